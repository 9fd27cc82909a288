/*
 * Parcelable, flattened copy of a RadioModel: one int timestamp plus eighteen string fields, each
 * with a plain setter and getter. The RadioModel constructor copies each field through its setter.
 * It removes backslashes from the station URL and pulls two image URLs out of a JSON image
 * element. The Parcel constructor and writeToParcel must keep identical field order so CREATOR can
 * rebuild an instance. A static helper maps an array of models to ArrayList<BaseViewModel> for
 * list consumers.
 */
package zalvenia.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.data.api.model.RadioModel;

import java.util.ArrayList;

public class RadioViewModel extends BaseViewModel implements Parcelable {

    /**
     * Public key constant; nothing in this class reads it.
     */
    public static final String PARCELABLE_TAG = "radio";
    /**
     * The only non-String field, so it is parceled with writeInt/readInt.
     */
    private int lastUpdate;
    private String doubleClickZone;
    private String gemiusTrafficId;
    private String gemiusStreamTreeId;
    private String googleAnalyticsTracker;
    private String gemiusStreamMaterialId;
    private String gemiusAudienceId;
    private String description;
    private String gemiusAudienceTimeID;
    private String rds;
    private String hub;
    private String url;
    private String name;
    private String emitter;
    private String tags;
    private String stream;
    private String imgUrlOriginal;
    private String imgUrlMobile;
    /**
     * Not filled by the RadioModel constructor; stays null unless setPanelImageUrl is called, yet
     * it is still parceled.
     */
    private String panelImageUrl;


    /**
     * A null radioModel, or a null image on it, throws NullPointerException. Most values are
     * copied as is; only url and the two image URLs are derived.
     */
    public RadioViewModel(RadioModel radioModel) {
        setName(radioModel.name);
        setDescription(radioModel.description);
        setDoubleClickZone(radioModel.doubleClickZone);
        setEmitter(radioModel.emitter);
        setGemiusAudienceId(radioModel.gemiusAudienceId);
        setGemiusAudienceTimeID(radioModel.gemiusAudienceTimeID);
        setGemiusStreamMaterialId(radioModel.gemiusStreamMaterialId);
        setGemiusStreamTreeId(radioModel.gemiusStreamTreeId);
        setGemiusTrafficId(radioModel.gemiusTrafficId);
        setGoogleAnalyticsTracker(radioModel.googleAnalyticsTracker);
        setHub(radioModel.hub);
        setLastUpdate(radioModel.lastUpdate);
        setRds(radioModel.rds);
        setStream(radioModel.stream);
        setTags(radioModel.tags);
        setUrl(parseStreamUrl(radioModel.url));
        // image must be a JSON object with string members original and mobile. A non-object image
        // or a missing or non-string member makes these calls throw, aborting construction.
        setImgUrlOriginal(radioModel.image.getAsJsonObject().get("original").getAsString());
        setImgUrlMobile(radioModel.image.getAsJsonObject().get("mobile").getAsString());
    }

    /**
     * Order must match writeToParcel exactly: name, lastUpdate, url, description, the five gemius
     * fields, tracker, zone, rds, tags, emitter, stream, hub, the two image URLs, panel URL. A
     * Parcel has no field names, so any mismatch shifts every later value.
     */
    protected RadioViewModel(Parcel in) {
        name = in.readString();
        // Second slot is the single int; reading it as a string, or moving it, desynchronizes all
        // following reads.
        lastUpdate = in.readInt();
        url = in.readString();
        description = in.readString();
        gemiusAudienceId = in.readString();
        gemiusAudienceTimeID = in.readString();
        gemiusTrafficId = in.readString();
        gemiusStreamMaterialId = in.readString();
        gemiusStreamTreeId = in.readString();
        googleAnalyticsTracker = in.readString();
        doubleClickZone = in.readString();
        rds = in.readString();
        tags = in.readString();
        emitter = in.readString();
        stream = in.readString();
        hub = in.readString();
        imgUrlOriginal = in.readString();
        imgUrlMobile = in.readString();
        panelImageUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirror of the Parcel constructor's order; update both together when adding a field.
        dest.writeString(name);
        dest.writeInt(lastUpdate);
        dest.writeString(url);
        dest.writeString(description);
        dest.writeString(gemiusAudienceId);
        dest.writeString(gemiusAudienceTimeID);
        dest.writeString(gemiusTrafficId);
        dest.writeString(gemiusStreamMaterialId);
        dest.writeString(gemiusStreamTreeId);
        dest.writeString(googleAnalyticsTracker);
        dest.writeString(doubleClickZone);
        dest.writeString(rds);
        dest.writeString(tags);
        dest.writeString(emitter);
        dest.writeString(stream);
        dest.writeString(hub);
        dest.writeString(imgUrlOriginal);
        dest.writeString(imgUrlMobile);
        dest.writeString(panelImageUrl);
    }

    @Override
    public int describeContents() {
        // 0 signals no file descriptors in the written data.
        return 0;
    }

    /**
     * Android locates this static CREATOR by name to rebuild instances from a Parcel; newArray
     * only allocates.
     */
    public static final Creator<RadioViewModel> CREATOR = new Creator<RadioViewModel>() {
        @Override
        public RadioViewModel createFromParcel(Parcel in) {
            return new RadioViewModel(in);
        }

        @Override
        public RadioViewModel[] newArray(int size) {
            return new RadioViewModel[size];
        }
    };

    /**
     * Leaves every string null and lastUpdate 0; fields are then filled through the setters.
     */
    public RadioViewModel() {

    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLastUpdate(int lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGemiusAudienceId(String gemiusAudienceId) {
        this.gemiusAudienceId = gemiusAudienceId;
    }

    public void setGemiusAudienceTimeID(String gemiusAudienceTimeID) {
        this.gemiusAudienceTimeID = gemiusAudienceTimeID;
    }

    public void setGemiusTrafficId(String gemiusTrafficId) {
        this.gemiusTrafficId = gemiusTrafficId;
    }

    public void setGemiusStreamMaterialId(String gemiusStreamMaterialId) {
        this.gemiusStreamMaterialId = gemiusStreamMaterialId;
    }

    public void setGemiusStreamTreeId(String gemiusStreamTreeId) {
        this.gemiusStreamTreeId = gemiusStreamTreeId;
    }

    public void setGoogleAnalyticsTracker(String googleAnalyticsTracker) {
        this.googleAnalyticsTracker = googleAnalyticsTracker;
    }

    public void setDoubleClickZone(String doubleClickZone) {
        this.doubleClickZone = doubleClickZone;
    }

    public void setRds(String rds) {
        this.rds = rds;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setEmitter(String emitter) {
        this.emitter = emitter;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }

    public void setHub(String hub) {
        this.hub = hub;
    }

    public void setImgUrlOriginal(String imgUrlOriginal) {
        this.imgUrlOriginal = imgUrlOriginal;
    }

    public void setImgUrlMobile(String imgUrlMobile) {
        this.imgUrlMobile = imgUrlMobile;
    }

    public void setPanelImageUrl(String panelImageUrl) {
        this.panelImageUrl = panelImageUrl;
    }

    public String getName() {
        return name;
    }

    public int getLastUpdate() {
        return lastUpdate;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }

    public String getGemiusAudienceId() {
        return gemiusAudienceId;
    }

    public String getGemiusAudienceTimeID() {
        return gemiusAudienceTimeID;
    }

    public String getGemiusTrafficId() {
        return gemiusTrafficId;
    }

    public String getGemiusStreamMaterialId() {
        return gemiusStreamMaterialId;
    }

    public String getGemiusStreamTreeId() {
        return gemiusStreamTreeId;
    }

    public String getGoogleAnalyticsTracker() {
        return googleAnalyticsTracker;
    }

    public String getDoubleClickZone() {
        return doubleClickZone;
    }

    public String getRds() {
        return rds;
    }

    public String getTags() {
        return tags;
    }

    public String getEmitter() {
        return emitter;
    }

    public String getStream() {
        return stream;
    }

    public String getHub() {
        return hub;
    }

    public String getImgUrlOriginal() {
        return imgUrlOriginal;
    }

    public String getImgUrlMobile() {
        return imgUrlMobile;
    }

    public String getPanelImageUrl() {
        return panelImageUrl;
    }

    /**
     * The Java literal "\\\\" is the regex \\, which matches one literal backslash, so replaceAll
     * deletes each one, e.g. "a\b\c" becomes "abc". Null is returned unchanged.
     */
    private String parseStreamUrl(String s) {
        if (s != null) {
            return s.replaceAll("\\\\", "");
        }
        return s;
    }

    /**
     * A null array yields an empty list. Elements keep array order; any element that fails in the
     * constructor aborts the whole call.
     */
    public static ArrayList<BaseViewModel> getRadioViewModelArray(RadioModel radioModel[]) {
        ArrayList<BaseViewModel> vm = new ArrayList<>();
        if (radioModel != null) {
            for (RadioModel radio : radioModel) {
                vm.add(new RadioViewModel(radio));
            }
        }
        return vm;
    }

}
