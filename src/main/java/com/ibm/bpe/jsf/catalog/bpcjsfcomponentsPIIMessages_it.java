package com.ibm.bpe.jsf.catalog;

import java.util.ListResourceBundle;

/**
 * Italian bundle under the suffix _it. Keys must match the other locale bundles exactly, or
 * lookups fall back to the parent bundle. A doubled apostrophe, as in l''URL, becomes one literal
 * quote when passed through MessageFormat. {0} and {1} take arguments in the order listed in each
 * entry's comment, and the message code prefix stays the same across all languages.
 */
public class bpcjsfcomponentsPIIMessages_it  extends ListResourceBundle 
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
{"jsf.exception.CircularReferenceInMessage", "CWWBU1013E: Impossibile eseguire il rendering del messaggio a causa di un riferimento circolare: ''{0}'' fa riferimento a ''{1}''."},
       
/**
 * Exception in case a value expression of a command does not yield a command instance.
 * Parameters: value expression name
 */      
{"jsf.exception.CommandInstanceNotAvailable", "CWWBU1004E: L''espressione del valore Faces ''{0}'' non presenta alcuna classe di comando."},
       
/**
 * Exception in case a class of a command has not been found.
 * Parameters: class name
 */      
{"jsf.exception.CommandNotAvailable", "CWWBU1003E: la classe del comando ''{0}'' non è stata trovata."},
       
/**
 * Exception in case a value converter for a given property has not been found for a given class.
 * Parameters: property name, class name
 */      
{"jsf.exception.ConverterNotAvailable", "CWWBU1005E: Impossibile trovare un convertitore per la proprietà ''{0}'' che appartiene alla classe del modello ''{1}}''."},
       
/**
 * Exception in case a custom jsp file could not be added.
 * Parameters: path, context root
 */      
{"jsf.exception.CouldNotInclude", "CWWBU1007E: La pagina JavaServer personalizzata con l''URL ''{0}'' e la root di contesto ''{1}'' non possono essere inclusi."},
       
/**
 * Exception in case a value can not be parsed according to a given type. This may happen during a submit of user input.
 * Parameters: value, name of result type
 */      
{"jsf.exception.InvalidInput", "CWWBU1006E: Impossibile analizzare il valore ''{0}'' in base al tipo ''{1}''."},
       
/**
 * Exception in case a message is not valid.
 */      
{"jsf.exception.InvalidMessage", "CWWBU1017E: Il messaggio non è valido."},
       
/**
 * Exception in case an XML document is not valid
 */      
{"jsf.exception.InvalidXMLDocument", "CWWBU1016E: Impossibile analizzare il documento XML poiché non è valido in base alla specifica dello schema XML."},
       
/**
 * Exception in case a value expression of a model does not yield a model instance.
 * Parameters: value expression name
 */      
{"jsf.exception.ModelNotAvailable", "CWWBU1001E: L''espressione del valore di modello ''{0}'' non presenta un modello."},
       
/**
 * Exception in case a model has not been specified.
 */      
{"jsf.exception.ModelNotSpecified", "CWWBU1002E: Non è stato specificato alcun modello."},
       
/**
 * Exception in case the number of levels in the message is greater than a defined max.
 * Parameters: max nodes.
 */      
{"jsf.exception.NodesLimitExceeded", "CWWBU1014E: Il numero di livelli nel messaggio è superiore al numero massimo di ''{0}''."},
       
/**
 * Exception in case a property is not available.
 * Parameters: property name
 */      
{"jsf.exception.PropertyNotAvailable", "CWWBU1000E: La proprietà con il nome ''{0}'' non è disponibile nel modello."},
       
/**
 * Exception in case a property has not been found.
 * Parameters: property name.
 */      
{"jsf.exception.PropertyNotFound", "CWWBU1011E: Impossibile trovare la proprietà con il nome ''{0}''."},
       
/**
 * Exception in case the input for a value can not be processed.
 * Parameters: value expression string, expression string that may work instead.
 */      
{"jsf.exception.PropertyPopulation", "CWWBU1012E: Impossibile elaborare l''input per la proprietà ''{0}''. Provare invece la proprietà ''{1}''. "},
       
/**
 * Exception in case a query has not been specified
 */      
{"jsf.exception.QueryNotAvailable", "CWWBU1015E: Non è stata specificata alcuna query. Specificare una query."}
       
  };
}
