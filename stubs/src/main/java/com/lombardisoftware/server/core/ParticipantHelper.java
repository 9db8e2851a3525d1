// Stand-in for the BPM runtime's participant resolution (com.lombardisoftware.server.core): a comma list of user names.
package com.lombardisoftware.server.core;

import com.lombardisoftware.core.AlraNoException;
import com.lombardisoftware.core.GroupInfo;
import com.lombardisoftware.core.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class ParticipantHelper {
    public static GroupInfo resolveUserGroups(String addresses, boolean expandGroups, boolean unique) throws AlraNoException {
        List<UserInfo> users = new ArrayList<UserInfo>();
        if (addresses != null) {
            for (String name : addresses.split(",")) {
                if (name.trim().length() > 0) {
                    users.add(UserCore.getUserInfoObject(UserCore.getOrCreateUserId(name.trim())));
                }
            }
        }
        return new GroupInfo(users);
    }
}
