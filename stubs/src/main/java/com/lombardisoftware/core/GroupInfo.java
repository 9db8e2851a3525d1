// Stand-in for the BPM runtime's resolved participant group (com.lombardisoftware.core).
package com.lombardisoftware.core;

import java.util.List;

import org.jdom.Element;

public class GroupInfo {
    private final List<UserInfo> users;

    public GroupInfo(List<UserInfo> users) { this.users = users; }

    public void toXML(Element parent) {
        for (UserInfo user : users) {
            Element e = new Element("user");
            e.setAttribute("id", user.getId().toString());
            e.setAttribute("name", user.getName());
            parent.addContent(e);
        }
    }
}
