// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp).
package com.ibm.wbit.bpelpp;

import org.eclipse.emf.ecore.EObject;

public interface OnMessageParameter extends EObject {

	com.ibm.wbit.bpel.Variable getVariable();

	String getName();

	String getVariableId();

	void setVariableId(String id);

	Object getType();

	Object getXsdElement();

	com.ibm.wbit.wpc.TBoolean getVariableIsBusinessRelevant();

	void setName(String name);

	void setVariableIsBusinessRelevant(com.ibm.wbit.wpc.TBoolean value);
}
