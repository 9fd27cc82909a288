package com.gemius.sdk.internal.usertracking.tcstring;

import static com.gemius.sdk.internal.usertracking.strategy.UserTrackingStrategySet.strategySet;

import androidx.annotation.NonNull;

import com.gemius.sdk.internal.communication.api.GemiusApi;
import com.gemius.sdk.internal.communication.api.GemiusApiClient;
import com.gemius.sdk.internal.log.SDKLog;
import com.gemius.sdk.internal.log.UserLog;
import com.gemius.sdk.internal.usertracking.GemiusTcfConfig;
import com.gemius.sdk.internal.usertracking.OnUserTrackingStateChangedListener;
import com.gemius.sdk.internal.usertracking.PurposesConsentResult;
import com.gemius.sdk.internal.usertracking.strategy.UserTrackingState;
import com.gemius.sdk.internal.usertracking.strategy.UserTrackingStrategySet;
import com.gemius.sdk.internal.utils.network.NetworkChangeListener;
import com.gemius.sdk.internal.utils.network.NetworkInfoProvider;
import com.gemius.sdk.usertracking.tcf.TcfPurposes;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

import retrofit2.Call;

/**
 * Turns the latest TC String into tracking states for Audience and AdOcean. Fields are read and
 * written without locks, so calls and callbacks are expected on one thread, which is why network
 * events are moved onto the main-thread executor.
 */
public class TcStringManager {

    private static final String TAG = "TcStringManager";

    private final GemiusApiClient gemiusApiClient;
    private final GemiusTcfConfig config;
    private final NetworkInfoProvider networkInfoProvider;
    private final Executor mainThreadExecutor;
    private final AppLifecycleInfoProvider appLifecycleInfoProvider;

    private boolean isStarted = false;
    private OnUserTrackingStateChangedListener listener = null;

    /**
     * Raw (not decoded) TcString data.
     * This field is used to store the last value we have acquired,
     * it might not exactly match the data we've used for decoding now.
     */
    private TcStringData lastTcStringData = null;

    /**
     * Decoded TcString purposes of the last successful decoding.
     * It is reset to <code>null</code> every time we receive new TcString data.
     */
    private TcfPurposes lastAllowedPurposes = null;

    private Call<String> decodeTcStringCall = null;

    public TcStringManager(GemiusApi gemiusApi, GemiusTcfConfig config, NetworkInfoProvider networkInfoProvider, Executor mainThreadExecutor, AppLifecycleInfoProvider appLifecycleInfoProvider) {
        this.gemiusApiClient = new GemiusApiClient(gemiusApi);
        this.config = config;
        this.networkInfoProvider = networkInfoProvider;
        this.mainThreadExecutor = mainThreadExecutor;
        this.appLifecycleInfoProvider = appLifecycleInfoProvider;
    }

    /**
     * Clears the field even when the call has already executed, so only one decode is tracked at a
     * time.
     */
    private void cancelDecodeTcStringCallIfNeeded() {
        if (decodeTcStringCall != null) {
            if (!decodeTcStringCall.isExecuted()) {
                SDKLog.v(TAG, "Canceling previous decodeTcString call");
                decodeTcStringCall.cancel();
            }
            decodeTcStringCall = null;
        }
    }

    private @NonNull
    Set<Integer> getMissingPurposeIds(Set<Integer> requiredPurposeIds, Set<Integer> allowedPurposeIds) {
        // Required minus allowed, e.g. required {1,3,7} and allowed {1,7} gives {3}; the inputs
        // are left untouched.
        Set<Integer> result = new HashSet<>(requiredPurposeIds);
        result.removeAll(allowedPurposeIds);
        return result;
    }

    private void handleTcStringData(TcStringData tcStringData) {
        // Any earlier decode is dropped first so a stale result cannot follow the new decision.
        cancelDecodeTcStringCallIfNeeded();

        // If GDPR does not apply, allow everything
        if (!tcStringData.gdprApplies()) {
            SDKLog.i(TAG, "GDPR does not apply - assume consents are granted");
            notifyAboutUserTrackingState(strategySet(UserTrackingState.ALLOWED, UserTrackingState.ALLOWED));
            return;
        }

        String tcString = tcStringData.getTcString();

        // If there is no TC String, and the GDPR flag is true, then deny everything
        if (tcString == null) {
            SDKLog.w(TAG, "TC String is null - assume consents are NOT granted");
            notifyAboutUserTrackingState(strategySet(UserTrackingState.NOT_ALLOWED, UserTrackingState.NOT_ALLOWED));
            return;
        }

        // Notify about new TC String, set base value to indicate we're trying to determine the state
        notifyAboutUserTrackingState(strategySet(UserTrackingState.NOT_YET_ESTABLISHED, UserTrackingState.NOT_YET_ESTABLISHED));

        SDKLog.d(TAG, "Decoding TC String...");
        decodeTcStringCall = gemiusApiClient.decodeTcString(
                tcString,
                new GemiusApiClient.ResultListener<TcfPurposes>() {
                    @Override
                    public void onSuccess(@NonNull TcfPurposes allowedPurposes) {
                        // Cleared first so retryTcStringDecodingIfApplicable() no longer sees a
                        // call in progress.
                        decodeTcStringCall = null;
                        // If TC String data changed while we were decoding,
                        // don't apply this result,
                        // wait for the decoding with new parameters to complete
                        if (lastTcStringData != null && lastTcStringData != tcStringData) {
                            SDKLog.d(TAG, "TC String data has changed, ignore decoded result");
                            return;
                        }
                        if (!isStarted) {
                            SDKLog.d(TAG, "No longer started, ignore decoded result");
                            return;
                        }
                        lastAllowedPurposes = allowedPurposes;
                        updateUserTrackingState(allowedPurposes);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // If TC String data changed while we were decoding,
                        // don't apply this error,
                        // wait for the decoding with new parameters to complete
                        if (lastTcStringData != null && lastTcStringData != tcStringData) {
                            SDKLog.d(TAG, "TC String data has changed, ignore decoding error");
                            return;
                        }
                        // A failed decode leaves lastAllowedPurposes null, so a network return or
                        // foreground event can retry it.
                        decodeTcStringCall = null;
                        SDKLog.e(TAG, "Failed to decode TC String, assume consents are NOT granted: " + e);
                        // Failed to decode TC String - this might be because it's corrupted,
                        // or we failed for some other reason e.g. internet failure
                        notifyAboutUserTrackingState(strategySet(UserTrackingState.NOT_ALLOWED, UserTrackingState.NOT_ALLOWED));
                    }
                }
        );
    }

    private @NonNull
    PurposesConsentResult hasConsentForPurposes(TcfPurposes allowedPurposes, TcfPurposes requiredPurposes) {
        Set<Integer> allowedPurposeIds = allowedPurposes.getPurposeIds();
        Set<Integer> requiredPurposeIds = requiredPurposes.getPurposeIds();
        // An empty required set always yields consent.
        boolean hasConsent = allowedPurposeIds.containsAll(requiredPurposeIds);
        Set<Integer> missingPurposeIds = getMissingPurposeIds(requiredPurposeIds, allowedPurposeIds);
        return new PurposesConsentResult(hasConsent, new TcfPurposes(missingPurposeIds));
    }

    private boolean isDecodeTcStringCallInProgress() {
        return (decodeTcStringCall != null);
    }

    private void notifyAboutUserTrackingState(UserTrackingStrategySet userTrackingStrategySet) {
        if (listener != null) {
            listener.onUserTrackingStateChanged(userTrackingStrategySet);
        }
    }

    /**
     * Each product is checked against its own required purposes, so one can be allowed while the
     * other is not.
     */
    private void updateUserTrackingState(@NonNull TcfPurposes allowedPurposes) {

        SDKLog.d(TAG, "Allowed purposes: " + allowedPurposes);

        PurposesConsentResult audienceConsentResult = hasConsentForPurposes(allowedPurposes, config.getAudiencePurposes());
        PurposesConsentResult adOceanConsentResult = hasConsentForPurposes(allowedPurposes, config.getAdOceanPurposes());

        SDKLog.i(TAG, "Audience: " + audienceConsentResult);
        SDKLog.i(TAG, "AdOcean: " + adOceanConsentResult);

        notifyAboutUserTrackingState(
                strategySet(
                        UserTrackingState.fromBoolean(audienceConsentResult.hasConsent()),
                        UserTrackingState.fromBoolean(adOceanConsentResult.hasConsent())
                )
        );
    }

    /**
     * Call when the list of required purposes has changed in GemiusTcfConfig.
     * If we've already decoded a TC String, it will be reevaluated with the new required purposes
     */
    public void onConfigPurposesChanged() {
        // Does nothing before the first successful decode; the pending decode will read the
        // current config when it finishes.
        if (!isStarted || lastAllowedPurposes == null) {
            return;
        }
        updateUserTrackingState(lastAllowedPurposes);
    }

    /**
     * Call when there is possibly an issue with last TC String decoding,
     * e.g. possibly no internet connection or we were in the background.
     * We will attempt to decode the last TC String (if we can't determine consent status now).
     */
    public void retryTcStringDecodingIfApplicable() {
        // Retries only while started, with data present, no decoded result yet and no call in
        // flight, so repeated events cause at most one request.
        if (!isStarted || lastTcStringData == null || lastAllowedPurposes != null || isDecodeTcStringCallInProgress()) {
            return;
        }
        SDKLog.d(TAG, "Retry TC String decoding...");
        handleTcStringData(lastTcStringData);
    }

    private final NetworkChangeListener networkChangeListener = new NetworkChangeListener() {
        @Override
        public void onNetworkAvailabilityChanged(boolean isAvailable) {
            // Availability callbacks may arrive on another thread; state is touched only on the
            // main thread.
            mainThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (isAvailable) {
                        SDKLog.v(TAG, "Network is available");
                        retryTcStringDecodingIfApplicable();
                    }
                }
            });
        }
    };

    private final AppLifecycleInfoProvider.Listener appLifecycleListener = new AppLifecycleInfoProvider.Listener() {
        @Override
        public void onAppEnteredBackground() {
            // do nothing
        }

        @Override
        public void onAppEnteredForeground() {
            SDKLog.v(TAG, "App is in foreground");
            retryTcStringDecodingIfApplicable();
        }
    };

    /**
     * Stores the data even when stopped, so start() can decode it later.
     */
    public void setTcStringData(@NonNull TcStringData tcStringData) {
        UserLog.d(TAG, "Set TC String: " + tcStringData);
        this.lastTcStringData = tcStringData;
        // Old purposes are dropped at once so onConfigPurposesChanged() and start() never reuse
        // results from an earlier string.
        this.lastAllowedPurposes = null;

        if (!isStarted) {
            SDKLog.d(TAG, "Not started, not decoding TC String now");
            return;
        }

        handleTcStringData(tcStringData);
    }

    public void start(OnUserTrackingStateChangedListener listener) {
        // Repeated start() calls are ignored, and the first listener is kept.
        if (isStarted) return;

        isStarted = true;
        this.listener = listener;

        networkInfoProvider.addListener(networkChangeListener);
        appLifecycleInfoProvider.addListener(appLifecycleListener);

        // Reuses a cached decode without a network call; with no data yet the states are reported
        // as undecided.
        if (lastAllowedPurposes != null) {
            SDKLog.d(TAG, "Using last known allowed purposes: " + lastAllowedPurposes);
            updateUserTrackingState(lastAllowedPurposes);
        } else if (lastTcStringData == null) {
            notifyAboutUserTrackingState(strategySet(UserTrackingState.NOT_YET_ESTABLISHED, UserTrackingState.NOT_YET_ESTABLISHED));
        } else {
            handleTcStringData(lastTcStringData);
        }
    }

    /**
     * Drops the listener and cancels decoding, but keeps the stored data and purposes for the next
     * start().
     */
    public void stop() {
        if (!isStarted) return;

        isStarted = false;
        this.listener = null;

        networkInfoProvider.removeListener(networkChangeListener);
        appLifecycleInfoProvider.removeListener(appLifecycleListener);

        cancelDecodeTcStringCallIfNeeded();
    }
}
