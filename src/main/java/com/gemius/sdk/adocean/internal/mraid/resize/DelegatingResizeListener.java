/*
 * Forwards each resize callback (close click, error, success) to an optional delegate, so callers
 * can hold a non-null ResizeListener even without a real one; with a null delegate every callback
 * is silently ignored.
 */
package com.gemius.sdk.adocean.internal.mraid.resize;

import androidx.annotation.Nullable;

public class DelegatingResizeListener implements ResizeListener {
    @Nullable
    private final ResizeListener delegate;

    public DelegatingResizeListener(@Nullable ResizeListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onCloseButtonClick() {
        if (delegate != null) {
            delegate.onCloseButtonClick();
        }
    }

    @Override
    public void onResizeError(ResizeException e) {
        if (delegate != null) {
            delegate.onResizeError(e);
        }
    }

    @Override
    public void onResizeSuccess() {
        if (delegate != null) {
            delegate.onResizeSuccess();
        }
    }
}
