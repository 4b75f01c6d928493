/*
 * Shows the detail page for one repair factory. initData reads the factory id and a distance
 * string from the launching Intent, then queryFactoryInfoById fetches the details through
 * NetRequest. The callback parses the response into FactoryInfoDetailBean, and initFactoryData
 * fills the header views. It then parses the nested JSON string into FactoryJsonViewBean to build
 * the feature, technician and hardware lists and to show or hide their containers. The phone
 * number and coordinates are kept in fields so that onViewClicked can start a call or open
 * NavigationActivity. All view fields must be bound before initData runs, because initData writes
 * to mTvDistance at once.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.adapter.FactoryFeatureAdapter;
import com.fenmerex.migratorybirds.android.adapter.FactoryHardwareAdapter;
import com.fenmerex.migratorybirds.android.adapter.FactoryTechAdapter;
import com.fenmerex.migratorybirds.android.bean.FactoryInfoDetailBean;
import com.fenmerex.migratorybirds.android.bean.FactoryJsonViewBean;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.http.ErrorCode;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.CallPhoneUtil;
import com.fenmerex.migratorybirds.utils.FastJsonUtils;
import com.fenmerex.migratorybirds.utils.GlideUtils;

import java.util.List;

public class FactoryInfoDetailActivity extends BaseActivity {
    private static final String TAG = "FactoryInfoDetailActivi";
    ImageView mIvFacImg;
    TextView mTvFacName;
    RatingBar mRatingbar;
    TextView mTvFacScore;
    TextView mTvOrderNum;
    TextView mTvFacOpenTime;
    TextView mTvFacAddress;
    TextView mTvDistance;
    TextView mTvFactoryDetail;
    LinearLayout mLlFacDescContainer;
    LinearLayout mLlFacFeatureContainer;
    LinearLayout mLlFacTechContainer;
    LinearLayout mLlHardwareContainer;
    RecyclerView mRvFeature;
    RecyclerView mRvTech;
    RecyclerView mRvHardware;
    TextView mtvAll;
    /**
     * Factory id taken from the "FACTORY_ID" extra; when it is empty, no request is sent.
     */
    private String id;
    /**
     * mPhone, mLatitude and mLongitude are null until initFactoryData runs, so taps that arrive
     * before the response either show the no-phone toast or are ignored.
     */
    private String mPhone;
    private String mLatitude;
    private String mLongitude;

    @Override
    protected int initView() {
        return R.layout.activity_factory_info_detail;
    }

    @Override
    protected boolean translucentStatusBar() {
        return true;
    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("FACTORY_ID");
        String distance = getIntent().getStringExtra("distance");
        // The distance comes from the caller, not from the server, so it is shown even when the
        // request fails.
        mTvDistance.setText(distance);
        if (!TextUtils.isEmpty(id)) {
            queryFactoryInfoById(id);
        } else {
            showToast("汽修厂id为空");
        }
    }

    private void initFeatureRecyclerView(List<FactoryJsonViewBean.FeatureBean> list) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FactoryInfoDetailActivity.this);
        // Features are stacked one per row, unlike the grid used for technicians and hardware.
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvFeature.setLayoutManager(linearLayoutManager);
        // Declares that adapter changes do not alter the RecyclerView's own size, so it can skip
        // relayout on item changes.
        mRvFeature.setHasFixedSize(true);
        FactoryFeatureAdapter adapter = new FactoryFeatureAdapter(list);
        mRvFeature.setAdapter(adapter);
    }

    private void initTechRecyclerView(List<String> list) {
        // Two columns: for example, 5 technicians fill 3 rows and the last row holds one cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(FactoryInfoDetailActivity.this, 2);
        mRvTech.setLayoutManager(gridLayoutManager);
        mRvTech.setHasFixedSize(true);
        FactoryTechAdapter adapter = new FactoryTechAdapter(list);
        mRvTech.setAdapter(adapter);
    }

    private void initHardwareRecyclerView(List<String> list) {
        // Three columns: for example, 7 hardware items take 3 rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(FactoryInfoDetailActivity.this, 3);
        mRvHardware.setLayoutManager(gridLayoutManager);
        mRvHardware.setHasFixedSize(true);
        FactoryHardwareAdapter adapter = new FactoryHardwareAdapter(list);
        mRvHardware.setAdapter(adapter);
    }


    /**
     * 根据维修厂id查询详细信息
     */
    private void queryFactoryInfoById(String id) {
        NetRequest netRequest = new NetRequest(mContext);
        // The progress dialog shown in onStart is dismissed in onFinish. A successful body goes to
        // onMessageRequest, and an error code is turned into a message by ErrorCode.
        netRequest.getFactoryInfoDetail(id, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onMessageRequest(String result) {
                FactoryInfoDetailBean factoryInfoDetailBean = FastJsonUtils.getPerson(result, FactoryInfoDetailBean.class);
                initFactoryData(factoryInfoDetailBean);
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

    /**
     * 初始化数据
     */
    private void initFactoryData(FactoryInfoDetailBean factoryInfoDetailBean) {
        GlideUtils.showPlaceholder(mContext, mIvFacImg, factoryInfoDetailBean.getRepairFactoryCover(), R.drawable.def_list);
        mTvFacName.setText(factoryInfoDetailBean.getRepairFactoryName());
        // Float.parseFloat needs a numeric string here; a null or non-numeric average throws
        // instead of leaving the rating empty.
        mRatingbar.setRating(Float.parseFloat(factoryInfoDetailBean.getRepairFactoryTotalAvg()));
        mTvFacScore.setText(factoryInfoDetailBean.getRepairFactoryTotalAvg() + "分");
        // The service count is parsed as a double and then truncated, so "12.0" shows as 12 and
        // "3.7" shows as 3.
        mTvOrderNum.setText((int) Double.parseDouble(factoryInfoDetailBean.getRepairFactoryServiceNum()) + "");
        String factoryInfo = factoryInfoDetailBean.getRepairFactoryInfo();
        // An empty or null description hides its whole container, not just the text view.
        if (TextUtils.isEmpty(factoryInfo)) {
            mLlFacDescContainer.setVisibility(View.GONE);
        } else {
            mLlFacDescContainer.setVisibility(View.VISIBLE);
            mTvFactoryDetail.setText(factoryInfo);
        }
        mTvFacAddress.setText(factoryInfoDetailBean.getRepairFactoryArea());
        mPhone = factoryInfoDetailBean.getRepairFactoryPhone();
        mLatitude = factoryInfoDetailBean.getRepairFactoryLatitude();
        mLongitude = factoryInfoDetailBean.getRepairFactoryLongitude();
        String jsonView = factoryInfoDetailBean.getRepairFactoryJsonView();
        // When the nested JSON string is empty, the opening hours, the three list containers and
        // mtvAll keep whatever visibility the layout gives them.
        if (!TextUtils.isEmpty(jsonView)) {
            FactoryJsonViewBean factoryJsonViewBean = FastJsonUtils.getPerson(jsonView, FactoryJsonViewBean.class);
            String officeHours = factoryJsonViewBean.getOfficeHours();
            List<FactoryJsonViewBean.FeatureBean> feature = factoryJsonViewBean.getFeature();
            List<String> technician = factoryJsonViewBean.getTechnician();
            List<String> hardware = factoryJsonViewBean.getHardware();
            if (!TextUtils.isEmpty(officeHours)) {
                mTvFacOpenTime.setVisibility(View.VISIBLE);
                mTvFacOpenTime.setText("营业时间：" + officeHours);
            } else {
                mTvFacOpenTime.setVisibility(View.GONE);
            }
            //汽修厂特色
            if (feature != null && feature.size() > 0) {
                mLlFacFeatureContainer.setVisibility(View.VISIBLE);
                initFeatureRecyclerView(feature);
            } else {
                mLlFacFeatureContainer.setVisibility(View.GONE);
            }
            //技师
            if (technician != null && technician.size() > 0) {
                initTechRecyclerView(technician);
                mLlFacTechContainer.setVisibility(View.VISIBLE);
            } else {
                mLlFacTechContainer.setVisibility(View.GONE);
            }
            //硬件设施
            if (hardware != null && hardware.size() > 0) {
                initHardwareRecyclerView(hardware);
                mLlHardwareContainer.setVisibility(View.VISIBLE);
            } else {
                mLlHardwareContainer.setVisibility(View.GONE);
            }
            // mtvAll is hidden only when the description and all three lists are empty. One
            // non-empty section is enough to keep it visible.
            if (TextUtils.isEmpty(factoryInfo) && (feature == null || feature.size() <= 0) && (technician == null || technician.size() <= 0) && (hardware == null || hardware.size() <= 0)) {
                mtvAll.setVisibility(View.GONE);
            } else {
                mtvAll.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Dispatches by view id. The binding class registers this handler for iv_back, tv_call and
     * tv_distance.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_call:
                if (!TextUtils.isEmpty(mPhone)) {
                    CallPhoneUtil.callPhone(mContext, mPhone);
                } else {
                    showToast("暂无联系电话");
                }
                break;
            case R.id.tv_distance:
                // Navigation needs both coordinates. If either is missing, the tap is ignored
                // without a message.
                if (TextUtils.isEmpty(mLatitude) || TextUtils.isEmpty(mLongitude)) {
                    break;
                }
                Intent intent = new Intent(FactoryInfoDetailActivity.this, NavigationActivity.class);
                // The coordinates are passed as a LatLonPoint, latitude first, under the
                // "mEndPoint" extra. Double.parseDouble throws if either string is not numeric.
                intent.putExtra("mEndPoint", new LatLonPoint(Double.parseDouble(mLatitude), Double.parseDouble(mLongitude)));
                startActivity(intent);
                break;
        }
    }
}
