/*
 * Defers a share action by capturing a Context and a media item model and, when invoked with no
 * arguments, handing both to the channels top card share helper for kind 0 or the live top card
 * share helper for any other kind, returning that helper's result.
 */
package myPack.pack.ui.composables.views.player;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import myPack.pack.data.wrappers.PlayerMediaItemModel;

public final class PlayerTopCardFunction implements Function0 {

    public final Context callNextTick;

    public final int kind;

    public final PlayerMediaItemModel settings;

    public PlayerTopCardFunction(Context context, PlayerMediaItemModel playerMediaItemModel, int i11) {
        this.kind = i11;
        this.callNextTick = context;
        this.settings = playerMediaItemModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PlayerChannelsTopCardSectionKt.shareMediaItem(this.callNextTick, this.settings);
            default:
                PlayerMediaItemModel playerMediaItemModel = this.settings;
                return PlayerLiveTopCardSectionKt.shareMediaItem(this.callNextTick, playerMediaItemModel);
        }
    }

}
