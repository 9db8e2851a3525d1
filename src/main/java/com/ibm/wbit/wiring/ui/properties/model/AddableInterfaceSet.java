package com.ibm.wbit.wiring.ui.properties.model;

import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.impl.InterfaceSetImpl;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

/**
 * The interface set a part does not have yet: it belongs to the part without being in it.
 */
public class AddableInterfaceSet extends InterfaceSetImpl implements ISetPlaceholder {

	protected EObject part;

	public AddableInterfaceSet(EObject part) {
		this.part = part;
	}

	/**
	 * The part is returned as container though its interface set feature does not hold this
	 * object, so lookups upward reach the part.
	 */
	public EObject eContainer() {
		return part;
	}

	/**
	 * The feature under which this set is added to the part.
	 */
	public EReference getContainerReferece() {
		return SCDLPackage.eINSTANCE.getComponent_InterfaceSet();
	}
}
