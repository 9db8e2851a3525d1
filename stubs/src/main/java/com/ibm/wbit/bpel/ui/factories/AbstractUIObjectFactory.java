// Stand-in for the process editor's factories (com.ibm.wbit.bpel.ui.factories): the palette's factory of a kind of model object, made for a parent.
package com.ibm.wbit.bpel.ui.factories;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.requests.CreationFactory;

public abstract class AbstractUIObjectFactory implements CreationFactory {

	/** A new object to go into the parent. */
	public EObject createInstance(EObject parent) {
		return (EObject) getNewObject();
	}
}
