package com.ibm.bpe.observer.model.beans;

import com.ibm.bpe.api.StateObserverEvent;

import java.util.Arrays;

/**
 * Static mapping between process event codes and names; it has the same contract as ActivityEvent,
 * but there is no check that the names are sorted.
 */
public class ProcessEvent implements StateObserverEvent, QueryConstants {
	public static final String COPYRIGHT =
         "\n\n(C) Copyright Acme Holdings 2006.\n\n";
	
	private static final long serialVersionUID = 1L;
    
	public ProcessEvent(){
		
	}
	
	public int getObserverEvent() {
        throw new UnsupportedOperationException();
    }

    public long getCreationTimeInUTC() {
        throw new UnsupportedOperationException();
    }

    /**
     * This must cover every code in EVENT_INT_ARRAY_ALPHA. Unknown codes throw instead of
     * returning a placeholder.
     */
    public static String asString(int pEvent) {
	    switch (pEvent) {
        case 42004:
             return "COMPENSATED";
        case 42003:
        	 return "COMPENSATING";
        case 42046:
             return "COMPENSATION_FAILED";
        case 21004:
        	 return "COMPLETED";
        case 42001:
        	 return "FAILED";
        case 42010:
        	 return "FAILING";
        case 21019:
        	 return "RESTARTED";
        case 21002:
        	 return "RESUMED";
        case 21000:
        	 return "STARTED";
        case 21001:
        	 return "SUSPENDED";
        case 21005:
        	 return "TERMINATED";
        case 42009:
        	 return "TERMINATING";
        default: 
		    throw new UnsupportedOperationException("The process event " + pEvent 
				+ " can not be mapped to a string.");
        }
}
	/*
	* The following arrays are coordinated. The string is put at index i of EVENT_STR_ARRAY_ALPHA.
	* The integer representing the corresponding process event is put at the same index i of EVENT_INT_ARRAY_ALPHA.
	* This approach is chosen to make it more easy as to search the events in the arrays.
	* The success of the binary search within the array depends on the exact order of the strings. 
	**/
	  private static final String[] EVENT_STR_ARRAY_ALPHA = { 
                                                        "COMPENSATED",
                                                        "COMPENSATING",	        
                                                        "COMPENSATION_FAILED",
                                                        "COMPLETED",
                                                        "FAILED",
	 													"FAILING",
	 													"RESTARTED",
	 													"RESUMED",
	 													"STARTED",
	 													"SUSPENDED",
	 													"TERMINATED",
	 													"TERMINATING",
	                                                 };
	   /**
	    * Must stay aligned index for index with EVENT_STR_ARRAY_ALPHA, which must itself stay
	    * sorted for the binary search.
	    */
	   private static final int[] EVENT_INT_ARRAY_ALPHA = { 		
        42004, 		
        42003,
        42046,
		21004, 
		42001,
		42010,
		21019,
		21002,
		21000,
		21001,
		21005,
		42009,
	 							   };
	 /**
	    * @param pEvent String as used in the API/BPD.
	    * @return int Internal integer equivalent.
	    */
	   public static int asInt(String pEvent) {
	       // binarySearch will only succeed if the array is sorted
	       // in lexicographical order, so make sure 
	       // to sort the array alphabetically in the STR__ARRAY variables 
	       // to have higher confidence searching for the corresponding integer		   	
		   int index = Arrays.binarySearch(EVENT_STR_ARRAY_ALPHA, pEvent);
	        // A negative result covers both unknown names and empty input; a null name throws
	        // inside binarySearch before reaching this check.
	        if (index < 0) {
	            throw new UnsupportedOperationException("The event string \"" + pEvent
					+ "\" is not a valid process event string.");
	       	 }
	        return EVENT_INT_ARRAY_ALPHA[index];
		 }
}
