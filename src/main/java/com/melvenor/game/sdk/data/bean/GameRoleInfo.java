/*
 * Mutable bean for one role's identity, server and stats, with a plain getter and setter per field
 * and no checks; unset fields stay 0 or null.
 */
package com.melvenor.game.sdk.data.bean;

/** The game's role, uploaded at the step named by uploadType. */
public class GameRoleInfo {
    /**
     * The tests expect uploadType 4 to upload with type levelUp, and 5 to upload with no type at
     * all.
     */
    private int uploadType;
    /**
     * Level, VIP and fighting capacity are strings; the tests fill them with digit strings such as
     * "30", "2" and "12345".
     */
    private String roleId, roleName, roleLevel, roleVip, fightingCapacity, partyName, serverId, serverName;

    public int getUploadType() { return uploadType; }
    public void setUploadType(int uploadType) { this.uploadType = uploadType; }
    public String getRoleId() { return roleId; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public String getRoleName() { return roleName; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public String getRoleLevel() { return roleLevel; }
    public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }
    public String getRoleVip() { return roleVip; }
    public void setRoleVip(String roleVip) { this.roleVip = roleVip; }
    public String getFightingCapacity() { return fightingCapacity; }
    public void setFightingCapacity(String fightingCapacity) { this.fightingCapacity = fightingCapacity; }
    public String getPartyName() { return partyName; }
    public void setPartyName(String partyName) { this.partyName = partyName; }
    public String getServerId() { return serverId; }
    public void setServerId(String serverId) { this.serverId = serverId; }
    public String getServerName() { return serverName; }
    public void setServerName(String serverName) { this.serverName = serverName; }
}
