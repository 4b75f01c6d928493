/*
 * Shows a paged news list with pull-to-refresh and load-more. getNewList(1) fetches page 1 and
 * replaces the list, while getNewList(2) fetches currentPage and appends. Each response either
 * updates the list and currentPage or switches to an empty or error panel (llError). The spinner
 * is driven only for refreshes, and load-more state goes through the adapter. Tapping an item
 * opens WebActivity for that news item.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.adapter.HomeInfomationAdapter;
import com.fenmerex.migratorybirds.android.bean.ActiveNewsBean;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.http.ErrorCode;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.FastJsonUtils;

/**
 * @Description 资讯列表
 */
public class NewsActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    TextView toolbarTitle;
    ImageView toolbarRightImg;
    TextView toolbarRightTv;
    Toolbar toolbar;
    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    LinearLayout llError;
    ImageView ivError;
    TextView tvvErrroContent;


    /**
     * Next page for load-more, taken from the server's page number. For example, a refresh
     * answered with page 1 sets this to 2, then a load-more requests 2, and a reply of page 2 sets
     * it to 3.
     */
    private int currentPage = 1;
    private HomeInfomationAdapter homeInfomationAdapter;

    @Override
    protected int initView() {
        return R.layout.activity_news;
    }

    @Override
    protected void initData() {
        toolbarTitle.setText(R.string.informationandstory);
        initRecyclerView();
        // The first load goes through onRefresh, so it shows the spinner and replaces data like a
        // user pull.
        onRefresh();
    }

    private void initRecyclerView() {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        refreshLayout.setColorSchemeColors(Color.GREEN);
        refreshLayout.setOnRefreshListener(this);

        // Created once with null data; if initRecyclerView runs again, the existing adapter and
        // its items are kept.
        if (homeInfomationAdapter == null) {
            homeInfomationAdapter = new HomeInfomationAdapter(null, this);
        }

        recyclerView.setAdapter(homeInfomationAdapter);
        // Load-more is tied to recyclerView, which must already have the adapter set, hence this
        // order.
        homeInfomationAdapter.setOnLoadMoreListener(this, recyclerView);
        homeInfomationAdapter.setOnItemClickListener(this);
    }

    /**
     * 获取新闻
     *
     * @param refreshOrLoad 1、刷新 2、加载
     */
    private void getNewList(final int refreshOrLoad) {
        // A refresh always asks for page 1 regardless of currentPage, and the page size is fixed
        // at 10.
        new NetRequest(this).getNewList(refreshOrLoad == 2 ? currentPage : 1, 10, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                // Load-more shows its own footer from the adapter, so only a refresh turns on the
                // swipe spinner.
                if (refreshOrLoad == 1) {
                    setRefreshing(true, refreshLayout);
                }
            }

            @Override
            public void onMessageRequest(String response) {
                ActiveNewsBean activeNewsBean = FastJsonUtils.getPerson(response, ActiveNewsBean.class);
                //说明有数据
                if (activeNewsBean != null && activeNewsBean.getData().size() > 0) {
                    llError.setVisibility(View.GONE);
                    // currentPage is updated only on a non-empty reply, so an empty or failed
                    // load-more leaves it unchanged and the same page is requested next time.
                    currentPage = activeNewsBean.getPage() + 1;   //可以加载多页
                    if (refreshOrLoad == 2) {
                        homeInfomationAdapter.addData(activeNewsBean.getData());
                    } else {
                        homeInfomationAdapter.setNewData(activeNewsBean.getData());
                    }
                    //没有数据
                } else {
                    // An empty load-more keeps the items already shown and marks the end of the
                    // list. An empty refresh clears the list and shows the blank_06 panel.
                    if (refreshOrLoad == 2) {
                        homeInfomationAdapter.loadMoreEnd();

                    } else {
                        homeInfomationAdapter.setNewData(null);
                        llError.setVisibility(View.VISIBLE);
                        ivError.setImageResource(R.drawable.blank_06);
                        tvvErrroContent.setText(R.string.noInformation);
                    }
                }
            }

            @Override
            public void onMessageCode(String code) {
                // On a failed refresh the error panel appears over whatever the list already
                // holds, because the adapter data is not cleared. On a failed load-more,
                // loadMoreFail keeps the items.
                showToast(ErrorCode.getErrorMsg(code));
                if (refreshOrLoad == 2) {
                    homeInfomationAdapter.loadMoreFail();
                } else {
                    llError.setVisibility(View.VISIBLE);
                    ivError.setImageResource(R.drawable.blank_01);
                    tvvErrroContent.setText(R.string.noInformation);
                }
            }

            @Override
            public void onFinish() {
                // Runs after success or failure, so the spinner or load-more footer is always
                // closed for the request that started it.
                if (refreshOrLoad == 2) {
                    homeInfomationAdapter.loadMoreComplete();
                } else {
                    setRefreshing(false, refreshLayout);
                }
            }
        });
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current data list, which setNewData and addData keep
        // in sync with what is shown.
        ActiveNewsBean.DataBean dataBean = (ActiveNewsBean.DataBean) adapter.getData().get(position);
        // fromType 4 tells WebActivity to open a news item, with the news uuid as objectId.
        startActivity(new Intent(this, WebActivity.class).putExtra("fromType", 4).putExtra("objectId", dataBean.getNewsUuid()));
    }

    @Override
    public void onRefresh() {
        getNewList(1);
    }

    @Override
    public void onLoadMoreRequested() {
        getNewList(2);
    }
}
