// Stand-in for com.flyco.dialog.widget.internal.BaseAlertDialog (library not served here): only the members the app calls.
package com.flyco.dialog.widget.internal;

import android.content.Context;

import com.flyco.dialog.widget.base.BaseDialog;

/** A centred BaseDialog with a corner radius (dp) for its subclass to use. */
public abstract class BaseAlertDialog<T extends BaseAlertDialog<T>> extends BaseDialog<T> {

    protected float mCornerRadius = 3;

    public BaseAlertDialog(Context context) {
        super(context);
    }

    @SuppressWarnings("unchecked")
    public T cornerRadius(float cornerRadius_DP) {
        mCornerRadius = cornerRadius_DP;
        return (T) this;
    }
}
