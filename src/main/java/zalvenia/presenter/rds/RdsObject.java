/*
 * Wraps a parsed org.json JSONObject: create parses text into it and reports failure as null
 * instead of throwing. The accessors return a nested object or array by key, or null when the key
 * is missing or holds another type. The wrapped object is set once in the private constructor and
 * only read afterwards.
 */
package zalvenia.presenter.rds;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RdsObject
{
    private JSONObject jsonObject;

    public static RdsObject create(String jsonString)
    {
        JSONObject jsonObject;
        RdsObject rdsObject;

        jsonObject = null;

        // A parse failure is printed and turned into a null return, so every caller of create must
        // null-check the result.
        try
        {
            jsonObject = new JSONObject(jsonString);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            return null;
        }

        rdsObject  = new RdsObject(jsonObject);

        return rdsObject;
    }

    private RdsObject(JSONObject jsonObject)
    {
        this.jsonObject = jsonObject;
    }

    @Override
    public String toString()
    {
        Iterator<String> keys;
        String           key;

        // Builds one ",key: value" pair per key in the iterator's order, so the text starts with a
        // comma: {"a":"x","b":"y"} gives ",a: x,b: y", and an empty object gives an empty string.
        keys       = this.jsonObject.keys();
        key        = null;

        String description = "";

        while (keys.hasNext())
        {
            key = keys.next();

            try
            {
                description += ","+ key + ": " + this.jsonObject.getString(key);
            }
            catch (JSONException e)
            {
                // A key whose getString call throws is left out and the loop goes on with the next
                // key.
                e.printStackTrace();
            }
        }

        return description;
    }

    public JSONObject getObject(String name)
    {
        try
        {
            return this.jsonObject.getJSONObject(name);
        }
        catch (JSONException e)
        {
            return null;
        }
    }

    public JSONArray getArray(String name)
    {
        try
        {
            return this.jsonObject.getJSONArray(name);
        }
        catch (JSONException e)
        {
            return null;
        }
    }
}
