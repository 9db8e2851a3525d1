package com.ibm.bpe.jsf.message.sdo;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

/**
 * Helpers for unwrapping the business graph (BG) layer around a message payload.
 */
public class BusinessGraphUtils {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005.\n\n";


	/**
	 * get message load from dataObject
	 * 
	 * 
	 */
	public static DataObject retrieveMessageLoad(DataObject dataObject){

	    // Tracing is checked before each trace call so that no trace strings are built when
	    // tracing is off.
	    if (BPCClientTrace.isTracing) {
	        BPCClientTrace.entry();
	    }
	    
		// A null input gives a null result; callers must handle null.
		if (dataObject == null){
		    if (BPCClientTrace.isTracing) {
		        BPCClientTrace.exit("null");
		    }
			return null;
		}
		
		// Get property pointing to message load (=BG). 
		// If this is not possible, we assume that the passed dataObject 
		// already represents the load.
		Property property = ((BusinessGraphUtils.getBGProperty(dataObject.getType())));
		
		// A BG property was found, so the value under that property is returned instead of the
		// object itself.
		if (property != null) {
		    // try to retrieve SDO type BG
		    Object o = dataObject.get(property);
		    // A missing BG value is created and stored in the data object before returning. This
		    // means the method can change its input.
		    if (o == null) {
		        // fault tolerant handling for missing BG SDO
		        o = SDOUtils.createInitialValue(dataObject, property);
		        dataObject.set(property, o);
		    } 
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "BusinessGraph encountered -- load will be returned");
                BPCClientTrace.exit();
            }
            // The cast assumes the BG property holds a DataObject.
            return (DataObject) o;
		}

        if (BPCClientTrace.isTracing) {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Ordiniary DataObject encountered");
            BPCClientTrace.exit();
        }
	    // No BG property was found, so the input is treated as the payload itself.
	    return dataObject;    
	}

	
	/**
	 * Get the property of the type which points to the BG.
     *
     * If the type name ends with BG and the type has a property named
     * like the type name without the trailing BG, we assume we
     * got the BG property
	 * 
	 * @param type
	 * 
	 */
	public static Property getBGProperty(Type type){
		// Stays null unless the type name ends in "BG" and a property with the stripped name
		// exists.
		Property property = null;
		if (type == null){
		    return null;
		} else {
		    Type dataObjectType = null;
		    // Assumes getName() never returns null for a non-null type.
		    String dataObjectName = type.getName();
            int len = dataObjectName.length();      
		    // len > 1 is always true once the name ends with "BG". For example, "OrderBG" gives
		    // len 7 and looks up the property "Order". A name of exactly "BG" looks up the
		    // property "".
		    if ((len > 1) && (dataObjectName.endsWith("BG"))){
		    	// We try to remove trailing "BG" in the name to get the name
		    	// of the business object sdo we assume that this is the name of the 
		    	// message load (= the Business Graph)
		        String vODOName = dataObjectName.substring(0,(len - 2));
		        Property cand = type.getProperty(vODOName);
		        if (cand != null) {
		        	property = cand;
		        }
		    }
		}
		return property;
	}
}
