package com.ibm.bpe.osgi;

import org.eclipse.core.runtime.Plugin;

/**
 * The engine's bundle under the name the task manager's plug-in lookups use: the extension points
 * of the people assignment, people resource and staff query support are declared against this
 * bundle, which BPCBundleActivator starts.
 */
public class BundleActivator {

    /** Returns the started engine bundle's plug-in (null while it is not started). */
    public static Plugin getDefault() {
        // Delegates so that plug-in lookups against this class reach the same plug-in instance
        // that BPCBundleActivator holds.
        return BPCBundleActivator.getDefault();
    }
}
