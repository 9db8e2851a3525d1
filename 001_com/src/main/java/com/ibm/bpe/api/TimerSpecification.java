package com.ibm.bpe.api;

import java.io.Serializable;
import java.util.Calendar;

/**
 * This class specifies the period after which an event is triggered
 * Only one of the attributes _duration, _deadline, _timeoutExpression can
 * be set, this is indicated by the _type
 * Type IMMEDIATE is a special type, which suppresses the starting rule
 * and immediately generates the corresponding event.
 *
 */
public final class TimerSpecification 
    implements Serializable
{
    /**
     * specifies, that no timer belongs to this event and generates the TimerEvent
     * immediately
     */
    public static final int TYPE_IMMEDIATE = 0;
    /**
     *  indicates, that the generation of the event is delayed for #_duration.
    */
    public static final int TYPE_DURATION = 1;
    /**
     * indicates, that the event is generated for the first time on '#_deadline'
     */
    public static final int TYPE_DEADLINE = 2;
    /**
     * indicates, that the event is generated following '_timeoutExpression'
     */
    public static final int TYPE_TIMEOUT = 3;
    /**
     * no timer specified
     */
    public static final int TYPE_INFINITE = 99;
    
    /**
     * Timer specification of type IMMEDIATE. 
     */
    public static final TimerSpecification TIMER_SPECIFICATION_IMMEDIATE = new TimerSpecification("IMMEDIATE");
    
    /**
     * Timer specification of type INFINITE. 
     */
    public static final TimerSpecification TIMER_SPECIFICATION_INFINITE = new TimerSpecification("INFINITE");

    /**
     * Creates a timer specification of type INFINITE.
     */
    public TimerSpecification() {
      // Also set by the field initializer, so a fresh instance is INFINITE with every value null.
      _type = TYPE_INFINITE;
    }

    /**
    * @param duration    this timer specification will cause a non-repeating event trigger
    *                    with a delay of #duration
    * @exception EngineParameterNullException will be thrown if duration is null
    */
    public TimerSpecification(Integer duration) throws EngineParameterNullException {
      // Null is rejected so that a DURATION type always carries a duration.
      if(duration == null)
          throw new EngineParameterNullException(new Object[] {"duration","constructor"});
      _duration = duration;
      _type = TYPE_DURATION;
    }
    
    /**
    * @param deadline    this timer specification will cause a non-repeating event trigger
    *                    at #deadline time
    * @exception EngineParameterNullException will be thrown if deadline is null
    */
    public TimerSpecification(Calendar deadline) throws EngineParameterNullException {
      // Null is rejected so that a DEADLINE type always carries a deadline.
      if(deadline == null)
          throw new EngineParameterNullException(new Object[] {"deadline","constructor"});
      _deadline = deadline;
      _type = TYPE_DEADLINE;
    }

    /**
    * @param timeoutExpression expression triggering the timer
    * @param calendarName   the name of the calendar
    * @param JNDINameOfCalendar  the JNDI name of the calendar
    * @exception EngineParameterNullException will be thrown if timeoutExpression is null
    */
    public TimerSpecification(String timeoutExpression, String calendarName, String JNDINameOfCalendar) throws EngineParameterNullException {
      // Only the expression is required; the calendar name and its JNDI name may stay null.
      if(timeoutExpression == null)
          throw new EngineParameterNullException(new Object[] {"timeoutExpression","constructor"});
      _timeoutExpression = timeoutExpression;
      _calendarName = calendarName; 
      _JNDINameOfCalendar = JNDINameOfCalendar; 
      _type = TYPE_TIMEOUT;
    }
    
    /**
     * Generates a TimerSpecification of type IMMEDIATE or INFINITE.
     * @param spec IMMEDIATE or INFINITE
     */
    private TimerSpecification(String spec) {
        // Any other string leaves the type at its INFINITE default, since both checks fail.
        if (spec.equals("IMMEDIATE")){
            _type = TYPE_IMMEDIATE;
        }
        if (spec.equals("INFINITE")){
            _type = TYPE_INFINITE;
        }
    }

    /**
     * Gets the duration from the timer specification
     * @return Integer
     */
    public Integer getDuration() { return _duration; }
    /**
     * Gets the deadline from the timer specification
     * @return Calendar
     */
    public Calendar getDeadline() { return _deadline; }
    /**
     * Gets the timeout expression from the timer specification
     * @return String
     */
    public String getTimeoutExpression() { return _timeoutExpression; }
    /**
     * Gets the calendar name from the timer specification
     * @return String
     */
    public String getCalendarName() { return _calendarName; }
    /**
     * Gets the JNDI name of the calendar from the timer specification
     * @return String
     */
    public String getJNDINameOfCalendar() {return _JNDINameOfCalendar;}
    /**
     * Gets the type of the timer specification
     * @return int
     */
    public int getType() { return _type; }

    /**
     * Creates a string representing the type and values of this TimerSpecification
     * @return String
     */
    public String toString() {
      // A type outside the five constants prints as DONT KNOW, for example "[ TimerSpecification:
      // DURATION: 30 ]" for a duration of 30.
      String typeStr = _type == TYPE_IMMEDIATE 
                           ? "IMMEDIATE"
                           : _type == TYPE_INFINITE 
                           ? "INFINITE"
                           : _type == TYPE_DURATION 
                           ? "DURATION: " + String.valueOf(_duration)
                           : _type == TYPE_DEADLINE 
                           ? "DEADLINE: " + String.valueOf(_deadline)
                           : _type == TYPE_TIMEOUT
                           ? "TIMEOUT: " + String.valueOf(_timeoutExpression) + ", " + 
                             "calendarName: " + String.valueOf(_calendarName) + ", " +
                             "JNDINameOfCalendar: " + String.valueOf(_JNDINameOfCalendar)
                           : "DONT KNOW";
        return "[ " + getClass().getSimpleName() + ": " + typeStr + " ]";
    }

    /**
     * Only the field matching the type is set; the others stay null, so the getters for other
     * types return null.
     */
    private int _type = TYPE_INFINITE;
    private Integer  _duration = null;
    private Calendar  _deadline = null;
    private String    _timeoutExpression = null;
    private String    _calendarName = null;
    private String    _JNDINameOfCalendar = null;
    
    /**
     * Serialization version of this class.
     */
    final static private long serialVersionUID = 0x0000000000000001L;

    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2009.\n\n"; //$NON-NLS-1$
}
