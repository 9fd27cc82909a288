/*
 * Packs one of seven context-bound actions into a single Kotlin Function0. The integer index fixed
 * at construction picks which static function invoke() calls with the stored Context. That
 * function's return value is handed back as the result.
 */
package myPack.pack.infrastructure.player;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import myPack.pack.ui.composables.views.MainScreenKt;
import myPack.pack.ui.composables.views.contact.SocialRowKt;
import myPack.pack.ui.composables.views.discount.DiscountViewKt;
import myPack.pack.ui.composables.views.home.DiscountCodeSectionKt;

public final class ContextBoundSupplier implements Function0 {
   public final int index;
   public final Context context;

   public ContextBoundSupplier(Context context, int index) {
      this.index = index;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      // Indexes 0 to 5 map to fixed calls. Any other value, whether negative or above 5, falls
      // through to openPromoUrl.
      switch(this.index) {
         case 0:
            return ZalveNiaPlayer.createPlayer(this.context);
         case 1:
            return MainScreenKt.finishActivity(this.context);
         case 2:
            return SocialRowKt.openInstagram(this.context);
         case 3:
            return SocialRowKt.openFacebook(this.context);
         case 4:
            return SocialRowKt.openWebsite(this.context);
         case 5:
            return DiscountViewKt.openDiscountLink(this.context);
         default:
            return DiscountCodeSectionKt.openPromoUrl(this.context);
      }
   }
}
