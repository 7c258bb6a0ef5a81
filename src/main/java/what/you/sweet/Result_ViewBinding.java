/*
 * Wires the views of a Result screen to that object: the constructor looks up two display fields
 * and gives three buttons debounced click listeners that forward to its handlers, and unbind
 * undoes all of it once. The view fields keep each clicked view so that unbind can detach its
 * listener.
 */
package what.you.sweet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Result_ViewBinding implements Unbinder {
  private Result target;

  private View view2131230844;

  private View view2131230825;

  private View view2131230768;

  @UiThread
  public Result_ViewBinding(final Result target, View source) {
    this.target = target;

    View view;
    // The quoted description names the target member in the error raised when the layout lacks the
    // view, so a missing view fails here instead of leaving a null field.
    target.mResultText = Utils.findRequiredViewAsType(source, R.id.resultView, "field 'mResultText'", TextView.class);
    target.mResultImage = Utils.findRequiredViewAsType(source, R.id.resultImage, "field 'mResultImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rateButton, "method 'onClickRate'");
    view2131230844 = view;
    // The debounced listener drops a click that arrives before the reset from the previous click
    // has run, so a double tap calls onClickRate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRate();
      }
    });
    view = Utils.findRequiredView(source, R.id.menuButton, "method 'onClickMenu'");
    view2131230825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShare, "method 'onShareClick'");
    view2131230768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Result target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mResultText = null;
    target.mResultImage = null;

    // Removing each listener releases the anonymous listener, which captures target, so the views
    // no longer keep the screen object alive.
    view2131230844.setOnClickListener(null);
    view2131230844 = null;
    view2131230825.setOnClickListener(null);
    view2131230825 = null;
    view2131230768.setOnClickListener(null);
    view2131230768 = null;
  }
}
