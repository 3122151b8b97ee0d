package com.mitatia.otm.driver.presentation.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets an EditText hold only a car count: a whole number of at most three digits without a leading
 * zero ("0" alone is allowed), so the value always parses with Integer.parseInt. An edit that would
 * break the form is dropped.
 */
public class CarCountValueFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty() || result.matches("0|[1-9]\\d{0,2}")) {
            return null;
        }
        return dest.subSequence(dstart, dend);
    }
}
