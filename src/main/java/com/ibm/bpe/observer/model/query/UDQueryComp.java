/*
 * Models the root query element of a user defined query tree. Its displayName, type and
 * editorVersion can be changed through the setters at any time before getXMLStream is called.
 * getStartText reads the current field values on every call, so the latest values appear in the
 * output. The base class writes the children after the opening tag and then </query>.
 */
package com.ibm.bpe.observer.model.query;

/**
 * User defined query refining element for the query root element.
 * 
 *
 */
public class UDQueryComp extends AbstractUserDefinedQueryDefinition {
	/** Copyright statement */
	public static final String COPYRIGHT = 
	  "\n\n(C) Copyright Example Vendor 2006.\n\n";

	/** Serial Version UID */
	private static final long serialVersionUID = 1L;

	//	display name of the query
	private String displayName;
    // mandatory
	private String type;
    // optional
    private String editorVersion;

	/**
	 * The default constructor produces <query displayName="myQuery" type="processInstances"
	 * editorVersion="BPCObserver6.1">.
	 */
	public UDQueryComp() {
		setId("query");	
		
		//hard coded for init display
		displayName = "myQuery";
		type = "processInstances";
		editorVersion = "BPCObserver6.1";
	}

	public UDQueryComp(String name, String type, String editor) {
		setId("query");	
		this.displayName = name;
		this.type = type;
		this.editorVersion = editor;
	}

	/**
	 * getName and setName work on the displayName attribute, and getVersion and setVersion work on
	 * editorVersion.
	 */
	public String getName() {
		return displayName;
	}
	public void setName(String name) {
		this.displayName = name;
	}
	public String getType() {
		return type;
	}
	public void setType(String queryType) {
		this.type = queryType;
	}
	public String getVersion() {
		return editorVersion;
	}
	public void setVersion(String version) {
		this.editorVersion = version;
	}

	@Override
	public StringBuffer getStartText() {
        StringBuffer start = new StringBuffer();
        start.append("<");
        start.append(getId());
        
        // Each attribute is written only when it is non-null, so with all three fields null the
        // tag is just <query>.
        if (displayName != null) {
            start.append(" displayName=\"");
            start.append(displayName);
            start.append("\"");
        }
        if (type != null) {
            start.append(" type=\"");
            start.append(type);
            start.append("\"");
        }
        if (editorVersion != null) {
            start.append(" editorVersion=\"");
            start.append(editorVersion);
            start.append("\"");
        }
        //end of opening tag
        start.append(">");
        
        return start;
	}
}
