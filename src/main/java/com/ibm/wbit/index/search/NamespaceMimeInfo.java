package com.ibm.wbit.index.search;

import com.ibm.wbit.index.internal.ErrorUtils;
import com.ibm.wbit.index.util.Properties;

/**
 * This class encapsulates a namespace and a mimetype.
 * 
 */
public class NamespaceMimeInfo {
	
	private static final String copyright =  //$NON-NLS-1$
	    "Licensed Material - Property of IBM" +    //$NON-NLS-1$
	    " " +    //$NON-NLS-1$
	    " 5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved." +    //$NON-NLS-1$
	    " " +    //$NON-NLS-1$
	    "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +    //$NON-NLS-1$
	    "restricted by GSA ADP Schedule Contract with IBM Corp." +    //$NON-NLS-1$
	    "".intern ();	    //$NON-NLS-1$

	/*
	 * Namespace information -- i.e. holds namespace & associated properties
	 */
	private NamespaceInfo fNamespaceInfo;
	
	/*
	 * the mime type
	 */
	private String fMimeType;
	
	/**
	 * Constructor 
	 * @param namespace
	 * @param mimeType
	 * @param properties
	 */
	public NamespaceMimeInfo( String namespace, String mimeType, Properties properties ) {
		super();
		
		// Checked here as well so the failure names this constructor's argument.
		ErrorUtils.assertNotNull( namespace, "namespace" ); //$NON-NLS-1$   // may be set to a reserved value, e.g. NULL_NAMESPACE in the calling context
		
		this.fNamespaceInfo = new NamespaceInfo( namespace, properties );
		
		this.fMimeType = mimeType;
	}

	/**
	 * Constructor 
	 * @param namespace
	 * @param mimeType
	 */
	public NamespaceMimeInfo( String namespace, String mimeType ) {
		// Leaves properties null; callers merging data must allow for that.
		super();

		ErrorUtils.assertNotNull( namespace, "namespace" ); //$NON-NLS-1$   // may be set to a reserved value, e.g. NULL_NAMESPACE in the calling context
		
		this.fNamespaceInfo = new NamespaceInfo( namespace );

		this.fMimeType = mimeType;
	}

	public String getNamespace() {
		return this.fNamespaceInfo.getNamespace();
	}
	
	public String getMimeType() {
		return this.fMimeType;
	}
	
	public Properties getProperties() {
		return this.fNamespaceInfo.getProperties();
	}
	
}
