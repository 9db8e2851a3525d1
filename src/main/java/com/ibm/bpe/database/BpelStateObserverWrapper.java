package com.ibm.bpe.database;

import com.ibm.bpe.plugins.StateObserverContext;

/**
 * Receive the state observer call backs and forward the calls to the real observers.
 */
public interface BpelStateObserverWrapper {

   /**
    * Kept public so the notice string stays in the class file.
    */
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007.\n\n";

   /**
    * Called when a BPEL process instance is deleted.
    * 
    * @param processInstance  The BPEL process object of type {@link ProcessInstanceB}.
    * @param tom       The object manager.
    * @param stateCtx  The BPEL state observer context object.
    */
   void processDeleted(ProcessInstanceB processInstance, Tom tom, StateObserverContext stateCtx);
}
