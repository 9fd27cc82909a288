/*
 * Callback contract through which a listener receives song updates as a SongViewModel.
 */
package zalvenia.view.service.stream.listener;

import zalvenia.model.SongViewModel;

public interface StreamServiceListener {
    void rdsUpdate(SongViewModel song);
}
