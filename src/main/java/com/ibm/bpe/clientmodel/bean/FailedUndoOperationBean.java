package com.ibm.bpe.clientmodel.bean;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.MessageWrapper;
import com.ibm.bpc.clientcore.converter.SimpleConverter;
import com.ibm.bpc.clientcore.util.LocaleUtils;
import com.ibm.bpc.clientcore.util.MessageWrapperImpl;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.FailedUndoOperation;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.exception.BFMCommandException;
import com.ibm.bpe.util.TraceLogger;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * BFM client model bean for undo operations failed during fault handling
 */
public class FailedUndoOperationBean
{
   /**
    * Important Copyright Info
    */
   public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";

   /**
    * Never filled in this class, so getConverter returns null for every property.
    */
   private static Map converters = new HashMap();
   private final static long serialVersionUID = 1L;
   /**
    * Property names registered here are the only ones isValid accepts and getLabel can resolve.
    */
   private static Map labels = new HashMap();

   /**
    * name of compensation sphere property
    */
   public static final String COMPENSATIONSPHERENAME_PROPERTY = "name";

   /**
    * ID of failed undo operation property
    */
   public static final String ID_PROPERTY = "ID";

   static
   {
      labels.put(COMPENSATIONSPHERENAME_PROPERTY, "FAILED.UNDO.OPERATION.NAME");
      labels.put(ID_PROPERTY, "FAILED.UNDO.OPERATION.ID");
   }

   /**
    * Returns the converter for given property name.
    * 
    * @param propertyName
    * @return converter, may be <code>null</code>
    */
   public static SimpleConverter getConverter(String propertyName)
   {
      final SimpleConverter converter = (SimpleConverter) converters.get(propertyName);
      return converter;
   }

   /**
    * Returns the default label for a given property name.
    * 
    * @param propertyName
    * @return default label text
    */
   public static String getLabel(String propertyName)
   {
      final String label = (String) labels.get(propertyName);
      return label;
   }

   /**
    * Returns the label for a given property name.
    * 
    * label text lookup is done on basis of the current client locale
    * 
    * @param propertyName
    * @param locale
    * @return localized label text
    */
   public static String getLabel(String propertyName, Locale locale)
   {
      final String label = LocaleUtils.getLocalizedString((String) labels.get(propertyName),
         locale);
      return label;
   }

   /**
    * Returns <code>true</code> if, and only if, the given property name is a valid attribute of
    * this bean class (has an entry in the labels map).
    * 
    * @param propertyName
    * @return whether the given property name is valid
    */
   public static boolean isValid(String propertyName)
   {
      // Valid only when the name has a label entry; null or unknown names give false.
      final boolean propertyExists = labels.get(propertyName) != null;
      return propertyExists;
   }

   /**
    * The original
    */
   private FailedUndoOperation original;

   /**
    * Returns the failed undo operation's name.
    * 
    * @return name
    */
   public String getName()
   {
      // Passes straight through to the wrapped operation; throws NullPointerException if the bean
      // was built with null.
      return original.getName();
   }

   /**
    * Returns the failed undo operation's id.
    * 
    * @return id
    */
   public String getID()
   {
      return original.getId();
   }

   /**
    * get the input message wrapper.
    * 
    * @return MessageWrapper
    * @throws ClientException A general exception occurred.
    */
   public MessageWrapper getInputMessageWrapper() throws ClientException
   {
      // The input and error messages share one conversion path; the string only names the message
      // kind in trace output.
      return getMessageWrapper(original.getInputMessage(), "input");
   }

   /**
    * get the error message wrapper.
    * 
    * @return MessageWrapper
    * @throws ClientException A general exception occurred.
    */
   public MessageWrapper getErrorMessageWrapper() throws ClientException
   {
      return getMessageWrapper(original.getErrorMessage(), "error");
   }

   /**
    * Creates a new MessageWrapper object for the given ClientObjectWrapper.
    * 
    * @param message may be <code>null</code>
    * @param messageTypeInfo
    * @return MessageWrapper, will never be <code>null</code>
    */
   private MessageWrapper getMessageWrapper(ClientObjectWrapper message, String messageTypeInfo)
         throws ClientException
   {
      // Built without an application name; the wrapper is returned even when no message is
      // present.
      final MessageWrapper mw = new MessageWrapperImpl(null);
      if (message != null)
      {
         try
         {
            mw.setMessage(message.getObject());
         }
         catch (Exception e)
         {
            if (BPCClientTrace.isTracing)
            {
               BPCClientTrace.trace(TraceLogger.TYPE_EVENT, "Cannot access " + messageTypeInfo + " message object.");
            }
            throw new BFMCommandException(new Object[]{"ClientObjectWrapper.getObject"}, e);
         }
      }
      else if (BPCClientTrace.isTracing)
      {
         BPCClientTrace.trace(TraceLogger.TYPE_EVENT, "No " + messageTypeInfo + " message.");
      }
      return mw;
   }

   /**
    * Constructor
    * 
    * @param failedOp a failed undo operation entity.
    */
   public FailedUndoOperationBean(FailedUndoOperation failedOp)
   {
      // Kept by reference; all getters read the current state of this object.
      original = failedOp;
   }

}
