package com.ibm.bpe.api;

import java.io.Serializable;
import java.util.Calendar;

/**
 * The timer specification encapsulates all input parameters necessary
 * to specify a timer for staff activities or for inline activities.
 */

public final class TimerSpecification
    implements Serializable
{
    // timer specification type immediate
    public static final int TYPE_IMMEDIATE = 0;
    // timer specification type countdown
    public static final int TYPE_DURATION = 1;
    // timer specification type deadline
    public static final int TYPE_DEADLINE = 2;
    // timer specification type timeout expression
    public static final int TYPE_TIMEOUT = 3;
    // timer specification type infinite
    public static final int TYPE_INFINITE = 99;

    // immediate timer specification 
    public static final TimerSpecification TIMER_SPECIFICATION_IMMEDIATE = new TimerSpecification ("IMMEDIATE");
    // infinite timer specification 
    public static final TimerSpecification TIMER_SPECIFICATION_INFINITE = new TimerSpecification ("INFINITE");

   /**
     * Constructor creates a timer specification of type <code>INFINITE</code>.
     */
    public TimerSpecification ()
    {
        _type = TYPE_INFINITE;
    }
    
    /**
     * This constructor creates a TimerSpecification of the type <code>TYPE_DURATION</code>.
     * 
     * @param duration The duration of the timer. If this
     * parameter is null an EngineParameterNullException will be thrown.
     */
    public TimerSpecification (Integer duration)
        throws EngineParameterNullException
    {
        // The null is rejected before any field is set, so a duration timer never holds a null
        // duration.
        if (duration == null)
        {
          throw new EngineParameterNullException(new Object[] {"duration", "constructor"});
        }
        
        _duration = duration;
        _type = TYPE_DURATION;
    }

    /**
     * This constructor creates a TimerSpecification of the type <code>TYPE_DEADLINE</code>.
     * With the <i>deadline</i> parameter you can set a value in a Calendar format
     * that creates a TimerSpecification.
     * 
     * @param deadline The deadline for the timer. If this
     * parameter is null an EngineParameterNullException will be thrown.
     */
    public TimerSpecification (Calendar deadline)
        throws EngineParameterNullException
    {
        // A deadline timer never holds a null deadline. The Calendar is stored as given, so later
        // changes made by the caller show through getDeadline.
        if (deadline == null)
        {
          throw new EngineParameterNullException(new Object[] {"deadline", "constructor"});
        }
        
        _deadline = deadline;
        _type = TYPE_DEADLINE;
    }
    
    /**
     * This constructor creates a TimerSpecification of the type <code>TYPE_TIMEOUT</code>.
     * 
     * @param timeoutExpression The timeoutExpression for the timer. If this
     * parameter is null an EngineParameterNullException will be thrown.
     * @param calendarName The calendarName for the timer. This parameter is 
     * optional and may be null.
     * @param JNDINameOfCalendar The JNDI name of the calendar for the timer.
     * This parameter is optional and may be null.
     */
    public TimerSpecification (String timeoutExpression, String calendarName, String JNDINameOfCalendar)
        throws EngineParameterNullException
    {
        // Only the timeout expression is mandatory. Both calendar names may stay null, and
        // toString prints them as "null".
        if (timeoutExpression == null)
        {
          throw new EngineParameterNullException(new Object[] {"timeoutExpression", "constructor"});
        }
        
        _timeoutExpression = timeoutExpression;
        _calendarName = calendarName;
        _JNDINameOfCalendar = JNDINameOfCalendar;

        _type = TYPE_TIMEOUT;
    }
    
    /**
     * This constructor creates instances for <code>TIMER_SPECIFICATION_IMMEDIATE</code>
     * <code>TIMER_SPECIFICATION_INFINITE</code>.
     *
     */
    private TimerSpecification (String name)
    {
        // Any name other than these two leaves the field initializer in force, so the type falls
        // back to TYPE_INFINITE.
        if (name.equals ("IMMEDIATE")) { this._type = TYPE_IMMEDIATE; }
        if (name.equals ("INFINITE"))  { this._type = TYPE_INFINITE; }
    }
    
    /** This method returns the duration.
     *
     * @return the duration.
     */
    public Integer getDuration()
    { return _duration; }
    
    /** This method returns the deadline.
     *
     * @return the deadline.
     */
    public Calendar getDeadline()
    { return _deadline; }    

    /** This method returns the timeoutExpression.
     *
     * @return the timeoutExpression.
     */
    public String getTimeoutExpression()
    { return _timeoutExpression; }    

    /** This method returns the calendarName.
     *
     * @return the calendarName.
     */
    public String getCalendarName()
    { return _calendarName; }    

    /** This method returns the JNDINameOfCalendar.
    *
    * @return the JNDINameOfCalendar.
    */
    public String getJNDINameOfCalendar()
    { return _JNDINameOfCalendar; }    

    /** This method returns the type of the TimerSpecification.
     *
     * @return the timer type.
     */
    public int getType()
    { return _type; }
    
    /**
     * Types outside the five constants print as "DONT KNOW"; for example a duration of 30 prints
     * "[ TimerSpecification: DURATION: 30 ]".
     */
    @Override
    public String toString()
    {
        String s =
              (_type == TYPE_IMMEDIATE) ? "IMMEDIATE" :
              (_type == TYPE_INFINITE) ? "INFINITE" :
              (_type == TYPE_DURATION) ? "DURATION: " + String.valueOf(_duration) :
              (_type == TYPE_DEADLINE) ? "DEADLINE: " + String.valueOf(_deadline) :
              (_type == TYPE_TIMEOUT) ? "TIMEOUT: " + String.valueOf(_timeoutExpression) + ", " +
                                        "calendarName: " + String.valueOf(_calendarName) + ", " +
                                        "JNDINameOfCalendar: " + String.valueOf(_JNDINameOfCalendar)
                                      : "DONT KNOW";

        return "[ " + this.getClass().getSimpleName() + ": " + s + " ]";
    }


    /**
     * the timer type.
     */ 
    private int _type = TYPE_INFINITE;
    /**
     * the timer duration (timeout).
     */ 
    private Integer _duration = null;
    /**
     * the timer deadline.
     */ 
    private Calendar _deadline = null;
    /**
     * the timer timeoutExpression.
     */ 
    private String _timeoutExpression = null;
    /**
     * the timer calendarName.
     */ 
    private String _calendarName = null;
    /**
     * the JNDI name of the calendar.
     */ 
    private String _JNDINameOfCalendar = null;
    
    private static final long serialVersionUID = 1L;
}
