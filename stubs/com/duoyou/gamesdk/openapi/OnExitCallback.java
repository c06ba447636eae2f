/* Stand-in for the DuoYou game SDK, which no registry serves: only the members the plug-in calls. */
package com.duoyou.gamesdk.openapi;

public interface OnExitCallback {
    void onExitCallback(boolean isClickExit);
}
