/*
 * Shows the signed-in user's cars in a pull-to-refresh list and routes each tap to the screen that
 * fits the car's VIP type, binding state and inspection order. Every load runs in two steps:
 * getTime fetches a time string, then getCarList fetches the cars and hands that time to the
 * adapter, so the adapter always gets the time from the same load as the list. onResume,
 * pull-to-refresh and a successful delete all restart this chain. When started with the "type99"
 * extra, the screen becomes a picker instead. It shows only cars whose VIP type is 1, and tapping
 * one asks to bind it to the virtual car id fetched by getXuniCar.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.tools.ToastManage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.adapter.CarListAdapter;
import com.fenmerex.migratorybirds.android.bean.CarListBean;
import com.fenmerex.migratorybirds.android.bean.XuNiCarBean;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.dialog.TowButtonDialog;
import com.fenmerex.migratorybirds.http.ErrorCode;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.FastJsonUtils;
import com.fenmerex.migratorybirds.utils.LogUtil;
import com.fenmerex.migratorybirds.view.MyRefreshHeader;

import java.util.Iterator;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

//车辆列表页面
public class CarListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar_right_img)
    ImageView toolbarRightImg;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * The bind confirmation dialog, kept in a field so its button listeners can dismiss it after
     * show().
     */
    private AlertDialog dialog;
    /**
     * Id of the user's first virtual car, set asynchronously by getXuniCar. It stays null until
     * that request succeeds, and a bind confirmed before then passes null.
     */
    private String vmCarId;
    /**
     * Time string from the latest getTime response, passed to the adapter on each list load.
     */
    String time;
    CarListAdapter carListAdapter;

    /**
     * Picker-mode flag read from the intent. It changes both list filtering in getCarList and tap
     * handling in onItemClick.
     */
    private Boolean type99 = false;

    @Override
    protected int initView() {
        return R.layout.activity_car_list;
    }

    @Override
    protected void initData() {

        // The extra defaults to false, so a normal launch skips the virtual-car lookup entirely.
        type99 = getIntent().getBooleanExtra("type99", false);
        set99(type99 + "");
        if (type99) {
            getXuniCar();
        }

        toolbarTitle.setText(R.string.carlist);
        initRecyclerView();
        toolbarRightImg.setImageResource(R.drawable.my_btn_addcar);
        toolbarRightImg.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is reloaded on every resume, so changes made on the edit, add, VIP or
        // appointment screens show up on return. The first load also comes from here, since
        // initData only builds the empty list.
        getTime();
    }

    private void initRecyclerView() {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager manager = new LinearLayoutManager(this);

        refreshLayout.setEnableLoadmoreWhenContentNotFull(false);
        MyRefreshHeader refreshHeader=new MyRefreshHeader(this);
        refreshLayout.setRefreshHeader(refreshHeader);
        // Pull-to-refresh reruns the same time-then-list chain. Each callback path of that chain
        // ends the refresh animation.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getTime();
            }
        });
        recyclerView.setLayoutManager(manager);
        // The adapter starts with no data. getCarList replaces its contents through setNewData.
        if (carListAdapter == null) {
            carListAdapter = new CarListAdapter(null);
        }
        recyclerView.setAdapter(carListAdapter);

        carListAdapter.setOnItemClickListener(this);
        carListAdapter.setOnItemChildClickListener(this);
    }


    /**
     * Requests the user's cars, passing the fixed argument 4, with a progress dialog for the
     * duration. Called only after getTime has stored the time.
     */
    private void getCarList() {
        new NetRequest(this).getCarList(getUid(), 4, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onMessageRequest(String data) {
                List<CarListBean> list = FastJsonUtils.getPersonList(data, CarListBean.class);
                if (list != null && list.size() > 0) {
                    // In picker mode, every car whose VIP type is not 1 is removed in place
                    // through the iterator. Removing through the iterator avoids a
                    // ConcurrentModificationException.
                    if (type99) {
                        Iterator<CarListBean> it = list.iterator();
                        while (it.hasNext()) {
                            CarListBean carListBean = it.next();
                            if (carListBean.getCarInfoVipType() != 1) {
                                it.remove();
                            }
                        }
                    }
                    carListAdapter.setNewData(list);
                    carListAdapter.steTime(time);
                    // Filtering can empty a non-empty response. For example, if every car has VIP
                    // type 2 in picker mode, zero rows remain and the no-data view is shown.
                    rlNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    // A null or empty response shows the no-data view and clears the adapter, so
                    // rows from the previous load do not linger.
                    rlNoData.setVisibility(View.VISIBLE);
                    carListAdapter.setNewData(null);
                }
            }

            @Override
            public void onMessageCode(String code) {
                // On a server error code the refresh stops and the mapped message is shown. The
                // adapter keeps its current rows.
                refreshLayout.finishRefresh();
                showToast(ErrorCode.getErrorMsg(code));
            }

            @Override
            public void onFinish() {
                refreshLayout.finishRefresh();
                dismissProgressDialog();
            }
        });
    }

    /**
     * First step of every reload. The car list is requested only after the time arrives, so the
     * time handed to the adapter belongs to this load.
     */
    private void getTime() {
        new NetRequest(this).getTime(new HttpGetPostCommonCallback() {
            @Override
            public void onMessageRequest(String data) {
                time = data;
                getCarList();
            }

            @Override
            public void onMessageCode(String code) {
                // A failed time request never calls getCarList, so the list is not reloaded. This
                // callback shows no progress dialog, so onFinish has nothing to undo.
                refreshLayout.finishRefresh();
                showToast(ErrorCode.getErrorMsg(code));
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onStart() {

            }
        });

    }

//recyclerView点击事件
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
//判断类型,是否VIP,是否绑定车牌号和预约状态,进行跳转
        CarListBean carListBean = (CarListBean) adapter.getData().get(position);
        // Picker mode skips all routing and only asks whether to bind the tapped car to vmCarId.
        if (type99) {
            dialog("是否绑定" + carListBean.getCarInfoNumber(), carListBean.getCarInfoId(), vmCarId);
        } else {
            // VIP type 1 always opens the web view (fromType 5) for this car, whatever its state.
            if (carListBean.getCarInfoVipType() == 1) {
                startActivity(new Intent(CarListActivity.this, WebActivity.class).putExtra("fromType", 5).putExtra("objectId", carListBean.getCarInfoId()));
            } else if (carListBean.getCarInfoVipType() == 2) {//普通车辆
                // For VIP type 2, state 0 goes to the join-VIP screen and state 1 goes to
                // appointment booking. Any other state does nothing.
                if (carListBean.getCarInfoState() == 0) {
                    //普通车辆&未绑定--》提示加入VIP
                    startActivity(new Intent(CarListActivity.this, JoinVipActivity.class).putExtra("carId", carListBean.getCarInfoId()).putExtra("isSelect", false));
                } else if (carListBean.getCarInfoState() == 1) {
                    //普通车辆&未预约（绑定）--》去预约*

                    Intent intent = new Intent(CarListActivity.this, AppointmentActivity.class);
                    intent.putExtra("car_id", carListBean.getCarInfoId());
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }

            } else if (carListBean.getCarInfoVipType() == 2) {

                startActivity(new Intent(CarListActivity.this, WebActivity.class).putExtra("fromType", 5).putExtra("objectId", carListBean.getCarInfoId()));
            }else if (carListBean.getCarInfoVipType() == 3) {//VIP车辆
                if (carListBean.getCarInfoState() == 0) {
                    //VIP车辆&未绑定--》提示加入VIP
                    startActivity(new Intent(CarListActivity.this, JoinVipActivity.class).putExtra("carId", carListBean.getCarInfoId()).putExtra("isSelect", false));
                } else if (carListBean.getCarInfoState() == 1) {
                    //VIP车辆&未预约（绑定）--》检查
                    if (!StringUtils.isEmpty(carListBean.getCarOrderId())) {//有订单--》查看行程
                        Intent intent = new Intent(this, AppointmentSuccessActivity.class);
                        intent.putExtra("car_id", carListBean.getCarInfoId());
                        //设置显示数据
                        if (carListBean.getCheckOrderWay() == 1 || carListBean.getCheckOrderWay() == 2) {
                            intent.putExtra("facName", carListBean.getFactoryName());
                            intent.putExtra("facAddress", carListBean.getRepairFactoryArea());
                            intent.putExtra("time", carListBean.getCheckOrderMakeTime());
                            intent.putExtra("way", carListBean.getCheckOrderWay());
                            intent.putExtra("mEndPoint", new LatLonPoint(Double.parseDouble(carListBean.getRepairFactoryLatitude()), Double.parseDouble(carListBean.getRepairFactoryLongitude())));
                        } else if (carListBean.getCheckOrderWay() == 4) {//手动
                            intent.putExtra("time", carListBean.getCheckOrderMakeTime());
                            intent.putExtra("way", carListBean.getCheckOrderWay());
                        } else if (carListBean.getCheckOrderWay() == 3 || carListBean.getCheckOrderWay() == 0) {
                            startActivity(new Intent(CarListActivity.this, WebActivity.class).putExtra("fromType", 5).putExtra("objectId", carListBean.getCarInfoId()));
                            return;
                        }
                        // Any way value other than 0 to 4 still opens the success screen, but with
                        // only the car id.
                        startActivity(intent);
                        return;
                    }
                    // With no order, getCheckType() "1" picks the manual-entry confirm screen. Any
                    // other value, including null, picks the map-based booking screen.
                    if ("1".equals(getCheckType())) {//手动输入
                        Intent intent = new Intent(this, ConfirmActivity2.class);
                        intent.putExtra("car_id", carListBean.getCarInfoId());
                        intent.putExtra("type", "1");
                        startActivity(intent);
                    } else {//高德
                        Intent intent = new Intent(this, AppointmentActivity.class);
                        intent.putExtra("car_id", carListBean.getCarInfoId());
                        intent.putExtra("type", "1");
                        startActivity(intent);
                    }
                } else {
                    startActivity(new Intent(CarListActivity.this, WebActivity.class).putExtra("fromType", 5).putExtra("objectId", carListBean.getCarInfoId()));
                }


            } else if (carListBean.getCarInfoVipType() == 0) {
                if (carListBean.getCarInfoState() == 0) {
                    //VIP车辆&未绑定--》提示加入VIP
                    startActivity(new Intent(CarListActivity.this, JoinVipActivity.class).putExtra("carId", carListBean.getCarInfoId()).putExtra("isSelect", false));
                } else if (carListBean.getCarInfoState() == 1) {
                    //VIP车辆&未预约（绑定）--》检查
                    if (!StringUtils.isEmpty(carListBean.getCarOrderId())) {//有订单--》查看行程
                        Intent intent = new Intent(this, AppointmentSuccessActivity.class);
                        intent.putExtra("car_id", carListBean.getCarInfoId());
                        //设置显示数据
                        if (carListBean.getCheckOrderWay() == 1 || carListBean.getCheckOrderWay() == 2) {
                            intent.putExtra("facName", carListBean.getFactoryName());
                            intent.putExtra("facAddress", carListBean.getRepairFactoryArea());
                            intent.putExtra("time", carListBean.getCheckOrderMakeTime());
                            intent.putExtra("way", carListBean.getCheckOrderWay());
                            intent.putExtra("mEndPoint", new LatLonPoint(Double.parseDouble(carListBean.getRepairFactoryLatitude()), Double.parseDouble(carListBean.getRepairFactoryLongitude())));
                        } else if (carListBean.getCheckOrderWay() == 4) {//手动
                            intent.putExtra("time", carListBean.getCheckOrderMakeTime());
                            intent.putExtra("way", carListBean.getCheckOrderWay());
                        } else if (carListBean.getCheckOrderWay() == 3 || carListBean.getCheckOrderWay() == 0) {
                            startActivity(new Intent(CarListActivity.this, WebActivity.class).putExtra("fromType", 5).putExtra("objectId", carListBean.getCarInfoId()));
                            return;
                        }
                        startActivity(intent);
                        return;
                    }
                    if ("1".equals(getCheckType())) {//手动输入
                        Intent intent = new Intent(this, ConfirmActivity2.class);
                        intent.putExtra("car_id", carListBean.getCarInfoId());
                        intent.putExtra("type", "1");
                        startActivity(intent);
                    } else {//高德
                        Intent intent = new Intent(this, AppointmentActivity.class);
                        intent.putExtra("car_id", carListBean.getCarInfoId());
                        intent.putExtra("type", "1");
                        startActivity(intent);
                    }
                } else {
                    startActivity(new Intent(CarListActivity.this, WebActivity.class).putExtra("fromType", 5).putExtra("objectId", carListBean.getCarInfoId()));
                }
            } else if (carListBean.getCarInfoVipType() == 4) {
                // VIP type 4 branches on the prepare-VIP check value. 1 opens the prepare-success
                // screen, 4 opens the web view, and 2 continues by state. Any other value does
                // nothing.
                if (carListBean.getCarInfoPrepareVipIschecked() == 1) {
                    goActivity(PrepareVipSuccessActivity.class);
                } else if (carListBean.getCarInfoPrepareVipIschecked() == 4) {
                    startActivity(new Intent(CarListActivity.this, WebActivity.class).putExtra("fromType", 5).putExtra("objectId", carListBean.getCarInfoId()));
                } else if (carListBean.getCarInfoPrepareVipIschecked() == 2) {
                    // Unlike types 3 and 0, state 0 here does not lead to join VIP. Every state
                    // except 1 opens the web view.
                    if (carListBean.getCarInfoState() == 1) {
                        if (!StringUtils.isEmpty(carListBean.getCarOrderId())) {//有订单--》查看行程
                            Intent intent = new Intent(this, AppointmentSuccessActivity.class);
                            intent.putExtra("car_id", carListBean.getCarInfoId());
                            //设置显示数据
                            if (carListBean.getCheckOrderWay() == 1 || carListBean.getCheckOrderWay() == 2) {
                                intent.putExtra("facName", carListBean.getFactoryName());
                                intent.putExtra("facAddress", carListBean.getRepairFactoryArea());
                                intent.putExtra("time", carListBean.getCheckOrderMakeTime());
                                intent.putExtra("way", carListBean.getCheckOrderWay());
                                intent.putExtra("mEndPoint", new LatLonPoint(Double.parseDouble(carListBean.getRepairFactoryLatitude()), Double.parseDouble(carListBean.getRepairFactoryLongitude())));
                            } else if (carListBean.getCheckOrderWay() == 4) {//手动
                                intent.putExtra("time", carListBean.getCheckOrderMakeTime());
                                intent.putExtra("way", carListBean.getCheckOrderWay());
                            } else if (carListBean.getCheckOrderWay() == 3 || carListBean.getCheckOrderWay() == 0) {
                                startActivity(new Intent(CarListActivity.this, WebActivity.class).putExtra("fromType", 5).putExtra("objectId", carListBean.getCarInfoId()));
                                return;
                            }
                            startActivity(intent);
                        } else {
                            if ("1".equals(getCheckType())) {
                                Intent intent = new Intent(this, ConfirmActivity2.class);
                                intent.putExtra("car_id", carListBean.getCarInfoId());
                                intent.putExtra("type", "1");
                                startActivity(intent);
                            } else {//高德
                                Intent intent = new Intent(this, AppointmentActivity.class);
                                intent.putExtra("car_id", carListBean.getCarInfoId());
                                intent.putExtra("type", "1");
                                startActivity(intent);
                            }
                        }
                    } else {
                        startActivity(new Intent(CarListActivity.this, WebActivity.class).putExtra("fromType", 5).putExtra("objectId", carListBean.getCarInfoId()));
                    }
                }
            }
        }
    }

    //recyclerView子控件点击事件
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        // Handles taps on the child views of a row: edit, delete, status button and warning area.
        // Each maps to a different screen or action.
        CarListBean carListBean = (CarListBean) adapter.getData().get(i);
        if (view.getId() == R.id.iv_edit) {    //修改
            Intent intent = new Intent(this, EditCarInfoActivity.class);
            // The whole bean is put under the "car_id" key, not just its id.
            intent.putExtra("car_id", carListBean);
            startActivity(intent);
        } else if (view.getId() == R.id.iv_delete) {//删除
            // Deletion waits for confirmation in a two-button dialog. Only the confirm listener
            // sends the request.
            final TowButtonDialog dialog = new TowButtonDialog(this);
            dialog.show();
            dialog.setTitleContent("确认删除此车\n" + "(车牌号:" + carListBean.getCarInfoNumber() + ") ?");
            dialog.setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doDeleteCarInfo(carListBean.getCarInfoId());

                    dialog.dismiss();
                }
            });


        } else if (view.getId() == R.id.tv_bottom_right) {//状态按钮
            // The status button opens join VIP with fromType 1 and the car's membership flag,
            // which the row tap does not send.
            Intent intent = new Intent(this, JoinVipActivity.class);
            intent.putExtra("carId", carListBean.getCarInfoId());
            intent.putExtra("fromType", 1);
            intent.putExtra("isSelect", false);
            intent.putExtra("member", carListBean.isMember());
            startActivity(intent);
        } else if (view.getId() == R.id.ll_waring) {//警告
            // Wraps the order's remark text in an HTML page with an onload script that sets a
            // width and auto height on each img element. The remark is inserted as raw markup, not
            // escaped.
            String s = "<html> \n" +
                    "<style type=\"text/css\"> \n" +
                    "<head> \n" +
                    "body {font-size:18px;}\n" +
                    "</style> \n" +
                    "</head> \n" +
                    "<body>" +
                    "<script type='text/javascript'>" +
                    "window.onload = function(){\n" +
                    "var $img = document.getElementsByTagName('img');\n" +
                    "for(var p in  $img){\n" +
                    " $img[p].style.width = '100%%';\n" +
                    "$img[p].style.height ='auto'\n" +
                    "}\n" +
                    "}" +
                    "</script>" + carListBean.getCheckOrderRemarkInfo() + "</body>" +
                    "</html>";
            // The web screen receives the markup under "standard" with fromType 18, rather than an
            // object id.
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("standard", s);
            intent.putExtra("fromType", 18);

            startActivity(intent);
        }
    }

    /**
     * 删除车辆
     *
     * @param carInfoId
     */
    private void doDeleteCarInfo(String carInfoId) {
        // Sends the delete for one car. On success it reloads through getTime, so the deleted row
        // disappears. On failure only a toast is shown.
        new NetRequest(mContext).deleteCarInfo(carInfoId, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onMessageRequest(String data) {
                LogUtil.showLog("delete", "删除成功");
                getTime();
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.toolbar_right_img, R.id.tv_add_car})
    public void onViewClicked(View view) {
        // The toolbar icon and the add-car button both open the same add-car flow with from = 1.
        switch (view.getId()) {
            case R.id.toolbar_right_img:
            case R.id.tv_add_car:
                Intent cardIntent = new Intent(this, AddCarSendCardActivity.class);
                cardIntent.putExtra("from", 1);
                startActivity(cardIntent);
                break;
        }
    }


    /**
     * Builds the picker-mode bind dialog from a custom layout. The cancel button dismisses it.
     * Confirm dismisses it and then sends the bind request for this car and the virtual car id.
     */
    private void dialog(String s, final String carId, final String vmCarId) {
        dialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.dialog_collect_goods, null);

        dialog.setView(view, 0, 0, 0, 0);
        TextView tv_s = (TextView) view.findViewById(R.id.msg);
        tv_s.setText(s);
        // The view with id positiveButton becomes the cancel button, and the one with id
        // negativeButton becomes the confirm button.
        final Button caceclBtn = (Button) view.findViewById(R.id.positiveButton);
        final Button okBtn = (Button) view.findViewById(R.id.negativeButton);
        okBtn.setText("确认");
        caceclBtn.setText("取消");
        caceclBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                getCarUPdata(carId, vmCarId);
            }
        });

        dialog.show();
    }

    private void getCarUPdata(String carId, String vmId) {
        // Binds the chosen car to the virtual car for the current user. Success shows a toast and
        // closes this screen. An error code only shows a toast and keeps the screen open.
        new NetRequest(this).CarUpDate(getUid(), carId, vmId, new HttpGetPostCommonCallback() {
            @Override
            public void onMessageRequest(String data) {
                ToastManage.s(CarListActivity.this, "绑定车辆成功");
                finish();
            }

            @Override
            public void onMessageCode(String code) {
                showToast(ErrorCode.getErrorMsg(code));
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }
        });
    }


    //得到虚拟车辆
    private void getXuniCar() {
        // Fetches the user's virtual cars and keeps only the first entry's id. An empty list or an
        // error code leaves vmCarId unchanged.
        new NetRequest(this).getXuniCAR(getUid(), new HttpGetPostCommonCallback() {
            @Override
            public void onMessageRequest(String data) {
                List<XuNiCarBean> list = FastJsonUtils.getPersonList(data, XuNiCarBean.class);
                if (list != null && list.size() > 0) {
                    vmCarId = list.get(0).getCarInfoId();
                }
            }

            @Override
            public void onMessageCode(String code) {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
