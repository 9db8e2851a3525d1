/*
 * Creates connections for archive URLs and keeps a static cache from URL path to resolved archive
 * entry. openConnection looks up the URL's path and passes any hit to the connection, which then
 * skips parsing. A miss passes null, and the connection resolves the path itself. Additions happen
 * only while maintainCache is true, whereas removal and clearing always apply.
 */
package com.ibm.ws.al.protocol.archive;

import com.ibm.etools.j2ee.commonarchivecore.File;
import com.ibm.ws.ar.util.ARImplConstants;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ArchiveURLStreamHandler extends URLStreamHandler implements ARImplConstants{
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2005, 2006.";
    public static final String CLASS = ArchiveURLStreamHandler.class.getName();

    protected static Logger l = Logger.getLogger("ArtifactLoader", "com.ibm.wsspi.al.ArtifactLoaderImplPIIMessages");

    /**
     * Shared by all handlers; the static cache methods below synchronize access to it across
     * threads.
     */
    protected static HashMap urlToFileMap = new HashMap();
    /**
     * Starts false, so until setMaintainCache(true) is called, the constructor and connect add
     * nothing, and every lookup misses unless entries were added earlier.
     */
    protected static boolean maintainCache = false;

    public ArchiveURLStreamHandler() {
        if (l.isLoggable(Level.FINER))
            l.entering(CLASS, "ArchiveURLStreamHandler()");
        if (l.isLoggable(Level.FINER))
            l.exiting(CLASS, "ArchiveURLStreamHandler()");
    }

    /**
     * Seeds the cache for one path at construction time. The handler itself keeps no reference to
     * the file.
     */
    public ArchiveURLStreamHandler(File file, String urlPathString) {
        if (l.isLoggable(Level.FINER))
            l.entering(CLASS, "ArchiveURLStreamHandler(File)", file);
        addFileToCache(urlPathString, file);
        if (l.isLoggable(Level.FINER))
            l.exiting(CLASS, "ArchiveURLStreamHandler(File)");
    }

    public URLConnection openConnection(URL url) throws IOException {
        if (l.isLoggable(Level.FINER))
            l.entering(CLASS, "openConection(URL)", url);
        File file = getFileFromCache(url.getPath());
        ArchiveURLConnection connection = new ArchiveURLConnection(url, file);

        if (l.isLoggable(Level.FINER))
            l.exiting(CLASS, "openConection(URL)", connection);
        return connection;

    }

    /**
     * Affects only later additions. Entries already cached stay until they are removed or cleared.
     */
    public static void setMaintainCache(boolean _maintainCache) {
        maintainCache= _maintainCache;
    }

    public static synchronized File getFileFromCache(String urlPathString) {
        return (File)urlToFileMap.get(urlPathString);
    }

    public static synchronized void addFileToCache(String urlPathString, File file) {
        if (maintainCache) {
            urlToFileMap.put(urlPathString, file);
        }
    }

    public static synchronized void removeFileFromCache(String urlPathString) {
        urlToFileMap.remove(urlPathString);
    }

    public static synchronized void clearCache() {
        urlToFileMap.clear();
    }

}
