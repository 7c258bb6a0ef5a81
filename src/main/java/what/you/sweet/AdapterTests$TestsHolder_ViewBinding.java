/*
 * Connects an AdapterTests.TestsHolder to its row views: the constructor finds description_test
 * and image_test inside source and stores them in the holder's fields, and unbind clears those
 * fields again.
 */
package what.you.sweet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AdapterTests$TestsHolder_ViewBinding implements Unbinder {
  private AdapterTests.TestsHolder target;

  @UiThread
  public AdapterTests$TestsHolder_ViewBinding(AdapterTests.TestsHolder target, View source) {
    this.target = target;

    target.mDescription = Utils.findRequiredViewAsType(source, R.id.description_test, "field 'mDescription'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_test, "field 'mImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterTests.TestsHolder target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDescription = null;
    target.mImageView = null;
  }
}
