/*
 * Tests DuoYouGameSdkImpl under Robolectric, recording each plug-in result in calls as "code msg
 * flag" and comparing the list's string. JUnit builds a new instance per test, so activity, sdk
 * and calls are fresh, and setUp's init runs first. Login runs against a local login-check server
 * named in sdk.server, one pay test swaps the DuoYou API's static singleton by reflection, and
 * role upload is read back from the DyApi log.
 */
package com.melvenor.game.sdk.platform.duoyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.duoyou.gamesdk.openapi.DyApiImpl;
import com.duoyou.gamesdk.openapi.DyPayInfo;
import com.duoyou.gamesdk.openapi.DyPayResult;
import com.duoyou.gamesdk.openapi.OnPayCallback;
import com.melvenor.game.sdk.GameSdkSetting;
import com.melvenor.game.sdk.data.bean.GameRoleInfo;
import com.melvenor.game.sdk.platform.PayData;
import com.melvenor.game.sdk.platform.PlatformCallBackListener;
import com.melvenor.game.server.LoginCheckServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DuoYouGameSdkImplTest {
    private final List<String> calls = new ArrayList<>();
    private final PlatformCallBackListener record = (code, msg, flag) -> calls.add(code + " " + msg + " " + flag);
    private final GameSdkSetting setting = new GameSdkSetting();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final DuoYouGameSdkImpl sdk = new DuoYouGameSdkImpl();
    private LoginCheckServer server;

    @Before
    public void setUp() throws Exception {
        // The DuoYou API is one static object shared by all tests, and a login test clears its
        // account, so each test sets the account again.
        DyApiImpl.getDyApi().setAccount("u1001", "player");
        sdk.initPlatformSdk(activity, setting, record);
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    /** Logs in against a login-check server for appId under path; returns the calls the login brings. */
    private String login(String appId, String path) throws Exception {
        server = new LoginCheckServer(appId);
        // TwitterRestClient swaps only scheme and host, so path lands in front of the request's
        // own path; "/missing" therefore puts the request outside the server's context.
        System.setProperty("sdk.server", server.getUrl() + path);
        calls.clear();
        sdk.loginPlatformSdk(activity, setting, record);
        // Waits at most 500 × 20 ms, about 10 s. Robolectric runs the posted reply only on idle(),
        // and the loop ends at the first result.
        for (int i = 0; i < 500 && calls.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.stop();
        return calls.toString();
    }

    @Test
    public void initReadsTheIniAndReportsSuccess() {
        assertEquals("[1 初始化成功 false]", calls.toString());
        assertEquals("10086", DuoYouGameData.appId);
        assertEquals("sample-app-key", DuoYouGameData.gameKey);
        assertEquals("com.example.game.MainActivity", DuoYouGameData.mainActivity);
    }

    @Test
    public void loginSucceedsOnlyWhenTheServerAcceptsIt() throws Exception {
        // The server answers HTTP 200 either way and puts its verdict in the body. Success is code
        // 3 with the user id. Code 5 comes from three cases: a server built for 20000 accepts only
        // a path ending in 20000, "/missing" finds no context, and without an account the DuoYou
        // login fails with its own message.
        assertEquals("[3 u1001 false]", login("10086", ""));
        assertEquals("[5 登录验证失败 false]", login("20000", ""));
        assertEquals("[5 登录验证失败 false]", login("10086", "/missing"));
        DyApiImpl.getDyApi().setAccount(null, null);
        assertEquals("[5 no account signed in false]", login("10086", ""));
    }

    private PayData order(String vip) {
        PayData payData = new PayData();
        payData.setBoRanOrderNum("BR-1");
        payData.setMoney(6.0);
        payData.setRoleVip(vip);
        return payData;
    }

    @Test
    public void payAsksForFenAndReportsUnpaidOrThrowsOnABadVip() {
        calls.clear();
        sdk.payPlatformSdk(activity, order("3"), setting, record);
        // 6.0 yuan is asked for as 600 fen, and the unpaid DuoYou answer arrives as code 8 with
        // its message.
        assertEquals("[8 unpaid: order BR-1, 600 fen false]", calls.toString());
        assertThrows(NumberFormatException.class, () -> sdk.payPlatformSdk(activity, order("vip3"), setting, record));
        // The bad VIP throws before any result, so calls keeps only the first one.
        assertEquals(1, calls.size());
    }

    @Test
    public void paidReportsThePlatformOrderNumber() throws Exception {
        // Swaps in an API whose pay succeeds with DY-9, expected as code 6. The finally restores
        // the unpaid one, so later tests see it even if pay throws.
        Field field = DyApiImpl.class.getDeclaredField("sDyApi");
        field.setAccessible(true);
        Object unpaid = field.get(null);
        field.set(null, new DyApiImpl() {
            @Override
            public void pay(Activity activity, DyPayInfo payInfo, OnPayCallback payCallback) {
                payCallback.onPaySuccess(new DyPayResult("DY-9"));
            }
        });
        calls.clear();
        try {
            sdk.payPlatformSdk(activity, order("3"), setting, record);
        } finally {
            field.set(null, unpaid);
        }
        assertEquals("[6 DY-9 false]", calls.toString());
    }

    private String upload(int uploadType) {
        GameRoleInfo role = new GameRoleInfo();
        role.setUploadType(uploadType);
        role.setRoleId("r7");
        role.setRoleLevel("30");
        role.setFightingCapacity("12345");
        role.setRoleVip("2");
        // Clears earlier logs so that get(0) is this upload's DyApi line.
        ShadowLog.clear();
        sdk.commitGameRole(activity, role);
        return ShadowLog.getLogsForTag("DyApi").get(0).msg;
    }

    @Test
    public void roleUploadCarriesTheTypeAndValues() {
        String levelUp = upload(4);
        // The map keeps setting order, so the unbroken "roleLevel=30, power=12345, vip=2" needs
        // those three set one after another.
        assertTrue(levelUp, levelUp.startsWith("uploadRoleInfo {type=levelUp, ") && levelUp.contains("roleId=r7")
                && levelUp.contains("roleLevel=30, power=12345, vip=2") && levelUp.contains("profession=无"));
        assertFalse(upload(5).contains("type="));
    }

    @Test
    public void checkAgeAnswersFour() {
        calls.clear();
        sdk.checkAge(activity, setting, record);
        assertEquals("[10 4 false]", calls.toString());
    }

    @Test
    public void logoutAnswersTheListenerSetFirst() {
        calls.clear();
        sdk.setOnLogoutListener((code, msg) -> calls.add(code + " " + msg));
        // Only the listener set first is answered, with code 215; the listener passed here is not
        // called.
        sdk.logOutPlatformSdk((code, msg) -> calls.add("passed listener"));
        assertEquals("[215 注销成功]", calls.toString());
    }

    @Test
    public void exitReturnsAndThePlayerWhoStaysKeepsTheActivity() {
        // exitGame is expected to return false without using the null event or listener.
        assertFalse(sdk.exitGame(activity, 4, null, null));
        assertFalse(activity.isFinishing());
    }
}
