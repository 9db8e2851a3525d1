/*
 * Edit part of a component node. Its children are the component's interface set and reference set,
 * each only when present, so wires start at the references and end at the interfaces. The node
 * takes target wires itself only when the component has no interface set. Completing a connection
 * reuses the request's start command by making this component its target, and reconnecting builds
 * a target command for the dragged wire. Its grab handle sits at the figure's left anchor and is
 * active in a 4-pixel border of the feedback bounds.
 */
package com.ibm.wbit.wiring.ui.editparts;

import com.ibm.wbit.visual.utils.feedback.LocationData;
import com.ibm.wbit.wiring.ui.commands.AbstractWireCommand;
import com.ibm.wbit.wiring.ui.commands.ReconnectWireTargetCommand;
import com.ibm.wbit.wiring.ui.figures.SCDLAbstractFigure;
import com.ibm.wbit.wiring.ui.figures.SCDLComponentNodeFigure;
import com.ibm.wbit.wiring.ui.figures.SCDLNodeFigure;
import com.ibm.wbit.wiring.ui.handlers.SCDLToolTipHandler;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Wire;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.ReconnectRequest;
import org.eclipse.swt.graphics.Image;

/**
 * The node of a component: its interfaces (where wires end) and its references (where wires
 * start) as children.
 */
public class ComponentEditPart extends SCDLNodeEditPart implements ISCDLTargetEditPart {

	protected void createEditPolicies() {
		super.createEditPolicies();
		installGrabbyEditPolicy(this);
	}

	protected SCDLNodeFigure createNodeFigure(Image image) {
		return new SCDLComponentNodeFigure(this, image, new SCDLToolTipHandler(this));
	}

	/**
	 * The interface set and the reference set of the component, where it has them.
	 */
	protected List getModelChildren() {
		Component component = (Component) getModel();
		List children = new ArrayList();
		if (component.getInterfaceSet() != null)
			children.add(component.getInterfaceSet());
		if (component.getReferenceSet() != null)
			children.add(component.getReferenceSet());
		return children;
	}

	/**
	 * Wires end at the interfaces; a component without them takes its wires itself.
	 */
	protected List getModelTargetConnections() {
		// When an interface set is present, the node itself owns no target connections and leaves
		// the target wires to its children.
		if (((Component) getModel()).getInterfaceSet() != null)
			return Collections.EMPTY_LIST;
		return getSCDLModelManager().getHelper().getTargetWires((Part) getModel());
	}

	public Command getConnectionCompleteCommand(CreateConnectionRequest request) {
		Command command = request.getStartCommand();
		// Any other start command, or none, gives null, which refuses the connection here.
		if (command instanceof AbstractWireCommand) {
			((AbstractWireCommand) command).setTarget((Part) getModel());
			return command;
		}
		return null;
	}

	public Command getReconnectTargetCommand(ReconnectRequest request) {
		return new ReconnectWireTargetCommand((Wire) request.getConnectionEditPart().getModel(), this);
	}

	public LocationData getGrabbyLocation(Point reference) {
		return new LocationData(((SCDLAbstractFigure) getFigure()).getLeftAnchor(null));
	}

	public boolean isInGrabbyZone(Point location) {
		Rectangle bounds = ((SCDLNodeFigure) getFigure()).getFeedbackFigureBounds();
		// The zone is inside the bounds but outside them shrunk by 4 on every side: bounds of
		// 100x50 at 0,0 leave a ring around the 92x42 rectangle at 4,4.
		return bounds.contains(location) && !bounds.getCropped(new Insets(4)).contains(location);
	}
}
