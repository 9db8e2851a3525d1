package com.ibm.task.api;

import java.io.Serializable;
import java.util.Locale;
import java.util.TimeZone;

/**
 * This class contains options for customizing the query result. Some of these
 * correspond to the bounding options of the <code>WHERE</code> clause, such as
 * setting the threshold for limiting the number of retrieved rows or skipping a
 * specified number of rows before returning the first row to retrieve. It can
 * also be used to include only columns that match specific business criteria
 * denoted by using the selected attributes and the query condition. An
 * additional set of options can be specified that act upon the query result
 * set. Examples are selecting distinct rows only, sorting the rows of the query
 * result set, limiting the number of rows returned (result set shaping), and
 * retrieving the query result set data in the context of a specific time zone
 * and locale.
 *
 */
public final class FilterOptions implements Serializable {

	/**
	 * The copyright statement.
	 */
	public static final String COPYRIGHT =
		"\n\n(C) Copyright Sample Vendor 2009.\n\n";
	
	/**
	 * Every field is a nullable wrapper or object, so null always means "not set" and leaves the
	 * choice to the query code.
	 */
	private static final long serialVersionUID = 1L;
	
	// Selected columns. For Task filter options null means "use a
	// default set of columns", whereas non-null means that the
	// caller has explicitly set the selected columns.
	private String _selectedAttributes = null;

	// Query conditions that replaces the current set.
	private String _queryCondition = null;

	// Sort column.
	private String _sortAttributes = null;

	// Suppress rows after this limit.
	private Integer _threshold = null;

	// Skip this many rows before you start
	// returning rows to the client.
	private Integer _skipCount = null;

	// Timezone.
	private TimeZone _timeZone = null;

	// Locale.
	private Locale _locale = null;

	// Indicate whether duplicate rows should be eliminated (if any).
	private Boolean _distinctRows = null;

	/**
	 * Creates and initializes the query filter options to null.
	 */
	public FilterOptions() {
	}

	/**
	 * Creates and initializes the query filter options according to the
	 * specified parameters.
	 *
	 * @param selectedAttributes
	 *            Unqualified comma separated column names in this String
	 *            indicate that certain columns should be included in the result
	 *            set.
	 * @param queryCondition
	 *            This is a regular SQL condition, without the where clause (the
	 *            first couple of words).
	 * @param sortAttributes
	 *            Qualified columns separated by comma are sorted.
	 * @param threshold
	 *            Suppress rows after this limit.
	 * @param skipCount
	 *            Skip this number of rows before returning the first row to the
	 *            client.
	 * @param timeZone
	 *            Allows the caller to specify the timezone used for query
	 *            evaluation and for the returned data,
	 * @param locale
	 *            Allows the caller to specify the locale used for the returned
	 *            data, which might be localizable
	 * @param distinctRows
	 *            Allows the caller to ask for duplicate rows (if any) to get
	 *            eliminated.
	 */
	public FilterOptions(
		String selectedAttributes,
		String queryCondition,
		String sortAttributes,
		Integer threshold,
		Integer skipCount,
		TimeZone timeZone,
		Locale locale,
		Boolean distinctRows)
	{
		// All values are stored as given, with no validation of ranges, syntax or nulls; a
		// negative threshold or skip count is accepted here.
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
	 * Allows access to the selected attributes.
	 * 
	 * @return The selected attributes of this instance of query filter options,
	 *         or null if no value has been set.
	 */
	public String getSelectedAttributes()
	{
		// Null means the default column set is used, and a non-null value means the caller chose
		// the columns.
		return _selectedAttributes;
	}

	/**
	 * Allows access to the query condition.
	 * 
	 * @return The query condition of this instance of query filter options, or
	 *         null if no value has been set.
	 */
	public String getQueryCondition()
	{
		// The condition text is passed on unchecked and carries no WHERE keyword.
		return _queryCondition;
	}

	/**
	 * Allows access to the sort attributes.
	 * 
	 * @return The sort attributes of this instance of query filter options, or
	 *         null if no value has been set.
	 */
	public String getSortAttributes()
	{
		return _sortAttributes;
	}

	/**
	 * Allows access to the threshold.
	 * 
	 * @return The threshold of this instance of query filter options, or null
	 *         if no value has been set.
	 */
	public Integer getThreshold()
	{
		// Null means no limit was set, which is different from an explicit zero.
		return _threshold;
	}

	/**
	 * Allows access to the skip count.
	 * 
	 * @return The skip count of this instance of query filter options, or null
	 *         if no value has been set.
	 */
	public Integer getSkipCount()
	{
		// Null means no rows are skipped because no value was set.
		return _skipCount;
	}

	/**
	 * Allows access to the time zone.
	 * 
	 * @return The time zone of this instance of query filter options, or null
	 *         if no value has been set.
	 */
	public TimeZone getTimeZone()
	{
		return _timeZone;
	}

	/**
	 * Allows access to the locale.
	 * 
	 * @return The locale of this instance of query filter options, or null if
	 *         no value has been set.
	 */
	public Locale getLocale()
	{
		return _locale;
	}

	/**
	 * Allows access to the distinct rows setting (whether duplicate rows should
	 * be removed).
	 * 
	 * @return A non-null Boolean instance of query filter options if the
	 *         distinct rows setting has been set, or null otherwise.
	 */
	public Boolean isDistinctRows()
	{
		// Returns the Boolean object itself, so callers must handle null before unboxing.
		return _distinctRows;
	}

	/**
	 * This method sets the selected attributes of the query filter options to
	 * the string specified.
	 * 
	 * @param value
	 *            The selected attributes of this object of
	 *            <code>FilterOptions</code>. Set it to null to reset it to its
	 *            default of null.
	 */
	public void setSelectedAttributes(String value)
	{
		// Setting null brings back the default column set, not an empty selection.
		_selectedAttributes = value;
	}

	/**
	 * This method sets the query condition of the query filter options to the
	 * string specified.
	 * 
	 * @param value
	 *            The query condition of this object of
	 *            <code>FilterOptions</code>. Set it to null to reset it to its
	 *            default of null.
	 */
	public void setQueryCondition(String value)
	{
		_queryCondition = value;
	}

	/**
	 * This method sets the sort attributes of the query filter options to the
	 * string specified.
	 * 
	 * @param value
	 *            The sort attributes of this object of
	 *            <code>FilterOptions</code>. Set it to null to reset it to its
	 *            default of null.
	 */
	public void setSortAttributes(String value)
	{
		_sortAttributes = value;
	}

	/**
	 * This method sets the threshold of the query filter options to the
	 * integer specified.
	 * 
	 * @param value
	 *            The threshold of this object of <code>FilterOptions</code>.
	 *            Set it to null to reset it to its default of null.
	 */
	public void setThreshold(Integer value)
	{
		// No range check is done; zero or negative values are stored as they are.
		_threshold = value;
	}

	/**
	 * This method sets the skipCount of the query filter options to the
	 * integer specified.
	 * 
	 * @param value
	 *            The skipCount of this object of <code>FilterOptions</code>.
	 *            Set it to null to reset it to its default of null.
	 */
	public void setSkipCount(Integer value)
	{
		// No range check is done; negative values are stored as they are.
		_skipCount = value;
	}

	/**
	 * This method sets the timeZone of the query filter options to the Timezone
	 * specified.
	 * 
	 * @param value
	 *            The time zone of this object of <code>FilterOptions</code>.
	 *            Set it to null to reset it to its default of null.
	 */
	public void setTimeZone(TimeZone value)
	{
		_timeZone = value;
	}

	/**
	 * This method sets the locale of the query filter options to the Locale
	 * specified.
	 * 
	 * @param value
	 *            The locale of this object of <code>FilterOptions</code>. Set
	 *            it to null to reset it to its default setting.
	 */
	public void setLocale(Locale value)
	{
		_locale = value;
	}

	/**
	 * This method sets the distinct rows setting of the query filter options to
	 * the boolean value specified (as a Boolean object). Setting this value to
	 * <code>true</code> requests that duplicate rows (if any) be eliminated.
	 * 
	 * @param value
	 *            The distinct rows setting of this object of
	 *            <code>FilterOptions</code>. Set it to null to reset it to its
	 *            default setting.
	 */
	public void setDistinctRows(Boolean value)
	{
		// Null resets to "not set", which differs from an explicit false.
		_distinctRows = value;
	}
	
	/**
	 * Null fields print as "null". A trailing ", " stays before the closing bracket, for example
	 * "[FilterOptions, selected: null, ..., distinct: null, ]".
	 */
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(this.getClass().getSimpleName());
		sb.append(", ");
		// print out attributes
		sb.append("selected: ").append(_selectedAttributes).append(", ");
		sb.append("cond: ").append(_queryCondition).append(", ");
		sb.append("sort: ").append(_sortAttributes).append(", ");
		sb.append("threshold: ").append(_threshold).append(", ");
		sb.append("skip: ").append(_skipCount).append(", ");
		sb.append("tz: ").append(_timeZone).append(", ");
		sb.append("locale: ").append(_locale).append(", ");
		sb.append("distinct: ").append(_distinctRows).append(", ");
		sb.append(']');
		return sb.toString();
	}

}
