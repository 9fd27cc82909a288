/*
 * Forces one fixed Typeface onto the paint for both measuring and drawing, so spanned text is laid
 * out with the same font it is drawn in.
 */
package myPack.pack.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(
    private val newType: Typeface
) : TypefaceSpan("")  {

    // Applies the custom typeface to the given paint
    private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
        paint.typeface = tf
    }

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    /**
     * Layout measures with this paint, so skipping it would size the text for another font than
     * the one drawn.
     */
    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }
}
