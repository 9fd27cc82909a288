/*
 * Defers a serializer-cache call on a stored list until invoked: mode 0 calls SerializersCacheKt.c
 * and any other mode calls SerializersCacheKt.f, each time with the same list.
 */
package serializers;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.SerializersCacheKt;

public final class SerializerListSupplier implements Function0 {
    public final int mode;
    public final List list;

    public SerializerListSupplier(List list, int i) {
        this.mode = i;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return SerializersCacheKt.c(this.list);
            default:
                return SerializersCacheKt.f(this.list);
        }
    }
}
