/*
 * Holds one chart voting entry: its artist, title, image, positions and vote counts.
 */
package zalvenia.data.model.chart

import zalvenia.data.model.podcast.Image

/**
 * Only cvp_radio_type may be null, and positions and vote counts are stored as Strings.
 */
data class ChartVotingProposition(
    val artist: String,
    val cvp_cvt_id: String,
    val cvp_id: String,
    val cvp_is_proposition: String,
    val cvp_node_id: String,
    val cvp_position: String,
    val cvp_previous_position: String,
    val cvp_radio_type: String?,
    val cvp_sum_vote: String,
    val image: Image,
    val title: String,
    val voteCount: String
)
