package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.ecore.EClass;
import com.ibm.wbit.br.core.model.Interface;
import com.ibm.wbit.br.core.model.ModelPackage;

/**
 * The WSDL operation that rule logic implements: the port type's QName and the operation's name.
 */
public class InterfaceImpl extends ModelObjectImpl implements Interface {

	public InterfaceImpl() {
		this((EClass) ModelPackage.eINSTANCE.getEClassifier("Interface")); //$NON-NLS-1$
	}

	protected InterfaceImpl(EClass eClass) {
		super(eClass);
	}

	/**
	 * An XML QName attribute, so typed Object: the port type of the implemented operation.
	 */
	public Object getPorttype() {
		return get("porttype"); //$NON-NLS-1$
	}

	public String getOperation() {
		return (String) get("operation"); //$NON-NLS-1$
	}
}
