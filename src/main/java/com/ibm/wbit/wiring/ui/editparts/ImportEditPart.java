/*
 * Edit part of an import node, which is only a wire target. Its only child is the import's
 * interface set, when present, and the node takes the target wires itself only when there is none.
 * Completing a connection sets this import as the target of the request's start command, and
 * reconnecting builds a target command for the moved wire. Its grab handle sits at the left anchor
 * and is active in a 4-pixel ring.
 */
package com.ibm.wbit.wiring.ui.editparts;

import com.ibm.wbit.visual.utils.feedback.LocationData;
import com.ibm.wbit.wiring.ui.commands.AbstractWireCommand;
import com.ibm.wbit.wiring.ui.commands.ReconnectWireTargetCommand;
import com.ibm.wbit.wiring.ui.figures.SCDLAbstractFigure;
import com.ibm.wbit.wiring.ui.figures.SCDLImportNodeFigure;
import com.ibm.wbit.wiring.ui.figures.SCDLNodeFigure;
import com.ibm.wbit.wiring.ui.handlers.SCDLToolTipHandler;
import com.ibm.wsspi.sca.scdl.Import;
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
 * The node of an import: its interfaces, where wires end, as its child.
 */
public class ImportEditPart extends SCDLNodeEditPart implements ISCDLTargetEditPart {

	protected SCDLNodeFigure createNodeFigure(Image image) {
		return new SCDLImportNodeFigure(this, image, new SCDLToolTipHandler(this));
	}

	protected List getModelChildren() {
		List children = new ArrayList();
		if (((Import) getModel()).getInterfaceSet() != null)
			children.add(((Import) getModel()).getInterfaceSet());
		return children;
	}

	protected List getModelTargetConnections() {
		// When an interface set is present, the node owns no target connections and leaves the
		// wires to its child.
		if (((Import) getModel()).getInterfaceSet() != null)
			return Collections.EMPTY_LIST;
		return getSCDLModelManager().getHelper().getTargetWires((Part) getModel());
	}

	public Command getConnectionCompleteCommand(CreateConnectionRequest request) {
		Command command = request.getStartCommand();
		// A start command that is not a wire command, or none at all, gives null, so no wire may
		// end here.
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
		// A point counts only if it lies inside the bounds but outside them cropped by 4: for
		// bounds of 80x40 at 10,10, the point 12,20 counts and 30,30 does not.
		return bounds.contains(location) && !bounds.getCropped(new Insets(4)).contains(location);
	}
}
