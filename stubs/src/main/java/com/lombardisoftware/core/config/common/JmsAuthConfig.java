// Stand-in for the BPM runtime's JMS credentials setting (com.lombardisoftware.core.config.common).
package com.lombardisoftware.core.config.common;

public class JmsAuthConfig {
    private final String user, password, alias;

    public JmsAuthConfig(String user, String password, String alias) {
        this.user = user;
        this.password = password;
        this.alias = alias;
    }

    public String getUser() { return user; }

    public String getPassword() { return password; }

    public String getJmsUserAuthAlias() { return alias; }
}
