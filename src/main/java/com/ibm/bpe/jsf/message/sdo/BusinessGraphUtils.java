package com.ibm.bpe.jsf.message.sdo;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

/**
 * Utilities for handling BusinessGraphs.
 */
public class BusinessGraphUtils
{
	/**
	 * Fixed notice text, not read by any of the methods below.
	 */
	public static final String COPYRIGHT =
	    "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";

	
	/**
	 * Takes a DataObject and check whether it is a BusinessGraph. 
	 * If yes, the load of the BG is returned. Otherwise the parameter is 
	 * simply returned.
	 * 
	 * See also getBGProperty(type)
	 * @param dataObject
	 * @return a dataObject
	 */
	static public DataObject retrieveMessageLoad(DataObject dataObject) 
	{
        if (BPCClientTrace.isTracing) BPCClientTrace.entry();
		
		if (dataObject == null) {
            if (BPCClientTrace.isTracing) BPCClientTrace.exit("null");
			return null;
		}

		Type type =  dataObject.getType();

		Property bgProperty = getBGProperty(type);
		
		if (bgProperty != null) {
			Object load = dataObject.get(bgProperty);
			if (load == null) {
				// Creates the missing load so callers can edit it. The label passed along is the
				// property name prefixed with "BG: ".
				load = SDOUtils.appendEmptyElement ( MessageNodeUtils.getSDOImplHelper(dataObject), dataObject, bgProperty, 1 , "BG: " + bgProperty.getName());
			}
			if (BPCClientTrace.isTracing) {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, 
                        "BusinessGraph encountered -- load will be returned");
                BPCClientTrace.exit();
			}
			return (DataObject) load;
		}
		else {
	    	//ordinary DataObject
	        if (BPCClientTrace.isTracing) {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, 
                        "Ordiniary DataObject encountered");
                BPCClientTrace.exit();
	        }
			return dataObject;
	    }
	}
	
	
	/**
	 * Check whether a type is a BG and returns the load property of the BG. 
	 * Otherwise null.
	 * 
	 * 
	 * @param type
	 * @return property or null
	 */
	static public Property getBGProperty(Type type)
	{
		if (type == null) {
			return null;
		}
		Property result = null;
		String loadPropertyName = null;

		String typeN = type.getName();
		int typeNameLength = typeN.length();
		
		// A name of exactly "BG" passes this test and looks up a property with an empty name.
		if (typeNameLength > 1 && typeN.endsWith("BG")) {
			loadPropertyName = typeN.substring(0, typeNameLength -2);
			Property loadProperty = MessageNodeUtils.getProperty(type, loadPropertyName);
			if (loadProperty != null) {
				result = loadProperty;						
			}
		}
		return result;
	}
	
}
