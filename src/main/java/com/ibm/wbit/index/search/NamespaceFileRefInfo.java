/*
 * Records which namespaces a referencing file uses from one namespace file. Both files are
 * required at construction. addNamespace merges entries that share a namespace string, so
 * getNamespaces returns one NamespaceInfo per namespace, in the order each was first added.
 */
package com.ibm.wbit.index.search;

import com.ibm.wbit.index.internal.ErrorUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.eclipse.core.resources.IFile;

public class NamespaceFileRefInfo 
{
	private static final String copyright =
	    "Licensed Material - Property of IBM" +
	    " " +
	    " 5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved." +
	    " " +
	    "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
	    "restricted by GSA ADP Schedule Contract with IBM Corp." +
	    "".intern ();	

	
	private IFile fNamespaceFile;
	
	private IFile fReferencingFile;
	
	private List fNamespaces;
	
	public NamespaceFileRefInfo( IFile referencingFile, IFile namespaceFile )
	{
		super();
		
		ErrorUtils.assertNotNull( referencingFile, "referencingFile" );
		
		ErrorUtils.assertNotNull( namespaceFile, "namespaceFile" );
		
		this.fNamespaceFile = namespaceFile;
		
		this.fReferencingFile = referencingFile;
		
		fNamespaces = new ArrayList();
	}
	
	/**
	 * The loop stops at the first entry with an equal namespace. If that entry already has
	 * properties, the incoming properties are added into that same Properties object, so any other
	 * holder of it sees the change. Otherwise the incoming NamespaceInfo takes the entry's place.
	 */
	public void addNamespace( NamespaceInfo namespaceInfo )
	{
		ErrorUtils.assertNotNull( namespaceInfo, "namespaceInfo" );
		
		boolean handled = false;
		
		for ( ListIterator nit = fNamespaces.listIterator(); ! handled && nit.hasNext(); )
		{
			NamespaceInfo nInfo = ( NamespaceInfo )nit.next();
			
			if ( nInfo.getNamespace().equals( namespaceInfo.getNamespace() ) )
			{
				// A stored NamespaceInfo may have null properties; it then takes the incoming
				// entry and its properties in the same list position.
				if ( nInfo.getProperties() == null )
				{
					nit.set( namespaceInfo );
				}
				else
				{
					nInfo.getProperties().addProperties( namespaceInfo.getProperties() );
				}
				
				handled = true;
			}
		}
		
		if ( ! handled )
		{
			fNamespaces.add( namespaceInfo );
		}
	}
	
	public IFile getReferencingFile()
	{
		return this.fReferencingFile;
	}
	
	public IFile getNamespaceFile()
	{
		return this.fNamespaceFile;
	}
	
	/**
	 * Returns a new array each call, but its elements are the same NamespaceInfo objects held in
	 * the list.
	 */
	public NamespaceInfo[] getNamespaces()
	{
		NamespaceInfo[] namespaces = 
			( NamespaceInfo[] )fNamespaces.toArray( new NamespaceInfo[ fNamespaces.size() ] );
		
		return namespaces;
	}
}
