package com.ibm.wbit.bomap.ui.editparts;

import org.eclipse.xsd.XSDWildcard;

/**
 * Interface for types that wrap an XSD wildcard.
 */
public interface IWildcardType {
	/**
	 * get the underlying wildcard
	 */
	XSDWildcard getWildcard();
	
	/**
	 * set the underlying wildcard
	 * @param wildcard
	 */
	void setWildcard(XSDWildcard wildcard);
	
	/**
	 * Return the attribute path.
	 */
	String getAttrPath();
}
