package com.ibm.bpe.bpmn.ext.common.util;

import com.ibm.bpe.bpmn.bpmn20.ExtensibilityAttribute;
import com.ibm.bpe.bpmn.bpmn20.ExtensibilityElement;
import com.ibm.bpe.bpmn.ext.common.CommonPackage;
import com.ibm.bpe.bpmn.ext.common.ValidFrom;

import org.eclipse.emf.ecore.EObject;

/**
 * The switch of the common extension model: calls the case method of an object's class, then of its
 * supertypes, until one returns non-null; else defaultCase.
 */
public class CommonSwitch {
	/**
	 * The package is static and shared by all instances; the first constructor call fills it in.
	 */
	protected static CommonPackage modelPackage;

	public CommonSwitch() {
		if (modelPackage == null) {
			modelPackage = CommonPackage.eINSTANCE;
		}
	}

	public Object doSwitch(EObject theEObject) {
		Object result = null;
		// Classes are compared by identity, so only objects whose class is exactly ValidFrom get
		// case calls; subclasses and every other class go straight to defaultCase.
		if (theEObject.eClass() == modelPackage.getValidFrom()) {
			ValidFrom validFrom = (ValidFrom)theEObject;
			result = caseValidFrom(validFrom);
			// The fallback order is ExtensibilityAttribute, then ExtensibilityElement; the first
			// non-null result wins.
			if (result == null) result = caseExtensibilityAttribute(validFrom);
			if (result == null) result = caseExtensibilityElement(validFrom);
		}
		// If defaultCase also returns null, the switch returns null.
		return result == null ? defaultCase(theEObject) : result;
	}

	public Object caseValidFrom(ValidFrom object) {
		return null;
	}

	public Object caseExtensibilityElement(ExtensibilityElement object) {
		return null;
	}

	public Object caseExtensibilityAttribute(ExtensibilityAttribute object) {
		return null;
	}

	public Object defaultCase(EObject object) {
		return null;
	}

} //CommonSwitch
