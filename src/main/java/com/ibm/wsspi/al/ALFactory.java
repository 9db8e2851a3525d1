package com.ibm.wsspi.al;

import com.ibm.websphere.management.application.Scheduler;

import java.util.IdentityHashMap;
import java.util.Map;

import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;

/**
 * Creates and removes the artifact-loader contexts of deploy-time sources: an application's
 * directory or its archive (with the install scheduler while an application is installed).
 * A source is loadable from create until remove; creating it again keeps one context.
 */
public final class ALFactory {

    /**
     * Keyed and valued by the path itself. Creating the same path twice replaces the entry, so one
     * entry remains.
     */
    private static final Map<String, String> DIRECTORIES = new java.util.HashMap<String, String>();

    /**
     * Identity map: two equal but distinct archive objects are separate entries. Creating the same
     * archive again replaces its scheduler, which is null for the one-argument create.
     */
    private static final Map<Archive, Scheduler> ARCHIVES = new IdentityHashMap<Archive, Scheduler>();

    private ALFactory() {
    }

    public static synchronized void create(String directoryPath) {
        if (directoryPath == null) {
            throw new IllegalArgumentException("directoryPath is null");
        }
        DIRECTORIES.put(directoryPath, directoryPath);
    }

    /**
     * Takes the lock through the two-argument create.
     */
    public static void create(Archive archive) {
        create(archive, null);
    }

    public static synchronized void create(Archive archive, Scheduler scheduler) {
        if (archive == null) {
            throw new IllegalArgumentException("archive is null");
        }
        ARCHIVES.put(archive, scheduler);
    }

    public static synchronized void remove(String directoryPath) {
        DIRECTORIES.remove(directoryPath);
    }

    public static synchronized void remove(Archive archive) {
        ARCHIVES.remove(archive);
    }
}
