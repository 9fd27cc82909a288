/*
 * Small helpers that each bundle a short run of Compose, Android, okio or Kotlin runtime calls
 * into one function. They append formatted values to string builders, end composer nodes and
 * groups, fold values into hash codes, fill inspector property sequences, build vector paths and
 * format strings. The functions share no state and act only on the builders, composers, vectors or
 * contexts passed in, so callers control ordering across calls. Several return a value read after
 * the side effect, such as the trace flag or the inspector's property sequence, so a caller can
 * chain the next step from it.
 */
package app.compose

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.pop
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.compose.ui.unit.Dp
import androidx.savedstate.keyOrValueNotFoundError
import java.util.Arrays
import kotlinx.coroutines.flow.noImpl
import okio.Path
import kotlin.KotlinNothingValueException
import kotlin.jvm.internal.InlineMarker
import kotlin.jvm.internal.Intrinsics

/**
 * Writes the Dp's text form and then the separator, so every value, including the last one, ends
 * with the separator.
 */
fun appendDp(
    builder: StringBuilder,
    separator: String,
    value: Float,
) {
    builder.append(Dp(value).toString())
    builder.append(separator)
}

/**
 * Closes two nodes in a row, so the caller must have two nodes open. The returned flag reports
 * whether a composition trace is running after they close.
 */
fun endTwoNodesAndCheckTrace(composer: Composer): Boolean {
    composer.endNode()
    composer.endNode()
    return isTraceInProgress()
}

fun invokeAndEndNode(
    block: Function2<Composer, Int?, *>,
    composer: Composer,
    changeFlag: Int?,
): Boolean {
    // The block runs before the node is closed, so whatever it emits still lands inside that node.
    block.invoke(composer, changeFlag)
    composer.endNode()
    return isTraceInProgress()
}

// (c - a * b) * d
fun subtractProductAndMultiply(
    a: Float,
    b: Float,
    c: Float,
    d: Float,
): Float = (c - a * b) * d

// (c - a * b) / d
fun subtractProductAndDivide(
    a: Float,
    b: Float,
    c: Float,
    d: Float,
): Float = (c - a * b) / d

/**
 * Folds one value into a running hash. With a Dp hash of 7, seed 3 and multiplier 31, the result
 * is (7 + 3) * 31 = 310. Int arithmetic wraps on overflow.
 */
fun hashCodeDpMul(
    value: Float,
    seed: Int,
    multiplier: Int,
): Int = (Dp(value).hashCode() + seed) * multiplier

/**
 * Uses the same fold, and an Int's hashCode is the value itself: value 2, seed 5 and multiplier 31
 * give 217.
 */
fun hashCodeIntMul(
    value: Int,
    seed: Int,
    multiplier: Int,
): Int = (value.hashCode() + seed) * multiplier

/**
 * Uses the same fold with the Color's hash.
 */
fun hashCodeColorMul(
    seed: Int,
    multiplier: Int,
    value: Color,
): Int = (value.hashCode() + seed) * multiplier

/**
 * Uses the same fold with the list's hash, which depends on its elements and their order.
 */
fun hashCodeListMul(
    seed: Int,
    multiplier: Int,
    other: List<*>,
): Int = (other.hashCode() + seed) * multiplier

/**
 * Reads the aggregate child kind set from the head of the node's modifier chain.
 */
fun headAggregateChildKindSet(node: LayoutNode): Int =
    node.nodes.head.aggregateChildKindSet

fun invokeAndPop(
    id: Int,
    typeParameter: String,
    block: (Modifier.Node) -> Unit,
    node: Modifier.Node,
    stack: MutableVector<Modifier.Node>,
): Modifier.Node? {
    // The marker call receives the id and type parameter name before the block runs on the node.
    Intrinsics.reifiedOperationMarker(id, typeParameter)
    block.invoke(node)
    // The pop happens after the block, so anything the block pushed onto the stack is what comes
    // back.
    return stack.pop()
}

fun startPath(
    x: Float,
    y: Float,
): PathBuilder {
    // Each call starts a new builder, so paths from separate calls never share commands.
    val builder = PathBuilder()
    // The first command moves to (x, y), so later relative commands are measured from that point.
    builder.moveTo(x, y)
    return builder
}

fun setDpAndGetProperties(
    value: Float,
    sequence: ValueElementSequence,
    name: String,
    info: InspectorInfo,
): ValueElementSequence {
    // The value is stored as a Dp under name in the given sequence. The returned sequence is the
    // inspector's own properties and can be a different object from the one written to.
    sequence.set(name, Dp(value))
    return info.properties
}

fun setBooleanAndGetProperties(
    value: Boolean,
    sequence: ValueElementSequence,
    name: String,
    info: InspectorInfo,
): ValueElementSequence {
    // This is the Boolean counterpart of the Dp setter above.
    sequence.set(name, value)
    return info.properties
}

// 引数の null チェック後に Bundle から値を取り出す
@Suppress("DEPRECATION")
fun checkedBundleGet(
    bundle: Bundle?,
    bundleName: String,
    value: String?,
    valueName: String,
    key: String,
): Any? {
    // Both checks run before the lookup, so a null bundle or value throws NullPointerException
    // naming the parameter, and get is never called.
    Intrinsics.checkNotNullParameter(bundle, bundleName)
    Intrinsics.checkNotNullParameter(value, valueName)
    // The deprecated untyped get returns null when the key is absent.
    return bundle!!.get(key)
}

// 末尾から offset 番目の要素を取り除く
fun removeAtFromEnd(
    vector: MutableVector<*>,
    offset: Int,
): Any? = vector.removeAt(vector.size - offset)

fun appendChar(
    text: String,
    c: Char,
): String = StringBuilder(text).append(c).toString()

/**
 * For example, text "x", value 12 and c ';' give "x12;".
 */
fun appendIntAndChar(
    text: String,
    value: Int,
    c: Char,
): String = StringBuilder(text).append(value).append(c).toString()

fun concatThree(
    first: String,
    second: String,
    third: String,
): String = first + second + third

/**
 * The caller's builder stays modified, and the result is its whole contents, not only the appended
 * part.
 */
fun appendIntAndString(
    builder: StringBuilder,
    suffix: String,
    value: Int,
): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun appendTwoStrings(
    builder: StringBuilder,
    first: String,
    second: String,
): String {
    builder.append(first)
    builder.append(second)
    return builder.toString()
}

/**
 * The path is appended through its string form, after the prefix.
 */
fun prefixPath(
    path: Path,
    prefix: String,
): String = StringBuilder(prefix).append(path).toString()

fun formatCopiedArgs(
    args: Array<Any?>,
    count: Int,
    format: String,
    expressionName: String,
): String {
    // Only the first count args reach the format. If count is larger than the array, copyOf pads
    // with nulls, which print as "null". For example, args [1, 2, 3], count 2 and "%d-%d" give
    // "1-2".
    val result = String.format(format, *Arrays.copyOf(args, count))
    Intrinsics.checkNotNullExpressionValue(result, expressionName)
    return result
}

fun newBuilderWith(text: String): StringBuilder = StringBuilder().append(text)

fun closeReflectiveCurve(
    builder: PathBuilder,
    dx1: Float,
    dy1: Float,
    dx2: Float,
    dy2: Float,
): List<PathNode> {
    // Adds a relative smooth cubic whose first control point mirrors the previous curve's second
    // one, then closes the subpath.
    builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
    builder.close()
    // The returned list holds every command added since the builder was created, not only these
    // two.
    return builder.nodes
}

fun noImplException(): KotlinNothingValueException {
    // noImpl returns Nothing, so it never returns normally and the exception object below is never
    // built.
    noImpl()
    return KotlinNothingValueException()
}

fun keyOrValueNotFoundException(key: String): KotlinNothingValueException {
    // Reports the missing key through keyOrValueNotFoundError before a fallback exception object
    // is returned.
    keyOrValueNotFoundError(key)
    return KotlinNothingValueException()
}

// キャンバスを restore してサイズを元に戻す
fun restoreCanvasAndSize(
    finallyStartDepth: Int,
    context: DrawContext,
    size: Size,
    finallyEndDepth: Int,
) {
    // The marker calls with the two depths bracket the restore and size reset.
    InlineMarker.finallyStart(finallyStartDepth)
    // The restore must pair with an earlier save on the same canvas. The size written next puts
    // back the value captured before drawing.
    context.canvas.restore()
    context.size = size
    InlineMarker.finallyEnd(finallyEndDepth)
}

fun appendColor(
    color: Color,
    separator: String,
    builder: StringBuilder,
) {
    // Writes the color's text form and then the separator, so the last color also ends with it.
    builder.append(color.toString())
    builder.append(separator)
}

fun invokeAndEndReplaceGroup(
    composer: Composer,
    changeFlag: Int,
    block: Function2<Composer, Int, *>,
) {
    // The node filled by the block is closed before the replace group that contains it, the
    // reverse of the order in which they were opened.
    block.invoke(composer, changeFlag)
    composer.endNode()
    composer.endReplaceGroup()
}
