/* Stand-in for the DuoYou game SDK, which no registry serves: only the members the plug-in calls. */
package com.duoyou.gamesdk.openapi;

import android.app.Activity;
import android.util.Log;

import java.util.UUID;

public class DyApiImpl {
    private static final String TAG = "DyApi";
    private static DyApiImpl sDyApi = new DyApiImpl();

    private OnLoginCallback mLoginCallback;
    private String mUserId;
    private String mUsername;
    private boolean mClickExit;

    public static DyApiImpl getDyApi() {
        return sDyApi;
    }

    /** Driver: the account that login signs in; none (null) fails. */
    public void setAccount(String userId, String username) {
        mUserId = userId;
        mUsername = username;
    }

    /** Driver: the player's choice on exit; false (stay) by default. */
    public void setClickExit(boolean clickExit) {
        mClickExit = clickExit;
    }

    public void onCreate(Activity activity) {
        Log.i(TAG, "onCreate " + activity.getClass().getSimpleName());
    }

    public void setLoginCallback(OnLoginCallback loginCallback) {
        mLoginCallback = loginCallback;
    }

    public void login(Activity activity, boolean portrait) {
        if (mUserId == null) {
            mLoginCallback.onLoginFailed("-1", "no account signed in");
        } else {
            mLoginCallback.onLoginSuccess(new DyLoginResult(mUserId + "-" + UUID.randomUUID(), mUserId, mUsername));
        }
    }

    /** Always unpaid: there is no billing here. */
    public void pay(Activity activity, DyPayInfo payInfo, OnPayCallback payCallback) {
        payCallback.onPayFailure("-1", "unpaid: order " + payInfo.values.get("gameOrderId")
                + ", " + payInfo.values.get("amount") + " fen");
    }

    public void uploadRoleInfo(Activity activity, DyRoleInfo roleInfo) {
        Log.i(TAG, "uploadRoleInfo " + roleInfo.values);
    }

    public void exist(Activity activity, OnExitCallback exitCallback) {
        exitCallback.onExitCallback(mClickExit);
    }

    public void loginOut() {
        mLoginCallback.onLogOut("duoyou");
    }
}
