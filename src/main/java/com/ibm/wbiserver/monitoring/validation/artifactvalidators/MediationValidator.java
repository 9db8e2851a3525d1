/*
 * Resolves interface mediation event sources into at most one model object via
 * InterfaceMediationResolverUtil, given the artifact QName, the rebuilt "kind:/name" reference and
 * the monitor file's project.
 */
package com.ibm.wbiserver.monitoring.validation.artifactvalidators;

import com.ibm.wbiserver.monitoring.validation.ValidationPlugin;
import com.ibm.wbit.mediation.model.util.InterfaceMediationResolverUtil;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xml.type.internal.QName;

public class MediationValidator extends BaseValidator {
	public static final String COPYRIGHT = "(C) Copyright Example Corporation 2004, 2006.";

	protected QName artifactQName = null;
	
	public MediationValidator(IFile monFile, IFile monitoredFile, QName artifactQName) {
		// Two colons in the kind: BaseValidator takes the text before the last colon as namespace
		// and "InterfaceMediation" as the local part for the natures lookup.
		super(monFile, monitoredFile, "http://www.ibm.com/xmlns/prod/websphere/wbiserver/ifm/6.0.0:InterfaceMediation");
		this.artifactQName = artifactQName;
	}
	
	public boolean validateUniqueness(EObject eventSource, DiagnosticChain diagnostics) {
		EObject[] result = getMonitoredElement4EventSource(elementKind, elementName, eventSource, diagnostics);
		// Lookups return zero or one object, so only an unresolved reference triggers this
		// warning.
		if (result.length!=1) {
			Diagnostic diag = getDiagnostic4Mon(Diagnostic.WARNING, ValidationPlugin.getResourceString("event_source_not_unique", new Object[] { elementKind+":/"+elementName}), eventSource);
			if (diag!=null) {
				diagnostics.add(diag);
			}
			return false;
		}
		return true;
	}

	public EObject[] getMonitoredElement4EventSource(String elementKind, String elementName, EObject eventSource, DiagnosticChain diagnostics) {		
		EObject[] result = new EObject[0];
		// The reference comes before the project in this resolver's arguments; monFile must be
		// non-null.
		EObject obj = InterfaceMediationResolverUtil.resolve(artifactQName, elementKind+":/"+elementName, monFile.getProject());
		if (obj!=null) {
			result = new EObject[1];
			result[0] = obj;
		}
		return result;
	}
}
