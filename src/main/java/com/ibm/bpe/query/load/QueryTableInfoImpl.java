package com.ibm.bpe.query.load;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.eclipse.emf.common.util.URI;

/**
 * This class represents a basic query table information.
 */
public class QueryTableInfoImpl implements QueryTableInfo {

	public static final String COPYRIGHT =
		"\n\n(C) Copyright Example Vendor 2009.\n\n"; //$NON-NLS-1$
	
	/*
	 * Name of the defined query table
	 */
	protected final String _name;
	
	/*
	 * Uri of query file itself
	 */
	protected final URI _uri;

	/*
	 * Content of query table
	 */
	protected byte[] _content = null;

    /*
     * A map containing locale dependent resource bundles for a query table
     */
	protected Map<Locale, byte[]> _resourceBundles = null;   
	
	/**
	 * Constructor.
	 * @param name name of the query table
	 * @param uri uri that point at this query table
	 */
	QueryTableInfoImpl(String name, URI uri) {
		super();
		_name = name;
		_uri = uri;
		// Starts with an empty map, so addResourceBundle works without a prior setResourceBundles
		// call.
		_resourceBundles = new HashMap<Locale, byte[]>();
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.bpe.query.load.QueryTableInfo#getName()
	 */
	public String getName() {
		return _name;
	}

	/* (non-Javadoc)
	 * @see com.ibm.bpe.query.load.QueryTableInfo#getURI()
	 */
	public URI getURI() {
		return _uri;
	}

	/* (non-Javadoc)
	 * @see com.ibm.bpe.query.load.QueryTableInfo#setContent(byte[])
	 */
	public void setContent(byte[] content) {
		_content = content;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.bpe.query.load.QueryTableInfo#getContent()
	 */
	public byte[] getContent() {
		return _content;
	}

    /* (non-Javadoc)
     * @see com.ibm.bpe.query.load.QueryTableInfo#addResourceBundle(java.util.Locale, byte[])
     */
	public void addResourceBundle(Locale locale, byte[] content) {
	    // One bundle per locale; adding the same locale again replaces the earlier content.
	    _resourceBundles.put(locale, content);
	}
	
    public void setResourceBundles(Map<Locale, byte[]> resourceBundles) {
        // Replaces the whole map with the caller's instance, which may be null; a later
        // addResourceBundle would then throw.
        _resourceBundles = resourceBundles;
    }
	
    /* (non-Javadoc)
     * @see com.ibm.bpe.query.load.QueryTableInfo#getResourceBundles()
     */
	public Map<Locale, byte[]> getResourceBundles() {
	    // Returns the live map, so changes by the caller affect this object.
	    return _resourceBundles;
	}	
	
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		
		buffer.append(System.getProperty("line.separator") + "Name     : '" + _name + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		buffer.append(System.getProperty("line.separator") + "URI      : '" + _uri + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	
		return buffer.toString();
	}

}
