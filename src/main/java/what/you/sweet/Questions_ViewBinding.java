/*
 * Binds the Questions fragment to its inflated layout: the constructor looks up each required view
 * by id, stores it in the fragment's fields and routes taps on the four choice buttons to
 * onButtonClick. unbind reverses this by clearing the fragment's view fields and the click
 * listeners, and it may run only once per binding.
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

import com.google.android.gms.ads.AdView;

public class Questions_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is null after unbind, which is how a second unbind is detected.
   */
  private Questions target;

  /**
   * The choice buttons are kept here so that unbind can remove their listeners after the
   * fragment's fields are cleared.
   */
  private View btnChice1View;
  private View btnChice2View;
  private View btnChice3View;
  private View btnChice4View;

  @UiThread
  public Questions_ViewBinding(final Questions target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // a layout mismatch fails when the view is created.
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
    target.mQuestionView = Utils.findRequiredViewAsType(source, R.id.question, "field 'mQuestionView'", TextView.class);
    target.mScoreView = Utils.findRequiredViewAsType(source, R.id.score, "field 'mScoreView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnChice1, "method 'onButtonClick'");
    btnChice1View = view;
    // The debouncing listener collapses rapid repeated taps; onButtonClick receives the tapped
    // view, so it can tell the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChice2, "method 'onButtonClick'");
    btnChice2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChice3, "method 'onButtonClick'");
    btnChice3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChice4, "method 'onButtonClick'");
    btnChice4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonClick(clicked);
      }
    });
    // List order follows the id order, choice 1 to 4, which the fragment's index-based code relies
    // on; the buttons that carry the click listeners are looked up again here as ImageButton.
    target.mImageButtons = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.btnChice1, "field 'mImageButtons'", ImageButton.class), 
        Utils.findRequiredViewAsType(source, R.id.btnChice2, "field 'mImageButtons'", ImageButton.class), 
        Utils.findRequiredViewAsType(source, R.id.btnChice3, "field 'mImageButtons'", ImageButton.class), 
        Utils.findRequiredViewAsType(source, R.id.btnChice4, "field 'mImageButtons'", ImageButton.class));
    target.mTextButtons = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.textChice1, "field 'mTextButtons'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textChice2, "field 'mTextButtons'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textChice3, "field 'mTextButtons'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textChice4, "field 'mTextButtons'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    Questions target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding keeps no reference to the fragment afterwards.
    this.target = null;

    target.mAdView = null;
    target.mQuestionView = null;
    target.mScoreView = null;
    target.mImageButtons = null;
    target.mTextButtons = null;

    // Removing the listeners stops taps from reaching a fragment whose view fields are now null.
    btnChice1View.setOnClickListener(null);
    btnChice1View = null;
    btnChice2View.setOnClickListener(null);
    btnChice2View = null;
    btnChice3View.setOnClickListener(null);
    btnChice3View = null;
    btnChice4View.setOnClickListener(null);
    btnChice4View = null;
  }
}
