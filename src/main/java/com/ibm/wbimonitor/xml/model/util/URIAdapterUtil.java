package com.ibm.wbimonitor.xml.model.util;

import java.io.File;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;

/**
 * Turns the URIs of the monitor's models into workspace files and files, and workspace paths into
 * URIs.
 */
public class URIAdapterUtil {

    private URIAdapterUtil() {
    }

    /** The platform resource URI of a workspace path (its segments encoded). */
    public static URI encodePlatformResourceURI(String path) {
        // true encodes characters not allowed in a URI segment, such as spaces. toIFile decodes
        // them again.
        return URI.createPlatformResourceURI(path, true);
    }

    /** The workspace file of a platform resource URI (or of a file URI inside the workspace), or null. */
    public static IFile toIFile(URI uri) {
        if (uri == null) {
            return null;
        }
        if (uri.isPlatformResource()) {
            // toPlatformString(true) decodes the segments back into the workspace path.
            return ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(uri.toPlatformString(true)));
        }
        if (uri.isFile()) {
            // A location can map to several workspace files, as with linked resources. The first
            // one is taken.
            IFile[] files = ResourcesPlugin.getWorkspace().getRoot().findFilesForLocationURI(new File(uri.toFileString()).toURI());
            return files.length == 0 ? null : files[0];
        }
        return null;
    }

    /** The file of a platform resource URI (its location) or of a file URI, or null. */
    public static File toFile(URI uri) {
        if (uri == null) {
            return null;
        }
        // A file URI becomes a File directly, even when it lies outside the workspace.
        if (uri.isFile()) {
            return new File(uri.toFileString());
        }
        IFile file = toIFile(uri);
        // getLocation is null when the file has no local file system location.
        return file == null || file.getLocation() == null ? null : file.getLocation().toFile();
    }
}
