// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.figures): a resize handle placed on a corner of its owner's figure, moved in by the figure's insets.
package com.ibm.wbit.visual.utils.figures;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Locator;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.handles.RelativeHandleLocator;
import org.eclipse.gef.handles.ResizeHandle;

public class WIDResizeHandle extends ResizeHandle {

	public WIDResizeHandle(GraphicalEditPart owner, final int direction, final int northInset, final int eastInset) {
		super(owner, new Locator() {
			private final RelativeHandleLocator corner = new RelativeHandleLocator(owner.getFigure(), direction);

			public void relocate(IFigure target) {
				corner.relocate(target);
				Rectangle bounds = target.getBounds().getCopy();
				bounds.translate((direction & PositionConstants.EAST) != 0 ? -eastInset : eastInset,
						(direction & PositionConstants.NORTH) != 0 ? northInset : -northInset);
				target.setBounds(bounds);
			}
		}, null);
		setCursor(org.eclipse.gef.SharedCursors.getDirectionalCursor(direction));
	}
}
