/*
 * Reads the splash extras, starts ad loading, then builds the Compose tree. The theme follows the
 * stored preference, and local state decides whether stories or the discount view are drawn over
 * MainScreen. Analytics page views and interstitials reach MainScreen as callbacks served by the
 * companion functions, and resetting consent restarts the flow at SplashActivity.
 */
package myPack.pack.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.gemius.sdk.audience.BaseEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import myPack.pack.infrastructure.AppPreferences
import myPack.pack.infrastructure.analytics.AnalyticsKey
import myPack.pack.infrastructure.analytics.GemiusEventAudienceManager
import myPack.pack.infrastructure.services.ads.AdsService
import myPack.pack.ui.composables.views.MainScreen
import myPack.pack.ui.composables.views.StoriesScreen
import myPack.pack.ui.composables.views.discount.DiscountView
import myPack.pack.ui.theme.ZalveNiaTheme
import myPack.pack.ui.uiData.AppTheme
import myPack.pack.ui.viewModels.MainViewModel
import myPack.pack.ui.viewModels.StoriesViewModel

/**
 * Hosts the app's screens. SplashActivity passes "npa" (the consent value for ads) and "theme"
 * (an AppTheme name); the stories and the discount code open over the screens.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var adsService: AdsService

    @Inject
    lateinit var gemiusEventAudienceManager: GemiusEventAudienceManager

    private val mainViewModel: MainViewModel by viewModels()
    private val storiesViewModel: StoriesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to 1 when the extra is absent.
        val npa = intent.getIntExtra("npa", 1)
        // A missing theme falls back to AUTO; a name that is not an AppTheme makes valueOf throw.
        val initialTheme = intent.getStringExtra("theme")?.let { AppTheme.valueOf(it) } ?: AppTheme.AUTO
        // Called here so the first interstitial is loading before any bottom-bar click; until it
        // lands, clicks navigate without an ad.
        adsService.initialize()

        setContent {
            // initialTheme covers the time before the preference flow emits, so the first frame
            // uses the splash's theme.
            val appTheme by appPreferences.appThemeFlow.collectAsStateWithLifecycle(initialTheme)
            ZalveNiaTheme(appTheme) {
                // Null hides the stories; a page number opens them at that page. This is plain
                // remember, so both values reset when the activity is recreated.
                var storyPage by remember { mutableStateOf<Int?>(null) }
                var showDiscount by remember { mutableStateOf(false) }
                val storiesState = storiesViewModel.storiesState.collectAsStateWithLifecycle()

                // The two callbacks are MainActivityFunction objects cast to function types; the
                // suppression covers these unchecked casts.
                @Suppress("UNCHECKED_CAST")
                MainScreen(
                    onNewAudienceEvent = MainActivityFunction(this, 0) as (String) -> Unit,
                    resetConsent = { resetConsent() },
                    showAd = MainActivityFunction(this, 1) as ((() -> Unit) -> Job),
                    mainViewModel = mainViewModel,
                    onStoryClick = { storyPage = it },
                    storyState = storiesState,
                    onDiscountClick = { showDiscount = true },
                    npa = npa
                )
                // Drawn after MainScreen inside the same theme, so it covers it.
                storyPage?.let { page ->
                    StoriesScreen(storiesState, onCloseStories = { storyPage = null; true }, initialPage = page)
                }
                if (showDiscount) {
                    DiscountView(onCloseDiscount = { showDiscount = false })
                }
            }
        }
    }

    /**
     * Forgets the stored consent and goes back through SplashActivity, which shows the consent
     * banner again.
     */
    private fun resetConsent() {
        lifecycleScope.launch {
            // The write finishes before SplashActivity starts, since the steps run in order inside
            // one coroutine; finish removes this activity from the back stack.
            appPreferences.setOneTrustInitialized(-1)
            startActivity(Intent(this@MainActivity, SplashActivity::class.java))
            finish()
        }
    }

    /**
     * Static helpers that take the activity as a parameter. handleCallback's Job ends as soon as
     * showInterstitial returns; onAdClosed may run later from the ad's callback.
     */
    companion object {
        /** Each destination the user opens is a page view. */
        @JvmStatic
        fun handleString(activity: MainActivity, route: String): Any =
            activity.gemiusEventAudienceManager.onNewAudienceEvent(AnalyticsKey.SCREEN, route, BaseEvent.EventType.FULL_PAGEVIEW)

        /** The interstitial shown on a bottom-bar click; onAdClosed runs when it is gone, or when none came. */
        @JvmStatic
        fun handleCallback(activity: MainActivity, onAdClosed: () -> Unit): Job =
            activity.lifecycleScope.launch { activity.adsService.showInterstitial(activity, onAdClosed) }
    }
}
