package com.ibm.wbit.comptest.core.utils;

import com.ibm.wbit.comptest.common.utils.Log;
import com.ibm.wbit.comptest.core.cbe.CbeReadModel;

import java.util.LinkedList;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;

/**
 * Helper class for all tasks related to CBE artifacts. 
 */
public class CbeUtils {

	  public final static String copyright = 
		    "Licensed Material - Property of Example Vendor "+//$NON-NLS-1$
		    " 5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. "+ //$NON-NLS-1$
		    "Note to U.S. Government Users Restricted Rights - " + //$NON-NLS-1$
		    "Use, duplication or disclosure "+//$NON-NLS-1$
		    "restricted by GSA ADP Schedule Contract with Example Vendor".intern();//$NON-NLS-1$
	
	/*
	 * Singleton
	 */
	public static final CbeUtils singleton = new CbeUtils();
	
	/*
	 * Singleton constructor
	 */
	private CbeUtils() {		
	}
	
	
	/**
	 * Find all CBE artifacts inside the specified project and the projects this project references.
	 * @param _project the project
	 * @return a List of event definitions
	 */
	public List getEventDefinitions( IProject _project ) {
		
		// Results from the project come first, then those of each referenced project in the order
		// getReferencedProjects returns them; a definition seen through two projects appears
		// twice.
		List l_eventDefinitions = new LinkedList();
		
		// find the event definitions in the project
		l_eventDefinitions.addAll( getEventDefinitions( (IContainer)_project ) );
		
		//find the event definitions in the referenced projects
		try {
			// Only direct references are followed here, but each referenced project is still
			// scanned through all of its folders. A CoreException stops the loop and keeps the
			// definitions collected so far.
			for( int i=0; i<_project.getReferencedProjects().length; i++ ) { 
				l_eventDefinitions.addAll( getEventDefinitions( (IContainer)_project.getReferencedProjects()[i] ) );
			}
		} catch( CoreException _ce ) {
			Log.logException( _ce );
		}
		
		return l_eventDefinitions;
	}
	
	
	/**
	 * Get the event definitions of all cbe models inside the specified container
	 * @param _container
	 * @return a List of event definitions
	 */
	private List getEventDefinitions( IContainer _container ) {
		
		// Recursive scan: folders are descended into and files with a "cbe" extension are read,
		// matched case-insensitively, so "CBE" also counts.
		List l_eventDefinitions = new LinkedList(); 
		
		// A CoreException from members() is swallowed without logging, so an inaccessible
		// container contributes nothing rather than failing the whole search.
		try {
			IResource[] l_resources = _container.members();
			for( int i=0; i<l_resources.length; i++ ) {
				if( l_resources[i] instanceof IContainer ) {
					l_eventDefinitions.addAll( getEventDefinitions( (IContainer)l_resources[i] ) );
				}
				else if( l_resources[i] instanceof IFile && "cbe".equalsIgnoreCase( l_resources[i].getFileExtension() ) ) {
					CbeReadModel user = CbeReadModel.getcbeModel( (IFile)l_resources[i] );
					// Files that getcbeModel cannot turn into a model (null) are skipped.
					if (user != null) {
						l_eventDefinitions.addAll( user.getEventDefinitions() );
					}
				}
			}
		} catch( CoreException _ce ) {
		}
		return l_eventDefinitions;
	}
}
