// Stand-in for EMF's old SDO binding org.eclipse.emf.ecore.sdo.EDataObjectSimpleAnyType (not served by Maven Central): a data object wrapping one simple value.
package org.eclipse.emf.ecore.sdo;

import commonj.sdo.DataObject;

import org.eclipse.emf.ecore.EDataType;

public interface EDataObjectSimpleAnyType extends DataObject {
	EDataType getInstanceType();

	void setInstanceType(EDataType instanceType);

	Object getValue();

	void setValue(Object value);

	/** The value as text of its instance type. */
	String getRawValue();
}
