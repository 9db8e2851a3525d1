package com.ibm.bpe.observer.ejb;

import java.util.Arrays;
import java.util.HashSet;

/**
 * This class represents a mechanism to define column dependencies between tables.
 * This class especially represents a shortcut to avoid unnecessary columns being loaded.
 * 
 * If a column has already been loaded another non necessary column can be held away.
 */
public class ColumnDeps implements DatabaseConstants, Cloneable{

	public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2006.\n\n";
	private static final long serialVersionUID = 1L;
	
	/**
	 * The exclusion set is copied so that a clone can be extended without changing the original.
	 * The static deps table stays shared.
	 */
	public Object clone(){
		try{
			ColumnDeps c = (ColumnDeps) super.clone();
			c.notNeededCols = (HashSet) this.notNeededCols.clone();
			return c;
		}
		catch ( CloneNotSupportedException e) {
			// This cannot occur because the class implements Cloneable. It is rethrown unchecked
			// with the cause kept.
			UnsupportedOperationException u = new UnsupportedOperationException();
			u.initCause(e);
			throw u;
		}
	}
	
	// per column: the set of columns that are not needed once that column is loaded
	private static HashSet [] deps = new HashSet[COL_TO_TABLE.length];
    static{
        // There is one slot per COL_TO_TABLE entry. A null slot means loading that column excludes
        // nothing else.
        java.util.Arrays.fill(deps, null);
        deps[7] = new HashSet();
        deps[11] = new HashSet();
        deps[21] = new HashSet();
        
        deps[7].add(new Integer(0));
        deps[7].add(new Integer(2));
        deps[7].add(new Integer(3));
        deps[7].add(new Integer(27));
        deps[7].add(new Integer(4));
        deps[7].add(new Integer(5));
        deps[7].add(new Integer(8));
        deps[7].add(new Integer(11));
        deps[7].add(new Integer(12));
        deps[11].add(new Integer(12));
        deps[7].add(new Integer(13));
        deps[11].add(new Integer(13));
        deps[7].add(new Integer(14));
        deps[11].add(new Integer(14));
        deps[7].add(new Integer(25));
        deps[11].add(new Integer(25));
        deps[7].add(new Integer(16));
        deps[11].add(new Integer(16));
        deps[7].add(new Integer(26));
        deps[11].add(new Integer(26));
        deps[7].add(new Integer(17));
        deps[11].add(new Integer(17));
        deps[7].add(new Integer(19));
        deps[11].add(new Integer(19));
        deps[21].add(new Integer(19));
        deps[7].add(new Integer(20));
        deps[11].add(new Integer(20));
        deps[7].add(new Integer(21));
        deps[11].add(new Integer(21));
        deps[7].add(new Integer(23));
        deps[11].add(new Integer(23));
        deps[21].add(new Integer(23));
    }
    
    
	/**
	 * Adds every column that this column makes unnecessary. Repeated calls accumulate, and a
	 * column with a null slot adds nothing.
	 */
	void buildNotNeededColSet(int column){
	    if(deps[column] != null){	
	    	notNeededCols.addAll(deps[column]);
	    }
	}
	
	/**
	 * Mark only one column as not needed.
	 * @param column see DatabaseConstants
	 */
	void excludeSingleColumn(int column){
	    notNeededCols.add(new Integer(column));
	}
	
	/**
	 * This method indicates a particular column is needed. See DatabaseConstants.
	 */
	boolean columnNeeded(int column){
		// A column whose COL_TO_TABLE entry is 2 or 3 is never reported as needed, whatever the
		// exclusion set holds.
		if (COL_TO_TABLE[column] == 3 || 
				COL_TO_TABLE[column] == 2 ){
			return false;
		}
		else{
			return  ! notNeededCols.contains(new Integer(column));
		}
	}
	
	private HashSet notNeededCols = new HashSet();

}
