/*
 * Tracks, per activity, which billboard ads report that they can handle a back press, and tells
 * that activity's listeners when it moves between having none and having at least one. Ads report
 * through onAdBackPressStateChanged, which grows or shrinks the activity's ad set. Listeners hear
 * only those edge transitions, while canHandleBackPressed answers on demand. Activities and ads
 * are keyed by hashCode, and an activity's entry is dropped once its ad set or listener set
 * empties.
 */
package com.gemius.sdk.adocean.internal.back;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.gemius.sdk.adocean.AdOcean;
import com.gemius.sdk.adocean.internal.billboard.BillboardAdView;
import com.gemius.sdk.internal.log.SDKLog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Manages AdOcean OnBackPressState changed events.
 */
public class AdOceanOnBackPressManager {
    private static final String TAG = "AdOceanOnBackPressManag";
    private static final boolean DEBUG_LOGS = false;

    /**
     * Sets stored here are never empty: an activity's entry is removed as soon as its last ad
     * reports it cannot handle back press.
     */
    private final Map<Integer, Set<Integer>> activityKeyToAdKeyMap = new HashMap<>();
    /**
     * CopyOnWriteArraySet lets a listener add or remove listeners from inside its callback without
     * breaking the notify loop, which iterates a snapshot.
     */
    private final Map<Integer, Set<AdOcean.OnBackPressStateChangedListener>> activityKeyToListenerMap = new HashMap<>();

    private void debugLog(String message) {
    }

    /**
     * Keys come from hashCode, so two activities, or two ads, with equal hash codes share one
     * entry.
     */
    private int getActivityKey(@NonNull Activity activity) {
        return activity.hashCode();
    }

    @NonNull
    private String getActivityName(int activityKey) {
        return "Activity(" + activityKey + ")";
    }

    private int getAdKey(@NonNull BillboardAdView ad) {
        return ad.hashCode();
    }

    @NonNull
    private String getAdName(int adKey) {
        return "Ad(" + adKey + ")";
    }

    private void logAdsThatCanHandleBackPressed() {
        if (activityKeyToAdKeyMap.isEmpty()) {
            SDKLog.d(TAG, "No ads can handle back pressed");
            return;
        }

        for (Map.Entry<Integer, Set<Integer>> activityToAdSet : activityKeyToAdKeyMap.entrySet()) {
            Set<Integer> adSet = activityToAdSet.getValue();
            int adCount = (adSet == null) ? 0 : adSet.size();
            SDKLog.d(TAG, "Activity " + activityToAdSet.getKey() + " -> ads: " + adCount);
        }
    }

    private void notifyBackPressStateChanged(int activityKey, boolean canHandleBackPress) {
        Set<AdOcean.OnBackPressStateChangedListener> listeners = activityKeyToListenerMap.get(activityKey);
        if (listeners == null) {
            return;
        }

        for (AdOcean.OnBackPressStateChangedListener listener : listeners) {
            listener.onBackPressStateChanged(canHandleBackPress);
        }
    }

    private void onAdCanHandleBackPressed(@NonNull Activity activity, @NonNull BillboardAdView ad) {
        int activityKey = getActivityKey(activity);
        int adKey = getAdKey(ad);

        Set<Integer> ads = activityKeyToAdKeyMap.get(activityKey);
        // Notify only on the empty-to-non-empty edge: a second ad for the same activity finds a
        // set of size 1, so listeners hear nothing, and the same ad reporting twice is likewise
        // silent.
        boolean shouldNotify = (ads == null || ads.isEmpty());
        if (ads == null) {
            ads = new HashSet<>();
        }

        ads.add(adKey);
        // The put matters only for a newly created set; an existing one was changed in place.
        activityKeyToAdKeyMap.put(activityKey, ads);

        debugLog(getAdName(adKey) + " in " + getActivityName(activityKey) + " can handle back pressed");

        if (shouldNotify) {
            notifyBackPressStateChanged(activityKey, true);
        }
    }

    private void onAdCannotHandleBackPressed(@NonNull Activity activity, @NonNull BillboardAdView ad) {
        int activityKey = getActivityKey(activity);
        int adKey = getAdKey(ad);

        Set<Integer> ads = activityKeyToAdKeyMap.get(activityKey);
        // An ad that was never recorded gives removed false, so its report changes nothing and
        // notifies no one.
        boolean removed = (ads != null) && ads.remove(adKey);
        boolean shouldNotify = (ads == null || ads.isEmpty());

        if (shouldNotify) {
            activityKeyToAdKeyMap.remove(activityKey);
        }

        debugLog(getAdName(adKey) + " in " + getActivityName(activityKey) + " CAN'T handle back pressed");

        // Example: ads {A, B}; B reports it cannot, leaving {A} with no notice; then A reports,
        // emptying the set, removing the entry and sending false.
        if (removed && shouldNotify) {
            notifyBackPressStateChanged(activityKey, false);
        }
    }

    /**
     * Registering does not deliver the current state; canHandleBackPressed gives it. Adding the
     * same listener twice keeps one copy.
     */
    public void addOnBackPressStateChangedListener(@NonNull Activity activity,
            @NonNull AdOcean.OnBackPressStateChangedListener listener) {
        int activityKey = getActivityKey(activity);

        Set<AdOcean.OnBackPressStateChangedListener> listeners = activityKeyToListenerMap.get(activityKey);
        if (listeners == null) {
            listeners = new CopyOnWriteArraySet<>();
        }

        listeners.add(listener);
        activityKeyToListenerMap.put(activityKey, listeners);
    }

    public boolean canHandleBackPressed(@NonNull Activity activity) {
        int activityKey = getActivityKey(activity);

        Set<Integer> ads = activityKeyToAdKeyMap.get(activityKey);

        return ads != null && !ads.isEmpty();
    }

    public void onAdBackPressStateChanged(@NonNull Activity activity, @NonNull BillboardAdView ad,
            boolean canHandleBackPress) {
        if (canHandleBackPress) {
            onAdCanHandleBackPressed(activity, ad);
        } else {
            onAdCannotHandleBackPressed(activity, ad);
        }
    }

    /**
     * Removing the last listener drops the activity's entry; an unknown activity or listener is a
     * no-op.
     */
    public void removeOnBackPressStateChangedListener(@NonNull Activity activity,
            @NonNull AdOcean.OnBackPressStateChangedListener listener) {
        int activityKey = getActivityKey(activity);

        Set<AdOcean.OnBackPressStateChangedListener> listeners = activityKeyToListenerMap.get(activityKey);
        if (listeners != null) {
            listeners.remove(listener);
        }

        if (listeners != null && !listeners.isEmpty()) {
            return;
        }

        activityKeyToListenerMap.remove(activityKey);
    }
}
