/*
 * Goes from the login screen's agreement text to Html5Activity and back. The text must carry
 * exactly two clickable spans, and clicking the second must start Html5Activity. The page it
 * starts must show its title, load its URL in the WebView, and finish when the back icon is
 * tapped.
 */
package com.mitatia.otm.driver.presentation.screen;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.login.LoginPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Html5ActivityTest extends ServerTest {

    @Test
    public void theLoginsPrivacyLinkOpensTheAgreementPage() {
        LoginPasswordActivity login = Robolectric.setupActivity(LoginPasswordActivity.class);
        TextView agreement = login.findViewById(R.id.SpanTextView);
        // Collects every ClickableSpan over the whole text; links[1] is the second one getSpans
        // returns.
        ClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(0, agreement.getText().length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[1].onClick(agreement);
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(Html5Activity.class.getName(), intent.getComponent().getClassName());

        // The started intent is passed on, so the page gets the same extras the link put in.
        Html5Activity page = Robolectric.buildActivity(Html5Activity.class, intent).setup().get();
        assertEquals("隐私协议", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        WebView web = page.findViewById(R.id.web_view);
        // Robolectric's WebView records the last URL passed to it rather than loading it, which is
        // what the shadow reads.
        assertEquals("https://tms.example/otmweb/#/appInfo?id=3", shadowOf(web).getLastLoadedUrl());
        page.findViewById(R.id.iv_back).performClick();
        // isFinishing is true once finish() has been called, which is what the back icon is
        // expected to do.
        assertEquals(true, page.isFinishing());
    }
}
