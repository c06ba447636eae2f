/* Stand-in for the DuoYou game SDK, which no registry serves: only the members the plug-in calls. */
package com.duoyou.gamesdk.openapi;

/** Accounts here are not real-name certified, so isCert, age, nickname, avatar and sex stay unset. */
public class DyLoginResult {
    private final String token;
    private final String userId;
    private final String username;

    DyLoginResult(String token, String userId, String username) {
        this.token = token;
        this.userId = userId;
        this.username = username;
    }

    public String getToken() { return token; }
    public String getUserId() { return userId; }
    public String getUsername() { return username; }
    public int getIsCert() { return 0; }
    public int getAge() { return 0; }
    public String getNickname() { return null; }
    public String getAvatar() { return null; }
    public int getSex() { return 0; }
}
