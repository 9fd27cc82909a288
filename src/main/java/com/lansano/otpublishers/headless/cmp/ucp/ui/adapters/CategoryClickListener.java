/*
 * One click listener class serves two actions. Kind 0 sends the click to
 * SplashPreDrawListener.handleItemClick and any other kind to handleItemToggleClick. Both are
 * static methods that receive the captured holder, owner and position along with the clicked view.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters;

import android.view.View;

public final class CategoryClickListener implements View.OnClickListener {
    public final SplashPreDrawListener.ViewHolder holder;
    public final SplashPreDrawListener owner;
    public final int position;
    public final int kind;

    public CategoryClickListener(final SplashPreDrawListener.ViewHolder holder, final SplashPreDrawListener owner, final int position, final int kind) {
        this.kind = kind;
        this.holder = holder;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                SplashPreDrawListener.handleItemClick(this.holder, this.owner, this.position, view);
                return;
            }
            // Every nonzero kind lands here, not just 1.
            default: {
                SplashPreDrawListener.handleItemToggleClick(this.holder, this.owner, this.position, view);
                return;
            }
        }
    }
}
