// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): the body of a while loop.
package com.ibm.wbit.activity;

public interface WhileBodyCompositeActivity extends CompositeActivity {
}
