/*
 * Robolectric tests drive the WeChat plugin singleton the way the game does. setUp gives it an app
 * id plus a Unity receiver object and method. Each test then registers the WeChat package, makes a
 * call and checks the Intent started toward WeChat's package and its extras. System.out is
 * captured for each test and restored afterwards, because the plugin's messages to the game show
 * up there as "UnitySendMessage object.method json" lines.
 */
package com.lannovex.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import com.symenix.unity.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unity3d.player.UnityPlayerActivity;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * Collects everything printed during a test, including the UnitySendMessage lines the login
     * test searches.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * Saved so tearDown can put the real stream back; otherwise later tests would keep printing
     * into this test's buffer.
     */
    private final PrintStream console = System.out;
    private Application app;
    private Main wechat;

    @Before
    public void setUp() {
        // Autoflush is on, so each printed line is already in the buffer when the assertions read
        // it.
        System.setOut(new PrintStream(out, true));
        app = RuntimeEnvironment.getApplication();
        wechat = Main.Instance();
        // The app id passed here comes back later as the KEY_APP_ID and wx_pay_app_id extras. The
        // receiver object and method reappear as "WeChatReceiver.OnWeChatResp" in the login
        // answer.
        wechat.Awake(app, "wx5d1", "WeChatReceiver", "OnWeChatResp");
    }

    @After
    public void tearDown() {
        System.setOut(console);
    }

    /**
     * Registering a PackageInfo under WXAPIFactory.WECHAT_PACKAGE in the shadow package manager is
     * enough for IsWechatInstalled to turn true, and for the plugin to start WeChat.
     */
    private void installWeChat() {
        PackageInfo info = new PackageInfo();
        info.packageName = WXAPIFactory.WECHAT_PACKAGE;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** The intent the plugin handed to WeChat. */
    private Bundle delivered() {
        // getNextStartedActivity takes the oldest started intent off the shadow's queue, so
        // repeated calls within one test walk through the requests in order. When nothing was
        // started it returns null and the next line fails the test.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WXAPIFactory.WECHAT_PACKAGE, intent.getPackage());
        return intent.getExtras();
    }

    @Test
    public void setupFindsWeChatByItsPackage() {
        assertFalse(wechat.IsWechatInstalled());
        installWeChat();
        assertTrue(wechat.IsWechatInstalled());
    }

    @Test
    public void loginAnswerReachesTheGame() {
        // The player activity is set up before Login and torn down only after the entry activity
        // has run, so the answer arrives while a game activity is alive.
        ActivityController<UnityPlayerActivity> player = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        installWeChat();
        // The game asks for the plugin again for each call.
        Main.Instance().Login();
        Bundle req = delivered();
        assertEquals("wx5d1", req.getString(WXAPIFactory.KEY_APP_ID));

        // WeChat's part: the user agrees and WeChat answers the caller's entry activity.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "0a1B2c";
        // Echoes the request's wx_auth_state; the expected output shows it as "Login", so that is
        // the state the plugin put in the request.
        resp.state = req.getString("wx_auth_state");
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        // Only create() is run, which hands the answer bundle to the entry activity's onCreate as
        // its intent extras.
        Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtras(answer)).create();
        player.pause().stop().destroy();

        // The printed text doubles as the failure message. errCode is 0 because the response never
        // sets it and the int field defaults to 0.
        assertTrue(out.toString(), out.toString().contains("UnitySendMessage WeChatReceiver.OnWeChatResp {\"type\":1,"
                + "\"errCode\":0,\"code\":\"0a1B2c\",\"state\":\"Login\"}"));
    }

    @Test
    public void payHandsTheOrderToWeChat() {
        installWeChat();
        // Only the app id, prepay id and sign are checked below; the app id comes from Awake, not
        // from these arguments.
        wechat.Pay("1900000109", "wx2017033010242291fcfe0db70013231072", "Sign=WXPay", "5K8264ILTKCH16CQ", "1412000000", "C380BEC2");
        Bundle req = delivered();
        assertEquals("wx5d1", req.getString("wx_pay_app_id"));
        assertEquals("wx2017033010242291fcfe0db70013231072", req.getString("wx_pay_prepay_id"));
        assertEquals("C380BEC2", req.getString("wx_pay_sign"));
    }

    @Test
    public void shareReturnsTheTransactionWeChatGets() {
        installWeChat();
        // The returned transaction starts with the message kind ("webpage", and "img" below) and
        // equals the KEY_TRANSACTION extra sent to WeChat. Timeline sharing sends scene 1, while
        // session sharing sends scene 0.
        String web = wechat.ShareWebTimeLine("https://example.org/game", "Play", "Join me");
        Bundle req = delivered();
        assertTrue(web.startsWith("webpage"));
        assertEquals(web, req.getString(BaseResp.KEY_TRANSACTION));
        assertEquals(1, req.getInt("wx_send_scene"));
        assertEquals("https://example.org/game", req.getString("wx_webpage_url"));

        String img = wechat.ShareImageSession("/sdcard/shot.png", "Score", "My best");
        req = delivered();
        assertTrue(img.startsWith("img"));
        assertEquals(img, req.getString(BaseResp.KEY_TRANSACTION));
        assertEquals(0, req.getInt("wx_send_scene"));
        assertEquals("/sdcard/shot.png", req.getString("wx_image_path"));
    }

    @Test
    public void openWeChatStartsItOnlyWhenInstalled() {
        // Without the package, OpenWeChat returns false; the true case then has to start a
        // launcher-category intent aimed at the WeChat package.
        assertFalse(wechat.OpenWeChat());
        installWeChat();
        assertTrue(wechat.OpenWeChat());
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WXAPIFactory.WECHAT_PACKAGE, intent.getPackage());
        assertTrue(intent.hasCategory(Intent.CATEGORY_LAUNCHER));
    }
}
