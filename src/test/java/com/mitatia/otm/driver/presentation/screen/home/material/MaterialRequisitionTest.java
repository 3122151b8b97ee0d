/*
 * Drives the material requisition screens end to end under Robolectric against canned server
 * replies. A new requisition goes from the home grid through goods selection and kilometre and
 * photo entry to its detail screen. A requisition waiting for review is reopened from its detail
 * and resubmitted as a change. Each activity is built by hand from the Intent the previous one
 * started, so the test walks the same chain the app would. Replies are registered before the first
 * screen is built, and assertions check both what the screens show and the JSON bodies they send.
 */
package com.mitatia.otm.driver.presentation.screen.home.material;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.presentation.screen.OrderJobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MaterialRequisitionTest extends OrderJobTest {

    /**
     * Two goods for the selection list: a tyre flagged isDecimal 0 and an oil flagged isDecimal 1.
     * The tyre is the good that the mixing rule later refuses to combine with others.
     */
    static final String MATERIALS = "[{\"iconUrl\":\"\",\"classificationCode\":\"T01\",\"classificationName\":\"轮胎\","
            + "\"unitCode\":\"U1\",\"unitName\":\"条\",\"firstClassificationName\":\"轮胎\",\"isDecimal\":\"0\"},"
            + "{\"iconUrl\":\"\",\"classificationCode\":\"O01\",\"classificationName\":\"机油\","
            + "\"unitCode\":\"U2\",\"unitName\":\"升\",\"firstClassificationName\":\"油品\",\"isDecimal\":\"1\"}]";
    /**
     * Two purposes with P1 first. The first test sends P1 without ever picking a purpose, so the
     * first purpose in this list is the one that ends up chosen.
     */
    static final String USES = "{\"list\":[{\"itemCode\":\"P1\",\"itemName\":\"轮胎\"},{\"itemCode\":\"P2\",\"itemName\":\"保养\"}]}";

    /** 物资申领 from the home grid: two tyres, kilometres and a photo; the new requisition opens. */
    @Test
    public void materialsAreRequested() throws Exception {
        put("otm-driver/getMaterialList", MATERIALS);
        put("otm-driver/getMaterialRequisitionUse", USES);
        put("otm-driver/materialRequisition", "{\"id\":\"SL001\"}");
        // The detail reply uses the same id that the create call returns, so the detail screen's
        // number can be matched against it.
        put("otm-driver/getMaterialRequisitionDetail", "{\"id\":\"SL001\",\"kilometers\":\"12000\",\"purposeName\":\"轮胎\","
                + "\"auditStatusCode\":\"0\",\"applicantTime\":\"2026-12-17 09:00:00\","
                + "\"list\":[{\"materialCategoryName\":\"轮胎\",\"applicantCount\":2,\"unitName\":\"条\"}]}");
        // Home grid entry 3 opens goods selection marked with type 1. The modify test instead
        // opens the detail screen with type 3.
        Intent toSelect = fromHome(3, SelectMaterialActivity.class);
        assertEquals(1, toSelect.getIntExtra("material_requisition_type", 0));

        SelectMaterialActivity select = Robolectric.buildActivity(SelectMaterialActivity.class, toSelect).setup().get();
        RecyclerView list = select.findViewById(R.id.recycler_view);
        // The list fills from getMaterialList after setup, so the test waits for both goods before
        // tapping a row.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        tapInRow(list, 0, R.id.rl);
        View countPopup = popup().getContentView();
        // A single plus tap gives a count of 2, which is the applicantCount checked in the request
        // below.
        countPopup.findViewById(R.id.iv_plus).performClick();
        assertEquals("2", text(countPopup, R.id.et_count));
        click(countPopup, "确定");
        // The header counts selected goods, not units: two tyres still read as one selection.
        assertEquals("已选(1)", text(select, R.id.tv_right));
        // Tyres cannot be requested together with other goods.
        tapInRow(list, 1, R.id.rl);
        // Only the toast is checked here. The submission later carries a single item, so the oil
        // was not added.
        assertEquals("轮胎不可与其他货品同时申领", toast());

        click(select, R.id.tv_sure);
        Intent toInfo = next(select, CompleteMaterialRequisitionInfoActivity.class);
        CompleteMaterialRequisitionInfoActivity info = Robolectric.buildActivity(CompleteMaterialRequisitionInfoActivity.class, toInfo).setup().get();
        RecyclerView uses = info.findViewById(R.id.use_recycler_view);
        waitFor(() -> uses.getAdapter().getItemCount() == 2);
        // Submitting early shows the checks run in order: kilometres first, then the photo, each
        // blocking with its own toast.
        click(info, R.id.tv_sure);
        assertEquals("请输入公里数", toast());
        type(info, R.id.et_kilometers, "12000");
        click(info, R.id.tv_sure);
        assertEquals("请上传公里数照片", toast());
        // Tapping the first photo cell opens a source chooser; choosing the album lets pickPhoto
        // hand the file in.
        tapInRow(info.findViewById(R.id.photo_recycler_view), 0, R.id.image);
        click(popup().getContentView(), "从相册选择");
        pickPhoto(info, "p.jpg");
        // The photo is accepted after setup-time work finishes, and the label's counter moving to
        // 1 of 12 signals it.
        waitFor(() -> text(info, R.id.tv_photo_upload).equals("公里数照片(1/12)(必填)"));
        click(info, R.id.tv_sure);

        JsonObject sent = sent("otm-driver/materialRequisition");
        assertEquals("12000", sent.get("kilometers").getAsString());
        assertEquals("P1", sent.get("purposeCode").getAsString());
        JsonArray items = sent.getAsJsonArray("applicationDetailReqs");
        assertEquals(1, items.size());
        assertEquals("T01", items.get(0).getAsJsonObject().get("materialCategoryCode").getAsString());
        // The count arrives as a number and is compared as a double with zero tolerance.
        assertEquals(2.0, items.get(0).getAsJsonObject().get("applicantCount").getAsDouble(), 0);
        // The info screen finishes itself and starts the detail, passing the id from the create
        // reply.
        waitFor(info::isFinishing);
        Intent toDetail = next(info, MaterialRequisitionDetailActivity.class);
        assertEquals("SL001", toDetail.getStringExtra("id"));

        MaterialRequisitionDetailActivity detail = Robolectric.buildActivity(MaterialRequisitionDetailActivity.class, toDetail).setup().get();
        waitFor(() -> text(detail, R.id.tv_number).equals("申领单号：SL001"));
        assertEquals("轮胎", text(detail, R.id.tv_use));
        assertEquals("申领时间：2026-12-17 09:00:00", text(detail, R.id.tv1));
    }

    /** 修改申领 from the detail of a requisition waiting for review: its goods and photos come back and go out as a change. */
    @Test
    public void waitingRequisitionIsModified() throws Exception {
        // The waiting requisition carries purpose P2, one photo and 4 units of oil. Each of these
        // must survive the round trip into the modify request.
        put("otm-driver/getMaterialRequisitionDetail", "{\"id\":\"SL001\",\"kilometers\":\"12000\",\"purposeCode\":\"P2\",\"purposeName\":\"保养\","
                + "\"auditStatusCode\":\"0\",\"applicantTime\":\"2026-12-17 09:00:00\","
                + "\"resourcesResList\":[{\"name\":\"k.png\",\"resourcesUrl\":\"http://127.0.0.1/files/k.png\"}],"
                + "\"list\":[{\"materialCategoryCode\":\"O01\",\"materialCategoryName\":\"机油\",\"applicantCount\":4,\"unitName\":\"升\"}]}");
        put("otm-driver/getMaterialList", MATERIALS);
        put("otm-driver/getMaterialRequisitionUse", USES);
        put("otm-driver/modifyMaterialRequisition", "{\"id\":\"SL001\"}");
        // The detail is opened as type 3 for a record with auditStatusCode 0. The wait covers the
        // load, after which the modify button shows.
        MaterialRequisitionDetailActivity detail = Robolectric.buildActivity(MaterialRequisitionDetailActivity.class,
                new Intent(app, MaterialRequisitionDetailActivity.class).putExtra("id", "SL001").putExtra("material_requisition_type", 3))
                .setup().get();
        waitFor(() -> detail.findViewById(R.id.tv_sure).isShown());
        click(detail, R.id.tv_sure);
        Intent toSelect = next(detail, SelectMaterialActivity.class);
        // Because the id is passed on, the selection screen restores the saved goods instead of
        // starting empty, as the wait for 已选(1) shows.
        assertEquals("SL001", toSelect.getStringExtra("id"));

        SelectMaterialActivity select = Robolectric.buildActivity(SelectMaterialActivity.class, toSelect).setup().get();
        waitFor(() -> text(select, R.id.tv_right).equals("已选(1)"));
        click(select, R.id.tv_sure);
        CompleteMaterialRequisitionInfoActivity info = Robolectric.buildActivity(CompleteMaterialRequisitionInfoActivity.class,
                next(select, CompleteMaterialRequisitionInfoActivity.class)).setup().get();
        // Kilometres and the saved photo are prefilled, so submitting straight away passes both
        // checks that blocked the first test.
        waitFor(() -> text(info, R.id.et_kilometers).equals("12000"));
        assertEquals("公里数照片(1/12)(必填)", text(info, R.id.tv_photo_upload));
        click(info, R.id.tv_sure);

        // The change goes to its own endpoint and carries the id, with the existing photo sent
        // back as one image URL.
        JsonObject sent = sent("otm-driver/modifyMaterialRequisition");
        assertEquals("SL001", sent.get("id").getAsString());
        assertEquals("P2", sent.get("purposeCode").getAsString());
        assertEquals(4.0, sent.getAsJsonArray("applicationDetailReqs").get(0).getAsJsonObject().get("applicantCount").getAsDouble(), 0);
        assertEquals(1, sent.getAsJsonArray("imageUrls").size());
        waitFor(info::isFinishing);
        assertEquals("SL001", next(info, MaterialRequisitionDetailActivity.class).getStringExtra("id"));
    }
}
