/*
 * An XY layout whose layout pass does nothing, so children keep the bounds they already have.
 */
package com.ibm.wbit.activity.ui.utils;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Dimension;

public class DummyLayout extends XYLayout {

	/**
	 * @see org.eclipse.draw2d.LayoutManager#layout(IFigure)
	 */
	public void layout(IFigure container) {
		
	}	
	
	protected Dimension calculatePreferredSize(IFigure container, int wHint,
			int hHint) {
		// Starts at zero, so children add nothing to the preferred size.
		Dimension d = new Dimension();

		d.width += container.getInsets().getWidth();
		d.height += container.getInsets().getHeight();
		d.union(getBorderPreferredSize(container));
		return d;
	}
}
