package com.ibm.bpe.framework;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.websphere.asynchbeans.Work;

/**
 * This class contains the Work implementation which is needed 
 * by the ownership switch.
 */ 
public class WorkObjectForProcessOwnerSwitch implements Work {

    public static final String COPYRIGHT =
        "\n\n(C) Copyright Sample Vendor 2008.\n\n";


    /**
     * Constructor.
     *
     * @param piid PIID process instance identifier           
     * @param engine EngineNavigationContext navigation engine
     */
    public WorkObjectForProcessOwnerSwitch(
        PIID piid,
        EngineNavigationContext engine) {
        // The piid and engine are only stored until run() executes. A null engine is not detected
        // here and fails only when run() dereferences it to replace the instance's service
        // context.
        _piid = piid;
        _engine = engine;
    }

    /**
     * See com.ibm.websphere.asynchbeans.Work
     * @see com.ibm.websphere.asynchbeans.Work#release()
     */
    public void release() {
        // nop
    }
    
    /**
     * See com.ibm.websphere.asynchbeans.Work
     * @see com.ibm.websphere.asynchbeans.Work#run()
     */
    public void run() { 
        // Attach a newly created service context to the process context of the instance.
        _engine.getTom().getProcessContext(_piid, true).setServiceContext(ProcessExecutionContext.newInstanceWithImmediateCreation());
    }

    // the PIID of the process instance to be modified for simple work object run
    PIID _piid = null;

    // the engine
    EngineNavigationContext _engine = null;
}
