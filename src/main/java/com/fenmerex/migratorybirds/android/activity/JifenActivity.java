/*
 * Shows the user's points screen: a paged, pull-to-refresh list of point records with running
 * totals, plus two progress bars and per-level count labels built from a user-info response.
 * initData sets up the toolbar, list and refresh layout and requests page 1. Refresh asks for page
 * 1 again, while load-more asks for currentPage, which only advances when a page comes back with
 * rows. onResume fetches user info on every resume; that data sizes the bars from the fourth rule
 * entry and fills them according to the user's level. Both responses are kept in fields that the
 * withdraw click checks before choosing a screen.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.adapter.JifenAdapter;
import com.fenmerex.migratorybirds.android.bean.IntergraBean;
import com.fenmerex.migratorybirds.android.bean.UserInfoBean;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.http.Interface.HttpGetPostCommonCallback;
import com.fenmerex.migratorybirds.http.NetRequest;
import com.fenmerex.migratorybirds.utils.FastJsonUtils;
import com.fenmerex.migratorybirds.view.MyRefreshHeader;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class JifenActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener{
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar_right_img)
    ImageView toolbarRightImg;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_jf)
    RecyclerView mRvFactory;
    @BindView(R.id.tv_tx)
    TextView tvTx;
    @BindView(R.id.tv_zs)
    TextView tvZs;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_zongjifen)
    TextView tv_zongjifen;
    @BindView(R.id.tv_yitingjifen)
    TextView tv_yitingjifen;
    @BindView(R.id.tv_yue)
    TextView tv_yue;
    @BindView(R.id.tv_pgup_01)
    TextView tv_pgup_01;
    @BindView(R.id.tv_pgup_02)
    TextView tv_pgup_02;
    @BindView(R.id.tv_pgup_03)
    TextView tv_pgup_03;
    @BindView(R.id.tv_pgup_04)
    TextView tv_pgup_04;
    @BindView(R.id.tv_pb_01)
    TextView tv_pb_01;
    @BindView(R.id.tv_pb_02)
    TextView tv_pb_02;
    @BindView(R.id.tv_pb_03)
    TextView tv_pb_03;
    @BindView(R.id.tv_pb_04)
    TextView tv_pb_04;
    @BindView(R.id.tv_xinxi)
    TextView tv_xinxi;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.progressBar02)
    ProgressBar progressBar02;
    private JifenAdapter adapter;
    /**
     * Page number sent with the next list request. It is reset to 1 on refresh and advanced only
     * after a non-empty page, so it points at the page after the last one that returned rows.
     */
    private int currentPage = 1;
    private Gson gson;
    /**
     * Latest points-list response. It is overwritten by every page, and the withdraw click reads
     * its pwd flag.
     */
    IntergraBean bean;
    /**
     * Latest user-info response, replaced on each resume. The withdraw click reads its userinfo
     * flag.
     */
    UserInfoBean userInfoBean;
    /**
     * Kept in a field so the dialog's own button listeners can dismiss it.
     */
    private AlertDialog dialog01;
    @Override
    protected int initView() {
        return R.layout.activity_jifen;
    }

    @Override
    protected void initData() {
        toolbarTitle.setText("积分");
        toolbarTitle.setTextColor(getResources().getColor(R.color.color_F3F3F3));
        toolbarRightImg.setImageDrawable(getResources().getDrawable(R.drawable.backw));
        gson = new Gson();
        getCarList(1);
        mRefreshLayout.setRefreshHeader(new MyRefreshHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Load-more does not fire while the rows are too few to fill the list area.
        mRefreshLayout.setEnableLoadmoreWhenContentNotFull(false);
        initRecyclerView();
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                getCarList(2);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getCarList(1);
            }
        });
    }


    private void initRecyclerView() {
        mRvFactory.setItemAnimator(new DefaultItemAnimator());
        mRvFactory.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no rows; getCarList later fills it through setNewData or
        // addData.
        if (adapter == null) {
            adapter = new JifenAdapter(null,false);
        }
        mRvFactory.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) { //点击监听
    }

    /**
     * 1.刷新  2加载
     */
    private void getCarList(final int s) {
        // For s == 2 the current page is kept; any other s restarts at 1. For example, a refresh
        // sends "1" and a successful reply moves currentPage to 2, so the next load-more sends
        // "2".
        currentPage = s == 2 ? currentPage : 1;
        new NetRequest(JifenActivity.this).getIntegralList(getUid(), currentPage + "", new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onMessageRequest(String result) {
                bean = FastJsonUtils.getPerson(result, IntergraBean.class);
                // The three totals are rewritten from every response, load-more pages included, so
                // they always show the latest values returned.
                tv_zongjifen.setText(bean.getInfo().getTotal_earnings() + "");
                tv_yitingjifen.setText(bean.getInfo().getExtracted() + "");
                tv_yue.setText(bean.getInfo().getBalance_earnings() + "");
                // An empty page changes neither the list nor currentPage. A refresh that returns
                // no rows therefore leaves the old rows on screen, and the next load-more repeats
                // the same page number.
                if (bean.getList().size() > 0) {
                    List<IntergraBean.ListBean> list = bean.getList();
                    // Advanced before the rows are applied, so the following load-more requests
                    // the next page.
                    currentPage++;
                    // Load-more appends below the existing rows; a refresh replaces them.
                    if (s == 2) {
                        adapter.addData(list);
                    } else {
                        adapter.setNewData(list);
                    }
                }
            }

            @Override
            public void onMessageCode(String result) {
            }

            @Override
            public void onFinish() {
                dismissProgressDialog();
                // Closes whichever indicator the request started with, matching the s that
                // getCarList was called with.
                if (s == 2) {
                    mRefreshLayout.finishLoadmore();
                } else {
                    mRefreshLayout.finishRefresh();
                }
            }
        });
    }


    @OnClick({R.id.tv_tx, R.id.tv_zs,R.id.tv_xinxi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tx:
                // userInfoBean and bean are set only by network callbacks, so this branch does
                // nothing until both responses have arrived.
                if (userInfoBean == null || bean == null) {
                    break;
                }
                // A userinfo flag of 0 sends the user to the personal-info prompt instead of a
                // withdraw screen.
                if (userInfoBean.getUserinfo()==0){
                    IfPersonal();
                }else{
                    // The pwd flag chooses between the two withdraw screens. Only the
                    // TiXianActivity branch also closes this screen.
                    if (bean.getPwd() == 1) {
                        goActivity(TiXianSecondActivity.class);

                    } else {
                        goActivity(TiXianActivity.class);
                        finish();
                    }
                }

                break;
            case R.id.tv_zs:
                goActivity(GiveJFActivity.class);
                break;
            case R.id.tv_xinxi:
                goActivity(PersonalinforActivity.class);
                break;

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetched on every resume, so the bars and labels are rebuilt when the user returns from
        // another screen, such as the personal-info one.
        getUserInfo();
    }

    /**
     * 获取个人信息
     */
    private void getUserInfo(){
        new NetRequest(JifenActivity.this).getUserInfo(getUid(), new HttpGetPostCommonCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onMessageRequest(String result) {

                userInfoBean = FastJsonUtils.getPerson(result,UserInfoBean.class);
                isProgressBar(userInfoBean);

            }

            @Override
            public void onMessageCode(String result) {

            }

            @Override
            public void onFinish() {

            }
        });
    }
    private void isProgressBar(UserInfoBean userInfoBeans){
        // Needs a non-null info and at least four rule entries, because the maxima below and all
        // of isLevel read rule index 3. Otherwise only a toast is shown and the bars keep their
        // previous state.
        if (userInfoBeans.getInfo()!=null&&userInfoBeans.getRule_list()!=null&&userInfoBeans.getRule_list().size()>3){
            // The first bar works in tenths: a rule-3 value of "20" gives a max of 200.
            // Integer.parseInt throws NumberFormatException if the field is not a plain integer.
            progressBar.setMax(Integer.parseInt(userInfoBeans.getRule_list().get(3).getDirectly_introduce())*10);
            progressBar02.setMax(Integer.parseInt(userInfoBeans.getRule_list().get(3).getTotal_introduce()));
            isLevel(userInfoBeans);
        }else{
            showToast("进度条数据异常");
        }

    }
    private void isLevel(UserInfoBean userInfoBeans){
        // One quarter of the rule-3 values, with integer division. For example, directly "20"
        // gives pgup 5 and total "42" gives pb 10. These are used as per-level step sizes.
        int pgup=Integer.parseInt(userInfoBeans.getRule_list().get(3).getDirectly_introduce())/4;
        int pb=Integer.parseInt(userInfoBeans.getRule_list().get(3).getTotal_introduce())/4;
        switch (userInfoBeans.getInfo().getLevel()){
            case 0:
                // For level 0 the first bar is the fraction of the rule-0 count reached, scaled by
                // pgup. With 1 of "2" and pgup 5 that is 2.5; ceil gives 3, so the progress is
                // 3*10+5 = 35. A count of 0 leaves the bar unchanged.
                Double page=(double) userInfoBeans.getInfo().getDirectly_introduce()/Double.parseDouble(userInfoBeans.getRule_list().get(0).getDirectly_introduce())*pgup;
                if (userInfoBeans.getInfo().getDirectly_introduce()>0){
                    progressBar.setProgress((int)Math.ceil(page)*10+5);
                }
                Double peacock=pgup*((double) userInfoBeans.getInfo().getTotal_introduce()/Double.parseDouble(userInfoBeans.getRule_list().get(0).getTotal_introduce()));
                // Once the rule-0 total is reached, the second bar jumps to one step (pb). Below
                // it, the bar is re-scaled to four times the rule-0 total and shows the raw count.
                // For example, a rule of "10" gives max 40, and 3 shows as 3.
                if (userInfoBeans.getInfo().getTotal_introduce()>=Double.parseDouble(userInfoBeans.getRule_list().get(0).getTotal_introduce())){
                    progressBar02.setProgress(pb);
                }else if (userInfoBeans.getInfo().getTotal_introduce()>0){
                    progressBar02.setMax(Integer.parseInt(userInfoBeans.getRule_list().get(0).getTotal_introduce())*4);
                    progressBar02.setProgress(userInfoBeans.getInfo().getTotal_introduce());
                }
                break;
            case 1:
                // Levels 1 to 3 pass the level as the step multiplier s and the previous level's
                // rule index as b. Level 4 fills both bars to their maxima, and any other level
                // leaves the bars untouched.
                isProgressBar(userInfoBeans,pgup,pb,1,0);
                break;
            case 2:
                isProgressBar(userInfoBeans,pgup,pb,2,1);
                break;
            case 3:
                isProgressBar(userInfoBeans,pgup,pb,3,2);
                break;
            case 4:
                progressBar.setProgress(Integer.parseInt(userInfoBeans.getRule_list().get(3).getDirectly_introduce())*10);
                progressBar02.setProgress(Integer.parseInt(userInfoBeans.getRule_list().get(3).getTotal_introduce()));

                break;
        }
        // Count labels are chosen by level. Levels 3 and 4 both write to the fourth pair, so level
        // 4 has no pair of its own.
        switch (userInfoBeans.getInfo().getLevel()){
            case 0:
                // At level 0 a direct count of exactly 21 shows zeros in both first-pair labels
                // instead of the real counts.
                if (userInfoBeans.getInfo().getDirectly_introduce()==21){
                    tv_pgup_01.setText(0+"");
                    tv_pb_01.setText(0+"");
                }else {
                    tv_pgup_01.setText(userInfoBeans.getInfo().getDirectly_introduce() + "");
                    tv_pb_01.setText(userInfoBeans.getInfo().getTotal_introduce() + "");
                }
                break;
            case 1:
                tv_pgup_02.setText(userInfoBeans.getInfo().getDirectly_introduce() + "");
                tv_pb_02.setText(userInfoBeans.getInfo().getTotal_introduce() + "");
                break;
            case 2:
                tv_pgup_03.setText(userInfoBeans.getInfo().getDirectly_introduce() + "");
                tv_pb_03.setText(userInfoBeans.getInfo().getTotal_introduce() + "");
                break;
            case 3:
                tv_pgup_04.setText(userInfoBeans.getInfo().getDirectly_introduce() + "");
                tv_pb_04.setText(userInfoBeans.getInfo().getTotal_introduce() + "");
                break;
            case 4:
                tv_pgup_04.setText(userInfoBeans.getInfo().getDirectly_introduce() + "");
                tv_pb_04.setText(userInfoBeans.getInfo().getTotal_introduce() + "");
                break;
        }
    }
    private void isProgressBar(UserInfoBean bean,int pg,int pb,int s,int b){

        // First bar = s steps of (pg*10+5), then plus or minus ten per unit of difference from
        // rule b, then 5*s more. With pg 5, s 2, a rule of 10 and a count of 13: 100+10+30+10 =
        // 150. When the count equals the rule, the trailing 5*s is not added (110).
        if (bean.getInfo().getDirectly_introduce()!=Integer.parseInt(bean.getRule_list().get(b).getDirectly_introduce())){
            if (bean.getInfo().getDirectly_introduce()>Integer.parseInt(bean.getRule_list().get(b).getDirectly_introduce())){
                // The distance from the rule value is added above it and subtracted below it, so
                // 7 against a rule of 10 shows less progress than 13.
                progressBar.setProgress(pg*10*s+5*s+(bean.getInfo().getDirectly_introduce()-Integer.parseInt(bean.getRule_list().get(b).getDirectly_introduce()))*10+5*s);
            }else{
                progressBar.setProgress(pg*10*s+5*s-(Integer.parseInt(bean.getRule_list().get(b).getDirectly_introduce())-bean.getInfo().getDirectly_introduce())*10+5*s);
            }
        }else if (bean.getInfo().getDirectly_introduce()==Integer.parseInt(bean.getRule_list().get(b).getDirectly_introduce())){
            progressBar.setProgress(pg*10*s+5*s);
        }
        // The second bar is s steps of pb, shifted by the raw difference from rule b's total. With
        // pb 10, s 2, a rule of 30 and a count of 25: 20-5 = 15.
        if (bean.getInfo().getTotal_introduce()!=Integer.parseInt(bean.getRule_list().get(b).getTotal_introduce())){
            if (Integer.parseInt(bean.getRule_list().get(b).getTotal_introduce())>bean.getInfo().getTotal_introduce()){
                progressBar02.setProgress(pb*s-(Integer.parseInt(bean.getRule_list().get(b).getTotal_introduce())-bean.getInfo().getTotal_introduce()));
            }else{
                progressBar02.setProgress(pb*s+(bean.getInfo().getTotal_introduce()-Integer.parseInt(bean.getRule_list().get(b).getTotal_introduce())));
            }
        }else if (bean.getInfo().getTotal_introduce()==Integer.parseInt(bean.getRule_list().get(b).getTotal_introduce())){
            progressBar02.setProgress(pb*s);
        }
    }
    private void IfPersonal(){
        // The dialog uses a custom layout, with no padding around the inflated view.
        dialog01 = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.dialog_collect_goods, null);
        dialog01.setView(view, 0, 0, 0, 0);
        Button positiveButton = (Button) view.findViewById(R.id.positiveButton);
        Button negativeButton = (Button) view.findViewById(R.id.negativeButton);
        TextView msgTextView = (TextView) view.findViewById(R.id.msg);
        TextView titleTextView = (TextView) view.findViewById(R.id.title);
        msgTextView.setText("请设置个人信息");
        positiveButton.setText("去设置");
        // Confirming opens the personal-info screen and closes this one. Cancelling only closes
        // the dialog.
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(PersonalinforActivity.class);
                dialog01.dismiss();
                finish();
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog01.dismiss();
            }
        });
        dialog01.show();
    }

}
