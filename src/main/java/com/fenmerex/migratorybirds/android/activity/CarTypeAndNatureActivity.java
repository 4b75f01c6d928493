/*
 * Lets the user pick one string from a fixed resource list and returns it to the caller. The
 * "fromType" extra selects the list: 1 for car types, 3 for the SUV car-type list, 2 for usage
 * nature. The title follows the same choice, with 1 and 3 sharing the car-type title and every
 * other value getting the nature title. The tapped item goes back as the "content" extra with
 * RESULT_OK, and the screen then finishes.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.adapter.CarTypeAndNatureAdapter;
import com.fenmerex.migratorybirds.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.BindView;

//选择车辆类型和用车性质页面,传值fromType判断加载类型
public class CarTypeAndNatureActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    CarTypeAndNatureAdapter carTypeAndNatureAdapter;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar_right_img)
    ImageView toolbarRightImg;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_type_content)
    TextView tvTypeContent;
    //1,车辆类型
    //2, 车辆性质
    //3 Suv
    int fromType;
    /**
     * Starts as an empty list and is replaced by the chosen resource array. The adapter is given
     * this same reference, so positions match for lookup.
     */
    List<String> list = new ArrayList<>();

    @Override
    protected int initView() {
        return R.layout.activity_car_type_nature;
    }

    @Override
    protected void initData() {
        fromType = getIntent().getIntExtra("fromType", -1);
        if (fromType == 1 || fromType == 3) {
            toolbarTitle.setText(R.string.cartype);
            tvTypeContent.setText("请选择车辆类型");
        } else {
            toolbarTitle.setText(R.string.UsingNature);
            tvTypeContent.setText("请选择车辆性质");
        }
        initRecyclerView();
    }


    private void showData() {
        // For a fromType other than 1, 2 or 3, the list stays empty and nothing can be picked.
        if (fromType == 1) {
            list = Arrays.asList(getResources().getStringArray(R.array.carType));
        } else if (fromType == 2) {
            list = Arrays.asList(getResources().getStringArray(R.array.carNature));
        } else if (fromType == 3) {
            list = Arrays.asList(getResources().getStringArray(R.array.carTypeSuv));
        }
        carTypeAndNatureAdapter.setNewData(list);
    }

    private void initRecyclerView() {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager manager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(manager);
        if (carTypeAndNatureAdapter == null) {
            carTypeAndNatureAdapter = new CarTypeAndNatureAdapter(null);
        }
        recyclerView.setAdapter(carTypeAndNatureAdapter);

        carTypeAndNatureAdapter.setOnItemClickListener(this);

        // Loaded only after the adapter exists, because showData writes into it.
        showData();

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Both branches return the same result. Any tap sends back the string at that position and
        // closes the screen.
        if (fromType == 1) {
            Intent intent = new Intent();
            intent.putExtra("content", list.get(position));
            setResult(RESULT_OK, intent);
        } else {
            Intent intent = new Intent();
            intent.putExtra("content", list.get(position));
            setResult(RESULT_OK, intent);
        }
        finish();
    }
}
