/*
 * Holds one podcast entry as six strings in an array indexed by the PARAM_ constants. label pairs
 * each index with a name: label[PARAM_TITLE] is "title" and label[PARAM_PUBDATE] is "pubDate".
 * itemHeader is a public, non-final string that nothing in this class reads.
 */
package zalvenia.model;

import android.text.TextUtils;

public class PodcastViewModel extends BaseViewModel {


    public static String itemHeader = "item";
    public static final int PARAM_TITLE = 0;
    public static final int PARAM_AUTHOR = 1;
    public static final int PARAM_ENCLOUSER = 2;
    public static final int PARAM_DESCRIPTION = 3;
    public static final int PARAM_GEMIUS_IDENTIFIER = 4;
    public static final int PARAM_PUBDATE = 5;
    /**
     * Sizes params; it must stay equal to label.length, which is 6.
     */
    public static final int PARAM_COUNT = 6;
    public static String[] label = {"title", "author", "enclosure", "description",
            "object_id", "pubDate"};
    /**
     * Slots start null and stay null until setString stores a non-empty value.
     */
    private String[] params = new String[PARAM_COUNT];

    /**
     * Null or empty values are ignored, so an earlier value in that slot survives. A key outside
     * 0..5 throws ArrayIndexOutOfBoundsException.
     */
    public void setString(int key, String value) {
        if (!TextUtils.isEmpty(value))
            params[key] = value;
    }

    private String getString(int key) {
        return params[key];
    }

    public String getTitle() {
        return getString(PARAM_TITLE);
    }

    public String getAuthor() {
        return getString(PARAM_AUTHOR);
    }

    /**
     * Returns the PARAM_ENCLOUSER slot, label "enclosure".
     */
    public String getUrl() {
        return getString(PARAM_ENCLOUSER);
    }

    public String getPubDate() {
        return getString(PARAM_PUBDATE);
    }

}
