/*
 * Provides German texts for the seven interop exception tokens. Each exception constructor passes
 * its token and parameter array to InterOpException, and the matching value here supplies the
 * localized pattern with {0}/{1} placeholders. getContents hands ListResourceBundle the static
 * table, which it reads into its key lookup.
 */
package com.ibm.bpe.interop.resources;

import java.util.ListResourceBundle;

/**
 * The _de suffix follows the ResourceBundle naming rule, so lookup under this base name picks this
 * class for a German locale. Keys absent here would fall back to the parent bundle.
 */
public class workflowupesPIIMessages_de extends ListResourceBundle {

    /**
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		// Returns the shared static array; ListResourceBundle rejects a null key or value with
		// NullPointerException when it builds its lookup.
		return resources;
	}
   
   /**
    * Lines joined with + form one compile-time constant per value. For example, XMLConversion with
    * parameters {"m", "t"} puts m into {0} and t into {1}. The doubled '' marks an apostrophe when
    * the text is run through java.text.MessageFormat.
    */
   private static final Object[][] resources = {        

   	// interop.exception.XMLConversionException
   	{"interop.exception.XMLConversion",
   	 "CWWBM0000E: Die Konvertierung der WebSphere MQ Workflow-XML-Nachricht ''{0}'' " + 
	 "in ein SDO (Service Data Object) ist fehlgeschlagen. " + 
	 "Der Inhalt des XML-Tags ''{1}'' ist ungültig."},
   	// interop.exception.InvalidSDOTypeException
    {"interop.exception.InvalidSDOType", 
   	 "CWWBM0001E: Das Objekt-Member ''{0}'' des SDO ''{1}'' wurde nicht gefunden oder ist leer."},
   	// interop.exception.InvalidXMLException
    {"interop.exception.InvalidXML", 
   	 "CWWBM0002E: Die WebSphere MQ Workflow-XML-Nachricht enthält einen Fehler. " + 
	 "Das erforderliche XML-Element ''{0}'' wurde nicht gefunden oder ist ungültig."},
   	// interop.exception.InvalidContextException
    {"interop.exception.InvalidContext", 
   	 "CWWBM0003E: CWWBM0003E: Es kann keine gültige WebSphere MQ Workflow-XML-Nachricht generiert werden. " + 
	 "Die Datenelemente MessageType, ProcTemplName und ActImplCorrelID sind nicht ordnungsgemäß definiert."},
   	// interop.exception.EmptyParameterException
    {"interop.exception.EmptyParameter", 
   	 "CWWBM0004E: Es kann keine gültige WebSphere MQ Workflow-XML-Nachricht ''{0}'' generiert werden. " + 
	 "Der Parameter ''{1}'' ist null oder leer."},
   	// interop.exception.InvalidWMQWFMessageTypeException
    {"interop.exception.InvalidWMQWFMessageType", 
   	 "CWWBM0005E: Der Nachrichtentyp ''{0}'' ist kein gültiger WebSphere MQ Workflow-Nachrichtentyp, oder er wird noch nicht unterstützt."},
   	// interop.exception.DeSerializerException
    {"interop.exception.DeSerializer", 
   	 "CWWBM0006E: Bei der Deserialisierung von Service Data Object (SDO) ''{0}'' ist ein Fehler aufgetreten."}
   };    
}
