/*
 * Downloads the programme schedule with an RxJava Single on the IO scheduler and delivers the
 * result to a ScheduleManager on the Android main thread. initScheduleLoop runs getSchedule at
 * once and then hourly from a Timer, and suspendScheduleLoop cancels it. Because timer keeps only
 * the latest Timer, suspendScheduleLoop should run before the loop is started again.
 */
package zalvenia.presenter;

import android.util.Log;

import io.data.api.model.schedule.ScheduleResponse;
import io.domain.usecase.GetScheduleUseCase;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import zalvenia.presenter.manager.ScheduleManager;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SchedulePresenter {

    /**
     * 60 * 1000 * 60 = 3,600,000 ms between downloads.
     */
    public static final int SCHEDULE_DOWNLOADER_TIME_INTERVAL = 60 * 1000 * 60; // one hour in milliseconds

    private GetScheduleUseCase getScheduleUseCase;
    /**
     * Replaced by each getSchedule call, so it refers only to the latest request.
     */
    Subscription scheduleSubscription;
    Timer timer;

    @Inject
    public SchedulePresenter(GetScheduleUseCase getScheduleUseCase){
        this.getScheduleUseCase = getScheduleUseCase;
    }

    public void getSchedule(ScheduleManager scheduleManager){
        scheduleSubscription = getScheduleUseCase.executeSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ScheduleResponse>() {
            @Override
            public void onSuccess(ScheduleResponse value) {
                Log.w("::ZalveNia::", "Schedule recived with success.");
                // A success without current block data produces no callback at all, unlike an
                // error, which sends null.
                if(value.getCurrent() != null && value.getCurrent().getBlockData() != null){
                    scheduleManager.onSchedule(value.getCurrent().getBlockData());
                }
            }

            @Override
            public void onError(Throwable error) {
                error.printStackTrace();
                scheduleManager.onSchedule(null);
            }
        });
    }

    public void initScheduleLoop(ScheduleManager manager){
        timer = new Timer();
        Log.w("::ZalveNia::", "Schedule timer created.");
        timer.schedule(new TimerTask() {
            // Runs on the timer's thread, but getSchedule moves the work to the IO scheduler and
            // the callbacks to the main thread.
            @Override
            public void run() {
                Log.w("::ZalveNia::", "Schedule call.");
                getSchedule(manager);
            }
        }, 0, SCHEDULE_DOWNLOADER_TIME_INTERVAL);
    }

    public void suspendScheduleLoop(){
        if(timer != null){
            Log.w("::ZalveNia::", "Schedule timer suspend.");
            timer.cancel();
            timer = null;
        }
    }
}
