package com.ibm.wbit.bomap.ui.internal.editpolicies;

import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbit.bomap.ui.commands.UpdateOutputCommand;
import com.ibm.wbit.bomap.ui.editparts.AttributeType;
import com.ibm.wbit.bomap.ui.editparts.MappingType;
import com.ibm.wbit.bomap.ui.editparts.SingleOutputConnectionType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.editparts.BOMapConnectionCompositeEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.BOMapConnectionEditPart;
import com.ibm.wbit.bomap.ui.util.CommonTransformationCreationUtils;

import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.ReconnectRequest;

/**
 * Lets a connection be dragged out of a composite mapping part, and lets the target end of an
 * output connection be moved to another element.
 */
public class ConnectionCompositeDragEditPolicy extends GraphicalNodeEditPolicy {

	private static final String copyright = "Licensed Material - Property of Northwind Systems  5724-I66 (C) Copyright Northwind Systems 2005, 2007 - All Rights Reserved. "
		+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
		+ "restricted by GSA ADP Schedule Contract with Northwind Systems.".intern();
	
	
	protected BOMapConnectionCompositeEditPart fEditPart = null;
	protected BOMapEditor fEditor = null;
	
	public ConnectionCompositeDragEditPolicy(EditPart ep, BOMapEditor bomapEditor) {
		fEditPart = (BOMapConnectionCompositeEditPart)ep;
		fEditor = bomapEditor;
		
	}
	/* (non-Javadoc)
	 * @see org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy#getTargetEditPart(org.eclipse.gef.Request)
	 */
	public EditPart getTargetEditPart(Request request) {
		return fEditPart;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy#createDummyConnection(org.eclipse.gef.Request)
	 */
	protected Connection createDummyConnection(Request req) {
		// A feedback line is drawn only when the drag starts from a composite mapping part;
		// otherwise there is no dummy connection.
		if(req instanceof CreateConnectionRequest &&			
		   ((CreateConnectionRequest)req).getSourceEditPart() instanceof BOMapConnectionCompositeEditPart){
			PolylineConnection connx = new PolylineConnection();
			
			return connx;
		}
		return null;
	}

	/**
	 * Provides the Command to perform on Connection creation on complete of
	 * the drag transaction.<br>
	 * 
	 * This method is called while the drag is in progress.
	 * 
	 * Some ConnectionEditParts may not have a target to complete the drag to.
	 * These ConnectionEditParts use this method to return the command that
	 * will perform the creation of the connection upon complete.
	 * 
	 * @see #getConnectionCreateCommand(CreateConnectionRequest)
	 * @param request
	 *            the Request
	 * @return the Command to perform or <code>null</code> if the drag should
	 *         do nothing
	 */
	protected Command getConnectionCompleteCommand(CreateConnectionRequest request) {
		
		Object sourceObject = request.getSourceEditPart().getModel();
		
		// The target's model is cast without a check, so the target part must carry a MappingType
		// model.
		MappingType mappingObj = (MappingType)request.getTargetEditPart().getModel();
		
		
		// Dropping a mapping onto a mapping is refused; only non-mapping sources are added to the
		// target's existing transformation.
		if (mappingObj == null || sourceObject == null || sourceObject instanceof MappingType){
			return null;
		} else {
			return CommonTransformationCreationUtils.getAddToExistingTransformationCommand(sourceObject, null, mappingObj.getPropertyMap());
		}

	}

	/**
	 * Provides the Command to perform to begin creation of the Connection on
	 * start of the drag transaction.<br>
	 * 
	 * This method is called when a drag starts on a NodeEditPart.
	 * 
	 * The returned Command should modify the {@link Request Request's}
	 * extended data in some way to allow the
	 * {@link #getConnectionCompleteCommand(CreateConnectionRequest)
	 * getConnectionCompleteCommand()} to work.<br>
	 * 
	 * <code>getConnectionCreateCommand()</code> and
	 * <code>getConnectionCompleteCommand()</code> must go together.
	 * 
	 * @param request
	 *            the Request
	 * @return the Command to perform or <code>null</code> if the drag should
	 *         do nothing
	 */
	protected Command getConnectionCreateCommand(CreateConnectionRequest request) {
		
		MappingType mapping = (MappingType)fEditPart.getModel();		
		
		 UpdateOutputCommand outComd = new UpdateOutputCommand(mapping.getPropertyMap()); 
		 
		 // The start command is stored on the request so the complete step can pick it up as its
		 // start command.
		 outComd.setUpdateMode(0);
		 
		 request.setStartCommand(outComd);
		 return outComd;
	}

	/**
	 * Returns the Command to reconnect the target endpoint of a connection. It
	 * is called from {@link #getCommand(Request)}, if the request is an
	 * instance of {@link RECONNECT_TARGET}. The ReconnectRequest's source can
	 * be used to get the connection's source, the ReconnectRequest's target can
	 * be used to get the connection's new target.
	 * 
	 * @param request
	 *            the reconnect request
	 * @return The command to reconnect the target endpoint
	 */
	protected Command getReconnectTargetCommand(ReconnectRequest request) {

		// try to get the correct ConnectionEditPart so that we
		// can ask it for its Mapping Type
		EditPart part = request.getConnectionEditPart();		
		// Only single-output connections can be reconnected.
		if (!(part.getModel() instanceof SingleOutputConnectionType)){
			return null;
		}

		if (part instanceof BOMapConnectionEditPart){
			SingleOutputConnectionType sotype = (SingleOutputConnectionType)((BOMapConnectionEditPart)part).getModel();
			// Connections ending at a background attribute keep their target.
			if ( sotype.getTargetModelType() instanceof AttributeType && ((AttributeType)sotype.getTargetModelType()).isBGAttribute() ){
				//  no action for a bg attribute
				return null;
			}
			
		}
		
		
		SingleOutputConnectionType sotype = (SingleOutputConnectionType)request.getConnectionEditPart().getModel();
		PropertyMap propMap = sotype.getPropertyMap();
		
		
		// The new target's model replaces the old target type in the connection's property map.
		return CommonTransformationCreationUtils.getChangeSingleOutputCommand(request.getTarget().getModel(), sotype.getTargetModelType(), propMap, true); 
	}

	/**
	 * Reconnecting the source end is not supported.
	 * 
	 * @param request
	 *            the reconnect request.
	 */
	protected Command getReconnectSourceCommand(ReconnectRequest request) {
		return null;
	}

}
