/*
 * Groups a Program with its list of People and integer start and end values.
 */
package myPack.pack.data.model.swipedInfo

data class RadioProgramItem(
    val people: List<People>,
    val program: Program,
    val start: Int,
    val end: Int
)
