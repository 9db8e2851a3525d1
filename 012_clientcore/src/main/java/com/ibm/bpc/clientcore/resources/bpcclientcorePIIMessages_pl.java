/*
 * Supplies Polish text for client-core exception and warning messages as a list resource bundle
 * that maps each message key to a pattern string. When a Polish locale is requested, the
 * ResourceBundle framework finds this class by its base name plus the "_pl" suffix. It then calls
 * getContents to fill its lookup table and returns the pattern to callers, who fill the numbered
 * placeholders. When the bundle is loaded through getBundle, keys missing here fall back to the
 * parent bundle for the base name, if one exists.
 */
package com.ibm.bpc.clientcore.resources;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own beyond the static table, since ListResourceBundle does the key lookup
 * and enumeration.
 */
public class bpcclientcorePIIMessages_pl extends ListResourceBundle {
   /**
    * ListResourceBundle reads this array when it first builds its lookup, using the first element
    * of each row as the key and the second as the value.
    */
   @Override
	public Object[][] getContents() {
		// Returns the shared static array itself rather than a copy, so any code that changed its
		// rows would change the messages for every bundle instance built afterwards.
		return resources;
	}

	/**
	 * Each row is a two-element pair of key and pattern. Patterns use MessageFormat syntax: {0},
	 * {1} and so on are replaced by the arguments in order, and each doubled apostrophe prints as
	 * one single quote. For example, PropertyNotSet formatted with the arguments "name" and "Foo"
	 * shows both names wrapped in single quotes. Polish letters are written as Unicode escapes,
	 * which keeps the source pure ASCII. Entries whose whole pattern is an identifier followed by
	 * {0}, such as GenericException, pass the caller's text through after that identifier.
	 */
	private static final Object[][] resources = {
			{ "clientcore.exception.Communication", "CWWBU0001E: Wyst\u0105pi\u0142 b\u0142\u0105d komunikacji po wywo\u0142aniu funkcji {0}." },
			{ "clientcore.exception.ConnectionNotSet", "CWWBU0009E: W klasie {0} nie zosta\u0142o ustawione po\u0142\u0105czenie z interfejsem API." },
			{ "clientcore.exception.ContextNotSet", "CWWBU0004E: Klasa {0} nie zawiera kontekstu." },
			{ "clientcore.exception.DataObjectCreationFailure", "CWWBU0022E:  Tworzenie obiektu danych dla identyfikatora URI {0} i typu {1} nie powiod\u0142o si\u0119." },
			{ "clientcore.exception.ElementCreationFailure", "CWWBU0023E:  Nie mo\u017cna utworzy\u0107 elementu {0}." },
			{ "clientcore.exception.GenericCommandBarMessage", "CWWBU0013E: {0}" },
			{ "clientcore.exception.GenericException", "CWWBU0014E: {0}" },
			{ "clientcore.exception.InvalidAttributeForQuery", "CWWBU0020W: Nazwa atrybutu {0} nie jest poprawna dla zapytania {1}. Poprawne nazwy: {2}." },
			{ "clientcore.exception.InvalidAttributeTypeForQuery", "CWWBU0021W: Typ {0} nie jest poprawny dla atrybutu {1} zapytania {2}. Oczekiwany typ to {3}" },
			{ "clientcore.exception.InvalidContext", "CWWBU0008E: Kontekst klasy {0} jest niezgodny z typem {1} oczekiwanym przez klas\u0119 {2}." },
			{ "clientcore.exception.InvalidDateInput", "CWWBU0025E: Litera\u0142 {0} nie m\u00f3g\u0142 zosta\u0107 przeanalizowany jako data. U\u017cyj nast\u0119puj\u0105cego formatu: {1}." },
			{ "clientcore.exception.InvalidDateTimeInput", "CWWBU0026E: Litera\u0142 {0} nie m\u00f3g\u0142 zosta\u0107 przeanalizowany jako data i godzina. U\u017cyj nast\u0119puj\u0105cego formatu: {1}." },
			{ "clientcore.exception.InvalidExpression", "CWWBU0029E: Litera\u0142 {0} jest niezgodny z wyra\u017ceniem regularnym {1} dla typu {2}." },
			{ "clientcore.exception.InvalidNumberInput", "CWWBU0019E: Nie mo\u017cna przeanalizowa\u0107 litera\u0142u {0} jako liczby. U\u017cyj nast\u0119puj\u0105cego formatu: {1}." },
			{ "clientcore.exception.InvalidNumberOfObjectsSelected", "CWWBU0007E: Maksymalna liczba element\u00f3w oczekiwanych przez implementacj\u0119 komendy to {0}, a rzeczywista liczba to {1}." },
			{ "clientcore.exception.InvalidQName", "CWWBU0028E: Litera\u0142 {0} nie m\u00f3g\u0142 zosta\u0107 przeanalizowany jako nazwa QName. U\u017cyj nast\u0119puj\u0105cego formatu: \'\'<przestrze\u0144_nazw>#<cz\u0119\u015b\u0107_lokalna>\'\'. " },
			{ "clientcore.exception.InvalidTimeInput", "CWWBU0027E: Litera\u0142 {0} nie m\u00f3g\u0142 zosta\u0107 przeanalizowany jako godzina. U\u017cyj nast\u0119puj\u0105cego formatu: {1}." },
			{ "clientcore.exception.InvalidTypeForQuery", "CWWBU0006E: Typ {0} nie jest obs\u0142ugiwany przez klas\u0119 zapytania {1}." },
			{ "clientcore.exception.LockConflictDuringTerminate", "CWWBU0018E: Wyst\u0105pi\u0142 konflikt dost\u0119pu do bazy danych. Spr\u00f3buj ponownie." },
			{ "clientcore.exception.NoFaultsExist", "CWWBU0015E: Brak szablon\u00f3w b\u0142\u0119d\u00f3w. " },
			{ "clientcore.exception.NoObjectsSelected", "CWWBU0005E: Nie wybrano obiektu." },
			{ "clientcore.exception.NoSVGData", "CWWBU0017E: Interfejs API mened\u017cera przep\u0142ywu biznesowego nie zwr\u00f3ci\u0142 \u017cadnych danych w formacie SVG (Scalable Vector Graphics)." },
			{ "clientcore.exception.NotAuthorized", "CWWBU0011E: Dla \u017c\u0105danej akcji wymagana jest autoryzacja." },
			{ "clientcore.exception.PropertyNotFoundInContext", "CWWBU0002E: Obiekt kontekstu klasy {0} przekazany do komendy {1} nie zawiera w\u0142a\u015bciwo\u015bci {2}." },
			{ "clientcore.exception.PropertyNotSet", "CWWBU0010E: W\u0142a\u015bciwo\u015b\u0107 \'\'{0}\'\' w obiekcie klasy \'\'{1}\'\' nie zosta\u0142a ustawiona." },
			{ "clientcore.exception.Query", "CWWBU0000E: Wyst\u0105pi\u0142 b\u0142\u0105d podczas operacji zapytania. Przyczyna: \'\'{0}\'\'." },
			{ "clientcore.exception.TooManyCustomPropertiesInQuery", "CWWBU0016E: Dla zapytania wybrano wi\u0119cej ni\u017c 10 w\u0142a\u015bciwo\u015bci niestandardowych." },
			{ "clientcore.exception.TooManyQueryPropertiesInQuery", "CWWBU0024E: Wybrano ponad 10 w\u0142a\u015bciwo\u015bci zapytania dla zapytania." },
			{ "clientcore.exception.WrongObjectState", "CWWBU0012E: Stan \'\'{0}\'\' nie pozwala na t\u0119 akcj\u0119. Przed wyzwoleniem akcji upewnij si\u0119, \u017ce stan jest jednym z nast\u0119puj\u0105cych stan\u00f3w: ({1})." },
			{ "clientcore.exception.WrongTypeForCommand", "CWWBU0003E: Obiekt, na kt\u00f3rym komenda {0} ma przeprowadzi\u0107 operacj\u0119, jest obiektem typu {1}, a oczekiwany jest typ \'\'{2}\'\'." }
			};
}
