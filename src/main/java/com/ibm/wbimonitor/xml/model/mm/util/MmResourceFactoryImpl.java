package com.ibm.wbimonitor.xml.model.mm.util;

import com.ibm.wbimonitor.xml.model.util.XMLModelResourceFactoryImpl;
import com.ibm.wbimonitor.xml.model.mm.MmPackage;

/**
 * The <b>Resource Factory</b> of the monitor model: a resource reads and writes the XML form of the model.
 */
public class MmResourceFactoryImpl extends XMLModelResourceFactoryImpl {

    /**
     * Calling getNsURI serves only to load MmPackage before any resource is made. The result is
     * discarded, and without the call the package might not be registered when the first file is
     * read.
     */
    public MmResourceFactoryImpl() {
        super();
        // the package, registered under its namespace at its init, is what the files are read by
        MmPackage.eINSTANCE.getNsURI();
    }
}
