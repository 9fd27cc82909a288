/*
 * Models the chart payload of current voting, voting positions and voting propositions; the @Json
 * annotations map Moshi's snake_case JSON keys onto camelCase properties.
 */
package myPack.pack.data.model.chart

import com.squareup.moshi.Json

data class Chart(
    @Json(name = "chart_data")
    val chartData: ChartData,
    @Json(name = "chart_current_voting")
    val chartCurrentVoting: ChartCurrentVoting,
    @Json(name = "chart_voting_positions")
    val chartVotingPositions: List<ChartVotingPosition>,
    @Json(name = "chart_voting_propositions")
    val chartVotingPropositions: List<ChartVotingProposition>
)
