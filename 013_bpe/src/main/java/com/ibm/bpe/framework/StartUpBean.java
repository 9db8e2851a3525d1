/*
 * Session bean whose start method checks, at application startup, that the server's container
 * characteristic supports the BFM container. If it does not, start records a ProcessException with
 * FFDC and the message logger and reports failure. Debug and compensation support are initialized
 * whether or not the check passed. All other lifecycle methods are empty.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.debug.DebugImpl;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.util.CompensationUtilities;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.ws.ffdc.FFDCFilter;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session Bean implementation class StartUpBean
 */
public class StartUpBean implements SessionBean
{
    public static final String COPYRIGHT =
        "\n" +
        "\n" +
        "(C) Copyright IBM Corporation 2003, 2007." +
        "\n" +
        "\n";
    
    /**
     * SessionBean is Serializable through EnterpriseBean, so a fixed serialization version is
     * declared.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    public StartUpBean()
    {
    }

    /**
     * Application Start Up.
     */
    public boolean start()
    {
        if (TraceLog.isTracing)
            TraceLog.entry();
        // Stays true unless the container check below fails, which is the only path that clears
        // it.
        boolean startOK = true;

        // The BPEContainer application may only start on a server that supports the BFM container
        if (! FlavorManager.getInstance().getContainerCharacteristic().isBFMContainerSupported())
        {
            String errMsg = "Invalid deployment target for application 'BPEContainer' - not a BPC server";
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_EVENT, errMsg);
            // The exception is built only so it can be recorded, never thrown, so a failed check
            // shows only in the returned value.
            ProcessException e = new ProcessException(errMsg);
            FFDCFilter.processException(e, this.getClass().getName(), "106");

            MessageLogger messageLogger = MessageLogger.newMessageLogger(this.getClass().getName());
            // The two arguments fill the generic error message with the short error text and the
            // remedy.
            messageLogger.message(MessageLogger.TYPE_ERROR, "Configuration.GenericError",
                    new Object[] { errMsg, "The start of the application 'BPEContainer' was prevented because the deployment target is not a BPC server. Please use the 'defaultProcessServer'/'defaultBPCServer' server template" });
            messageLogger.exception(MessageLogger.TYPE_ERROR, e);
            startOK = false;
        }

        // There is no early return, so both initializations run even after a failed check.
        DebugImpl.initialize();

        CompensationUtilities.initialize();

        if (TraceLog.isTracing)
            TraceLog.exit(startOK);

        return startOK;
    }

    /**
     * Application Stop.
     */
    public void stop()
    {
    }

    // Session Bean class methods

    public void setSessionContext(SessionContext context)
    {
    }

    /**
     * The bean keeps no state, so creation, activation, passivation and removal need no work.
     */
    public void ejbCreate() throws CreateException
    {
    }

    public void ejbActivate() throws RemoteException
    {
    }

    public void ejbPassivate() throws RemoteException
    {
    }

    public void ejbRemove() throws RemoteException
    {
    }

}
