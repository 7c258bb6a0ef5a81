/*
 * Shows the quizzes as RecyclerView rows, each with a description and an image taken from the Quiz
 * at that position. Tapping a row plays the select_test animation on its image. When the animation
 * ends, the hosting activity is finished and QuestionActivity is started with the test key for
 * that row's position. The adapter's context is shared with every holder and is used to inflate
 * rows and to start and finish activities, so it has to be an Activity.
 */
package what.you.sweet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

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

public class AdapterTests extends RecyclerView.Adapter<AdapterTests.TestsHolder> {

    private Context mContext;
    private List<Quiz> mTests;

    /**
     * The list is kept by reference, so its size and items are read again on every count and bind.
     */
    public AdapterTests(Context context, List<Quiz> tests) {
        mContext = context;
        mTests = tests;
    }

    @NonNull
    @Override
    public TestsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        return new TestsHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull TestsHolder holder, int position) {
        // position indexes mTests directly, so the order of the list decides which text and image
        // land in which row.
        holder.mDescription.setText(mTests.get(position).getDesc());
        holder.mImageView.setImageResource(mTests.get(position).getImageId());
    }

    @Override
    public int getItemCount() {
        return mTests.size();
    }


    /**
     * Non-static inner class, so a click handler can reach the adapter's mContext.
     */
    public class TestsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.description_test) TextView mDescription;
        @BindView(R.id.image_test) ImageView mImageView;

        public TestsHolder(LayoutInflater inflater, ViewGroup parent) {
            // attachToRoot is false because RecyclerView adds the row itself; parent is still
            // passed so the row's layout params are resolved against it.
            super(inflater.inflate(R.layout.test_item, parent, false));

            // Fills mDescription and mImageView, which onBindViewHolder sets right after creation.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {


            // A fresh Animation is loaded on each click, so taps on different rows do not share
            // one listener.
            Animation myAnim = AnimationUtils.loadAnimation(mContext, R.anim.select_test);

            mImageView.startAnimation(myAnim);
            myAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                // Runs only after the image animation finishes, so the tapped row stays on screen
                // while it plays. The cast needs mContext to be an Activity, otherwise a
                // ClassCastException is thrown here.
                @Override
                public void onAnimationEnd(Animation animation) {

                    ((Activity) mContext).finish();

                    String numberTest = "";

                    // The key is chosen by row position alone and not from the Quiz item, so the
                    // list order must match this table; for example, position 2 gives TEA. A
                    // position outside 0 to 11, such as RecyclerView.NO_POSITION (-1), keeps the
                    // initial value, which matches no case in QuestionLibrary.
                    switch (getAdapterPosition()) {
                        case 0: {
                            numberTest = SWEET;
                            break;
                        }
                        case 1: {
                            numberTest = FRUIT;
                            break;
                        }
                        case 2: {
                            numberTest = TEA;
                            break;
                        }
                        case 3: {
                            numberTest = CHOCOLATE;
                            break;
                        }
                        case 4: {
                            numberTest = POTATOES;
                            break;
                        }
                        case 5: {
                            numberTest = COFFEE;
                            break;
                        }
                        case 6: {
                            numberTest = POTION_SOUL;
                            break;
                        }
                        case 7: {
                            numberTest = FAST_FOOD;
                            break;
                        }
                        case 8: {
                            numberTest = BUN;
                            break;
                        }
                        case 9: {
                            numberTest = BREAKFAST;
                            break;
                        }
                        case 10: {
                            numberTest = DOSHYRAK;
                            break;
                        }
                        case 11: {
                            numberTest = SPELLING_MISTAKE;
                            break;
                        }
                    }

                    Intent intent = QuestionActivity.newIntent(mContext, numberTest);
                    mContext.startActivity(intent);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

        }
    }
}
