/*
 * Dispatches a button click to SplashPreDrawListener.onCloseClicked when the type code is 0 and to
 * onBackClicked otherwise, passing the stored owner and the clicked view.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments;

import android.view.View;

public final class ConsentButtonListener implements View.OnClickListener {
    public final SplashPreDrawListener owner;
    public final int type;

    public ConsentButtonListener(final SplashPreDrawListener owner, final int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 0: {
                SplashPreDrawListener.onCloseClicked(this.owner, view);
                return;
            }
            // Every nonzero type, not just 1, is treated as back.
            default: {
                SplashPreDrawListener.onBackClicked(this.owner, view);
                return;
            }
        }
    }
}
