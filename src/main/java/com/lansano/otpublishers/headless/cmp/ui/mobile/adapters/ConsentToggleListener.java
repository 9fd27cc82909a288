/*
 * Routes CompoundButton check changes to one of three static SplashPreDrawListener handlers,
 * chosen by the type code given at construction. Each handler receives the captured settings
 * JSONObject, owner and view holder, plus the button and its new checked state. These handlers
 * take settings first, unlike the click handlers, so keep the argument order when editing.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters;

import android.widget.CompoundButton;

import org.json.JSONObject;

public final class ConsentToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SplashPreDrawListener.ViewHolder holder;
    public final SplashPreDrawListener owner;
    public final JSONObject settings;
    public final int type;

    public ConsentToggleListener(final int type, final SplashPreDrawListener.ViewHolder holder, final SplashPreDrawListener owner, final JSONObject settings) {
        this.type = type;
        this.holder = holder;
        this.owner = owner;
        this.settings = settings;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, boolean b) {
        switch (this.type) {
            case 0: {
                SplashPreDrawListener.onConsentToggled(this.settings, this.owner, this.holder, compoundButton, b);
                return;
            }
            case 1: {
                SplashPreDrawListener.onLegitInterestToggled(this.settings, this.owner, this.holder, compoundButton, b);
                return;
            }
            // Any type other than 0 or 1 reaches onItemToggled. The callback also fires on
            // programmatic setChecked calls that change the state, so the handlers see those
            // changes as well as taps.
            default: {
                SplashPreDrawListener.onItemToggled(this.settings, this.owner, this.holder, compoundButton, b);
                return;
            }
        }
    }
}
