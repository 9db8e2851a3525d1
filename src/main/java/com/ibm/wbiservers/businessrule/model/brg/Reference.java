package com.ibm.wbiservers.businessrule.model.brg;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A reference (partner link) of a business rule group: its name and the port types (one) it is typed by.
 */
public interface Reference extends EObject {

	String getName();

	/**
	 * The ReferencePortType objects of the interface elements, in file order.
	 */
	EList getInterfaces();
}
