/*
 * Extracts a downloaded lesson zip on a worker thread while the service runs in the foreground.
 * onStartCommand shows the notification first, then the thread unzips into a folder named after
 * the zip, uses findHtml to pick the page to open, records that page through the repository,
 * deletes the zip and broadcasts the outcome. The steps run in that order, so the download is
 * recorded only once a page exists. Any IOException along the way sends the failure broadcast
 * instead, and the finally block ends the foreground state and stops the service either way.
 */
package ng.learnathome.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import dagger.android.AndroidInjection;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.inject.Inject;

import ng.learnathome.R;
import ng.learnathome.remote.repository.CourseRepository;
import ng.learnathome.ui.section.SectionActivity;

/**
 * Foreground service that unpacks a downloaded lesson zip next to it, marks the download complete
 * with the lesson's HTML page and reports the result by broadcast to SectionActivity.
 */
public class ExtractService extends Service {
    private static final String CHANNEL_ID = "extract";
    private static final int NOTIFICATION_ID = 1;

    @Inject
    CourseRepository courseRepository;

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Called before any work begins, so the service is already in the foreground while the
        // thread is still being set up.
        startForeground(NOTIFICATION_ID, buildNotification());
        String zipPath = intent.getStringExtra(SectionActivity.FILE_PATH);
        int moduleId = intent.getIntExtra(SectionActivity.MODULE_ID, 0);
        new Thread(() -> {
            try {
                File zip = new File(zipPath);
                // Only a trailing ".zip" is removed, and the match is case-sensitive:
                // /files/101.zip gives the folder /files/101 beside the zip.
                File dir = new File(zip.getParentFile(), zip.getName().replaceFirst("\\.zip$", ""));
                unzip(zip, dir);
                File html = findHtml(dir);
                if (html == null) {
                    throw new IOException("No html page in " + zipPath);
                }
                // The download is marked complete with the page's full path, so the stored path
                // points into the extracted folder and not at the zip.
                courseRepository.updateDownloadStatus(moduleId, html.getPath());
                zip.delete();
                sendBroadcast(new Intent(SectionActivity.EXTRACT_COMPLETE).putExtra(SectionActivity.FILE_PATH, html.getPath()));
            } catch (IOException e) {
                e.printStackTrace();
                sendBroadcast(new Intent(SectionActivity.EXTRACT_FAILED));
            } finally {
                stopForeground(true);
                // stopSelf with this startId stops the service only if no newer start request has
                // arrived since this one.
                stopSelf(startId);
            }
        }).start();
        // If the process is killed mid-extraction, the service is not restarted and this job is
        // not retried.
        return START_NOT_STICKY;
    }

    private android.app.Notification buildNotification() {
        // Notification channels exist only from Android O on, so older versions build the
        // notification without creating one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    getString(R.string.extract_channel_name), NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(getString(R.string.extract_notification_title))
                .setProgress(0, 0, true)
                .build();
    }

    /**
     * Writes every entry under dir. An entry whose path would land outside dir fails the whole
     * import.
     */
    private static void unzip(File zip, File dir) throws IOException {
        // The trailing separator stops a sibling folder from passing the prefix test: /files/1010
        // starts with /files/101 but not with /files/101/.
        String root = dir.getCanonicalPath() + File.separator;
        byte[] buffer = new byte[8192];
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File out = new File(dir, entry.getName());
                // The check runs before anything is written for the entry, so a rejected entry
                // leaves no file of its own behind.
                if (!out.getCanonicalPath().startsWith(root)) {
                    throw new IOException("Zip entry outside target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Parent folders are created here as well, because a zip may list a file without a
                // separate entry for its folder.
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    int count;
                    // read returns -1 at the end of the current entry, not at the end of the whole
                    // zip, so each loop copies exactly one file.
                    while ((count = in.read(buffer)) != -1) {
                        os.write(buffer, 0, count);
                    }
                }
            }
        }
    }

    /**
     * Returns dir's index.html, else its first .html file, else the first match in a sub folder.
     */
    private static File findHtml(File dir) {
        File index = new File(dir, "index.html");
        if (index.isFile()) {
            return index;
        }
        // listFiles returns null when dir is not a readable folder, and that is reported as no
        // page.
        File[] files = dir.listFiles();
        if (files == null) {
            return null;
        }
        // Sorting gives a fixed search order, independent of the order the file system lists names
        // in.
        Arrays.sort(files);
        for (File file : files) {
            // The name is lower-cased first, so "Lesson.HTML" also matches.
            if (file.isFile() && file.getName().toLowerCase().endsWith(".html")) {
                return file;
            }
        }
        for (File file : files) {
            File html = file.isDirectory() ? findHtml(file) : null;
            if (html != null) {
                return html;
            }
        }
        return null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and is used only through start intents.
        return null;
    }
}
