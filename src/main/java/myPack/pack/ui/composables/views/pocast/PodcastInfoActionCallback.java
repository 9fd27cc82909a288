/*
 * A zero-argument callback with two possible behaviours chosen by variant. Variant 0 runs
 * PodcastInfoViewKt.launchAddActionCallback, and any other value runs launchRemoveActionCallback.
 * Both get the stored action and coroutine scope, and invoke returns whatever that call returns.
 */
package myPack.pack.ui.composables.views.pocast;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import myPack.pack.ui.uiData.PodcastAction;

public final class PodcastInfoActionCallback implements Function0 {
    // Selects which callback this instance runs
    public final int variant;

    public final PodcastAction action;

    public final CoroutineScope scope;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return PodcastInfoViewKt.launchAddActionCallback(this.action, this.scope);
            // Every nonzero variant lands here, so 1, 2 and -1 all take the remove path.
            default:
                return PodcastInfoViewKt.launchRemoveActionCallback(this.action, this.scope);
        }
    }

    public PodcastInfoActionCallback(PodcastAction podcastAction, CoroutineScope coroutineScope, int variant) {
        this.variant = variant;
        this.action = podcastAction;
        this.scope = coroutineScope;
    }
}
