package com.ibm.bpe.clientmodel.command;

import com.ibm.bpc.clientcore.exception.LockConflictDuringTerminateException;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.bean.ProcessInstanceBean;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.util.TraceLogger;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * 
 * Represents the command pattern for terminating a process instance
 * 
 *
 */
public class TerminateProcessInstanceCommand extends ProcessInstanceCommand {

    /*===========================================================
     * Class specific attributes
     *===========================================================*/
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";

    /*===========================================================
     * Constructor
     *===========================================================*/
    public TerminateProcessInstanceCommand() {
        super("forceTerminate", null); // NLS_ENCODE_UNNECESSARY //NOEC
    }

    /*===========================================================
     * Business methods
     *===========================================================*/
    /**
     * This operation is used to force terminate a process instance.
     * <p>
     * 
     * A database failure is reported as a lock conflict during terminate.
     * 
     */
    protected void executeBFMCommand(BusinessFlowManagerService service,
            ProcessInstanceBean process) throws ProcessException,
            RemoteException, EJBException {
        if (BPCClientTrace.isTracing) {
            // process may be null here, but the call below dereferences it without a check, so
            // null still fails.
            BPCClientTrace.entry("Process Instance ID=" +// NLS_ENCODE_UNNECESSARY
                    (process != null ? process.getID().toString() : null));
        }
        try {
            // 0 terminates without compensation; TerminateAndCompensateProcessInstanceCommand
            // passes 1 instead.
            service.forceTerminate(process.getID(), 0);

            // need to refresh the process instance state here (terminated)
            // =======================================================
            process.setExecutionState(6);

        } catch (UnexpectedFailureException e) {
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e.getMessage());
            }

            // check whether the cause of the exception is a database failure
            if ((e.getCause() instanceof TomSQLException) ||
                    (e.getRootCause() instanceof TomSQLException) ) {
                // if yes change exception do specific one for BPC
                throw new LockConflictDuringTerminateException(
                        null);
            }

            // otherwise throw this exception again
            throw e;
        }
        if (BPCClientTrace.isTracing) {
            // The trace reports true only when the local execution state was set to 6 by the
            // successful call above.
            BPCClientTrace.exit("Terminated=" +// NLS_ENCODE_UNNECESSARY
                    (process != null ? (process.getExecutionState() == 6)
                            : false));
        }
    }
}
