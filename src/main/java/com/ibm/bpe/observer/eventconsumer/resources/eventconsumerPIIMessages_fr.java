/*
 * Supplies French text for the event consumer's messages. ResourceBundle.getBundle picks this
 * class for a French locale, calls getContents once, and then answers each key from that data.
 * Every text opens with a message ID and may hold a {0} slot for one argument. The texts use
 * java.text.MessageFormat pattern syntax, where a doubled apostrophe stands for one apostrophe.
 */
package com.ibm.bpe.observer.eventconsumer.resources;

import java.util.ListResourceBundle;

/**
 * getBundle finds French texts by the _fr suffix on the bundle base name, so the class name and
 * package must stay as they are.
 */
public class eventconsumerPIIMessages_fr extends ListResourceBundle {
	/**
	 * Hands back the same static array on each call. ListResourceBundle copies the pairs into its
	 * own map, so row order does not matter and a repeated key would override the earlier one.
	 */
	public Object[][] getContents() {
		return resources;
	}


	/**
	 * Fifteen pairs. The compiler turns the Unicode escapes into accented letters, which keeps the
	 * source ASCII.
	 */
	private static final Object[][] resources = {


			{ "eventconsumer.NoStartedEventFound", "CWWBO0014I: Aucun \u00e9v\u00e9nement Processus d\u00e9marr\u00e9 n''a \u00e9t\u00e9 trouv\u00e9 pour l''instance de processus dont le PIID est ''{0}''. Elimination en cours pour ces \u00e9v\u00e9nements." },
			{ "eventconsumer.TimestampCorrectionWarning", "CWWBO0015W: Plus de 1000 \u00e9v\u00e9nements portant le m\u00eame horodatage ont \u00e9t\u00e9 trouv\u00e9s pour l''instance de processus dont le PPID est ''{0}''. Elimination en cours pour ces \u00e9v\u00e9nements." },			
			{ "eventconsumer.exception.ActionNotSupported", "CWWBO0007W: La mise \u00e0 jour et la suppression des \u00e9v\u00e9nements ne sont pas prises en charge" },
			{ "eventconsumer.exception.DBConnectionFailed", "CWWBO0002E: La connexion \u00e0 la base de donn\u00e9es ''{0}'' a \u00e9chou\u00e9." },
			{ "eventconsumer.exception.DataSourceNotFound", "CWWBO0003E: La source de donn\u00e9es est introuvable {0}." },
			{ "eventconsumer.exception.ErrorParsingTimestamp", "CWWBO0006W: Le litt\u00e9ral ''{0}'' n''a pas pu \u00eatre interpr\u00e9t\u00e9 en tant qu''horodatage. " },
			{ "eventconsumer.exception.EventInsertFailed", "CWWBO0004E: L''\u00e9v\u00e9nement n''a pas pu \u00eatre ajout\u00e9 \u00e0 la base de donn\u00e9es. Ev\u00e9nement : ''{0}''." },
			{ "eventconsumer.exception.EventSelectFailed", "CWWBO0012E: L''extraction des \u00e9v\u00e9nements depuis la base de donn\u00e9es a \u00e9chou\u00e9. PIID : ''{0}''." },
			{ "eventconsumer.exception.EventTypeNotSupported", "CWWBO0005W: Les \u00e9v\u00e9nements avec le nom d''extension ''{0}'' ne sont pas pris en charge" },
			{ "eventconsumer.exception.InsertFailed", "CWWBO0009E: Les donn\u00e9es suivantes n''ont pas pu \u00eatre ajout\u00e9es \u00e0 la base de donn\u00e9es : ''{0}''." },
			{ "eventconsumer.exception.NotificationHelperLookupFailed", "CWWBO0001E: La recherche de l''assistant de notification ''{0}'' a \u00e9chou\u00e9." },
			{ "eventconsumer.exception.SelectFailed", "CWWBO0010E: Les donn\u00e9es suivantes n''ont pas pu \u00eatre extraites de la base de donn\u00e9es : ''{0}''." },
			{ "eventconsumer.exception.TransformationFailed", "CWWBO0008E: La transformation de l''\u00e9v\u00e9nement a \u00e9chou\u00e9. Ev\u00e9nement : ''{0}''" },
			{ "eventconsumer.exception.TransformerNotificationFailed", "CWWBO0013E: Echec de la notification de l'\u00e9v\u00e9nement Transformer." },
			{ "eventconsumer.exception.UpdateFailed", "CWWBO0011E: Echec de la mise \u00e0 jour des donn\u00e9es dans la base de donn\u00e9es. Donn\u00e9es : ''{0}''." } };

}
