package com.ibm.ws.sca.deploy.builder.util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.ISaveContext;
import org.eclipse.core.resources.ISaveParticipant;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;

/**
 * What the deploy-code builders know of the workspace's files: for each model file the files
 * generated from it (derived), and for each file the model files that depend on it (so that a
 * change of the one rebuilds the others). The deploy plug-in registers it as the workspace's save
 * participant; the relations live as long as the workbench does.
 */
public class Indexer implements ISaveParticipant {

    /**
     * The one instance shared by all builders; the constructor is private so no second index can
     * hold other relations.
     */
    public static final Indexer INSTANCE = new Indexer();

    /**
     * Model file to the files generated from it. Only removeDerived drops an entry.
     */
    private final Map<IPath, Set<IPath>> derived = new HashMap<IPath, Set<IPath>>();

    /**
     * Dependency to the files rebuilt when it changes. Entries are never removed.
     */
    private final Map<IPath, Set<IPath>> dependents = new HashMap<IPath, Set<IPath>>();

    private Indexer() {
    }

    /** Records a file as generated from the model file. */
    public synchronized void addDerived(IPath modelFile, IPath derivedFile) {
        relation(derived, modelFile).add(derivedFile);
    }

    /** The files generated from the model file. */
    public synchronized Set<IPath> getDerived(IPath modelFile) {
        // A copy, so the caller can iterate while builders add relations. A model file with no
        // relations gets an empty set, which also leaves an empty entry in the map.
        return new HashSet<IPath>(relation(derived, modelFile));
    }

    /** Forgets the files generated from the model file. */
    public synchronized void removeDerived(IPath modelFile) {
        derived.remove(modelFile);
    }

    /** Records that the dependent file must be rebuilt when the dependency changes. */
    public synchronized void addDependent(IPath dependency, IPath dependent) {
        relation(dependents, dependency).add(dependent);
    }

    /** The files that depend on the given one. */
    public synchronized Set<IPath> getDependents(IPath dependency) {
        return new HashSet<IPath>(relation(dependents, dependency));
    }

    /**
     * Not synchronized itself: HashMap and HashSet are not thread-safe, and every caller holds the
     * instance lock.
     */
    private static Set<IPath> relation(Map<IPath, Set<IPath>> map, IPath key) {
        Set<IPath> set = map.get(key);
        if (set == null) {
            set = new HashSet<IPath>();
            map.put(key, set);
        }
        return set;
    }

    /**
     * The save callbacks write nothing, so the relations are never persisted and are lost when the
     * workbench ends.
     */
    public void doneSaving(ISaveContext context) {
    }

    public void prepareToSave(ISaveContext context) throws CoreException {
    }

    public void rollback(ISaveContext context) {
    }

    public void saving(ISaveContext context) throws CoreException {
    }
}
