/*
 * Inflates a rectangular ad layout into itself, binds the ad view and requests an ad as soon as it
 * is constructed. Every constructor calls init, which inflates the layout; manageView then binds
 * the fields and calls initAdMob. So the ad request starts before any caller can configure the
 * view, and loading depends only on the context and stored preferences.
 */
package zalvenia.view.custom;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import io.data.sharedPreferences.SharedPreferencesManager;

import myPack.pack.R;

public class ItemAd extends RelativeLayout implements CustomView {
    Context context;
    View view;
    @BindView(R.id.rectangleAdView)
    PublisherAdView publisherAdView;

    public ItemAd(Context context) {
        super(context);
        init(context);
    }

    public ItemAd(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ItemAd(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public void init(Context context) {
        this.context = context;
        // Passing this with attachToRoot true adds the inflated layout as a child, and inflate
        // then returns this view itself, which ButterKnife binds against.
        view = LayoutInflater.from(context).inflate(R.layout.item_rectangle_ad, this, true);
        manageView();
    }

    @Override
    public void manageView() {
        // Binding must come before initAdMob; otherwise publisherAdView is still null and loadAd
        // throws a NullPointerException.
        ButterKnife.bind(this, view);
        initAdMob();
    }

    public void initAdMob() {
        // Uses the context stored by init, so init must have run before this method is called.
        SharedPreferencesManager sharedPreferencesManager = new SharedPreferencesManager(context);
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder();
        // Non-personalized ads unless a GDPR status has been stored
        if (!sharedPreferencesManager.checkIfContains("gdprStatusTag") ||
                !sharedPreferencesManager.checkIfContains("gdprStatusTag")) {
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }
        // The test device is added on every request, whichever branch ran above.
        PublisherAdRequest adRequest = builder.addTestDevice("YOUR_TEST_DEVICE_ID").build();
        publisherAdView.loadAd(adRequest);
    }
}
