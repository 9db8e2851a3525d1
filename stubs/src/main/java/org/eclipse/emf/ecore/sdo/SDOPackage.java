// Stand-in for EMF's old SDO binding org.eclipse.emf.ecore.sdo.SDOPackage (not served by Maven Central).
package org.eclipse.emf.ecore.sdo;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/** The SDO package: the classes that models refer to for SDO types and "any" content. */
public interface SDOPackage extends EPackage {
    String eNS_URI = "http://www.eclipse.org/emf/2003/SDO";

    SDOPackage eINSTANCE = org.eclipse.emf.ecore.sdo.impl.SDOPackageImpl.init();

    /** The class of commonj.sdo.Type values (the target of references to SDO types). */
    EClass getType();

    /** The class that holds content of an xsd:anyType element. */
    EClass getEDataObjectAnyType();

    EClass getEDataObjectSimpleAnyType();

    /** The class of commonj.sdo.DataObject values. */
    EClass getDataObject();

    /** The class of SDO data objects that are EMF objects; models' data object classes extend it. */
    EClass getEDataObject();

    /** A change description that is an SDO change summary (features 0-3 from ChangeDescription, then its own 4-7). */
    EClass getEChangeSummary();

    /** A feature change that is an SDO change summary setting. */
    EClass getEChangeSummarySetting();
}
