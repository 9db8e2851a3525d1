// Stand-in for the IDE's generated EMF factory of the partner link type model: makes its objects (ModelObjects of the model interfaces).
package com.ibm.wbit.bpel.services.partnerlinktype;

import com.ibm.wbit.model.ModelObject;

public class PartnerlinktypeFactory {

	public static final PartnerlinktypeFactory eINSTANCE = new PartnerlinktypeFactory();

	public RolePortType createRolePortType() {
		return ModelObject.create(RolePortType.class);
	}
}
