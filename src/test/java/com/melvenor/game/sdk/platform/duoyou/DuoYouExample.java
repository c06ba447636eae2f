/*
 * Robolectric walk-through that drives the DuoYou plug-in through every step once and asserts
 * nothing. It prints each callback and, through ShadowLog, each Android log line. A local
 * login-check server for appId 10086 is started first and named in sdk.server, so that login's
 * check reaches it; the server is stopped at the end.
 */
package com.melvenor.game.sdk.platform.duoyou;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.duoyou.gamesdk.openapi.DyApiImpl;
import com.melvenor.game.sdk.GameSdkSetting;
import com.melvenor.game.sdk.data.bean.GameRoleInfo;
import com.melvenor.game.sdk.platform.PayData;
import com.melvenor.game.sdk.platform.PlatformCallBackListener;
import com.melvenor.game.server.LoginCheckServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start: the SDK core's part, on Robolectric, printing each job's result. */
@RunWith(RobolectricTestRunner.class)
public class DuoYouExample {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        LoginCheckServer server = new LoginCheckServer("10086");
        // Set before login, because TwitterRestClient reads the property as each request starts.
        System.setProperty("sdk.server", server.getUrl());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GameSdkSetting setting = new GameSdkSetting();
        PlatformCallBackListener print = (code, msg, flag) -> System.out.println("callBack " + code + " " + msg);
        DuoYouGameSdkImpl sdk = new DuoYouGameSdkImpl();

        sdk.initPlatformSdk(activity, setting, print);
        // Without an account the DuoYou login fails before any request is made.
        DyApiImpl.getDyApi().setAccount("u1001", "player");
        sdk.loginPlatformSdk(activity, setting, print);
        Thread.sleep(2000);
        // The reply is posted to the main looper, which Robolectric runs only on idle(). There is
        // one fixed wait, so a reply slower than 2 seconds is never printed.
        shadowOf(Looper.getMainLooper()).idle();
        GameRoleInfo role = new GameRoleInfo();
        role.setUploadType(3);
        role.setRoleLevel("1");
        role.setFightingCapacity("100");
        role.setRoleVip("0");
        sdk.commitGameRole(activity, role);
        PayData payData = new PayData();
        payData.setBoRanOrderNum("BR-1");
        payData.setMoney(6.0);
        payData.setRoleVip("0");
        sdk.payPlatformSdk(activity, payData, setting, print);
        sdk.checkAge(activity, setting, print);
        sdk.setOnLogoutListener((code, msg) -> System.out.println("callBack " + code + " " + msg));
        sdk.logOutPlatformSdk(null);
        System.out.println("exitGame (the player stays) " + sdk.exitGame(activity, 4, null, null) + ", finishing " + activity.isFinishing());
        server.stop();
    }
}
