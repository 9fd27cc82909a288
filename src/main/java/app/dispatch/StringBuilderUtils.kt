/*
 * Groups small inline helpers that build strings, fill string-keyed maps, do integer arithmetic,
 * index lists from the end, and forward to logging, canvas and preference calls. Every function is
 * inline, so each call site receives the body directly, and the object holds no state. Helpers
 * returning String call toString on the builder. Those returning StringBuilder leave it open for
 * further appends. The append-only ones return Unit and just mutate the caller's builder.
 */
package app.dispatch

import android.content.SharedPreferences
import android.graphics.Canvas
import android.net.Uri

import androidx.fragment.app.Fragment
import androidx.media3.common.util.Log
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList
import java.util.HashMap

/**
 * NOTHING_TO_INLINE silences the compiler warning for inline functions that take no lambda
 * parameters, which covers all of these helpers.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
internal object StringBuilderUtils {
    /**
     * Returns Unit and leaves the builder open; appendFourStringsAndBuild does the same appends
     * but also returns the full contents.
     */
    inline fun appendFourStrings(builder: StringBuilder, a: String, b: String, c: String, d: String) {
        builder.append(a)
        builder.append(b)
        builder.append(c)
        builder.append(d)
    }

    /**
     * FirstValue may be null, and null is then stored as the map value. If both keys are equal,
     * the second write wins. Note that the parameter order differs from putIntPairs.
     */
    inline fun putIntegerPairs(target: HashMap<String, Any?>, firstKey: String, firstValue: Int?, secondValue: Int, secondKey: String) {
        target[firstKey] = firstValue
        target[secondKey] = secondValue
    }

    /**
     * Multiplies before dividing, with integer truncation. For example, value 7, numerator 3,
     * denominator 2 and offset 1 gives 21 / 2 = 10, plus 1, which is 11. A zero denominator throws
     * ArithmeticException, and the product can overflow Int without warning.
     */
    inline fun scaleAndOffset(value: Int, numerator: Int, denominator: Int, offset: Int): Int =
        value * numerator / denominator + offset

    /**
     * Example: value 4, factor 5, addend 2 and offset 1 gives 20 + 2 + 1 = 23, with silent Int
     * overflow on large inputs.
     */
    inline fun multiplyAndAdd(value: Int, factor: Int, addend: Int, offset: Int): Int =
        value * factor + addend + offset

    /**
     * Index counts from 1 at the end. For a list of size 5, index 1 returns the last item and
     * index 2 returns position 3. Index 0 reads position size and throws
     * IndexOutOfBoundsException.
     */
    inline fun listItemFromEnd(index: Int, source: List<*>) =
        source[source.size - index]

    inline fun arrayListItemFromEnd(source: ArrayList<*>, index: Int) =
        source[source.size - index]

    /**
     * The prefix comes first despite the parameter order, so value 7 with prefix "id=" yields
     * "id=7".
     */
    inline fun concatIntAndString(value: Int, prefix: String): String =
        StringBuilder(prefix).append(value).toString()

    /**
     * Output order is head, value, mid, tail; for example, 3 with "a", "b" and "c" yields "a3bc".
     */
    inline fun concatIntAndThreeStrings(value: Int, head: String, mid: String, tail: String): String =
        StringBuilder(head).append(value).append(mid).append(tail).toString()

    /**
     * Returns the builder's whole contents, including anything appended before this call, and the
     * builder keeps the new text.
     */
    inline fun appendLongAndString(value: Long, suffix: String, builder: StringBuilder): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * Relies on Uri.toString, so the result shows the uri in its string form after the prefix.
     */
    inline fun concatUri(value: Uri, prefix: String): String =
        StringBuilder(prefix).append(value).toString()

    /**
     * Appends the result of view.w() and returns the builder's entire contents, not just the
     * appended part.
     */
    inline fun appendViewInfo(view: RecyclerView, builder: StringBuilder): String {
        builder.append(view.w())
        return builder.toString()
    }

    /**
     * Appending a Class uses Class.toString, which adds a "class " or "interface " prefix;
     * appendClassName uses getName and has no such prefix.
     */
    inline fun concatClassName(value: Class<*>, prefix: String): String =
        StringBuilder(prefix).append(value).toString()

    /**
     * A null value is appended as the text "null" rather than throwing.
     */
    inline fun concatObject(value: Any?, prefix: String): String =
        StringBuilder(prefix).append(value).toString().toString()

    inline fun concatFragment(prefix: String, value: Fragment, suffix: String): String =
        StringBuilder(prefix).append(value).append(suffix).toString()

    inline fun concatThreeStrings(a: String, b: String, c: String): String =
        StringBuilder(a).append(b).append(c).toString()

    inline fun concatFourStrings(a: String, b: String, c: String, d: String): String =
        StringBuilder(a).append(b).append(c).append(d).toString()

    inline fun concatFiveStrings(a: String, b: String, c: String, d: String, e: String): String =
        StringBuilder(a).append(b).append(c).append(d).append(e).toString()

    inline fun appendObjectAndChar(builder: StringBuilder, value: Any?, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    inline fun appendThreeStringsAndBuild(builder: StringBuilder, a: String, b: String, c: String): String {
        builder.append(a)
        builder.append(b)
        builder.append(c)
        return builder.toString()
    }

    inline fun appendFourStringsAndBuild(builder: StringBuilder, a: String, b: String, c: String, d: String): String {
        builder.append(a)
        builder.append(b)
        builder.append(c)
        builder.append(d)
        return builder.toString()
    }

    /**
     * Returns the builder without calling toString, so callers can keep appending.
     */
    inline fun newBuilderWithIntAndStrings(value: Int, head: String, tail: String): StringBuilder =
        StringBuilder(head).append(value).append(tail)

    /**
     * Despite the name, value is placed after tail2: for example, "a", "b", "c", 5 and "d" yields
     * "a" + "b" + "c" + "5" + "d" = "abc5d".
     */
    inline fun newBuilderWithIntBetween(value: Int, head: String, mid: String, tail2: String, tail3: String): StringBuilder =
        StringBuilder(head).append(mid).append(tail2).append(value).append(tail3)

    inline fun newBuilderFromFiveStrings(a: String, b: String, c: String, d: String, e: String): StringBuilder =
        StringBuilder(a).append(b).append(c).append(d).append(e)

    /**
     * SaveCount is expected to come from an earlier save call on the same canvas; every save above
     * that level is popped.
     */
    inline fun restoreCanvasToCount(
        canvas: Canvas,
        saveCount: Int,
    ) {
        canvas.restoreToCount(saveCount)
    }

    /**
     * The tag is the last parameter; the logged text is message with value appended, for example
     * "retries=" and 3 giving "retries=3".
     */
    inline fun logWarningWithInt(value: Int, message: String, tag: String) {
        Log.w(tag, StringBuilder(message).append(value).toString())
    }

    /**
     * Both values are non-null Ints, which are boxed when stored. If the keys are equal,
     * secondValue overwrites firstValue.
     */
    inline fun putIntPairs(firstValue: Int, target: HashMap<String, Any?>, firstKey: String, secondValue: Int, secondKey: String) {
        target[firstKey] = firstValue
        target[secondKey] = secondValue
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk asynchronously,
     * returning no success result.
     */
    inline fun putBooleanPreference(prefs: SharedPreferences, key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    inline fun appendClassName(value: Class<*>, builder: StringBuilder, suffix: String) {
        builder.append(value.getName())
        builder.append(suffix)
    }

    /**
     * Logs through media3's Log wrapper rather than android.util.Log, with message and value
     * joined without a separator.
     */
    inline fun logWarningConcat(message: String, value: String, tag: String) {
        Log.w(tag, StringBuilder(message).append(value).toString())
    }
}
