/*
 * Builds the three-step progress panel for credit verification. For each step it sets a text, an
 * icon, an enabled flag, and divider and arrow flags, plus the bottom button text. The
 * two-argument constructor gives the initial layout, in which only step one is enabled. The
 * RemainItems constructor checks ocr, face, base_info, relation and zhima in that order, each test
 * nested inside the previous one. A later check is therefore ignored while an earlier one has not
 * passed. The presenter is only stored, for the bound view.
 */
package com.evvera.xyf.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.evvera.xyf.R;
import com.evvera.xyf.model.RemainItems;
import com.evvera.xyf.presenter.CreditVerifyPresenter;

public final class RemainItemsViewModel {

    public CreditVerifyPresenter presenter;

    public CharSequence firstText;
    public Drawable firstIcon;
    public CharSequence secondText;
    public Drawable secondIcon;
    public CharSequence thirdText;
    public Drawable thirdIcon;

    public boolean firstStepEnabled;
    public boolean secondStepEnabled;
    public boolean thirdStepEnabled;

    public boolean showFirstDivider;
    public boolean showSecondDivider;
    public boolean showThirdDivider;

    public boolean showFirstArrow;
    public boolean showSecondArrow;
    public boolean showThirdArrow;

    public CharSequence buttonText;

    /**
     * Starting layout: every step shows the right-arrow icon and no step shows a divider. Step one
     * reads to-complete and is the only enabled step, and buttonText is left null.
     */
    public RemainItemsViewModel(Context context, CreditVerifyPresenter presenter) {
        this.presenter = presenter;

        firstIcon = ContextCompat.getDrawable(context, R.drawable.svg_small_right_arrow);
        secondIcon = ContextCompat.getDrawable(context, R.drawable.svg_small_right_arrow);
        thirdIcon = ContextCompat.getDrawable(context, R.drawable.svg_small_right_arrow);

        firstStepEnabled = true;
        secondStepEnabled = false;
        thirdStepEnabled = false;

        firstText = context.getString(R.string.small_get_limit_to_complete);
        secondText = context.getString(R.string.small_get_limit_undone);
        thirdText = context.getString(R.string.small_get_limit_undone);

        showFirstDivider = false;
        showFirstArrow = true;
        showSecondDivider = false;
        showSecondArrow = true;
        showThirdDivider = false;
        showThirdArrow = true;
    }

    /**
     * Step one tracks ocr and face, step two tracks base_info and relation, and step three tracks
     * zhima. Example: with ocr, face and base_info passed but relation not, step one shows
     * completed and step two shows the adds text. Step three is then undone and disabled, and the
     * button uses the step text formatted with 2 and 3.
     */
    public RemainItemsViewModel(Context context, CreditVerifyPresenter presenter, RemainItems remainItems) {
        this.presenter = presenter;


        if(remainItems.isPassed("ocr")){
            SpannableStringBuilder add0 = new SpannableStringBuilder(context.getString(R.string.small_get_limit_adds));
            // Colours the first three characters of the resource string, so the string must be at
            // least three characters long or setSpan throws.
            add0.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.p_blue5)),0,3,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            firstText = add0;




            showFirstDivider = false;
            showFirstArrow = true;
            showSecondDivider = false;
            showSecondArrow = true;
            showThirdDivider = false;
            showThirdArrow = true;
            firstIcon = ContextCompat.getDrawable(context, R.drawable.svg_small_right_arrow);
            firstStepEnabled = true;

            if(remainItems.isPassed("face")){

                // This one builder is later also assigned to secondText and thirdText, so the
                // completed steps share a single SpannableStringBuilder. Changing one changes all
                // of them.
                SpannableStringBuilder finsh = new SpannableStringBuilder(context.getString(R.string.small_get_limit_completed));
                finsh.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.p_blue5)),0,3,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                firstText=finsh;

                firstIcon = ContextCompat.getDrawable(context, R.drawable.svg_request_finished);

                firstStepEnabled = true;
                if(remainItems.isPassed("base_info")) {

                    // Once base_info passes, step two moves to the adds state and is enabled, just
                    // as step one does after ocr.
                    SpannableStringBuilder cJxx = new SpannableStringBuilder(context.getString(R.string.small_get_limit_adds));
                    cJxx.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.p_blue5)),0,3,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    secondText=cJxx;

                    secondIcon = ContextCompat.getDrawable(context, R.drawable.svg_small_right_arrow);
                    secondStepEnabled = true;

                    if(remainItems.isPassed("relation")) {

                        secondText=finsh;
                        secondIcon = ContextCompat.getDrawable(context, R.drawable.svg_request_finished);
                        secondStepEnabled = true;

                        // The button switches to the confirm text and step three shows completed
                        // only when all five checks pass.
                        if(remainItems.isPassed("zhima")){
                            showThirdDivider = false;
                            showThirdArrow = true;

                            thirdText=finsh;
                            thirdIcon = ContextCompat.getDrawable(context, R.drawable.svg_request_finished);
                            thirdStepEnabled = true;
                            buttonText =context.getString(R.string.small_get_limit_btn_confirm);
                        }else{

                            // While zhima is outstanding, step three stays enabled and swaps its
                            // arrow for a divider. The button then shows the last-step text.
                            showThirdDivider = true;
                            showThirdArrow = false;
                            thirdIcon = ContextCompat.getDrawable(context, R.drawable.svg_small_right_arrow);
                            thirdStepEnabled = true;




                            buttonText =context.getString(R.string.small_get_limit_last_step);
                        }


                    }else{

                        thirdText = context.getString(R.string.small_get_limit_undone);
                        thirdIcon = ContextCompat.getDrawable(context, R.drawable.svg_small_right_arrow);
                        thirdStepEnabled = false;

                        // The button resource takes the current and total step numbers: 2 and 3
                        // here, 1 and 3 on the earlier branches.
                        buttonText =context.getString(R.string.small_get_limit_btn_step,2,3);

                    }


                }else{

                    secondText = context.getString(R.string.small_get_limit_to_complete);
                    secondIcon = ContextCompat.getDrawable(context, R.drawable.svg_small_right_arrow);
                    secondStepEnabled = true;

                    thirdText = context.getString(R.string.small_get_limit_undone);
                    thirdStepEnabled = false;

                    buttonText =context.getString(R.string.small_get_limit_btn_step,1,3);


                }

            }else{

                // While face has not passed, steps two and three stay undone and disabled. Their
                // icons are not assigned on this branch, so they stay null.
                secondText = context.getString(R.string.small_get_limit_undone);


                secondStepEnabled = false;

                thirdText = context.getString(R.string.small_get_limit_undone);
                thirdStepEnabled = false;

                buttonText =context.getString(R.string.small_get_limit_btn_step,1,3);

            }

        }else{
            // When ocr has not passed, the texts, flags and first icon match the two-argument
            // constructor. The differences are that the second and third icons are not set here
            // and the button gets the confirm text instead of staying null.
            firstText = context.getString(R.string.small_get_limit_to_complete);
            firstIcon = ContextCompat.getDrawable(context, R.drawable.svg_small_right_arrow);
            firstStepEnabled = true;

            secondText = context.getString(R.string.small_get_limit_undone);


            secondStepEnabled = false;

            thirdText = context.getString(R.string.small_get_limit_undone);
            thirdStepEnabled = false;


            showFirstDivider = false;
            showFirstArrow = true;
            showSecondDivider = false;
            showSecondArrow = true;
            showThirdDivider = false;
            showThirdArrow = true;

            buttonText =context.getString(R.string.small_get_limit_btn_confirm);
        }
    }

}
