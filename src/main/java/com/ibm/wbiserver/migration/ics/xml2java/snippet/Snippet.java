package com.ibm.wbiserver.migration.ics.xml2java.snippet;

import com.ibm.wbiserver.migration.ics.Constants;
import com.ibm.wbiserver.migration.ics.logging.Logger;

import java.util.ArrayList;
import java.util.logging.Level;

/**
 * Holds one parsed snippet: its id, error flag, type and parameter list. The id and type are never
 * null, because null is stored as "".
 */
public class Snippet {

   /**
   * Contains copy right statement
   */
	public static final String COPYRIGHT =
	"(C) Copyright IBM Corporation 2004, 2006.";

    private String id;
    private boolean isError;
    private String type;
    private ArrayList snippetParams;

    //Variables for special cases
    public static final String CODE_UNIT                = "snp:codeUnit";
    public static final String CALL_TEMPLATE            = "snp:call-template";
    public static final String SNP_CONSTANT             = "snp:constant";
    public static final String SNP_STICKY               = "snp:sticky";
    public static final String SNP_CONTENT              = "snp:content";
    public static final String SNP_PORT                 = "snp:port";
    public static final String SNP_INITIALIZE           = "snp:initialize";
    public static final String SNP_FINALIZE             = "snp:finalize";
    
    //Variables and methods for getAttrType method
    public static final String SNP_ATTR_TYPE            = "snp:attrType";

    //Constants for toString methods
    private static final String BEGIN_TOSTRING      = "[Snippet id=\"";
    private static final String BEGIN_ISERROR       = "\" isError=\"";
    private static final String BEGIN_TYPE          = "\" type=\"";
    private static final String END_TOSTRING        = "\"]";

    //Constructor
    public Snippet(String id, boolean isError, String type, ArrayList snippetParams){
        setId(id);
        setIsError(isError);
        setType(type);
        setSnippetParams(snippetParams);
    }

    //Set/get methods for the id attribute
    public void setId(String id){
		if (id != null){
			this.id = id;
		} else {
			this.id = "";
		}
    }

    public String getId(){
        return this.id;
    }

    //Set/get methods for the isError attribute
    private void setIsError(boolean isError){
        this.isError = isError;
    }

    public boolean getIsError(){
        return this.isError;
    }

    //Set/get methods for the type attribute
    private void setType(String type){
		if (type != null){
			this.type = type;
		} else {
			this.type = "";
		}
    }

    public String getType(){
        return this.type;
    }

    //Set/get method for the params ArrayList.
    public void setSnippetParams(ArrayList snippetParams){
        this.snippetParams = snippetParams;
    }

    public ArrayList getSnippetParams(){
        return this.snippetParams;
    }

    //Method to retrieve an individual SnippetParam object based on the
    //name attribute of the SnippetParam 'name'.
    public SnippetParam getSnippetParam(String name){
        ArrayList params = getSnippetParams();
        SnippetParam foundParam = null;

        for(int j=0;j<params.size();j++){
            //Get each SnippetParam in the ArrayList
            SnippetParam testParam = (SnippetParam)params.get(j);

            //Get the SnippetParam name
            String paramName = testParam.getName();

            //If current param name matches the name we are
            //searching for set to foundParam
            if (paramName.equals(name)){
                foundParam = testParam;
                break;
            }
        }

        //If foundParam is null, then no Snippetparam object with the specified
        //name was found, so log a message

        if (foundParam == null){
            Logger.INSTANCE.logp(Level.FINE, Snippet.class.getName(), "getSnippetParam", "xmlsnippet.snippet.missingparam", new Object[]{ this.getType(), name } );
        }

        return foundParam;
    }

    // This returns the Value object in param of snippetparam; an empty value falls back to the refVar or the autoGenName
    public ArrayList getSnippetParamValueObject(String name){
		ArrayList returnedObject = new ArrayList();
		SnippetParam aSnippetParam = this.getSnippetParam(name);
		String refVar="";
		String autoGenName="";
		boolean subGraph=false;
		if (aSnippetParam != null) {
			// This is the parameter's own list, so the fallback add changes that list in place.
			returnedObject = aSnippetParam.getValue();
			refVar = aSnippetParam.getRefVar();
			autoGenName = aSnippetParam.getAutoGenName();
			subGraph = aSnippetParam.getSubGraph();
		}
		if ( ( returnedObject == null || returnedObject.size() < 1 ) && !subGraph ) {
			if ( returnedObject == null ) returnedObject = new ArrayList();
			if ( refVar == null || refVar.trim().equals("") ) {
				returnedObject.add(autoGenName);
			} else {
				returnedObject.add(refVar);
			}			
		}
        return returnedObject;
    }

    // Method to return the total Obj size of a parms value
    public int getSpecificSnippetParamValueObjectSize(String name){
        ArrayList paramValObj = getSnippetParamValueObject(name);
        return paramValObj.size();
    }

    //Method to return the contents of a specfic index of a
    //SnippetParams value ArrayList.
    public Object getSpecificSnippetParamValue(String name, int index){
        Object aValue = null;
        ArrayList paramVal = this.getSnippetParamValueObject(name);
        int sizeOfPV = paramVal.size();
        if ( sizeOfPV != 0 ) {
        	if ( sizeOfPV > index ) {
        		aValue = paramVal.get(index);
        	} else {
        		String sindex = Integer.toString(index);
	        	String sSize  = Integer.toString(sizeOfPV);
    	    	String sUse   = Integer.toString(index % sizeOfPV);
        		Object[] values = {sindex, sSize, sUse};
        		Logger.INSTANCE.logp(Level.FINE, Snippet.class.getName(), "getSpecificSnippetParamValue", "xmlsnippet.snippet.outofbounds", values);
        		aValue = paramVal.get(index % sizeOfPV);
        	}
        } else {
        	String sindex = Integer.toString(index);
        	Object[] values = {name, sindex};
        	Logger.INSTANCE.logp(Level.FINE, Snippet.class.getName(), "getSpecificSnippetParamValue", "xmlsnippet.snippet.nullvalue", values);
        	aValue = "";
        }
        return aValue;
    }

    //This method obtains the user specified type for a specific
    //parameter and returns it.
    public String getSpecificSnippetParamType(String name){
        SnippetParam param = this.getSnippetParam(name);
        String retType = null;
        if (param != null){
            retType = param.getType();
        }
        return retType;
    }


    public String toString(){
        StringBuffer returnBuf = new StringBuffer();

        returnBuf.append(BEGIN_TOSTRING).append(getId()).append(BEGIN_ISERROR).append(getIsError()).append(BEGIN_TYPE).append(getType()).append("\"").append(Constants.NEWLINE);

        ArrayList params = this.getSnippetParams();
        for (int j=0;j<params.size();j++){
            SnippetParam currParam = (SnippetParam)params.get(j);
            returnBuf.append(currParam.toString()).append(Constants.NEWLINE);
        }

        returnBuf.append(END_TOSTRING);
        return returnBuf.toString();
    }
}
