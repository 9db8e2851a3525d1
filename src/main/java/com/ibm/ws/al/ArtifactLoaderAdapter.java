package com.ibm.ws.al;

import com.ibm.wsspi.al.ArtifactLoader;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The artifact loader handed out as ArtifactLoader.INSTANCE. It passes each query to the loader
 * registered for the scope's class loader or the nearest of its parents (the thread's context
 * class loader when the scope is not a class loader); with no registered loader a query finds
 * nothing.
 */
public class ArtifactLoaderAdapter implements ArtifactLoader {

	public Collection queryURLs(String artifactName, String targetNamespace, Object scope) {
		ArtifactLoader al = lookup(scope);
		return al == null ? new ArrayList() : al.queryURLs(artifactName, targetNamespace, scope);
	}

	public Collection queryURLsSingleScope(String artifactName, String targetNamespace, Object scope) {
		ArtifactLoader al = lookup(scope);
		return al == null ? new ArrayList() : al.queryURLsSingleScope(artifactName, targetNamespace, scope);
	}

	public Collection queryTNSs(String targetNamespace, Object scope) {
		ArtifactLoader al = lookup(scope);
		return al == null ? new ArrayList() : al.queryTNSs(targetNamespace, scope);
	}

	private static ArtifactLoader lookup(Object scope) {
		ClassLoader cl = scope instanceof ClassLoader ? (ClassLoader) scope : Thread.currentThread().getContextClassLoader();
		while (cl != null) {
			ArtifactLoader al = ArtifactLoaderImpl.getArtifactLoader(cl);
			if (al != null) return al;
			cl = cl.getParent();
		}
		return null;
	}
}
