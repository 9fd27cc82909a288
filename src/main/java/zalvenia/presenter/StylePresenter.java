/*
 * Static helpers for view styling: they set FontCache typefaces and text colours on TextViews,
 * recolour view backgrounds and read the screen size in pixels. Each font setter applies its
 * colour only together with the font, so when FontCache returns null the TextView keeps both its
 * typeface and its colour. No state is held, so the helpers can be called in any order.
 */
package zalvenia.presenter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import myPack.pack.R;

import zalvenia.utils.FontCache;

public class StylePresenter {

    /**
     * The view's background must be a GradientDrawable, or the cast throws ClassCastException;
     * color is a colour value, not a resource id.
     */
    public static void changeDrawableBackground(View view, int color){
        GradientDrawable background = (GradientDrawable) view.getBackground();
        background.setColor(color);
    }

    /**
     * drawableId is a drawable resource id, and the result comes straight from ContextCompat.
     */
    public static Drawable getDrawableObject(Context context, int drawableId){
        Drawable drawable  = ContextCompat.getDrawable(context, drawableId);
        return drawable;
    }

    public static void setFiraSansBoldDark(TextView textView, Context context){
        Typeface firaSansCondensedBold = FontCache.get("FiraSansCondensed-Bold.ttf", context);
        if (firaSansCondensedBold != null){
            textView.setTypeface(firaSansCondensedBold);
            textView.setTextColor(context.getResources().getColor(R.color.dark));
        }
    }

    /**
     * This setter and the Medium and SF setters below change only the typeface and leave the text
     * colour as it is; the others also set a colour.
     */
    public static void setFiraSansRegularFont(TextView textView, Context context){
        Typeface firaSansCondensedRegular = FontCache.get("FiraSansCondensed-Regular.otf", context);
        if (firaSansCondensedRegular != null){
            textView.setTypeface(firaSansCondensedRegular);
        }
    }

    public static void setFiraSansMediumFont(TextView textView, Context context){
        Typeface firaSansCondensedMedium = FontCache.get("FiraSansCondensed-Medium.otf", context);
        if (firaSansCondensedMedium != null){
            textView.setTypeface(firaSansCondensedMedium);
        }
    }

    public static void setSFRegularFont(TextView textView, Context context){
        Typeface sfCondensedRegular = FontCache.get("SF-Regular.otf", context);
        if (sfCondensedRegular != null){
            textView.setTypeface(sfCondensedRegular);
        }
    }

    public static void setFiraSansRegularDarkGreyFont(TextView textView, Context context){
        Typeface firaSansCondensedRegular = FontCache.get("FiraSansCondensed-Regular.otf", context);
        if (firaSansCondensedRegular != null){
            textView.setTypeface(firaSansCondensedRegular);
            textView.setTextColor(context.getResources().getColor(android.R.color.darker_gray));
        }
    }

    public static void setFiraSansRegularRedFont(TextView textView, Context context){
        Typeface firaSansCondensedRegular = FontCache.get("FiraSansCondensed-Regular.otf", context);
        if (firaSansCondensedRegular != null){
            textView.setTypeface(firaSansCondensedRegular);
            textView.setTextColor(context.getResources().getColor(R.color.mainRed));
        }
    }

    public static void setFiraSansMediumDarkFont(TextView textView, Context context){
        Typeface firaSansCondensedMedium = FontCache.get("FiraSansCondensed-Medium.otf", context);
        if (firaSansCondensedMedium != null){
            textView.setTypeface(firaSansCondensedMedium);
            textView.setTextColor(context.getResources().getColor(R.color.dark));
        }
    }

    public static void setFiraSansMediumWhiteFont(TextView textView, Context context){
        Typeface firaSansCondensedMedium = FontCache.get("FiraSansCondensed-Medium.otf", context);
        if (firaSansCondensedMedium != null){
            textView.setTypeface(firaSansCondensedMedium);
            textView.setTextColor(context.getResources().getColor(android.R.color.white));
        }
    }

    /**
     * Returns 0 for a null context, so callers using the value as a size or divisor must allow for
     * zero; otherwise it returns the current display height in pixels.
     */
    public static int getScreenHeight(Context context) {
        if(context != null){
            return context.getResources().getDisplayMetrics().heightPixels;
        }
        return 0;
    }

    /**
     * Width counterpart of getScreenHeight: the display width in pixels, or 0 when the context is
     * null.
     */
    public static int getScreenWidth(Context context) {
        if(context != null){
            return context.getResources().getDisplayMetrics().widthPixels;
        }
        return 0;
    }
}
