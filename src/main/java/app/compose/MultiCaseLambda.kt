/*
 * Runs one of many small one-argument callbacks from a single function-object type. An integer
 * kind picks the behaviour, two untyped captured arguments supply its inputs, and the invoke
 * argument is the receiver or value the caller hands in. Each branch casts p1, arg1 and arg2 to
 * the types that case expects, so a wrong combination fails with ClassCastException only when the
 * callback runs. The cases cover disposable-effect setup and teardown, draw and cache-draw blocks,
 * semantics, graphics-layer scaling, navigation, keyboard and popup wiring, and type-signature
 * helpers. Case 20 builds a case 19 instance and registers it as a draw-behind block.
 */
package app.compose

import android.content.Context
import android.view.SurfaceView
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.IndicatorLineNode
import androidx.compose.material3.SelectedRangeInfo
import androidx.compose.material3.SheetState
import androidx.compose.material3.TooltipScopeImpl
import androidx.compose.material3.calculatePredictiveBackScaleX
import androidx.compose.material3.calculatePredictiveBackScaleY
import androidx.compose.material3.drawRangeBackground
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupPositionProvider
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import material.SheetOffsetAnimation
import material.StateClickAction
import popup.PopupPositionHolder
import signature.TypeAndQualifiers
import surface.SurfaceCallback
import kotlin.jvm.internal.Lambda
import kotlin.math.min
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.AbstractSignatureParts
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext

/**
 * kind selects the branch in invoke. Any value outside 0 to 21, negatives included, falls to the
 * popup branch. The fields are fixed at construction, so one instance always does the same thing
 * with the same captured objects.
 */
class MultiCaseLambda(
    @JvmField val kind: Int,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> { // 子 Transition を登録し、破棄時に解除する
                val scope = p1 as DisposableEffectScope
                val parent = arg1 as Transition<Any?>
                val child = arg2 as Transition<Any?>
                // The child is added when the effect starts and removed in onDispose, so the
                // parent's child list follows the composition lifetime. The onDispose result is
                // what the branch returns.
                parent.addTransition(child)
                scope.onDispose { parent.removeTransition(child) }
            }
            1 -> { // SurfaceView を生成してコールバックを登録
                val context = p1 as Context
                val surfaceView = SurfaceView(context)
                val holderCallback = arg1 as (SurfaceCallback) -> Any?
                val surfaceCallback = arg2 as SurfaceCallback
                // The provided function receives the callback before it is attached to the holder,
                // so anything it sets on the callback is in place when surface events start.
                holderCallback.invoke(surfaceCallback)
                surfaceView.holder.addCallback(surfaceCallback)
                // The new view is the branch result, for use as a view factory output.
                surfaceView
            }
            2 -> { // FocusInteraction を送出
                val interaction: FocusInteraction = arg2 as FocusInteraction
                val source: MutableInteractionSource = arg1 as MutableInteractionSource
                // The interaction is emitted without suspending, so this works from an ordinary
                // callback.
                source.tryEmit(interaction)
                Unit
            }
            3 -> { // ポジションプロバイダを設定して位置を更新
                val scope = p1 as DisposableEffectScope
                val positionProvider: PopupPositionProvider = arg2 as PopupPositionProvider
                val holder: PopupPositionHolder = arg1 as PopupPositionHolder
                // The provider is set before updatePosition, so the recalculation already uses it.
                // Dispose does nothing, and the holder keeps the provider afterwards.
                holder.positionProvider = positionProvider
                holder.updatePosition()
                scope.onDispose {}
            }
            4 -> { // 名前が一致すれば自身、そうでなければ検索結果を結合
                val name = p1 as Name
                val result = arg1 as SimpleFunctionDescriptor
                // A name match yields a one-element list holding the descriptor. arg2 is cast and
                // searched only on a mismatch.
                if (result.name == name) {
                    result.let { listOf(it) }
                } else {
                    val scope = arg2 as LazyJavaClassMemberScope
                    // The class's own matches come first, followed by those from supertypes.
                    scope.searchMethodsByNameWithoutBuiltinMagic(name) +
                        scope.searchMethodsInSupertypesWithoutBuiltinMagic(name)
                }
            }
            5 -> { // DrawContext を一時的に差し替えて描画
                val receiver = p1 as DrawScope
                val transform = arg2 as Function1<DrawScope, Unit>
                val outline = arg1 as DrawScope
                // The receiver's density, direction, canvas, size and layer are captured here.
                // Below they are installed on arg1's context, so transform draws through arg1 onto
                // the receiver's canvas.
                val prevDensity = receiver.drawContext.density
                val prevLayoutDirection = receiver.drawContext.layoutDirection
                val prevCanvas = receiver.drawContext.canvas
                val prevSize = receiver.drawContext.size
                val prevGraphicsLayer = receiver.drawContext.graphicsLayer

                // arg1's own context values are saved so that the finally block can put them back.
                val density = outline.drawContext.density
                val layoutDirection = outline.drawContext.layoutDirection
                val canvas = outline.drawContext.canvas
                val size = outline.drawContext.size
                val graphicsLayer = outline.drawContext.graphicsLayer
                val context = outline.drawContext
                context.density = prevDensity
                context.layoutDirection = prevLayoutDirection
                context.canvas = prevCanvas
                context.size = prevSize
                context.graphicsLayer = prevGraphicsLayer
                // The save pairs with the restore in finally, so clips or transforms made by
                // transform do not carry over to later drawing on the receiver's canvas, even if
                // transform throws.
                prevCanvas.save()
                try {
                    transform.invoke(outline)
                } finally {
                    prevCanvas.restore()
                    // Without this reset, arg1's context would keep pointing at the receiver's
                    // canvas and size after the call.
                    val restoreContext = outline.drawContext
                    restoreContext.density = density
                    restoreContext.layoutDirection = layoutDirection
                    restoreContext.canvas = canvas
                    restoreContext.size = size
                    restoreContext.graphicsLayer = graphicsLayer
                }
                Unit
            }
            6 -> { // AbstractSignatureParts#forceWarning
                val pair = arg2 as TypeAndQualifiers
                // Only the type is taken from the pair. forceWarning runs with parts in scope as
                // receiver, and its result is the branch result.
                val type = pair.type
                // A null p1 fails this cast.
                val annotation = p1 as Any
                val parts = arg1 as AbstractSignatureParts<Any>
                with(parts) { annotation.forceWarning(type) }
            }
            7 -> { // 型引数ごとに TypeAndQualifiers を作る
                val kotlinType = p1 as TypeAndQualifiers
                val signatureParts = arg1 as AbstractSignatureParts<Any>
                // When raw type arguments are skipped and the type is a raw flexible type, the
                // result is null and no arguments are expanded.
                val skipRawTypeArguments = signatureParts.skipRawTypeArguments
                val typeSystem = arg2 as TypeSystemContext

                with(typeSystem) {
                    if (skipRawTypeArguments && kotlinType.type?.asFlexibleType()?.asRawType() != null) {
                        null
                    } else {
                        val type = kotlinType.type
                        // A null type also gives null, as does a missing constructor or parameter
                        // list through the let chain below.
                        if (type == null) {
                            null
                        } else {
                            type.typeConstructor()?.let { typeConstructor ->
                                typeConstructor.getParameters()?.let { parameters ->
                                    val arguments = type.getArguments()
                                    val iteratorParameters = parameters.iterator()
                                    val iteratorType = arguments.iterator()
                                    // Parameters and arguments are walked in step and stop at the
                                    // shorter one, so the capacity min(size, typeArgumentSize)
                                    // fits exactly. For example, 2 parameters and 3 arguments give
                                    // 2 entries.
                                    val size = parameters.size
                                    val typeArgumentSize = arguments.size
                                    val arrayList = ArrayList<TypeAndQualifiers>(
                                        /* capacity = */ min(size, typeArgumentSize),
                                    )
                                    while (iteratorParameters.hasNext() && iteratorType.hasNext()) {
                                        val element = iteratorParameters.next()
                                        val typeArgument = iteratorType.next()
                                        // A star projection has no type, so its entry carries a
                                        // null type and the outer qualifiers unchanged. Each entry
                                        // keeps its matching parameter as the third value.
                                        val typeAndQualifiers = if (typeArgument.isStarProjection()) {
                                            TypeAndQualifiers(null, kotlinType.qualifiers, element)
                                        } else {
                                            val argumentType = typeArgument.getType()
                                            TypeAndQualifiers(
                                                argumentType,
                                                with(signatureParts) {
                                                    // Other arguments get their own type, with
                                                    // qualifiers merged from their defaults and the
                                                    // outer ones.
                                                    argumentType.extractAndMergeDefaultQualifiers(kotlinType.qualifiers)
                                                },
                                                element,
                                            )
                                        }
                                        arrayList.add(typeAndQualifiers)
                                    }
                                    arrayList
                                }
                            }
                        }
                    }
                }
            }
            8 -> { // シートのアニメーションをコルーチンで起動
                // p1 may be any Number and is read as a Float before being passed with the sheet
                // state.
                val value = (p1 as Number).toFloat()
                val receiver = arg1 as CoroutineScope
                val lambda = SheetOffsetAnimation(
                    arg2 as SheetState,
                    value,
                    null,
                ) as suspend CoroutineScope.() -> Unit
                // The block is launched in the given scope, and the branch returns Unit without
                // waiting for it.
                receiver.launch(block = lambda)
                Unit
            }
            9 -> { // 範囲背景を描画してからコンテンツを描画
                val scope = p1 as ContentDrawScope
                val selectedRange: SelectedRangeInfo = arg1 as SelectedRangeInfo
                // Only the in-range container color is taken from the colors object.
                val backgroundColor = (arg2 as DatePickerColors).dayInSelectionRangeContainerColor
                scope.drawRangeBackground(selectedRange, backgroundColor)
                // The range background is drawn first, so the content appears on top of it.
                scope.drawContent()
                Unit
            }
            10 -> { // キーボード表示変化のリスナーを登録し、破棄時に解除する
                val scope = p1 as DisposableEffectScope
                val view = arg1 as View
                val onKeyboardVisibilityChange = arg2 as () -> Unit
                val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                    init {
                        // The listener registers itself on creation, so it is live as soon as the
                        // branch runs.
                        view.viewTreeObserver.addOnGlobalLayoutListener(this)
                    }

                    // This fires on every global layout pass, so the callback can run when nothing
                    // relevant changed.
                    override fun onGlobalLayout() = onKeyboardVisibilityChange()

                    fun dispose() = view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
                // Dispose removes the same listener instance that was added.
                scope.onDispose { listener.dispose() }
            }
            11 -> { // コンテンツ描画後にインジケータ線を描画
                val scope = p1 as ContentDrawScope
                // The content is drawn first, so the indicator path lies on top of it.
                scope.drawContent()
                val path: Path = arg1 as Path
                // colorAnimatable must be non-null here, or the !! throws NullPointerException.
                // Its current value is read on each draw.
                val color = (arg2 as IndicatorLineNode).colorAnimatable!!.value as Color
                scope.drawPath(path, SolidColor(color))
                Unit
            }
            12 -> { // 予測バックのスケール変換
                val scope = p1 as GraphicsLayerScope
                val offset = (arg1 as SheetState).anchoredDraggableState.offset
                val height = scope.size.height

                // A NaN offset, a NaN height or a zero height skips all updates and leaves the
                // scale and origin as they were. The zero check also keeps the division below
                // finite.
                if (!offset.isNaN() && !height.isNaN() && height != 0.0f) {
                    val progress = ((arg2 as Animatable<*, *>).value as Number).toFloat()
                    scope.scaleX = scope.calculatePredictiveBackScaleX(progress)
                    scope.scaleY = scope.calculatePredictiveBackScaleY(progress)
                    // The pivot X is centred. The pivot Y is (offset + height) / height: an offset
                    // of 100 and a height of 400 give 1.25, a quarter height below the top of the
                    // layer.
                    scope.transformOrigin = TransformOrigin(
                        pivotFractionX = 0.5f,
                        pivotFractionY = (offset + height) / height,
                    )
                }
                Unit
            }
            13 -> { // 保持している文字列でコールバックを呼ぶ
                val text = p1 as KeyboardActionScope
                val callback: (String) -> Unit = arg1 as (String) -> Unit
                val value = arg2 as String
                // The callback receives the captured string whatever the action scope is.
                callback.invoke(value)
                Unit
            }
            14 -> { // アンカー位置から DrawResult を作る
                val scope = p1 as CacheDrawScope
                val tooltipScope = arg2 as TooltipScopeImpl
                val function2 = arg1 as (CacheDrawScope, Any?) -> Any?
                val invoke = tooltipScope.getAnchorBounds.invoke()
                // The anchor bounds are read when the cache is built and passed with the scope to
                // the function. Its result must be a DrawResult, or the cast fails.
                function2.invoke(scope, invoke) as DrawResult
            }
            15 -> { // contentDescription とクリック動作を設定
                val scope = p1 as SemanticsPropertyReceiver
                val state = arg2 as MutableState<Boolean>
                val contentDescription = arg1 as String
                // The description and the click action are both set on the same semantics node.
                scope.contentDescription = contentDescription
                scope.onClick(action = StateClickAction(state, 6))
                Unit
            }
            16 -> { // NavHostController に LifecycleOwner を設定
                val scope = p1 as DisposableEffectScope
                val owner: LifecycleOwner = arg2 as LifecycleOwner
                val navController: NavHostController = arg1 as NavHostController
                // The owner is set when the effect starts. Dispose does nothing, so the controller
                // keeps the owner afterwards.
                navController.setLifecycleOwner(owner)
                scope.onDispose {}
            }
            17 -> { // 破棄時に表示中エントリの遷移を完了させる
                val scope = p1 as DisposableEffectScope
                val visibleEntries = arg1 as State<List<NavBackStackEntry>>
                val navigator = arg2 as ComposeNavigator
                scope.onDispose {
                    // The entries are read when the effect is disposed, not when it is set up, so
                    // completion covers what is visible at that moment. Each entry gets one call,
                    // and an empty list does nothing.
                    for (entry in visibleEntries.value) {
                        navigator.onTransitionComplete(entry)
                    }
                }
            }
            18 -> { // 値を取り出して 0 に戻し、コールバックへ渡す
                (p1 as Number).toLong()
                val state = arg1 as UpdatableAnimationState
                // The value is read and then reset to 0 before the callback, so each accumulated
                // amount is delivered once. For example, 12.5 is passed on and the state becomes
                // 0.
                val scrollToBy = state.value
                state.value = 0.0f
                (arg2 as (Float) -> Unit).invoke(scrollToBy)
                Unit
            }
            19 -> { // ColorProducer の色で Outline を描画
                val scope = p1 as DrawScope
                scope.drawOutline(
                    arg1 as Outline,
                    (arg2 as ColorProducer).invoke(),
                )
                Unit
            }
            20 -> { // Outline を作って背景描画を登録
                val scope = p1 as CacheDrawScope
                // The outline is built once per cache pass from the current size and layout
                // direction, with the scope supplying density.
                val outline = (arg1 as Shape).createOutline(
                    scope.size,
                    scope.layoutDirection,
                    scope,
                )
                val colorProducer: ColorProducer = arg2 as ColorProducer
                // The case 19 instance captures that outline, so each draw only asks the producer
                // for a color.
                scope.onDrawBehind(MultiCaseLambda(19, outline, colorProducer) as DrawScope.() -> Unit)
            }
            21 -> { // Modifier を合成して LayoutNode に設定
                val outer = p1 as Modifier
                val layoutNode = arg1 as LayoutNode
                // outer comes first in the combined chain, so its elements apply before arg2's.
                val modifier = outer.then(arg2 as Modifier)
                layoutNode.modifier = modifier
                Unit
            }
            else -> { // PopupLayout のポジションプロバイダを設定して位置を更新
                val scope = p1 as DisposableEffectScope
                val popupLayout = arg1 as PopupLayout
                val positionProvider: PopupPositionProvider = arg2 as PopupPositionProvider
                // The provider is set before updatePosition, as in case 3, and dispose leaves it
                // in place.
                popupLayout.positionProvider = positionProvider
                popupLayout.updatePosition()
                scope.onDispose {}
            }
        }
    }
}
