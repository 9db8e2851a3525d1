package com.ibm.bpe.flavor;

/**
 * Call On-Demand customizations into bpc here
 *
 */
public interface ContainerCharacteristic {

    /**
     * Both flags are asked separately, so one server may host one container type without the
     * other.
     */
    static final String COPYRIGHT =
            "\n\n(C) Copyright Example Vendor 2007, 2008.\n\n";

    /**
     * Return if HTM container is supported
     *
     * @return true/false
     */
    public boolean isHTMContainerSupported();

    /**
     * Return if BFM container is supported
     *
     * @return true/false
     */
    public boolean isBFMContainerSupported();
}
