// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.decorator): lays a decoration layer over an edit part's figure, for the markers of its model object.
package com.ibm.wbit.visual.utils.decorator;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Layer;
import org.eclipse.draw2d.LayeredPane;
import org.eclipse.draw2d.StackLayout;
import org.eclipse.emf.ecore.EObject;

public class EditPartMarkerDecorator {

	private final EObject modelObject;

	protected Layer decorationLayer;

	protected Object defaultConstraint = IMarkerConstants.TOP_LEFT;

	private DecorationLayout decorationLayout = new DecorationLayout();

	public EditPartMarkerDecorator(EObject modelObject) {
		this.modelObject = modelObject;
	}

	public EObject getModelObject() {
		return modelObject;
	}

	public void setDefaultConstraint(Object constraint) {
		this.defaultConstraint = constraint;
	}

	public void setDecorationLayout(DecorationLayout layout) {
		this.decorationLayout = layout;
		if (decorationLayer != null) {
			decorationLayer.setLayoutManager(layout);
		}
	}

	/** A pane with the figure in its first layer and the decorations in the layer above. */
	public IFigure createFigure(IFigure figure) {
		LayeredPane pane = new LayeredPane();
		pane.setLayoutManager(new StackLayout());
		Layer figureLayer = new Layer();
		figureLayer.setLayoutManager(new StackLayout());
		figureLayer.add(figure);
		pane.add(figureLayer);
		decorationLayer = new Layer();
		decorationLayer.setLayoutManager(decorationLayout);
		pane.add(decorationLayer);
		return pane;
	}

	/** Drops the decorations shown; subclasses add those of the current markers. */
	public void refresh() {
		if (decorationLayer != null) {
			decorationLayer.removeAll();
		}
	}
}
