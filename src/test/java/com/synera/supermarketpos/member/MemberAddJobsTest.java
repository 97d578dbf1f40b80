/*
 * Covers adding a member with a face, a scanned card number, an NFC inner card and a birthday. It
 * also covers looking a member up by face or NFC card from Home, and capturing a face photo on the
 * face record screen. showLiveFace is the shared step on the liveness screen: it asks the host to
 * present a live face labeled with the given word and then confirms. Passing 李四 both when adding
 * and when searching is how the test expects the stored face to be found later. The capture test
 * drives FaceActivity through Robolectric's fake surface holder and shadow camera.
 */
package com.synera.supermarketpos.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.mlsdk.face.MLFaceAnalyzer;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.activity.MainActivity;
import com.synera.supermarketpos.testsupport.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.time.Duration;

/** Job 26 (add a member), job 24's face and NFC card lookups, job 55 (face photo capture). */
@RunWith(RobolectricTestRunner.class)
public class MemberAddJobsTest {
    @Rule
    public final AppHost host = new AppHost();

    /** On the liveness screen: the camera sees a live face, the person taps 确定. */
    private void showLiveFace(String word) {
        // Callers must already be on the liveness screen, and the host has to report that it
        // presented the face before 确定 is tapped.
        assertTrue(host.top() instanceof LiveDetectionActivity);
        assertTrue(host.face(word));
        host.click("btn_submit");
        host.settle(Duration.ofMillis(500));
    }

    @Test
    public void addAMemberWithScannedCardInnerCardBirthdayAndFaceThenFindThemByFace() throws Exception {
        host.logIn();
        host.click("member_button");
        host.settle(Duration.ofMillis(500));
        host.click(host.findText("添加"));
        assertTrue(host.top() instanceof MemberAddActivity);

        // face: the camera permission is asked first, then the liveness check
        host.click("get_photo");
        // act_neg answers the camera permission prompt that comes before the liveness check.
        host.click("act_neg");
        host.settle(Duration.ofMillis(300));
        showLiveFace("李四");
        assertTrue(host.top() instanceof MemberAddActivity);
        // card number by scan, inner card by NFC, birthday by the date dialog
        host.click("btn_add_card");
        // feedScan hands a code to the waiting scanner; the scanned 20002 fills the card number
        // field.
        assertTrue(RemoteView.feedScan("20002"));
        host.settle(Duration.ofMillis(300));
        assertEquals("20002", host.text("et_card_number"));
        // The tag id 44332211 shows as 11223344, so the inner card number is the tag's bytes in
        // reverse order.
        host.holdCard("44332211");
        assertEquals("11223344", host.text("tv_inter_card"));
        host.click("tv_birthday");
        // Confirming the date dialog unchanged still writes a date in yyyy-MM-dd form.
        host.click("confirmBtn");
        assertTrue(host.text("tv_birthday").matches("\\d{4}-\\d{2}-\\d{2}"));

        host.type("edt_name", "李四");
        host.type("exchange_rate", "13900000002");
        host.type("edt_password", "123456");
        host.type("edt_password2", "654321");
        host.click(host.findText("保存"));
        // Mismatched passwords are refused on the device and the form stays open.
        assertEquals("两次输入的密码不一致", host.toast());
        host.type("edt_password2", "123456");
        // 张三's card number is taken: the server refuses and the form stays
        host.type("et_card_number", "10001");
        host.click(host.findText("保存"));
        host.settle(Duration.ofMillis(1000));
        assertEquals("会员卡号已存在.", host.toast());
        assertEquals(R.mipmap.toast_bg_warning, host.toastIcon());
        assertTrue(host.top() instanceof MemberAddActivity);
        host.type("et_card_number", "20002");
        host.click(host.findText("保存"));
        // The longer pause covers the server round trip before the screen changes to the member
        // list.
        host.settle(Duration.ofMillis(1500));

        assertTrue(host.top() instanceof MemberListActivity);
        // the list puts the new member first
        assertEquals("李四", host.text("member_name_text"));

        // the registered face finds the new member from Home
        host.back();
        host.click("face_button");
        showLiveFace("李四");
        host.settle(Duration.ofMillis(1500));
        // The face lookup opens the detail of the matched member, whose phone is the one typed
        // into exchange_rate.
        assertTrue(host.top() instanceof MemberDetailActivity);
        assertEquals("李四", host.text("member_name_text"));
        assertEquals("13900000002", host.text("member_phone_text"));
    }

    @Test
    public void anUnknownFaceOrCardFindsNobodyAndTheSeedCardFindsItsMember() throws Exception {
        host.logIn();
        host.click("face_button");
        host.click("act_neg");
        host.settle(Duration.ofMillis(300));
        // An unregistered face leaves Home in place and shows the no-match toast.
        showLiveFace("nobody");
        host.settle(Duration.ofMillis(1500));
        assertTrue(host.top() instanceof MainActivity);
        assertEquals("未找到匹配的会员.", host.toast());

        // An unknown card gives a different message from the face lookup and also stays on Home.
        host.holdCard("01020304");
        assertEquals("查询不到会员信息", host.toast());
        assertTrue(host.top() instanceof MainActivity);
        // 张三's card A1B2C3D4
        host.holdCard("D4C3B2A1");
        assertTrue(host.top() instanceof MemberDetailActivity);
        assertEquals("张三", host.text("member_name_text"));
    }

    @Test
    public void captureAFacePhotoOnceAFaceIsInView() {
        host.logIn();
        // Opens the face record route with request code 5 from the current top activity, so the
        // result goes back to that activity.
        ARouter.getInstance().build("/face/record").navigation(host.top(), 5);
        host.settle(Duration.ofMillis(300));
        FaceActivity screen = (FaceActivity) host.top();
        SurfaceView surface = (SurfaceView) host.find("surface", 0);
        // The fake holder does not fire its callbacks by itself; calling surfaceCreated on each
        // one is what lets FaceActivity set up the camera that is read next.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        Camera camera = lastCamera(screen);
        ShadowCamera shadowCamera = shadowOf(camera);
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Preview frames take 1.5 bytes per pixel (YUV 4:2:0), so a 640×480 preview needs
        // 640·480·3/2 = 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];

        // With no face in view, 22 frames still leave the face overlay hidden.
        MLFaceAnalyzer.setFacesInView(0);
        for (int i = 0; i < 22; i++) shadowCamera.invokePreviewCallback(frame);
        host.settle(Duration.ofMillis(300));
        assertEquals(View.GONE, screen.findViewById(host.id("face_view_layout")).getVisibility());

        // One frame with a face is enough for save_image to return RESULT_OK, with a path to an
        // existing file under scanResult.
        MLFaceAnalyzer.setFacesInView(1);
        shadowCamera.invokePreviewCallback(frame);
        host.settle(Duration.ofMillis(300));
        host.click("save_image");
        host.settle(Duration.ofMillis(300));
        assertTrue(host.top() instanceof MainActivity);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(new File(shadowOf(screen).getResultIntent().getStringExtra("scanResult")).isFile());
    }

    /**
     * Reads FaceActivity's private camera field by reflection; a missing or inaccessible field
     * fails the test with IllegalStateException.
     */
    private static Camera lastCamera(FaceActivity screen) {
        try {
            java.lang.reflect.Field field = FaceActivity.class.getDeclaredField("camera");
            field.setAccessible(true);
            return (Camera) field.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
