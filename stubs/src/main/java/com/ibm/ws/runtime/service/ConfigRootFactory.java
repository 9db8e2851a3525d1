// Stand-in for the application server's configuration root factory: a configuration root over a repository folder (cells/<cell>/nodes/<node>/servers/<server>).
package com.ibm.ws.runtime.service;

import java.io.File;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;

public class ConfigRootFactory {
	/** The configuration root of the server under the repository root; the last argument (the runtime's context) is not used. */
	public static ConfigRoot createConfigRoot(final String repositoryRoot, final String cellName, final String nodeName, final String serverName, Object context) {
		return new ConfigRoot() {
			public Resource getResource(int scope, String documentName) {
				File file = new File(getAbsolutePath(scope, documentName));
				return file.isFile() ? new ResourceImpl(URI.createFileURI(file.getAbsolutePath())) : null;
			}

			public String getAbsolutePath(int scope, String documentName) {
				File dir = new File(new File(repositoryRoot, "cells"), cellName);
				if (scope >= NODE)
					dir = new File(new File(dir, "nodes"), nodeName);
				if (scope >= SERVER)
					dir = new File(new File(dir, "servers"), serverName);
				return new File(dir, documentName).getAbsolutePath();
			}
		};
	}
}
