package com.ibm.bpe.flavor;

/**
 * This interface defines the flavor characteristic of the HTM Core component.
 */
public interface HTMCoreCharacteristic
{
   /**
    * A single flavor flag for the HTM core.
    */
   String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007.\n\n";

   /**
    * Defines whether the hold queue is enabled or disabled.
    * @return true if the hold queue is enabled, else false
    */
   boolean isHoldQueueEnabled();
}
