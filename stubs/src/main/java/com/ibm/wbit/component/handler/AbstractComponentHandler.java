// Stand-in for the IDE base's component framework (com.ibm.wbit.component.handler): the base of a component kind's handler, which creates a part for an implementation file, an implementation for a part, and sets a part's implementation.
package com.ibm.wbit.component.handler;

public abstract class AbstractComponentHandler {

	protected AbstractComponentHandler() {
	}

	/** The framework's part of redoing a created implementation: it keeps nothing of its own to redo. */
	public com.ibm.wbit.component.context.ICreateImplementationContext redo(com.ibm.wbit.component.context.ICreateImplementationContext context)
			throws com.ibm.wbit.component.exception.ComponentFrameworkException {
		return context;
	}

	/** The framework's part of undoing a created implementation: it keeps nothing of its own to undo. */
	public void undo(com.ibm.wbit.component.context.ICreateImplementationContext context) throws com.ibm.wbit.component.exception.ComponentFrameworkException {
	}
}
