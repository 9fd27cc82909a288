/*
 * Names each kind of tracked screen or action that an audience event can describe.
 */
package myPack.pack.infrastructure.analytics

/**
 * What an audience event is about; the name is sent as the event's extra parameter key.
 */
enum class AnalyticsKey {
    SCREEN,
    ACTION_RED_PHONE,
    VOTE_RED_PHONE,
    VOTE_CHARTS,
    CHANGE_APP_THEME
}
