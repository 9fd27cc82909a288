/*
 * Pairs an Int with a String-to-String map. Neither field is nullable.
 */
package myPack.pack.data.model.datacapture

data class DataCaptureEvent(
    val e: Int,
    val a: Map<String, String>
)
