package com.ibm.bpe.jsf.catalog;

import java.util.ListResourceBundle;

/**
 * Hungarian bundle under the suffix _hu. Word order differs from English, so a placeholder may
 * come before another in the text, as in the converter message where {1} precedes {0}. Arguments
 * still bind by index, not by position in the sentence. Keys must match the other bundles. A
 * doubled apostrophe becomes one literal quote under MessageFormat.
 */
public class bpcjsfcomponentsPIIMessages_hu  extends ListResourceBundle 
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
{"jsf.exception.CircularReferenceInMessage", "CWWBU1013E: Az üzenet a körkörös hivatkozás miatt nem dolgozható fel. A(z) ''{0}'' a következőre hivatkozik: ''{1}''."},
       
/**
 * Exception in case a value expression of a command does not yield a command instance.
 * Parameters: value expression name
 */      
{"jsf.exception.CommandInstanceNotAvailable", "CWWBU1004E: A(z) ''{0}'' Faces értékkifejezés nem eredményez parancsosztályt."},
       
/**
 * Exception in case a class of a command has not been found.
 * Parameters: class name
 */      
{"jsf.exception.CommandNotAvailable", "CWWBU1003E: A(z) ''{0}'' parancsosztály nem található."},
       
/**
 * Exception in case a value converter for a given property has not been found for a given class.
 * Parameters: property name, class name
 */      
{"jsf.exception.ConverterNotAvailable", "CWWBU1005E: Nem található átalakító a(z) ''{1}}'' modellosztályhoz tartozó ''{0}'' tulajdonsághoz."},
       
/**
 * Exception in case a custom jsp file could not be added.
 * Parameters: path, context root
 */      
{"jsf.exception.CouldNotInclude", "CWWBU1007E: Az egyéni, ''{0}'' URL-címmel és ''{1}'' kontextusgyökérrel rendelkező JSP nem illeszthető be."},
       
/**
 * Exception in case a value can not be parsed according to a given type. This may happen during a submit of user input.
 * Parameters: value, name of result type
 */      
{"jsf.exception.InvalidInput", "CWWBU1006E: A(z) ''{0}'' érték a(z) ''{1}'' szerint nem értelmezhető."},
       
/**
 * Exception in case a message is not valid.
 */      
{"jsf.exception.InvalidMessage", "CWWBU1017E: Az üzenet nem érvényes."},
       
/**
 * Exception in case an XML document is not valid
 */      
{"jsf.exception.InvalidXMLDocument", "CWWBU1016E: Az XML dokumentum nem értelmezhető, mivel az XML sémaspecifikáció szerint nem érvényes."},
       
/**
 * Exception in case a value expression of a model does not yield a model instance.
 * Parameters: value expression name
 */      
{"jsf.exception.ModelNotAvailable", "CWWBU1001E: A(z) ''{0}'' modellérték-kifejezés nem eredményez modellt."},
       
/**
 * Exception in case a model has not been specified.
 */      
{"jsf.exception.ModelNotSpecified", "CWWBU1002E: A modell nincs megadva."},
       
/**
 * Exception in case the number of levels in the message is greater than a defined max.
 * Parameters: max nodes.
 */      
{"jsf.exception.NodesLimitExceeded", "CWWBU1014E: a szintek száma az üzenetben nagyobb, mint a(z) ''{0}'' maximális száma."},
       
/**
 * Exception in case a property is not available.
 * Parameters: property name
 */      
{"jsf.exception.PropertyNotAvailable", "CWWBU1000E: A(z) ''{0}'' nevű tulajdonság a modellben nem érhető el."},
       
/**
 * Exception in case a property has not been found.
 * Parameters: property name.
 */      
{"jsf.exception.PropertyNotFound", "CWWBU1011E: A(z) ''{0}'' nevű tulajdonság nem található."},
       
/**
 * Exception in case the input for a value can not be processed.
 * Parameters: value expression string, expression string that may work instead.
 */      
{"jsf.exception.PropertyPopulation", "CWWBU1012E: A(z) ''{0}'' tulajdonság bemenet nem dolgozható fel. Próbálkozzon meg a(z) ''{1}'' tulajdonsággal. "},
       
/**
 * Exception in case a query has not been specified
 */      
{"jsf.exception.QueryNotAvailable", "CWWBU1015E: Nincs lekérdezés megadva. Adjon meg egy lekérdezést."}
       
  };
}
