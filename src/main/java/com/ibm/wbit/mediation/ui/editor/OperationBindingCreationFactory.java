/*
 * Supplies new operation binding model objects to GEF creation tools through the EMF factory
 * singleton. getObjectType returns the class name as a String, resolving the class once by
 * Class.forName and caching it in a static field.
 */
package com.ibm.wbit.mediation.ui.editor;

import com.ibm.wbit.mediation.model.InterfaceMediationFactory;

import org.eclipse.gef.requests.CreationFactory;

public class OperationBindingCreationFactory implements CreationFactory {

	public static final String copyright="Licensed Material - Property of Example Corp. 5724-I66 (C) Copyright Example Corp. " +
	"2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or " +
	"disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	public Object getNewObject() {
		// Each call creates a fresh, unattached binding.
		return InterfaceMediationFactory.eINSTANCE.createOperationBinding();
	}

	static Class operationBindingClass;
	
	public Object getObjectType() {
		Class theClass = operationBindingClass;
		// If the Class has not been set yet, retrieve it via a
		// Class.forName.
		if (theClass == null) {
			try {
				theClass = Class.forName("com.ibm.wbit.mediation.model.OperationBinding"); //$NON-NLS-1$
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			operationBindingClass = theClass; 
		}
		// The type is reported as the class name, not as the Class object itself.
		return theClass.getName();
		
	}

}
