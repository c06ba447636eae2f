/* Stand-in for the DuoYou game SDK, which no registry serves: only the members the plug-in calls. */
package com.duoyou.gamesdk.openapi;

public class DyPayResult {
    private final String orderNum;

    public DyPayResult(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getOrderNum() { return orderNum; }
}
