package com.ibm.wbit.index.listener.internal;

import com.ibm.wbit.index.internal.ResourceUtils;
import com.ibm.wbit.index.logging.internal.ILoggingConstants;
import com.ibm.wbit.index.logging.internal.LoggingUtils;
import com.ibm.wbit.project.nature.WBINatureUtils;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.runtime.CoreException;

/**
 * Listens for changes to resources and maintains the "pre-indexing window" flag.
 */
public class IndexResourceChangeListener implements IResourceChangeListener {

    /**
     * Copyright Notice.
     */
    private static final String copyright = "Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.".intern(); //$NON-NLS-1$
	
	/* ================================================= */
    /* PUBLIC METHODS                                    */
    /* ================================================= */
    /**
     * Implements the <code>resourceChanged</code> method of the <code>IResourceChangeListener</code>.
     */
    public void resourceChanged(IResourceChangeEvent event) {

		// Create visitor to traverse the resource delta
		BIProjectVisitor visitor = new BIProjectVisitor();
		
		// Visit the resource delta
		IResourceDelta delta = event.getDelta();
		// Eclipse can deliver an event with no delta, in which case no project is visited and the
		// window flag is left unchanged.
		if (delta != null) {
			try {
				delta.accept(visitor);
			} catch (CoreException e) {
				// A failed traversal is logged as a warning only; any module project already found
				// still updates the window below.
				LoggingUtils.logException(this, "resourceChanged", ILoggingConstants.WARNING_CODE, //$NON-NLS-1$ 
						null, e);
			}
		}
		// If a WBI module project is in the delta, then we set or remove the pre-indexing window. 
		if (visitor.hasBIProject()) {
			// Events of any type other than POST_CHANGE and POST_BUILD leave the flag as it is.
			if (event.getType() == IResourceChangeEvent.POST_CHANGE) {
				// A POST_CHANGE raised on a build thread is treated as part of the build, so it
				// closes the window instead of opening it.
				if (!ResourceUtils.isBuildThread()) {
					// If we aren't building then enter the Pre-indexing window.
					PreIndexingWindowFlag.getInstance().enterWindow(); 
				}
				else {
					// If some build is occurring then remove the Pre-indexing window. 
					PreIndexingWindowFlag.getInstance().exitWindow(); 
				}
			}
			else if (event.getType() == IResourceChangeEvent.POST_BUILD) {
				// After a build remove the Pre-indexing window. 
				PreIndexingWindowFlag.getInstance().exitWindow();
			}
		}
     }
    
    /* ================================================= */
    /* PRIVATE CLASSES                                   */
    /* ================================================= */
	class BIProjectVisitor implements IResourceDeltaVisitor {
		
		/**
		 * Once set this stays true; the visitor is created fresh for each event, so one module
		 * project anywhere in the delta is enough.
		 */
		private boolean fFoundBIProject = false;
		
		/* ================================================= */
	    /* PUBLIC METHODS                                    */
	    /* ================================================= */
		public boolean visit(IResourceDelta delta) throws CoreException {
	
			boolean result = true;
			
			IResource resource = delta.getResource();
			// Returning false at a project stops descent into its folders and files, since only
			// the project's nature matters here.
			if (resource.getType() == IResource.PROJECT) {
				IProject project = (IProject) resource;
				if (WBINatureUtils.isWBIModuleProject(project)) {
					fFoundBIProject = true;
				}
				result = false;
			}
			return result;
		}
		
		public boolean hasBIProject() {
			return fFoundBIProject;
		}
		
	}

}
