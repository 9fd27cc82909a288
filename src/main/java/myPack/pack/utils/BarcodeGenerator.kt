package myPack.pack.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Encodes text into a black-and-white bitmap with ZXing; failures come back as null rather than an
 * exception, so callers must handle a missing image.
 */
object BarcodeGenerator {

    /**
     * Tworzy bitmapę z macierzy bitów (BitMatrix)
     * Atrybuty:
     * • matrix: macierz bitów zawierającą kodowane dane
     * Zwraca:
     * • Bitmap - obiekt bitmapy gotowy do wyświetlenia lub zapisu
     */
    private fun createBitmapFromMatrix(matrix: BitMatrix): Bitmap {
        val width = matrix.width
        val height = matrix.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        // Each matrix cell maps to exactly one pixel, so the bitmap has the matrix size, not
        // necessarily the requested width and height.
        for (x in 0 until width) {
            for (y in 0 until height) {
                bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
            }
        }

        return bitmap
    }

    /**
     * Generuje kod kreskowy jako Bitmap lub null, jeśli kodowanie nie powiodło się.
     *
     * @param content Treść do zakodowania
     * @param width Szerokość w px
     * @param height Wysokość w px
     * @param format Domyślnie CODE_128
     */
    suspend fun generateBarcode(content: String, width: Int = 800, height: Int = 300, format: BarcodeFormat = BarcodeFormat.CODE_128): Bitmap? = withContext(Dispatchers.IO) {
        return@withContext try {
            // A margin of 1 keeps a thin quiet zone around the bars.
            val hints = mapOf(EncodeHintType.MARGIN to 1)
            val matrix = MultiFormatWriter().encode(content, format, width, height, hints)
            createBitmapFromMatrix(matrix)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
