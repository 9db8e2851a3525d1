// Stand-in for the application server's managed-bean factory: keeps the activated beans by name.
package com.ibm.websphere.management;

import com.ibm.ws.management.collaborator.DefaultRuntimeCollaborator;
import java.util.HashMap;
import java.util.Map;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

public class MBeanFactory {
    private final Map active = new HashMap();

    public synchronized ObjectName activateMBean(String type, DefaultRuntimeCollaborator collaborator, String id, String descriptor) throws MalformedObjectNameException {
        ObjectName name = new ObjectName("WebSphere:type=" + type + ",name=" + id);
        if (active.containsKey(name)) throw new IllegalStateException("already active: " + name);
        active.put(name, collaborator);
        return name;
    }

    public synchronized DefaultRuntimeCollaborator getActive(ObjectName name) {
        return (DefaultRuntimeCollaborator) active.get(name);
    }
}
