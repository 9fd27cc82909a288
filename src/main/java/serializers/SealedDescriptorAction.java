/*
 * Adapts a SealedClassSerializer into a one-argument function for building class descriptors. Mode
 * 0 calls SealedClassSerializer.a and any other mode calls SealedClassSerializer.b, each with the
 * stored serializer and a ClassSerialDescriptorBuilder.
 */
package serializers;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class SealedDescriptorAction implements Function1 {
    public final int mode;
    public final SealedClassSerializer serializer;

    public SealedDescriptorAction(SealedClassSerializer sealedClassSerializer, int i) {
        this.mode = i;
        this.serializer = sealedClassSerializer;
    }

    @Override
    public final Object invoke(Object p0) {
        // p0 must be a ClassSerialDescriptorBuilder, or the cast throws ClassCastException.
        switch (this.mode) {
            case 0:
                return SealedClassSerializer.a(this.serializer, (ClassSerialDescriptorBuilder) p0);
            default:
                return SealedClassSerializer.b(this.serializer, (ClassSerialDescriptorBuilder) p0);
        }
    }
}
