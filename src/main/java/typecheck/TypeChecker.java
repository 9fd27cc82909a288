/*
 * Base for predicates that accept or reject a kodein TypeToken.
 */
package typecheck;

import org.kodein.type.TypeToken;

public abstract class TypeChecker {
    public TypeChecker() {
    }

    public abstract boolean check(TypeToken typeToken);
}
