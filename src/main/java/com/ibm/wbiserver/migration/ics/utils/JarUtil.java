/*
 * Unpacks a jar into a directory one entry at a time and skips the jar's META-INF entries. It
 * creates folders as needed and passes each written file to the artifact manager as a file URI.
 * Any I/O failure ends the whole unpacking as a MigrationException that carries the jar and
 * directory paths.
 */
package com.ibm.wbiserver.migration.ics.utils;

import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.eclipse.emf.common.util.URI;

/**
 * Unpacks the repository jar.
 */
public class JarUtil {

    private JarUtil() {
    }

    /**
     * Unpacks the jar into the directory and hands each file it holds to the artifact manager to be
     * classified.
     */
    public static void unjar(URI jar, URI dir, ArtifactManager artifacts) throws MigrationException {
        try {
            JarFile jarFile = new JarFile(jar.toFileString());
            try {
                // Made canonical once, so each entry's canonical path can be compared with it.
                String baseDir = new File(dir.toFileString()).getCanonicalPath();
                for (Enumeration entries = jarFile.entries(); entries.hasMoreElements();) {
                    JarEntry entry = (JarEntry) entries.nextElement();
                    File target = new File(dir.toFileString(), entry.getName());
                    // The jar's own metadata (its manifest) is no repository artifact.
                    if (entry.getName().startsWith("META-INF/")) { //$NON-NLS-1$
                        continue;
                    }
                    String targetPath = target.getCanonicalPath();
                    // The separator is appended so that a sibling such as /out/dir2 does not count
                    // as inside /out/dir. An entry such as ../x resolves outside and stops the
                    // unpacking, and files written before it stay written and added.
                    if (!targetPath.equals(baseDir) && !targetPath.startsWith(baseDir + File.separator)) {
                        throw new IOException("Jar entry lies outside the target directory: " + entry.getName()); //$NON-NLS-1$
                    }
                    if (entry.isDirectory()) {
                        target.mkdirs();
                        continue;
                    }
                    // Parents are made for every file, since a jar need not list a folder entry
                    // before its files.
                    target.getParentFile().mkdirs();
                    InputStream in = jarFile.getInputStream(entry);
                    try {
                        // A file of the same name is overwritten, so unpacking again into the same
                        // directory works.
                        Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    } finally {
                        in.close();
                    }
                    // The file is added only after it has been written in full.
                    artifacts.addArtifact(URI.createFileURI(target.getAbsolutePath()));
                }
            } finally {
                jarFile.close();
            }
        } catch (IOException e) {
            throw new MigrationException("reposMigrator.jarUtil.unjar.fail",
                    new Serializable[] {jar.toFileString(), dir.toFileString()}, e);
        }
    }
}
