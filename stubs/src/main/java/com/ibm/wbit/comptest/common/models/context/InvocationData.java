// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.context): the module, component, interface and operation called, and the input.
package com.ibm.wbit.comptest.common.models.context;

import com.ibm.wbit.comptest.common.models.parm.ParameterList;

import org.eclipse.emf.ecore.EObject;

public interface InvocationData extends EObject {
	String getModuleName();
	void setModuleName(String value);
	String getComponentName();
	void setComponentName(String value);
	String getInterfaceName();
	void setInterfaceName(String value);
	String getOperationName();
	void setOperationName(String value);
	ParameterList getParms();
	void setParms(ParameterList value);
}
