// Stand-in for the IDE's generated EMF package of the BPEL model: its classes are the model interfaces of com.ibm.wbit.bpel.
package com.ibm.wbit.bpel;

import com.ibm.wbit.model.ModelPackage;

public class BPELPackage extends ModelPackage {

	public static final String eNS_URI = "http:///com/ibm/wbit/bpel.ecore";

	public static final BPELPackage eINSTANCE = new BPELPackage();

	private BPELPackage() {
		super(eNS_URI, "com.ibm.wbit.bpel");
	}

	public org.eclipse.emf.ecore.EStructuralFeature getBPELVariable_MessageType() {
		return com.ibm.wbit.model.ModelObject.eClass(BPELVariable.class).getEStructuralFeature("messageType"); //$NON-NLS-1$
	}

	public org.eclipse.emf.ecore.EStructuralFeature getBPELVariable_Type() {
		return com.ibm.wbit.model.ModelObject.eClass(BPELVariable.class).getEStructuralFeature("type"); //$NON-NLS-1$
	}

	public org.eclipse.emf.ecore.EStructuralFeature getBPELVariable_XSDElement() {
		return com.ibm.wbit.model.ModelObject.eClass(BPELVariable.class).getEStructuralFeature("XSDElement"); //$NON-NLS-1$
	}

	public org.eclipse.emf.ecore.EStructuralFeature getTo_Part() {
		return com.ibm.wbit.model.ModelObject.eClass(To.class).getEStructuralFeature("part"); //$NON-NLS-1$
	}
}
