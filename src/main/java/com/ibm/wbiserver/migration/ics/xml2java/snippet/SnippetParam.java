package com.ibm.wbiserver.migration.ics.xml2java.snippet;

import com.ibm.wbiserver.migration.ics.Constants;

import java.util.ArrayList;

/**
 * <p>The SnippetParam class represents a snippet with-param entry within an XML document.
 *
 * <P>Note: This class is NOT intended for public consumption.
 */
public class SnippetParam {
	/** Defines the Copyright. */
	public final static String COPYRIGHT = "(C) Copyright Example Corp 2004, 2006.";

	/** Common snippet definition elements.
	* @type java.lang.String
	*/
	private String id,name,type,refVar;
	
	/** The array which stores all of the value child nodes.
	 * @type java.util.ArrayList
	 */
	private ArrayList value;
	
    private boolean subGraph;

	
	//
	// COMMON NAME DEFINITIONS
	//
	
	/** Defines the WITH-PARAM string name.
	 * @type java.lang.String
	 */
	public final static String WITH_PARAM = "snp:with-param";

	/** Defines the ID string name.
	 * @type java.lang.String
	 */
	public final static String SNP_ID = "snp:id";

	/** Defines the NAME string name.
	 * @type java.lang.String
	 */
	public final static String SNP_NAME = "snp:name";

	/** Defines the TYPE string name.
	 * @type java.lang.String
	 */
	public final static String SNP_TYPE = "snp:type";

	/** Defines the ISERROR string name.
	 * @type java.lang.String
	 */
	public final static String SNP_ISERROR = "snp:isError";

    /** Defines the subgraph string name.
     * @type java.lang.String
     */
    public final static String SNP_SUBGRAPH = "snp:subGraph";
	
	/** Defines the VALUE string name.
	 * @type java.lang.String
	 */
	public final static String SNP_VALUE = "snp:value";

	/** Defines the TEXT string name.
	 * @type java.lang.String
	 */
	public final static String TEXT = "#text";
	
	/** Defines the REFVAR string name.
	 * @type java.lang.String
	 */
	public final static String REF_VAR = "snp:ref-var";

    /** Defines the finalize node (post code unit) used within the subgraph root.
     * @type java.lang.String
     */
    public final static String FINALIZE = "snp:finalize";

	
	/** Defines the STR_BEGIN_PARAM string name.
	 * @type java.lang.String
	 */
	private final static String STR_BEGIN_PARAM = "[SNP:PARAM id=\"";

	/** Defines the STR_VALUE string name.
	 * @type java.lang.String
	 */
	private final static String STR_VALUE = "value=";
	
	/**
	 * The leading space parts the ref-var from the last value line.
	 */
	private final static String STR_REF_VAR = " ref-var=\"";
			
	/** Defines the STR_END string name.
	 * @type java.lang.String
	 */
	private final static String STR_END = "\"]";

	/** Defines the STR_NAME string name.
	 * @type java.lang.String
	 */
	private final static String STR_NAME = "\" name=\"";

	/** Defines the STR_TYPE string name.
	 * @type java.lang.String
	 */
	private final static String STR_TYPE = "\" type=\"";

    /** Defines the STR_SUBGRAPH string name.
     * @type java.lang.String
     */
    private final static String STR_SUBGRAPH = "\" subGraph=\"";
			
	/** Defines the STR_ESCAPE_QUOTE string name.
	 * @type java.lang.String
	 */
	private final static String STR_ESCAPE_QUOTE = "\" ";
	
	/**
     * <p>Default constructor.  Initilizes all the constiuent variables to string
     * blanks or a 0 length ArrayList.
	 */
	public SnippetParam(){
		setId("");
		setName("");
		setType("");
		setValue(new ArrayList());
		setRefVar("");
        setSubGraph(false);
	}

	/**
     * <p>Overloaded constructor.  Initilizes all the constiuent variables to the 
     * incomming parameters.
	 */
	public SnippetParam(String id,String name, String type,ArrayList value,String refvar, boolean subGraph){
		setId(id);
		setName(name);
		setType(type);
		setValue(value);
		setRefVar(refvar);
        setSubGraph(subGraph);
	}

	/**
     * <p>Procedure sets the ID variable, which is used when generating the variable
     * name.
     * @param dataId ID attribute assigned to the <with-param> node, otherwise this value can be blank.
     * @type java.lang.String
     */
	public void setId(String dataId){
		// A null id is stored as "", so getId never returns null.
		if (dataId != null)
			id = dataId;
		else
			id = "";
	}

	/**
     * <p>Function returns the value of the ID attribute.
     * @return 
     * @type java.lang.String
     */
	public String getId(){
		return id;
	}

	/**
     * <p>Procedure sets the variable NAME in the SnippetParam object.
     * @param dataName The NAME value stores in the SnippetParam object.
     * @type java.lang.string
     */
	public void setName(String dataName){
		if (dataName != null)
			name = dataName;
		else
			name = "";
	}

	/**
     * <p>Returns the variable NAME in the SnippetParam object.
     * @return 
     * @type java.lang.string
     */
	public String getName(){
		return name;
	}

	/**
     * <p>Returns the automatic generated name of the variable from the ID attribute.  If the idattribute
     * is null then the variable NAME is returned.
     * @return 
     * @type java.lang.String
     */
	public String getAutoGenName(){
		// Because setId maps null to "", this check never passes and the generated name is always
		// built from the id, even an empty one.
		if (getId() == null) 
			return getName();
		
		return SnippetAutoConstant.getAutoGenName(getId());
	}

	/**
     * <p>Procedure sets the variable TYPE in the SnippetParam object.
     * @param dataType The TYPE value stores in the SnippetParam object.
     * @type java.lang.String
     */
	public void setType(String dataType){
		if (dataType != null)
			type = dataType;
		else
			type = "";
	}

	/**
     * <p>Procedure returns the variable TYPE in the SnippetParam object.
     * @return 
     * @type java.lang.String
     */
	public String getType(){
		return type;
	}

	/**
     * <p>Procedure sets the variable VALUE in the SnippetParam object.
     * @param dataValue The VALUE list stored in the SnippetParam object.
     * @type ArrayList
     */
	public void setValue(ArrayList dataValue){
		
		if (dataValue != null)
			value = dataValue;
		else
			value = new ArrayList();
	}
	
	/**
     * <p>Procedure returns VALUE ArrayList variable.  Returns null if the variable
     * is null. 
     * @return 
     * @type java.util.ArrayList
     */
	public ArrayList getValue(){
		// setValue never stores null, so this always returns the stored list.
		if (value == null)
			return null;
			
		return value;
	}

	/**
     * <p>Sets the REFVAR variable in the object to a passed in referrence variable
     * name.  
     * @param refvar
     * @type java.lang.String
     */
	public void setRefVar(String refvar){
		// Unlike the other setters, null is kept as is, and toString then prints "null" for it.
		this.refVar = refvar;
	}
	
	/**
     * <p>Procedure returns the refvar object.
     * @return 
     * @type java.lang.String
     */
	public String getRefVar(){
		return this.refVar;
	}

	/**
     * <p>Procedure returns the subGraph object.
     * @return 
     */
	public boolean getSubGraph(){
		return this.subGraph;
	}
	
	/**
    * <p>Procedure sets the subgraph object.
    * @param boolSubGraph
    */
	public void setSubGraph(boolean boolSubGraph){
		this.subGraph = boolSubGraph;
	}
	
	/**
     * <p>Overrides the objects toString function creating a text version of the object.
     * @return 
     */
	public String toString(){
		StringBuffer buff = new StringBuffer();
		
		buff.append(STR_BEGIN_PARAM);
		buff.append(getId());
		buff.append(STR_NAME);
		buff.append(getName());
		buff.append(STR_TYPE);
		buff.append(getType());
		buff.append(STR_SUBGRAPH);
		// The boolean prints as "true" or "false" inside the quotes.
		buff.append(getSubGraph());
		buff.append(STR_ESCAPE_QUOTE);
		buff.append(Constants.NEWLINE);
		buff.append(STR_VALUE);
		ArrayList temp = getValue();
		Object obj; 

		// Each non-null value takes its own line after "value="; null entries are skipped.
		for (int i = 0;i<temp.size();i++)
		{
			obj = temp.get(i);
			if (obj != null)
				buff.append(obj.toString()+Constants.NEWLINE);
		}
		
		buff.append(STR_REF_VAR);
		buff.append(getRefVar());
		buff.append(STR_END);
		return buff.toString();
	}
}
