/*
 * Binds the seven child views of the radio_notification layout to typed fields: the button,
 * channel name, clickable area, image, progress bar, author and title. inflate loads the layout
 * detached, optionally adds it to the parent, and delegates to bind. bind looks the children up in
 * a fixed order and throws a NullPointerException naming the first id it cannot find. The root
 * LinearLayout is kept privately and returned by getRoot.
 */
package myPack.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import myPack.pack.R;

public final class RadioNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton notificationButton;

  @NonNull
  public final TextView notificationChannelName;

  /**
   * This is a LinearLayout inside the root, separate from rootView, and is found by its own id.
   */
  @NonNull
  public final LinearLayout notificationClick;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final ProgressBar notificationProgress;

  @NonNull
  public final TextView trackAuthor;

  @NonNull
  public final TextView trackTitle;

  private RadioNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton notificationButton, @NonNull TextView notificationChannelName,
      @NonNull LinearLayout notificationClick, @NonNull ImageView notificationImage,
      @NonNull ProgressBar notificationProgress, @NonNull TextView trackAuthor,
      @NonNull TextView trackTitle) {
    this.rootView = rootView;
    this.notificationButton = notificationButton;
    this.notificationChannelName = notificationChannelName;
    this.notificationClick = notificationClick;
    this.notificationImage = notificationImage;
    this.notificationProgress = notificationProgress;
    this.trackAuthor = trackAuthor;
    this.trackTitle = trackTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so the call returns the inflated root itself.
    // Adding it to the parent happens explicitly, so bind always receives this layout's root.
    View root = inflater.inflate(R.layout.radio_notification, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first miss. A layout lacking both
    // track_author and track_title therefore reports track_author.
    missingId: {
      id = R.id.notification_button;
      ImageButton notificationButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationButton == null) {
        break missingId;
      }

      id = R.id.notification_channel_name;
      TextView notificationChannelName = ViewBindings.findChildViewById(rootView, id);
      if (notificationChannelName == null) {
        break missingId;
      }

      id = R.id.notification_click;
      // findChildViewById is generic, so the assignment casts to the declared type; a view with
      // this id but of another class fails with ClassCastException.
      LinearLayout notificationClick = ViewBindings.findChildViewById(rootView, id);
      if (notificationClick == null) {
        break missingId;
      }

      id = R.id.notification_image;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notification_progress;
      ProgressBar notificationProgress = ViewBindings.findChildViewById(rootView, id);
      if (notificationProgress == null) {
        break missingId;
      }

      id = R.id.track_author;
      TextView trackAuthor = ViewBindings.findChildViewById(rootView, id);
      if (trackAuthor == null) {
        break missingId;
      }

      id = R.id.track_title;
      TextView trackTitle = ViewBindings.findChildViewById(rootView, id);
      if (trackTitle == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeed. The root is cast to LinearLayout, so
      // a layout with a different root type throws ClassCastException.
      return new RadioNotificationBinding((LinearLayout) rootView, notificationButton,
          notificationChannelName, notificationClick, notificationImage, notificationProgress,
          trackAuthor, trackTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
