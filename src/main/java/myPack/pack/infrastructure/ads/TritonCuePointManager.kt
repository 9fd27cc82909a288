package myPack.pack.infrastructure.ads

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Injected into MusicService for Triton stream cue points; nothing in the app calls into it yet.
 */
@Singleton
class TritonCuePointManager @Inject constructor(
    @ApplicationContext private val context: Context
)
