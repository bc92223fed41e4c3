package ng.learnathome.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ng.learnathome.R;

/**
 * Error state of a screen: an image, the error message and a retry button. Click listeners set on
 * this layout go to the retry button.
 */
public class ErrorLayout extends LinearLayout {

    private final TextView errorMessageTextView;
    private final Button btnRetry;

    public ErrorLayout(Context context) {
        this(context, null);
    }

    public ErrorLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        LayoutInflater.from(context).inflate(R.layout.layout_error, this, true);
        errorMessageTextView = findViewById(R.id.errorMessageTextView);
        btnRetry = findViewById(R.id.btn_retry);
    }

    public void setErrorMessage(String message) {
        errorMessageTextView.setText(message);
    }

    /**
     * The listener receives the retry button, so it sees v.getId() == R.id.btn_retry.
     */
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener listener) {
        btnRetry.setOnClickListener(listener);
    }
}
