/*
 * Serializable class that constructs a Regex serialization companion in its static initializer.
 */
package mask;

import java.io.Serializable;

import kotlin.text.Regex$Serialized$Companion;

public final class RegexSerialized implements Serializable {
    private static final long serialVersionUID = 0;

    static {
        new Regex$Serialized$Companion(null);
    }
}
