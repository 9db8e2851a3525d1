package com.ibm.bpe.query.builtin;

import java.util.Arrays;

import org.eclipse.emf.common.util.URI;

/**
 * Implementation of the {@link BuiltInQueryTableInfo} interface.
 * 
 */
public class BuiltInQueryTableInfoImpl implements BuiltInQueryTableInfo {

	public final static String COPYRIGHT =
			"\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";

	// the table name
	private final String _name;

	// the URI to the QueryTable
	private final URI _uri;

	// whether table is visible outside
	private final boolean _visible;

	// whether tables is a template
	private final boolean _template;
	
	// whether the query table belongs to a supportpack that must be installed with it
	private final boolean _supportPack;
	
	// the content of the Builtin query table
	private byte[] _content = null;

	// the names of attached query tables
	private String[] _attached = null;

	/**
	 * Constructor of the builtIn query table
	 * 
	 * @param name the name of the query table
	 * @param uri the uri of the query table resource
	 * @param visible set to true if this table should be shown outside
	 * @param template set to true if this table is a template
	 * @param supportPack set to true if this table belongs to a supportPack and that pack must be installed with it
	 */
	BuiltInQueryTableInfoImpl(final String name, final URI uri, final boolean visible, final boolean template, final boolean supportPack) {

		_name = name;
		_uri = uri;
		_visible = visible;
		_template = template;
    _supportPack = supportPack;
	}

	public String getName() {
		return _name;
	}

	public URI getURI() {

		return _uri;
	}

	public boolean isVisible() {

		return _visible;
	}

	public boolean isTemplate() {

		return _template;
	}

	public boolean isSupportPack() {
	  
	  return _supportPack;
	}
	
	/**
	 * Stores the array reference without copying it. Later changes by the caller show through
	 * getContent.
	 */
	public void setContent(byte[] content) {

		_content = content;
	}

	/**
	 * Null if the locator failed to open or read the resource. Also null for an empty resource,
	 * because no bytes ever allocate the array.
	 */
	public byte[] getContent() {

		return _content;
	}

	/**
	 * Stores the reference as given, without a copy.
	 */
	public void setAttachedQueryTableNames(String[] attached) {

		_attached = attached;
	}

	public String[] getAttachedQueryTableNames() {
		return _attached;
	}

	/**
	 * Returns a string representation of the object. In general, the
	 * <code>toString()</code> method returns a string that "textually represents"
	 * this object. The result should be a concise but informative representation
	 * that is easy for a person to read.
	 */
	public String toString() {

		StringBuffer sb = new StringBuffer();

		sb.append(System.getProperty("line.separator") + "Name     : '" + _name + "'");
		sb.append(System.getProperty("line.separator") + "URI      : '" + _uri + "'");
		sb.append(System.getProperty("line.separator") + "visible  : '" + String.valueOf(_visible) + "'");
		sb.append(System.getProperty("line.separator") + "template : '" + String.valueOf(_template) + "'");
		sb.append(System.getProperty("line.separator") + "supportPack : '" + String.valueOf(_supportPack) + "'");
		sb.append(System.getProperty("line.separator") + "attached query tables : '"
				+ (_attached != null ? Arrays.asList(_attached).toString() : "") + "'");

		return sb.toString();
	}
}
