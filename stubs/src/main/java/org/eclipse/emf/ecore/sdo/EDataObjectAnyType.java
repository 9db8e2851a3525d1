// Stand-in for EMF's old SDO binding: org.eclipse.emf.ecore.sdo.EDataObjectAnyType (a data object that is of any type).
package org.eclipse.emf.ecore.sdo;

import org.eclipse.emf.ecore.xml.type.AnyType;

public interface EDataObjectAnyType extends EDataObject, AnyType {
}
