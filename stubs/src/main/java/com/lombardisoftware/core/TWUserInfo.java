// Stand-in for the BPM runtime's user wrapper handed to process variables (com.lombardisoftware.core).
package com.lombardisoftware.core;

public class TWUserInfo {
    private final UserInfo info;

    private TWUserInfo(UserInfo info) { this.info = info; }

    public static TWUserInfo getWrapperData(UserInfo info) { return new TWUserInfo(info); }

    public String getName() { return info.getName(); }

    public String getId() { return info.getId().toString(); }

    public String toString() { return info.getName() + "(" + info.getId() + ")"; }
}
