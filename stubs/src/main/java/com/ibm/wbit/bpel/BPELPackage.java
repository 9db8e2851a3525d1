// Stand-in for the IDE's generated EMF package of the BPEL model: its classes are the model interfaces of com.ibm.wbit.bpel.
package com.ibm.wbit.bpel;

import com.ibm.wbit.model.ModelPackage;

public class BPELPackage extends ModelPackage {

	public static final String eNS_URI = "http:///com/ibm/wbit/bpel.ecore";

	public static final BPELPackage eINSTANCE = new BPELPackage();

	private BPELPackage() {
		super(eNS_URI, "com.ibm.wbit.bpel");
	}
}
