/*
 * Builds a per-device discount code as soon as the view model is created. It reads the Android ID,
 * hashes it between two string resources, and passes the hash, the raw ID and this view model to
 * DiscountBarcodeLoader on the IO dispatcher; any exception along the way sets the discount state
 * to Failure.
 */
package myPack.pack.ui.viewModels

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.security.MessageDigest
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import myPack.pack.R
import myPack.pack.data.api.ApiResult
import myPack.pack.data.api.ZalveNiaService
import myPack.pack.data.model.discount.DiscountResponse

@HiltViewModel
class HeliosPromoViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    val zalveNiaService: ZalveNiaService,
):ViewModel() {
    val _discountState = MutableStateFlow<ApiResult<DiscountResponse>>(ApiResult.Loading)
    val discountState = _discountState.asStateFlow()

    init {
        generateCode()
    }

    companion object {
        /**
         * Writes one byte as two zero-padded lowercase hex digits, for example 10 as 0a; a
         * negative byte prints as its unsigned value, so -1 gives ff.
         */
        private fun Byte.formatByteAsHex(): String = "%02x".format(this)
    }

    /**
     * MD5 yields 16 bytes, which become 32 hex characters at two per byte; dropping the last 7
     * leaves a 25-character code.
     */
    private fun getCodeHash(id:String): String {
        val stringId = context.getString(R.string.prefix_code)+
                id +
                context.getString(R.string.suffix_code)
        val md = MessageDigest.getInstance("MD5")
        val digest = md.digest(stringId.toByteArray())

        val result = digest.joinToString("", transform = { it.formatByteAsHex() })

        return result.dropLast(7)
    }

    @SuppressLint("HardwareIds")
    fun   generateCode() {
        viewModelScope.launch {
            try {
                val androidId = Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
                val codeHash = getCodeHash(androidId)

                // Only the loader runs on IO; reading the ID and hashing happen on the view
                // model's default dispatcher.
                withContext(Dispatchers.IO) {
                    DiscountBarcodeLoader(codeHash, androidId, this@HeliosPromoViewModel).load()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _discountState.value = ApiResult.Failure
            }
        }
    }
}
