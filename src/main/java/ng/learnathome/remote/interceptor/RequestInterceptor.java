/*
 * Runs for every OkHttp call: it reads the token from SharedPrefManager on each request and
 * rewrites the URL before passing the request down the chain.
 */
package ng.learnathome.remote.interceptor;

import androidx.annotation.NonNull;

import java.io.IOException;

import ng.learnathome.utils.SharedPrefManager;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the stored token as query parameter wstoken to every request that has none.
 */
public class RequestInterceptor implements Interceptor {

    private final SharedPrefManager sharedPrefManager;

    public RequestInterceptor(SharedPrefManager sharedPrefManager) {
        this.sharedPrefManager = sharedPrefManager;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        String token = sharedPrefManager.getApiToken();
        // The rewrite is skipped when no token is stored or the URL already names wstoken, so a
        // request never gets the parameter twice.
        if (token != null && request.url().queryParameter("wstoken") == null) {
            HttpUrl url = request.url().newBuilder().addQueryParameter("wstoken", token).build();
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    }
}
