/*
 * Immutable value holder for one chart voting entry; equality and copy cover all twelve fields.
 */
package myPack.pack.data.model.chart

import myPack.pack.data.model.podcast.Image

data class ChartVotingPosition(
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
