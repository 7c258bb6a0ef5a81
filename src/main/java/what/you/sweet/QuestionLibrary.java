/*
 * Loads the question text and answer options of all twelve quiz topics from string-array resources
 * at construction. It then answers lookups for the one topic whose key was passed to the
 * constructor. Each topic has a question array indexed by question number and an option table
 * whose row i holds the options for question i, read at columns 0 to 3. Every getter switches on
 * the stored key and indexes the matching array, so callers pass an index from 0 to
 * getQuestionLength() - 1. A key that matches none of the Constants values gives null text and a
 * length of 0.
 */
package what.you.sweet;

import android.content.Context;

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

public class QuestionLibrary {

    /**
     * Taken from App.getContext() in the constructor and used only there, to read resources.
     */
    private Context mContext;
    /**
     * Set only in the constructor and compared by string value in every switch below. A null key
     * makes each getter throw NullPointerException, since switching on a null String does.
     */
    private String numberTest;


    /**
     * One array per topic with one entry per question; entry i pairs with row i of the same
     * topic's option table. They are public, so callers may read them directly as well as through
     * getQuestion.
     */
    public String[] mQuestionSweet;
    public String[] mQuestionBun;
    public String[] mQuestionFruit;
    public String[] mQuestionTea;
    public String[] mQuestionChocolate;
    public String[] mQuestionSpellingMistake;
    public String[] mQuestionPotatoes;
    public String[] mQuestionCoffee;
    public String[] mQuestionFastFood;
    public String[] mQuestionPotionSoul;
    public String[] mQuestionDoshyrak;
    public String[] mQuestionBreakfast;

    /**
     * One row per question. Each getChoiceN reads one column from 0 to 3, so a row needs at least
     * four entries for all four getters to succeed.
     */
    private String[][] mChoicesSweet;
    private String[][] mChoicesBun;
    private String[][] mChoicesFruit;
    private String[][] mChoicesTea;
    private String[][] mChoicesChocolate;
    private String[][] mChoicesSpellingMistake;
    private String[][] mChoicesPotatoes;
    private String[][] mChoicesCoffee;
    private String[][] mChoicesFastFood;
    private String[][] mChoicesPotionSoul;
    private String[][] mChoicesDoshyrak;
    private String[][] mChoicesBreakfast;


    /**
     * All twelve topics are read on every construction whatever the key, so the cost does not
     * depend on numberTest and only the getters look at it. Any missing array makes getStringArray
     * throw Resources.NotFoundException, and no object is made.
     */
    public QuestionLibrary(String numberTest) {

        mContext = App.getContext();
        this.numberTest = numberTest;

        // Question counts come from these resources and not from the option tables, so only the
        // resource files keep a topic's question array and option rows in step.
        mQuestionTea = mContext.getResources().getStringArray(R.array.questions_tea);
        mQuestionSweet = mContext.getResources().getStringArray(R.array.questions_sweet);
        mQuestionChocolate = mContext.getResources().getStringArray(R.array.questions_chocolate);
        mQuestionFruit = mContext.getResources().getStringArray(R.array.questions_fruit);
        mQuestionPotatoes = mContext.getResources().getStringArray(R.array.questions_potatoes);
        mQuestionBun = mContext.getResources().getStringArray(R.array.questions_bun);
        mQuestionCoffee = mContext.getResources().getStringArray(R.array.questions_coffee);
        mQuestionPotionSoul = mContext.getResources().getStringArray(R.array.questions_potion_soul);
        mQuestionFastFood = mContext.getResources().getStringArray(R.array.questions_fast_food);
        mQuestionBreakfast = mContext.getResources().getStringArray(R.array.questions_breakfast);
        mQuestionDoshyrak = mContext.getResources().getStringArray(R.array.questions_doshyrak);
        mQuestionSpellingMistake = mContext.getResources().getStringArray(R.array.questions_spelling_mistake);


        // Ten rows, so for the sweet key getChoiceN accepts index 0 to 9. Resource numbering
        // starts at 1, so index 0 reads variants_answers_sweet_1.
        mChoicesSweet = new String[][]{
                mContext.getResources().getStringArray(R.array.variants_answers_sweet_1),
                mContext.getResources().getStringArray(R.array.variants_answers_sweet_2),
                mContext.getResources().getStringArray(R.array.variants_answers_sweet_3),
                mContext.getResources().getStringArray(R.array.variants_answers_sweet_4),
                mContext.getResources().getStringArray(R.array.variants_answers_sweet_5),
                mContext.getResources().getStringArray(R.array.variants_answers_sweet_6),
                mContext.getResources().getStringArray(R.array.variants_answers_sweet_7),
                mContext.getResources().getStringArray(R.array.variants_answers_sweet_8),
                mContext.getResources().getStringArray(R.array.variants_answers_sweet_9),
                mContext.getResources().getStringArray(R.array.variants_answers_sweet_10)
        };

        // Twelve rows, one of the two twelve-row tables; for the bun key, index 11 reads
        // variants_answers_bun_12.
        mChoicesBun = new String[][]{
                mContext.getResources().getStringArray(R.array.variants_answers_bun_1),
                mContext.getResources().getStringArray(R.array.variants_answers_bun_2),
                mContext.getResources().getStringArray(R.array.variants_answers_bun_3),
                mContext.getResources().getStringArray(R.array.variants_answers_bun_4),
                mContext.getResources().getStringArray(R.array.variants_answers_bun_5),
                mContext.getResources().getStringArray(R.array.variants_answers_bun_6),
                mContext.getResources().getStringArray(R.array.variants_answers_bun_7),
                mContext.getResources().getStringArray(R.array.variants_answers_bun_8),
                mContext.getResources().getStringArray(R.array.variants_answers_bun_9),
                mContext.getResources().getStringArray(R.array.variants_answers_bun_10),
                mContext.getResources().getStringArray(R.array.variants_answers_bun_11),
                mContext.getResources().getStringArray(R.array.variants_answers_bun_12)

        };

        // Ten rows; a fruit index of 10 or more throws ArrayIndexOutOfBoundsException in
        // getChoiceN.
        mChoicesFruit = new String[][]{
                mContext.getResources().getStringArray(R.array.variants_answers_fruit_1),
                mContext.getResources().getStringArray(R.array.variants_answers_fruit_2),
                mContext.getResources().getStringArray(R.array.variants_answers_fruit_3),
                mContext.getResources().getStringArray(R.array.variants_answers_fruit_4),
                mContext.getResources().getStringArray(R.array.variants_answers_fruit_5),
                mContext.getResources().getStringArray(R.array.variants_answers_fruit_6),
                mContext.getResources().getStringArray(R.array.variants_answers_fruit_7),
                mContext.getResources().getStringArray(R.array.variants_answers_fruit_8),
                mContext.getResources().getStringArray(R.array.variants_answers_fruit_9),
                mContext.getResources().getStringArray(R.array.variants_answers_fruit_10)

        };

        // Ten rows, read when the key equals TEA's value.
        mChoicesTea = new String[][]{
                mContext.getResources().getStringArray(R.array.variants_answers_tea_1),
                mContext.getResources().getStringArray(R.array.variants_answers_tea_2),
                mContext.getResources().getStringArray(R.array.variants_answers_tea_3),
                mContext.getResources().getStringArray(R.array.variants_answers_tea_4),
                mContext.getResources().getStringArray(R.array.variants_answers_tea_5),
                mContext.getResources().getStringArray(R.array.variants_answers_tea_6),
                mContext.getResources().getStringArray(R.array.variants_answers_tea_7),
                mContext.getResources().getStringArray(R.array.variants_answers_tea_8),
                mContext.getResources().getStringArray(R.array.variants_answers_tea_9),
                mContext.getResources().getStringArray(R.array.variants_answers_tea_10)

        };

        // Ten rows; row k-1 holds variants_answers_chocolate_k, the same offset as every other
        // table.
        mChoicesChocolate = new String[][]{

                mContext.getResources().getStringArray(R.array.variants_answers_chocolate_1),
                mContext.getResources().getStringArray(R.array.variants_answers_chocolate_2),
                mContext.getResources().getStringArray(R.array.variants_answers_chocolate_3),
                mContext.getResources().getStringArray(R.array.variants_answers_chocolate_4),
                mContext.getResources().getStringArray(R.array.variants_answers_chocolate_5),
                mContext.getResources().getStringArray(R.array.variants_answers_chocolate_6),
                mContext.getResources().getStringArray(R.array.variants_answers_chocolate_7),
                mContext.getResources().getStringArray(R.array.variants_answers_chocolate_8),
                mContext.getResources().getStringArray(R.array.variants_answers_chocolate_9),
                mContext.getResources().getStringArray(R.array.variants_answers_chocolate_10)

        };

        // Twelve rows, the same size as the bun table; indexes 0 to 11 are valid for the
        // spelling-mistake key.
        mChoicesSpellingMistake = new String[][]{

                mContext.getResources().getStringArray(R.array.variants_answers_spelling_mistake_1),
                mContext.getResources().getStringArray(R.array.variants_answers_spelling_mistake_2),
                mContext.getResources().getStringArray(R.array.variants_answers_spelling_mistake_3),
                mContext.getResources().getStringArray(R.array.variants_answers_spelling_mistake_4),
                mContext.getResources().getStringArray(R.array.variants_answers_spelling_mistake_5),
                mContext.getResources().getStringArray(R.array.variants_answers_spelling_mistake_6),
                mContext.getResources().getStringArray(R.array.variants_answers_spelling_mistake_7),
                mContext.getResources().getStringArray(R.array.variants_answers_spelling_mistake_8),
                mContext.getResources().getStringArray(R.array.variants_answers_spelling_mistake_9),
                mContext.getResources().getStringArray(R.array.variants_answers_spelling_mistake_10),
                mContext.getResources().getStringArray(R.array.variants_answers_spelling_mistake_11),
                mContext.getResources().getStringArray(R.array.variants_answers_spelling_mistake_12)

        };

        // Ten rows, selected only when the key equals POTATOES's exact value.
        mChoicesPotatoes = new String[][]{
                mContext.getResources().getStringArray(R.array.variants_answers_potatoes_1),
                mContext.getResources().getStringArray(R.array.variants_answers_potatoes_2),
                mContext.getResources().getStringArray(R.array.variants_answers_potatoes_3),
                mContext.getResources().getStringArray(R.array.variants_answers_potatoes_4),
                mContext.getResources().getStringArray(R.array.variants_answers_potatoes_5),
                mContext.getResources().getStringArray(R.array.variants_answers_potatoes_6),
                mContext.getResources().getStringArray(R.array.variants_answers_potatoes_7),
                mContext.getResources().getStringArray(R.array.variants_answers_potatoes_8),
                mContext.getResources().getStringArray(R.array.variants_answers_potatoes_9),
                mContext.getResources().getStringArray(R.array.variants_answers_potatoes_10)

        };

        // Ten rows; coffee index 9 reads variants_answers_coffee_10.
        mChoicesCoffee = new String[][]{
                mContext.getResources().getStringArray(R.array.variants_answers_coffee_1),
                mContext.getResources().getStringArray(R.array.variants_answers_coffee_2),
                mContext.getResources().getStringArray(R.array.variants_answers_coffee_3),
                mContext.getResources().getStringArray(R.array.variants_answers_coffee_4),
                mContext.getResources().getStringArray(R.array.variants_answers_coffee_5),
                mContext.getResources().getStringArray(R.array.variants_answers_coffee_6),
                mContext.getResources().getStringArray(R.array.variants_answers_coffee_7),
                mContext.getResources().getStringArray(R.array.variants_answers_coffee_8),
                mContext.getResources().getStringArray(R.array.variants_answers_coffee_9),
                mContext.getResources().getStringArray(R.array.variants_answers_coffee_10)

        };

        // Ten rows for the fast-food key, indexes 0 to 9.
        mChoicesFastFood = new String[][]{
                mContext.getResources().getStringArray(R.array.variants_answers_fast_food_1),
                mContext.getResources().getStringArray(R.array.variants_answers_fast_food_2),
                mContext.getResources().getStringArray(R.array.variants_answers_fast_food_3),
                mContext.getResources().getStringArray(R.array.variants_answers_fast_food_4),
                mContext.getResources().getStringArray(R.array.variants_answers_fast_food_5),
                mContext.getResources().getStringArray(R.array.variants_answers_fast_food_6),
                mContext.getResources().getStringArray(R.array.variants_answers_fast_food_7),
                mContext.getResources().getStringArray(R.array.variants_answers_fast_food_8),
                mContext.getResources().getStringArray(R.array.variants_answers_fast_food_9),
                mContext.getResources().getStringArray(R.array.variants_answers_fast_food_10)

        };

        // Ten rows for the potion-soul key, indexes 0 to 9.
        mChoicesPotionSoul = new String[][]{
                mContext.getResources().getStringArray(R.array.variants_answers_potion_soul_1),
                mContext.getResources().getStringArray(R.array.variants_answers_potion_soul_2),
                mContext.getResources().getStringArray(R.array.variants_answers_potion_soul_3),
                mContext.getResources().getStringArray(R.array.variants_answers_potion_soul_4),
                mContext.getResources().getStringArray(R.array.variants_answers_potion_soul_5),
                mContext.getResources().getStringArray(R.array.variants_answers_potion_soul_6),
                mContext.getResources().getStringArray(R.array.variants_answers_potion_soul_7),
                mContext.getResources().getStringArray(R.array.variants_answers_potion_soul_8),
                mContext.getResources().getStringArray(R.array.variants_answers_potion_soul_9),
                mContext.getResources().getStringArray(R.array.variants_answers_potion_soul_10)

        };

        // Ten rows for the doshyrak key, indexes 0 to 9.
        mChoicesDoshyrak = new String[][]{
                mContext.getResources().getStringArray(R.array.variants_answers_doshyrak_1),
                mContext.getResources().getStringArray(R.array.variants_answers_doshyrak_2),
                mContext.getResources().getStringArray(R.array.variants_answers_doshyrak_3),
                mContext.getResources().getStringArray(R.array.variants_answers_doshyrak_4),
                mContext.getResources().getStringArray(R.array.variants_answers_doshyrak_5),
                mContext.getResources().getStringArray(R.array.variants_answers_doshyrak_6),
                mContext.getResources().getStringArray(R.array.variants_answers_doshyrak_7),
                mContext.getResources().getStringArray(R.array.variants_answers_doshyrak_8),
                mContext.getResources().getStringArray(R.array.variants_answers_doshyrak_9),
                mContext.getResources().getStringArray(R.array.variants_answers_doshyrak_10)

        };

        // Ten rows. This is the last table built, so once it is assigned every field of the object
        // is set.
        mChoicesBreakfast = new String[][]{
                mContext.getResources().getStringArray(R.array.variants_answers_breakfast_1),
                mContext.getResources().getStringArray(R.array.variants_answers_breakfast_2),
                mContext.getResources().getStringArray(R.array.variants_answers_breakfast_3),
                mContext.getResources().getStringArray(R.array.variants_answers_breakfast_4),
                mContext.getResources().getStringArray(R.array.variants_answers_breakfast_5),
                mContext.getResources().getStringArray(R.array.variants_answers_breakfast_6),
                mContext.getResources().getStringArray(R.array.variants_answers_breakfast_7),
                mContext.getResources().getStringArray(R.array.variants_answers_breakfast_8),
                mContext.getResources().getStringArray(R.array.variants_answers_breakfast_9),
                mContext.getResources().getStringArray(R.array.variants_answers_breakfast_10)

        };

    }

    /**
     * Picks the question array by key and returns the entry at index. There is no bounds check, so
     * an index outside the array throws ArrayIndexOutOfBoundsException. For example, key SWEET
     * with index 0 returns the first string of questions_sweet.
     */
    public String getQuestion(int index) {

        switch (numberTest) {

            // Each case returns at once, so no case falls through into the next.
            case SWEET: {
                return mQuestionSweet[index];
            }

            // Key BUN reads questions_bun; its option table has twelve rows, more than most
            // topics.
            case BUN: {
                return mQuestionBun[index];
            }

            case FRUIT: {
                return mQuestionFruit[index];
            }

            // Matches the key "tia", which is TEA's value, since cases compare by the constant's
            // value and not its name; a key of "tea" would fall to default.
            case TEA: {
                return mQuestionTea[index];
            }

            case CHOCOLATE: {
                return mQuestionChocolate[index];
            }

            // String switch cases use equals, so only the exact SPELLING_MISTAKE value reaches
            // here.
            case SPELLING_MISTAKE: {
                return mQuestionSpellingMistake[index];
            }
            // Reached only for POTATOES's exact value, the same constant AdapterTests sends.
            case POTATOES: {
                return mQuestionPotatoes[index];
            }

            case COFFEE: {
                return mQuestionCoffee[index];
            }

            case FAST_FOOD: {
                return mQuestionFastFood[index];
            }

            case POTION_SOUL: {
                return mQuestionPotionSoul[index];
            }

            case DOSHYRAK: {
                return mQuestionDoshyrak[index];
            }

            case BREAKFAST: {
                return mQuestionBreakfast[index];
            }

            // A key outside the twelve constants returns null rather than throwing; only a null
            // key throws, before any case is tried.
            default:
                return null;
        }
    }

    /**
     * Counts questions only and does not consult the option tables. This bound is therefore valid
     * for getChoiceN only while each topic has at least as many option rows as questions.
     */
    public int getQuestionLength() {

        switch (numberTest) {

            case SWEET: {
                return mQuestionSweet.length;
            }

            // For the bun key this is the length of questions_bun, for which getChoiceN can serve
            // up to 12 rows.
            case BUN: {
                return mQuestionBun.length;
            }

            case FRUIT: {
                return mQuestionFruit.length;
            }

            case TEA: {
                return mQuestionTea.length;
            }

            case CHOCOLATE: {
                return mQuestionChocolate.length;
            }

            case SPELLING_MISTAKE: {
                return mQuestionSpellingMistake.length;
            }

            // Every case here compares the full string, so only POTATOES's exact value lands on
            // this branch.
            case POTATOES: {
                return mQuestionPotatoes.length;
            }

            case COFFEE: {
                return mQuestionCoffee.length;
            }

            case FAST_FOOD: {
                return mQuestionFastFood.length;
            }

            case POTION_SOUL: {
                return mQuestionPotionSoul.length;
            }

            // The question counts can differ from topic to topic; nothing here makes them equal.
            case DOSHYRAK: {
                return mQuestionDoshyrak.length;
            }

            case BREAKFAST: {
                return mQuestionBreakfast.length;
            }

            default:
                // An unknown key gives 0, so a caller looping from 0 to this length asks for no
                // question and no option.
                return 0;
        }
    }

    /**
     * Returns column 0 of the row at index in the key's option table. For example, key BUN with
     * index 11 reads mChoicesBun[11][0], the first string of variants_answers_bun_12.
     */
    public String getChoice1(int index) {

        switch (numberTest) {

            case SWEET: {
                return mChoicesSweet[index][0];
            }

            // Twelve-row table, so index 0 to 11 is accepted.
            case BUN: {
                return mChoicesBun[index][0];
            }

            case FRUIT: {
                return mChoicesFruit[index][0];
            }

            case TEA: {
                return mChoicesTea[index][0];
            }

            case CHOCOLATE: {
                return mChoicesChocolate[index][0];
            }

            // The spelling-mistake table has twelve rows, so index 11 is valid here but would
            // throw for the ten-row topics.
            case SPELLING_MISTAKE: {
                return mChoicesSpellingMistake[index][0];
            }
            case POTATOES: {
                return mChoicesPotatoes[index][0];
            }

            case COFFEE: {
                return mChoicesCoffee[index][0];
            }

            case FAST_FOOD: {
                return mChoicesFastFood[index][0];
            }

            // Reads the first string of variants_answers_potion_soul_(index + 1); index 10 throws.
            case POTION_SOUL: {
                return mChoicesPotionSoul[index][0];
            }

            case DOSHYRAK: {
                return mChoicesDoshyrak[index][0];
            }

            case BREAKFAST: {
                return mChoicesBreakfast[index][0];
            }

            // For an unknown key this returns null without touching any array.
            default:
                return null;
        }
    }

    /**
     * Same lookup as getChoice1 but at column 1, the second option of the row.
     */
    public String getChoice2(int index) {

        switch (numberTest) {

            case SWEET: {
                return mChoicesSweet[index][1];
            }

            case BUN: {
                return mChoicesBun[index][1];
            }

            case FRUIT: {
                return mChoicesFruit[index][1];
            }

            // The tea table again, reached by the key "tia".
            case TEA: {
                return mChoicesTea[index][1];
            }

            case CHOCOLATE: {
                return mChoicesChocolate[index][1];
            }

            case SPELLING_MISTAKE: {
                return mChoicesSpellingMistake[index][1];
            }
            case POTATOES: {
                return mChoicesPotatoes[index][1];
            }

            case COFFEE: {
                return mChoicesCoffee[index][1];
            }

            case FAST_FOOD: {
                return mChoicesFastFood[index][1];
            }

            // Ten-row table, so index 10 throws here while the same index is valid for BUN and
            // SPELLING_MISTAKE.
            case POTION_SOUL: {
                return mChoicesPotionSoul[index][1];
            }

            case DOSHYRAK: {
                return mChoicesDoshyrak[index][1];
            }

            case BREAKFAST: {
                return mChoicesBreakfast[index][1];
            }

            default:
                return null;
        }
    }

    /**
     * Column 2, the third option; each row needs at least three entries or this throws.
     */
    public String getChoice3(int index) {

        switch (numberTest) {

            case SWEET: {
                return mChoicesSweet[index][2];
            }

            case BUN: {
                return mChoicesBun[index][2];
            }

            case FRUIT: {
                return mChoicesFruit[index][2];
            }

            case TEA: {
                return mChoicesTea[index][2];
            }

            // Rows keep resource order, so the third option here is the third item of
            // variants_answers_chocolate_(index + 1).
            case CHOCOLATE: {
                return mChoicesChocolate[index][2];
            }

            case SPELLING_MISTAKE: {
                return mChoicesSpellingMistake[index][2];
            }
            case POTATOES: {
                return mChoicesPotatoes[index][2];
            }

            case COFFEE: {
                return mChoicesCoffee[index][2];
            }

            // Reads the third string of variants_answers_fast_food_(index + 1).
            case FAST_FOOD: {
                return mChoicesFastFood[index][2];
            }

            case POTION_SOUL: {
                return mChoicesPotionSoul[index][2];
            }

            case DOSHYRAK: {
                return mChoicesDoshyrak[index][2];
            }

            case BREAKFAST: {
                return mChoicesBreakfast[index][2];
            }

            default:
                return null;
        }
    }

    /**
     * Column 3, the fourth option and the widest column any getter reads. A row with three or
     * fewer entries throws here even when the first three getters succeed.
     */
    public String getChoice4(int index) {

        switch (numberTest) {

            case SWEET: {
                return mChoicesSweet[index][3];
            }

            case BUN: {
                return mChoicesBun[index][3];
            }

            case FRUIT: {
                return mChoicesFruit[index][3];
            }

            // For example, key TEA with index 4 reads mChoicesTea[4][3], the fourth string of
            // variants_answers_tea_5.
            case TEA: {
                return mChoicesTea[index][3];
            }

            case CHOCOLATE: {
                return mChoicesChocolate[index][3];
            }

            case SPELLING_MISTAKE: {
                return mChoicesSpellingMistake[index][3];
            }
            case POTATOES: {
                return mChoicesPotatoes[index][3];
            }

            case COFFEE: {
                return mChoicesCoffee[index][3];
            }

            case FAST_FOOD: {
                return mChoicesFastFood[index][3];
            }

            case POTION_SOUL: {
                return mChoicesPotionSoul[index][3];
            }

            case DOSHYRAK: {
                return mChoicesDoshyrak[index][3];
            }

            // For example, key BREAKFAST with index 9 reads the fourth string of
            // variants_answers_breakfast_10.
            case BREAKFAST: {
                return mChoicesBreakfast[index][3];
            }

            // An unknown key gives null, as in the other three getters.
            default:
                return null;
        }
    }


}
