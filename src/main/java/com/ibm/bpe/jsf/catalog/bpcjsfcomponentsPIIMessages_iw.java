package com.ibm.bpe.jsf.catalog;

import java.util.ListResourceBundle;

/**
 * Hebrew bundle under the suffix _iw. Java has long used iw as the language code for Hebrew
 * locales, so this bundle sits alongside _he and must be kept in step with it. Its texts are the
 * English wording. A doubled apostrophe becomes one literal quote under MessageFormat, and {0} and
 * {1} keep the listed order.
 */
public class bpcjsfcomponentsPIIMessages_iw  extends ListResourceBundle 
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
{"jsf.exception.CircularReferenceInMessage", "CWWBU1013E: The message cannot be rendered because of a circular reference: ''{0}'' refers to ''{1}''."},
       
/**
 * Exception in case a value expression of a command does not yield a command instance.
 * Parameters: value expression name
 */      
{"jsf.exception.CommandInstanceNotAvailable", "CWWBU1004E: The Faces value expression ''{0}'' does not yield a command class."},
       
/**
 * Exception in case a class of a command has not been found.
 * Parameters: class name
 */      
{"jsf.exception.CommandNotAvailable", "CWWBU1003E: The command class ''{0}'' was not found."},
       
/**
 * Exception in case a value converter for a given property has not been found for a given class.
 * Parameters: property name, class name
 */      
{"jsf.exception.ConverterNotAvailable", "CWWBU1005E: Could not find a converter for the property ''{0}'' that belongs to the model class ''{1}}''."},
       
/**
 * Exception in case a custom jsp file could not be added.
 * Parameters: path, context root
 */      
{"jsf.exception.CouldNotInclude", "CWWBU1007E: The custom JavaServer Page with the URL ''{0}'' and the context root ''{1}'' could not be included."},
       
/**
 * Exception in case a value can not be parsed according to a given type. This may happen during a submit of user input.
 * Parameters: value, name of result type
 */      
{"jsf.exception.InvalidInput", "CWWBU1006E: The value ''{0}'' could not be parsed according to the type ''{1}''."},
       
/**
 * Exception in case a message is not valid.
 */      
{"jsf.exception.InvalidMessage", "CWWBU1017E: The message is not valid."},
       
/**
 * Exception in case an XML document is not valid
 */      
{"jsf.exception.InvalidXMLDocument", "CWWBU1016E: The XML document could not be parsed because it is not valid accourding to the XML schema specification."},
       
/**
 * Exception in case a value expression of a model does not yield a model instance.
 * Parameters: value expression name
 */      
{"jsf.exception.ModelNotAvailable", "CWWBU1001E: The model value expression ''{0}'' does not yield a model."},
       
/**
 * Exception in case a model has not been specified.
 */      
{"jsf.exception.ModelNotSpecified", "CWWBU1002E: A model was not specified."},
       
/**
 * Exception in case the number of levels in the message is greater than a defined max.
 * Parameters: max nodes.
 */      
{"jsf.exception.NodesLimitExceeded", "CWWBU1014E: The number of levels in the message is greater than the maximum number of ''{0}''."},
       
/**
 * Exception in case a property is not available.
 * Parameters: property name
 */      
{"jsf.exception.PropertyNotAvailable", "CWWBU1000E: The property with the name ''{0}'' is not available in the model."},
       
/**
 * Exception in case a property has not been found.
 * Parameters: property name.
 */      
{"jsf.exception.PropertyNotFound", "CWWBU1011E: The property with the name ''{0}'' could not be found."},
       
/**
 * Exception in case the input for a value can not be processed.
 * Parameters: value expression string, expression string that may work instead.
 */      
{"jsf.exception.PropertyPopulation", "CWWBU1012E: The input for property ''{0}'' could not be processed. Try property ''{1}'' instead. "},
       
/**
 * Exception in case a query has not been specified
 */      
{"jsf.exception.QueryNotAvailable", "CWWBU1015E: No query has been specified. Please specify a query."}
       
  };
}
