/*
 * Declares window styling: one call applies status and navigation bar styles with their dark
 * flags, the other styles the window itself.
 */
package activity;

import android.view.View;
import android.view.Window;

import androidx.activity.SystemBarStyle;

public interface SystemBarStyler {
    void applySystemBarStyles(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle,
                              Window window, View view, boolean isStatusBarDark, boolean isNavigationBarDark);

    void applyWindowStyle(Window window);
}
