package com.ibm.wbiserver.migration.ics.xml2java.template;

import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.logging.Logger;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.logging.Level;

import org.eclipse.emf.common.util.URI;

/**
 * Public class to provide global access to the locations of the template
 * file(s) read by the TemplateHandler.<br>
 * <br>
 * <br>
 * <br>
 *
 * @see com.ibm.wbiserver.migration.ics.xml2java.template.TemplateHandler
 *
 */
public class TemplateURIConstants {
    public static final String COPYRIGHT =
        "(C) Copyright Example Vendor 2004, 2006.";

    /**
     * These are static, so a custom directory that is set applies to every later TemplateHandler
     * in the same class loader.
     */
    private static InputStream STANDARD_TEMPLATE_FILE = null;

    private static URI CUSTOM_TEMPLATE_DIR = null;
    private static String xmlFileExtension = ".xml";
    private static String customTemplateExtension = ".bbt";


    /**
     * Opens the standard template file from the class path.
     *
     * @return an InputStream on the standard template file that is read when
     *         the TemplateHandler object gets instantiated.
     * @throws MigrationException if the standard template file cannot be
     *         opened.
     */
    public static InputStream getStandardTemplateFile() throws MigrationException {
        try {
            // A new stream is opened on every call. getResourceAsStream returns null, not an
            // exception, when the resource is missing.
            return setStandardTemplateFile();
        } catch (MigrationException e) {
            Logger.INSTANCE.logp(Level.FINER,
                    TemplateURIConstants.class.getName(),
                    "TemplateURIConstants",
                    "xmlsnippet.typesconversion.dopriviledged",
                    e.getLocalizedMessage());
            throw new MigrationException (e);
        }
    }
    
    private static InputStream setStandardTemplateFile() throws MigrationException {
        InputStream inputStream = null;
        try {
            // The lookup runs in doPrivileged so the class loader access works under a security
            // manager, whatever the caller's permissions.
            inputStream = ((InputStream) AccessController
                    .doPrivileged(new PrivilegedExceptionAction() {
                        public Object run() throws IOException {
                            
                            InputStream inputStream = TemplateURIConstants.class
                                    .getClassLoader()
                                    .getResourceAsStream(
                                            "com/ibm/wbiserver/migration/ics/xml2java/standard_template.xml");

                            return inputStream;
                        }
                    }));
        } catch (PrivilegedActionException e) {
            Logger.INSTANCE.logp(Level.FINER,
                    TemplateURIConstants.class.getName(),
                    "TemplateURIConstants",
                    "xmlsnippet.typesconversion.dopriviledged",
                    e.getLocalizedMessage());
            // Only a checked exception thrown by run reaches this point; it is unwrapped before
            // being passed on.
            throw new MigrationException (e.getException());
        }
        return inputStream;
    }

    /**
     * Stores the directory from which custom template files are read. A URI
     * with a file extension is rejected and logged.
     *
     * @param uri the URI of the custom template directory.
     */
    public static void setCustomTemplateDir(URI uri) {
        // A URI with an extension, such as .../templates.xml, is taken as a file and rejected, and
        // the old directory is kept. Passing null clears the setting.
        if (uri != null && uri.fileExtension() != null) {
            Logger.INSTANCE.logp(Level.SEVERE,
                                 TemplateURIConstants.class.getName(),
                                 "setCustomTemplateDir",
                                 "xmlsnippet.template.invaliddirectory",
                                 uri);
        } else {
            CUSTOM_TEMPLATE_DIR = uri;
        }
    }

    /**
     * @return the URI of the custom template directory, or null if none is
     *         set.
     */
    public static URI getCustomTemplateDir() {
        return CUSTOM_TEMPLATE_DIR;
    }

    /**
     * Gets the xml and bbt file URIs in the given directory for the
     * TemplateHandler to read.
     *
     * @return an array containing the URIs of the xml and bbt files, or null
     *         if the directory cannot be listed.
     */
    public static URI[] getCustomTemplateDirectoryURIs(URI templateDirectory) {
        // Only the path part of the URI is used, so it is read as a local file-system directory.
        String path = templateDirectory.path();

        File customTemplateDirectory = new File(path);
        String[] templateFiles =
            customTemplateDirectory.list(new FilenameFilter() {
            public boolean accept(File dir, String s) {
                // Only names ending in .xml or .bbt are accepted, and the match is case-sensitive,
                // so a file named X.XML is skipped.
                return (s.endsWith(xmlFileExtension) ||
                        s.endsWith(customTemplateExtension));
            }
        });
        URI[] uris = null;
        // File.list returns null when the path is not a directory or cannot be read; the caller
        // then skips custom templates.
        if (templateFiles != null) {
            int length = templateFiles.length;
            uris = new URI[length];
            for (int i = 0; i < length; i++) {
                uris[i] = (templateDirectory.appendSegment(templateFiles[i]));
            }
        } else {
            Logger.INSTANCE.logp(Level.SEVERE,
                                 TemplateURIConstants.class.getName(),
                                 "getCustomTemplateDir",
                                 "xmlsnippet.template.invaliddirectory",
                                 templateDirectory.toString());
        }
        return uris;

    }
}
