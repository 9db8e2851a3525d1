// Stand-in for the IDE's generated EMF package of the BPEL extension model: its classes are the model interfaces of com.ibm.wbit.bpelpp.
package com.ibm.wbit.bpelpp;

import com.ibm.wbit.model.ModelPackage;

public class BPELPlusPackage extends ModelPackage {

	public static final String eNS_URI = "http:///com/ibm/wbit/bpelpp.ecore";

	public static final BPELPlusPackage eINSTANCE = new BPELPlusPackage();

	private BPELPlusPackage() {
		super(eNS_URI, "com.ibm.wbit.bpelpp");
	}

	public org.eclipse.emf.ecore.EClass getDisplayName() {
		return com.ibm.wbit.model.ModelObject.eClass(DisplayName.class);
	}
}
