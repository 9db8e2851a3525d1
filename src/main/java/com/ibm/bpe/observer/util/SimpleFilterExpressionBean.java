/*
 * Holds one filter condition (column name, operator, value) for the filter UI, and moves its value
 * between the stored form and the form shown on screen. A static table built from the
 * QueryConstants column arrays maps each column name to a type name, and that type drives the
 * conversions. Timestamp values arrive in UTC and are turned into the user's local time by the
 * constructor and setQueryValue; getQueryValue turns them back into UTC. List codes and durations
 * are turned into localized text only for display. isValid converts and checks the value and
 * records the result in inError and errorMessage, which getErrorMessage then reports.
 */
package com.ibm.bpe.observer.util;

import com.ibm.bpe.observer.beans.Parameterisable;
import com.ibm.bpe.observer.model.beans.QueryConstants;
import com.ibm.bpe.observer.model.util.UDQueryOperator;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.icu.text.DateFormat;
import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.GregorianCalendar;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.TimeZone;

import javax.faces.context.FacesContext;
import javax.faces.convert.ConverterException;
import javax.faces.validator.ValidatorException;

public class SimpleFilterExpressionBean 
implements QueryConstants, Parameterisable
{
	public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006.\n\n";
	
	public SimpleFilterExpressionBean(String name, String operator, String value, String internalName, boolean isParameter)
	{
        // The name must be assigned before the type lookup and the three checkIf calls below,
        // because all of them read this.name.
        this.name = name;
        this.operator = operator;
        
        // The value handed in is in UTC form, so a timestamp column stores it already converted to
        // the user's local zone; every other type is kept unchanged.
        if ( "timestamp".equals( (String)typeMapper.get(this.name)) ) {
            this.value = convertUTCtoLocal( value );
        }
        else
            this.value = value;
        
        this.internalName = internalName;
        this.isParameter = isParameter;
        if (checkIfAggregate())
            this.isAggregate = true;
        if (checkIfSecondaryAggregate())
            this.secondaryAggregate = true;
        // checkIfFixedOperator gives the same answer as checkIfAggregate, so every aggregate
        // column also starts with a fixed operator.
        if (checkIfFixedOperator())
            this.fixedOperator = true;
    }
    
    private boolean isAggregate = false;
    private boolean secondaryAggregate = false;
	private boolean fixedOperator = false;
    private String name, internalName;
    private String operator;
    private String value;
    private boolean isParameter;
    private boolean editable = false;
    private boolean inError = false;
    private String errorMessage = null;
    
	/**
	 * Maps each column name to its type name; if a name appears in more than one array, the array
	 * read last wins.
	 */
	private static Hashtable typeMapper = null;
	static 
	{
		typeMapper = new Hashtable();		
		for (int i=0; i<selectableActivityColumns.length; i++)
			typeMapper.put( selectableActivityColumns[i][0], selectableActivityColumns[i][1]);
		for (int i=0; i<selectableProcessColumns.length; i++)
			typeMapper.put( selectableProcessColumns[i][0], selectableProcessColumns[i][1]);
		for (int i=0; i<selectableAggregateColumns.length; i++)
			typeMapper.put( selectableAggregateColumns[i][0], selectableAggregateColumns[i][1]);
		for (int i=0; i<selectableSecondaryAggregateColumns.length; i++)
			typeMapper.put( selectableSecondaryAggregateColumns[i][0], selectableSecondaryAggregateColumns[i][1]);
	}

	private boolean checkIfAggregate()
	{
		for (int i=0; i<selectableAggregateColumns.length; i++)
			if (selectableAggregateColumns[i][0].equals(this.name))
				return true;
		return false;
	}

	private boolean checkIfSecondaryAggregate()
	{
		for (int i=0; i<selectableSecondaryAggregateColumns.length; i++)
			if (selectableSecondaryAggregateColumns[i][0].equals(this.name))
				return true;
		return false;
	}
    
	private boolean checkIfFixedOperator()
    {
		return checkIfAggregate();
    }

    /**
     * If a name has no entry, the name itself is returned, so a test such as equals("timestamp")
     * is true only for mapped timestamp columns or a column literally named "timestamp".
     */
    public String getTypeName()
    {
    	if (typeMapper.get( this.name) != null)
    		return (String) typeMapper.get( this.name);
    	return this.name;
    }
    
    public String getName() 
    {
        return name;
    }
    
    public String getInternalName() 
    {
        return internalName;
    }
    
    public void setInternalName(String internalName) 
    {
        this.internalName = internalName;
    }

	/**
	 * Only the secondary-aggregate flag is recomputed here; isAggregate and fixedOperator keep the
	 * values set by the constructor or by their own setters.
	 */
	public void setName(String filter)
	{
		this.name = filter;
		this.secondaryAggregate = checkIfSecondaryAggregate();  
	}

	public String getDisplayName()
	{
		return LocaleUtils.getLocalizedString("FILTER.COLUMN."+this.name);
	}
    
	public String getOperator()
    {
        return operator;
    }
    
    public void setOperator(String operator)
    {
        this.operator = operator;
    }
    
    public String getOperatorDisplayName()
    {
        // The operator is upper-cased with the English locale, so the resource key does not depend
        // on the server's default locale.
        return LocaleUtils.getLocalizedString("FILTER.OPERATOR."+this.operator.toUpperCase(Locale.ENGLISH));
    }
    
    public String getValue()
    {
        return value;
    }

    public void setValue(String operatorValue)
    {
        this.value = operatorValue;
    }

    public boolean isParameter()
	{
		return isParameter;
	}

	public void setParameter(boolean isParameter)
	{
		this.isParameter = isParameter;
	}
	
	public void setEditable(boolean mode)
	{
	    this.editable = mode;
	}
	
	public boolean isEditable()
	{
	    return this.editable;
	}
	
	public void setFixedOperator(boolean fixedOperator)
	{
		this.fixedOperator = fixedOperator;
	}
	
	public boolean isFixedOperator()
	{
	    return this.fixedOperator;
	}

	public void setAggreagate(boolean isAggregate)
	{
		this.isAggregate = isAggregate;
	}
	
	public boolean isAggregate()
	{
		return this.isAggregate;
	}

	public void setSecondaryAggregate(boolean secAggregate)
	{
		this.secondaryAggregate = secAggregate;
	}
	
	public boolean isSecondaryAggregate()
	{
		return this.secondaryAggregate;
	}
	
	public boolean isShowCheckbox()
	{
		// The two null-test operators take no value, so no checkbox is offered for them.
		if (operator.equals(UDQueryOperator.ISNULL.value()) || operator.equals(UDQueryOperator.ISNOTNULL.value()))
			return false;
		return true;
	}

	public void setDisplayValue(String value)
	{
		// A list's or duration's names, sent back unchanged, keep the codes they show.
		if (!value.equals(getDisplayValue()))
			setValue(value);
	}

	public String getDisplayValue()
	{
		String display = "";
        // These nine columns hold code lists and are shown through convertListToDisplayName;
        // duration-typed columns go through convertDurationsToDisplayName, and everything else is
        // shown as stored.
        if (name.equals("ACT_KIND") || name.equals("ACT_STATE") || name.equals("ACT_EVENT") ||
            name.equals("PRC_STATE") || name.equals("PRC_EVENT") ||
            name.equals("NR_ACT_IN_STATE") || name.equals("NR_ACT_EVENT")  ||
            name.equals("NR_PRC_IN_STATE") || name.equals("NR_PRC_EVENT") )
         {
            display = convertListToDisplayName(this.value);
        }
    	else if (getTypeName().equals("duration"))
        {
            display = convertDurationsToDisplayName(this.value);
        }
    	else
    		display = this.value;
		return display;
	}
    
    /**
     * Splits the bean's current value at commas and renders each entry as number plus localized
     * unit, joined by ", ". For example, "5 days, 2 hours" gives 5 with the text for
     * DYNAMIC.UNIT.DAYS, then 2 with the text for DYNAMIC.UNIT.HOURS.
     */
    public String convertDurationsToDisplayName( String durValues )
    {
        String displayName = "";
        
        StringTokenizer st = new StringTokenizer(value, ",");
        while (st.hasMoreTokens())
        {
            String tmpValue = st.nextToken().trim();
            if (displayName.length() > 0) displayName += ", ";
            int intValue = parseIntervalValue( tmpValue );
			String intervalUnitValue = parseIntervalUnit( tmpValue );
			String intervalUnitDisplayName = LocaleUtils.getLocalizedString("DYNAMIC.UNIT."+intervalUnitValue.toUpperCase());
			String displayValue = ""+intValue+" "+intervalUnitDisplayName; 
            displayName += displayValue;
        }
        return displayName;
    }
    
    public int getIntervalValue()
    {
        return parseIntervalValue(this.value);
    }
    
    public String getIntervalUnit()
    {
        return parseIntervalUnit(this.value);
    }
    
    /**
     * Splits at spaces and commas and looks up each code under a prefix chosen by the column name.
     * For example, name ACT_STATE with "2,3" gives the texts for FILTER.ACTIVITY.STATE.2 and
     * FILTER.ACTIVITY.STATE.3, joined by ", ".
     */
    public String convertListToDisplayName( String listValues )
    {
        String displayName = "";
        
        StringTokenizer st = new StringTokenizer(listValues, " ,");
        while (st.hasMoreTokens())
        {
            String value = st.nextToken();
            if (displayName.length() > 0) displayName += ", ";
            if (name.equals("ACT_KIND"))
            	displayName += LocaleUtils.getLocalizedString("FILTER.ACTIVITY.KIND."+value);
            else if (name.equals("ACT_STATE") ||  name.equals("NR_ACT_IN_STATE"))
            	displayName += LocaleUtils.getLocalizedString("FILTER.ACTIVITY.STATE."+value);
            else if (name.equals("ACT_EVENT") ||  name.equals("NR_ACT_EVENT"))
            	displayName += LocaleUtils.getLocalizedString("FILTER.ACTIVITY.EVENT."+value);
            else if (name.equals("PRC_STATE") ||  name.equals("NR_PRC_IN_STATE") )
            	displayName += LocaleUtils.getLocalizedString("FILTER.PROCESS.STATE."+value);
            else if (name.equals("PRC_EVENT") ||  name.equals("NR_PRC_EVENT") )
            	displayName += LocaleUtils.getLocalizedString("FILTER.PROCESS.EVENT."+value);
        }
        return displayName;
    }
    
    /**
     * Reads the first space-separated token as an int. "5 days" gives 5, while an empty string or
     * a non-numeric first token such as "abc days" gives 0.
     */
    public static int parseIntervalValue (String durValue ) {
    	
        StringTokenizer st = new StringTokenizer(  durValue, " ");      
        
        int intervalValue = 0;

        if (st.hasMoreTokens()) 
        {
            String token = st.nextToken();
            if (token != null)
                try {
                    intervalValue = Integer.parseInt( token );
                } catch (NumberFormatException ex) 
                {
                    intervalValue  = 0;
                }        
        }    

        return intervalValue;
    }
    	
    
    /**
     * Returns the second space-separated token, or "" when there are fewer than two. "5 days"
     * gives "days" and "5" gives "".
     */
    public static String parseIntervalUnit ( String durValue )
    {
        StringTokenizer st = new StringTokenizer( durValue, " ");      
      
        String intervalUnit = "";
        
        if(st.hasMoreTokens())
        {
           st.nextToken();
           if (st.hasMoreTokens())
           {
            intervalUnit = st.nextToken();
           }
        } 
        return intervalUnit;
    }
    
	public boolean isInError()
    {
    	return inError;
    }
    
    private GenericValidator validator = new GenericValidator();
    private GenericConverter converter = new GenericConverter();
    
    /**
     * An empty value is rejected before conversion. Otherwise the converter turns the text into a
     * typed object, the stored value is replaced by that object's string form, and that normalized
     * string is what the validator checks. A failure from either step sets inError and copies the
     * detail of its FacesMessage.
     */
    public boolean isValid()
    {
        // The null-test operators need no value, so they always pass and any earlier error is
        // cleared.
        if (this.operator.equals(UDQueryOperator.ISNULL.value()) || this.operator.equals(UDQueryOperator.ISNOTNULL.value()))
        {
            errorMessage = null;
            inError = false;
            return true;
        }
        if (ObserverTrace.isTracing) ObserverTrace.trace( TraceLogger.TYPE_EVENT, "checking in SimpleFilterExpression: "+getName()+ " value: "+getValue()); 
        if (getValue().length()==0)
        {
            inError = true;
            errorMessage = LocaleUtils.getLocalizedString("FILTER.ERROR.EMPTY.VALUE");
            return false;
        }
        try 
        {
            FacesContext ctx = FacesContext.getCurrentInstance();
            Object converted = converter.getAsTypedObject(ctx, this, getValue());
            setValue( converted.toString() );
            validator.validate(this, converted.toString());
        }
        catch (ValidatorException vex)
        {
            inError = true;
            errorMessage = vex.getFacesMessage().getDetail();
            return false;
        }
        catch (ConverterException cx)
        {
            inError = true;
            errorMessage = cx.getFacesMessage().getDetail();
            return false;
        }
        errorMessage = null;
        inError = false;
        return true;
    }
    
    public String getErrorMessage()
    {
        return this.errorMessage;
    }
    

    // Copy of the user's time zone as held by the UserBean
    private TimeZone getUserTimezone()
	{
		// A fresh TimeZone is built from the ID and then given the UserBean zone's raw offset, so
		// the offset is set on this new object and not on the UserBean's own zone.
		UserBean ubi = UserBean.getInstance();
		TimeZone tzi = TimeZone.getTimeZone( ubi.getTimeZone().getID());
		tzi.setRawOffset( ubi.getTimeZone().getRawOffset() );
		return tzi;	
	}

	
	/**
	 * In the filter component timestamps are shown in a display patter created specifically for the filter UI components because of the
	 * input format of these components. This pattern is different from the pattern used for GRID tables and other tables. This routine
	 * converts the global standard representation to the filter specific one in the locale of the client.
	 * @param dispStr
	 * @return
	 */
	public String convertUTCtoLocal( String dispStr )
	{
        if (ObserverTrace.isTracing) { ObserverTrace.entry( new Object[] { dispStr }); }
		// Parser side: entries are read in UTC with the fixed pattern, leniently.
		GregorianCalendar stdCal = new GregorianCalendar( com.ibm.icu.util.TimeZone.getTimeZone("UTC"), LocaleUtils.getLocale());
		DateFormat dfs = com.ibm.icu.text.DateFormat.getDateTimeInstance( stdCal, DateFormat.LONG, DateFormat.LONG, LocaleUtils.getLocale() );
		dfs.setLenient(true);
	    ((SimpleDateFormat)dfs).applyPattern( "yyyy-MM-dd HH:mm:ss.SSS" );

        // Display side: the default ICU zone with its raw offset replaced by the user's, formatted
        // strictly with the same pattern. With a user offset of one hour, 12:00:00.000 UTC is
        // shown as 13:00:00.000.
        com.ibm.icu.util.TimeZone lcIcu = com.ibm.icu.util.TimeZone.getDefault();
        lcIcu.setRawOffset( getUserTimezone().getRawOffset() );
	    
		GregorianCalendar visibleCal = new GregorianCalendar( lcIcu, LocaleUtils.getLocale());
		DateFormat dfv = com.ibm.icu.text.DateFormat.getDateTimeInstance( visibleCal, DateFormat.LONG, DateFormat.LONG, LocaleUtils.getLocale() );
		dfv.setLenient(false);
	    ((SimpleDateFormat)dfv).applyPattern( "yyyy-MM-dd HH:mm:ss.SSS" );

	    String outStr = "";
		// Comma-separated entries are converted one by one and joined with ", ".
		StringTokenizer st = new StringTokenizer(dispStr, ",");
		while (st.hasMoreTokens())
		{
			String tmp = st.nextToken().trim();
			if (outStr.length() > 0) outStr += ", ";
	        try 
	        {
	        	stdCal.setTimeInMillis( dfs.parse(tmp).getTime() );
	        }
	        catch (ParseException pex)
	        {
	            if (ObserverTrace.isTracing) { 
	                ObserverTrace.trace( TraceLogger.TYPE_EVENT, pex.getMessage()); 
	            }
	        	// A single bad entry discards all entries converted so far, and the whole result
	        	// becomes "---".
	        	return "---"; // this entry is not valid
	        }
			String newDateString = dfv.format( stdCal.getTime() );
			outStr += newDateString;
		}
	    if (ObserverTrace.isTracing) { ObserverTrace.exit( outStr ); }
		return outStr;
	}

	
	/**
	 * The input value is formatted in a client local time and date. This values have to be coverted to
	 * UTC standard time and date representation before they can be used for queries in the observer
	 * framework.
	 * @param dispStr
	 * @return
	 */
	public String convertLocalToUTC( String dispStr )
	{
        if (ObserverTrace.isTracing) { ObserverTrace.entry( new Object[] { dispStr }); }
        // Each entry is parsed in the user's time zone and locale by this converter, then
        // formatted in UTC with the same pattern that convertUTCtoLocal reads.
        TimeStampJSFConverter timeStampConverter = new TimeStampJSFConverter();
        
	    String outStr = "";
		StringTokenizer st = new StringTokenizer(dispStr, ",");
		
		GregorianCalendar stdCal = new GregorianCalendar( com.ibm.icu.util.TimeZone.getTimeZone("UTC"), LocaleUtils.getLocale());
		
		DateFormat dfv = com.ibm.icu.text.DateFormat.getDateTimeInstance( stdCal, DateFormat.LONG, DateFormat.LONG, LocaleUtils.getLocale() );
		dfv.setLenient(false);
	    ((SimpleDateFormat)dfv).applyPattern( "yyyy-MM-dd HH:mm:ss.SSS" );

        try {
    		while (st.hasMoreTokens())
    		{
    			String tmp = st.nextToken().trim();
    			if (outStr.length() > 0) outStr += ", ";
    			Timestamp converted = (Timestamp)timeStampConverter.getAsObject(FacesContext.getCurrentInstance(), null, tmp);
    			
    		  // The nanoseconds are cleared before the timestamp is converted to
    		  // the UTC timezone.
               converted.setNanos( 0 ); 
    		    
    		    
                // Because the nanoseconds were cleared, the formatted milliseconds are always
                // ".000".
                stdCal.setTime(converted);
    			String newDateString = dfv.format( stdCal.getTime() );
    			outStr += newDateString;
    		}
        } catch (IllegalArgumentException iae) {
            if (ObserverTrace.isTracing) { 
                ObserverTrace.trace( TraceLogger.TYPE_EVENT, iae.getMessage()); 
            } 
            // On an IllegalArgumentException, the entries converted before the failing one are
            // returned, possibly ending in ", ".
            return outStr;
        }
	    if (ObserverTrace.isTracing) { ObserverTrace.exit( outStr ); }
		return outStr;
	}


	public String getQueryValue()
	{
		String qval = "";
		// Timestamps go back to UTC for the query, which reverses the conversion done in the
		// constructor and setQueryValue.
		if (this.getTypeName().equals("timestamp"))
		{
			qval = convertLocalToUTC( this.value); 
		}
		else
			qval = this.value;
		
		return qval;
	}
	
	public void setQueryValue( String retrieved )
	{
		if (this.getTypeName().equals("timestamp"))
		{
			this.value = convertUTCtoLocal( retrieved); 
		}
		else
			this.value = retrieved;
	}

	
}
