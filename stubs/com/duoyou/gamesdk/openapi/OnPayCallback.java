/* Stand-in for the DuoYou game SDK, which no registry serves: only the members the plug-in calls. */
package com.duoyou.gamesdk.openapi;

public interface OnPayCallback {
    void onPaySuccess(DyPayResult dyPayResult);
    void onPayFailure(String code, String message);
}
