/*
 * Uses one boolean flag for two unrelated roles. As a hardware bitmap service it answers both
 * allow queries with the flag, and as a DFS neighbor function it passes the same flag with each
 * descriptor to DescriptorUtilsKt.b.
 */
package graph;

import coil.size.Size;
import coil.util.HardwareBitmapService;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

public final class HardwareBitmapPolicy implements DFS.Neighbors, HardwareBitmapService {
    public final boolean enabled;

    public HardwareBitmapPolicy(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean allowHardwareMainThread(Size size) {
        // The requested size is ignored.
        return enabled;
    }

    @Override
    public final boolean allowHardwareWorkerThread() {
        return enabled;
    }

    @Override
    public final Iterable getNeighbors(Object obj) {
        CallableMemberDescriptor current = (CallableMemberDescriptor) obj;
        return DescriptorUtilsKt.b(enabled, current);
    }
}
