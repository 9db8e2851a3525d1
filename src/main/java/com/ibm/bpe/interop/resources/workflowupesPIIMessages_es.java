/*
 * Provides Spanish texts for the seven interop exception tokens. Each exception constructor passes
 * its token and parameter array to InterOpException, and the value here is the localized pattern
 * with {0}/{1} placeholders and the same CWWBM code prefix. getContents hands ListResourceBundle
 * the static table from which it builds its lookup.
 */
package com.ibm.bpe.interop.resources;

import java.util.ListResourceBundle;

/**
 * The _es suffix follows the ResourceBundle naming rule, so lookup under this base name selects
 * this class for a Spanish locale. Keys missing here would come from the parent bundle.
 */
public class workflowupesPIIMessages_es extends ListResourceBundle {

    /**
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		// Returns the shared static array; ListResourceBundle throws NullPointerException while
		// building its lookup if any key or value is null.
		return resources;
	}
   
   private static final Object[][] resources = {        

   	// interop.exception.XMLConversionException
   	{"interop.exception.XMLConversion",
   	 "CWWBM0000E: La conversi\u00f3n del mensaje XML de flujo de trabajo de WebSphere MQ ''{0}'' en un Service Data Object (SDO) ha fallado. El contenido del distintivo XML ''{1}'' no es v\u00e1lido."},
   	// interop.exception.InvalidSDOTypeException
    {"interop.exception.InvalidSDOType", 
   	 "CWWBM0001E: El miembro de objeto ''{0}'' del Service Data Object (SDO) ''{1}'' no se ha encontrado o est\u00e1 vac\u00edo."},
   	// interop.exception.InvalidXMLException
    {"interop.exception.InvalidXML", 
   	 "CWWBM0002E: El mensaje XML de flujo de trabajo de WebSphere MQ contiene un error. El elemento XML necesario ''{0}'' no se ha encontrado o no es v\u00e1lido."},
   	// interop.exception.InvalidContextException
    {"interop.exception.InvalidContext", 
   	 "CWWBM0003E: No se puede generar un mensaje XML de flujo de trabajo de WebSphere MQ v\u00e1lido. Los miembros de datos MessageType, ProcTemplName y ActImplCorrelID no se han establecido correctamente."},
   	// interop.exception.EmptyParameterException
    {"interop.exception.EmptyParameter", 
   	 "CWWBM0004E: No se puede generar un mensaje XML de flujo de trabajo de WebSphere MQ v\u00e1lido ''{0}''. El par\u00e1metro ''{1}'' es nulo o est\u00e1 vac\u00edo."},
   	// interop.exception.InvalidWMQWFMessageTypeException
    {"interop.exception.InvalidWMQWFMessageType", 
   	 "CWWBM0005E: El tipo de mensaje ''{0}'' no es un tipo de mensaje de flujo de trabajo de WebSphere MQ v\u00e1lido o no est\u00e1 soportado todav\u00eda."},
   	// interop.exception.DeSerializerException
    {"interop.exception.DeSerializer", 
   	 "CWWBM0006E: Se ha producido un error durante la deserializaci\u00f3n del Service Data Object (SDO) ''{0}''."}
   };    
}
