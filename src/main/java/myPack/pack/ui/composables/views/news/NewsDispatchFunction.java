/*
 * Turns one integer fixed at construction into a one-argument function object whose invoke casts
 * its single argument to the type that kind expects and returns whatever the selected call
 * returns. The targets span grid span helpers, a WebView update, player and podcast helpers, Byte,
 * Character, Long and dependency-binding arguments, navigation pop-up options and typeface
 * helpers, so one class serves many unrelated call sites. Instances share no state and need no
 * call order.
 */
package myPack.pack.ui.composables.views.news;

import android.webkit.WebView;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.navigation.PopUpToBuilder;
import androidx.work.impl.utils.PreferenceUtils;

import com.jallavo.sdk.di.NetworkModule;
import com.jallavo.sdk.di.WorkModule;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.time.InstantKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import myPack.pack.data.model.swipedInfo.People;
import myPack.pack.ui.composables.views.news.article.ArticleComponentsKt;
import myPack.pack.ui.composables.views.player.PlayerMediaInfoCardSectionKt;
import myPack.pack.ui.composables.views.pocast.PodcastViewKt;
import myPack.pack.ui.viewModels.HeliosPromoViewModel;
import myPack.pack.utils.ExtensionsKt;

import org.kodein.di.bindings.NoArgBindingDI;

public final class NewsDispatchFunction implements Function1 {

    /**
     * Selects the branch in invoke and is final, so an instance never switches target; 0 through
     * 28 pick a named case and any other value, negatives included, falls to the default branch
     * with a Long cast.
     */
    public final int kind;

    public NewsDispatchFunction(int i11) {
        this.kind = i11;
    }

    @Override
    public final Object invoke(Object obj) {
        // A wrong argument type for the chosen kind throws ClassCastException at the cast, before
        // the target runs; for example kind 2 given a WebView fails instead of reaching
        // peopleName.
        switch (this.kind) {
            case 0:
                return NewsGridKt.newsGridItemSpan((LazyGridItemSpanScope) obj);
            case 1:
                return ArticleComponentsKt.onInstagramWebViewUpdate((WebView) obj);
            case 2:
                return PlayerMediaInfoCardSectionKt.peopleName((People) obj);
            case 3:
                return PodcastViewKt.singleLineSpan((LazyGridItemSpanScope) obj);
            case 4:
                return PodcastViewKt.currentLineSpan((LazyGridItemSpanScope) obj);
            case 5:
                return PodcastViewKt.fullLineSpan((LazyGridItemSpanScope) obj);
            // Kinds 6 and 8 both take a boxed Byte but route to different helpers, one in
            // HeliosPromoViewModel and one in ExtensionsKt.
            case 6:
                return HeliosPromoViewModel.formatByteAsHex((Byte) obj);
            case 7:
                return ExtensionsKt.configurePopUpSaveState((PopUpToBuilder) obj);
            case 8:
                return ExtensionsKt.byteToHex((Byte) obj);
            // Kinds 9 to 16 hand a NoArgBindingDI to NetworkModule or WorkModule members, and the
            // kind alone decides which member runs.
            case 9:
                return NetworkModule.h((NoArgBindingDI) obj);
            case 10:
                return NetworkModule.d((NoArgBindingDI) obj);
            case 11:
                return NetworkModule.f((NoArgBindingDI) obj);
            case 12:
                return NetworkModule.b((NoArgBindingDI) obj);
            case 13:
                return NetworkModule.a((NoArgBindingDI) obj);
            case 14:
                return WorkModule.d((NoArgBindingDI) obj);
            case 15:
                return WorkModule.b((NoArgBindingDI) obj);
            case 16:
                return WorkModule.c((NoArgBindingDI) obj);
            case 17:
                return InstantKt.b((Character) obj);
            case 18:
                return InstantKt.e((Character) obj);
            case 19:
                return InstantKt.c((Character) obj);
            case 20:
                return InstantKt.a((Character) obj);
            case 21:
                return InstantKt.f((Character) obj);
            case 22:
                return InstantKt.d((Character) obj);
            case 23:
                return FontFamilyResolverImpl.c((TypefaceResult.Immutable) obj);
            case 24:
                return FontFamilyResolverImpl.b((TypefaceResult.Immutable) obj);
            case 25:
                return FontListFontFamilyTypefaceAdapter.a((TypefaceRequest) obj);
            case 26:
                return ((CoroutineDispatcher.Key) null).a((CoroutineContext.Element) obj);
            case 27:
                return ((ExecutorCoroutineDispatcher.Key) null).a((CoroutineContext.Element) obj);
            // Kind 28 is the only case that passes the argument on without a cast.
            case 28:
                return TextFieldValue.b(obj);
            default:
                return PreferenceUtils.a((Long) obj);
        }
    }

}
