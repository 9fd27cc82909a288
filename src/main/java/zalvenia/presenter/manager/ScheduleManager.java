/*
 * Extends BaseManager with a callback that delivers a schedule BlockData.
 */
package zalvenia.presenter.manager;

import io.data.api.model.schedule.BlockData;

public interface ScheduleManager extends BaseManager {

    void onSchedule(BlockData scheduleNowViewModel);
}
