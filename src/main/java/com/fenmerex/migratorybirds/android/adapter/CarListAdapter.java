/*
 * Binds each CarListBean to an item_car_list row: a rounded car photo, brand, plate number and a
 * two-colour VIN line, then badges, labels and bottom buttons chosen from the car's VIP type, its
 * prepare-VIP check state, its car state and, for state 4, how the VIP time compares with
 * ServerTime. Each bind first puts the optional views back to fixed defaults, then one branch of a
 * single if/else chain changes what that case needs. Taps on the warning bar, edit, delete and
 * bottom-right views go to the adapter's child-click listener, while the upgrade text opens
 * JoinVipActivity itself.
 */
package com.fenmerex.migratorybirds.android.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.activity.JoinVipActivity;
import com.fenmerex.migratorybirds.android.bean.CarListBean;
import com.fenmerex.migratorybirds.utils.DateUtils;
import com.fenmerex.migratorybirds.utils.GlideUtils;

import java.util.List;

public class CarListAdapter extends BaseQuickAdapter<CarListBean, BaseViewHolder> {

    /**
     * Server time string, set only through steTime and read only in the state-4 branch as the
     * second argument to DateUtils.getTimeCompareSize; it stays null until steTime is called.
     */
    private String ServerTime;

    /**
     * Only stores the value and does not rebind rows, so call it before the data is shown or
     * refresh the adapter afterwards for the new time to take effect.
     */
    public void steTime(String time) {
        ServerTime = time;
    }

    /**
     * Every row uses the item_car_list layout; the given list becomes the adapter's data.
     */
    public CarListAdapter(List<CarListBean> data) {
        super(R.layout.item_car_list, data);
    }

    /**
     * Runs for each row as it is bound, so every view it touches must be set on every call,
     * because the row may still hold values from another car.
     */
    @Override
    protected void convert(BaseViewHolder helper, final CarListBean item) {
        LinearLayout llWarning = helper.getView(R.id.ll_waring);
        // These child clicks (warning bar, edit, delete, and the bottom-right button added below)
        // reach the listener set on the adapter for child views, not the row's own item click.
        helper.addOnClickListener(R.id.ll_waring);
        ImageView ivCarImg = helper.getView(R.id.iv_car_img);
        ImageView ivType = helper.getView(R.id.iv_type);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvCarNum = helper.getView(R.id.tv_car_num);
        TextView tvContent = helper.getView(R.id.tv_content);
        TextView tvBottomLeft = helper.getView(R.id.tv_bottom_left);
        TextView tvBottomRight = helper.getView(R.id.tv_bottom_right);
        TextView prepare_vip_state = helper.getView(R.id.prepare_vip_state);
        ImageView iv_edit = helper.getView(R.id.iv_edit);
        ImageView iv_delete = helper.getView(R.id.iv_delete);
        TextView tvShengji = helper.getView(R.id.tv_shengji);
        helper.addOnClickListener(R.id.iv_edit);
        helper.addOnClickListener(R.id.iv_delete);
        RelativeLayout rl_ll = helper.getView(R.id.ll);
        ImageView iv_memberType = helper.getView(R.id.iv_member_type);
        // Prefers carInfoImage and falls back to carImg when that is null or empty; def_list is
        // used as the placeholder image.
        if (!TextUtils.isEmpty(item.getCarInfoImage())) {
            GlideUtils.showRound(ivCarImg, item.getCarInfoImage(), R.drawable.def_list, 10);
        } else {
            GlideUtils.showRound(ivCarImg, item.getCarImg(), R.drawable.def_list, 10);
        }

        // Null or empty brand and plate values become "", so a recycled row never keeps the
        // previous car's text.
        tvTitle.setText(StringUtils.isEmpty(item.getCarInfoBrand()) ? "" : item.getCarInfoBrand());
        tvCarNum.setText(StringUtils.isEmpty(item.getCarInfoNumber()) ? "" : item.getCarInfoNumber());

        helper.addOnClickListener(R.id.tv_bottom_right);
        // Two spans in one TextView: the fixed label in grey #666666 followed by the VIN in darker
        // #333333; a missing VIN leaves only the label.
        tvContent.setText(new SpanUtils().append("车辆识别代号（vin）")
                .setForegroundColor(Color.parseColor("#666666")).append(StringUtils.isEmpty(item.getCarInfoVin()) ? "" : item.getCarInfoVin())
                .setForegroundColor(Color.parseColor("#333333")).create());

        // Rows are recycled, so these optional views are hidden and the others are set back to
        // the layout's defaults first. The branches below only change what they need, so a badge
        // or button from an earlier row does not stay visible.
        iv_delete.setVisibility(View.GONE);
        iv_memberType.setImageResource(R.drawable.vip_icon_01);
        iv_memberType.setVisibility(View.VISIBLE);
        tvBottomLeft.setText("");
        tvBottomLeft.setVisibility(View.VISIBLE);
        tvBottomRight.setText("查看详情");
        tvBottomRight.setVisibility(View.VISIBLE);
        tvShengji.setVisibility(View.VISIBLE);
        ivType.setVisibility(View.GONE);
        prepare_vip_state.setVisibility(View.GONE);
        llWarning.setVisibility(View.GONE);
        // The warning bar is shown only when checkOrderIsshowRemark is exactly 1; any other value
        // keeps it hidden.
        if (item.getCheckOrderIsshowRemark() == 1) {
            llWarning.setVisibility(View.VISIBLE);
        }
        // A new listener is set on every bind so it captures this row's item; it opens
        // JoinVipActivity with this car's id and showButton set to false.
        tvShengji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, JoinVipActivity.class);
                intent.putExtra("carId", item.getCarInfoId());
                intent.putExtra("showButton", false);
                mContext.startActivity(intent);
            }
        });
        //0未加入1会员车辆2被当前集团加入3预备成员4被其他会员拉入
        if (item.getCarInfoVipType() == 1) {
            // VIP type 1 shows the delete button and the VIP badge, and hides both bottom texts
            // and the upgrade link.
            iv_delete.setVisibility(View.VISIBLE);

            iv_memberType.setImageResource(R.drawable.vip_icon_01);
            iv_memberType.setVisibility(View.VISIBLE);
            tvBottomLeft.setVisibility(View.GONE);
            tvBottomRight.setVisibility(View.GONE);
            tvShengji.setVisibility(View.GONE);
            ivType.setImageResource(R.drawable.my_lable_vehicle02);
        } else if (item.getCarInfoVipType() != 3 && item.getCarInfoVipType() != 2) {
            // In this branch only VIP type 4 changes anything; type 0 and any value outside 1 to 4
            // keep the reset defaults, that is, the VIP badge, an empty bottom-left text, the
            // detail button and the upgrade link.
            if (item.getCarInfoVipType() == 4) {
                // Check state 1 replaces the member badge and bottom-left text with the
                // pending-review label.
                if (item.getCarInfoPrepareVipIschecked() == 1) {//0未审核1待审核2审核成功3审核失败
                    iv_memberType.setVisibility(View.GONE);
                    tvBottomLeft.setVisibility(View.GONE);
                    prepare_vip_state.setText("预备会员审核中");
                    prepare_vip_state.setVisibility(View.VISIBLE);
                } else if (item.getCarInfoPrepareVipIschecked() == 2) {
                    // Check state 2 shows the icon02 badge and the start date, then picks the
                    // ivType label from car state 1, 2 or 3 in the same way as the state branches
                    // below; for other car states ivType stays hidden and the detail button stays
                    // visible.
                    iv_memberType.setImageResource(R.drawable.icon02);
                    iv_memberType.setVisibility(View.VISIBLE);

                    tvBottomLeft.setText("生效日期 : " + item.getCarInfoPrepareVipStartTime());
                    tvBottomLeft.setVisibility(View.VISIBLE);
                    prepare_vip_state.setVisibility(View.GONE);
                    if (item.getCarInfoState() == 1) {
                        if (TextUtils.isEmpty(item.getCarOrderId())) {
                            ivType.setImageResource(R.drawable.my_lable_noyy);
                            ivType.setVisibility(View.VISIBLE);
                        } else {
                            ivType.setImageResource(R.drawable.my_lable_dyc);
                            ivType.setVisibility(View.VISIBLE);
                        }
                        tvBottomRight.setVisibility(View.GONE);
                    } else if (item.getCarInfoState() == 2) {
                        ivType.setImageResource(R.drawable.my_lable_yesyy);
                        ivType.setVisibility(View.VISIBLE);
                        tvBottomRight.setVisibility(View.GONE);
                    } else if (item.getCarInfoState() == 3) {
                        ivType.setImageResource(R.drawable.my_lable_vehicle03);
                        ivType.setVisibility(View.VISIBLE);
                        tvBottomRight.setVisibility(View.GONE);
                    }
                } else if (item.getCarInfoPrepareVipIschecked() == 3) {
                    // Check state 3 shows the failed-review label in place of the badge and
                    // bottom-left text; check state 0 or any other value changes nothing here.
                    tvBottomLeft.setVisibility(View.GONE);
                    iv_memberType.setVisibility(View.GONE);
                    prepare_vip_state.setText("预备会员审核失败");
                    prepare_vip_state.setVisibility(View.VISIBLE);
                }
                // The upgrade link is hidden for every type-4 row, whatever its check state.
                tvShengji.setVisibility(View.GONE);
            }
        } else if (item.getCarInfoState() == 1) {//状态 0未使用1已预约车1，2在维修3维修结束
            // From here on the VIP type is 2 or 3. For car state 1 the label depends only on
            // whether carOrderId is null or empty, and the badge and both bottom texts are hidden.
            if (TextUtils.isEmpty(item.getCarOrderId())) {
                ivType.setImageResource(R.drawable.my_lable_noyy);
                ivType.setVisibility(View.VISIBLE);
            } else {
                ivType.setImageResource(R.drawable.my_lable_dyc);
                ivType.setVisibility(View.VISIBLE);
            }
            tvBottomLeft.setVisibility(View.GONE);
            tvBottomRight.setVisibility(View.GONE);
            iv_memberType.setVisibility(View.GONE);
        } else if (item.getCarInfoState() == 2) {
            ivType.setImageResource(R.drawable.my_lable_yesyy);
            ivType.setVisibility(View.VISIBLE);
            tvBottomLeft.setVisibility(View.GONE);
            tvBottomRight.setVisibility(View.GONE);
            iv_memberType.setVisibility(View.GONE);
        } else if (item.getCarInfoState() == 3) {
            ivType.setImageResource(R.drawable.my_lable_vehicle03);
            ivType.setVisibility(View.VISIBLE);
            tvBottomLeft.setVisibility(View.GONE);
            tvBottomRight.setVisibility(View.GONE);
            iv_memberType.setVisibility(View.GONE);
        } else if (item.getCarInfoState() == 4) {
            // State 4 shows the VIP end time; type 2 gets vip_icon_03 with the upgrade link, type
            // 3 gets vip_icon_02 without it.
            tvBottomLeft.setText("会员到期时间: " + item.getCarInfoVipTime());
            tvBottomLeft.setVisibility(View.VISIBLE);
            if (item.getCarInfoVipType() == 2) {
                iv_memberType.setImageResource(R.drawable.vip_icon_03);
                tvShengji.setVisibility(View.VISIBLE);
            } else {
                iv_memberType.setImageResource(R.drawable.vip_icon_02);
                tvShengji.setVisibility(View.GONE);
            }
            iv_memberType.setVisibility(View.VISIBLE);
            // With a null or empty VIP time no comparison runs, so ivType stays hidden and the
            // bottom-right button keeps its default detail text.
            if (!StringUtils.isEmpty(item.getCarInfoVipTime())) {
                // The result decides the case: for example -3 picks the first branch
                // (my_lable_vehicle05 label shown and the button set to renew), 50 picks the
                // second, and 0 or 150 picks the last.
                int i = DateUtils.getTimeCompareSize(item.getCarInfoVipTime(), ServerTime);
                if (i < 0) {
                    ivType.setImageResource(R.drawable.my_lable_vehicle05);
                    ivType.setVisibility(View.VISIBLE);
                    tvBottomRight.setText("续费");
                    tvBottomRight.setVisibility(View.VISIBLE);
                } else if (DateUtils.getTimeCompareSize(item.getCarInfoVipTime(), ServerTime) < 120 && DateUtils.getTimeCompareSize(item.getCarInfoVipTime(), ServerTime) > 0) {
                    // Only results strictly between 0 and 120 reach this branch; it relabels the
                    // bottom-right button for renewal and sets the vehicle02 image on ivType.
                    ivType.setImageResource(R.drawable.my_lable_vehicle02);
                    tvBottomRight.setText("续费");
                    tvBottomRight.setVisibility(View.VISIBLE);
                } else {
                    // Results of exactly 0 or of 120 and above hide the bottom-right button.
                    tvBottomRight.setVisibility(View.GONE);
                    ivType.setImageResource(R.drawable.my_lable_vehicle02);
                }
            }
        } else if (item.getCarInfoState() == 0) {
            // State 0 hides the badge and both bottom texts and shows the my_lable_nomone label.
            iv_memberType.setVisibility(View.GONE);
            ivType.setImageResource(R.drawable.my_lable_nomone);
            ivType.setVisibility(View.VISIBLE);
            tvBottomLeft.setVisibility(View.GONE);
            tvBottomRight.setVisibility(View.GONE);
        } else {
            // Any other state hides the badge and both bottom texts and leaves ivType hidden.
            iv_memberType.setVisibility(View.GONE);
            tvBottomLeft.setVisibility(View.GONE);
            tvBottomRight.setVisibility(View.GONE);
        }
    }
}
