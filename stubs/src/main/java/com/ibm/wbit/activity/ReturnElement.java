// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): returns the value linked to it.
package com.ibm.wbit.activity;

public interface ReturnElement extends ExecutableElement {
}
