package com.ibm.wbit.wiring.ui.properties.model;

import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.impl.ReferenceSetImpl;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

/**
 * The reference set a component does not have yet: it belongs to the component without being in
 * it.
 */
public class AddableReferenceSet extends ReferenceSetImpl implements ISetPlaceholder {

	protected EObject part;

	public AddableReferenceSet(EObject part) {
		this.part = part;
	}

	/**
	 * The component is returned as container though its reference set feature does not hold this
	 * object, so lookups upward reach it.
	 */
	public EObject eContainer() {
		return part;
	}

	/**
	 * The feature under which this set is added to the component.
	 */
	public EReference getContainerReferece() {
		return SCDLPackage.eINSTANCE.getComponent_ReferenceSet();
	}
}
