package com.ibm.task.core.observer;

import com.ibm.task.spi.StateObserverUpdateDetails;

import java.io.Serializable;

/**
 * Implementation of the StateObserverUpdateDetails interface, acting as an object bubbled to the
 * application by the state observer mechanism providing additional update information.
 */
public class StateObserverUpdateDetailsImpl implements StateObserverUpdateDetails {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008.\n\n";

    private String propertyName = null;

    private Serializable propertyValueBeforeUpdate = null;

    private String propertyValueBeforeUpdateAsString = null;

    private Serializable propertyValueAfterUpdate = null;

    private String propertyValueAfterUpdateAsString = null;

    /**
     * Constructor of the up-call (event) passed to an observer.
     */
    public StateObserverUpdateDetailsImpl() {
        // All fields stay null; the setters are the only way to fill them afterwards.
        this(null, null, null, null, null);
    }

    /**
     * Constructor of the up-call (event) passed to an observer.
     * 
     * @param propertyName The internal name of the updated property.
     */
    public StateObserverUpdateDetailsImpl(String propertyName) {
        this(propertyName, null, null, null, null);
    }

    /**
     * Constructor of the up-call (event) passed to an observer. The string forms of the values are
     * derived via <code>toString()</code>.
     * 
     * @param propertyName The internal name of the updated property
     * @param propertyValueBeforeUpdate The value of the property before the update
     * @param propertyValueAfterUpdate The value of the property after the update
     */
    public StateObserverUpdateDetailsImpl(String propertyName, Serializable propertyValueBeforeUpdate,
            Serializable propertyValueAfterUpdate) {
        // The string forms come from toString() only when the value is non-null; a null value
        // gives a null string, never the text "null".
        this(propertyName,
                propertyValueBeforeUpdate,
                propertyValueBeforeUpdate != null ? propertyValueBeforeUpdate.toString() : null,
                propertyValueAfterUpdate,
                propertyValueAfterUpdate != null ? propertyValueAfterUpdate.toString() : null);
    }

    /**
     * Constructor of the up-call (event) passed to an observer.
     * 
     * @param propertyName The internal name of the updated property
     * @param propertyValueBeforeUpdate The value of the property before the update
     * @param propertyValueBeforeUpdateAsString The value of the property before the update, as
     *            <code>String</code>
     * @param propertyValueAfterUpdate The value of the property after the update
     * @param propertyValueAfterUpdateAsString The value of the property after the update, as
     *            <code>String</code>
     */
    public StateObserverUpdateDetailsImpl(String propertyName,
            Serializable propertyValueBeforeUpdate, String propertyValueBeforeUpdateAsString,
            Serializable propertyValueAfterUpdate, String propertyValueAfterUpdateAsString) {

        // Setters are called in the constructor, so a subclass overriding them would run before
        // its own fields are initialised.
        setPropertyName(propertyName);
        setPropertyValueBeforeUpdate(propertyValueBeforeUpdate);
        setPropertyValueBeforeUpdateAsString(propertyValueBeforeUpdateAsString);
        setPropertyValueAfterUpdate(propertyValueAfterUpdate);
        setPropertyValueAfterUpdateAsString(propertyValueAfterUpdateAsString);
    }

    /** {@inheritDoc} */
    public String getPropertyName() {
        return propertyName;
    }

    /**
     * Sets the internal name of the (property of the) updated object.
     * 
     * @param propertyName The property name.
     */
    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    /** {@inheritDoc} */
    public Serializable getPropertyValueBeforeUpdate() {
        return propertyValueBeforeUpdate;
    }

    /**
     * Sets the value of the property prior to the update.
     * 
     * @param propertyValueBeforeUpdate The value that the property has before the change
     */
    public void setPropertyValueBeforeUpdate(Serializable propertyValueBeforeUpdate) {
        this.propertyValueBeforeUpdate = propertyValueBeforeUpdate;
    }

    /** {@inheritDoc} */
    public Serializable getPropertyValueAfterUpdate() {
        return propertyValueAfterUpdate;
    }

    /**
     * Sets the value of the property after the update.
     * 
     * @param propertyValueAfterUpdate The value that the property has after the change
     */
    public void setPropertyValueAfterUpdate(Serializable propertyValueAfterUpdate) {
        this.propertyValueAfterUpdate = propertyValueAfterUpdate;
    }

    /** {@inheritDoc} */
    public String getPropertyValueBeforeUpdateAsString() {
        return propertyValueBeforeUpdateAsString;
    }

    /**
     * Sets the value of the property prior to the update.
     * 
     * @param propertyValueBeforeUpdateAsString The value that the property has before the change, as
     *            <code>String</code>
     */
    public void setPropertyValueBeforeUpdateAsString(String propertyValueBeforeUpdateAsString) {
        this.propertyValueBeforeUpdateAsString = propertyValueBeforeUpdateAsString;
    }

    /** {@inheritDoc} */
    public String getPropertyValueAfterUpdateAsString() {
        return propertyValueAfterUpdateAsString;
    }

    /**
     * Sets the value of the property after the update.
     * 
     * @param propertyValueAfterUpdateAsString The value that the property has after the change, as
     *            <code>String</code>
     */
    public void setPropertyValueAfterUpdateAsString(String propertyValueAfterUpdateAsString) {
        this.propertyValueAfterUpdateAsString = propertyValueAfterUpdateAsString;
    }

    /**
     * The string representation of this update-details object, listing the property name and its
     * values before and after the update.
     * 
     * @return The string of the object.
     */
    @Override
    public String toString() {
        // StringBuilder.append prints null fields as null inside the quotes, so a missing value
        // shows as 'null' and cannot be told apart from the string "null".
        StringBuilder sb = new StringBuilder();

        sb.append("StateObserverUpdateDetails\n - propertyName                      = '")
                .append(getPropertyName()).append("'\n");

        sb.append(" - propertyValueBeforeUpdate         = '")
                .append(getPropertyValueBeforeUpdate()).append("'\n");

        sb.append(" - propertyValueBeforeUpdateAsString = '")
                .append(getPropertyValueBeforeUpdateAsString()).append("'\n");

        sb.append(" - propertyValueAfterUpdate          = '")
                .append(getPropertyValueAfterUpdate()).append("'\n");

        // The last line has no trailing newline, unlike the four before it.
        sb.append(" - propertyValueAfterUpdateAsString  = '")
                .append(getPropertyValueAfterUpdateAsString());

        return sb.toString();
    }
}
