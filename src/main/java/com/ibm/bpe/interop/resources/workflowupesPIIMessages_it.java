/*
 * Provides Italian texts for the seven interop exception tokens. Each exception constructor passes
 * its token and parameter array to InterOpException, and the matching value here is the localized
 * pattern. It keeps the CWWBM code prefix and {0}/{1} placeholders, and getContents gives
 * ListResourceBundle the static table for its key lookup.
 */
package com.ibm.bpe.interop.resources;

import java.util.ListResourceBundle;

/**
 * The _it suffix follows the ResourceBundle naming rule, so lookup under this base name selects
 * this class for an Italian locale. Keys not present here would resolve from the parent bundle.
 */
public class workflowupesPIIMessages_it extends ListResourceBundle {

    /**
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		// Returns the same static array on every call; a null key or value makes
		// ListResourceBundle throw NullPointerException while building its lookup.
		return resources;
	}
   
   /**
    * Apostrophes such as dell''oggetto are doubled so that java.text.MessageFormat, if used,
    * prints one quote and does not treat the rest as quoted text. For example, InvalidXML with
    * parameter {"e"} names element 'e', matching its constructor's expected count of one.
    */
   private static final Object[][] resources = {        

   	// interop.exception.XMLConversionException
   	{"interop.exception.XMLConversion",
   	 "CWWBM0000E: La conversione del messaggio XML ''{0}'' di WebSphere MQ Workflow a SDO (Service Data Object) non è riuscita. Gli indici della tag XML ''{1}'' non sono validi."},
   	// interop.exception.InvalidSDOTypeException
    {"interop.exception.InvalidSDOType", 
   	 "CWWBM0001E: Impossibile trovare il membro dell''oggetto ''{0}'' di SDO (Service Data Object) ''{1}'', oppure è vuoto."},
   	// interop.exception.InvalidXMLException
    {"interop.exception.InvalidXML", 
   	 "CWWBM0002E: Il messaggio XML di WebSphere MQ Workflow contiene un errore. Impossibile trovare l''elemento XML ''{0}'' richiesto, oppure questo non è valido."},
   	// interop.exception.InvalidContextException
    {"interop.exception.InvalidContext", 
   	 "CWWBM0003E: Impossibile generare un messaggio XML di WebSphere MQ Workflow valido. I membri dati MessageType, ProcTemplName, e ActImplCorrelID non sono stati impostati correttamente."},
   	// interop.exception.EmptyParameterException
    {"interop.exception.EmptyParameter", 
   	 "CWWBM0004E: Impossibile generare un messaggio XML di WebSphere MQ Workflow ''{0}'' valido. Il parametro ''{1}'' è nullo oppure vuoto."},
   	// interop.exception.InvalidWMQWFMessageTypeException
    {"interop.exception.InvalidWMQWFMessageType", 
   	 "CWWBM0005E: Il tipo di messaggio ''{0}'' non è un tipo di messaggio WebSphere MQ Workflow valido, oppure non è ancora supportato."},
   	// interop.exception.DeSerializerException
    {"interop.exception.DeSerializer", 
   	 "CWWBM0006E: Si è verificato un errore durante la deserializzazione dell''SDO (Service Data Object) ''{0}''."}
   };    
}
