/*
 * Shows the outcome of a finished quiz: newInstance packs the test id and score into the
 * arguments, and onCreateView turns them into one text and one picture. It works in two steps: it
 * maps the test id string to a small index, then picks the score band for that index and shows
 * that band's result resources. Entry animations play as the view appears. The menu button plays
 * exit animations and, when the image's exit ends, finishes the current activity and starts
 * MainActivity. The rate button opens DialogRate, and the share button sends a plain-text message
 * through the system chooser.
 */
package what.you.sweet;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import static what.you.sweet.Constants.BREAKFAST;
import static what.you.sweet.Constants.BUN;
import static what.you.sweet.Constants.CHOCOLATE;
import static what.you.sweet.Constants.COFFEE;
import static what.you.sweet.Constants.DOSHYRAK;
import static what.you.sweet.Constants.FAST_FOOD;
import static what.you.sweet.Constants.FRUIT;
import static what.you.sweet.Constants.POTATOES;
import static what.you.sweet.Constants.POTION_SOUL;
import static what.you.sweet.Constants.SPELLING_MISTAKE;
import static what.you.sweet.Constants.SWEET;
import static what.you.sweet.Constants.TEA;

public class Result extends Fragment {
    /**
     * Argument keys written by newInstance and read back in onCreateView.
     */
    private static final String KEY_NUMBER_TEST_RESULT = "number_test_result";
    private static final String KEY_SCORE = "score_index";

    private Unbinder unbinder;

    @BindView(R.id.resultView)
    TextView mResultText;
    @BindView(R.id.resultImage)
    ImageView mResultImage;

    /**
     * Arguments kept in the bundle survive fragment recreation, so onCreateView can read them
     * again.
     */
    public static Result newInstance(String numberTest, int score) {
        Result testFrag = new Result();
        Bundle args = new Bundle();
        args.putString(KEY_NUMBER_TEST_RESULT, numberTest);
        args.putInt(KEY_SCORE, score);
        testFrag.setArguments(args);
        return testFrag;
    }

    @Nullable
    @SuppressWarnings("PMD.AccessorMethodGeneration")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_result, container, false);
        // Binding comes before every use of mResultText and mResultImage below.
        unbinder = ButterKnife.bind(this, view);
        // The entry animations start before the text and image are chosen, but both are set in
        // this same pass before anything is drawn, so the animations play on the final content.
        Animation animResultText = AnimationUtils.loadAnimation(getActivity(), R.anim.in_result_text);
        Animation animResultImage = AnimationUtils.loadAnimation(getActivity(), R.anim.in_result_image);
        mResultText.startAnimation(animResultText);
        mResultImage.startAnimation(animResultImage);
        // The score as reported by the quiz; getInt returns 0 if the key is absent, and 0 falls in
        // no band.
        final int score = getArguments().getInt(KEY_SCORE);
        final String numberTest = getArguments().getString(KEY_NUMBER_TEST_RESULT);
        // -1 marks an unknown test id; it reaches the default branch below and leaves the layout's
        // own text and image in place.
        int index = -1;

        //Здесь определяем значение по какому тесту выдавать результаты
        switch (numberTest) {
            // A null test id makes this string switch throw NullPointerException. The index values
            // only link this switch to the second one, and their order follows the second switch
            // rather than this list; for example, BREAKFAST gives 9.
            case BREAKFAST:
                index = 9;
                break;
            case CHOCOLATE:
                index = 3;
                break;
            case COFFEE:
                index = 5;
                break;
            case TEA:
                index = 2;
                break;
            case SWEET:
                index = 0;
                break;
            case FRUIT:
                index = 1;
                break;
            case POTATOES:
                index = 4;
                break;
            case POTION_SOUL:
                index = 6;
                break;
            case FAST_FOOD:
                index = 7;
                break;
            case BUN:
                index = 8;
                break;
            case DOSHYRAK:
                index = 10;
                break;
            // SPELLING_MISTAKE maps to 11, the last index, which uses its own three-band scale.
            case SPELLING_MISTAKE:
                index = 11;
                break;

        }

        // Within each case the bands are checked in order and at most one matches; a score in no
        // band, such as 90 or 410 on the 100 to 400 scale, leaves both views as inflated. Answers
        // add multiples of 10, so gaps such as 171 to 179 hold no score the quiz can produce.
        switch (index) {
            // Тест конфетка
            case 0:
                // Reached from SWEET. Four bands of 70 or 80 points split the span from 100 to
                // 400; for example, 260 is the first value of the third band and shows the
                // lollipop result.
                if (score >= 100 && score <= 170) {
                    mResultText.setText(R.string.chocolate);
                    mResultImage.setImageResource(R.drawable.chocolate);
                } else if (score >= 180 && score <= 250) {
                    mResultText.setText(R.string.ice_cream);
                    mResultImage.setImageResource(R.drawable.icecream);
                } else if (score >= 260 && score <= 330) {
                    mResultText.setText(R.string.lollipop);
                    mResultImage.setImageResource(R.drawable.lolipop);
                } else if (score >= 340 && score <= 400) {
                    mResultText.setText(R.string.marmalade);
                    mResultImage.setImageResource(R.drawable.marmelad);
                }
                break;
            // Тест фруктик
            case 1:
                // Reached from FRUIT, with the same four bands as case 0; for example, 180 shows
                // the mango result.
                if (score >= 100 && score <= 170) {
                    mResultText.setText(R.string.banana);
                    mResultImage.setImageResource(R.drawable.banana);
                } else if (score >= 180 && score <= 250) {
                    mResultText.setText(R.string.mango);
                    mResultImage.setImageResource(R.drawable.mango);
                } else if (score >= 260 && score <= 330) {
                    mResultText.setText(R.string.persick);
                    mResultImage.setImageResource(R.drawable.peach);
                } else if (score >= 340 && score <= 400) {
                    mResultText.setText(R.string.mandarin);
                    mResultImage.setImageResource(R.drawable.tangerine);
                }
                break;
            //Тест тя со вкусом
            case 2:
                // Reached from TEA, with the same four bands.
                if (score >= 100 && score <= 170) {
                    mResultText.setText(R.string.black_tia);
                    mResultImage.setImageResource(R.drawable.blacktea);
                } else if (score >= 180 && score <= 250) {
                    mResultText.setText(R.string.green_tia);
                    mResultImage.setImageResource(R.drawable.greentea);
                } else if (score >= 260 && score <= 330) {
                    mResultText.setText(R.string.mata_tia);
                    mResultImage.setImageResource(R.drawable.mintttea);
                } else if (score >= 340 && score <= 400) {
                    mResultText.setText(R.string.tia_yagoda);
                    mResultImage.setImageResource(R.drawable.berrytea);
                }
                break;
            //Тест шоколадка
            case 3:
                // Reached from CHOCOLATE, with the same four bands.
                if (score >= 100 && score <= 170) {
                    mResultText.setText(R.string.mars);
                    mResultImage.setImageResource(R.drawable.mars);
                } else if (score >= 180 && score <= 250) {
                    mResultText.setText(R.string.bounty);
                    mResultImage.setImageResource(R.drawable.bounty);
                } else if (score >= 260 && score <= 330) {
                    mResultText.setText(R.string.twix);
                    mResultImage.setImageResource(R.drawable.twix);
                } else if (score >= 340 && score <= 400) {
                    mResultText.setText(R.string.milkyway);
                    mResultImage.setImageResource(R.drawable.milkyway);
                }
                break;
            //Тест картошка
            case 4:
                // Reached from POTATOES, with the same four bands.
                if (score >= 100 && score <= 170) {
                    mResultText.setText(R.string.vilage);
                    mResultImage.setImageResource(R.drawable.vilage);
                } else if (score >= 180 && score <= 250) {
                    mResultText.setText(R.string.chips);
                    mResultImage.setImageResource(R.drawable.chips);
                } else if (score >= 260 && score <= 330) {
                    mResultText.setText(R.string.mashed);
                    mResultImage.setImageResource(R.drawable.mashed);
                } else if (score >= 340 && score <= 400) {
                    mResultText.setText(R.string.fri);
                    mResultImage.setImageResource(R.drawable.fri);
                }
                break;
            //Тест кофе
            case 5:
                // Reached from COFFEE, with the same four bands.
                if (score >= 100 && score <= 170) {
                    mResultText.setText(R.string.americano);
                    mResultImage.setImageResource(R.drawable.americano);
                } else if (score >= 180 && score <= 250) {
                    mResultText.setText(R.string.capuchino);
                    mResultImage.setImageResource(R.drawable.capuchino);
                } else if (score >= 260 && score <= 330) {
                    mResultText.setText(R.string.latte);
                    mResultImage.setImageResource(R.drawable.latte);
                } else if (score >= 340 && score <= 400) {
                    mResultText.setText(R.string.hotchoko);
                    mResultImage.setImageResource(R.drawable.hotchoko);
                }
                break;
            //Тест зелье души
            case 6:
                // Reached from POTION_SOUL, with the same four bands.
                if (score >= 100 && score <= 170) {
                    mResultText.setText(R.string.blue);
                    mResultImage.setImageResource(R.drawable.blue);
                } else if (score >= 180 && score <= 250) {
                    mResultText.setText(R.string.green);
                    mResultImage.setImageResource(R.drawable.green);
                } else if (score >= 260 && score <= 330) {
                    mResultText.setText(R.string.orange);
                    mResultImage.setImageResource(R.drawable.orange);
                } else if (score >= 340 && score <= 400) {
                    mResultText.setText(R.string.red);
                    mResultImage.setImageResource(R.drawable.red);
                }
                break;
            //Тест фастфуд
            case 7:
                // Reached from FAST_FOOD, with the same four bands.
                if (score >= 100 && score <= 170) {
                    mResultText.setText(R.string.fast_fri);
                    mResultImage.setImageResource(R.drawable.fast_fri);
                } else if (score >= 180 && score <= 250) {
                    mResultText.setText(R.string.naggets);
                    mResultImage.setImageResource(R.drawable.naggetsi);
                } else if (score >= 260 && score <= 330) {
                    mResultText.setText(R.string.burger);
                    mResultImage.setImageResource(R.drawable.burger);
                } else if (score >= 340 && score <= 400) {
                    mResultText.setText(R.string.hotdog);
                    mResultImage.setImageResource(R.drawable.hotdog);
                }
                break;
            // Тест на бабулет
            case 8:
                // Reached from BUN. There are only three bands, on a scale from 120 to 480: 120 to
                // 230, 240 to 350 and 360 to 480. For example, 240 shows the smakom result, and a
                // score under 120 changes nothing.
                if (score >= 120 && score <= 230) {
                    mResultText.setText(R.string.plushka);
                    mResultImage.setImageResource(R.drawable.plushka);
                } else if (score >= 240 && score <= 350) {
                    mResultText.setText(R.string.smakom);
                    mResultImage.setImageResource(R.drawable.smakom);
                } else if (score >= 360 && score <= 480) {
                    mResultText.setText(R.string.baba);
                    mResultImage.setImageResource(R.drawable.baba);
                }
                break;
            //Утренний тест
            case 9:
                // Reached from BREAKFAST, with the four bands from 100 to 400.
                if (score >= 100 && score <= 170) {
                    mResultText.setText(R.string.omlet);
                    mResultImage.setImageResource(R.drawable.omlet);
                } else if (score >= 180 && score <= 250) {
                    mResultText.setText(R.string.zlak);
                    mResultImage.setImageResource(R.drawable.zlak);
                } else if (score >= 260 && score <= 330) {
                    mResultText.setText(R.string.oat);
                    mResultImage.setImageResource(R.drawable.oat);
                } else if (score >= 340 && score <= 400) {
                    mResultText.setText(R.string.tost);
                    mResultImage.setImageResource(R.drawable.tost);
                }
                break;
            //Тест додыряк
            case 10:
                // Reached from DOSHYRAK, with the four bands from 100 to 400.
                if (score >= 100 && score <= 170) {
                    mResultText.setText(R.string.pork);
                    mResultImage.setImageResource(R.drawable.pork);
                } else if (score >= 180 && score <= 250) {
                    mResultText.setText(R.string.beef);
                    mResultImage.setImageResource(R.drawable.beef);
                } else if (score >= 260 && score <= 330) {
                    mResultText.setText(R.string.chiken);
                    mResultImage.setImageResource(R.drawable.chiken);
                } else if (score >= 340 && score <= 400) {
                    mResultText.setText(R.string.mushroom);
                    mResultImage.setImageResource(R.drawable.mushroom);
                }
                break;
            // Тест орфографических ошибок
            case 11:
                // Reached from SPELLING_MISTAKE. The three bands are uneven: 120 to 200, 210 to
                // 390 (the widest, at 180 points) and 400 to 480. For example, 390 still shows the
                // podcherk result, while 400 moves to sviter.
                if (score >= 120 && score <= 200) {
                    mResultText.setText(R.string.tcya);
                    mResultImage.setImageResource(R.drawable.tcya);
                } else if (score >= 210 && score <= 390) {
                    mResultText.setText(R.string.podcherk);
                    mResultImage.setImageResource(R.drawable.podcherk);
                } else if (score >= 400 && score <= 480) {
                    mResultText.setText(R.string.sviter);
                    mResultImage.setImageResource(R.drawable.sviter);
                }
                break;
            // Taken for index -1, that is, a test id that matches none of the constants.
            default:
                break;
        }
        return view;
    }

    //Блок оценить при результате
    @OnClick(R.id.rateButton)
    @SuppressWarnings("PMD.AccessorMethodGeneration")
    void onClickRate() {
        // Shows DialogRate as a dialog fragment under the tag dialog; the result screen stays
        // underneath it.
        new DialogRate().show(getFragmentManager(), "dialog");
    }

    //Блок обработки вернуться в меню при результате
    @OnClick(R.id.menuButton)
    @SuppressWarnings("PMD.AccessorMethodGeneration")
    void onClickMenu() {
        // The exit animations mirror the entry ones; only the image's animation is watched, so its
        // duration decides when the screen leaves.
        Animation animImage = AnimationUtils.loadAnimation(getActivity(), R.anim.out_result_image);
        Animation animText = AnimationUtils.loadAnimation(getActivity(), R.anim.out_result_text);
        mResultImage.startAnimation(animImage);
        mResultText.startAnimation(animText);
        // The listener is added after startAnimation; it still receives the end event because the
        // animation begins only on the next drawn frame.
        animImage.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Runs only after the image's exit animation has ended: it finishes the activity
                // hosting this result and opens MainActivity as a new activity.
                getActivity().finish();
                Intent intent = new Intent(getActivity(), MainActivity.class);
                startActivity(intent);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }

    //Блок расшарить приложение
    @OnClick(R.id.btnShare)
    @SuppressWarnings("PMD.AccessorMethodGeneration")
    void onShareClick() {
        // The package name identifies this app in the store link added to the message body.
        String packageName = getActivity().getPackageName();
        try {
            // The subject is the app name; the body is the app name, a newline, the store link for
            // this package and two newlines.
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            String adresse = (getResources().getString(R.string.app_name)) + "\n";
            String sAux = adresse + "https://play.google.com/store/apps/details?id=" + packageName + "\n\n";
            i.putExtra(Intent.EXTRA_TEXT, sAux);
            // The chooser, titled with R.string.share, lets the user pick any app that accepts
            // plain text.
            startActivity(Intent.createChooser(i, getActivity().getString(R.string.share)));
        } catch (Exception e) {
            // Any exception while building or launching the share is caught here and leaves the
            // screen unchanged.
            e.toString();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null, so nothing may touch them past this point.
        unbinder.unbind();
    }
}
