package com.fenmerex.migratorybirds.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BottomBaseDialog;

import java.util.List;

/**
 * Bottom sheet listing the given strings, with a cancel row under them. The list is kept by
 * reference and read when the sheet is shown; a tap on an entry goes to the listener set with
 * setListener, whose position indexes that list.
 */
public class MyBottomListDialog extends BottomBaseDialog {
    private final Context mContext;
    private final List<String> mList;
    private ListView mListView;
    private AdapterView.OnItemClickListener mListener;

    /** animateView is not used: the sheet slides in with the default animation. */
    public MyBottomListDialog(Context context, View animateView, List<String> list) {
        super(context);
        mContext = context;
        mList = list;
    }

    @Override
    public View onCreateView() {
        widthScale(1.0f);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(5)));

        mListView = new ListView(mContext);
        mListView.setAdapter(new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, android.R.id.text1, mList) {
            @Override
            public View getView(int position, View convertView, android.view.ViewGroup parent) {
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(Color.parseColor("#333333"));
                return tv;
            }
        });
        root.addView(mListView);

        TextView cancel = new TextView(mContext);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setTextColor(Color.parseColor("#999999"));
        cancel.setPadding(0, dp2px(14), 0, dp2px(14));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(cancel);
        return root;
    }

    @Override
    public void setUiBeforShow() {
        mListView.setOnItemClickListener(mListener);
    }

    public void setListener(AdapterView.OnItemClickListener listener) {
        mListener = listener;
        if (mListView != null) {
            mListView.setOnItemClickListener(listener);
        }
    }
}
