package com.ibm.bpe.wfg.model.impl;

import org.eclipse.emf.common.util.BasicEList;

/**
 * A list of unique elements that keeps the opposite end of a reference in step: adding an
 * element calls {@link #added}, removing one calls {@link #removed}.
 */
abstract class OppositeEList<E> extends BasicEList<E> {

	private static final long serialVersionUID = 1L;

	/**
	 * Unique, so adding an element already in the list is refused and the hook does not run twice
	 * for it.
	 */
	@Override
	protected boolean isUnique() {
		return true;
	}

	@Override
	protected void didAdd(int index, E newObject) {
		added(newObject);
	}

	@Override
	protected void didRemove(int index, E oldObject) {
		removed(oldObject);
	}

	/**
	 * A replacement counts as a removal and an addition, so both opposite ends are updated.
	 */
	@Override
	protected void didSet(int index, E newObject, E oldObject) {
		removed(oldObject);
		added(newObject);
	}


	abstract void added(E object);

	abstract void removed(E object);
}
