/*
 * URLConnection for a local file that, on getInputStream, copies the whole file into memory and
 * returns it as a SmartByteArrayInputStream, so the file is closed before the caller reads
 * anything. connect only sets the connected flag and does no I/O, and a null or missing file gives
 * a null stream instead of an exception.
 */
package com.ibm.ws.sca.resources.util;

import com.ibm.ws.sca.logging.Log;
import com.ibm.ws.sca.logging.LogFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URLConnection;

/**
 * URLConnection to represent a file.
 *
 */
public class FileURLConnection extends URLConnection {

    public static final String COPYRIGHT = "\ufffd Copyright IBM Corporation 2006.";
    private static final Log log = LogFactory.getLog(FileURLConnection.class);
    File file = null;

    public FileURLConnection(File aFile) throws MalformedURLException {
        // The URL comes from File.toURL, so it has the file: scheme.
        super(aFile.toURL());
        file = aFile;
    }

    /**
     * Reads the whole file into memory and returns it as a stream,
     * or null if the file doesn't exist.
     */
    public InputStream getInputStream() throws IOException {
        FileInputStream fileStream = null;
        ByteArrayOutputStream out = null;
        if (file != null && file.exists()) {
            try {
                fileStream = new FileInputStream(file);
                out = new ByteArrayOutputStream();
                byte buf[] = new byte[ 1024 ];
                int length = 0;
                // Copies in 1024-byte chunks and stops once read returns no bytes, which for a
                // file is the end-of-file value -1.
                for (length = fileStream.read( buf ) ; length > 0; length = fileStream.read( buf )) {
                    out.write( buf, 0, length );
                }
                out.flush();
                return new SmartByteArrayInputStream( out.toByteArray() );
            } finally {
                if (fileStream != null) {
                    try {
                        fileStream.close();
                    } catch (IOException ex) {
                        if (log.isDebugEnabled()) {
                            log.debug("Error closing stream: " + ex.getLocalizedMessage());
                        }
                    }
                }
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException ex) {
                        if (log.isDebugEnabled()) {
                            log.debug("Error closing stream: " + ex.getLocalizedMessage());
                        }
                    }
                }
            }
        }
        return null;
    }

    public void connect() throws IOException {
        connected = true;
    }
}
