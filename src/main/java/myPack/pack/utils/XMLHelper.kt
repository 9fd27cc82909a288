/*
 * Fetches text over HTTP, parses text into a DOM Document and searches a node tree for an element
 * name. fetchXmlFromUrl runs on the IO dispatcher and returns null for any status other than 200,
 * so its result must be checked for null before it goes to parseXml. containsTag can then walk the
 * returned Document.
 */
package myPack.pack.utils

import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.StringReader
import java.net.HttpURLConnection
import java.net.URL
import javax.xml.parsers.DocumentBuilderFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.w3c.dom.Document
import org.w3c.dom.Node
import org.xml.sax.InputSource

object XMLHelper {

    /**
     * Depth-first search that checks the node itself before its children and stops at the first
     * match; nodeName includes any prefix, so "ns:item" does not match "item".
     */
    fun containsTag(node: Node, tagName: String): Boolean {
        if (node.nodeType == Node.ELEMENT_NODE && node.nodeName == tagName) {
            return true
        }
        val childNodes = node.childNodes
        for (i in 0 until childNodes.length) {
            val child = childNodes.item(i)
            if (containsTag(child, tagName)) {
                return true
            }
        }
        return false
    }

   suspend fun fetchXmlFromUrl(urlString: String, contentType: String?): String? {
        return withContext(Dispatchers.IO) {
            // A URL whose connection is not HTTP or HTTPS, such as a file URL, makes this cast
            // throw ClassCastException.
            val connection = URL(urlString).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            if (contentType != null) {
                connection.setRequestProperty("Content-Type", contentType)
            }

            // Reading responseCode sends the request; other success codes such as 204 still yield
            // null.
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                val input = connection.inputStream
                // Decodes with the default charset regardless of the response headers.
                val reader = BufferedReader(InputStreamReader(input))
                val stringBuilder = StringBuilder()
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
                reader.close()
                input.close()
                return@withContext stringBuilder.toString()
            } else {
                return@withContext null
            }
        }
    }

   fun parseXml(xmlString: String): Document {
        val factory = DocumentBuilderFactory.newInstance()
        // Keep external entities out of the parsed document; unsupported features are skipped
        factory.isExpandEntityReferences = false
        runCatching { factory.setFeature("http://xml.org/sax/features/external-general-entities", false) }
        runCatching { factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false) }
        val builder = factory.newDocumentBuilder()
        val inputSource = InputSource(StringReader(xmlString))
        // Malformed input throws a SAXException rather than returning null.
        return builder.parse(inputSource)
    }
}
