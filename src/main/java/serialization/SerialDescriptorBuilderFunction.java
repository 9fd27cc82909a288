/*
 * A Function1 that receives a ClassSerialDescriptorBuilder and passes it, with the stored key and
 * value serializers, to a static helper. The helper is on MapEntrySerializer when kind is 0 and on
 * PairSerializer otherwise.
 */
package serialization;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.MapEntrySerializer;
import kotlinx.serialization.internal.PairSerializer;

public final class SerialDescriptorBuilderFunction implements Function1 {

    public final int kind;
    public final KSerializer keySerializer;
    public final KSerializer valueSerializer;

    public SerialDescriptorBuilderFunction(KSerializer keySerializer, KSerializer valueSerializer, int kind) {
        this.kind = kind;
        this.keySerializer = keySerializer;
        this.valueSerializer = valueSerializer;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        KSerializer key = this.keySerializer;
        KSerializer value = this.valueSerializer;
        // Anything other than a ClassSerialDescriptorBuilder fails this cast before either helper
        // runs.
        ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) obj;
        switch (kind) {
            case 0:
                // Both branches keep the key-then-value order.
                return MapEntrySerializer.a(key, value, builder);
            default:
                return PairSerializer.a(key, value, builder);
        }
    }
}
