/*
 * Shows a finished vehicle check for an order. initData reads orderId and carId from the Intent
 * and starts two independent requests: getCheckCarResult, whose parsed CheckedCarResultBean fills
 * the video player and text views in initUiData, and queryCarScarRec, whose ScarRecordBean list
 * feeds the RecyclerView and decides whether the scar section is visible. Only the first request
 * shows the progress dialog, and the two may finish in either order. Playback is stopped on pause,
 * and back presses go to the player first.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.adapter.CheckResultScanAdapter;
import com.fenmerex.migratorybirds.android.bean.CheckedCarResultBean;
import com.fenmerex.migratorybirds.android.bean.ScarRecordBean;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.http.ErrorCode;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.FastJsonUtils;
import com.fenmerex.migratorybirds.utils.GlideUtils;
import com.fenmerex.migratorybirds.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class CheckedResultActivity extends BaseActivity {
    private static final String TAG = "CheckedResultActivity";

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.video_player)
    JZVideoPlayerStandard mVideoPlayer;
    @BindView(R.id.tv_km)
    TextView mTvKm;
    @BindView(R.id.iv_card)
    ImageView mIvCard;
    @BindView(R.id.tv_car_num)
    TextView mTvCarNum;
    @BindView(R.id.tv_using_nature_tag)
    TextView mTvUsingNatureTag;
    @BindView(R.id.tv_vin)
    TextView mTvVin;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.rv_exception)
    RecyclerView mRvException;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.ll_scar_container)
    LinearLayout mLlScarContainer;

    private String orderId;
    private CheckResultScanAdapter mAdapter;
    /**
     * Replaced wholesale by each queryCarScarRec response; it starts as an empty list so it is not
     * null before that.
     */
    private List<ScarRecordBean> mScarBeanList = new ArrayList<>();
    private String carId;
    private CheckedCarResultBean mResultBean;

    @Override
    protected int initView() {
        return R.layout.activity_checked_result;
    }

    @Override
    protected void initData() {
        mToolbarTitle.setText("验车结果");
        orderId = getIntent().getStringExtra("orderId");
        carId = getIntent().getStringExtra("carId");
        LogUtil.showLog(TAG, "orderId==" + orderId);
        // Both requests start at once; neither waits for the other and each updates only its own
        // views.
        searchCheckCarInfo();
        searchFixLossInfo();
    }

    private void searchFixLossInfo() {
        NetRequest request = new NetRequest(mContext);
        // Queries by carId rather than orderId with the fixed "2" argument; an error code shows
        // its mapped message and leaves the scar section as the layout defines it.
        request.queryCarScarRec(carId, "2", new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onMessageRequest(String data) {
                mScarBeanList = FastJsonUtils.getPersonList(data, ScarRecordBean.class);
                // Example: 0 records hide the whole scar section, while 3 records make it visible
                // with three rows.
                if (mScarBeanList.size() == 0) {
                    mLlScarContainer.setVisibility(View.GONE);
                } else {
                    mLlScarContainer.setVisibility(View.VISIBLE);
                }
                LogUtil.showLog("NEW", "服务器的mScarBeanList.size==" + mScarBeanList.size());
                // The layout manager and adapter are built anew on each response with the latest
                // list.
                initExceptionRecyclerView();
            }

            @Override
            public void onMessageCode(String code) {
                showToast(ErrorCode.getErrorMsg(code));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void initExceptionRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvException.setLayoutManager(layoutManager);
        mRvException.setHasFixedSize(true);
        mAdapter = new CheckResultScanAdapter(mScarBeanList);
        mRvException.setAdapter(mAdapter);
    }

    private void searchCheckCarInfo() {
        NetRequest request = new NetRequest(mContext);
        request.getCheckCarResult(orderId, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onMessageRequest(String data) {
                // The parsed bean is kept in mResultBean and read by initUiData right after.
                mResultBean = FastJsonUtils.getPerson(data, CheckedCarResultBean.class);
                initUiData();
            }

            @Override
            public void onMessageCode(String code) {
                showToast(ErrorCode.getErrorMsg(code));
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });
    }

    private void initUiData() {
        mVideoPlayer.setUp(mResultBean.getCarCheckOrder().getCheckOrderCarVideo(), 0, "验车视频");
        // Appending "" turns the value into a String for setText; every field here comes from
        // either getCarCheckOrder() or getCarInfo() of the bean.
        mTvKm.setText(mResultBean.getCarCheckOrder().getCheckOrderKm() + "");
        GlideUtils.showRound(mIvCard,mResultBean.getCarCheckOrder().getCheckOrderCarCard(),R.drawable.def_list,3);
        mTvCarNum.setText(mResultBean.getCarInfo().getCarInfoNumber());
        mTvUsingNatureTag.setText(mResultBean.getCarInfo().getCarInfoUseProperty());
        mTvVin.setText(mResultBean.getCarInfo().getCarInfoVin());
        mTvPrice.setText(mResultBean.getCarInfo().getCarPrice() + "");
        mTvTime.setText(mResultBean.getCarInfo().getCarInfoRegisterTime());
        mTvAddress.setText(mResultBean.getCarCheckOrder().getCheckOrderArea());
    }

    @Override
    public void onBackPressed() {
        // If the player handles the back press, for example by leaving full screen, it returns
        // true and the activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing all players on pause stops playback once the screen leaves the foreground.
        JZVideoPlayer.releaseAllVideos();
    }
}
