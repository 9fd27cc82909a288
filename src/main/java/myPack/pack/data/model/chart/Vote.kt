/*
 * Pairs a vote's add status with a captcha string that may be null.
 */
package myPack.pack.data.model.chart

data class Vote(
    val captcha: String?,
    val voteAddStatus: Boolean
)
