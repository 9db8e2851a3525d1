package com.ibm.wbimonitor.migration.modelmerge.metamodel;

/**
 * The <code>Notification</code> class represents a set of notification
 * criteria, including where the notification should be sent. The way
 * notification variables are expressed is dependent upon the class hosting the
 * <code>Notification</code> object.
 */
public class Notification extends ModelElement {

    public final static String COPYRIGHT = 
"Licensed Material - Property of Example Corp 5724-D40,5724-M24 (c) Copyright Example Corp. 1998, 2007.  All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    /**
    * Notification type: send e-mail
    */
    public final static int EMAIL = 0x1;

    /**
    * Notification type: fire Alarm
    */
    public final static int ALARM = 0x2;

    /**
    * Notification type: Process Instance route
    */
    public final static int PROCESS_INSTANCE = 0x4;

    /**
    * Special destination which overrides the normal value retrieved from the
    * travelling entity's Process Instance User Attribute.
    */
    public final static String PI_USER = "@@pi_user@@";

    /**
    * Special destination which overrides the normal value retrieved from the
    * travelling entity's Mail User Attribute.
    */
    public final static String MAIL_USER = "@@mail_user@@";

    /**
    * The type of notification that this represents.
    */
    private int fType;

    /**
    * The equation that must evaluate to true before this notification will be
    * issued.
    */
    private Equation fCriteria;

    /**
    * The template used for this <code>Notification</code>.
    */
    private NotificationTemplate fTemplate;

    /**
    * The variable associated with this notification.
    */
    private Variable fVariable;

    /**
     * Creates a <code>Notification</code> with the specified equation and
     * template.
     */
    public Notification(Equation criteria, NotificationTemplate template) {
        // The type starts at 0, which matches no notification kind until setType is called.
        fCriteria = criteria;
        fTemplate = template;
    }

    /**
     * Compares this <code>Notification</code>'s type to the specified value
     * which may consist of multiple types ORed together.
     */
    public boolean isOfType(int TYPE) {
        // True when any of the given bits is set; for example a type of EMAIL|ALARM (3) matches
        // ALARM (2).
        return (fType & TYPE) != 0;
    }

    /**
     * Return the type of this notification.
     */
    public int getType() {
        return fType;
    }

    /**
     * Set the type of this notification.
     */
    public void setType(int type) {
        fType = type;
    }

    /**
     * Retrieves the equation associated with this notification.
     */
    public Equation getCriteria() {
        return fCriteria;
    }

    /**
     * Set the Equation associated with this notification.
     */
    public void setCriteria(Equation criteria) {
        fCriteria = criteria;
    }

    /**
     * Returns the template associated with this notification.
     */
    public NotificationTemplate getTemplate() {
        return fTemplate;
    }

    /**
     * Sets the template for this notification.
     */
    public void setTemplate(NotificationTemplate newTemplate) {
        fTemplate = newTemplate;
    }

    /**
     * Package-private, so only classes in this package attach the variable.
     */
    void setVariable(Variable newVar) {
        fVariable = newVar;
    }

    public Variable getVariable() {
        return fVariable;
    }

}
