/*
 * Binds one service work order per row of item_service_list: the car front image, the plate
 * number, a type-specific content line, a creation time and a status tag. typeTag, fixed at
 * construction, selects which of four sets of fields to read: 1 repair, 2 maintenance, 3 rescue, 4
 * safety check, each with its own create-time and status getters. Each set maps status codes 0 to
 * 7 to a tag text, a tag color, an ivType image and the visibility of the delete view, which is
 * shown only for status 1. Delete taps are registered as child clicks, so whoever owns the adapter
 * handles them.
 */
package com.fenmerex.migratorybirds.android.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.bean.WorkOrderBean;
import com.fenmerex.migratorybirds.utils.GlideUtils;
import com.fenmerex.migratorybirds.utils.ListToStringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 服务订单列表适配器
 *
 */

public class ServiceListAdapter extends BaseQuickAdapter<WorkOrderBean.DataBean, BaseViewHolder> {
    /**
     * Selects the branch in convert. Any value other than 1 to 4 makes convert set only the image,
     * the plate number and the delete click.
     */
    int typeTag;

    public ServiceListAdapter(List<WorkOrderBean.DataBean> data, int type) {
        // Every row uses this one layout, so no view types are involved.
        super(R.layout.item_service_list, data);
        typeTag = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkOrderBean.DataBean item) {
        // Views are looked up through BaseViewHolder on each bind. tv_conten_left and
        // tv_conten_right hold the content pair, whose meaning depends on typeTag.
        ImageView ivImg = helper.getView(R.id.iv_img);
        ImageView ivType = helper.getView(R.id.iv_type);
        TextView tvTypeTag = helper.getView(R.id.tv_type_tag);
        TextView tvCarNum = helper.getView(R.id.tv_car_num);
        TextView tvContentLeft = helper.getView(R.id.tv_conten_left);
        TextView tvContentRight = helper.getView(R.id.tv_conten_right);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvState = helper.getView(R.id.tv_state);
        // tv_order_delete is also registered with addOnClickListener below, so taps on it go to
        // the adapter's item-child click listener with this row's position, not to the item click.
        TextView tv_order_delete = helper.getView(R.id.tv_order_delete);

        // ivType is hidden at the start of every bind and no branch below makes it visible, so the
        // status images assigned to it are set on a hidden view.
        ivType.setVisibility(View.GONE);
        GlideUtils.showRound(ivImg, item.getCheckOrderCarFront(), R.drawable.def_list, 3);
        // A null or empty plate number is replaced by a fixed placeholder text instead of being
        // left blank.
        tvCarNum.setText(StringUtils.isEmpty(item.getCarInfoNumber()) ? "车牌号丢失" : item.getCarInfoNumber());
        //设置点击删除未被接单的订单
        helper.addOnClickListener(R.id.tv_order_delete);
        // Repair orders list their product names on the right and take the time from the repair
        // create time.
        if (typeTag == 1) {//维修订单
            tvContentLeft.setText(R.string.maintenanceTypes);
            // The right-hand view is made visible here because rescue and safety check rows hide
            // it, and such a row may be recycled as a repair row.
            tvContentRight.setVisibility(View.VISIBLE);
            // Names are gathered in list order, skipping null entries and empty names: entries
            // named A, then a null entry, then one with an empty name, then B yield the names A
            // and B.
            List<String> list = new ArrayList<>();
            list.clear();
            for (int i = 0; i < item.getOtherProductList().size(); i++) {
                // Each entry of the product list is an OtherProductListBean or null.
                if (item.getOtherProductList().get(i) != null && !StringUtils.isEmpty(item.getOtherProductList().get(i).getProductName())) {
                    list.add(item.getOtherProductList().get(i).getProductName());
                }
            }
            // ListToStringUtils joins the gathered names into the single line shown on the right.
            String listStr = ListToStringUtils.listToString(list);
            tvContentRight.setText(listStr);
            // The stored time string is parsed with TimeUtils.string2Date and reformatted as
            // year-month-day with 24-hour time.
            tvTime.setText(TimeUtils.date2String(TimeUtils.string2Date(item.getRepairCreatetime()), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
            // Statuses 3 and 7 show the finished text and image; 3, 5 and 7 use #01BB70, while 0,
            // 1, 2, 4 and 6 use #FC8D5B. Every branch sets the delete visibility because a
            // recycled row may still show it from a status 1 order. A status outside 0 to 7
            // matches no branch, so the tag and delete view keep whatever the recycled row last
            // had.
            if (item.getRepairStatus() == 2) {//进行中
                ivType.setImageResource(R.drawable.service_lable_take01);
                tvTypeTag.setText("进行中");
                tvTypeTag.setTextColor(Color.parseColor("#FC8D5B"));
                tv_order_delete.setVisibility(View.GONE);
            } else if (item.getRepairStatus() == 3) {//已完成
                ivType.setImageResource(R.drawable.service_lable_finish);
                tvTypeTag.setText("完成");
                tvTypeTag.setTextColor(Color.parseColor("#01BB70"));
                tv_order_delete.setVisibility(View.GONE);
            } else if (item.getRepairStatus() == 1) {//已下单
                ivType.setImageResource(R.drawable.service_lable_002);
                tvTypeTag.setText("已下单");
                tvTypeTag.setTextColor(Color.parseColor("#FC8D5B"));
                tv_order_delete.setVisibility(View.VISIBLE);
            } else if (item.getRepairStatus() == 4) {//异常投诉
                ivType.setImageResource(R.drawable.service_lable_003);
                tvTypeTag.setText("异常投诉");
                tvTypeTag.setTextColor(Color.parseColor("#FC8D5B"));
                tv_order_delete.setVisibility(View.GONE);
            } else if (item.getRepairStatus() == 5) {//已评价
                ivType.setImageResource(R.drawable.service_lable_004);
                tvTypeTag.setText("已评价");
                tvTypeTag.setTextColor(Color.parseColor("#01BB70"));
                tv_order_delete.setVisibility(View.GONE);
            } else if (item.getRepairStatus() == 6) {//已取消
                ivType.setImageResource(R.drawable.service_lable_005);
                tvTypeTag.setText("已取消");
                tvTypeTag.setTextColor(Color.parseColor("#FC8D5B"));
                tv_order_delete.setVisibility(View.GONE);
            } else if (item.getRepairStatus() == 0) {//待确认
                ivType.setImageResource(R.drawable.service_lable_001);
                tvTypeTag.setText("待确认");
                tvTypeTag.setTextColor(Color.parseColor("#FC8D5B"));
                tv_order_delete.setVisibility(View.GONE);
            } else if (item.getRepairStatus() == 7) {//服务完成
                tvTypeTag.setText("完成");
                tvTypeTag.setTextColor(Color.parseColor("#01BB70"));
                ivType.setImageResource(R.drawable.service_lable_finish);
                tv_order_delete.setVisibility(View.GONE);
            }
        } else if (typeTag == 2) {//保养订单
            tvContentLeft.setText(R.string.maintenanceContent);
            // Shown again for the same reason as in the repair branch, since recycled rescue or
            // safety check rows leave it hidden.
            tvContentRight.setVisibility(View.VISIBLE);
            List<String> list = new ArrayList<>();
            list.clear();
            // The size check only skips the loop; an empty product list gives an empty name list
            // either way.
            if (item.getOtherProductList().size() > 0) {
                for (int i = 0; i < item.getOtherProductList().size(); i++) {
                    if (item.getOtherProductList().get(i) != null && !StringUtils.isEmpty(item.getOtherProductList().get(i).getProductName())) {
                        list.add(item.getOtherProductList().get(i).getProductName());
                    }
                }
            }
            String listStr = ListToStringUtils.listToString(list);
            tvContentRight.setText(listStr);
            tvTime.setText(TimeUtils.date2String(TimeUtils.string2Date(item.getMaintainCreatetime()), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));

            // Maintenance status 2 differs from repair status 2 in its image and tag text; the
            // other codes map as they do for repair orders.
            if (item.getMaintainStatus() == 2) {//进行中
                ivType.setImageResource(R.drawable.service_lable_take02);
                tvTypeTag.setText("保养中");
                tvTypeTag.setTextColor(Color.parseColor("#FC8D5B"));
                tv_order_delete.setVisibility(View.GONE);
            } else if (item.getMaintainStatus() == 3) {//已完成
                ivType.setImageResource(R.drawable.service_lable_finish);
                tvTypeTag.setText("完成");
                tvTypeTag.setTextColor(Color.parseColor("#01BB70"));
                tv_order_delete.setVisibility(View.GONE);
            } else if (item.getMaintainStatus() == 1) {//已下单
                ivType.setImageResource(R.drawable.service_lable_002);
                tvTypeTag.setText("已下单");
                tvTypeTag.setTextColor(Color.parseColor("#FC8D5B"));
                tv_order_delete.setVisibility(View.VISIBLE);

            } else if (item.getMaintainStatus() == 4) {//异常投诉
                ivType.setImageResource(R.drawable.service_lable_003);
                tvTypeTag.setText("异常投诉");
                tvTypeTag.setTextColor(Color.parseColor("#FC8D5B"));
                tv_order_delete.setVisibility(View.GONE);
            } else if (item.getMaintainStatus() == 5) {//已评价
                ivType.setImageResource(R.drawable.service_lable_004);
                tvTypeTag.setText("已评价");
                tvTypeTag.setTextColor(Color.parseColor("#01BB70"));
                tv_order_delete.setVisibility(View.GONE);
            } else if (item.getMaintainStatus() == 6) {//已取消
                ivType.setImageResource(R.drawable.service_lable_005);
                tvTypeTag.setText("已取消");
                tvTypeTag.setTextColor(Color.parseColor("#FC8D5B"));
                tv_order_delete.setVisibility(View.GONE);
            } else if (item.getMaintainStatus() == 0) {//待确认
                ivType.setImageResource(R.drawable.service_lable_001);
                tvTypeTag.setText("待确认");
                tvTypeTag.setTextColor(Color.parseColor("#FC8D5B"));
                tv_order_delete.setVisibility(View.GONE);
            } else if (item.getMaintainStatus() == 7) {//服务完成
                ivType.setImageResource(R.drawable.service_lable_finish);
                tvTypeTag.setText("完成");
                tvTypeTag.setTextColor(Color.parseColor("#01BB70"));
                tv_order_delete.setVisibility(View.GONE);
            }
        } else if (typeTag == 3) {//救援订单
            tvContentLeft.setText(StringUtils.isEmpty(item.getRepairFactoryName()) ? "" : item.getRepairFactoryName());
            tvContentRight.setVisibility(View.GONE);
            tvTime.setText(TimeUtils.date2String(TimeUtils.string2Date(item.getRescueCreatetime()), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));

            // Rescue statuses map like repair statuses, except that status 2 uses the take03
            // image, which safety check orders share.
            if (item.getRescueStatus() == 2) {//进行中
                ivType.setImageResource(R.drawable.service_lable_take03);
                tvTypeTag.setText("进行中");
                tvTypeTag.setTextColor(Color.parseColor("#FC8D5B"));
                tv_order_delete.setVisibility(View.GONE);
            } else if (item.getRescueStatus() == 3) {//已完成
                ivType.setImageResource(R.drawable.service_lable_finish);
                tvTypeTag.setText("完成");
                tvTypeTag.setTextColor(Color.parseColor("#01BB70"));
                tv_order_delete.setVisibility(View.GONE);
            } else if (item.getRescueStatus() == 1) {//已下单
                ivType.setImageResource(R.drawable.service_lable_002);
                tvTypeTag.setText("已下单");
                tvTypeTag.setTextColor(Color.parseColor("#FC8D5B"));
                tv_order_delete.setVisibility(View.VISIBLE);
            } else if (item.getRescueStatus() == 4) {//异常投诉
                ivType.setImageResource(R.drawable.service_lable_003);
                tvTypeTag.setText("异常投诉");
                tvTypeTag.setTextColor(Color.parseColor("#FC8D5B"));
                tv_order_delete.setVisibility(View.GONE);
            } else if (item.getRescueStatus() == 5) {//已评价
                ivType.setImageResource(R.drawable.service_lable_004);
                tvTypeTag.setText("已评价");
                tvTypeTag.setTextColor(Color.parseColor("#01BB70"));
                tv_order_delete.setVisibility(View.GONE);
            } else if (item.getRescueStatus() == 6) {//已取消
                ivType.setImageResource(R.drawable.service_lable_005);
                tvTypeTag.setText("已取消");
                tvTypeTag.setTextColor(Color.parseColor("#FC8D5B"));
                tv_order_delete.setVisibility(View.GONE);
            } else if (item.getRescueStatus() == 0) {//待确认
                ivType.setImageResource(R.drawable.service_lable_001);
                tvTypeTag.setText("待确认");
                tvTypeTag.setTextColor(Color.parseColor("#FC8D5B"));
                tv_order_delete.setVisibility(View.GONE);
            } else if (item.getRescueStatus() == 7) {//服务完成
                ivType.setImageResource(R.drawable.service_lable_finish);
                tvTypeTag.setText("完成");
                tvTypeTag.setTextColor(Color.parseColor("#01BB70"));
                tv_order_delete.setVisibility(View.GONE);
            }
        } else if (typeTag == 4) {//车辆检查订单
            tvContentLeft.setText(item.getIsAbnormal() == 1 ? "有异常" : "无异常");
            tvContentRight.setVisibility(View.GONE);
            tvTime.setText(TimeUtils.date2String(TimeUtils.string2Date(item.getSafetyCheckCreatetime()), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));

            // Status mapping matches rescue orders, including the take03 image for status 2 and
            // the delete view only for status 1.
            if (item.getSafetyCheckStatus() == 2) {//进行中
                ivType.setImageResource(R.drawable.service_lable_take03);
                tvTypeTag.setText("进行中");
                tvTypeTag.setTextColor(Color.parseColor("#FC8D5B"));
                tv_order_delete.setVisibility(View.GONE);
            } else if (item.getSafetyCheckStatus() == 3) {//已完成
                ivType.setImageResource(R.drawable.service_lable_finish);
                tvTypeTag.setText("完成");
                tvTypeTag.setTextColor(Color.parseColor("#01BB70"));
                tv_order_delete.setVisibility(View.GONE);
            } else if (item.getSafetyCheckStatus() == 1) {//已下单
                ivType.setImageResource(R.drawable.service_lable_002);
                tvTypeTag.setText("已下单");
                tvTypeTag.setTextColor(Color.parseColor("#FC8D5B"));
                tv_order_delete.setVisibility(View.VISIBLE);
            } else if (item.getSafetyCheckStatus() == 4) {//异常投诉
                ivType.setImageResource(R.drawable.service_lable_003);
                tvTypeTag.setText("异常投诉");
                tvTypeTag.setTextColor(Color.parseColor("#FC8D5B"));
                tv_order_delete.setVisibility(View.GONE);
            } else if (item.getSafetyCheckStatus() == 5) {//已评价
                ivType.setImageResource(R.drawable.service_lable_004);
                tvTypeTag.setText("已评价");
                tvTypeTag.setTextColor(Color.parseColor("#01BB70"));
                tv_order_delete.setVisibility(View.GONE);
            } else if (item.getSafetyCheckStatus() == 6) {//已取消
                ivType.setImageResource(R.drawable.service_lable_005);
                tvTypeTag.setText("已取消");
                tvTypeTag.setTextColor(Color.parseColor("#FC8D5B"));
                tv_order_delete.setVisibility(View.GONE);
            } else if (item.getSafetyCheckStatus() == 0) {//待确认
                ivType.setImageResource(R.drawable.service_lable_001);
                tvTypeTag.setText("待确认");
                tvTypeTag.setTextColor(Color.parseColor("#FC8D5B"));
                tv_order_delete.setVisibility(View.GONE);
            } else if (item.getSafetyCheckStatus() == 7) {//服务完成
                ivType.setImageResource(R.drawable.service_lable_finish);
                tvTypeTag.setText("完成");
                tvTypeTag.setTextColor(Color.parseColor("#01BB70"));
                tv_order_delete.setVisibility(View.GONE);
            }
        }

    }
}
