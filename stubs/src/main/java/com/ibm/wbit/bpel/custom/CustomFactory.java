// Stand-in for the IDE's event extension model (com.ibm.wbit.bpel.custom): its factory.
package com.ibm.wbit.bpel.custom;

public class CustomFactory {

	public static final CustomFactory eINSTANCE = new CustomFactory();

	public EmitEventActivity createEmitEventActivity() {
		return com.ibm.wbit.model.ModelObject.create(EmitEventActivity.class);
	}
}
