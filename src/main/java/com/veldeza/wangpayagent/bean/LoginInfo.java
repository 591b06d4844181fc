package com.veldeza.wangpayagent.bean;

/**
 * Answer of Login_login: the agent id, its login name and the session id sent as the "sessionId"
 * header on later calls. userPassword is not sent by the server; the app keeps the password's
 * upper-case MD5, which login sends, here for account switching.
 */
public class LoginInfo {
    private long id;
    private String userName;
    private String sessionId;
    private String userPassword;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getSessionId() { return sessionId; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
    public String getUserPassword() { return userPassword; }
    public void setUserPassword(String userPassword) { this.userPassword = userPassword; }
}
