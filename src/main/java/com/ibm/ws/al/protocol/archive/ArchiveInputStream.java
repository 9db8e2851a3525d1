/*
 * Wraps an entry's stream so that closing it also closes the archive given at construction, if
 * there is one. The field is cleared afterwards, so later closes leave the archive alone.
 */
package com.ibm.ws.al.protocol.archive;

import com.ibm.etools.j2ee.commonarchivecore.Archive;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ArchiveInputStream extends FilterInputStream {
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2005, 2006.";
    public static final String CLASS = ArchiveInputStream.class.getName();

    protected Archive archive = null;

    public ArchiveInputStream(InputStream entryInput) {
        this(entryInput,null);
    }

    public ArchiveInputStream(InputStream entryInput, Archive ear) {
        super(entryInput);
        archive = ear;
    }

    public void close() throws java.io.IOException {
        super.close();

        if (archive != null) {
            archive.close();
            archive = null;
        }
    }

    /**
     * Calls close only while an archive is still held, so a stream a caller already closed is not
     * closed again during collection.
     */
    protected void finalize() throws Throwable {
        if (archive != null){
            close();
        }
    }
}
