/*
 * Reports the hold queue as enabled for this flavor by returning true unconditionally.
 */
package com.ibm.bpe.flavor.impl.bpc;

import com.ibm.bpe.flavor.HTMCoreCharacteristic;

public class HTMCoreCharacteristicBPC implements HTMCoreCharacteristic
{
  public static final String COPYRIGHT = "\n" +  //$NON-NLS-1$
      "\n" +  //$NON-NLS-1$
      "(C) Copyright IBM Corporation 2007.\n" + //$NON-NLS-1$
      "\n"; //$NON-NLS-1$

  public boolean isHoldQueueEnabled() 
  {
    return true;
  }
}
