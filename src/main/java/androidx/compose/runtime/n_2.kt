/*
 * Packs many single-argument callbacks into one class. Each instance holds a captured value and a
 * case number. On each call, invoke casts the captured value and the argument to the types that
 * case expects and forwards them to Compose runtime, snapshot state, serialization, collection,
 * sequence, reflection or JSON helpers. The result is whatever the selected call returns, which
 * may be a Boolean, a value or Unit.
 */
package androidx.compose.runtime

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.runtime.snapshots.StateObjectImpl
import com.google.android.gms.tasks.CancellationTokenSource
import kotlin.Unit
import kotlin.collections.AbstractCollection
import kotlin.collections.AbstractMap
import kotlin.collections.IndexedValue
import kotlin.sequences.`SequencesKt___SequencesKt$minus$2`
import kotlinx.coroutines.tasks.c
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.modules.SerializersModuleCollector
import kotlin.reflect.KTypeProjection
import kotlin.jvm.internal.TypeReference
import registry.RegistryHolder

/**
 * Applies one of several single-argument functions, chosen by [a], to the captured value [b]
 * and the given argument.
 */
class n_2(
    @JvmField val b: Any?,
    @JvmField val a: Int
) : Function1<Any?, Any?> {
    /**
     * Casts happen only here, so a mismatched case and argument fails with ClassCastException on
     * the call; any case number outside 0 to 28 goes to the JSON branch at the end.
     */
    override fun invoke(p1: Any?): Any? = when (a) {
        0 -> ComposerImpl.c(b, p1)
        1 -> MovableContentState.a(b as MovableContentState, p1 as MovableContentStateReference)
        // Returns a Boolean by comparing with equals, so it fits use as a predicate over a
        // collection.
        2 -> (p1 as w0_2).b == b as MovableContentStateReference
        3 -> Recomposer.a(b as ControlledComposition, p1)
        4 -> Recomposer.g(b as Recomposer, p1 as Throwable)
        5 -> SnapshotMutableDoubleStateImpl.c(b as SnapshotMutableDoubleStateImpl, p1 as Double)
        6 -> SnapshotMutableFloatStateImpl.c(b as SnapshotMutableFloatStateImpl, p1 as Float)
        7 -> SnapshotMutableIntStateImpl.c(b as SnapshotMutableIntStateImpl, p1 as Int)
        8 -> SnapshotMutableLongStateImpl.c(b as SnapshotMutableLongStateImpl, p1 as Long)
        9 -> SnapshotMutableStateImpl.c(b as SnapshotMutableStateImpl<Any?>, p1)
        10 -> {
            // The read is recorded only for StateObjectImpl values, but every argument, null
            // included, is added to the set; adding a value already present leaves the set
            // unchanged.
            if (p1 is StateObjectImpl) p1.recordReadIn(ReaderKind(4))
            @Suppress("UNCHECKED_CAST") (b as MutableScatterSet<Any?>).add(p1)
            Unit
        }
        11 -> (b as CancellationTokenSource).c(p1 as Throwable)
        12 -> ContextualSerializer.a(b as ContextualSerializer<*>, p1 as ClassSerialDescriptorBuilder)
        13 -> PolymorphicSerializer.b(b as PolymorphicSerializer<*>, p1 as ClassSerialDescriptorBuilder)
        14 -> SerialDescriptorImpl.b(b as SerialDescriptorImpl, p1 as Int)
        15 -> ObjectSerializer.a(b as ObjectSerializer<*>, p1 as ClassSerialDescriptorBuilder)
        16 -> PluginGeneratedSerialDescriptor.a(b as PluginGeneratedSerialDescriptor, p1 as Int)
        17 -> TripleSerializer.a(b as TripleSerializer<*, *, *>, p1 as ClassSerialDescriptorBuilder)
        // Without a parent registry every value counts as savable; otherwise the parent's answer
        // is used.
        18 -> (b as RegistryHolder).parentRegistry?.canBeSaved(p1) ?: true
        19 -> SerializersModuleCollector.DefaultImpls.a(b as KSerializer<*>, p1 as List<*>)
        20 -> SnapshotStateObserver.c(b as SnapshotStateObserver, p1)
        21 -> AbstractCollection.a(b as AbstractCollection<*>, p1)
        22 -> AbstractMap.a(b as AbstractMap<*, *>, p1 as Map.Entry<*, *>)
        // The argument is ignored and the captured producer runs on each call.
        23 -> (b as () -> Any?).invoke()
        // Yields false for a null argument, since Class.isInstance returns false for null.
        24 -> (b as Class<*>).isInstance(p1)
        // Non-null arguments pass through unchanged; a null one fails with a message built from
        // the captured value's string form.
        25 -> p1.also {
            if (it == null) {
                throw IllegalArgumentException("null element found in $b.")
            }
        }
        26 -> {
            // Unpacks an indexed element for a two-argument predicate: IndexedValue(2, "x") calls
            // the predicate with 2 and "x".
            p1 as IndexedValue<*>
            (b as (kotlin.Int, kotlin.Any?) -> kotlin.Boolean).invoke(p1.index, p1.value)
        }
        // The element is passed first and the captured array second.
        27 -> `SequencesKt___SequencesKt$minus$2`.a(p1, b as Array<*>)
        28 -> TypeReference.a(b as TypeReference, p1 as KTypeProjection)
        else -> {
            (b as kotlinx.serialization.json.internal.b).b((b as kotlinx.serialization.json.internal.b).currentTag, p1 as JsonElement)
        }
    }
}
