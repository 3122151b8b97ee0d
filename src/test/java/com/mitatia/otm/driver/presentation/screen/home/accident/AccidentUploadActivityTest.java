/*
 * Robolectric tests of the accident report screens. The first test goes through all three steps:
 * the description, type, scene choice and address are passed from step 1 to step 2. Step 2 loads
 * the media items for that classification, uploads a photo and submits, and the returned id is
 * carried into step 3 and on to the report detail. Two tests show that step 1 refuses to go on
 * without a description, or after the type is changed, without a category. The last test covers an
 * item holding a video and a photo, and removing one of them in the edit screen. pickType and
 * findPicker work the type picker dialog.
 */
package com.mitatia.otm.driver.presentation.screen.home.accident;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.zhongjh.albumcamerarecorder.preview.AlbumPreviewActivity;
import com.zhongjh.albumcamerarecorder.settings.MultiMediaSetting;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.ReportTest;
import com.mitatia.otm.driver.presentation.screen.ServerTest;
import com.mitatia.otm.driver.presentation.screen.mine.report.MyAccidentReportDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ServerTest.FixedGeocoder.class)
public class AccidentUploadActivityTest extends ReportTest {

    private AccidentUploadActivity open() {
        // Step 1 is built with no intent extras; focus is given by hand, as in the flow test.
        AccidentUploadActivity a = Robolectric.buildActivity(AccidentUploadActivity.class).setup().get();
        a.onWindowFocusChanged(true);
        return a;
    }

    /** Picks the accident type at index in the picker dialog and confirms it. */
    private void pickType(AccidentUploadActivity a, int index) {
        // The type field opens a dialog; the test takes the latest dialog, sets its picker to
        // index and presses its confirm button.
        click(a, R.id.et_accident_type);
        Dialog dialog = ShadowDialog.getLatestDialog();
        findPicker(dialog.getWindow().getDecorView()).setValue(index);
        click(dialog.getWindow().getDecorView(), "确定");
    }

    private static NumberPicker findPicker(View root) {
        // Depth-first search. The starting view is returned if it is a picker without checking
        // visibility, but a picker found below it is returned only if shown, so hidden pickers are
        // skipped. The search returns null when none is found.
        if (root instanceof NumberPicker) {
            return (NumberPicker) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                NumberPicker p = findPicker(((ViewGroup) root).getChildAt(i));
                if (p != null && p.isShown()) {
                    return p;
                }
            }
        }
        return null;
    }

    @Test
    public void reportsAnAccidentInThreeSteps() throws Exception {
        locate();
        // fromHome(9) gives the intent the home tab starts; its target is checked before step 1 is
        // built.
        Intent start = fromHome(9);
        assertEquals(AccidentUploadActivity.class.getName(), start.getComponent().getClassName());
        AccidentUploadActivity a = Robolectric.buildActivity(AccidentUploadActivity.class, start).setup().get();
        a.onWindowFocusChanged(true);
        waitFor(() -> ADDRESS.equals(text(a, R.id.tv_location)));
        // dictation has no engine here: its dialog says so, and the description is typed instead
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.RECORD_AUDIO);
        click(a, R.id.tv_voice);
        Dialog voice = ShadowDialog.getLatestDialog();
        assertNotNull(findText(voice.getWindow().getDecorView(), "本机没有语音识别引擎"));
        voice.dismiss();
        ((EditText) a.findViewById(R.id.et_description)).setText("倒车时刮蹭商品车");
        // Eight typed characters against a limit of 1000 give 8/1000.
        assertEquals("8/1000", text(a, R.id.tv_count));
        // Index 2 maps to the label checked next and, after submitting, to accidentType and
        // classificationCode both being "3".
        pickType(a, 2);
        assertEquals("商品车质损（不涉及运输车事故）", text(a, R.id.et_accident_type));
        click(a.getWindow().getDecorView(), "有现场");
        click(a, R.id.tv_sure);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("3", next.getStringExtra("accidentType"));
        assertEquals("3", next.getStringExtra("classificationCode"));
        assertEquals(ADDRESS, next.getStringExtra("accidentAddress"));
        // Dictation was not used, so the voice extra is an empty string, not null.
        assertEquals("", next.getStringExtra("accidentDescriptionVoice"));

        // One group with a single item that allows up to three files. The step 2 screen asks for
        // this list during setup, so it is staged before the screen is built.
        put("otm-driver/getAccidentUploadInfo", "[{\"title\":\"现场照片\",\"list\":[{\"manner\":1,\"name\":\"车损部位\",\"maxCount\":3}]}]");
        AccidentUploadStep2Activity s2 = Robolectric.buildActivity(AccidentUploadStep2Activity.class, next).setup().get();
        JsonObject query = sent("otm-driver/getAccidentUploadInfo");
        // The query carries the classification code passed on from step 1.
        assertEquals("3", query.get("classificationCode").getAsString());
        waitFor(() -> findText(s2.mRecyclerView, "车损部位（0）") != null);

        // the empty tile opens the picture/video choice; the album returns one photo, which is uploaded
        s2.mRecyclerView.findViewById(R.id.image).performClick();
        click(popup().getContentView(), "从相册选择");
        pickPhoto(s2, "damage.jpg");
        waitFor(() -> findText(s2.mRecyclerView, "车损部位（1）") != null);

        // The upload reply is the new report id, A100, which the flow then follows through step 3.
        put("otm-driver/newAccidentUpload", "\"A100\"");
        click(s2, R.id.tv_sure);
        JsonObject body = sent("otm-driver/newAccidentUpload");
        JsonObject accident = body.getAsJsonObject("accident");
        assertEquals("倒车时刮蹭商品车", accident.get("accidentDescription").getAsString());
        assertEquals("沪A12345", accident.get("transportPlateNo").getAsString());
        JsonObject group = body.getAsJsonObject("accidentDetail").getAsJsonArray("reportDescriptionList").get(0).getAsJsonObject();
        assertEquals("现场照片", group.get("title").getAsString());
        String url = group.getAsJsonArray("list").get(0).getAsJsonObject().getAsJsonArray("attachment")
                .get(0).getAsJsonObject().get("url").getAsString();
        // Everything up to the last slash must be the server's files path, so only the file name
        // varies.
        assertEquals(server.baseUrl() + "files/", url.substring(0, url.lastIndexOf('/') + 1));
        // Step 3 is read only after step 2 is finishing, so it is the activity started after the
        // upload.
        waitFor(s2::isFinishing);

        Intent done = shadowOf(s2).getNextStartedActivity();
        assertEquals("A100", done.getStringExtra("id"));
        AccidentUploadStep3Activity s3 = Robolectric.buildActivity(AccidentUploadStep3Activity.class, done).setup().get();
        click(s3, R.id.tv_check_detail);
        Intent detail = shadowOf(s3).getNextStartedActivity();
        assertEquals(MyAccidentReportDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("A100", detail.getStringExtra("id"));
    }

    @Test
    public void noAccidentWithoutDescription() {
        locate();
        AccidentUploadActivity a = open();
        waitFor(() -> ADDRESS.equals(text(a, R.id.tv_location)));
        // The type and scene are chosen but the description is left empty, so the only thing
        // missing is the description.
        pickType(a, 0);
        click(a.getWindow().getDecorView(), "单方事故");
        click(a, R.id.tv_sure);
        assertEquals("请输入事故描述", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void anotherCategoryAsksForTheTypeAgain() {
        locate();
        AccidentUploadActivity a = open();
        waitFor(() -> ADDRESS.equals(text(a, R.id.tv_location)));
        ((EditText) a.findViewById(R.id.et_description)).setText("倒车时刮蹭商品车");
        pickType(a, 0);
        click(a.getWindow().getDecorView(), "单方事故");
        // Changing the type to index 2 after choosing the scene option leaves no category picked,
        // as the toast shows.
        pickType(a, 2);
        click(a, R.id.tv_sure);
        assertEquals("请选择事故分类", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void anItemTakesAVideoAndAPhotoAndItsEditorRemovesOne() throws Exception {
        // Camera is granted as well, since this test records video.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA);
        put("otm-driver/getAccidentUploadInfo", "[{\"title\":\"现场视频\",\"list\":[{\"name\":\"车损部位\",\"maxCount\":3}]}]");
        AccidentUploadStep2Activity s2 = Robolectric.buildActivity(AccidentUploadStep2Activity.class,
                new Intent().putExtra("accidentType", "1").putExtra("classificationCode", "1")).setup().get();
        waitFor(() -> findText(s2.mRecyclerView, "车损部位（0）") != null);

        s2.mRecyclerView.findViewById(R.id.image).performClick();
        click(popup().getContentView(), "录像");
        // The recorder is not run. The test writes a small file and returns its path as that
        // request's result, together with the media-type extra.
        Intent record = shadowOf(s2).getNextStartedActivity();
        File video = new File(app.getCacheDir(), "scene.mp4");
        java.nio.file.Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        ArrayList<String> paths = new ArrayList<>();
        paths.add(video.getAbsolutePath());
        shadowOf(s2).receiveResult(record, android.app.Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(MultiMediaSetting.EXTRA_RESULT_SELECTION_PATH, paths)
                .putExtra(MultiMediaSetting.EXTRA_MULTIMEDIA_TYPES, 1));
        waitFor(() -> findText(s2.mRecyclerView, "车损部位（1）") != null);
        // The play icon marks the tile as a video.
        assertEquals(View.VISIBLE, s2.mRecyclerView.findViewById(R.id.iv_play).getVisibility());

        s2.mRecyclerView.findViewById(R.id.image).performClick();
        // With one item, tapping it opens the album preview rather than the editor.
        assertEquals(AlbumPreviewActivity.class.getName(), shadowOf(s2).getNextStartedActivity().getComponent().getClassName());

        // tv_add adds a second file to the same item.
        s2.mRecyclerView.findViewById(R.id.tv_add).performClick();
        click(popup().getContentView(), "从相册选择");
        pickPhoto(s2, "damage.jpg");
        waitFor(() -> findText(s2.mRecyclerView, "车损部位（2）") != null);

        // With two files, tapping the image opens the edit screen instead of the preview.
        s2.mRecyclerView.findViewById(R.id.image).performClick();
        Intent edit = shadowOf(s2).getNextStartedActivity();
        assertEquals(PictureVideoEditActivity.class.getName(), edit.getComponent().getClassName());
        PictureVideoEditActivity e = Robolectric.buildActivity(PictureVideoEditActivity.class, edit).setup().get();
        assertEquals("车损部位（2）", text(e, R.id.tv_upload));
        // The edit screen's rows fill in after setup, so the test waits for more than one child.
        waitFor(() -> e.mRecyclerView.getChildCount() > 1);
        // Closing row 0, the video, drops the count from 2 to 1.
        e.mRecyclerView.getChildAt(0).findViewById(R.id.iv_close).performClick();
        assertEquals("车损部位（1）", text(e, R.id.tv_upload));
        click(e, R.id.iv_back);
        // The editor's result code and intent are handed back to step 2 by hand, for the request
        // that started it.
        shadowOf(s2).receiveResult(edit, shadowOf(e).getResultCode(), shadowOf(e).getResultIntent());
        waitFor(() -> findText(s2.mRecyclerView, "车损部位（1）") != null);
        // The first play icon is now gone, which shows the remaining file is the photo.
        assertEquals(View.GONE, s2.mRecyclerView.findViewById(R.id.iv_play).getVisibility());
    }
}
