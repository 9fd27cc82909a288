/*
 * Turns response text, bare or wrapped as rdsData(...) or jsonData(...), into an RdsObject. It
 * returns null for null input or for text that does not parse.
 */
package zalvenia.presenter.rds;

public class RdsParser
{
    public static RdsObject create(String string)
    {
        RdsObject rdsObject;

        rdsObject = null;

        if (string == null)
        {
            return null;
        }
        // Unwrapping removes every occurrence of both prefixes, not just the leading one,
        // collapses doubled brackets and drops the last character as the closing parenthesis:
        // rdsData({"a":[[1]]}) becomes {"a":[1]}.
        if (string.startsWith("rdsData(") || string.startsWith("jsonData("))
        {
            string = string.replace("rdsData(", "");
            string = string.replace("jsonData(", "");
            string = string.replace("[[", "[");
            string = string.replace("]]", "]");
            string = string.substring(0, string.length() - 1);
        }

        rdsObject = createJsonObject(string);

        if (rdsObject != null)
        {
            return rdsObject;
        }

        return null;
    }

    /**
     * Delegates to RdsObject.create, which already returns null on a parse failure.
     */
    public static RdsObject createJsonObject(String jsonString)
    {
        RdsObject rdsObject = RdsObject.create(jsonString);

        if (rdsObject == null)
        {
            return null;
        }

        return rdsObject;
    }
}
