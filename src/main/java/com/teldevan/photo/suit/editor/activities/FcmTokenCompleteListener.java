/*
 * Copies the string result of a finished task into CommonMethods.instance.fcmToken; a failed task,
 * a null result or a missing instance leaves the stored value unchanged.
 */
package com.teldevan.photo.suit.editor.activities;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.teldevan.photo.suit.editor.methods.CommonMethods;

class FcmTokenCompleteListener implements OnCompleteListener<String> {
    public FcmTokenCompleteListener() {
    }

    @Override
    public final void onComplete(@NonNull Task<String> task) {
        // getResult would throw on a failed task.
        if (!task.isSuccessful()) {
            return;
        }
        String token = task.getResult();
        if (token != null && CommonMethods.instance != null) {
            CommonMethods.instance.fcmToken = token;
        }
    }
}
