/*
 * Checks the field names and values of an event against the data declared in the probe's event
 * specification. The public method gets the specification from the probe and gives up when there
 * is none. When a check fails, it throws unless the probe is set to block exceptions. The private
 * check matches each named field to its declared data element and checks its type and occurrence
 * limits. Values whose names match no element are counted against the combined limits of all Input
 * and Output elements.
 */
package com.ibm.ws.monitoring.core.cei;

import com.ibm.ws.monitoring.core.Probe;
import com.ibm.wsspi.monitoring.MessageConstants;
import com.ibm.wsspi.monitoring.metadata.Data;
import com.ibm.wsspi.monitoring.metadata.DataType;
import com.ibm.wsspi.monitoring.metadata.Event;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;

class Validator implements MessageConstants {

    public static final String COPYRIGHT = "(C) Copyright Example Corporation 2005, 2006.";

    public static boolean validate(Probe probe, String[] fieldNames, Object[] objects) {
    	Event eventSpec = probe.getEventSpec();
        
		// A probe with no event specification is treated as invalid but never throws, whatever its
		// block-exceptions setting.
		if (eventSpec == null) {
    	    if (LOGGER.isLoggable(Level.FINE)) {
    		    LOGGER.log(Level.FINE, "The eventSpec for eventpoint of componentType <{0}> element <{1}> nature <{2}> doesn't exist!", 
    		    		new String[]{probe.getComponentKindName(),probe.getElementName(), probe.getNature()});
    	    }
            return false;
        }
        
        if (validate(eventSpec, fieldNames, objects)) {
            return true;
        }
	
        if (LOGGER.isLoggable(Level.FINE)) {
    	    LOGGER.log(Level.FINE, "Unvalidated event in <{0}><{1}>",
    		       new String[]{probe.getComponentName(),probe.getEventName()});
    	}
        // When the probe does not block exceptions, an invalid event throws
        // IllegalArgumentException with no message; otherwise the caller just gets false.
        if (!probe.isBlockExceptions()) {
			throw new IllegalArgumentException();
        }
        return false;
    }
    
    /**
     * Check that the object passed in has the type stated in the <code>data</code> element for its role
     * @param event the <code>Event</code> under examination 
     * @return <code>true</code> if the event is valid and <code>false</code> otherwise
     */
    private static boolean validate(Event event, String[] fieldNames, Object[] objects) {
    	
    	boolean ret=false;
 
    	/* init */
        if ((null == fieldNames) || (null == objects)||(fieldNames.length != objects.length ) ) {
        		return ret;
        }

        /* init */
        Data[] data = event.getData();
        int[] dataFieldsIndex = new int[fieldNames.length];
        
        
        // dataFieldsIndex[i] holds the data element matched to field i, or -1 for none. A name
        // starting with FailureReason matches the first element whose role is Exception; any other
        // name must equal an element name exactly, and the first match wins.
        for (int i=0; i<fieldNames.length; i++ ) {
        		dataFieldsIndex[i] = -1;
        		if ( null == fieldNames[i] ) {
        				return ret;
                } else if ( fieldNames[i].startsWith("FailureReason")) {
                		for ( int j=0; j<data.length; j++ ) {
                				if ("Exception".equals(data[j].getRole()) ) {
                						dataFieldsIndex[i] = j;
                						break;
                				}
                		}
        		} else {
                		for ( int j=0; j<data.length; j++ ) {
                				 if ( fieldNames[i].equals(data[j].getName()) ) {
                						dataFieldsIndex[i] = j;
                						break;
                				}
                		}
        		}
        }                
        String[] roles = { Validator.INPUT_ROLE, Validator.OUTPUT_ROLE };
        
        /* init */
        int totalMinOccurs = 0;
		int totalMaxOccurs = 0;
		Set dataTypeSet = new HashSet(); 
		int[] dataFieldsUsed = new int[data.length];
		int[] minOccurs = new int[data.length];
		int[] maxOccurs = new int[data.length];
	
		// Adds up the minimum and maximum occurrences of the Input and Output elements only. A
		// negative maximum on any of them makes the total unbounded (-1), and it stays -1 for the
		// rest of the loop. The set collects every type those elements allow.
		for ( int i=0; i<data.length; i++ ) {
				dataFieldsUsed[i] = 0;
				for ( int j=0; j<roles.length; j++ ) {
						if ( roles[j].equals(data[i].getRole())  ) {
								totalMinOccurs += data[i].getMinOccurs();
								if ( (totalMaxOccurs < 0 ) || (data[i].getMaxOccurs() < 0 ) ) {
										totalMaxOccurs = -1;
								} else {
										totalMaxOccurs += data[i].getMaxOccurs();
								}
								dataTypeSet.addAll(Arrays.asList(data[i].getType()));
								break;
						} 		    
				}
				minOccurs[i] = data[i].getMinOccurs();
				maxOccurs[i] = data[i].getMaxOccurs();
		}		

		DataType[] types = (DataType[]) dataTypeSet.toArray(new DataType[0]);
		/* check the min max, if not their roles just check the min and max written.*/
		int countPrimitiveFields=0;
		for ( int i=0; i<fieldNames.length; i++ ) {
				// A field with no matching element passes if its value fits any Input or Output
				// type, and counts toward the combined maximum. A value that fits none of these
				// types is skipped without failing.
				if ( dataFieldsIndex[i] == -1 ) {
						boolean dataTypeFound = false;  
						for (int j=0; j<types.length; j++) {
								if ( (types[j].hasInstance(objects[i]))){
										dataTypeFound = true;
										break;
								} 		
						}
						if ( dataTypeFound ) {

								countPrimitiveFields++;
								if ((totalMaxOccurs != -1) && (totalMaxOccurs < countPrimitiveFields)) {
										return ret;
								}
						}
				} else {
						boolean dataTypeFound = false;	
						// A matched field must be an instance of one of its element's own types,
						// and may not appear more often than that element's maxOccurs; -1 means no
						// limit.
						DataType[] types2 = data[dataFieldsIndex[i]].getType();
						for (int j=0; j<types2.length; j++) {
								if ( (types2[j].hasInstance(objects[i]))){
										dataTypeFound = true;
										break;
								} 		
						}
						if ( !dataTypeFound ) {
								return ret;
						}
				
                        dataFieldsUsed[dataFieldsIndex[i]]++;
                        if ((maxOccurs[dataFieldsIndex[i]] != -1) && (maxOccurs[dataFieldsIndex[i]] < dataFieldsUsed[dataFieldsIndex[i]])) {
                                return ret;
                        }
				}
		}
       
		 /* check on the minOccurs. */
		for ( int i=0; i<data.length; i++ ) {
				boolean roleIsStated = false;
				for ( int j=0; j<roles.length; j++ ) {
						if ( roles[j].equals(data[i].getRole())  ) {
								roleIsStated = true;
								countPrimitiveFields += dataFieldsUsed[i];
								break;
						} 		    
				}
				if ( !roleIsStated )  {
						if (data[i].getMinOccurs() > dataFieldsUsed[i]) {
								return ret;
						}
				}
		}
	
		/* check on the total minOccurs of the declared roles */
		if (totalMinOccurs > countPrimitiveFields ) {
				return ret;		
		}
         
        ret = true;
        return ret; 
	}
          
    private static final String INPUT_ROLE = "Input";
    private static final String OUTPUT_ROLE = "Output";
   
}
