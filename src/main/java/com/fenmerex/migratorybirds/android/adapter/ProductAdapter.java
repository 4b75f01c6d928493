/*
 * A ListView adapter for membership products. getView inflates list_item only when no view is
 * given to recycle, and it caches the row's child views in a ViewHolder stored as the view's tag.
 * It then sets an icon chosen by carVipType, along with the name, description and price, and makes
 * the detail label open WebMemberActivity. setList swaps the backing list and calls
 * notifyDataSetChanged so the ListView asks for its rows again.
 */
package com.fenmerex.migratorybirds.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmerex.migratorybirds.R;
import com.fenmerex.migratorybirds.android.activity.WebMemberActivity;
import com.fenmerex.migratorybirds.android.bean.ProductBean;

import java.util.List;

public class ProductAdapter extends BaseAdapter{

    /**
     * The context is used both to inflate rows and to start WebMemberActivity.
     */
    Context mContext;

    List<ProductBean> mList;

    public ProductAdapter(Context context,List<ProductBean> list){
        mContext = context;

        mList = list;

    }

    /**
     * The new list replaces the old one by reference, and passing null makes getCount return 0.
     */
    public void setList(List<ProductBean> list){
        this.mList = list;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null or empty list gives 0 rows, so getView is never asked to read from a null list.
        return (mList != null && mList.size() > 0) ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // This returns the position itself, boxed as an Integer, not the ProductBean. Callers that
        // need the bean must read it from mList.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if(convertView == null){
            // With a null root, the layout_ attributes on list_item's root view are not applied
            // against the parent.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item,null,false);
            viewHolder = new ViewHolder();
            viewHolder.mImageView = convertView.findViewById(R.id.iv_product);
            viewHolder.tvName = convertView.findViewById(R.id.tv_product_name);
            viewHolder.tvDescribe = convertView.findViewById(R.id.tv_product_describe);
            viewHolder.tvPrice = convertView.findViewById(R.id.tv_product_price);
            viewHolder.tvDetail = convertView.findViewById(R.id.tv_detail);
            convertView.setTag(viewHolder);
        }else {
            // A recycled view already carries its ViewHolder in its tag, so findViewById runs only
            // once per inflated row.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final ProductBean productBean = mList.get(position);

        final int type = productBean.getCarVipType();

        // Types 1, 2 and 3 each choose a drawable. Any other type leaves whatever image the
        // recycled view last showed.
        if(type == 1) {
            viewHolder.mImageView.setImageResource(R.drawable.pay_icon_02);
        }else if(type == 2){
            viewHolder.mImageView.setImageResource(R.drawable.play_icon_member);
        }else if(type == 3){
            viewHolder.mImageView.setImageResource(R.drawable.play_icon_vip);
        }
        viewHolder.tvName.setText(productBean.getCarVipName());
        viewHolder.tvDescribe.setText(productBean.getCarVipContent());
        // The pay price is converted with String.valueOf and prefixed with the yuan sign; for
        // example, 99 is shown as "¥99".
        viewHolder.tvPrice.setText("¥" +String.valueOf(productBean.getCarVipPayPrice()));



        // A new listener is attached on every bind, so it captures the type of the product
        // currently shown in this row.
        viewHolder.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,WebMemberActivity.class);
                // WebMemberActivity receives the product's vip type as "remarks" and the integer 1
                // as "showButton".
                intent.putExtra("remarks",type);
                intent.putExtra("showButton",1);
                mContext.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Holds the five child views of one row, looked up once when the row is inflated and reused on
     * every later bind.
     */
    public class ViewHolder{
        TextView tvDetail;
        ImageView mImageView;
        TextView tvName;
        TextView tvDescribe;
        TextView tvPrice;
    }
}
