/*
 * Binds the views of the fcm_notification layout to typed fields. inflate loads the layout without
 * attaching it, adds it to a parent if asked, then hands the root to bind. bind finds the logo
 * image and the two text views by id and stores them. It throws a NullPointerException naming the
 * first id it cannot find, so an instance exists only when every field is non-null.
 */
package myPack.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import myPack.pack.R;

public final class FcmNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fcmAppLogo;

  @NonNull
  public final TextView fcmDesc;

  @NonNull
  public final TextView fcmTitle;

  private FcmNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView fcmAppLogo,
      @NonNull TextView fcmDesc, @NonNull TextView fcmTitle) {
    this.rootView = rootView;
    this.fcmAppLogo = fcmAppLogo;
    this.fcmDesc = fcmDesc;
    this.fcmTitle = fcmTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcmNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcmNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is passed as false so inflate returns this layout's root rather than the
    // parent; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fcm_notification, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcmNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the error path, so the return inside it is
    // reached only when all three views were found.
    missingId: {
      id = R.id.fcm_app_logo;
      ImageView fcmAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (fcmAppLogo == null) {
        break missingId;
      }

      id = R.id.fcm_desc;
      TextView fcmDesc = ViewBindings.findChildViewById(rootView, id);
      if (fcmDesc == null) {
        break missingId;
      }

      id = R.id.fcm_title;
      TextView fcmTitle = ViewBindings.findChildViewById(rootView, id);
      if (fcmTitle == null) {
        break missingId;
      }

      return new FcmNotificationBinding((LinearLayout) rootView, fcmAppLogo, fcmDesc, fcmTitle);
    }
    // id still holds the last id tried, which is the missing one: if the logo was found but the
    // description was not, the message names fcm_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
