package com.ibm.wbit.wiring.ui.figures.internal;

import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.ConnectionLocator;
import org.eclipse.draw2d.PositionConstants;

/**
 * Places a decoration of a wire at its middle, above (for a top position) or below it.
 */
public class SCDLConnectionLocator extends ConnectionLocator {

	public SCDLConnectionLocator(Connection connection, int position) {
		super(connection, MIDDLE);
		// Any position with the north bit, such as NORTH_EAST, goes above the wire. Every other
		// value, zero included, goes below it.
		setRelativePosition((position & PositionConstants.NORTH) != 0 ? PositionConstants.NORTH : PositionConstants.SOUTH);
		setGap(2);
	}
}
