/*
 * Builds a URLClassLoader that looks up classes and resources through its parent first and then
 * forwards what the parent cannot find to a second, delegate loader. newInstance is the entry
 * point: it returns the parent itself when both loaders are equal, and otherwise builds the loader
 * inside a privileged block. The constructor takes its URL list from the delegate through getURLs,
 * which reads a URLClassLoader's URLs or calls a getPaths method by reflection through
 * invokeGetter. After that, addURL refuses any change. The same reflective helper lets
 * getClassPath join the parent's and the delegate's classpath strings once and cache the result.
 */
package com.ibm.bpe.util;

import com.ibm.bpe.ffdc.FFDCFilter;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Enumeration;

public class DelegatingClassLoader extends URLClassLoader {
	public static final String COPYRIGHT = "\n\n(C) Copyright Northwind Software 2001, 2010.\n\n";

	/**
	 * Cache for getClassPath, filled on the first call and never cleared, so later classpath
	 * changes in the parent or delegate are not picked up; transient, so it is rebuilt after
	 * deserialization.
	 */
	private transient String _classpath;

	/**
	 * May be null when a subclass passes null; each find method checks for that and then finds
	 * nothing, while lookups through the parent still work.
	 */
	private final ClassLoader _delegate;
	private Serializable _id;

	protected DelegatingClassLoader(final Serializable id, final ClassLoader delegate,
			final ClassLoader parent) {
		// The URLs must be computed before super runs, which is why getURLs is static and takes
		// the delegate as an argument instead of reading the field.
		super(getURLs(delegate), parent);
		setId(id);
		_delegate = delegate;
	}

	/**
	 * Creates an instance of the {@link DelegatingClassLoader#DelegatingClassLoader ( Serializable , ClassLoader , ClassLoader )}
	 * via {@link AccessController#doPrivileged ( PrivilegedAction )}
	 * 
	 * @param id
	 *            same as in {@link DelegatingClassLoader#DelegatingClassLoader ( Serializable , ClassLoader , ClassLoader )}
	 * @param delegate
	 *            same as in {@link DelegatingClassLoader#DelegatingClassLoader ( Serializable , ClassLoader , ClassLoader )}
	 * @param parent
	 *            same as in {@link DelegatingClassLoader#DelegatingClassLoader ( Serializable , ClassLoader , ClassLoader )}
	 * @return a class loader that contains the union of all classes found in <code>delegate</code> and
	 *         <code>parent</code> with precedance of the latter; if <code>delegate</code> equals
	 *         <code>parent</code> the just <code>parent</code> is returned
	 */
	public static ClassLoader newInstance(final Serializable id, final ClassLoader delegate,
			final ClassLoader parent) {
		// The delegate must not be null here, or equals throws a NullPointerException; when
		// newInstance(id, L, L) is called, L comes back unwrapped and the id is not kept anywhere.
		if (delegate.equals(parent)) {
			if (TraceLog.isTracing) {
				TraceLog
						.trace(TraceLogger.TYPE_DEBUG,
								"Delegate equals parent, just returning parent: " + parent);
			}
			return parent;
		}
		// Creating a class loader can need the createClassLoader permission under a security
		// manager, so construction runs with this class's own privileges.
		final ClassLoader rc = AccessController.doPrivileged(new PrivilegedAction<ClassLoader>() {
			public ClassLoader run() {
				return new DelegatingClassLoader(id, delegate, parent);
			}
		});
		if (rc == null) {
			Assert.assertion(rc != null, "new DelegatingClassLoader() != null");
		}
		return rc;
	}

	public void setId(Serializable id) {
		_id = id;
	}

	public Serializable getId() {
		return _id;
	}

	@Override
	protected Class<?> findClass(final String name) throws ClassNotFoundException {
		// With no delegate the lookup fails at once, with no trace and no FFDC report.
		if (_delegate == null) {
			throw new ClassNotFoundException(name);
		}
		try {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Delegating lookup of " + name);
			}
			// The delegate's loadClass applies its own parent-first search, so a class found here
			// is defined by the delegate or one of its parents, not by this loader.
			final Class<?> rc = _delegate.loadClass(name);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found: " + rc);
			}
			return rc;
		} catch (ClassNotFoundException xcpt) {
			// The failure is reported to FFDC and traced unless the calling method that
			// TraceLogger finds for getURLObject, findExplicitBeanInfo or loadBundle starts with
			// the naming manager, Introspector or ResourceBundle class; those library paths try
			// class names that often do not exist.
			if ((TraceLogger.getCallingMethod("getURLObject").startsWith(
					"javax.naming.spi.NamingManager") == false)
					&& (TraceLogger.getCallingMethod("findExplicitBeanInfo").startsWith(
							"java.beans.Introspector") == false)
					&& (TraceLogger.getCallingMethod("loadBundle").startsWith(
							"java.util.ResourceBundle") == false)) {
				FFDCFilter.processException(xcpt, "findClass()", "184", this, new Object[] { name });
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_EVENT, "Class " + name
							+ " not found using classloader " + _delegate);
					TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
				}
			}
			// Rethrown in every case, so callers still see an ordinary ClassNotFoundException.
			throw xcpt;
		}
	}

	@Override
	public URL findResource(final String name) {
		if (_delegate != null && TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Delegating lookup of " + name);
		}
		// URLClassLoader's own URL search is bypassed; a missing delegate yields null, so only
		// what the parent finds through getResource is visible.
		final URL rc = (_delegate == null) ? (null) : (_delegate.getResource(name));
		if (_delegate != null && TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found: " + rc);
		}
		return rc;
	}

	@Override
	public Enumeration<URL> findResources(final String name) throws IOException {
		if (_delegate != null && TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Delegating lookup of " + name);
		}
		// A missing delegate makes this return null rather than an empty enumeration.
		final Enumeration<URL> rc = (_delegate == null) ? (null) : (_delegate.getResources(name));
		if (_delegate != null && TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found something: " + rc.hasMoreElements());
		}
		return rc;
	}

	@Override
	protected void addURL(URL url) {
		// The URL list is fixed at construction, so any attempt to extend it fails with an
		// exception instead of being ignored.
		throw new IllegalStateException("Cannot add URLs to DelegatingClassLoader, ignoring " + url);
	}

	@Override
	public String toString() {
		// getParent can require a permission under a security manager, so the text is built in a
		// privileged block; the result reads as the parent's text, then " Delegating to:", then
		// the delegate's text or " null".
		final String parentClassLoader = AccessController.doPrivileged(new PrivilegedAction<String>() {
			public String run() {
				return getParent().toString() + " Delegating to:"
						+ ((_delegate == null) ? (" null") : (_delegate.toString()));
			}
		});
		return parentClassLoader;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof DelegatingClassLoader == false) {
			return false;
		}
		if (super.equals(obj) == false) {
			return false;
		}
		final DelegatingClassLoader rhs = (DelegatingClassLoader) obj;
		// Delegates are compared with equals when both are set; otherwise both must be null to
		// count as equal.
		if (_delegate != null && rhs._delegate != null) {
			return _delegate.equals(rhs._delegate);
		}
		return _delegate == rhs._delegate;
	}

	/**
	 * @see com.ibm.bpe.util.FileClassLoader#getClassPath()
	 */
	public String getClassPath() {
		// Example: a parent returning "a.jar" and a delegate returning "b.jar" give "a.jar:b.jar"
		// on Unix, because the separator comes from File.pathSeparator.
		if (_classpath == null) {
			// A parent that has no public getClassPath method gives null through invokeGetter,
			// which is treated as an empty string.
			_classpath = (String) invokeGetter(getParent(), "getClassPath");
			if (_classpath == null) {
				_classpath = "";
			}
			final String cp = (String) invokeGetter(_delegate, "getClassPath");
			if (cp != null && cp.length() > 0) {
				_classpath = _classpath.concat(File.pathSeparator).concat(cp);
			}
		}
		return _classpath;
	}

	private static URL[] getURLs(final ClassLoader cl) {
		URL[] rc = new URL[0];
		if (cl instanceof URLClassLoader) {
			rc = ((URLClassLoader) cl).getURLs();
		} else {
			/**
			 * The class loaders we are using may as well be instances of class loaders we have created; we
			 * also create instances of FileClassLoader, which does not have a getURLs(); in this case
			 * getClassPath() will not apply as it refers to jar files, but getPaths(), which gives the
			 * complete paths, will help us.
			 */
			final String[] paths = (String[]) invokeGetter(cl, "getPaths");
			// A loader without a usable getPaths gives null, which becomes an empty URL array.
			rc = new URL[(paths == null) ? (0) : (paths.length)];
			for (int i = 0; paths != null && i < paths.length; ++i) {
				try {
					// Each path becomes a file URL as given, for example "/opt/app/classes"
					// becomes "file:/opt/app/classes".
					rc[i] = new URL("file", null, paths[i]);
				} catch (MalformedURLException cantHappen) {
					FFDCFilter.processException(cantHappen, "getURLs()", "322",
							DelegatingClassLoader.class);
					// Wrapped as an unchecked exception so it can leave the static helper and
					// abort the constructor call.
					throw new IllegalArgumentException(cantHappen);
				}
			}
		}
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Extracted " + rc.length + " URLs from " + cl);
			for (int i = 0; i < rc.length; ++i) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "  " + (i + 1) + ". " + rc[i]);
			}
		}
		return rc;
	}

	/**
	 * Calls a public no-argument method, named by getterName, on the loader's runtime class. A
	 * null loader gives null without any report. The two wrapper exceptions are unwrapped, so the
	 * outer catch logs the real cause. Any Throwable is recorded through FFDC and tracing, and
	 * then null is returned.
	 */
	private static Object invokeGetter(final ClassLoader cl, final String getterName) {
		try {
			try {
				if (cl == null) {
					return null;
				}
				Method getter = AccessController
						.doPrivileged(new PrivilegedExceptionAction<Method>() {
							public Method run() throws NoSuchMethodException, SecurityException {
								// getMethod with null parameter types matches only the no-argument
								// overload, and only public methods, including inherited ones.
								return cl.getClass().getMethod(getterName, (Class[]) null);
							}
						});
				return getter.invoke(cl, (Object[]) null);
			} catch (PrivilegedActionException xcpt) {
				throw xcpt.getException();
			} catch (InvocationTargetException xcpt) {
				throw xcpt.getTargetException();
			}
		} catch (Throwable xcpt) {
			FFDCFilter.processException(xcpt, "invokeGetter()", "378",
					DelegatingClassLoader.class, new Object[] { getterName });
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_EVENT, "Error invoking " + getterName
						+ " for " + cl + ": " + xcpt);
			}
		}
		return null;
	}

}
