package com.ibm.bpe.jsf.catalog;

import java.util.ListResourceBundle;

/**
 * French bundle, picked by ResourceBundle.getBundle when the base name carries the suffix _fr.
 * Keys must match the other locale bundles exactly, or lookups fall back to the parent bundle. In
 * the texts, a doubled apostrophe yields one literal quote when passed through MessageFormat, and
 * {0} and {1} take the arguments in the order listed in each entry's comment.
 */
public class bpcjsfcomponentsPIIMessages_fr  extends ListResourceBundle 
{

//  Provide data to ListResourceBundle
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy. ListResourceBundle reads it to build
        // its key lookup. A null key or value in any row makes that load fail with a
        // NullPointerException, and each row must hold exactly a String key and its message.
        return resources;
    }
      
    //  Constant message data
    private static final Object[][] resources = {
       
 /**
 * Exception in case a message contains a circular reference.
 * Parameters: referring name, referenced name
 */      
{"jsf.exception.CircularReferenceInMessage", "CWWBU1013E: Le message ne peut pas être affiché en raison d''une référence circulaire : ''{0}'' fait référence à ''{1}''."},
       
/**
 * Exception in case a value expression of a command does not yield a command instance.
 * Parameters: value expression name
 */      
{"jsf.exception.CommandInstanceNotAvailable", "CWWBU1004E: L''expression de valeur Faces ''{0}'' ne renvoie pas de classe de commandes."},
       
/**
 * Exception in case a class of a command has not been found.
 * Parameters: class name
 */      
{"jsf.exception.CommandNotAvailable", "CWWBU1003E: La classe de commandes ''{0}'' est introuvable."},
       
/**
 * Exception in case a value converter for a given property has not been found for a given class.
 * Parameters: property name, class name
 */      
{"jsf.exception.ConverterNotAvailable", "CWWBU1005E: Impossible de trouver un convertisseur pour la propriété ''{0}'' qui appartient à la classe de modèles ''{1}}''."},
       
/**
 * Exception in case a custom jsp file could not be added.
 * Parameters: path, context root
 */      
{"jsf.exception.CouldNotInclude", "CWWBU1007E: La page JSP personnalisée avec l''URL ''{0}'' et la racine contextuelle ''{1}'' n''a pas pu être ajoutée."},
       
/**
 * Exception in case a value can not be parsed according to a given type. This may happen during a submit of user input.
 * Parameters: value, name of result type
 */      
{"jsf.exception.InvalidInput", "CWWBU1006E: La valeur ''{0}'' n''a pas pu être analysée en fonction du type ''{1}''."},
       
/**
 * Exception in case a message is not valid.
 */      
{"jsf.exception.InvalidMessage", "CWWBU1017E: Le message n'est pas valide."},
       
/**
 * Exception in case an XML document is not valid
 */      
{"jsf.exception.InvalidXMLDocument", "CWWBU1016E: Le document XML n'a pas pu être analysé car il n'est pas valide selon la spécification de schéma XML."},
       
/**
 * Exception in case a value expression of a model does not yield a model instance.
 * Parameters: value expression name
 */      
{"jsf.exception.ModelNotAvailable", "CWWBU1001E: L''expression de valeur de modèle ''{0}'' ne renvoie pas de modèle."},
       
/**
 * Exception in case a model has not been specified.
 */      
{"jsf.exception.ModelNotSpecified", "CWWBU1002E: Aucun modèle n'a été spécifié."},
       
/**
 * Exception in case the number of levels in the message is greater than a defined max.
 * Parameters: max nodes.
 */      
{"jsf.exception.NodesLimitExceeded", "CWWBU1014E: Le nombre de niveaux dans le message est supérieur au nombre maximum ''{0}''."},
       
/**
 * Exception in case a property is not available.
 * Parameters: property name
 */      
{"jsf.exception.PropertyNotAvailable", "CWWBU1000E: La propriété nommée ''{0}'' n''est pas disponible dans le modèle."},
       
/**
 * Exception in case a property has not been found.
 * Parameters: property name.
 */      
{"jsf.exception.PropertyNotFound", "CWWBU1011E: La propriété nommée ''{0}'' est introuvable."},
       
/**
 * Exception in case the input for a value can not be processed.
 * Parameters: value expression string, expression string that may work instead.
 */      
{"jsf.exception.PropertyPopulation", "CWWBU1012E: L''entrée de la propriété ''{0}'' n''a pas pu être traitée. Utilisez plutôt la propriété ''{1}''. "},
       
/**
 * Exception in case a query has not been specified
 */      
{"jsf.exception.QueryNotAvailable", "CWWBU1015E: Aucune requête n'a été indiquée. Indiquez-en une."}
       
  };
}
