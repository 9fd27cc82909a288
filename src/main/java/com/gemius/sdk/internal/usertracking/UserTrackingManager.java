/*
 * Holds the active Audience and AdOcean user tracking strategy set and chooses its source: a CMP,
 * a TC String, or manual settings. setConsentSource stops the other managers and starts the chosen
 * one, whose callbacks feed updateStrategySet; manual mode applies the stored manual set directly.
 * updateStrategySet swaps the set under strategySetLock, wakes threads blocked in
 * waitUntilUserTrackingStrategySetIsEstablished once all strategies are established, and notifies
 * listeners of real changes. Purposes live in GemiusTcfConfig, and every purpose change is pushed
 * to both the CMP and TC String managers.
 */
package com.gemius.sdk.internal.usertracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gemius.sdk.internal.log.SDKLog;
import com.gemius.sdk.internal.log.UserLog;
import com.gemius.sdk.internal.usertracking.cmp.CmpManager;
import com.gemius.sdk.internal.usertracking.strategy.AdOceanUserTrackingStrategy;
import com.gemius.sdk.internal.usertracking.strategy.AudienceUserTrackingStrategy;
import com.gemius.sdk.internal.usertracking.strategy.UserTrackingState;
import com.gemius.sdk.internal.usertracking.strategy.UserTrackingStrategy;
import com.gemius.sdk.internal.usertracking.strategy.UserTrackingStrategySet;
import com.gemius.sdk.internal.usertracking.tcstring.TcStringData;
import com.gemius.sdk.internal.usertracking.tcstring.TcStringManager;
import com.gemius.sdk.usertracking.DataProcessingConsentSource;
import com.gemius.sdk.usertracking.tcf.TcfPurposes;
import com.gemius.sdk.utils.Duration;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class UserTrackingManager {

    private static final String TAG = "UserTrackingManager";
    private final CmpManager cmpManager;
    private final TcStringManager tcStringManager;
    private final GemiusTcfConfig tcfConfig;

    /**
     * The copy-on-write set lets listeners be added or removed while updateStrategySet iterates
     * it, and it stores a listener added twice only once.
     */
    private final Set<OnUserTrackingStrategySetChangedListener> listeners = new CopyOnWriteArraySet<OnUserTrackingStrategySetChangedListener>();
    /**
     * This starts as manual settings, so a first setConsentSource call with MANUAL_SETTINGS
     * returns early and changes nothing.
     */
    private DataProcessingConsentSource consentSource = DataProcessingConsentSource.MANUAL_SETTINGS;

    /**
     * Kept apart from strategySet so a manual choice survives while CMP or TC String is in control
     * and is reapplied on switching back. It defaults to tracking allowed.
     */
    private UserTrackingStrategySet manualStrategySet = userTrackingAllowedStrategySet();
    private final Lock strategySetLock = new ReentrantLock();
    /**
     * Signalled from updateStrategySet once the set is fully established; waiters must hold
     * strategySetLock to use it.
     */
    private final Condition strategySetEstablished = strategySetLock.newCondition();
    /*
     * Access to strategySet must be guarded by strategySetLock.
     */
    private UserTrackingStrategySet strategySet = manualStrategySet;

    public UserTrackingManager(CmpManager cmpManager, TcStringManager tcStringManager, GemiusTcfConfig tcfConfig) {
        this.cmpManager = cmpManager;
        this.tcStringManager = tcStringManager;
        this.tcfConfig = tcfConfig;
    }

    private void applyConsentSource(DataProcessingConsentSource source) {
        // Each branch stops the other sources before starting the chosen one. For CMP and TC
        // String the current set stays until the started manager calls back, while MANUAL_SETTINGS
        // stops both and applies manualStrategySet at once.
        switch (source) {
            case CMP:
                stopUsingTcString();
                startUsingCmp();
                break;
            case TC_STRING:
                stopUsingCmp();
                startUsingTcString();
                break;
            case MANUAL_SETTINGS:
                stopUsingCmp();
                stopUsingTcString();
                startUsingManualUserTrackingSettings();
                break;
            default:
        }
    }

    @NonNull
    private UserTrackingStrategySet newStrategySet(UserTrackingState state) {
        return new UserTrackingStrategySet(new AudienceUserTrackingStrategy(state), new AdOceanUserTrackingStrategy(state));
    }

    /**
     * Both managers hear about purpose changes regardless of which consent source is active.
     */
    private void onConfigPurposesChanged() {
        cmpManager.onConfigPurposesChanged();
        tcStringManager.onConfigPurposesChanged();
    }

    private void requireNonNull(TcfPurposes newPurposes) {
        // Throwing here means a null never reaches tcfConfig through the purpose setters.
        if (newPurposes == null) {
            throw new NullPointerException("Cannot set null purposes");
        }
    }

    private void retryTcStringDecodingIfApplicable() {
        // A retry happens only while TC String is the active source; otherwise these hooks do
        // nothing.
        if (consentSource == DataProcessingConsentSource.TC_STRING) {
            tcStringManager.retryTcStringDecodingIfApplicable();
        }
    }

    private void startUsingCmp() {
        SDKLog.d(TAG, "Start using CMP");
        cmpManager.startObservingCmpDataChanges(new OnUserTrackingStateChangedListener() {
            @Override
            public void onUserTrackingStateChanged(UserTrackingStrategySet newState) {
                updateStrategySet(newState);
            }
        });
    }

    private void startUsingManualUserTrackingSettings() {
        SDKLog.d(TAG, "Start using manual user tracking settings");
        updateStrategySet(manualStrategySet);
    }

    private void startUsingTcString() {
        SDKLog.d(TAG, "Start using TC String");
        tcStringManager.start(new OnUserTrackingStateChangedListener() {
            @Override
            public void onUserTrackingStateChanged(UserTrackingStrategySet newState) {
                updateStrategySet(newState);
            }
        });
    }

    private void stopUsingCmp() {
        SDKLog.d(TAG, "Stop using CMP");
        cmpManager.stopObservingCmpDataChanges();
    }

    private void stopUsingTcString() {
        SDKLog.d(TAG, "Stop using TC String");
        tcStringManager.stop();
    }

    private void updateStrategySet(UserTrackingStrategySet newStrategySet) {
        strategySetLock.lock();
        try {
            UserTrackingStrategySet oldStrategySet = this.strategySet;
            this.strategySet = newStrategySet;
            UserTrackingState audienceState = this.strategySet.getAudienceUserTrackingStrategy().getUserTrackingState();
            UserTrackingState adOceanState = this.strategySet.getAdOceanUserTrackingStrategy().getUserTrackingState();

            UserLog.d(TAG, "User tracking: Audience: " + audienceState + " AdOcean: " + adOceanState);

            // Waiters are woken only when every strategy is established; a set still pending
            // leaves them blocked.
            if (this.strategySet.areAllStrategiesEstablished()) {
                strategySetEstablished.signalAll();
            }
            // Listeners hear only about sets that differ by equals. They run while strategySetLock
            // is held, so the strategy getters on other threads wait until they return.
            if (!Objects.equals(oldStrategySet, newStrategySet)) {
                for (OnUserTrackingStrategySetChangedListener listener : listeners) {
                    listener.onUserTrackingStrategySetChanged(oldStrategySet, newStrategySet);
                }
            }
        } finally {
            strategySetLock.unlock();
        }
    }

    @NonNull
    private UserTrackingStrategySet userTrackingAllowedStrategySet() {
        return newStrategySet(UserTrackingState.ALLOWED);
    }

    @NonNull
    private UserTrackingStrategySet userTrackingNotAllowedStrategySet() {
        return newStrategySet(UserTrackingState.NOT_ALLOWED);
    }

    public void addOnUserTrackingStrategySetChangedListener(OnUserTrackingStrategySetChangedListener listener) {
        listeners.add(listener);
    }

    public TcfPurposes getAdOceanPurposes() {
        return tcfConfig.getAdOceanPurposes();
    }

    public UserTrackingStrategy getAdOceanUserTrackingStrategy() {
        strategySetLock.lock();
        try {
            return strategySet.getAdOceanUserTrackingStrategy();
        } finally {
            strategySetLock.unlock();
        }
    }

    public TcfPurposes getAudiencePurposes() {
        return tcfConfig.getAudiencePurposes();
    }

    public UserTrackingStrategy getAudienceUserTrackingStrategy() {
        strategySetLock.lock();
        try {
            return strategySet.getAudienceUserTrackingStrategy();
        } finally {
            strategySetLock.unlock();
        }
    }

    public Duration getCmpTimeout() {
        return cmpManager.getCmpTimeout();
    }

    @NonNull
    public DataProcessingConsentSource getConsentSource() {
        return consentSource;
    }

    public UserTrackingStrategy getNetpanelUserTrackingStrategy() {
        // Netpanel shares the Audience strategy rather than having its own.
        return getAudienceUserTrackingStrategy();
    }

    public boolean isUserTrackingEnabled() {
        // This reports the manual setting, not the active strategy set, so it can disagree with
        // the active set while CMP or TC String is the source.
        return manualStrategySet.isUserTrackingAllowed();
    }

    public void onAttemptToLoadAd() {
        SDKLog.v(TAG, "onAttemptToLoadAd");
        retryTcStringDecodingIfApplicable();
    }

    public void onAttemptToSendAudienceEvents() {
        SDKLog.v(TAG, "onAttemptToSendAudienceEvents");
        retryTcStringDecodingIfApplicable();
    }

    public void removeOnUserTrackingStrategySetChangedListener(OnUserTrackingStrategySetChangedListener listener) {
        listeners.remove(listener);
    }

    public void restoreDefaultAdOceanPurposes() {
        tcfConfig.restoreDefaultAdOceanPurposes();
        onConfigPurposesChanged();
    }

    public void restoreDefaultAudiencePurposes() {
        tcfConfig.restoreDefaultAudiencePurposes();
        onConfigPurposesChanged();
    }

    public void setAdOceanPurposes(@SuppressWarnings("NullableProblems") TcfPurposes newPurposes) {
        requireNonNull(newPurposes);
        tcfConfig.setAdOceanPurposes(newPurposes);
        onConfigPurposesChanged();
    }

    public void setAudiencePurposes(@SuppressWarnings("NullableProblems") TcfPurposes newPurposes) {
        requireNonNull(newPurposes);
        tcfConfig.setAudiencePurposes(newPurposes);
        onConfigPurposesChanged();
    }

    public void setCmpTimeout(Duration timeout) {
        cmpManager.setCmpTimeout(timeout);
    }

    public void setConsentSource(@SuppressWarnings("NullableProblems") DataProcessingConsentSource newConsentSource) {
        UserLog.d(TAG, "Set DataProcessingConsentSource: " + newConsentSource);
        // The value is logged before the null check, so a null is logged and then rejected.
        if (newConsentSource == null) {
            throw new NullPointerException("DataProcessingConsentSource cannot be null");
        }
        // Reselecting the current source returns early, so the managers are not stopped and
        // restarted.
        if (newConsentSource == consentSource) {
            return;
        }
        this.consentSource = newConsentSource;

        applyConsentSource(consentSource);
    }

    public void setTcString(@Nullable String tcString, boolean isGdprApplicable) {
        // A null tcString is passed through as is, together with the GDPR flag.
        tcStringManager.setTcStringData(new TcStringData(tcString, isGdprApplicable));
    }

    public void setUserTrackingEnabled(boolean userTrackingEnabled) {
        if (userTrackingEnabled) {
            manualStrategySet = userTrackingAllowedStrategySet();
        } else {
            manualStrategySet = userTrackingNotAllowedStrategySet();
        }
        // The manual set is always stored but applied only under manual settings. Otherwise it
        // takes effect when setConsentSource switches back to MANUAL_SETTINGS.
        if (consentSource == DataProcessingConsentSource.MANUAL_SETTINGS) {
            updateStrategySet(manualStrategySet);
        }
    }

    public UserTrackingStrategySet waitUntilUserTrackingStrategySetIsEstablished() throws InterruptedException {
        strategySetLock.lock();
        try {
            // The loop rechecks after every wakeup, since await can return spuriously or after a
            // set that is still not established. await releases the lock while waiting, and an
            // interrupt propagates as InterruptedException.
            while (!strategySet.areAllStrategiesEstablished()) {
                strategySetEstablished.await();
            }
            // The set is read under the lock, so it is established at the moment it is returned.
            return strategySet;
        } finally {
            strategySetLock.unlock();
        }
    }

    /**
     * Callbacks run on the thread that called updateStrategySet, with strategySetLock held.
     */
    public interface OnUserTrackingStrategySetChangedListener {
        void onUserTrackingStrategySetChanged(UserTrackingStrategySet oldState, UserTrackingStrategySet newState);
    }
}
