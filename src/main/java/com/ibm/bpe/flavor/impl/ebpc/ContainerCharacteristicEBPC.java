package com.ibm.bpe.flavor.impl.ebpc;

import com.ibm.bpe.flavor.ContainerCharacteristic;

/**
 * Represents the supported types of containers. 
 */
public class ContainerCharacteristicEBPC implements ContainerCharacteristic
{
   public static final String COPYRIGHT = "\n\n" +
      "(C) Copyright IBM Corporation 2007." + 
      "\n\n";

   /** if true the human task subcomponent is supported by the container
    */
   public boolean isHTMContainerSupported()
   {
      // Both human task and business flow containers are always reported as supported by this
      // flavor.
      return true;
   }

   /** if true the business flow subcomponent is supported by the container
    */
   public boolean isBFMContainerSupported()
   {
      return true;
   }

}
