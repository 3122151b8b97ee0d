/*
 * Robolectric tests of the photo gallery screen in its two modes. With edit on, a photo removed
 * through its close icon is left out of the list handed back when the bottom bar's confirm is
 * pressed. With edit off, that bar is hidden and the close icons are invisible. Both tests launch
 * the screen with the intent built by photos.
 */
package com.mitatia.otm.driver.presentation.screen.home.Leave;

import android.content.Intent;
import android.view.View;

import com.lzy.imagepicker.bean.ImageItem;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.home.DriverTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AllPictureActivityTest extends DriverTest {

    /**
     * Builds the launch intent with three items, p1.jpg to p3.jpg, whose paths sit under the test
     * server's files path so the screen has something to load. The limit of 60 is far above the
     * three items, so it never comes into play here.
     */
    private Intent photos(boolean edit) {
        ArrayList<ImageItem> list = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            ImageItem item = new ImageItem();
            item.name = "p" + i + ".jpg";
            item.path = server.baseUrl() + "files/p" + i + ".jpg";
            list.add(item);
        }
        return new Intent().putParcelableArrayListExtra("selImageList", list).putExtra("edit", edit)
                .putExtra("maxImgCount", 60);
    }

    @Test
    public void aDeletedPhotoIsLeftOutOfTheReturnedList() {
        AllPictureActivity a = Robolectric.buildActivity(AllPictureActivity.class, photos(true)).setup().get();
        assertEquals("全部照片", a.mTvTitle.getText().toString());
        // Removing row 1, the middle photo, should leave p1 and p3 in their original order.
        a.mRecyclerView.getChildAt(1).findViewById(R.id.iv_close).performClick();
        // Idling the main looper lets the adapter apply the removal before confirm reads the list.
        shadowOf(getMainLooper()).idle();
        click(a.mLlBottom, "确定");
        // The returned list is read only after the result code has been checked.
        assertEquals(1, shadowOf(a).getResultCode());
        ArrayList<ImageItem> back = shadowOf(a).getResultIntent().getParcelableArrayListExtra("selImageList");
        assertEquals(2, back.size());
        assertEquals("p1.jpg", back.get(0).name);
        assertEquals("p3.jpg", back.get(1).name);
    }

    @Test
    public void browsingOffersNoConfirm() {
        AllPictureActivity a = Robolectric.buildActivity(AllPictureActivity.class, photos(false)).setup().get();
        assertEquals(View.GONE, a.mLlBottom.getVisibility());
        assertEquals(View.INVISIBLE, a.mRecyclerView.getChildAt(0).findViewById(R.id.iv_close).getVisibility());
    }
}
