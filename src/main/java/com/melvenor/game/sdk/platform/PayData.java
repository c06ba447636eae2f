/*
 * Mutable order bean that the game fills and hands to payPlatformSdk, with a plain getter and
 * setter per field and no checks.
 */
package com.melvenor.game.sdk.platform;

/** An order the game asks the channel to pay; money is in yuan. */
public class PayData {
    /**
     * roleVip must be an integer string: the tests expect "vip3" to make payPlatformSdk throw
     * NumberFormatException, while "3" passes. boRanOrderNum reaches the channel as the game order
     * id, as shown by "order BR-1".
     */
    private String boRanOrderNum, roleId, roleName, roleVip, serverId, serverName, productId, productDec, extInfo;
    /**
     * A double in yuan; the tests expect 6.0 to be sent as 600 fen, that is, times 100.
     */
    private double money;

    public String getBoRanOrderNum() { return boRanOrderNum; }
    public void setBoRanOrderNum(String boRanOrderNum) { this.boRanOrderNum = boRanOrderNum; }
    public double getMoney() { return money; }
    public void setMoney(double money) { this.money = money; }
    public String getRoleId() { return roleId; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public String getRoleName() { return roleName; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public String getRoleVip() { return roleVip; }
    public void setRoleVip(String roleVip) { this.roleVip = roleVip; }
    public String getServerId() { return serverId; }
    public void setServerId(String serverId) { this.serverId = serverId; }
    public String getServerName() { return serverName; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public String getProductDec() { return productDec; }
    public void setProductDec(String productDec) { this.productDec = productDec; }
    public String getExtInfo() { return extInfo; }
    public void setExtInfo(String extInfo) { this.extInfo = extInfo; }
}
