/*
 * Contract through which the SDK core drives one channel plug-in. Steps that have an outcome
 * (init, login, pay, age check) answer through PlatformCallBackListener, while exit and logout
 * take the plainer CallBackListener. The tests always run initPlatformSdk before any other step.
 */
package com.melvenor.game.sdk.platform;

import android.app.Activity;
import android.view.KeyEvent;

import com.melvenor.game.sdk.CallBackListener;
import com.melvenor.game.sdk.GameSdkSetting;
import com.melvenor.game.sdk.data.bean.GameRoleInfo;

/** What the SDK core calls on a channel plug-in. */
public interface IPlatformSdk {
    void initPlatformSdk(Activity activity, GameSdkSetting sboranSdkSetting, PlatformCallBackListener platformCallBackListener);
    void loginPlatformSdk(Activity activity, GameSdkSetting sboranSdkSetting, PlatformCallBackListener platformCallBackListener);
    /**
     * The tests expect the yuan amount to reach the channel in fen, so 6.0 arrives as 600.
     */
    void payPlatformSdk(Activity activity, PayData payData, GameSdkSetting sboranSdkSetting, PlatformCallBackListener platformCallBackListener);
    void commitGameRole(Activity activity, GameRoleInfo gameRoleInfo);
    void checkAge(Activity activity, GameSdkSetting sboranSdkSetting, PlatformCallBackListener platformCallBackListener);
    boolean exitGame(Activity activity, int keyCode, KeyEvent event, CallBackListener onExitGameListener);
    void setOnAuthenticationListener(CallBackListener onAuthenticationListener);
    void setOnLogoutListener(CallBackListener onLogoutListener);
    /**
     * The tests expect logout to answer the listener given to setOnLogoutListener, not the one
     * passed here.
     */
    void logOutPlatformSdk(CallBackListener onLogoutListener);
    void showFloatView(Activity activity);
    void closeFloatView(Activity activity);
    void onLiuLianInitComplete(Activity activity, GameSdkSetting sboranSdkSetting);
    IPlatformSdkLifecycle getLifecycle();
    String getPlatformName(Activity activity);
    String getPayWayCode(Activity activity);
    boolean hasSplashPage();
}
