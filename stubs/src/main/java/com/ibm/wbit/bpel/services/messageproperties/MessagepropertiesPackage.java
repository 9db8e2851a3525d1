// Stand-in for the IDE's generated EMF package of the message properties model: the features the refactorings set.
package com.ibm.wbit.bpel.services.messageproperties;

import org.eclipse.emf.ecore.EStructuralFeature;

import com.ibm.wbit.model.ModelObject;

public class MessagepropertiesPackage {

	public static final MessagepropertiesPackage eINSTANCE = new MessagepropertiesPackage();

	public EStructuralFeature getPropertyAlias_MessageType() {
		return ModelObject.eClass(PropertyAlias.class).getEStructuralFeature("messageType"); //$NON-NLS-1$
	}

	public EStructuralFeature getPropertyAlias_Part() {
		return ModelObject.eClass(PropertyAlias.class).getEStructuralFeature("part"); //$NON-NLS-1$
	}

	public EStructuralFeature getProperty_Type() {
		return ModelObject.eClass(Property.class).getEStructuralFeature("type"); //$NON-NLS-1$
	}
}
