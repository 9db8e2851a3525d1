package com.ibm.task.api;

import java.io.Serializable;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Filter Options allows to refine the query condition on entity objects.
 */
public final class FilterOptions implements Serializable
{
   public static final String COPYRIGHT =
      "\n\n" +
      "(C) Copyright Example Software Vendor 2009.\n\n";

   /**
    * Default constructor, only intended to be used by developers for advanced usages like e.g.
    * implement a special pagination
    */
   public FilterOptions()
   {
      //
   }

   /**
    * Constructor, the parameters are used for initialization of corresponding parts of filter options.
    * The class has members of simple type, where the value can be fetched, like String, Integer, Boolean. 
    * The order of the parameters of the constructor must agree with the order of usage  
    * selectedAttributes, queryCondition, sortAttributes, threshold, skipCount, timeZone, locale, distinctRows
    * @param selectedAttributes 
    * @param queryCondition
    * @param sortAttributes
    * @param threshold
    * @param skipCount
    * @param timeZone
    * @param locale
    * @param distinctRows
    */
   public FilterOptions(String selectedAttributes,
         String queryCondition, String sortAttributes, Integer threshold,
         Integer skipCount, TimeZone timeZone, Locale locale,
         Boolean distinctRows)
   {
      // Values are stored as given; null means the option is not set, which is why the wrapper
      // types are used.
      _selectedAttributes = selectedAttributes;
      _queryCondition = queryCondition;
      _sortAttributes = sortAttributes;
      _threshold = threshold;
      _skipCount = skipCount;
      _timeZone = timeZone;
      _locale = locale;
      _distinctRows = distinctRows;
   }

   /**
    * Defines the set of attributes to return (also known a-la SQL as SELECT)
    * If no selected attributes was specified, then all attributes of entity object will be fetched from 
    * database. Otherwise only the specified attribute list and key attributes will be fetched.
    * 
    * @return Returns the selected attributes
    */
   public String getSelectedAttributes()
   {
      return _selectedAttributes;
   }

   /**
    * Defines the query condition
    * 
    * @return Returns the query condition
    */
   public String getQueryCondition()
   {
      return _queryCondition;
   }

   /**
    * Defines the sort attributes - the sort criteria (also known a-la SQL as ORDER BY)
    * 
    * @return Returns the sort attributes
    */
   public String getSortAttributes()
   {
      return _sortAttributes;
   }

   /**
    * Threshold specifies how many entity objects should be returned at most. 
    * Hint: You should use threshold in conjunction with queryCondition and sortAttributes to provide pagination capabilities
    * 
    * @return The maximum number of returned objects.
    */
   public Integer getThreshold()
   {
      return _threshold;
   }

   /**
    * Skip count -- together with threshold (but on a lower level). 
    * It allows for an efficient implementation of a cursor based API that supports scrolling to not reselect records,
    * but to continue selecting data from a given offset. This is basically what skipCount allows.
    * 
    * @return Number of objects that should be skipped, counting starts with zero (0).
    */
   public Integer getSkipCount()
   {
      return _skipCount;
   }

   /**
    * Defines the time zone or null. This may be used in cases where the time stamps of the returned data is 
    * displayed to an End-User. Properly modifying property values stored in the TIMESTAMP format in the database 
    * to a form better suited for the End-User (for instance adding milliseconds to the date).
    * 
    * @return The time zone for the query condition
    */
   public TimeZone getTimeZone()
   {
      return _timeZone;
   }

   /**
    * The locale to be used until the last elements of the result set are fetched for this query.
    * 
    * @return The locale for this query
    */
   public Locale getLocale()
   {
      return _locale;
   }

   /**
    * Specifies whether the returned rows should be distinct.
    * 
    * @return whether the rows should be distinct
    */
   public Boolean isDistinctRows()
   {
      return _distinctRows;
   }

   // *******************************************************************
   /**
    * Setter method for the selected attributes
    * @param selectedAttributes
    */
   public void setSelectedAttributes(String selectedAttributes)
   {
      this._selectedAttributes = selectedAttributes;
   }

   /**
    * Setter method for the query condition
    * @param queryCondition
    */
   public void setQueryCondition(String queryCondition)
   {
      this._queryCondition = queryCondition;
   }

   /**
    * Setter method for the sort attributes
    * @param sortAttributes
    */
   public void setSortAttributes(String sortAttributes)
   {
      this._sortAttributes = sortAttributes;
   }

   /**
    * Setter method for the threshold
    * @param threshold
    */
   public void setThreshold(Integer threshold)
   {
      this._threshold = threshold;
   }

   /**
    * Setter method for the skip count
    * @param skipCount
    */
   public void setSkipCount(Integer skipCount)
   {
      this._skipCount = skipCount;
   }

   /**
    * Setter method for the time zone
    * @param timeZone
    */
   public void setTimeZone(TimeZone timeZone)
   {
      this._timeZone = timeZone;
   }

   /**
    * Setter method for the locale
    * @param locale
    */
   public void setLocale(Locale locale)
   {
      this._locale = locale;
   }

   /**
    * Setter method for the distinct rows
    * @param distinctRows
    */
   public void setDistinctRows(Boolean distinctRows)
   {
      this._distinctRows = distinctRows;
   }

   // -------------------------------------------------------------------------
   // Locals
   // -------------------------------------------------------------------------
   private String _selectedAttributes = null;
   /**
    * All fields default to null, which reads as "not specified" rather than zero or false.
    */
   private String _queryCondition = null;
   private String _sortAttributes = null;
   private Integer _threshold = null;
   private Integer _skipCount = null;
   private TimeZone _timeZone = null;
   private Locale _locale = null;
   private Boolean _distinctRows = null;

   /**
    * Object serialization identifier for the serialization version of objects
    * of this class.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Every field is printed, nulls included, so log output shows which options were left unset.
    */
   public String toString()
   {
      // The separator is also written after the last field, so the output ends with ", ]".
      final String SEPARATOR_CHAR = ", ";

      final StringBuilder sb = new StringBuilder();
      sb.append('[');
      sb.append(this.getClass().getSimpleName()).append(SEPARATOR_CHAR);
      sb.append("selected: ").append(_selectedAttributes).append(SEPARATOR_CHAR);
      sb.append("cond: ").append(_queryCondition).append(SEPARATOR_CHAR);
      sb.append("sort: ").append(_sortAttributes).append(SEPARATOR_CHAR);
      sb.append("threshold: ").append(_threshold).append(SEPARATOR_CHAR);
      sb.append("skip: ").append(_skipCount).append(SEPARATOR_CHAR);
      sb.append("tz: ").append(_timeZone).append(SEPARATOR_CHAR);
      sb.append("locale: ").append(_locale).append(SEPARATOR_CHAR);
      sb.append("distinct: ").append(_distinctRows).append(SEPARATOR_CHAR);
      sb.append(']');
      return sb.toString();
   }
}
