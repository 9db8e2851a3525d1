/*
 * Model contract for an import entry with three string features, import type, location and
 * namespace, each with its own getter and setter.
 */
package com.ibm.bpe.bpmn.bpmn20;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Import;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * The model interface of the BPMN 2.0 class Import.
 */
public interface Import extends EObject {

	/**
	 * Each setter replaces only its own String.
	 */
	String getImportType();
	void setImportType(String newImportType);
	String getLocation();
	void setLocation(String newLocation);
	String getNamespace();
	void setNamespace(String newNamespace);
} // Import
