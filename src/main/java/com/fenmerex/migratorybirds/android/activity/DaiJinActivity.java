/*
 * Lists entries fetched from Constants.DAIJIN_ORDER for the current uid in a RecyclerView wrapped
 * in a SmartRefreshLayout. Pull-to-refresh and load-more both call searchCheckCarOrder, with type
 * 1 and type 2, and a non-empty answer replaces the adapter data. The no-data layout shows
 * whenever the parsed answer is null or has no items. Tapping an item opens DaiJinDetailActivity
 * with that item as a Serializable extra. The activity registers with EventBus in initData and
 * unregisters in onDestroy; an event with code 8195 reloads the list as a refresh.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.adapter.DaiJinAdapter;
import com.fenmerex.migratorybirds.android.bean.DaiJinBean;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.base.EventBus.EventBusBean;
import com.fenmerex.migratorybirds.http.Constants;
import com.fenmerex.migratorybirds.utils.FastJsonUtils;
import com.fenmerex.migratorybirds.utils.HttpUtil;
import com.fenmerex.migratorybirds.view.MyRefreshHeader;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

public class DaiJinActivity extends BaseActivity {

    TextView mToolbarTitle;
    RecyclerView mRvCheckList;
    RelativeLayout mRlNoData;
    SmartRefreshLayout mRefreshLayout;
    /**
     * 当前页
     */
    private int currentPage = 1;


    /**
     * Created with null data and filled only through setNewData in searchCheckCarOrder.
     */
    private DaiJinAdapter mDaiJinAdapter;

    /**
     * Holds only the most recent parsed response. Item clicks open a voucher only once it is set,
     * and take the voucher at the clicked position from the adapter.
     */
    private DaiJinBean bean;

    @Override
    protected int initView() {
        return R.layout.activity_dai_jin;
    }

    @Override
    protected void initData() {
        // Registered before the first request, so an 8195 event that arrives while it runs still
        // triggers a reload. Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        mToolbarTitle.setText("卡券");
        initRecyclerView();
        searchCheckCarOrder(1);
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRvCheckList.setLayoutManager(manager);
        // Load-more only fires when the list overflows the screen, so a short list does not
        // request a second page straight away.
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
        mDaiJinAdapter = new DaiJinAdapter(null);
        mRvCheckList.setAdapter(mDaiJinAdapter);
        mDaiJinAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (bean!=null){
                    startActivity(new Intent(DaiJinActivity.this,DaiJinDetailActivity.class)
                    .putExtra("DaiJinBean",(Serializable) adapter.getItem(position)));
                }
            }
        });
    }


    /**
     * type 1 means refresh and type 2 means load-more. Both send only the uid and get the whole
     * list; a non-empty answer replaces the shown one.
     */
    private void searchCheckCarOrder(final int type) {
        RequestParams params = new RequestParams(Constants.DAIJIN_ORDER);
        params.addBodyParameter("uid", getUid());
        HttpUtil.postHttpRequest(this, params, new HttpUtil.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("" + result);
                // If parsing fails this is null, and the branches below then treat the answer as
                // empty.
                bean = FastJsonUtils.getPerson(result, DaiJinBean.class);
                if (bean != null && bean.getData().size() > 0) {
                    mRlNoData.setVisibility(View.GONE);
                } else {
                    mRlNoData.setVisibility(View.VISIBLE);
                }
                if (bean != null && bean.getData().size() > 0) {
                    if (type == 1) {
                        mDaiJinAdapter.setNewData(bean.getData());
                        // A refresh sets load-more back to unfinished, so paging works again after
                        // an earlier load-more ended it.
                        mRefreshLayout.setLoadmoreFinished(false);
                    } else {
                        // The answer holds every voucher, so a load-more shows it in place and
                        // ends paging rather than appending the same vouchers again.
                        mDaiJinAdapter.setNewData(bean.getData());
                        mRefreshLayout.setLoadmoreFinished(true);
                    }
                } else {
                    // An empty load-more ends paging and keeps the current rows. An empty refresh
                    // clears the list, leaving only the no-data layout.
                    if (type == 2) {
                        mDaiJinAdapter.loadMoreEnd();
                        mRefreshLayout.setLoadmoreFinished(true);
                    } else {
                        mDaiJinAdapter.setNewData(null);
                    }
                }
            }

            @Override
            public void onFailed() {
                // Both onFailed and onFinish close the indicator that matches type: load-more for
                // 2, refresh otherwise.
                dismissProgressDialog();
                if (type == 2) {
                    mRefreshLayout.finishLoadmore();
                } else {
                    mRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
                if (type == 2) {
                    mRefreshLayout.finishLoadmore();
                } else {
                    mRefreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Delivered on the main thread. Only code 8195 matters and reloads the list as type 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusBean(EventBusBean eventBusBean) {
        if (eventBusBean != null) {
            if (eventBusBean.getCode() == 8195) {
                searchCheckCarOrder(1);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep a reference to the destroyed activity and go on
        // delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
