/*
 * Holds one chart record's fields as text, with no parsing or checks; as a data class, it
 * compares, hashes and copies by all these fields.
 */
package myPack.pack.data.model.chart

/**
 * Every property is a non-null String with no default, so each one must be supplied when
 * constructing.
 */
data class ChartData(
    val cha_allow_multivoting: String,
    val cha_anonymous_vote_permission: String,
    val cha_count_votes_per_day: String,
    val cha_created_by: String,
    val cha_created_date: String,
    val cha_default_duration: String,
    val cha_default_end_time: String,
    val cha_default_start_time: String,
    val cha_id: String,
    val cha_name: String,
    val cha_number_of_positions: String,
    val cha_number_of_propositions: String,
    val cha_show_results: String,
    val cha_votes_per_user: String
)
