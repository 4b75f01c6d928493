/*
 * Shows the current user's vehicle-inspection orders in a paged list, with pull-to-refresh and
 * load-more, requesting 10 per page through getCheckCarOrder. searchCheckCarOrder(1) asks for page
 * 1 and replaces the list; searchCheckCarOrder(2) asks for currentPage and appends. After each
 * non-empty response, currentPage becomes the server's page number plus one. Tapping an item opens
 * a dialog or the result screen depending on its checked status, and the start-check child view
 * opens the task screen. A FINISH_CHECK_CAR event on EventBus reloads from page 1; the
 * registration in initData is paired with the unregister in onDestroy.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.adapter.CheckCarOrderAdapter;
import com.fenmerex.migratorybirds.android.bean.CheckCarOrderListBean;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.base.EventBus.EventBusBean;
import com.fenmerex.migratorybirds.config.IntConfig;
import com.fenmerex.migratorybirds.dialog.ImageInfoDialog;
import com.fenmerex.migratorybirds.http.ErrorCode;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.FastJsonUtils;
import com.fenmerex.migratorybirds.view.MyRefreshHeader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 验车列表
 */
public class CheckCarListActivity extends BaseActivity {

    TextView mToolbarTitle;
    RecyclerView mRvCheckList;
    RelativeLayout mRlNoData;
    SmartRefreshLayout mRefreshLayout;

    private CheckCarOrderAdapter mCheckCarOrderAdapter;
    /**
     * The next page that load-more asks for; a refresh ignores it and always requests page 1.
     * After a response reporting page 1, it becomes 2.
     */
    private int currentPage = 1;//当前页

    @Override
    protected int initView() {
        return R.layout.activity_check_car_list;
    }

    @Override
    protected void initData() {
        // Registers before the first request so a FINISH_CHECK_CAR event posted from a later
        // screen reaches getEventBusBean.
        EventBus.getDefault().register(this);
        mToolbarTitle.setText("验车");
        initRecyclerView();
        searchCheckCarOrder(1);
    }


    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRvCheckList.setLayoutManager(manager);
        // With load-more off while the content is not full, a first page shorter than the screen
        // shows no load-more footer.
        mRefreshLayout.setEnableLoadmoreWhenContentNotFull(false);
        mRefreshLayout.setRefreshHeader(new MyRefreshHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                searchCheckCarOrder(2);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                searchCheckCarOrder(1);
            }
        });
        // The adapter starts with no data; the first response fills it through setNewData.
        mCheckCarOrderAdapter = new CheckCarOrderAdapter(null);
        mRvCheckList.setAdapter(mCheckCarOrderAdapter);
        mCheckCarOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CheckCarOrderListBean.DataBean item = (CheckCarOrderListBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_start_check:
                        // Passes the order id and the car info card path on to
                        // CheckCarOrderTaskActivity.
                        Intent intent = new Intent(CheckCarListActivity.this, CheckCarOrderTaskActivity.class);
                        intent.putExtra("orderId", item.getCheckOrderId());
                        intent.putExtra("card", item.getCarInfoCardPath());
                        startActivity(intent);
                        break;
                }
            }
        });
        mCheckCarOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CheckCarOrderListBean.DataBean item = (CheckCarOrderListBean.DataBean) adapter.getData().get(position);
                // Status 3 shows a dialog with the car's content text and a refund note, 1 shows
                // an under-review dialog, and 2 opens CheckedResultActivity with the car and order
                // ids; any other status does nothing on tap.
                if (item.getCheckOrderIschecked() == 3) {
                    final ImageInfoDialog rejectDialog = ImageInfoDialog.getInstance(R.drawable.validate_pic_end,
                            item.getCarInfoContect(),
                            "VIP费用已原路退回");
                    rejectDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
                    rejectDialog.setOnDialogClickListener(new ImageInfoDialog.OnDialogClickListener() {
                        @Override
                        public void confirm() {
                            rejectDialog.dismiss();
                        }
                    });
                } else if (item.getCheckOrderIschecked() == 1) {
                    final ImageInfoDialog CheckingDialog = ImageInfoDialog.getInstance(R.drawable.validate_pic_ing,
                            "车辆正在审核中，请耐心等待",
                            "如有问题，请联系顾问");
                    CheckingDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
                    CheckingDialog.setOnDialogClickListener(new ImageInfoDialog.OnDialogClickListener() {
                        @Override
                        public void confirm() {
                            CheckingDialog.dismiss();
                        }
                    });

                } else if (item.getCheckOrderIschecked() == 2) {
                    Intent intent = new Intent(CheckCarListActivity.this, CheckedResultActivity.class);
                    intent.putExtra("carId", item.getCarInfoId());
                    intent.putExtra("orderId", item.getCheckOrderId());
                    startActivity(intent);
                }
            }
        });
    }

    private void searchCheckCarOrder(final int refreshOrLoad) {
        // Load-more sends currentPage; refresh sends 1. The page size is fixed at 10.
        new NetRequest(mContext).getCheckCarOrder(refreshOrLoad == 2 ? currentPage : 1, 10, getUid(), new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onMessageRequest(String result) {
                CheckCarOrderListBean checkCarOrderListBean = FastJsonUtils.getPerson(result, CheckCarOrderListBean.class);
                // The empty view depends on the server total, not on this page's rows, so a
                // load-more page with no rows still leaves the list visible while the total is
                // above zero. An unparsed response shows the empty view.
                if (checkCarOrderListBean != null && checkCarOrderListBean.getTotal() > 0) {
                    mRlNoData.setVisibility(View.GONE);
                } else {
                    mRlNoData.setVisibility(View.VISIBLE);
                }
                if (checkCarOrderListBean != null && checkCarOrderListBean.getData().size() > 0) {
                    // Takes the page number the server echoes back rather than counting locally.
                    currentPage = checkCarOrderListBean.getPage() + 1;
                    if (refreshOrLoad == 1) {
                        mCheckCarOrderAdapter.setNewData(checkCarOrderListBean.getData());
                        // A refresh clears any earlier no-more-data state, so load-more works
                        // again after the list has reached its end once.
                        mRefreshLayout.setLoadmoreFinished(false);
                    } else {
                        mCheckCarOrderAdapter.addData(checkCarOrderListBean.getData());
                    }
                } else {
                    // An empty load-more marks the end of the data; an empty refresh clears the
                    // list.
                    if (refreshOrLoad == 2) {
                        mCheckCarOrderAdapter.loadMoreEnd();
                        mRefreshLayout.setLoadmoreFinished(true);
                    } else {
                        mCheckCarOrderAdapter.setNewData(null);
                    }
                }

            }

            @Override
            public void onMessageCode(String code) {
                showToast(ErrorCode.getErrorMsg(code));

            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
                // Stops whichever animation, load-more or refresh, this request started.
                if (refreshOrLoad == 2) {
                    mRefreshLayout.finishLoadmore();
                } else {
                    mRefreshLayout.finishRefresh();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusBean(EventBusBean bean) {
        // Only FINISH_CHECK_CAR triggers a reload; other event codes are ignored.
        if (bean == null) return;
        if (bean.getCode() == IntConfig.FINISH_CHECK_CAR){
            searchCheckCarOrder(1);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
