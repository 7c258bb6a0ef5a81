/*
 * Inflates the start screen, binds three views with ButterKnife and sends each button tap to a
 * handler. Start swaps in the quiz list, and the other buttons launch outside activities or finish
 * the host. The Unbinder made in onCreateView is released in onDestroyView, so the bound fields
 * are only valid between those two calls.
 */
package what.you.sweet;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * The start screen: a description, Start, and buttons to rate, exit, share and read the privacy
 * policy.
 */
public class StartFragment extends Fragment {

    private Unbinder unbinder;

    @BindView(R.id.descriptionTextView)
    TextView mDescText;
    @BindView(R.id.btnStart)
    ImageButton mBtnStart;
    @BindView(R.id.start_textView)
    TextView mStartText;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_start, container, false);
        // The returned Unbinder is the only handle for clearing these bindings later in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    // The quiz list takes the start screen's place in MainActivity's container.
    @OnClick(R.id.btnStart)
    void onStartClick() {
        // Replace, not add, so the start fragment leaves the container. No back-stack entry is
        // recorded for this change.
        getFragmentManager().beginTransaction()
                .replace(R.id.container, new TestSelected())
                .commit();
    }

    @OnClick(R.id.btnRateMain)
    void onRateClick() {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + getActivity().getPackageName())));
    }

    @OnClick(R.id.btnExit)
    void onExitClick() {
        getActivity().finish();
    }

    // The same share text as Result's: the app name followed by the store page for this package.
    @OnClick(R.id.btnShare)
    void onShareClick() {
        String appName = getString(R.string.app_name);
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_SUBJECT, appName);
        i.putExtra(Intent.EXTRA_TEXT, appName + "\n"
                + "https://play.google.com/store/apps/details?id=" + getActivity().getPackageName() + "\n\n");
        // The chooser makes the system ask which app should share, under the R.string.share title.
        startActivity(Intent.createChooser(i, getString(R.string.share)));
    }

    @OnClick(R.id.privacy_policy)
    void onPrivacyPoliceClick() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url))));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone, so the fragment keeps no views from
        // a destroyed layout.
        unbinder.unbind();
    }
}
