/*
 * Holds a config's resource-factory entry, made of a class name, an extension and a protocol. The
 * constructor binds the SDO data object to the ResourceFactory model class. Each accessor then
 * hands the matching ConfigPackage feature to eGet or eSet, so all state is held reflectively by
 * the superclass. toString joins the class name with the values the data object currently holds.
 */
package com.ibm.ws.sca.model.config.impl;

import com.ibm.ws.sca.model.config.Config;
import com.ibm.ws.sca.model.config.ConfigPackage;
import com.ibm.ws.sca.model.config.ResourceFactory;

import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * A ResourceFactory of a config; its features are held by the data object of its model class.
 */
public class ResourceFactoryImpl extends EDataObjectImpl implements ResourceFactory {

    protected ResourceFactoryImpl() {
        // The model class passed up decides which features eGet and eSet resolve for this object.
        super(ConfigPackage.eINSTANCE.getResourceFactory());
    }

    public Config getConfig() {
        return (Config) eGet(ConfigPackage.eINSTANCE.getResourceFactory_Config());
    }

    public String getClassName() {
        return (String) eGet(ConfigPackage.eINSTANCE.getResourceFactory_ClassName());
    }

    public void setClassName(String value) {
        eSet(ConfigPackage.eINSTANCE.getResourceFactory_ClassName(), value);
    }

    public String getExtension() {
        return (String) eGet(ConfigPackage.eINSTANCE.getResourceFactory_Extension());
    }

    public void setExtension(String value) {
        eSet(ConfigPackage.eINSTANCE.getResourceFactory_Extension(), value);
    }

    public String getProtocol() {
        return (String) eGet(ConfigPackage.eINSTANCE.getResourceFactory_Protocol());
    }

    public void setProtocol(String value) {
        eSet(ConfigPackage.eINSTANCE.getResourceFactory_Protocol(), value);
    }

    public String toString() {
        return eClass().getName() + attributesString();
    }

    private String attributesString() {
        StringBuffer result = new StringBuffer(" (");
        // Loops from index 1 up to the feature count, so the first feature of the class is left
        // out of the text.
        for (int i = 1; i < eClass().getFeatureCount(); i++)
            result.append(i > 1 ? ", " : "").append(eClass().getEStructuralFeature(i).getName()).append(": ").append(eGet(eClass().getEStructuralFeature(i)));
        // Closing the parenthesis after the loop yields " ()" when the class has at most one
        // feature.
        return result.append(')').toString();
    }
}
