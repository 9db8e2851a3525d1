// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.context): the object of InvocationData.
package com.ibm.wbit.comptest.common.models.context.impl;

import com.ibm.wbit.comptest.common.models.context.InvocationData;
import com.ibm.wbit.comptest.common.models.impl.ModelObjectImpl;
import com.ibm.wbit.comptest.common.models.parm.ParameterList;

public class InvocationDataImpl extends ModelObjectImpl implements InvocationData {
	public InvocationDataImpl() {
	}

	public String getModuleName() {
		return (String) get("moduleName");
	}

	public void setModuleName(String value) {
		set("moduleName", value);
	}

	public String getComponentName() {
		return (String) get("componentName");
	}

	public void setComponentName(String value) {
		set("componentName", value);
	}

	public String getInterfaceName() {
		return (String) get("interfaceName");
	}

	public void setInterfaceName(String value) {
		set("interfaceName", value);
	}

	public String getOperationName() {
		return (String) get("operationName");
	}

	public void setOperationName(String value) {
		set("operationName", value);
	}

	public ParameterList getParms() {
		return (ParameterList) get("parms");
	}

	public void setParms(ParameterList value) {
		set("parms", value);
	}
}
