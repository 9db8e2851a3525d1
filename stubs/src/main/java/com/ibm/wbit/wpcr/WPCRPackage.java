// Stand-in for the IDE's generated EMF package of the process runtime model: its classes are the model interfaces of com.ibm.wbit.wpcr.
package com.ibm.wbit.wpcr;

import com.ibm.wbit.model.ModelPackage;

public class WPCRPackage extends ModelPackage {

	public static final String eNS_URI = "http://com.ibm.websphere/business-process/runtime";

	public static final WPCRPackage eINSTANCE = new WPCRPackage();

	private WPCRPackage() {
		super(eNS_URI, "com.ibm.wbit.wpcr");
	}
}
