package com.ibm.wbit.index.search;

import com.ibm.wbit.index.internal.ErrorUtils;

import org.eclipse.core.resources.IFile;

/**
 * This class represents a snap shot of the difference in the state of a given IFile stored in the index.
 * fPrevEntry represents the previous state of the file, fNewEntry represents the current state of the
 * file. If fPrevEntry is complete and fNewEntry is null then the file has been completely removed from
 * the index. If fPrevEntry is null and fNewEntry has the field representing the file present, then the 
 * file has added to the index. If both fPrevEntry and fNewEntry and both have separate lists of fields representing
 * the file, then the file has changed within the index. 
 *
 */
public class IndexEntryChange {
	
	private static final String copyright =
	    "Licensed Material - Property of IBM" +
	    " " +
	    " 5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved." +
	    " " +
	    "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
	    "restricted by GSA ADP Schedule Contract with IBM Corp." +
	    "".intern ();	
	/*
	 * Previous state of the file object 
	 */
	private IndexEntryInfo fPrevEntry = null;
	
	/*
	 * New state of the file object
	 */
	private IndexEntryInfo fNewEntry = null;
	
	/*
	 * The IFile to which these changes apply
	 */
	private IFile fFile = null;
	
	/**
	 * IndexEntryChange constructor. The newEntry and the previousEntry must have equal IFile(s) associated with
	 * them or an IllegalArgumentException is thrown. 
	 * @param newEntry
	 * @param previousEntry
	 */
	public IndexEntryChange (IndexEntryInfo newEntry, IndexEntryInfo previousEntry) {
		
		
		// The call name implies at least one entry must be given; a null entry on one side marks
		// an add or a remove.
		ErrorUtils.assertBothNotNull( newEntry, "newEntry", previousEntry, "previousEntry" );
		
		IFile newFile = null;

        if ( newEntry != null ) {

        	newFile = newEntry.getFile();
        	this.fFile = newFile;
        }

        IFile prevFile = null;

        // When both entries are given the previous entry's file wins, but the checks below require
        // the two files to be equal anyway.
        if ( previousEntry != null ) {

        	prevFile = previousEntry.getFile();
        	this.fFile = prevFile;
        }

        // test for equality only when neither entry is null
        if ( newEntry != null && previousEntry != null ) {

            // A null new file is accepted only when the previous file is also null.
            if ( newFile == null && prevFile != null ) {
                 throw new IllegalArgumentException( "newEntry.getFile() == null" );
            }

            if ( newFile != null && ! newFile.equals( prevFile ) ) {
                 throw new IllegalArgumentException( "! newEntry.getFile().equals( previousEntry.getFile() )" );
            }
        }

        // finish
        this.fNewEntry = newEntry;
        this.fPrevEntry = previousEntry;
	}
	
	/**
	 * Gets the IFile to which the changes apply
	 * @return
	 */
	public IFile getFile () {
		
		return fFile;
	}
	
	/**
	 * Gets the IndexEntryInfo which represents the current state of the file in the index
	 * @return
	 */
	public IndexEntryInfo getNewEntry () {
		
		return fNewEntry;
	}
	
	/**
	 * Gets the IndexEntryInfo which represents the previous state of the file in the index
	 * @return
	 */
	public IndexEntryInfo getPreviousEntry () {
		
		return fPrevEntry;
	}
}
