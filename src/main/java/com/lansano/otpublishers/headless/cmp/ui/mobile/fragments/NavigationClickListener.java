/*
 * Maps six click actions onto one View.OnClickListener. The type code, fixed at construction,
 * picks which static NavigationActions handler receives the owner and the clicked view: codes 0 to
 * 4 select settings, back, close, accept all and reject all, in that order.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments;

import android.view.View;

public final class NavigationClickListener implements View.OnClickListener {
    public final NavigationActions owner;
    public final int type;

    public NavigationClickListener(final NavigationActions owner, final int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 0: {
                NavigationActions.onSettingsClicked(this.owner, view);
                return;
            }
            case 1: {
                NavigationActions.onBackClicked(this.owner, view);
                return;
            }
            case 2: {
                NavigationActions.onCloseClicked(this.owner, view);
                return;
            }
            case 3: {
                NavigationActions.onAcceptAllClicked(this.owner, view);
                return;
            }
            case 4: {
                NavigationActions.onRejectAllClicked(this.owner, view);
                return;
            }
            // Code 5 and any unlisted value, including negative ones, fall through to
            // onSaveClicked, so a wrong code triggers a save rather than doing nothing.
            default: {
                NavigationActions.onSaveClicked(this.owner, view);
                return;
            }
        }
    }
}
