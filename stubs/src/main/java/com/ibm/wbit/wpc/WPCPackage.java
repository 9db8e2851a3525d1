// Stand-in for the IDE's generated EMF package of the process extension attribute model: its classes are the model interfaces of com.ibm.wbit.wpc.
package com.ibm.wbit.wpc;

import com.ibm.wbit.model.ModelPackage;

public class WPCPackage extends ModelPackage {

	public static final String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/business-process/v5.1/";

	public static final WPCPackage eINSTANCE = new WPCPackage();

	private WPCPackage() {
		super(eNS_URI, "com.ibm.wbit.wpc");
	}

	public org.eclipse.emf.ecore.EStructuralFeature getQueryProperty_Part() {
		return com.ibm.wbit.model.ModelObject.eClass(com.ibm.wbit.bpelpp.QueryProperty.class).getEStructuralFeature("part"); //$NON-NLS-1$
	}

	public org.eclipse.emf.ecore.EClass getJavaGlobals() {
		return com.ibm.wbit.model.ModelObject.eClass(JavaGlobals.class);
	}
}
