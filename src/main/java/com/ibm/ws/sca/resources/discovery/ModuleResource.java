package com.ibm.ws.sca.resources.discovery;

import com.ibm.ws.sca.resources.loader.ResourceFilter;
import com.ibm.ws.sca.resources.loader.ResourceFinder;
import com.ibm.ws.sca.resources.loader.URLResource;

import java.io.IOException;
import java.util.List;

/**
 * An SCA module: the folder or archive that holds its module file, and the artifacts in it.
 */
public class ModuleResource {

    private final URLResource moduleFile;

    /**
     * moduleFile must not be null, because getClassLoader and toString dereference it.
     */
    public ModuleResource(URLResource moduleFile) {
        this.moduleFile = moduleFile;
    }

    public URLResource getModuleFile() {
        return moduleFile;
    }

    public ClassLoader getClassLoader() {
        return moduleFile.getClassLoader();
    }

    /** The module's artifacts the filter accepts (names relative to the module root). */
    public List getArtifacts(ResourceFilter filter) {
        try {
            // The IOException is rethrown unchecked, with the module file named in the message, so
            // callers need not declare it.
            return new ResourceFinder(moduleFile, filter).findResources();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot list the artifacts of " + moduleFile, e);
        }
    }

    public String toString() {
        return moduleFile.toString();
    }
}
