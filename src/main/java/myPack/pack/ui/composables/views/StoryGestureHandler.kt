/*
 * Packs two unrelated two-argument callbacks into one invokable, and kind picks which one runs.
 * The constructor fields are untyped and cast in each branch, so a field of the wrong type for its
 * kind throws ClassCastException. Kind 0 handles vertical drag events on the story pager. Any
 * other kind acts as a directory post-visit step that pops the last entry from the guard list.
 */
package myPack.pack.ui.composables.views

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import java.io.IOException
import java.io.Serializable
import java.nio.file.FileVisitResult
import java.nio.file.Path
import kotlin.jvm.internal.Ref
import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.story.Story
import myPack.pack.utils.openUrl

// ----------------------------------------------------------------
// Lambdas
// ----------------------------------------------------------------
class StoryGestureHandler(
    val guard: Serializable?,
    val inputScope: Any?,
    val apiResult: Any?,
    val pagerState: Any?,
    val context: Any?,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val change = p1 as PointerInputChange
            val dragAmount = p2 as Float
            val flag = guard as Ref.BooleanRef
            // Arrastre hacia arriba en la parte inferior de la pantalla: abre la URL de la historia actual
            if (!flag.element &&
                change.position.y > (inputScope as PointerInputScope).size.height * 0.66f &&
                dragAmount < -40f
            ) {
                // The flag is raised before opening so that later drag events of the same gesture
                // fail the !flag test. The URL therefore opens once until something clears the
                // flag.
                flag.element = true
                // apiResult must be a Success holding the story list. For example, with the pager
                // on page 2, list[2].url is opened.
                openUrl(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(((apiResult as ApiResult.Success).value as List<Story>)[(pagerState as PagerState).currentPage].url)
                    ), context as Context
                )
                // Consuming the change stops other pointer handlers from also reacting to this
                // movement.
                change.consume()
            }
            Unit
        }
        else -> {
            val directory = p1 as Path
            val exception = p2 as IOException?
            // Al salir de un directorio se descarta su entrada y, si hubo error, se delega
            (guard as ArrayList<Any?>).removeLast()
            // The pop above runs on every call, whether or not there was an error. Without an
            // exception the walk continues; otherwise the result of wc.o_2.d is returned.
            if (exception == null) FileVisitResult.CONTINUE
            else wc.o_2.d(
                inputScope as Function3<*, *, *, *>,
                apiResult as Path, pagerState as Path,
                context as Path, directory, exception
            )
        }
    }
}
