package com.ibm.bpe.compensation;

import org.eclipse.xsd.XSDSchema;

/**
 * The interface for the builder, which can be used to
 * construct a repair process description (specifies the ordering in
 * which individual compensation handlers for a completed scope are called
 * and the transactional attributes for the individual invocations)
 * in the form of an XSD Schema document.
 *
 */
public interface RepairProcessXSDBuilder {
	
	/**
	 *	The copyright statement.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2005.\n\n";


	/**
	 * Returns the <i>XSDTypeBuilder</i> for this builder. 
	 */
	public RepairProcessXSDBuilderImpl.XSDTypeBuilder getXSDComplexTypeBuilder();

	
	/**
	 * Returns the <i>Schema</i> element of the constructed XSD document. 
	 */
	public XSDSchema getXSDSchema();

}
