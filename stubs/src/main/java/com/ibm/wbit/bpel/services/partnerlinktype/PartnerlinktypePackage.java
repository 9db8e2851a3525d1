// Stand-in for the IDE's generated EMF package of the partner link type model: the features the refactorings set.
package com.ibm.wbit.bpel.services.partnerlinktype;

import org.eclipse.emf.ecore.EStructuralFeature;

import com.ibm.wbit.model.ModelObject;

public class PartnerlinktypePackage {

	public static final PartnerlinktypePackage eINSTANCE = new PartnerlinktypePackage();

	public EStructuralFeature getRolePortType_Name() {
		return ModelObject.eClass(RolePortType.class).getEStructuralFeature("name"); //$NON-NLS-1$
	}
}
