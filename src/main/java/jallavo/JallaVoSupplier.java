package jallavo;

import com.jallavo.sdk.JallaVo;

import kotlin.jvm.functions.Function0;

/**
 * Supplier for one JallaVo instance, where kind picks which static accessor is called.
 */
public final class JallaVoSupplier implements Function0 {

    // Chooses which JallaVo value invoke() returns
    public final int kind;

    public final JallaVo sdk;

    public JallaVoSupplier(JallaVo sdk, int kind) {
        this.kind = kind;
        this.sdk = sdk;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 falls through to JallaVo.c, so unknown values never throw.
        switch (this.kind) {
            case 0:
                return JallaVo.d(this.sdk);
            default:
                return JallaVo.c(this.sdk);
        }
    }
}
