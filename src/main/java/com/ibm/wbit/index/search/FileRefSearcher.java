/*
 * Builds an in-memory list of file references from the index and answers "which files does X
 * reference" and "which files reference X" by scanning that list. initialize pauses the symbolic
 * strings clean-up job, asks an IndexSearcher for every entry with a file refs field, and turns
 * each token of that field into one LazyFileRefInfo tied to its source file. Both find methods
 * only read the array that initialize built, so call initialize first. Call reset afterwards to
 * empty the array and let the clean-up job run again.
 */
package com.ibm.wbit.index.search;

import com.ibm.wbit.index.internal.ErrorUtils;
import com.ibm.wbit.index.jobs.internal.CleanUpSymbolicStringsJob;
import com.ibm.wbit.index.search.filter.ISearchFilter;
import com.ibm.wbit.index.search.internal.LazyFileRefInfo;
import com.ibm.wbit.index.search.token.FileRefToken;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;

public class FileRefSearcher 
{
	private static final String copyright = 
		"Licensed Material - Property of IBM" + 
	    " " + 
		" 5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved." + 
	    " " + 
		"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + 
	    "restricted by GSA ADP Schedule Contract with IBM Corp." + 
	    "".intern();
		
	private static final boolean DIAGNOSTICS = false;
	
	/**
	 * One element per (source file, file ref token) pair. It is empty until initialize runs and is
	 * emptied again by reset.
	 */
	private LazyFileRefInfo[] fAllFileRefs;
	
	public FileRefSearcher()
	{
		super();
		
		fAllFileRefs = new LazyFileRefInfo[ 0 ]; // init as empty
	}
	
	// "init" the file refs.
	// this impl is NOT lazy; it pulls apart all the data when called.
	public void initialize( ISearchFilter searchFilter, IProgressMonitor mon ) throws InterruptedException
	{
		long start = System.currentTimeMillis();
		
		// halt execution of the symbolic strings clean up job while the index searcher is running
		CleanUpSymbolicStringsJob.haltExecution();
		
		IndexSearcher indexer = new IndexSearcher();
		
		// get ALL file refs
		IndexEntryInfo[] infos = 
			indexer.findEntriesWithFieldValue( 
					IIndexSearch.FILE_REFS_FIELD, 
					IIndexSearch.WILDCARD_STRING,
					searchFilter,
					mon );
		
		// convert the returned entries into lazy file ref infos
		List pairs = new ArrayList();
		
		int len = infos.length;
		
		for ( int ii = 0; ii < len; ii++ )
		{
			IndexEntryInfo info = infos[ ii ];
			
			IFile sourceFile = info.getFile();
			
			// Assumes every returned entry carries FILE_REFS_FIELD, since getField returns null
			// when the field is absent.
			Field namespaceRefs = info.getField( IIndexSearch.FILE_REFS_FIELD );
			
			String[] namespaceRefsValues = namespaceRefs.value;
			
			// Each token becomes its own pair, so an entry whose field holds three values adds
			// three LazyFileRefInfo objects sharing one source file.
			for ( int jj = 0; jj < namespaceRefsValues.length; jj++ )
			{
				String token = namespaceRefsValues[ jj ];
				
				FileRefToken elemToken = new FileRefToken( token );
				
				pairs.add( new LazyFileRefInfo( sourceFile, elemToken ) );
			}
			
			// Clears each consumed slot so the array stops holding the processed entries while the
			// loop goes on.
			infos[ ii ] = null;
		}
		
		infos = null;
		indexer = null;
		
		// finish
		fAllFileRefs = ( LazyFileRefInfo[] )pairs.toArray( new LazyFileRefInfo[ pairs.size() ] );
		
		searchFilter = null;
		
		pairs = null;
		
        if ( DIAGNOSTICS )
        {
        	long end = System.currentTimeMillis();
            System.out.println( "FileRefSearcher.initialize(): time = " + ( end - start ) + " msec" );
        }
	}
	
	/**
	 * Must follow initialize, because only this call lets the clean-up job run again. Once it
	 * returns, findFileReferencesFrom returns null and findFileReferencesTo returns an empty
	 * array.
	 */
	public void reset()
	{
		fAllFileRefs = new LazyFileRefInfo[ 0 ];
		
		// allow execution of the symbolic strings clean up job now that searching has completed
		CleanUpSymbolicStringsJob.allowExecution();
	}
	
	/**
	 * Scans every pair and keeps those whose source file equals referencingFile. All matches go
	 * into one FileRefInfo, with targets in array order. For example, two pairs from the same file
	 * give one result with two referenced files. Returns null when nothing matches.
	 */
	public FileRefInfo findFileReferencesFrom( IFile referencingFile )
	{
		ErrorUtils.assertNotNull( referencingFile, "referencingFile" );
		
		long start = System.currentTimeMillis();
		
		FileRefInfo result = null;
		
		// Reads the field once, so the whole scan runs over a single array even if reset replaces
		// the field meanwhile.
		LazyFileRefInfo[] allNamespaceRefs = fAllFileRefs;
		
		for ( int ii = 0, len = allNamespaceRefs.length; ii < len; ii++ )
		{
			LazyFileRefInfo namespaceRef = allNamespaceRefs[ ii ];
			
			IFile candidateFile = namespaceRef.getSourceFile();
			
			if ( ! referencingFile.equals( candidateFile ) )
			{
				continue;
			}
		
			if ( result == null )
			{
				result = new FileRefInfo( candidateFile );
			}
			
			result.addReferencedFile( 
					new FileInfo( namespaceRef.getTargetFile(), namespaceRef.getProperties() ) );
		}
		
		if ( DIAGNOSTICS )
		{
			long end = System.currentTimeMillis();
			
			int count = result == null ? 0 : result.getReferencedFiles().length;
			
			String str = " references from ";
			
			if ( count == 1 )
			{
				str = " reference from ";
			}
			
			System.out.println( "FileRefSearcher.findFileRefsFrom(): " + ( end - start ) + " msec for " + count + str + referencingFile.getFullPath().toString() );
		}
		
		return result;
	}
	
	/**
	 * Unlike findFileReferencesFrom, this builds a separate FileRefInfo for each matching pair. A
	 * source that refers to fFile through two tokens therefore shows up twice. The result is never
	 * null and is empty when nothing matches.
	 */
	public FileRefInfo[] findFileReferencesTo( IFile fFile )
	{
		ErrorUtils.assertNotNull( fFile, "referencedFile" );
		
		long start = System.currentTimeMillis();
		
		List withMatchingRef = new ArrayList();
		
		for ( LazyFileRefInfo namespaceRef : fAllFileRefs )
		{
			boolean isMatch = namespaceRef.doesFileMatch( fFile, false );
			
			if ( ! isMatch )
			{
				continue;
			}
			
			FileRefInfo resultForFile = 
				new FileRefInfo( namespaceRef.getSourceFile() );
		
			resultForFile.addReferencedFile( 
					new FileInfo( namespaceRef.getTargetFile(), namespaceRef.getProperties() ) );
			
			withMatchingRef.add( resultForFile );
		}
		
		if ( DIAGNOSTICS )
		{
			long end = System.currentTimeMillis();
			
			int count = withMatchingRef.size();
			
			String str = " references to ";
			
			if ( count == 1 )
			{
				str = " reference to ";
			}
			
			System.out.println( "FileRefSearcher.findFileRefsTo(): " + ( end - start ) + " msec for " + count + str + fFile.getFullPath().toString() );
		}
		
		return ( FileRefInfo[] )withMatchingRef.toArray( new FileRefInfo[ withMatchingRef.size() ] );
	}
}
