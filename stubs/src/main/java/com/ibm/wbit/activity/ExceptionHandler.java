// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): the elements that run when an activity's exception is caught.
package com.ibm.wbit.activity;

public interface ExceptionHandler extends CompositeActivity {
}
