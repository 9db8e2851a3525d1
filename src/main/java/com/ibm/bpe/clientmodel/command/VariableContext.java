/*
 * Getter-only view that identifies a process variable by process instance ID, activity ID,
 * activity name and variable name.
 */
package com.ibm.bpe.clientmodel.command;

import com.ibm.bpe.api.PIID;

public interface VariableContext {
    static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008.\n\n";

    public PIID getProcessId();
    
    public String getActivityId();
    
    public String getActivityName();
    
    public String getVariableName();
}
