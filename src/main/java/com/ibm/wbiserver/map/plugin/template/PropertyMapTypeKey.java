package com.ibm.wbiserver.map.plugin.template;

import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;

import java.math.BigInteger;

/**
 * A class that wraps a setProperty map type. This is used to 
 * sort the setProperty map types in ascending execution order.
 *
 */
public class PropertyMapTypeKey implements Comparable 
{
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; 
	
	private PropertyMapImpl propMapType;
	
	public PropertyMapTypeKey (PropertyMapImpl type)
	{
		this.propMapType = type;
	}
	
	public BigInteger getId ()
	{
		return propMapType.getExecutionOrder();
	}
	
	/**
	 * The argument must be a PropertyMapTypeKey, or the cast throws ClassCastException. Both
	 * execution orders are narrowed to int, so values beyond int range wrap and can sort wrongly.
	 * Equal orders return 0, so the result does not decide the order between them.
	 */
	public int compareTo (Object o)
	{
		PropertyMapTypeKey comparedPropMapType = (PropertyMapTypeKey) o;
		int orderToCompare = comparedPropMapType.getId().intValue();
		int thisOrder = this.getId().intValue();
		
		if (thisOrder > orderToCompare)
           return 1; // ascending
		else if (thisOrder < orderToCompare)
	       return -1;  // ascending
		else
		   return 0;
	}
}
