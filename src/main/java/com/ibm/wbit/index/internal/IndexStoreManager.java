package com.ibm.wbit.index.internal;

import com.ibm.wbit.index.jobs.internal.CleanUpSymbolicStringsJob;
import com.ibm.wbit.index.jobs.internal.IndexJobStatus;
import com.ibm.wbit.index.logging.internal.LoggingUtils;
import com.ibm.wbit.index.logging.internal.MessageUtils;
import com.ibm.wbit.index.query.Query;
import com.ibm.wbit.index.search.NameValuePair;
import com.ibm.wbit.index.search.internal.IIndexEntryHitCollector;

import org.eclipse.core.runtime.IStatus;

/**
 * Utility class for working with <code>IIndexStore</code>s.
 * <p>
 * Index operations are wrapped with error logging and notification of the
 * index error listeners.
 */
public class IndexStoreManager 
{
	private static final String copyright = 
		"Licensed Material - Property of IBM "+" 5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users " +
	"Restricted Rights - Use, duplication or disclosure ".intern() + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();
	
	/*
	 * If <code>true</code>, search results will be written to the console.
	 */
	private static final boolean DIAGNOSTICS = false;

	/**
	 * Add an entry to the index.
	 * 
	 * @param indexStore
	 * The index to update.  Must not be <code>null</code>.
     * @param entryToAdd
	 * The index entry to be added to the index.  Must not be <code>null</code>.
	 * @param documentIdentifierField
	 * The name of the document field to be used to identify the entry.  Must 
	 * not be <code>null</code> or empty.
	 * @return the results of the update in the form of an <code>IStatus</code> 
	 * object.  Expected severity codes include:
	 * <ul>
	 * <li><code>IStatus.OK</code>, indicating the index entry was successfully added.  
	 * <li><code>IStatus.ERROR</code>, indicating an unexpected error occurred that
	 * no index error listener handled.
	 * </ul>
	 */
	public static IStatus addIndexEntry(IIndexStore indexStore, 
                                        IndexEntry entryToAdd, String documentIdentifierField)
    {
		ErrorUtils.assertNotNull( indexStore, "index"); //$NON-NLS-1$
		ErrorUtils.assertNotNull( entryToAdd, "indexEntry"); //$NON-NLS-1$
		ErrorUtils.assertStringHasValue( documentIdentifierField, "nameField"); //$NON-NLS-1$
		IStatus status = IndexJobStatus.OK_STATUS;
		
		// Keep the symbolic strings cleanup job from running during the update
	    CleanUpSymbolicStringsJob.haltExecution();

        // Read before the update so the failure message can name the entry too.
        String documentIdentifierValue = entryToAdd.getValue(documentIdentifierField);

		try {		
			indexStore.addIndexEntry(entryToAdd,documentIdentifierField);
			
            String msg;
            // An index-version entry marks initialization of a new index, so it is reported with a
            // different message.
            if(documentIdentifierField.equals("com.ibm.wbit.index.common.indexVersion")) //$NON-NLS-1$
            {
                // The index version field is the document being created; the index is being initialized.
                msg = MessageUtils.getMessageText("%wbit.index.indexInitialized_TEXT_"); //$NON-NLS-1$
            }
            else
            {
                // A non-infrastructure entry was added to the index.
                msg = MessageUtils.getMessageText("%wbit.index.entryCreated_TEXT_", documentIdentifierValue); //$NON-NLS-1$
            }
        
			// Status starts as the shared OK_STATUS and is replaced here only after a successful
			// add.
			status = new IndexJobStatus(IStatus.OK,  
										0, 
										msg,  
										null);
		} // adding an entry was successful
		
		catch (VirtualMachineError err) {
			// VM errors are never logged or passed to listeners; they propagate at once.
			throw err;
		}
		catch(Exception e) {
			String exMsg = null;
			
            // The failure message depends on which kind of entry was being written: version,
            // symbolic strings, or application data.
            if(documentIdentifierField.equals("com.ibm.wbit.index.common.indexVersion")) //$NON-NLS-1$
            {
                // Could not add index version # to an index that did not have one before.
                exMsg = MessageUtils.getMessageText("%wbit.index.addIndexVersion_EXC_");  //$NON-NLS-1$
            }
            else if(documentIdentifierField.equals("com.ibm.wbit.index.common.symbolicStrings")) //$NON-NLS-1$
            {
                // Could not update the symbolic strings.
                exMsg = MessageUtils.getMessageText("%wbit.index.updateSymbolicStrings_EXC_");   //$NON-NLS-1$
            }
            else
            {
                // Adding an application-specific index entry to the index.
                exMsg = MessageUtils.getMessageText("%wbit.index.addToIndex_EXC_", documentIdentifierValue); //$NON-NLS-1$
            }
            
			LoggingUtils.logException(IndexStoreManager.class, "addIndexEntry", 8, exMsg, e); //$NON-NLS-1$
			
			/*
			 * Give the index error listeners a chance to handle the error.
			 */
			if(IndexErrorListenerManager.getListenerManager().notifyListenersOfUpdateError(e))
			{
				// A listener handled the error
			}
			else
			{
				status = new IndexJobStatus(
                							IStatus.ERROR,
                							8,
                							exMsg, e);
			} // could not resolve the add error		
		} // generically catch all exceptions
		finally
		{
		    // The index update is complete so the Symbolic Strings job can be executed.
		   CleanUpSymbolicStringsJob.allowExecution();
		}
		
		return status;
	} // addIndexEntry(IIndexStore, IndexEntry, String)
	
	/**
	 * Add multiple entries to the index.
	 * 
     * @param indexStore
	 * The index to update.  Must not be <code>null</code>.
	 * @param entriesToAdd
	 * The index entries to be added to the index.  May be empty.  Must not 
	 * be <code>null</code>.
	 * @param documentIdentifierField
	 * The name of the document field to be used to identify the entry.  Must 
	 * not be <code>null</code> or empty.
	 * @return the results of the update in the form of an <code>IStatus</code> 
	 * object.  Expected severity codes include:
	 * <ul>
	 * <li><code>IStatus.OK</code>, indicating all index entries were successfully added.  
	 * <li><code>IStatus.ERROR</code>, indicating an unexpected error occurred that
	 * no index error listener handled.
	 * </ul>
	 */
	public static IStatus addIndexEntries(IIndexStore indexStore, 
                                          IndexEntry[] entriesToAdd, String documentIdentifierField)
    {
		ErrorUtils.assertNotNull( indexStore, "index"); //$NON-NLS-1$
		ErrorUtils.assertNotNull( entriesToAdd, "indexEntries"); //$NON-NLS-1$
		ErrorUtils.assertStringHasValue( documentIdentifierField, "nameField"); //$NON-NLS-1$
		IStatus status = IndexJobStatus.OK_STATUS;
		
		// Keep the symbolic strings cleanup job from running during the update
	    CleanUpSymbolicStringsJob.haltExecution();
	    
		try {		
			// An empty array skips the store call and returns the plain OK_STATUS, not an "entries
			// added" message.
			if(entriesToAdd.length>0)
			{
			    indexStore.addIndexEntries(entriesToAdd,documentIdentifierField);
			}
		} // adding the entries was successful
		
		catch (VirtualMachineError err) {
			throw err;
		}
		catch(Exception e) {
			
			String exMsg = null;

            if(documentIdentifierField.equals("com.ibm.wbit.index.common.indexVersion")) //$NON-NLS-1$
            {
                // Could not add index version # to an index that did not have one before.
                exMsg = MessageUtils.getMessageText("%wbit.index.addIndexVersion_EXC_");  //$NON-NLS-1$
            }
            else if(documentIdentifierField.equals("com.ibm.wbit.index.common.symbolicStrings")) //$NON-NLS-1$
            {
                // Could not update the symbolic strings.
                exMsg = MessageUtils.getMessageText("%wbit.index.updateSymbolicStrings_EXC_");  //$NON-NLS-1$
            }
            else
            {
                // Adding one or more application-specific index entries to the index.
                exMsg = MessageUtils.getMessageText("%wbit.index.addManyToIndex_EXC_"); //$NON-NLS-1$
            }
            
			LoggingUtils.logException(IndexStoreManager.class, "addIndexEntries", 8, exMsg, e); //$NON-NLS-1$
			
			/*
			 * Give the index error listeners a chance to handle the error.
			 */
			if(IndexErrorListenerManager.getListenerManager().notifyListenersOfUpdateError(e))
			{
				// A listener handled the error
			}
			else
			{
				status = new IndexJobStatus(
										    IStatus.ERROR,
										    8,
										    exMsg, e);
			} // could not resolve the add error
		} // generically catch all exceptions
		finally
		{
		    // The index update is complete so the Symbolic Strings job can be executed.
		    CleanUpSymbolicStringsJob.allowExecution();
		}
		
		return status;
	} // addIndexEntries(IIndexStore, IndexEntry[], String)
	
	/**
	 * Remove an entry from the index.
	 * 
	 * @param indexStore
	 * The index to update.  Must not be <code>null</code>.
	 * @param documentIdentifierField
	 * The name of the field in a document to use to identify an index entry for removal.  
	 * Must not be <code>null</code> or empty.
	 * @param documentIdentifierValue
	 * The value of the field in the index entry to be removed.  Must not be
	 * <code>null</code> or empty.
	 * @return the results of the update in the form of an <code>IStatus</code> 
	 * object.  Expected severity codes include:
	 * <ul>
	 * <li><code>IStatus.OK</code>, indicating the index entry was successfully removed.  
	 * <li><code>IStatus.ERROR</code>, indicating an unexpected error occurred that
	 * no index error listener handled.
	 * </ul>
	 */
	public static IStatus removeIndexEntry(IIndexStore indexStore, 
                                           String documentIdentifierField, String documentIdentifierValue)
    {
		ErrorUtils.assertNotNull( indexStore, "index"); //$NON-NLS-1$
		ErrorUtils.assertStringHasValue( documentIdentifierField, "nameField"); //$NON-NLS-1$
		ErrorUtils.assertStringHasValue( documentIdentifierValue, "nameValue"); //$NON-NLS-1$
		IStatus status = IndexJobStatus.OK_STATUS;
		
		// Keep the symbolic strings cleanup job from running during the update
	    CleanUpSymbolicStringsJob.haltExecution();
	    
		try {
		    indexStore.removeIndexEntry(documentIdentifierField,
			                           documentIdentifierValue);
			
			 String msg = MessageUtils.getMessageText("%wbit.index.entryRemoved_TEXT_", documentIdentifierValue); //$NON-NLS-1$
             status = new IndexJobStatus(IStatus.OK,  
										 0, 
										 msg,  
										 null);
		} // removing the entry was successful
		
		catch (VirtualMachineError err) {
			throw err;
		}
		catch(Exception e) {
			
		    String exMsg = MessageUtils.getMessageText("%wbit.index.removeFromIndex_EXC_", documentIdentifierValue); //$NON-NLS-1$
            
			LoggingUtils.logException(IndexStoreManager.class, "removeIndexEntry", 8, exMsg, e); //$NON-NLS-1$
			
			/*
			 * Give the index error listeners a chance to handle the error.
			 */
			if(IndexErrorListenerManager.getListenerManager().notifyListenersOfUpdateError(e))
			{
				// A listener handled the error
			}
			else
			{
				status = new IndexJobStatus(
										    IStatus.ERROR,
										    8,
										    exMsg, e);
			} // could not resolve the remove error
		} // generically catch all exceptions
		finally
		{
		    // The index update is complete so the Symbolic Strings job can be executed.
		    CleanUpSymbolicStringsJob.allowExecution();
		}
		
		return status;
	} // removeIndexEntry(IIndexStore, String, String)
	
	/**
	 * Remove multiple entries from the index.
	 * 
	 * @param indexStore
	 * The index to update.  Must not be <code>null</code>.
	 * @param documentIdentifiers
	 * The name-value pairs that identify the index entries to be removed.
	 * The identifying field in a document is the name and the identifying
	 * document field value is the value.  Must not be <code>null</code>.
	 * @return  the results of the update in the form of an <code>IStatus</code> 
	 * object.  Expected severity codes include:
	 * <ul>
	 * <li><code>IStatus.OK</code>, indicating all index entries were successfully removed.  
	 * <li><code>IStatus.ERROR</code>, indicating an unexpected error occurred that
	 * no index error listener handled.
	 * </ul>
	 */		
	public static IStatus removeIndexEntries(IIndexStore indexStore, 
                                             NameValuePair[] documentIdentifiers)
    {
		ErrorUtils.assertNotNull( indexStore, "index"); //$NON-NLS-1$
		ErrorUtils.assertNotNull( documentIdentifiers, "documentIdentifiers"); //$NON-NLS-1$
		IStatus status = IndexJobStatus.OK_STATUS;
		
		// Keep the symbolic strings cleanup job from running during the update
	    CleanUpSymbolicStringsJob.haltExecution();
	    
		try {
			// An empty array is a no-op that returns OK_STATUS.
			if(documentIdentifiers.length>0)
			{
                indexStore.removeIndexEntries(documentIdentifiers);
			}
		} // removing the entries was successful
		
		catch (VirtualMachineError err) {
			throw err;
		}
		catch(Exception e) {
			
		    String exMsg = MessageUtils.getMessageText("%wbit.index.removeManyFromIndex_EXC_"); //$NON-NLS-1$
            
			// Logs under the single-entry method name even though this is the batch removal.
			LoggingUtils.logException(IndexStoreManager.class, "removeIndexEntry", 8, exMsg, e); //$NON-NLS-1$
			
			/*
			 * Give the index error listeners a chance to handle the error.
			 */
			if(IndexErrorListenerManager.getListenerManager().notifyListenersOfUpdateError(e))
			{
				// A listener handled the error
			}
			else
			{
				status = new IndexJobStatus(
										    IStatus.ERROR,
										    8,
										    exMsg, e);
			} // could not resolve the remove error
		} // generically catch all exceptions
		finally
		{
		    // The index update is complete so the Symbolic Strings job can be executed.
		    CleanUpSymbolicStringsJob.allowExecution();
		}
		
		return status;
	} // removeIndexEntries(IIndexStore, NameValuePair[])
	
	/**
	 * Optimize an index.
	 * 
	 * @param indexStore
	 * The index to optimize.  Must not be <code>null</code>.
	 * @return the results of the optimization in the form of an <code>IStatus</code> 
	 * object.  Expected severity codes include:
	 * <ul>
	 * <li><code>IStatus.OK</code>, indicating the index was successfully optimized.  
	 * <li><code>IStatus.ERROR</code>, indicating an unexpected error occurred that
	 * no index error listener handled.
	 * </ul>
	 */
	public static IStatus optimizeIndex(IIndexStore indexStore)
	{
		// Unlike the update methods, optimization does not halt the cleanup job.
		ErrorUtils.assertNotNull( indexStore, "index"); //$NON-NLS-1$
		IStatus status = IndexJobStatus.OK_STATUS;
		
		try {
			indexStore.optimizeIndex();
			
            String msg = MessageUtils.getMessageText("%wbit.index.indexOptimized_TEXT_"); //$NON-NLS-1$
			status = new IndexJobStatus(IStatus.OK,  
									    0, 
									    msg,  
									    null);
		} // optimizing the index was successful
		
		catch (VirtualMachineError err) {
			throw err;
		}
		catch(Exception e) {
			
			String exMsg = MessageUtils.getMessageText("%wbit.index.optimizeIndex_EXC_"); //$NON-NLS-1$
			LoggingUtils.logException(IndexStoreManager.class, "optimizeIndex", 8, exMsg, e); //$NON-NLS-1$
			
			/*
			 * Give the index error listeners a chance to handle the error.
			 */
			if(IndexErrorListenerManager.getListenerManager().notifyListenersOfUpdateError(e))
			{
				// A listener handled the error
			}
			else
			{
				status = new IndexJobStatus(
										    IStatus.ERROR,
										    8,
										    exMsg, e);
			} // could not resolve the optimize error
		} // generically catch all exceptions
		
		return status;
	} // optimizeIndex(IIndexStore)
	
	/**
	 * Update a target index by initializing it from a source index.
	 * 
     * @param indexTarget
	 * The index to update.  Must not be <code>null</code>.
	 * @param indexSource
	 * The index containing the documents to copy to the target index.  Must not be 
	 * <code>null</code>
	 * @return the results of the update in the form of an <code>IStatus</code> 
	 * object.  Expected severity codes include:
	 * <ul>
	 * <li><code>IStatus.OK</code>, indicating the target index was successfully updated.  
	 * <li><code>IStatus.ERROR</code>, indicating an unexpected error occurred that
	 * no index error listener handled.
	 * </ul>
	 */
	public static IStatus initializeIndexFrom(IIndexStore indexTarget, IIndexStore indexSource)
	{
		ErrorUtils.assertNotNull( indexTarget, "targetIndex" ); //$NON-NLS-1$
		ErrorUtils.assertNotNull( indexSource, "sourceIndex" ); //$NON-NLS-1$
		IStatus status = IndexJobStatus.OK_STATUS;
		
		try {			
			// Does not halt the cleanup job either; on failure the log uses level 4 while the
			// status keeps severity 8.
			indexTarget.initializeFrom(indexSource);
			
			// If this method runs without error, the target index was generated.
            String msg = MessageUtils.getMessageText("%wbit.index.indexCopied_TEXT_"); //$NON-NLS-1$
			status = new IndexJobStatus(IStatus.OK,  
									    0, 
									    msg,  
									    null);
		} // copying the index was successful
		
		catch (VirtualMachineError err) {
			throw err;
		}
		catch(Exception e) {
			
			String exMsg = MessageUtils.getMessageText("%wbit.index.copyIndex_EXC_"); //$NON-NLS-1$
			LoggingUtils.logException(IndexStoreManager.class, "initializeIndexFrom", 4, exMsg, e); //$NON-NLS-1$
			
			/*
			 * Give the index error listeners a chance to handle the error.
			 */
			if(IndexErrorListenerManager.getListenerManager().notifyListenersOfUpdateError(e))
			{
				// A listener handled the error
			}
			else
			{
				status = new IndexJobStatus(
										    IStatus.ERROR,
										    8,
										    exMsg, e);
			} // could not resolve the copy error
		} // generically catch all exceptions
		
		return status;
	} // initializeIndexFrom(IIndexStore, IIndexStore)

	/**
	 * Given a Query, search a document index and process the matches via an IIndexEntryHitCollector. 
	 * <p>
	 * The <code>hitCollector</code> is always notified if an error occurs
	 * while searching the index.
	 * 
	 * @param indexStore
	 * The index to use.  
	 * @param query
	 * The query to match against the index.  
	 * @param hitCollector
	 * The hit collector into which the matches will be recorded.
	 * @return OK status if the search is successful, or <code>IStatus.ERROR</code>
	 * if an unexpected error occurred that no index error listener handled.
	 */
	public static IStatus searchIndex(IIndexStore indexStore,
                                      Query query, IIndexEntryHitCollector hitCollector)
    {
		ErrorUtils.assertNotNull( indexStore, "index"); //$NON-NLS-1$
		ErrorUtils.assertNotNull( query, "query"); //$NON-NLS-1$
		ErrorUtils.assertNotNull( hitCollector, "hitCollector"); //$NON-NLS-1$
		IStatus status = IndexJobStatus.OK_STATUS;
		
		IndexEntry[] searchResults = null;
		
		try {
			searchResults = indexStore.searchIndex(query);
			// If it ran without error, searching the index succeeded.
			
			String msg = MessageUtils.getMessageText("%wbit.index.indexSearched_TEXT_", query.toString()); //$NON-NLS-1$
			status = new IndexJobStatus(IStatus.OK,  
						0,
						msg,  
						null);
		} // searching the index was successful
		catch (VirtualMachineError err) {
			throw err;
		}
		catch(Exception e) {
			// The collector hears about the error before it is logged or passed to listeners,
			// whether or not a listener later handles it.
			hitCollector.processError(e);
			String exMsg = MessageUtils.getMessageText("%wbit.index.searchIndex_EXC_"); //$NON-NLS-1$
			// Next log an error message.
			LoggingUtils.logException(IndexStoreManager.class, "searchIndex", 8, exMsg, e); //$NON-NLS-1$
			
			/*
			 * Give the index error listeners a chance to handle the error.
			 */
			if(IndexErrorListenerManager.getListenerManager().notifyListenersOfSearchError(e))
			{
				// A listener handled the error
			}
			else
			{
				// Could not resolve the error.  Leave the search status as an error.
				status = new IndexJobStatus(
										    IStatus.ERROR,
										    8,
										    exMsg, e);
			} // could not resolve the search error
		} // generically catch all exceptions
		
		// After a failed search the results stay null, so no begin, match or noMatchFound calls
		// are made; the collector gets processError only.
		if( searchResults != null ) {
			reportMatches( hitCollector, searchResults, query.toString() );
		}
		
		return status;

	} // searchIndex(IIndexStore, Query, IIndexEntryHitCollector)
	
	/**
	 * Calls begin, processMatch for each entry in order, then end, or only noMatchFound when there
	 * are no entries. Collector exceptions are logged and swallowed, so they never change the
	 * search status.
	 */
	private static void reportMatches(IIndexEntryHitCollector hitCollector,
                                      IndexEntry[] entries, String query)
    {
		// Prepare message format arguments.
		int numMatches = 0;
		if( entries != null ) {
			numMatches = entries.length;
		}
		
		if( DIAGNOSTICS ) {
		    String msgFormat = "matches"; //$NON-NLS-1$
		    if( numMatches == 1 ) {
		    	// Must print grammatically correct message
			    msgFormat = "match"; //$NON-NLS-1$
		    }
		    System.out.println( "IndexStoreManager.reportMatches(): " + //$NON-NLS-1$
		    					numMatches + " " + msgFormat + " found for " + query ); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		// Tracks which collector call is running, for the error message
		String operation = null;
		try {			
			// A failure part-way through processMatch stops the loop, and end is never called.
			if( numMatches != 0) {
				operation = ".begin()"; //$NON-NLS-1$
				hitCollector.begin();
				operation = ".processMatch()"; //$NON-NLS-1$
				for( int i = 0 ; i < numMatches ; i++ )
				{
					hitCollector.processMatch(entries[i] );
				}
				operation = ".end()"; //$NON-NLS-1$
				hitCollector.end();
			} // query was satisfied
			else {
				operation = ".noMatchFound()"; //$NON-NLS-1$
				hitCollector.noMatchFound();
			} // query was not satisfied
		}
		catch ( Exception e ) {
			// The exception was caused by the hit collector.
			String exMessage = 
				MessageUtils.getMessageText("%wbit.index.hitCollector_EXC_",  //$NON-NLS-1$
                new StringBuffer().append(hitCollector.getClass().getName()).append(operation).toString());
			LoggingUtils.logException(IndexStoreManager.class,
					"reportMatches", 4, exMessage, e); //$NON-NLS-1$
		}
	} // reportMatches
   
} // IndexStoreManager
