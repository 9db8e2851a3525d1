package com.ibm.wbit.bomap.ui.editparts;

import org.eclipse.xsd.XSDComplexTypeDefinition;

/**
 * This class represents an AttributeType for the simple content of a complex type. 
 *
 */
public class SimpleContentType extends AttributeType implements ISimpleContentType {

	protected XSDComplexTypeDefinition fType;
	
	/**
	 * Constructor
	 * @param type the XSDComplexTypeDefinition of the simple type reference
	 * @param nameLabel the name label of the simple type
	 * @param modelRef the unique reference to this model
	 */
	public SimpleContentType(XSDComplexTypeDefinition type, 
							String nameLabel, 
							String modelRef) {
		// The attribute model is passed as null and modelRef is used for both reference arguments,
		// so this attribute has no backing XSD attribute model.
		super(null, nameLabel, modelRef, modelRef);
		
		fType = type;
	}
	
	/**
	 * Constructor
	 * @param type type of the simple type reference
	 * @param nameLabel name label 
	 * @param modelRef unique reference
	 * @param isBG boolean to show if the object is a business graph
	 */
	public SimpleContentType(XSDComplexTypeDefinition type,  
			String nameLabel,			
			String modelRef, 
			boolean isBG) {
		
		super(null, nameLabel, modelRef, modelRef, isBG);
		
		fType = type;

	}
	
	/**
	 * Gets the type of this simple content type
	 * @return
	 */
	public XSDComplexTypeDefinition getType() {
		return fType;
	}
	
	/**
	 * Sets the type of this simple content type
	 * @param type
	 */
	public void setType(XSDComplexTypeDefinition type) {
		fType = type;
	}
	
	/**
	 * Always false, even when the constructor was given isBG as true.
	 */
	protected boolean getIsBGAttribute() {
		return false;
	}
}
