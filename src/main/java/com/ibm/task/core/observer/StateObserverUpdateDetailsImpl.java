package com.ibm.task.core.observer;

import com.ibm.task.spi.StateObserverUpdateDetails;

import java.io.Serializable;

/**
 * Contains additional details about an updated property: its name and its value
 * before and after the update, each also as a string representation.
 */

public class StateObserverUpdateDetailsImpl implements StateObserverUpdateDetails
{    
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor Inc. 2008.\n\n";
    
    /**
     * Private members.
     */
    private String propertyName = null;
    /**
     * The values are held as Serializable, which lets the details travel with serialized data, but
     * the value objects are stored as given, not copied.
     */
    private Serializable propertyValueBeforeUpdate = null;
    private String propertyValueBeforeUpdateAsString = null;
    private Serializable propertyValueAfterUpdate = null;
    private String propertyValueAfterUpdateAsString = null;

    /**
     * Default constructor.
     */
    public StateObserverUpdateDetailsImpl()
    {
      // Every field starts as null; a caller fills them in later through the setters.
      this(
          null,
          null,
          null,
          null,
          null
          );
    }

    /**
     * Parameterized constructor to set the property name.
     * @param propertyName the name of the property
     */
    public StateObserverUpdateDetailsImpl(
        String propertyName)
    {
      // Only the name is known here; both values and their string forms stay null.
      this(
          propertyName,
          null,
          null,
          null,
          null
          );
    }

    /**
     * Parameterized constructor to set the property name, property value before update, and property
     * value after update.
     * @param propertyName the name of the property
     * @param propertyValueBeforeUpdate the value of the property before the update.
     * @param propertyValueAfterUpdate the value of the property after the update.
     */
    public StateObserverUpdateDetailsImpl(
        String propertyName,
        Serializable propertyValueBeforeUpdate,
        Serializable propertyValueAfterUpdate)
    {
      // The string forms come from toString() of each value, and a null value gives a null string
      // rather than "null". For example, an Integer 5 before and 7 after gives "5" and "7".
      this(
          propertyName,
          propertyValueBeforeUpdate,
          (propertyValueBeforeUpdate != null) ? propertyValueBeforeUpdate.toString() : null,
          propertyValueAfterUpdate,
          (propertyValueAfterUpdate != null) ? propertyValueAfterUpdate.toString() : null
          );
    }
    
    /**
     * Parameterized constructor to set the property name, property value before update, and property
     * value after update.
     * @param propertyName the name of the property
     * @param propertyValueBeforeUpdate the value of the property before the update.
     * @param propertyValueBeforeUpdateAsString the value of the property before the update as
     *          a string representation.
     * @param propertyValueAfterUpdate the value of the property after the update.
     * @param propertyValueAfterUpdateAsString the value of the property after the update as
     *          a string representation.
     */
    public StateObserverUpdateDetailsImpl(
        String propertyName,
        Serializable propertyValueBeforeUpdate,
        String propertyValueBeforeUpdateAsString,
        Serializable propertyValueAfterUpdate,
        String propertyValueAfterUpdateAsString)
    {
      // All constructors end here and assign through the setters, so a subclass that overrides a
      // setter also sees constructor values.
      setPropertyName(propertyName);
      setPropertyValueBeforeUpdate(propertyValueBeforeUpdate);
      setPropertyValueBeforeUpdateAsString(propertyValueBeforeUpdateAsString);
      setPropertyValueAfterUpdate(propertyValueAfterUpdate);
      setPropertyValueAfterUpdateAsString(propertyValueAfterUpdateAsString);  
    }

    /**
     * @return the propertyName
     */
    public String getPropertyName() {
      return this.propertyName;
    }

    /**
     * @param parPropertyName the propertyName to set
     */
    public void setPropertyName(String parPropertyName) {
      this.propertyName = parPropertyName;
    }

    /**
     * @return the propertyValueBeforeUpdate
     */
    public Serializable getPropertyValueBeforeUpdate() {
      return this.propertyValueBeforeUpdate;
    }

    /**
     * @param parPropertyValueBeforeUpdate the propertyValueBeforeUpdate to set
     */
    public void setPropertyValueBeforeUpdate(Serializable parPropertyValueBeforeUpdate) {
      this.propertyValueBeforeUpdate = parPropertyValueBeforeUpdate;
    }

    /**
     * @return the propertyValueAfterUpdate
     */
    public Serializable getPropertyValueAfterUpdate() {
      return this.propertyValueAfterUpdate;
    }

    /**
     * @param parPropertyValueAfterUpdate the propertyValueAfterUpdate to set
     */
    public void setPropertyValueAfterUpdate(Serializable parPropertyValueAfterUpdate) {
      this.propertyValueAfterUpdate = parPropertyValueAfterUpdate;
    }

    /**
     * @return the propertyValueBeforeUpdateAsString
     */
    public String getPropertyValueBeforeUpdateAsString() {
      return this.propertyValueBeforeUpdateAsString;
    }

    /**
     * @param parPropertyValueBeforeUpdateAsString the propertyValueBeforeUpdateAsString to set
     */
    public void setPropertyValueBeforeUpdateAsString(String parPropertyValueBeforeUpdateAsString) {
      this.propertyValueBeforeUpdateAsString = parPropertyValueBeforeUpdateAsString;
    }

    /**
     * @return the propertyValueAfterUpdateAsString
     */
    public String getPropertyValueAfterUpdateAsString() {
      return this.propertyValueAfterUpdateAsString;
    }

    /**
     * @param parPropertyValueAfterUpdateAsString the propertyValueAfterUpdateAsString to set
     */
    public void setPropertyValueAfterUpdateAsString(String parPropertyValueAfterUpdateAsString) {
      this.propertyValueAfterUpdateAsString = parPropertyValueAfterUpdateAsString;
    }
    
    /**
     * The default string representation of this <code>StateObserverUpdateDetails</code>.
     * @return The string of the <code>StateObserverUpdateDetails</code>
     */
    public String toString() {
      // Null fields are printed as the text null inside the quotes. The last line has an opening
      // quote but no closing quote and no trailing newline.
      return ("StateObserverUpdateDetails\n" + 
          " - propertyName                      = '" + getPropertyName() + "'\n" +
          " - propertyValueBeforeUpdate         = '" + getPropertyValueBeforeUpdate() + "'\n" +
          " - propertyValueBeforeUpdateAsString = '" + getPropertyValueBeforeUpdateAsString() + "'\n" +
          " - propertyValueAfterUpdate          = '" + getPropertyValueAfterUpdate() + "'\n" +
          " - propertyValueAfterUpdateAsString  = '" + getPropertyValueAfterUpdateAsString());
    }
}
