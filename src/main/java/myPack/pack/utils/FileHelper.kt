/*
 * Deletes the file at the given path string, returning true on success; any failure prints its
 * stack trace and returns false.
 */
package myPack.pack.utils

import java.nio.file.Files
import java.nio.file.Paths
import kotlin.io.NoSuchFileException

object FileHelper{

    fun deleteFile(path:String):Boolean{
        try {
            val path = Paths.get(path)
            Files.delete(path)
            return true
        }catch (e: NoSuchFileException) {
            e.printStackTrace()
        }catch(e: Exception){
            e.printStackTrace()
        }
        return false

    }
}
