/*
 * Routes clicks on an item to one of three static SplashPreDrawListener handlers, chosen by the
 * type code fixed at construction. Each handler gets the owner, the item's settings JSONObject,
 * the view holder and the clicked view, so one listener class can serve each clickable part of an
 * item.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters;

import android.view.View;

import org.json.JSONObject;

public final class ConsentClickListener implements View.OnClickListener {
    public final SplashPreDrawListener.ViewHolder holder;
    public final SplashPreDrawListener owner;
    public final JSONObject settings;
    public final int type;

    public ConsentClickListener(final int type, final SplashPreDrawListener.ViewHolder holder, final SplashPreDrawListener owner, final JSONObject settings) {
        this.type = type;
        this.holder = holder;
        this.owner = owner;
        this.settings = settings;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 0: {
                SplashPreDrawListener.onItemClicked(this.owner, this.settings, this.holder, view);
                return;
            }
            case 1: {
                SplashPreDrawListener.onConsentClicked(this.owner, this.settings, this.holder, view);
                return;
            }
            // Type 2 and any other unlisted code go to onDetailsClicked.
            default: {
                SplashPreDrawListener.onDetailsClicked(this.owner, this.settings, this.holder, view);
                return;
            }
        }
    }
}
