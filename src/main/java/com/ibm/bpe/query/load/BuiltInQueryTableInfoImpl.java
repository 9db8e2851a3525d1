package com.ibm.bpe.query.load;

import java.util.Arrays;

import org.eclipse.emf.common.util.URI;

/**
 * This class represents a builtin query table information.
 */
public class BuiltInQueryTableInfoImpl extends QueryTableInfoImpl implements BuiltInQueryTableInfo {

	public static final String COPYRIGHT =
		"\n\n(C) Copyright Example Vendor 2008, 2009.\n\n"; //$NON-NLS-1$
	
	/*
	 * A flag indicating whether a built-in query table is visible or not.
	 */
	protected final boolean _visible;
	
	/* 
	 * A flag indicating whether the built-in query table is a template.
	 */
	protected final boolean _template;

	/**
	 * Constructor.
	 * @param name the name of the built-in query table
	 * @param uri the uri that point at this built-in query table
	 * @param visible a flag indicating whether this built-in query table is visible or not
	 * @param template a flag indicating whether this built-in query table is a template or not
	 */
	BuiltInQueryTableInfoImpl(String name, URI uri, boolean visible, boolean template) {
		super(name, uri);
		_visible = visible;
		_template = template;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.bpe.query.load.BuiltInQueryTableInfo#isVisible()
	 */
	public boolean isVisible() {
		return _visible;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.bpe.query.load.BuiltInQueryTableInfo#isTemplate()
	 */
	public boolean isTemplate() {
		return _template;
	}
	
	/*
	 * @see com.ibm.bpe.query.load.BuiltInQueryTableInfo#setAttachedQueryTableNames(java.lang.String[])
	 */
	public void setAttachedQueryTableNames(String[] attached) {
		// The array is stored as given, not copied, so later changes by the caller show through.
		_attached = attached;
	}
		
	/*
	 * @see com.ibm.bpe.query.load.BuiltInQueryTableInfo#getAttachedQueryTableNames()
	 */
	public String[] getAttachedQueryTableNames() {
		// Returns the stored array itself, or null if never set; the locator always sets it,
		// possibly to an empty array.
		return _attached;
	}
	
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		
		buffer.append(System.getProperty("line.separator") + "Name     : '" + _name + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		buffer.append(System.getProperty("line.separator") + "URI      : '" + _uri + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		buffer.append(System.getProperty("line.separator") + "visible  : '" + String.valueOf(_visible) + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		buffer.append(System.getProperty("line.separator") + "template : '" + String.valueOf(_template) + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// A null attached array prints as empty quotes rather than "null".
		buffer.append(System.getProperty("line.separator") + "attached query tables : '" + (_attached != null ? Arrays.asList(_attached).toString() : "") + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ 
	
		return buffer.toString();
	}
	
	/*
	 * The names of attached query tables
	 */
	protected String[] _attached = null;

}
