package com.ibm.ws.sca.resources.loader;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Finds a named resource through a class loader. The local resources are those the class loader
 * sees but its parent does not: the ones of the module (application) itself.
 */
public class ResourceAccessor {

    private final ClassLoader classLoader;

    private final String resourceName;

    public ResourceAccessor(ClassLoader classLoader, String resourceName) {
        this.classLoader = classLoader;
        this.resourceName = resourceName;
    }

    public ClassLoader getClassLoader() {
        return classLoader;
    }

    public String getResourceName() {
        return resourceName;
    }

    /** @return the URLResources of the name that the class loader's parent does not see */
    public List getLocalResources() throws IOException {
        // A null loader yields an empty list rather than the resources of the system class path.
        if (classLoader == null)
            return Collections.EMPTY_LIST;
        // URLs are compared as strings, because URL.equals can resolve host names over the
        // network.
        Set parents = new HashSet();
        ClassLoader parent = classLoader.getParent();
        // With no parent, nothing is excluded, so every resource the loader finds counts as local.
        if (parent != null)
            for (Enumeration e = parent.getResources(resourceName); e.hasMoreElements();)
                parents.add(((URL) e.nextElement()).toString());
        List result = new ArrayList();
        // Results keep the loader's own enumeration order.
        for (Enumeration e = classLoader.getResources(resourceName); e.hasMoreElements();) {
            URL url = (URL) e.nextElement();
            if (!parents.contains(url.toString()))
                result.add(new URLResource(this, url));
        }
        return result;
    }

    /** @return the first local resource of the name, or null */
    public URLResource getLocalResource() {
        // Null means either that there is no local resource or that listing failed.
        try {
            List resources = getLocalResources();
            return resources.isEmpty() ? null : (URLResource) resources.get(0);
        } catch (IOException e) {
            return null;
        }
    }
}
