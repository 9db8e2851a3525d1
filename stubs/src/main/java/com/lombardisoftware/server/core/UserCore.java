// Stand-in for the BPM runtime's user registry (com.lombardisoftware.server.core), held in memory.
package com.lombardisoftware.server.core;

import com.lombardisoftware.core.AlraNoException;
import com.lombardisoftware.core.UserInfo;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

public class UserCore {
    private static final Map<String, UserInfo> USERS = new LinkedHashMap<String, UserInfo>();

    public static synchronized BigDecimal getOrCreateUserId(String name) throws AlraNoException {
        if (name == null || name.trim().length() == 0) {
            throw new AlraNoException("user.name.empty", new Object[0]);
        }
        UserInfo user = USERS.get(name);
        if (user == null) {
            user = new UserInfo(BigDecimal.valueOf(USERS.size() + 1), name);
            USERS.put(name, user);
        }
        return user.getId();
    }

    public static synchronized UserInfo getUserInfoObject(BigDecimal id) {
        for (UserInfo user : USERS.values()) {
            if (user.getId().compareTo(id) == 0) return user;
        }
        return null;
    }
}
