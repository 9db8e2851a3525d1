// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): a loop over the elements of an array or collection, or over a range.
package com.ibm.wbit.activity;

public interface IterationActivity extends CompositeActivity {
	String getIterationType();
	void setIterationType(String value);
	String getIterationVariable();
	void setIterationVariable(String value);
	ElementType getIterationVariableType();
	void setIterationVariableType(ElementType value);
}
