/*
 * Holds one schedule block: start and finish times in seconds, show name, mobile image URL and two
 * commentator names. parseBlockData copies these from a BlockData, and the time getters convert
 * the stored seconds to whole hours.
 */
package zalvenia.model;

import android.util.Log;

import io.data.api.model.schedule.BlockData;

public class ScheduleViewModel {

    private int finishTime;
    private String firstCommentator;
    private String imgUrl;
    private String name;
    private String secondCommentator;
    private int startTime;

    public int getFinishTime() {
        // Converts seconds to whole hours and wraps only values above 24, e.g. 90000 s gives 25
        // which becomes 1, while 86400..89999 s gives 24 unchanged.
        return finishTime / 3600 > 24 ? finishTime / 3600 % 24 : finishTime / 3600;
    }

    public int getStartTime() {
        // Truncates to whole hours without wrapping, e.g. 30600 s gives 8.
        return startTime / 3600;
    }

    public String getFirstCommentator() {
        return firstCommentator;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public String getSecondCommentator() {
        return secondCommentator;
    }

    public void setFinishTime(int finishTime) {
        this.finishTime = finishTime;
    }

    public void setFirstCommentator(String firstCommentator) {
        this.firstCommentator = firstCommentator;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSecondCommentator(String secondCommentator) {
        this.secondCommentator = secondCommentator;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public static ScheduleViewModel parseBlockData (BlockData blockData) {
        ScheduleViewModel scheduleViewModel = new ScheduleViewModel();
        // Steps run in order inside one try, so a failure keeps the fields already set and leaves
        // later ones unset. For example, a block with one person gets times, name, image and first
        // commentator, while person[1] throws and the second commentator stays null. A null
        // blockData fails at the first step and returns an empty model.
        try {
            scheduleViewModel.setFinishTime(blockData.getEnd());
            scheduleViewModel.setStartTime(blockData.getStart());
            scheduleViewModel.setName(blockData.getRelations().getShow().getName());
            scheduleViewModel.setImgUrl(blockData.getRelations().getShow().getImage().getMobile());
            scheduleViewModel.setFirstCommentator(blockData.getRelations().getPerson()[0].getName());
            scheduleViewModel.setSecondCommentator(blockData.getRelations().getPerson()[1].getName());
        } catch (Exception e) {
            e.printStackTrace();
            // Reached for any exception from the chain, including null relations, show or image,
            // not only a short person array.
            Log.w("::ZalveNia::", "Lack of first or second commentator");
        }
        return scheduleViewModel;
    }
}
