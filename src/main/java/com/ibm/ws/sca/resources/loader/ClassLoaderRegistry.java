package com.ibm.ws.sca.resources.loader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Values kept per class loader, in slots (one slot per owner class). An entry goes away with its
 * class loader. A managed runtime sets a normalizer that maps its class loaders to their
 * application's and tells whether the application is running.
 */
public class ClassLoaderRegistry {

    /**
     * Keyed by class name rather than Class, so owners of the same name from different loaders
     * share one slot. Only getSlot, under the class lock, touches this map.
     */
    private static final Map slots = new HashMap();

    /**
     * Stays null unless a managed runtime sets one. The static helpers then use the raw class
     * loader.
     */
    private static ClassLoaderNormalizer normalizer;

    /**
     * Weak keys let an entry go when its normalized loader is collected. A value that holds its
     * own loader strongly keeps the entry alive.
     */
    private final Map values = Collections.synchronizedMap(new WeakHashMap());

    private ClassLoaderRegistry() {
    }

    /** The slot of the given owner, made on first use. */
    public static synchronized ClassLoaderRegistry getSlot(Class owner) {
        ClassLoaderRegistry slot = (ClassLoaderRegistry) slots.get(owner.getName());
        if (slot == null) {
            slot = new ClassLoaderRegistry();
            slots.put(owner.getName(), slot);
        }
        return slot;
    }

    public static ClassLoaderNormalizer getClassLoaderNormalizer() {
        return normalizer;
    }

    public static void setClassLoaderNormalizer(ClassLoaderNormalizer value) {
        normalizer = value;
    }

    /** Whether a runtime manages the class loaders (a normalizer is set). */
    public static boolean isManaged() {
        return normalizer != null;
    }

    public static ClassLoader normalize(ClassLoader classLoader) {
        return normalizer == null ? classLoader : normalizer.normalize(classLoader);
    }

    public static boolean isRunning(ClassLoader classLoader) {
        // With no normalizer, every class loader counts as running.
        return normalizer == null || normalizer.isRunning(classLoader);
    }

    public Object lookup(ClassLoader classLoader) {
        // lookup, register and unregister all normalize first, so the loaders of one application
        // share one entry.
        return values.get(normalize(classLoader));
    }

    public void register(ClassLoader classLoader, Object value) {
        values.put(normalize(classLoader), value);
    }

    public Object unregister(ClassLoader classLoader) {
        return values.remove(normalize(classLoader));
    }

    /** The values of the class loader and of its parents, nearest first. */
    public Iterator iterator(ClassLoader classLoader) {
        List result = new ArrayList();
        // Each level is normalized and looked up in turn. A value found at several levels is
        // listed once, by equals, at its nearest place.
        for (ClassLoader cl = classLoader; cl != null; cl = cl.getParent()) {
            Object value = lookup(cl);
            if (value != null && !result.contains(value))
                result.add(value);
        }
        return result.iterator();
    }
}
