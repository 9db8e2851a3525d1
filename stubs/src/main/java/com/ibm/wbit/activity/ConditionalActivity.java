// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): a branch's case: its condition and the elements it runs.
package com.ibm.wbit.activity;

public interface ConditionalActivity extends CompositeActivity {
	Expression getCondition();
	void setCondition(Expression value);
}
