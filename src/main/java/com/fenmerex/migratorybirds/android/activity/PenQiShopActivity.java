/*
 * Lets the user pick one of their cars and one paint product, then places a paint order for the
 * shop and booking time passed in the starting Intent. initData reads the Intent extras and
 * registers for EventBus. It then requests the car list and the product list for the city. The
 * car-list reply picks the first car as the default, resets any selection, reloads products and
 * fetches the car's remaining paint count. A row click records the chosen product. On commit the
 * car's VIP type decides between refusing, creating the order, or offering to buy a membership;
 * the order appends any extra id received over EventBus.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.decoration.RecycleViewDivider;
import com.luck.picture.lib.tools.ToastManage;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.adapter.PenQiShopAdapter;
import com.fenmerex.migratorybirds.android.bean.CarListBean;
import com.fenmerex.migratorybirds.android.bean.PenQIShopBean;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.base.EventBus.EventBusBean;
import com.fenmerex.migratorybirds.config.IntConfig;
import com.fenmerex.migratorybirds.dialog.MyBottomListDialog;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.FastJsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class PenQiShopActivity extends BaseActivity {
    LinearLayout llSelectCar;
    TextView mTvCommit;
    RecyclerView mRecyclerView;
    TextView mTvCarNum;
    private MyBottomListDialog mDialog;
    /**
     * Product names from each product reply are appended here; only changeList empties it.
     */
    private List<String> selectDatas = new ArrayList<>();
    /**
     * Replaced by each product reply; row clicks look up their bean here by position, so it must
     * match the adapter's data.
     */
    private List<PenQIShopBean> mTypeBeanList = new ArrayList<>();
    private List<String> mListCarInfo = new ArrayList<>();
    /**
     * The selected product bean, or null when no row is selected; commit refuses to go on while it
     * is null.
     */
    private PenQIShopBean PaidInfo;
    /**
     * Adapter position of the selected row, or -1 when none is selected.
     */
    private int currentSelectedFactoryPosition = -1;
    private String cityId;
    private String mselectedDate;
    private String repairRepairId;
    private PenQiShopAdapter multiAdapter3;
    private String carId;
    private String carNum;
    /**
     * VIP type of the current car: 3 means no paint service, 2 may order, any other value is
     * prompted to buy a membership.
     */
    private int carInfoVipType;
    RecycleViewDivider recycleViewDivider;
    List<CarListBean> carListBeans;
    TextView toolbarTitle;
    TextView toolbarRightTv;
    TextView tvMaintainNum;
    ImageView toolbarRightImg;
    Toolbar toolbar;
    /**
     * Remaining paint count for the current car, taken from the "residue" field of the count
     * reply.
     */
    private int carSurplus;
    @Override
    protected int initView() {
        return R.layout.activity_penqi_shop;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initData() {
        // The three extras are read once here; create() sends the shop id and booking time back
        // unchanged.
        cityId = getIntent().getStringExtra("cityId");
        mselectedDate = getIntent().getStringExtra("bespeakTime");
        repairRepairId = getIntent().getStringExtra("factoryId");

        toolbarTitle.setText(R.string.penqi);
        EventBus.getDefault().register(this);
        recycleViewDivider = new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL);
        // Must run after the divider is built, because the car reply reaches initTempData and then
        // initRecyclerView, which adds the divider.
        initBottomDialog();
        initTempData();

    }

    private void initBottomDialog() {
        initCarData();
        // The dialog gets the same list object that initCarData fills later, so car numbers loaded
        // after this line still appear when it opens.
        mDialog = new MyBottomListDialog(this, null, mListCarInfo);
    }

    private void initPenqi() {
        // Asks for the current car's paint count, using carId as set by the last car choice.
        new NetRequest(this).PaintNumber(getUid(), carId, new HttpGetPostCommonCallback() {
            @Override
            public void onMessageRequest(String s) throws JSONException {
                JSONObject response = new JSONObject(s);
                String msg = response.getString("msg");
                int residue = response.getInt("residue");
                carSurplus = residue;
                // The server message is shown first, then always replaced by one of the two texts
                // below.
                tvMaintainNum.setText(msg);
                if(carInfoVipType==3){
                    tvMaintainNum.setText("VIP会员暂无此项服务");
                }else{
                    // Builds "discounted cars get three paint jobs, X left" from the residue; for
                    // example residue 2 shows 2 remaining.
                    tvMaintainNum.setText("优惠车辆喷漆三次，现剩余"+carSurplus+"次");
                }
            }

            @Override
            public void onMessageCode(String s) {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    private void initCarData() {
        new NetRequest(this).getCarList(getUid(), 3, new HttpGetPostCommonCallback() {
            @Override
            public void onMessageRequest(String s) {
                // Clearing first keeps dialog rows aligned with carListBeans positions, which the
                // car-picker dialog relies on.
                mListCarInfo.clear();
                carListBeans = FastJsonUtils.getPersonList(s, CarListBean.class);
                if (carListBeans != null && carListBeans.size() > 0) {
                    for (int i = 0; i < carListBeans.size(); i++) {
                        mListCarInfo.add(carListBeans.get(i).getCarInfoNumber());
                    }
                    // The first car in the reply becomes the default choice.
                    carInfoVipType = carListBeans.get(0).getCarInfoVipType();
                    carId = carListBeans.get(0).getCarInfoId();
                    carNum = carListBeans.get(0).getCarInfoNumber();
                    mTvCarNum.setText(carNum);
                    Log.e("TAG", "carId=" + carId + "carInfoVipType" + carInfoVipType);
                    changeList(carInfoVipType);

                    // Reloads products after the default car is set; initData also requests them,
                    // so this reply replaces the earlier list.
                    initTempData();
                    }
                // Runs even when no cars came back, so carId may still be null here.
                initPenqi();
            }


            @Override
            public void onMessageCode(String s) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void initTempData() {
        new NetRequest(this).PenQiShop(cityId, new HttpGetPostCommonCallback() {


            @Override
            public void onMessageRequest(String s) {
                Log.e("TAG", "我要喷漆");
                mTypeBeanList = FastJsonUtils.getPersonList(s, PenQIShopBean.class);
                // The adapter below receives the list even when it is null or empty.
                if (mTypeBeanList != null && mTypeBeanList.size() > 0) {
                    for (int i = 0; i < mTypeBeanList.size(); i++) {
                        selectDatas.add(mTypeBeanList.get(i).getProductName());
                    }
                }

                // The RecyclerView is set up only on the first reply; later replies only swap the
                // adapter's data.
                if (multiAdapter3 == null) {
                    initRecyclerView();
                }
                multiAdapter3.setNewData(mTypeBeanList);
            }

            @Override
            public void onMessageCode(String s) {
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        });

    }

    private void initRecyclerView() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(recycleViewDivider);
        multiAdapter3 = new PenQiShopAdapter(null);
        mRecyclerView.setAdapter(multiAdapter3);
        multiAdapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked product's paint id is stored on every click, including a click that
                // deselects.
                productList = mTypeBeanList.get(position).getPaintId();
                ImageView check = view.findViewById(R.id.iv_check);
                // Single choice: a click on the selected row clears it, a click on another row
                // moves the selection there.
                if (currentSelectedFactoryPosition == -1) {
                    check.setImageResource(R.drawable.is_check);
                    ((PenQIShopBean) adapter.getData().get(position)).setIfSelected(true);
                    currentSelectedFactoryPosition = position;
                    PaidInfo = (PenQIShopBean) adapter.getData().get(position);
                } else if (currentSelectedFactoryPosition == position) {
                    ((PenQIShopBean) adapter.getData().get(position)).setIfSelected(false);
                    check.setImageResource(R.drawable.register_icon_payunselect);
                    currentSelectedFactoryPosition = -1;
                    PaidInfo = null;
                } else {
                    ((PenQIShopBean) adapter.getData().get(position)).setIfSelected(true);
                    ((PenQIShopBean) adapter.getData().get(currentSelectedFactoryPosition)).setIfSelected(false);
                    check.setImageResource(R.drawable.is_check);
                    adapter.notifyItemChanged(currentSelectedFactoryPosition);
                    currentSelectedFactoryPosition = position;
                    PaidInfo = (PenQIShopBean) adapter.getData().get(position);
                }


            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_car:
                // With no cars loaded the dialog would show no rows, so a toast saying there are
                // no cars is shown instead.
                if (mListCarInfo.size() < 1) {
                    showToast("暂无车辆");
                    return;
                }
                mDialog.show();
                // The listener is set again on each open; dialog positions index both mListCarInfo
                // and carListBeans, which initCarData fills in the same order.
                mDialog.setListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        String carNum = mListCarInfo.get(position);
                        carId = carListBeans.get(position).getCarInfoId();
                        PenQiShopActivity.this.carNum = carNum;
                        carInfoVipType = carListBeans.get(position).getCarInfoVipType();
                        // Changing cars clears the product choice and loads the new car's paint
                        // count.
                        changeList(carInfoVipType);
                        initPenqi();
                        mTvCarNum.setText(carNum);
                        mDialog.dismiss();
                    }
                });
                break;
            case R.id.tv_commit:
                if(mListCarInfo.size() < 1) {
                    showToast("暂无车辆");
                    return;
                }
                if (StringUtils.isEmpty(carId)) {
                    showToast("请选择车辆");
                    return;
                }
                if (PaidInfo == null) {
                    showToast("请选择喷漆类型");
                    return;
                }
                // The checks run in order: a car exists, a car id is set, a product is chosen,
                // then the VIP type decides.
                if (carInfoVipType == 3) {
                    ToastManage.s(mContext, "该车暂无此项服务");
                    return;
                } else if (carInfoVipType == 2) {
                    create();
                    return;
                } else {
                    new AlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("购买会员后方可下单，是否现在去开通会员？")
                            .setPositiveButton("开通会员", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Opens the membership page in WebActivity with fromType 2; no
                                    // order is made here.
                                    startActivity(new Intent(mContext, WebActivity.class).putExtra("fromType", 2));
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                }

        }
    }


    private void create() {
        // The product field is the paint id plus the EventBus suffix; for example "5" plus ",12"
        // sends "5,12", or "5" alone when no suffix came.
        new NetRequest(this).createPenqi(getUid(),repairRepairId, carId, mselectedDate, productList+zhenzhu, new HttpGetPostCommonCallback() {
            @Override
            public void onMessageRequest(String s) {
                Log.i("TAG", "创建喷漆单"+s.toString());
                Intent intent = new Intent(PenQiShopActivity.this, OrderSuccessActivity.class);
                intent.putExtra("Time", mselectedDate);
                intent.putExtra("type", 7);
                intent.putExtra("bespeakWay", "-1");
                // The raw reply string is passed on as the new order's id.
                intent.putExtra("objectId", s);
                startActivity(intent);
                // Posts a PENQI_MAINTAIN event to other subscribers after the success screen
                // opens, then closes this screen.
                EventBusBean bean =new EventBusBean();
                bean.setCode(IntConfig.PENQI_MAINTAIN);
                bean.setStringTag("通知创建喷漆单页面销毁");
                EventBus.getDefault().post(bean);
                finish();
            }

            @Override
            public void onMessageCode(String s) {

                // Any error code is reported as the paint count being used up.
                showToast("喷漆次数用完");
            }

            @Override
            public void onStart() {
                showProgressDialog(getString(R.string.loadding));
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Resets selection state so a choice made for one car does not carry over; each bean's flag is
     * cleared and the list redrawn.
     */
    private void changeList(int carInfoVipType) {
        currentSelectedFactoryPosition = -1;
        selectDatas.clear();
        PaidInfo = null;
        if (mTypeBeanList != null) {
            for (int i = 0; i < mTypeBeanList.size(); i++) {
                mTypeBeanList.get(i).setIfSelected(false);
            }
        }
        if (multiAdapter3 != null) {
            multiAdapter3.notifyDataSetChanged();
        }
        }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus, matching the register call in initData.
        EventBus.getDefault().unregister(this);
    }
    /**
     * Paint id of the last clicked product row; empty until a row is tapped.
     */
    private String productList="";
    /**
     * Holds "," plus the tag from the last event with code 8225, or empty; create() appends it to
     * productList.
     */
    private String zhenzhu="";
    @Subscribe
    public void getEventbus(EventBusBean bean){
        if(bean!=null){
            if(bean.getCode()==8225){
                String stringTag = bean.getStringTag();
                // A non-empty tag gets a leading comma so it joins the paint id as a list; an
                // empty tag clears the suffix.
                if(stringTag.length()>0){
                    zhenzhu ="," +stringTag;
                }else{
                    zhenzhu="";
                }

            }
        }
    }
}
