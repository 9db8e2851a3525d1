package com.ibm.ws.sca.resources.discovery;

import com.ibm.ws.sca.resources.loader.RegExpFilter;
import com.ibm.ws.sca.resources.loader.ResourceAccessor;
import com.ibm.ws.sca.resources.loader.ResourceFilter;
import com.ibm.ws.sca.resources.loader.URLResource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * What makes an SCA module: its module file (sca.module) at the root of a folder or archive on a
 * class path, and its metadata artifacts (XSD schemas, and the WSDL files' inline ones).
 */
public class ModuleDefinition {

    /**
     * A shared instance. The constructor is protected so a subclass can give other names and
     * filters.
     */
    public static final ModuleDefinition INSTANCE = new ModuleDefinition();

    /**
     * matches() must cover the whole name: "a/b.xsd" is kept, while "b.xsd.bak" is not. The
     * pattern is compiled once and shared.
     */
    private static final ResourceFilter METADATA_RESOURCES = new RegExpFilter("(.*\\.xsd)|(.*\\.wsdl)");

    protected ModuleDefinition() {
    }

    public String getModuleResourceName() {
        return "sca.module";
    }

    /** The name of a module whose module file names none. */
    public String getDefaultModuleName() {
        return "DefaultModule";
    }

    public ResourceFilter getMetadataResourceFilter() {
        return METADATA_RESOURCES;
    }

    public ModuleDiscoverer createModuleDiscoverer(ClassLoader classLoader) {
        return new ModuleDiscoverer(classLoader);
    }

    /**
     * The modules a class loader sees: its own and its parents', each tied to the class loader
     * whose class path holds it.
     */
    public class ModuleDiscoverer {
        private final ClassLoader classLoader;

        protected ModuleDiscoverer(ClassLoader classLoader) {
            this.classLoader = classLoader;
        }

        public List getModules() {
            List modules = new ArrayList();
            // Walks from the given loader up to the last parent, nearest first. Each level adds
            // only the module files its parent cannot see, so a module is not listed twice.
            for (ClassLoader cl = classLoader; cl != null; cl = cl.getParent()) {
                try {
                    for (Iterator i = new ResourceAccessor(cl, getModuleResourceName()).getLocalResources().iterator(); i.hasNext();)
                        modules.add(new ModuleResource((URLResource) i.next()));
                } catch (IOException e) {
                    // a class path that cannot be read holds no module
                }
            }
            return modules;
        }

        /** The artifact at the URL in one of the modules, or null. */
        public URLResource findResource(String url) {
            if (url == null)
                return null;
            // The modules are found again on every call. The first artifact whose URL string
            // equals url exactly is returned. An artifact listing that fails throws
            // IllegalStateException out of this method.
            for (Iterator m = getModules().iterator(); m.hasNext();) {
                for (Iterator i = ((ModuleResource) m.next()).getArtifacts(new RegExpFilter(".*")).iterator(); i.hasNext();) {
                    URLResource resource = (URLResource) i.next();
                    if (url.equals(resource.getURL().toString()))
                        return resource;
                }
            }
            return null;
        }
    }
}
