/*
 * Runs the cash-withdrawal form: the amount field is reformatted with thousands separators as the
 * user types and capped at maxAmount. Each positive amount, with the chosen period, goes to the
 * presenter for an interest estimate. A bottom-sheet list changes the period, the confirm button
 * parses the shown text and submits it, and the agreement checkbox gates confirm. The text watcher
 * and the static helpers share periodIndex, amountInCents and binding, so onCreateView must have
 * run before any of them fires.
 */
package com.evvera.xyf.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.xyf.R;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.databinding.FragmentGetCashBinding;
import com.evvera.xyf.presenter.GetCashPresenter;
import com.evvera.xyf.utils.common.CharSequenceUtils;
import com.evvera.xyf.view.widget.dialog.BottomSheetListDialogBuilder;

import java.text.DecimalFormat;
import java.text.ParseException;

import timber.log.Timber;

public class GetCashFragment extends SubFragment<GetCashPresenter> {

    /**
     * Parallel to periodMonths: the label at index i belongs to the month count at the same index,
     * and periodIndex selects both.
     */
    public String[] periodLabels = {"3", "6", "12"};

    public int[] periodMonths = {3, 6, 12};

    /**
     * maximum amount allowed to borrow.
     */
    public double maxAmount;

    /**
     * index of the selected period in {@link #periodLabels}.
     */
    public int periodIndex;

    /**
     * Last positive amount seen by the text watcher, in cents, e.g. 2,500 becomes 250000; clearing
     * the field or entering zero leaves the previous value in place.
     */
    int amountInCents;

    public int getSelectedPeriod() {
        // Falls back to 3 months if periodIndex is outside periodMonths; the exception is
        // swallowed.
        int result = 3;
        try {
            result = periodMonths[periodIndex];
        } catch (Exception ignored) {
        }
        return result;
    }

    public int getAmountCents() {
        int result = 0;
        if (!TextUtils.isEmpty(binding.editGetAmount.getText())) {
            try {
                // Strips the grouping commas before parsing, e.g. "1,500" gives 1500 and then
                // 150000 cents; text that is not a whole number is logged and 0 is returned.
                result = Integer.parseInt(binding.editGetAmount.getText().toString().replaceAll(",", "")) * 100;
            } catch (Exception e) {
                Timber.e(e);
            }
        }
        return result;
    }

    void onItemSelected(int value) {
        getPresenter().signContract(value);
    }

    public FragmentGetCashBinding binding;

    /**
     * Groups digits by thousands with no fraction digits, so 12345 formats as "12,345" and parsing
     * "12,345" gives 12345 back.
     */
    static final DecimalFormat amountFormat = new DecimalFormat("#,###,###");

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.get_cash_title);
        getToolbar().setupToolbar();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_get_cash, container, false);
        binding.setPresenter(getPresenter());

        // Uses the amount last recorded by the text watcher, not the current field text.
        binding.textCheckRepaySchedule.setOnClickListener(v -> getPresenter().loadRepaySchedule(amountInCents, periodMonths[periodIndex]));

        binding.editGetAmount.addTextChangedListener(new TextWatcher() {

            // Set just before this watcher calls setText itself, so the callback that setText
            // triggers is skipped instead of formatting again.
            private boolean ignoreChange;

            private CharSequence lastFormatted;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (ignoreChange) {
                    ignoreChange = false;
                    return;
                }

                if (TextUtils.isEmpty(s)) {
                    return;
                }

                try {
                    final String newValue;
                    double value;
                    // Digits-only input is parsed as is, anything else has its commas stripped
                    // first; either way the value is capped at maxAmount, so typing 60000 with a
                    // maximum of 50000 shows "50,000". A failed parse, such as "-", falls to the
                    // catch and leaves the text as typed.
                    if (TextUtils.isDigitsOnly(s)) {
                        value = Double.parseDouble(s.toString());
                        value = Math.min(value, maxAmount);
                        newValue = amountFormat.format(value);
                    } else {
                        value = Double.parseDouble(s.toString().replaceAll(",", ""));
                        value = Math.min(value, maxAmount);
                        newValue = amountFormat.format(value);
                    }
                    if (value > 0) {
                        amountInCents = (int) (value * 100);
                        getPresenter().calculateInterest(amountInCents, periodMonths[periodIndex]);
                    }
                    // Text that is already formatted needs no rewrite, only lastFormatted is
                    // updated; zero still reaches here but sends no interest request.
                    if (CharSequenceUtils.contentEquals(s, newValue)) {
                        lastFormatted = newValue;
                        return;
                    }
                    ignoreChange = true;
                    int offset = 0;
                    // Shifts the cursor by the characters formatting added: after "123", typing 4
                    // gives "1234", which becomes "1,234", so offset is 1 and the cursor lands at
                    // 3 + 1 + 1 = 5, after the 4. When the result equals lastFormatted, as when
                    // input past the cap is capped to the same value again, the offset stays 0.
                    if (!CharSequenceUtils.contentEquals(newValue, lastFormatted)) {
                        offset = newValue.length() - s.length();
                    }
                    lastFormatted = newValue;

                    binding.editGetAmount.setText(newValue);
                    Editable editable = binding.editGetAmount.getText();
                    int newPos = start + count + offset;
                    // Clamped to the new text's bounds, since the computed position can fall
                    // outside it.
                    newPos = Math.max(0, Math.min(newPos, editable.length()));
                    Selection.setSelection(editable, newPos);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                Stats.event("1000021");
                if (s.length() > 0) {
                    binding.editGetAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
                } else {
                    binding.editGetAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
            }
        });

        View.OnClickListener backClickListener = GetCashFragmentBackClickListener.create(this);
        binding.btnPeriodsForward.setOnClickListener(backClickListener);
        binding.textRepayPeriods.setOnClickListener(backClickListener);

        binding.btnConfirm.setOnClickListener(GetCashFragmentSubmitClickListener.create(this));
        binding.cbAgreementStatus.setOnClickListener(GetCashFragmentNextClickListener.create(this));
        binding.tvAgreement.setOnClickListener(
                v -> getPresenter().refreshRemainContract(true));

        return binding.getRoot();
    }

    /**
     * Offers periodLabels in a bottom-sheet list whose item clicks go to a listener created for
     * this fragment.
     */
    static void back(GetCashFragment fragment) {
        new BottomSheetListDialogBuilder(fragment.getContext())
                .setTitle(R.string.get_cash_select_periods_title)
                .setItems(fragment.periodLabels, GetCashFragmentDialogItemClickListener.create(fragment))
                .show();
    }

    static void onDialogItemClick(GetCashFragment fragment, int position) {
        // Choosing the current period again does nothing; otherwise the label is updated and
        // interest is recalculated for the stored amount. position is used directly as an index
        // into both arrays.
        if (fragment.periodIndex != position) {
            Stats.event("1000022");
            fragment.periodIndex = position;
            fragment.binding.textRepayPeriods.setText(fragment.periodLabels[fragment.periodIndex]);
            fragment.getPresenter().calculateInterest(fragment.amountInCents, fragment.periodMonths[fragment.periodIndex]);
        }
    }

    static void submit(GetCashFragment fragment) {
        try {
            Stats.event("1000023");
            // Parses the formatted field text, so grouping commas are accepted; the amount goes to
            // the presenter in whole units, not cents. Empty text throws ParseException, which is
            // printed, and nothing is submitted.
            double amount = amountFormat.parse(fragment.binding.editGetAmount.getText().toString()).doubleValue();
            fragment.getPresenter().submitCashAmount(amount, fragment.periodMonths[fragment.periodIndex]);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    // Checking the box only asks the presenter whether unsigned contracts remain. Unchecking
    // disables confirm directly.
    static void next(GetCashFragment fragment) {
        if (fragment.binding.cbAgreementStatus.isChecked()) {
            fragment.getPresenter().refreshRemainContract(false);
        } else {
            fragment.binding.btnConfirm.setEnabled(fragment.binding.cbAgreementStatus.isChecked());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter();
    }
}
