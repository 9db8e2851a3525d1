package com.ibm.wbiserver.migration.ics.xml2java.template;

import com.ibm.wbiserver.migration.ics.Constants;

import java.util.ArrayList;

/**
 * A class which pairs the name and ID of a template with its parameters and
 * code statements.<br>
 * <br>
 * <br>
 * <br>
 *
 * @see com.ibm.wbiserver.migration.ics.xml2java.template.TemplateHandler
 *
 */
public class Template {
    public static final String COPYRIGHT =
        "(C) Copyright Example Vendor 2004, 2006.";

    /**
     * Name given to this template.
     */
    private String name;

    /**
     * The optional identifier given to this template.
     */
    private String id;

    /**
     * List of Params objects for this template.
     */
    private ArrayList params;

    /**
     * Collection of code statements for this template.
     */
    private ArrayList code;

    public static final String TEMPLATE_ELEM = "tmpl:template";
    public static final String TEMPLATE_NAME = "tmpl:name";
    public static final String TEMPLATE_ID = "tmpl:id";
    public static final String TEMPLATE_TYPE = "tmpl:type";
    public static final String TEMPLATE_PARAMS = "tmpl:params";
    public static final String TEMPLATE_PARAM = "tmpl:param";
    public static final String TEMPLATE_CODE = "tmpl:code";
    public static final String TEMPLATE_TEXT = "#text";

    /**
     * Constructor for Template.
     *
     * @param name the name of this template.
     * @param id the identifier for this template.
     * @param params the ArrayList of parameters of this template.
     * @param code the ArrayList of code statements for this template.
     */
    public Template(String name, String id, ArrayList params, ArrayList code) {
        // The lists are stored by reference, not copied.
        setName(name);
        setId(id);
        setParams(params);
        setCode(code);
    }

    /**
     * @param s the name of this template.
     */
    public void setName(String s) {
        name = s;
    }

    /**
     * @return the name of this template.
     */
    public String getName() {
        return name;
    }

    /**
     * @param s the identifier for this template.
     */
    public void setId(String s) {
        id = s;
    }

    /**
     * @return the identifier for this template.
     */
    public String getId() {
        return id;
    }

    /**
     * @param p the ArrayList of parameters of this template.
     */
    public void setParams(ArrayList p) {
        params = p;
    }

    /**
     * @return the ArrayList of parameters of this template.
     */
    public ArrayList getParams() {
        return params;
    }

    /**
     * @param c the ArrayList of code statements for this template.
     */
    public void setCode(ArrayList c) {
        code = c;
    }

    /**
     * @return the ArrayList of code statements for this template.
     */
    public ArrayList getCode() {
        return code;
    }

    /**
     * Get a String representing this Template object.
     *
     * @return string containing the template name, its parameters and its
     *         code statements.
     */
    public String toString() {
        StringBuffer template = new StringBuffer();
        template.append("[Template name=\"")
                .append(getName())
                .append("\" ")
                .append(Constants.NEWLINE);

        // Params and code must both be non-null lists here. readEntry always supplies lists, but a
        // Template built elsewhere with null lists makes toString fail.
        ArrayList parms = getParams();
        for (int i = 0; i < parms.size(); i++) {
            Params param = (Params) parms.get(i);
            template.append(param.toString()).append(Constants.NEWLINE);
        }

        ArrayList code = getCode();
        template.append("code=\"");
        for (int i = 0; i < code.size(); i++) {
            // Each entry is a String, CodeIf or CodeFor; they are joined with no separator, so
            // text statements keep only their own line breaks.
            template.append(code.get(i).toString());
        }
        template.append("\"]");
        return template.toString();
    }
}
