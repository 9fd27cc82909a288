/*
 * Connects a GDPR consent fragment to its inflated layout. The constructor looks up each required
 * view by id, casts it to the expected widget type and stores it in the fragment's fields. It also
 * hooks the back-to-app label's click to the fragment's close method. unbind reverses this once,
 * nulling every field and removing that click listener.
 */
package zalvenia.view.fragment;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import myPack.pack.R;

public class GdprConsentFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. Null afterwards marks the binding as cleared and makes a second unbind
   * throw.
   */
  private GdprConsentFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still reach the view to detach its listener
   * after target.backToAppLabel is nulled.
   */
  private View backToAppLabelView;

  /**
   * Each lookup throws if the id is missing from source or the view is not of the requested class,
   * and the quoted description names the field in that error. Lookups run in order, so a failure
   * leaves the earlier fields already assigned.
   */
  public GdprConsentFragment_ViewBinding(final GdprConsentFragment target, View source) {
    this.target = target;

    View view;
    target.gdprHeader = Utils.findRequiredViewAsType(source, R.id.gdpr_header, "field 'gdprHeader'", TextView.class);
    // This view serves both a field and a click method, so it is found once as a plain View and
    // then cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.back_to_app_label, "field 'backToAppLabel' and method 'closeGdprConsent'");
    target.backToAppLabel = Utils.castView(view, R.id.back_to_app_label, "field 'backToAppLabel'", TextView.class);
    backToAppLabelView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // calls closeGdprConsent once. The anonymous listener captures target, which is why unbind
    // must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.closeGdprConsent();
      }
    });
    target.consentSwitch = Utils.findRequiredViewAsType(source, R.id.consent_switch, "field 'consentSwitch'", Switch.class);
    target.gdprHeaderOne = Utils.findRequiredViewAsType(source, R.id.gdpr_header_one, "field 'gdprHeaderOne'", TextView.class);
    target.gdprHeaderTwo = Utils.findRequiredViewAsType(source, R.id.gdpr_header_two, "field 'gdprHeaderTwo'", TextView.class);
    target.gdprHeaderThree = Utils.findRequiredViewAsType(source, R.id.gdpr_header_three, "field 'gdprHeaderThree'", TextView.class);
    target.gdprHeaderFour = Utils.findRequiredViewAsType(source, R.id.gdpr_header_four, "field 'gdprHeaderFour'", TextView.class);
    target.gdprHeaderFive = Utils.findRequiredViewAsType(source, R.id.gdpr_header_five, "field 'gdprHeaderFive'", TextView.class);
    target.gdprHeaderSix = Utils.findRequiredViewAsType(source, R.id.gdpr_header_six, "field 'gdprHeaderSix'", TextView.class);
    target.gdprHeaderSeven = Utils.findRequiredViewAsType(source, R.id.gdpr_header_seven, "field 'gdprHeaderSeven'", TextView.class);
    target.gdprHeaderEight = Utils.findRequiredViewAsType(source, R.id.gdpr_header_eight, "field 'gdprHeaderEight'", TextView.class);
    target.gdprSectionOne = Utils.findRequiredViewAsType(source, R.id.gdpr_section_one, "field 'gdprSectionOne'", TextView.class);
    target.gdprSectionTwo = Utils.findRequiredViewAsType(source, R.id.gdpr_section_two, "field 'gdprSectionTwo'", TextView.class);
    target.gdprSectionThree = Utils.findRequiredViewAsType(source, R.id.gdpr_section_three, "field 'gdprSectionThree'", TextView.class);
    target.gdprSectionFour = Utils.findRequiredViewAsType(source, R.id.gdpr_section_four, "field 'gdprSectionFour'", TextView.class);
    target.gdprSectionFive = Utils.findRequiredViewAsType(source, R.id.gdpr_section_five, "field 'gdprSectionFive'", TextView.class);
    target.gdprSectionSix = Utils.findRequiredViewAsType(source, R.id.gdpr_section_six, "field 'gdprSectionSix'", TextView.class);
    target.gdprSectionSeven = Utils.findRequiredViewAsType(source, R.id.gdpr_section_seven, "field 'gdprSectionSeven'", TextView.class);
    target.gdprSectionEight = Utils.findRequiredViewAsType(source, R.id.gdpr_section_eight, "field 'gdprSectionEight'", TextView.class);
    target.gdprSectionNine = Utils.findRequiredViewAsType(source, R.id.gdpr_section_nine, "field 'gdprSectionNine'", TextView.class);
    target.adProviderBtn = Utils.findRequiredViewAsType(source, R.id.ad_providers_btn, "field 'adProviderBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    GdprConsentFragment target = this.target;
    // The first call clears this.target, so any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gdprHeader = null;
    target.backToAppLabel = null;
    target.consentSwitch = null;
    target.gdprHeaderOne = null;
    target.gdprHeaderTwo = null;
    target.gdprHeaderThree = null;
    target.gdprHeaderFour = null;
    target.gdprHeaderFive = null;
    target.gdprHeaderSix = null;
    target.gdprHeaderSeven = null;
    target.gdprHeaderEight = null;
    target.gdprSectionOne = null;
    target.gdprSectionTwo = null;
    target.gdprSectionThree = null;
    target.gdprSectionFour = null;
    target.gdprSectionFive = null;
    target.gdprSectionSix = null;
    target.gdprSectionSeven = null;
    target.gdprSectionEight = null;
    target.gdprSectionNine = null;
    target.adProviderBtn = null;

    // Removing the listener drops the view's reference to the captured fragment.
    backToAppLabelView.setOnClickListener(null);
    backToAppLabelView = null;
  }
}
