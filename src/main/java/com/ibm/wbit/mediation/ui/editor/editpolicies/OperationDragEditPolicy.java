/*
 * Builds the commands that draw, complete and reroute operation connections between interface
 * operations. A drag starts in getConnectionCreateCommand on the first operation: it fills one end
 * of a CreateOperationConnectionCommand and stores that command as the request's start command.
 * getConnectionCompleteCommand runs on the operation under the pointer and fills the other end
 * after it rejects duplicates and pairs that share a parent. Both checks scan the operation
 * bindings of the container cached at construction. Dragging the end of an existing connection
 * builds a ModifyOpConSourceTargetCommand instead.
 */
package com.ibm.wbit.mediation.ui.editor.editpolicies;

import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.mediation.ui.commands.CreateOperationConnectionCommand;
import com.ibm.wbit.mediation.ui.commands.ModifyOpConSourceTargetCommand;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.editparts.InterfaceOperationEditPart;
import com.ibm.wbit.mediation.ui.editor.editparts.OperationConnectionEditPart;
import com.ibm.wbit.mediation.ui.editor.figures.FigureFactory;
import com.ibm.wbit.mediation.ui.editor.model.InterfaceMediationContainer;
import com.ibm.wbit.mediation.ui.editor.model.MEOperation;
import com.ibm.wbit.mediation.ui.editor.model.OperationConnection;

import java.util.Iterator;

import org.eclipse.draw2d.Connection;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.ReconnectRequest;

/**
 * policy for creating operation connections between source and target
 */
public class OperationDragEditPolicy extends GraphicalNodeEditPolicy {
    
    private InterfaceMediationContainer mediationContainer = null;
    private MediationEditor editor = null;
    public OperationDragEditPolicy(MediationEditor editor) {
       this.mediationContainer = editor.getMediationContainer();
       this.editor=editor;
    }
    
	 /**
	  * Wire figure shown as feedback while the connection is dragged.
	  */
	 protected Connection createDummyConnection(Request req) {
			return FigureFactory.createNewWire();
	    }

	protected Command getConnectionCompleteCommand(CreateConnectionRequest req) {
	        // Without a CreateOperationConnectionCommand as start command there is nothing to
	        // complete, so null is returned.
	        if (!(req.getStartCommand() instanceof CreateOperationConnectionCommand)) 
	            return null;
	        //verify if not already connected
		    InterfaceOperationEditPart sourcePart = (InterfaceOperationEditPart)
			req.getSourceEditPart();
		    // Both ends are cast to InterfaceOperationEditPart, so the request must join two
		    // operation parts.
		    InterfaceOperationEditPart targetPart = (InterfaceOperationEditPart)
		    req.getTargetEditPart();
		    String sourceName = sourcePart.getOpName();
		    String targetName = targetPart.getOpName();
		    
		    // Example: with a binding from A to X, a drag from X to source-side A is refused,
		    // because A, the host here, is already a binding source.
		    if(connectionExists(sourceName,targetName)) return null;
		    // Two operations under the same parent part cannot be joined.
		    if(connectionNotAllowed(req)) return null;
		    
	        CreateOperationConnectionCommand cmd = (CreateOperationConnectionCommand) req.getStartCommand();
	        // The host's role decides which end it fills: a source-side operation becomes the
	        // source, otherwise the target, so a drag may start on either side.
	        if(((InterfaceOperationEditPart)req.getTargetEditPart()).isSource()) {
			cmd.setSourceOperation((MEOperation)req.getTargetEditPart().getModel());       
	        }
	        else {
				cmd.setTargetOperation((MEOperation)req.getTargetEditPart().getModel());       
	        }
	        // A null anchor on the host cancels the completion.
	        if (getInterfaceOperationEditPart().getTargetConnectionAnchor(req) == null)
	            return null;
	        return cmd;
	    }

	    protected Command getConnectionCreateCommand(CreateConnectionRequest request) {

	        CreateOperationConnectionCommand cmd = new CreateOperationConnectionCommand(editor);
	        // A source-side operation that is already the source of a binding cannot start a new
	        // connection, while a target-side one always can.
	        if(((InterfaceOperationEditPart)this.getHost()).isSource()) {
	             if (this.isHostSourceConnected())
				  return null;
				 cmd.setSourceOperation(getInterfaceOperationSubpart());
	        }
	        else
	             cmd.setTargetOperation(getInterfaceOperationSubpart());
	        // Storing the command lets getConnectionCompleteCommand on the drop target pick it up
	        // and fill in the other end.
	        request.setStartCommand(cmd);
	        return cmd;
	        
	    }

	    protected InterfaceOperationEditPart getInterfaceOperationEditPart() {
		    return (InterfaceOperationEditPart) getHost();
		}

	    protected MEOperation getInterfaceOperationSubpart() {
	        return (MEOperation) this.getHost().getModel();
	    }

	    protected Command getReconnectTargetCommand(ReconnectRequest request) {
	    	ConnectionEditPart cep = request.getConnectionEditPart();
	    	EditPart target = request.getTarget();
	        if (!(cep instanceof OperationConnectionEditPart) || !(target instanceof InterfaceOperationEditPart))
				return null; 	
	        // The last argument is false here and true in getReconnectSourceCommand and tells the
	        // command which end takes the new operation name; both need an
	        // OperationConnectionEditPart dropped on an InterfaceOperationEditPart.
	        return new ModifyOpConSourceTargetCommand((OperationConnection)cep.getModel(),((InterfaceOperationEditPart)target).getOpName(),false);

	    }

	    protected Command getReconnectSourceCommand(ReconnectRequest request) {
	    	ConnectionEditPart cep = request.getConnectionEditPart();
	    	EditPart target = request.getTarget();
	        if (!(cep instanceof OperationConnectionEditPart) || !(target instanceof InterfaceOperationEditPart))
				return null; 	
	        return new ModifyOpConSourceTargetCommand((OperationConnection)cep.getModel(),((InterfaceOperationEditPart)target).getOpName(),true);
	    
	    }
	    
	    /**
	     * True when any binding's source equals the host's operation name; bindings are matched by
	     * name only.
	     */
	    private boolean isHostSourceConnected() {
	    	String opName = ((InterfaceOperationEditPart) getHost()).getOpName();
	    	Iterator it = mediationContainer.getMediation().getOperationBinding().iterator();
	    	while(it.hasNext()) {
	    		OperationBinding opbinding = (OperationBinding)it.next();
	    		if(opbinding.getSource().equals(opName)) return true;
	    	}
	    	return false;
	    }
	    /**
	     * True for an exact source and target pair, or, when the host is on the source side, for
	     * any binding that already starts at the host.
	     */
	    private boolean connectionExists(String source, String target) {
	    	Iterator it = mediationContainer.getMediation().getOperationBinding().iterator();
	    	while(it.hasNext()) {
	    		OperationBinding opbinding = (OperationBinding)it.next();
	    		if(opbinding.getSource().equals(source) && opbinding.getTarget().equals(target)) return true;
	    		if(((InterfaceOperationEditPart)getHost()).isSource()) {
	    			if(opbinding.getSource().equals(((InterfaceOperationEditPart)getHost()).getOpName())) return true;
	    		}
	    	}
	    	return false;
	    	
	    }
	    
	    /**
	     * The parents of both ends are compared with equals, so two operations with the same
	     * parent edit part are rejected.
	     */
	    private boolean connectionNotAllowed(CreateConnectionRequest request) {
	    	
	    	if(((InterfaceOperationEditPart)request.getSourceEditPart()).getParent().equals(((InterfaceOperationEditPart)request.getTargetEditPart()).getParent())) 
	    		return true;	
	    	else return false;
	    	
	    }

		public InterfaceMediationContainer getMediationContainer() {
			return mediationContainer;
		}
	}
