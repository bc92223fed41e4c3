package ng.learnathome.ui.player;

import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import ng.learnathome.R;

/**
 * Plays the audio or video file named by the "file_path" extra, with the standard media controls.
 */
public class PlayerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        VideoView videoView = findViewById(R.id.videoView);
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        videoView.setVideoPath(getIntent().getStringExtra("file_path"));
        // Playback starts once the file is prepared. The controls are shown too, since an audio
        // file has no picture to tap.
        videoView.setOnPreparedListener(mediaPlayer -> {
            videoView.start();
            mediaController.show();
        });
    }
}
