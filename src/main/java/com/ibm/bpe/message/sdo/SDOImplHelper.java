package com.ibm.bpe.message.sdo;

import com.ibm.websphere.bo.BOType;
import com.ibm.websphere.bo.BOXSDHelper;
import com.ibm.ws.bo.spi.BOTypeSPI;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import javax.xml.namespace.QName;

/**
 * Base class of the BO mode specific SDO helpers.
 */
public abstract class SDOImplHelper {

	public static final String COPYRIGHT = "\n\n" + "(C) Copyright Sample Vendor Inc. 2009, 2010.\n\n"; 
	
	public abstract int getLowerBound(BOXSDHelper boXSDHelper, Property property);

	public abstract int getUpperBound(BOXSDHelper boXSDHelper, Property property);

	public abstract QName getSchemaType(Property property); 

	public abstract QName getBaseStandardType(Property property);

	public abstract String getDeclaredName(BOXSDHelper boXSDHelper, Property property);

	public abstract Object createFromString(BOType boType, Type type, String literal);

	public abstract String convertToString(BOType boType, Type type, Object value);

    /**
     * Is the element containing a wildcarded datatype
     * @param boXSDHelper 
     * 
     * @return boolean
     */

	public abstract boolean isWildcardContent(BOXSDHelper boXSDHelper,	Property property);   	
	//Version string naming the BO mode of the implementation
	public abstract String getBOVersion();	
	
	/**
	 * Factory. Returns the helper matching the BO mode of the
	 * given DataObject's type.
	 */
	public static final SDOImplHelper newInstance(DataObject dataObj) {
		// The mode is taken from the DataObject's type, not from the environment; dataObj must not
		// be null.
		String mode = BOTypeSPI.INSTANCE.getBOMode(dataObj.getType()); 
		// Any mode other than exactly "BOEAGER", including null, selects the lazy XCI helper.
		if ("BOEAGER".equals(mode))
			return SDO2EMF.getInstance();
		else
			return SDO2XCI.getInstance();
	}
}
