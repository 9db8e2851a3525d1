/*
 * Gives a generated-package entry of a config typed access to a reflective EMF SDO data object.
 * The constructor binds the object to its model class. Each getter and setter passes one feature
 * of ConfigPackage.eINSTANCE to eGet or eSet, so the values live in the data object and not in
 * fields here. toString names the class and lists the stored values.
 */
package com.ibm.ws.sca.model.config.impl;

import com.ibm.ws.sca.model.config.Config;
import com.ibm.ws.sca.model.config.ConfigPackage;
import com.ibm.ws.sca.model.config.GeneratedPackage;

import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * A GeneratedPackage of a config; its features are held by the data object of its model class.
 */
public class GeneratedPackageImpl extends EDataObjectImpl implements GeneratedPackage {

    protected GeneratedPackageImpl() {
        // Binding the model class here is what lets every accessor below look up its feature
        // reflectively.
        super(ConfigPackage.eINSTANCE.getGeneratedPackage());
    }

    public Config getConfig() {
        return (Config) eGet(ConfigPackage.eINSTANCE.getGeneratedPackage_Config());
    }

    public String getUri() {
        return (String) eGet(ConfigPackage.eINSTANCE.getGeneratedPackage_Uri());
    }

    public void setUri(String value) {
        eSet(ConfigPackage.eINSTANCE.getGeneratedPackage_Uri(), value);
    }

    public String getPackageClassName() {
        return (String) eGet(ConfigPackage.eINSTANCE.getGeneratedPackage_PackageClassName());
    }

    public void setPackageClassName(String value) {
        eSet(ConfigPackage.eINSTANCE.getGeneratedPackage_PackageClassName(), value);
    }

    public String toString() {
        return eClass().getName() + attributesString();
    }

    private String attributesString() {
        StringBuffer result = new StringBuffer(" (");
        // Counting starts at 1, so the feature at index 0 is never printed. The comma goes only
        // before the second and later entries: two features a and b give " (a: x, b: y)".
        for (int i = 1; i < eClass().getFeatureCount(); i++)
            result.append(i > 1 ? ", " : "").append(eClass().getEStructuralFeature(i).getName()).append(": ").append(eGet(eClass().getEStructuralFeature(i)));
        return result.append(')').toString();
    }
}
