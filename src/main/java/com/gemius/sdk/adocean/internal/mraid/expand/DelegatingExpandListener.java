/*
 * Forwards each expand callback (close click, error, success) to an optional delegate, so callers
 * can hold a non-null ExpandListener even without a real one; with a null delegate every callback
 * is silently ignored.
 */
package com.gemius.sdk.adocean.internal.mraid.expand;

import androidx.annotation.Nullable;

public class DelegatingExpandListener implements ExpandListener {
    @Nullable
    private final ExpandListener delegate;

    public DelegatingExpandListener(@Nullable ExpandListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onCloseButtonClick() {
        if (delegate != null) {
            delegate.onCloseButtonClick();
        }
    }

    @Override
    public void onExpandError(ExpandException e) {
        if (delegate != null) {
            delegate.onExpandError(e);
        }
    }

    @Override
    public void onExpandSuccess() {
        if (delegate != null) {
            delegate.onExpandSuccess();
        }
    }
}
