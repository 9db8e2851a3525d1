package com.ibm.wbit.bomap.ui.actions;

/**
 * This interface can be implemented by other objects that need to know when
 * the mapping display changes.
 *
 */
public interface IMappingDisplayChangeListener {

	/**
	 * The mapping display has changed.
	 * @param e
	 */
	void displayChanged(MappingDisplayChangedEvent e);
}
