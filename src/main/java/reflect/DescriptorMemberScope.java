/*
 * Declares a scope over Kotlin reflection descriptors. It exposes name sets for classifiers,
 * functions and variables, and lookups by Name that each take a LookupLocation.
 */
package reflect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;

public interface DescriptorMemberScope {

    Set getClassifierNames();

    Set getFunctionNames();

    Set getVariableNames();

    TypeAliasDescriptor getTypeAlias(Name name);

    /**
     * Returns nothing, so results come back through the caller's list. The kind filter and name
     * filter are passed alongside it.
     */
    void collectDescriptors(ArrayList result, DescriptorKindFilter kindFilter, Function1 nameFilter, LookupLocation location);

    Collection getContributedFunctions(Name name, LookupLocation location);

    Collection getContributedVariables(Name name, LookupLocation location);

}
