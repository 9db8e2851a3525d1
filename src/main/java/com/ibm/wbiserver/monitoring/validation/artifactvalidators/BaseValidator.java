package com.ibm.wbiserver.monitoring.validation.artifactvalidators;

import com.ibm.wbiserver.monitoring.validation.Command;
import com.ibm.wbiserver.monitoring.validation.EventNatures;
import com.ibm.wbiserver.monitoring.validation.ValidationPlugin;
import com.ibm.wbit.cei.model.mon.EventSourceType;
import com.ibm.wbit.cei.model.mon.EventType;
import com.ibm.ws.monitoring.core.ElementKind;
import com.ibm.ws.monitoring.core.PayloadLevel;
import com.ibm.ws.monitoring.utils.Loader;
import com.ibm.wsspi.monitoring.metadata.Data;
import com.ibm.wsspi.monitoring.metadata.DataType;
import com.ibm.wsspi.monitoring.metadata.Event;

import java.util.Iterator;

import org.apache.xml.utils.QName;
import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;

/**
 * Base for the per-artifact validators. parseEventSource must run before validatePayload or
 * validateUniqueness, because it fills elementKind, elementName, elementKindTr and ek, which those
 * methods read.
 */
public abstract class BaseValidator {
	public static final String COPYRIGHT = "(C) Copyright Example Corporation 2004, 2006.";

	protected IFile monitoredFile = null;
	protected IFile monFile = null;
	protected String kind = null;
	protected EventNatures en;
	protected ElementKind ek;
	protected String elementKind;
	protected String elementName;
	protected String elementKindTr;

	/**
	 * Returns a Diagnostic entry linked to the monitored artifact
	 * @param severity
	 * @param message
	 * @param target
	 * @return
	 */
	protected Diagnostic getDiagnostic4Monitored(int severity, String message, EObject target) {
		// Returns null when no monitored file was given, so callers that add the result must check
		// for null first.
		if (monitoredFile!=null) {
			return new BasicDiagnostic(severity, "Monitor", 0,
					message, new Object[] { monitoredFile, target });
		}
		return null;
	}
		
	/**
	 * Returns a Diagnostic entry linked to the processed Monitor artifact
	 * @param severity
	 * @param message
	 * @param target
	 * @return
	 */
	protected Diagnostic getDiagnostic4Mon(int severity, String message, EObject target) {
		if (monFile!=null) {
			return new BasicDiagnostic(severity, "Monitor", 0,
					message, new Object[] { monFile, target });
		}
		return null;
	}		
		
	/**
	 * Checks if the event source is referring to an element
	 * which is unique within the given monitored artifact
	 * @param eventSource
	 * @param diagnostics
	 * @return
	 */
	public abstract boolean validateUniqueness(EObject eventSource, DiagnosticChain diagnostics);
		
	/**
	 * Get the referred Object in the monitored artifact from the event 
	 * source element kind
	 * @param elementKind
	 * @param elementName
	 * @param eventSource
	 * @param diagnostics
	 * @return
	 */
	public abstract EObject[] getMonitoredElement4EventSource(String elementKind, String elementName, EObject eventSource, DiagnosticChain diagnostics);
	
	/**
	 * Runs the static lookup of event natures for the component kind, so kind must not be null.
	 */
	protected BaseValidator(IFile monFile, IFile monitoredFile, String kind) {
		this.monFile = monFile;
		this.monitoredFile = monitoredFile;
		this.kind = kind;
	
		String ns = "";
		String local = "";
		int idx = kind.lastIndexOf(':');
		if (idx!=-1) {
			if (idx == kind.indexOf(':')) {
				ns = kind;
			}
			else {
				ns = kind.substring(0, idx);
				local = kind.substring(idx+1);
			}
		}
		else {
			local = kind;
		}
		// Loader must see the shared resource before the nature lookup on the next line, so these
		// two lines keep this order.
		Loader.sharedresource = Command.sharedResource;
		en = EventNatures.getEventNaturesForComponentType(new QName(ns, local));
	}
	
	/**
	 * Translates EventSource's elementKind into engine-dependent element kind
	 * @param elementKind
	 * @param elementName
	 * @return
	 */
	protected String translateElementKind(String elementKind, String elementName) {
		return elementKind;
	}
	
	/**
	 * Parses event source element referred by the specified EventSourceType
	 * @param eventSource
	 * @param diagnostics
	 * @return
	 */
	public boolean parseEventSource(EventSourceType eventSource, DiagnosticChain diagnostics) {
		// The name must have the form "kind:/name", for example "Activity:/12", which gives kind
		// "Activity" and name "12". The first ":/" is the split point, and the name part may be
		// empty.
		String element = eventSource.getName();
		int idx = element.indexOf(":/");
		if (idx==-1) {
			diagnostics.add(getDiagnostic4Mon(Diagnostic.WARNING, ValidationPlugin.getResourceString("event_source_name_invalid"), eventSource));
			return false;
		}
		elementKind = element.substring(0, idx);
		elementName = element.substring(idx + 2);
		elementKindTr = translateElementKind(elementKind, elementName);
		// A null translation means the element could not be resolved, and it is reported like a
		// malformed name.
		if (elementKindTr==null) {
			diagnostics.add(getDiagnostic4Mon(Diagnostic.WARNING, ValidationPlugin.getResourceString("event_source_name_invalid"), eventSource));
			return false;
		}
		// ek stays null or keeps its empty nature set on failure, and validatePayload then returns
		// false without adding a diagnostic.
		ek = en.getElementKind(elementKindTr);
		if (ek==null || ek.getEventNatures().isEmpty()) {
			// no natures found
			diagnostics.add(getDiagnostic4Mon(Diagnostic.WARNING, ValidationPlugin.getResourceString("event_source_element_kind_not_exist", new Object[] { elementKindTr }), eventSource));
			return false;
		}
		return true;
	}
	
	/**
	 * Validates payload for an event defined in specified EventType
	 * @param event
	 * @param diagnostics
	 * @return true if payload is valid, false otherwise
	 */
	public boolean validatePayload(EventType event, DiagnosticChain diagnostics) {
		EventSourceType eventSource = (EventSourceType) event.eContainer();
		final String nature = event.getName();
		if (ek!=null && !ek.getEventNatures().isEmpty()) {
			Event natureEvent = null;
			boolean valid = false;
			// This do/while(true) always leaves on its first pass. It acts only as a breakable
			// block.
			do {
				// "ALL" passes if any nature accepts the payload. Business processes skip the
				// check entirely.
				if ("ALL".equals(nature)) {
					if ("http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0".equals(kind)) {
						// no event nature vs payload validation for business processes
						valid = true;
						break;
					}
					// valid if the payload fits at least one of the natures
					for (Iterator it = ek.getEventNatures().iterator(); it.hasNext(); ) {
						String cur = (String) it.next();
						natureEvent = ek.getEvent(cur);		
						if (isPayloadValid(event, natureEvent)) {
							valid = true;
							break;
						}
					}
					break;
				}
				else {
					natureEvent = ek.getEvent(nature);
					if (natureEvent==null) {
						// no event with specified nature found
						diagnostics.add(getDiagnostic4Mon(Diagnostic.WARNING, ValidationPlugin.getResourceString("event_source_nature_not_exist", new Object[] { nature }), event));
						return false;
					}
					valid = isPayloadValid(event, natureEvent);
				}	
				break;
			} while (true);			
			if (valid==false) {				
				diagnostics.add(getDiagnostic4Mon(Diagnostic.WARNING, ValidationPlugin.getResourceString("payload_invalid", new Object[] { elementKindTr+"."+nature }), event));
				// The warning is added again on the monitored element only when exactly one
				// element matches, so that the marker is not ambiguous.
				if (monitoredFile!=null) {
					EObject[] objs = getMonitoredElement4EventSource(elementKind, elementName, eventSource, diagnostics);
					if (objs.length==1) {
						diagnostics.add(getDiagnostic4Monitored(Diagnostic.WARNING, ValidationPlugin.getResourceString("payload_invalid", new Object[] { elementKindTr+"."+nature }), objs[0]));
					}
				}
				return false;
			}
			return true;
		}
		return false;
	}

	/**
	 * Checks if payload defined in Event is valid for specified Event Nature
	 * @param event
	 * @param natureEvent
	 * @return
	 */
	protected boolean isPayloadValid(EventType event, Event natureEvent) {
		// if FULL or DIGEST event is specified, make sure it contains at least one business object
		if (PayloadLevel.DIGEST.stringValue().equalsIgnoreCase(event.getPayload()) || PayloadLevel.FULL.stringValue().equalsIgnoreCase(event.getPayload())) {
			Data[] data = natureEvent.getData();
			for (int i=0; i<data.length; i++) {
				DataType[] dt = data[i].getType();
				for (int j=0; j<dt.length; j++) {
					if (dt[j]==DataType.BUSINESS_OBJECT) { 
						return true;
					}
				}
			}
			return false;
		}
		return true;
	}

	public IFile getMonitoredFile() {
		return monitoredFile;
	}
}
