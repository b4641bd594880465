package com.teldevan.photo.suit.editor.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the camera's target file path from the capture launch to onActivityResult. It is kept in
 * SharedPreferences, so it survives the activity being recreated while the camera is open.
 */
public class PhotoData {

    private final SharedPreferences preferences;

    public PhotoData(Context context) {
        preferences = context.getSharedPreferences("PhotoData_Pref", Context.MODE_PRIVATE);
    }

    public void saveUriPath(String path) {
        preferences.edit().putString("uriPath", path).apply();
    }

    // "" when no capture was started.
    public String getUriPath() {
        return preferences.getString("uriPath", "");
    }
}
