/*
 * Supplies Italian text for the event consumer's messages, keyed the same way as the other
 * locales, so callers ask for one key and getBundle picks the language. The values are
 * MessageFormat patterns: {0} takes the first argument and a doubled apostrophe prints one, as in
 * l''evento.
 */
package com.ibm.bpe.observer.eventconsumer.resources;

import java.util.ListResourceBundle;

/**
 * The _it suffix ties this class to Italian in getBundle's candidate search. Keys not found here
 * are resolved in the parent bundle.
 */
public class eventconsumerPIIMessages_it extends ListResourceBundle {
	/**
	 * Returns the same static array on every call. ListResourceBundle loads it once and throws
	 * NullPointerException on first use if any key or value is null.
	 */
	public Object[][] getContents() {
		return resources;
	}


	/**
	 * Fifteen pairs. The compiler turns their Unicode escapes into real characters before the
	 * strings are ever loaded.
	 */
	private static final Object[][] resources = {

			{ "eventconsumer.NoStartedEventFound", "CWWBO0014I: Un evento avviato dal processo non \u00e8 stato trovato per l''istanza del processo con PIID ''{0}''. Gli eventi verranno eliminati." },
			{ "eventconsumer.TimestampCorrectionWarning", "CWWBO0015W: Sono stati trovati pi\u00f9 di 1000 eventicon lo stesso formato data/ora per l''istanza di processo con PIID ''{0}''. Gli eventi verranno eliminati." },				
			{ "eventconsumer.exception.ActionNotSupported", "CWWBO0007W: L'aggiornamento o la rimozione degli eventi non sono supportati." },
			{ "eventconsumer.exception.DBConnectionFailed", "CWWBO0002E: Connessione al database ''{0}'' non riuscita." },
			{ "eventconsumer.exception.DataSourceNotFound", "CWWBO0003E: L''origine dati {0} non \u00e8 stata trovata." },
			{ "eventconsumer.exception.ErrorParsingTimestamp", "CWWBO0006W: Il letterale ''{0}'' non \u00e8 stato analizzato come formato data/ora. " },
			{ "eventconsumer.exception.EventInsertFailed", "CWWBO0004E: L''evento non \u00e8 stato aggiunto al database. Evento: ''{0}''." },
			{ "eventconsumer.exception.EventSelectFailed", "CWWBO0012E: Il richiamo degli eventi dal database non \u00e8 riuscito. PIID: ''{0}''." },
			{ "eventconsumer.exception.EventTypeNotSupported", "CWWBO0005W: Gli eventi con il nome dell''estensione ''{0}'' non sono supportati." },
			{ "eventconsumer.exception.InsertFailed", "CWWBO0009E: I seguenti dati non sono stati aggiunti al database: ''{0}''." },
			{ "eventconsumer.exception.NotificationHelperLookupFailed", "CWWBO0001E: Ricerca dell''helper di notifica ''{0}'' non riuscita." },
			{ "eventconsumer.exception.SelectFailed", "CWWBO0010E: I seguenti dati non sono stati richiamati dal database: ''{0}''." },
			{ "eventconsumer.exception.TransformationFailed", "CWWBO0008E: Trasformazione dell''evento non riuscita. Evento: ''{0}''" },
			{ "eventconsumer.exception.TransformerNotificationFailed", "CWWBO0013E: Notifica dell'evento Transformer non riuscita." },			
			{ "eventconsumer.exception.UpdateFailed", "CWWBO0011E: Aggiornamento dei dati nel database non riuscito. Dati: ''{0}''." } };

}
