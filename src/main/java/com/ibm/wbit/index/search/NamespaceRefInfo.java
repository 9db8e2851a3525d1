package com.ibm.wbit.index.search;

import com.ibm.wbit.index.internal.ErrorUtils;
import com.ibm.wbit.index.util.Properties;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.core.resources.IFile;

/**
 * This class represents the reference from a file to a namespace.
 * <br><br>
 * NOTE: This API is allowed get called more than once for the same namespace and file.
 * 
 */
public class NamespaceRefInfo {
	
	private static final String copyright =  //$NON-NLS-1$
	    "Licensed Material - Property of IBM" +    //$NON-NLS-1$
	    " " +    //$NON-NLS-1$
	    " 5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved." +    //$NON-NLS-1$
	    " " +    //$NON-NLS-1$
	    "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +    //$NON-NLS-1$
	    "restricted by GSA ADP Schedule Contract with IBM Corp." +    //$NON-NLS-1$
	    "".intern ();	    //$NON-NLS-1$

	/*
	 * The source file 
	 */
	private IFile fSourceFile;
	
	/*
	 * The namespaces and mime data belonging to those namespaces
	 */
	private Map fNamespacesData;
	
	/**
	 * Constructor 
	 * @param sourceFile
	 */
	public NamespaceRefInfo( IFile sourceFile ) {
		
		super();
		
		// The check label says referencingFile, matching getReferencingFile rather than the
		// parameter name.
		ErrorUtils.assertNotNull( sourceFile, "referencingFile" );  //$NON-NLS-1$
		
		this.fSourceFile = sourceFile;
		
		fNamespacesData = new HashMap();
	}
	
	/**
	 * This method gets called when a new namespaceInfo reference needs to be added to this file ref.
	 * i.e. we are encountering yet another type=namespace value in a file refs field of an index
	 * info file.
	 * 
	 * @param namespaceMimeInfo
	 */
	public void addReferencedNamespace( NamespaceMimeInfo namespaceMimeInfo ) {
		
		if ( null != namespaceMimeInfo ) { 
			
			String namespace = namespaceMimeInfo.getNamespace();
			
			NamespaceMimeInfo existingNamespaceMimeInfo = 
				(NamespaceMimeInfo) this.fNamespacesData.get( namespace );
			
			if ( null == existingNamespaceMimeInfo ) {
				
				// simple case -- we do not yet have mimetype/property data for this particular namespace
				this.fNamespacesData.put( 
						namespace, // == namespaceMimeInfo.getNamespace(),  
						namespaceMimeInfo );
				
			} else { 
				
				// we have seen this namespace before.  merge the new data with the existing
				// data and return
				
				String newMimeType = namespaceMimeInfo.getMimeType();
				
				Properties newProperties = namespaceMimeInfo.getProperties();
				
				String existingMimeType = existingNamespaceMimeInfo.getMimeType();
				
				Properties existingProperties = existingNamespaceMimeInfo.getProperties();
				
				// add in the mime type if it is not null
				if ( null != newMimeType && newMimeType.length() > 0 ) {
					
					// When the existing entry has no properties, the new properties are
					// used for the merged entry.
					if ( null != existingProperties ) {
						existingProperties.addProperties( newProperties );
					} else {
						existingProperties = newProperties;
					}
					
					NamespaceMimeInfo mergedNamespaceMimeInfo = 
						new NamespaceMimeInfo( namespace, newMimeType, existingProperties );
					
					this.fNamespacesData.put( 
							namespace,
							mergedNamespaceMimeInfo );

				} else {
					
					// new mime type is null, so keep the existing -- whatever it might be

					if ( null != existingProperties ) {
						
						existingProperties.addProperties( newProperties );
						
						NamespaceMimeInfo mergedNamespaceMimeInfo = 
							new NamespaceMimeInfo( namespace, existingMimeType, existingProperties );
						
						this.fNamespacesData.put( 
								namespace,
								mergedNamespaceMimeInfo );
						
					} else {
						
						// there are no existing properties and new mime type is null -- so there is nothing to do 
					}
				}
			}
		} // end if (null != ...)
	}
	
	/**
	 * Converts to a mime info with a null mime type, so an existing mime type for the namespace is
	 * preserved.
	 */
	public void addReferencedNamespace(NamespaceInfo namespaceInfo) {
		addReferencedNamespace(new NamespaceMimeInfo(namespaceInfo.getNamespace(), null, namespaceInfo.getProperties()));
	}

	public IFile getReferencingFile()
	{
		return this.fSourceFile;
	}
	
	/**
	 * Order follows the HashMap's key order, which is not insertion order.
	 */
	public NamespaceInfo[] getReferencedNamespaces()
	{	
		NamespaceInfo[] namespaceInfos = 
			new NamespaceInfo[ this.fNamespacesData.size() ];
		
		// walk the referenced namespaces, and construct
		// an appropriate list of NamespaceInfo(s)
		int ii = 0;
		
		for ( Iterator mmit = fNamespacesData.keySet().iterator(); mmit.hasNext(); ii++ )
		{
			String namespace = (String) mmit.next();
			
			NamespaceMimeInfo namespaceInfo = (NamespaceMimeInfo) this.fNamespacesData.get( namespace );
			
			namespaceInfos[ ii ] = 
				new NamespaceInfo( namespace, namespaceInfo.getProperties() );			
		}
		
		return namespaceInfos;
	}

	/**
	 * Returns the stored objects themselves, so changes to their properties affect this instance.
	 */
	public NamespaceMimeInfo[] getNamespaceRefs() {
		
		NamespaceMimeInfo[] namespaceMimeInfos = 
			new NamespaceMimeInfo[ this.fNamespacesData.size() ];
		
		// walk the referenced namespaces, and collect
		// their NamespaceMimeInfo(s)
		int ii = 0;
		
		for ( Iterator mmit = fNamespacesData.keySet().iterator(); mmit.hasNext(); ii++ ) {
			
			String namespace = (String) mmit.next();
			
			namespaceMimeInfos[ ii ] = (NamespaceMimeInfo) this.fNamespacesData.get( namespace );
		}
		
		return namespaceMimeInfos;		
	}
}
