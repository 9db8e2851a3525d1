package com.ibm.bpe.flavor;

/**
 * Call On-Demand customizations into bpc here
 *
 */
public interface BFMDynamicInstallCharacteristic {

    /**
     * Constant text exists only to be carried in the compiled class; no code shown reads it.
     */
    static final String COPYRIGHT =
            "\n\n(C) Copyright Example Vendor 2007, 2008.\n\n";

    /**
     * Indicator if a Graphical Process Model is generated
     * 
     * @return boolean True id GPM is generated
     */
    boolean isGenerateGraphicalProcessModel();

    /**
     * Indicator if we are validating the ITEL by XSD also.
     * 
     * @return boolean True if we are validating the ITEL by XSD
     */
    boolean isValidatingITELbyXSD();
}
