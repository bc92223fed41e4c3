/*
 * Static helpers: a shared Gson, slug building, the app's private contents folder, and opening a
 * file in the viewer activity that matches its type. Viewers receive the path in the file_path
 * extra.
 */
package ng.learnathome.utils;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.text.Normalizer;
import java.util.Locale;
import java.util.regex.Pattern;

import ng.learnathome.ui.html.HtmlActivity;
import ng.learnathome.ui.pdf.PdfActivity;
import ng.learnathome.ui.player.PlayerActivity;

public class Utils {
    private static final Pattern NONLATIN = Pattern.compile("[^\\w-]");
    private static final Pattern WHITESPACE = Pattern.compile("[\\s]");
    private static Gson gson;
    public static Gson getGsonParser() {
        if (gson == null) {
            gson = new GsonBuilder().create();
        }
        return gson;
    }

    public static String toSlug(String input) {
        // Whitespace becomes hyphens first. NFD then splits accented letters into a base letter
        // plus a mark, so removing non-word characters keeps the base letter: "Café Math 1"
        // becomes "Cafe-Math-1" and then "cafe-math-1".
        String nowhitespace = WHITESPACE.matcher(input).replaceAll("-");
        String normalized = Normalizer.normalize(nowhitespace, Normalizer.Form.NFD);
        String slug = NONLATIN.matcher(normalized).replaceAll("");
        return slug.toLowerCase(Locale.ENGLISH);
    }

    public static String getDestinationPath(Context context) {
        File dir = new File(context.getFilesDir(), "contents");
        // mkdir creates only the final folder; the app's files directory itself comes from
        // getFilesDir.
        if (!dir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            dir.mkdir();
        }
        return dir.getPath();
    }

    public static void viewContent(Context context, String path, String fileType) {
        Class clazz = null;
        // Matching is exact and case-sensitive, so "PDF" opens nothing, and any unlisted type also
        // opens nothing; a null fileType throws NullPointerException here.
        switch (fileType) {
            case "pdf":
                clazz = PdfActivity.class;
                break;
            case "mp3":
            case "mp4":
                clazz = PlayerActivity.class;
                break;
            case "html":
                clazz = HtmlActivity.class;
                break;
        }

        if (clazz != null) {
            launchActivity(context, path, clazz);
        }
    }

    public static void launchActivity(Context context, String path, Class clazz) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra("file_path", path);
        context.startActivity(intent);
    }
}
