// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor): a change made of changes, performed in the order added.
package com.ibm.wbit.refactor;

public class CompositeChange extends org.eclipse.ltk.core.refactoring.CompositeChange {

	public CompositeChange() {
		super(""); //$NON-NLS-1$
	}

	public CompositeChange(String name) {
		super(name);
	}

	/** What the change does (a subclass says it); by default the name it was given. */
	public String getChangeDescription() {
		return super.getName();
	}

	public String getName() {
		return getChangeDescription();
	}

	public CompositeChange(org.eclipse.ltk.core.refactoring.Change[] children) {
		super("", children); //$NON-NLS-1$
	}

	/**
	 * Drops null; LTK's own add throws on it.
	 */
	public void add(org.eclipse.ltk.core.refactoring.Change change) {
		if (change != null) {
			super.add(change);
		}
	}
}
