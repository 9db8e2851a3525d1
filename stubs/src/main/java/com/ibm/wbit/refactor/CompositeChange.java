// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor): a change made of changes, performed in the order added.
package com.ibm.wbit.refactor;

public class CompositeChange extends org.eclipse.ltk.core.refactoring.CompositeChange {

	public CompositeChange() {
		super(""); //$NON-NLS-1$
	}

	public CompositeChange(String name) {
		super(name);
	}

	public void add(org.eclipse.ltk.core.refactoring.Change change) {
		if (change != null) {
			super.add(change);
		}
	}
}
