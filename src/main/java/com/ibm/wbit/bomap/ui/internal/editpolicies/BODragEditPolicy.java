/*
 * Builds mapping connection commands for whole data object nodes rather than single attributes.
 * getConnectionCreateCommand stores a source-only create-transformation command on the request,
 * and getConnectionCompleteCommand uses that start command, requiring a target data object, to
 * either create a new transformation or add the target to an existing transformation node. The
 * reconnect handlers rebuild single input or output connections against whatever part the end is
 * dropped on, without the BG attribute checks of the attribute policy. Every request targets this
 * policy's own part, and feedback during a drag is drawn as a plain polyline.
 */
package com.ibm.wbit.bomap.ui.internal.editpolicies;

import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.wbit.bomap.ui.commands.CreateBOMappingCommand;
import com.ibm.wbit.bomap.ui.commands.UpdateOutputCommand;
import com.ibm.wbit.bomap.ui.editparts.DataObjectType;
import com.ibm.wbit.bomap.ui.editparts.MappingType;
import com.ibm.wbit.bomap.ui.editparts.SingleInputConnectionType;
import com.ibm.wbit.bomap.ui.editparts.SingleOutputConnectionType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.editparts.BOMapConnectionCompositeEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.MappingDataObjectEditPart;
import com.ibm.wbit.bomap.ui.util.CommonTransformationCreationUtils;

import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.ReconnectRequest;

public class BODragEditPolicy extends GraphicalNodeEditPolicy {

	public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved."; //$NON-NLS-1$
    
    /**
     * The data object part this policy serves; the constructor casts to MappingDataObjectEditPart,
     * so other part types fail there.
     */
    protected MappingDataObjectEditPart fEditPart = null;
	protected BOMapEditor fEditor = null;
	
    public BODragEditPolicy(EditPart part, BOMapEditor editor) {
		fEditPart = (MappingDataObjectEditPart) part;
		fEditor = editor;
   }
	
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy#getConnectionCompleteCommand(org.eclipse.gef.requests.CreateConnectionRequest)
	 */
	protected Command getConnectionCompleteCommand(CreateConnectionRequest request) {

	    // Set by getConnectionCreateCommand when the drag began; null means no connection is in
	    // progress.
	    Command command = request.getStartCommand();
	    if (command == null)
	    	return null;
	    	
		EditPart target = request.getTargetEditPart();
		// The drop must land on a data object part whose model is a DataObjectType.
		if ((target == null) || !(target instanceof MappingDataObjectEditPart) || !(target.getModel() instanceof DataObjectType))
			return null;
			
		//Only valid targets!
		if (!((DataObjectType)target.getModel()).isTarget())
			return null;
		   
		EditPart source = request.getSourceEditPart();
	    if (source == null)
	    	return null;

		// Data object transformations always pass mappedBO as false, unlike the attribute policy,
		// which passes true for non-variable targets.
		if (command instanceof CreateBOMappingCommand)
	    {
			// Create a new transformation between the source and the target.
			Command cmd = CommonTransformationCreationUtils.getCreateTransformationCommand(source.getModel(), target.getModel(), fEditor.getMappingRoot(), false);
			return cmd;
	    }
	    else if ((command instanceof UpdateOutputCommand) &&
	    		(request.getSourceEditPart() instanceof BOMapConnectionCompositeEditPart))
	    {
	    	Command cmd = null;
			// Only reached when the source is a connection composite part, so its model is taken
			// to be a MappingType that carries the property map.
			MappingType mappingType = (MappingType)source.getModel();
			PropertyMapImpl pMapImpl = (PropertyMapImpl)(mappingType).getPropertyMap();

			// No property map is passed for the added target; the target is
			// merged into the existing transformation of the connection node.
			
			Object targetEObject = target.getModel();
			cmd = CommonTransformationCreationUtils.getAddToExistingTransformationCommand(null, targetEObject, pMapImpl);
			return cmd;
	    }
	    // Any other start command or source part gives null, so the drop is refused.
	    return null;
	}

    /**
     * Returns command to create the Connection.
     * We set the source and tell the request that this connection has started.
     *
     * @see org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy#getConnectionCreateCommand(org.eclipse.gef.requests.CreateConnectionRequest)
     */
    protected Command getConnectionCreateCommand(CreateConnectionRequest request) {
		// Target is null because the transformation is only completed when the drag ends on a
		// target data object in getConnectionCompleteCommand.
		Command command = CommonTransformationCreationUtils.getCreateTransformationCommand(fEditPart.getModel(), null, fEditor.getMappingRoot(), false);
		request.setStartCommand(command);
		return command;
    }
    
	/**
	 * Called for reconnecting the target end of a connection.
	 * @see org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy#getReconnectTargetCommand(org.eclipse.gef.requests.ReconnectRequest)
	 */
	protected Command getReconnectTargetCommand(ReconnectRequest request) {
		// Unlike the attribute policy, no BG checks apply here: any single output connection may
		// be moved to any part.
		EditPart editPart = request.getConnectionEditPart();
		if (!(editPart.getModel() instanceof SingleOutputConnectionType))
			return null;
		SingleOutputConnectionType connection = (SingleOutputConnectionType)editPart.getModel();
		PropertyMap pmap = connection.getPropertyMap();
		Object source = connection.getTargetModelType();
		Object newTarget = request.getTarget().getModel();
		// The false flag is what separates this call from the attribute version, which passes
		// true.
		Command command= CommonTransformationCreationUtils.getChangeSingleOutputCommand(newTarget, source, pmap, false);
		return command;
	}
	
	/**
	 * Called for reconnecting the source end of a connection.
	 *
	 * @see org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy#getReconnectSourceCommand(org.eclipse.gef.requests.ReconnectRequest)
	 */
	protected Command getReconnectSourceCommand(ReconnectRequest request) {
		EditPart editPart = request.getConnectionEditPart();
		if (!(editPart.getModel() instanceof SingleInputConnectionType))
			return null;
		SingleInputConnectionType connection = (SingleInputConnectionType)editPart.getModel();
		Object target = connection.getSourceModelType();
		PropertyMap pmap = connection.getPropertyMap();
		// Whatever part the end is dropped on becomes the new source, with no check on its type.
		Object newSource = request.getTarget().getModel();
		Command command = CommonTransformationCreationUtils.getChangeSingleInputCommand(newSource, target, pmap);
		return command;
	}

	public EditPart getTargetEditPart(Request request)
	{
		// Every request is answered with this data object part as its target.
		return fEditPart;
	}
	
	/**
	 * Feedback while dragging a new connection is drawn as a plain PolylineConnection.
	 */
	protected Connection createDummyConnection(Request request) {
		return new PolylineConnection();
	}
	
}
