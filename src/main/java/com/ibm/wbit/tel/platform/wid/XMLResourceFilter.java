/*
 * Limits a resource tree selection dialog to XML files by overriding the file test of the dialog's
 * default filter.
 */
package com.ibm.wbit.tel.platform.wid;

import com.ibm.wbit.ui.ResourceTreeSelectionDialog.DefaultResourceFilter;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.viewers.Viewer;

/**
 * Limits the list of resources to select from to XML files.
 */
public class XMLResourceFilter extends DefaultResourceFilter {

	public static final String copyright ="Licensed Material - Property of Example  " + //$NON-NLS-1$
										  "5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$
										  "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
										  "restricted by GSA ADP Schedule Contract with Example Corp.".intern(); //$NON-NLS-1$

	/*
	 * @see com.ibm.wbit.ui.ResourceTreeSelectionDialog.DefaultResourceFilter#filterFile(org.eclipse.jface.viewers.Viewer, java.lang.Object, org.eclipse.core.resources.IFile)
	 */
	protected boolean filterFile(Viewer viewer, Object parent, IFile file) {
		
		// The comparison ignores case, so both "a.xml" and "b.XML" pass. A file without an
		// extension has a null extension, which equalsIgnoreCase does not match, so that file is
		// hidden.
		if ("XML".equalsIgnoreCase(file.getFileExtension())) { //$NON-NLS-1$
			return true;
		}
		
		return false;
	}
}
