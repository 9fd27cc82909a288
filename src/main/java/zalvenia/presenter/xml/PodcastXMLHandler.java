/*
 * SAX callbacks that build a list of PodcastViewModel items from a feed. An element named
 * itemHeader starts a new item, and text is gathered while an element is open. When an element
 * whose name matches an entry of PodcastViewModel.label closes, that text is stored under the
 * entry's index. Each item is appended to podcastArray when its element closes, and
 * getPodcastArray hands the list back after parsing.
 */
package zalvenia.presenter.xml;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import zalvenia.model.BaseViewModel;
import zalvenia.model.PodcastViewModel;

public class PodcastXMLHandler extends DefaultHandler {

    private boolean currentElement = false;
    private String currentValue = null;
    private PodcastViewModel podcast = null;

    public ArrayList<BaseViewModel> podcastArray = new ArrayList<BaseViewModel>();

    public void setPodcastArray(ArrayList<BaseViewModel> podcastArray) {
        this.podcastArray = podcastArray;
    }
    public ArrayList<BaseViewModel> getPodcastArray() {
        return this.podcastArray;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attribute) throws SAXException {
        currentElement = true;
        currentValue = "";

        // The item element is matched case-sensitively, while the label elements are matched
        // ignoring case.
        if (localName.equals(PodcastViewModel.itemHeader))
            podcast = new PodcastViewModel();
        // The element named by label index 2 carries its value in a url attribute, which is stored
        // at that index as the element opens.
        if (localName.equalsIgnoreCase(PodcastViewModel.label[2])) {
            String url = attribute.getValue("url");
            podcast.setString(2, url);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        currentElement = false;

        if (podcast != null) {
            // The item is added when its element closes, so the list holds items in document
            // order.
            if (localName.equals(PodcastViewModel.itemHeader))
                podcastArray.add(podcast);
            for (int i = 0; i < PodcastViewModel.label.length; i++) {
                if (localName.equalsIgnoreCase(PodcastViewModel.label[i]))
                    podcast.setString(i, currentValue);
            }
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        // Text is reset at every start tag and ignored after any end tag. Chunks delivered across
        // several calls are joined, but an element that holds child elements ends up with the text
        // collected for its last child rather than its own.
        if (currentElement)
            currentValue = currentValue + new String(ch, start, length);
    }
}
