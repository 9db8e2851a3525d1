/*
 * Wraps a Lucene Directory as an IIndexHandle so that index stores can be passed around and
 * compared by the directory they point to; validity is checked by asking the shared LuceneAdapter
 * whether an index exists for this handle.
 */
package com.ibm.wbit.index.lucene.internal;

import com.ibm.wbit.index.internal.IIndexHandle;

import org.apache.lucene.store.Directory;

/**
 * A class that stores a handle to an index.
 * This class is a thin wrapper around an <code>org.apache.lucene.store.Directory</code> object.
 */
public class LuceneIndexHandle implements IIndexHandle {
    
    /*** Static Constants --------------------------------------------------- */
	
    private static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with Example Vendor.".intern();
    
    /*** Member Variables --------------------------------------------------- */
    
    private Directory fDirectory = null;
    
    /*** Constructors ------------------------------------------------------- */
    
    public LuceneIndexHandle(Directory directory) {
        fDirectory = directory;
    }
    
    /*** IIndexHandle Methods ----------------------------------------------- */
    
    public boolean isValid() {
        // Does not inspect the directory itself; the answer comes from the adapter singleton on
        // each call.
        return LuceneAdapter.getLuceneAdapter().doesIndexExist(this);
    }
    
    public Object getValue() {
        return fDirectory;
    }
    
    public boolean equals(Object otherObject) { 
        boolean isEqual = false;
        
        if (otherObject instanceof IIndexHandle) {
            IIndexHandle otherHandle = (IIndexHandle) otherObject;
            // Any IIndexHandle implementation is accepted, so two handles are equal when their
            // wrapped values are equal, whatever the handle class.
            if (this.getValue().equals(otherHandle.getValue())) {
                isEqual = true;
            }
        }
        
        return isEqual;
    } 
    
    public int hashCode() {
        // Hashes the wrapped directory to match equals; both require a non-null directory.
        return this.getValue().hashCode();
    }
}
