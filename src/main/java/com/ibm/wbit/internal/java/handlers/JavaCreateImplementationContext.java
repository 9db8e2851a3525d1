/*
 * Carries what redo and undo of a Java implementation creation need: the target folder and the
 * files the operation generated.
 */
package com.ibm.wbit.internal.java.handlers;

import com.ibm.wbit.component.handler.context.CreateImplementationContext;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.core.resources.IContainer;

public class JavaCreateImplementationContext extends CreateImplementationContext {

    private IContainer importLocation;
    
    /**
     * Starts empty so undo deletes nothing until files are recorded; setCreatedFiles can still
     * store null, which undo checks for.
     */
    private Collection createdFiles = Collections.EMPTY_LIST;
	
    /**
	 * @return Returns the importLocation.
	 */
	public IContainer getImportLocation() {
		return importLocation;
	}
	/**
	 * @param importLocation The importLocation to set.
	 */
	public void setImportLocation(IContainer importLocation) {
		this.importLocation = importLocation;
	}
    
	public Collection getCreatedFiles() {
		return createdFiles;
	}

	public void setCreatedFiles(Collection createdFiles) {
		this.createdFiles = createdFiles;
	}
	
}
