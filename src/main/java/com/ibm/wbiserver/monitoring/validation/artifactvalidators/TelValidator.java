package com.ibm.wbiserver.monitoring.validation.artifactvalidators;

import com.ibm.wbiserver.monitoring.validation.ValidationPlugin;
import com.ibm.wbit.tel.TTask;
import com.ibm.wbit.tel.util.EscalationNotUniqueException;
import com.ibm.wbit.tel.util.TELResolverUtil;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xml.type.internal.QName;

/**
 * 
 * TelValidator is a specialized validator for the validation of MonitorType
 * against WTX Task objects.
 *
 */
public class TelValidator extends BaseValidator {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; //$NON-NLS-1$

	/* resolved task artifact */
	TTask task;
	
	/* tns/name of artifactfor diagnostics */
	QName artifactName;
	
	/**
	 * Constructor
	 * 
	 * @param monFile
	 * @param monitoredFile
	 * @param artifactName
	 * @param task
	 */
	public TelValidator(IFile monFile, IFile monitoredFile, QName artifactName, TTask task) {
		// The kind for this validator is always the human task namespace, whatever the monitor
		// file says.
		super(monFile, monitoredFile, ValidatorFactory.HTM_TNS);
		this.task = task;
		this.artifactName = artifactName;
	}

	/**
	 * @see com.ibm.wbiserver.monitoring.validation.artifactvalidators.BaseValidator#validateUniqueness(org.eclipse.emf.ecore.EObject, org.eclipse.emf.common.util.DiagnosticChain)
	 */
	public boolean validateUniqueness(EObject eventSource, DiagnosticChain diagnostics) {
		// Only "Task" and "Escalation" kinds can resolve to an element; any other kind yields an
		// empty array and so is reported as not unique.
		EObject[] objs = getMonitoredElement4EventSource(elementKind, elementName, eventSource, diagnostics);
		
		// Both zero matches and more than one count as failure; only exactly one match passes.
		if (objs.length != 1) {
			Diagnostic diag = getDiagnostic4Mon(Diagnostic.WARNING, 
						ValidationPlugin.getResourceString("event_source_not_unique", //$NON-NLS-1$
						new Object[] {elementKind + ":/" + elementName }), //$NON-NLS-1$
						 eventSource);
			// The warning goes into the chain only when a diagnostic was built, but false is
			// returned either way.
			if (diag != null)diagnostics.add(diag);
			return false;
		}
		return true;
	}

	/**
	 * @see com.ibm.wbiserver.monitoring.validation.artifactvalidators.BaseValidator#getMonitoredElement4EventSource(java.lang.String, java.lang.String, org.eclipse.emf.ecore.EObject, org.eclipse.emf.common.util.DiagnosticChain)
	 */
	public EObject[] getMonitoredElement4EventSource(String elementKind, String elementName, EObject eventSource, DiagnosticChain diagnostics) {
		// Starts empty so that unknown kinds and non-unique escalation names both return a
		// zero-length array, never null.
		EObject[] result = new EObject[0];
		
		if ("Task".equals(elementKind)) { //$NON-NLS-1$
			result = new EObject[] { task };
		} else if ("Escalation".equals(elementKind)) { //$NON-NLS-1$
			try {
				// A non-unique escalation name throws and leaves the result empty; a null return
				// (no such escalation) leaves it empty too.
				EObject obj = TELResolverUtil.getEscalation(task, elementName);
				if (obj != null) result = new EObject[] { obj };
			} catch(EscalationNotUniqueException x) {
				// escalation name not unique, so no element is returned
			}
		} 
		return result;
	}

}
