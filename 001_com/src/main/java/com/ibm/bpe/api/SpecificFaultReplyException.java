package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

import javax.wsdl.Message;

import org.apache.wsif.WSIFException;
import org.apache.wsif.WSIFMessage;

/**
 * This is the base class for specific FaultReplyException subclasses.
 * It exposes the fault message of the exception through the WSIFMessage
 * interface by delegating all part accessors to the fault message.
 *
 */
public abstract class SpecificFaultReplyException
       extends FaultReplyException
       implements WSIFMessage
{

    /**
    *
    * Creates a specific FaultReplyException from the message variables,
    * fault name and fault message of the given FaultReplyException.
    *
    */
    public SpecificFaultReplyException( FaultReplyException exc )
      throws DataHandlingException
    {
        // The last argument is passed as null, so the original exception is not kept as a cause.
        super( exc.getMessageVariables(),
               exc.getFaultName(),
               exc.getFaultMessage(), null );
    }

    /**
    *
    * Creates a specific FaultReplyException from the given message variables,
    * fault name and fault message.
    *
    */
    public SpecificFaultReplyException(Object[] messageVariables, String faultName, Serializable faultMessage)
    {
        super(messageVariables, faultName, faultMessage, null);
    }

    /**
     *
     * Makes sure that subclasses implement a clone() method.
     *
     */
    public abstract Object clone();

    /* (non-Javadoc)
     * @see org.apache.wsif.WSIFMessage#getBooleanPart(java.lang.String)
     */
    public boolean getBooleanPart(String name) throws WSIFException {
        // Every WSIFMessage accessor delegates to the fault message, which must actually be a
        // WSIFMessage or the cast fails with ClassCastException.
        return getFaultMessageAsWsifMessage().getBooleanPart(name);
    }

    /* (non-Javadoc)
     * @see org.apache.wsif.WSIFMessage#getBytePart(java.lang.String)
     */
    public byte getBytePart(String name) throws WSIFException {
        return getFaultMessageAsWsifMessage().getBytePart(name);
    }

    /* (non-Javadoc)
     * @see org.apache.wsif.WSIFMessage#getCharPart(java.lang.String)
     */
    public char getCharPart(String name) throws WSIFException {
        return getFaultMessageAsWsifMessage().getCharPart(name);
    }

    /* (non-Javadoc)
     * @see org.apache.wsif.WSIFMessage#getDoublePart(java.lang.String)
     */
    public double getDoublePart(String name) throws WSIFException {
        return getFaultMessageAsWsifMessage().getDoublePart(name);
    }

    /* (non-Javadoc)
     * @see org.apache.wsif.WSIFMessage#getFloatPart(java.lang.String)
     */
    public float getFloatPart(String name) throws WSIFException {
        return getFaultMessageAsWsifMessage().getFloatPart(name);
    }

    /* (non-Javadoc)
     * @see org.apache.wsif.WSIFMessage#getIntPart(java.lang.String)
     */
    public int getIntPart(String name) throws WSIFException {
        return getFaultMessageAsWsifMessage().getIntPart(name);
    }

    /* (non-Javadoc)
     * @see org.apache.wsif.WSIFMessage#getLongPart(java.lang.String)
     */
    public long getLongPart(String name) throws WSIFException {
        return getFaultMessageAsWsifMessage().getLongPart(name);
    }

    /* (non-Javadoc)
     * @see org.apache.wsif.WSIFMessage#getMessageDefinition()
     */
    public Message getMessageDefinition() {
        return getFaultMessageAsWsifMessage().getMessageDefinition();
    }

    /* (non-Javadoc)
     * @see org.apache.wsif.WSIFMessage#getName()
     */
    public String getName() {
        // Unlike the part accessors, this and the other methods without WSIFException can fail
        // only with the unchecked ProcessError.
        return getFaultMessageAsWsifMessage().getName();
    }

    /* (non-Javadoc)
     * @see org.apache.wsif.WSIFMessage#getObjectPart(java.lang.String)
     */
    public Object getObjectPart(String name) throws WSIFException {
        return getFaultMessageAsWsifMessage().getObjectPart(name);
    }

    /* (non-Javadoc)
     * @see org.apache.wsif.WSIFMessage#getObjectPart(java.lang.String, java.lang.Class)
     */
    public Object getObjectPart(String name, Class desiredType) throws WSIFException {
        return getFaultMessageAsWsifMessage().getObjectPart(name, desiredType);
    }

    /* (non-Javadoc)
     * @see org.apache.wsif.WSIFMessage#getPartNames()
     */
    public Iterator getPartNames() {
        return getFaultMessageAsWsifMessage().getPartNames();
    }

    /* (non-Javadoc)
     * @see org.apache.wsif.WSIFMessage#getParts()
     */
    public Iterator getParts() {
        return getFaultMessageAsWsifMessage().getParts();
    }

    /* (non-Javadoc)
     * @see org.apache.wsif.WSIFMessage#getRepresentationStyle()
     */
    public String getRepresentationStyle() {
        return getFaultMessageAsWsifMessage().getRepresentationStyle();
    }

    /* (non-Javadoc)
     * @see org.apache.wsif.WSIFMessage#getShortPart(java.lang.String)
     */
    public short getShortPart(String name) throws WSIFException {
        return getFaultMessageAsWsifMessage().getShortPart(name);
    }

    /* (non-Javadoc)
     * @see org.apache.wsif.WSIFMessage#setBooleanPart(java.lang.String, boolean)
     */
    public void setBooleanPart(String name, boolean value) {
        getFaultMessageAsWsifMessage().setBooleanPart(name, value);
    }

    /* (non-Javadoc)
     * @see org.apache.wsif.WSIFMessage#setBytePart(java.lang.String, byte)
     */
    public void setBytePart(String name, byte value) {
        getFaultMessageAsWsifMessage().setBytePart(name, value);
    }

    /* (non-Javadoc)
     * @see org.apache.wsif.WSIFMessage#setCharPart(java.lang.String, char)
     */
    public void setCharPart(String name, char value) {
        getFaultMessageAsWsifMessage().setCharPart(name, value);
    }

    /* (non-Javadoc)
     * @see org.apache.wsif.WSIFMessage#setDoublePart(java.lang.String, double)
     */
    public void setDoublePart(String name, double value) {
        getFaultMessageAsWsifMessage().setDoublePart(name, value);
    }

    /* (non-Javadoc)
     * @see org.apache.wsif.WSIFMessage#setFloatPart(java.lang.String, float)
     */
    public void setFloatPart(String name, float value) {
        getFaultMessageAsWsifMessage().setFloatPart(name, value);
    }

    /* (non-Javadoc)
     * @see org.apache.wsif.WSIFMessage#setIntPart(java.lang.String, int)
     */
    public void setIntPart(String name, int value) {
        getFaultMessageAsWsifMessage().setIntPart(name, value);
    }

    /* (non-Javadoc)
     * @see org.apache.wsif.WSIFMessage#setLongPart(java.lang.String, long)
     */
    public void setLongPart(String name, long value) {
        getFaultMessageAsWsifMessage().setLongPart(name, value);
    }

    /* (non-Javadoc)
     * @see org.apache.wsif.WSIFMessage#setMessageDefinition(javax.wsdl.Message)
     */
    public void setMessageDefinition(Message newMessage) {
        getFaultMessageAsWsifMessage().setMessageDefinition(newMessage);
    }

    /* (non-Javadoc)
     * @see org.apache.wsif.WSIFMessage#setName(java.lang.String)
     */
    public void setName(String name) {
        getFaultMessageAsWsifMessage().setName(name);
    }

    /* (non-Javadoc)
     * @see org.apache.wsif.WSIFMessage#setObjectPart(java.lang.String, java.lang.Object)
     */
    public void setObjectPart(String name, Object value) throws WSIFException {
        getFaultMessageAsWsifMessage().setObjectPart(name, value);
    }

    /* (non-Javadoc)
     * @see org.apache.wsif.WSIFMessage#setParts(java.util.Map)
     */
    public void setParts(Map input) {
        getFaultMessageAsWsifMessage().setParts(input);
    }

    /* (non-Javadoc)
     * @see org.apache.wsif.WSIFMessage#setRepresentationStyle(java.lang.String)
     */
    public void setRepresentationStyle(String representationStyle) {
        getFaultMessageAsWsifMessage().setRepresentationStyle(representationStyle);
    }

    /* (non-Javadoc)
     * @see org.apache.wsif.WSIFMessage#setShortPart(java.lang.String, short)
     */
    public void setShortPart(String name, short value) {
        getFaultMessageAsWsifMessage().setShortPart(name, value);
    }

    private WSIFMessage getFaultMessageAsWsifMessage() {
        try {
            // Each call fetches and casts the fault message again; setters therefore change the
            // fault message object returned by getFaultMessage, not a copy held here.
            return (WSIFMessage) getFaultMessage();
        }
        catch ( DataHandlingException e ) {
            // The checked DataHandlingException is traced before wrapping, because the WSIFMessage
            // methods cannot declare it.
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Could not access faultMessage contents because of the following exception:"); //$NON-NLS-1$
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            // Throw a runtime exception to not break interface
            throw new ProcessError( e );
        }
    }

    /**
     * Serialization version of this class.
     */
    final static long serialVersionUID = 0x0000000000000001L;

    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2003, 2007.\n\n"; //$NON-NLS-1$
}
