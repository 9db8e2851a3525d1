package com.ibm.ws.bo;

import com.ibm.wsspi.al.ArtifactLoader;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The business-object scope of an application: the artifacts visible to its class loader, as the
 * artifact loader finds them.
 */
public class BOScope {

	private final ClassLoader classLoader;

	public BOScope(ClassLoader classLoader) {
		this.classLoader = classLoader;
	}

	public ClassLoader getClassLoader() {
		return classLoader;
	}

	/**
	 * The URLs of the artifacts of the type (an artifact loader mime, e.g. "schema") in the
	 * namespace; a null namespace stands for every namespace.
	 */
	public Collection getArtifacts(String type, String namespace) {
		// A null namespace becomes "*", the artifact loader's match-every-namespace value.
		Collection urls = ArtifactLoader.INSTANCE == null ? null
				: ArtifactLoader.INSTANCE.queryURLs(type, namespace == null ? "*" : namespace, classLoader);
		// Callers never get null: when there is no loader, or the loader returns null, they get a
		// new empty list.
		return urls == null ? new ArrayList() : urls;
	}
}
