/*
 * Exposes a config's loader entry as a class name, an extension and a protocol. None of these is a
 * field: each accessor reads or writes one ConfigPackage feature through eGet or eSet on the SDO
 * data object, which the constructor ties to the Loader model class. toString prints the class
 * name followed by the stored feature values.
 */
package com.ibm.ws.sca.model.config.impl;

import com.ibm.ws.sca.model.config.Config;
import com.ibm.ws.sca.model.config.ConfigPackage;
import com.ibm.ws.sca.model.config.Loader;

import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * A Loader of a config; its features are held by the data object of its model class.
 */
public class LoaderImpl extends EDataObjectImpl implements Loader {

    protected LoaderImpl() {
        super(ConfigPackage.eINSTANCE.getLoader());
    }

    public Config getConfig() {
        // Read-only here, since no setter exists for the config feature. The cast throws
        // ClassCastException if the stored value is not a Config.
        return (Config) eGet(ConfigPackage.eINSTANCE.getLoader_Config());
    }

    public String getClassName() {
        return (String) eGet(ConfigPackage.eINSTANCE.getLoader_ClassName());
    }

    public void setClassName(String value) {
        eSet(ConfigPackage.eINSTANCE.getLoader_ClassName(), value);
    }

    public String getExtension() {
        return (String) eGet(ConfigPackage.eINSTANCE.getLoader_Extension());
    }

    public void setExtension(String value) {
        eSet(ConfigPackage.eINSTANCE.getLoader_Extension(), value);
    }

    public String getProtocol() {
        return (String) eGet(ConfigPackage.eINSTANCE.getLoader_Protocol());
    }

    public void setProtocol(String value) {
        eSet(ConfigPackage.eINSTANCE.getLoader_Protocol(), value);
    }

    public String toString() {
        return eClass().getName() + attributesString();
    }

    private String attributesString() {
        StringBuffer result = new StringBuffer(" (");
        // Index 0 is skipped, and ", " is written only once i passes 1. With three features the
        // result is " (f1: v1, f2: v2)".
        for (int i = 1; i < eClass().getFeatureCount(); i++)
            result.append(i > 1 ? ", " : "").append(eClass().getEStructuralFeature(i).getName()).append(": ").append(eGet(eClass().getEStructuralFeature(i)));
        return result.append(')').toString();
    }
}
