/*
 * Forwards pre-draw callbacks to SplashActivity.onSplashPreDraw; a false result cancels the
 * pending draw pass.
 */
package myPack.pack.ui.activities;

import android.view.ViewTreeObserver;

public final class SplashPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    @Override
    public final boolean onPreDraw() {
        return SplashActivity.onSplashPreDraw();
    }
}
