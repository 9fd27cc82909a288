/*
 * Shows the songs played during one hour of today, one instance per hour page. The page index is
 * both the hour of day and the index into the R.array.rds_hours labels. onCreateView injects the
 * presenter, binds the views, builds the list and then asks RdsPresenter for history from that
 * hour's start onward, with this fragment as the RdsManager callback. onRdsData keeps only the
 * entries for this hour. The next and back arrows hand the current index to the RdsHistoryManager,
 * which owns the paging between hours.
 */
package zalvenia.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import javax.inject.Inject;

import myPack.pack.R;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;

import zalvenia.injector.component.perFragmentController.FragmentControllerComponent;
import zalvenia.injector.module.perFragmentController.FragControllerModule;
import zalvenia.model.BaseViewModel;
import zalvenia.model.SongViewModel;
import zalvenia.presenter.RdsPresenter;
import zalvenia.presenter.StylePresenter;
import zalvenia.presenter.manager.RdsHistoryManager;
import zalvenia.presenter.manager.RdsManager;
import zalvenia.view.activity.TabActivity;
import zalvenia.view.adapter.PaginationAdapter;

public class RdsHistoryPageFragment extends BaseFragment implements RdsManager {

    public static final String GEMIUS_VIEW_TAG = "rdsHistoryPageView";
    public static final String POSITION_KEY = "positionKey";

    @BindView(R.id.hour)
    TextView hour;
    @BindView(R.id.rds_list)
    RecyclerView list;
    @BindView(R.id.rds_day_page_loader)
    ProgressBar progressBar;
    @BindView(R.id.next)
    ImageView next;
    @BindView(R.id.back)
    ImageView back;

    @Inject
    RdsPresenter rdsPresenter;

    View newsSlideFragmentLayout;
    FragmentControllerComponent fragmentControllerComponent;
    PaginationAdapter paginationAdapter;
    private int position;
    RdsHistoryManager rdsHistoryManager;
    RecyclerView.LayoutManager layoutManager;

    /**
     * The fields are set directly, not via arguments; position survives state saving, but a page
     * recreated by the system has no manager.
     */
    public static RdsHistoryPageFragment getInstance(int position, RdsHistoryManager rdsHistoryManager) {
        RdsHistoryPageFragment rdsDailyPageFragment = new RdsHistoryPageFragment();
        rdsDailyPageFragment.setNewsPosition(position);
        rdsDailyPageFragment.setRdsHistoryManager(rdsHistoryManager);
        return rdsDailyPageFragment;
    }

    public void setRdsHistoryManager(RdsHistoryManager rdsHistoryManager) {
        this.rdsHistoryManager = rdsHistoryManager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters: injection has to happen before rdsPresenter is used, and views have
        // to be bound before manageView touches them. The adapter is built in manageView before
        // the request goes out, so onRdsData always has a list to fill.
        newsSlideFragmentLayout = inflater.inflate(R.layout.fragment_rds_history_page, container, false);
        if (savedInstanceState != null) {
            // A restored state overrides whatever index was set through setNewsPosition.
            position = savedInstanceState.getInt(POSITION_KEY);
        }
        setupFragmentComponent();
        ButterKnife.bind(this, newsSlideFragmentLayout);
        manageView();
        rdsPresenter.getRds(this, createRdsHistoryUrl(), RdsPresenter.RdsType.historyRds);
        return newsSlideFragmentLayout;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(POSITION_KEY, position);
    }

    /**
     * The value is the page index, which is also the hour of day this page shows.
     */
    public void setNewsPosition(int hour) {
        this.position = hour;
    }

    @Override
    protected void manageView() {
        StylePresenter.setFiraSansRegularFont(hour, getActivity());

        // Hour 0 has no earlier page, so its back arrow is hidden but still takes up its space.
        if (isFirstPage())
            back.setVisibility(View.INVISIBLE);
        setHour();
        if (isLastPage())
            next.setVisibility(View.INVISIBLE);

        initList();
        initAdapter();


    }

    @Override
    protected void setupFragmentComponent() {
        fragmentControllerComponent = ((TabActivity) getActivity()).getActivityControllerComponent()
                .plus(new FragControllerModule());
        fragmentControllerComponent.inject(this);
    }

    @OnClick(R.id.next)
    public void setNextPage() {
        rdsHistoryManager.onNext(position);
    }

    @OnClick(R.id.back)
    public void setPreviousPage() {
        rdsHistoryManager.onBack(position);
    }

    private void setHour() {
        // The index is used directly into the label array, so the array must have one entry per
        // hour index.
        hour.setText(getActivity().getResources().getStringArray(R.array.rds_hours)[position]);
    }

    private boolean isLastPage() {
        DateTime dateTime = new DateTime();
        // A page is last when its hour is the current hour. For example, at 14:35 page 14 hides
        // its next arrow, because later hours of today have no history yet.
        return position == dateTime.getHourOfDay();
    }

    private boolean isFirstPage() {
        return position == 0;
    }

    private String createRdsHistoryUrl() {
        // The start of the query comes from getTimestamp, and the server is asked for at most 100
        // tracks from that point.
        String url = "http://rds.broadcaster.example/reader/history.php?true=jsonData&startDate=" + getTimestamp()
                + "&emitter=zalvenia&trackCount=100";
        Log.w("::ZalveNia::", url);
        return url;
    }

    // Start of this page's hour today, in seconds since the epoch
    private long getTimestamp() {
        DateTime dateTime = new DateTime();
       // Today's date at this page's hour, for example 09:00, is built as wall-clock fields.
       // toDateTime(UTC) turns those fields into millis as if the wall time were UTC.
       long localMillis = new LocalDateTime(dateTime.getYear(), dateTime.getMonthOfYear(), dateTime.getDayOfMonth(), position, 0, 0)
               .toDateTime(DateTimeZone.UTC).getMillis();
       // Those millis are shifted into the device's default zone to get the real instant. For
       // example, in UTC+2, 09:00 local becomes 07:00 UTC. Dividing by 1000 gives seconds. With
       // strict set to false, a wall time inside a daylight-saving gap is adjusted instead of
       // throwing.
       return DateTimeZone.getDefault().convertLocalToUTC(localMillis, false) / 1000L;

    }

    private void initList() {
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        list.setLayoutManager(layoutManager);
        list.setItemAnimator(new DefaultItemAnimator());
    }

    private void initAdapter() {
        paginationAdapter = new PaginationAdapter(getActivity());
        list.setAdapter(paginationAdapter);
    }

    @Override
    public void onRdsData(ArrayList<BaseViewModel> rdsList) {
        progressBar.setVisibility(View.INVISIBLE);
        // The response can include tracks after this hour, so the entries are filtered down to
        // this page's hour before the adapter is refreshed.
        paginationAdapter.refreshList(SongViewModel.filterByHour(position, rdsList));

    }



}
