package com.ibm.wbit.index.internal;

import com.ibm.wbit.index.logging.internal.LoggingUtils;
import com.ibm.wbit.index.logging.internal.MessageUtils;
import com.ibm.wbit.index.lucene.internal.LuceneAdapter;
import com.ibm.wbit.index.lucene.internal.LuceneIndexHandle;
import com.ibm.wbit.index.lucene.internal.LuceneIndexStore;

import org.eclipse.core.runtime.IPath;

/**
 * Provide methods to create instances of {@link IIndexStore}.
 */
public class IndexStoreFactory 
{
	private static final String copyright = 
		"Licensed Material - Property of IBM "+" 5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users " +
	"Restricted Rights - Use, duplication or disclosure ".intern() + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();

	/**
	 * Create an in-memory Lucene index.
	 * 
	 * @return index store for an in-memory Lucene index
	 * @throws Exception
	 * If there is a problem creating the in-memory Lucene index.
	 */
	public static IIndexStore createLuceneInMemoryIndex()
	throws Exception
	{
		IIndexStore index = null;
		try {
			// VirtualMachineError is rethrown before the generic catch so that errors such as
			// OutOfMemoryError never reach the listeners.
			index = LuceneIndexStore.createInMemoryIndex();
		}
		catch(VirtualMachineError err) {
			throw err;
		}
		catch(Exception e) {
			String exMsg = MessageUtils.getMessageText("%wbit.index.createIndex_EXC_"); //$NON-NLS-1$
			LoggingUtils.logException(IndexStoreFactory.class, "createLuceneInMemoryIndex", 8, exMsg, e); //$NON-NLS-1$
			
			/*
			 * Give the index error listeners a chance to handle the error.
			 */
			if(!IndexErrorListenerManager.getListenerManager().notifyListenersOfUpdateError(e))
			{
				// No listener handled the error, so rethrow it.
				throw e;
			}
		}
		
		return index;
	}
	
	/**
	 * Create an on-disk Lucene index.
	 * 
	 * @param path
	 * The path to the directory in which the on-disk index will be created. 
	 * Must not be <code>null</code>.
	 * @param create
	 * If <code>true</code>, always create the new index.  
	 * If <code>false</code>, only create the new index if none exists.
	 * @return instance of <code>IIndexStore</code> for a Lucene index 
	 * @throws Exception
	 * If there is a problem creating the on disk index at <code>path</code>.
	 */
	public static IIndexStore createLuceneOnDiskIndex(IPath path, boolean create)
	throws Exception
	{
		IIndexStore index = null;

		try {
			// true always builds a new index at path; false reuses an index that already exists
			// there.
			if(create==true)
			{
				index = LuceneIndexStore.createOnDiskIndex(path);
			}
			else
			{
				index = LuceneIndexStore.createOnDiskIndexIfNecessary(path);
			}
		}
		catch(VirtualMachineError err) {
			throw err;
		}
		catch(Exception e) {
			String exMsg = MessageUtils.getMessageText("%wbit.index.createIndex_EXC_"); //$NON-NLS-1$
			LoggingUtils.logException(IndexStoreFactory.class, "createLuceneOnDiskIndex", 8, exMsg, e); //$NON-NLS-1$
			
			/*
			 * Give the index error listeners a chance to handle the error.
			 */
			if(!IndexErrorListenerManager.getListenerManager().notifyListenersOfUpdateError(e))
			{
				// No listener handled the error, so rethrow it.
				throw e;
			}
		}
		
		return index;
	}
	
	/**
	 * Create an index store from a Lucene index.
	 * 
	 * @param indexHandle
	 * The handle to the Lucene index.
	 * @return instance of <code>IIndexStore</code> for a Lucene index, or
	 * <code>null</code> if the handle is not a Lucene index handle
	 */
	public static IIndexStore createLuceneIndexFor(IIndexHandle indexHandle)
	{
		IIndexStore index = null;
		
		// Any other handle type, including null, yields null.
		if(indexHandle instanceof LuceneIndexHandle)
		{
			index = new LuceneIndexStore((LuceneIndexHandle) indexHandle);
		}
		
		return index;
	}
	
	/**
	 * Check the existence of an on-disk Lucene index.  
	 * 
	 * @param indexPath
	 * The path to the on-disk index.
	 * @return <code>true</code> only if an on-disk index exists at <code>indexPath</code>
	 */
	public static boolean doesLuceneIndexExistAt(IPath indexPath)
	{
		// indexPath must not be null; it is passed to the adapter as a string.
		return LuceneAdapter.getLuceneAdapter().doesOnDiskIndexExist(indexPath.toString());
	}
}
