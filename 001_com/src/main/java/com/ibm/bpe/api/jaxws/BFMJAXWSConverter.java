/*
 * Converts business-process engine objects into the JAXB types used by the web-service interface.
 * It handles custom properties, inbound operation templates, variable values and
 * complete-and-claim-successor results. Callers obtain one shared converter through getInstance.
 * Inbound templates are first copied to SDO data objects and then mapped to JAXB.
 * getVariableDataType and getCompleteAndClaimSuccessorResultType wrap any failure in an
 * UnexpectedFailureException, and on success they close the returned struct with a SeparatorType
 * marker.
 */
package com.ibm.bpe.api.jaxws;

import com.ibm.bpe.api.CompleteAndClaimSuccessorResult;
import com.ibm.bpe.api.EventHandlerTemplateData;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.CustomPropertyImpl;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.util.BPCJAXWSConverter;
import com.ibm.bpe.util.BPCJAXWSHelper;
import com.ibm.bpe.util.SCADataMapping7;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.CustomPropertiesType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.CustomPropertyType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.SeparatorType;
import com.ibm.xmlns.prod.websphere.business_process.types._7.CompleteAndClaimSuccessorResultType;
import com.ibm.xmlns.prod.websphere.business_process.types._7.InboundOperationTemplateType;
import com.ibm.xmlns.prod.websphere.business_process.types._7.InboundOperationTemplatesType;
import com.ibm.xmlns.prod.websphere.business_process.types._7.VariableDataType;

import commonj.sdo.DataObject;

import java.util.List;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.w3c.dom.Element;

public class BFMJAXWSConverter extends BPCJAXWSConverter
{

   public static final String COPYRIGHT = "\n\nCopyright Example Vendor 2009, 2010.\n\n";

   /**
    * Shared converter, created on the first getInstance call and returned unchanged afterwards.
    */
   private static BFMJAXWSConverter instance = null;

   private Context initialContext = null;

   public static BFMJAXWSConverter getInstance()
   {
      // Only the first call constructs the converter. If creating the naming context throws
      // NamingException, it is reported through FFDCFilter and rethrown as a RuntimeException, so
      // this method never returns null.
      if (instance == null)
      {
         try
         {
            instance = new BFMJAXWSConverter();
         }
         catch (final NamingException e)
         {
            FFDCFilter.processException(e,
               "com.ibm.bpe.util.BFMJAXWSConverter<init>", "88");
            throw new RuntimeException(e);
         }
      }
      return instance;
   }

   /**
    * @throws NamingException
    */
   private BFMJAXWSConverter() throws NamingException
   {
      // Creating the InitialContext is the only step that can throw NamingException, which
      // getInstance turns into an unchecked exception.
      initialContext = new InitialContext();
   }

    /**
     * Copies each name/value pair into a new CustomPropertyType in list order. An empty list
     * yields an empty CustomPropertiesType, and a null list makes the for-each loop throw
     * NullPointerException.
     */
    public CustomPropertiesType getCustomPropertiesType(final List<CustomPropertyImpl> list) {
        if (TraceLog.isTracing) {
            TraceLog.entry("List: " + list);
        }
        CustomPropertiesType returnStruct = new CustomPropertiesType();
        for (CustomPropertyImpl customProperty : list) {
            CustomPropertyType property = new CustomPropertyType();
            property.setName(customProperty.getName());
            property.setValue(customProperty.getValue());
            returnStruct.getCustomProperty().add(property);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(returnStruct.getClass());
        }
        return returnStruct;
    }
    
   public Object getJAXBInstance(final DataObject dataObject)
      throws UnexpectedFailureException { 
       // Passes the inherited BFM_JAXB_PACKAGE constant, so the data object is mapped against the
       // business-flow JAXB package rather than another package.
       return getJAXBInstance(dataObject, BFM_JAXB_PACKAGE);
   }

   /**
    * Convert an EventHandlerTemplateData array to an InboundOperationTemplatesType.
    * 
    * @param templateData
    * @return InboundOperationTemplatesType
    */
   public InboundOperationTemplatesType getInboundOperationTemplatesType(
      final EventHandlerTemplateData[] templateData)
      throws UnexpectedFailureException
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry("EventHandlerTemplateData[]: " + templateData);
      }
      InboundOperationTemplatesType returnStruct = new InboundOperationTemplatesType();
      // Each template is copied to an SDO DataObject and then mapped to JAXB, and the result is
      // cast to InboundOperationTemplateType. Input order is kept, and a null array throws
      // NullPointerException in the loop.
      for (EventHandlerTemplateData temp : templateData)
      {
         InboundOperationTemplateType value = (InboundOperationTemplateType) getJAXBInstance(SCADataMapping7
            .copyToDataObject(temp));
         returnStruct.getInboundOperationTemplate().add(value);
      }
      if (TraceLog.isTracing)
      {
         TraceLog.exit();
      }
      return returnStruct;
   }

   /**
    * Using the given deployed message information, build a variable data struct depending on
    * whether the passed in data object is a custom XSD, a data object or a simple type.
    * @param dataObject / Object
    * @param messageType
    * @return VariableDataType
    */
   public VariableDataType getVariableDataType(Object dataObject,
      final DeployedSDOMessageType messageType) throws UnexpectedFailureException
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry(dataObject);
      }
      VariableDataType value = new VariableDataType();
      try
      {
         // The branch is chosen by the message type first. If an XSD element name is declared, the
         // value goes into eValue as user data. Otherwise a DataObject becomes a tValue element in
         // the type's namespace, and any other value is written as text.
         if ( messageType.getXSDElementLocalName() != null ) {
            // custom XSD
            value.setEValue(BPCJAXWSHelper.getUserDataType(dataObject, messageType));
         }
         else if (dataObject instanceof DataObject)
         {
            value.setTValue(BPCJAXWSHelper.getElement((DataObject) dataObject,
                     messageType.getXSDTypeNamespace(), "tValue"));
         }
         else
         {
            if (TraceLog.isTracing)
            {
               TraceLog.entry("SimpleType: " + dataObject + ", namespace: "
                  + messageType.getXSDTypeNamespace() + ", localname: " + messageType.getXSDTypeLocalName());
            }
            // prefix xsd is only used for the XML Schema namespace, any other namespace gets prefix custom
            final String prefixToUse = "http://www.w3.org/2001/XMLSchema".equals(messageType.getXSDTypeNamespace()) ? "xsd" : "custom";
            // Example: with the XML Schema namespace, local name "int" and value 42, this builds
            // <tValue xmlns:xsd="…" xmlns:xsi="…" xsi:type="xsd:int"> and then sets its text to
            // "42". Any other namespace produces "custom:" plus the local name.
            Element valueElement = BPCJAXWSHelper.createElement(("<tValue xmlns:"+prefixToUse+"=\"" + messageType.getXSDTypeNamespace()
               + "\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:type=\""+prefixToUse+":"
               + messageType.getXSDTypeLocalName() + "\"></tValue>").getBytes());
            // A null simple value still yields a typed but empty tValue element rather than an
            // error.
            if (dataObject != null)
            {
               valueElement.setTextContent(dataObject.toString());
            }
            else
            {
               if (TraceLog.isTracing)
               {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "object is 'null'");
               }
            }
            value.setTValue(valueElement);
         }
      }
      catch (Exception ex)
      {
         // Every failure, including XML parsing of the built element, surfaces as an
         // UnexpectedFailureException with the cause attached.
         throw new UnexpectedFailureException(null, ex);
      }
      // The separator is set after whichever branch ran, so every returned VariableDataType
      // carries it.
      value.setEndOfV7000(new SeparatorType());
      if (TraceLog.isTracing)
      {
         TraceLog.exit();
      }
      return value;
   }

   /**
    * Converts an CompleteAndClaimSuccessorResult to an CompleteAndClaimSuccessorResultType. The
    * input message for the successor activity is converted to UserDataType using the given
    * message type.
    * 
    * @param result
    * @param messageType
    * @return CompleteAndClaimSuccessorResultType
    */
   public CompleteAndClaimSuccessorResultType getCompleteAndClaimSuccessorResultType(
      final CompleteAndClaimSuccessorResult result, final DeployedSDOMessageType messageType) 
      throws UnexpectedFailureException
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry(result);
      }
      CompleteAndClaimSuccessorResultType value = new CompleteAndClaimSuccessorResultType();
      try
      {
         value.setActivityName(result.getActivityName());
         // Null activity instance or template OIDs become empty strings through getString rather
         // than failing.
         value.setAiid(getString(result.getAIID()));
         value.setAtid(getString(result.getATID()));
         // The successor's input message is converted by the BFMJAXWSHelper singleton using the
         // given message type. A failure there, or a null input message, is caught below and
         // rewrapped.
         value.setInput(BFMJAXWSHelper.getInstance()
            .getUserDataType(result.getInputMessage().getObject(), messageType));
      }
      catch (Exception ex)
      {
         throw new UnexpectedFailureException(null, ex);
      }
      value.setEndOfV7000(new SeparatorType());
      if (TraceLog.isTracing)
      {
         TraceLog.exit();
      }
      return value;
   }

   /**
    * Returns a String representation of the passed in parameter.
    * 
    * @param oid
    * @return String
    */
   private String getString(final OID oid)
   {
      // Null maps to "", so the JAXB ID fields are never null.
      return oid != null ? oid.toString() : "";
   }

}
