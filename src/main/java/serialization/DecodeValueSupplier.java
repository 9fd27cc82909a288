/*
 * A deferred decode step that captures a TaggedDecoder, a DeserializationStrategy and a value. On
 * invoke it passes all three to one of two static TaggedDecoder helpers chosen by kind.
 */
package serialization;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.internal.TaggedDecoder;

public final class DecodeValueSupplier implements Function0 {

    public final int kind;
    public final TaggedDecoder decoder;
    public final DeserializationStrategy strategy;
    public final Object value;

    /**
     * The value may be any object, including null, and is forwarded uncast.
     */
    public DecodeValueSupplier(TaggedDecoder taggedDecoder, DeserializationStrategy deserializationStrategy, Object value, int kind) {
        this.kind = kind;
        this.decoder = taggedDecoder;
        this.strategy = deserializationStrategy;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object value = this.value;
        TaggedDecoder taggedDecoder = this.decoder;
        DeserializationStrategy deserializationStrategy = this.strategy;
        switch (kind) {
            case 0:
                return TaggedDecoder.b(taggedDecoder, deserializationStrategy, value);
            // Kind 0 selects b, and every other value, not just 1, selects a.
            default:
                return TaggedDecoder.a(taggedDecoder, deserializationStrategy, value);
        }
    }
}
