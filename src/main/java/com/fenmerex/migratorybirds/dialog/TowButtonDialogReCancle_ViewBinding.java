/*
 * ButterKnife binding for TowButtonDialogReCancle: the constructor looks up four views by id in a
 * source view and writes them into the dialog's fields, and unbind sets those fields back to null.
 */
package com.fenmerex.migratorybirds.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

public class TowButtonDialogReCancle_ViewBinding implements Unbinder {
    private TowButtonDialogReCancle target;

    public TowButtonDialogReCancle_ViewBinding(TowButtonDialogReCancle target) {
        // Without a given source view, the dialog window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public TowButtonDialogReCancle_ViewBinding(TowButtonDialogReCancle target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name is used in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        target.llLogout = Utils.findRequiredViewAsType(source, R.id.ll_logout, "field 'llLogout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TowButtonDialogReCancle target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvCancel = null;
        target.tvConfirm = null;
        target.llLogout = null;
    }
}
