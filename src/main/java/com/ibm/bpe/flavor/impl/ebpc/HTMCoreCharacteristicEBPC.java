package com.ibm.bpe.flavor.impl.ebpc;

import com.ibm.bpe.flavor.HTMCoreCharacteristic;

/**
 * Returns the given characteristics of the Human Task Manager core.
 */
public class HTMCoreCharacteristicEBPC implements HTMCoreCharacteristic
{
   public static final String COPYRIGHT = "\n\n" +
      "(C) Copyright IBM Corporation 2007." + 
      "\n\n";

   /** The hold queue is not enabled
    * 
    * @return return always false
    */
   public boolean isHoldQueueEnabled()
   {
      // The hold queue is never enabled for this flavor.
      return false;
   }
}
