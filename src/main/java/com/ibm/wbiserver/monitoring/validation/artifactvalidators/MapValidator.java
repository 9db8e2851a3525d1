/*
 * Resolves map event sources against the map in the monitored file and accepts two kinds. "MAP"
 * with a blank name resolves to the whole map. "Transformation" with a numeric id resolves to one
 * transformation, e.g. "Transformation:/3" for id 3. Any other kind resolves to nothing without a
 * diagnostic.
 */
package com.ibm.wbiserver.monitoring.validation.artifactvalidators;

import com.ibm.wbiserver.map.plugin.model.util.MapResolverUtil;
import com.ibm.wbiserver.monitoring.validation.ValidationPlugin;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xml.type.internal.QName;

public class MapValidator extends BaseValidator {
	public static final String COPYRIGHT = "(C) Copyright Example Corporation 2004, 2006.";

	protected QName artifactQName = null;
	
	public MapValidator(IFile monFile, IFile monitoredFile, QName artifactQName) {
		// This kind has two colons, so BaseValidator splits at the last one, giving local part
		// "BusinessObjectMap".
		super(monFile, monitoredFile, "http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0:BusinessObjectMap");
		this.artifactQName = artifactQName;
	}
	
	public boolean validateUniqueness(EObject eventSource, DiagnosticChain diagnostics) {
		EObject[] result = getMonitoredElement4EventSource(elementKind, elementName, eventSource, diagnostics);
		// A separate message key is used here; fields come from parseEventSource.
		if (result.length!=1) {
			Diagnostic diag = getDiagnostic4Mon(Diagnostic.WARNING, ValidationPlugin.getResourceString("map_transformation_not_unique", new Object[] { elementKind+":/"+elementName }), eventSource);
			if (diag!=null) {
				diagnostics.add(diag);
			}
			return false;
		}
		return true;
	}

	public EObject[] getMonitoredElement4EventSource(String elementKind, String elementName, EObject eventSource, DiagnosticChain diagnostics) {		
		Object obj = null;
		if ("MAP".equals(elementKind)) {
			// The whole map needs an empty or whitespace-only name, as in "MAP:/"; any other name
			// gets a warning and no result.
			if (elementName.trim().length()==0) {
				// Both map lookups read monitoredFile rather than monFile's project.
				obj = MapResolverUtil.getBusinessObjectMap( artifactQName, monitoredFile );
			}
			else {
				Diagnostic diag = getDiagnostic4Mon(Diagnostic.WARNING, ValidationPlugin.getResourceString("event_source_element_name_for_map_must_be_null"), eventSource);
				if (diag!=null) {
					diagnostics.add(diag);
				}
			}
		}
		else if ("Transformation".equals(elementKind)) {
			try {
				int id = Integer.parseInt(elementName);
				obj = MapResolverUtil.getBusinessObjectMapTransformationById( artifactQName, monitoredFile, id );
			} catch (NumberFormatException ex) {
				// The non-numeric id warning is followed by a second, not-unique warning from
				// validateUniqueness, since the result is empty.
				Diagnostic diag = getDiagnostic4Mon(Diagnostic.WARNING, ValidationPlugin.getResourceString("event_source_element_name_must_be_id"), eventSource);
				if (diag!=null) {
					diagnostics.add(diag);
				}
			}
		}
		if (obj==null) {
			return new EObject[0];
		}
		return new EObject[] { (EObject)obj };
	}
}
