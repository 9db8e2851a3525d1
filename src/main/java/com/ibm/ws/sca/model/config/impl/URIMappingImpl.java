/*
 * Maps a source string to a target string within a config. Both values, and the link to the
 * config, are stored as features of the URIMapping model class in the SDO data object and reached
 * through eGet and eSet. toString prints the model class name and the feature values.
 */
package com.ibm.ws.sca.model.config.impl;

import com.ibm.ws.sca.model.config.Config;
import com.ibm.ws.sca.model.config.ConfigPackage;
import com.ibm.ws.sca.model.config.URIMapping;

import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * A URIMapping of a config; its features are held by the data object of its model class.
 */
public class URIMappingImpl extends EDataObjectImpl implements URIMapping {

    protected URIMappingImpl() {
        super(ConfigPackage.eINSTANCE.getURIMapping());
    }

    public Config getConfig() {
        return (Config) eGet(ConfigPackage.eINSTANCE.getURIMapping_Config());
    }

    public String getSource() {
        return (String) eGet(ConfigPackage.eINSTANCE.getURIMapping_Source());
    }

    public void setSource(String value) {
        eSet(ConfigPackage.eINSTANCE.getURIMapping_Source(), value);
    }

    public String getTarget() {
        return (String) eGet(ConfigPackage.eINSTANCE.getURIMapping_Target());
    }

    public void setTarget(String value) {
        eSet(ConfigPackage.eINSTANCE.getURIMapping_Target(), value);
    }

    public String toString() {
        return eClass().getName() + attributesString();
    }

    private String attributesString() {
        StringBuffer result = new StringBuffer(" (");
        // Prints the features from index 1 on, comma-separated after the first: " (source: s,
        // target: t)" if those are features 1 and 2.
        for (int i = 1; i < eClass().getFeatureCount(); i++)
            result.append(i > 1 ? ", " : "").append(eClass().getEStructuralFeature(i).getName()).append(": ").append(eGet(eClass().getEStructuralFeature(i)));
        return result.append(')').toString();
    }
}
