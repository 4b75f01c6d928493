/*
 * Shows one kind of work order list, chosen by the int "typeTag" argument, in a RecyclerView
 * inside a SmartRefreshLayout with pull-to-refresh and load-more. Types 1, 2, 6 and 7 fetch paged
 * WorkOrderBean results into the shared ServiceListAdapter, while types 3, 4 and 5 fetch unpaged
 * lists into adapters of their own. Tapping a row opens WebActivity with a type-specific fromType
 * and id, and tapping a row's delete control asks for confirmation, calls orderDelete and then
 * reloads page 1 for types 1, 2, 3, 6 and 7. The fragment registers with EventBus while its list
 * is set up and unregisters in onDestroy, and a create event that matches its own type triggers a
 * reload. All loaders share one progress dialog, one empty-state view and the same refresh or
 * load-more finish calls.
 */
package com.fenmerex.migratorybirds.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.activity.WebActivity;
import com.fenmerex.migratorybirds.android.adapter.ServiceListAdapter;
import com.fenmerex.migratorybirds.android.adapter.ServiceListAdapter2;
import com.fenmerex.migratorybirds.android.adapter.ServiceListAdapter3;
import com.fenmerex.migratorybirds.android.adapter.ServiceListAdapter4;
import com.fenmerex.migratorybirds.android.bean.NormalMaintainOrderBean;
import com.fenmerex.migratorybirds.android.bean.PenQiOrderBean;
import com.fenmerex.migratorybirds.android.bean.WorkOrderBean;
import com.fenmerex.migratorybirds.android.bean.XiCheOrderBean;
import com.fenmerex.migratorybirds.base.BaseLazyFragment;
import com.fenmerex.migratorybirds.base.EventBus.EventBusBean;
import com.fenmerex.migratorybirds.config.IntConfig;
import com.fenmerex.migratorybirds.dialog.TowButtonDialog;
import com.fenmerex.migratorybirds.http.ErrorCode;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.FastJsonUtils;
import com.fenmerex.migratorybirds.view.MyRefreshHeader;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;

/**
 * 工单fragment
 */
public class ServeListFragment extends BaseLazyFragment implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerview;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Next page to ask for on load-more; it starts at 1 and each non-empty paged response sets it
     * to the returned page plus one.
     */
    private int currentPage = 1;
    /**
     * Kind of list this fragment shows, read once from the arguments: 1 repair, 2 maintain, 3
     * normal maintain, 4 wash, 5 the PenQi list, 6 safety check, 7 rescue.
     */
    int type;
    ServiceListAdapter myadapter;
    ServiceListAdapter2 adapter2;
    ServiceListAdapter3 adapter3;
    ServiceListAdapter4 adapter4;
    /**
     * One confirmation dialog, created on the first delete tap and reused for every later one.
     */
    TowButtonDialog dialog;
    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;

    /**
     * The bundle should hold an int under "typeTag"; initData reads it as the list type.
     */
    public static ServeListFragment newInstance(Bundle bundle) {
        ServeListFragment fragment = new ServeListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int initView() {
        return R.layout.fragment_serve_list;
    }

    @Override
    protected void initData() {
        // A bundle without this key reads as 0, which matches no branch below, so no list is
        // loaded.
        type = getArguments().getInt("typeTag");
        initRecyclerView();
        // The first load always asks for page 1, the same as a pull-to-refresh.
        if (type == 1) {
            /*修车单*/
            getRepairList(1);
        } else if (type == 2) {
            /*保养单*/
            getMaintainList(1);
        } else if (type == 3) {
            /*常规保养*/
            getNormalMaintainList(1);
        } else if (type == 6) {
            /*安全检测*/
            getSafetyList(1);
        } else if (type == 7) {
            /*救援单*/
            getRescueList(1);
        }else if (type==4){
            /*洗车*/
            getXiCheList(1);
        }else if (type==5){
            getPenQiList(1);
        }

    }

    private void initRecyclerView() {
        // This registration is undone in onDestroy; getEventbus only receives events between the
        // two.
        EventBus.getDefault().register(this);
        recyclerview.setItemAnimator(new DefaultItemAnimator());//设置Item增加、移除动画
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerview.setLayoutManager(manager);
        // Load-more stays off while the rows do not yet fill the screen, so a short first page
        // does not at once trigger a page 2 request.
        refreshLayout.setEnableLoadmoreWhenContentNotFull(false);
        refreshLayout.setRefreshHeader(new MyRefreshHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Both callbacks route by type to the same loaders, passing 2 for load-more (ask for
        // currentPage and append) and 1 for refresh (ask for page 1 and replace).
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (type == 1) {
                    getRepairList(2);
                } else if (type == 2) {
                    getMaintainList(2);
                } else if (type == 3) {
                    getNormalMaintainList(2);
                    // Type 3's loader has no paging, so the load-more spinner is closed here right
                    // away; its onFinish then calls finishLoadmore a second time.
                    refreshlayout.finishLoadmore();
                } else if (type == 6) {
                    getSafetyList(2);
                } else if (type == 7) {
                    getRescueList(2);
                } else if (type==4){
                    /*洗车*/
                    getXiCheList(2);
                }else if (type==5){
                    getPenQiList(2);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (type == 1) {
                    getRepairList(1);
                } else if (type == 2) {
                    getMaintainList(1);
                } else if (type == 3) {
                    getNormalMaintainList(1);
                } else if (type == 6) {
                    getSafetyList(1);
                } else if (type == 7) {
                    getRescueList(1);
                }else if (type==4){
                    /*洗车*/
                    getXiCheList(1);
                }else if (type==5){
                    getPenQiList(1);
                }
            }
        });

        // myadapter is created lazily and serves every type except those that install their own
        // adapter. It is told the order kind in its own numbering (safety page 6 -> 4, rescue page 7 -> 3).
        if (myadapter == null) {
            myadapter = new ServiceListAdapter(null, type == 6 ? 4 : type == 7 ? 3 : type);
        }
        // The two if/else blocks run one after the other, so the adapter left on the view comes
        // from the second block: adapter3 for type 4, adapter4 for type 5, and myadapter for every
        // other type, type 3 included.
        if (type == 3){
            adapter2=new ServiceListAdapter2(null);
            recyclerview.setAdapter(adapter2);
        }else {
            recyclerview.setAdapter(myadapter);
            /*单个子控件点击事件监听*/
            myadapter.setOnItemClickListener(this);
            myadapter.setOnItemChildClickListener(this);
        }
        // For types 4 and 5 the adapter set in the first block is replaced here, and these
        // adapters get no click listeners.
        if (type==4){
            adapter3=new ServiceListAdapter3(null);
            recyclerview.setAdapter(adapter3);
        }else if (type==5){
            adapter4=new ServiceListAdapter4(null);
            recyclerview.setAdapter(adapter4);
        }else {
            recyclerview.setAdapter(myadapter);
            /*单个子控件点击事件监听*/
            myadapter.setOnItemClickListener(this);
            myadapter.setOnItemChildClickListener(this);
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        WorkOrderBean.DataBean dataBean = (WorkOrderBean.DataBean) adapter.getData().get(position);
        if (type == 1) {
            // Each branch opens WebActivity with a fixed fromType, the matching order id as
            // objectId, and the car id. Type 6 (safety checks) sends fromType 9, type 7 fromType 8.
            startActivity(new Intent(getActivity(), WebActivity.class).putExtra("fromType", 6).putExtra("objectId", dataBean.getRepairId()).putExtra("car_id", dataBean.getCarInfoId()));
        } else if (type == 2) {
            // Type 2 sends fromType 7 with the maintain id.
            startActivity(new Intent(getActivity(), WebActivity.class).putExtra("fromType", 7).putExtra("objectId", dataBean.getMaintainId()).putExtra("car_id", dataBean.getCarInfoId()));
        } else if (type == 3) {
            // Type 3 sends fromType 10 with the safety check id, while types 4 and 5 send the same
            // fromType and id as types 6 and 7.
            startActivity(new Intent(getActivity(), WebActivity.class).putExtra("fromType", 10).putExtra("objectId", dataBean.getSafetyCheckId()).putExtra("car_id", dataBean.getCarInfoId()));
        }else if (type==4){
            startActivity(new Intent(getActivity(), WebActivity.class).putExtra("fromType", 9).putExtra("objectId", dataBean.getSafetyCheckId()).putExtra("car_id", dataBean.getCarInfoId()));
        } else if (type==5){
            startActivity(new Intent(getActivity(), WebActivity.class).putExtra("fromType", 8).putExtra("objectId", dataBean.getRescueId()).putExtra("car_id",dataBean.getCarInfoId() ));
        } else if (type == 6) {
            startActivity(new Intent(getActivity(), WebActivity.class).putExtra("fromType", 9).putExtra("objectId", dataBean.getSafetyCheckId()).putExtra("car_id",dataBean.getCarInfoId() ));
        } else if (type == 7) {
            startActivity(new Intent(getActivity(), WebActivity.class).putExtra("fromType", 8).putExtra("objectId", dataBean.getRescueId()).putExtra("car_id", dataBean.getCarInfoId()));
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        WorkOrderBean.DataBean dataBean = (WorkOrderBean.DataBean) adapter.getData().get(position);
        /*删除工单*/
        int id = view.getId();
        // Only the delete control is handled; any other child click does nothing.
        if (id == R.id.tv_order_delete) {
            switch (type) {
                case 1:
                    // Every case repeats this pattern: reuse the dialog, show it, then install a
                    // fresh confirm listener; the new listener replaces the previous one, so
                    // confirm always deletes the row tapped last.
                    if (dialog == null) {
                        dialog = new TowButtonDialog(getContext());
                    }
                    dialog.cornerRadius(20);
                    dialog.show();
                    dialog.setTitleContent("确定删除工单？");
                    dialog.setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The second argument to orderDelete uses its own numbering, not type.
                            // For example, type 2 sends "2", type 3 sends "5", types 4 and 6 send
                            // "4", and types 5 and 7 send "3".
                            orderDelete(dataBean.getRepairId(), "1");
                            dialog.dismiss();
                        }
                    });
                    break;
                /*保养*/
                case 2:
                    if (dialog == null) {
                        dialog = new TowButtonDialog(getContext());
                    }
                    dialog.cornerRadius(20);
                    dialog.show();
                    dialog.setTitleContent("确定删除工单？");
                    dialog.setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Maintain orders are deleted by maintain id.
                            orderDelete(dataBean.getMaintainId(), "2");

                            dialog.dismiss();
                        }
                    });
                    break;
                case 3:
                    if (dialog == null) {
                        dialog = new TowButtonDialog(getContext());
                    }
                    dialog.cornerRadius(20);
                    dialog.show();
                    dialog.setTitleContent("确定删除工单？");
                    dialog.setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Type 3 also deletes by maintain id, but under its own delete kind.
                            orderDelete(dataBean.getMaintainId(), "5");

                            dialog.dismiss();
                        }
                    });
                    break;
                /*安全检测*/
                case 4:
                    if (dialog == null) {
                        dialog = new TowButtonDialog(getContext());
                    }
                    dialog.cornerRadius(20);
                    dialog.show();
                    dialog.setTitleContent("确定删除工单？");
                    dialog.setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cases 4 and 6 send the same id and delete kind.
                            orderDelete(dataBean.getSafetyCheckId(), "4");

                            dialog.dismiss();
                        }
                    });
                    break;
                case 5:
                    if (dialog == null) {
                        dialog = new TowButtonDialog(getContext());
                    }
                    dialog.cornerRadius(20);
                    dialog.show();
                    dialog.setTitleContent("确定删除工单？");
                    dialog.setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cases 5 and 7 both delete by rescue id.
                            orderDelete(dataBean.getRescueId(), "3");

                            dialog.dismiss();
                        }
                    });
                    break;
                case 6:
                    if (dialog == null) {
                        dialog = new TowButtonDialog(getContext());
                    }
                    dialog.cornerRadius(20);
                    dialog.show();
                    dialog.setTitleContent("确定删除工单？");
                    dialog.setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            orderDelete(dataBean.getSafetyCheckId(), "4");

                            dialog.dismiss();
                        }
                    });
                    break;
                case 7:
                    if (dialog == null) {
                        dialog = new TowButtonDialog(getContext());
                    }
                    dialog.cornerRadius(20);
                    dialog.show();
                    dialog.setTitleContent("确定删除工单？");
                    dialog.setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            orderDelete(dataBean.getRescueId(), "3");

                            dialog.dismiss();
                        }
                    });
                    break;
            }

        }
    }

    /*维修单*/
    private void getRepairList(final int refreshOrLoad) {
        NetRequest netRequest = new NetRequest(getActivity());
        // Page size is fixed at 10. Example: a refresh asks for page 1; if the reply says page 1,
        // currentPage becomes 2 and the next load-more asks for page 2.
        netRequest.getRepairList(getUid(), refreshOrLoad == 2 ? currentPage : 1, 10, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onMessageRequest(String message) {
                WorkOrderBean workOrderBean = FastJsonUtils.getPerson(message, WorkOrderBean.class);
                // The empty view follows the server's total, not the size of this page, so an
                // empty later page still leaves the list visible.
                if (workOrderBean != null && workOrderBean.getTotal() > 0) {
                    rlNoData.setVisibility(View.GONE);
                } else {
                    rlNoData.setVisibility(View.VISIBLE);
                    tvNoData.setText("您目前还没有维修单哦~");
                }
                if (workOrderBean != null && workOrderBean.getData().size() > 0) {
                    // Taken from the reply rather than counted up locally, so the next load-more
                    // follows the page the server says it sent.
                    currentPage = workOrderBean.getPage() + 1;
                    if (refreshOrLoad == 2) {
                        myadapter.addData(workOrderBean.getData());
                    } else {
                        myadapter.setNewData(workOrderBean.getData());
                        // A successful refresh turns load-more back on after an earlier empty page
                        // had turned it off.
                        refreshLayout.setLoadmoreFinished(false);
                    }
                } else {
                    // An empty reply on load-more marks the end so no more pages are asked for; an
                    // empty reply on refresh clears the list.
                    if (refreshOrLoad == 2) {
                        myadapter.loadMoreEnd();
                        refreshLayout.setLoadmoreFinished(true);
                    } else {
                        myadapter.setNewData(null);
                    }
                }
            }

            @Override
            public void onMessageCode(String message) {
                showToast(ErrorCode.getErrorMsg(message));
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
                // The finish call must match how the request began, or the refresh header or
                // load-more footer stays spinning.
                if (refreshOrLoad == 2) {
                    refreshLayout.finishLoadmore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    /*保养单*/
    private void getMaintainList(final int refreshOrLoad) {
        NetRequest netRequest = new NetRequest(getActivity());
        // Same paging, empty-state and finish rules as getRepairList, applied to maintain orders.
        netRequest.getMaintainList(getUid(), refreshOrLoad == 2 ? currentPage : 1, 10, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onMessageRequest(String message) {
                WorkOrderBean workOrderBean = FastJsonUtils.getPerson(message, WorkOrderBean.class);
                if (workOrderBean != null && workOrderBean.getTotal() > 0) {
                    rlNoData.setVisibility(View.GONE);
                } else {
                    rlNoData.setVisibility(View.VISIBLE);
                    tvNoData.setText("您目前还没有保养单哦~");
                }
                if (workOrderBean != null && workOrderBean.getData().size() > 0) {
                    currentPage = workOrderBean.getPage() + 1;
                    if (refreshOrLoad == 2) {
                        myadapter.addData(workOrderBean.getData());
                    } else {
                        myadapter.setNewData(workOrderBean.getData());
                        refreshLayout.setLoadmoreFinished(false);
                    }
                } else {
                    if (refreshOrLoad == 2) {
                        myadapter.loadMoreEnd();
                        refreshLayout.setLoadmoreFinished(true);
                    } else {
                        myadapter.setNewData(null);
                    }
                }
            }

            @Override
            public void onMessageCode(String message) {
                showToast(ErrorCode.getErrorMsg(message));
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
                if (refreshOrLoad == 2) {
                    refreshLayout.finishLoadmore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    /*救援单*/
    private void getRescueList(final int refreshOrLoad) {
        NetRequest netRequest = new NetRequest(getActivity());
        // Same paging as getRepairList, applied to rescue orders.
        netRequest.getRescueList(getUid(), refreshOrLoad == 2 ? currentPage : 1, 10, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onMessageRequest(String message) {
                WorkOrderBean workOrderBean = FastJsonUtils.getPerson(message, WorkOrderBean.class);
                if (workOrderBean != null && workOrderBean.getTotal() > 0) {
                    rlNoData.setVisibility(View.GONE);
                } else {
                    rlNoData.setVisibility(View.VISIBLE);
                    tvNoData.setText("您目前还没有救援单哦~");
                }
                if (workOrderBean != null && workOrderBean.getData().size() > 0) {
                    currentPage = workOrderBean.getPage() + 1;
                    if (refreshOrLoad == 2) {
                        myadapter.addData(workOrderBean.getData());
                    } else {
                        myadapter.setNewData(workOrderBean.getData());
                        refreshLayout.setLoadmoreFinished(false);
                    }
                } else {
                    if (refreshOrLoad == 2) {
                        myadapter.loadMoreEnd();
                        refreshLayout.setLoadmoreFinished(true);
                    } else {
                        myadapter.setNewData(null);
                    }
                }

            }

            @Override
            public void onMessageCode(String message) {
                showToast(ErrorCode.getErrorMsg(message));
                // Only this loader reports a failed load-more to the adapter; the other paged
                // loaders just show the toast.
                if (refreshOrLoad == 2) {
                    myadapter.loadMoreFail();
                }
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
                if (refreshOrLoad == 2) {
                    refreshLayout.finishLoadmore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    /*安全检测单*/
    private void getSafetyList(final int refreshOrLoad) {
        NetRequest netRequest = new NetRequest(getActivity());
        // Same paging, empty-state and finish rules as getRepairList, applied to safety check
        // orders.
        netRequest.getSafetyList(getUid(), refreshOrLoad == 2 ? currentPage : 1, 10, new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onMessageRequest(String message) {
                WorkOrderBean workOrderBean = FastJsonUtils.getPerson(message, WorkOrderBean.class);
                if (workOrderBean != null && workOrderBean.getTotal() > 0) {
                    rlNoData.setVisibility(View.GONE);
                } else {
                    rlNoData.setVisibility(View.VISIBLE);
                    tvNoData.setText("您目前还没有安全检测单哦~");
                }
                if (workOrderBean != null && workOrderBean.getData().size() > 0) {
                    currentPage = workOrderBean.getPage() + 1;
                    if (refreshOrLoad == 2) {
                        myadapter.addData(workOrderBean.getData());
                    } else {
                        myadapter.setNewData(workOrderBean.getData());
                        refreshLayout.setLoadmoreFinished(false);
                    }
                } else {
                    if (refreshOrLoad == 2) {
                        myadapter.loadMoreEnd();
                        refreshLayout.setLoadmoreFinished(true);
                    } else {
                        myadapter.setNewData(null);
                    }
                }
            }

            @Override
            public void onMessageCode(String message) {
                showToast(ErrorCode.getErrorMsg(message));
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
                if (refreshOrLoad == 2) {
                    refreshLayout.finishLoadmore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    /*常规保养单*/
    private void getNormalMaintainList(final int refreshOrLoad){
        NetRequest netRequest=new NetRequest(getActivity());
        // No page or page size is sent, so every refresh reloads the full list.
        netRequest.getNormalMaintainList(getUid(), new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onMessageRequest(String message) {
                // Logs the raw reply as a JSON string, so quotes and escapes show in the log.
                Log.e("TAG",new Gson().toJson(message));
                NormalMaintainOrderBean maintainOrderBean=FastJsonUtils.getPerson(message,NormalMaintainOrderBean.class);
                // Only a null parse result shows the empty view; a bean with an empty data list
                // still hides it.
                if (maintainOrderBean!=null){
                    rlNoData.setVisibility(View.GONE);
                }else {
                    rlNoData.setVisibility(View.VISIBLE);
                    tvNoData.setText("您目前还没有保养单哦~");
                }
                Log.e("TAG",new Gson().toJson(maintainOrderBean));
                 if (maintainOrderBean!=null){
                     adapter2.setNewData(maintainOrderBean.getData());
                     // Putting adapter2 on the view here is what shows this list, since
                     // initRecyclerView leaves myadapter attached for type 3.
                     recyclerview.setAdapter(adapter2);
                }

            }

            @Override
            public void onMessageCode(String message) {
                showToast(ErrorCode.getErrorMsg(message));
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
                if (refreshOrLoad == 2) {
                    refreshLayout.finishLoadmore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    /*洗车订单*/
    private void  getXiCheList(final int refreshOrLoad){
        NetRequest netRequest=new NetRequest(getActivity());
        // Like the type 3 loader, this sends no paging arguments and replaces the whole list each
        // time.
        netRequest.XiCheOrder(getUid(), new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onMessageRequest(String message) {
                Log.e("TAG",new Gson().toJson(message));
                // The reply is parsed as a bare JSON array of wash orders, not as a paged wrapper.
                List<XiCheOrderBean> maintainOrderBean=FastJsonUtils.getPersonList(message,XiCheOrderBean.class);
                // As with type 3, only a null parse result shows the empty view; an empty list
                // leaves it hidden.
                if (maintainOrderBean!=null){
                    rlNoData.setVisibility(View.GONE);
                }else {
                    rlNoData.setVisibility(View.VISIBLE);
                    tvNoData.setText("您目前还没有保养单哦~");
                }
                if (maintainOrderBean!=null){
                    adapter3.setNewData(maintainOrderBean);
                }

            }

            @Override
            public void onMessageCode(String message) {
                showToast(ErrorCode.getErrorMsg(message));
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
                if (refreshOrLoad == 2) {
                    refreshLayout.finishLoadmore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    private void  getPenQiList(final int refreshOrLoad){
        NetRequest netRequest=new NetRequest(getActivity());
        // Same flow as getXiCheList, but the array is parsed as PenQiOrderBean items into
        // adapter4.
        netRequest.PenQIOrder(getUid(), new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onMessageRequest(String message) {
                Log.e("TAG",new Gson().toJson(message));
                List<PenQiOrderBean> maintainOrderBean=FastJsonUtils.getPersonList(message,PenQiOrderBean.class);
                if (maintainOrderBean!=null){
                    rlNoData.setVisibility(View.GONE);
                }else {
                    rlNoData.setVisibility(View.VISIBLE);
                    tvNoData.setText("您目前还没有保养单哦~");
                }
                if (maintainOrderBean!=null){
                    adapter4.setNewData(maintainOrderBean);
                }

            }

            @Override
            public void onMessageCode(String message) {
                showToast(ErrorCode.getErrorMsg(message));
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
                if (refreshOrLoad == 2) {
                    refreshLayout.finishLoadmore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    /*订单删除*/
    private void orderDelete(String objectId, String fromType) {
        NetRequest netRequest = new NetRequest(getContext());
        // objectId is the order's own id, and fromType is the delete kind chosen in
        // onItemChildClick.
        netRequest.orderDelete(objectId, fromType, new HttpGetPostCommonCallback() {
                    @Override
                    public void onStart() {
                        showProgressDialog();
                    }

                    @Override
                    public void onMessageRequest(String message) {
                        // After a successful delete the current list is reloaded from page 1;
                        // types 4 and 5 have no branch here, so their lists stay as they were.
                        if (type == 1) {
                            getRepairList(1);
                        } else if (type == 2) {
                            getMaintainList(1);
                        } else if (type == 3) {
                            getNormalMaintainList(1 );
                        } else if (type == 6) {
                            getSafetyList(1);
                        } else if (type == 7) {
                            getRescueList(1);
                        }
                    }

                    @Override
                    public void onMessageCode(String message) {
                        showToast(ErrorCode.getErrorMsg(message));
                    }

                    @Override
                    public void onFinish() {
                        // Runs whether or not the delete succeeded, so the progress dialog is
                        // always closed.
                        dismissProgressDialog();
                    }
                }

        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initRecyclerView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void getEventbus(EventBusBean eventbus) {
        if (eventbus != null) {
            // Each event code reloads page 1 only when it matches this fragment's type, so the
            // other open lists ignore it; CREATE_PTBY reloads type 5 and XICHE_ORDER reloads type
            // 4.
            switch (eventbus.getCode()) {
                /*维修*/
                case IntConfig.CREATE_WX:
                    if (type == 1) {
                        getRepairList(1);
                    }
                    break;
                /*保养*/
                case IntConfig.CREATE_BY:
                    if (type == 2) {
                        getMaintainList(1);
                    }
                    break;
                case IntConfig.CREATE_JY:
                    if (type == 7) {
                        getRescueList(1);
                    }
                    break;
                case IntConfig.CREATE_JC:
                    if (type == 6) {
                        getSafetyList(1);
                    }
                    break;
                case IntConfig.CREATE_PTBY:
                    if (type == 5){
                        getPenQiList(1);
                    }
                    break;
                case IntConfig.XICHE_ORDER:
                    if (type == 4) {
                        getXiCheList(1);
                    }
                    break;
                // Other codes, including any meant for type 3, cause no reload.
                default:
                    break;
            }

        }
    }

}
