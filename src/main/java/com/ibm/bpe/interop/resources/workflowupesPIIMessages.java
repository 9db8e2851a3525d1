/*
 * Supplies the default message texts for the seven interop exceptions. Each exception constructor
 * passes its message token, such as "interop.exception.XMLConversion", its parameter array and its
 * CWWBM code to InterOpException, and the token is the key looked up here. ListResourceBundle
 * builds its key lookup from the table that getContents returns.
 */
package com.ibm.bpe.interop.resources;

import java.util.ListResourceBundle;

/**
 * Because this bundle has no locale suffix, the standard ResourceBundle lookup under this base
 * name falls back to it when no suffixed class in this package matches the requested locale.
 */
public class workflowupesPIIMessages extends ListResourceBundle {

    /**
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		// Every call returns the same static array. ListResourceBundle reads it as key/value rows
		// and throws NullPointerException if any key or value is null.
		return resources;
	}
   
   /* English is used as the default language. */
   
   private static final Object[][] resources = {        

   	// interop.exception.XMLConversionException
   	{"interop.exception.XMLConversion",
   	 "CWWBM0000E: The conversion of the WebSphere MQ Workflow XML message ''{0}'' to a Service Data Object (SDO) failed. The contents of the ''{1}'' XML tag are not valid."},
   	// interop.exception.InvalidSDOTypeException
    {"interop.exception.InvalidSDOType", 
   	 "CWWBM0001E: The ''{0}'' object member of the ''{1}'' Service Data Object (SDO) was not found or it is empty."},
   	// interop.exception.InvalidXMLException
    {"interop.exception.InvalidXML", 
   	 "CWWBM0002E: The WebSphere MQ Workflow XML message contains an error. The required XML element ''{0}'' was not found, or it is not valid."},
   	// interop.exception.InvalidContextException
    {"interop.exception.InvalidContext", 
   	 "CWWBM0003E: Cannot generate a valid WebSphere MQ Workflow XML message. The MessageType, ProcTemplName, and ActImplCorrelID data members are not set correctly."},
   	// interop.exception.EmptyParameterException
    {"interop.exception.EmptyParameter", 
   	 "CWWBM0004E: Cannot generate a valid WebSphere MQ Workflow XML message ''{0}''. The parameter ''{1}'' is null or empty."},
   	// interop.exception.InvalidWMQWFMessageTypeException
    {"interop.exception.InvalidWMQWFMessageType", 
   	 "CWWBM0005E: The ''{0}'' message type is not a valid WebSphere MQ Workflow message type or it is not supported yet."},
   	// interop.exception.DeSerializerException
    {"interop.exception.DeSerializer", 
   	 "CWWBM0006E: An error occurred during the deserialization of the Service Data Object (SDO) ''{0}''."}
   };    
}
