package com.ibm.bpe.jsf.catalog;

import java.util.ListResourceBundle;

/**
 *
 * The Spanish resource bundle for the Business Process Choreographer JSF Catalog Components.
 */
public class bpcjsfcomponentsPIIMessages_es extends ListResourceBundle
{
    /**
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents()
    {
        // Returns the shared static array without copying it. ListResourceBundle reads the rows
        // once into its lookup table, so edits to the array must be made in the source, before the
        // class is loaded, to take effect.
        return resources;
    }


    /**
     * The following will contain the key-message pairs of strings.
     */
    private static final Object resources[][] =
    {
        { "jsf.exception.CircularReferenceInMessage", "CWWBU1013E: El mensaje no se ha podido representar debido a una referencia circular: ''{0}'' se refiere a ''{1}''."},

        { "jsf.exception.CommandInstanceNotAvailable", "CWWBU1004E: La expresi\u00F3n de valor de Faces ''{0}'' no produce una clase de mandato." },

        { "jsf.exception.CommandNotAvailable", "CWWBU1003E: No se ha encontrado la clase de mandato ''{0}''." },

        { "jsf.exception.ConverterNotAvailable", "CWWBU1005E: No se ha encontrado un conversor para la propiedad ''{0}'' que pertenezca a la clase de modelo ''{1}}''." },

        { "jsf.exception.CouldNotInclude", "CWWBU1007E: No se ha podido incluir el JavaServer Page personalizado con el URL ''{0}'' y la ra\u00EDz de contexto ''{1}''." },

        { "jsf.exception.InvalidInput", "CWWBU1006E: El valor ''{0}'' no se ha podido analizar de acuerdo con el tipo ''{1}''." },

        { "jsf.exception.InvalidMessage", "CWWBU1017E: El mensaje no es v\u00E1lido." },

        { "jsf.exception.InvalidXMLDocument", "CWWBU1016E: No se ha podido analizar el documento XML porque no es v\u00E1lido de acuerdo con la especificaci\u00F3n del esquema XML." },

        { "jsf.exception.ModelNotAvailable", "CWWBU1001E: La expresi\u00F3n de valor de modelo ''{0}'' no produce un modelo." },

        { "jsf.exception.ModelNotSpecified", "CWWBU1002E: No se ha especificado un modelo." },

        { "jsf.exception.NodesLimitExceeded", "CWWBU1014E: El n\u00FAmero de niveles en el mensaje es superior al n\u00FAmero m\u00E1ximo de ''{0}''." },

        { "jsf.exception.PropertyNotAvailable", "CWWBU1000E: La propiedad denominada''{0}'' no est\u00E1 disponible en el modelo."},

        { "jsf.exception.PropertyNotFound", "CWWBU1011E: No se ha encontrado la propiedad denominada ''{0}''."},

        { "jsf.exception.PropertyPopulation", "CWWBU1012E: No se ha podido procesar la entrada para la propiedad ''{0}''. Pruebe la propiedad ''{1}'' en su lugar. "},

        { "jsf.exception.QueryNotAvailable", "CWWBU1015E: No se ha especificado ninguna consulta. Especifique una consulta."},  
    };
    
}
