package com.ibm.wbit.wiring.ui.properties;

/**
 * A two-part composite of the properties view whose sash the keyboard moves.
 */
public interface ISashImplementation {

	/** Moves the sash by the given number of steps. */
	void incrementsSashOffset(int increments);
}
