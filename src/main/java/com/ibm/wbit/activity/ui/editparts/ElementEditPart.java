package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.Element;
import com.ibm.wbit.activity.markers.ElementEditPartMarkerDecorator;
import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.edit.ActivityDeleteEditPolicy;
import com.ibm.wbit.activity.ui.edit.ElementNodeEditPolicy;
import com.ibm.wbit.activity.ui.edit.NonBorderedConnectableSelectionEditPolicy;
import com.ibm.wbit.activity.ui.figures.ElementFigure;
import com.ibm.wbit.activity.ui.utils.DummyLayout;
import com.ibm.wbit.activity.ui.utils.LinkUtils;

import java.util.List;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.Layer;
import org.eclipse.draw2d.LayeredPane;
import org.eclipse.draw2d.LayoutManager;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.LayerConstants;
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.ReconnectRequest;

/**
 * Super class for edit parts of activity elements that have an input, an
 * output, title and image.
 */
public abstract class ElementEditPart extends BaseEditPart implements
		NodeEditPart, LayerConstants {

	//
	// Instance variables
	//

	/**
	 * How to layout the figures for this edit part.
	 */
	protected LayoutManager layout = new DummyLayout();

	/**
	 * Tip text label
	 */
	protected Label labelTooltip = new Label("");//$NON-NLS-1$

	/**
	 * Not read or written anywhere in this class.
	 */
	protected boolean isConnected = false;


	protected boolean hightlightOutputHotSpotParent = false;

	/** Decorator that shows the markers of the element, created lazily */
	protected ElementEditPartMarkerDecorator markerDecorator;

	//
	// Methods
	//

	public ElementEditPart() {
		super();
	}

	/**
	 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#createFigure()
	 */
	protected IFigure createFigure() {
		// We don't need an image, so just create a plain figure.
		IFigure f = new ElementFigure(this, null);
		// Plain element figure with no image, drawn in black.
		f.setForegroundColor(ActivityUIPlugin
				.getPlugin().getColorRegistry().get("COLOR_BLACK")); //$NON-NLS-1$

		f.setLayoutManager(layout);
		return f;
	}

	/**
	 * @param figure
	 * @return borders for a figure
	 */
	protected Dimension getBorderPreferredSize(IFigure figure) {
		// A figure with no border contributes a zero size.
		if (figure.getBorder() == null) {
			return new Dimension();
		} else {
			return figure.getBorder().getPreferredSize(figure);
		}
	}

	/**
	 * @return figure for this element
	 */
	public ElementFigure getElementFigure() {
		// The top figure can be a LayeredPane whose first layer holds the element figure. Null is
		// returned when the figure is not a LayeredPane or when that layer is empty.
		IFigure container = super.getFigure();
		if (container instanceof LayeredPane) {
			Layer layer = (Layer) (((LayeredPane) container).getChildren())
					.get(0);
			if (layer.getChildren().size() == 0) {
				return null;
			} else {
				return (ElementFigure) layer.getChildren().get(0);
			}
		}
		return null;
	}

	/**
	 * Get the content Pane, need to dig as the top level figure for this still
	 * isn't the layered Pane that EditPart thinks
	 * 
	 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#getContentPane()
	 */
	public IFigure getContentPane() {
		IFigure superFig = super.getContentPane();
		if (superFig instanceof LayeredPane) {
			// Unlike getElementFigure, this does not check whether the first layer is empty, and
			// it fails if the layer has no children.
			Layer layer = (Layer) ((LayeredPane) superFig).getChildren().get(0);
			return (IFigure) layer.getChildren().get(0);
		}
		return superFig;
	}

	/**
	 * @see org.eclipse.gef.editparts.AbstractEditPart#createEditPolicies()<br>
	 *      Creates the delete editpolicy used by this editpart
	 */
	protected void createEditPolicies() {
		/*
		 * Define the behavior of the ElementNode Edit Part.
		 */
		installEditPolicy("GraphicalNodeEditPolciy", //$NON-NLS-1$
				new ElementNodeEditPolicy());

		ActivityEditor activityEditor = ((ActivityMethodRootEditPart) (getRoot()))
				.getEditor();

		/*
		 * Disable delete
		 */
		installEditPolicy(EditPolicy.COMPONENT_ROLE,
				new ActivityDeleteEditPolicy(activityEditor));

		/*
		 * Subclass of the Selection Feedback edit policy. See the Javadoc on
		 * that class for details.
		 */
		installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE,
				new NonBorderedConnectableSelectionEditPolicy(activityEditor
						.getGrabbyManager()));
	}

	/**
	 * @return model element associated to this part
	 */
	protected Element getElement() {
		return (Element) getModel();
	}

	/**
	 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#getModelSourceConnections()
	 */
	protected List getModelSourceConnections() {
		return LinkUtils.getOutgoingDataLinks(getElement());
	}

	/**
	 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#getModelTargetConnections()
	 */
	protected List getModelTargetConnections() {
		return LinkUtils.getIncomingDataLinks(getElement());
	}

	/**
	 * @return the offset from top-left of figure to the output link anchor
	 */
	abstract int getAnchorOffset();

	/**
	 * Return an output anchor so we can add connections to it for this
	 * element.
	 * 
	 * @see org.eclipse.gef.NodeEditPart#getSourceConnectionAnchor(org.eclipse.gef.ConnectionEditPart)
	 */
	public ConnectionAnchor getSourceConnectionAnchor(
			ConnectionEditPart connEditPart) {

		// Places the output anchor at the computed offset and at half the top border inset.
		return new FixedConnectionAnchor(getElementFigure(),
				3, getAnchorOffset(),
				getElementFigure().getBorderInsets().top / 2);
	}

	/**
	 * Return an output anchor so we can add connections to it for this
	 * element.
	 * 
	 * @see org.eclipse.gef.NodeEditPart#getSourceConnectionAnchor(org.eclipse.gef.Request)
	 */
	public ConnectionAnchor getSourceConnectionAnchor(Request request) {

		return new FixedConnectionAnchor(getElementFigure(),
				3, getAnchorOffset(),
				getElementFigure().getBorderInsets().top / 2);
	}

	/**
	 * Return an anchor on the input terminal of this element.
	 * 
	 * @see org.eclipse.gef.NodeEditPart#getTargetConnectionAnchor(org.eclipse.gef.ConnectionEditPart)
	 */
	public ConnectionAnchor getTargetConnectionAnchor(
			ConnectionEditPart connEditPart) {

		return new ElementTerminalAnchor(getElementFigure(),
				ElementTerminalAnchor.LEFT);
	}

	/**
	 * Return an anchor for dragging a link from a source onto this element.
	 * Returns <code>null</code> if the request has no target edit part.
	 * 
	 * @see org.eclipse.gef.NodeEditPart#getTargetConnectionAnchor(org.eclipse.gef.Request)
	 */
	public ConnectionAnchor getTargetConnectionAnchor(Request request) {

		NodeEditPart editPart = null;
		// The anchor is given only while a reconnect or create-connection request has a target
		// part; for any other request, or when no target is set, null is returned.
		if (request instanceof ReconnectRequest) {
			editPart = (NodeEditPart) ((ReconnectRequest) request).getTarget();
		} else if (request instanceof CreateConnectionRequest) {
			editPart = (NodeEditPart) ((CreateConnectionRequest) request)
					.getTargetEditPart();
		}

		if (editPart != null) {

			return new ElementTerminalAnchor(getElementFigure(),
					ElementTerminalAnchor.LEFT);
		}
		return null;
	}

	/**
	 * @param fig
	 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#setFigure(org.eclipse.draw2d.IFigure)
	 */
	protected void setFigure(IFigure fig) {
		// Need to set the size of the bounds to 0 because we don't
		// know what the parent's size will be. The parent's
		// setLayoutConstraint() method will set these values.
		fig.getBounds().setSize(0, 0);
		super.setFigure(fig);
	}

	/**
	 * Show the object in a readable way.
	 * 
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return getModel().toString() + " "//$NON-NLS-1$
				+ getElementFigure().getBounds();
	}

	/**
	 * Refreshes children, connections and visuals after a model change.
	 */
	protected void handleModelChanged() {
		this.refreshChildren();
		this.refreshTargetConnections();
		this.refreshSourceConnections();
		this.refreshVisuals();
		// redraw the whole diagram
		IFigure figure = ((GraphicalEditPart) getViewer().getContents())
				.getFigure();
		figure.revalidate();
	}

	/**
	 * Update the box bounds.
	 * 
	 * @see org.eclipse.gef.editparts.AbstractEditPart#refreshVisuals()
	 */
	protected void refreshVisuals() {
		// Markers are refreshed before the base refresh and before the layout constraint is set.
		getMarkerDecorator().refresh();
		super.refreshVisuals();
		getElementFigure().showInputConnected(
				((Element) getModel()).hasDataInputs());
		getElementFigure().showOutputConnected(
				((Element) getModel()).hasDataOutputs());

		Point location = new Point(((Element) getModel()).getX(),
				((Element) getModel()).getY());
		// A size of -1, -1 lets the parent's layout use the figure's preferred size, while the
		// position comes from the model's x and y.
		Rectangle bounds = new Rectangle(location, new Dimension(-1, -1));
		((GraphicalEditPart) getParent()).setLayoutConstraint(this,
				getFigure(), bounds);

		getElementFigure().repaint();
	}

	/**
	 * This method returns tooltip text for this element
	 * 
	 * @return the tooltip text, empty if there is none
	 */
	public String getToolTipText() {
		return "";
	}

	/**
	 * Update the tooltip of the element figure; no tooltip is shown if the
	 * text is empty.
	 */
	protected void setToolTip() {
		IFigure fig = getElementFigure();
		String s = getToolTipText();

		labelTooltip.setText(s);
		// An empty text removes the tooltip, so the figure never shows a blank popup.
		if (s.length() > 0) {
			fig.setToolTip(labelTooltip);
		} else {
			fig.setToolTip(null);
		}

	}
	
	protected ElementEditPartMarkerDecorator getMarkerDecorator(){
		// Created lazily on first use and reused after that.
		if(markerDecorator == null){
			markerDecorator = new ElementEditPartMarkerDecorator((Element)getModel(), this);
		}
		return markerDecorator;
	}

	/**
	 * @return Returns the hightlightOutputHotSpotParent.
	 */
	public boolean isHightlightOutputHotSpotParent() {
		return hightlightOutputHotSpotParent;
	}
}
