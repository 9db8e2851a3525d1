package com.ibm.wbiserver.commondb;

import java.util.ListResourceBundle;

/**
 * Has no state of its own beyond the static table, so one instance can be shared and cached by
 * ResourceBundle. A key looked up here but absent from the table is searched for next in the
 * parent bundle that getBundle links in, usually the base bundle for the same name. So a key left
 * out of this file shows that parent's text rather than failing. A key present in neither makes
 * getString throw MissingResourceException. Each key here has to match, character for character,
 * the key the validator code asks for. A misspelt key is never found and falls through to the
 * parent.
 */
public class CommonDBValidators_hu extends ListResourceBundle
{

    /**
     * Returns the static table itself, not a copy, so every call gives the same array.
     * ListResourceBundle calls this when it first needs a lookup and loads each row into an
     * internal map, the first column as the key and the second as the value. A row with a null key
     * or value makes that load throw. If two rows shared a key, the later row would replace the
     * earlier one in the map.
     */
    @Override
	public Object[][] getContents()
    { return resources; }

    /**
     * Each row is a two-element array of key then message text, and the row order has no effect on
     * lookup. Placeholders are filled by position from the caller's arguments. For example, with
     * Validator.dbName.maxLength and the arguments "dbName" and 30, {0} becomes dbName and {1}
     * becomes 30 in the returned sentence. With Validator.fileNotFound, three arguments fill {0},
     * {1} and {2}. Texts such as dbSchemaNameValidator.deprecation have no message code prefix and
     * no placeholders, so they print exactly as written. When a value is edited, its placeholders
     * have to keep the same numbers, because the caller passes arguments by position, not by name.
     */
    private static final Object[][] resources = 
    {
        {"Validator.isNull",    "CWLDB0551E: A(z) {0} nem lehet \u00fcres vagy null."},
        {"Validator.hasSpace",                  "CWLDB0552E: A(z) {0} param\u00e9ter nem tartalmazhat sz\u00f3k\u00f6zt."},
        {"Validator.notNumeric",    "CWLDB0553E: A(z) \"{0}\" legal\u00e1bb egy nem numerikus karaktert tartalmaz."},
        {"Validator.invalidChars",     "CWLDB0554E: A(z) \"{0}\" legal\u00e1bb egy \u00e9rv\u00e9nytelen karaktert tartalmaz."},
        {"Validator.invalidDir",      "CWLDB0555E: A(z) {0} \"{1}\" nem l\u00e9tezik vagy \u00e9rv\u00e9nytelen."},
        {"Validator.fileNotFound",     "CWLDB0556E: A(z) {0} \"{1}\" nem tartalmaz \u00e9rv\u00e9nyes \"{2}\" adatb\u00e1zis-illeszt\u0151programf\u00e1jlokat."},
        {"Validator.dbType",          "CWLDB0558E: A(z) \"{0}\" adatb\u00e1zis t\u00edpus nem t\u00e1mogatott."},
        {"Validator.dbType.ND",           "CWLDB0559E: A(z) \"{0}\" adatb\u00e1zis t\u00edpus nem t\u00e1mogatott a h\u00e1l\u00f3zati telep\u00edt\u00e9shez."},
        {"Validator.dbDriverType",      "CWLDB0560E: A(z) \"{0}\" adatb\u00e1zisilleszt\u0151program-t\u00edpus nem t\u00e1mogatott."},
        {"Validator.dbName",          "CWLDB0561E: A(z) \"{0}\" adatb\u00e1zisn\u00e9v \u00e9rv\u00e9nytelen."},
        {"Validator.dbHostName",          "CWLDB0562E: A(z) \"{0}\" adatb\u00e1zishosztn\u00e9v \u00e9rv\u00e9nytelen."},
        {"Validator.dbInstance",                "CWLDB0563E: Az adatb\u00e1zisp\u00e9ld\u00e1ny neve \u00e9rv\u00e9nytelen."},
        {"DbConnectionValidator.classNotFound",                "CWLDB0564E: A JDBC illeszt\u0151program nem tal\u00e1lhat\u00f3."},
        {"DbConnectionValidator.dbExists",               "CWLDB0565E: Az adatb\u00e1zis m\u00e1r l\u00e9tezik."},
        {"DbConnectionValidator.dbNotAvailable",          "CWLDB0566E: Az adatb\u00e1zishoz nem lehet csatlakozni."},
        {"DbConnectionValidator.invalidUserPwd",                "CWLDB0567E: A felhaszn\u00e1l\u00f3 vagy jelsz\u00f3 \u00e9rv\u00e9nytelen."},
        {"DbConnectionValidator.invalidParams",                    "CWLDB0568E: Az adatb\u00e1zis param\u00e9terei nem \u00e9rv\u00e9nyesek az adatb\u00e1zis-kapcsolat ellen\u0151rz\u00e9s\u00e9hez."},
        {"dbConnectionLocation.help",             "CWLDB0545I: Az adatb\u00e1zis hely\u00e9nek neve"},
        {"dbCreateNew.help",         "CWLDB0532I: L\u00e9tre kell-e hozni \u00faj adatb\u00e1zist"},
        {"dbDelayConfig.help",                "CWLDB0533I: L\u00e9tre kell-e hozni a t\u00e1bl\u00e1t \u00e9s k\u00e9sleltetni kell-e a besz\u00far\u00e1st?"},
        {"dbDriverType.help",          "CWLDB0535I: Az adatb\u00e1zis-illeszt\u0151program t\u00edpusa"},
        {"dbHostName.help",                     "CWLDB0539I: Az adatb\u00e1zis-kiszolg\u00e1l\u00f3 hosztneve"},
        {"dbInstance.help",                    "CWLDB0542I: Az adatb\u00e1zisp\u00e9ld\u00e1ny neve"},
        {"dbJDBCClasspath.help",                "CWLDB0543I: A JDBC illeszt\u0151programf\u00e1jlok helye"},
        {"dbLocation.help",                    "CWLDB0541I: Az adatb\u00e1zis telep\u00edt\u00e9si helye"},
        {"dbName.help",                      "CWLDB0536I: Az adatb\u00e1zis neve"},
        {"dbPassword.help",                  "CWLDB0538I: Az adatb\u00e1zis jelszava"},
        {"dbSchemaName.help",               "CWLDB0544I: Az adatb\u00e1ziss\u00e9ma neve"},
        {"dbSchemaNameValidator.deprecation", "ELAVUL\u00c1S: A \"dbSchemaName\" param\u00e9ter elavult, haszn\u00e1lja \"cdbSchemaName\"."},
        {"dbServerPort.help",                 "CWLDB0540I: Az adatb\u00e1zis-kiszolg\u00e1l\u00f3 portja"},
        {"dbStorageGroup.help",           "CWLDB0546I: Az adatb\u00e1zis-t\u00e1rol\u00f3csoportj\u00e1nak neve"},
        {"dbType.help",                    "CWLDB0534I: Az adatb\u00e1zisterm\u00e9k t\u00edpusa"},
        {"dbUserId.help",                   "CWLDB0537I: Az adatb\u00e1zis felhaszn\u00e1l\u00f3neve"},
        {"dbAlreadyConfigured.help", "CWLDB0547I: Websphere Process Server adatb\u00e1zis-konfigur\u00e1ci\u00f3s kapcsol\u00f3 a WESB-r\u0151l WPS-re t\u00f6rt\u00e9n\u0151 kieg\u00e9sz\u00edt\u00e9shez"},
        {"Validator.dbAlreadyConfigured",                 "CWLDB0569E: A Websphere Process Server adatb\u00e1zis-konfigur\u00e1ci\u00f3ja nem ker\u00fclt v\u00e9grehajt\u00e1sra. A dbAlreadyConfigured param\u00e9ter be\u00e1ll\u00edt\u00e1sa \u00e9rv\u00e9nytelen, vagy m\u00e1r ezt megel\u0151z\u0151en be\u00e1ll\u00edt\u00e1sra ker\u00fclt."},
        {"fileStoreForME.help",                    "CWLDB0550I: Jelz\u0151 annak jelz\u00e9s\u00e9re, hogy az \u00dczenetkezel\u00e9si alrendszereknek f\u00e1jlokat kell haszn\u00e1lni f\u00e1jlt\u00e1rol\u00e1sra."},
        {"dbCommonForME.help",                  "CWLDB0549I: Jelz\u0151 annak jelz\u00e9s\u00e9re, hogy az \u00dczenetkezel\u00e9si alrendszereknek \u00e1ltal\u00e1nos adatb\u00e1zist kell haszn\u00e1lni adatt\u00e1rol\u00e1sra."},
        {"Validator.dbCommonForME.dbType",       "CWLDB0575E: Az \u00fczenetkezel\u00e9si alrendszer konfigur\u00e1ci\u00f3 nem t\u00e1mogatja a(z) \"{0}\" adatforr\u00e1st."},
        {"Validator.fileStoreForME",              "CWLDB0574E: Az \u00fczenetkezel\u00e9si alrendszer konfigur\u00e1ci\u00f3 nem t\u00e1mogatja \"{0}\" \u00e9rt\u00e9k\u0171 fileStoreForME \u00e9s \"{1}\" \u00e9rt\u00e9k\u0171 dbCommonForME param\u00e9ter egyidej\u0171 be\u00e1ll\u00edt\u00e1s\u00e1t."},
        {"dbCommonPassword.help",                  "CWLDB0579I: Oracle adatb\u00e1zis jelsz\u00f3 az \u00e1ltal\u00e1nos adatb\u00e1zis objektumokhoz"},
        {"dbCommonUserId.help",                "CWLDB0578I: Az Oracle adatb\u00e1ziss\u00e9ma vagy a K\u00f6z\u00f6s adatb\u00e1zis objektumok felhaszn\u00e1l\u00f3i neve"},
        {"dbSysPassword.help",                "CWLDB0577I: Az Oracle adatb\u00e1zis sysdba jelsz\u00f3"},
        {"dbSysUserId.help",                  "CWLDB0576I: Az Oracle adatb\u00e1zis sysdba felhaszn\u00e1l\u00f3"},
        {"Validator.dbCreateNew",             "CWLDB0557E: A(z) \"{0}\" adatb\u00e1zist\u00edpus nem t\u00e1mogatja \u00faj adatb\u00e1zis l\u00e9trehoz\u00e1s\u00e1t."},
        {"Validator.dbDriverType.dbType",                "CWLDB0573E: A(z) \"{0}\" adatb\u00e1zis t\u00edpus \"{1}\" illeszt\u0151program t\u00edpusa nem t\u00e1mogatja \u00faj adatb\u00e1zis l\u00e9trehoz\u00e1s\u00e1t a profil l\u00e9trehoz\u00e1sakor."},
        {"Validator.dbCreateNew.derby",             "CWLDB0570E: A(z) \"{0}\" adatb\u00e1zist\u00edpus profil l\u00e9trehoz\u00e1sa eset\u00e9n a \"megl\u00e9v\u0151 adatb\u00e1zis felhaszn\u00e1l\u00e1s\u00e1val\" be\u00e1ll\u00edt\u00e1st nem t\u00e1mogatja."},
        {"Validator.dbType.managed",            "CWLDB0571E: A(z) \"{0}\" adatb\u00e1zist\u00edpus \u00f6sszef\u00e9rhetetlen a telep\u00edt\u00e9skezel\u0151 profil \"{1}\" adatb\u00e1zist\u00edpus\u00e1val."},
        {"Validator.dbName.maxLength",                  "CWLDB0572E: A(z) {0} nem t\u00e1mogatott t\u00f6bb mint {1} karakterrel."},
        {"Validator.dbHostName.noRemoteDBExecution", "CWLDB0590E: A profill\u00e9trehoz\u00e1s k\u00f6zben az \u00faj adatb\u00e1zis l\u00e9trehoz\u00e1sa a t\u00e1voli gazd\u00e1n nem t\u00e1mogatott, ha az adatb\u00e1zis-parancsf\u00e1jlok k\u00e9sleltetett v\u00e9grehajt\u00e1sa nincs kiv\u00e1lasztva."},
        {"Validator.dbHostName.noRemoteDBExecutionND", "CWLDB0591E: A profill\u00e9trehoz\u00e1s k\u00f6zben az \u00faj adatb\u00e1zis l\u00e9trehoz\u00e1sa a t\u00e1voli gazd\u00e1n nem t\u00e1mogatott."},
        {"Validator.dbDelayConfig.noExecuteForNonISeries",    "CWLDB0589E: Ha adatb\u00e1zis-parancsf\u00e1jlokat iSeries adatb\u00e1zishoz k\u00edv\u00e1n futtatni, akkor a profilnak l\u00e9teznie kell egy iSeries rendszeren."},
        {"Validator.notEmpty",                    "CWLDB0588E: {0} nem \u00e1ll\u00edthat\u00f3 be, ha a dbPassword be van \u00e1ll\u00edtva oracle adatb\u00e1zishoz."},
     {"dbAppMeUserId.help",    "CWLDB0582I: Az Oracle adatb\u00e1ziss\u00e9ma vagy a SCA APP ME adatb\u00e1zis objektumok felhaszn\u00e1l\u00f3i neve"},
{"dbAppMePassword.help", "CWLDB0583I: Az Oracle adatb\u00e1zis jelsz\u00f3 az SCA SYS ME adatb\u00e1zis objektumokhoz"},
    {"dbCeiMeUserId.help", "CWLDB0584I: Az Oracle adatb\u00e1ziss\u00e9ma vagy a CEI ME adatb\u00e1zis objektumok felhaszn\u00e1l\u00f3i neve"},
{"dbCeiMePassword.help",        "CWLDB0585I: Az Oracle adatb\u00e1zis jelsz\u00f3 az CEI ME adatb\u00e1zis objektumokhoz"},
    {"dbCeiUserId.help", "CWLDB0586I: Az Oracle adatb\u00e1ziss\u00e9ma vagy a CEI adatb\u00e1zis objektumok felhaszn\u00e1l\u00f3i neve"},
{"dbCeiPassword.help",        "CWLDB0587I: Az Oracle adatb\u00e1zis jelsz\u00f3 az CEI adatb\u00e1zis objektumokhoz"},
{"dbSysMeUserId.help",        "CWLDB0580I: Az Oracle adatb\u00e1ziss\u00e9ma vagy a SCA SYS ME adatb\u00e1zis objektumok felhaszn\u00e1l\u00f3i neve"},
{"dbSysMePassword.help",        "CWLDB0581I: Az Oracle adatb\u00e1zis jelsz\u00f3 az SCA SYS ME adatb\u00e1zis objektumokhoz"},
{"Validator.MSSQLSERVER_Embedded.deprecation", "CWLDB0592I: A WebSphere Application Server Connect JDBC illeszt\u0151program elavult."},
 {"cdbSchemaName.help",     "CWLDB0593I: A K\u00f6z\u00f6s adatb\u00e1ziss\u00e9ma neve"},
{"Validator.dbSchemaName",     "CWLDB0594E: A(z) {0} param\u00e9ter elavult; \u00e1ll\u00edtsa be a dbSchemaName vagy a cdbSchemaName param\u00e9tert, de mindkett\u0151t ne."},
    };
}
