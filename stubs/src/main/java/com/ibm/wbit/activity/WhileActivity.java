// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): a loop: a condition part and a body.
package com.ibm.wbit.activity;

public interface WhileActivity extends Activity {
	WhileConditionCompositeActivity getCondition();
	void setCondition(WhileConditionCompositeActivity value);
	WhileBodyCompositeActivity getBody();
	void setBody(WhileBodyCompositeActivity value);
	boolean isCollapsed();
	void setCollapsed(boolean value);
}
