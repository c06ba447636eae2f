/* Stand-in for the DuoYou game SDK, which no registry serves: only the members the plug-in calls. */
package com.duoyou.gamesdk.openapi;

public interface OnLoginCallback {
    void onLoginSuccess(DyLoginResult dyLoginResult);
    void onLoginFailed(String code, String errorMsg);
    void onLogOut(String params);
}
