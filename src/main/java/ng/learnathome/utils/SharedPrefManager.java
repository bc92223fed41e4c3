/*
 * Keeps the active user as JSON, an API token, and other plain key/value settings in one private
 * SharedPreferences file named after the app-name string. The preferences handle is static and
 * opened lazily by the first instance that asks for it, so all instances share it. Writes use
 * apply, which saves to disk in the background.
 */
package ng.learnathome.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import ng.learnathome.R;
import ng.learnathome.model.User;

public class SharedPrefManager {
    private static final String PREF_ACTIVE_USER = "pref_active_user";
    private final Context context;
    /**
     * Static, so it outlives any one instance; the context of whichever instance first calls
     * getSettings decides how it is opened.
     */
    private static SharedPreferences sharedPref;
    private static final String KEY_REFRESHED_TOKEN = "token";
    private static final String KEY_API_TOKEN = "api_token";

    public SharedPrefManager(Context context) {
        this.context = context;
    }

    public User getActiveUser() {
        String strUser = getSettings().getString(PREF_ACTIVE_USER, "");
        // An empty string means nothing was saved, and "null" is what Gson writes when
        // setActiveUser is given null; either case returns null.
        return (strUser.isEmpty() || "null".equals(strUser)) ? null : Utils.getGsonParser().fromJson(strUser, User.class);
    }

    public void setActiveUser(User user) {
        Gson gson = Utils.getGsonParser();
        String str = gson.toJson(user);
        SharedPreferences.Editor editor = getSettings().edit();
        editor.putString(PREF_ACTIVE_USER, str);
        editor.apply();
    }

    private SharedPreferences getSettings() {
        if (sharedPref == null) {
            sharedPref = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        }
        return sharedPref;
    }

    public boolean read(@SuppressWarnings("SameParameterValue") String key, boolean defaultValue) {
        return getSettings().getBoolean(key, defaultValue);
    }

    public void save(@SuppressWarnings("SameParameterValue") String key, boolean value) {
        SharedPreferences.Editor editor = getSettings().edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public String read(@SuppressWarnings("SameParameterValue") String key, @SuppressWarnings("SameParameterValue") String defaultValue) {
        return getSettings().getString(key, defaultValue);
    }

    public void save(@SuppressWarnings("SameParameterValue") String key, String value) {
        SharedPreferences.Editor editor = getSettings().edit();
        editor.putString(key, value);
        editor.apply();
    }

    public String getApiToken() {
        // Returns null when no token has been stored.
        return getSettings().getString(KEY_API_TOKEN, null);
    }

    public void setApiToken(String apiToken) {
        SharedPreferences.Editor editor = getSettings().edit();
        editor.putString(KEY_API_TOKEN, apiToken);
        editor.apply();
    }
}
