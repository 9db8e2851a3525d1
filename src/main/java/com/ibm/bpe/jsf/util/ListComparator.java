package com.ibm.bpe.jsf.util;

import com.ibm.bpc.clientcore.converter.SimpleConverter;
import com.ibm.bpc.clientcore.converter.TimezoneConverter;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.icu.text.Collator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Locale;

import javax.faces.context.FacesContext;

/**
 * This class is used to compare list elements. A property name has to be provided which
 * the comparator will use to compare the column values.
 * 
 * @ibm-private 
 */
public class ListComparator implements Comparator {
    
    /** Copyright notice */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2010.\n\n";

    private TimezoneConverter timeZoneConverter = null;
    private SimpleConverter simpleconverter = null;
    private String property = null;
    private String getter = null;           // 'get%Property%'
    private String booleanGetter = null;    // 'is%Property%' and should be returning boolean
    private Method method = null;
    private int order = 1;
    private boolean initialised = false;
    /**
     * Values for the order constructor argument; its sign sets the direction, so with NOSORTED (0)
     * every comparison returns 0.
     */
    public static final Integer ASCENDING  = new Integer(1);
    public static final Integer DESCENDING = new Integer(-1);
    public static final Integer NOSORTED   = new Integer(0);

    /**
     * Constructor for ListComparator:
     * Compares two objects with the passed property. The Java method to obtain 
     * the value of the passed property is calculated (getProperty(), isProperty()) 
     * and used to compare two objects of the list. Numbers and calendars are compared
     * directly. Other values are converted into their textual representation, using a
     * converter if one is available, and compared with a collator.
     * 
     * @param property    The property to be compared 
     * @param converter   The converter to be used (if available)
     * @param order       positive number to do ascending sort, negative for descending
     * 
     */
    public ListComparator (String property, SimpleConverter converter, Integer order) {
        this.property = property;
        this.order = (order != null)? order.intValue() : 1;
        // Bean getter names: "name" maps to getName and isName. An empty property would throw
        // here, before the assertion below runs.
        this.getter = (property != null)? "get"+property.substring(0,1).toUpperCase()+property.substring(1) : null;
        this.booleanGetter = (property != null)? "is"+property.substring(0,1).toUpperCase()+property.substring(1) : null;

        setSimpleConverter(converter);

        // The assertion runs after the substrings, so a null property is caught here only because
        // both getters become null.
        Assert.assertion(property != null, "Property used in ListComparator must not be null");
    }

    /**
     * Returns the class of the list object wrapped by a <code>SelectionWrapper</code>.
     * @param selection the <code>SelectionWrapper</code>
     * @return the class of the list object, never null
     */
    private Class getClazz(SelectionWrapper selection) {
        return selection.getObject().getClass();
    }

    /**
     * to interpret the Integer return value for a comparison this method can be used
     * @param first The first object which should be compared
     * @param second The second object which should be compared
     * @return int -1   if first is smaller as second,
     *             0    if first is equal to second
     *             1    if first is greater then second
     *             (multiplied by the sort order).
     */
    public int compare(Object first, Object second) {
        try {
            // Method and converter are resolved lazily from the first compared element, so every
            // element must be of a class with the same getter.
            if (!initialised) {
                init (first);
            }

            // Both arguments must be SelectionWrapper instances; any other type causes a
            // ClassCastException, which is caught below and gives 0.
            Object o1 = method.invoke(((SelectionWrapper)first).getObject());
            Object o2 = method.invoke(((SelectionWrapper)second).getObject());

            // for numbers do this
            if (o1 instanceof Number && o2 instanceof Number) {

                // Numbers of different types are compared as doubles; long values above 2^53 may
                // compare as equal.
                boolean smaller = ((Number)o1).doubleValue() < ((Number)o2).doubleValue();
                boolean greater = ((Number)o1).doubleValue() > ((Number)o2).doubleValue();
                
                if (smaller) {
                    return -1 * order;
                }
                else if (greater) {
                    return 1 * order;
                }
                // equals
                return 0;
            }
            // dates as well
            if (o1 instanceof Calendar && o2 instanceof Calendar) {

                int intermediaterResult = 0;

                if (((Calendar) o1).before((Calendar) o2)) {
                    intermediaterResult = -1;
                } else if (((Calendar) o1).after((Calendar) o2)) {
                    intermediaterResult = 1;
                }

                return intermediaterResult * order;
            }

            String s1 = null;
            String s2 = null;
            
            Locale locale = LocaleUtils.getFacesLocale();
            if (o1 != null) {
                s1 = getConvertedValue(locale, o1);
            }
            if (o2 != null) {
                s2 = getConvertedValue(locale, o2);
            }
            if (BPCClientTrace.isTracing) {BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,s1 +" <=> "+ s2);}

            // comparing null values not possible
            if (s1 == null) {
                s1 = "";
            }
            if (s2 == null) {
                s2 = "";
            }

            // the comparator itself
            return Collator.getInstance(LocaleUtils.getLocale()).compare(s1, s2) 
                    * order;
            
        } catch (Exception e) {
            if (BPCClientTrace.isTracing) {BPCClientTrace.trace(TraceLogger.TYPE_EVENT,e);}
        }

        // the comparison failed, treat the values as equal
        return 0;
    }

    /**
     * Get the list and column specific information for comparisons. If column or list
     * specific converter methods are detected they should be used. (in case of a text
     * column and localization...)
     * 
     * @param obj   The object which should be compared
     * @throws NoSuchMethodException
     * @throws SecurityException
     * @throws IllegalArgumentException
     * @throws IllegalAccessException
     * @throws InvocationTargetException
     */
    private void init(Object obj) throws NoSuchMethodException, SecurityException, 
            IllegalArgumentException, IllegalAccessException, InvocationTargetException{

        Class clazz = getClazz((SelectionWrapper)obj);

        // access the method to compare properties
        try {
            // getXxx is tried first; isXxx is tried only if it is missing, and if both are missing
            // NoSuchMethodException reaches compare.
            method = clazz.getMethod(getter);
        } catch (NoSuchMethodException e) {
            method = clazz.getMethod(booleanGetter);
        }

        Assert.assertion(method != null, "Class " + " (" + clazz.getClass().getName() + ") must have a method (" + getter + ") or (" + booleanGetter + ")");

        // find converter method to resolve text value
        try {
            // A converter found on the element class replaces the one given to the constructor;
            // the old value is kept only for the other converter kind.
            SimpleConverter converter = MetaInformation.lookupSimpleConverter(clazz, property);
            setSimpleConverter(converter);
        } catch (NoSuchMethodException e) {
            if (BPCClientTrace.isTracing) {BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"No getConverter method found on object, going to use 'toString' to sort entries");}
        }

        initialised = true;
    }

    private void setSimpleConverter(SimpleConverter converter) {
        if (converter != null) {
            // Time zone converters are kept apart because they also need the client time zone.
            if (converter instanceof TimezoneConverter) {
                timeZoneConverter = (TimezoneConverter)converter;
            } else {
                simpleconverter = converter;
            }
        }
    }

    private String getConvertedValue (Locale locale, Object value) {
        if (timeZoneConverter != null) {
            return timeZoneConverter.getAsString(value, locale, LocaleUtils.getClientTimeZone(FacesContext.getCurrentInstance()));
        } else if (simpleconverter != null) {
            return simpleconverter.getAsString(value, locale);
        }

        // Used when no converter is set; the value is never null here, because compare checks for
        // null first.
        return value.toString();
    }
}
