// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.tray): a category of the tray (e.g. inputs): a title with add and remove buttons over its entries.
package com.ibm.wbit.visual.utils.tray;

import org.eclipse.draw2d.Button;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.ToolbarLayout;
import org.eclipse.gef.requests.CreationFactory;

public abstract class TrayCategoryEditPart extends TrayEditPart {

	protected IFigure titleFigure;

	/** The category's title: its name and the buttons that add and remove entries. */
	protected static class TitleFigure extends Figure {

		protected Label label;

		protected Button addButton;

		protected Button removeButton;

		protected TitleFigure(TrayCategoryEditPart category) {
			ToolbarLayout layout = new ToolbarLayout(true);
			setLayoutManager(layout);
			label = new Label(category.getLabelProvider().getText(category.getModel()),
					category.getLabelProvider().getImage(category.getModel()));
			add(label);
			add(addButton = new Button("+")); //$NON-NLS-1$
			add(removeButton = new Button("-")); //$NON-NLS-1$
		}

		public Label getLabel() {
			return label;
		}
	}

	/** What the add button creates. */
	protected abstract CreationFactory getCreationFactory();

	protected IFigure createTitleFigure() {
		return titleFigure = new TitleFigure(this);
	}

	public IFigure getTitleFigure() {
		return titleFigure;
	}

	/** The figure the entries' labels line up with: the title's label. */
	public IFigure getLabelPositionReference() {
		return titleFigure instanceof TitleFigure ? ((TitleFigure) titleFigure).getLabel() : titleFigure;
	}

	protected IFigure createFigure() {
		Figure figure = new Figure();
		ToolbarLayout layout = new ToolbarLayout();
		layout.setStretchMinorAxis(true);
		figure.setLayoutManager(layout);
		figure.add(createTitleFigure());
		return figure;
	}
}
