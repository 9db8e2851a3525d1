/*
 * Builds the command that binds parameters in a mediation editor, in two phases, as parameter and
 * parameter-mediation edit parts are wired together. getConnectionCreateCommand runs on the host
 * where the drag starts: it creates a CreateParameterBindingCommand, fills in the source side and
 * stores it as the request's start command. getConnectionCompleteCommand runs on the host where it
 * is dropped: it takes that start command back out of the request and fills in the target side,
 * after connectionExists and connectionNotAllowed have ruled out duplicate and disallowed pairs.
 * Moving either end of an existing binding connection yields a ModifyParConSourceTargetCommand
 * instead.
 */
package com.ibm.wbit.mediation.ui.editor.editpolicies;

import com.ibm.wbit.mediation.model.FromLocation;
import com.ibm.wbit.mediation.model.ParameterBinding;
import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.model.TLocationType;
import com.ibm.wbit.mediation.model.TParamType;
import com.ibm.wbit.mediation.model.ToLocation;
import com.ibm.wbit.mediation.ui.commands.CreateParameterBindingCommand;
import com.ibm.wbit.mediation.ui.commands.ModifyParConSourceTargetCommand;
import com.ibm.wbit.mediation.ui.editor.editparts.OperationEditPart;
import com.ibm.wbit.mediation.ui.editor.editparts.ParameterBindingConnectionEditPart;
import com.ibm.wbit.mediation.ui.editor.editparts.ParameterEditPart;
import com.ibm.wbit.mediation.ui.editor.editparts.ParameterMediationEditPart;
import com.ibm.wbit.mediation.ui.editor.figures.FigureFactory;
import com.ibm.wbit.mediation.ui.editor.model.MEParameter;
import com.ibm.wbit.mediation.ui.editor.model.METype;
import com.ibm.wbit.mediation.ui.editor.model.OperationMapping;
import com.ibm.wbit.mediation.ui.editor.model.SourceTerminalType;
import com.ibm.wbit.mediation.ui.editor.model.TargetTerminalType;
import com.ibm.wbit.mediation.ui.editor.model.TransformType;

import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.Connection;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy;
import org.eclipse.gef.requests.CreateConnectionRequest;

/**
 * This is the EditPolicy for creation of ParameterBinding
 * or ParameterMediation parts.
 * 
 */
public class ParameterBindingDragEditPolicy extends GraphicalNodeEditPolicy {
    
    public static final String copyright = 
        "Licensed Material - Property of Example Vendor  5724-I66 " + //$NON-NLS-1$
        "(C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$ $NON-NLS-2$
        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
        "restricted by GSA ADP Schedule Contract with Example Vendor.".intern(); //$NON-NLS-1$
    

    /**
     * The feedback line drawn while dragging is the same figure as a finished binding: a wire with
     * an arrowhead at each end.
     */
    protected Connection createDummyConnection(Request req) {
        return FigureFactory.createNewWire();
    }
    
    
    /**
     * Using the incoming request, get the right parameter binding command  
     * to take care of request.
     * 
     * @see org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy#getConnectionCompleteCommand(org.eclipse.gef.requests.CreateConnectionRequest)
     */
    protected Command getConnectionCompleteCommand(CreateConnectionRequest request) {
                
        // In the complete phase the host is the edit part under the drop point, so it is the
        // target side of the new connection.
        EditPart targetHost = getHost();
        
      
        // Can't allow connection to self
        if (targetHost == request.getSourceEditPart()) 
            return null;
        
        
        // Can't allow existing connection 
        if (connectionExists(request.getSourceEditPart(), request.getTargetEditPart()))
            return null;
        
        
        // connectionNotAllowed answers true for every pair it does not recognise, so combinations
        // such as mediation to mediation stop here.
        if (connectionNotAllowed(request.getSourceEditPart(), request.getTargetEditPart()))
            return null;
        
        

        /* 
         * ParameterMediation (PM)
         */
        if (targetHost instanceof ParameterMediationEditPart) {
            
            // get the target connection anchor
            // if null, might have been attempting to drop onto an operation,
            // which would be bad.  So disallow
            if (((ParameterMediationEditPart) targetHost).getTargetConnectionAnchor(request) == null)
                return null;
                        
            // This is the command that getConnectionCreateCommand stored on the source host; if it
            // is missing or of another type, control falls through to the final return of null.
            Command parBindCommand = request.getStartCommand();
            
            //  PM-to-PB
            if(parBindCommand instanceof CreateParameterBindingCommand) {
                ((CreateParameterBindingCommand)parBindCommand).setMode(CreateParameterBindingCommand.PB);
                ((CreateParameterBindingCommand)parBindCommand).setTargetParamType(0);
                ((CreateParameterBindingCommand)parBindCommand).setTargetParamName(((CreateParameterBindingCommand)parBindCommand).getTargetParamTypeName());
                ((CreateParameterBindingCommand)parBindCommand).setTargetParamLocation(TLocationType.INTERMEDIATE_LITERAL);
                ((CreateParameterBindingCommand)parBindCommand).setParMed((ParameterMediation)
                                                                                   ((ParameterMediationEditPart)targetHost).getModel());
                // The target name is copied from the type name that the parameter branch of
                // getConnectionCreateCommand recorded, and the target is bound to this host's
                // mediation model.
                return parBindCommand;
            }
        }
        /* 
         * Parameter (PB)
         */
        else if (targetHost instanceof ParameterEditPart) {
            
            // get the target connection anchor
            // if null, might have been attempting to drop onto an operation,
            // which would be bad.  So disallow
            if (((ParameterEditPart) getHost()).getTargetConnectionAnchor(request) == null)
                return null;

            // The cast runs before the instanceof test, so the test only screens out a null start
            // command.
            CreateParameterBindingCommand parBindCommand = (CreateParameterBindingCommand)request.getStartCommand();
            if(parBindCommand instanceof CreateParameterBindingCommand) {
                
                // The mode tells which host started the drag: PB was set when a parameter
                // mediation was the source, PM when a parameter was the source.
                short mode = parBindCommand.getMode();
                // PB-to-PB
                if (mode == CreateParameterBindingCommand.PB) {
                    // Target type, name and source-or-target location all come from the parameter
                    // under the drop point.
                    parBindCommand.setTargetParamType(((ParameterEditPart)targetHost).getParamTypeValue());
                    parBindCommand.setTargetParamName(((ParameterEditPart)targetHost).getParameterName());
                    
                    TLocationType from = ((ParameterEditPart)targetHost).isSource() ?
                            TLocationType.SOURCE_LITERAL :
                            TLocationType.TARGET_LITERAL;
           
                    parBindCommand.setTargetParamLocation(from);
                    
                    METype targetType = ((MEParameter)((ParameterEditPart)targetHost).getModel()).getType();
                    // A parameter with no type passes an empty type name rather than null.
                    String type = (targetType != null) ? targetType.getType() : "";
                    
                    parBindCommand.setTargetParamTypeName(type);
                    
                    return parBindCommand;
                }
                // PB-to-PM
                else if (mode == CreateParameterBindingCommand.PM) {
                    // The mode is already PM in this branch; the command is given the drop
                    // parameter's model as its target, with a pass-through transform.
                    parBindCommand.setMode(CreateParameterBindingCommand.PM);
                    parBindCommand.setTargetParameter((MEParameter)getHost().getModel());
                    parBindCommand.setTransformType(TransformType.PASSTHRU_LITERAL);
                    return parBindCommand;
                }
            }
        }
        return null;
    }
    
    /**
     * Using the incoming request, get the right command to create
     * the necessary parameter bindings.  
     * 
     * @see org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy#getConnectionCreateCommand(org.eclipse.gef.requests.CreateConnectionRequest)
     */
    protected Command getConnectionCreateCommand(CreateConnectionRequest request) {
        
        // In the create phase the host is the edit part where the drag began, so it is the source.
        EditPart sourceHost = getHost();
        
        
        //
        //  From ParameterMediation (PM)
        //
        if(sourceHost instanceof ParameterMediationEditPart) {
            
            // if null, might have been attempting to drop onto an operation,
            // which would be bad.  So disallow
            if(((ParameterMediationEditPart)sourceHost).getSourceConnectionAnchor(request) == null)
                return null;            
            
            // Create the Create Parameter Bindings command to create the parameter bindings
            CreateParameterBindingCommand command = new CreateParameterBindingCommand();
            // A drag from a mediation always starts as an output from an intermediate location,
            // bound to this mediation's model.
            command.setMode(CreateParameterBindingCommand.PB);
            command.setParMed((ParameterMediation)((ParameterMediationEditPart)sourceHost).getModel());
            command.setFromLocation(TLocationType.INTERMEDIATE_LITERAL);
            command.setFromParamType(TParamType.OUTPUT_LITERAL);
            // Storing the command on the request is what lets getConnectionCreateCommand on the
            // target host find it later; without it the complete phase returns null.
            request.setStartCommand(command);
            
            return command;
        }
        
        //
        //  From Parameter (PM or PB)
        //  Allow from non-deleted only
        else if(sourceHost instanceof ParameterEditPart 
        		&& !((OperationEditPart)((ParameterEditPart) sourceHost).getParent()).isDeleted()) {
            
            // if null, might have been attempting to drop onto an operation,
            // which would be bad.  So disallow
            if(((ParameterEditPart)getHost()).getSourceConnectionAnchor(request) == null)
                return null;
            
            // Create the Create Parameter Bindings command to create the parameter bindings
            CreateParameterBindingCommand command = new CreateParameterBindingCommand();
            // The operation that owns a parameter must not be marked deleted, otherwise no command
            // is created, so parameters under a removed operation cannot start a drag.
            command.setMode(CreateParameterBindingCommand.PM);
            command.setSourceParameter((MEParameter)this.getHost().getModel());
            command.setTParamType(((ParameterEditPart)sourceHost).getParamTypeValue());
            // The parameter's grandparent edit part holds an OperationMapping, and the operation
            // binding of its connection becomes the command's target.
            command.setTargetOpBind(((OperationMapping)this.getHost().getParent().getParent().getModel()).getOperationConnection().getOperationBinding());
            TLocationType from = ((ParameterEditPart)sourceHost).isSource() ?
                                  TLocationType.SOURCE_LITERAL :
                                  TLocationType.TARGET_LITERAL;
                                  
            command.setFromLocation(from);
            METype type = null;
            String typeName ="";
            type = ((MEParameter)((ParameterEditPart)sourceHost).getModel()).getType();
            if ( type != null)
            	typeName = type.getType();
            // This type name later becomes the target parameter name when the drag ends on a
            // parameter mediation.
            command.setTargetParamTypeName(typeName);
            
            TParamType pt;
            // Raw type values map as 0 to input and 1 to output; any other value, for example 2,
            // becomes fault.
            if(((ParameterEditPart)sourceHost).getParamTypeValue() == 0)
                pt = TParamType.INPUT_LITERAL;
            else if(((ParameterEditPart)sourceHost).getParamTypeValue() == 1)
                pt = TParamType.OUTPUT_LITERAL;
            else
                pt = TParamType.FAULT_LITERAL;
            
            command.setFromParamType(pt);
            request.setStartCommand(command);
            
            return command;
        }
        else
            return null;
    }



    /**
     * Reconnect target only.
     */
    protected Command getReconnectTargetCommand(org.eclipse.gef.requests.ReconnectRequest request) {
        // A target end is moved only for a binding connection dropped on a parameter whose model
        // is a SourceTerminalType; the wrapped ToLocation is renamed to the new parameter's name.
        ConnectionEditPart conn = request.getConnectionEditPart();
        EditPart target = request.getTarget();
        Object model = conn.getModel();
        if(conn instanceof ParameterBindingConnectionEditPart && 
           target instanceof ParameterEditPart &&
           model instanceof SourceTerminalType) {
            return new ModifyParConSourceTargetCommand(((ToLocation)((SourceTerminalType) model).getModel()),
                                                       ((ParameterEditPart)target).getParameterName());
        }
        else
            return null;
    }



    /**
     * Reconnect source only.
     */
    protected Command getReconnectSourceCommand(org.eclipse.gef.requests.ReconnectRequest request) {
        // A source end is moved only when the model is a TargetTerminalType; its wrapped
        // FromLocation is given the name of the parameter it was dropped on.
        ConnectionEditPart conn = request.getConnectionEditPart();
        EditPart target = request.getTarget();
        Object model = conn.getModel();
        if(conn instanceof ParameterBindingConnectionEditPart && 
           target instanceof ParameterEditPart &&
           model instanceof TargetTerminalType) {
            return new ModifyParConSourceTargetCommand(((FromLocation)((TargetTerminalType) model).getModel()),
                                                       ((ParameterEditPart)target).getParameterName());
        }
        else
            return null;
    }
    
    /**
     * Check if connection exists already
     * 
     * @param source
     * @param target
     * @return <code>true</code> if connection exists, <code>false</code> if not
     */
    private boolean connectionExists(EditPart source, EditPart target) {
        
        // PB to PM
        if (source instanceof ParameterEditPart &&
            target instanceof ParameterMediationEditPart) {
            
            // For a parameter-to-mediation pair, the pair counts as existing if any binding's from
            // parameter is null or matches the source name; for example, from parameters "a" and
            // "b" block "b" but not "c", and an empty binding list blocks nothing.
            String name = ((ParameterEditPart)source).getParameterName();
            
            ParameterMediation parMed = (ParameterMediation)((ParameterMediationEditPart)target).getModel();
            
            Iterator iter = parMed.getParameterBinding().iterator();
            
            while(iter.hasNext()) {
                FromLocation fromLoc = ((ParameterBinding)iter.next()).getFrom();
                
                if (fromLoc.getParam() == null || 
                    fromLoc.getParam().equals(name))
                    return true;
            }
            return false;    
        }
        
        // PM to PB
        else if (source instanceof ParameterMediationEditPart &&
                 target instanceof ParameterEditPart) {
            // For a mediation-to-parameter pair, every to location of every binding is checked
            // against the target parameter's name.
            ParameterMediation parMed = (ParameterMediation)((ParameterMediationEditPart)source).getModel();
            
            String name = ((ParameterEditPart)target).getParameterName();
            Iterator iter = parMed.getParameterBinding().iterator();

            while(iter.hasNext()) {
                
                List toLocList = ((ParameterBinding)iter.next()).getTo();
                
                Iterator toIter = toLocList.iterator();                
                while(toIter.hasNext()) {
                    ToLocation toLoc = (ToLocation)toIter.next();
                    
                    if (toLoc.getParam().equals(name)) 
                        return true;    
                }
            }
            return false;

        }
        // Any other pair of edit parts is never treated as a duplicate.
        return false;
    }
    
    /**
     * Check if connection request is allowed 
     * 
     * @param source
     * @param target
     * @return <code>true</code> if connection not allowed, <code>false</code> if allowed
     */
    private boolean connectionNotAllowed(EditPart source, EditPart target) {
        
        // PB to PM
        if (source instanceof ParameterEditPart &&
            target instanceof ParameterMediationEditPart) {
            
            // A parameter may feed a mediation only if some binding's first to location has the
            // same type value; for example, a source of type 1 against first-to types 0 and 1 is
            // allowed, and an empty binding list always refuses.
            int sourceType = ((ParameterEditPart)source).getParamTypeValue();
            ParameterMediation parMed = (ParameterMediation)((ParameterMediationEditPart)target).getModel();
            
            Iterator iter = parMed.getParameterBinding().iterator();
            
            while(iter.hasNext()) {
                ToLocation toLoc = (ToLocation)((ParameterBinding)iter.next()).getTo().get(0);
                if (toLoc != null && 
                    toLoc.getParamType().getValue() == sourceType)
                    return false;
            }
            return true;    
        }
        
        // PM to PB
        else if (source instanceof ParameterMediationEditPart &&
                 target instanceof ParameterEditPart) {
            // A mediation may feed a parameter only if some binding's from location has the same
            // type value as the target parameter.
            ParameterMediation parMed = (ParameterMediation)((ParameterMediationEditPart)source).getModel();
            
            int targetType = ((ParameterEditPart)target).getParamTypeValue();
            Iterator iter = parMed.getParameterBinding().iterator();
            
            while(iter.hasNext()) {
                FromLocation fromLoc = ((ParameterBinding)iter.next()).getFrom();
                if (fromLoc != null && 
                    fromLoc.getParamType().getValue() == targetType)
                    return false;
            }
            return true;
        }
        // Parameter to parameter : allowed
        else if (source instanceof ParameterEditPart &&
                target instanceof ParameterEditPart) {
           // Wiring one parameter directly to another is always allowed.
           return false;
        }
        
        // Every other combination is refused, including any edit part other than a parameter or
        // parameter mediation.
        return true;
    }
}
