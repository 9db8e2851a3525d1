/*
 * Holds a resource as a name, a URL and a weakly held class loader, as produced by ResourceFinder.
 * equals compares all three, taking the loader at call time, while hashCode mixes only the loader
 * and the URL; this stays consistent because equal objects share both. Once the loader is
 * collected, both results change. getInputStream opens the URL through FixedURLInputStream.
 */
package com.ibm.ws.sca.resources.loader;

import com.ibm.ws.sca.resources.util.FixedURLInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;

public class URLResource {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	private WeakReference classLoaderReference = new WeakReference(null);
	private String name;
	private URL url;

	public URLResource(String name, ClassLoader classLoader, URL url) {
		super();
		this.url = url;
		this.classLoaderReference = new WeakReference(classLoader);
		this.name = name;
	}

	/**
	 * Takes the name and class loader from the accessor.
	 */
	public URLResource(ResourceAccessor resourceSet, URL url) {
		this(resourceSet.getResourceName(), resourceSet.getClassLoader(), url);
	}

	public ClassLoader getClassLoader() {
		ClassLoader classLoader = (ClassLoader) classLoaderReference.get();
		return classLoader;
	}

	public String getName() {
		return name;
	}

	public URL getURL() {
		return url;
	}

	public InputStream getInputStream() throws IOException {
		if (url == null) {
			// A resource without a URL has no content, so null is returned instead of a stream.
			return null;
		}
		return new FixedURLInputStream(url);
	}

	/**
	 * Two nulls match; a null never matches a non-null value.
	 */
	private static boolean isEqual(Object o1, Object o2) {
		if (o1 == o2) {
			return true;
		} else if (o1 == null && o2 == null) {
			return true;
		} else if (o1 != null && o2 != null) {
			return o1.equals(o2);
		} else {
			return false;
		}
	}

	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof URLResource) {
			URLResource r = (URLResource) obj;
			if (isEqual(url, r.url) && isEqual(name, r.name)
					&& isEqual(classLoaderReference.get(), r.classLoaderReference.get())) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public int hashCode() {
		int h1, h2;
		ClassLoader classLoader = (ClassLoader) classLoaderReference.get();
		if (classLoader == null) {
			h1 = 0;
		} else {
			h1 = classLoader.hashCode();
		}
		if (url == null) {
			h2 = 0;
		} else {
			h2 = url.hashCode();
		}
		// XOR of the two hashes; a missing loader or URL contributes 0.
		return h1 ^ h2;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		ClassLoader classLoader = (ClassLoader) classLoaderReference.get();
		sb.append(name).append(" [").append(url).append("] [").append(
				classLoader).append("]");
		return sb.toString();
	}

}
