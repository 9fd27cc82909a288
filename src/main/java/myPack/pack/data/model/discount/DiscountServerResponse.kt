/*
 * Carries only the discount code string, with no Bitmap field.
 */
package myPack.pack.data.model.discount

data class DiscountServerResponse(
    val code: String
)
