/*
 * Adapts three static calls to the Kotlin Function3 interface. invoke() casts its three arguments
 * to the types the chosen call expects and returns that call's result, so an argument of the wrong
 * type fails with a ClassCastException.
 */
package jallavo;

import android.content.Context;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.Operation;

import com.jallavo.sdk.JallaVo;

import kotlin.jvm.functions.Function3;

public final class JallaVoInvoker implements Function3 {

    // Chooses which three-argument call invoke() performs
    public final int kind;

    public JallaVoInvoker(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0:
                return JallaVo.a((String) first, (String) second, (String) third);
            case 1:
                return JallaVo.e((Context) first, (String) second, (Integer) third);
            // Any kind other than 0 or 1 lands here, so unknown values never throw.
            default:
                return Operation.TestOperation.a((Applier) first, (SlotWriter) second, (RememberManager) third);
        }
    }
}
