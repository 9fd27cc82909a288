/*
 * Pairs a vote-add status flag with a captcha value that may be null.
 */
package zalvenia.data.model.chart

data class Vote(
    val captcha: String?,
    val voteAddStatus: Boolean
)
