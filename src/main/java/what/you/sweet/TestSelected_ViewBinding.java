/*
 * Finds TestSelected's list and banner in the given view when constructed, and clears them in
 * unbind. The target field records whether the binding is still live, so unbind may run only once.
 */
package what.you.sweet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

/**
 * Binds TestSelected's list and banner. A layout missing either id fails here.
 */
public class TestSelected_ViewBinding implements Unbinder {
  private TestSelected target;

  @UiThread
  public TestSelected_ViewBinding(TestSelected target, View source) {
    this.target = target;

    // The quoted field name is used in the exception message when the id is missing or has another
    // view type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewTests, "field 'mRecyclerView'", RecyclerView.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestSelected target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mAdView = null;
  }
}
