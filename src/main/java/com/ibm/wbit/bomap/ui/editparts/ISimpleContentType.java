package com.ibm.wbit.bomap.ui.editparts;

import org.eclipse.xsd.XSDComplexTypeDefinition;

/**
 * Implemented by types that wrap a complex type with simple content.
 */
public interface ISimpleContentType {
	
	/**
	 * return the current simple content type.
	 * @return XSDComplexTypeDefinition
	 */
	XSDComplexTypeDefinition getType();
	
	/**
	 * Set the simple content type
	 * @param contentType
	 */
	void setType(XSDComplexTypeDefinition contentType);
}
