/*
 * Provides Czech texts for the same seven interop exception tokens as the default bundle. Each
 * value keeps its CWWBM code prefix and its {0}/{1} placeholders, so the same parameter arrays
 * fill it. getContents gives ListResourceBundle the static table from which its lookup is built.
 */
package com.ibm.bpe.interop.resources;

import java.util.ListResourceBundle;

/**
 * The _cs suffix follows the ResourceBundle naming rule, so lookup under this base name selects
 * this class for a Czech locale. Any key missing here would be resolved from the parent bundle.
 */
public class workflowupesPIIMessages_cs extends ListResourceBundle {

    /**
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		// Returns the shared static array itself; ListResourceBundle turns its rows into a key
		// lookup.
		return resources;
	}
   
   /**
    * Texts split with + are constant expressions, so the compiler joins each into one string. The
    * keys must stay identical to the tokens the exception constructors pass, or the lookup for
    * that exception finds nothing in this bundle.
    */
   private static final Object[][] resources = {        

   	// interop.exception.XMLConversionException
   	{"interop.exception.XMLConversion",
   	 "CWWBM0000E: Převod zprávy XML produktu WebSphere MQ Workflow ''{0}'' na SDO (Service Data Object) se nezdařil. " +
	 "Obsah značky XML ''{1}'' je neplatný."},
   	// interop.exception.InvalidSDOTypeException
    {"interop.exception.InvalidSDOType", 
   	 "CWWBM0001E: Člen objektu ''{0}'' objektu SDO (Service Data Object) ''{1}'' " + 
	 "nebyl nalezen nebo je prázdný."},
   	// interop.exception.InvalidXMLException
    {"interop.exception.InvalidXML", 
   	 "CWWBM0002E: Zpráva XML z WebSphere MQ Workflow obsahuje chybu. " +
	 "Povinný prvek XML ''{0}'' nebyl nalezen, nebo je neplatný."},
   	// interop.exception.InvalidContextException
    {"interop.exception.InvalidContext", 
   	 "CWWBM0003E: Nelze generovat platnou zprávu XML produktu WebSphere MQ Workflow. " +
	 "Datové členy MessageType, ProcTemplName a ActImplCorrelID nejsou správně nastaveny."},
   	// interop.exception.EmptyParameterException
    {"interop.exception.EmptyParameter", 
   	 "CWWBM0004E: Nelze generovat platnou zprávu XML produktu WebSphere MQ Workflow ''{0}''. " +
	 "Parametr ''{1}'' je null nebo prázdný."},
   	// interop.exception.InvalidWMQWFMessageTypeException
    {"interop.exception.InvalidWMQWFMessageType", 
   	 "CWWBM0005E: Typ zprávy ''{0}'' není platným typem zprávy WebSphere MQ Workflow " +
	 "nebo není dosud podporován."},
   	// interop.exception.DeSerializerException
    {"interop.exception.DeSerializer", 
   	 "CWWBM0006E: Došlo k chybě při deserializaci SDO (Service Data Object) ''{0}''."}
   };    
}
