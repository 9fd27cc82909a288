/*
 * Flattens one NewsModel into public string fields with accessors, and maps arrays of models into
 * ArrayList<BaseViewModel>. The constructor copies the image URL, news link, parent, title and
 * publish date through the setters, storing them unchanged. A static helper strips an HTML entity
 * from titles; it is not applied by the constructor.
 */
package zalvenia.model;

import io.data.api.model.NewsModel;

import java.util.ArrayList;

public class NewsViewModel extends BaseViewModel {

    /**
     * Holds the image URL (setImgUrl/getImgUrl); the news link lives in link.
     */
    public String url;
    public String title;
    /**
     * Read back unchanged by both getPublishTime and getTimeFromPublicDate.
     */
    public String pubDate2;
    public String link;
    public String parent;

    /**
     * A null newsModel throws NullPointerException on the first getter call.
     */
    public NewsViewModel(NewsModel newsModel) {
        setNewsUrl(newsModel.getNewsUrl());
        setImgUrl(newsModel.getImgUrl());
        setNewsParent(newsModel.getNewsParent());
        setNewsTitle(newsModel.getNewsTitle());
        setPublicTime(newsModel.getPubDate2());
    }

    public void setImgUrl(String imgUrl) {
        this.url = imgUrl;
    }

    public String getImgUrl() {
        return url;
    }

    public String getNewsTitle() {
        return title;
    }

    public String getPublishTime() {
        return pubDate2;
    }

    public void setNewsTitle(String hybrisTitle) {
        this.title = hybrisTitle;
    }

    public void setPublicTime(String date2) {
        this.pubDate2 = date2;
    }

    public String getNewsUrl() {
        return link;
    }

    public void setNewsUrl(String newsUrl) {
        this.link = newsUrl;
    }

    public String getTimeFromPublicDate() {
        return pubDate2;
    }

    /**
     * Removes every "&quot;" entity from the title; for example "&quot;Hit&quot;" becomes "Hit". A
     * null title throws.
     */
    public static String removeRubbishFromTitle(String hybrisTitle) {
        return hybrisTitle.replaceAll("&quot;", "");
    }

    public void setNewsParent(String newsParent) {
        this.parent = newsParent;
    }

    public String getNewsParent() {
        return parent;
    }

    /**
     * A null array yields an empty list instead of throwing; elements keep their array order, and
     * a null element would throw inside the constructor.
     */
    public static ArrayList<BaseViewModel> getNewsViewModelArray(NewsModel models[]) {
        ArrayList<BaseViewModel> vm = new ArrayList<>();
        if (models != null) {
            for (NewsModel newsModel : models) {
                vm.add(new NewsViewModel(newsModel));
            }
        }
        return vm;
    }
}
