/*
 * Runs the membership purchase screen: the user picks a car and a membership product, chooses
 * WeChat Pay or Alipay and optionally points deduction, accepts an agreement, and the screen then
 * creates an order on the server and hands it to a payment helper. Two modes exist: the "type99"
 * extra loads a single no-car product and hides car selection, otherwise the user's cars are
 * loaded and the first car's products are shown. The fields carId, memberType, memberMoney,
 * isUpdata, isCheckWechat, isJiFen and the prepare-member pair are shared state that the click
 * handlers fill and the order methods read. Payment results arrive as sticky EventBus events,
 * which route to a success screen.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.adapter.ProductAdapter;
import com.fenmerex.migratorybirds.android.bean.CarListBean;
import com.fenmerex.migratorybirds.android.bean.CatNoEntity;
import com.fenmerex.migratorybirds.android.bean.CreateNoCarBean;
import com.fenmerex.migratorybirds.android.bean.CurrentJFBean;
import com.fenmerex.migratorybirds.android.bean.PayOrderCallbackBean;
import com.fenmerex.migratorybirds.android.bean.PayOrderPhP;
import com.fenmerex.migratorybirds.android.bean.PayOrderPhPAli;
import com.fenmerex.migratorybirds.android.bean.ProductBean;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.base.EventBus.EventBusBean;
import com.fenmerex.migratorybirds.config.IntConfig;
import com.fenmerex.migratorybirds.dialog.MyBottomListDialog;
import com.fenmerex.migratorybirds.http.Constants;
import com.fenmerex.migratorybirds.http.ErrorCode;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.pay.AlipayUtils;
import com.fenmerex.migratorybirds.pay.WXPayUtil;
import com.fenmerex.migratorybirds.utils.FastJsonUtils;
import com.fenmerex.migratorybirds.utils.LogUtil;
import com.fenmerex.migratorybirds.view.dialog.AgreementDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The base class gets the layout id from initView and then calls initData, where requests start
 * and views are configured; all network callbacks below write into the shared fields.
 */
public class JoinVipActivity extends BaseActivity {
    private static final String TAG = "JoinVipActivity";
    @BindView(R.id.tv_relief)
    TextView tvRelief;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar_right_img)
    ImageView toolbarRightImg;
    @BindView(R.id.iv_check_wechat)
    ImageView mIvCheckWechat;
    @BindView(R.id.ll_check_wechat)
    LinearLayout mLlCheckWechat;
    @BindView(R.id.iv_check_alipay)
    ImageView mIvCheckAlipay;
    @BindView(R.id.ll_check_alipay)
    LinearLayout mLlCheckAlipay;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.iv_check_jifen)
    ImageView ivCheckJifen;
    @BindView(R.id.ll_check_jifen)
    LinearLayout llCheckJifen;
    @BindView(R.id.iv_agree)
    ImageView mIvAgree;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.iv_choose_car)
    ImageView ivChooseCar;
    @BindView(R.id.ll_select_car)
    LinearLayout llSelectCar;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_jfdk)
    TextView tv_jfdk;
    @BindView(R.id.prepare_vip)
    TextView tvPrepareVip;
    @BindView(R.id.ll_context)
    LinearLayout llcontext;
    @BindView(R.id.list_view)
    ListView mListView;

    boolean isSelectCar = true;
    /**
     * True means WeChat Pay is selected, false means Alipay; requests send this as channel 2 for
     * WeChat and 1 for Alipay, and WeChat is the default.
     */
    private boolean isCheckWechat = true;
    /**
     * Points-deduction toggle; when true, confirming the agreement opens the membership through
     * OpenVip instead of the per-type order path.
     */
    private boolean isJiFen = false;
    private boolean isAgree = true;
    /**
     * Only created in car mode, by initBottomDialog; in type99 mode the row that opens it is
     * hidden.
     */
    private MyBottomListDialog mDialog;
    /**
     * Plate numbers index-aligned with carListBeans, since both come from the same loop, so a
     * dialog position picks the matching bean.
     */
    private List<String> mListCarInfo = new ArrayList<>();
    private ProductAdapter mAdapter;
    List<CarListBean> carListBeans;
    /**
     * Single no-car product returned in type99 mode, converted into a one-item mProductList.
     */
    CatNoEntity catListBeans;
    /**
     * Car the order applies to; it comes from the intent, the first loaded car, a dialog pick, or
     * the virtual car created by OpenNoCar.
     */
    private String carId;
    boolean isMember;
    /**
     * Passed through unchanged to the success screen.
     */
    private int fromType = -1;
    /**
     * Type of the selected product; -1 means nothing is selected yet, and the pay click rejects
     * that in car mode.
     */
    private int memberType = -1;
    /**
     * Pay price of the selected product; a type 1 product with price 0 is granted through
     * createMember without payment.
     */
    private double memberMoney = 0.00;

    private List<ProductBean> mProductList;
    private String carNum;
    /**
     * Update flag of the selected product, read only for type 3 products in the agreement handler.
     */
    private boolean isUpdata = false;
    /**
     * Holds the single placeholder product shown when the user has no cars.
     */
    private List<ProductBean> mTempProductList = new ArrayList<>();
    /**
     * Request code that ties the PrepareVipActivity result back to onActivityResult.
     */
    private static final int REQ_PREPARE_INFO = 0x999;
    private Boolean type99 = false;
    /**
     * Filled only from a successful PrepareVipActivity result; when both strings are non-empty,
     * type 3 orders use order type 8 and payment success routes to the prepare-member success
     * screen.
     */
    private String prepareStartTime;
    private String prepareInfo;

    @Override
    protected int initView() {
        // Layout resource the base class inflates for this screen.
        return R.layout.activity_join_vip;
    }


    @Override
    protected void initData() {
        // Registration is needed for getEventbus to receive payment results; onDestroy undoes it.
        // Because the subscriber is sticky, the last payment event already posted is delivered as
        // soon as registration happens.
        EventBus.getDefault().register(this);
        carId = getIntent().getStringExtra("carId");
        isMember = getIntent().getBooleanExtra("member", false);
        type99 = getIntent().getBooleanExtra("type99", false);
        fromType = getIntent().getIntExtra("fromType", -1);
        isSelectCar = getIntent().getBooleanExtra("isSelect", true);
        toolbarTitle.setText(R.string.openMember);
        toolbarRightTv.setTextColor(getResources().getColor(R.color.color_01BB70));
        // The right toolbar text is set up but stays hidden.
        toolbarRightTv.setText("更改邀请码");
        toolbarRightTv.setVisibility(View.GONE);
        // No-car mode needs no car list or dialog, so it fetches its one product directly and
        // hides car choice, the prepare-member link and the points toggle.
        if (type99) {
            getMemberNoCarList();
            llSelectCar.setVisibility(View.GONE);
            llcontext.setVisibility(View.GONE);
            tvPrepareVip.setVisibility(View.GONE);
            llCheckJifen.setVisibility(View.GONE);
        } else {
            initBottomDialog();
        }

        // The deductible points balance is requested in both modes.
        getJiFen();//获取积分抵扣金额
    }

    /**
     * Binds the product list and preselects its first item, so memberType, memberMoney and
     * isUpdata always describe a real product once a non-empty list is shown. The adapter is built
     * once and reused through setList on later loads, such as after picking another car.
     */
    private void initProductListBean(List<ProductBean> mProductList) {
        if (mAdapter == null) {
            mAdapter = new ProductAdapter(this, mProductList);
        } else {
            mAdapter.setList(mProductList);
        }
        mListView.setAdapter(mAdapter);
        mListView.setDividerHeight(10);
        // Must run after setAdapter, because it measures rows through the adapter the list view
        // holds.
        setListViewHeightBasedOnChildren(mListView);

        // The listener captures the list passed in, so positions index the list on screen, whether
        // that is the server list or the placeholder.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A product with buyStatus false greys out and disables the pay button, so it
                // cannot be bought.
                if (mProductList.get(position).isBuyStatus()) {
                    isClick(true);
                } else {
                    isClick(false);
                }
                mAdapter.notifyDataSetChanged();
                memberType = mProductList.get(position).getCarVipType();
                memberMoney = mProductList.get(position).getCarVipPayPrice();
                isUpdata = mProductList.get(position).isUpdate();
            }
        });
        // Example: with the no-car placeholder (type 3, price 0.00, buyStatus false), memberType
        // becomes 3 and the pay button is disabled.
        if (mProductList != null && mProductList.size() > 0) {
            mListView.setItemChecked(0, true);
            memberType = mProductList.get(0).getCarVipType();
            memberMoney = mProductList.get(0).getCarVipPayPrice();
            isUpdata = mProductList.get(0).isUpdate();
            if (mProductList.get(0).isBuyStatus()) {
                isClick(true);
            } else {
                isClick(false);
            }
        }
    }

    /**
     * Gives the list view a fixed height equal to all its rows plus dividers, so it does not
     * scroll on its own. Example: 3 rows of 120px with divider 10 gives 360 + 10 × 2 = 380px.
     * Callers in this activity always pass at least one row.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null)
            return;//如果adapter没有被绑定到listView则返回
        int totalHeight = 0;
        int adapterCount = listAdapter.getCount();
        for (int i = 0; i < adapterCount; i++) {
            View list = listAdapter.getView(i, null, listView);
            // Passing 0 for both specs means UNSPECIFIED, so each row reports its natural height.
            list.measure(0, 0);//需要去测量每个子项的宽高,否则打印的totalHeight 会等于0
            totalHeight += list.getMeasuredHeight();
        }
        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();//获取listView的布局参数
        layoutParams.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));//设置高度
        listView.setLayoutParams(layoutParams);
    }



    @OnClick({R.id.toolbar_right_tv, R.id.tv_relief, R.id.iv_check_wechat, R.id.ll_check_wechat, R.id.iv_check_alipay, R.id.ll_check_alipay, R.id.tv_pay, R.id.ll_check_jifen, R.id.iv_check_jifen, R.id.iv_agree,
            R.id.ll_select_car, R.id.prepare_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_agree:
                // Flips the agreement checkbox icon and its flag together.
                if (isAgree) {
                    mIvAgree.setImageResource(R.drawable.login_btn_agree_unselect);
                } else {
                    mIvAgree.setImageResource(R.drawable.login_btn_agree_select);
                }
                isAgree = !isAgree;
                break;
            case R.id.iv_check_alipay:
            case R.id.ll_check_alipay:
                // Acts only when WeChat is the current choice, so repeated taps on Alipay change
                // nothing; the two payment options stay mutually exclusive through isCheckWechat.
                if (isCheckWechat) {
                    mIvCheckWechat.setImageResource(R.drawable.register_icon_payunselect);
                    mIvCheckAlipay.setImageResource(R.drawable.register_icon_payselect);
                    isCheckWechat = false;
                }
                break;
            case R.id.iv_check_jifen:
            case R.id.ll_check_jifen:

                // Flips points deduction on or off and swaps its icon to match.
                if (isJiFen) {
                    ivCheckJifen.setImageResource(R.drawable.jfclose);
                    isJiFen = false;

                } else {
                    ivCheckJifen.setImageResource(R.drawable.jfopen);
                    isJiFen = true;

                }
                break;
            case R.id.iv_check_wechat:
            case R.id.ll_check_wechat:
                if (!isCheckWechat) {
                    mIvCheckWechat.setImageResource(R.drawable.register_icon_payselect);
                    mIvCheckAlipay.setImageResource(R.drawable.register_icon_payunselect);
                    isCheckWechat = true;
                }
                break;
            case R.id.ll_select_car:   //选择车
                // With no cars loaded, the user is sent to add a car and this screen closes;
                // otherwise the car picker opens.
                if (mListCarInfo.size() < 1) {
                    Intent intent = new Intent(this, AddCarSendCardActivity.class);
                    intent.putExtra("from", 1);
                    startActivity(intent);
                    finish();
                } else {
                    mDialog.show();
                    // The listener is set again on every open and replaces the previous one.
                    mDialog.setListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            String carMsg = mListCarInfo.get(position);
                            // The same position indexes carListBeans because both lists are filled
                            // in the same order.
                            carId = carListBeans.get(position).getCarInfoId();
                            isMember = carListBeans.get(position).isMember();
                            carNum = carMsg;
                            tvCarNum.setText(carMsg);
                            mDialog.dismiss();
                            // Products depend on the car, so picking a car reloads the product
                            // list, which also resets the selection to its first item.
                            getMemberListByMoney(carId);
                        }
                    });
                }
                break;
            case R.id.prepare_vip:   //预备会员
                // Returns through onActivityResult with the prepare-member start time and info.
                startActivityForResult(new Intent(this, PrepareVipActivity.class), REQ_PREPARE_INFO);
                break;
            case R.id.toolbar_right_tv:
                Intent intent = new Intent(this, EditUserNameActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.tv_relief:
                startActivity(new Intent(this, WebActivity.class).putExtra("fromType", 11));
                break;
            case R.id.tv_pay:

                // No-car mode skips these checks, because carId is only created later by OpenNoCar
                // and its product comes preselected.
                if (!type99) {
                    if (StringUtils.isEmpty(carId)) {
                        showToast("请选择车辆");
                        return;
                    }
                    if (mProductList == null || mProductList.size() < 1) {
                        showToast("沒有会员可供购买");
                        return;
                    }
                    if (memberType == -1) {
                        showToast("请选择要购买的会员");
                        return;
                    }
                }
                // No order is placed here; the order starts only when the user agrees in the
                // dialog.
                showAgreementDialog(); //显示协议用户协议
                break;
        }
    }


    /**
     * Fetches the user's points balance and shows it as the amount that can be deducted; errors
     * are ignored and the label keeps its layout text.
     */
    private void getJiFen() {
        new NetRequest(this).getCurrentJF(getUid(), new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onMessageRequest(String json) {
                CurrentJFBean carportBean = (new Gson()).fromJson(json, CurrentJFBean.class);
                tv_jfdk.setText("积分可抵扣金额: " + carportBean.getBalance_earnings());
            }

            @Override
            public void onMessageCode(String errorCode) {

            }

            @Override
            public void onFinish() {

            }
        });
    }


    /**
     * Shows the agreement; declining does nothing else. Agreeing picks the order path: points
     * deduction goes to OpenVip; otherwise type 1 at price 0 goes to createMember, paid type 1
     * orders type 5, type 2 orders type 6 (creating a virtual car first in no-car mode), and type
     * 3 orders type 8 when prepare info is set, else type 1. Any other memberType places no order.
     */
    private void showAgreementDialog() {
        new AgreementDialog(this)
                .builder(Constants.RELIFT)
                .setNegivativeBtn("不同意", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                }).setPositiveBtn("同意", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isJiFen) {  //积分开通
                    OpenVip();
                } else {  //正常购买
                    if (memberType == 1) {
                        if (memberMoney == 0) {
                            createMember();
                        } else {
                            createMemberOrder(5, "");
                        }
                    } else if (memberType == 2) {
                        if (type99) {
                            OpenNoCar();
                        } else {
                            createMemberOrder(6, "");
                        }
                    } else if (memberType == 3) {
                        if (!TextUtils.isEmpty(prepareInfo) && !TextUtils.isEmpty(prepareStartTime)) {
                            createMemberOrder(8, "");
                        } else {
                            // Both branches end in an order of type 1, because showEditDialog
                            // places that same order.
                            if (isUpdata) {
                                showEditDialog();
                            } else {
                                createMemberOrder(1, "");
                            }
                        }
                    }
                }
            }
        })
                .show();
    }

    /**
     * Places an order of type 1 with an empty original car id, the same call as the non-update
     * branch.
     */
    private void showEditDialog() {
        createMemberOrder(1, "");
    }

    /**
     * Creates the order on the server with the current car, the prepare-member fields (null unless
     * set) and payment channel 2 for WeChat or 1 for Alipay. The returned record id goes to the
     * matching payment helper. The final result reaches this screen as a PAY_SUCCESS or PAY_FAILED
     * EventBus event, not through this callback.
     */
    private void createMemberOrder(int orderType, String originalCarId) {          //创建支付定单
        LogUtil.showLog(TAG, "创建的订单Type==" + orderType);
        new NetRequest(this).createPayOrder(getUid(), carId, orderType, prepareStartTime, prepareInfo, (isCheckWechat ? 2 : 1), originalCarId, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog(getString(R.string.loadding));
            }

            @Override
            public void onMessageRequest(String json) {
                PayOrderCallbackBean person = FastJsonUtils.getPerson(json, PayOrderCallbackBean.class);
                // A response that cannot be parsed starts no payment; only the request callbacks
                // dismiss the progress dialog.
                if (person != null) {
                    if (isCheckWechat) {
                        //微信支付
                        new WXPayUtil(JoinVipActivity.this).WXpaySignature(person.getRecordId(), 1);
                    } else {
                        //支付宝支付
                        new AlipayUtils(JoinVipActivity.this, person.getRecordId(), 1);
                    }
                }
            }

            @Override
            public void onMessageCode(String errorCode) {
                dismissProgressDialog();
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Opens membership with points deduction. The response shape depends on the channel, so it is
     * parsed into the WeChat or the Alipay bean. When isOpenPay is true, the server-supplied pay
     * parameters go to the SDK helper; otherwise points covered the cost and goNext shows success
     * at once, leaving this activity open.
     */
    private void OpenVip() {
        new NetRequest(this).openVip(getUid(), carId, (isCheckWechat ? 2 : 1), new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog(getString(R.string.loadding));
            }

            @Override
            public void onMessageRequest(String json) {

                if (isCheckWechat) {
                    PayOrderPhP person = FastJsonUtils.getPerson(json, PayOrderPhP.class);
                    if (person.isOpenPay()) {
                        new WXPayUtil(JoinVipActivity.this).WXpaySignaturePhP(person.getPayInfo().getNoncestr(), person.getPayInfo().getTimestamp(), person.getPayInfo().getSign(), person.getPayInfo().getPrepayid(), 1);
                    } else {
                        goNext();
                    }
                } else if(!isCheckWechat){
                    PayOrderPhPAli person = FastJsonUtils.getPerson(json, PayOrderPhPAli.class);
                    if (person.isOpenPay()) {
                        new AlipayUtils(JoinVipActivity.this, person.getPayInfo());
                    } else {
                        goNext();
                    }
                }
            }

            @Override
            public void onMessageCode(String errorCode) {
                dismissProgressDialog();
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Orders in no-car mode: the server first creates a virtual car record, whose id becomes
     * carId, and only then is the type 6 order placed, since createMemberOrder sends carId.
     */
    private void OpenNoCar() {
        new NetRequest(this).createVMCarPayOrder(getUid(), new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog(getString(R.string.loadding));
            }

            @Override
            public void onMessageRequest(String json) {
                CreateNoCarBean person = FastJsonUtils.getPerson(json, CreateNoCarBean.class);
                carId = person.getCarInfoId();
                createMemberOrder(6, "");
            }

            @Override
            public void onMessageCode(String errorCode) {
                dismissProgressDialog();
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Opens the success screen with the current car, source, product type and membership flag, and
     * keeps this activity open.
     */
    private void goNext() {
        Intent intent = new Intent(this, JoinVipSuccessActivity.class);
        intent.putExtra("carId", carId);
        intent.putExtra("fromType", fromType);
        intent.putExtra("memberType", memberType);
        intent.putExtra("member", isMember);
        startActivity(intent);
    }

    /**
     * Grants a free membership directly, with no payment step; on success it opens the success
     * screen without the "member" extra and closes this one. Server errors are shown as toasts
     * mapped by ErrorCode.
     */
    private void createMember() {
        new NetRequest(this).createMember(getUid(), carId, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog(getString(R.string.loadding));
            }

            @Override
            public void onMessageRequest(String json) {
                Intent intent = new Intent(JoinVipActivity.this, JoinVipSuccessActivity.class);
                intent.putExtra("carId", carId);
                intent.putExtra("fromType", fromType);
                intent.putExtra("memberType", memberType);
                startActivity(intent);
                finish();
            }

            @Override
            public void onMessageCode(String errorCode) {
                showToast(ErrorCode.getErrorMsg(errorCode));
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * The car list request is sent first, but it is asynchronous, so the dialog is built with the
     * list instance the response will later clear and refill.
     */
    private void initBottomDialog() {
        initMemberCarListData();
        mDialog = new MyBottomListDialog(this, null, mListCarInfo);
    }

    /**
     * Loads the user's cars. With at least one car, the pay button is enabled, the first car is
     * shown and its products are loaded, and the plate list is rebuilt. With none, the pay button
     * is disabled and a single placeholder VIP product is shown.
     */
    private void initMemberCarListData() {
        new NetRequest(this).getCarList(getUid(), 1, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onMessageRequest(String json) {
                // Clearing first keeps a repeated load from adding plates twice.
                mListCarInfo.clear();
                carListBeans = FastJsonUtils.getPersonList(json, CarListBean.class);
                if (carListBeans != null && carListBeans.size() >= 1) {
                    isClick(true);
                    // The first car is adopted only if it has an id; the plate list is still
                    // filled either way.
                    if (!StringUtils.isEmpty(carListBeans.get(0).getCarInfoId())) {
                        tvCarNum.setText(carListBeans.get(0).getCarInfoNumber());
                        carId = carListBeans.get(0).getCarInfoId();
                        isMember = carListBeans.get(0).isMember();
                        getMemberListByMoney(carListBeans.get(0).getCarInfoId());
                    }
                    for (int i = 0; i < carListBeans.size(); i++) {
                        mListCarInfo.add(carListBeans.get(i).getCarInfoNumber());
                    }
                } else {
                    isClick(false);
                    mTempProductList.clear();
                    ProductBean productBean = new ProductBean(false, 3, "VIP会员", "Vip专属会员可享受所有服务", 0.00);
                    mTempProductList.add(productBean);
                    initProductListBean(mTempProductList);
                }
            }

            @Override
            public void onMessageCode(String errorCode) {
                showToast(ErrorCode.getErrorMsg(errorCode));
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Loads the products for one car; the parameter shadows the field of the same name. A null or
     * empty result leaves the previously shown products and selection in place.
     */
    private void getMemberListByMoney(String carId) {
        new NetRequest(this).getMemberListByCar(carId, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onMessageRequest(String json) {
                mProductList = FastJsonUtils.getPersonList(json, ProductBean.class);
                LogUtil.showLog("mProductList", "mProductList:" + (mProductList == null ? 0 : mProductList.size()));
                if (mProductList != null && mProductList.size() > 0) {
                    initProductListBean(mProductList);
                }
            }

            @Override
            public void onMessageCode(String errorCode) {
                showToast(ErrorCode.getErrorMsg(errorCode));
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Loads the single no-car product and copies it field by field into a one-item ProductBean
     * list so the shared list code can show it. The pay price goes through its string form into
     * both the display price and the numeric pay price, and the update flag is forced to false, so
     * isUpdata stays false.
     */
    private void getMemberNoCarList() {
        new NetRequest(this).noCarVip(getUid(), new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onMessageRequest(String json) {

                catListBeans = FastJsonUtils.getPerson(json, CatNoEntity.class);
                LogUtil.showLog("mProductList", "mProductList:" + catListBeans);

                mProductList = new ArrayList<>();
                ProductBean productBean = new ProductBean();
                productBean.setCarVipId(catListBeans.getCarVipId());
                productBean.setCarVipName(catListBeans.getCarVipName());
                productBean.setCarVipContent(catListBeans.getCarVipContent());
                productBean.setCarVipPrice(catListBeans.getCarVipPayPrice() + "");
                productBean.setCarVipPayPrice(Double.parseDouble(catListBeans.getCarVipPayPrice() + ""));
                productBean.setCarVipType(catListBeans.getCarVipType());
                productBean.setBuyStatus(catListBeans.isBuyStatus());
                productBean.setUpdate(false);
                mProductList.add(productBean);

                if (mProductList != null && mProductList.size() > 0) {
                    initProductListBean(mProductList);
                }
            }

            @Override
            public void onMessageCode(String errorCode) {
                showToast(ErrorCode.getErrorMsg(errorCode));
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
        // Pairs with the registration in initData so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Main-thread sticky subscriber for payment results. On success it waits 200 ms on a separate
     * thread, so the main thread is not blocked, then opens the prepare-member success screen when
     * both prepare fields are set, or else the regular success screen with the order's extras, and
     * closes this activity. On failure it only hides the progress dialog.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEventbus(EventBusBean event) {
        if (event != null) {
            if (event.getCode() == IntConfig.PAY_SUCCESS) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        if(!TextUtils.isEmpty(prepareInfo)&&!TextUtils.isEmpty(prepareStartTime)){
                            goActivity(PrepareVipSuccessActivity.class);
                        }else {
                            Intent intent = new Intent(JoinVipActivity.this, JoinVipSuccessActivity.class);
                            intent.putExtra("carId", carId);
                            intent.putExtra("fromType", fromType);
                            intent.putExtra("memberType", memberType);
                            intent.putExtra("member", isMember);
                            startActivity(intent);
                        }
                        finish();
                    }
                }).start();

            } else if (event.getCode() == IntConfig.PAY_FAILED) {
                dismissProgressDialog();
            }
        }
    }


    /**
     * Enables the pay button with the green background, or disables it with the gray one; the
     * background is the only visual cue of the state.
     */
    private void isClick(boolean isClickable) {
        if (isClickable) {
            tvPay.setClickable(true);
            tvPay.setBackgroundResource(R.drawable.shape_login_bg_green_5dp);
        } else {
            tvPay.setClickable(false);
            tvPay.setBackgroundResource(R.drawable.shape_login_bg_gray_5dp);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed PrepareVipActivity result is used; a cancelled result keeps any earlier
        // prepare values.
        if (requestCode == REQ_PREPARE_INFO && resultCode == RESULT_OK) {
            prepareStartTime = data.getStringExtra("prepareStartTime");
            prepareInfo = data.getStringExtra("prepareInfo");
            LogUtil.showLog(TAG, "prepareStartTime==" + prepareStartTime + "==prepareInfo==" + prepareInfo);
            // The toast appears only when both values came back non-empty, the same condition the
            // order and success paths test.
            if(!TextUtils.isEmpty(prepareStartTime)&&!TextUtils.isEmpty(prepareInfo)){
                showToast("预备会员信息保存成功!!!");
            }
        }
    }
}
