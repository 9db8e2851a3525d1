// Stand-in for the IDE base's component framework (com.ibm.wbit.component.handler): the base of a component kind's handler, which creates a part for an implementation file, an implementation for a part, and sets a part's implementation.
package com.ibm.wbit.component.handler;

public abstract class AbstractComponentHandler {

	protected AbstractComponentHandler() {
	}
}
