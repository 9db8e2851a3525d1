package com.ibm.wbiserver.migration.ics.utils;

import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.eclipse.emf.common.util.URI;

/**
 * File-system helpers of the migration: directories are created, copied and deleted.
 */
public class FileUtil {

    private FileUtil() {
    }

    /**
     * Creates the directory and its missing parents.
     */
    public static void mkdirs(URI dir) throws MigrationException {
        File file = new File(dir.toFileString());
        // An existing directory passes. If a plain file has that name, mkdirs fails and this
        // throws.
        if (!file.isDirectory() && !file.mkdirs()) {
            throw new MigrationException("reposMigrator.fileUtil.mkdirs.fail", dir.toFileString());
        }
    }

    /**
     * Copies the contents of the source directory into the target directory (created if missing);
     * files already in the target are replaced.
     */
    public static void copyDirectory(URI source, URI target) throws MigrationException {
        File from = new File(source.toFileString());
        File to = new File(target.toFileString());
        try {
            copy(from, to);
        } catch (IOException e) {
            throw new MigrationException("reposMigrator.fileUtil.copy_directory.fail",
                    new Serializable[] {source.toFileString(), target.toFileString()}, e);
        }
    }

    private static void copy(File from, File to) throws IOException {
        // A missing source is an error. It is reported with both paths by copyDirectory.
        if (!from.isDirectory()) {
            throw new IOException(from + " is not a directory");
        }
        if (!to.isDirectory() && !to.mkdirs()) {
            throw new IOException("cannot create " + to);
        }
        File[] children = from.listFiles();
        for (int i = 0; i < children.length; i++) {
            // Each child keeps its name and subdirectories are copied recursively. Files in the
            // target that the source lacks stay.
            File target = new File(to, children[i].getName());
            if (children[i].isDirectory()) {
                copy(children[i], target);
            } else {
                // A file of the same name in the target is overwritten.
                Files.copy(children[i].toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Deletes the directory with all it holds; a directory that does not exist is left as it is.
     */
    public static void deleteDirectory(URI dir) throws MigrationException {
        File file = new File(dir.toFileString());
        // A missing directory is a no-op, not an error.
        if (file.exists() && !delete(file)) {
            throw new MigrationException("reposMigrator.fileUtil.delete_directory.fail", dir.toFileString());
        }
    }

    private static boolean delete(File file) {
        // A plain file lists no children, so files are deleted by the same call.
        File[] children = file.listFiles();
        if (children != null) {
            for (int i = 0; i < children.length; i++) {
                // Deletion stops at the first failure; whatever was already deleted stays deleted.
                if (!delete(children[i])) {
                    return false;
                }
            }
        }
        return file.delete();
    }
}
