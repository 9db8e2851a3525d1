// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): the condition part of a while loop; its result is the condition.
package com.ibm.wbit.activity;

public interface WhileConditionCompositeActivity extends CompositeActivity {
}
