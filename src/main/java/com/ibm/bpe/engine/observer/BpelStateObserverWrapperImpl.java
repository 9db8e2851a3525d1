/*
 * Implements the database layer's observer interface by forwarding process-deletion callbacks to
 * the engine's static BpelStateObserver.
 */
package com.ibm.bpe.engine.observer;

import com.ibm.bpe.database.BpelStateObserverWrapper;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.plugins.StateObserverContext;

public class BpelStateObserverWrapperImpl implements BpelStateObserverWrapper {
    public static final String COPYRIGHT = 
      "\n\n(C) Copyright Sample Vendor 2007, 2008.\n\n";
    
    public void processDeleted(ProcessInstanceB processInstance, Tom tom, StateObserverContext context) 
    {
        // Passes all three arguments through unchanged and adds no checks or handling of its own.
        BpelStateObserver.processDeleted(processInstance, tom, context);
    }
}
