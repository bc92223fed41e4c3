/*
 * Adapts Retrofit calls into LiveData that emit one Resource. get checks the declared return type
 * and fetches the body converter for the innermost type. adapt wraps the call so it is enqueued
 * the first time an observer becomes active. toResource turns the raw answer into SUCCESS or
 * ERROR, and siteMessage extracts the site's error text from a JSON body when there is one.
 */
package ng.learnathome.remote.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import ng.learnathome.remote.Resource;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets ApiService methods return LiveData<Resource<T>>. The call starts when the LiveData first
 * becomes active. The body is read raw and converted here, so that when the site answers with its
 * error object where T was expected, the error carries the site's "message".
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations,
                                 @NonNull Retrofit retrofit) {
        // Returning null lets Retrofit try its other adapter factories for methods that do not
        // return LiveData.
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        // For LiveData<Resource<List<Section>>>, this yields Resource<List<Section>>, and bodyType
        // below is List<Section>.
        Type resourceType = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (getRawType(resourceType) != Resource.class) {
            throw new IllegalArgumentException("type must be a Resource");
        }
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) resourceType);
        // The converter is chosen for the inner type, while Retrofit itself is told ResponseBody,
        // so conversion happens later in toResource.
        return new LiveDataCallAdapter<>(retrofit.responseBodyConverter(bodyType, annotations));
    }

    private static class LiveDataCallAdapter<R> implements CallAdapter<ResponseBody, LiveData<Resource<R>>> {
        private final Converter<ResponseBody, R> converter;

        LiveDataCallAdapter(Converter<ResponseBody, R> converter) {
            this.converter = converter;
        }

        @NonNull
        @Override
        public Type responseType() {
            return ResponseBody.class;
        }

        @NonNull
        @Override
        public LiveData<Resource<R>> adapt(@NonNull Call<ResponseBody> call) {
            return new LiveData<Resource<R>>() {
                // onActive runs each time the observer count rises from zero, and a Retrofit Call
                // can be enqueued only once. This flag keeps later activations from enqueuing it
                // again.
                private final AtomicBoolean started = new AtomicBoolean(false);

                @Override
                protected void onActive() {
                    if (started.compareAndSet(false, true)) {
                        call.enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                                postValue(toResource(response));
                            }

                            @Override
                            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable throwable) {
                                // Transport failures such as no connection or a timeout carry the
                                // exception text and no data.
                                postValue(Resource.error(throwable.getMessage(), null));
                            }
                        });
                    }
                }
            };
        }

        private Resource<R> toResource(Response<ResponseBody> response) {
            String body;
            try {
                // A non-2xx answer is read from errorBody. string() consumes the body, so it is
                // read once here and the text is reused for conversion and for siteMessage.
                ResponseBody raw = response.isSuccessful() ? response.body() : response.errorBody();
                body = raw == null ? "" : raw.string();
            } catch (IOException e) {
                return Resource.error(e.getMessage(), null);
            }
            if (!response.isSuccessful()) {
                // Example: a 500 whose body is {"message":"x"} gives x. A 404 with an empty body
                // gives the HTTP reason phrase. A non-JSON body becomes the message itself.
                return Resource.error(siteMessage(body, body.isEmpty() ? response.message() : body), null);
            }
            try {
                // The text is wrapped in a new body because the original stream was consumed
                // above.
                return Resource.success(converter.convert(ResponseBody.create(null, body)));
            } catch (IOException | RuntimeException e) {
                // A 2xx answer whose JSON does not fit R lands here, as when the site sends its
                // error object where a list was expected. The site's message then replaces the
                // parser's.
                return Resource.error(siteMessage(body, e.getMessage()), null);
            }
        }

        // The "message" of a JSON object body, else the fallback.
        private static String siteMessage(String body, String fallback) {
            try {
                // A body that is not a JSON object, such as an array, throws here. So does a
                // message that is not a primitive. Both fall through to the fallback.
                JsonElement message = JsonParser.parseString(body).getAsJsonObject().get("message");
                if (message != null) {
                    return message.getAsString();
                }
            } catch (RuntimeException ignored) {
            }
            return fallback;
        }
    }
}
