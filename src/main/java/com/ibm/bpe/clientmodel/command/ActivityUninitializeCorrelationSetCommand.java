/*
 * Uninitializes a named correlation set on the process instance that owns a selected activity. The
 * caller must store a CorrelationSetContext through setContext before execution. executeBFMCommand
 * reads the set name from that context and passes it, together with the activity's process
 * instance ID, to the flow manager. Process failures and remote failures are both rethrown as
 * CorrelationSetException, which carries the operation name and the set name.
 */
package com.ibm.bpe.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.clientmodel.bean.ActivityInstanceBean;
import com.ibm.bpe.clientmodel.exception.CorrelationSetException;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * The command will be executed on an ActivityInstanceBean object and will
 * invoke the uninitializeCorrelationSet method on BusinessFlowManagerService.
 *
 */
public class ActivityUninitializeCorrelationSetCommand extends ActivityInstanceCommand {

    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2009.\n\n";
    
    //----------------------------------------------------------------------------
    // Members
    //----------------------------------------------------------------------------
    protected CorrelationSetContext context = null;

    //----------------------------------------------------------------------------
    // Methods for base class
    //----------------------------------------------------------------------------
    
    /*
     * @see com.ibm.bpc.clientcore.ServerCommand#getContext()
     */
    public Object getContext() {

        // Returns the field typed as Object to match the ServerCommand signature, so readers such
        // as executeBFMCommand cast it back to CorrelationSetContext.
        return context;
    }
    
    /**
     * This typed setter is the only shown way to fill the field that executeBFMCommand later reads
     * through getContext.
     */
    public void setContext(CorrelationSetContext context) {
        this.context = context;
    }
    
    //-----------------------------------------------------------------------
    // Constructor
    //-----------------------------------------------------------------------

    public ActivityUninitializeCorrelationSetCommand() {
        super("initializeCorrelationSet", null);
    }

    //-------------------------------------------------------------------------
    // methods implemented by subclasses
    //-------------------------------------------------------------------------

    /*
     * Implementation of method defined in base class. Uninitialize a correlation set for the selected object.
     */
    public void executeBFMCommand(BusinessFlowManagerService bfm,
                                  ActivityInstanceBean selectedObject)
        throws ClientException, ProcessException, RemoteException, EJBException {

        try {
            CorrelationSetContext corrSetContext = (CorrelationSetContext) getContext();

            // The call targets the process instance, not the activity itself. The activity bean
            // only supplies the ID of the process instance that contains it.
            bfm.uninitializeCorrelationSet(selectedObject.getProcessInstanceID(), corrSetContext.getCorrelationSetName());
        }
        catch (ProcessException e) {
            // The tokens are the operation name followed by the correlation set name. The name is
            // read from the same field that getContext returned inside the try block.
            String[] tokens = new String[] {"uninitializeCorrelationSet", this.context.getCorrelationSetName()};
            throw new CorrelationSetException(tokens, e);            
        }
        catch (RemoteException e1) {
            String[] tokens = new String[] {"uninitializeCorrelationSet", this.context.getCorrelationSetName()};
            throw new CorrelationSetException(tokens, e1);
        }
    }
}
