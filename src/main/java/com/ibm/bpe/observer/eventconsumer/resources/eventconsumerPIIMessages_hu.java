/*
 * Supplies Hungarian text for the event consumer's messages as a ListResourceBundle that getBundle
 * selects for a Hungarian locale. Each value starts with the same message ID used in the other
 * locales. The {0} argument slot sits wherever Hungarian word order needs it, because
 * MessageFormat fills slots by index, not by position in the sentence.
 */
package com.ibm.bpe.observer.eventconsumer.resources;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class by the _hu suffix on the bundle base name. Renaming the class hides
 * these texts, and lookups then fall back to the parent bundle.
 */
public class eventconsumerPIIMessages_hu extends ListResourceBundle {
	/**
	 * Returns the one static array. ListResourceBundle builds its key map from it on first use, so
	 * later changes to the array contents are not seen by lookups.
	 */
	public Object[][] getContents() {
		return resources;
	}


	/**
	 * The values are written as Unicode escapes, which the compiler decodes, so the source file
	 * encoding cannot alter the Hungarian letters. The doubled apostrophes around {0} each render
	 * as one.
	 */
	private static final Object[][] resources = {
			{ "eventconsumer.NoStartedEventFound", "CWWBO0014I: Nem tal\u00e1lhat\u00f3 Folyamat elindult esem\u00e9ny a(z) ''{0}'' PIID azonos\u00edt\u00f3j\u00fa folyamatp\u00e9ld\u00e1nyhoz. Esem\u00e9nyek eldob\u00e1sa." },
			{ "eventconsumer.TimestampCorrectionWarning", "CWWBO0015W: T\u00f6bb mint 1000 esem\u00e9ny tal\u00e1lhat\u00f3 ugyanazzal az id\u0151pecs\u00e9ttel a(z) ''{0}'' PIID azonos\u00edt\u00f3j\u00fa folyamatp\u00e9ld\u00e1nyhoz. Esem\u00e9nyek eldob\u00e1sa." },						
			{ "eventconsumer.exception.ActionNotSupported", "CWWBO0007W: Esem\u00e9nyek friss\u00edt\u00e9se \u00e9s elt\u00e1vol\u00edt\u00e1sa nem t\u00e1mogatott" },
			{ "eventconsumer.exception.DBConnectionFailed", "CWWBO0002E: A(z) ''{0}'' adatb\u00e1zis-kapcsolat kialak\u00edt\u00e1sa nem siker\u00fclt." },
			{ "eventconsumer.exception.DataSourceNotFound", "CWWBO0003E: Az adatforr\u00e1s nem tal\u00e1lhat\u00f3 {0}." },
			{ "eventconsumer.exception.ErrorParsingTimestamp", "CWWBO0006W: A(z) ''{0}'' liter\u00e1l nem \u00e9rtelmezhet\u0151 id\u0151pecs\u00e9tk\u00e9nt. " },
			{ "eventconsumer.exception.EventInsertFailed", "CWWBO0004E: Az esem\u00e9ny nem adhat\u00f3 hozz\u00e1 az adatb\u00e1zishoz. Esem\u00e9ny: ''{0}''." },
			{ "eventconsumer.exception.EventSelectFailed", "CWWBO0012E: Az esem\u00e9nyek lek\u00e9r\u00e9se az adatb\u00e1zisb\u00f3l nem siker\u00fclt. PIID: ''{0}''." },
			{ "eventconsumer.exception.EventTypeNotSupported", "CWWBO0005W: A(z) ''{0}'' kiterjeszt\u00e9sn\u00e9vvel rendelkez\u0151 esem\u00e9nyek nem t\u00e1mogatottak" },
			{ "eventconsumer.exception.InsertFailed", "CWWBO0009E: Az al\u00e1bbi adatok hozz\u00e1ad\u00e1sa az adatb\u00e1zishoz nem siker\u00fclt: ''{0}''." },
			{ "eventconsumer.exception.NotificationHelperLookupFailed", "CWWBO0001E: A(z) ''{0}'' \u00e9rtes\u00edt\u00e9s seg\u00edt\u0151 kikeres\u00e9se nem siker\u00fclt." },
			{ "eventconsumer.exception.SelectFailed", "CWWBO0010E: Az al\u00e1bbi adatok lek\u00e9r\u00e9se az adatb\u00e1zisb\u00f3l nem siker\u00fclt: ''{0}''." },
			{ "eventconsumer.exception.TransformationFailed", "CWWBO0008E: Az esem\u00e9ny \u00e1talak\u00edt\u00e1sa nem siker\u00fclt. Esem\u00e9ny: ''{0}''" },
			{ "eventconsumer.exception.TransformerNotificationFailed", "CWWBO0013E: Az esem\u00e9ny \u00e1talak\u00edt\u00f3 \u00e9rtes\u00edt\u00e9se meghi\u00fasult." },			
			{ "eventconsumer.exception.UpdateFailed", "CWWBO0011E: Az adatok friss\u00edt\u00e9se az adatb\u00e1zisban nem siker\u00fclt. Adatok: ''{0}''." } };

}
