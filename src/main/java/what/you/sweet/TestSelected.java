/*
 * Shows a two-column grid of quiz entries, each made of a title string and a drawable, under a
 * banner ad. onCreateView inflates the layout, binds the views through ButterKnife and starts the
 * ad load. It then builds the list with getDataRu or getDataEn, depending on the device's system
 * language, and hands it to an AdapterTests. onDestroyView tears down the ad and the bindings, and
 * it relies on the ad view and unbinder that onCreateView set.
 */
package what.you.sweet;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class TestSelected extends Fragment {

    /**
     * Holds the list most recently built by getDataRu or getDataEn; each call replaces it with a
     * new list.
     */
    private List<Quiz> mTests;
    private AdapterTests adapter;
    @BindView(R.id.recyclerViewTests)
    RecyclerView mRecyclerView;
    @BindView(R.id.adView)
    AdView mAdView;

    /**
     * Set in onCreateView and used by onDestroyView to release the bound views.
     */
    private Unbinder unbinder;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_list, container, false);
        // Binding has to come before mAdView and mRecyclerView are used below, since it assigns
        // them from v.
        unbinder = ButterKnife.bind(this, v);


        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // Resources.getSystem reads the system configuration, not the app's, so a Russian device
        // language selects the twelve-entry list and any other language selects the eight-entry
        // one.
        if (Resources.getSystem().getConfiguration().locale.getLanguage().equals("ru")) {
            adapter = new AdapterTests(getActivity(), getDataRu());
        } else {
            adapter = new AdapterTests(getActivity(), getDataEn());
        }


        // With two columns, twelve entries fill six rows and eight entries fill four.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(adapter);

        return v;
    }

    private List<Quiz> getDataRu() {
        mTests = new ArrayList<Quiz>();

        // Titles are read from the fragment's resources, so their text follows the app's localized
        // strings; the two lists differ only in how many entries they hold.
        mTests.add(new Quiz(getResources().getString(R.string.test_sweet), R.drawable.sweetness));
        mTests.add(new Quiz(getResources().getString(R.string.test_fruit), R.drawable.fruit));
        mTests.add(new Quiz(getResources().getString(R.string.test_tia), R.drawable.tia));
        mTests.add(new Quiz(getResources().getString(R.string.test_chocolate), R.drawable.chokolad));
        mTests.add(new Quiz(getResources().getString(R.string.test_potatoes), R.drawable.potato));
        mTests.add(new Quiz(getResources().getString(R.string.test_coffee), R.drawable.kofe));
        mTests.add(new Quiz(getResources().getString(R.string.test_potion_soul), R.drawable.zelye));
        mTests.add(new Quiz(getResources().getString(R.string.test_fast_food), R.drawable.fastfood));
        mTests.add(new Quiz(getResources().getString(R.string.test_bun), R.drawable.bulka));
        mTests.add(new Quiz(getResources().getString(R.string.test_breakfast), R.drawable.breakfast));
        mTests.add(new Quiz(getResources().getString(R.string.test_doshyrak), R.drawable.doshik));
        mTests.add(new Quiz(getResources().getString(R.string.test_spelling_mistake), R.drawable.error));

        return mTests;
    }

    private List<Quiz> getDataEn() {
        mTests = new ArrayList<Quiz>();
        // These are the same first eight entries, in the same order, as in getDataRu, without its
        // last four.
        mTests.add(new Quiz(getResources().getString(R.string.test_sweet), R.drawable.sweetness));
        mTests.add(new Quiz(getResources().getString(R.string.test_fruit), R.drawable.fruit));
        mTests.add(new Quiz(getResources().getString(R.string.test_tia), R.drawable.tia));
        mTests.add(new Quiz(getResources().getString(R.string.test_chocolate), R.drawable.chokolad));
        mTests.add(new Quiz(getResources().getString(R.string.test_potatoes), R.drawable.potato));
        mTests.add(new Quiz(getResources().getString(R.string.test_coffee), R.drawable.kofe));
        mTests.add(new Quiz(getResources().getString(R.string.test_potion_soul), R.drawable.zelye));
        mTests.add(new Quiz(getResources().getString(R.string.test_fast_food), R.drawable.fastfood));

        return mTests;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The ad is destroyed before unbind, which nulls the bound fields, so mAdView is still set
        // at this point.
        mAdView.destroy();
        unbinder.unbind();
    }

}
