package com.ibm.bpe.jsf.catalog;

import java.util.ListResourceBundle;

/**
 *
 * The German resource bundle for the Business Process Choreographer JSF Catalog Components.
 */
public class bpcjsfcomponentsPIIMessages_de extends ListResourceBundle
{
    /**
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents()
    {
        // Returns the static array shared by all instances. ListResourceBundle builds its key
        // table from these rows on first use. Because this array has no key that is missing from
        // the base bundle, German and English callers ask for exactly the same set of messages.
        return resources;
    }


    /**
     * The following will contain the key-message pairs of strings.
     */
    private static final Object resources[][] =
    {
        { "jsf.exception.CircularReferenceInMessage", "CWWBU1013E: Die Nachricht kann aufgrund einer r\u00FCckbez\u00FCglichen Referenz nicht wiedergegeben werden: ''{0}'' referenziert ''{1}''."},

        { "jsf.exception.CommandInstanceNotAvailable", "CWWBU1004E: Der Faces-Wertausdruck ''{0}'' liefert keine Befehlsklasse." },

        { "jsf.exception.CommandNotAvailable", "CWWBU1003E: Die Befehlsklasse ''{0}'' wurde nicht gefunden." },

        { "jsf.exception.ConverterNotAvailable", "CWWBU1005E: F\u00FCr das Merkmal ''{0}'' der Modellklasse ''{1}'' konnte kein Konvertierungsprogramm gefunden werden." },

        { "jsf.exception.CouldNotInclude", "CWWBU1007E: Die benutzerdefinierte JSP-Seite mit der URL ''{0}'' und dem Stammkontext ''{1}'' konnte nicht eingeschlossen werden." },

        { "jsf.exception.InvalidInput", "CWWBU1006E: Der Wert ''{0}'' konnte nicht anhand des Typs ''{1}'' syntaktisch analysiert werden." },

        { "jsf.exception.InvalidMessage", "CWWBU1017E: Die Nachricht ist ung\u00FCltig." },

        { "jsf.exception.InvalidXMLDocument", "CWWBU1016E: Das XML-Dokument konnte nicht geparst werden, weil es nach der XML-Schemaspezifikation nicht g\u00FCltig ist." },

        { "jsf.exception.ModelNotAvailable", "CWWBU1001E: Der Modellwertausdruck ''{0}'' liefert kein Modell." },

        { "jsf.exception.ModelNotSpecified", "CWWBU1002E: Es wurde kein Modell angegeben." },

        { "jsf.exception.NodesLimitExceeded", "CWWBU1014E: Die Anzahl der Ebenen in der Nachricht \u00FCberschreitet das Maximum ''{0}''." },

        { "jsf.exception.PropertyNotAvailable", "CWWBU1000E: Das Merkmal mit dem Namen ''{0}'' ist nicht im Modell vorhanden."},

        { "jsf.exception.PropertyNotFound", "CWWBU1011E: Das Merkmal mit dem Namen ''{0}'' wurde nicht gefunden."},

        { "jsf.exception.PropertyPopulation", "CWWBU1012E: Die Eingabe f\u00FCr das Merkmal ''{0}'' konnte nicht verarbeitet werden. Verwenden Sie stattdessen das Merkmal ''{1}''. "},

        { "jsf.exception.QueryNotAvailable", "CWWBU1015E: Es wurde keine Abfrage angegeben. Geben Sie eine Abfrage an."},  
    };
    
}
