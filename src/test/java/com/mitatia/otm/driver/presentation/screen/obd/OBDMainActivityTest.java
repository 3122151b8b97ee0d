/*
 * Covers the OBD screens reached from OBDMainActivity: the device list with binding and unbinding,
 * the bind form's VIN length check, the bind detail, the two monitoring web tabs and the mine tab
 * with sign-out. openDevices registers the version check and the two-device list, switches to the
 * equipment tab and waits until the second device is shown. E1 is unbound (bindingStatusCode 0)
 * and is the one bound through 绑定, while E2 is bound to a car and is the one removed through 解绑.
 * The bind flow goes through a permission request, the VIN scanner's result and
 * EquipmentBindActivity, each step handing its Intent to the next.
 */
package com.mitatia.otm.driver.presentation.screen.obd;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.mitatia.otm.driver.R;
import com.mitatia.otm.driver.data.network.ApiConstants;
import com.mitatia.otm.driver.presentation.screen.ReportTest;
import com.mitatia.otm.driver.presentation.screen.login.LoginPasswordActivity;
import com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage.EquipmentBindActivity;
import com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage.EquipmentBindDetailActivity;
import com.mitatia.otm.driver.presentation.screen.obd.mine.OBDMyInformationActivity;
import com.mitatia.otm.driver.presentation.screen.scanning.NewMassLossScanVinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OBDMainActivityTest extends ReportTest {

    /**
     * E1 has no VIN and bindingStatusCode 0; E2 already carries a VIN with bindingStatusCode 1.
     */
    private static final String DEVICES = "{\"total\":2,\"list\":["
            + "{\"id\":\"E1\",\"simNo\":\"SIM001\",\"currentStatus\":\"在线\",\"createdTime\":\"2026-12-01\",\"bindingStatusCode\":\"0\"},"
            + "{\"id\":\"E2\",\"simNo\":\"SIM002\",\"vin\":\"LSVAM4187C2184847\",\"bindingStatusCode\":\"1\"}]}";

    private OBDMainActivity openDevices() {
        put("otm-driver/getVersionUpdate", null);
        put("otm-driver/getEquipmentManageList", DEVICES);
        OBDMainActivity a = Robolectric.buildActivity(OBDMainActivity.class).setup().get();
        click(a, R.id.tv_equipment_manage);
        waitFor(() -> findText(a.getWindow().getDecorView(), "SIM002") != null);
        return a;
    }

    @Test
    public void bindsADeviceToAScannedCar() throws Exception {
        OBDMainActivity a = openDevices();
        // The list query sends the user's name as claimByName.
        assertEquals("张三", sent("otm-driver/getEquipmentManageList").get("claimByName").getAsString());
        click(a.getWindow().getDecorView(), "绑定");
        // Tapping 绑定 first requests permissions; the test grants them on the application and then
        // calls onRequestPermissionsResult itself with both results 0, which is
        // PERMISSION_GRANTED.
        ShadowActivity.PermissionsRequest ask = shadowOf(a).getLastRequestedPermission();
        shadowOf(app).grantPermissions(ask.requestedPermissions);
        a.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{0, 0});
        Intent scan = shadowOf(a).getNextStartedActivity();
        assertEquals(NewMassLossScanVinActivity.class.getName(), scan.getComponent().getClassName());
        // The scanner returns result code 1 with a vin extra; after idling, the activity starts
        // the bind form carrying that VIN and E1's SIM number.
        shadowOf(a).receiveResult(scan, 1, new Intent().putExtra("vin", "LFV2A21K6D4012345"));
        shadowOf(getMainLooper()).idle();
        Intent bind = shadowOf(a).getNextStartedActivity();
        assertEquals(EquipmentBindActivity.class.getName(), bind.getComponent().getClassName());

        EquipmentBindActivity b = Robolectric.buildActivity(EquipmentBindActivity.class, bind).setup().get();
        assertEquals("SIM001", text(b, R.id.tv_equipment_num_value));
        assertEquals("LFV2A21K6D4012345", text(b, R.id.et_vin_value));
        put("otm-driver/equipmentBind", null);
        click(b, R.id.tv_sure);
        // The bind request pairs the device id E1 with the scanned VIN.
        JsonObject body = sent("otm-driver/equipmentBind");
        assertEquals("E1", body.get("id").getAsString());
        assertEquals("LFV2A21K6D4012345", body.get("vin").getAsString());
        // A successful bind finishes the form and then toasts 绑定成功.
        waitFor(b::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anInterruptedCameraRequestOnlySaysSo() throws Exception {
        OBDMainActivity a = openDevices();
        click(a.getWindow().getDecorView(), "绑定");
        ShadowActivity.PermissionsRequest ask = shadowOf(a).getLastRequestedPermission();
        // Empty permission and result arrays, as delivered when the request is interrupted, must
        // still end in the 权限被禁用 toast.
        a.onRequestPermissionsResult(ask.requestCode, new String[0], new int[0]);
        assertEquals("权限被禁用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aVinMustHave17Characters() throws Exception {
        EquipmentBindActivity b = Robolectric.buildActivity(EquipmentBindActivity.class,
                new Intent().putExtra("id", "E1").putExtra("sim_no", "SIM001").putExtra("vin", "LFV2A21K6D401")).setup().get();
        click(b, R.id.tv_sure);
        assertEquals("请输入17位VIN码", ShadowToast.getTextOfLatestToast());
        assertNull(server.awaitRequest("otm-driver/equipmentBind", 300));
    }

    @Test
    public void unbindsADeviceAndOpensADetail() throws Exception {
        OBDMainActivity a = openDevices();
        click(a.getWindow().getDecorView(), "解绑");
        // The unbind endpoint is registered after the first tap but before 确定 in the popup, which
        // is the tap that sends the request.
        put("otm-driver/equipmentUnbind", null);
        click(popup().getContentView(), "确定");
        // Unbind sends the ids as an array, with E2 first.
        assertEquals("E2", sent("otm-driver/equipmentUnbind").getAsJsonArray("ids").get(0).getAsString());
        waitFor(() -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()));

        // The row is found by its SIM002 text and tapped on cl_item, which opens the bind detail
        // for E2.
        clickRow(a.getWindow().getDecorView(), "SIM002", R.id.cl_item);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(EquipmentBindDetailActivity.class.getName(), detail.getComponent().getClassName());
        put("otm-driver/getEquipmentBindDetail", "{\"id\":\"E2\",\"simNo\":\"SIM002\",\"vin\":\"LSVAM4187C2184847\","
                + "\"iotNo\":\"IOT9\",\"bindingStatusName\":\"已绑定\"}");
        EquipmentBindDetailActivity d = Robolectric.buildActivity(EquipmentBindDetailActivity.class, detail).setup().get();
        waitFor(() -> "IOT9".equals(text(d, R.id.tv_thing_internet_num_value)));
        assertEquals("已绑定", text(d, R.id.tv_bind_status_value));
        // The detail reply has no organization field, so that value shows "--".
        assertEquals("--", text(d, R.id.tv_organization_value));
    }

    @Test
    public void monitoringTabsShowTheirPages() {
        OBDMainActivity a = Robolectric.buildActivity(OBDMainActivity.class).setup().get();
        // Idling lets the default tab's fragment attach before it is looked up by tag, so its
        // WebView has already loaded SYNTHESIZE_MONITOR_URL.
        shadowOf(getMainLooper()).idle();
        WebView monitor = a.getSupportFragmentManager().findFragmentByTag(SynthesizeMonitorFragment.class.getName())
                .getView().findViewById(R.id.web_view);
        assertEquals(ApiConstants.SYNTHESIZE_MONITOR_URL, shadowOf(monitor).getLastLoadedUrl());

        click(a, R.id.tv_history_track);
        android.view.View track = a.getSupportFragmentManager().findFragmentByTag(HistoryTrackFragment.class.getName()).getView();
        assertEquals("历史轨迹", text(track, R.id.tv_title));
        WebView web = track.findViewById(R.id.web_view);
        assertEquals(ApiConstants.HISTORY_TRACK_URL, shadowOf(web).getLastLoadedUrl());
        // The 刷新 button reloads the history WebView once instead of loading a new URL.
        click(track, "刷新");
        assertEquals(1, shadowOf(web).getReloadInvocations());
    }

    @Test
    public void mineTabOpensInformationAndSignsOut() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        OBDMainActivity a = Robolectric.buildActivity(OBDMainActivity.class).setup().get();
        click(a, R.id.tv_obd_mine);
        // Each tab's fragment is found under its class name as the tag.
        android.view.View mine = a.getSupportFragmentManager().findFragmentByTag(
                com.mitatia.otm.driver.presentation.screen.obd.mine.OBDMineFragment.class.getName()).getView();
        assertEquals("张三", text(mine, R.id.tv_name));

        click(mine, "我的信息");
        Intent info = shadowOf(a).getNextStartedActivity();
        OBDMyInformationActivity i = Robolectric.buildActivity(OBDMyInformationActivity.class, info).setup().get();
        assertEquals("13800000000", text(i, R.id.tv_phone_number));

        click(mine, "退出登录");
        // Signing out needs the popup's 确定; it starts LoginPasswordActivity and removes the token
        // from the otm_driver_SP preferences.
        click(popup().getContentView(), "确定");
        assertEquals(LoginPasswordActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertNull(app.getSharedPreferences("otm_driver_SP", Context.MODE_PRIVATE).getString("token", null));
    }
}
