/*
 * Groups contest entries into separate active and inactive lists. Either list may be empty.
 */
package myPack.pack.data.model.contest

data class Contests(
    val active: List<Active>,
    val inactive: List<Inactive>
)
