package com.ibm.bpe.observer.eventconsumer.database;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.observer.eventconsumer.CollectorTrace;
import com.ibm.bpe.observer.eventconsumer.exception.ErrorParsingTimestampException;
import com.ibm.bpe.observer.eventconsumer.exception.EventConsumerException;
import com.ibm.bpe.observer.eventconsumer.exception.EventTypeNotSupportedException;
import com.ibm.bpe.observer.model.util.DBUtils;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

import org.eclipse.emf.common.util.EList;
import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ContextDataElement;
import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;

/**
 * class representing a consumer event extracted from a process or activity
 * CommonBaseEvent
 */
public class ConsumerEvent implements Serializable
{
    /** Copyright Info string */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006.\n\n"; //$NON-NLS-1$

    private static final long serialVersionUID = 1L;

    // instance variables for the database columns
    private String _globalId = null;
    private Long _sequence = null;
    private Timestamp _eventTimeUTC = null;
    private Integer _auditEvent = null;
    private byte[] _ptid = null;
    private byte[] _piid = null;
    private String _processTemplateName = null;
    private Timestamp _validFromUTC = null;
    private Integer _processInstanceState = null;
    private byte[] _atid = null;
    private byte[] _aiid = null;
    private String _activityName = null;
    private Integer _activityKind = null;
    private Integer _activityState = null;
    private String _exceptionText = null;
    private String _userName = null;
    private String _extensionName = null;

    // the prefix of the extension names for process and activity
    private static final String EXTENSION_NAME_PROCESS_PREFIX = "BPC.BFM.PROCESS"; //$NON-NLS-1$
    private static final String EXTENSION_NAME_ACTIVITY_PREFIX = "BPC.BFM.ACTIVITY"; //$NON-NLS-1$

    /**
     * Constructor
     */
    public ConsumerEvent()
    {
    }

    /**
     * Constructor taking a CommonBaseEvent event
     *
     * This constructor creates the instance variables of this class from the given
     * event, i.e. it extracts the attributes from the event.
     *
     * @param event
     *            CommonBaseEvent object
     * @throws EventConsumerException
     * @throws ProcessException
     */
    public ConsumerEvent(CommonBaseEvent event) throws EventConsumerException, ProcessException
    {
        if (CollectorTrace.isTracing) {
            CollectorTrace.entry(event);
        }

        // The pattern expects a leading day-of-week name and a 1-24 hour field (kk), so a string
        // like "Mon 2006-03-13 24:00:00.000" parses while a 0-23 hour value of 00 does not match
        // the same text.
        final String DATE_FORMAT = "E yyyy-MM-dd kk:mm:ss.SSS"; //$NON-NLS-1$

        // set the time zone to UTC
        SimpleDateFormat dateFormat =
            new SimpleDateFormat(DATE_FORMAT, new Locale("en", "US")); //$NON-NLS-1$ //$NON-NLS-2$
        // Parsing uses a UTC calendar so the validFrom string is read as UTC rather than in the
        // JVM's default zone; the fixed en_US locale keeps the day-of-week name matching English
        // text.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")); //$NON-NLS-1$
        dateFormat.setCalendar(calendar);

        // variable to store the value of extended data elements (= "values")
        String extDataEleValue;
        // variable to store the value of context data elements (= "value")
        String ctxtDataEleVal;

        // The extension name must be set before the prefix checks below; a null extension name
        // makes the startsWith call throw a NullPointerException.
        setExtensionName(event.getExtensionName());

        // set instance variables which are filled with the same values
        // for all extensionNames
        setGlobalId(event.getGlobalInstanceId());
        // Sequence and event time are taken as primitives from the event, so they are always set,
        // even when the event carries no explicit values.
        setSequence(new Long(event.getSequenceNumber()));
        setEventTimeUTC(new Timestamp(event.getCreationTimeAsLong()));

        // get BPCEventCode and set audit event if present
        extDataEleValue = getExtendedDataElementValue(event, "BPCEventCode"); //$NON-NLS-1$
        if (extDataEleValue != null) {
            // A BPCEventCode that is not a decimal integer throws NumberFormatException out of the
            // constructor.
            setAuditEvent(new Integer(extDataEleValue));
        }

        // set instance variables which are filled with the same values
        // for all extensionNames
        setProcessTemplateName(
            getExtendedDataElementValue(event, "processTemplateName")); //$NON-NLS-1$
        extDataEleValue = getExtendedDataElementValue(event, "processTemplateValidFrom"); //$NON-NLS-1$
        if (extDataEleValue != null) {
            // A validFrom that does not match the pattern aborts construction with
            // ErrorParsingTimestampException.
            setValidFromUTC(parseTimestamp(extDataEleValue, dateFormat));
        }

        setUserName(getExtendedDataElementValue(event, "username"));  //$NON-NLS-1$

        // check for process extension name
        if (_extensionName.startsWith(EXTENSION_NAME_PROCESS_PREFIX)) {
            // For process events the current ECS id is the process instance id.
            ctxtDataEleVal = getContextDataElementValue(event, "ECSCurrentID"); //$NON-NLS-1$
            if (ctxtDataEleVal != null) {
                setPiid(DBUtils.convertIDtoByteArray(ctxtDataEleVal));
            }
            extDataEleValue = getExtendedDataElementValue(event, "processTemplateId"); //$NON-NLS-1$
            if (extDataEleValue != null) {
                setPtid(DBUtils.convertIDtoByteArray(extDataEleValue));
            }
            extDataEleValue = getExtendedDataElementValue(event, "processInstanceExecutionState"); //$NON-NLS-1$
            // the state number is the part in front of the dash
            if (extDataEleValue != null) {
                // The value has the form "<number> - <text>", e.g. "2 - STATE_RUNNING" yields 2.
                // Without a dash, indexOf returns -1 and substring throws
                // StringIndexOutOfBoundsException.
                int i = extDataEleValue.indexOf("-"); // find the dash //$NON-NLS-1$
                String substring = extDataEleValue.substring(0, i).trim(); // extract
                // the integer
                setProcessInstanceState(new Integer(substring));
            }
            setExceptionText(getExtendedDataElementValue(event, "processFailedException")); //$NON-NLS-1$
        }
        // check for activity extension name
        else if (_extensionName.startsWith(EXTENSION_NAME_ACTIVITY_PREFIX)) {
            // For activity events the current ECS id is the activity instance id and the parent id
            // is the owning process instance id.
            ctxtDataEleVal = getContextDataElementValue(event, "ECSCurrentID"); //$NON-NLS-1$
            if (ctxtDataEleVal != null) {
                setAiid(DBUtils.convertIDtoByteArray(ctxtDataEleVal));
            }
            ctxtDataEleVal = getContextDataElementValue(event, "ECSParentID"); //$NON-NLS-1$
            if (ctxtDataEleVal != null) {
                setPiid(DBUtils.convertIDtoByteArray(ctxtDataEleVal));
            }
            setActivityName(getExtendedDataElementValue(event, "activityTemplateName")); //$NON-NLS-1$
            extDataEleValue = getExtendedDataElementValue(event, "activityTemplateId"); //$NON-NLS-1$
            if (extDataEleValue != null) {
                setAtid(DBUtils.convertIDtoByteArray(extDataEleValue));
            }
            extDataEleValue = getExtendedDataElementValue(event, "state"); //$NON-NLS-1$
            // the state number is the part in front of the dash
            if (extDataEleValue != null) {
                // Same "<number> - <text>" format as the process state; a missing dash throws.
                int i = extDataEleValue.indexOf("-"); // find the dash //$NON-NLS-1$
                String substring = extDataEleValue.substring(0, i).trim(); // extract
                // the integer
                setActivityState(new Integer(substring));
            }
            extDataEleValue = getExtendedDataElementValue(event, "activityKind"); //$NON-NLS-1$
            // the kind number is the part in front of the dash
            if (extDataEleValue != null) {
                // Same "<number> - <text>" format; a missing dash throws.
                int i = extDataEleValue.indexOf("-"); // find the dash //$NON-NLS-1$
                String substring = extDataEleValue.substring(0, i).trim(); // extract
                // the integer
                setActivityKind(new Integer(substring));
            }
            setExceptionText(getExtendedDataElementValue(event, "activityFailedException")); //$NON-NLS-1$
        }

        // otherwise problem: throw an Exception
        else {
            // Construction fails for any extension name outside the two prefixes, so no
            // half-filled event escapes.
            throw new EventTypeNotSupportedException(new Object[] { _extensionName }, null);
        }

        if (CollectorTrace.isTracing) {
            CollectorTrace.exit();
        }
    } // constructor with CommonBaseEvent object

    // ===================================================== getter and setter
    // for instance variables
    public Integer getActivityKind()
    {
        return _activityKind;
    }

    public void setActivityKind(Integer activityKind)
    {
        _activityKind = activityKind;
    }

    public String getActivityName()
    {
        return _activityName;
    }

    public void setActivityName(String activityName)
    {
        _activityName = activityName;
    }

    public Integer getActivityState()
    {
        return _activityState;
    }

    public void setActivityState(Integer activityState)
    {
        _activityState = activityState;
    }

    public byte[] getAiid()
    {
        return _aiid;
    }

    public void setAiid(byte[] aiid)
    {
        _aiid = aiid;
    }

    public byte[] getAtid()
    {
        return _atid;
    }

    public void setAtid(byte[] atid)
    {
        _atid = atid;
    }

    public Integer getAuditEvent()
    {
        return _auditEvent;
    }

    public void setAuditEvent(Integer auditEvent)
    {
        _auditEvent = auditEvent;
    }

    public Timestamp getEventTimeUTC()
    {
        return _eventTimeUTC;
    }

    public void setEventTimeUTC(Timestamp caEventTimeUTC)
    {
        this._eventTimeUTC = caEventTimeUTC;
    }

    public String getExceptionText()
    {
        return _exceptionText;
    }

    public void setExceptionText(String exceptionText)
    {
        _exceptionText = exceptionText;
    }

    public String getGlobalId()
    {
        return _globalId;
    }

    public void setGlobalId(String globalId)
    {
        _globalId = globalId;
    }

    public byte[] getPiid()
    {
        return _piid;
    }

    public void setPiid(byte[] piid)
    {
        _piid = piid;
    }

    public String getProcessTemplateName()
    {
        return _processTemplateName;
    }

    public void setProcessTemplateName(String processTemplateName)
    {
        _processTemplateName = processTemplateName;
    }

    public byte[] getPtid()
    {
        return _ptid;
    }

    public void setPtid(byte[] ptid)
    {
        _ptid = ptid;
    }

    public Long getSequence()
    {
        return _sequence;
    }

    public void setSequence(Long sequence)
    {
        _sequence = sequence;
    }

    public String getUserName()
    {
        return _userName;
    }

    public void setUserName(String userName)
    {
        _userName = userName;
    }

    public Timestamp getValidFromUTC()
    {
        return _validFromUTC;
    }

    public void setValidFromUTC(Timestamp validFromUTC)
    {
        _validFromUTC = validFromUTC;
    }

    /**
     * get the value of the context data element with the given name
     *
     * @param event
     *            CommonBaseEvent object
     * @param ctxtDataEleNm
     *            name of the context data element
     * @return value of context data element string, null if missing or empty
     */
    private String getContextDataElementValue(CommonBaseEvent event, String ctxtDataEleNm)
    {
        EList /* ContextDataElement */ contextDataEleList =
            event.getContextDataElements(ctxtDataEleNm);
        // At most one element per name is expected; with assertions off and several present, the
        // value of the last one wins.
        assert contextDataEleList.size() <= 1 : "More than 1 ContextDataElements found"; //$NON-NLS-1$
        String str = null;
        ContextDataElement eleContext;
        for (Iterator iter = contextDataEleList.iterator(); iter.hasNext();) {
            eleContext = (ContextDataElement) iter.next();
            str = eleContext.getContextValue();
        }
        // treat a zero-length value as missing
        if (str != null && str.length() == 0) {
            str = null;
        }
        return str;
    }

    /**
     * get the extended data element text for a given subElementName
     *
     * @param event
     *            CommonBaseEvent object
     * @param extDataEleNm
     *            name of the extended data element
     * @return value of extended data element string, null if missing or empty
     */
    private String getExtendedDataElementValue(CommonBaseEvent event, String extDataEleNm)
    {
        EList /* ExtendedDataElement */ extendedDataEleList = event.getExtendedDataElements(extDataEleNm);
        // As for context data, only the last matching element's value is kept when assertions are
        // disabled.
        assert extendedDataEleList.size() <= 1 : "More than 1 ExtendedDataElements found"; //$NON-NLS-1$
        String str = null;
        ExtendedDataElement eleExtended;
        for (Iterator iter = extendedDataEleList.iterator(); iter.hasNext();) {
            eleExtended = (ExtendedDataElement) iter.next();
            str = eleExtended.getValuesAsString();
        }
        // treat a zero-length value as missing
        if (str != null && str.length() == 0) {
            str = null;
        }

        return str;
    }

    /**
     * parse the timestamp of the format "E yyyy-MM-dd kk:mm:ss.SSS"
     *
     * @param dateString
     *            matching the dateFormat
     * @param dateFormat
     * @return Timestamp object
     */
    private Timestamp parseTimestamp(String dateString, DateFormat dateFormat)
        throws ErrorParsingTimestampException
    {

        Timestamp ts;
        Date date = null;
        try {
            // Any parse failure, including a null date, is wrapped so callers see only
            // ErrorParsingTimestampException.
            date = dateFormat.parse(dateString);
            ts = new Timestamp(date.getTime());
        } catch (Exception e) {
            if (CollectorTrace.isTracing) {
                CollectorTrace.trace(TraceLogger.TYPE_EVENT, e);
            }
            throw new ErrorParsingTimestampException(new Object[] { dateString }, e);
        }

        return ts;
    }

    /**
     * method toString - just dump the fields of the instance.
     */
    public String toString()
    {
        StringBuffer sbuf = new StringBuffer();
        sbuf.append("GlobalId: ").append(_globalId); //$NON-NLS-1$
        sbuf.append(", Sequence: ").append(_sequence); //$NON-NLS-1$
        sbuf.append(", Event Time: ").append(_eventTimeUTC); //$NON-NLS-1$
        sbuf.append(", Audit Event: ").append(_auditEvent); //$NON-NLS-1$
        // The byte array ids are appended as array references, not as readable id text.
        sbuf.append(", PTID: ").append(_ptid); //$NON-NLS-1$
        sbuf.append(", PIID: ").append(_piid); //$NON-NLS-1$
        sbuf.append(", Process Template Name: ").append(_processTemplateName); //$NON-NLS-1$
        sbuf.append(", Valid From: ").append(_validFromUTC); //$NON-NLS-1$
        sbuf.append(", Process Instance State: ").append(_processInstanceState); //$NON-NLS-1$
        sbuf.append(", ATID: ").append(_atid); //$NON-NLS-1$
        sbuf.append(", AIID: ").append(_aiid); //$NON-NLS-1$
        sbuf.append(", Activity Name: ").append(_activityName); //$NON-NLS-1$
        sbuf.append(", Activity Kind: ").append(_activityKind); //$NON-NLS-1$
        sbuf.append(", Activity State: ").append(_activityState); //$NON-NLS-1$
        sbuf.append(", Exception Text: ").append(_exceptionText); //$NON-NLS-1$
        sbuf.append(", User Name: ").append(_userName); //$NON-NLS-1$
        return sbuf.toString();
    }

    /**
     * Returns the extensionName.
     * 
     * @return Returns the extensionName.
     */
    public String getExtensionName()
    {
        return _extensionName;
    }

    /**
     * Sets the extensionName.
     * 
     * @param extensionName
     *            The extensionName to set.
     */
    public void setExtensionName(String extensionName)
    {
        this._extensionName = extensionName;
    }

    /**
     * Returns the processInstanceState.
     * 
     * @return Returns the processInstanceState.
     */
    public Integer getProcessInstanceState()
    {
        return _processInstanceState;
    }

    /**
     * Sets the processInstanceState.
     * 
     * @param processInstanceState
     *            The processInstanceState to set.
     */
    public void setProcessInstanceState(Integer processInstanceState)
    {
        this._processInstanceState = processInstanceState;
    }

}
