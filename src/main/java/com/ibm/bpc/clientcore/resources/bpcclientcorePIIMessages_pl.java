/*
 * Supplies Polish message texts for the clientcore exceptions as a java.util.ListResourceBundle.
 * The static resources table pairs each message key with a pattern that starts with a message
 * identifier and may hold numbered placeholders such as {0}. getContents hands that table to the
 * ListResourceBundle base class, which reads it when a key is first looked up and answers later
 * getString or getObject calls from it. No other state is kept.
 */
package com.ibm.bpc.clientcore.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by the _pl suffix on the shared base name in this
 * package, so renaming or moving it would stop these texts from loading for that locale. Any key
 * not found here is looked up along the getBundle candidate chain, and a key found in no bundle on
 * that chain throws MissingResourceException.
 */
public class bpcclientcorePIIMessages_pl extends ListResourceBundle
{
  /**
   * Returns the one static table itself, not a copy, so every call yields the same array. The base
   * class turns each row into a key/value entry, and a null key or value in any row makes that
   * load throw NullPointerException.
   */
  public Object[][] getContents()
  {
    return resources;
  }

  private static final Object[][] resources =
  {
    { "clientcore.exception.Communication", "CWWBU0001E: Wyst\u0105pi\u0142 b\u0142\u0105d komunikacji po wywo\u0142aniu funkcji {0}." }, 
    { "clientcore.exception.ConnectionNotSet", "CWWBU0009E: W klasie {0} nie zosta\u0142o ustawione po\u0142\u0105czenie z interfejsem API." }, 
    { "clientcore.exception.ContextNotSet", "CWWBU0004E: Klasa {0} nie zawiera kontekstu." }, 
    { "clientcore.exception.DataObjectCreationFailure", "CWWBU0022E:  Tworzenie obiektu danych dla identyfikatora URI {0} i typu {1} nie powiod\u0142o si\u0119." }, 
    { "clientcore.exception.EditQueryTableAttributeMissing", "CWWBU0101W: Atrybut {0} tabeli zapyta\u0144 {1} jest niedost\u0119pny. Atrybut zosta\u0142 usuni\u0119ty z definicji widoku." }, 
    { "clientcore.exception.EditQueryTableAttributesMissing", "CWWBU0102W: Atrybuty {0} tabeli zapyta\u0144 {1} nie s\u0105 dost\u0119pne. Atrybuty zosta\u0142y usuni\u0119te z definicji widoku." }, 
    { "clientcore.exception.EditQueryTableMissing", "CWWBU0100E: Tabela zapytania {0} jest niedost\u0119pna. " }, 
    { "clientcore.exception.ElementCreationFailure", "CWWBU0023E:  Nie mo\u017cna utworzy\u0107 elementu {0}." }, 
    { "clientcore.exception.GenericCommandBarMessage", "CWWBU0013E: {0}" }, 
    { "clientcore.exception.GenericException", "CWWBU0014E: {0}" }, 
    { "clientcore.exception.InvalidAttributeForQuery", "CWWBU0020W: Nazwa atrybutu {0} nie jest poprawna dla zapytania {1}. Poprawne nazwy: {2}." }, 
    { "clientcore.exception.InvalidAttributeTypeForQuery", "CWWBU0021W: Typ {0} nie jest poprawny dla atrybutu {1} zapytania {2}. Oczekiwany typ to {3}" }, 
    { "clientcore.exception.InvalidContext", "CWWBU0008E: Kontekst klasy {0} jest niezgodny z typem {1} oczekiwanym przez klas\u0119 {2}." }, 
    { "clientcore.exception.InvalidDateInput", "CWWBU0025E: Nie mo\u017cna przeanalizowa\u0107 warto\u015bci {0} jako daty. U\u017cyj nast\u0119puj\u0105cego formatu: {1}." }, 
    { "clientcore.exception.InvalidDateTimeInput", "CWWBU0026E: Nie mo\u017cna przeanalizowa\u0107 warto\u015bci {0} jako daty i godziny. U\u017cyj nast\u0119puj\u0105cego formatu: {1}. " }, 
    { "clientcore.exception.InvalidExpression", "CWWBU0029E: Warto\u015b\u0107 {0} nie jest zgodna z wyra\u017ceniem regularnym {1} dla typu {2}." }, 
    { "clientcore.exception.InvalidNumberInput", "CWWBU0019E: Nie mo\u017cna przeanalizowa\u0107 warto\u015bci {0} jako liczby. U\u017cyj nast\u0119puj\u0105cego formatu: {1}." }, 
    { "clientcore.exception.InvalidNumberOfObjectsSelected", "CWWBU0007E: Maksymalna liczba element\u00f3w oczekiwanych przez implementacj\u0119 komendy to {0}, a rzeczywista liczba to {1}." }, 
    { "clientcore.exception.InvalidQName", "CWWBU0028E: Warto\u015b\u0107 {0} nie mog\u0142a zosta\u0107 przeanalizowana jako nazwa QName. U\u017cyj nast\u0119puj\u0105cego formatu: <przestrze\u0144_nazw>#<cz\u0119\u015b\u0107_lokalna>. " }, 
    { "clientcore.exception.InvalidTimeInput", "CWWBU0027E: Nie mo\u017cna przeanalizowa\u0107 warto\u015bci {0} jako godziny. U\u017cyj nast\u0119puj\u0105cego formatu: {1}. " }, 
    { "clientcore.exception.InvalidTypeForQuery", "CWWBU0006E: Typ {0} nie jest obs\u0142ugiwany przez klas\u0119 zapytania {1}." }, 
    { "clientcore.exception.LockConflictDuringTerminate", "CWWBU0018E: Wyst\u0105pi\u0142 konflikt dost\u0119pu do bazy danych. Spr\u00f3buj ponownie." }, 
    { "clientcore.exception.MissingParameter", "CWWBU0035E: Wymagany jest parametr {0}." }, 
    { "clientcore.exception.MissingParameters", "CWWBU0036E: Parametry {0} s\u0105 wymagane." }, 
    { "clientcore.exception.NoFaultsExist", "CWWBU0015E: Brak szablon\u00f3w b\u0142\u0119d\u00f3w. " }, 
    { "clientcore.exception.NoObjectsSelected", "CWWBU0005E: Nie wybrano obiektu." }, 
    { "clientcore.exception.NoSVGData", "CWWBU0017E: Interfejs API mened\u017cera przep\u0142yw\u00f3w biznesowych nie zwr\u00f3ci\u0142 \u017cadnych danych w formacie SVG (Scalable Vector Graphics)." }, 
    { "clientcore.exception.NotAuthorized", "CWWBU0011E: Dla \u017c\u0105danej akcji wymagana jest autoryzacja." }, 
    { "clientcore.exception.NumberOutOfBounds", "CWWBU0033W: Warto\u015b\u0107 {0} nie mo\u017ce by\u0107 reprezentowana jako warto\u015b\u0107 typu {1}. Warto\u015b\u0107 zosta\u0142a zaokr\u0105glona do {2}.  " }, 
    { "clientcore.exception.NumberOverflow", "CWWBU0034E: Dozwolone s\u0105 tylko warto\u015bci ca\u0142kowite z zakresu od {0} do {1}." }, 
    { "clientcore.exception.PredefinedQueryTableMissing", "CWWBU0120W: Tabela zapyta\u0144 {0} jest niedost\u0119pna dla predefiniowanego widoku {1}. Zamiast niej zostanie u\u017cyty standardowy interfejs API zapyta\u0144 komponent\u00f3w EJB." }, 
    { "clientcore.exception.PropertyNotFoundInContext", "CWWBU0002E: Obiekt kontekstu klasy {0} przekazany do komendy {1} nie zawiera w\u0142a\u015bciwo\u015bci {2}." }, 
    { "clientcore.exception.PropertyNotSet", "CWWBU0010E: W\u0142a\u015bciwo\u015b\u0107 {0} w obiekcie klasy {1} nie zosta\u0142a ustawiona." }, 
    { "clientcore.exception.Query", "CWWBU0000E: Wyst\u0105pi\u0142 b\u0142\u0105d podczas operacji zapytania. Przyczyna: {0}." }, 
    { "clientcore.exception.QueryPropertiesNotUnique", "CWWBU0031W: Nast\u0119puj\u0105ce nazwy w\u0142a\u015bciwo\u015bci zapytania nie s\u0105 unikalne w instancji procesu: {0} " }, 
    { "clientcore.exception.QueryTableAttributeMissing", "CWWBU0106E: Atrybut {0} tabeli zapyta\u0144 {1} jest niedost\u0119pny." }, 
    { "clientcore.exception.QueryTableAttributesMissing", "CWWBU0107E: Atrybuty {0} tabeli zapyta\u0144 {1} nie s\u0105 dost\u0119pne." }, 
    { "clientcore.exception.QueryTableMissing", "CWWBU0105E: Tabela zapytania {0} jest niedost\u0119pna. " }, 
    { "clientcore.exception.QueryTableParameterMissing", "CWWBU0108E: W definicji widoku brak parametru wymaganego dla tabeli zapyta\u0144 {0}." }, 
    { "clientcore.exception.QueryTableParameterValueInvalid", "CWWBU0140E: Format warto\u015bci parametru dla tabeli zapyta\u0144 {0} jest niepoprawny." }, 
    { "clientcore.exception.Service", "CWWBU0032E: \u017b\u0105danie us\u0142ugi zg\u0142osi\u0142o nast\u0119puj\u0105cy b\u0142\u0105d: {0}" }, 
    { "clientcore.exception.TooManyCustomPropertiesInQuery", "CWWBU0016E: Dla zapytania wybrano wi\u0119cej ni\u017c 10 w\u0142a\u015bciwo\u015bci niestandardowych." }, 
    { "clientcore.exception.TooManyQueryPropertiesInQuery", "CWWBU0024E: Wybrano ponad 10 w\u0142a\u015bciwo\u015bci zapytania dla zapytania." }, 
    { "clientcore.exception.WrongObjectKind", "CWWBU0030E: Rodzaj {0} nie zezwala na t\u0119 akcj\u0119. Akcja jest dozwolona tylko dla nast\u0119puj\u0105cych rodzaj\u00f3w: ({1})." }, 
    { "clientcore.exception.WrongTypeForCommand", "CWWBU0003E: Obiekt, na kt\u00f3rym komenda {0} ma przeprowadzi\u0107 operacj\u0119, jest obiektem typu {1}, a oczekiwany jest typ {2}." }, 
 };
}
