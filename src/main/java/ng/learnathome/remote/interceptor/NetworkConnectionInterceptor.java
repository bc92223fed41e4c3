package ng.learnathome.remote.interceptor;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;

import ng.learnathome.utils.NetworkUtils;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Fails a request at once with "No internet connection" when the device has no network.
 */
public class NetworkConnectionInterceptor implements Interceptor {

    private final Context context;

    public NetworkConnectionInterceptor(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        if (!NetworkUtils.isNetworkConnected(context)) {
            throw new IOException("No internet connection");
        }
        return chain.proceed(chain.request());
    }
}
