/*
 * Builds the GEF commands for drawing and reconnecting mapping connections at an attribute node.
 * Creating a connection is done in two steps: getConnectionCreateCommand on the source part stores
 * a source-only create-transformation command as the request's start command, and
 * getConnectionCompleteCommand on the target part inspects that start command to decide between a
 * new transformation and adding the target to an existing one. The reconnect handlers rebuild a
 * single input or output connection against the new end, refusing cases that involve BG
 * attributes. getTargetEditPart pins every request to the attribute part this policy was built
 * for.
 */
package com.ibm.wbit.bomap.ui.internal.editpolicies;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.wbit.bo.ui.editparts.GenericBOAttributeEditPart;
import com.ibm.wbit.bomap.ui.commands.CreateBOMappingCommand;
import com.ibm.wbit.bomap.ui.commands.UpdateOutputCommand;
import com.ibm.wbit.bomap.ui.editparts.AttributeType;
import com.ibm.wbit.bomap.ui.editparts.MappingType;
import com.ibm.wbit.bomap.ui.editparts.SingleInputConnectionType;
import com.ibm.wbit.bomap.ui.editparts.SingleOutputConnectionType;
import com.ibm.wbit.bomap.ui.editparts.VariableType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.editparts.BGAttributeEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.BOMapCommonAttributeEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.BOMapConnectionCompositeEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.BOMapConnectionEditPart;
import com.ibm.wbit.bomap.ui.util.CommonTransformationCreationUtils;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.ReconnectRequest;

public class AttributeDragEditPolicy extends GraphicalNodeEditPolicy {
    private static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved."; //$NON-NLS-1$
    /**
     * The attribute part this policy is installed on; the constructor casts to
     * BOMapCommonAttributeEditPart, so installing it on another part type fails there.
     */
    protected BOMapCommonAttributeEditPart fEditPart = null;
    protected BOMapEditor fEditor = null;
	
    public AttributeDragEditPolicy(EditPart part, BOMapEditor editor) {
		fEditPart = (BOMapCommonAttributeEditPart) part;
		fEditor = editor;
    }
	
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy#getTargetEditPart(org.eclipse.gef.Request)
	 */
	public EditPart getTargetEditPart(Request request) {
			// Every request, whatever its type, is answered with this attribute part as its
			// target.
			return fEditPart;
	}
    
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy#getConnectionCompleteCommand(org.eclipse.gef.requests.CreateConnectionRequest)
	 */
	protected Command getConnectionCompleteCommand(CreateConnectionRequest request) {
	    // The start command was stored by getConnectionCreateCommand on the source part; if it is
	    // null, no connection drag is in progress.
	    Command command = request.getStartCommand();
	    if (command == null)
	    {
	    	return null;
	    }
	    	
	    EditPart target = request.getTargetEditPart();
		// The drop target must be a common attribute part whose model is an AttributeType;
		// anything else rejects the drop.
		if ((target == null) || !(target instanceof BOMapCommonAttributeEditPart) || !(target.getModel() instanceof AttributeType))
			return null;
			
		EditPart source = request.getSourceEditPart();
	    if (source == null)
	    	return null;
                
	    AttributeType type = (AttributeType)((BOMapCommonAttributeEditPart)target).getModel();
	    // Only attributes that count as targets for this editor can end a connection.
	    if (!type.isTarget(fEditor))
	       	return null;

		if (command instanceof CreateBOMappingCommand)
	    {
			// Create a new transformation between the source and the target.
			boolean mappedBO = true;
			// A start command of this type creates a new transformation; for example, dropping on
			// a local variable (a VariableType) passes mappedBO as false, while any other
			// attribute passes true.
			if (type instanceof VariableType)
				mappedBO = false;
			Command cmd = CommonTransformationCreationUtils.getCreateTransformationCommand(source.getModel(), target.getModel(), fEditor.getMappingRoot(), mappedBO);
			return cmd;
	    }
	    else if ((command instanceof UpdateOutputCommand) &&
	    	     (request.getSourceEditPart() instanceof BOMapConnectionCompositeEditPart) &&
	    	     (request.getTargetEditPart() instanceof GenericBOAttributeEditPart))
	    {
	    	// Here the drag began on an existing transformation node and ended on a BO attribute,
	    	// so the attribute is added as another output of that node's property map.
	    	Command cmd = null;
			MappingType mappingType = (MappingType)request.getSourceEditPart().getModel();
			PropertyMapImpl pMapImpl = (PropertyMapImpl)(mappingType).getPropertyMap();

			Object targetEObject = request.getTargetEditPart().getModel();
			// Null is passed as the first argument, so no property map is given for the added
			// target.
			cmd = CommonTransformationCreationUtils.getAddToExistingTransformationCommand(null, targetEObject, pMapImpl);
			return cmd;
	    }
	    // Any other combination of start command and parts yields null, which GEF treats as a drop
	    // that is not allowed.
	    return null;
	}

    
	/**
	 * Called to create the Connection command.
     * We set the source and tell the request that this connection has started.
     *
	 * @see org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy#getConnectionCreateCommand(org.eclipse.gef.requests.CreateConnectionRequest)
	 */
	protected Command getConnectionCreateCommand(CreateConnectionRequest request) {

		BusinessObjectMap borm = fEditor.getMappingRoot();
		
		AttributeType object = ((AttributeType)fEditPart.getModel());
		// A BG attribute on the target side cannot start a connection.
		if (object.isBGAttribute() && object.isTarget(fEditor))
			return null;

		// Target is null and mappedBO is false here; the complete step builds the real command
		// once the target is known.
		Command command = CommonTransformationCreationUtils.getCreateTransformationCommand(object, null, borm, false);
		
		request.setStartCommand(command);
		return command;	
	}
	
	/**
	 * Create a command to reconnect the target for a connection.
	 * @see org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy#getReconnectTargetCommand(org.eclipse.gef.requests.ReconnectRequest)
	 */
	protected Command getReconnectTargetCommand(ReconnectRequest request) {

		EditPart editPart = request.getConnectionEditPart();
		// Only single output connections can have their target end moved here.
		if (!(editPart.getModel() instanceof SingleOutputConnectionType))
			return null;
		
		// An output connection ending at a BG attribute cannot be reconnected
		if (editPart instanceof BOMapConnectionEditPart)
		{
			SingleOutputConnectionType singleOutConnection = (SingleOutputConnectionType)((BOMapConnectionEditPart)editPart).getModel();
			// The connection's target model is read under the name sourceObj; if it is a BG
			// attribute, the move is refused.
			Object sourceObj = singleOutConnection.getTargetModelType();
			if (sourceObj instanceof AttributeType)
			{
				AttributeType attr = (AttributeType)sourceObj;
				if (attr.isBGAttribute())
					return null;
			}
		}

		SingleOutputConnectionType connection = (SingleOutputConnectionType)request.getConnectionEditPart().getModel();
		PropertyMap pmap = connection.getPropertyMap();
		Object source = connection.getTargetModelType();
		Object newTarget = request.getTarget().getModel();
		// The final true flag differs from BODragEditPolicy, which passes false when it moves the
		// output end of a connection between data objects.
		Command command= CommonTransformationCreationUtils.getChangeSingleOutputCommand(newTarget, source, pmap, true);
		return command;
	}
	
	/**
	 * Create a command to reconnect the source of a connection.
	 *
	 * @see org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy#getReconnectSourceCommand(org.eclipse.gef.requests.ReconnectRequest)
	 */
	protected Command getReconnectSourceCommand(ReconnectRequest request) {

		EditPart editPart = request.getConnectionEditPart();
		// Only single input connections can have their source end moved here.
		if (!(editPart.getModel() instanceof SingleInputConnectionType))
			return null;
		
		SingleInputConnectionType singleInConnection = (SingleInputConnectionType)editPart.getModel();
		
		// An input connection coming from a BG attribute cannot be reconnected, nor dropped on a BG attribute
		if (editPart instanceof BOMapConnectionEditPart)
		{
			Object sourceObj = singleInConnection.getSourceModelType();
			if (sourceObj instanceof AttributeType)
			{
				AttributeType attr = (AttributeType)sourceObj;
				if (attr.isBGAttribute())
					return null;
			}
		}
		
		// The part the connection end is dropped on becomes the new source, and BG attribute parts
		// are rejected as a new source.
		EditPart newSourcePart = request.getTarget();
		if (newSourcePart instanceof BGAttributeEditPart)
			return null;
		Object newSource = newSourcePart.getModel();
		// The existing end is read with getSourceModelType and passed as target, together with the
		// connection's property map.
		Object target = singleInConnection.getSourceModelType();

		PropertyMap pmap = singleInConnection.getPropertyMap();
		
		Command command = CommonTransformationCreationUtils.getChangeSingleInputCommand(newSource, target, pmap);
		return command;
		
	}
}
