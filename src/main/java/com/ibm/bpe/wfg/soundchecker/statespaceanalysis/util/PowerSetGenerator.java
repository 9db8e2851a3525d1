package com.ibm.bpe.wfg.soundchecker.statespaceanalysis.util;

import java.util.ArrayList;
import java.util.List;

public class PowerSetGenerator {
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2009, 2010.\n\n";

	/**
	 * 
	 * @param <T>
	 * @param set
	 * @return all but the empty set
	 */
	public  static <T> ArrayList<ArrayList<T>>  powersetWithoutEmpty(List<T> set) {
	    // For an empty list this returns an empty result, since the only subset is the empty one.
	    return powerset(set, 1);
	}
	
	/**
	 * Builds the subsets of the given list, each one selected by the bits of a counter.
	 * 
	 * @param <T>
	 * @param set
	 * @param min  min=0 includes the null set
	 * @return the subsets whose bit mask is at least min
	 */
	public  static <T> ArrayList<ArrayList<T>> powerset(List<T> set, int min) {
		// 2^n subsets; bit j of the counter i picks element j. For three elements, i=5 (binary
		// 101) yields {set[0], set[2]}.
		int powersetSize = (int) Math.pow(2, set.size());
		ArrayList<ArrayList<T>> powerset = new ArrayList<ArrayList<T>>(powersetSize);
	    // Starting at min skips the masks below it, so min=1 leaves out only the empty set (mask
	    // 0).
	    for(int i=min; i<powersetSize; i++){
	        ArrayList<T> newSet = new ArrayList<T>();
	        int mask = 1;
	        for(int j=0;j<set.size();j++){
	            int result = i&mask;
	            if(result>0){
	                newSet.add(set.get(j));
	            }
	            // The mask is an int shifted once per element, so lists longer than 31 elements do
	            // not yield correct subsets.
	            mask=mask<<1;
	        }
	        powerset.add(newSet);
	    }
	    return powerset;

	}
}
