/*
 * Provides French texts for the seven interop exception tokens. Each exception constructor passes
 * its token and parameter array to InterOpException, and the matching value here is the localized
 * pattern. It keeps the CWWBM code prefix and the {0}/{1} placeholders, and getContents hands
 * ListResourceBundle the static table to index.
 */
package com.ibm.bpe.interop.resources;

import java.util.ListResourceBundle;

/**
 * The _fr suffix follows the ResourceBundle naming rule, so lookup under this base name picks this
 * class for a French locale. Absent keys would fall back to the parent bundle.
 */
public class workflowupesPIIMessages_fr extends ListResourceBundle {

    /**
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		// Returns the same static array every time; ListResourceBundle reads it once into its key
		// lookup.
		return resources;
	}
   
   /**
    * Elisions such as n''est and l''objet are written doubled. If the text is formatted with
    * java.text.MessageFormat, a single quote would instead start a quoted section and hide the
    * placeholders that follow. Each doubled '' therefore prints as one apostrophe.
    */
   private static final Object[][] resources = {        

   	// interop.exception.XMLConversionException
   	{"interop.exception.XMLConversion",
   	 "CWWBM0000E: La conversion du message XML WebSphere MQ Workflow ''{0}'' en objet SDO (Service Data Object) a échoué. Le contenu de la balise XML ''{1}'' n''est pas valide."},
   	// interop.exception.InvalidSDOTypeException
    {"interop.exception.InvalidSDOType", 
   	 "CWWBM0001E: Le membre objet ''{0}'' de l''objet SDO (Service Data Object) ''{1}'' est introuvable ou vide."},
   	// interop.exception.InvalidXMLException
    {"interop.exception.InvalidXML", 
   	 "CWWBM0002E: Le message XML WebSphere MQ Workflow contient une erreur. L''élément XML obligatoire ''{0}'' est introuvable ou non valide."},
   	// interop.exception.InvalidContextException
    {"interop.exception.InvalidContext", 
   	 "CWWBM0003E: Impossible de générer un message XML WebSphere MQ Workflow valide. Les membres de données MessageType, ProcTemplName et ActImplCorrelID ne sont pas définis correctement."},
   	// interop.exception.EmptyParameterException
    {"interop.exception.EmptyParameter", 
   	 "CWWBM0004E: Impossible de générer un message XML WebSphere MQ Workflow ''{0}'' valide. Le paramètre ''{1}'' a la valeur Null ou est vide."},
   	// interop.exception.InvalidWMQWFMessageTypeException
    {"interop.exception.InvalidWMQWFMessageType", 
   	 "CWWBM0005E: Le type de message ''{0}'' n''est pas un message WebSphere MQ Workflow valide ou n''est pas encore pris en charge."},
   	// interop.exception.DeSerializerException
    {"interop.exception.DeSerializer", 
   	 "CWWBM0006E: Une erreur s''est produite pendant la désérialisation de l''objet SDO (Service Data Object) ''{0}''."}
   };    
}
