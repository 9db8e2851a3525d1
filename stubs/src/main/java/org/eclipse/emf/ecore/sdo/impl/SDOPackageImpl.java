// Stand-in for EMF's old SDO binding org.eclipse.emf.ecore.sdo.impl.SDOPackageImpl (not served by Maven Central).
package org.eclipse.emf.ecore.sdo.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.sdo.SDOPackage;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

import commonj.sdo.DataObject;
import commonj.sdo.Type;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.change.ChangePackage;
import org.eclipse.emf.ecore.sdo.EChangeSummary;
import org.eclipse.emf.ecore.sdo.EChangeSummarySetting;
import org.eclipse.emf.ecore.sdo.EDataObject;

public class SDOPackageImpl extends EPackageImpl implements SDOPackage {
    private EClass typeEClass;
    private EClass eDataObjectAnyTypeEClass;
    private EClass eDataObjectSimpleAnyTypeEClass;
    private EClass dataObjectEClass;
    private EClass eDataObjectEClass;
    private EClass eChangeSummaryEClass;
    private EClass eChangeSummarySettingEClass;

    private SDOPackageImpl() {
        // The package gets a bare EFactoryImpl as its factory here, where EMF's generated SDO
        // package uses its SDOFactory. Creating an object through this package's factory therefore
        // never yields the binding's own implementation classes.
        super(eNS_URI, new EFactoryImpl() {
        });
    }

    /** Creates and registers the package once; later calls return the registered one. */
    public static synchronized SDOPackage init() {
        Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
        if (registered instanceof SDOPackage) {
            return (SDOPackage) registered;
        }
        SDOPackageImpl p = new SDOPackageImpl();
        p.setName("sdo");
        p.setNsURI(eNS_URI);
        p.setNsPrefix("sdo");
        p.typeEClass = p.addClass("Type", Type.class, true);
        p.eDataObjectAnyTypeEClass = p.addClass("EDataObjectAnyType", null, false);
        p.eDataObjectAnyTypeEClass.getESuperTypes().add(XMLTypePackage.eINSTANCE.getAnyType());
        p.eDataObjectSimpleAnyTypeEClass = p.addClass("EDataObjectSimpleAnyType", null, false);
        p.eDataObjectSimpleAnyTypeEClass.getESuperTypes().add(XMLTypePackage.eINSTANCE.getSimpleAnyType());
        p.dataObjectEClass = p.addClass("DataObject", DataObject.class, true);
        p.eDataObjectEClass = p.addClass("EDataObject", EDataObject.class, true);
        p.eDataObjectEClass.getESuperTypes().add(p.dataObjectEClass);
        p.eChangeSummarySettingEClass = p.addClass("EChangeSummarySetting", EChangeSummarySetting.class, false);
        p.eChangeSummarySettingEClass.getESuperTypes().add(ChangePackage.eINSTANCE.getFeatureChange());
        p.eChangeSummaryEClass = p.addClass("EChangeSummary", EChangeSummary.class, false);
        p.eChangeSummaryEClass.getESuperTypes().add(ChangePackage.eINSTANCE.getChangeDescription());
        p.addFeature(p.eChangeSummaryEClass, EcoreFactory.eINSTANCE.createEAttribute(), "logging", EcorePackage.eINSTANCE.getEBoolean(), false);
        p.addFeature(p.eChangeSummaryEClass, EcoreFactory.eINSTANCE.createEReference(), "eDataGraph", EcorePackage.eINSTANCE.getEObject(), false);
        p.addFeature(p.eChangeSummaryEClass, EcoreFactory.eINSTANCE.createEReference(), "changedDataObjects", EcorePackage.eINSTANCE.getEObject(), true);
        p.addFeature(p.eChangeSummaryEClass, EcoreFactory.eINSTANCE.createEReference(), "deletedDataObjects", EcorePackage.eINSTANCE.getEObject(), true);
        p.freeze();
        EPackage.Registry.INSTANCE.put(eNS_URI, p);
        return p;
    }

    private EClass addClass(String name, Class instanceClass, boolean isInterface) {
        EClass c = EcoreFactory.eINSTANCE.createEClass();
        c.setName(name);
        if (instanceClass != null) {
            c.setInstanceClass(instanceClass);
        }
        c.setAbstract(isInterface);
        c.setInterface(isInterface);
        getEClassifiers().add(c);
        return c;
    }

    /** A transient, derived feature: the change summary computes its value. */
    private void addFeature(EClass owner, EStructuralFeature f, String name, EClassifier type, boolean many) {
        f.setName(name);
        f.setEType(type);
        f.setUpperBound(many ? -1 : 1);
        f.setTransient(true);
        f.setVolatile(true);
        f.setDerived(true);
        f.setChangeable(false);
        owner.getEStructuralFeatures().add(f);
    }

    public EClass getDataObject() {
        return dataObjectEClass;
    }

    public EClass getEDataObject() {
        return eDataObjectEClass;
    }

    public EClass getEChangeSummary() {
        return eChangeSummaryEClass;
    }

    public EClass getEChangeSummarySetting() {
        return eChangeSummarySettingEClass;
    }

    public EClass getType() {
        return typeEClass;
    }

    public EClass getEDataObjectAnyType() {
        return eDataObjectAnyTypeEClass;
    }

    public EClass getEDataObjectSimpleAnyType() {
        return eDataObjectSimpleAnyTypeEClass;
    }
}
