/*
 * Supplies DFS with the neighbors of a value parameter descriptor through DescriptorUtilsKt.a. It
 * is stateless, so one shared instance serves every traversal.
 */
package graph;

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

public final class ParameterNeighbors implements DFS.Neighbors {
    public static final ParameterNeighbors INSTANCE = new ParameterNeighbors();

    @Override
    public final Iterable getNeighbors(Object obj) {
        // Nodes of any other type fail this cast.
        ValueParameterDescriptor current = (ValueParameterDescriptor) obj;
        return DescriptorUtilsKt.a(current);
    }
}
