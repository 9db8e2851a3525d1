// Stand-in for the IDE's event extension model (com.ibm.wbit.bpel.custom): its package.
package com.ibm.wbit.bpel.custom;

import com.ibm.wbit.model.ModelPackage;

public class CustomPackage extends ModelPackage {

	public static final String eNS_URI = "http:///com/ibm/wbit/bpel/custom.ecore"; //$NON-NLS-1$

	public static final CustomPackage eINSTANCE = new CustomPackage();

	private CustomPackage() {
		super(eNS_URI, "com.ibm.wbit.bpel.custom"); //$NON-NLS-1$
	}

	public org.eclipse.emf.ecore.EClass getEmitEventActivity() {
		return com.ibm.wbit.model.ModelObject.eClass(EmitEventActivity.class);
	}
}
