// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.section): the part of a section: its title (a label its key handler's part shows, which expands and collapses the section) above its content.
package com.ibm.wbit.visual.editor.section;

import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.MarginBorder;

import com.ibm.wbit.visual.editor.common.CommonEditPart;
import com.ibm.wbit.visual.editor.common.ContainerEditPart;

public class SectionEditPart extends ContainerEditPart {

	/** The part of a section's title. */
	public static class KeyHandlerEditPart extends CommonEditPart {

		protected IFigure createFigure() {
			Section section = ((Section.KeyHandler) getModel()).getSection();
			return new Label((section.isExpanded() ? "- " : "+ ") + section.getTitle()); //$NON-NLS-1$ //$NON-NLS-2$
		}

		/** Expands or collapses the section. */
		public void toggle() {
			Section section = ((Section.KeyHandler) getModel()).getSection();
			section.setExpanded(!section.isExpanded());
			((Label) getFigure()).setText((section.isExpanded() ? "- " : "+ ") + section.getTitle()); //$NON-NLS-1$ //$NON-NLS-2$
			getParent().refresh();
		}
	}

	protected IFigure createFigure() {
		IFigure figure = super.createFigure();
		figure.setBorder(new MarginBorder(2, 4, 2, 4));
		return figure;
	}

	protected List<?> getModelChildren() {
		return ((Section) getModel()).getChildren();
	}
}
