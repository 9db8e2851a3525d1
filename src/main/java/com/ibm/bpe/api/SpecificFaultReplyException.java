/*
 * Lets a FaultReplyException's fault message be read and written directly through the WSIFMessage
 * interface. Each WSIFMessage getter and setter gets the fault message through
 * getFaultMessageAsWsifMessage, casts it to WSIFMessage and forwards the call with the same
 * arguments. This class keeps no message state beyond what FaultReplyException stores. A
 * DataHandlingException raised while getting the message is traced and rethrown as an unchecked
 * ProcessError. Subclasses create instances either from an existing FaultReplyException or from
 * its parts, and must supply clone.
 */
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
 * This class represents a FaultReplyException whose fault message
 * is accessed as a WSIFMessage.
 */
public abstract class SpecificFaultReplyException extends FaultReplyException implements WSIFMessage
{
   public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2003, 2007.\n\n";

   /**
    * Create a SpecificFaultReplyException, which has been derived from a FaultReplyException.
    * This constructor is supposed to be used by subclasses only.
    */
   public SpecificFaultReplyException(FaultReplyException originalFaultReplyException) 
      throws DataHandlingException
   {
      // Copies the message variables, fault name and fault message out of the given exception and
      // passes null as the fourth superclass argument, so the given exception itself is not passed
      // on. getFaultMessage can throw DataHandlingException, which is why this constructor
      // declares it.
      super(originalFaultReplyException.getMessageVariables(),
            originalFaultReplyException.getFaultName(), 
            originalFaultReplyException.getFaultMessage(),
            null);
   }
   
   /**
    * This constructor is supposed to be used by subclasses only.
    * The FaultReplyException to build this specific exception has not yet been built, but
    * all necessary information is provided through the input parameters.
    */
   public SpecificFaultReplyException(Object[] messageVariables, String faultName, Serializable faultMessage)
   {
      // Makes the same superclass call as the copying constructor, but from values the caller
      // supplies, so no DataHandlingException can come from reading another exception here.
      super(messageVariables, faultName, faultMessage, null);
   }
   
   // ---------- implementation of WSIFMessage -------------------------------------------------
   
   @Override
   public boolean getBooleanPart(String name) throws WSIFException {
      // A WSIFException from the underlying message reaches the caller unchanged. A failure to get
      // the message itself reaches the caller as a ProcessError.
      return getFaultMessageAsWsifMessage().getBooleanPart(name);
   }

   @Override
   public byte getBytePart(String name) throws WSIFException {
      return getFaultMessageAsWsifMessage().getBytePart(name);
   }

   @Override
   public char getCharPart(String name) throws WSIFException {
      return getFaultMessageAsWsifMessage().getCharPart(name);
   }

   @Override
   public double getDoublePart(String name) throws WSIFException {
      return getFaultMessageAsWsifMessage().getDoublePart(name);
   }

   @Override
   public float getFloatPart(String name) throws WSIFException {
      return getFaultMessageAsWsifMessage().getFloatPart(name);
   }

   @Override
   public int getIntPart(String name) throws WSIFException {
      return getFaultMessageAsWsifMessage().getIntPart(name);
   }

   @Override
   public long getLongPart(String name) throws WSIFException {
      return getFaultMessageAsWsifMessage().getLongPart(name);
   }

   @Override
   public Message getMessageDefinition() {
      // getMessageDefinition declares no checked exception, so a failure to get the fault message
      // can only reach the caller as the unchecked ProcessError.
      return getFaultMessageAsWsifMessage().getMessageDefinition();
   }

   @Override
   public String getName() {
      return getFaultMessageAsWsifMessage().getName();
   }

   @Override
   public Object getObjectPart(String name) throws WSIFException {
      return getFaultMessageAsWsifMessage().getObjectPart(name);
   }

   @Override
   public Object getObjectPart(String name, Class c) throws WSIFException {
      return getFaultMessageAsWsifMessage().getObjectPart(name, c);
   }

   @Override
   public Iterator getPartNames() {
      return getFaultMessageAsWsifMessage().getPartNames();
   }

   @Override
   public Iterator getParts() {
      return getFaultMessageAsWsifMessage().getParts();
   }

   @Override
   public String getRepresentationStyle() {
      return getFaultMessageAsWsifMessage().getRepresentationStyle();
   }

   @Override
   public short getShortPart(String name) throws WSIFException {
      return getFaultMessageAsWsifMessage().getShortPart(name);
   }

   @Override
   public void setBooleanPart(String name, boolean value) {
      // Setters change the object that getFaultMessage returns. This class holds no separate copy
      // of the parts to keep in step.
      getFaultMessageAsWsifMessage().setBooleanPart(name, value);
   }
   @Override
   public void setBytePart(String name, byte value) {
      getFaultMessageAsWsifMessage().setBytePart(name, value);
   }

   @Override
   public void setCharPart(String name, char value) {
      getFaultMessageAsWsifMessage().setCharPart(name, value);
   }

   @Override
   public void setDoublePart(String name, double value) {
      getFaultMessageAsWsifMessage().setDoublePart(name, value);
   }

   @Override
   public void setFloatPart(String name, float value) {
      getFaultMessageAsWsifMessage().setFloatPart(name, value);
   }

   @Override
   public void setIntPart(String name, int value) {
      getFaultMessageAsWsifMessage().setIntPart(name, value);
   }

   @Override
   public void setLongPart(String name, long value) {
      getFaultMessageAsWsifMessage().setLongPart(name, value);
   }

   @Override
   public void setMessageDefinition(Message definition) {
      getFaultMessageAsWsifMessage().setMessageDefinition(definition);
   }

   @Override
   public void setName(String name) {
      getFaultMessageAsWsifMessage().setName(name);
   }

   @Override
   public void setObjectPart(String name, Object value) throws WSIFException {
      getFaultMessageAsWsifMessage().setObjectPart(name, value);
   }

   @Override
   public void setParts(Map parts) {
      // The whole map goes unchanged to the underlying message, so how it replaces or merges the
      // existing parts depends entirely on that message.
      getFaultMessageAsWsifMessage().setParts(parts);
   }

   @Override
   public void setRepresentationStyle(String className) {
      getFaultMessageAsWsifMessage().setRepresentationStyle(className);
   }

   @Override
   public void setShortPart(String name, short value) {
      getFaultMessageAsWsifMessage().setShortPart(name, value);
   }

   /**
    * Redeclared abstract with no throws clause, so every concrete subclass must supply its own
    * copy, and callers need not handle CloneNotSupportedException.
    */
   @Override
   public abstract Object clone();
   
   // ---------- private access methods for fault message -------------------------------------------
   
   private WSIFMessage getFaultMessageAsWsifMessage()
   {
      try {
         // The cast requires the fault message to be a WSIFMessage. Any other type fails with a
         // ClassCastException, which is not caught here.
         return (WSIFMessage)getFaultMessage();
      } catch (DataHandlingException xcpt) {
         // Both trace calls run only while TraceLog.isTracing is set. The exception is still
         // wrapped and thrown either way.
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
               "Could not access faultMessage contents because of the following exception:");
            TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
         }
         // Wrapped in the unchecked ProcessError because most WSIFMessage methods, such as the
         // setters and getName, declare no checked exception that could carry a
         // DataHandlingException.
         throw new ProcessError(xcpt);
      }
   }
   

   static final long serialVersionUID = 1L;	
}
