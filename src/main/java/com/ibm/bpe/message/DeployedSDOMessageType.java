package com.ibm.bpe.message;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.Catch;
import com.ibm.wbit.bpelpp.FaultType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.wsdl.Message;
import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.EList;
import org.eclipse.wst.wsdl.Input;
import org.eclipse.wst.wsdl.Operation;
import org.eclipse.wst.wsdl.Part;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDCompositor;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDModelGroup;
import org.eclipse.xsd.XSDParticle;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.util.XSDUtil;

/**
 * A DeployedSDOMessageType object identifies the actual type of a 
 * message table column or of a variable when the type is given in 
 * the variable. The type is defined by name only.
 * 
 * If the message type points to a WSDL message, the type definition 
 * is calculated from its parts.
 *
 */
public class DeployedSDOMessageType implements Serializable
{
   ////////////////////////////////////////////////////////////////////////////
   //// Constants
   ////////////////////////////////////////////////////////////////////////////
   public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor Ltd. 2004, 2011.\n\n";

   private static final long serialVersionUID = 1L;

   /**
    * xml schema namespace constant definition
    */
   public static final String XML_SCHEMA_NAMESPACE = "http://www.w3.org/2001/XMLSchema";
   
   public static final int PART_TYPE_ATTRIBUTE_TYPE = 1;
   public static final int PART_TYPE_ATTRIBUTE_ELEMENT = 2;
   public static final int PART_TYPE_MULTI = 3;
   public static final int PART_TYPE_EMPTY = 4;  // message without parts
   public static final int PART_TYPE_ATTRIBUTE_ELEMENT_DOC_LIT_WRAPPED = 5; // just like ATTRIBUTE_ELEMENT, but for a doc/lit wrapped message
   
   ////////////////////////////////////////////////////////////////////////////
   //// Members
   ////////////////////////////////////////////////////////////////////////////
   private String _wsdlMessageNamespace = null;
   private String _wsdlMessageLocalName = null;
   private String _partName = null;
   
   private String _xsdElementNamespace = null;
   private String _xsdElementLocalName = null;
   
   private String _xsdTypeNamespace = null;
   private String _xsdTypeLocalName = null;
   
   private int    _partType = 0;
   private int    _simpleType = 0;
   private static final int SIMPLE_TYPE_LIST          = 1;
   private static final int SIMPLE_TYPE_UNION         = 2;
   
   // Plain Objects instead of org.eclipse.xsd.XSDTypeDefinition
   private transient Object _type  = null;
   private transient Object _SCAType  = null;
   
   // lazy initialized fields
   private transient Boolean _isPrimitiveType  = null;
   private transient Boolean _isAnyType  = null;
   private static final Object SEMAPHORE1 = new Object();
   private static final Object SEMAPHORE2 = new Object();

   /**
    * Constructor. One of the variants must be set, depending on the
    * context of the message type.
    * 
    * @param wsdlMessageNamespace the namespace of the WSDL message element.
    * @param wsdlMessageLocalName the local name of the WSDL message element.
    * @param partName the name of the single part, or null.
    * @param xsdElementNamespace the namespace of the XSD element.
    * @param xsdElementLocalName the local name of the XSD element.
    * @param xsdTypeNamespace the namespace of the XSD type.
    * @param xsdTypeLocalName the local name of the XSD type.
    * @param partType type of part, i.e. whether it is an attribute type or an attribute element
    */
   public DeployedSDOMessageType(
      String wsdlMessageNamespace,
      String wsdlMessageLocalName,
      String partName,
      String xsdElementNamespace,
      String xsdElementLocalName,
      String xsdTypeNamespace,
      String xsdTypeLocalName,
      int    partType)
   {
      if (TraceLog.isTracing) {
         TraceLog.entry(new Object[]{wsdlMessageNamespace, wsdlMessageLocalName, partName, xsdElementNamespace, xsdElementLocalName, xsdTypeNamespace, xsdTypeLocalName, new Integer(partType)});
      }

      _wsdlMessageNamespace = wsdlMessageNamespace;
      _wsdlMessageLocalName = wsdlMessageLocalName;
      _partName = partName;
      _xsdElementNamespace = xsdElementNamespace;
      _xsdElementLocalName = xsdElementLocalName;
      _xsdTypeNamespace = xsdTypeNamespace;
      _xsdTypeLocalName = xsdTypeLocalName;
      _partType = partType;
   }
   
   public void setIsListType() {
	 _simpleType=SIMPLE_TYPE_LIST;    
   }
   
   public void setIsUnionType() {
	 _simpleType=SIMPLE_TYPE_UNION;   
   }
   
   /**
    * Returns part name.
    * @return part name
    */
   public String getPartName()
   {
      return _partName;
   }
   
   /**
    * Returns type of Part:  ATTRIBUTE_TYPE or ATTRIBUTE_ELEMENT.
    * If internal type value is for wrapped doc/lit style, then
    * ATTRIBUTE_ELEMENT type value is returned.
    * 
    * @return type of Part
    */
   public int getPartType()
   {
       if (_partType == PART_TYPE_ATTRIBUTE_ELEMENT_DOC_LIT_WRAPPED)
           return PART_TYPE_ATTRIBUTE_ELEMENT;
       return _partType;
   }
   
   /**
    * Returns the namespace of the WSDL message element, if this is a
    * single-part WSDL message element.
    * 
    * @return WSDL message namespace.
    * @see #isSinglePartMessage()
    */
   public String getWSDLMessageNamespace()
   {
      return _wsdlMessageNamespace;
   }
   
   /**
    * Returns the local name of the WSDL message element, if this is a
    * single-part WSDL message element.
    * 
    * @return WSDL message local name.
    * @see #isSinglePartMessage()
    */
   public String getWSDLMessageLocalName()
   {
      return _wsdlMessageLocalName;
   }
   
   /**
    * Returns the XSD element namespace or null if no element is defined.
    * 
    * @return XSD element namespace
    */
   public String getXSDElementNamespace()
   {
      return _xsdElementNamespace;
   }
   
   /**
    * Returns the XSD element local name or null if no element is defined.
    * 
    * @return XSD element local name
    */
   public String getXSDElementLocalName()
   {
      return _xsdElementLocalName;
   }

   /**
    * Returns the XSD type namespace or null if no type name is known.
    * 
    * @return type namespace
    */
   public String getXSDTypeNamespace()
   {
      return _xsdTypeNamespace;
   }
   
   /**
    * Returns the XSD type name or null if no type name is known.
    * 
    * @return type name
    */
   public String getXSDTypeLocalName()
   {
      return _xsdTypeLocalName;
   }
   
   /**
    * Determines if this type represents a WSDL message with a single
    * part.
    * 
    * @return true if this type is based on a single-part WSDL message.
    */
   public boolean isSinglePartMessage()
   {
      // here, we need to differentiate between:
      // _partName == null -> no single-part message
      // _partName == "" -> single-part message without name
      // _partName == "..." -> single-part message with name
      return _partName != null;
   }
   
   /**
    * Determines if this type represents a primitive type.
    * 
    * @return true if this type represents a primitive type.
    */
   public boolean isPrimitiveType()
   {
      if (_isPrimitiveType == null) {
         synchronized (SEMAPHORE1) {
            if (_isPrimitiveType == null) {
               _isPrimitiveType = new Boolean(XML_SCHEMA_NAMESPACE.equals(_xsdTypeNamespace));
            }
         }
      }
      return _isPrimitiveType;
   }
   
   /**
    * Determines if this type represents a plain anyType.
    * 
    * @return true if this type represents a plain anyType.
    */
   public boolean isAnyType()
   {
      if (_isAnyType == null) {
         synchronized (SEMAPHORE2) {
            if (_isAnyType == null) {
               _isAnyType = new Boolean(
                  XML_SCHEMA_NAMESPACE.equals(_xsdTypeNamespace) &&
                  "anyType".equals(_xsdTypeLocalName));
            }
         }
      }
      return _isAnyType;
   }
   
   /**
    * Determines if this type represents a plain anySimpleType.
    * 
    * @return true if this type represents a plain anySimpleType.
    */
   public boolean isAnySimpleType()
   {
	  return XML_SCHEMA_NAMESPACE.equals(_xsdTypeNamespace) &&
	         "anySimpleType".equals(_xsdTypeLocalName);
   }
   
   public boolean isListType() 
   {
	  return _simpleType==SIMPLE_TYPE_LIST;
   }
   
   public boolean isUnionType()
   {
	  return _simpleType==SIMPLE_TYPE_UNION; 
   }
   
   /**
    * Determines if the WSDL message reference is specified.
    * 
    * @return true if WSDL message reference is specified.
    */
   public boolean isWSDLMessageSpecified()
   {
      return _wsdlMessageLocalName != null;
   }
   
   /**
    * Determines if the XSD element reference is specified.
    * 
    * @return true if XSD element reference is specified.
    */
   public boolean isXSDElementSpecified()
   {
      return _wsdlMessageLocalName == null && _xsdElementLocalName != null;
   }
   
   /**
    * Determines if the XSD type reference is specified.
    * 
    * @return true if XSD type reference is specified.
    */
   public boolean isXSDTypeSpecified()
   {
      return _wsdlMessageLocalName == null && _xsdElementLocalName == null;
   }
   
   /**
    * Determines whether this type corresponds to a doc/lit/wrapped
    * attribute element WSDL message.
    * 
    */
   public boolean isDocLitWrappedStyle()
   {
       return _partType == PART_TYPE_ATTRIBUTE_ELEMENT_DOC_LIT_WRAPPED;
   }
       
   /**
    * Returns WBI-CORE data object which represents the catch mesage type.
    * A plain Object is returned instead of an org.eclipse.xsd.XSDTypeDefinition
    * 
    * @return XSDTypeDefinition define catch message type
    */
   public Object getType()
   {
      return _type;
   }
   
   /**
    * Sets the WBI-CORE data object which represent the catch message type. 
    * A plain Object is passed instead of an org.eclipse.xsd.XSDTypeDefinition
    * 
    * @param type WBI-CORE data object which represent the catch message type
    */
   public void setType(Object type)
   {
      _type = type;
   }
   
   /**
    * Returns SCA  data object which represents the catch mesage type.
    * A plain Object is returned instead of a commonj.sdo.Type
    * 
    * @return commonj.sdo.Type define catch message type
    */
   public Object getSCAType()
   {
      return _SCAType;
   }
   
   /**
    * Sets the SCA data object which represent the catch message type. 
    * A plain Object is passed instead of a commonj.sdo.Type
    * 
    * @param SCAType common.sdo data object which represent the catch message type
    */
   public void setSCAType(Object SCAType)
   {
      _SCAType = SCAType;
   }
   
   /**
    * Flushes the type cache.
    */
   public void flushType()
   {
      if (TraceLog.isTracing) {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "flush type cache");
      }
      
      _type = null;
      _SCAType = null;
   }
      
   //////////////////////////////////////////////////////////////////////////////////////////////////
   // Utility 
   //////////////////////////////////////////////////////////////////////////////////////////////////
   @Override
   public String toString()
   {
      StringBuffer buffer = new StringBuffer();
      String nl = System.getProperty("line.separator");
      buffer.append(nl+"DeployedSDOMessageType:");
      buffer.append(nl+"  wsdlMessageNamespace: " + _wsdlMessageNamespace);
      buffer.append(nl+"  wsdlMessageLocalName: " + _wsdlMessageLocalName);
      buffer.append(nl+"  partName: " + _partName);
      buffer.append(nl+"  xsdElementNamespace: " + _xsdElementNamespace);
      buffer.append(nl+"  xsdElementLocalName: " + _xsdElementLocalName);
      buffer.append(nl+"  xsdTypeNamespace: " + _xsdTypeNamespace);
      buffer.append(nl+"  xsdTypeLocalName: " + _xsdTypeLocalName);
      buffer.append(nl+"  partType: " + Integer.toString(_partType));
      buffer.append(nl+"  simpleType: " + Integer.toString(_simpleType));
      return buffer.toString();
   }
   
   ////////////////////////////////////////////////////////////////////////////
   //// Factory methods
   ////////////////////////////////////////////////////////////////////////////
   
   /**
    * Creates a DeployedSDOMessageType object from a BPEL variable. The
    * variable can be a variable that is typed, that is based on WSDL
    * message, or that is based on an XSD element.
    * 
    * If the BPEL Variable is typed, that is it has a type reference but no
    * message reference, then it returns the following:
    * 
    * wsdlMessageNamespace = null
    * wsdlMessageLocalName = null
    * partName             = null
    * xsdElementNamespace  = null
    * xsdElementLocalName  = null
    * xsdTypeNamespace     = tns of type
    * xsdTypeLocalName     = name of type
    * 
    * If the BPEL Variable is based on a WSDL Message, then the
    * returned DeployedSDOMessageType object is calculated from the
    * message parts.
    * 
    * If the the Variable is based on a XML Schema Element, then it
    * returns the following:
    * 
    * wsdlMessageNamespace = null
    * wsdlMessageLocalName = null
    * partName             = null
    * xsdElementNamespace  = tns of element
    * xsdElementLocalName  = name of element
    * xsdTypeNamespace     = tns of named element type, else null
    * xsdTypeLocalName     = name of named element type, else null
    * 
    * @param variable BPEL variable to create a DeployedSDOMessageType from.
    * @return deployed message type
    */
   public static DeployedSDOMessageType createFromBPELVariable(BPELVariable variable)
   {
      DeployedSDOMessageType result = null;
      if (variable.getMessageType() != null) {
          Assert.assertion(variable.getType() == null, "variable.getType() == null");
          Assert.assertion(variable.getXSDElement() == null, "variable.getXSDElement() == null");
          List parts = variable.getMessageType().getEParts();
          QName wsdlMessageQName = variable.getMessageType().getQName();
          result = create(parts, wsdlMessageQName);
      }
      else if (variable.getType() != null) {
          Assert.assertion(variable.getXSDElement() == null, "variable.getXSDElement() == null");
          result = createFromXSDTypeDefinition(variable.getType());
      }
      else {
          Assert.assertion(variable.getXSDElement() != null, "variable.getXSDElement() != null");
          XSDElementDeclaration element = variable.getXSDElement();
          result = createFromElementDeclaration(element);
      }
      return result;
   }
   
      
   /**
    * Creates a DeployedSDOMessageType object from a BPEL Catch.
    * 
    * If the BPEL Catch is based on a WSDL Message, then the
    * returned DeployedSDOMessageType object is calculated from the
    * message parts.
    * 
    * Otherwise the fault type of the catch's FaultType extensibility
    * element is used, if there is one.
    * 
    * @param ctch Catch object to create a DeployedSDOMessageType from.
    * @return deployed message type, can be null.
    */
   public static DeployedSDOMessageType createFromCatch(Catch ctch)
   {
      DeployedSDOMessageType result = null;
      if (ctch.getFaultMessageType() != null) {
          List parts = ctch.getFaultMessageType().getEParts();
          QName wsdlMessageQName = ctch.getFaultMessageType().getQName();
          result = create(parts, wsdlMessageQName);
      } else {
          // the last FaultType extensibility element wins
          FaultType faultType = null;
          for (Iterator iter = ctch.getEExtensibilityElements().iterator(); iter
                  .hasNext();) {
              Object obj = iter.next();
              if (obj instanceof FaultType) {
                  faultType = (FaultType) obj;
              }
          }
          if (faultType != null) {
              result =  DeployedSDOMessageType.createFromXSDTypeDefinition(faultType.getFaultType());
          }
      }
      return result;
   }
   
   public static DeployedSDOMessageType createFromElementDeclaration(XSDElementDeclaration element)
   {
      DeployedSDOMessageType result;
      XSDTypeDefinition type = element.getTypeDefinition();
      Assert.assertion(type != null, "type != null");
      ArrayList resultList = null;
      if (type instanceof XSDSimpleTypeDefinition) {
    	  resultList = getBaseType((XSDSimpleTypeDefinition)type);
    	  type = (XSDTypeDefinition)resultList.get(0);
      }
      String typeTNS = null;
      String typeLN = null;
      if (type.getName() != null) {
         typeTNS = type.getTargetNamespace();
         typeLN = type.getName();
      }
      result = new DeployedSDOMessageType(
                       null,
                       null,
                       null,
                       element.getTargetNamespace() != "" ? element.getTargetNamespace() : null,
                       element.getName(),
                       typeTNS != "" ? typeTNS : null,
                       typeLN,
                       PART_TYPE_ATTRIBUTE_ELEMENT);
      if (resultList != null) {
    	 if (((Boolean)resultList.get(1)).booleanValue())
            result.setIsListType();
    	 if (((Boolean)resultList.get(2)).booleanValue())
            result.setIsUnionType();           
      }
         
      return result;

   }   
   /**
    * Creates a DeployedSDOMessageType object from a calculated and
    * unique WSDL message. The calculated WSDL message is a WSDL message
    * that is created from a compatible XSD element.
    * 
    * If a calculated WSDL message looks like shown in this example, then
    * the following values will be part of the returned DeployedSDOMessageType
    * (element tnsid with an anonymous type).
    * 
    * <message name="CalculatedWSDLMessage">
    *   <part name="tnsidString" element="extns:tnsid"/>
    * </message>
    *
    * messageType.getWSDLMessageNamespace()  = "CalculatedWSDLMessageNS"
    * messageType.getWSDLMessageLocalName()  = "CalculatedWSDLMessage"
    * messageType.getXSDElementNamespace()   = "http://ns.example"
    * messageType.getXSDElementLocalName()   = "tnsid"
    * messageType.getXSDTypeNamespace()      = null
    * messageType.getXSDTypeLocalName()      = null
    * 
    * This method requires a valid WSDL message.
    * 
    * @param message valid WSDL message
    * @return message type description
    */
   public static DeployedSDOMessageType createFromMessage(Message message)
   {
      Collection parts = message.getParts().values();
      QName wsdlMessageQName = message.getQName();
      return create(parts, wsdlMessageQName);
      
   }

   
   /**
    * Creates a DeployedSDOMessageType object from a calculated and
    * unique WSDL message for incoming derived variables. Like
    * createFromMessage, but a single element part with an anonymous
    * type is additionally checked for the doc/lit wrapped style.
    * 
    * This method requires a valid WSDL message.
    * 
    * @param message valid WSDL message
    * @param operation the operation the message belongs to
    * @param parameterNames allowed names of the wrapped elements, or null for any
    * @return message type description
    */
   public static DeployedSDOMessageType createFromMessageForDerivedVariables(Message message, Operation operation, List parameterNames)
   {
      Collection parts = message.getParts().values();
      QName wsdlMessageQName = message.getQName();
      return create(parts, wsdlMessageQName,message,operation,parameterNames);
      
   }

   
   public static DeployedSDOMessageType createFromXSDTypeDefinition(XSDTypeDefinition faultType)
   {
         DeployedSDOMessageType result;
         XSDTypeDefinition type = faultType;
         ArrayList resultList = null;
         if (type instanceof XSDSimpleTypeDefinition) {
        	 resultList = getBaseType((XSDSimpleTypeDefinition)type);
        	 type = (XSDTypeDefinition)resultList.get(0);        	 
         } 
         result = new DeployedSDOMessageType(
                          null,
                          null,
                          null,
                          null,
                          null,
                          type.getTargetNamespace() != "" ? type.getTargetNamespace() : null,
                          type.getName(),
                          PART_TYPE_ATTRIBUTE_TYPE); 
         if (resultList != null) {
        	if (((Boolean)resultList.get(1)).booleanValue())
               result.setIsListType();
	        if (((Boolean)resultList.get(2)).booleanValue())
	          result.setIsUnionType();			                     
         }
         return result; 

   }
   
   
   private static DeployedSDOMessageType create(
      Collection parts, QName wsdlMessageQName)
   {
	  return create(parts,wsdlMessageQName,null,null,null);
   }
   
   private static DeployedSDOMessageType create(
	      Collection parts, QName wsdlMessageQName, Message message,
	      Operation operation)
   {
	      return create(parts,wsdlMessageQName,message,operation,null);
   }
   private static DeployedSDOMessageType create(
	   Collection parts, QName wsdlMessageQName,Message message,
	   Operation operation, List parameterNames)
   {
      if (TraceLog.isTracing) {
         TraceLog.entry(new Object[]{parts, wsdlMessageQName,message,operation,parameterNames});
      }

      DeployedSDOMessageType messageType = null;

      if ( parts.size() == 1 ) {
         // message defines single part
         Part   part  = (Part) parts.iterator().next();
         XSDTypeDefinition  type  = part.getTypeDefinition();
         if ( type != null ) {
            // attribute type defined
            Assert.assertion(part.getElementDeclaration() == null, "part.getElementDeclaration() == null");
            ArrayList resultList = null;
            if (type instanceof XSDSimpleTypeDefinition) {
           	  resultList = getBaseType((XSDSimpleTypeDefinition)type);
         	  type = (XSDTypeDefinition)resultList.get(0);        	 
            }   
            messageType = new DeployedSDOMessageType(
                  wsdlMessageQName.getNamespaceURI(),
                  wsdlMessageQName.getLocalPart(),
                  part.getName(),
                  null,
                  null,
                  type.getTargetNamespace() != "" ? type.getTargetNamespace() : null,
                  type.getName(),
                  PART_TYPE_ATTRIBUTE_TYPE);                 
            if (resultList != null) {
          	 if (((Boolean)resultList.get(1)).booleanValue())
                 messageType.setIsListType();
 	        if (((Boolean)resultList.get(2)).booleanValue())
 	            messageType.setIsUnionType();
            }
         } else {
            // attribute element defined
            XSDElementDeclaration element = part.getElementDeclaration();
            Assert.assertion(element != null, "element != null");
            if (element.getTypeDefinition() != null && element.getAnonymousTypeDefinition() == null) {
        		type = element.getTypeDefinition();
                Assert.assertion(type != null, "type != null");
                ArrayList resultList = null;
                if (type instanceof XSDSimpleTypeDefinition) {
              	   resultList = getBaseType((XSDSimpleTypeDefinition)type);
              	   type = (XSDTypeDefinition)resultList.get(0);        	 
                }
                String typeTNS = null;
                String typeLN = null;
                if (type.getName() != null) {
                   typeTNS = type.getTargetNamespace();
                   typeLN = type.getName();
                }
                messageType = new DeployedSDOMessageType(
                              wsdlMessageQName.getNamespaceURI(),
                              wsdlMessageQName.getLocalPart(),
                              part.getName(),
                              element.getTargetNamespace() != "" ? element.getTargetNamespace() : null,
                              element.getName(),
                              typeTNS != "" ? typeTNS : null,
                              typeLN,
                              PART_TYPE_ATTRIBUTE_ELEMENT);
                if (resultList != null) {
                   if (((Boolean)resultList.get(1)).booleanValue())
                      messageType.setIsListType();
                   if (((Boolean)resultList.get(2)).booleanValue())
                      messageType.setIsUnionType();			                     
                }
            } else {
            	int partType = PART_TYPE_ATTRIBUTE_ELEMENT;
            	if (isDocLitWrappedStyle(message, operation, parameterNames)) 
            		partType = PART_TYPE_ATTRIBUTE_ELEMENT_DOC_LIT_WRAPPED;
                messageType = new DeployedSDOMessageType(
                              wsdlMessageQName.getNamespaceURI(),
                              wsdlMessageQName.getLocalPart(),
                              part.getName(),
                              element.getTargetNamespace() != "" ? element.getTargetNamespace() : null,
                              element.getName(),
                              null,
                              null,
                              partType);
           }
         }
      } else if ( parts.size() == 0 ) {
         // message defines no part
         messageType = new DeployedSDOMessageType(
                        wsdlMessageQName.getNamespaceURI(),
                        wsdlMessageQName.getLocalPart(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        PART_TYPE_EMPTY);
      } else {
         // message defines more than one part
         messageType = new DeployedSDOMessageType(
                        wsdlMessageQName.getNamespaceURI(),
                        wsdlMessageQName.getLocalPart(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        PART_TYPE_MULTI);
      }
      
      return messageType;
   }
   
   public static ArrayList getBaseType(XSDSimpleTypeDefinition type) {
	   Assert.postcondition(type != null, "type != null");
	   Assert.postcondition(type.getContainer() != null,
               "Referenced simple type is not valid (not found): "
                       + type.getTargetNamespace() + ":" + type.getName());
       XSDSimpleTypeDefinition result = type;
       Boolean isListType = Boolean.FALSE;
       Boolean isUnionType = Boolean.FALSE;
       if (result != null) {
    	   // go further up the type hierarchy if the bound type is a simple type
           HashSet visitedTypes = new HashSet();
           while (!XSDUtil.isSchemaForSchemaNamespace(result.getTargetNamespace())) {
        	  visitedTypes.add(result);
        	  // break out if we're about to examine the base type of a list type or union type
   	          // techically, xsd defines only 1 base type for derivation by restriction but not for list/union
        	  // so check the content of the type
        	  // A derived list has no base type and an itemTypeDefinition of its base type
              if (result.getItemTypeDefinition() != null) {
            	 isListType = Boolean.TRUE;
                 break;
               }
              if (!(result.getMemberTypeDefinitions() == null) && (result.getMemberTypeDefinitions().size()>0)) {
            	 isUnionType = Boolean.TRUE;
                 break;
              }
              Assert.assertion(result.getBaseTypeDefinition() != null,
                      "Referenced simple type is not valid (type not set): "
                              + type.getTargetNamespace() + ":" + type.getName());
              result = result.getBaseTypeDefinition();
              Assert.assertion(!visitedTypes.contains(result),
                      "Referenced simple type is not valid (loop): "
                              + type.getTargetNamespace() + ":" + type.getName());
              Assert.assertion(result.getContainer() != null,
                      "Referenced simple type is not valid (not found): "
                              + result.getTargetNamespace() + ":" + result.getName());
           }                                  
       } 
       ArrayList listResult = new ArrayList();
       listResult.add(result);
       listResult.add(isListType);
       listResult.add(isUnionType);
       return listResult; 
   }
   
    public static boolean isDocLitWrappedStyle(Message message, Operation operation, List parameterNames) {    	
    	boolean isDocLitWrappedStyle = false;
    	try {
    	   if (TraceLog.isTracing) {
    		   TraceLog.entry(new Object[]{message,operation,parameterNames});
    	   }
    	       
	       // we have only the message here so we only check part 0 of the message as the wrapper element
    	   if (message != null && operation != null && isWrapperStyle(operation)  && message.getParts() != null && message.getParts().size() == 1) {
    		   Part part = (Part) message.getParts().values().iterator().next();
		       if (part == null || part.getElementDeclaration() == null || part.getTypeDefinition() != null) return false;
		       XSDElementDeclaration element = part.getElementDeclaration();            
		       if (element.getAnonymousTypeDefinition() == null || !(element.getAnonymousTypeDefinition() instanceof XSDComplexTypeDefinition)) return false;
		       XSDComplexTypeDefinition type = (XSDComplexTypeDefinition)element.getAnonymousTypeDefinition();
		            
		       // there must be no attributes and a compositor SEQUENCE with one or more elements,
		       // none of them of an anonymous type
		       if ((type.getAttributeContents() != null && type.getAttributeContents().size() != 0) || type.getComplexType() == null || type.getComplexType().getContent() == null || !(type.getComplexType().getContent() instanceof XSDModelGroup)) {
		    	   return false;
		       }
	           XSDModelGroup sequence = (XSDModelGroup)element.getAnonymousTypeDefinition().getComplexType().getContent();
	           if (!XSDCompositor.SEQUENCE_LITERAL.equals(sequence.getCompositor()))
	               return false;
	
	           EList elementList = sequence.getContents();
	           if (elementList != null && elementList.size() > 0) {
	               HashSet set = new HashSet();
	               for (int i = 0; i < elementList.size(); i++) {
	            	   XSDParticle entry = (XSDParticle)elementList.get(i);
	            	   if (!(entry.getContent() instanceof XSDElementDeclaration)) {
	            		   // non-element term, can't use it
	            		   return false;
	            	   }
	            	   XSDElementDeclaration sequenceElement = (XSDElementDeclaration)entry.getContent();
	                
	            	   if (sequenceElement.getAnonymousTypeDefinition() != null) {
	            		   // anonymous type, can't use it
	            		   return false;
	            	   } 
	            	   if (sequenceElement.getTypeDefinition() == null) {
	            		   // element is reference, add resolved reference
	            		   if (sequenceElement.getResolvedElementDeclaration() == null) return false;
	            		   XSDElementDeclaration resolvedElement = sequenceElement.getResolvedElementDeclaration();              
	            		   // reject duplicate names and names not in parameterNames
	            		   if (set.contains(resolvedElement.getName()) || parameterNames!=null && !parameterNames.contains(resolvedElement.getName())) return false;
	            		   set.add(resolvedElement.getName());
	            	   }
	            	   else {
	            		   // add element as is
	            		   if (sequenceElement.getName() == null) return false;
	            		   // reject duplicate names and names not in parameterNames
	            		   if (set.contains(sequenceElement.getName()) || parameterNames!=null && !parameterNames.contains(sequenceElement.getName())) return false;
	            		   set.add(sequenceElement.getName());
	            	   }
	            	   //    maxOccurs > 1 
	            	   if (entry.getMaxOccurs() > 1 && entry.getMaxOccurs() != XSDParticle.UNBOUNDED)
	            		   return false;
	               } 
	               // nillable is not taken into account here
	               isDocLitWrappedStyle = true;
	           }
    	    } 
    	} finally {
           if (TraceLog.isTracing) {
               TraceLog.exit(new Boolean(isDocLitWrappedStyle));
           }
    	}
       return isDocLitWrappedStyle;
    }
    
    public static boolean isWrapperStyle(Operation operation) {
	  boolean isWrapperStyle = false;
      // wrapper style: the operation input has a single part whose
      // element is named like the operation
      if (operation != null) {
               Input input = operation.getEInput();
               if (input != null) {
                   org.eclipse.wst.wsdl.Message message = input.getEMessage();
                   if (message != null) {
                       EList parts = message.getEParts();
                       if (parts != null && parts.size() == 1) {
                           Part part = (Part) parts.get(0);
                           XSDElementDeclaration element = part != null ? part
                                   .getElementDeclaration() : null;
                           if (element != null
                                   && operation.getName().equals(
                                           element.getName())) {                   		
                        	   isWrapperStyle = true;                        	                          
                           }
                       }
                   }
               }
           }
      return isWrapperStyle;
    }
}
