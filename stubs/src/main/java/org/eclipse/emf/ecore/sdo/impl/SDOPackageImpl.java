// Stand-in for EMF's old SDO binding org.eclipse.emf.ecore.sdo.impl.SDOPackageImpl (not served by Maven Central).
package org.eclipse.emf.ecore.sdo.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.sdo.SDOPackage;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

import commonj.sdo.Type;

public class SDOPackageImpl extends EPackageImpl implements SDOPackage {
    private EClass typeEClass;
    private EClass eDataObjectAnyTypeEClass;
    private EClass eDataObjectSimpleAnyTypeEClass;

    private SDOPackageImpl() {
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
