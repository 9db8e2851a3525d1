// Stand-in for the admin console's logged-in user kept in the session under "user".
package com.ibm.ws.console.core;

public class User {
    private final String userID;

    public User(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }
}
