package com.ibm.wbit.index.search;

import com.ibm.wbit.index.internal.ErrorUtils;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;

/**
 * The target namespaces (declared or inlined) that a search found in one file.
 */
public class TargetNamespaceInfo {

	// the file declaring the namespaces
	private IFile fFile;

	// NamespaceInfo objects, in the order found
	private List fNamespaceInfos = new ArrayList();

	public TargetNamespaceInfo(IFile file) {
		// The file is required because every namespace info here belongs to it.
		ErrorUtils.assertNotNull(file, "file"); //$NON-NLS-1$
		fFile = file;
	}

	public void addNamespaceInfo(NamespaceInfo namespaceInfo) {
		// Null infos are dropped, so getNamespaceInfos never holds null.
		if (namespaceInfo != null) {
			fNamespaceInfos.add(namespaceInfo);
		}
	}

	public IFile getFile() {
		return fFile;
	}

	public NamespaceInfo[] getNamespaceInfos() {
		// Returns a new array on each call; changing it does not change this info.
		return (NamespaceInfo[]) fNamespaceInfos.toArray(new NamespaceInfo[fNamespaceInfos.size()]);
	}
}
