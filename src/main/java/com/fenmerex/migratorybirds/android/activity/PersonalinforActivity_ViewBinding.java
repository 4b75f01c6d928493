/*
 * Connects PersonalinforActivity's fields to views in its layout and sends submit-button clicks to
 * onViewClicked. The constructor assigns the toolbar texts and the three edit fields by id. It
 * then attaches a debounced listener to the button. unbind nulls those fields and removes the
 * listener.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

public class PersonalinforActivity_ViewBinding implements Unbinder {
    private PersonalinforActivity target;

    /**
     * The button has no field on the activity, so its view is kept here so unbind can clear its
     * listener.
     */
    private View btnLoginClickView;

    public PersonalinforActivity_ViewBinding(PersonalinforActivity target) {
        // Views are searched for under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public PersonalinforActivity_ViewBinding(final PersonalinforActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
        target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
        target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
        target.edt_zheng = Utils.findRequiredViewAsType(source, R.id.edt_zheng, "field 'edt_zheng'", EditText.class);
        // The button is looked up only to hook up its click; it is never stored on the activity.
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
        btnLoginClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PersonalinforActivity target = this.target;
        // unbind may run once; the cleared target makes a second call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbarRightTv = null;
        target.edt_name = null;
        target.edt_phone = null;
        target.edt_zheng = null;

        btnLoginClickView.setOnClickListener(null);
        btnLoginClickView = null;
    }
}
