/*
 * Adds to TypedElement a specific Java type name, recorded at construction next to the general
 * type. For Java names it equals the resolved type, and for WSDL messages it is
 * commonj.sdo.DataObject. For XSD types it is recomputed from the mapping of the definition
 * itself, so it can differ from the superclass's List, DataObject or Object fallback.
 */
package com.ibm.wbit.activity.ui.context;

import com.ibm.etools.wsdl.Message;
import com.ibm.wbit.model.utils.TypeMappingUtils;

import org.eclipse.xsd.XSDTypeDefinition;

public class Variable extends TypedElement {
	protected String specificType;

	
	public Variable(String name, String type) {
		super(name, type);
		assertName(name);
		setSpecificType(getType());
	}

	public Variable(String name, Message message) {
		super(name, message);
		assertName(name);
		setSpecificType("commonj.sdo.DataObject"); //$NON-NLS-1$
	}
	
	public Variable (String name, XSDTypeDefinition xsdType, boolean isNillable, boolean isList) {
		super(name, xsdType, isNillable, isList);
		assertName(name);
		setSpecificType(fixupJavaType(TypeMappingUtils.xsdToJava(xsdType, isNillable, isList)));
	}

	public Variable (String name, XSDTypeDefinition xsdType, String typeName, boolean isNillable, boolean isList) {
		super(name, xsdType, typeName, isNillable, isList);
		assertName(name);
		setSpecificType(fixupJavaType(TypeMappingUtils.xsdToJava(xsdType, isNillable, isList)));
	}
	
	public Variable (String name, XSDTypeDefinition xsdType) {
		this(name, xsdType, true, false);
	}

	public Variable (String name, XSDTypeDefinition xsdType, String typeName) {
		this(name, xsdType, typeName, true, false);
	}
	
	/**
	 * This constructor sets no specific type, so getSpecificType returns null.
	 */
	public Variable(String name, String typeType, String type, String typeNS) {
		super(name, typeType, type, typeNS);
		assertName(name);
	}
	
	public String getSpecificType() {
		return this.specificType;
	}

	protected void setSpecificType(String specificType) {
		this.specificType = specificType;
	}

	public String getTypeName() {
		return this.typeName;
	}
	
	public String getTypeNS() {
		return this.typeNS;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public void setTypeNS(String typeNS) {
		this.typeNS = typeNS;
	}
}
