// Stand-in for the IDE's business object editor parts (com.ibm.wbit.bo.ui.editparts): an attribute whose complex type can be expanded to show its attributes; a locked attribute keeps its state.
package com.ibm.wbit.bo.ui.editparts;

import org.eclipse.draw2d.IFigure;
import org.eclipse.xsd.XSDComplexTypeDefinition;

import com.ibm.wbit.bo.ui.figures.ExpandableBOAttributeFigure;

public abstract class ExpandableBOAttributeEditPart extends GenericBOAttributeEditPart {

	protected boolean expanded;

	private boolean locked;

	protected IFigure createFigure() {
		return new ExpandableBOAttributeFigure();
	}

	public boolean isExpanded() {
		return expanded;
	}

	public boolean isLocked() {
		return locked;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	/** Whether the user may expand and collapse (not while the editor loads). */
	public boolean isExpansionEnabled() {
		return !isEditorLoading();
	}

	/** An attribute of a complex type can be expanded. */
	public boolean isExpandable() {
		return getXSDModel() != null && getXSDModel().getType() instanceof XSDComplexTypeDefinition;
	}

	public void expand() {
		if (!expanded && !locked) {
			expanded = true;
			refresh();
		}
	}

	public void collapse() {
		if (expanded && !locked) {
			expanded = false;
			refresh();
		}
	}

	protected void refreshVisuals() {
		super.refreshVisuals();
		if (getFigure() instanceof ExpandableBOAttributeFigure) {
			((ExpandableBOAttributeFigure) getFigure()).setExpansionState(!isExpandable() ? ExpandableBOAttributeFigure.NOT_EXPANDABLE
					: expanded ? ExpandableBOAttributeFigure.EXPANDED : ExpandableBOAttributeFigure.COLLAPSED);
		}
	}
}
