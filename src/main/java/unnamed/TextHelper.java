package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

/**
 * Small static helpers shared across the app: text colour from a colour resource, a dialog
 * window's background colour, and string building. Several names stand for the same helper.
 */
public final class TextHelper {

    private TextHelper() {
    }

    // Text colour from a colour resource, e.g. (context, R.color.white, fontButton).
    public static void setTextColorRes(Context context, int colorRes, TextView textView) {
        textView.setTextColor(context.getResources().getColor(colorRes));
    }

    public static void setTextColor(Context context, int colorRes, TextView textView) {
        setTextColorRes(context, colorRes, textView);
    }

    public static void applyTextColor(Context context, int colorRes, TextView textView) {
        setTextColorRes(context, colorRes, textView);
    }

    // Window background of the given colour; 0 makes a dialog's window transparent.
    public static void setWindowBackgroundColor(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    public static void setWindowBackground(int color, Window window) {
        setWindowBackgroundColor(color, window);
    }

    public static void setWindowBackgroundFlags(int color, Window window) {
        setWindowBackgroundColor(color, window);
    }

    public static void applyWindowFlag(int color, Window window) {
        setWindowBackgroundColor(color, window);
    }

    public static void setBackgroundColor(int color, Window window) {
        setWindowBackgroundColor(color, window);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newStringBuilder(String start) {
        return newBuilder(start);
    }

    // Base URL + image name, plain concatenation: the base ends with '/'.
    public static String buildUrl(String baseUrl, String name) {
        return baseUrl + name;
    }
}
