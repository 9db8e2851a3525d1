/*
 * Matches event sources of a component to operations of its interface set; only the
 * "MethodInvocation" kind resolves, and every other kind yields an empty result and thus a
 * not-unique warning.
 */
package com.ibm.wbiserver.monitoring.validation.artifactvalidators;

import com.ibm.wbiserver.monitoring.validation.ValidationPlugin;
import com.ibm.wsspi.sca.scdl.Component;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;

public class ScaValidator extends BaseValidator {
	public static final String COPYRIGHT = "(C) Copyright Example Corporation 2004, 2006.";

	protected Component component = null;
	
	public ScaValidator(IFile monFile, IFile monitoredFile, Component comp) {
		// Splitting the kind at its last colon gives the local part "Component" for the natures
		// lookup.
		super(monFile, monitoredFile, "http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0:Component");
		this.component = comp;
	}
	
	public boolean validateUniqueness(EObject eventSource, DiagnosticChain diagnostics) {
		EObject[] result = getMonitoredElement4EventSource(elementKind, elementName, eventSource, diagnostics);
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
		// Example: "Intf.submit" keeps only "submit", while a name without a dot is used whole;
		// the component given to the constructor must be non-null on this path.
		if ("MethodInvocation".equals(elementKind)) {
			int idx = elementName.lastIndexOf('.');
			String operation = (idx == -1 ? elementName : elementName.substring(idx+1));
			EObject obj = component.getInterfaceSet().getOperationType_(operation);
			// At most one operation is returned, so uniqueness fails only when no operation
			// matches.
			if (obj!=null) {
				return new EObject[] { obj };
			}
		}
		return new EObject[0];
	}
}
