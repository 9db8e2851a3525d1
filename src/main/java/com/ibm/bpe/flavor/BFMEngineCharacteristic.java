package com.ibm.bpe.flavor;

/**
 * This interface defines the flavor characteristic of the BFM for the BPEL engine.
 */
public interface BFMEngineCharacteristic
{
   /**
    * Each flag toggles an engine feature for the current flavor; the debug class name is a string,
    * so callers presumably load the class by reflection.
    */
   String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007.\n\n";

   /**
    * Specifies whether or not EPR support is enabled.
    * 
    * @return
    * Flag whether EPR support is enabled or not.
    */
   boolean isEPRenabled();

   /**
    * Specifies, whether incoming messages will be stored in an external 
    * message queue.
    *
    * @return 
    * Return Flag, whether the external message queue is enabled. 
    */
   boolean isExternalMessageQueueEnabled();

   /**
    * Specifies whether the receive is committed as an own transaction.
    * 
    * @return 
    * Whether the receive is committed as an own transaction.
    */
   boolean isCommitOnReceive();
   
   /**
    * Returns the class name of the debug implementation.
    * 
    * @return the debug implementation class name
    */
   String getDebugImplClassName();
   
   /**
    * Defines whether invoke is enabled for the engine.
    * @return
    * A boolean value representing the invoke characteristic.
    */
   boolean isInvokeEnabled();
}
