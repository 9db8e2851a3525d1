/*
 * Extends EMF BasicDiagnostic with source "Mediation" and code 0. When the target is an EObject
 * inside a resource, it records the object's URI and, for SCDL or interface mediation resources,
 * its line number, so a report can point to the source location.
 */
package com.ibm.wbiserver.mediation.validation;

import com.ibm.wbit.mediation.model.util.InterfaceMediationResourceImpl;
import com.ibm.wsspi.sca.scdl.util.SCDLResourceImpl;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Diagnostic that also stores a URI and a linenumber.
 *
 */
public class MediationValidationDiagnostic extends BasicDiagnostic {
	
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; //$NON-NLS-1$ 

	private int lineNumber;
	private String uri;
	
	public MediationValidationDiagnostic(String message, int severity, Object object) {
		// A null object gives a null data array rather than an array that holds null.
		super(severity, "Mediation", 0, message, object != null ? new Object[] {object} : null); //$NON-NLS-1$
		if (object instanceof EObject) {
			EObject eObject = (EObject)object;
			Resource resource = eObject.eResource();
			// Objects outside any resource keep a null URI and line number 0.
			if (resource != null) {
				if (resource instanceof SCDLResourceImpl) {
					lineNumber = ((SCDLResourceImpl)resource).getLineNumber(eObject);
				} else if ( resource instanceof InterfaceMediationResourceImpl ) {
					lineNumber = ((InterfaceMediationResourceImpl)resource).getLineNumber(eObject);
				}
				// The URI is recorded for any resource type, even when the line number stays 0.
				uri = EcoreUtil.getURI(eObject).toString();
			}
		}
	}
	
	public String getURI() {
		return uri;
	}

	public int getLineNumber() {
		return lineNumber;
	}

}
