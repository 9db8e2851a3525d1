/*
 * Holds one instant as milliseconds in a Date and converts it to and from strings, SQL timestamps
 * and the clock. String input is padded to the full yyyy-MM-ddTHH:mm:ss form by completeDate. It
 * is then parsed in UTC with results kept in a shared 64-entry cache, or parsed in a given zone
 * without caching. Ordering, equality and hashing all go through getTime. Each parse or format
 * borrows a SimpleDateFormat from one of four fixed pools and returns it in a finally block, since
 * one formatter must not serve two threads at once.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.LruMap;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TimeZone;

public final class UTCDate
    implements Serializable, Cloneable, Comparable<UTCDate>
{
    public UTCDate()
    {
        this(false);
    }

    /**
     * Creates a UTCDate from current time.
     * @param calculateInSeconds if true the time will be rounded down to the 
     *        next second.
     */
    public UTCDate(boolean calculateInSeconds)
    {
        // Integer division drops the millisecond part before scaling back, e.g. 1234567 becomes
        // 1234 and then 1234000.
        this(calculateInSeconds ? ((System.currentTimeMillis() / 1000) * 1000) : (System.currentTimeMillis()));
    }

    /**
     * Creates a new <code>UTCDate</code> object based upon the 
     * number of milliseconds supplied.
     */
    public UTCDate(long timemillis)
    {
        _date = new Date(timemillis);
    }

    /**
     * Creates a new <code>UTCDate</code> object based upon the 
     * number of milliseconds supplied.
     * @param calculateInSeconds if true it will be rounded down to the next second.
     */
    public UTCDate(long timemillis, boolean calculateInSeconds)
    {
        this(calculateInSeconds ? (timemillis / 1000) * 1000 : timemillis);
    }

    /**
     * Creates a new <code>UTCDate</code> object from the specified
     * string value.  The following string formats are understood:
     *<ul>
     *   <li>[<i>year</i>]</li>
     *   <li>[<i>year</i>-][<i>month</i>-][<i>day</i>]T[<i>hour</i>:][<i>minute</i>:]<i>second</i></li>
     * </ul>
     * For example:
     * <pre>
     *    2001-07-06T10:15:47
     *    2001-07-06T10:18
     *    2001-07-06T10
     *    2001-12-07T20:55:01
     *    2001-12-17T05:45
     *    2001-12-17T00
     *    2001-12-17
     *    2002
     * </pre>
     */
    public UTCDate(String date)
        throws ParseException
    {
        // parseDate throws ParseException for null, empty or malformed text, so no instance is
        // created in that case.
        _date = new Date(parseDate(date));
    }
    
    /**
     * Creates a new <code>UTCDate</code> object from the specified
     * string value. The string is from a named TimeZone.  The following 
     * string formats are understood:
     *<ul>
     *   <li>[<i>year</i>]</li>
     *   <li>[<i>year</i>-][<i>month</i>-][<i>day</i>]T[<i>hour</i>:][<i>minute</i>:]<i>second</i></li>
     * </ul>
     * For example:
     * <pre>
     *    2001-07-06T10:15:47
     *    2001-07-06T10:18
     *    2001-07-06T10
     *    2001-12-07T20:55:01
     *    2001-12-17T05:45
     *    2001-12-17T00
     *    2001-12-17
     *    2002
     * </pre>
     */
    public UTCDate(String date, TimeZone tz)
        throws ParseException
    {
        // The text is read as wall-clock time in tz rather than UTC, and the result is not cached.
        _date = new Date(parseDate(date, tz));
    }

    /**
     * Creates a new <code>UTCDate</code> object based upon the
     * specified <code>Timestamp</code> object.
     */
    public UTCDate(Timestamp t)
    {
        // A null timestamp fails this precondition before getTime is called.
        Assert.precondition(t != null, "SQL timestamp is null!");

        // The millisecond part of getNanos is added only when getTime falls on a whole second;
        // otherwise getTime is used unchanged.
        if (0 == t.getTime()%1000) {
            // The nanos already contain the millisec. value. 
            _date = new Date(t.getTime() + (t.getNanos()/1000000));
        }
        else {
            _date = new Date(t.getTime());
        }
        // The original Timestamp is kept so that getTimestamp returns it instead of building a new
        // one.
        _timestamp = t;
    }

    public boolean before(UTCDate when)
    {
        // Both before and after are strict, so equal times give false for each.
        return getTime() < when.getTime();
    }
    
    public boolean after(UTCDate when)
    {
        return getTime() > when.getTime();
    }
    
    public int compareTo(UTCDate anotherDate)
    {
        long thisTime = this.getTime();
        long anotherTime = anotherDate.getTime();
        // An explicit comparison avoids the overflow that casting the long difference to int would
        // cause for times far apart.
        return (thisTime<anotherTime ? -1 : (thisTime==anotherTime ? 0 : 1));
    }
    
    @Override
    public Object clone()
    {
        UTCDate date = null;
        // The class implements Cloneable, so the catch cannot run; the copy shares the same Date
        // and Timestamp objects as the original.
        try { date = (UTCDate)super.clone(); } catch (CloneNotSupportedException e) { /* never */ }
        return date;
    }

    @Override
    public boolean equals(Object obj)
    {
        // instanceof also rejects null. Only milliseconds are compared, so a Timestamp-backed
        // instance and a plain one can be equal.
        if (!(obj instanceof UTCDate))
            return false;

        UTCDate date = (UTCDate)obj;
        return (date.getTime() == this.getTime());
    }

    @Override
    public int hashCode()
    {
        long ht = this.getTime();
        // Folds the high and low 32 bits together, consistent with equals; e.g. 4294967298 (high
        // 1, low 2) hashes to 2 ^ 1 = 3.
        return (int)ht ^ (int) (ht >> 32);
    }

    private void writeObject(ObjectOutputStream s)
        throws IOException
    {
        // the transient date is written as its millisecond value
        s.defaultWriteObject();
        // _date is transient, so defaultWriteObject skips it and its milliseconds are appended
        // here for readObject to read back in the same order. _timestamp is not written.
        s.writeLong(_date.getTime());
    }

    private void readObject(ObjectInputStream s)
        throws IOException, ClassNotFoundException
    {
        s.defaultReadObject();
        _date = new Date(s.readLong());
    }

    private static long parseDate(String date)
        throws ParseException
    {
        SimpleDateFormatWrapper wrapper = null;
        
        try {
            // 19 is the length of a full yyyy-MM-ddTHH:mm:ss string. Anything shorter, including
            // null, goes through completeDate, which throws for null or empty input.
            if (date == null || date.length() < 19)
                date = completeDate(date);
            
            Date dateObj = null;
            // The cache is shared by all threads, so each get and put holds its lock. Two threads
            // that miss at once both parse and store the same value.
            synchronized (_cache) {
                dateObj = _cache.get(date);
            }
            if (dateObj == null) {
                // A formatter is checked out only on a cache miss. On a hit the wrapper stays
                // null, so the finally block has nothing to return.
                wrapper = _inputFormatterPool.checkOut();
                SimpleDateFormat formatter = wrapper.getSimpleDateFormat();
                dateObj = formatter.parse(date);
                synchronized (_cache) {
                    // The key is the completed string, so a bare year and its fully written
                    // start-of-year form share one entry.
                    _cache.put(date, dateObj);
                }   
            }
            
            return dateObj.getTime();
        }
        finally {
            if ( wrapper != null ) {
                _inputFormatterPool.checkIn(wrapper);
            }
        }
    }

    private static long parseDate(String date, TimeZone tz)
        throws ParseException
    {
        SimpleDateFormatWrapper wrapper = null;
        
        try {
            if (date == null || date.length() < 19)
                date = completeDate(date);
            
            // A separate pool is needed because setTimeZone changes the borrowed formatter, which
            // would break the UTC formatters used by parseDate(String) and toXsdString().
            wrapper = _inputFormatterTzPool.checkOut();
            SimpleDateFormat formatter = wrapper.getSimpleDateFormat();
            // The zone is set on every checkout because the formatter may still hold the zone of
            // an earlier caller.
            formatter.setTimeZone(tz);
            
            // Nothing is cached here, because the same text gives different instants in different
            // zones.
            return formatter.parse(date).getTime();
        }
        finally {
            if ( wrapper != null ) {
                _inputFormatterTzPool.checkIn(wrapper);
            }
        }
    }

    public long getTime()
    {
        return _date.getTime();
    }
    
    public final Timestamp getTimestamp()
    {
        // Built once from the milliseconds and then stored, so later calls return the same object.
        if (_timestamp == null)
            _timestamp = new Timestamp(_date.getTime());
        
        return _timestamp;
    }

    /**
     * @return the returned value can be modified freely
     */
    public Date getDate()
    {
        // Cloning stops callers from changing the stored instant through the returned Date.
        return (Date)_date.clone();
    }

    @Override
    public String toString()
    {
        SimpleDateFormatWrapper wrapper = null;
        
        try {
            wrapper = _outputFormatterPool.checkOut();
            SimpleDateFormat formatter = wrapper.getSimpleDateFormat();
            // Renders the pattern EEE yyyy-MM-dd HH:mm:ss.SSS in UTC, so the weekday name and the
            // milliseconds are included.
            return formatter.format(_date);
        }
        finally {
            if ( wrapper != null ) {
                _outputFormatterPool.checkIn(wrapper);
            }
        }
    }

    /**
     * Return the <code>UTCDate</code> in UTC according to the XSD (external) format,
     * based on {@link SimpleDateFormat}.
     * @return the <code>UTCDate</code> as string in the XSD format
     * @ibm-api
     */
    public String toXsdString()
    {
        SimpleDateFormatWrapper wrapper = null;
        
        try {
            wrapper = _inputFormatterPool.checkOut();
            SimpleDateFormat formatter = wrapper.getSimpleDateFormat();
            // Uses the same UTC pattern as parsing, so the result can be passed back to the String
            // constructor; milliseconds are dropped.
            return formatter.format(_date);
        }
        finally {
            if ( wrapper != null ) {
                _inputFormatterPool.checkIn(wrapper);
            }
        }
    }
  
    /**
     * Return the <code>UTCDate</code> in the given TimeZone according to the 
     * XSD (external) format, based on {@link SimpleDateFormat}.
     * @return the <code>UTCDate</code> as string in the XSD format
     * @ibm-api
     */
    public String toXsdString(TimeZone tz)
    {
        SimpleDateFormatWrapper wrapper = null;
        
        try {
            wrapper = _outputFormatterTzPool.checkOut();
            SimpleDateFormat formatter = wrapper.getSimpleDateFormat();
            // The pattern has no zone offset, so the text shows local time in tz without naming
            // the zone.
            formatter.setTimeZone(tz);
            return formatter.format(_date);
        }
        finally {
            if ( wrapper != null ) {
                _outputFormatterTzPool.checkIn(wrapper);
            }
        }
    }

    private static String completeDate(String date)
        throws ParseException
    {
        String year = null;
        String month = null;
        String day = null;
        String hour = null;
        String minute = null;
        String second = null;
        
        // Defaults for missing parts come from a Calendar in the JVM default zone, while the
        // completed string is later parsed as UTC or as the given zone.
        Calendar calendar = Calendar.getInstance();
        String currentYear = (new Integer(calendar.get(Calendar.YEAR))).toString();
        // Calendar months start at 0, hence the +1. These values are not zero-padded, e.g. 7
        // rather than 07.
        String currentMonth = (new Integer(calendar.get(Calendar.MONTH)+1)).toString();
        String currentDay = (new Integer(calendar.get(Calendar.DATE))).toString();
            
        String defaultHour = "00";
        String defaultMinute = "00";
        String defaultSecond = "00";
        
        if (date == null || date.length() == 0)
        {
            throw new ParseException("Unparseable date: invalid string", 0);
        }
        else if (date.equals("CURRENT_DATE"))
        {
            // CURRENT_DATE expands to midnight of today's date.
            year = currentYear;
            month = currentMonth;
            day = currentDay;
            hour = defaultHour;
            minute = defaultMinute;
            second = defaultSecond;
        }
        else
        {
            /* Like [2001-07-06]T[10:15:47]
             * [2001-07-06]
             * [10:15]:47
             * [2001-07-06]T[10:15]
             */
            String dateTime = date;
            String d = null;
            String t = null;
            // Text before the first T is the date part and text after it is the time part. Without
            // a T, a colon means time only, and a dash or exactly four characters means date only.
            // Anything else is read as a lone hour, e.g. 10 gives hour 10.
            if (dateTime.indexOf("T") != -1)
            {
                d = dateTime.substring(0, dateTime.indexOf("T"));
                t = dateTime.substring(dateTime.indexOf("T") + 1, dateTime.length());
            }
            else if (dateTime.indexOf(":") != -1)
                t = dateTime;
            else if (dateTime.indexOf("-") != -1)
                d = dateTime;
            else if (dateTime.length() == 4)
                d = dateTime;
            else 
                t = dateTime;
            
            StringTokenizer st = null;
            if (t != null)
            {
                // Tokens fill hour, minute and second in that order. A fourth token throws, with
                // the input length as the error offset.
                st = new StringTokenizer(t, ":");
                while (st.hasMoreTokens())
                {
                    String token = st.nextToken();
            
                    if (hour == null)
                        hour = token;
                    else if (minute == null)
                        minute = token;
                    else if (second == null)
                        second = token;
                    else
                    {
                        throw new ParseException("Unparseable date: \"" + date + "\"", date.length());
                    }
                }
            }
            
            // Missing time fields default to 00, e.g. 10 becomes 10:00:00.
            if (hour == null)
                hour = defaultHour;    // set default
            if (minute == null)
                minute = defaultMinute;    // set default
            if (second == null)
                second = defaultSecond;    // set default
            
            /* Like 2001-07-06T[10:15:47]
             * 2001-07-06
             */
            if (d != null)
            {
                // Tokens fill year, month and day in that order, and a fourth token throws.
                st = new StringTokenizer(d, "-");
                while (st.hasMoreTokens())
                {
                    String token = st.nextToken();
            
                    if (year == null)
                    {
                        year = token;
                        // Years shorter than four characters are rejected, e.g. 01-07-06.
                        if (year.length() < 4)
                        {
                            throw new ParseException("Invalid year:  \"" + date + "\"", 0);
                        }
                    }
                    else if (month == null) 
                        month = token;
                    else if (day == null)
                        day = token;
                    else
                    {
                        throw new ParseException("Unparseable date: \"" + date + "\"", d.length());
                    }
                }
            
                // A date part holding only a year gets month and day 01.
                if (month == null)
                    month = "01";  // set default
                if (day == null)
                    day = "01";    // set default
            }
            else
            {
                // Time-only input takes today's month and day; the year is filled in below.
                month = currentMonth;
                day = currentDay;
            }
        }
        
        // Also reached when the date part is empty, e.g. T10 becomes the current year, then
        // -01-01T10:00:00.
        if (year == null)
            year = currentYear;    // set default
        
        // Field values are not range-checked here; the formatter decides how to read them.
        return new String(year + "-" + month + "-" + day + "T" + hour + ":" + minute + ":" + second);
    }
    
    private transient Date _date;
    /**
     * Never serialized, so a deserialized instance has no timestamp until getTimestamp builds one.
     */
    private transient Timestamp _timestamp;
    
    /**
     * Keyed by the completed input string and shared by all instances; only parseDate(String)
     * reads or writes it.
     */
    private static transient Map<String, Date> _cache = new LruMap<String, Date>(64);

    /**
     * Each pool builds 128 formatters at class loading, so the four pools create 512
     * SimpleDateFormat objects up front. This pool serves UTC parsing and toXsdString().
     */
    private static final FormatterPool _inputFormatterPool = FormatterPool.newInstance("yyyy-MM-dd'T'HH:mm:ss", Locale.US);

    private static final FormatterPool _inputFormatterTzPool = FormatterPool.newInstance("yyyy-MM-dd'T'HH:mm:ss", Locale.US);

    private static final FormatterPool _outputFormatterPool = FormatterPool.newInstance("EEE yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    /**
     * Has the same pattern as the input pools but is kept apart because toXsdString(TimeZone)
     * changes its zone.
     */
    private static final FormatterPool _outputFormatterTzPool = FormatterPool.newInstance("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    
    private static final long serialVersionUID = 7754565355963949568L;

    /**
     * Pairs a formatter with a locked flag that marks it as checked out of its pool.
     */
    private static final class SimpleDateFormatWrapper {
    	
        public SimpleDateFormatWrapper(SimpleDateFormat formatter, int index) {
            this.formatter = formatter;
            this.index = index;
            this.locked = false;
        }
        public SimpleDateFormat getSimpleDateFormat() {
            return formatter;
        }
        public int getIndex() {
            return index;
        }
        public boolean isLocked() {
            return locked;
        }
        public void lock() {
    	    locked = true;
        }
        public void unlock() {
    	    locked = false;
        }
        private boolean locked;
        private final int index;
        private final SimpleDateFormat formatter;    
    }
    
    private static final class FormatterPool {
        
        private int lastIndex = -1;
        private static final TimeZone utcTimeZone = TimeZone.getTimeZone("UTC");
        
        private final int DEFAULT_POOL_SIZE = 128;
            
        private SimpleDateFormatWrapper[] pool = new SimpleDateFormatWrapper[DEFAULT_POOL_SIZE];
        
        private FormatterPool(String pattern, Locale locale) {
           for ( int i = 0; i < pool.length; i++ ) {
               SimpleDateFormat formatter = createSimpleDateFormat(pattern, locale);
               pool[i] = new SimpleDateFormatWrapper(formatter, i);
           }
        }
        
        public static FormatterPool newInstance(String pattern, Locale locale) {
            return new FormatterPool(pattern, locale);
        }
        
        /**
         * Scans each slot once, starting after lastIndex and wrapping to 0. The unsynchronized
         * isLocked test skips busy slots cheaply, and the repeat test inside the lock lets only
         * one thread claim a slot. If all 128 are busy it throws AssertionError instead of
         * waiting.
         */
        public SimpleDateFormatWrapper checkOut() {
            int index = lastIndex;
          
            for ( int i = 0; i < pool.length; i++ ) {
                // start after lastIndex, wrapping around at the end of the pool
        	    index = (index < pool.length-1) ? index+1 : 0;
                SimpleDateFormatWrapper wrapper = pool[index];
                if ( !wrapper.isLocked()) {
                    synchronized (wrapper) {
                	    if (wrapper.isLocked()) {
                	        continue;    // use another wrapper from pool
                	    }
                	    wrapper.lock();                	    
                    } // end-sync
                    return wrapper;
                }
            } // end-for
            throw new AssertionError("No available object in pool."); // this should never occur
        }
        
        /**
         * Callers run this from finally, so a failed parse or format still frees the slot.
         */
        public void checkIn(SimpleDateFormatWrapper formatter) {
            formatter.unlock();
        }
        
        private static synchronized SimpleDateFormat createSimpleDateFormat(String pattern, Locale locale) {
            SimpleDateFormat simpledateformat = new SimpleDateFormat(pattern, locale);
            // Every pooled formatter starts in UTC; the zone pools override this on each use.
            simpledateformat.setTimeZone(utcTimeZone);
            return simpledateformat;
        }
    }
}
