/*
 * Resolves an archive URL path to one file inside a possibly nested archive and serves that file's
 * bytes. A static map holds opened archives by absolute path. addArchive must register the outer
 * archive before a connection can resolve it, because connect only looks it up through getArchive
 * and never opens an archive itself. connect splits the path at each '!' and descends through
 * nested archives. getInputStream calls connect lazily when the handler's cache supplied no file,
 * and the resolved file is offered back to that cache.
 */
package com.ibm.ws.al.protocol.archive;

import com.ibm.etools.commonarchive.CommonarchivePackage;
import com.ibm.etools.j2ee.commonarchivecore.Archive;
import com.ibm.etools.j2ee.commonarchivecore.File;
import com.ibm.etools.j2ee.commonarchivecore.exception.ReopenException;
import com.ibm.ws.ar.util.ARImplConstants;
import com.ibm.ws.ffdc.FFDCFilter;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ArchiveURLConnection extends URLConnection implements ARImplConstants, ArchiveURLConstants  {
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2005, 2006.";
    public static final String CLASS = ArchiveURLConnection.class.getName();
    protected static Logger l = Logger.getLogger("ArtifactLoader", "com.ibm.wsspi.al.ArtifactLoaderImplPIIMessages");
    /**
     * The resolved entry. Once it is set, connect does nothing, so a file handed in by the
     * constructor bypasses path parsing entirely.
     */
    protected com.ibm.etools.j2ee.commonarchivecore.File archiveFile = null;
    protected java.net.URL archiveURL = null;

    /**
     * Static map shared by every connection, keyed by absolute archive path. All access to it goes
     * through the synchronized static methods below.
     */
    protected static Map uri2ArchiveMap = new HashMap();

    public ArchiveURLConnection (URL url, File file) {
        super(url);
        if (l.isLoggable(Level.ALL)){
            l.entering(CLASS, "ArchiveURLConnection(URL, File)", new Object[]{url, file});
        }
        archiveURL = url;
        archiveFile = file;

        if (l.isLoggable(Level.ALL)){
            l.exiting(CLASS, "ArchiveURLConnection(URL, File)");
        }
    }

    public void connect() throws java.io.IOException {
        if (l.isLoggable(Level.ALL))
            l.entering(CLASS, "connect()");

        Archive archive = null;
        IOException excep = null;

        if (archiveFile == null){
            //// Disregard the / after the ! for this piece of code
            String urlPath = archiveURL.getPath().replaceAll(ARCHIVE_URL_DELIMITER + PROTOCOL_PREFIX, ARCHIVE_URL_DELIMITER);
            if (l.isLoggable(Level.FINER))
                l.logp(Level.FINER, CLASS, "connect()", "URLPath calculated = " + urlPath);

            String protocolTest = urlPath;

            // A path with no '!' names no entry, so it is rejected as malformed before any archive
            // lookup.
            int bangIndex = urlPath.indexOf(ARCHIVE_URL_DELIMITER);
            if (bangIndex < 0) {
                excep = new MalformedURLException(urlPath);
                throw excep;
            }

            // Example on Windows: the path "/C:/apps/app.ear!/web.war!/WEB-INF/web.xml" has
            // already become "/C:/apps/app.ear!web.war!WEB-INF/web.xml". The '/' prefix branch
            // cuts from index 1 up to the first '!', giving "C:\apps\app.ear". Where the separator
            // is '/', the cut starts at 0 and keeps "/apps/app.ear" rooted.
            String archiveName = null;

            //////////
            //////////  Simply Dealing with the Archive Name
            //////////
            if (l.isLoggable(Level.FINER))
                l.logp(Level.FINER, CLASS, "connect()", "ArchiveName calculated = " + protocolTest);

            if (protocolTest.startsWith(ARCHIVE_PROTOCOL))   // remove archive protocol and the two characters after it
                archiveName = urlPath.substring(ARCHIVE_PROTOCOL.length() + 2, bangIndex).
                replace('/', java.io.File.separatorChar); //// URL format uses unix '/'
            else if (protocolTest.startsWith(PROTOCOL_PREFIX)) // remove '/' delimiter before a drive letter; keep the root of a '/'-rooted path
                archiveName = urlPath.substring(java.io.File.separatorChar == '/' ? 0 : PROTOCOL_PREFIX.length(), bangIndex).
                replace('/', java.io.File.separatorChar); //// URL format uses unix '/'
            else  // assuming not URL format, e.g. an unknown protocol was used
                archiveName = urlPath.substring(0, bangIndex).
                replace('/', java.io.File.separatorChar); //// URL format uses unix '/'

            // make sure the common archive factory is initialized
            CommonarchivePackage.eINSTANCE.getCommonarchiveFactory();
            try {
                File childFile = null;

                if (l.isLoggable(Level.FINER))
                    l.logp(Level.FINER, CLASS, "connect()", "Opening the archive = " + archiveName);
                // The derived name must equal the absolute path under which addArchive stored the
                // outer archive. For any other name, getArchive returns null.
                archive = getArchive(archiveName);  // get EAR or WAR
                // Each pass takes the text between the current '!' and the next one, or the end,
                // as an entry name in the current archive. In the example, pass one reads
                // "web.war", which is an Archive and becomes the current archive. Pass two reads
                // "WEB-INF/web.xml" from it and ends with bangIndex at -1.
                do  {
                    int nextIndex = urlPath.indexOf(ARCHIVE_URL_DELIMITER, bangIndex + ARCHIVE_URL_DELIMITER.length());
                    int endIndex = nextIndex;
                    if (nextIndex == -1)
                        endIndex = urlPath.length();
                    String fileName = urlPath.substring(bangIndex + ARCHIVE_URL_DELIMITER.length(), endIndex);
                    childFile = archive.getFile(fileName);
                    // A non-archive entry leaves the current archive unchanged, so any further
                    // segment is still looked up in the last archive reached.
                    if (childFile instanceof Archive) // could be either an ear or a jar
                        archive = (Archive)childFile;
                    bangIndex = nextIndex;
                } while (bangIndex != -1);

                // Only the last segment's file is kept. It may itself be an archive when the URL
                // ends at a nested module.
                archiveFile = childFile;

                // The key is the rewritten path, not the URL's raw path. The entry is stored only
                // while the handler's cache is switched on.
                ArchiveURLStreamHandler.addFileToCache(urlPath, archiveFile);

            } catch (IOException ioex){
                excep = ioex;
                // The failure is recorded for diagnostics and logged, then rethrown, so callers
                // see the original IOException.
                FFDCFilter.processException(excep, "com.ibm.ws.al.protocol.archive.ArchiveURLConnection.connect", "139", this);
                if (l.isLoggable(Level.ALL)){
                    l.logp(Level.WARNING, CLASS, "connect()", "artifactloader_OpenFailure.warning", ioex);
                }
                throw excep;
            }
        }
        if (l.isLoggable(Level.ALL))
            l.exiting(CLASS, "connect()");
    }

    public java.io.InputStream getInputStream() throws java.io.IOException {
        if (l.isLoggable(Level.ALL))
            l.entering(CLASS, "getInputStream()");

        InputStream archiveInputStream = null;

        // Connects on demand. The resolved entry's getInputStream result is then returned as is,
        // without wrapping.
        if (archiveFile == null)
            connect();

        archiveInputStream = archiveFile.getInputStream();

        if (l.isLoggable(Level.ALL))
            l.exiting(CLASS, "getInputStream()", archiveInputStream);

        return archiveInputStream;
    }

    /**
     * Reads the whole entry as UTF-8 text with surrounding whitespace trimmed. It relies on
     * available() to size reads, so a stream reporting 0 early gives empty or partial content.
     */
    public java.lang.Object getContent() throws java.io.IOException {
        if (l.isLoggable(Level.ALL))
            l.entering(CLASS, "getContent()");

        Object content = null;
        InputStream in = null;

        try {
            in = getInputStream();
            int available = in.available();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream(available);
            while (available > 0){
                byte[] data = new byte[available];
                int read = in.read(data);
                // A -1 from read stops the loop even if available() had reported bytes.
                if (read < 0)
                    break;
                buffer.write(data, 0, read);
                // For example, if available() reports 10 and then 0, the loop makes one read of up
                // to 10 bytes. The first value only sets the buffer's starting capacity.
                available = in.available();
            }
            content = new String(buffer.toByteArray(), "UTF-8").trim();
        } finally {
            // The stream is closed even when reading or decoding throws.
            if (in != null)
                in.close();
        }

        if (l.isLoggable(Level.ALL))
            l.exiting(CLASS, "getContent()", content);

        return content;
    }

    /**
     * Drops the map entry for the given absolute path. A null or unknown key returns without
     * change, and the method never touches the archive object itself.
     */
    public static synchronized void removeArchive(String uri) {
        if (l.isLoggable(Level.ALL))
            l.entering(CLASS, "removeArchive(String)", uri);
        if (uri == null) {
            if (l.isLoggable(Level.ALL))
                l.exiting(CLASS, "removeArchive(String)");
            return;
        }

        Archive archive = (Archive)uri2ArchiveMap.remove(uri);
        if (archive == null) {
            if (l.isLoggable(Level.ALL))
                l.exiting(CLASS, "removeArchive(String)");
            return;
        }

        if (l.isLoggable(Level.ALL))
            l.exiting(CLASS, "removeArchive(String)");
    }

    /**
     * Converts the archive to the same absolute-path key that addArchive uses, and a null archive
     * passes null and returns early. Calling the synchronized String overload while already
     * holding the class lock works because Java monitors are reentrant.
     */
    public static synchronized void removeArchive(Archive archive) {
        if (l.isLoggable(Level.ALL))
            l.entering(CLASS, "removeArchive(Archive)", archive);

        try {
            removeArchive(archive == null ? (String)null : archive.getAbsolutePath());
        } catch (FileNotFoundException fnfex) {
            // A path that cannot be found is recorded and logged, not rethrown.
            FFDCFilter.processException(fnfex, "com.ibm.ws.al.protocol.archive.ArchiveURLConnection.removeArchive", "273", fnfex.getMessage());
            if (l.isLoggable(Level.WARNING))
                l.logp(Level.WARNING, CLASS, "removeArchive(Archive)", "Archive file " + archive.getURI() + " not found when removing");
        }
        if (l.isLoggable(Level.ALL))
            l.exiting(CLASS, "removeArchive(Archive)");
    } // removeArchive(Archive)

    /**
     * Opens the archive if it is closed, then registers it under its absolute path so that connect
     * can later find it through getArchive.
     */
    public static synchronized void addArchive(Archive archive) {
        if (l.isLoggable(Level.ALL))
            l.entering(CLASS, "addArchive(Archive)", archive);
        if (archive == null) {
            if (l.isLoggable(Level.ALL))
                l.exiting(CLASS, "addArchive(Archive)");
            return;
        }

        try {

            if (!archive.isOpen()) {
                if (l.isLoggable(Level.FINER))
                    l.logp(Level.FINER, CLASS, "addArchive(Archive)", "addArchive(" + archive + "), opening the archive");
                // A failed reopen is only logged. Registration still goes ahead, so the map can
                // hold an archive that is not open.
                archive.reopen();
            } else
                if (l.isLoggable(Level.FINER))
                    l.logp(Level.FINER, CLASS, "addArchive(Archive)", "addArchive(" + archive + "), already open");
        } catch (ReopenException rex) {
            FFDCFilter.processException(rex, "com.ibm.ws.al.protocol.archive.ArchiveURLConnection.addArchive", "324", null);
            if (l.isLoggable(Level.ALL))
                l.logp(Level.WARNING, CLASS, "addArchive(Archive)", "artifactloader_OpenFailure.warning", rex);
        }

        try {
            String absolutePath = archive.getAbsolutePath();
            // The first archive stored for a path wins. A later, distinct Archive with the same
            // path is not stored, and lookups keep returning the earlier one.
            if (!uri2ArchiveMap.containsKey(absolutePath)) {
                uri2ArchiveMap.put(absolutePath, archive);
                if (l.isLoggable(Level.FINER))
                    l.logp(Level.FINER, CLASS, "addArchive(Archive)", "addArchive(" + absolutePath  + "), to map " + archive);
            } else
                if (l.isLoggable(Level.FINER))
                    l.logp(Level.FINER, CLASS, "addArchive(Archive)", "addArchive(" + absolutePath  + "), already there " + archive);
        } catch (FileNotFoundException fnfex) {
            FFDCFilter.processException(fnfex, "com.ibm.ws.al.protocol.archive.ArchiveURLConnection.addArchive", "339", fnfex.getMessage());
            if (l.isLoggable(Level.WARNING))
                l.logp(Level.WARNING, CLASS, "addArchive(Archive)", "Archive file " + archive.getURI() + " not found when adding");
        }
        if (l.isLoggable(Level.ALL))
            l.exiting(CLASS, "addArchive(Archive)");
    } // addArchive(Archive)

    /**
     * Pure lookup: a null uri gives null, and a miss is logged at SEVERE and also gives null.
     * Nothing is opened or inserted here.
     */
    public static synchronized Archive getArchive(String uri) throws java.io.IOException  {
        if (l.isLoggable(Level.ALL))
            l.entering(CLASS, "getArchive(String)", uri);

        Archive archive = null;
        if (uri == null) {
            if (l.isLoggable(Level.ALL))
                l.exiting(CLASS, "getArchive(String)", archive);
            return archive;
        }

        archive = (Archive)uri2ArchiveMap.get(uri);
        if (archive != null) {
            if (l.isLoggable(Level.FINER))
                l.logp(Level.FINER, CLASS, "getArchive(String)", "getArchive(" + uri  + "), found " + archive);
            if (l.isLoggable(Level.ALL))
                l.exiting(CLASS, "getArchive(String)", archive);
        } else
            if (l.isLoggable(Level.SEVERE))
                l.logp(Level.SEVERE, CLASS, "getArchive(String)", "No Archive was found in cache for uri " + uri);

        if (l.isLoggable(Level.ALL))
            l.exiting(CLASS, "getArchive(String)", archive);

        return archive;
    } // getArchive(String)

    public static synchronized void dumpArchiveMap() {
        /*
         * Don't do all the work for no reason...output lots of stuff
         *  below at FINEST, so check isLoggable here
         */
        if (!l.isLoggable(Level.FINEST))
            return;

        l.logp(Level.FINEST, CLASS, "dumpArchiveMap()", "Begin ArchiveMap *************");
        // Iterates while holding the class lock, so add and remove calls cannot change the map
        // during the dump.
        Iterator iter = uri2ArchiveMap.keySet().iterator();
        String uri;
        while (iter.hasNext()) {
            uri = (String)iter.next();
            l.logp(Level.FINEST, CLASS, "dumpArchiveMap()", "URI = " + uri + ", Archive = " + uri2ArchiveMap.get(uri));
        }
        l.logp(Level.FINEST, CLASS, "dumpArchiveMap()", "End ArchiveMap   *************");
    }

}
