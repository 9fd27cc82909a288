/*
 * Holds the arguments needed to call one of two composables again, and can be invoked with a
 * Composer and an int flag value. The constructor used fixes variant. The Modifier constructor
 * sets 0 and routes invoke to BannersKt.advertViewBigUpdate. The Function0 constructor sets 1 and
 * routes to PodcastInfoViewKt.updatePodcastInfoButton. All fields are final, so each invocation
 * replays the same captured values.
 */
package myPack.pack.ui.advert;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import myPack.pack.ui.composables.views.pocast.PodcastInfoViewKt;

// Composable restart lambda shared by two call sites; variant selects which composable is re-invoked.
public final class AdvertContentLambda implements Function2 {
    /**
     * Set only by the constructors, to 0 or 1. invoke treats every value other than 0 as the
     * Function0 form.
     */
    public final int variant;
    public final int changed;
    public final int changed1;
    /**
     * Typed Object because it holds a Modifier when variant is 0 and a Function0 otherwise. The
     * casts in invoke rely on that pairing.
     */
    public final Object content;
    public final int defaultFlags;

    public AdvertContentLambda(Modifier modifier, int changed, int changed1, int defaultFlags) {
        this.variant = 0;
        this.content = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    public AdvertContentLambda(int changed, int changed1, int defaultFlags, Function0 content) {
        this.variant = 1;
        this.changed = changed;
        this.changed1 = changed1;
        this.content = content;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument must be a boxed Integer, or the cast throws
                // ClassCastException.
                int intValue = ((Integer) obj2).intValue();
                int i = this.changed1;
                int i2 = this.defaultFlags;
                return BannersKt.advertViewBigUpdate((Modifier) this.content, this.changed, i, i2, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                Function0 function0 = (Function0) this.content;
                int i3 = this.defaultFlags;
                // The two captured ints come before the callback here, unlike case 0, where the
                // Modifier leads.
                return PodcastInfoViewKt.updatePodcastInfoButton(this.changed, this.changed1, function0, i3, composer2, intValue2);
        }
    }
}
