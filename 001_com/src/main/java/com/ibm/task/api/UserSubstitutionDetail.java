/*
 * Serializable bean that holds a list of substitutes and an optional start and end calendar. The
 * substitutes list is never null: every constructor and the setter replace null with an empty
 * list. The date getters return fresh copies, while the setters keep the caller's objects.
 */
package com.ibm.task.api;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Substitutes of a user together with the start and end date of the substitution.
 */

public class UserSubstitutionDetail
                         implements Serializable
{
  public static final String COPYRIGHT_ = "\n\n(C) Copyright Example Vendor 2009.\n\n";

  public static final String NL = System.getProperty("line.separator");

  public UserSubstitutionDetail()
  {
    this._substitutes = new ArrayList();
  }

  public UserSubstitutionDetail(List substitutes,
                                 Calendar startDate,
                                 Calendar endDate)
  {
    super();
    
    // A null list becomes an empty one; a non-null list is kept as the same reference, not copied.
    if (substitutes != null)
    {
      this._substitutes = substitutes;      
    }
    else
    {
      this._substitutes = new ArrayList();
    }
    
    this._startDate = startDate;
    this._endDate = endDate;
  }

  
  public List getSubstitutes()
  {
    return this._substitutes;
  }

  /**
   * Returns a new Calendar set to the stored instant, or null. The copy comes from
   * Calendar.getInstance, so it takes the default time zone and locale rather than the stored
   * calendar's.
   */
  public Calendar getStartDate()
  {
    
    Calendar retVal = null;
    if(this._startDate != null) {
      retVal = Calendar.getInstance();
      retVal.setTime(this._startDate.getTime());
    }
    
    return retVal;
  }

  public Calendar getEndDate()
  {
    Calendar retVal = null;
    if(this._endDate != null) {
      retVal = Calendar.getInstance();
      retVal.setTime(this._endDate.getTime());
    }
    
    return retVal;
  }

  /**
   * Same null rule as the constructor: null yields an empty list.
   */
  public void setSubstitutes(List substitutes)
  {
    if (substitutes != null)
    {
      this._substitutes = substitutes;      
    }
    else
    {
      this._substitutes = new ArrayList();
    }
    
  }

  /**
   * Stores the caller's Calendar itself; only the getters copy.
   */
  public void setStartDate(Calendar startDate)
  {
    this._startDate = startDate;
  }

  public void setEndDate(Calendar endDate)
  {
    this._endDate = endDate;
  }

  /**
   * Goes through the getters, so each date prints as a copy's toString, or as null when unset.
   */
  public String toString() 
  {
    StringBuffer buf = new StringBuffer();
    buf.append("User Substitution Detail( ").
    append("substitutes( ").
    append(this._substitutes).
    append(" ) ").
    append("startDate( ").
    append(getStartDate()).
    append(" ) ").
    append("endDate( ").
    append(getEndDate()).
    append(" ) ").
    append(" )");
    
    return buf.toString();
  }
  
  private List _substitutes = null;

  private Calendar _startDate = null;

  private Calendar _endDate = null;
  
  private static final long serialVersionUID = 1L;

}
