/*
 * Holds one business-object attribute reference: the object name, an attribute path and type, and
 * four flags. It can render itself as tagged text, one element per line. The constructor sends
 * every value through the public setters, so a change to a setter also changes construction.
 * toString reads the values back through the getters, which makes the output follow any setter
 * that has changed them.
 */
package com.ibm.wbiserver.migration.ics.xml2java.snippet;

import com.ibm.wbiserver.migration.ics.Constants;

public class BOAttr {
   /**
   * Contains copy right statement
   */
	public static final String COPYRIGHT =
	"(C) Copyright IBM Corporation 2004, 2006.";
			
	// Fields for BOAttr
    private String busObjName;
    /**
     * Stored exactly as passed: the setters do not check or replace null, and a null is later
     * printed as the text "null".
     */
    private String attrPath;
    private String attrType;
    private boolean isBO;
    private boolean isVerb;
    private boolean isMultiCard;
    private boolean isTempVar;
    
    // Element names of a BOAttr
    public static final String BOATTR                 = "BOAttr";
    /**
     * The public element names are the only source for the private tag strings below, so renaming
     * one changes both the name other code can match and the text toString writes.
     */
    public static final String BUSOBJNAME             = "BusObjName";
    public static final String ATTRPATH               = "AttrPath";
    public static final String ATTRTYPE               = "AttrType";
    public static final String ISBO                   = "IsBO";
    public static final String ISVERB                 = "IsVerb";
    public static final String ISMULTICARD            = "IsMultiCard";
    public static final String ISTEMPVAR              = "IsTempVar";

    // Used when transforming BOAttr into xml
    private static final String STR_BEG_BOATTR              = "<" + BOATTR + ">";
    /**
     * Each field has a begin marker built from "<" plus its element name, and an end marker built
     * from a different prefix plus the same name.
     */
    private static final String STR_END_BOATTR              = "<\\" + BOATTR + ">";
	private static final String STR_BEG_BUSOBJNAME          = "<" + BUSOBJNAME + ">";
    private static final String STR_END_BUSOBJNAME          = "<\\" + BUSOBJNAME + ">";
    private static final String STR_BEG_ATTRPATH            = "<" + ATTRPATH + ">";
    private static final String STR_END_ATTRPATH            = "<\\" + ATTRPATH + ">";
    private static final String STR_BEG_ATTRTYPE            = "<" + ATTRTYPE + ">";
    private static final String STR_END_ATTRTYPE            = "<\\" + ATTRTYPE + ">";
    private static final String STR_BEG_ISBO                = "<" + ISBO + ">";
    private static final String STR_END_ISBO                = "<\\" + ISBO + ">";
    private static final String STR_BEG_ISVERB              = "<" + ISVERB + ">";
    private static final String STR_END_ISVERB              = "<\\" + ISVERB + ">";
    private static final String STR_BEG_ISMULTICARD         = "<" + ISMULTICARD + ">";
    private static final String STR_END_ISMULTICARD         = "<\\" + ISMULTICARD + ">";
    private static final String STR_BEG_ISTEMPVAR           = "<" + ISTEMPVAR + ">";
    private static final String STR_END_ISTEMPVAR           = "<\\" + ISTEMPVAR + ">";
  
    
    // Constructor
    public BOAttr(String busObjName, String attrPath, String attrType, boolean isBO, boolean isVerb, boolean isMultiCard, boolean isTempVar){
        // The call order has no effect, because every setter writes only its own field.
        setBusObjName(busObjName);
        setAttrPath(attrPath);
        setAttrType(attrType);
        setIsBO(isBO);
        setIsVerb(isVerb);
        setIsMultiCard(isMultiCard);
        setIsTempVar(isTempVar);
    }
    
    // Property Access methods
    
    public void setBusObjName(String busObjName) {
        this.busObjName = busObjName;
    }
    
    public String getBusObjName() {
        return this.busObjName;
    }
    
    public void setAttrPath(String attrPath) {
        this.attrPath = attrPath;
    }
    
    public String getAttrPath() {
        return this.attrPath;
    }
    
    public void setAttrType(String attrType) {
        this.attrType = attrType;
    }
    
    public String getAttrType() {
        return this.attrType;
    }
    
    /**
     * The four flags are plain booleans with no defaults to resolve, and toString writes them as
     * true or false.
     */
    public void setIsBO(boolean isBO) {
        this.isBO = isBO;
    }
    
    public boolean getIsBO() {
        return this.isBO;
    }
    
    public void setIsVerb(boolean isVerb) {
        this.isVerb = isVerb;
    }
    
    public boolean getIsVerb() {
        return this.isVerb;
    }

    public void setIsMultiCard(boolean isMultiCard) {
        this.isMultiCard = isMultiCard;
    }
    
    public boolean getIsMultiCard() {
        return this.isMultiCard;
    }

    public void setIsTempVar(boolean isTempVar) {
        this.isTempVar = isTempVar;
    }
    
    public boolean getIsTempVar() {
        return this.isTempVar;
    }

    // Convert BOAttr to xml string     
    public String toString(){
        // The begin marker and a newline come first, then every field on its own line between its
        // markers, in this order: object name, path, type, IsBO, IsVerb, IsMultiCard, IsTempVar.
        StringBuffer buf = new StringBuffer(STR_BEG_BOATTR).append(Constants.NEWLINE).append(STR_BEG_BUSOBJNAME);
        buf.append(getBusObjName()).append(STR_END_BUSOBJNAME).append(Constants.NEWLINE);

        buf.append(STR_BEG_ATTRPATH).append(getAttrPath()).append(STR_END_ATTRPATH).append(Constants.NEWLINE);
        buf.append(STR_BEG_ATTRTYPE).append(getAttrType()).append(STR_END_ATTRTYPE).append(Constants.NEWLINE);        
        buf.append(STR_BEG_ISBO).append(getIsBO()).append(STR_END_ISBO).append(Constants.NEWLINE);
        buf.append(STR_BEG_ISVERB).append(getIsVerb()).append(STR_END_ISVERB).append(Constants.NEWLINE);
        buf.append(STR_BEG_ISMULTICARD).append(getIsMultiCard()).append(STR_END_ISMULTICARD).append(Constants.NEWLINE);
        buf.append(STR_BEG_ISTEMPVAR).append(getIsTempVar()).append(STR_END_ISTEMPVAR).append(Constants.NEWLINE);
        // The closing marker gets no trailing newline, so the caller decides what follows the
        // text.
        buf.append(STR_END_BOATTR);
        
        return buf.toString();
    }
}
