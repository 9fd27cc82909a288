/*
 * Builds a VIEW intent for the link of one list item and passes it, with the stored context, to
 * the shared openUrl helper when invoked with no arguments. The type field decides how the item is
 * read: 0 casts it to NewsModel and any other value casts it to Active.
 */
package myPack.pack.ui.composables.customViews.tab;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import myPack.pack.data.model.contest.Active;
import myPack.pack.data.model.news.NewsModel;
import myPack.pack.utils.ExtensionsKt;

public final class OpenUrlAction implements Function0<Unit> {
    public final int type;
    public final List items;
    public final int index;
    public final Context context;

    public OpenUrlAction(List items, int index, Context context, int type) {
        this.type = type;
        this.items = items;
        this.index = index;
        this.context = context;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                // items.get(index) throws if index is outside the list, and an item of the wrong
                // class for the type fails at the cast.
                ExtensionsKt.openUrl(new Intent("android.intent.action.VIEW", Uri.parse(((NewsModel) this.items.get(this.index)).getLink())), this.context);
                return unit;
            default:
                // Gives the same URI as case 0, but it is attached with setData after the intent
                // is built rather than through the two-argument constructor.
                ExtensionsKt.openUrl(new Intent("android.intent.action.VIEW").setData(Uri.parse(((Active) this.items.get(this.index)).getLink())), this.context);
                return unit;
        }
    }
}
