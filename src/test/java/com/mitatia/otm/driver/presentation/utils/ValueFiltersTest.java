/*
 * Tests MoneyValueFilter and CarCountValueFilter by appending keys one at a time to an EditText
 * that carries only the filter under test, then checking what text is left.
 */
package com.mitatia.otm.driver.presentation.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ValueFiltersTest {

    private EditText field(InputFilter filter) {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.setFilters(new InputFilter[]{filter});
        return editText;
    }

    /**
     * Each key is appended separately, so the filter runs once per character, as it would during
     * typing. A refused character is dropped without affecting the keys after it.
     */
    private String type(EditText editText, String keys) {
        for (char c : keys.toCharArray()) {
            editText.getText().append(String.valueOf(c));
        }
        return editText.getText().toString();
    }

    @Test
    public void moneyKeepsTwoDecimalsAndOnePoint() {
        // Traced: in 12.345 the third decimal 5 is dropped. In 1..5 the second point is dropped.
        // In .5a both the leading point and the letter are refused.
        assertEquals("12.34", type(field(new MoneyValueFilter()), "12.345"));
        assertEquals("1.5", type(field(new MoneyValueFilter()), "1..5"));
        assertEquals("5", type(field(new MoneyValueFilter()), ".5a"));
    }

    @Test
    public void moneyWithNoDigitsTakesWholeNumbersOnly() {
        assertEquals("25", type(field(new MoneyValueFilter().setDigits(0)), "2.5"));
    }

    @Test
    public void carCountIsAWholeNumberOfAtMostThreeDigits() {
        assertEquals("123", type(field(new CarCountValueFilter()), "1234"));
        // A digit typed after a leading 0 is refused. In -7. the minus sign and the point are both
        // dropped, leaving only the digit.
        assertEquals("0", type(field(new CarCountValueFilter()), "05"));
        assertEquals("7", type(field(new CarCountValueFilter()), "-7."));
    }
}
