// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): the object of WhileActivity; a new loop has its condition part (whose boolean result is the condition) and its body.
package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.*;

public class WhileActivityImpl extends ActivityImpl implements WhileActivity {
	public WhileActivityImpl() {
		WhileConditionCompositeActivity condition = new WhileConditionCompositeActivityImpl();
		Result result = new ResultImpl();
		JavaElementType type = new JavaElementTypeImpl();
		type.setName("boolean"); //$NON-NLS-1$
		result.setType(type);
		condition.setResult(result);
		setCondition(condition);
		setBody(new WhileBodyCompositeActivityImpl());
	}

	public WhileConditionCompositeActivity getCondition() {
		return (WhileConditionCompositeActivity) get("condition");
	}

	public void setCondition(WhileConditionCompositeActivity value) {
		set("condition", value);
	}

	public WhileBodyCompositeActivity getBody() {
		return (WhileBodyCompositeActivity) get("body");
	}

	public void setBody(WhileBodyCompositeActivity value) {
		set("body", value);
	}

	public boolean isCollapsed() {
		return bool("collapsed");
	}

	public void setCollapsed(boolean value) {
		set("collapsed", Boolean.valueOf(value));
	}
}
