/*
 * Supplies Czech message patterns for the client core exceptions as a ListResourceBundle, which
 * ResourceBundle.getBundle can return for a Czech locale under the base name
 * com.ibm.bpc.clientcore.resources.bpcclientcorePIIMessages. The static two-column table pairs
 * each key with a pattern. getContents hands that table to ListResourceBundle, which copies the
 * pairs into its own lookup map the first time any key is requested. A key not found here is
 * passed on to whatever parent bundle getBundle has linked in, and otherwise ends in
 * MissingResourceException. The class keeps no state besides that constant table.
 */
package com.ibm.bpc.clientcore.resources;

import java.util.ListResourceBundle;

/**
 * The class must stay public with its implicit no-argument constructor, because
 * ResourceBundle.getBundle creates it by reflection. The _cs suffix on the class name is the part
 * getBundle matches against the requested locale, so renaming the class would stop Czech lookups
 * from reaching it.
 */
public class bpcclientcorePIIMessages_cs extends ListResourceBundle
{

	/**
	 * ListResourceBundle calls this, not application code, when it builds its lookup map. Every
	 * row must be a two-element array holding a non-null String key and a non-null value, because
	 * a null in either slot makes that load throw NullPointerException. If a key appeared twice,
	 * the later row would win, since the rows are put into the map in order.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself rather than a copy. The array is already filled
		// even though the field is declared below this method, because static initialisation
		// finishes before any instance of the class can exist.
		return resources;
	}
	
	/**
	 * The rows are kept in alphabetical key order only for readability; order has no effect on
	 * lookup. Each value starts with a message ID that is identical in the German bundle, followed
	 * by locale text with {n} placeholders. InvalidAttributeTypeForQuery goes up to {3}, so
	 * MessageFormat prints a literal {3} if it gets fewer arguments. Under MessageFormat a doubled
	 * apostrophe prints one quote, so MissingParameter with argument x shows 'x', while
	 * EditQueryTableMissing uses a bare {0} and prints its argument unquoted.
	 */
	static private final Object[][] resources = {

  {   "clientcore.exception.Communication",
      "CWWBU0001E: P\u0159i vol\u00e1n\u00ed funkce ''{0}'' do\u0161lo k chyb\u011b komunikace."
  },

  {   "clientcore.exception.ConnectionNotSet",
      "CWWBU0009E: P\u0159ipojen\u00ed k rozhran\u00ed API nen\u00ed nastaveno ve t\u0159\u00edd\u011b ''{0}''."
  },

  {   "clientcore.exception.ContextNotSet",
      "CWWBU0004E: T\u0159\u00edda ''{0}'' neobsahuje kontext."
  },

  {   "clientcore.exception.DataObjectCreationFailure",
      "CWWBU0022E:  Vytvo\u0159en\u00ed datov\u00e9ho objektu pro URI ''{0}'' a typ ''{1}'' se nezda\u0159ilo."
  },

  {   "clientcore.exception.EditQueryTableAttributeMissing",
      "CWWBU0101W: Atribut {0} tabulky dotazu {1} nen\u00ed dostupn\u00fd. Atribut byl odebr\u00e1n z definice zobrazen\u00ed."
  },

  {   "clientcore.exception.EditQueryTableAttributesMissing",
      "CWWBU0102W: Atributy {0} tabulky dotazu {1} nejsou dostupn\u00e9. Atributy byly odebr\u00e1ny z definice zobrazen\u00ed."
  },

  {   "clientcore.exception.EditQueryTableMissing",
      "CWWBU0100E: Tabulka dotazu {0} nen\u00ed dostupn\u00e1. "
  },

  {   "clientcore.exception.ElementCreationFailure",
      "CWWBU0023E:  Prvek ''{0}'' nebylo mo\u017en\u00e9 vytvo\u0159it."
  },

  {   "clientcore.exception.GenericCommandBarMessage",
      "CWWBU0013E: {0}"
  },

  {   "clientcore.exception.GenericException",
      "CWWBU0014E: {0}"
  },

  {   "clientcore.exception.InvalidAttributeForQuery",
      "CWWBU0020W: N\u00e1zev atributu ''{0}'' nen\u00ed platn\u00fd pro ''{1}''. Platn\u00e9 n\u00e1zvy jsou ''{2}''."
  },

  {   "clientcore.exception.InvalidAttributeTypeForQuery",
      "CWWBU0021W: Typ ''{0}'' nen\u00ed platn\u00fd pro atribut ''{1}'' dotazu ''{2}''. O\u010dek\u00e1van\u00fd typ je ''{3}''."
  },

  {   "clientcore.exception.InvalidContext",
      "CWWBU0008E: Kontext t\u0159\u00eddy ''{0}'' neodpov\u00edd\u00e1 typu ''{1}'', kter\u00fd je o\u010dek\u00e1v\u00e1n t\u0159\u00eddou ''{2}''."
  },

  {   "clientcore.exception.InvalidDateInput",
      "CWWBU0025E: Hodnotu ''{0}'' nelze analyzovat jako datum. Pou\u017eijte tento form\u00e1t: ''{1}''."
  },

  {   "clientcore.exception.InvalidDateTimeInput",
      "CWWBU0026E: Hodnotu ''{0}'' nelze analyzovat jako datum a \u010das. Pou\u017eijte tento form\u00e1t: ''{1}''. "
  },

  {   "clientcore.exception.InvalidExpression",
      "CWWBU0029E: Hodnota {0} neodpov\u00edd\u00e1 regul\u00e1rn\u00edmu v\u00fdrazu {1} pro typ {2}."
  },

  {   "clientcore.exception.InvalidNumberInput",
      "CWWBU0019E: Hodnotu ''{0}'' nelze analyzovat jako \u010d\u00edslo. Pou\u017eijte tento form\u00e1t: ''{1}''."
  },

  {   "clientcore.exception.InvalidNumberOfObjectsSelected",
      "CWWBU0007E: Implementace p\u0159\u00edkazu o\u010dek\u00e1v\u00e1 maxim\u00e1ln\u011b ''{0}'' polo\u017eek, ale jejich skute\u010dn\u00fd po\u010det je ''{1}''."
  },

  {   "clientcore.exception.InvalidQName",
      "CWWBU0028E: Hodnotu ''{0}'' nelze analyzovat jako QName. Pou\u017eijte n\u00e1sleduj\u00edc\u00ed form\u00e1t: ''<obor_n\u00e1zv\u016f>#<lok\u00e1ln\u00ed_\u010d\u00e1st>''. "
  },

  {   "clientcore.exception.InvalidTimeInput",
      "CWWBU0027E: Hodnotu ''{0}'' nelze analyzovat jako \u010das. Pou\u017eijte tento form\u00e1t: ''{1}''. "
  },

  {   "clientcore.exception.InvalidTypeForQuery",
      "CWWBU0006E: Typ ''{0}'' nen\u00ed podporov\u00e1n t\u0159\u00eddou dotazu ''{1}''."
  },

  {   "clientcore.exception.LockConflictDuringTerminate",
      "CWWBU0018E: Do\u0161lo ke konfliktu p\u0159i p\u0159\u00edstupu k datab\u00e1zi. Zopakujte operaci."
  },

  {   "clientcore.exception.MissingParameter",
      "CWWBU0035E: Parametr ''{0}'' je povinn\u00fd."
  },

  {   "clientcore.exception.MissingParameters",
      "CWWBU0036E: Parametry ''{0}'' jsou povinn\u00e9."
  },

  {   "clientcore.exception.NoFaultsExist",
      "CWWBU0015E: Neexistuj\u00ed \u0161ablony poruchy. "
  },

  {   "clientcore.exception.NoObjectsSelected",
      "CWWBU0005E: Nebyl zvolen \u017e\u00e1dn\u00fd objekt."
  },

  {   "clientcore.exception.NoSVGData",
      "CWWBU0017E: Rozhran\u00ed API komponenty Business Flow Manager nevr\u00e1tilo \u017e\u00e1dn\u00e1 data SVG (Scalable Vector Graphics)."
  },

  {   "clientcore.exception.NotAuthorized",
      "CWWBU0011E: Pro po\u017eadovanou akci je povinn\u00e1 autorizace."
  },

  {   "clientcore.exception.NumberOutOfBounds",
      "CWWBU0033W: Hodnotu ''{0}'' nelze reprezentovat jako hodnotu typu {1}. Hodnota byla zaokrouhlena na ''{2}''. "
  },

  {   "clientcore.exception.NumberOverflow",
      "CWWBU0034E: Povoleny jsou pouze celo\u010d\u00edseln\u00e9 hodnoty v rozsahu ''{0}'' a\u017e ''{1}''."
  },

  {   "clientcore.exception.PredefinedQueryTableMissing",
      "CWWBU0120W: Tabulka dotazu {0} nen\u00ed dostupn\u00e1 pro p\u0159eddefinovan\u00e9 zobrazen\u00ed {1}. Nam\u00edsto toho bude pou\u017eito standardn\u00ed rozhran\u00ed API dotazu EJB."
  },

  {   "clientcore.exception.PropertyNotFoundInContext",
      "CWWBU0002E: Kontextov\u00fd objekt t\u0159\u00eddy ''{0}'' p\u0159edan\u00fd p\u0159\u00edkazu ''{1}'' neobsahuje vlastnost ''{2}''."
  },

  {   "clientcore.exception.PropertyNotSet",
      "CWWBU0010E: Vlastnost ''{0}'' v objektu t\u0159\u00eddy ''{1}'' nen\u00ed nastavena."
  },

  {   "clientcore.exception.Query",
      "CWWBU0000E: Do\u0161lo k chyb\u011b b\u011bhem operace dotazu. P\u0159\u00ed\u010dina: ''{0}''."
  },

  {   "clientcore.exception.QueryPropertiesNotUnique",
      "CWWBU0031W: N\u00e1sleduj\u00edc\u00ed n\u00e1zvy vlastnost\u00ed dotazu nejsou v r\u00e1mci instance procesu jedine\u010dn\u00e9: {0}. "
  },

  {   "clientcore.exception.QueryTableAttributeMissing",
      "CWWBU0106E: Atribut {0} tabulky dotazu {1} nen\u00ed dostupn\u00fd."
  },

  {   "clientcore.exception.QueryTableAttributesMissing",
      "CWWBU0107E: Atributy {0} tabulky dotazu {1} nejsou dostupn\u00e9."
  },

  {   "clientcore.exception.QueryTableMissing",
      "CWWBU0105E: Tabulka dotazu {0} nen\u00ed dostupn\u00e1. "
  },

  {   "clientcore.exception.QueryTableParameterMissing",
      "CWWBU0108E: Po\u017eadovan\u00fd parametr pro tabulku dotazu {0} chyb\u00ed v definici zobrazen\u00ed."
  },

  {   "clientcore.exception.QueryTableParameterValueInvalid",
      "CWWBU0140E: Form\u00e1t hodnoty parametru pro tabulku dotazu {0} je neplatn\u00fd."
  },

  {   "clientcore.exception.Service",
      "CWWBU0032E: \u017d\u00e1dost o slu\u017ebu hl\u00e1s\u00ed n\u00e1sleduj\u00edc\u00ed chybu: {0}."
  },

  {   "clientcore.exception.TooManyCustomPropertiesInQuery",
      "CWWBU0016E: Pro dotaz bylo vybr\u00e1no v\u00edce ne\u017e 10 p\u0159izp\u016fsoben\u00fdch vlastnost\u00ed."
  },

  {   "clientcore.exception.TooManyQueryPropertiesInQuery",
      "CWWBU0024E: Pro dotaz bylo vybr\u00e1no v\u00edce ne\u017e 10 vlastnost\u00ed dotazu."
  },

  {   "clientcore.exception.WrongObjectKind",
      "CWWBU0030E: Druh ''{0}'' tuto akci nepovoluje. Akce je k dispozici pouze pro n\u00e1sleduj\u00edc\u00ed druhy: ({1})."
  },

  {   "clientcore.exception.WrongTypeForCommand",
      "CWWBU0003E: Objekt, na kter\u00e9m se m\u00e1 p\u0159\u00edkaz ''{0}'' prov\u00e9st, m\u00e1 typ ''{1}'', av\u0161ak je o\u010dek\u00e1v\u00e1n typ ''{2}''."
  },

};

}
