/*
 * Connects a StartFragment to its inflated layout: the constructor fills three view fields and
 * gives five buttons debounced listeners that call the matching fragment handler, and unbind
 * reverses both steps. The start button is both a field and a click source, so its view is looked
 * up once and then cast. Each listener's view is kept in a field so that unbind, which must follow
 * the constructor and may run only once, can detach it.
 */
package what.you.sweet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StartFragment_ViewBinding implements Unbinder {
  private StartFragment target;

  private View view2131230769;

  private View view2131230767;

  private View view2131230766;

  private View view2131230768;

  private View view2131230839;

  @UiThread
  public StartFragment_ViewBinding(final StartFragment target, View source) {
    this.target = target;

    View view;
    target.mDescText = Utils.findRequiredViewAsType(source, R.id.descriptionTextView, "field 'mDescText'", TextView.class);
    // A single lookup serves both roles, and the description names the field and the method so
    // that a missing view is reported against both members.
    view = Utils.findRequiredView(source, R.id.btnStart, "field 'mBtnStart' and method 'onStartClick'");
    // castView checks that the found view is an ImageButton before assigning it, failing with the
    // field's description otherwise.
    target.mBtnStart = Utils.castView(view, R.id.btnStart, "field 'mBtnStart'", ImageButton.class);
    view2131230769 = view;
    // As with the other buttons, the debounced listener ignores a click that comes before the
    // reset from the previous click, so one tap runs onStartClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartClick();
      }
    });
    target.mStartText = Utils.findRequiredViewAsType(source, R.id.start_textView, "field 'mStartText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnRateMain, "method 'onRateClick'");
    view2131230767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnExit, "method 'onExitClick'");
    view2131230766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExitClick();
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
    view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'onPrivacyPoliceClick'");
    view2131230839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyPoliceClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StartFragment target = this.target;
    // The target is read and then cleared first, so a repeated unbind throws here instead of
    // calling setOnClickListener on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its references to the bound views once they are no
    // longer in use.
    target.mDescText = null;
    target.mBtnStart = null;
    target.mStartText = null;

    // Detaching the listeners breaks the link from each view to its anonymous listener, which
    // holds the fragment.
    view2131230769.setOnClickListener(null);
    view2131230769 = null;
    view2131230767.setOnClickListener(null);
    view2131230767 = null;
    view2131230766.setOnClickListener(null);
    view2131230766 = null;
    view2131230768.setOnClickListener(null);
    view2131230768 = null;
    view2131230839.setOnClickListener(null);
    view2131230839 = null;
  }
}
