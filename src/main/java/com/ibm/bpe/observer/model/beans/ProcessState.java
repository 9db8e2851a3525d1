package com.ibm.bpe.observer.model.beans;

import com.ibm.bpe.api.StateObserverEvent;

import java.util.Arrays;

/**
 * Static mapping between process state codes, their names and a fixed display order; the inherited
 * instance methods always throw.
 */
public class ProcessState implements StateObserverEvent, QueryConstants {
    public static final String COPYRIGHT =
         "\n\n(C) Copyright Acme Holdings 2006.\n\n";
   	private static final long serialVersionUID = 1L;
    
	public ProcessState(){
		
	}
	
	public int getObserverEvent() {
        throw new UnsupportedOperationException();
    }

    public long getCreationTimeInUTC() {
        throw new UnsupportedOperationException();
    }

    /**
     * @return int The number of process states.
     */
    public static int numberStates() {
        return STATE_INT_ARRAY_LOGICAL.length;
    }

    /**
     * @param state
     *            Internal integer representing the process state.
     * @return String Library representation of the state.
     */
    public static String asString(int state) {
        switch (state) {
        case 2:
            return "RUNNING";
		case 3:
			return "FINISHED";
		case 4:
			return "COMPENSATING";
		case 5:
			return "FAILED";
		case 6:
			return "TERMINATED";
		case 11:
			return "SUSPENDED";
		case 7:
			return "COMPENSATED";
		case 8:
			return "TERMINATING";
		case 9:
			return "FAILING";
		case 12:
			return "COMPENSATION_FAILED";
		default: 
	       	throw new UnsupportedOperationException("The process state " + state 
	       			+ " can not be mapped to a string.");
        }
    }

	/**
	 * Must stay sorted for binarySearch and in step with STATE_INT_ARRAY_ALPHA; for example,
	 * "FAILING" at index 4 maps to 9.
	 */
	private static final String[] STATE_STR_ARRAY_ALPHA = { "COMPENSATED", "COMPENSATING", 
	      													"COMPENSATION_FAILED", "FAILED", 
	      													"FAILING", "FINISHED", 
															"RUNNING", "SUSPENDED", 
															"TERMINATED", "TERMINATING", };

	private static final int[] STATE_INT_ARRAY_ALPHA = { 7,
	     												 4, 12,
	     												 5,		 9, 
														 3, 2, 
														 11, 6,
	     												 8, };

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
						+ "\" is not a valid process state string.");
			}
			return STATE_INT_ARRAY_ALPHA[index];
		}
	  
	/**
	 * Each state must appear exactly once, because numberStates and asLogicalOrdinal depend on it.
	 */
	private static final int[] STATE_INT_ARRAY_LOGICAL =
		               { 2,              // These values need to be in
	                     11,             // a logical sequence.
	                     3,
	     				 5,
	     				 6,
	     				 7,
	     				 12,
	     				 4,
	     				 9,
	     				 8         
	                    };

	 /**
	  * Valid i runs from 0 to 9; any other value throws ArrayIndexOutOfBoundsException.
	  */
	 public static int inLogicalOrder(int i) {
		 return STATE_INT_ARRAY_LOGICAL[i];
	 }

	/**
	 * Returns the index of state in STATE_INT_ARRAY_LOGICAL, for example 12 gives 6; it must be
	 * updated whenever that array is reordered.
	 */
	public static int asLogicalOrdinal(int state) {
		switch (state) {
		case 7:
			return 5;
		case 4:
			return 7;
		case 12:
			return 6;
		case 5:
			return 3;
		case 9:
			return 8;
		case 3:
			return 2;
		case 2:
			return 0;
		case 11:
			return 1;
		case 6:
			return 4;
		case 8:
			return 9;
		default:
			throw new UnsupportedOperationException("The process state " + state
					+ " can not be mapped to a string.");
		}
	
	}
}
