/*
 * Holds one stream string; the data class compares players by that value.
 */
package myPack.pack.data.model.shared

data class Player(val stream: String)
