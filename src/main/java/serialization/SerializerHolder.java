/*
 * Immutable wrapper holding one KSerializer reference, set once at construction.
 */
package serialization;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {

    public final KSerializer serializer;

    public SerializerHolder(KSerializer kSerializer) {
        this.serializer = kSerializer;
    }
}
