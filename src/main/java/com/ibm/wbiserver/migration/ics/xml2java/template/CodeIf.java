package com.ibm.wbiserver.migration.ics.xml2java.template;

import com.ibm.wbiserver.migration.ics.Constants;

import java.util.ArrayList;

/**
 * Holds one tmpl:if block: an expression, the value it is compared against, and the statement
 * lists for the true and false branches.
 */
public class CodeIf {
    static final String COPYRIGHT =
        "(C) Copyright Example Vendor 2004, 2006.";

    public static final String TMPL_IF = "tmpl:if";
    public static final String TMPL_TRUE = "tmpl:true";
    public static final String TMPL_FALSE = "tmpl:false";
    public static final String TMPL_EXPR = "tmpl:expr";
    public static final String TMPL_COMPARE = "tmpl:compare";

    /**
     * The expression that this if statement is made around.
     */
    private String expression;

    /**
     * The compare string to compare this expression's results against
     */
    private String compare;

    /**
     * Collection of code statements for a true if expression.
     */
    private ArrayList ifTrue;

    /**
     * Collection of code statements for a false if expression.
     */
    private ArrayList ifFalse;

    public CodeIf(String expr,
                  String compare,
                  ArrayList ifTrue,
                  ArrayList ifFalse) {
        setExpression(expr);
        setCompare(compare);
        setIfTrue(ifTrue);
        setIfFalse(ifFalse);
    }

    /**
     * @param code the code statements read from the tmpl:false element.
     */
    void setIfFalse(ArrayList code) {
        this.ifFalse = code;
    }

    /**
     * @return the code statements read from the tmpl:false element.
     */
    public ArrayList getIfFalse() {
        return ifFalse;
    }

    /**
     * @param code the code statements read from the tmpl:true element.
     */
    void setIfTrue(ArrayList code) {
        this.ifTrue = code;
    }

    /**
     * @return the code statements read from the tmpl:true element.
     */
    public ArrayList getIfTrue() {
        return ifTrue;
    }

    /**
     * The compare string to compare this expression's results against
     *
     * @param compare the string to compare this expression's results against;
     *                null is stored as an empty string.
     */
    void setCompare(String compare) {
        // Null is turned into an empty string so toString and callers never see a null compare
        // value.
        if (compare != null) {
            this.compare = compare;
        } else {
            this.compare = "";
        }
    }

    /**
     * The compare string to compare this expression's results against
     *
     * @return the string to compare this expression's results against.
     */
    public String getCompare() {
        return compare;
    }

    /**
     * The expression that this if statement is made around.
     *
     * @param expression the expression of the if object; null is stored as an
     *                   empty string.
     */
    void setExpression(String expression) {
        // Null is turned into an empty string, which also covers a tmpl:if element that has no
        // tmpl:expr attribute.
        if (expression != null) {
            this.expression = expression;
        } else {
            this.expression = "";
        }
    }

    /**
     * The expression that this if statement is made around.
     *
     * @return the expression read from the tmpl:expr attribute.
     */
    public String getExpression() {
        return expression;
    }

    public String toString() {
        StringBuffer sbufConstructors = new StringBuffer();
        sbufConstructors.append(Constants.NEWLINE);
        sbufConstructors.append("{ CODEIF (");
        // The output reads like "{ CODEIF (expr == value) {", but it is only descriptive text for
        // logs, not generated code.
        sbufConstructors.append(getExpression()).append(" == ").append(getCompare()).append(") { ").append(Constants.NEWLINE);
        ArrayList listIfTrue = getIfTrue();
        // Both branch lists must be non-null; TemplateHandler always passes lists, empty when
        // tmpl:true or tmpl:false is absent.
        for (int i = 0; i < listIfTrue.size(); i++) {
            sbufConstructors.append(listIfTrue.get(i).toString()).append(Constants.NEWLINE);

        }
        sbufConstructors.append("} CODEELSE { ").append(Constants.NEWLINE);
        ArrayList listIfFalse = getIfFalse();
        for (int i = 0; i < listIfFalse.size(); i++) {
            sbufConstructors.append(listIfFalse.get(i).toString()).append(Constants.NEWLINE);

        }
        sbufConstructors.append("} ").append(Constants.NEWLINE);
        sbufConstructors.append("} END CODEIF OBJECT ").append(Constants.NEWLINE);
        return sbufConstructors.toString();
    }

}
