// Stand-in for the IDE/server archive utilities: com.ibm.etools.commonarchive.util.ArchiveUtil.
package com.ibm.etools.commonarchive.util;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class ArchiveUtil {

    /** The file URLs of the paths (each written with that separator). */
    public static URL[] toLocalURLs(List paths, String separator) {
        URL[] urls = new URL[paths.size()];
        for (int i = 0; i < urls.length; i++) {
            String path = ((String) paths.get(i)).replace(separator, File.separator);
            try {
                urls[i] = new File(path).toURI().toURL();
            } catch (MalformedURLException e) {
                throw new IllegalArgumentException(path, e);
            }
        }
        return urls;
    }
}
