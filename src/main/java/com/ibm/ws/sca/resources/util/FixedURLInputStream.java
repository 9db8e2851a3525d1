package com.ibm.ws.sca.resources.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;

/**
 * The stream of a URL, opened without the URL connection caches (a cached jar would stay open and
 * locked after an application is stopped). A file is read into memory and closed at once.
 */
public class FixedURLInputStream extends FilterInputStream {

    public FixedURLInputStream(URL url) throws IOException {
        super(open(url));
    }

    private static InputStream open(URL url) throws IOException {
        if ("file".equals(url.getProtocol())) {
            File file;
            try {
                // toURI decodes escapes, so "%20" becomes a space. A URL that is not a valid URI,
                // or one that names a host, falls back to the raw path, with its escapes left as
                // they are.
                file = new File(url.toURI());
            } catch (URISyntaxException | IllegalArgumentException e) {
                file = new File(url.getPath());
            }
            InputStream in = new FileURLConnection(file).getInputStream();
            // A null stream is reported as a missing file, named by its URL.
            if (in == null)
                throw new FileNotFoundException(url.toString());
            return in;
        }
        URLConnection connection = url.openConnection();
        // This must come before getInputStream, because it cannot be changed once the connection
        // is open.
        connection.setUseCaches(false);
        return connection.getInputStream();
    }
}
