// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): an element that runs in its composite's order.
package com.ibm.wbit.activity;

public interface ExecutableElement extends Element {
}
