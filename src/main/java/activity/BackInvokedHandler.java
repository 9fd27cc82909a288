/*
 * Adapts a Kotlin function to the platform's back-invoked callback, with the kind chosen at
 * construction deciding how the function runs.
 */
package activity;

import android.window.OnBackInvokedCallback;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.jvm.functions.Function0;

public final class BackInvokedHandler implements OnBackInvokedCallback {
    public final int kind;
    public final Function0 callback;

    public BackInvokedHandler(Function0 function0, int i) {
        this.kind = i;
        this.callback = function0;
    }

    public final void onBackInvoked() {
        switch (this.kind) {
            case 0:
                // Kind 0 does not call the function itself but hands it to the dispatcher's API 33
                // helper.
                OnBackPressedDispatcher.Api33Impl.a(this.callback);
                return;
            case 1:
                this.callback.invoke();
                return;
            case 2:
                this.callback.invoke();
                return;
            default:
                // Kinds 1 and 2 would throw on a null function, but this branch treats null as
                // nothing to do.
                Function0 function0 = this.callback;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
        }
    }
}
