/*
 * Deserializes objects, resolving each class descriptor through an ExtensionClassLoader whose
 * parent is the calling thread's context class loader, so classes from contributing bundles can be
 * found. Instances come only from newInstance, which builds the stream in a privileged block. The
 * constructor turns on object replacement. resolveClass looks up one loader per context class
 * loader in a static cache that all streams share.
 */
package com.ibm.bpe.util;

import com.ibm.bpe.ffdc.FFDCFilter;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.StreamCorruptedException;
import java.security.AccessControlException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Map;

/**
 * {@link java.io.ObjectInputStream} that overwrites {@link #resolveClass(java.io.ObjectStreamClass)}.
 * <p>
 * Classes are resolved within a PrivilegedAction through an {@link ExtensionClassLoader}
 * whose parent is the current thread's context class loader. These loaders are cached
 * per context class loader.
 * </p>
 *
 */
public final class FObjectInputStream extends ObjectInputStream {


	/**
	 * Creates the stream and enables object resolution within a privileged block.
	 * 
	 */
	private FObjectInputStream(InputStream in) throws IOException, StreamCorruptedException {

		// The superclass constructor reads the stream header, so a bad header fails here.
		super(in);

		AccessController.doPrivileged(
			new PrivilegedAction<Object>() {
				public Object run() {
					// enableResolveObject checks a permission, so it runs in a privileged block.
					FObjectInputStream.this.enableResolveObject(true);
					return null;
				}
			}
		);
	}

	/* (non-Javadoc)
	 * @see java.io.ObjectInputStream#resolveClass(java.io.ObjectStreamClass)
	 */
	@Override
	protected Class<?> resolveClass(final ObjectStreamClass desc) throws IOException, ClassNotFoundException {
		try {
			return AccessController.doPrivileged(
				new PrivilegedExceptionAction<Class<?>>() {
					public Class<?> run() throws IOException, ClassNotFoundException {
						// Passing true runs the class's static initializers as soon as it is
						// resolved.
						return Class.forName(desc.getName(), true, classLoaderFor(desc));
					}
				}
			);
		}
		catch (PrivilegedActionException xcpt) {
			// Unwrap ...
			Throwable cause = xcpt.getCause();
			// ... and rethrow.
			if (cause instanceof IOException) {
				// The action can throw only IOException or ClassNotFoundException, so the cause is
				// one of the two.
				throw (IOException)cause;
			}
			throw (ClassNotFoundException)cause;
		}
		catch (AccessControlException xcpt) {
			final String METHODNAME = "resolveClass()";
			final String MSGNO = "158";
			FFDCFilter.processException(xcpt, METHODNAME, MSGNO, this, new Object[]{desc.getName()});
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_EVENT, "AccessControlException loading " + desc.getName());
			}
			// Rethrown unchanged after it has been recorded.
			throw xcpt;
		}
	}

	private ClassLoader classLoaderFor(ObjectStreamClass desc) {

		ClassLoader cl = null;
		ClassLoader parent = Thread.currentThread().getContextClassLoader();

		synchronized (cache) {
			// A null context loader is used as a key like any other value.
			cl = cache.get(parent);
		}

		if (cl == null) {
			// Create and cache one loader per context class loader.
			cl = new ExtensionClassLoader<>(parent);
			synchronized (cache) {
				// The lookup and the insert use separate locks, so two threads that miss on the
				// same key can each build a loader, and the later put is kept.
				cache.put(parent, cl);
			}
		}

		return cl;
	}

	public static ObjectInputStream newInstance(final InputStream in) throws IOException, StreamCorruptedException {
		try {
			return AccessController.doPrivileged(
				new PrivilegedExceptionAction<ObjectInputStream>() {
					public ObjectInputStream run() throws IOException, StreamCorruptedException {
						return new FObjectInputStream(in);
					}
				}
			);
		}
		catch (PrivilegedActionException xcpt) {
			// Unwrap ...
			Throwable cause = xcpt.getCause();
			// ... and rethrow.
			if (cause instanceof IOException) {
				// StreamCorruptedException is a subclass of IOException, so this branch rethrows
				// it as well.
				throw (IOException)cause;
			}
			throw (StreamCorruptedException)cause;
		}
	}

	/** LRU cache of extension class loaders, keyed by context class loader. */
	private static final Map<ClassLoader, ClassLoader> cache = new LruMap<ClassLoader, ClassLoader>(64);

	// the copyright ...
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2010.\n\n";
}
