/*
 * Car-wash ordering screen: the user picks one of their cars and one wash product, then submits.
 * initData requests the product list with an empty car id and fetches the car list. When the car
 * list arrives, the first car becomes current, changeList resets the selection, and the wash
 * counts and product list are fetched again for that car. Picking another car in the bottom dialog
 * repeats the same reset and reload. Product rows act as a single-choice list tracked by
 * currentSelectedFactoryPosition and PaidInfo. On submit, VIP type 2 checks the remaining free
 * washes and opens one of two shop screens. Type 3 only gets a toast, and any other type is
 * offered the membership web page. An EventBus event with code XICHE_MAINTAIN finishes the screen.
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
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.decoration.RecycleViewDivider;
import com.luck.picture.lib.tools.ToastManage;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.adapter.XiCheShopAdapter;
import com.fenmerex.migratorybirds.android.bean.CarListBean;
import com.fenmerex.migratorybirds.android.bean.XiCheShopBean;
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

public class XiCheActivity extends BaseActivity {

    RecyclerView mRecyclerView;
    LinearLayout llSelectCar;
    TextView     mTvCarNum;
    TextView     tvMaintainNum;
    TextView     mTvCommit;
    TextView             toolbarTitle;
    TextView           toolbarRightTv;
    ImageView          toolbarRightImg;
    Toolbar            toolbar;
    private MyBottomListDialog mDialog;
    RecycleViewDivider recycleViewDivider;
    private XiCheShopAdapter multiAdapter3;
    /**
     * Only the size of this list is consulted, in the submit check; changeList empties it before
     * each reload.
     */
    private List<String> selectDatas = new ArrayList<>();//当前列表的商品id集合
    private List<XiCheShopBean> mTypeBeanList = new ArrayList<>();
    private List<String> mListCarInfo = new ArrayList<>();//车牌号list
    private String carId;             //车辆id
    private String carNum;            //车牌号
    private int carSurplus;         //剩余维修次数
    /**
     * Null means no product row is currently selected; submit refuses to continue while it is
     * null.
     */
    private XiCheShopBean PaidInfo;
    /**
     * -1 means no row is selected; otherwise it is the adapter index of the selected row.
     */
    private int    currentSelectedFactoryPosition = -1;//判断当前选择的服务类别
    /**
     * Holds the product id of the last tapped row, including a tap that deselects; it is sent as
     * the "productList" extra.
     */
    private String productList                    = "";//购买的服务类别
    /**
     * Only 2 allows ordering. 3 shows a no-service message, and any other value leads to the
     * membership prompt.
     */
    private int carInfoVipType;
    /**
     * Remaining free high-temperature washes, read from the "isGiveProduct" field of the count
     * response.
     */
    private int gaowenTXCHE = 0;

    /**
     * Remaining ordinary washes, read from the "ordinaryWashCar" field of the count response.
     */
    private int    putongXICHE = 0;
    /**
     * Copied from the tapped row's getIsGiveUse. On submit, 1 checks gaowenTXCHE and 0 checks
     * putongXICHE.
     */
    private int    isGiveProduct; //判断该商品是否为高温洗车 0 否 1 是
    /**
     * Name of the selected product. On submit it decides whether XiCheGaoWenShopActivity or
     * XiCheShopActivity is opened.
     */
    private String gaowenType = ""; //标记用户购买的是否是蒸汽大清洗



    @Override
    protected int initView() {
        return R.layout.activity_xiche_shop;
    }

    @Override
    protected void initData() {
        toolbarTitle.setText(R.string.xiche);

        // Registration is balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // At this point carId is still null, so this first product request goes out with an empty
        // car id.
        initTempData();
        recycleViewDivider = new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL);
        initBottomDialog();

    }

    /**
     * The car-list request is started before the dialog is built, and the dialog receives the same
     * mListCarInfo list object.
     */
    private void initBottomDialog() {
        //底部车辆选择弹窗
        initCarData();

        mDialog = new MyBottomListDialog(this, null, mListCarInfo);
    }

    /**
     * Fetches the wash counts for the current carId. getInt throws JSONException if either field
     * is missing, and onMessageRequest lets that exception propagate. Example: with 2
     * high-temperature and 5 ordinary washes left, the label reads "免费高温蒸汽洗车:2次 普通洗车5次".
     */
    private void initxiche() {
        NetRequest mRequest = new NetRequest(this);
        mRequest.xicheNumber(carId, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onMessageCode(String message) {

            }

            @Override
            public void onMessageRequest(String response) throws JSONException {
                JSONObject object = new JSONObject(response);
                gaowenTXCHE = object.getInt("isGiveProduct");
                putongXICHE = object.getInt("ordinaryWashCar");

                if (carInfoVipType == 3) {
                    tvMaintainNum.setText("VIP会员暂无此项服务");
                } else {
                    tvMaintainNum.setText("免费高温蒸汽洗车:" + gaowenTXCHE + "次" + " " + "普通洗车" + putongXICHE + "次");
                }

            }
        });
    }

    private void initCarData() {
        NetRequest mRequest = new NetRequest(this);
        mRequest.getCarList(getUid(), 3, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onMessageCode(String message) {

            }

            @Override
            public void onMessageRequest(String response) {
                // Clearing before refilling keeps the plate list matching carListBeans index for
                // index, which the car dialog relies on.
                mListCarInfo.clear();
                carListBeans = FastJsonUtils.getPersonList(response, CarListBean.class);
                // A null or empty car list leaves carId and the other car fields unchanged and
                // triggers no follow-up requests.
                if (carListBeans != null && carListBeans.size() > 0) {
                    for (int i = 0; i < carListBeans.size(); i++) {
                        mListCarInfo.add(carListBeans.get(i).getCarInfoNumber());
                    }
                    // The first car in the response becomes the default current car.
                    carInfoVipType = carListBeans.get(0).getCarInfoVipType();
                    carId = carListBeans.get(0).getCarInfoId();
                    carNum = carListBeans.get(0).getCarInfoNumber();
                    mTvCarNum.setText(carListBeans.get(0).getCarInfoNumber());
                    carSurplus = carListBeans.get(0).getCarInfoRepairNum();
                    Log.e("TAG", "carId=" + carId + "carInfoVipType" + carInfoVipType);
                    // The selection is reset before the reload, so a selection made for the
                    // previous list cannot be submitted against the new one.
                    changeList(carInfoVipType);
                    initxiche();
                    initTempData();
                }
            }
        });
    }

    /**
     * Loads the wash products for carId and rebuilds the list from the response.
     */
    private void initTempData() {
        if (carId == null) {
            carId = "";
        }
        NetRequest mRequest = new NetRequest(this);
        mRequest.getXicheShopList(carId, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onMessageCode(String message) {

            }

            @Override
            public void onMessageRequest(String response) {

                Log.e("TAG", "我要洗车");
                // The whole list is replaced, so the positions used by the click listener refer to
                // this response.
                mTypeBeanList = FastJsonUtils.getPersonList(response, XiCheShopBean.class);
                if (mTypeBeanList != null && mTypeBeanList.size() > 0) {
                    for (int i = 0; i < mTypeBeanList.size(); i++) {
                        selectDatas.add(mTypeBeanList.get(i).getProductId());
                    }
                }
                // Each response builds a new adapter and click listener. Removing the divider
                // before adding it keeps exactly one divider on the RecyclerView.
                initRecyclerView();
                multiAdapter3.setNewData(mTypeBeanList);
            }
        });
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.removeItemDecoration(recycleViewDivider);
        mRecyclerView.addItemDecoration(recycleViewDivider);
        multiAdapter3 = new XiCheShopAdapter(null);
        mRecyclerView.setAdapter(multiAdapter3);
        // Three cases. With nothing selected, the tapped row becomes selected. Tapping the
        // selected row again deselects it and clears PaidInfo. Tapping a different row moves the
        // selection: for example, with row 0 selected, tapping row 2 marks row 2, unmarks row 0
        // and calls notifyItemChanged(0) so row 0 redraws. The tapped row's icon is set directly
        // through checkImage.
        multiAdapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // These are read before the branches, so they update even when the tap deselects a
                // row.
                productList = mTypeBeanList.get(position).getProductId();
                isGiveProduct = mTypeBeanList.get(position).getIsGiveUse();
                ImageView checkImage = (ImageView) view.findViewById(R.id.iv_check);
                if (currentSelectedFactoryPosition == -1) {
                    //当前position改为选中状态
                    checkImage.setImageResource(R.drawable.is_check);
                    ((XiCheShopBean) adapter.getData().get(position)).setIfSelected(true);
                    currentSelectedFactoryPosition = position;
                    PaidInfo = (XiCheShopBean) adapter.getData().get(position);
                    gaowenType = ((XiCheShopBean) adapter.getData().get(position)).getProductName();
                } else if (currentSelectedFactoryPosition == position) {
                    ((XiCheShopBean) adapter.getData().get(position)).setIfSelected(false);
                    checkImage.setImageResource(R.drawable.register_icon_payunselect);
                    currentSelectedFactoryPosition = -1;//恢复为-1
                    PaidInfo = null;
                } else {
                    //如果不是当前position
                    ((XiCheShopBean) adapter.getData().get(position)).setIfSelected(true);
                    //把上一个选中的false
                    ((XiCheShopBean) adapter.getData().get(currentSelectedFactoryPosition)).setIfSelected(false);
                    checkImage.setImageResource(R.drawable.is_check);
                    adapter.notifyItemChanged(currentSelectedFactoryPosition);
                    currentSelectedFactoryPosition = position;
                    PaidInfo = (XiCheShopBean) adapter.getData().get(position);
                    gaowenType = ((XiCheShopBean) adapter.getData().get(position)).getProductName();
                }
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_car:
                // With no cars the user gets a toast. With exactly one car the method returns
                // without the dialog, since there is nothing to switch to.
                if (mListCarInfo.size() < 1) {
                    showToast("暂无车辆");
                    return;
                }
                if (mListCarInfo.size() == 1) {
                    return;
                }
                mDialog.show();
                // The listener is set again on every open. The position indexes both mListCarInfo
                // and carListBeans, which initCarData fills in the same order.
                mDialog.setListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        String s = mListCarInfo.get(position);
                        carId = carListBeans.get(position).getCarInfoId();
                        carNum = s;
                        carInfoVipType = carListBeans.get(position).getCarInfoVipType();
                        // As with the first car, the selection is reset before the products and
                        // counts for the new car are requested.
                        changeList(carInfoVipType);
                        initTempData();
                        initxiche();
                        mTvCarNum.setText(s);
                        mDialog.dismiss();
                    }
                });

                break;
            // The checks run in order: a car exists, a car id is set, a product is selected, then
            // the rules for the car's VIP type.
            case R.id.tv_commit:
                if (mListCarInfo.size()<1) {
                    showToast("暂无车辆");
                    return;
                }

                if (StringUtils.isEmpty(carId)) {
                    showToast("请选择车辆");
                    return;
                }

                // This blocks when the product list is empty or nothing is selected.
                if (selectDatas.size() < 1 || PaidInfo == null) {
                    showToast("请选择保养类型");
                    return;
                }

                // Example: with a high-temperature product (isGiveProduct 1) and gaowenTXCHE 0, a
                // toast is shown and nothing opens.
                if (carInfoVipType == 2) {
                    if (isGiveProduct == 1 && gaowenTXCHE <= 0 ) {
                        ToastManage.s(mContext, "该车暂无高温洗车次数");
                        return;

                    }
                    if (isGiveProduct == 0 && putongXICHE <= 0) {
                        ToastManage.s(mContext, "该车暂无洗车次数");
                        return;
                    }
                    // Both branches send the same extras; only the target activity depends on the
                    // selected product name.
                    if (gaowenType.equals("蒸汽大清洗")) {
                        Intent intent = new Intent(this, XiCheGaoWenShopActivity.class);
                        intent.putExtra("carId", carId);
                        intent.putExtra("carNum", carNum);
                        intent.putExtra("productList", productList);
                        intent.putExtra("types", "-1001");
                        intent.putExtra("gaowen", gaowenType);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, XiCheShopActivity.class);
                        intent.putExtra("carId", carId);
                        intent.putExtra("carNum", carNum);
                        intent.putExtra("productList", productList);
                        intent.putExtra("types", "-1001");
                        intent.putExtra("gaowen", gaowenType);
                        startActivity(intent);
                    }
                } else if (carInfoVipType == 3) {
                    ToastUtils.showLong("该车暂无此项服务");
                } else {
                    // Cars that are neither type 2 nor type 3 get a dialog whose positive button
                    // opens WebActivity with fromType 2.
                    new AlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("购买会员后方可下单，是否现在去开通会员？")
                            .setPositiveButton("开通会员", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    startActivity(new Intent(mContext, WebActivity.class).putExtra("fromType", 2));
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
                }
                break;
        }

    }

    /**
     * Clears every piece of selection state, so submit is blocked until a row from the reloaded
     * list is tapped. The vipType argument is not read.
     */
    private void changeList(int vipType) {
        currentSelectedFactoryPosition = -1;
        selectDatas.clear();
        PaidInfo = null;
    }

    /**
     * Filled by initCarData. The car dialog indexes it by the same position as mListCarInfo.
     */
    List<CarListBean> carListBeans;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only events carrying IntConfig.XICHE_MAINTAIN close the screen; null events and other codes
     * are ignored.
     */
    @Subscribe
    public void getEventbus(EventBusBean busBean) {
        if (busBean != null) {
            if (busBean.getCode() == IntConfig.XICHE_MAINTAIN) {
                finish();
            }
        }
    }

}
