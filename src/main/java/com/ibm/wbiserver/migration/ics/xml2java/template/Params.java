package com.ibm.wbiserver.migration.ics.xml2java.template;

/**
 * A class created for each tmpl:param entry for a specific Template object that
 * the TemplateHandler generates.<br>
 * <br>
 * <br>
 *
 * @see com.ibm.wbiserver.migration.ics.xml2java.template.TemplateHandler
 * @see com.ibm.wbiserver.migration.ics.xml2java.template.Template
 *
 */
public class Params {
    public static final String COPYRIGHT =
        "(C) Copyright Example Vendor 2004, 2006.";

    /**
     * The name of the parameter.
     */
    private String name;

    /**
     * The type of the parameter.
     */
    private String type;

    /**
     * Constructor for Params.
     *
     * @param name the String for the parameter name
     * @param type the String for the parameter type
     */
    public Params(String name, String type) {
        // Name and type are stored as read from the attributes, and either may be null.
        setName(name);
        setType(type);
    }

    /**
     * @return the name of the parameter.
     */
    private String getName() {
        return name;
    }

    /**
     * @return the parameter type.
     */
    private String getType() {
        return type;
    }

    /**
     * @param s the name of the parameter.
     */
    private void setName(String s) {
        name = s;
    }

    /**
     * @param s the parameter type.
     */
    private void setType(String s) {
        type = s;
    }

    /**
     * @return the name and data type for this parameter as a String.
     */
    public String toString() {
        // The getters and setters are private, so this string is the only way to see a parameter
        // outside the class; it prints as [Param name="x" type="y"].
        return "[Param name=\"" + getName() + "\" type=\"" + getType() + "\"]";
    }
}
