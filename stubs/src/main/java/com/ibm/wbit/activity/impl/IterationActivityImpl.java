// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): the object of IterationActivity.
package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.*;

public class IterationActivityImpl extends CompositeActivityImpl implements IterationActivity {
	public String getIterationType() {
		return string("iterationType");
	}

	public void setIterationType(String value) {
		set("iterationType", value);
	}

	public String getIterationVariable() {
		return string("iterationVariable");
	}

	public void setIterationVariable(String value) {
		set("iterationVariable", value);
	}

	public ElementType getIterationVariableType() {
		return (ElementType) get("iterationVariableType");
	}

	public void setIterationVariableType(ElementType value) {
		set("iterationVariableType", value);
	}
}
