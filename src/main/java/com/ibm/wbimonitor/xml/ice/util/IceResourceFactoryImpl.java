package com.ibm.wbimonitor.xml.ice.util;

import com.ibm.wbimonitor.xml.model.util.XMLModelResourceFactoryImpl;
import com.ibm.wbimonitor.xml.ice.IcePackage;

/**
 * The <b>Resource Factory</b> of the ICE program (the compiled monitor model the server runs): a resource reads and writes the XML form of the model.
 */
public class IceResourceFactoryImpl extends XMLModelResourceFactoryImpl {

    /**
     * getNsURI is called only to force the package to load before any resource is made. Its result
     * is dropped.
     */
    public IceResourceFactoryImpl() {
        super();
        // the package, registered under its namespace at its init, is what the files are read by
        IcePackage.eINSTANCE.getNsURI();
    }
}
