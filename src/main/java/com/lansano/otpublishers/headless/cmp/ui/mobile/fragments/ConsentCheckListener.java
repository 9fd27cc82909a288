/*
 * Forwards a switch's checked-state change to SplashPreDrawListener. It calls
 * onConsentSwitchChanged for type 0 and onLegitInterestSwitchChanged for any other type, passing
 * the owner, the button and the new state.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments;

import android.widget.CompoundButton;

public final class ConsentCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SplashPreDrawListener owner;
    public final int type;

    public ConsentCheckListener(final SplashPreDrawListener owner, final int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        switch (this.type) {
            case 0: {
                SplashPreDrawListener.onConsentSwitchChanged(this.owner, compoundButton, b);
                return;
            }
            // This fires whenever the checked state changes, including through setChecked, so the
            // handlers must tolerate updates that do not come from the user.
            default: {
                SplashPreDrawListener.onLegitInterestSwitchChanged(this.owner, compoundButton, b);
                return;
            }
        }
    }
}
