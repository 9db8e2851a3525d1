package com.ibm.ws.sca.resources.loader;

/**
 * Maps the class loaders a runtime hands out to the one class loader of their application.
 */
public interface ClassLoaderNormalizer {
    /** @return the application class loader the given one stands for (itself if none other) */
    ClassLoader normalize(ClassLoader classLoader);

    /** @return the class loader that refers to the same application under another loader, or null */
    ClassLoader getReferencingClassLoader(ClassLoader classLoader);

    /** @return whether the application of the class loader is running */
    boolean isRunning(ClassLoader classLoader);
}
