/*
 * Reads one process variable from the flow manager and appends the returned ClientObjectWrapper to
 * the list passed to execute. The variable's location comes from a VariableContext set beforehand
 * through the typed setContext overload. When an activity ID is present, the activity-based lookup
 * is used; otherwise the lookup uses the process ID and activity name. Without a context, execute
 * only traces and returns, leaving the list unchanged.
 */
package com.ibm.bpe.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpc.clientcore.exception.NotAuthorizedException;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.BFMConnection;
import com.ibm.bpe.clientmodel.exception.BFMCommandException;
import com.ibm.bpe.clientmodel.util.BFMUtils;
import com.ibm.bpe.util.TraceLogger;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBException;

public class GetVariableCommand extends BFMCommand {
    
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";

    /**
     * Filled either directly through setBFMConnection or through the base class's
     * setConnectionFactory, which looks the connection up by name.
     */
    protected BFMConnection connection;
    
    //----------------------------------------------------------------------------
    // Methods for implemented interface ServerCommand
    //----------------------------------------------------------------------------

    public boolean isMultiSelectEnabled() {
        // Single selection only: when this is false, the base class's checkSelectedItems rejects
        // lists holding more than one object.
        return false;
    }

    /*
     * @see com.ibm.bpe.clientmodel.command.BFMCommand#setBFMConnection(com.ibm.bpe.clientmodel.BFMConnection)
     */
    public void setBFMConnection(BFMConnection newConnection) {
       connection = newConnection;
    }

    protected VariableContext context = null;
    
    /*
     * @see com.ibm.bpc.clientcore.ServerCommand#getContext()
     */
    public Object getContext() {

        return context;
    }
    
    /**
     * Java picks this overload only when the argument's static type is VariableContext. An
     * argument typed as Object goes to the empty setContext(Object) below and leaves the field
     * unchanged.
     */
    public void setContext(VariableContext ctx) {
        this.context = ctx;
    }

    public String execute(List items) throws ClientException {
        if (BPCClientTrace.isTracing) { BPCClientTrace.entry();}
        
        // This local variable shadows the field but holds the same object.
        VariableContext context = (VariableContext) getContext();
        
        BusinessFlowManagerService bfm = BFMUtils.getBusinessFlowManagerService(connection);
        
        if (context != null) {
            // BUSINESSFLOWMANAGER.getVariable(targetContainer[activityId] and name) : Object
            try{
                // When an activity ID is set, it takes precedence, and the process ID and activity
                // name are not used.
                if (context.getActivityId() != null)
                {
                    //always insert
                    // 1. Retrieve Variable
                    ClientObjectWrapper cow = bfm.getVariable(context.getActivityId(), context.getVariableName());
                    // The caller's list doubles as the output, so it must support add. The wrapper
                    // lands after any items already in the list.
                    items.add(cow);
                } else {
                    // 1. Retrieve Variable
                    ClientObjectWrapper cow = bfm.getVariable(context.getProcessId(), context.getActivityName(), context.getVariableName());
                    items.add(cow);
                }

            }  catch (EngineNotAuthorizedException e) {
                // Authorization failures are caught before the general ProcessException so that
                // they surface as NotAuthorizedException.
                throw new NotAuthorizedException(new Object[] { },e);
            } catch (ProcessException e) {
                throw new BFMCommandException(new Object[] { "BusinessFlowManagerService.getVariable" }, e);
            }catch (RemoteException e) {
                throw new CommunicationException(new Object[] { "BusinessFlowManagerService.getVariable"}, e);
            }  catch (EJBException e) {
                throw new CommunicationException(new Object[] { "BusinessFlowManagerService.getVariable"}, e);
            }
        }
        else {
            if (BPCClientTrace.isTracing) { BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Context = null! Cannot save variable!");}
        }

        if (BPCClientTrace.isTracing) { BPCClientTrace.exit();}        

        // Always returns null; the result is delivered only through the list.
        return null;
    }
    
    /**
     * @see com.ibm.bpc.clientcore.ServerCommand#isApplicable(java.util.List)
     */
    public boolean[] isApplicable(List itemsOnList) {
        // Every item is marked applicable, so an empty list yields an empty array.
        int size = itemsOnList.size();
        boolean[] result = new boolean[size];
        for (int i = 0; i < size; i++) {
            result[i] = true;
        }
        return result;
    }

    /*
     * Contexts that are not a VariableContext are ignored.
     */
    public void setContext(Object context) {
    }

}
