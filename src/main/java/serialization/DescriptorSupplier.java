/*
 * Supplies a value on invoke by calling one of three static PluginGeneratedSerialDescriptor
 * helpers on the stored descriptor, chosen by kind.
 */
package serialization;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DescriptorSupplier implements Function0 {


    public final int kind;
    public final PluginGeneratedSerialDescriptor descriptor;

    public DescriptorSupplier(PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor, int kind) {
        this.kind = kind;
        this.descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PluginGeneratedSerialDescriptor.d(this.descriptor);
            case 1:
                return PluginGeneratedSerialDescriptor.c(this.descriptor);
            // Kind 0 maps to d and 1 to c. Every other kind, including negatives, maps to b.
            default:
                return PluginGeneratedSerialDescriptor.b(this.descriptor);
        }
    }
}
