// Stand-in for EMF's old SDO binding: org.eclipse.emf.ecore.sdo.EDataObjectAnyType.
package org.eclipse.emf.ecore.sdo;

public interface EDataObjectAnyType {
}
