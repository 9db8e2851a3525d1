/*
 * Provides Hungarian texts for the seven interop exception tokens. Each exception passes its token
 * and parameter array to InterOpException, and the matching value here supplies the localized
 * pattern with the same CWWBM code prefix. getContents gives ListResourceBundle the static table
 * from which it builds its lookup.
 */
package com.ibm.bpe.interop.resources;

import java.util.ListResourceBundle;

/**
 * The _hu suffix follows the ResourceBundle naming rule, so lookup under this base name selects
 * this class for a Hungarian locale.
 */
public class workflowupesPIIMessages_hu extends ListResourceBundle {

    /**
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		// Returns the shared static array; ListResourceBundle reads its rows as key/value pairs.
		return resources;
	}
   
   /**
    * Placeholders are positional indexes, not sequence. The InvalidSDOType text names {1} before
    * {0}, yet {0} still takes the first array element and {1} the second. Callers therefore pass
    * parameters in the same order for every language.
    */
   private static final Object[][] resources = {        

   	// interop.exception.XMLConversionException
   	{"interop.exception.XMLConversion",
   	 "CWWBM0000E: A(z) ''{0}'' WebSphere MQ Workflow XML üzenet SDO-vá alakítása meghiúsult. A(z) ''{1}'' XML címke tartalma érvénytelen."},
   	// interop.exception.InvalidSDOTypeException
    {"interop.exception.InvalidSDOType", 
   	 "CWWBM0001E: A(z) ''{1}'' SDO ''{0}'' objektumtagja nem található vagy üres."},
   	// interop.exception.InvalidXMLException
    {"interop.exception.InvalidXML", 
   	 "CWWBM0002E: A WebSphere MQ Workflow XML üzenet hibát tartalmaz. A szükséges ''{0}'' XML elem nem található, vagy érvénytelen."},
   	// interop.exception.InvalidContextException
    {"interop.exception.InvalidContext", 
   	 "CWWBM0003E: Nem állítható elő érvényes WebSphere MQ Workflow XML üzenet. A MessageType, ProcTemplName és ActImplCorrelID adattag nincs megfelelően beállítva."},
   	// interop.exception.EmptyParameterException
    {"interop.exception.EmptyParameter", 
   	 "CWWBM0004E: Nem állítható elő érvényes ''{0}'' WebSphere MQ Workflow XML üzenet. A(z) ''{1}'' paraméter null vagy üres."},
   	// interop.exception.InvalidWMQWFMessageTypeException
    {"interop.exception.InvalidWMQWFMessageType", 
   	 "CWWBM0005E: A(z) ''{0}'' üzenettípus nem érvényes WebSphere MQ Workflow üzenettípus vagy már nem támogatott."},
   	// interop.exception.DeSerializerException
    {"interop.exception.DeSerializer", 
   	 "CWWBM0006E: Hiba történt a(z) ''{0}'' SDO visszalakítása során."}
   };    
}
