/*
 * Pairs a discount code with a Bitmap. The Bitmap defaults to null, so the class can be built from
 * the code alone.
 */
package myPack.pack.data.model.discount

import android.graphics.Bitmap

data class DiscountResponse(
    val code: String,
    val bitmap: Bitmap? = null
)
