/*
 * Screen where the user picks one of their cars and the maintenance items to order for it, then
 * goes on to the send-car step. initData registers for EventBus and starts the car-list request;
 * when that answers, the first car is auto-selected and two more requests run: the remaining-count
 * request and, through changeList, a list request chosen by the car's VIP type. Types 1 and 2 load
 * a single-choice list (MultiAdapter2, tracked by currentSelectedFactoryPosition and PaidInfo).
 * Other types load a three-column multi-choice grid (MultiAdapter1, tracked in selectDatas). The
 * commit click checks these selections and branches on the VIP type again.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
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
import com.google.gson.Gson;
import com.luck.picture.lib.decoration.RecycleViewDivider;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.adapter.MultiAdapter1;
import com.fenmerex.migratorybirds.android.adapter.MultiAdapter2;
import com.fenmerex.migratorybirds.android.adapter.OnItemClickListener;
import com.fenmerex.migratorybirds.android.bean.CarListBean;
import com.fenmerex.migratorybirds.android.bean.MaintainTypeBean;
import com.fenmerex.migratorybirds.android.bean.NormalMaintain;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.base.EventBus.EventBusBean;
import com.fenmerex.migratorybirds.config.IntConfig;
import com.fenmerex.migratorybirds.dialog.MyBottomListDialog;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.FastJsonUtils;
import com.fenmerex.migratorybirds.utils.ListToStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

import butterknife.BindView;
import butterknife.OnClick;

public class MaintainedActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar_right_img)
    ImageView toolbarRightImg;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_car_num)
    TextView mTvCarNum;
    @BindView(R.id.ll_select_car)
    LinearLayout llSelectCar;
    @BindView(R.id.tv_maintain_num)
    TextView tvMaintainNum;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;

    /**
     * Product ids of the grid items currently chosen; joined into the "types" extra for VIP type 3
     * and cleared by changeList on every car change.
     */
    private List<String> selectDatas = new ArrayList<>();
    private List<MaintainTypeBean> mTypeBeanList = new ArrayList<>();
    private List<NormalMaintain> mNormalBeanList = new ArrayList<>();


    //保养相关
    private MultiAdapter1 mMultiAdapter;
    private MultiAdapter2 mMultiAdapter2;
    RecycleViewDivider recycleViewDivider;
    private MyBottomListDialog mDialog;
    private List<String> mListCarInfo = new ArrayList<>();
    private String carId, carNum;
    private int carInfoVipType;//车型
    List<CarListBean> carListBeans;
    /**
     * The single chosen item of the linear list, or null when nothing is chosen; sent as the
     * "normalMaintain" extra.
     */
    private NormalMaintain PaidInfo;
    /**
     * Number of maintenances already used, parsed from the server reply; the label shows 2 minus
     * this.
     */
    private int carSurplus;//获取车的普通会员保养次数

    /**
     * Adapter position of the chosen linear-list item; -1 means none, which the click handler
     * tests before indexing the data list.
     */
    private int currentSelectedFactoryPosition = -1;//初始化没有选中项


    @Override
    protected int initView() {
        return R.layout.activity_maintained;
    }


    @Override
    protected void initData() {
        toolbarTitle.setText(R.string.maintained);
        // Registration lets getEventbus close this screen when the payment screen posts
        // FINISH_MAINTAIN; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        recycleViewDivider = new RecycleViewDivider(
                mContext, LinearLayoutManager.HORIZONTAL);
        // Starts the car-list load, which in turn triggers every other request on this screen.
        initBottomDialog();
    }

    private void getMaintainTypeFromServer() {
        NetRequest request = new NetRequest(mContext);
        // Success rebuilds the grid, adapter included, and fills it; failures are ignored, so the
        // old list stays.
        request.maintainType("2", new HttpGetPostCommonCallback() {

            @Override
            public void onStart() {
            }

            @Override
            public void onMessageRequest(String object) {
                // Every returned product id is added to selectDatas, so the selection starts as
                // the whole list, and a commit with no taps still sends all ids.
                mTypeBeanList = FastJsonUtils.getPersonList(object, MaintainTypeBean.class);
                if (mTypeBeanList != null && mTypeBeanList.size() > 0) {
                    for (int i = 0; i < mTypeBeanList.size(); i++) {
                        selectDatas.add(mTypeBeanList.get(i).getProductId());
                    }
                }
                // Must run before setData, because initRecyclerView is what creates mMultiAdapter.
                initRecyclerView();
                mMultiAdapter.setData(mTypeBeanList);
            }

            @Override
            public void onMessageCode(String errCode) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Loads the single-choice list for the current carId; called only from changeList, after carId
     * has been set.
     */
    private void getNormalMaintainTypeFromServer() {
        Log.e("carId", carId);
        NetRequest request = new NetRequest(mContext);
        request.normalmaintainType(carId, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onMessageRequest(String object) {
                Log.e("TAG", new Gson().toJson(object));
                mNormalBeanList = FastJsonUtils.getPersonList(object, NormalMaintain.class);
                // Builds a new MultiAdapter2 before filling it, so old selection flags on the
                // previous adapter are dropped.
                initNormalRecyclerView();
                mMultiAdapter2.setNewData(mNormalBeanList);
            }

            @Override
            public void onMessageCode(String errCode) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void initBottomDialog() {
        initTempData();
        // The dialog is built right away, while the car list is still loading asynchronously and
        // mListCarInfo may still be empty.
        mDialog = new MyBottomListDialog(this, null, mListCarInfo);
    }

    private void initTempData() {
        NetRequest request = new NetRequest(this);
        request.getCarList(getUid(), 3, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onMessageRequest(String object) {
                // Cleared first so repeated answers don't stack duplicate plate numbers.
                mListCarInfo.clear();
                carListBeans = FastJsonUtils.getPersonList(object, CarListBean.class);
                if (carListBeans != null && carListBeans.size() > 0) {
                    for (int i = 0; i < carListBeans.size(); i++) {
                        mListCarInfo.add(carListBeans.get(i).getCarInfoNumber());
                    }
                    // The first car becomes the default selection, so a single-car user never
                    // needs the picker.
                    carInfoVipType = carListBeans.get(0).getCarInfoVipType();
                    carId = carListBeans.get(0).getCarInfoId();
                    carNum = carListBeans.get(0).getCarInfoNumber();
                    mTvCarNum.setText(carNum);
                    initbaoyangNum();
                    Log.e("TAG", "carId=" + carId + "carInfoVipType" + carInfoVipType);
                    // The count request and the list request run in parallel; neither waits for
                    // the other.
                    changeList(carInfoVipType);
                }
            }

            @Override
            public void onMessageCode(String errCode) {

            }

            @Override
            public void onFinish() {

            }
        });

    }

    private void initNormalRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        // Removing before adding keeps the divider from being drawn twice when the list is rebuilt
        // after a car change.
        mRecyclerView.removeItemDecoration(recycleViewDivider);
        mRecyclerView.addItemDecoration(recycleViewDivider);
        mMultiAdapter2 = new MultiAdapter2(null);
        mRecyclerView.setAdapter(mMultiAdapter2);
        mMultiAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ImageView checkIv = view.findViewById(R.id.iv_check);
                // Three cases: nothing chosen yet, tapping the chosen row (deselect), or tapping
                // another row (move the choice).
                if (currentSelectedFactoryPosition == -1) {
                    //初始化时，没有默认选中
                    checkIv.setImageResource(R.drawable.is_check);
                    ((NormalMaintain) adapter.getData().get(position)).setIfSelected(true);
                    currentSelectedFactoryPosition = position;
                    PaidInfo = (NormalMaintain) adapter.getData().get(position);
                } else {
                    if (currentSelectedFactoryPosition == position) {
                        //当前已选中，则取消选中，没有任何默认选中
                        ((NormalMaintain) adapter.getData().get(position)).setIfSelected(false);
                        checkIv.setImageResource(R.drawable.register_icon_payunselect);
                        currentSelectedFactoryPosition = -1;
                        PaidInfo = null;
                    } else {
                        ((NormalMaintain) adapter.getData().get(position)).setIfSelected(true);
                        //当前没选中，则换选其他item
                        ((NormalMaintain) adapter.getData().get(currentSelectedFactoryPosition)).setIfSelected(false);
                        checkIv.setImageResource(R.drawable.is_check);
                        // Only the tapped row's icon is set directly; the previously chosen row is
                        // redrawn by the adapter from its cleared flag. Example: row 2 chosen, tap
                        // row 4 → row 4 flagged and checked, row 2 unflagged and redrawn, position
                        // becomes 4.
                        adapter.notifyItemChanged(currentSelectedFactoryPosition);
                        currentSelectedFactoryPosition = position;
                        PaidInfo = (NormalMaintain) adapter.getData().get(position);
                    }

                }
            }
        });

    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setHasFixedSize(true);
        // The grid shows no divider, so one left over from the linear list is removed.
        mRecyclerView.removeItemDecoration(recycleViewDivider);
        mMultiAdapter = new MultiAdapter1();
        mRecyclerView.setAdapter(mMultiAdapter);
        mMultiAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Selection state lives in MultiAdapter1's static isSelected map, keyed by
                // position; each tap flips it and adds or removes that item's product id in
                // selectDatas.
                if (!MultiAdapter1.isSelected.get(position)) {
                    MultiAdapter1.isSelected.put(position, true);
                    mMultiAdapter.notifyItemChanged(position);

                    //返回值
                    selectDatas.add(mTypeBeanList.get(position).getProductId());
                } else {
                    MultiAdapter1.isSelected.put(position, false);
                    // remove(Object) drops only the first matching id string.
                    mMultiAdapter.notifyItemChanged(position);

                    //删除返回值
                    selectDatas.remove(mTypeBeanList.get(position).getProductId());
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }

    /**
     * Fetches the used-maintenance count for carId and updates the label for VIP types 2 and 3
     * only; other types leave the label unchanged.
     */
    private void initbaoyangNum() {
        NetRequest request = new NetRequest(this);
        request.baoyangNum(carId, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onMessageRequest(String object) throws JSONException {
                // A reply that is not an integer throws NumberFormatException here. For a reply of
                // "1", types 2 and 3 show 2 − 1 = 1 remaining.
                carSurplus = Integer.parseInt(object);//车的普通会员已保养次数
                if (carInfoVipType == 2) {
                    tvMaintainNum.setText("优惠汽车保养二次，现剩余" + (2 - carSurplus) + "次");
                }
                if (carInfoVipType == 3) {
                    tvMaintainNum.setText("免费汽车保养二次，现剩余" + (2 - carSurplus) + "次");
                }

            }

            @Override
            public void onMessageCode(String errCode) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    @OnClick({R.id.ll_select_car, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_car:
                //选择车，显示dialog
                if (mListCarInfo.size() < 1) {
                    showToast("暂无车辆");
                    return;
                }
                // With exactly one car it is already selected by initTempData, so the picker isn't
                // shown.
                if (mListCarInfo.size() == 1) {
                    return;
                }
                mDialog.show();
                // The listener is set again on every open; the picked position indexes both
                // mListCarInfo and carListBeans, which are filled in the same order.
                mDialog.setListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, int position, long idx) {
                        String carNumStr = mListCarInfo.get(position);
                        carId = carListBeans.get(position).getCarInfoId();
                        carNum = carNumStr;
                        carInfoVipType = carListBeans.get(position).getCarInfoVipType();
                        // Reloads the matching list and resets all selections before the label and
                        // count are refreshed.
                        changeList(carInfoVipType);
                        mTvCarNum.setText(carNumStr);
                        initbaoyangNum();
                        mDialog.dismiss();
                    }
                });
                break;
            case R.id.tv_commit:
                //提交
                if (mListCarInfo.size() < 1) {
                    showToast("暂无车辆");
                    return;
                }
                if (StringUtils.isEmpty(carId)) {
                    showToast("请选择车辆");
                    return;
                }
                // Passes if either kind of selection exists, whichever list is showing.
                if (selectDatas.size() < 1 && PaidInfo == null) {
                    showToast("请选择保养类型");
                    return;
                }
                // Type 2 sends the chosen single item with a fixed types value; PaidInfo can be
                // null here if only selectDatas is non-empty.
                if (carInfoVipType == 2) {
                    Intent intent = new Intent(this, MaintainedSendCarActivity.class);
                    intent.putExtra("carId", carId);
                    intent.putExtra("carNum", carNum);
                    intent.putExtra("normalMaintain", PaidInfo);
                    intent.putExtra("types", "-1001");
                    startActivity(intent);
                    return;
                }
                // Type 3 sends the grid ids joined into one string; any other type, including 1,
                // gets the membership prompt instead of an order.
                if (carInfoVipType == 3) {
                    Intent intent = new Intent(this, MaintainedSendCarActivity.class);
                    intent.putExtra("carId", carId);
                    intent.putExtra("carNum", carNum);
                    intent.putExtra("normalMaintain", PaidInfo);
                    intent.putExtra("types", ListToStringUtils.listToString(selectDatas));
                    startActivity(intent);
                    return;
                }
                //非会员，提示开通会员
                new AlertDialog.Builder(this).setTitle("提示")
                        .setMessage("购买会员后方可下单，是否现在去开通会员？")
                        .setPositiveButton("开通会员", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startActivity(new Intent(mContext, WebActivity.class)
                                        .putExtra("fromType", 2));
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
                break;

        }
    }

    /**
     * 根据会员类型获取保养数据：类型1、2获取普通保养项目，其他获取保养类型列表
     *
     * @param carInfoVipType
     */
    private void changeList(int carInfoVipType) {
        // Resets both selection models before loading, so a choice made for one car never carries
        // over to another.
        currentSelectedFactoryPosition = -1;
        selectDatas.clear();
        PaidInfo = null;
        // Types 1 and 2 use the linear single-choice list; every other type uses the grid.
        if (carInfoVipType == 1 || carInfoVipType == 2) {
            getNormalMaintainTypeFromServer();
        } else {
            getMaintainTypeFromServer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void getEventbus(EventBusBean eventBusBean) {
        if (eventBusBean != null) {
            // Only FINISH_MAINTAIN is handled; other codes are ignored.
            switch (eventBusBean.getCode()) {
                case IntConfig.FINISH_MAINTAIN:
                    finish();
                    break;
            }
        }
    }


}
