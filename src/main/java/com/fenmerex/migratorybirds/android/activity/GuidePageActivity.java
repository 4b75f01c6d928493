/*
 * Shows a four-page swipeable image guide and, once the user settles on the last page, reveals an
 * animated start button that calls setFirst, opens MainActivity and finishes this screen. initData
 * builds one ImageView per drawable, gives the list to GuidePageAdapter and registers this
 * activity as the pager's page-change listener, so the three callbacks below drive the button.
 * initData uses guidePage directly, so the view fields must already be bound when it runs.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmerex.migratorybirds.MainActivity;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.adapter.GuidePageAdapter;
import com.fenmerex.migratorybirds.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class GuidePageActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    ViewPager guidePage;
    TextView tvStart;
    private GuidePageAdapter guidePageAdapters;
    private List<ImageView> imagelist;
    private int lastIndex;
    private int curPosition;
    private boolean canJump;

    @Override
    protected int initView() {
        return R.layout.activity_guide_page;
    }

    @Override
    protected void initData() {
        int[] imageIds = new int[]{
                R.drawable.viewpager_01,
                R.drawable.viewpager_02,
                R.drawable.viewpager_03,
                R.drawable.viewpager_04
        };
        imagelist = new ArrayList<ImageView>();
        for (int i = 0; i < imageIds.length; i++) {
            ImageView iv = new ImageView(this);
            iv.setBackgroundResource(imageIds[i]);
            imagelist.add(iv);
        }
        // With four images lastIndex is 3; the scroll and state callbacks compare positions
        // against it to detect the final page.
        lastIndex = imageIds.length - 1;

        guidePageAdapters = new GuidePageAdapter(this, imagelist);
        guidePage.setAdapter(guidePageAdapters);
        guidePage.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // A zero offset in both fraction and pixels at lastIndex means the pager is resting fully
        // on the last page. Any drag away makes the offset non-zero, so the else branch hides the
        // button and removes its listener, and an invisible button cannot be clicked.
        if (position == lastIndex && positionOffset == 0 && positionOffsetPixels == 0) {
            //执行结束动画
            tvStart.setVisibility(View.VISIBLE);
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.first_time_in_anim);
            tvStart.startAnimation(anim);
            //开始按钮
            tvStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setFirst();
                    startActivity(new Intent(GuidePageActivity.this, MainActivity.class));
                    finish();
                }
            });
        } else {
            //清除点击事件
            tvStart.setVisibility(View.INVISIBLE);
            tvStart.setOnClickListener(null);
        }

    }

    @Override
    public void onPageSelected(int position) {
        curPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // State 1 is ViewPager's dragging state, so canJump is true only while a drag starts on
        // the last page.
        canJump = (state == 0x01 && curPosition == lastIndex);

    }
}
