/*
 * Lists sleep-timer choices, each with minutes and a Polish display label.
 */
package myPack.pack.ui.uiData

enum class SleepPickerValue(val minutes: Int, val description: String) {
    /**
     * Negative minutes mark choices that are not durations.
     */
    NO_TIMER(-1, "wyłącz"),
    END_OF_PODCAST(-2, "koniec odcinka"),
    SECOND_OPTION(5, "5 minut"),
    THIRD_OPTION(30, "30 minut"),
    FOUR_OPTION(60, "1 godzina"),
    FIVE_OPTION(180, "3 godziny");

    companion object {
        /**
         * Throws NoSuchElementException when no label matches.
         */
        fun getValue(description: String) = entries.first { it.description == description }
    }
}
