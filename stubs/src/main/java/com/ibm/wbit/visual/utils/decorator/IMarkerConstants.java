// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.decorator): the places of a figure where a marker decoration may sit.
package com.ibm.wbit.visual.utils.decorator;

import org.eclipse.draw2d.PositionConstants;

public interface IMarkerConstants {

	Integer TOP_LEFT = Integer.valueOf(PositionConstants.NORTH_WEST);

	Integer TOP = Integer.valueOf(PositionConstants.NORTH);

	Integer TOP_RIGHT = Integer.valueOf(PositionConstants.NORTH_EAST);

	Integer LEFT = Integer.valueOf(PositionConstants.WEST);

	Integer RIGHT = Integer.valueOf(PositionConstants.EAST);

	Integer BOTTOM_LEFT = Integer.valueOf(PositionConstants.SOUTH_WEST);

	Integer BOTTOM = Integer.valueOf(PositionConstants.SOUTH);

	Integer BOTTOM_RIGHT = Integer.valueOf(PositionConstants.SOUTH_EAST);
}
