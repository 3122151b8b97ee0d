/*
 * Robolectric tests of the in-transit abnormal report screen opened from the home tab. A report
 * sends the chosen abnormal type, the resolved address, the typed remark, the plate and the
 * uploaded photo URL. Without a location nothing is sent and the screen stays open. A photo
 * deleted in the image-picker preview is not included in the report. open hands the screen its
 * window focus and idles the looper, and each test then works on the decor view.
 */
package com.mitatia.otm.driver.presentation.screen.home.abnormal;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.ServerTest;
import com.mitatia.otm.driver.presentation.screen.home.inspection.JobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ServerTest.FixedGeocoder.class)
public class InTransitAbnormalActivityTest extends JobTest {

    /** Opens the screen from the home tab's "在途异常" cell and gives it the window focus. */
    private InTransitAbnormalActivity open() throws Exception {
        Intent next = fromHomeCell(10);
        assertEquals(InTransitAbnormalActivity.class.getName(), next.getComponent().getClassName());
        // Focus is given and the looper idled, so work the screen starts on focus has run before
        // the tests read views.
        ActivityController<InTransitAbnormalActivity> c = Robolectric.buildActivity(InTransitAbnormalActivity.class, next).setup();
        c.get().onWindowFocusChanged(true);
        shadowOf(getMainLooper()).idle();
        return c.get();
    }

    @Test
    public void anAbnormalityIsReportedWithPlaceAndPhoto() throws Exception {
        locate();
        put("otm-driver/abnormalReport", null);
        InTransitAbnormalActivity a = open();
        View root = a.getWindow().getDecorView();
        // The address is awaited before anything else, because reporting is refused until a
        // location is shown.
        waitFor(() -> "上海市浦东新区世纪大道".equals(text(root, R.id.tv_location)));
        click(root, "交通管制");
        addPhoto(a, root.findViewById(R.id.photo_recycler_view));
        // The counter reads uploaded/limit, here 1 of 12, and it changes only after the upload
        // completes.
        waitFor(() -> "图片上传（1/12）".equals(text(root, R.id.tv_photo_upload)));
        ((EditText) root.findViewById(R.id.et_description)).setText("前方施工封路");
        // The six typed characters against a limit of 100 give 6/100.
        assertEquals("6/100", text(root, R.id.tv_count));
        click(root, "确认上报");
        confirm();

        JsonObject body = sent("otm-driver/abnormalReport");
        assertEquals("2", body.get("reportTypeCode").getAsString());
        assertEquals("2", body.get("abnormalTypeCode").getAsString());
        assertEquals("交通管制", body.get("abnormalTypeName").getAsString());
        assertEquals("上海市浦东新区世纪大道", body.get("accidentAddress").getAsString());
        assertEquals("前方施工封路", body.get("remark").getAsString());
        assertEquals("沪A12345", body.get("plateNo").getAsString());
        // The uploaded photo's URL must lie under the test server's base URL.
        assertTrue(body.getAsJsonArray("reportResourcesReqList").get(0).getAsJsonObject()
                .get("resourcesUrl").getAsString().startsWith(server.baseUrl()));
        waitFor(a::isFinishing);
        assertEquals("上报成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutAnAddressNothingIsSent() throws Exception {
        InTransitAbnormalActivity a = open();
        View root = a.getWindow().getDecorView();
        click(root, "确认上报");
        assertEquals("暂未获取到当前位置，请重新定位", ShadowToast.getTextOfLatestToast());
        // locate is not called here, so a toast appears and no request comes within the 300 ms
        // wait.
        assertNull(server.awaitRequest("otm-driver/abnormalReport", 300));
        assertFalse(a.isFinishing());
    }

    @Test
    public void aPhotoDeletedInThePreviewIsNotSent() throws Exception {
        locate();
        put("otm-driver/abnormalReport", null);
        InTransitAbnormalActivity a = open();
        View root = a.getWindow().getDecorView();
        waitFor(() -> "上海市浦东新区世纪大道".equals(text(root, R.id.tv_location)));
        click(root, "交通管制");
        RecyclerView photos = root.findViewById(R.id.photo_recycler_view);
        addPhoto(a, photos);
        waitFor(() -> "图片上传（1/12）".equals(text(root, R.id.tv_photo_upload)));
        // With one photo in the list, row 1 is the add tile, which opens the chooser popup.
        tapInRow(photos, 1, R.id.image);
        click(popup().getContentView(), "从相册选择");
        pickPhoto(a, "second.jpg");
        waitFor(() -> "图片上传（2/12）".equals(text(root, R.id.tv_photo_upload)));

        // The first photo is opened in the preview and deleted there.
        tapInRow(photos, 0, R.id.image);
        ShadowActivity.IntentForResult preview = shadowOf(a).getNextStartedActivityForResult();
        // The preview's extra is read from a parceled copy, so the list is separate from the
        // screen's own. Removing index 0 leaves only the second photo, whose path is the one that
        // must be sent.
        ArrayList<ImageItem> left = (ArrayList<ImageItem>) parceled(preview.intent).getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
        left.remove(0);
        String kept = left.get(0).path;
        // The back result carries the shortened list, and the screen takes it as its new photo
        // set.
        shadowOf(a).receiveResult(preview.intent, ImagePicker.RESULT_CODE_BACK,
                new Intent().putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, left));
        shadowOf(getMainLooper()).idle();

        click(root, "确认上报");
        confirm();
        JsonObject body = sent("otm-driver/abnormalReport");
        // Only the photo that was kept is sent, and it goes out under its own path.
        assertEquals(1, body.getAsJsonArray("reportResourcesReqList").size());
        assertEquals(kept, body.getAsJsonArray("reportResourcesReqList").get(0).getAsJsonObject()
                .get("resourcesUrl").getAsString());
    }
}
