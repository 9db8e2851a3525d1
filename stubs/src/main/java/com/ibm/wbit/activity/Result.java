// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): the output of an activity.
package com.ibm.wbit.activity;

public interface Result extends TerminalElement {
}
