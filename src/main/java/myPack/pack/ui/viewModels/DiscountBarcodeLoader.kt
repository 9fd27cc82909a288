/*
 * Requests a discount code for the given hash and device id through the view model's service, then
 * publishes it, rendered as a barcode, into the view model's discount state.
 */
package myPack.pack.ui.viewModels

import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.discount.DiscountResponse
import myPack.pack.utils.BarcodeGenerator

class DiscountBarcodeLoader(
    private val hash: String,
    private val androidId: String,
    private val viewModel: HeliosPromoViewModel
) {
    suspend fun load() {

        val discountCode = "https://promo.radio.example/content-api?h=$hash&i=$androidId"

        val serverResponse = viewModel.zalveNiaService.getBarcode(discountCode)
        val generatedBarcode = BarcodeGenerator.generateBarcode(serverResponse.code)
        // A null barcode from the generator yields Failure instead of Success.
        viewModel._discountState.value = generatedBarcode?.let {
            ApiResult.Success(DiscountResponse(serverResponse.code,it))
        }?: ApiResult.Failure
    }
}
