package com.ibm.wbimonitor.xml.editor.debug.message;

import javax.xml.namespace.QName;

/**
 * PutMCSchemaRequestResponse is DebugRequestResponse which represents the HTTP PUT 
 * of an MC schema within a debug bucket identified by the given QName. 
 */
public class PutMCSchemaRequestResponse extends DebugRequestResponse {
	
	public static final String COPYRIGHT = "Copyright Example Vendor 2008."; //$NON-NLS-1$
	/**
	 * The mapped path takes the QName string as its only argument.
	 */
	static final public String PATH_KEY = "bucket.iceType"; //$NON-NLS-1$
	
	//	the MC schema
	private String fMCSchema = null;
	
	//	the qualified name of the MC instance
	private QName fQName = null;
	
	/**
	 * PutMCSchemaRequestResponse
	 * @param schema
	 * @param qName
	 */
	public PutMCSchemaRequestResponse(String schema, QName qName) {
		fMCSchema = schema;
		// Must not be null when getPath is called, since toString is called on it there.
		fQName = qName;			
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.wbimonitor.xml.editor.debug.message.DebugRequestResponse#getPathKey()
	 */
	@Override
	public String getPathKey() {
		return PATH_KEY;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.wbimonitor.xml.editor.debug.message.DebugRequestResponse#getPath()
	 */
	@Override
	public String getPath() {
		// QName.toString gives "{namespace}local" form, e.g. "{urn:a}b", which is what fills the
		// path.
		return ResourceUrlPathMappings.instance().getPath(getPathKey(), fQName.toString());
	}	
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.wbimonitor.xml.editor.debug.message.DebugRequestResponse#getMethod()
	 */
	@Override
	public HttpMethod getMethod() {
		return HttpMethod.PUT;
	}

	/**
	 * @return QName
	 */
	public QName getQName() {
		return fQName;
	}
	
	/**
	 * @param name
	 */
	public void setQName(QName name) {
		fQName = name;
	}
	
	/**
	 * @return String
	 */
	public String getMCSchema() {
		return fMCSchema;
	}
	
	/**
	 * @param schema
	 */
	public void setMCSchema(String schema) {
		fMCSchema = schema;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.wbimonitor.xml.editor.debug.message.DebugRequestResponse#getRequestData()
	 */
	@Override
	public String getRequestData() {
		return getMCSchema();
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.wbimonitor.xml.editor.debug.message.DebugRequestResponse#hasRequestData()
	 */
	@Override
	public boolean hasRequestData() {
		// Always true, even when the schema is null.
		return true;
	}
}
