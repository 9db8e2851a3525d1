/*
 * Edit part of an export node, which is only a wire source. Its source connections are the wires
 * that the model manager's helper finds for the export. A new wire may start only when the export
 * has no target name or no wire drawn yet; in that case a new add-wire command on this root takes
 * the export as its source. Its grab handle is at the figure's right anchor.
 */
package com.ibm.wbit.wiring.ui.editparts;

import com.ibm.wbit.visual.utils.feedback.LocationData;
import com.ibm.wbit.wiring.ui.commands.AddWireAdvancedCommand;
import com.ibm.wbit.wiring.ui.commands.ReconnectWireSourceCommand;
import com.ibm.wbit.wiring.ui.figures.SCDLAbstractFigure;
import com.ibm.wbit.wiring.ui.figures.SCDLExportNodeFigure;
import com.ibm.wbit.wiring.ui.figures.SCDLNodeFigure;
import com.ibm.wbit.wiring.ui.handlers.SCDLToolTipHandler;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Wire;

import java.util.List;

import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.ReconnectRequest;
import org.eclipse.swt.graphics.Image;

/**
 * The node of an export: its wire to its target starts here; an export has one target at most.
 */
public class ExportEditPart extends SCDLNodeEditPart implements ISCDLSourceEditPart {

	protected void createEditPolicies() {
		super.createEditPolicies();
		installGrabbyEditPolicy(this);
	}

	protected SCDLNodeFigure createNodeFigure(Image image) {
		return new SCDLExportNodeFigure(this, image, new SCDLToolTipHandler(this));
	}

	protected List getModelSourceConnections() {
		return getSCDLModelManager().getHelper().getSourceWires(getModel());
	}

	public Command getConnectionCreateCommand(CreateConnectionRequest request) {
		Export export = (Export) getModel();
		// This returns null only when the export has both a non-empty target name and an existing
		// source connection. An export with a target name but no drawn wire still allows a new
		// wire.
		if (export.getTargetName() != null && export.getTargetName().length() > 0 && !getSourceConnections().isEmpty())
			return null;
		return new AddWireAdvancedCommand((ISCDLRootEditPart) getRoot(), export);
	}

	public Command getReconnectSourceCommand(ReconnectRequest request) {
		return new ReconnectWireSourceCommand((Wire) request.getConnectionEditPart().getModel(), this);
	}

	public LocationData getGrabbyLocation(Point reference) {
		return new LocationData(((SCDLAbstractFigure) getFigure()).getRightAnchor(null));
	}

	public boolean isInGrabbyZone(Point location) {
		Rectangle bounds = ((SCDLNodeFigure) getFigure()).getFeedbackFigureBounds();
		// This is the same 4-pixel ring as on the other nodes: inside the feedback bounds but not
		// inside them cropped by 4 on every side.
		return bounds.contains(location) && !bounds.getCropped(new Insets(4)).contains(location);
	}
}
