package com.ibm.wbit.index.search;

import com.ibm.wbit.index.internal.ErrorUtils;
import com.ibm.wbit.index.util.Properties;

/**
 * This class encapsulates the notion of a namespace 
 */
public class NamespaceInfo {
	
	private static final String copyright =  //$NON-NLS-1$
	    "Licensed Material - Property of IBM" +    //$NON-NLS-1$
	    " " +    //$NON-NLS-1$
	    " 5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved." +    //$NON-NLS-1$
	    " " +    //$NON-NLS-1$
	    "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +    //$NON-NLS-1$
	    "restricted by GSA ADP Schedule Contract with IBM Corp." +    //$NON-NLS-1$
	    "".intern ();	    //$NON-NLS-1$

	/*
	 * The namespace 
	 */
	private String fNamespace;
	
	/*
	 * Index properties associated with the namespace
	 */
	private Properties fProperties;
	
	/**
	 * Constructor 
	 * @param namespace
	 * @param properties
	 */
	public NamespaceInfo( String namespace, Properties properties ) {
		super();
		
		// Null is rejected, so reserved markers such as NULL_NAMESPACE must be used for an absent
		// namespace; properties may be null.
		ErrorUtils.assertNotNull( namespace, "namespace" );   // may be set to a reserved value, e.g. NULL_NAMESPACE in the calling context
		
		this.fNamespace = namespace;
		
		this.fProperties = properties;
	}

	public NamespaceInfo( String namespace ) {
		this( namespace, null );
	}

	public String getNamespace() {
		return this.fNamespace;
	}
	
	public Properties getProperties() {
		return this.fProperties;
	}
	
}
