/*
 * Repeats the base bundle's fifteen English pairs word for word under the en suffix. When an
 * English locale is requested and the default locale is another language, getBundle tries the
 * default locale's bundle before the suffix-free base class. This class therefore keeps an English
 * request from being answered in, say, German. The keys, CWWBU codes and {0} and {1} slots match
 * the other language bundles one for one. Because the texts are duplicated, changing the English
 * wording means editing both this array and the base bundle's array.
 */
package com.ibm.bpe.jsf.catalog;

import java.util.ListResourceBundle;

/**
 *
 * The English resource bundle for the Business Process Choreographer JSF Catalog Components.
 */
public class bpcjsfcomponentsPIIMessages_en extends ListResourceBundle
{
    /**
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents()
    {
        // Gives back the one static array for every call and instance. ListResourceBundle turns
        // its rows into the lookup table used by getString and getObject, so each key here maps to
        // exactly the message shown beside it.
        return resources;
    }


    /**
     * The following will contain the key-message pairs of strings.
     */
    private static final Object resources[][] =
    {
        { "jsf.exception.CircularReferenceInMessage", "CWWBU1013E: The message cannot be rendered because of a circular reference: ''{0}'' refers to ''{1}''."},

        { "jsf.exception.CommandInstanceNotAvailable", "CWWBU1004E: The Faces value expression ''{0}'' does not yield a command class." },

        { "jsf.exception.CommandNotAvailable", "CWWBU1003E: The command class ''{0}'' was not found." },

        { "jsf.exception.ConverterNotAvailable", "CWWBU1005E: Could not find a converter for the property ''{0}'' that belongs to the model class ''{1}}''." },

        { "jsf.exception.CouldNotInclude", "CWWBU1007E: The custom JavaServer Page with the URL ''{0}'' and the context root ''{1}'' could not be included." },

        { "jsf.exception.InvalidInput", "CWWBU1006E: The value ''{0}'' could not be parsed according to the type ''{1}''." },

        { "jsf.exception.InvalidMessage", "CWWBU1017E: The message is not valid." },

        { "jsf.exception.InvalidXMLDocument", "CWWBU1016E: The XML document could not be parsed because it is not valid accourding to the XML schema specification." },

        { "jsf.exception.ModelNotAvailable", "CWWBU1001E: The model value expression ''{0}'' does not yield a model." },

        { "jsf.exception.ModelNotSpecified", "CWWBU1002E: A model was not specified." },

        { "jsf.exception.NodesLimitExceeded", "CWWBU1014E: The number of levels in the message is greater than the maximum number of ''{0}''." },

        { "jsf.exception.PropertyNotAvailable", "CWWBU1000E: The property with the name ''{0}'' is not available in the model."},

        { "jsf.exception.PropertyNotFound", "CWWBU1011E: The property with the name ''{0}'' could not be found."},

        { "jsf.exception.PropertyPopulation", "CWWBU1012E: The input for property ''{0}'' could not be processed. Try property ''{1}'' instead. "},

        { "jsf.exception.QueryNotAvailable", "CWWBU1015E: No query has been specified. Please specify a query."},  
    };
    
}
