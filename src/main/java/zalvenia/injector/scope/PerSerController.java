/*
 * Custom javax.inject scope annotation with no members, marking scoped bindings.
 */
package zalvenia.injector.scope;

import javax.inject.Scope;

@Scope
public @interface PerSerController {
}
