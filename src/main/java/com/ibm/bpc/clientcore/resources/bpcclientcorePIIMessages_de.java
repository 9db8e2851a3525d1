/*
 * Provides the German versions of the client core exception messages as a ListResourceBundle,
 * which ResourceBundle.getBundle selects for German locales under the same base name as the Czech
 * bundle. It carries the same keys, in the same order and with the same message IDs, as the Czech
 * table. As a result, code that raises an exception by key gets the same ID in every locale.
 * getContents exposes the static table, and ListResourceBundle turns it into a key-to-pattern map
 * on the first lookup and answers later calls from that map.
 */
package com.ibm.bpc.clientcore.resources;

import java.util.ListResourceBundle;

/**
 * Public with the implicit no-argument constructor, because getBundle instantiates it by
 * reflection. The _de suffix is matched against the language of the requested locale. A German
 * locale that also names a country still reaches this class when no class with a more specific
 * suffix exists, since getBundle tries the language-only name after the country-specific one.
 */
public class bpcclientcorePIIMessages_de extends ListResourceBundle
{

	/**
	 * ListResourceBundle invokes this once per bundle instance, when the first lookup finds its
	 * map empty. From then on every lookup is answered from that map, and this method is not
	 * called again.
	 */
	@Override
	public Object[][] getContents() {
		// The array returned is the static field itself, shared by every instance of this bundle.
		// It is never null here, because class initialisation has already filled it by the time
		// any instance method can run.
		return resources;
	}
	
	/**
	 * The keys repeat the Czech table exactly. A key added to only one of the two would resolve in
	 * the other locale only through a parent bundle, or else fail with MissingResourceException.
	 * Quoting differs per key and sometimes per locale: here InvalidExpression wraps all three
	 * arguments in doubled apostrophes while the Czech entry leaves them bare. WrongTypeForCommand
	 * places {2} before {1}; MessageFormat still inserts the right arguments, because each
	 * placeholder picks its argument by index, not by position in the text.
	 */
	static private final Object[][] resources = {

  {   "clientcore.exception.Communication",
      "CWWBU0001E: Beim Aufruf der Funktion ''{0}'' ist ein Kommunikationsfehler aufgetreten."
  },

  {   "clientcore.exception.ConnectionNotSet",
      "CWWBU0009E: In der Klasse ''{0}'' ist die API-Verbindung nicht definiert."
  },

  {   "clientcore.exception.ContextNotSet",
      "CWWBU0004E: Die Klasse ''{0}'' enth\u00e4lt keinen Kontext."
  },

  {   "clientcore.exception.DataObjectCreationFailure",
      "CWWBU0022E:  Die Erstellung des Datenobjekts f\u00fcr den URI ''{0}'' und den Typ ''{1}'' ist fehlgeschlagen."
  },

  {   "clientcore.exception.EditQueryTableAttributeMissing",
      "CWWBU0101W: Attribut {0} der Abfragetabelle {1} ist nicht verf\u00fcgbar. Das Attribut wurde aus der Sichtdefinition entfernt."
  },

  {   "clientcore.exception.EditQueryTableAttributesMissing",
      "CWWBU0102W: Die Attribute {0} der Abfragetabelle {1} sind nicht verf\u00fcgbar. Die Attribute wurden aus der Sichtdefinition entfernt."
  },

  {   "clientcore.exception.EditQueryTableMissing",
      "CWWBU0100E: Die Abfragetabelle {0} ist nicht verf\u00fcgbar. "
  },

  {   "clientcore.exception.ElementCreationFailure",
      "CWWBU0023E:  Das Element ''{0}'' konnte nicht erstellt werden."
  },

  {   "clientcore.exception.GenericCommandBarMessage",
      "CWWBU0013E: {0}"
  },

  {   "clientcore.exception.GenericException",
      "CWWBU0014E: {0}"
  },

  {   "clientcore.exception.InvalidAttributeForQuery",
      "CWWBU0020W: Der Attributname ''{0}'' ist f\u00fcr ''{1}'' nicht g\u00fcltig. G\u00fcltige Namen: ''{2}''."
  },

  {   "clientcore.exception.InvalidAttributeTypeForQuery",
      "CWWBU0021W: Der Typ ''{0}'' ist f\u00fcr das Attribut ''{1}'' von ''{2}'' nicht g\u00fcltig. Erwarteter Typ: ''{3}''."
  },

  {   "clientcore.exception.InvalidContext",
      "CWWBU0008E: Der Kontext der Klasse ''{0}'' stimmt nicht mit dem Typ ''{1}'' \u00fcberein, den die Klasse ''{2}'' erwartet."
  },

  {   "clientcore.exception.InvalidDateInput",
      "CWWBU0025E: Der Wert ''{0}'' konnte nicht zu einem Datum ausgewertet werden. Verwenden Sie folgendes Format: ''{1}''."
  },

  {   "clientcore.exception.InvalidDateTimeInput",
      "CWWBU0026E: Der Wert ''{0}'' konnte nicht zu einem Datum und einer Uhrzeit ausgewertet werden. Verwenden Sie folgendes Format: ''{1}''. "
  },

  {   "clientcore.exception.InvalidExpression",
      "CWWBU0029E: Der Wert ''{0}'' ist nicht mit dem regul\u00e4ren Ausdruck ''{1}'' f\u00fcr den Typ ''{2}'' konform."
  },

  {   "clientcore.exception.InvalidNumberInput",
      "CWWBU0019E: Der Wert ''{0}'' konnte nicht zu einer Zahl ausgewertet werden. Verwenden Sie folgendes Format: ''{1}''."
  },

  {   "clientcore.exception.InvalidNumberOfObjectsSelected",
      "CWWBU0007E: Von der Befehlsimplementierung werden maximal ''{0}'' Elemente erwartet, die tats\u00e4chliche Anzahl ist aber ''{1}''."
  },

  {   "clientcore.exception.InvalidQName",
      "CWWBU0028E: Der Wert ''{0}'' konnte nicht zu einem QNamen ausgewertet werden. Verwenden Sie folgendes Format: ''<namespace>#<localpart>''. "
  },

  {   "clientcore.exception.InvalidTimeInput",
      "CWWBU0027E: Der Wert ''{0}'' konnte nicht zu einer Uhrzeit ausgewertet werden. Verwenden Sie folgendes Format: ''{1}''. "
  },

  {   "clientcore.exception.InvalidTypeForQuery",
      "CWWBU0006E: Der Typ ''{0}'' wird von der Abfrageklasse ''{1}'' nicht unterst\u00fctzt."
  },

  {   "clientcore.exception.LockConflictDuringTerminate",
      "CWWBU0018E: Beim Datenbankzugriff ist ein Konflikt aufgetreten. Wiederholen Sie den Vorgang."
  },

  {   "clientcore.exception.MissingParameter",
      "CWWBU0035E: Der Parameter ''{0}'' ist erforderlich."
  },

  {   "clientcore.exception.MissingParameters",
      "CWWBU0036E: Die Parameter ''{0}'' sind erforderlich."
  },

  {   "clientcore.exception.NoFaultsExist",
      "CWWBU0015E: Es sind keine Fehlerschablonen vorhanden. "
  },

  {   "clientcore.exception.NoObjectsSelected",
      "CWWBU0005E: Es wurde kein Objekt ausgew\u00e4hlt."
  },

  {   "clientcore.exception.NoSVGData",
      "CWWBU0017E: Die Business Flow Manager-API hat keine SVG-Daten (SVG = Scalable Vector Graphics) zur\u00fcckgegeben."
  },

  {   "clientcore.exception.NotAuthorized",
      "CWWBU0011E: F\u00fcr die angeforderte Aktion ist eine Berechtigung erforderlich."
  },

  {   "clientcore.exception.NumberOutOfBounds",
      "CWWBU0033W: Der Wert ''{0}'' darf nicht als Wert des Typs {1} dargestellt werden. Der Wert wurde wie folgt gerundet: ''{2}''.  "
  },

  {   "clientcore.exception.NumberOverflow",
      "CWWBU0034E: Es sind nur ganzzahlige Werte zwischen ''{0}'' und ''{1}'' zul\u00e4ssig."
  },

  {   "clientcore.exception.PredefinedQueryTableMissing",
      "CWWBU0120W: Abfragetabelle {0} ist nicht f\u00fcr die vordefinierte Sicht {1} verf\u00fcgbar. Stattdessen wird die Standard-API f\u00fcr EJB-Abfragen verwendet."
  },

  {   "clientcore.exception.PropertyNotFoundInContext",
      "CWWBU0002E: Das Kontextobjekt der Klasse ''{0}'', das an den Befehl ''{1}'' \u00fcbergeben wurde, enth\u00e4lt nicht das Merkmal ''{2}''."
  },

  {   "clientcore.exception.PropertyNotSet",
      "CWWBU0010E: Das Merkmal ''{0}'' im Objekt der Klasse ''{1}'' ist nicht definiert."
  },

  {   "clientcore.exception.Query",
      "CWWBU0000E: W\u00e4hrend der Abfrageoperation trat ein Fehler auf. Ursache: ''{0}''."
  },

  {   "clientcore.exception.QueryPropertiesNotUnique",
      "CWWBU0031W: Die folgenden Abfragemerkmalnamen sind in der Prozessinstanz nicht eindeutig: {0} "
  },

  {   "clientcore.exception.QueryTableAttributeMissing",
      "CWWBU0106E: Attribut {0} der Abfragetabelle {1} ist nicht verf\u00fcgbar."
  },

  {   "clientcore.exception.QueryTableAttributesMissing",
      "CWWBU0107E: Die Attribute {0} der Abfragetabelle {1} sind nicht verf\u00fcgbar."
  },

  {   "clientcore.exception.QueryTableMissing",
      "CWWBU0105E: Die Abfragetabelle {0} ist nicht verf\u00fcgbar. "
  },

  {   "clientcore.exception.QueryTableParameterMissing",
      "CWWBU0108E: Ein erforderlicher Parameter f\u00fcr die Abfragetabelle {0} fehlt in der Sichtdefinition."
  },

  {   "clientcore.exception.QueryTableParameterValueInvalid",
      "CWWBU0140E: Das Format eines Parameterwerts f\u00fcr die Abfragetabelle {0} ist nicht g\u00fcltig."
  },

  {   "clientcore.exception.Service",
      "CWWBU0032E: Die Serviceanforderung hat den folgenden Fehler gemeldet: {0}"
  },

  {   "clientcore.exception.TooManyCustomPropertiesInQuery",
      "CWWBU0016E: F\u00fcr die Abfrage wurden mehr als 10 benutzerdefinierte Merkmale ausgew\u00e4hlt."
  },

  {   "clientcore.exception.TooManyQueryPropertiesInQuery",
      "CWWBU0024E: F\u00fcr die Abfrage wurden mehr als 10 Abfragemerkmale ausgew\u00e4hlt."
  },

  {   "clientcore.exception.WrongObjectKind",
      "CWWBU0030E: F\u00fcr die Art ''{0}'' ist diese Aktion nicht zul\u00e4ssig. Die Aktion ist nur f\u00fcr die folgenden Arten zul\u00e4ssig: ({1})."
  },

  {   "clientcore.exception.WrongTypeForCommand",
      "CWWBU0003E: Das Objekt, das mit dem Befehl ''{0}'' bearbeitet werden soll, hat anstelle des erwarteten Typs ''{2}'' den Typ ''{1}''."
  },

};

}
