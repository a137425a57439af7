/*
 * Extends the base header binding with the rvSceneActionDevice RecyclerView, which is looked up
 * under the same root. If the view id is missing, construction fails with an exception naming the
 * field. unbind nulls the field before handing off to the base unbind, which clears the header
 * views and the back listener.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.syritro.furnituredoctor.R;

public class EditActionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EditActionActivity target;

  @UiThread
  public EditActionActivity_ViewBinding(EditActionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditActionActivity_ViewBinding(EditActionActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvSceneActionDevice = Utils.findRequiredViewAsType(source, R.id.rv_scene_action_device, "field 'rvSceneActionDevice'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EditActionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSceneActionDevice = null;

    super.unbind();
  }
}
