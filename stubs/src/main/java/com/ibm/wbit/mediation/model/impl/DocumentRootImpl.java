// Stand-in for the IDE's interface-mediation model (com.ibm.wbit.mediation.model): the implementation of its document root, over the features of its class.
package com.ibm.wbit.mediation.model.impl;

import org.eclipse.emf.ecore.EClass;

import com.ibm.wbit.mediation.model.DocumentRoot;

public class DocumentRootImpl extends ModelObjectImpl implements DocumentRoot {

	public DocumentRootImpl(EClass eClass) {
		super(eClass);
	}
}
