/*
 * Screen that, on creation, logs an analytics event tagged Screen=Abort, then shows a dialog that
 * can't be cancelled. The dialog's OK text is its only exit: it opens MainActivity and finishes
 * this activity. onCreate fills firebaseAnalytics and bundle before calling aborted(), which reads
 * both.
 */
package com.teldevan.photo.suit.editor.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.teldevan.photo.suit.editor.R;
import com.teldevan.photo.suit.editor.methods.CommonMethods;

import unnamed.TextHelper;

public class AbortActivity extends AppCompatActivity {
    public Dialog faceIssueDialog;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Shared by every event this screen logs; onCreate adds the Screen key before any logging.
     */
    public Bundle bundle = new Bundle();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abort);

        firebaseAnalytics = FirebaseAnalytics.getInstance(AbortActivity.this);
        bundle.putString("Screen", "Abort");
        aborted();
    }

    public void aborted() {
        // When CommonMethods.instance is null the event is skipped, but the dialog is still shown.
        if (CommonMethods.instance != null) {
           CommonMethods.logAnalyticsEvent(firebaseAnalytics,bundle, "Face_not_found_aborted", "API_face_swap_failed");
        }

        faceIssueDialog = new Dialog(this);
        faceIssueDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        faceIssueDialog.setContentView(R.layout.face_issuedialog);
        // Width fills the screen and height wraps the dialog's content.
        faceIssueDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextHelper.setWindowBackgroundColor(0, this.faceIssueDialog.getWindow());
        faceIssueDialog.getWindow().setGravity(Gravity.CENTER);
        // Back presses and outside touches don't close the dialog, so only the OK button leaves
        // this screen.
        faceIssueDialog.setCancelable(false);

        // Showing a dialog while its activity is finishing can fail, so show is skipped then.
        if (!isFinishing() && faceIssueDialog != null && !faceIssueDialog.isShowing()) {
            faceIssueDialog.show();
        }

        // Looked up in the dialog's own content set above, not in activity_abort.
        TextView okay = faceIssueDialog.findViewById(R.id.ok_no_faces_issue);
        okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(faceIssueDialog.isShowing()){
                    faceIssueDialog.dismiss();
                }
                faceIssueDialog.dismiss();
                Intent intent = new Intent(AbortActivity.this,MainActivity.class);
                startActivity(intent);
                // Finishing removes this screen, so going back from MainActivity doesn't return to
                // it.
                finish();
            }
        });
    }

}
