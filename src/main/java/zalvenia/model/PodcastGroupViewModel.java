/*
 * Parcelable view model for one podcast group: title, description, an XML string and an icon URL.
 * The PodcastModel constructor copies those values, reaching into the nested icon object for the
 * URL. The Parcel constructor and writeToParcel carry the same four strings so an instance can
 * travel in a Bundle or Intent and be rebuilt through CREATOR. A static helper maps a list of
 * models into ArrayList<BaseViewModel>.
 */
package zalvenia.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.data.api.model.podcast.PodcastModel;

import java.util.ArrayList;
import java.util.List;

public class PodcastGroupViewModel extends BaseViewModel implements Parcelable {


    /**
     * Public key constant; nothing in this class reads it.
     */
    public static final String PARCELABLE_TAG = "podcast";
    private String podcastTitle;
    private String podcastDescription;
    private String podcastXml;
    private String podcastIconUrl;

    public PodcastGroupViewModel(PodcastModel podcastModel) {
        setPodcastDescription(podcastModel.getPodcastDescription());
        // Dereferences getPodcastIcon(), so a model whose icon is null throws NullPointerException
        // here.
        setPodcastIconUrl(podcastModel.getPodcastIcon().getIconUrl());
        setPodcastXml(podcastModel.getPodcastXml());
        setPodcastTitle(podcastModel.getPodcastTitle());
    }

    /**
     * Reads in exactly the order writeToParcel writes: title, description, xml, icon URL.
     * Reordering one side without the other silently swaps field contents, since a Parcel stores
     * strings without names.
     */
    protected PodcastGroupViewModel(Parcel in) {
        podcastTitle = in.readString();
        podcastDescription = in.readString();
        podcastXml = in.readString();
        podcastIconUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields are allowed; writeString records null and readString returns it.
        dest.writeString(podcastTitle);
        dest.writeString(podcastDescription);
        dest.writeString(podcastXml);
        dest.writeString(podcastIconUrl);
    }

    @Override
    public int describeContents() {
        // 0 signals no file descriptors among the written values.
        return 0;
    }

    /**
     * Android finds this static CREATOR field by name to rebuild instances; createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an empty array.
     */
    public static final Creator<PodcastGroupViewModel> CREATOR = new Creator<PodcastGroupViewModel>() {
        @Override
        public PodcastGroupViewModel createFromParcel(Parcel in) {
            return new PodcastGroupViewModel(in);
        }

        @Override
        public PodcastGroupViewModel[] newArray(int size) {
            return new PodcastGroupViewModel[size];
        }
    };

    public void setPodcastDescription(String podcastDescription) {
        this.podcastDescription = podcastDescription;
    }

    public void setPodcastIconUrl(String podcastIconUrl) {
        this.podcastIconUrl = podcastIconUrl;
    }

    public void setPodcastTitle(String podcastTitle) {
        this.podcastTitle = podcastTitle;
    }

    public void setPodcastXml(String podcastXml) {
        this.podcastXml = podcastXml;
    }

    public String getPodcastXml() {
        return podcastXml;
    }

    public String getPodcastTitle() {
        return podcastTitle;
    }

    public String getPodcastDescription() {
        return podcastDescription;
    }

    public String getPodcastIconUrl() {
        return podcastIconUrl;
    }

    /**
     * A null list gives an empty result; each element becomes one view model in list order.
     */
    public static ArrayList<BaseViewModel> getPodcastViewModelArray(List<PodcastModel> podcastModels) {
        ArrayList<BaseViewModel> vm = new ArrayList<>();
        if (podcastModels != null) {
            for (PodcastModel podcastModel : podcastModels) {
                vm.add(new PodcastGroupViewModel(podcastModel));
            }
        }
        return vm;
    }
}
