package com.ibm.bpe.bpmn.bpmn20;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.ExtensibilityAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * The model interface of the BPMN 2.0 class ExtensibilityAttribute.
 */
public interface ExtensibilityAttribute extends ExtensibilityElement {

} // ExtensibilityAttribute
