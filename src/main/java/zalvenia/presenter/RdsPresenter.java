/*
 * Polls a radio-data endpoint on a five-second timer, turns each JSON reply into a list of song
 * view models and passes the list to an RdsManager. initRdsLoop schedules a Timer task that calls
 * getRds. getRds points the shared use case at the URL, enqueues an asynchronous request, hands
 * the body to RdsParser through parseJsonString, and converts the result with parseRdsObject,
 * whose layout is chosen by RdsType. suspendRdsLoop cancels the timer. Because timer holds only
 * the latest Timer, suspendRdsLoop must run before initRdsLoop is called again, or the earlier
 * loop can no longer be stopped.
 */
package zalvenia.presenter;

import io.domain.usecase.GetRdsUseCase;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import zalvenia.model.BaseViewModel;
import zalvenia.model.SongViewModel;
import zalvenia.presenter.manager.RdsManager;
import zalvenia.presenter.rds.RdsObject;
import zalvenia.presenter.rds.RdsParser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RdsPresenter{
    /**
     * Shared by every poll: getRds sets its URL right before executing, so each request uses the
     * URL passed on that tick.
     */
    GetRdsUseCase getRdsUseCase;
    /**
     * Set by initRdsLoop and cleared by suspendRdsLoop; null means no loop is running.
     */
    Timer timer;

    @Inject
    public RdsPresenter(GetRdsUseCase getRdsUseCase){
        this.getRdsUseCase = getRdsUseCase;
    }

    /**
     * Poll period in milliseconds, so the loop fetches about every five seconds.
     */
    private static final int RDS_UPDATED_INTERVAL = 5000;

//    RDS station's current tags
    public static final String RDS_SONG_START_TAG = "startDate";
    public static final String RDS_SONG_END_TAG = "endDate";
    public static final String RDS_SONG_DURATION_TAG = "duration";
    public static final String RDS_SONG_TITLE_TAG = "title";
    public static final String RDS_SONG_ARTIST_TAG = "artist";
    public static final String RDS_SONG_ID_TAG = "id";

    /**
     * Top-level keys of the current-programme reply; each holds one object read with the six song
     * tags above. channelRds reads all four keys, zalveniaRds only "now".
     */
    public static final String RDS_CURRENT_SONG_TAG = "now";
    public static final String RDS_FIRST_NEXT_SONG_TAG = "next1";
    public static final String RDS_SECOND_NEXT_SONG_TAG = "next2";
    public static final String RDS_THIRD_NEXT_SONG_TAG = "next3";

    /**
     * Picks which reply layout parseRdsObject expects and how many songs it builds from it.
     */
    public enum RdsType{
        zalveniaRds,
        channelRds,
        historyRds
    }

//    RDS station's history tags
    public static final String RDS_HISTORY_ARRAY_TAG = "messages";
    public static final String RDS_HISTORY_START_TAG = "rds_start";
    public static final String RDS_HISTORY_TITLE_TAG = "rds_title";
    public static final String RDS_HISTORY_ARTIST_TAG = "rds_artist";

    /**
     * The first run happens at once (delay 0), then every RDS_UPDATED_INTERVAL ms on the timer's
     * background thread; the same manager, URL and type are reused on every tick.
     */
    public void initRdsLoop(RdsManager rdsManager, String url, RdsType rdsType){
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                getRds(rdsManager, url, rdsType);
            }
        }, 0, RDS_UPDATED_INTERVAL);
    }

    public void getRds(RdsManager rdsManager, String url, RdsType rdsType){
        // Must come before executeSingle so the request is built for this URL.
        getRdsUseCase.setUrl(url);
        getRdsUseCase.executeSingle().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try{
                    // A null body, which Retrofit gives for an unsuccessful HTTP status, throws
                    // here; the catch below only logs it, so the manager gets no call for that
                    // tick.
                    String rds = response.body().string();
                    RdsObject rdsObject = parseJsonString(rds);
                    // A reply RdsParser cannot turn into an object is reported as null, while a
                    // parsed reply with missing keys arrives as a shorter or empty list.
                    if(rdsObject != null){
                        rdsManager.onRdsData(parseRdsObject(rdsObject, rdsType));
                    }else{
                        rdsManager.onRdsData(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network failures are only logged and the manager is not told; the next timer
                // tick simply tries again.
                t.printStackTrace();
            }
        });
    }

    /**
     * Builds the song list for one reply. JSON errors are caught inside, so the result is never
     * null but may be empty or partial.
     */
    private ArrayList<BaseViewModel> parseRdsObject(RdsObject rdsObject, RdsType rdsType){
        ArrayList<BaseViewModel> songArrayList = new ArrayList<>();
        switch (rdsType){
            case historyRds: {
                // Items are read one by one. An item that is not a JSON object, or lacks one of
                // the three keys, is logged and skipped, so three items with one broken give a
                // list of two.
                for(int i = 0; i < rdsObject.getArray(RDS_HISTORY_ARRAY_TAG).length(); i++){
                    JSONObject rdsIndex = null;
                    try {
                        rdsIndex = (JSONObject) rdsObject.getArray(RDS_HISTORY_ARRAY_TAG).get(i);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (rdsIndex != null) {
                        try {
                            // History entries carry only artist, title and start, so the
                            // three-argument SongViewModel constructor is used.
                            songArrayList.add(new SongViewModel(
                                    rdsIndex.get(RDS_HISTORY_ARTIST_TAG).toString(),
                                    rdsIndex.get(RDS_HISTORY_TITLE_TAG).toString(),
                                    rdsIndex.get(RDS_HISTORY_START_TAG).toString()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            }
            case channelRds:{
                // One try covers all four songs in order, so a missing key stops the rest: if
                // "next2" lacks "duration", the list holds only "now" and "next1".
                try {
                    songArrayList.add(new SongViewModel(
                            rdsObject.getObject(RDS_CURRENT_SONG_TAG).get(RDS_SONG_ID_TAG).toString(),
                            rdsObject.getObject(RDS_CURRENT_SONG_TAG).get(RDS_SONG_ARTIST_TAG).toString(),
                            rdsObject.getObject(RDS_CURRENT_SONG_TAG).get(RDS_SONG_TITLE_TAG).toString(),
                            rdsObject.getObject(RDS_CURRENT_SONG_TAG).get(RDS_SONG_START_TAG).toString(),
                            rdsObject.getObject(RDS_CURRENT_SONG_TAG).get(RDS_SONG_END_TAG).toString(),
                            rdsObject.getObject(RDS_CURRENT_SONG_TAG).get(RDS_SONG_DURATION_TAG).toString()));

                    songArrayList.add(new SongViewModel(
                            rdsObject.getObject(RDS_FIRST_NEXT_SONG_TAG).get(RDS_SONG_ID_TAG).toString(),
                            rdsObject.getObject(RDS_FIRST_NEXT_SONG_TAG).get(RDS_SONG_ARTIST_TAG).toString(),
                            rdsObject.getObject(RDS_FIRST_NEXT_SONG_TAG).get(RDS_SONG_TITLE_TAG).toString(),
                            rdsObject.getObject(RDS_FIRST_NEXT_SONG_TAG).get(RDS_SONG_START_TAG).toString(),
                            rdsObject.getObject(RDS_FIRST_NEXT_SONG_TAG).get(RDS_SONG_END_TAG).toString(),
                            rdsObject.getObject(RDS_FIRST_NEXT_SONG_TAG).get(RDS_SONG_DURATION_TAG).toString()));

                    songArrayList.add(new SongViewModel(
                            rdsObject.getObject(RDS_SECOND_NEXT_SONG_TAG).get(RDS_SONG_ID_TAG).toString(),
                            rdsObject.getObject(RDS_SECOND_NEXT_SONG_TAG).get(RDS_SONG_ARTIST_TAG).toString(),
                            rdsObject.getObject(RDS_SECOND_NEXT_SONG_TAG).get(RDS_SONG_TITLE_TAG).toString(),
                            rdsObject.getObject(RDS_SECOND_NEXT_SONG_TAG).get(RDS_SONG_START_TAG).toString(),
                            rdsObject.getObject(RDS_SECOND_NEXT_SONG_TAG).get(RDS_SONG_END_TAG).toString(),
                            rdsObject.getObject(RDS_SECOND_NEXT_SONG_TAG).get(RDS_SONG_DURATION_TAG).toString()));

                    songArrayList.add(new SongViewModel(
                            rdsObject.getObject(RDS_THIRD_NEXT_SONG_TAG).get(RDS_SONG_ID_TAG).toString(),
                            rdsObject.getObject(RDS_THIRD_NEXT_SONG_TAG).get(RDS_SONG_ARTIST_TAG).toString(),
                            rdsObject.getObject(RDS_THIRD_NEXT_SONG_TAG).get(RDS_SONG_TITLE_TAG).toString(),
                            rdsObject.getObject(RDS_THIRD_NEXT_SONG_TAG).get(RDS_SONG_START_TAG).toString(),
                            rdsObject.getObject(RDS_THIRD_NEXT_SONG_TAG).get(RDS_SONG_END_TAG).toString(),
                            rdsObject.getObject(RDS_THIRD_NEXT_SONG_TAG).get(RDS_SONG_DURATION_TAG).toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            case zalveniaRds:{
                // Only the current song is read, and no end date is taken from the reply. Any JSON
                // error is swallowed silently and leaves the list empty.
                try {
                    songArrayList.add(new SongViewModel(
                            rdsObject.getObject(RDS_CURRENT_SONG_TAG).get(RDS_SONG_ID_TAG).toString(),
                            rdsObject.getObject(RDS_CURRENT_SONG_TAG).get(RDS_SONG_ARTIST_TAG).toString(),
                            rdsObject.getObject(RDS_CURRENT_SONG_TAG).get(RDS_SONG_TITLE_TAG).toString(),
                            rdsObject.getObject(RDS_CURRENT_SONG_TAG).get(RDS_SONG_START_TAG).toString(),
                            "",
                            rdsObject.getObject(RDS_CURRENT_SONG_TAG).get(RDS_SONG_DURATION_TAG).toString()));
                } catch (JSONException e) {
                }
            }
            break;
        }
        return songArrayList;
    }

    /**
     * Nulling the field makes a second call do nothing and lets initRdsLoop start a fresh Timer. A
     * request already enqueued still delivers its result.
     */
    public void suspendRdsLoop(){
        if(timer != null){
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Passes through whatever RdsParser.create returns, null included, and getRds turns null into
     * onRdsData(null).
     */
    private RdsObject parseJsonString(String jsonString){
        RdsObject rdsObject = RdsParser.create(jsonString);
        if (rdsObject != null){
            return rdsObject;
        }
        return null;
    }
}
