/*
 * Downloads and parses a podcast feed off the main thread. readXml starts a new thread that opens
 * the feed URL and runs it through a SAX reader with PodcastXMLHandler. The finished list is
 * posted to ListManager.onFetchListSuccess on the UI thread of the TabActivity that the
 * ListManager's context has to be. Any failure on the way, from a malformed URL to a parse error
 * or a context of another type, is only printed, and the ListManager gets no callback.
 */
package zalvenia.presenter.xml;

import android.os.Build;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

import zalvenia.model.BaseViewModel;
import zalvenia.presenter.manager.ListManager;
import zalvenia.view.activity.TabActivity;

public class PodcastXMLParsing {
    /**
     * xml is the feed URL, not XML content. Each call starts its own thread, so overlapping calls
     * can deliver their lists in either order.
     */
    public void readXml(final String xml, final ListManager listManager) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    // Declared final so the UI-thread Runnable below can read the finished list
                    // from it.
                    final PodcastXMLHandler xmlHandler = new PodcastXMLHandler();

                    xmlHandler.setPodcastArray(new ArrayList<BaseViewModel>());

                    SAXParserFactory factory = SAXParserFactory.newInstance();
                    SAXParser saxParser = factory.newSAXParser();
                    XMLReader xmlReader = saxParser.getXMLReader();
                    // the feed comes from the network, so external entities are not resolved
                    xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

                    // A malformed URL throws here, before any network access, and ends in the
                    // catch below.
                    URL locationUrl = new URL(xml);

                    xmlReader.setContentHandler(xmlHandler);
                    // parse blocks this background thread until the whole document has been read
                    // and every handler callback has run.
                    xmlReader.parse(new InputSource(getDefaultInputStream(locationUrl)));

                    ((TabActivity) listManager.getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Reached only after parse returned normally, and runs on the main
                            // thread rather than the worker thread.
                            listManager.onFetchListSuccess(xmlHandler.getPodcastArray());
                        }
                    });

                } catch (Exception e) {
                    // Errors only reach the log; the caller is never told that the fetch failed.
                    e.printStackTrace();
                }
            }};
        thread.start();
    }

    private InputStream getInputSource(URL locationUrl) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return getUnsafeOInputStream(locationUrl);
        } else {
            return getDefaultInputStream(locationUrl);
        }
    }

    private InputStream getUnsafeOInputStream(URL locationUrl) {
        try {
            // here's one way to set up the desired certificates
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            InputStream caInput = new BufferedInputStream(new FileInputStream("load-der.crt"));
            Certificate ca;
            try {
                ca = cf.generateCertificate(caInput);
                System.out.println("ca=" + ((X509Certificate) ca).getSubjectDN());
            } finally {
                caInput.close();
            }

            // build key store with the certificate
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);

            // here we set up an SSLSocketFactory using our key store. We then inject that into
            // an HttpsUrlConnection and return the InputStream of the HttpsUrlConnection
            String algorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(algorithm);
            tmf.init(keyStore);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, tmf.getTrustManagers(), null);

            HttpsURLConnection urlConnection = (HttpsURLConnection) locationUrl.openConnection();
            urlConnection.setSSLSocketFactory(context.getSocketFactory());
            return urlConnection.getInputStream();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Opens the URL with the platform's default handling for its scheme. An opening error is
     * printed and turned into a null return instead of being thrown.
     */
    private InputStream getDefaultInputStream(URL locationUrl) {
        try {
            return locationUrl.openStream();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
