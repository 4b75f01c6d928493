/*
 * Builds an update prompt entirely in code, with no layout file. A white rounded card holds a
 * centred title, a scrolling notes area of fixed height, a green upgrade button and a cancel line,
 * and it sits centred on a half-transparent dark backdrop. getInstance stores the three texts in
 * the arguments, where onCreateView reads them back. Both clicks only reach the listener; neither
 * click dismisses the dialog here.
 */
package customview;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Update prompt: title, update notes, the upgrade button (confirm) and a cancel text. The texts
 * come from getInstance and are kept in the arguments.
 */
public class AppUpdateDialog extends FullScreenDialogFragment {

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }

    /**
     * May be null; both click handlers check it before calling.
     */
    private OnDialogClickListener mOnDialogClickListener;

    /**
     * The public no-argument constructor lets the framework re-create the fragment; getInstance is
     * the way to supply the texts.
     */
    public AppUpdateDialog() {
    }

    public static AppUpdateDialog getInstance(String title, String content, String buttonText) {
        AppUpdateDialog dialog = new AppUpdateDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("buttonText", buttonText);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        mOnDialogClickListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Falls back to an empty bundle, so a dialog created without getInstance shows empty texts
        // instead of failing.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        // Sizes are written in dp and scaled by the screen density: at density 2, pad is 40px.
        float dp = getResources().getDisplayMetrics().density;
        int pad = (int) (20 * dp);

        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        // Bottom padding is half of the other sides, 10dp against 20dp.
        box.setPadding(pad, pad, pad, pad / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * dp);
        box.setBackground(bg);

        TextView title = text(args.getString("title"), 18, Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        box.addView(title);

        ScrollView scroll = new ScrollView(getContext());
        TextView content = text(args.getString("content"), 14, Color.parseColor("#666666"));
        content.setPadding(0, pad / 2, 0, pad / 2);
        scroll.addView(content);
        // The notes area is fixed at 160dp tall, so long notes scroll inside it while the button
        // stays in place.
        box.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (160 * dp)));

        TextView confirm = text(args.getString("buttonText"), 16, Color.WHITE);
        confirm.setGravity(Gravity.CENTER);
        confirm.setPadding(0, pad / 2, 0, pad / 2);
        GradientDrawable btn = new GradientDrawable();
        btn.setColor(Color.parseColor("#01bb70"));
        btn.setCornerRadius(4 * dp);
        confirm.setBackground(btn);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDialogClickListener != null) mOnDialogClickListener.confirm();
            }
        });
        box.addView(confirm);

        TextView cancel = text("取消", 14, Color.parseColor("#999999"));
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(0, pad / 2, 0, 0);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDialogClickListener != null) mOnDialogClickListener.cancel();
            }
        });
        box.addView(cancel);

        FrameLayout root = new FrameLayout(getContext());
        // Fills the full-screen transparent window of the base class with a half-transparent black
        // backdrop.
        root.setBackgroundColor(Color.parseColor("#80000000"));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // 40dp margins on each side keep the card off the screen edges.
        lp.leftMargin = lp.rightMargin = (int) (40 * dp);
        root.addView(box, lp);
        return root;
    }

    /**
     * Text size is given in sp, the default unit of setTextSize.
     */
    private TextView text(String s, int sp, int color) {
        TextView tv = new TextView(getContext());
        tv.setText(s);
        tv.setTextSize(sp);
        tv.setTextColor(color);
        return tv;
    }
}
