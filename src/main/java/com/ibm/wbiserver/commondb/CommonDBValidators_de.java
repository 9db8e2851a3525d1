/*
 * Supplies the German text for the CommonDB profile validators as a ListResourceBundle.
 * getContents hands back the static resources table of key and message pairs, and the JDK's
 * ResourceBundle lookup turns that table into a keyed map the first time a key is asked for. A
 * caller that asks for the CommonDBValidators base name with a German locale gets these strings by
 * key, and a key not found here is looked up in the parent bundle of the locale chain. The keys
 * are the same set as in the English bundle. Every message but one starts with a CWLDB code that
 * matches its English counterpart.
 */
package com.ibm.wbiserver.commondb;

import java.util.ListResourceBundle;

/**
 * Message beans for WBI profile CommonDB CMN and WPS validators
 */
public class CommonDBValidators_de extends ListResourceBundle {

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		// ListResourceBundle calls this only once, when the first key is looked up, and copies the
		// pairs into its own lookup map. Changes made to the table after that first lookup are not
		// seen by this bundle instance.
		return resources;
	}

	/**
	 * Each row is a pair of a String key and a non-null message, and a null key or value makes
	 * ListResourceBundle throw NullPointerException on first lookup. Row order does not affect
	 * lookup. If a key appears twice, the later row wins. The {n} slots are numbered arguments the
	 * caller supplies, and the number, not the position in the sentence, picks the argument: in
	 * Validator.dbDriverType.dbType, arguments ("DB2", "X") put X as the driver type and DB2 as
	 * the database type. Validator.fileNotFound takes three arguments. If the text goes through
	 * java.text.MessageFormat, the doubled '' in the dbSchemaName and notEmpty texts prints as one
	 * apostrophe, while a lone ' would start quoted text and leave the following {0} unfilled.
	 * dbSchemaNameValidator.deprecation is the only entry without a CWLDB code.
	 */
	private static final Object[][] resources = {

	{ "DbConnectionValidator.classNotFound",
			"CWLDB0564E: Der JDBC-Treiber wurde nicht gefunden." },

	{ "DbConnectionValidator.dbExists",
			"CWLDB0565E: Die Datenbank ist bereits vorhanden." },

	{
			"DbConnectionValidator.dbNotAvailable",
			"CWLDB0566E: Die Verbindung zur Datenbank kann nicht hergestellt werden." },

	{
			"DbConnectionValidator.invalidParams",
			"CWLDB0568E: Die Datenbankparameter sind zum Prüfen der Datenbankverbindung nicht gültig." },

	{
			"DbConnectionValidator.invalidUserPwd",
			"CWLDB0567E: Der Benutzer oder das Kennwort sind ungültig." },

	{
			"Validator.MSSQLSERVER_Embedded.deprecation",
			"CWLDB0592I: Der WebSphere Application Server Connect JDBC-Treiber ist veraltet." },

	{
			"Validator.dbAlreadyConfigured",
			"CWLDB0569E: Die Datenbankkonfiguration wurde für WebSphere Process Server nicht ausgeführt. Der Parameter \"dbAlreadyConfigured\" ist falsch definiert, oder die Datenbank wurde bereits konfiguriert." },

	{
			"Validator.dbCommonForME.dbType",
			"CWLDB0575E: Die Konfiguration der Messaging-Steuerkomponente unterstützt \"{0}\" als Datenspeicher nicht." },

	{
			"Validator.dbCreateNew",
			"CWLDB0557E: Der Datenbanktyp \"{0}\" unterstützt das Erstellen einer neuen Datenbank nicht." },

	{
			"Validator.dbCreateNew.derby",
			"CWLDB0570E: Der Datenbanktyp \"{0}\" unterstützt beim Erstellen eines Profils die Option zum Verwenden einer vorhandenen Datenbank nicht." },

	{
			"Validator.dbDelayConfig.noExecuteForNonISeries",
			"CWLDB0589E: Wenn Datenbankscripts für eine iSeries-Datenbank ausgeführt werden sollen, muss sich das Profil auf einem iSeries-System befinden." },

	{ "Validator.dbDriverType",
			"CWLDB0560E: Der Datenbanktreibertyp \"{0}\" wird nicht unterstützt." },

	{
			"Validator.dbDriverType.dbType",
			"CWLDB0573E: Der Treibertyp \"{1}\" für den Datenbanktyp \"{0}\" unterstützt das Erstellen einer neuen Datenbank nicht im Rahmen der Profilerstellung." },

	{ "Validator.dbHostName",
			"CWLDB0562E: Der Datenbankhostname \"{0}\" ist nicht gültig." },

	{
			"Validator.dbHostName.noRemoteDBExecution",
			"CWLDB0590E: Die Erstellung einer neuen Datenbank auf einem fernen Host wird während der Profilerstellung nicht unterstützt, wenn die verzögerte Ausführung der Datenbankscripts nicht ausgewählt ist." },

	{
			"Validator.dbHostName.noRemoteDBExecutionND",
			"CWLDB0591E: Die Erstellung einer neuen Datenbank auf einem fernen Host wird während der Profilerstellung nicht unterstützt." },

	{ "Validator.dbInstance",
			"CWLDB0563E: Der Name der Datenbankinstanz ist ungültig." },

	{ "Validator.dbName",
			"CWLDB0561E: Der Datenbankname \"{0}\" ist nicht gültig." },

	{ "Validator.dbName.maxLength",
			"CWLDB0572E: {0} mit mehr als {1} Zeichen wird nicht unterstützt." },

	{
			"Validator.dbSchemaName",
			"CWLDB0594E: Der Parameter {0} ist veraltet. Setzen Sie entweder ''dbSchemaName'' oder ''cdbSchemaName'', jedoch nicht beide Parameter." },

	{ "Validator.dbType",
			"CWLDB0558E: Der Datenbanktyp \"{0}\" wird nicht unterstützt." },

	{
			"Validator.dbType.ND",
			"CWLDB0559E: Der Datenbanktyp \"{0}\" wird für Network Deployment nicht unterstützt." },

	{
			"Validator.dbType.managed",
			"CWLDB0571E: Der Datenbanktyp \"{0}\" ist nicht mit dem Datenbanktyp \"{1}\" des Deployment Manager-Profils konsistent." },

	{
			"Validator.fileNotFound",
			"CWLDB0556E: {0} \"{1}\" enthält keine gültigen Datenbanktreiber \"{2}\"." },

	{
			"Validator.fileStoreForME",
			"CWLDB0574E: Die Konfiguration für Messaging-Steuerkomponenten unterstützt nicht die gleichzeitige Angabe der Parameterwerte \"{0}\" für fileStoreForME und \"{1}\" für dbCommonForME." },

	{ "Validator.hasSpace", "CWLDB0552E: {0} darf kein Leerzeichen enthalten." },

	{
			"Validator.invalidChars",
			"CWLDB0554E: \"{0}\" enthält mindestens ein ungültiges Zeichen." },

	{ "Validator.invalidDir",
			"CWLDB0555E: {0}  \"{1}\" ist nicht vorhanden oder ungültig." },

	{ "Validator.isNull",
			"CWLDB0551E: {0} darf nicht leer oder Null sein." },

	{
			"Validator.notEmpty",
			"CWLDB0588E: {0} kann nicht gesetzt werden, wenn ''dbPassword'' für Oracle gesetzt ist." },

	{
			"Validator.notNumeric",
			"CWLDB0553E: \"{0}\" enthält mindestens ein nicht numerisches Zeichen." },

	{ "cdbSchemaName.help",
			"CWLDB0593I: Name des Schemas für die Common-Datenbank" },

	{
			"dbAlreadyConfigured.help",
			"CWLDB0547I: Konfigurationsmarkierung der WebSphere Process Server-Datenbank für die Erweiterung von WESB auf WPS" },

	{ "dbAppMePassword.help",
			"CWLDB0583I: Oracle-Datenbankkennwort für SCA SYS ME-Datenbankobjekte" },

	{
			"dbAppMeUserId.help",
			"CWLDB0582I: Oracle-Datenbankschema oder -benutzername für SCA APP ME-Datenbankobjekte" },

	{ "dbCeiMePassword.help",
			"CWLDB0585I: Oracle-Datenbankkennwort für CEI ME-Datenbankobjekte" },

	{ "dbCeiMeUserId.help",
			"CWLDB0584I: Oracle-Datenbankschema oder -benutzername für CEI ME-Datenbankobjekte" },

	{ "dbCeiPassword.help",
			"CWLDB0587I: Oracle-Datenbankkennwort für CEI-Datenbankobjekte" },

	{ "dbCeiUserId.help",
			"CWLDB0586I: Oracle-Datenbankschema oder -benutzername für CEI-Datenbankobjekte" },

	{ "dbCommonForME.help",
			"CWLDB0549I: Flag, das angibt, ob die Messaging-Steuerkomponenten Common-Datenbank als Datenspeicher verwenden sollen." },

	{ "dbCommonPassword.help",
			"CWLDB0579I: Oracle-Datenbankkennwort für Common-Datenbankobjekte" },

	{ "dbCommonUserId.help",
			"CWLDB0578I: Oracle-Datenbankschema oder -benutzername für Common-Datenbankobjekte" },

	{ "dbConnectionLocation.help",
			"CWLDB0545I: Datenbankpositionsname" },

	{ "dbCreateNew.help",
			"CWLDB0532I: Neue Datenbank erstellen" },

	{ "dbDelayConfig.help",
			"CWLDB0533I: Verzögerung der Tabellenerstellung und Dateneinfügung" },

	{ "dbDriverType.help", "CWLDB0535I: Typ des Datenbanktreibers" },

	{ "dbHostName.help",
			"CWLDB0539I: Hostname des Datenbankservers" },

	{ "dbInstance.help",
			"CWLDB0542I: Name der Datenbankinstanz" },

	{ "dbJDBCClasspath.help",
			"CWLDB0543I: Position der JDBC-Treiberdateien" },

	{ "dbLocation.help",
			"CWLDB0541I: Installationsposition der Datenbank" },

	{ "dbName.help", "CWLDB0536I: Datenbankname" },

	{ "dbPassword.help", "CWLDB0538I: Datenbankkennwort" },

	{ "dbSchemaName.help",
			"CWLDB0544I: Datenbankschemaname" },

	{
			"dbSchemaNameValidator.deprecation",
			"VERALTET: Der Parameter \"dbSchemaName\" ist veraltet. Verwenden Sie \"cdbSchemaName\"." },

	{ "dbServerPort.help",
			"CWLDB0540I: Port des Datenbankservers" },

	{ "dbStorageGroup.help",
			"CWLDB0546I: Datenbankspeichergruppenname" },

	{ "dbSysMePassword.help",
			"CWLDB0581I: Oracle-Datenbankkennwort für SCA SYS ME-Datenbankobjekte" },

	{
			"dbSysMeUserId.help",
			"CWLDB0580I: Oracle-Datenbankschema oder -benutzername für SCA SYS ME-Datenbankobjekte" },

	{ "dbSysPassword.help",
			"CWLDB0577I: Oracle-Datenbankkennwort für 'sysdba'" },

	{ "dbSysUserId.help",
			"CWLDB0576I: Oracle-Datenbankbenutzer 'sysdba'" },

	{ "dbType.help", "CWLDB0534I: Typ des Datenbankprodukts" },

	{ "dbUserId.help",
			"CWLDB0537I: Datenbankbenutzername" },

	{
			"fileStoreForME.help",
			"CWLDB0550I: Flag, das angibt, ob die Messaging-Steuerkomponenten Dateien als Dateispeicher verwenden sollen." } };
}
