/*
 * Runs a small activity under Robolectric that extends BaseAnnotatedMVPActivity, to check the
 * layout it ends up with. The @Viewable annotation and initLayoutId name different layouts; the
 * test checks that the tv_title view found in initViewsAndEvents is the one findViewById returns
 * after setup and that it is attached to the window.
 */
package com.elrazo.arch;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.mitatia.otm.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseAnnotatedMVPActivityTest {

    @Viewable(layout = R.layout.item_project_price, presenter = Screen.Presenter.class)
    public static class Screen extends BaseAnnotatedMVPActivity<Screen, Screen.Presenter> implements BaseMVPContract.View {
        public static class Presenter extends BaseMVPPresenter<Screen> {
        }

        TextView title;

        @Override
        protected int initLayoutId() {
            return R.layout.item_answers;
        }

        @Override
        protected void initViewsAndEvents() {
            title = findViewById(R.id.tv_title);
        }
    }

    @Test
    public void annotatedLayoutIsTheOneSetUp() {
        // setup() drives the activity through create, start, resume and visible, so
        // initViewsAndEvents has already run.
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        assertSame(screen.title, screen.findViewById(R.id.tv_title));
        assertTrue(screen.title.isAttachedToWindow());
    }
}
