package com.ibm.wbiserver.migration.ics.utils;

import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.eclipse.emf.common.util.URI;

/**
 * The directories of one migration run. The input jar is unpacked into a temporary directory, the
 * collaboration templates are generated there too; the shared library and the modules are written
 * below the output directory (the temporary directory when there is none, as for the wizard).
 */
public class DirectoryManager {

    private static final String INPUT_DIR = "input"; //$NON-NLS-1$
    private static final String TEMPLATES_DIR = "templates"; //$NON-NLS-1$
    private static final String MODULES_DIR = "modules"; //$NON-NLS-1$
    private static final String DEFAULT_LIBRARY = "library"; //$NON-NLS-1$

    /**
     * All the URIs are null until init.
     */
    private URI inputJarURI = null;
    private URI tempDirectoryURI = null;
    private URI inputDirURI = null;
    private URI templatesDirURI = null;
    private URI libraryDirURI = null;
    private URI modulesDirURI = null;

    /**
     * Sets the directories for the given input jar and output directory (null: the temporary
     * directory) and creates them.
     */
    public void init(String inputJar, String outputDir) throws MigrationException {
        // Relative paths resolve against the working directory at the time init is called.
        inputJarURI = URI.createFileURI(new File(inputJar).getAbsolutePath());
        File temp;
        try {
            // Each call makes a new, uniquely named directory, so two runs never unpack into the
            // same place.
            temp = Files.createTempDirectory("icsmigration").toFile(); //$NON-NLS-1$
        } catch (IOException e) {
            // On failure, the system temporary directory is reported, since no path was created.
            throw new MigrationException("reposMigrator.fileUtil.mkdirs.fail", System.getProperty("java.io.tmpdir"), e);
        }
        tempDirectoryURI = URI.createFileURI(temp.getAbsolutePath());
        // The library and the modules go under the output directory when one is given, otherwise
        // under the temporary directory.
        URI root = outputDir == null ? tempDirectoryURI : URI.createFileURI(new File(outputDir).getAbsolutePath());
        String library = com.ibm.wbiserver.migration.ics.Parameters.INSTANCE.getLibraryPath();
        // Input and templates always go under the temporary directory, even when an output
        // directory is given.
        inputDirURI = tempDirectoryURI.appendSegment(INPUT_DIR);
        templatesDirURI = tempDirectoryURI.appendSegment(TEMPLATES_DIR);
        // The library folder is named from the parameters, or "library" when none is set.
        libraryDirURI = root.appendSegment(library == null ? DEFAULT_LIBRARY : library);
        modulesDirURI = root.appendSegment(MODULES_DIR);
        // mkdirs accepts an existing directory, so an existing output directory is reused. It
        // throws if a directory cannot be created.
        FileUtil.mkdirs(inputDirURI);
        FileUtil.mkdirs(templatesDirURI);
        FileUtil.mkdirs(libraryDirURI);
        FileUtil.mkdirs(modulesDirURI);
    }

    public URI getInputJarURI() {
        return inputJarURI;
    }

    public URI getTempDirectoryURI() {
        return tempDirectoryURI;
    }

    public URI getInputDirURI() {
        return inputDirURI;
    }

    public URI getTemplatesDirURI() {
        return templatesDirURI;
    }

    public URI getLibraryDirURI() {
        return libraryDirURI;
    }

    public URI getModulesDirURI() {
        return modulesDirURI;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("<inputJar=").append(inputJarURI).append(", temp=").append(tempDirectoryURI);
        sb.append(", input=").append(inputDirURI).append(", templates=").append(templatesDirURI);
        sb.append(", library=").append(libraryDirURI).append(", modules=").append(modulesDirURI).append(">");
        return sb.toString();
    }
}
