package com.ibm.task.people;

import java.io.Serializable;

/**
 * This is a helper class for encapsulating a people query parameter binding and
 * a set of modifications for the resulting people resolution. Because both
 * informations belong logically together, this combination of both describes
 * a unique context in a very concentrated form.
 * 
 * Each PeopleResourceModificationHistory contains a set of
 * PeopleResourceModification entries, describing the order, in which
 * modifications have been made to the resulting people resolution.
 */
public class PeopleResourceContext implements Serializable
{

  private static final long serialVersionUID = 1L;

  public static final String COPYRIGHT = "\n" + "\n" + "(C) Copyright Example Vendor 2010.\n" + "\n";

  private PeopleResourceParameterBindings<Serializable> parameterValues = null;

  private PeopleResourceModificationHistory modificationHistory = null;

  public PeopleResourceContext(
      PeopleResourceParameterBindings<Serializable> parameterValues,
      PeopleResourceModificationHistory modificationHistory)
  {
    this.parameterValues = parameterValues;
    this.modificationHistory = modificationHistory;
  }

  /**
   * @return Returns the parameterValues.
   */
  public PeopleResourceParameterBindings<Serializable> getParameterValues()
  {
    return parameterValues;
  }

  /**
   * @param parameterValues
   *          The parameterValues to set.
   */
  public void setParameterValues(PeopleResourceParameterBindings<Serializable> parameterValues)
  {
    this.parameterValues = parameterValues;
  }

  /**
   * @return Returns the modificationHistory.
   */
  public PeopleResourceModificationHistory getModificationHistory()
  {
    return modificationHistory;
  }

  /**
   * @param modificationHistory
   *          The modificationHistory to set.
   */
  public void setModificationHistory(
      PeopleResourceModificationHistory modificationHistory)
  {
    this.modificationHistory = modificationHistory;
  }

  @Override
  public boolean equals(Object obj)
  {

    // Two contexts are equal when both fields are equal, with null matching only null.
    if (obj instanceof PeopleResourceContext)
    {
      PeopleResourceContext otherObj = (PeopleResourceContext) obj;
      if (this.modificationHistory == null)
      {
        if (otherObj.modificationHistory != null)
          return false;
      }
      else if (!this.modificationHistory.equals(otherObj.modificationHistory))
        return false;
      if (this.parameterValues == null)
      {
        if (otherObj.parameterValues != null)
          return false;
      }
      else if (!this.parameterValues.equals(otherObj.parameterValues))
        return false;
      return true;
    }
    return false;
  }

  @Override
  public int hashCode()
  {
    // A null field hashes as 0. This keeps hashCode consistent with equals, which treats two null
    // fields as equal.
    int modificationHistoryHash =
        modificationHistory == null ? 0 : modificationHistory.hashCode();
    int parameterValuesHash =
        parameterValues == null ? 0 : parameterValues.hashCode();
    // Example: history hash 2 and parameter hash 5 give 2*31+5 = 67.
    return (modificationHistoryHash * 31) + parameterValuesHash;
  }

  @Override
  public String toString()
  {
    return PeopleResourceContext.class.getName() + ": \n\n" + this.modificationHistory + "\n\n"
        + this.parameterValues;
  }
}
