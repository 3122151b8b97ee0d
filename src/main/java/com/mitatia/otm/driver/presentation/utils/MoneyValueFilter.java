package com.mitatia.otm.driver.presentation.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets an EditText hold only an amount: digits with at most one decimal point and at most
 * {@link #setDigits(int)} decimals (2 by default). With 0 decimals no point is accepted. An edit
 * that would break the form is dropped.
 */
public class MoneyValueFilter implements InputFilter {

    private int digits = 2;

    public MoneyValueFilter setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        String pattern = digits > 0 ? "\\d+(\\.\\d{0," + digits + "})?" : "\\d+";
        if (result.isEmpty() || result.matches(pattern)) {
            return null;
        }
        // Rejected: keep what the replaced range held.
        return dest.subSequence(dstart, dend);
    }
}
