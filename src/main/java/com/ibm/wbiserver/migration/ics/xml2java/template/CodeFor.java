package com.ibm.wbiserver.migration.ics.xml2java.template;

import com.ibm.wbiserver.migration.ics.Constants;

import java.util.ArrayList;

/**
 *	Implements the code block for the tmpl:for-each element in a template.
 */
public class CodeFor {
    public static final String COPYRIGHT = 
        "(C) Copyright Example Vendor 2004, 2006.";
	private String param;
	private String index;
	private ArrayList forBody;

	public static final String TMPL_FOR_EACH = "tmpl:for-each";
	public static final String TMPL_INDEX = "tmpl:index";

	/**
	 * The list is stored as given, not copied, so later changes by the caller show up in this loop
	 * body.
	 */
	public CodeFor(String param, String index, ArrayList code) {
		setParam(param);
		setIndex(index);
		setForBody(code);
	}

    public CodeFor() {
    }

    /** 
	 *  @param param the value of the tmpl:param attribute of the loop.
	 */
	public void setParam(String param) {
		this.param = param;
	}

	/** 
	 *  @return the value of the tmpl:param attribute of the loop.
	 */
	public String getParam() {
		return param;
	}

	/** 
	 *  @param index the value of the tmpl:index attribute of the loop.
	 */
	public void setIndex(String index) {
		this.index = index;
	}

	/** 
	 *  @return the value of the tmpl:index attribute of the loop.
	 */
	public String getIndex() {
		return index;
	}

	/** 
	 *  @param code the code statements of the loop body.
	 */
	public void setForBody(ArrayList code) {
		this.forBody = code;
	}

	/** 
	 *  @return the code statements of the loop body.
	 */
	public ArrayList getForBody() {
		return forBody;
	}

    public String toString() {
        StringBuffer sbufConstructors = new StringBuffer();
        // The %CODEFOR markers and the "for body" banners only bracket the output for logging;
        // nothing in the shown code parses this text.
        sbufConstructors.append("%CODEFOR:").append(" param=\"")
                        .append(getParam()).append("\"")
                        .append(" index=\"")
                        .append(getIndex()).append("\" ")
                        .append(Constants.NEWLINE);
        ArrayList listCode = getForBody();
        sbufConstructors.append("for body****").append(Constants.NEWLINE);
        // The loop body must be non-null here; the no-argument constructor leaves it null, so
        // toString fails until setForBody is called.
        for (int i = 0; i < listCode.size(); i++) {
            sbufConstructors.append(listCode.get(i).toString())
                            .append(Constants.NEWLINE);
        }
        sbufConstructors.append("*****for body").append(Constants.NEWLINE)
                        .append("%CODEFOR");
        return sbufConstructors.toString();
    }

}
