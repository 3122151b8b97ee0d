/*
 * Runs the morning meeting study flow under Robolectric. The study screen loads the meeting, shows
 * its PDF and reports reading with the driver's location. It then opens the quiz, whose submission
 * leads to a detail screen with explanations. Two shadows replace the platform PDF classes so the
 * screen can open a small real file and page through it without native rendering. The info helper
 * writes that PDF to the cache and builds the meeting reply around its file URI, optionally
 * marking the meeting as already answered. The fixed geocoder shadow supplies the location, which
 * is why the reported address equals ADDRESS.
 */
package com.mitatia.otm.driver.presentation.screen.home.meeting;

import android.content.Intent;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import com.google.gson.JsonObject;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.ReportTest;
import com.mitatia.otm.driver.presentation.screen.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ServerTest.FixedGeocoder.class, MorningMeetingStudyActivityTest.PageCountingPdfRenderer.class,
        MorningMeetingStudyActivityTest.BlankPage.class})
public class MorningMeetingStudyActivityTest extends ReportTest {

    /**
     * PdfRenderer has no native library under Robolectric: this one counts the document's pages
     * and draws them blank, so the study screen sees its pages change.
     */
    @Implements(PdfRenderer.class)
    public static class PageCountingPdfRenderer {
        /**
         * The PdfRenderer this shadow belongs to; each page it opens is constructed with it.
         */
        @RealObject
        private PdfRenderer real;
        /**
         * Number of page objects found when the renderer was built; it stays 0 if nothing matches.
         */
        private int pageCount;

        /**
         * Reads the whole descriptor and counts page objects with a regex. The negative lookahead
         * skips the /Type /Pages tree node, so the file from pdf() counts 2 pages, not 3.
         * ISO-8859-1 maps each byte to one char, so no byte sequence can fail to decode.
         */
        @Implementation
        protected void __constructor__(ParcelFileDescriptor input) throws IOException {
            byte[] bytes = new byte[(int) input.getStatSize()];
            try (FileInputStream in = new FileInputStream(input.getFileDescriptor())) {
                in.read(bytes);
            }
            Matcher m = Pattern.compile("/Type\\s*/Page(?!s)").matcher(new String(bytes, StandardCharsets.ISO_8859_1));
            while (m.find()) {
                pageCount++;
            }
        }

        @Implementation
        protected int getPageCount() {
            return pageCount;
        }

        @Implementation
        protected PdfRenderer.Page openPage(int index) {
            // Builds a real Page through its constructor, which BlankPage intercepts, so no native
            // page is created.
            return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                    ClassParameter.from(PdfRenderer.class, real), ClassParameter.from(int.class, index));
        }

        /**
         * There is nothing native to release.
         */
        @Implementation
        protected void close() {
        }
    }

    // A page shadow whose construction, rendering and close do nothing, leaving any target bitmap
    // blank.
    @Implements(PdfRenderer.Page.class)
    public static class BlankPage {
        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
        }

        @Implementation
        protected void render(android.graphics.Bitmap destination, android.graphics.Rect destClip,
                              android.graphics.Matrix transform, int renderMode) {
        }

        @Implementation
        protected void close() {
        }
    }

    // Minimal PDF text with a catalog, a page tree and two page objects, which is just enough for
    // the counting shadow. It returns the file URI, which becomes pdfUrl.
    private String pdf() throws IOException {
        File file = new File(app.getCacheDir(), "meeting.pdf");
        Files.write(file.toPath(), ("%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n"
                + "2 0 obj << /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 >> endobj\n"
                + "3 0 obj << /Type /Page /Parent 2 0 R >> endobj\n4 0 obj << /Type /Page /Parent 2 0 R >> endobj\n%%EOF\n")
                .getBytes(StandardCharsets.ISO_8859_1));
        return file.toURI().toString();
    }

    private String info(String learnStatus) throws IOException {
        // A null status leaves learnStatusCode out entirely. The reply holds one question with
        // options A and B, which the quiz shows as "A.轮胎气压" and "B.无需检查".
        return "{\"id\":\"M1\",\"mainTinId\":\"T1\"," + (learnStatus == null ? "" : "\"learnStatusCode\":\"" + learnStatus + "\",")
                + "\"pdfUrl\":\"" + pdf() + "\",\"list\":[{\"id\":\"Q1\",\"titleName\":\"1.出车前应检查什么？\",\"list\":["
                + "{\"seqName\":\"A\",\"option\":\"轮胎气压\"},{\"seqName\":\"B\",\"option\":\"无需检查\"}]}]}";
    }

    @Test
    public void readsToTheLastPageThenAnswers() throws Exception {
        locate();
        put("otm-driver/getMorningMeetingInfo", info(null));
        put("otm-driver/readSubmit", "{}");
        MorningMeetingStudyActivity a = Robolectric.buildActivity(MorningMeetingStudyActivity.class).setup().get();
        // Window focus is delivered by hand after setup; both tests do this before waiting on the
        // screen.
        a.onWindowFocusChanged(true);
        // With no learn status, reading is reported through readSubmit with the meeting's
        // mainTinId, the geocoded address and the team name.
        waitFor(() -> server.lastRequest("otm-driver/readSubmit") != null);
        JsonObject read = sent("otm-driver/readSubmit");
        assertEquals("T1", read.get("mainTinId").getAsString());
        assertEquals(ADDRESS, read.get("orientationAddress").getAsString());
        assertEquals("承运商甲", read.get("teamName").getAsString());
        // The start button is waited on separately because it becomes enabled after the read
        // report.
        waitFor(() -> a.findViewById(R.id.tv_sure).isEnabled());

        click(a, R.id.tv_sure);
        Intent next = shadowOf(a).getNextStartedActivity();
        MorningMeetingAnswersActivity q = Robolectric.buildActivity(MorningMeetingAnswersActivity.class, next).setup().get();
        waitFor(() -> findText(q.mRecyclerView, "A.轮胎气压") != null);
        // Submit stays disabled until an option is chosen.
        assertFalse(q.findViewById(R.id.tv_sure).isEnabled());
        clickRow(q.mRecyclerView, "A.轮胎气压", R.id.cl_item);
        assertTrue(q.findViewById(R.id.tv_sure).isEnabled());

        // The answer reply is registered only after the quiz has loaded. It marks A as correct and
        // carries the explanation the detail screen must show.
        put("otm-driver/answerSubmit", "{\"id\":\"M1\",\"list\":[{\"id\":\"Q1\",\"titleName\":\"1.出车前应检查什么？\","
                + "\"msg\":\"出车前应检查轮胎气压\",\"list\":[{\"seqName\":\"A\",\"option\":\"轮胎气压\","
                + "\"operateCorrectSelect\":true,\"optionCorrectSelect\":true},{\"seqName\":\"B\",\"option\":\"无需检查\"}]}]}");
        click(q, R.id.tv_sure);
        JsonObject answer = sent("otm-driver/answerSubmit");
        // The chosen option is sent by its text, not its letter.
        assertEquals("轮胎气压", answer.getAsJsonArray("list").get(0).getAsJsonObject().get("operateCorrect").getAsString());
        assertEquals(ADDRESS, answer.get("orientationAddress").getAsString());
        waitFor(q::isFinishing);
        // Submitting the quiz also closes the study screen behind it.
        assertTrue(a.isFinishing());

        MorningMeetingAnswersDetailActivity d = Robolectric.buildActivity(MorningMeetingAnswersDetailActivity.class,
                shadowOf(q).getNextStartedActivity()).setup().get();
        waitFor(() -> findText(d.mRecyclerView, "出车前应检查轮胎气压") != null);
    }

    @Test
    public void answeredTodayCannotStartAgain() throws Exception {
        locate();
        // Status 2 marks the meeting as already answered today.
        put("otm-driver/getMorningMeetingInfo", info("2"));
        MorningMeetingStudyActivity a = Robolectric.buildActivity(MorningMeetingStudyActivity.class).setup().get();
        a.onWindowFocusChanged(true);
        waitFor(() -> "今日已答题".equals(text(a, R.id.tv_sure)));
        waitFor(() -> ADDRESS.equals(text(a, R.id.tv_location)));
        assertFalse(a.findViewById(R.id.tv_sure).isEnabled());
        // No read report arrives within 500 ms, even though the location still loads.
        assertNull(server.awaitRequest("otm-driver/readSubmit", 500));
    }
}
