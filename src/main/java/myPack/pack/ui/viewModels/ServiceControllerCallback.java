/*
 * Adapts a media item and an action code into a one-argument function that casts its argument to
 * Bundle and forwards it, together with the item, to a static BaseServiceControllerVM method.
 */
package myPack.pack.ui.viewModels;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;

import myPack.pack.data.wrappers.PlayerMediaItemModel;

// Passes the bundle and media item to one of the BaseServiceControllerVM callbacks, chosen by action.
public final class ServiceControllerCallback implements Function1 {
    public final PlayerMediaItemModel mediaItem;

    /**
     * 0 selects onItemBundle and 1 selects onItemBundleAlt; any other value, including negatives,
     * falls to onItemBundleDefault.
     */
    public final int action;

    public ServiceControllerCallback(PlayerMediaItemModel playerMediaItemModel, int i) {
        this.action = i;
        this.mediaItem = playerMediaItemModel;
    }

    @Override
    public final Object invoke(Object bundle) {
        switch (this.action) {
            case 0:
                return BaseServiceControllerVM.onItemBundle(this.mediaItem, (Bundle) bundle);
            case 1:
                return BaseServiceControllerVM.onItemBundleAlt(this.mediaItem, (Bundle) bundle);
            default:
                return BaseServiceControllerVM.onItemBundleDefault(this.mediaItem, (Bundle) bundle);
        }
    }
}
