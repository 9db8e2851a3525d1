package com.ibm.bpe.flavor.impl.ebpc;

import com.ibm.bpe.flavor.BFMEngineCharacteristic;

/**
 * Implements {@link BFMEngineCharacteristic}
 */
public class BFMEngineCharacteristicEBPC implements BFMEngineCharacteristic
{
   public static final String COPYRIGHT = "\n\n" +
      "(C) Copyright IBM Corporation 2007." + 
      "\n\n";

   /** No external message queue enabled */
   public boolean isExternalMessageQueueEnabled()
   {
      // Every flag in this class is a constant, so the engine behavior for this flavor cannot be
      // switched at runtime.
      return false;
   }

   /** No commit on receive */
   public boolean isCommitOnReceive()
   {
      return false;
   }

   /** No debug implementation class */
   public String getDebugImplClassName()
   {
      // Callers must handle null here, since no debug implementation class is named.
      return null;
   }

   /** no Invoke provided */
   public boolean isInvokeEnabled()
   {
      return false;
   }

   /** no Endpoint Reference Invoke provided */
   public boolean isEPRenabled()
   {
      return false;
   }

}
