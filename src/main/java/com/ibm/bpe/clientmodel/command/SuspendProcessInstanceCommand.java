package com.ibm.bpe.clientmodel.command;

import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.clientmodel.bean.ProcessInstanceBean;

import java.rmi.RemoteException;
import java.util.Calendar;

import javax.ejb.EJBException;

public class SuspendProcessInstanceCommand extends ProcessInstanceCommand {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005.\n\n";

    public static final int SUSPEND_NOW = 0;
    public static final int SUSPEND_UNTIL = 1;
    public static final int SUSPEND_FOR = 2;

    private int type = SUSPEND_NOW;

    private Calendar date = null;

    private int duration = 0;

    public SuspendProcessInstanceCommand() {
        super("suspend", null); // NLS_ENCODE_UNNECESSARY //NOEC
    }

    /**
     * 
     * @param _type
     *                Type of suspend: Suspend immediately, suspend-until or suspend-for
     */
    public void setType(int _type) {
        this.type = _type;
    }

    /**
     * 
     * @param _date
     *                The calendar with the time for the suspend-until function
     */
    public void setDate(Calendar _date) {
        this.date = _date;
    }

    /**
     * 
     * @param _duration
     *                The duration time for the suspend-for function
     */
    public void setDuration(int _duration) {
        this.duration = _duration;
    }

    /**
     * This operation is used to suspend a process instance.
     */
    protected void executeBFMCommand(BusinessFlowManagerService service,
                                     ProcessInstanceBean process) throws ProcessException,
                                                                 RemoteException, EJBException {
        // Any type other than SUSPEND_UNTIL or SUSPEND_FOR falls through to an immediate suspend.
        if (type == SUSPEND_UNTIL) {
            // date is passed as set; it is null unless setDate was called.
            service.suspend(process.getID(), date);
        } else if (type == SUSPEND_FOR) {
            // duration defaults to 0 unless setDuration was called.
            service.suspend(process.getID(), duration);
        } else {
            // SUSPEND_NOW
            service.suspend(process.getID());
        }
        
        //need to refresh the process instance state here (suspended)
        //=======================================================
        process.setExecutionState(11);
        
    }

}
