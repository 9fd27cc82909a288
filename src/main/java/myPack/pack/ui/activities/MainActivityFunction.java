/*
 * Wraps a MainActivity and a mode number as one Kotlin Function1, so a single class can stand in
 * for two callbacks that forward to static MainActivity handlers.
 */
package myPack.pack.ui.activities;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MainActivityFunction implements Function1 {

    public final MainActivity activity;
    public final int mode;

    public MainActivityFunction(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // Mode 0 takes a String argument; any other mode takes a Function0 argument.
    @Override
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0:
                // A non-String argument throws ClassCastException here, while null passes the cast
                // and reaches handleString.
                return MainActivity.handleString(this.activity, (String) p0);
            default:
                return MainActivity.handleCallback(this.activity, (Function0) p0);
        }
    }
}
