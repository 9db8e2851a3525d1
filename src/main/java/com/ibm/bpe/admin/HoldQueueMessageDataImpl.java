package com.ibm.bpe.admin;

import com.ibm.bpe.spi.HoldQueueMessageData;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Implementation of the HoldQueueMessageData SPI interface.
 *
 */
public class HoldQueueMessageDataImpl implements HoldQueueMessageData, Serializable
{
    /** Creates the HoldQueueMessageData. */

    public HoldQueueMessageDataImpl()
    {

    }

    /**
     * Returns null until setMessageID has been called; the constructor leaves every field unset.
     */
    public String getMessageID()
    {
        return _messageID;
    }

    public void setMessageID(String id)
    {
        _messageID = id;
    }

    /**
     * Returns the stored Calendar itself, so a caller who changes it also changes this object's
     * value.
     */
    public Calendar getMessageCreationTime()
    {
        return _messageCreationTime;
    }

    public void setMessageCreationTime(Calendar creationTime)
    {
        _messageCreationTime = creationTime;
    }

    public void setProcessInstanceID(String piid)
    {
        _processInstanceID = piid;
    }

    public String getProcessInstanceID()
    {
        return _processInstanceID;
    }

    public String getActivityInstanceID()
    {
        return _activityInstanceID;
    }

    public void setActivityInstanceID(String id)
    {
        _activityInstanceID = id;
    }

    public String getActivityTemplateID()
    {
        return _activityTemplateID;
    }

    public void setActivityTemplateID(String id)
    {
        _activityTemplateID = id;
    }

    public String toString()
    {
        // The platform line separator is used, so the printed layout varies between operating
        // systems.
        String nl = System.getProperty("line.separator");
        StringBuffer sb = new StringBuffer();

        sb.append(nl + "----- HoldQueueMessageData impl -----");
        sb.append(nl + "          messageID " + _messageID);
        // The Calendar is printed with its own toString, not as a formatted date; a null field
        // prints as "null".
        sb.append(nl + "messageCreationTime " + _messageCreationTime);
        sb.append(nl + "  processInstanceID " + _processInstanceID);
        sb.append(nl + " activityInstanceID " + _activityInstanceID);
        sb.append(nl + " activityTemplateID " + _activityTemplateID);
        sb.append(nl + "-------------------------------------" + nl);

        return sb.toString();
    }

    /**
     * A unique ID that identifies the message.
     */
    protected String _messageID;

    /**
     * The recorded creation time of the message in the HoldQueue.
     */
    protected Calendar _messageCreationTime;

    /** The ID of the process instance that will receive the message. */
    protected String _processInstanceID;

    /** The ID of the waiting activity that will receive the message. */
    protected String _activityInstanceID;

    /**
     * The template ID of the waiting activity that will receive the
     * message.
     */
    protected String _activityTemplateID;

	/**
	 * Keep this value while the serialized form stays compatible, so older serialized instances
	 * can still be read.
	 */
	private static final long serialVersionUID = 1L;
}
