package com.ibm.wbit.bpel.refactor.util;

import com.ibm.wbit.bpel.BPELFactory;
import com.ibm.wbit.bpel.Import;
import com.ibm.wbit.bpel.Process;

import java.util.Iterator;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.common.util.URI;

/**
 * Adds imports of the given files to a process, skipping imports that already exist.
 *
 */
public class AddBPELImportsRunnable implements Runnable {

	public static final String copyright = "Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor Inc 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc.".intern();
	
	/** process to update */
	protected Process process;
	
	/** Map with key IPath (IFile) and value String (namespace) */
	protected Map importsToAdd; 
	
	/** value set to import.ImportType attribute */
	protected String importsType;
	
	/**
	 * Constructs a runnable that will add all of the imports indicated by the importsToAdd data to the target process.
	 * 
	 * @param process The process to update
	 * @param importsToAdd The imports to add
	 * @param importsType The import type set on each new import
	 */
	public AddBPELImportsRunnable(Process process, Map importsToAdd, String importsType) {
		this.process = process;
		this.importsToAdd = importsToAdd;
		this.importsType = importsType;
	}
	
	/**
	 * Each entry of importsToAdd yields at most one new import; an entry is skipped when an import
	 * with the same namespace and the same relative location is already on the process.
	 */
	public void run() {
		for (Iterator it = importsToAdd.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			
			// calculate relative file path
			IPath path = (IPath) entry.getKey();
			IFile targetFile = ResourcesPlugin.getWorkspace().getRoot().getFile(path);
			URI targetWspace = URI.createFileURI(targetFile.getLocation().toString());
			// The location is stored relative to the process resource's URI, so the duplicate
			// check compares relative paths, not absolute ones.
			String relPath = targetWspace.deresolve(process.eResource().getURI(), true, true, true).toFileString();
			
			// see if the import we want to add already exists
			boolean exists = false;
			for (Iterator importsIt = process.getImports().iterator(); importsIt.hasNext();) {
				Import element = (Import) importsIt.next();
				// Both namespace and location must match; an import with the same namespace but
				// another location still gets a new import added.
				if ( entry.getValue().equals(element.getNamespace()) && relPath.equals(element.getLocation()) ) {
					// import already exists
					exists = true;
					break;
				}
			}
			
			// Imports added in earlier passes of this loop are already in getImports(), so two
			// keys yielding the same relative path and namespace add only one import.
			if (exists)  continue;
			
			// create new import
			Import newImport = BPELFactory.eINSTANCE.createImport();
			// The map value is assumed to be a String namespace; any other type fails this cast.
			newImport.setNamespace((String)entry.getValue());
			newImport.setLocation(relPath);
			newImport.setImportType(importsType);
			process.getImports().add(newImport);
		}
	}
}
