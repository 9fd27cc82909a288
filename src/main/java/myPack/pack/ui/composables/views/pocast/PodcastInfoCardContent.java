/*
 * One class that serves two composable lambdas over the same podcast, Compose State and dirty
 * mask. On invoke, variant 0 calls PodcastInfoViewKt.updateInfoRowContent and any other variant
 * calls PodcastsCardKt.podcastsCardContent. Each gets the stored values plus the composer and
 * changed mask from the caller.
 */
package myPack.pack.ui.composables.views.pocast;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

import myPack.pack.data.model.podcast.Podcast;

public final class PodcastInfoCardContent implements Function2 {
    // Selects which composable this instance renders
    public final int variant;

    public final Podcast podcast;

    public final State state;

    /**
     * Passed through unchanged to whichever function runs, next to the caller's own changed mask.
     */
    public final int dirty;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $composer, Object $changed) {
        switch (this.variant) {
            case 0:
                return PodcastInfoViewKt.updateInfoRowContent(this.podcast, this.state, this.dirty, (Composer) $composer, ((Integer) $changed).intValue());
            // Any variant other than 0 renders the card content, including negative values.
            default:
                return PodcastsCardKt.podcastsCardContent(this.podcast, this.state, this.dirty, (Composer) $composer, ((Integer) $changed).intValue());
        }
    }

    public PodcastInfoCardContent(Podcast podcast, State state, int dirty, int variant) {
        this.variant = variant;
        this.podcast = podcast;
        this.state = state;
        this.dirty = dirty;
    }
}
