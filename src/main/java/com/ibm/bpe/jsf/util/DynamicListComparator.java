package com.ibm.bpe.jsf.util;

import com.ibm.bpc.clientcore.ColumnInfo;
import com.ibm.bpc.clientcore.converter.SimpleConverter;
import com.ibm.bpc.clientcore.converter.TimezoneConverter;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.converter.StateConverter;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.icu.text.Collator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.TimeZone;

import javax.faces.context.FacesContext;
import javax.faces.el.PropertyResolver;

/**
 * Takes care of comparing the values following a simple beans like property access 
 * expression as would be used in a valuebinding.
 * It should be used to compare the values of dynamic hierarchical lists, except for more 
 * complicated cases of lists with dynamic columns with sortable columns of 
 * heterogenious types. 
 * The comparator will use its best attempts to compare the values as type of it's given 
 * parent wrapper objects or as it's String-representation.
 * All calendar objects will be represented as Calendar objects. In this iteration there will be 
 * no distinctions like "this is a date-field and this is simple a date with no time".
 * 
 */

public class DynamicListComparator implements Comparator {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2010.\n\n";
	static final String OBSERVER_RESOURCE = new String("com.ibm.bpe.observer.resources.ObserverUI");
	private PropertyResolver resolver = null;
	private String[] getter = null;
	private SimpleConverter simpleConverter = null;
	private TimezoneConverter timeZoneConverter = null;
    private StateConverter stateConverter = null;
	private Locale locale = null;
	private TimeZone timeZone = null;
	private int order = 0;

	/**
	 * 
	 * @param columnInfo - the column info descriptor instance for a table column
	 * @param order - whether compare in ascending order (order = 1) or descending order (order = -1)
	 */
	@SuppressWarnings("deprecation")
	public DynamicListComparator (ColumnInfo columnInfo, Integer order) {
		if (BPCClientTrace.isTracing) BPCClientTrace.entry();
		
		// remember the order first
		this.order = order.intValue();
	    
	    // and the fetching information
		FacesContext facesContext = FacesContext.getCurrentInstance();
        getter = parsePropertyExpression (columnInfo.getPropertyKey());
		resolver = facesContext.getApplication().getPropertyResolver();
		
		// and the required converter
		Object converter = columnInfo.getPropertyConverter();
		if (converter instanceof TimezoneConverter) timeZoneConverter = (TimezoneConverter)converter;
		else if (converter instanceof SimpleConverter) simpleConverter = (SimpleConverter)converter;
        else if (converter instanceof StateConverter) stateConverter = (StateConverter)converter;
		
		// get the current users timezone and locale
		locale = LocaleUtils.getFacesLocale(facesContext);
		timeZone = LocaleUtils.getClientTimeZone(facesContext);
		
		if (BPCClientTrace.isTracing) BPCClientTrace.exit();
	}
	
	private String[] parsePropertyExpression (final String propertyExpression) {
		if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Parsing property expression \"" + propertyExpression + "\"");
		
		// Dots, quotes and brackets all act as separators, so "a.b['c']" and "a.b.c" give the same
		// getter chain {a, b, c}.
		StringTokenizer tokenizer = new StringTokenizer (propertyExpression, ".'[]");
		int number = 0;
		List tokens = new ArrayList();
		
		while (tokenizer.hasMoreTokens()) {
			String token = tokenizer.nextToken();
			if ((token != null) && (token.length() > 0)) {
				if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Property: " + token);
				number++;
				tokens.add (token);
			}
		}
		// StringTokenizer never returns empty tokens, so number always equals tokens.size().
		return (String[])tokens.toArray(new String[number]);
	}
	
	/**
	 * Represents the general method compare as from the interface Comparator.
	 * Will use it's setings and try to decide which kind of compare to use.
	 */
	public int compare (Object o1, Object o2) {
		// A SelectionWrapper is compared by the object it holds, not by the wrapper itself.
		Object value1 = resolve (((o1 instanceof SelectionWrapper) ? ((SelectionWrapper)o1).getObject() : o1), resolver, getter);
		Object value2 = resolve (((o2 instanceof SelectionWrapper) ? ((SelectionWrapper)o2).getObject() : o2), resolver, getter);
		
		// let's try to find out the kind of value we are comparing
		if (((stateConverter == null) && (simpleConverter == null)) && ((value1 instanceof Number) && (value2 instanceof Number))) {
			// both are Number elements -> compare the two double values
			boolean firstNumberSmaller = ((Number)value1).doubleValue() < ((Number)value2).doubleValue();
            // Both flags are false for NaN, so NaN compares equal to every number.
            boolean secondNumberSmaller = ((Number)value1).doubleValue() > ((Number)value2).doubleValue();
            if (firstNumberSmaller) return -1 * order;
			if (secondNumberSmaller) return order;
			return 0 ;
		} else if (((value1 instanceof Calendar) && (value2 instanceof Calendar))) {
			// both are Calendar elements -> compare the two date values
			int intermediaterResult = 0;
			// Calendars are compared before any converter is applied, so a TimezoneConverter does
			// not affect date ordering.
			if (((Calendar)value1).before((Calendar)value2)) intermediaterResult = -1; 
			else if (((Calendar)value1).after((Calendar)value2)) intermediaterResult = 1; 
	        return intermediaterResult * order;
		}
		
		// all other value-types will now be treated as String
		String literal1 = null;
		String literal2 = null;
		// A null value, or a converter that returns null, sorts as the empty string, which puts it
		// first in ascending order.
		if (value1 != null) {
			if (timeZoneConverter != null) literal1 = timeZoneConverter.getAsString(value1, locale, timeZone);
			else if (stateConverter != null) literal1 = stateConverter.getAsString(value1, locale, OBSERVER_RESOURCE);
			else if (simpleConverter != null) literal1 = simpleConverter.getAsString(value1, locale);
			else literal1 = value1.toString(); 
		}
		if (value2 != null) {
			if (timeZoneConverter != null) literal2 = timeZoneConverter.getAsString(value2, locale, timeZone);
			else if (stateConverter != null) literal2 = stateConverter.getAsString(value2, locale, OBSERVER_RESOURCE);
			else if (simpleConverter != null) literal2 = simpleConverter.getAsString(value2, locale);
			else literal2 = value2.toString();
		}
		literal1 = (literal1 != null) ? literal1 : "";
		literal2 = (literal2 != null) ? literal2 : "";
	    // The collator uses LocaleUtils.getLocale(), not the locale field that the converters use.
	    return Collator.getInstance(LocaleUtils.getLocale()).compare (literal1, literal2) * order;
	}

	private Object resolve (Object parent, PropertyResolver resolver, String[] getter) {
		int i = 0;
		// Resolution stops at the first null along the getter chain and returns null. An empty
		// chain returns the parent itself.
		while ((i < getter.length) && (parent != null)) {
			parent = resolver.getValue (parent, getter[i++]);
		}
		return parent;
	}

}
