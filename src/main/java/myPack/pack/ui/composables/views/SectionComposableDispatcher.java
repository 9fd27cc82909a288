/*
 * Lets one Function2 class stand for thirteen parameterless sections when Compose asks to re-run
 * them with a Composer and an Integer. Each instance keeps only a changed value and a type. invoke
 * passes the changed value, the composer and the caller's integer to the section that type
 * selects, from the music list at 0 through the charts, contact, discount, hamburger footer,
 * player and red phone sections. Any type above 11 or below 0 reaches the settings notification
 * permission button.
 */
package myPack.pack.ui.composables.views;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import myPack.pack.ui.composables.views.chart.ChartsViewKt;
import myPack.pack.ui.composables.views.contact.ContactColumnKt;
import myPack.pack.ui.composables.views.contact.ContactViewKt;
import myPack.pack.ui.composables.views.contact.FrequenciesColumnKt;
import myPack.pack.ui.composables.views.contact.SocialRowKt;
import myPack.pack.ui.composables.views.discount.DiscountViewKt;
import myPack.pack.ui.composables.views.hamburger.HamburgerFooterKt;
import myPack.pack.ui.composables.views.home.DiscountCodeSectionKt;
import myPack.pack.ui.composables.views.player.PlayerLiveBottomSheetKt;
import myPack.pack.ui.composables.views.redPhone.RedPhoneViewKt;
import myPack.pack.ui.composables.views.settings.SettingsScreenKt;

public final class SectionComposableDispatcher implements Function2 {
    public final int type;
    public final int changed;

    /**
     * The parameters take changed first and then type, the reverse of the field order.
     */
    public SectionComposableDispatcher(int changed, int type) {
        this.type = type;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        // The stored changed value goes first in every call, ahead of the composer and the
        // caller's integer.
        int i2 = this.changed;
        Composer composer = (Composer) obj;
        // Unboxing throws if the caller passes null here.
        int intValue = (Integer) obj2;
        switch (this.type) {
            case 0:
                result = MusicListScreenKt.recomposeMusicListScreen(i2, composer, intValue);
                break;
            case 1:
                result = ChartsViewKt.recomposeChartsView(i2, composer, intValue);
                break;
            case 2:
                result = ContactColumnKt.recomposeContactColumn(i2, composer, intValue);
                break;
            case 3:
                result = ContactViewKt.recomposeContactView(i2, composer, intValue);
                break;
            case 4:
                result = FrequenciesColumnKt.recomposeFrequenciesColumn(i2, composer, intValue);
                break;
            case 5:
                result = SocialRowKt.recomposeSocialRow(i2, composer, intValue);
                break;
            case 6:
                // Types 6 and 7 both land in the discount view file, one for its bottom info
                // section and one for its logo row.
                result = DiscountViewKt.bottomInfoSectionRestart(i2, composer, intValue);
                break;
            case 7:
                result = DiscountViewKt.logoRowRestart(i2, composer, intValue);
                break;
            case 8:
                result = HamburgerFooterKt.recomposeHamburgerFooter(i2, composer, intValue);
                break;
            case 9:
                // Type 9 goes to the home discount code section, which is separate from the
                // discount view used by types 6 and 7.
                result = DiscountCodeSectionKt.updatePromoSmall(i2, composer, intValue);
                break;
            case 10:
                result = PlayerLiveBottomSheetKt.recomposePlayerLiveBottomSheet(i2, composer, intValue);
                break;
            case 11:
                result = RedPhoneViewKt.recomposeRedPhoneView(i2, composer, intValue);
                break;
            default:
                result = SettingsScreenKt.updateNotificationPermissionButton(i2, composer, intValue);
                break;
        }
        return result;
    }
}
