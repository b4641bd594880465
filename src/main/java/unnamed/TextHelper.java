package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

/**
 * Small static helpers shared across the app: text colour from a colour resource, and a dialog
 * window's background colour.
 */
public final class TextHelper {

    private TextHelper() {
    }

    // Text colour from a colour resource, e.g. (context, R.color.white, fontButton).
    public static void setTextColorRes(Context context, int colorRes, TextView textView) {
        textView.setTextColor(context.getResources().getColor(colorRes));
    }

    // Window background of the given colour; 0 makes a dialog's window transparent.
    public static void setWindowBackgroundColor(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }
}
