/*
 * Resolves a state machine event source to at most one model object through SACLResolverUtil,
 * using the artifact QName, the monitor file's project and the rebuilt "kind:/name" reference. The
 * caller supplies the kind used for the natures lookup.
 */
package com.ibm.wbiserver.monitoring.validation.artifactvalidators;

import com.ibm.wbis.statemachine.SACLResolverUtil;
import com.ibm.wbiserver.monitoring.validation.ValidationPlugin;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xml.type.internal.QName;

public class BsmValidator extends BaseValidator {
	public static final String COPYRIGHT = "(C) Copyright Example Corporation 2004, 2006.";

	protected QName artifactQName = null;
	
	public BsmValidator(IFile monFile, IFile monitoredFile, String kind, QName artifactQName) {
		super(monFile, monitoredFile, kind);
		this.artifactQName = artifactQName;
	}
	
	public boolean validateUniqueness(EObject eventSource, DiagnosticChain diagnostics) {
		// Uses the elementKind and elementName fields, so parseEventSource must have been called
		// on this validator first.
		EObject[] result = getMonitoredElement4EventSource(elementKind, elementName, eventSource, diagnostics);
		// With at most one resolved object, this warning means the reference did not resolve.
		if (result.length!=1) {
			Diagnostic diag = getDiagnostic4Mon(Diagnostic.WARNING, ValidationPlugin.getResourceString("event_source_not_unique", new Object[] { elementKind+":/"+elementName }), eventSource);
			if (diag!=null) {
				diagnostics.add(diag);
			}
			return false;
		}
		return true;
	}

	public EObject[] getMonitoredElement4EventSource(String elementKind, String elementName, EObject eventSource, DiagnosticChain diagnostics) {		
		EObject[] result = new EObject[0];
		// The project comes from monFile, which must therefore be non-null.
		EObject obj = SACLResolverUtil.resolve(artifactQName, monFile.getProject(), elementKind+":/"+elementName);
		if (obj!=null) {
			result = new EObject[1];
			result[0] = obj;
		}
		return result;
	}
}
