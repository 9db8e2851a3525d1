package com.ibm.wbiserver.relationship.validation;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Diagnostic with file and line number info.
 */
public class RelationshipValidationDiagnostic extends
		BasicDiagnostic {
	public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2005, 2006."; //$NON-NLS-1$
	

	private int lineNumber;
	private String uri;
	private IFile resource = null;
	
	public RelationshipValidationDiagnostic(String message, int severity,
			Object object) {
		// The object is wrapped as the diagnostic's only data item; null gives no data.
		super(severity, "Relationship", 0, message, object != null ? new Object[] {object} : null); //$NON-NLS-1$
		// Defaults to line 1 when the object has no line record; a RelationshipResourceImpl may
		// still set -1.
		lineNumber = 1;
		
		if (object instanceof EObject) {
			EObject eObject = (EObject) object;
			
			Resource emfResource = eObject.eResource();
			if (emfResource != null) {
				// The URI is set only for objects contained in a resource.
				uri = EcoreUtil.getURI(eObject).toString();
			}
			
			if (emfResource instanceof RelationshipResourceImpl) {
				lineNumber = ((RelationshipResourceImpl) emfResource).getLineNumber(eObject);
			}
		}
	}
	
	public String getURI () {
		return uri;
	}
	
	public int getLineNumber () {
		return lineNumber;
	}
	
	public void setLineNumber(int number){
		lineNumber = number;
	}
	
	/** Set the file this diagnostic refers to.
	 * @param file the file.
	 */
	public void setResource(IFile file){
		  this.resource = file;
	}
	/** Returns the file, if set.
	 * @return the file, or null if not set.
	 */
	public IFile getResource(){
		return this.resource;
	}

}
