/*
 * Defines the three sleep-timer states as a sealed class, so a when over them can cover every case
 * without an else branch.
 */
package myPack.pack.ui.uiData

/**
 * The sleep timer as the player sheet shows it: none, a stream timer ending at endTime (epoch ms),
 * or a stop at the end of the podcast episode, labelled by value.
 */
sealed class SleepTimerValue {
    data object Nothing : SleepTimerValue()
    data class StreamSleepTimerValue(val endTime: Long) : SleepTimerValue()
    data class PodcastSleepTimerValue(val value: String) : SleepTimerValue()
}
