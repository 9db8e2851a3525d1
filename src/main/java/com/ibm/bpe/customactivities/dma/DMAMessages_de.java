/*
 * Supplies Spanish message texts to Java's ResourceBundle lookup under DMA keys. When
 * ResourceBundle.getBundle resolves this bundle family for a Spanish locale, it creates the class
 * through its public constructor. On the first key lookup, ListResourceBundle calls getContents
 * and builds its key table from the returned rows. The only state is the static resources array,
 * which is filled when the class is initialised and shared by every instance. A key that is not in
 * the table is looked up along the bundle's parent chain. If no bundle in that chain has the key,
 * getString throws MissingResourceException.
 */
package com.ibm.bpe.customactivities.dma;

import java.util.ListResourceBundle;

/**
* This class contains the German translation of the DMA message texts.
*/
public class DMAMessages_de extends ListResourceBundle {
    /**
     * ResourceBundle.getBundle creates bundle classes by reflection, so it needs a public
     * constructor that takes no arguments; keep this one public and parameterless, or getBundle
     * can no longer create the German bundle. The body is empty because every text lives in the
     * static resources array. Class initialisation fills that array before any constructor runs,
     * so a new instance never sees a partly built table.
     */
    public DMAMessages_de() {
	}             

    /**
     * ListResourceBundle calls this once, when it first builds its lookup table, and keeps that
     * table for later getString and getObject calls. Edits to the array therefore only take effect
     * when the class is loaded again. The method hands back the static array itself. In every row,
     * index 0 is read as the key and index 1 as the value. A null in either place makes the table
     * build throw NullPointerException. Example: getString("DMA00034") returns the text that
     * starts with CWWBI0034E.
     */
    public Object[][] getContents() {
        return resources;
    }

    private static final Object[][] resources = { 
        { "DMA00001", "CWWBI0001E: Die Erweiterung der Klasse ''{0}'' ist unbekannt: ''{1}''." } ,
        { "DMA00002", "CWWBI0002E: Der Abschnitt INTO der Anweisung SELECT INTO/VALUES INTO konnte nicht gel\u00f6scht werden: ''{0}.''" } ,
        { "DMA00003", "CWWBI0003E: Die tats\u00e4chliche Spaltenanzahl (''{0}'') stimmt nicht mit der Anzahl der Ausgabeparameter (''{1}'') der Anweisung SELECT INTO \u00fcberein: ''{2}''." } ,
        { "DMA00004", "CWWBI0004W: Das Ergebnis einer Anweisung SELECT INTO ''{0}'' enth\u00e4lt keine Zeilen. Die Ausgabeparameter werden nicht gef\u00fcllt." } ,
        { "DMA00005", "CWWBI0005E: Das Ergebnis einer skalaren Gesamtauswahl, einer SELECT INTO-Anweisung oder einer VALUES INTO-Anweisung enth\u00e4lt mehrere Zeilen. Die betroffene Anweisung ist ''{0}''." } ,
        { "DMA00006", "CWWBI0006W: W\u00e4hrend der Ausf\u00fchrung der Bereinigungsanweisungen ist eine Ausnahmebedingung ''SQLException'' aufgetreten." } ,
        { "DMA00007", "CWWBI0007W: Beim Schlie\u00dfen der Datenbankverbindung trat eine Ausnahmebedingung ''SQLException'' auf." } ,
        { "DMA00008", "CWWBI0008E: Es fehlen ''{0}'' Eingabesatzreferenzen." } ,
        { "DMA00010", "CWWBI0010E: Der JNDI-Name der Datenquelle (''{0}'') der Satzreferenz stimmt nicht mit dem JNDI-Namen der Datenquelle des SQL-Snippets (''{1}'') \u00fcberein." } ,
        { "DMA00011", "CWWBI0011E: Bei der Verarbeitung einer Aktivit\u00e4t ist eine Ausnahmebedingung aufgetreten. Ein Fehler wird ausgel\u00f6st." } ,
        { "DMA00012", "CWWBI0012E: Ein Fehler wird ausgel\u00f6st (QName: ''{0}'', Nachricht: ''{1}'', SQL-Fehlercode: ''{2}'', SQL-Status: ''{3}'')." } ,
        { "DMA00013", "CWWBI0013E: Eine unbekannte Erweiterung wurde im gemischten Inhalt der SQL-Anweisungsdefinition gefunden (Featurezuordnungseintrag: ''{0}'', ''{1}'')." } ,
        { "DMA00014", "CWWBI0014E: Es ist ein interner Fehler aufgetreten." } ,
        { "DMA00016", "CWWBI0016E: SELECT INTO- oder VALUES INTO-Anweisung ''{0}'' muss mindestens einen Ausgabeparameter besitzen." } ,
        { "DMA00019", "CWWBI0019I: Die Bereinigungsanweisungen f\u00fcr die Tabelle ''{0}'' wurden nicht ausgef\u00fchrt." } ,
        { "DMA00020", "CWWBI0020W: Die Ergebnisreferenz f\u00fcr die Position ''{0}'' kann nicht gefunden werden. Diese Ergebnisliste wird \u00fcbersprungen." } ,
        { "DMA00021", "CWWBI0021W: Die Modellerweiterung mit dem Namensbereich ''{0}'' und dem Wert ''{1}'' f\u00fcr ''xsi:type'' kann nicht in einen Java-Klassennamen konvertiert werden." } ,
        { "DMA00025", "CWWBI0025E: Die Variable ''{0}'' enth\u00e4lt keine g\u00fcltige Satzreferenz." } ,
        { "DMA00026", "CWWBI0026E: Die Datenverwaltungsaktivit\u00e4t wird nicht verarbeitet, weil w\u00e4hrend des Prozessstarts ein Fehler aufgetreten ist.  Die Ausnahmebedingungsnachricht lautet ''{0}.''" } ,
        { "DMA00027", "CWWBI0027E: Der Datentyp der Variable ''{0}'' in Abfrage ''{1}'' kann nicht abgeleitet werden." } ,
        { "DMA00028", "CWWBI0028E: Der Wert der Variable ''{0}'' in Abfrage ''{1}'' weist keinen einfachen Typ auf. Der tats\u00e4chliche Typ lautet ''{2}''." } ,
        { "DMA00029", "CWWBI0029E: Beim Starten der Prozessinstanz ist eine Ausnahmebedingung aufgetreten. Der Prozess wird nicht ausgef\u00fchrt." } ,
        { "DMA00030", "CWWBI0030W: W\u00e4hrend der Ausf\u00fchrung der Bereinigungsanweisung ''{0}'' f\u00fcr die Prozessinstanz ist eine Ausnahmebedingung aufgetreten. Die Ausnahmebedingung wird ignoriert." } ,
        { "DMA00031", "CWWBI0031W: W\u00e4hrend des \u00d6ffnens einer Verbindung f\u00fcr die Datenquelle unter Verwendung des JNDI-Namens ''{0}'' ist eine Ausnahmebedingung aufgetreten. Die Prozessinstanz der Bereinigungsanweisung ''{1}'' wird ignoriert. Ein Stack-Trace folgt." } ,
        { "DMA00032", "CWWBI0032E: Bei der Installation der Prozessschablone ist eine Ausnahmebedingung aufgetreten." } ,
        { "DMA00033", "CWWBI0033W: Bei der Deinstallation der Prozessschablone trat eine Ausnahmebedingung auf. Die Ausnahmebedingung wird ignoriert." } ,
        { "DMA00034", "CWWBI0034E: Der Wert des SQL-Parameters ''{0}'' in der Variable ''{1}'' ist null." } ,
        { "DMA00036", "CWWBI0036E: Eine Satzreferenz mit der Bereinigungseinstellung, dass die Tabelle am Ende der Aktivit\u00e4t gel\u00f6scht werden soll, wurde in derselben Aktivit\u00e4t nicht vorbereitet." } ,
        { "DMA00037", "CWWBI0037E: Beim \u00d6ffnen der EAR-Datei trat eine Ausnahmebedingung auf." } ,
        { "DMA00038", "CWWBI0038W: W\u00e4hrend der Verarbeitung einer Operation ''AtomicSQLSnippetSequence'' ist eine Ausnahmebedingung aufgetreten. Das System l\u00f6st eine ROLLBACK-Operation aus." } ,
        { "DMA00039", "CWWBI0039W: Der des Parameters ''{0}'' von InvokeInformationService ist null." } ,
        { "DMA00100", "CWWBI0100E: Unbekannter SQL-Hauptteiltyp {0}." } ,
        { "DMA00101", "CWWBI0101E: Eine unbekannte Erweiterung wurde im gemischten Inhalt der SQL-Anweisungsdefinition gefunden (Featurezuordnungseintrag: ''{0}'', ''{1}'')." } ,
        { "DMA00102", "CWWBI0102E: Die angegebene SQL-Anweisung ist leer." } ,
        { "DMA00104", "CWWBI0104E: Das Attribut ''position'' fehlt in mehreren Ergebnisreferenzen." } ,
        { "DMA00105", "CWWBI0105E: Die negative Position ''{0}'' ist bei einer Ergebnisreferenz ung\u00fcltig." } ,
        { "DMA00106", "CWWBI0106E: Die Position ''{0}'' der Ergebnisreferenz ist gr\u00f6\u00dfer als die Anzahl der Ergebnislisten minus 1 (''{1}'')." } ,
        { "DMA00107", "CWWBI0107E: Die Ergebnisreferenz enth\u00e4lt die Position ''{0}'' doppelt." } ,
        { "DMA00108", "CWWBI0108E: Die Position ''{0}'' ist in der Ergebnisreferenz nicht vorhanden." } ,
        { "DMA00110", "CWWBI0110E: Es wurde keine Datenquellenvariable angegeben." } ,
        { "DMA00111", "CWWBI0111W: Die Datenquellenspezifikation enth\u00e4lt sowohl ein Variablenattribut als auch eine integrierte Datenquellendefinition. Die integrierte Definition wird verwendet." } ,
        { "DMA00113", "CWWBI0113E: Ein Schemaname kann nur bereitgestellt werden, wenn das Attribut ''Generate name'' auf ''no'' gesetzt ist." } ,
        { "DMA00114", "CWWBI0114E: Ein Tabellenname kann nur bereitgestellt werden, wenn das Attribut ''Generate name'' auf ''no'' gesetzt ist." } ,
        { "DMA00115", "CWWBI0115E: Die Satzreferenzspezifikation der Anweisung enth\u00e4lt weder ein Variablenattribut noch eine integrierte Satzreferenzdefinition." } ,
        { "DMA00116", "CWWBI0116W: Die Satzreferenzspezifikation enth\u00e4lt sowohl ein Variablenattribut als auch eine integrierte Satzreferenzdefinition. Die integrierte Definition wird verwendet." } ,
        { "DMA00118", "CWWBI0118E: Das Parameterspezifikationselement muss entweder ein Merkmal oder ein Abfrageattribut enthalten." } ,
        { "DMA00119", "CWWBI0119E: Die angegebene Variable ist nicht vorhanden: ''{0}''." } ,
        { "DMA00121", "CWWBI0121I: Die Validierung erstellte die folgende Informationsnachricht: ''{0}''." } ,
        { "DMA00122", "CWWBI0122W: Bei der Validierung trat eine Warnung auf: ''{0}''-" } ,
        { "DMA00123", "CWWBI0123E: Bei der Validierung trat ein Fehler auf: ''{0}''-" } ,
        { "DMA00124", "CWWBI0124E: Die Variable ''{0}'' weist einen falschen Typ auf (der tats\u00e4chliche Typ ist '''{'{1}'}'{2}'', der erwartete Typ ist jedoch '''{'{3}'}'{4}'')." } ,
        { "DMA00125", "CWWBI0125E: Der Parameter ''{0}'' der Abfrage f\u00fcr die Aktivit\u00e4t ''RetrieveSet'' darf nur den Typ IN aufweisen." } ,
        { "DMA00126", "CWWBI0126E: In der Abfrage der Aktivit\u00e4t ''RetrieveSet'' sind andere Satzreferenzen als Quelle definiert, als in der Variablen ''{0}'' angegeben sind." } ,
        { "DMA00127", "CWWBI0127E: Die Vorbereitungs- und Bereinigungsattribute der Eingabesatzreferenz ''{0}'' m\u00fcssen auf den Wert ''no'' (Nein) gesetzt sein." } ,
        { "DMA00128", "CWWBI0128E: Das Vorbereitungsattribut f\u00fcr die Ergebnisreferenz bei Position ''{0}'' ist auf ''no'' gesetzt, das Bereinigungsattribut jedoch nicht." } ,
        { "DMA00129", "CWWBI0129E: Die SQL-Anweisung lautet voraussichtlich SELECT INTO oder VALUES INTO, es sind jedoch keineAusgabeparameter definiert." } ,
        { "DMA00130", "CWWBI0130E: Die SQL-Aktivit\u00e4t besitzt einen Ausgabeparameter, die Anweisung ist jedoch nicht vom Typ SELECT INTO, VALUES INTO oder CALL." } ,
        { "DMA00131", "CWWBI0131E: In der SQL-Aktivit\u00e4t sind ''{0}'' Ergebnisreferenzen definiert, weist jedoch keinen der Anweisungstypen ''{1}'' auf." } ,
        { "DMA00132", "CWWBI0132E: Die Variable ''{0}'' wird in der Datei <prozessname>.ids angegeben, ist jedoch im Prozess nicht vorhanden." } ,
        { "DMA00133", "CWWBI0133E: Die Informationsserviceaktivit\u00e4t wird nicht unterst\u00fctzt." } 
    };
}
