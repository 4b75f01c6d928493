/*
 * Shows the current user's messages as a paged list with pull-to-refresh and pull-up load-more.
 * initData sets the title, configures the list and refresh layout, then loads page 1 in refresh
 * mode. getMessageList serves both gestures: its argument decides whether it requests page 1 and
 * replaces the list, or requests currentPage and appends to it. The server's page number in each
 * non-empty response sets currentPage for the next load-more. A tapped item opens WebActivity,
 * with a fromType code chosen from the item's infoType.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.adapter.MessageAdapter;
import com.fenmerex.migratorybirds.android.bean.MessageBean;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.http.ErrorCode;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.FastJsonUtils;
import com.fenmerex.migratorybirds.view.MyRefreshHeader;

/**
 * Registers itself for both item clicks and child-view clicks; only item clicks are acted on.
 */
public class MessageActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener{

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar_right_img)
    ImageView toolbarRightImg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;

    private MessageAdapter messageAdapter;
    /**
     * Next page to ask for on load-more; it changes only after a non-empty response, so a refresh
     * requests page 1 but leaves this unchanged until its data arrives.
     */
    private int currentPage = 1;

    @Override
    protected int initView() {
        return R.layout.activity_message;
    }

    @Override
    protected void initData() {
        toolbarTitle.setText(R.string.message);
        initRecyclerView();
        getMessageList(1);
    }

    private void initRecyclerView() {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Turns off pull-up load-more while the items do not fill the screen, so a short list
        // cannot request more.
        refreshLayout.setEnableLoadmoreWhenContentNotFull(false);
        refreshLayout.setRefreshHeader(new MyRefreshHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Pull-up passes mode 2, which appends currentPage; pull-down passes mode 1, which reloads
        // page 1.
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getMessageList(2);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getMessageList(1);
            }
        });

        recyclerView.setLayoutManager(manager);
        // Builds the adapter only once and starts it with no data; the first response fills it.
        if(messageAdapter == null){
            messageAdapter = new MessageAdapter(null);
        }
        recyclerView.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener(this);
        messageAdapter.setOnItemChildClickListener(this);
    }

    /**
     * 获取消息列表
     * @param refreshOrLoad 2 加载更多，其他为刷新
     */
    private void getMessageList(final int refreshOrLoad) {
        // Mode 2 sends currentPage, any other mode sends 1; for example, after a response
        // reporting page 1, currentPage is 2, so the next load-more asks for page 2.
        new NetRequest(this).getMessage(getUid(), refreshOrLoad == 2 ? currentPage : 1, new HttpGetPostCommonCallback() {

            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onMessageRequest(String result) {
                MessageBean person = FastJsonUtils.getPerson(result, MessageBean.class);
                // The no-data view depends only on the reported total: it shows when parsing
                // yields null or total is zero or less, even if data has items.
                if(person == null || person.getTotal() <= 0){
                    rlNoData.setVisibility(View.VISIBLE);
                }else{
                    rlNoData.setVisibility(View.GONE);
                }
                if(person != null && person.getData().size()>0){
                    // Bases the next page on the server's page number rather than incrementing a
                    // local count, so a reported page 3 makes the next load-more ask for 4.
                    currentPage = person.getPage() + 1;
                    if(refreshOrLoad == 2){
                        messageAdapter.addData(person.getData());
                        refreshLayout.finishLoadmore();
                    }else{
                        // On refresh, the first item's infoId goes to setLastMessageId before the
                        // list is replaced.
                        setLastMessageId(person.getData().get(0).getInfoId());
                        messageAdapter.setNewData(person.getData());
                        // Re-enables load-more, which an earlier empty page may have marked as
                        // finished.
                        refreshLayout.setLoadmoreFinished(false);
                        refreshLayout.finishRefresh();
                    }
                }else{
                    if(refreshOrLoad == 2){
                        // An empty load-more page marks the end in the adapter and the layout.
                        messageAdapter.loadMoreEnd();
                        refreshLayout.setLoadmoreFinished(true);
                        refreshLayout.finishLoadmore();
                    }else {
                        // An empty refresh clears the list instead of keeping the old items.
                        messageAdapter.setNewData(null);
                        refreshLayout.finishRefresh();
                    }
                }

            }

            @Override
            public void onMessageCode(String errorCode) {
                // On an error code, shows the mapped message and stops whichever animation this
                // mode started; in load-more mode the adapter is also marked as failed.
                showToast(ErrorCode.getErrorMsg(errorCode));
                if(refreshOrLoad == 2){
                    messageAdapter.loadMoreFail();
                    refreshLayout.finishLoadmore();
                }else {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFinish() {
                // Hides the dialog shown in onStart and again finishes the refresh or load-more
                // animation for this mode.
                dismissProgressDialog();
                if(refreshOrLoad == 2){
                    messageAdapter.loadMoreComplete();
                    refreshLayout.finishLoadmore();
                }else {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MessageBean.DataBean item = (MessageBean.DataBean) adapter.getData().get(position);
        // Maps infoType 1, 2, 3 and 4 to fromType 6, 8, 7 and 9, each with the item's object id;
        // any other type does nothing.
        if(item.getInfoType() == 1){
            startActivity(new Intent(this,WebActivity.class).putExtra("fromType",6).putExtra("objectId",item.getInfoObjectId()));
        }else if(item.getInfoType() == 2){
            startActivity(new Intent(this,WebActivity.class).putExtra("fromType",8).putExtra("objectId",item.getInfoObjectId()));
        }else if(item.getInfoType() == 3){
            startActivity(new Intent(this,WebActivity.class).putExtra("fromType",7).putExtra("objectId",item.getInfoObjectId()));
        }else if(item.getInfoType() == 4){
            startActivity(new Intent(this,WebActivity.class).putExtra("fromType",9).putExtra("objectId",item.getInfoObjectId()));
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
