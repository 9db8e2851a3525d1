/*
 * Initializes a correlation set for the process instance that owns the given activity, using a
 * CorrelationSetContext set explicitly through setContext instead of one looked up by type.
 */
package com.ibm.bpe.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.clientmodel.bean.ActivityInstanceBean;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

public class ActivityInitializeCorrelationSetCommand extends
        ActivityInstanceCommand
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";

    protected CorrelationSetContext context = null;
    

    public ActivityInitializeCorrelationSetCommand()
    {
        super("initializeCorrelationSet", null);
    }
    
    
    /**
     * Returns the stored field, which stays null until setContext is called.
     */
    public Object getContext()
    {
        return context;
    }

    
    public void setContext(CorrelationSetContext context)
    {
        this.context = context;
    }

    @Override
    public void executeBFMCommand(BusinessFlowManagerService service,
            ActivityInstanceBean activity) throws ClientException,
            ProcessException, RemoteException, EJBException
    {
        CorrelationSetContext context = (CorrelationSetContext) getContext();

        // setContext must run first, since the context is dereferenced without a null check; the
        // service gets the process instance ID, not the activity ID, plus the bean's original
        // object.
        service.initializeCorrelationSet(activity.getProcessInstanceID(), 
                                         context.getCorrelationSetInstanceBean().getOriginal());
    }
    
}
