package com.ibm.bpe.generator.runtime;

import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Properties;

/**
 * Helper class for the code generator
 * 
 * 
 */
public abstract class RuntimeBPEGenerator {

    /**
     * 
     * Version of the generator added to the generated class info file
     */
    private static final String PROPERTY_CODEGENVERSION_VAL = "6.1.0.1";

    /**
     * The key under which the generator version is written into every class info file, next to the
     * per-template ID entries.
     */
    private static final String PROPERTY_CODEGENVERSION_KEY = "CodeGeneratorVersion";

    public static final String PATH_BASE4APPS = "/temp/bpe/";

    private static final String SUFFIX_INFO = ".info";

    public static final String SUFFIX_PTID = "_PTID";

    /**
     * Generates the class info for a business process.
     * 
     * @param template
     */
    public static void generateDynamicClassInfoForProcess(final ProcessTemplateB template) {
        if (TraceLog.isTracing) {
            TraceLog.entry(template);
        }
        // Loading before writing keeps the ID entries of other template versions that share the
        // same info file; only this template's key is replaced.
        Properties processClassInfo = createOrLoadProcessClassInfo(template);
        setCurrentPTIDtoInfo(processClassInfo, template);
        storeProcessClassInfo(processClassInfo, template);
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Stores the process class info in the classes directory.
     * 
     * @param processClassInfo
     * @param template
     */
    public static void storeProcessClassInfo(final Properties processClassInfo,
                    final ProcessTemplateB template) {
        // Get the storage properties file
        AccessController.doPrivileged(new PrivilegedAction() {

            public Object run() {
                FileOutputStream out = null;
                // Resolving the file also creates its directory, so the FileOutputStream below can
                // open it on first use.
                File propFile = getPropertiesFile(template);
                try {
                    out = new FileOutputStream(propFile);
                    processClassInfo.store(out, null);
                }
                catch (IOException io) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Unexpected exception occured!", io);
                    }
                }
                finally {
                    if (out != null) {
                        try {
                            out.close();
                        }
                        catch (Exception e) {
                            /* ignore exception */
                        }
                    }
                }
                return null;
            }
        });
    }

    /**
     * Puts the current template id into the class info.
     * 
     * @param processClassInfo
     * @param template
     */
    public static void setCurrentPTIDtoInfo(Properties processClassInfo, ProcessTemplateB template) {
        // set the current template id
        processClassInfo.setProperty(buildTemplateKey(template), template.getPTID().toString());
    }

    /**
     * Returns the annotated dynamic base path for an application.
     * 
     * @param applicationName
     * @return String
     */
    public static String getDynamicBasePath4App(final String applicationName) {
        // Example: install root "/opt/was", server "server1" and application "App" give
        // "/opt/was/temp/bpe/server1/App".
        return System.getProperty("user.install.root") + PATH_BASE4APPS
                        + Environment.getServerName() + '/' + applicationName;
    }

    /**
     * Builds the template key which is used in the class info file. The key has to be unique in
     * case of multiple versions of the same template.
     * 
     * @param template
     * @return String
     */
    public static String buildTemplateKey(final ProcessTemplateB template) {
        // Name and valid-from date together keep versions of one template apart; SUFFIX_PTID
        // already starts with '_', so the key has a double underscore before "PTID".
        return template.getName() + '_' + template.getValidFrom().toXsdString() + '_' + SUFFIX_PTID;
    }

    /**
     * Returns the process class info, if none/invalid exists it is created.
     * 
     * @param template
     * @return Properties
     */
    public static Properties createOrLoadProcessClassInfo(final ProcessTemplateB template) {
        // Create a new property container for the process
        final Properties info = new Properties();
        // Set before loading, so a stored version value from an existing file replaces this one; a
        // new or unreadable file keeps this generator's version.
        info.setProperty(PROPERTY_CODEGENVERSION_KEY, PROPERTY_CODEGENVERSION_VAL);
        AccessController.doPrivileged(new PrivilegedAction() {

            public Object run() {
                File propFile = getPropertiesFile(template);
                if (propFile.exists()) {
                    FileInputStream in = null;
                    boolean delete = false;
                    try {
                        in = new FileInputStream(propFile);
                        // On a read error some entries may already have been loaded into info, and
                        // they are kept in the returned Properties even though the file is
                        // deleted.
                        info.load(in);
                    }
                    catch (IOException io) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                            "Exception occured, deleting properties file!", io);
                        }
                        delete = true;
                    }
                    finally {
                        if (in != null) {
                            try {
                                in.close();
                            }
                            catch (Exception e) {
                                /* ignore exception */
                            }
                        }
                    }
                    if (delete) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Deleting properties file '"
                                            + propFile + "'");
                        }
                        // In case we could not read the properties file
                        // delete the file.
                        propFile.delete();
                    }
                }
                return null;
            }
        });
        return info;
    }

    /**
     * Returns the file representing the class info of a business process.
     * 
     * @param template
     * @return File
     */
    public static File getPropertiesFile(final ProcessTemplateB template) {
        // Build the path to the properties file
        String propertiesDir = getDynamicBasePath4App(template.getApplicationName()) + '/'
                        + getPackageName(template).replace('.', '/');

        // Make sure that propertiesDir exists otherwise the file will
        // not be created
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Properties directory is '" + propertiesDir
                            + "'");
        }
        File dirs = new File(propertiesDir);
        if (!dirs.exists()) {
            // A failed mkdirs is only traced; the error then appears later when the file is
            // opened.
            boolean ok = dirs.mkdirs();
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created directory '" + propertiesDir
                                + "' with result " + ok);
            }
        }
        return new File(dirs, getClassName(template) + SUFFIX_INFO);
    }

    private static String getClassName(final ProcessTemplateB template) {
        String processBase = template.getProcessBaseName();
        // The part after the last '.' in the process base name; with no '.', the whole name is
        // used.
        return processBase.substring(processBase.lastIndexOf('.') + 1);
    }

    private static String getPackageName(final ProcessTemplateB template) {
        String processBase = template.getProcessBaseName();
        // Throws StringIndexOutOfBoundsException when the process base name has no '.', because
        // lastIndexOf returns -1.
        return processBase.substring(0, processBase.lastIndexOf('.'));
    }
}
