package com.ibm.bpe.flavor;

/**
 * This interface defines the flavor characteristic of the BPEL container.
 */
public interface ContainerCharacteristic
{
   /**
    * The two flags are independent, so a flavor may report either container, both or neither.
    */
   String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007.\n\n";

   /**
    * This method specifies whether the HTM container is supported.
    * @return whether the HTM container is supported
    */
   boolean isHTMContainerSupported();
   
   /**
    * This method specifies whether the BFM container is supported.
    * @return whether the BFM container is supported
    */
   boolean isBFMContainerSupported();
}
