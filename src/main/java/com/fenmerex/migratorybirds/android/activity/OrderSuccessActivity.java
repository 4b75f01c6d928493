/*
 * Confirms a placed order from intent extras and sends the user on to view it. initData reads
 * bespeakWay, type, Time and objectId, labels the order, and for type 3 shows a rescue factory
 * panel with map navigation and a tap-to-call phone number. onViewClicked maps type to a
 * WebActivity fromType, or simply closes.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.bean.RescueFacBean;
import com.fenmerex.migratorybirds.base.BaseActivity;
import com.fenmerex.migratorybirds.utils.CallPhoneUtil;
import com.fenmerex.migratorybirds.utils.GlideUtils;

public class OrderSuccessActivity extends BaseActivity {


    TextView toolbarTitle;
    ImageView toolbarRightImg;
    TextView toolbarRightTv;
    Toolbar toolbar;
    TextView tvTime;
    TextView tvType;
    TextView mTvCheckOrder;

    TextView tvFacName;
    TextView tvFacPhone;
    ImageView ivFactory;
    ImageView ivMap;
    LinearLayout factoryContent;

    /**
     * Stays -1 when the extra is missing or not plain digits, and then no way label is set.
     */
    private int bespeakWay = -1;//1.上门取车 2.送车到店
    /**
     * type picks both the label overrides in initData and the destination in onViewClicked, with
     * -1 when absent.
     */
    private int type = -1;
    private String Time;
    private String orderId;   //订单ID


    @Override
    protected int initView() {
        return R.layout.activity_order_success;
    }

    @Override
    protected void initData() {
        toolbarTitle.setText(R.string.placeOtherSuccess);
        // Callers put the way as an int or as a String ("1", "2"; "" or "-1" for none).
        String way = String.valueOf(getIntent().getExtras().get("bespeakWay"));
        // For example, Integer 2 gives "2" and then 2, while a missing key gives "null" and "-1"
        // gives -1, because neither matches \d+.
        bespeakWay = way.matches("\\d+") ? Integer.parseInt(way) : -1;
        type = getIntent().getIntExtra("type", -1);
        Time = getIntent().getStringExtra("Time");
        orderId = getIntent().getStringExtra("objectId");
        // The factory panel is hidden by default and shown only in the type 3 branch.
        factoryContent.setVisibility(View.GONE);


        tvTime.setText(Time);

        // The way label is set first and the type branch below may overwrite it; for example,
        // bespeakWay 1 with type 6 ends up showing sendcar.
        if (bespeakWay == 1) {
            tvType.setText(R.string.takecar);
        } else if (bespeakWay == 2) {
            tvType.setText(R.string.sendcar);
        }
        if (type == 3) {
            tvType.setText(R.string.startRescue);
            factoryContent.setVisibility(View.VISIBLE);

            // Only type 3 callers need to supply this parcelable; it is read only inside this
            // branch.
            final RescueFacBean rescueFacBean = getIntent().getParcelableExtra("rescueFacBean");

            GlideUtils.showRound(ivFactory, rescueFacBean.getFactoryImage(), R.drawable.def_list, 5);
            tvFacName.setText(rescueFacBean.getFactoryName());//工厂名字
            tvFacPhone.setText(rescueFacBean.getFactoryPhone());//工厂电话

            ivMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(OrderSuccessActivity.this, NavigationActivity.class);
                    // Factory latitude and longitude arrive as strings and go through
                    // Double.parseDouble, so they must be numeric or the tap throws.
                    intent.putExtra("mEndPoint", new LatLonPoint(Double.parseDouble(rescueFacBean.getFactoryLat()), Double.parseDouble(rescueFacBean.getFactoryLong())));
                    startActivity(intent);
                }
            });

            //拨打电话
            tvFacPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CallPhoneUtil.callPhone(mContext, rescueFacBean.getFactoryPhone());
                }
            });

        } else if (type == 5) {
            // Types 5, 6 and 7 hide the check-order button, and in onViewClicked they fall to the
            // default case and only finish.
            mTvCheckOrder.setVisibility(View.GONE);
        } else if (type == 6) {
            tvType.setText(R.string.sendcar);
            mTvCheckOrder.setVisibility(View.GONE);
        } else if (type == 7) {
            tvType.setText(R.string.sendcar);
            mTvCheckOrder.setVisibility(View.GONE);
        }
    }

    public void onViewClicked() {

        // Types 1 to 4 open WebActivity with fromType equal to type + 5 (for example, type 3 gives
        // 8) and the order id, then close this screen. Type 0 and every other value just close it.
        switch (type) {

            case 0:
                finish();
                break;
            case 1:
                startActivity(new Intent(this, WebActivity.class).putExtra("fromType", 6).putExtra("objectId", orderId));  //去查看订单
                finish();
                break;
            case 2:
                startActivity(new Intent(this, WebActivity.class).putExtra("fromType", 7).putExtra("objectId", orderId));   //去查看订单
                finish();
                break;
            case 3: //施救
                startActivity(new Intent(this, WebActivity.class).putExtra("fromType", 8).putExtra("objectId", orderId));  //去查看订单
                finish();
                break;
            case 4:
                startActivity(new Intent(this, WebActivity.class).putExtra("fromType", 9).putExtra("objectId", orderId));  //去查看订单
                finish();
                break;
            default:
                finish();

                break;
        }
    }
}
