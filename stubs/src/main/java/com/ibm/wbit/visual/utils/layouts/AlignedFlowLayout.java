// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.layouts): a flow layout whose children may stretch across the minor axis, to the widest child or to the parent.
package com.ibm.wbit.visual.utils.layouts;

import org.eclipse.draw2d.FlowLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;

public class AlignedFlowLayout extends FlowLayout {

	private boolean stretchToParent;

	public AlignedFlowLayout(boolean horizontal) {
		super(horizontal);
	}

	public void setHorizontalSpacing(int spacing) {
		if (isHorizontal()) setMinorSpacing(spacing); else setMajorSpacing(spacing);
	}

	public void setVerticalSpacing(int spacing) {
		if (isHorizontal()) setMajorSpacing(spacing); else setMinorSpacing(spacing);
	}

	public void setStretchMinorAxisToParent(boolean stretch) {
		this.stretchToParent = stretch;
	}

	protected void setBoundsOfChild(IFigure parent, IFigure child, Rectangle bounds) {
		if (stretchToParent) {
			Rectangle area = parent.getClientArea();
			bounds = bounds.getCopy();
			if (isHorizontal()) {
				bounds.y = area.y;
				bounds.height = area.height;
			} else {
				bounds.x = area.x;
				bounds.width = area.width;
			}
		}
		super.setBoundsOfChild(parent, child, bounds);
	}
}
