/*
 * Binds a RedPhoneViewModel to a two-argument callback. The callback forwards its arguments to one
 * of three helpers, chosen by kind, and returns their result.
 */
package myPack.pack.ui.composables.customViews.player;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import myPack.pack.ui.composables.views.player.PlayerLiveTopCardSectionKt;
import myPack.pack.ui.composables.views.redPhone.RedPhoneAction;
import myPack.pack.ui.composables.views.redPhone.RedPhoneViewKt;
import myPack.pack.ui.viewModels.RedPhoneViewModel;

public final class RedPhoneLambda implements Function2 {
    public final int kind;
    public final RedPhoneViewModel viewModel;

    public RedPhoneLambda(RedPhoneViewModel redPhoneViewModel, int i) {
        this.kind = i;
        this.viewModel = redPhoneViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        RedPhoneViewModel redPhoneViewModel = this.viewModel;
        // Kinds 0 and 1 read both arguments as Strings and pass them to the message-submit and
        // vote helpers. Any other kind expects a Context and a RedPhoneAction, so passing the
        // wrong pair throws ClassCastException.
        switch (i) {
            case 0:
                return PlayCardKt.submitRedPhoneMessage(redPhoneViewModel, (String) obj, (String) obj2);
            case 1:
                return PlayerLiveTopCardSectionKt.voteRedPhone(redPhoneViewModel, (String) obj, (String) obj2);
            default:
                return RedPhoneViewKt.dispatchRedPhoneAction(redPhoneViewModel, (Context) obj, (RedPhoneAction) obj2);
        }
    }
}
