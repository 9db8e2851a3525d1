package com.ibm.bpe.jsf.catalog;

import java.util.ListResourceBundle;

/**
 *
 * The Czech resource bundle for the Business Process Choreographer JSF Catalog Components.
 */
public class bpcjsfcomponentsPIIMessages_cs extends ListResourceBundle
{
    /**
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents()
    {
        // Hands back the shared static array rather than a copy. ListResourceBundle reads the
        // pairs when a key is first needed and serves later lookups from the table it builds from
        // them, so the array is not read again for each message.
        return resources;
    }


    /**
     * The following will contain the key-message pairs of strings.
     */
    private static final Object resources[][] =
    {
        { "jsf.exception.CircularReferenceInMessage", "CWWBU1013E: Zpr\u00E1vu nelze vypsat z d\u016Fvodu cyklick\u00E9ho odkazu: ''{0}'' odkazuje na ''{1}''."},

        { "jsf.exception.CommandInstanceNotAvailable", "CWWBU1004E: V\u00FDsledkem v\u00FDrazu hodnoty Faces ''{0}'' nen\u00ED t\u0159\u00EDda p\u0159\u00EDkazu." },

        { "jsf.exception.CommandNotAvailable", "CWWBU1003E: T\u0159\u00EDda p\u0159\u00EDkazu ''{0}'' nebyla nalezena." },

        { "jsf.exception.ConverterNotAvailable", "CWWBU1005E: P\u0159evodn\u00EDk pro vlastnost ''{0}'' pat\u0159\u00EDc\u00ED ke t\u0159\u00EDd\u011B modelu ''{1}}'' nebyl nalezen." },

        { "jsf.exception.CouldNotInclude", "CWWBU1007E: Vlastn\u00ED str\u00E1nka JSP s adresou URL ''{0}'' a kontextov\u00FDm ko\u0159enov\u00FDm adres\u00E1\u0159em ''{1}'' nemohla b\u00FDt zahrnuta." },

        { "jsf.exception.InvalidInput", "CWWBU1006E: Hodnotu ''{0}'' nebylo mo\u017En\u00E9 zanalyzovat podle typu ''{1}''." },

        { "jsf.exception.InvalidMessage", "CWWBU1017E: Zpr\u00E1va je neplatn\u00E1." },

        { "jsf.exception.InvalidXMLDocument", "CWWBU1016E: Dokument XML nelze analyzovat, proto\u017Ee nen\u00ED platn\u00FD podle specifikace sch\u00E9matu XML." },

        { "jsf.exception.ModelNotAvailable", "CWWBU1001E: V\u00FDsledkem v\u00FDrazu hodnoty modelu ''{0}'' nen\u00ED model." },

        { "jsf.exception.ModelNotSpecified", "CWWBU1002E: Model nebyl zad\u00E1n." },

        { "jsf.exception.NodesLimitExceeded", "CWWBU1014E: Po\u010Det \u00FArovn\u00ED ve zpr\u00E1v\u011B je vy\u0161\u0161\u00ED ne\u017E maximum ''{0}''." },

        { "jsf.exception.PropertyNotAvailable", "CWWBU1000E: Vlastnost s n\u00E1zvem ''{0}'' nen\u00ED v modelu dostupn\u00E1."},

        { "jsf.exception.PropertyNotFound", "CWWBU1011E: Vlastnost s n\u00E1zvem ''{0}'' nelze nal\u00E9zt."},

        { "jsf.exception.PropertyPopulation", "CWWBU1012E: Vstup pro vlastnost ''{0}'' nelze zpracovat. M\u00EDsto toho zkuste vlastnost ''{1}''. "},

        { "jsf.exception.QueryNotAvailable", "CWWBU1015E: Nebyl zad\u00E1n \u017E\u00E1dn\u00FD dotaz. Zadejte dotaz."},  
    };
    
}
