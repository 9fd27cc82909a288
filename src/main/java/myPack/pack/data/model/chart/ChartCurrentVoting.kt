/*
 * Mirrors the current-voting JSON key for key; ids and dates stay strings, and only the radio type
 * is nullable.
 */
package myPack.pack.data.model.chart

data class ChartCurrentVoting(
    val cvt_cha_id: String,
    val cvt_created_by: String,
    val cvt_created_date: String,
    val cvt_end_date: String,
    val cvt_id: String,
    val cvt_number: String,
    val cvt_previous_voting_id: String,
    val cvt_radio_type: String?,
    val cvt_start_date: String
)
