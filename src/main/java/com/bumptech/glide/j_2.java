/*
 * Binds a Glide load to a view through CustomViewTarget but drops every outcome: the ready,
 * cleared and failed callbacks it overrides are all empty.
 */
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

public final class j_2 extends CustomViewTarget {

    public j_2(View view) {
        super(view);
    }

    @Override
    public final void onResourceCleared(Drawable placeholder) {
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
    }
}
