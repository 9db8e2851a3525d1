/*
 * Resolves the event sources of a monitor file against a loaded process model for the checks in
 * BaseValidator. parseEventSource must run first. It sets elementKind and elementName, which
 * validateUniqueness reads. It also calls translateElementKind, which turns a numeric Activity
 * reference into that activity's name. The identAttr mode decides whether other references match
 * by name, by id, or by name with an id fallback, and a null process makes every lookup empty.
 */
package com.ibm.wbiserver.monitoring.validation.artifactvalidators;

import com.ibm.wbiserver.monitoring.validation.ValidationPlugin;
import com.ibm.wbiserver.monitoring.validation.util.Bpel;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Variable;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;

public class BpelValidator extends BaseValidator {
	public static final String COPYRIGHT = "(C) Copyright Example Corporation 2004, 2006.";
	/**
	 * NO tries the name first and quietly falls back to a numeric id, ID needs a numeric id, and
	 * NAME matches by name only.
	 */
	public static final int IDENT_ATTR_NO = 0;
	public static final int IDENT_ATTR_ID = 1;
	public static final int IDENT_ATTR_NAME = 2;
	
	private com.ibm.wbit.bpel.Process process;
	private int identAttr = IDENT_ATTR_NO;
	
	/**
	 * Constructs and initializes the validator
	 * @param monFile
	 * @param monitoredFile
	 * @param process
	 * @param identAttr
	 */
	public BpelValidator(IFile monFile, IFile monitoredFile, com.ibm.wbit.bpel.Process process, int identAttr) {
		// This kind has one colon, so BaseValidator keeps it whole as the namespace with an empty
		// local part; validatePayload also skips payload checks for ALL events of exactly this
		// kind.
		super(monFile, monitoredFile, "http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0");
		this.process = process;
		this.identAttr = identAttr;
	}
		
	public boolean validateUniqueness(EObject eventSource, DiagnosticChain diagnostics) {
		// Without a process nothing can match, so fail without adding a diagnostic.
		if (process==null) {
			return false;
		}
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

	protected String translateElementKind(String elementKind, String elementName) {
		// Activity identified by id is translated into the activity's name
		if (process!=null) {
			// Example: "Activity:/12" parses 12 and returns the name of the activity with id 12; a
			// non-numeric name or an unknown id returns null, which parseEventSource reports as an
			// invalid event source name.
			if ("Activity".equals(elementKind)) {
				try {
					int i = Integer.parseInt(elementName);
					Activity activity = Bpel.getActivityWithId(process, i);
					if (activity==null) {
						return null;
					}	
					return activity.getName();
				} catch (NumberFormatException ex) {
					return null;
				}
			}
		}
		return super.translateElementKind(elementKind, elementName);
	}
	
	public EObject[] getMonitoredElement4EventSource(String elementKind, String elementName, EObject eventSource, DiagnosticChain diagnostics) {		
		EObject[] result = new EObject[0];
		if (process==null) {
			return result;
		}
		int id = -1;
		if ("Process".equals(elementKind)) {
			try {
				// Matches only when the name parses to an integer equal to the process id;
				// otherwise the empty result is returned.
				if (Integer.valueOf(elementName).equals(Bpel.getId(process))) {
					return new EObject[] { (EObject)process };
				}
			}
			catch (NumberFormatException ex) {
				// elementName not an integer
			}
			return result;
		}
		else if ("Variable".equals(elementKind)) {
			// check if different identification have to be done;
			// no validation (default), identification by name or id
			if (identAttr==IDENT_ATTR_NO || identAttr==IDENT_ATTR_NAME) {
				Variable[] objs = Bpel.getVariableWithName(process, elementName);
				// NAME mode returns the name lookup as it is, even when it finds no variable or
				// several.
				if (identAttr==IDENT_ATTR_NAME) {
					return (EObject[]) objs;
				} 
				if (objs.length>0) {
					return (EObject[]) objs;
				}
			}
			id = -1;
			try {
				id = Integer.parseInt(elementName);
			}
			catch (NumberFormatException ex) {
				// elementName not an integer
			}
			// A non-numeric name leaves id at -1 and a negative number also lands here; NO mode
			// returns empty quietly, while ID mode warns that the name must be an id.
			if (id<0) {
				if (identAttr==IDENT_ATTR_NO) {
					return result;
				}
				Diagnostic diag = getDiagnostic4Mon(Diagnostic.WARNING, ValidationPlugin.getResourceString("event_source_element_name_must_be_id"), eventSource);
				if (diag!=null) {
					diagnostics.add(diag);
				}
				return result;
			}
			return (EObject[]) Bpel.getVariableWithId(process, id);
		}
		else {
			// check if different identification have to be done;
			// no validation (default), identification by name or id
			if (identAttr==IDENT_ATTR_NO || identAttr==IDENT_ATTR_NAME) {
				// Any kind other than Process and Variable is looked up as an activity, with the
				// same name-then-id rules as variables.
				Activity[] objs = Bpel.getActivitiesWithName(process, elementName);
				if (identAttr==IDENT_ATTR_NAME) {
					return objs;
				} 
				if (objs.length>0) {
					return objs;
				}
			}
			id = -1;
			try {
				id = Integer.parseInt(elementName);
			}
			catch (NumberFormatException ex) {
				// elementName not an integer
			}
			if (id<0) {
				if (identAttr==IDENT_ATTR_NO) {
					return result;
				}
				Diagnostic diag = getDiagnostic4Mon(Diagnostic.WARNING, ValidationPlugin.getResourceString("event_source_element_name_must_be_id"), eventSource);
				if (diag!=null) {
					diagnostics.add(diag);
				}
				return result;
			}
			Activity obj = Bpel.getActivityWithId(process, id);
			if (obj==null) {
				return result;
			}
			result = new EObject[1];
			result[0] = obj;
		}
		return result;
	}
}
