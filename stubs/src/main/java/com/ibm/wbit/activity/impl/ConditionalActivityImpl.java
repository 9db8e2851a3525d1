// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): the object of ConditionalActivity.
package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.*;

public class ConditionalActivityImpl extends CompositeActivityImpl implements ConditionalActivity {
	public Expression getCondition() {
		return (Expression) get("condition");
	}

	public void setCondition(Expression value) {
		set("condition", value);
	}
}
