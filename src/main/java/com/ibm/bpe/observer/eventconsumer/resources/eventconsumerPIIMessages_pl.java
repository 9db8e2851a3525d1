/*
 * Supplies Polish text for the event consumer's error, warning and notice messages as a
 * ListResourceBundle. ResourceBundle.getBundle selects this class for the pl locale because of its
 * name suffix. The base class calls getContents lazily on the first lookup and copies the pairs
 * into an internal map. From then on, lookups are answered from that map, and keys absent here
 * fall back to the parent bundle.
 */
package com.ibm.bpe.observer.eventconsumer.resources;

import java.util.ListResourceBundle;

/**
 * This is the Polish messages file.
 *
 */
public class eventconsumerPIIMessages_pl extends ListResourceBundle {

    /**
     * Returns the shared static table itself, not a copy. The base class reads it only when
     * building its lookup map.
     */
    public Object[][] getContents() {
        return resources;
    }

    /**
     * Holds fifteen rows, each a key and its message pattern. Keys must be spelled exactly as in
     * the other locale tables, or lookups fall through to the parent bundle. Unlike the other
     * locales, these patterns put {0} without surrounding quotes, so the argument is printed bare.
     * A null key or value in any row would make the base class throw NullPointerException when it
     * builds its map.
     */
    static final private Object[][] resources = {

    		{"eventconsumer.exception.NotificationHelperLookupFailed", "CWWBO0001E: Wyszukanie programu pomocy dla powiadomień {0} nie powiodło się."},
    		{"eventconsumer.exception.DBConnectionFailed", "CWWBO0002E: Nawiązanie połączenia z bazą danych {0} nie powiodło się."},
    		{"eventconsumer.exception.DataSourceNotFound", "CWWBO0003E: Nie znaleziono źródła danych {0}."},
    		{"eventconsumer.exception.EventInsertFailed", "CWWBO0004E: Dodanie zdarzenia do bazy danych nie powiodło się. Zdarzenie: {0}."},
    		{"eventconsumer.exception.EventTypeNotSupported", "CWWBO0005W: Zdarzenia o nazwie rozszerzenia {0} nie są obsługiwane"},
    		{"eventconsumer.exception.ErrorParsingTimestamp", "CWWBO0006W: Nie można przeanalizować literału {0} jako znacznika czasu. "},
    		{"eventconsumer.exception.ActionNotSupported", "CWWBO0007W: Operacje aktualizowania i usuwania zdarzeń nie są obsługiwane."},
    		{"eventconsumer.exception.TransformationFailed", "CWWBO0008E: Transformacja zdarzenia nie powiodła się. Zdarzenie: {0}"},
    		{"eventconsumer.exception.InsertFailed", "CWWBO0009E: Dodanie następujących danych do bazy danych nie powiodło się: {0}."},
    		{"eventconsumer.exception.SelectFailed", "CWWBO0010E: Pobranie następujących danych z bazy danych nie powiodło się: {0}."},
    		{"eventconsumer.exception.UpdateFailed", "CWWBO0011E: Aktualizacja danych w bazie danych nie powiodła się. Dane: {0}."},
    		{"eventconsumer.exception.EventSelectFailed", "CWWBO0012E: Pobranie zdarzeń z bazy danych nie powiodło się. Identyfikator PIID: {0}."},
    		{"eventconsumer.exception.TransformerNotificationFailed", "CWWBO0013E: Powiadomienie o transformatorze zdarzeń nie powiodło się."},
    		{"eventconsumer.NoStartedEventFound", "CWWBO0014I: Nie znaleziono zdarzenia Uruchomiony proces dla instancji procesu o identyfikatorze PIID {0}. Trwa usuwanie zdarzeń."},
			{"eventconsumer.TimestampCorrectionWarning", "CWWBO0015W: Dla instancji procesu o identyfikatorze PIID {0} znaleziono więcej niż 1000 zdarzeń o tym samym znaczniku czasu. Trwa usuwanie zdarzeń."}

    		};
}
