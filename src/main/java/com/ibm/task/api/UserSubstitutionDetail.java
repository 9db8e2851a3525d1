package com.ibm.task.api;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 *
 * An object of this type represents a user substitution detail. A user substitution detail consists of a list of
 * substitutes (person IDs) and validity dates, which are the start date and end date of the user substitution.
 *
 */

public class UserSubstitutionDetail implements Serializable {

  public static final String COPYRIGHT_ = "\n\n(C) Copyright IBM Corporation 2009.\n\n";

  // Newline:
  public static final String NL = System.getProperty("line.separator");

  /**
   * This constructor creates an empty user substitution detail.
   *
   */

  public UserSubstitutionDetail() {
    // The list is never null, so callers can iterate the substitutes without a null check.
    _substitutes = new ArrayList();
  }

  /**
   * Constructor.
   *
   * @param substitutes
   *          list of the user IDs of the substitutes; null results in an empty list
   * @param startDate
   *          Calendar containing the start date of the user substitution, or null if the user substitution does not
   *          have limited validity.
   * @param endDate
   *          Calendar containing the end date of the user substitution, or null if the user substitution does not have
   *          limited validity.
   */
  public UserSubstitutionDetail(List substitutes, Calendar startDate, Calendar endDate) {
    if (substitutes != null) {
      // The caller's list is stored, not copied; later changes by the caller show through this
      // object.
      _substitutes = substitutes;
    } else {
      _substitutes = new ArrayList();
    }
    // Calendars are stored as given; the getters copy them on the way out, but the setters and
    // this constructor do not copy on the way in.
    _startDate = startDate;
    _endDate = endDate;
  }

  /**
   * Root method to get the list of the user IDs of the substitutes
   *
   * @return list of the user IDs of the substitutes. This is the list held by this object, not a copy.
   */

  public List getSubstitutes() {
    // Returns the held list itself, so changes made by the caller alter this detail.
    return _substitutes;
  }

  /**
   * Root method to get the start date of the user substitution.
   *
   * @return a copy of the start date of the user substitution in the default time zone, or null if no start date
   *         is set.
   */

  public Calendar getStartDate() {
    Calendar resultCal = null;
    if (_startDate != null) {
      // A fresh Calendar in the default time zone keeps callers from changing the stored date; the
      // original time zone is not carried over.
      resultCal = Calendar.getInstance();
      resultCal.setTime(_startDate.getTime());
    }
    return resultCal;
  }

  /**
   * Root method to get the end date of the user substitution.
   *
   * @return a copy of the end date of the user substitution in the default time zone, or null if no end date is
   *         set.
   */

  public Calendar getEndDate() {
    Calendar resultCal = null;
    if (_endDate != null) {
      resultCal = Calendar.getInstance();
      // Same defensive copy as the start date; the instant is kept but the time zone becomes the
      // default.
      resultCal.setTime(_endDate.getTime());
    }
    return resultCal;
  }

  /**
   * Method to set the list of the user IDs of the substitutes.
   *
   * @param substitutes
   *          list of the user IDs of the substitutes; null results in an empty list
   */

  public void setSubstitutes(List substitutes) {
    if (substitutes != null) {
      // The list is kept by reference, as in the constructor; null is replaced by an empty list.
      _substitutes = substitutes;
    } else {
      _substitutes = new ArrayList();
    }

  }

  /**
   * Method to set the start date of the user substitution.
   *
   * @param startdate
   *          the start date of the user substitution.
   */

  public void setStartDate(Calendar startdate) {
    _startDate = startdate;
  }

  /**
   * Method to set the end date of the user substitution.
   *
   * @param enddate
   *          the end date of the user substitution.
   */

  public void setEndDate(Calendar enddate) {
    _endDate = enddate;
  }

  @Override
  public String toString() {
    StringBuffer buf = new StringBuffer();
    // Uses the getters, so dates print as default-time-zone copies and null prints as "null".
    buf.append("User Substitution Detail( ").append("substitutes( ").append(_substitutes)
        .append(" ) ").append("startDate( ").append(getStartDate()).append(" ) ")
        .append("endDate( ").append(getEndDate()).append(" ) ").append(" )");
    return buf.toString();
  }

  // data members
  private List _substitutes = null;
  private Calendar _startDate = null;
  private Calendar _endDate = null;

  private static final long serialVersionUID = 1L;
}
// end of class
