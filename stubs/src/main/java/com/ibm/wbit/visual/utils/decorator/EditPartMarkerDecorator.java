// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.decorator): lays a decoration layer over an edit part's figure, for the markers of its model object.
package com.ibm.wbit.visual.utils.decorator;

import org.eclipse.draw2d.FlowLayout;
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

	private boolean fillParent = true;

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

	/** Whether the figure fills the pane (else it keeps its preferred size, at the top left). */
	public void setFillParent(boolean fillParent) {
		this.fillParent = fillParent;
	}

	public boolean isFillParent() {
		return fillParent;
	}

	/** A pane with the figure in its first layer and the decorations in the layer above. */
	public IFigure createFigure(IFigure figure) {
		LayeredPane pane = new LayeredPane();
		pane.setLayoutManager(new StackLayout());
		Layer figureLayer = new Layer();
		figureLayer.setLayoutManager(fillParent ? new StackLayout() : new FlowLayout());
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
