package com.ibm.wbimonitor.migration.modelmerge.metamodel;

/**
 * The <code>ModelElement</code> class is the abstract superclass for all
 * model-related elements. It define a name and description for model elements.
 */
public abstract class ModelElement extends Element {

    public final static String COPYRIGHT = 
"Licensed Material - Property of Example Corp 5724-D40,5724-M24 (c) Copyright Example Corp. 1998, 2007.  All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    /**
    * The model element name.
    */
    private String fName;

    /**
    * The model element description.
    */
    private String fDescription;

    /**
     * Creates a ModelElement class.
     */
    public ModelElement() {
        // Both name and description start as empty strings rather than null.
        this("", "");
    }

    /**
     * Creates a ModelElement class.
     */
    public ModelElement(String name, String description) {
        // Setters are called from the constructor, so subclass overrides of them run before
        // subclass fields are initialised.
        setName(name);
        setDescription(description);
    }

    public void setName(String name) {
        fName = name;
    }

    public String getName() {
        return fName;
    }

    public void setDescription(String description) {
        fDescription = description;
    }

    public String getDescription() {
        return fDescription;
    }

}
