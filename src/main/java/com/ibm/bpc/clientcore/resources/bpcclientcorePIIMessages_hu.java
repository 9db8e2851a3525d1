/*
 * Supplies the Hungarian texts of the bpcclientcore component's messages to Java's ResourceBundle
 * lookup as a fixed table of key and pattern pairs. ResourceBundle.getBundle can select this class
 * by its name suffix when the requested locale's language is hu. The inherited ListResourceBundle
 * methods then resolve getString or getObject calls against the table. Its keys and message IDs
 * match the he_pt bundle, and only the pattern wording differs, so callers pass the same arguments
 * whichever locale is chosen. The table is static and final, and nothing here changes it after
 * class initialization.
 */
package com.ibm.bpc.clientcore.resources;

import java.util.ListResourceBundle;

/**
 * This class contains messages for the bpcclientcore component: hu locale
 */ 
public class bpcclientcorePIIMessages_hu extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this once, when the first key is requested, to fill its internal
	 * lookup. The returned pairs are therefore the complete set of keys this bundle answers
	 * directly. A key that is not in the table is looked up in the parent bundle chain, and
	 * getObject throws MissingResourceException if no bundle in the chain has it.
	 */
	public Object[][] getContents() {
		// Hands out the shared static array directly, so every instance of this bundle reads the
		// same rows.
		return resources;
	}

	/**
	 * Each row pairs a String key at index 0 with a MessageFormat pattern at index 1. A null in
	 * either position makes ListResourceBundle throw NullPointerException while loading, and a
	 * repeated key would leave only the later row in its map. Placeholders are bound by index, not
	 * position, so the Hungarian word order can move them around freely. In
	 * EditQueryTableAttributeMissing the table name {1} comes before the attribute {0}, yet a
	 * caller still passes the attribute first and the table second. With attribute STATE and table
	 * TASKS, that yields: A(z) TASKS lekérdezési tábla STATE attribútuma nem érhető el. As in the
	 * other bundles, a doubled single quote renders as one literal quote, and the NON-NLS markers
	 * tell Eclipse's externalization tooling to ignore the literals on that line.
	 */
	private static final Object[][] resources = 
	{
	  	
        {"clientcore.exception.Communication", "CWWBU0001E: Kommunikációs hiba történt a következő szolgáltatás meghívásánál: ''{0}''."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.ConnectionNotSet", "CWWBU0009E: A(z) ''{0}'' osztályban nincs beállítva a kapcsolat az API-val."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.ContextNotSet", "CWWBU0004E: A(z) ''{0}'' osztály nem tartalmaz kontextust."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"clientcore.exception.DataObjectCreationFailure", "CWWBU0022E:  Az adatobjektum létrehozása a(z) ''{0}'' URI címmel és ''{1}'' típussal meghiúsult."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"clientcore.exception.EditQueryTableAttributeMissing", "CWWBU0101W: A(z) {1} lekérdezési tábla {0} attribútuma nem érhető el. Az attribútum eltávolításra került a nézetmeghatározásból."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"clientcore.exception.EditQueryTableAttributesMissing", "CWWBU0102W: A(z) {1} lekérdezési tábla {0} attribútumai nem érhetők el. Az attribútumok eltávolításra kerültek a nézetmeghatározásból."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"clientcore.exception.EditQueryTableMissing", "CWWBU0100E: A(z) {0} lekérdezéstábla nem érhető el. "}, //$NON-NLS-1$ //$NON-NLS-2$
        {"clientcore.exception.ElementCreationFailure", "CWWBU0023E:  A(z) ''{0}'' elem nem hozható létre."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.GenericCommandBarMessage", "CWWBU0013E: {0}"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.GenericException", "CWWBU0014E: {0}"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"clientcore.exception.InvalidAttributeForQuery", "CWWBU0020W: A(z) ''{0}'' attribútumnév nem érvényes ''{1}'' számára. Az érvényes nevek e következők: ''{2}''."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"clientcore.exception.InvalidAttributeTypeForQuery", "CWWBU0021W: A(z) ''{0}'' típus nem érvényes a(z) ''{2}'' ''{1}'' attribútuma számára. A várt típus a következő: ''{3}''."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"clientcore.exception.InvalidContext", "CWWBU0008E: A(z) ''{0}'' osztály kontextusobjektuma nem felel meg a(z) ''{2}'' osztály által elvárt típusnak (''{1}'')."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.InvalidDateInput", "CWWBU0025E: A(z) ''{0}'' érték nem értelmezhető dátumként. Használja a következő formátumot: ''{1}''."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.InvalidDateTimeInput", "CWWBU0026E: A(z) ''{0}'' érték nem értelmezhető dátumként és időként. Használja a következő formátumot: ''{1}''. "}, //$NON-NLS-1$ //$NON-NLS-2$
        {"clientcore.exception.InvalidExpression", "CWWBU0029E: A(z) {0} érték nem tesz eleget a(z) {1} reguláris kifejezésnek a(z) {2} típus számára."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.InvalidNumberInput", "CWWBU0019E: A(z) ''{0}'' érték nem értelmezhető számként. Használja a következő formátumot: ''{1}''."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.InvalidNumberOfObjectsSelected", "CWWBU0007E: A parancs megvalósítás legfeljebb ''{0}'' elemre számított, de a jelenlegi szám ''{1}''."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"clientcore.exception.InvalidQName", "CWWBU0028E: A(z) ''{0}'' érték nem értelmezhető QName értékként. Használja a következő formátumot: ''<névtartomány>#<helyirész>''. "}, //$NON-NLS-1$ //$NON-NLS-2$
        {"clientcore.exception.InvalidTimeInput", "CWWBU0027E: A(z) ''{0}'' érték nem értelmezhető időként. Használja a következő formátumot: ''{1}''. "}, //$NON-NLS-1$ //$NON-NLS-2$
        {"clientcore.exception.InvalidTypeForQuery", "CWWBU0006E: A(z) ''{1}'' lekérdezésosztály nem támogatja a(z) ''{0}'' típus használatát."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.LockConflictDuringTerminate", "CWWBU0018E: Adatbázishozzáférés-ütközés történt. Próbálkozzon újra."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.MissingParameter", "CWWBU0035E: A(z) ''{0}'' paraméter kötelező."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.MissingParameters", "CWWBU0036E: A(z) ''{0}'' paraméterek kötelezőek."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.NoFaultsExist", "CWWBU0015E: Nincsenek hibasablonok. "}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.NoObjectsSelected", "CWWBU0005E: Nincs kiválasztva objektum."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.NoSVGData", "CWWBU0017E: A Business Flow Manager API nem adott vissza semmilyen Skálázható vektorgrafika (SVG) adatot."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.NotAuthorized", "CWWBU0011E: A kért művelethez hitelesítésre van szükség."}, //$NON-NLS-1$ //$NON-NLS-2$
	 	{"clientcore.exception.NumberOutOfBounds", "CWWBU0033W: ''{0}'' érték nem ábrázolható {1} típus értékeként. Az érték ''{2}'' értékre került kerekítésre.  "}, //$NON-NLS-1$ //$NON-NLS-2$
        {"clientcore.exception.NumberOverflow", "CWWBU0034E: Csak a(z) ''{0}'' és ''{1}'' közötti egész számok engedélyezettek."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.PredefinedQueryTableMissing", "CWWBU0120W: A(z) {0} lekérdezési tábla nem érhető el a(z) {1} előre meghatározott nézet számára. Helyette a szabványos EJB lekérdezési API kerül felhasználásra."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.PropertyNotFoundInContext", "CWWBU0002E: A(z) ''{0}'' osztály ''{1}'' parancsnak átadott kontextusobjektuma nem tartalmazza a(z) ''{2}'' tulajdonságot."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.PropertyNotSet", "CWWBU0010E: A(z) ''{1}'' osztály ''{0}'' tulajdonsága nincs megadva."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.Query", "CWWBU0000E: Hiba történt a lekérdezés művelet közben. Ok: ''{0}''."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.QueryPropertiesNotUnique", "CWWBU0031W: A következő lekérdezési tulajdonságnevek nem egyediek a folyamatpéldányon belül: {0} "}, //$NON-NLS-1$ //$NON-NLS-2$
        {"clientcore.exception.QueryTableAttributeMissing", "CWWBU0106E: A(z) {1} lekérdezési tábla {0} attribútuma nem érhető el."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"clientcore.exception.QueryTableAttributesMissing", "CWWBU0107E: A(z) {1} lekérdezési tábla {0} attribútumai nem érhetők el."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"clientcore.exception.QueryTableMissing", "CWWBU0105E: A(z) {0} lekérdezéstábla nem érhető el. "}, //$NON-NLS-1$ //$NON-NLS-2$
        {"clientcore.exception.QueryTableParameterMissing", "CWWBU0108E: A(z) {0} lekérdezési tábla egyik kötelező paramétere hiányzik a nézetmeghatározásból."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"clientcore.exception.QueryTableParameterValueInvalid", "CWWBU0140E: A(z) {0} lekérdezési tábla paraméterértékének formátuma érvénytelen."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.Service", "CWWBU0032E: A szerviz igénylés a következő hibát jelenti: {0}"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.TooManyCustomPropertiesInQuery", "CWWBU0016E: Több mint tíz egyéni tulajdonság lett kiválasztva a lekérdezéshez."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"clientcore.exception.TooManyQueryPropertiesInQuery", "CWWBU0024E: Több mint tíz lekérdezéstulajdonság lett kiválasztva a lekérdezéshez."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.WrongObjectKind", "CWWBU0030E: A(z) ''{0}'' fajta nem teszi lehetővé ezt a műveletet. A tevékenység csak a következő fajták esetén érhető el: ({1})."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"clientcore.exception.WrongTypeForCommand", "CWWBU0003E: A(z) ''{0}'' parancs működési objektumának típusa ''{1}'', de a várt típus ''{2}''."} //$NON-NLS-1$ //$NON-NLS-2$
	};
}
