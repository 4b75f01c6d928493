/*
 * Binds GuidePageActivity's pager and start-button fields to their layout views by id, and clears
 * them again on unbind.
 */
package com.fenmerex.migratorybirds.android.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmerex.migratorybirds.R;

public class GuidePageActivity_ViewBinding implements Unbinder {
  private GuidePageActivity target;

  public GuidePageActivity_ViewBinding(GuidePageActivity target) {
    // With no explicit root, the search starts at the activity window's decor view, which covers
    // the whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public GuidePageActivity_ViewBinding(GuidePageActivity target, View source) {
    this.target = target;

    target.guidePage = Utils.findRequiredViewAsType(source, R.id.guide_page, "field 'guidePage'", ViewPager.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
  }

  @Override
  public void unbind() {
    GuidePageActivity target = this.target;
    // unbind works once: the first call nulls target, so a second call throws rather than silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guidePage = null;
    target.tvStart = null;
  }
}
