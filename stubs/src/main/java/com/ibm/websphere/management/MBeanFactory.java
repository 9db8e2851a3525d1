// Stand-in for the application server's managed-bean factory: keeps the activated beans by name.
package com.ibm.websphere.management;

import com.ibm.websphere.management.exception.AdminException;
import com.ibm.ws.management.collaborator.DefaultRuntimeCollaborator;
import java.util.HashMap;
import java.util.Map;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

/**
 * Only maps each activated collaborator by name; the server's factory also registers it with the
 * MBean server.
 */
public class MBeanFactory {
    private final Map active = new HashMap();

    public synchronized ObjectName activateMBean(String type, DefaultRuntimeCollaborator collaborator, String id, String descriptor) throws AdminException {
        ObjectName name;
        try {
            name = new ObjectName("WebSphere:type=" + type + ",name=" + id);
        } catch (MalformedObjectNameException e) {
            throw new AdminException(e);
        }
        if (active.containsKey(name)) throw new AdminException("already active: " + name);
        active.put(name, collaborator);
        return name;
    }

    public synchronized DefaultRuntimeCollaborator getActive(ObjectName name) {
        return (DefaultRuntimeCollaborator) active.get(name);
    }
}
