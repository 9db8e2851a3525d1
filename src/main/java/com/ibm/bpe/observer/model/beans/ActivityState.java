package com.ibm.bpe.observer.model.beans;

import com.ibm.bpe.api.StateObserverEvent;

import java.util.Arrays;

/**
 * Static mapping between activity state codes, their names and a fixed display order; the instance
 * methods inherited from StateObserverEvent always throw.
 */
public class ActivityState implements StateObserverEvent, QueryConstants {

	public static final String COPYRIGHT =
         "\n\n(C) Copyright Acme Holdings 2006.\n\n";
	
   	private static final long serialVersionUID = 1L;
  
	public ActivityState() {
		
	}
	 
    public int getObserverEvent() {
        throw new UnsupportedOperationException();
    }

    public long getCreationTimeInUTC() {
        throw new UnsupportedOperationException();
    }

    /**
     * @return int The number of activity states.
     */
    public static int numberStates() {
        // The count comes from the logical order array, so that array must list every state once.
        return STATE_INT_ARRAY_LOGICAL.length;
    }

    /**
     * @param state
     *            Internal integer representing the activity state.
     * @return String Library representation of the state.
     */
    public static String asString(int state) {
        switch (state) {
        case 8:
            return "CLAIMED";
		case 12:
			return "EXPIRED";
		case 6:
			return "FAILED";
		case 5:
			return "FINISHED";
		case 2:
			return "READY";
		case 3:
			return "RUNNING";
		case 4:
			return "SKIPPED";
		case 13:
			return "STOPPED";
		case 7:
			return "TERMINATED";
		case 11:
			return "WAITING";
		default: 
	       	throw new UnsupportedOperationException("The activity state " + state 
	       			+ " can not be mapped to a string.");
        }
    }

	/**
	 * Must stay sorted for binarySearch and in step with STATE_INT_ARRAY_ALPHA; for example,
	 * "EXPIRED" at index 1 maps to 12.
	 */
	private static final String[] STATE_STR_ARRAY_ALPHA = { "CLAIMED", "EXPIRED",
			"FAILED", "FINISHED", "READY", "RUNNING",
			"SKIPPED", "STOPPED", "TERMINATED", "WAITING", };

	private static final int[] STATE_INT_ARRAY_ALPHA = { 8,
			12, 6,
			5, 2,
			3, 4, 
			13, 7,
			11,};

	  /**
     * @param state
     *            String as used in the API/BPD.
     * @return int Internal integer equivalent.
     */
	  public static int asInt(String state) {
		       // binarySearch will only succeed if the array is sorted
		       // in lexicographical order, so make sure 
		       // to sort the array alphabetically in the STR__ARRAY variables 
		       // to have higher confidence searching for the corresponding integer		   	
			int index = Arrays.binarySearch(STATE_STR_ARRAY_ALPHA, state);
			if (index < 0) {
				throw new UnsupportedOperationException("The state string \"" + state
						+ "\" is not a valid activity state string.");
			}
			return STATE_INT_ARRAY_ALPHA[index];
		}
	  
	private static final int[] STATE_INT_ARRAY_LOGICAL =
		               {2,              // These values need
	                    3,              // to be in a logical           
	                    11,             // sequence.     
	                    8,
	                    5,
	                    12,
	                    6,             
	                    4,            
	                    13,            
	                    7,         
	                    };

	 /**
	  * i is a position from 0 to numberStates()-1; any other value throws
	  * ArrayIndexOutOfBoundsException.
	  */
	 public static int inLogicalOrder(int i) {
		 return STATE_INT_ARRAY_LOGICAL[i];
	 }	
			
	/**
	 * Inverse of inLogicalOrder: the returned number is the state's index in
	 * STATE_INT_ARRAY_LOGICAL, for example 11 gives 2 because it is the third entry. Both must
	 * change together.
	 */
	public static int asLogicalOrdinal(int state) {
		switch (state) {
			case 8         : return 3;
			case 12        : return 5;
			case 6         : return 6;   
			case 5         : return 4;
			case 2         : return 0;
			case 3         : return 1;
			case 4         : return 7;
			case 13        : return 8;
			case 7         : return 9;
			case 11        : return 2;
			
			default:
				throw new UnsupportedOperationException("The activity state " + state
						+ " can not be mapped to a string.");
		}
			
	}

}
