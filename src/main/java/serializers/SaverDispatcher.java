/*
 * Implements a two-argument function whose final mode, set at construction, picks the operation.
 * Modes 0 and 1 forward to serializer-cache lookups, modes 4 and 5 build a pair, mode 6 forwards
 * to SafeCollector, and modes 3 and 7 to 28 call Compose saver functions for text types. Any other
 * value falls to the PlatformParagraphStyle saver. Mode 2 is the only one with its own logic: it
 * walks every registry held by a SaveableStateHost, saves each one into the host's savedStates map
 * in place, and returns that map, or null if nothing was saved.
 */
package serializers;

import androidx.collection.ScatterMap;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.Savers_androidKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.UrlAnnotation;
import androidx.compose.ui.text.VerbatimTtsAnnotation;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.unit.TextUnit;

import stateholder.SaveableStateHost;

import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.serialization.SerializersCacheKt;

public final class SaverDispatcher implements Function2 {
    public final int mode;

    public SaverDispatcher(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.mode) {
            case 0:
                return SerializersCacheKt.e((KClass) p0, (List) p1);
            case 1:
                return SerializersCacheKt.d((KClass) p0, (List) p1);
            case 2:
                // In mode 2, p0 is ignored and everything comes from the host in p1. The map's
                // keys, values and metadata arrays are read directly, so a live entry's key and
                // registry sit at the same index.
                ScatterMap registries = ((SaveableStateHost) p1).registries;
                Object[] keys = registries.keys;
                Object[] values = registries.values;
                long[] metadata = registries.metadata;
                // Each metadata long holds control bytes for eight slots. Example: a metadata
                // array of length 3 gives lastGroup 1, so groups 0 and 1 are scanned; a length
                // below 2 skips the loop entirely.
                int lastGroup = metadata.length - 2;
                Map map = ((SaveableStateHost) p1).savedStates;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        long slots = word;
                        // Skip groups whose slots are all empty or deleted
                        if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                            // slotCount is 8 for every group before the last and 7 for the last
                            // one. When group is below lastGroup, the difference is negative, its
                            // complement is non-negative and the shift gives 0. When group equals
                            // lastGroup, ~0 is -1 and the shift gives 1.
                            int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A control byte under 128, with the high bit clear, marks a full
                                // slot; other bytes are skipped.
                                if ((slots & 255) < 128) {
                                    // Slot position is group times 8 plus the slot, so group 1,
                                    // slot 3 is index 11.
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Map performSave = ((SaveableStateRegistry) values[index]).performSave();
                                    // A registry with nothing to save has its key removed, so an
                                    // earlier saved state for it does not linger; otherwise its
                                    // new state replaces the old one.
                                    if (performSave.isEmpty()) {
                                        map.remove(key);
                                    } else {
                                        map.put(key, performSave);
                                    }
                                }
                                // Moves the next slot's control byte into the low 8 bits.
                                slots >>= 8;
                            }
                            // Only the last group has fewer than 8 slots, so this ends the walk
                            // after it.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // The host's map has already been updated; null is returned instead of an empty
                // map when no registry saved anything.
                if (map.isEmpty()) {
                    map = null;
                }
                return map;
            case 3:
                return SaverKt.a((SaverScope) p0, p1);
            case 4:
                return TuplesKt.to(p0, p1);
            case 5:
                return TuplesKt.to(p0, p1);
            case 6:
                return SafeCollector.a((Integer) p0, (CoroutineContext.Element) p1);
            case 7:
                return SaversKt.l((SaverScope) p0, (AnnotatedString) p1);
            case 8:
                return SaversKt.p((SaverScope) p0, (TextDecoration) p1);
            case 9:
                return SaversKt.Q((SaverScope) p0, (TextGeometricTransform) p1);
            case 10:
                return SaversKt.J((SaverScope) p0, (TextIndent) p1);
            case 11:
                return SaversKt.g((SaverScope) p0, (FontWeight) p1);
            case 12:
                return SaversKt.A((SaverScope) p0, (LinkAnnotation.Url) p1);
            case 13:
                return SaversKt.B((SaverScope) p0, (BaselineShift) p1);
            case 14:
                return SaversKt.c((SaverScope) p0, (List) p1);
            case 15:
                return SaversKt.E((SaverScope) p0, (TextRange) p1);
            case 16:
                return SaversKt.k((SaverScope) p0, (Shadow) p1);
            case 17:
                return SaversKt.b((SaverScope) p0, (TextUnit) p1);
            case 18:
                return SaversKt.j((SaverScope) p0, (Offset) p1);
            case 19:
                return SaversKt.O((SaverScope) p0, (LocaleList) p1);
            case 20:
                return SaversKt.a((SaverScope) p0, (Locale) p1);
            case 21:
                return SaversKt.w((SaverScope) p0, (LineHeightStyle) p1);
            case 22:
                return SaversKt.u((SaverScope) p0, (AnnotatedString.Range) p1);
            case 23:
                return SaversKt.P((SaverScope) p0, (LinkAnnotation.Clickable) p1);
            case 24:
                return SaversKt.D((SaverScope) p0, (VerbatimTtsAnnotation) p1);
            case 25:
                return SaversKt.e((SaverScope) p0, (UrlAnnotation) p1);
            case 26:
                return SaversKt.n((SaverScope) p0, (ParagraphStyle) p1);
            case 27:
                return SaversKt.G((SaverScope) p0, (SpanStyle) p1);
            case 28:
                return SaversKt.L((SaverScope) p0, (TextLinkStyles) p1);
            default:
                return Savers_androidKt.d((SaverScope) p0, (PlatformParagraphStyle) p1);
        }
    }
}
