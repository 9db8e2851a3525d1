// Stand-in for the IDE's business object editor parts (com.ibm.wbit.bo.ui.editparts): a business object's box; it may be collapsed, scrolled and its name truncated.
package com.ibm.wbit.bo.ui.editparts;

import org.eclipse.draw2d.IFigure;

import com.ibm.wbit.bo.ui.figures.GenericBOFigure;

public abstract class GenericBOEditPart extends CommonEditPart {

	private boolean collapsed;

	private boolean scrollable = true;

	private boolean truncated = true;

	protected IFigure createFigure() {
		return new GenericBOFigure();
	}

	public boolean isCollapsed() {
		return collapsed;
	}

	public void setCollapsed(boolean collapsed) {
		this.collapsed = collapsed;
		if (getFigure() instanceof GenericBOFigure) {
			((GenericBOFigure) getFigure()).setCollapsed(collapsed);
		}
	}

	public boolean isScrollable() {
		return scrollable;
	}

	public void setScrollable(boolean scrollable) {
		this.scrollable = scrollable;
	}

	public boolean isTruncated() {
		return truncated;
	}

	public void setTruncated(boolean truncated) {
		this.truncated = truncated;
	}

	protected void refreshVisuals() {
		if (getFigure() instanceof GenericBOFigure) {
			((GenericBOFigure) getFigure()).setCollapsed(collapsed);
		}
	}
}
