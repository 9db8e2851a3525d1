package com.ibm.wbit.bomap.ui.internal.editparts;

import com.ibm.wbit.bomap.ui.editparts.SingleInputConnectionType;
import com.ibm.wbit.bomap.ui.editparts.SourceTerminalType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.figures.SourceTerminalFigure;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.Request;

/**
 * A <code>GraphicalEditPart</code> that represents a Source Terminal,
 * and the terminal on a data object that a line connects to.
 */
public class SourceTerminalEditPart extends MappingTerminalEditPart {
	
	public static final String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved.";

	/**
	 * Constructor for a new object.
	 * @param editor the map editor.
	 */
	public SourceTerminalEditPart(BOMapEditor editor) {
		super( editor );
	}

	/**
	 * Creates the figure for this edit part, a <code>SourceTerminalFigure</code>.
	 * @return the new figure.
	 */
	protected IFigure createFigure() {
		return new SourceTerminalFigure( this );
	}

	/**
	 * Gets the source connections of this terminal, which is just the
	 * connection of its model.
	 * @return the list of connections.
	 */
	protected List getModelSourceConnections() {

		SourceTerminalType model = (SourceTerminalType) getModel();

		List allConnections = new ArrayList();

		// A terminal always has exactly one outgoing connection, its model's connection.
		allConnections.add( model.getConnectionType() );

		return allConnections;
	}

	/**
	 * Returns the source connection anchor.
	 * @return the anchor.
	 */
	public ConnectionAnchor getSourceConnectionAnchor( ConnectionEditPart connection ) {

		if ( fSourceAnchor == null ) {

			// The special anchor is used only for single input connections whose terminal belongs
			// to a target BO.
			if ( ( connection.getModel() instanceof SingleInputConnectionType ) &&
			     ( this.isFromTargetBO() ) ) {
				fSourceAnchor = new MappingSpecialSourceAnchor( getFigure() );
			}
			else {
				fSourceAnchor = new MappingSourceAnchor( getFigure() );
			}
		}

		return fSourceAnchor;
	}

	/**
	 * Returns the source connection anchor.
	 * @return the anchor.
	 */
	public ConnectionAnchor getSourceConnectionAnchor( Request request ) {

		// Whichever overload runs first fixes the anchor type for this part from then on.
		if ( fSourceAnchor == null ) {

			if ( this.isFromTargetBO() ) {
				fSourceAnchor = new MappingSpecialSourceAnchor( getFigure() );
			}
			else {
				fSourceAnchor = new MappingSourceAnchor( getFigure() );
			}
		}

		return fSourceAnchor;
	}

	/**
	 * Returns <code>null</code> for the target connection anchor, because
	 * a <code>SourceTerminal</code> can't be a target for any of the attributes.
	 * @return <code>null</code>
	 */
	public ConnectionAnchor getTargetConnectionAnchor( ConnectionEditPart connection ) {

		return null;
	}

	/**
	 * Returns <code>null</code> for the target connection anchor, because
	 * a <code>SourceTerminal</code> can't be a target for any of the attributes.
	 * @return <code>null</code>
	 */
	public ConnectionAnchor getTargetConnectionAnchor( Request request ) {

		return null;
	}
}
