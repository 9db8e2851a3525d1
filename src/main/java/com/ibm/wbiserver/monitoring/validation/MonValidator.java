package com.ibm.wbiserver.monitoring.validation;

import com.ibm.wbiserver.monitoring.validation.artifactvalidators.BaseValidator;
import com.ibm.wbiserver.monitoring.validation.artifactvalidators.ValidatorFactory;
import com.ibm.wbit.cei.model.mon.EventSourceType;
import com.ibm.wbit.cei.model.mon.EventType;
import com.ibm.wbit.cei.model.mon.MonPackage;
import com.ibm.wbit.cei.model.mon.MonitorType;

import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.xml.type.internal.QName;

/**
 * Monitoring model validator
 * 
 */
public class MonValidator extends EObjectValidator {
	private IFile file;
	private Resource resource;
	private ResourceSet resourceSet;
	/**
	 * Set while a monitor is validated and kept for the later event source and event objects;
	 * while it is null those checks are skipped.
	 */
	protected BaseValidator validator = null;

	/**
	 * Constructor
	 * 
	 * @param file
	 * @param resource
	 * @param resourceSet
	 */
	public MonValidator(IFile file, Resource resource, ResourceSet resourceSet) {
		this.file = file;
		this.resource = resource;
		this.resourceSet = resourceSet;

	}
	/**
	 * Get the ecore package
	 * 
	 * @return EPackage ecore package
	 */
	protected EPackage getEPackage() {
		return MonPackage.eINSTANCE;
	}
	/**
	 * Perform mon model validation
	 * 
	 * @param int
	 *            classifierID the classifier ID (a constant from MonPackage)
	 * @param Object
	 *            object the object of the metamodel (EventType, EventSourceType
	 *            and MonitorType)
	 * @param DiagnosticChain
	 *            diagnostics
	 * @param Map
	 *            context 
	 * @return boolean model validated ?
	 */
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map context) {
		// Base EObject constraints must pass first; the checks below run only on a structurally
		// valid object.
		if (!super.validate(classifierID, value, diagnostics, context))
			return false;

		boolean result = true;
		switch (classifierID) {
			case 2 : // event source
				EventSourceType es = (EventSourceType) value;
				if (validator != null) {
					result &= validator.parseEventSource(es, diagnostics);

					// Uniqueness is checked only for an event source that parsed.
					if (!result)
						break;

					result &= validator.validateUniqueness(es, diagnostics);
				}
				break;
			case 3 : // event
				EventType event = (EventType) value;				
				if (validator != null) {
					result &= validator.validatePayload(event, diagnostics);
				}
				break;
			case 5 : // monitor
				MonitorType mon = (MonitorType) value;
				String name;
				
				name = mon.getName();
				if(name == null || name.trim().length() == 0)
					diagnostics.add(getDiagnostic(Diagnostic.WARNING, ValidationPlugin.getResourceString("monitor_name_null"), mon));
				
				name = mon.getTargetName();
				if(name == null || name.trim().length() == 0)
					diagnostics.add(getDiagnostic(Diagnostic.WARNING, ValidationPlugin.getResourceString("monitor_targetname_null"), mon));
				
				String tns = mon.getTargetNamespace();
				QName artifactQName = null;
				if(tns != null && tns.trim().length() != 0) {
					// Splits at the last ':'. Example: "a:b/c/D" gives namespace "a" and local
					// part "D"; "D" alone gives an empty namespace.
					int idx = tns.lastIndexOf(':');
					try {
						if(idx == -1) { // no ':'
							artifactQName = new QName("", tns, "");
						}
						else { //has ':'
							String lc = tns.substring(idx+1);										
							if(lc.indexOf('/') != -1)
								lc = lc.substring(lc.lastIndexOf('/')+1);
							artifactQName = new QName(tns.substring(0,idx), lc, "");
						}
					} catch(Exception e) {						
						diagnostics.add(getDiagnostic(Diagnostic.WARNING, ValidationPlugin.getResourceString("monitor_tns_invalid"), mon));
						return false;
					}
					// Replaces the validator chosen for any earlier monitor; a null result turns
					// off the event source and event checks.
					validator = ValidatorFactory.getValidator(mon, artifactQName, file, resourceSet, diagnostics);
					if (validator != null) {
						//clear old violations
						Utils.clearMarkers(validator.getMonitoredFile());
					}
				}
				else { //tns null
					diagnostics.add(getDiagnostic(Diagnostic.WARNING, ValidationPlugin.getResourceString("monitor_tns_null"), mon));
					return false;
				}				
			// The monitor case falls through to here and returns result, which is still true.
			default :
		}
		
		return result;
	}

	/**
	 * Gets diagnostic information
	 * 
	 * @param int
	 *            severity 
	 * @param String
	 *            message 
	 * @param EObject
	 *            errEObject ecore model objecte to find de markers for
	 * @return Diagnostic
	 */
	protected Diagnostic getDiagnostic(int severity, String message, EObject errEObject){		
		return new BasicDiagnostic(severity, 	//severity
									"Monitor", 	//id of producing plug-in 
								   0,			//code  [ allowable; not used ; should be unique within plug-in ]  
								   message,  	// message
								   new Object[]{file, errEObject}); //data
	
	}
}
