package com.ibm.wbimonitor.xml.ice.m2i.util;

import com.ibm.wbimonitor.xml.model.util.XMLModelResourceFactoryImpl;
import com.ibm.wbimonitor.xml.ice.m2i.M2iPackage;

/**
 * The <b>Resource Factory</b> of the map from a monitor model to its ICE program: a resource reads and writes the XML form of the model.
 */
public class M2iResourceFactoryImpl extends XMLModelResourceFactoryImpl {

    /**
     * getNsURI is called only to force the package to load before any resource is made. Its result
     * is dropped.
     */
    public M2iResourceFactoryImpl() {
        super();
        // the package, registered under its namespace at its init, is what the files are read by
        M2iPackage.eINSTANCE.getNsURI();
    }
}
