package com.ibm.wbimonitor.migration.modelmerge.metamodel;

/**
 * The <code>NotificationTemplate</code> class represents a mail template
 * with a subject and a body.
 */
public class NotificationTemplate extends ModelElement {

    public final static String COPYRIGHT = 
"Licensed Material - Property of Example Corp 5724-D40,5724-M24 (c) Copyright Example Corp. 1998, 2007.  All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    /**
    * The mail template subject line.
    */
    private String fSubject;

    /**
    * The mail template body.
    */
    private String fBody;

    /**
     * Creates a <code>NotificationTemplate</code> whose subject is the first
     * line of the given text and whose body is the rest.
     */
    public NotificationTemplate(String name, String text) {
        // Name is set directly because this constructor does not call a superclass constructor
        // with arguments; the description stays empty.
        setName(name);
        resolveTemplate(text);
    }

    /**
     * Creates a <code>NotificationTemplate</code> with the given subject and
     * body.
     */
    public NotificationTemplate(String name, String subject, String body) {
        setName(name);
        fSubject = subject;
        fBody = body;
    }

    /**
     * Returns the e-mail template body.
     */
    public String getBody() {
        return fBody;
    }

    /**
     * Sets the e-mail template body.
     */
    public void setBody(String body) {
        fBody = body;
    }

    /**
     * Returns the e-mail template subject.
     */
    public String getSubject() {
        return fSubject;
    }

    /**
     * Sets the e-mail template subject.
     */
    public void setSubject(String subject) {
        fSubject = subject;
    }

    /**
     * Resolves the template string.
     */
    public void resolveTemplate(String templateStr) {
        // A null text throws NullPointerException.
        int eolPos = templateStr.indexOf('\n');

        // check for CR-LF pair
        if (eolPos > 0) {
            if (templateStr.charAt(eolPos - 1) == '\r')
                --eolPos;

            fSubject = templateStr.substring(0, eolPos);

            // The check is true only when a CR was found before the LF; skipping it puts the body
            // right after the LF. For "Hi\r\nBody", the subject is "Hi" and the body "Body".
            if (templateStr.charAt(eolPos) == '\r')
                ++eolPos;

            fBody = templateStr.substring(eolPos + 1);
        }
        else {
            // Sanity check
            fSubject = templateStr;
            fBody = "";
        }
    }

    public String getSubjectAndBody() {
        // Always joins with CR-LF, whatever line ending the original text used.
        return fSubject + '\r' + '\n' + fBody;
    }

    /**
     * Two notification templates are equal when their names are equal.
     */
    public boolean equals(Object obj) {
        // Equality uses only the name, and no matching hashCode is defined, so hash-based
        // collections may hold duplicates.
        if (!(obj instanceof NotificationTemplate))
            return false; // and by default 'this' is never null
        NotificationTemplate temp = (NotificationTemplate) obj;

        // Throws NullPointerException if this template has a null name.
        if (getName().equals(temp.getName()))
            return true;
        return false;
    }

}
