package com.ibm.wbit.wiring.ui.figures;

import org.eclipse.draw2d.geometry.Rectangle;

/**
 * A figure that decorates the part of itself the bounds give (its decorations go around them).
 */
public interface IDecorationFigure {

	/**
	 * Decorations are placed around these bounds rather than around the figure's whole bounds.
	 */
	Rectangle getDecorationBounds();
}
