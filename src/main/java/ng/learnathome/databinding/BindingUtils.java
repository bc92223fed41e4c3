/*
 * Static binding adapters that layouts reach through custom attributes. imageUrl loads a picture
 * with Glide, refreshing drives a SwipeRefreshLayout, errorMessage forwards text to an
 * ErrorLayout, and selectedColor switches a TextView between the accent and plain text colors.
 */
package ng.learnathome.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;

import ng.learnathome.R;
import ng.learnathome.view.ErrorLayout;

public final class BindingUtils {
    @BindingAdapter("imageUrl")
    public static void setImageUrl(ImageView imageView, String url) {
        // The placeholder drawable shows while the image loads and remains if loading fails.
        Glide.with(imageView.getContext())
            .load(url)
            .placeholder(R.drawable.placeholder)
            .error(R.drawable.placeholder)
            .into(imageView);
    }

    @BindingAdapter("refreshing")
    public static void refreshing(SwipeRefreshLayout swipeRefreshLayout, boolean isLoading) {
        // The color scheme is applied again on every call, not only when the refreshing state
        // changes.
        swipeRefreshLayout.setRefreshing(isLoading);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
    }

    @BindingAdapter("errorMessage")
    public static void errorMessage(ErrorLayout errorLayout, String message) {
        errorLayout.setErrorMessage(message);
    }

    @BindingAdapter(value = "selectedColor", requireAll = false)
    public static void selectedColor(TextView textView, boolean isSelected) {
        // A null view is skipped without any change.
        if (textView == null) {
            return;
        }

        // A false value sets the plain text color, so a recycled or deselected row loses the
        // accent.
        if (isSelected) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.colorAccent));
        } else {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.colorText));
        }
    }

    /**
     * The private constructor leaves the class as a holder of static adapters only.
     */
    private BindingUtils() {
    }
}
