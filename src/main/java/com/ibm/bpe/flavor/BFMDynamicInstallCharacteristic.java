package com.ibm.bpe.flavor;

/**
 * This interface defines the flavor characteristic of the BFM for the BPEL "dynamic install" services.
 */
public interface BFMDynamicInstallCharacteristic
{
   /**
    * Implementations answer these questions per flavor; callers branch on the returned flags
    * during dynamic install.
    */
   String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007.\n\n";

   /**
    * Defines whether BPEL ITEL process files are validated by XSD.
    * 
    * @return
    * A boolean value representing the answer of the question whether BPEL ITEL process files are validated by XSD.
    */
   boolean isValidatingITELbyXSD();

   /**
    * Defines whether the BPEL engine generates a graphical process model of a 
    * BPEL process.
    * 
    * @return 
    * A boolean value representing the answer of the question whether graphical 
    * process models shall be generated.
    */
   boolean isGenerateGraphicalProcessModel();
}
