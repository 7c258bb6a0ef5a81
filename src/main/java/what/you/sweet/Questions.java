/*
 * Runs one quiz as a fragment: it shows each question with four answer choices, adds 10, 20, 30 or
 * 40 points for the first to fourth choice, and, once the questions run out, reports the test id
 * and total to the host activity through onScoring. The test id arrives in the arguments set by
 * newInstance and is read in onAttach, before onCreateView binds the views and shows the first
 * question. A tap starts the shared shake animation on the chosen text and fades the other
 * choices. The shake listener locks the image buttons while it runs, then advances to the next
 * question and unlocks them when it ends. Banner and interstitial ads load when the view is
 * created, and an interstitial may show after certain answers.
 */
package what.you.sweet;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class Questions extends Fragment {
    /**
     * Running total; each answer adds 10 to 40 according to button position, and gameOver passes
     * it on unchanged.
     */
    private int mScore = 0;
    /**
     * Count of questions shown so far, which is also the index of the next one to load:
     * updateQuestion reads the question at this index and then increments, so during an answer it
     * equals the 1-based number of the question on screen.
     */
    private int mNumberQuestion = 0;
    private onScoring mScoring;
    private String numberTest;
    private static final String KEY_NUMBER_TEST = "number_test";
    private InterstitialAd mInterstitialAd;
    /**
     * Shared shake animation whose listener, set once in onCreateView, moves the quiz forward;
     * every answer must start it for the next question to appear.
     */
    private Animation shake;
    private Unbinder unbinder;

    //Блок привязки View
    @BindView(R.id.adView)
    AdView mAdView;
    @BindView(R.id.question)
    TextView mQuestionView;
    @BindView(R.id.score)
    TextView mScoreView;
    /**
     * Order matters: index 0 to 3 of both lists is choice 1 to 4, and updateQuestion and
     * animationFadeOut address choices by these indices.
     */
    @BindViews({R.id.btnChice1, R.id.btnChice2, R.id.btnChice3, R.id.btnChice4})
    List<ImageButton> mImageButtons;
    @BindViews({R.id.textChice1, R.id.textChice2, R.id.textChice3, R.id.textChice4})
    List<TextView> mTextButtons;

    /**
     * The host activity must implement this, because onAttach casts the context to it; it receives
     * the test id and final score after the last question has been answered.
     */
    public interface onScoring {
        // Считаем очки набранные в тесте
        void amountScore(String numberTest, int score);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement onScoring.
        mScoring = ((onScoring) context);
        // Reading the arguments here makes the test id available before onCreateView calls
        // updateQuestion.
        numberTest = getArguments().getString(KEY_NUMBER_TEST);
    }

    /**
     * The test id is stored in the arguments bundle, which the framework keeps when the fragment
     * is recreated.
     */
    public static Questions newInstance(String numberTest) {
        Questions testFrag = new Questions();
        Bundle args = new Bundle();
        args.putString(KEY_NUMBER_TEST, numberTest);
        testFrag.setArguments(args);
        return testFrag;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_question, container, false);
        // Binding must come first, because initializeAds and updateQuestion use the bound views.
        unbinder = ButterKnife.bind(this, view);

        //Подключаем рекламу
        initializeAds();

        // Shows the first question and moves mNumberQuestion from 0 to 1; it runs before shake is
        // loaded, which works because only a click starts shake.
        updateQuestion();

        //Блок для блакировки/разблакировки клавиш
        ButterKnife.Setter<ImageButton, Boolean> setEnabled = new ButterKnife.Setter<ImageButton, Boolean>() {
            @Override
            public void set(@NonNull ImageButton view, Boolean value, int index) {
                view.setEnabled(value);
            }
        };
        //Блок анимации кнопок
        shake = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
        //Блок управления анимацией
        shake.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //Блокировка кнопок
                ButterKnife.apply(mImageButtons, setEnabled, false);
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // Обновляем вопросы
                updateQuestion();
                // Разблокировка кнопок
                ButterKnife.apply(mImageButtons, setEnabled, true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return view;
    }


    // Блок действия кнопок
    @OnClick({R.id.btnChice1, R.id.btnChice2, R.id.btnChice3, R.id.btnChice4})
    void onButtonClick(View button) {
        // Подключаем анимацию
        Animation animacija = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
        // Начисляем очки за ответ
        switch (button.getId()) {
            // Points grow with the button position, from 10 for the first choice to 40 for the
            // fourth, so ten answers total between 100 and 400.
            case R.id.btnChice1:
                // При нажатии на данную кнопку
                mScore = mScore + 10;
                // Запускаем данную анимацию
                animationFadeOut(animacija,0,1,2,3);
                break;
            case R.id.btnChice2:
                mScore = mScore + 20;
                // The chosen index goes first; the other three only receive the fade, so their
                // order does not matter.
                animationFadeOut(animacija,1,0,2,3);
                break;
            case R.id.btnChice3:
                mScore = mScore + 30;
                animationFadeOut(animacija,2,1,0,3);
                break;
            case R.id.btnChice4:
                mScore = mScore + 40;
                animationFadeOut(animacija,3,1,2,0);
                break;
        }
        // Runs right after the answer, while mNumberQuestion still holds the number of the
        // question just answered.
        showInterstitialAd();
    }

    // даем возможность определять какая анимация будет на какую клавишу
    private void animationFadeOut( Animation animacija,int n1,int n2,int n3,int n4){
        //Блок анимации выбранной и остальных кнопок
        mTextButtons.get(n1).startAnimation(shake);
        // n1 is the chosen choice: only its text shakes and its image button gets no animation; n2
        // to n4 must be the other three indices, whose buttons and texts all fade with one
        // Animation instance.
        mImageButtons.get(n2).startAnimation(animacija);
        mImageButtons.get(n3).startAnimation(animacija);
        mImageButtons.get(n4).startAnimation(animacija);
        mTextButtons.get(n2).startAnimation(animacija);
        mTextButtons.get(n3).startAnimation(animacija);
        mTextButtons.get(n4).startAnimation(animacija);
    }

    //Блок обновляющий игровые вопросы
    private void updateQuestion() {
        // A new QuestionLibrary is built from numberTest on every call.
        QuestionLibrary mQuestionLibrary = new QuestionLibrary(numberTest);
        // Once mNumberQuestion reaches the library's length, no question is shown and the score is
        // reported instead.
        if (mNumberQuestion < mQuestionLibrary.getQuestionLength()) {
            mQuestionView.setText(mQuestionLibrary.getQuestion(mNumberQuestion));
            mTextButtons.get(0).setText(mQuestionLibrary.getChoice1(mNumberQuestion));
            mTextButtons.get(1).setText(mQuestionLibrary.getChoice2(mNumberQuestion));
            mTextButtons.get(2).setText(mQuestionLibrary.getChoice3(mNumberQuestion));
            mTextButtons.get(3).setText(mQuestionLibrary.getChoice4(mNumberQuestion));
            Animation animation1 = AnimationUtils.loadAnimation(getContext(), R.anim.button1);
            Animation animation2 = AnimationUtils.loadAnimation(getContext(), R.anim.button2);
            Animation animation3 = AnimationUtils.loadAnimation(getContext(), R.anim.button3);
            Animation animation4 = AnimationUtils.loadAnimation(getContext(), R.anim.button4);
            // Each image button shares its entry animation with the matching text so that the pair
            // moves together.
            mImageButtons.get(0).setAnimation(animation1);
            mTextButtons.get(0).setAnimation(animation1);
            mImageButtons.get(1).setAnimation(animation2);
            mTextButtons.get(1).setAnimation(animation2);
            mImageButtons.get(2).setAnimation(animation3);
            mTextButtons.get(2).setAnimation(animation3);
            mImageButtons.get(3).setAnimation(animation4);
            mTextButtons.get(3).setAnimation(animation4);
            // The int addition runs before the string concatenation, so with 0 answered out of 5
            // this shows 1/5.
            mScoreView.setText(mNumberQuestion + 1 + "/" + mQuestionLibrary.getQuestionLength());
            mNumberQuestion++;
        } else {
            gameOver();
        }
    }

    //Блок подключает рекламу
    private void initializeAds() {
        // One request object is reused for the banner and for every interstitial load.
        final AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_id));
        mInterstitialAd.loadAd(adRequest);
        // Reloading on close lets isLoaded become true again before the next trigger point.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(adRequest);
            }
        });
    }

    private void showInterstitialAd() {
        // Shows only when an ad has finished loading and the question just answered is the 3rd,
        // 7th or 10th; otherwise the quiz goes on without an ad.
        if (mInterstitialAd.isLoaded() && (mNumberQuestion == 3 || mNumberQuestion == 7 || mNumberQuestion == 10)) {
            mInterstitialAd.show();
        }
    }

    //Завершение игры
    private void gameOver() {
        // Hands the result to the host activity; this fragment does not display it.
        mScoring.amountScore(numberTest, mScore);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mScoring = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The banner is destroyed before unbind, because unbind sets mAdView to null.
        mAdView.destroy();
        unbinder.unbind();
    }

}
