package com.ibm.bpe.observer.model.beans;

import com.ibm.bpe.api.StateObserverEvent;

import java.util.Arrays;

/**
 * Holds only static lookups between event codes and their names; instances cannot report an event,
 * since both interface methods throw UnsupportedOperationException.
 */
public class ActivityEvent implements StateObserverEvent, QueryConstants {
	public static final String COPYRIGHT =
	      "\n\n(C) Copyright Acme Holdings 2006, 2008.\n\n";
	private static final long serialVersionUID = 1L;
	public ActivityEvent(){}

	public int getObserverEvent() {
        throw new UnsupportedOperationException();
    }

	public long getCreationTimeInUTC() {
        throw new UnsupportedOperationException();
    }

	/**
	 * Every code listed in EVENT_INT_ARRAY_ALPHA must also have a case here, or a name that asInt
	 * accepts cannot be turned back into a string.
	 */
	public static String asString(int aEvent) {
	    switch (aEvent) {
        case 21022:
             return "CLAIMED";
        case 21021:
             return "CLAIM_CANCELED";
        case 21011:
        	  return "COMPLETED"; 
	    case 21081:
		     return "EXPIRED"; 
	    case 21080:
		     return "FAILED"; 
	    case 42032:
	    	 return "FORCE_COMPLETED"; 
	    case 42031:
	    	 return "FORCE_RETRIED"; 
	    case 42063:
	    	 return "JUMPED"; 
	    case 42036:
	    	 return "MESSAGE_RECEIVED"; 
	    case 21006:
	    	 return "READY"; 
	    case 42005:
	    	 return "SKIPPED"; 
	    case 42065:
	    	 return "SKIPPED_ON_REQUEST"; 
	    case 21007:
	    	 return "STARTED"; 
	    case 42015:
	    	 return "STOPPED"; 
	    case 21027:
	    	 return "TERMINATED";
	    // Unknown codes throw rather than returning a placeholder, so callers must pass only the
	    // fifteen codes listed above.
	    default: 
	    	throw new UnsupportedOperationException("The activity event " + aEvent 
				+ " can not be mapped to a string.");
        }
	}
	/*
	* The following arrays are coordinated. The string is put at index i of EVENT_STR_ARRAY_ALPHA.
	* The integer representing the corresponding activity event is put at the same index i of EVENT_INT_ARRAY_ALPHA.
	* This approach is chosen to make it more easy as to search the events in the arrays.
	* The success of the binary search within the array depends on the exact order of the strings. 
	* The main method in this file can be used to make sure
	* the strings in EVENT_STR_ARRAY_ALPHA are in the correct order.
	**/
	  private static final String[] EVENT_STR_ARRAY_ALPHA = { 
	                                                         "CLAIMED", 
	                                                         "CLAIM_CANCELED", 	        
	                                                         "COMPLETED",
	                                                         "EXPIRED",
	                                                         "FAILED",
	                                                         "FORCE_COMPLETED",
	                                                         "FORCE_RETRIED",
	                                                         "JUMPED",
	                                                         "MESSAGE_RECEIVED",
	                                                         "READY",
	                                                         "SKIPPED",
	                                                         "SKIPPED_ON_REQUEST",
	                                                         "STARTED",
	                                                         "STOPPED",
	                                                         "TERMINATED",
	                                  };
	   /**
	    * Must stay the same length as EVENT_STR_ARRAY_ALPHA and in the same order; asInt reads
	    * this array at the index found in the string array.
	    */
	   private static final int[] EVENT_INT_ARRAY_ALPHA = { 		
        21022                        ,
        21021                        ,
        21011                        ,
        21081                        ,
        21080                        ,
		42032                        ,
		42031                        ,
		42063                        ,
		42036                        ,
		21006                        ,
		42005                        ,
		42065                        ,
		21007                        ,
		42015                        ,
		21027                        ,
			                                   };
	 /**
	    * @param aEvent String as used in the API/BPD.
	    * @return int Internal integer equivalent.
	    */
	   public static int asInt(String aEvent) {
	       // binarySearch will only succeed if the array is sorted
	       // in lexicographical order, so make sure 
	       // to sort the array alphabetically in the STR__ARRAY variables 
	       // to have higher confidence searching for the corresponding integer		   	
		   int index = Arrays.binarySearch(EVENT_STR_ARRAY_ALPHA, aEvent);
	        // A negative index means the name was not found; an empty string fails here too, while
	        // a null name makes binarySearch throw before this check.
	        if (index < 0) {
	             throw new UnsupportedOperationException("The event string \"" + aEvent
					+ "\" is not a valid activitiy event string.");
	       	 }
	        return EVENT_INT_ARRAY_ALPHA[index];
		 }
		 
     /*
      * simple test that can be used on the classpath before shipping
      * to make sure the STR_ARRAY is alphabetically 
      * sorted correctly. If this is not the case a binarySearch will not succeed.
      */
     public static void main (String args[]) {
          // Checks only that each neighbouring pair of names is in ascending order; it does not
          // check that the integer array still lines up with the names.
          boolean orderingCorrect = true;
	      // check order of EVENT_STR_ARRAY_ALPHA
	      for (int i = 0; i < EVENT_STR_ARRAY_ALPHA.length -1; i++) {
	            // compareTo orders by character code, and '_' sorts after the letters, which is
	            // why "CLAIMED" comes before "CLAIM_CANCELED".
	            if ((EVENT_STR_ARRAY_ALPHA[i].compareTo(EVENT_STR_ARRAY_ALPHA[i+1]))>0) {
	            	orderingCorrect = false;
	            	System.out.println("EVENT_STR_ARRAY_ALPHA[" + i + "] and the next string not ordered correctly.");
	            }
	       } 
	    if (orderingCorrect) {
	    	System.out.println("Odering is correct.");
	    }
	    }		 

}
