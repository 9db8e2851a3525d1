/*
 * Czech translations of the database validation messages and parameter help, chosen by
 * ResourceBundle.getBundle when the requested locale's language is Czech. Any key absent here
 * resolves through the parent chain to the base CommonDBValidators class. Entries keep the base
 * keys, message codes and placeholder numbers, so callers pass the same arguments whatever the
 * locale. Parameter names such as dbSchemaName, cdbSchemaName and dbPassword stay in their literal
 * form inside the Czech text.
 */
package com.ibm.wbiserver.commondb;

import java.util.ListResourceBundle;

/**
 * The _cs suffix is what getBundle matches against the locale's language, so renaming the class
 * would stop Czech lookups from finding it and send them to the base text. The class must stay
 * public with its implicit no-argument constructor, because ResourceBundle creates it
 * reflectively.
 */
public class CommonDBValidators_cs extends ListResourceBundle {
	/**
	 * Called by ListResourceBundle when its map is first built for this bundle instance. Entries
	 * here take priority over the parent bundle for the same key.
	 */
	public Object[][] getContents() {
		// Shares one static array across all calls; callers must treat the rows as read-only.
		return resources;
	}

	/**
	 * Keys must match the base bundle exactly, including case, because a misspelled key here would
	 * simply never be found, and the English text would be used instead. Placeholder indexes must
	 * keep the base meaning even where Czech word order differs. For example,
	 * Validator.dbType.managed still reads argument 0 as this profile's database type and argument
	 * 1 as the deployment manager's type. Validator.isNull adds the word Parametr before {0}, so
	 * the argument is expected to be the bare parameter name, as in the English text.
	 */
	private static final Object[][] resources = {
		{"DbConnectionValidator.classNotFound",
				"CWLDB0564E: Ovladač JDBC nebyl nalezen."},
		{"DbConnectionValidator.dbExists",
				"CWLDB0565E: Databáze již existuje."},
		{"DbConnectionValidator.dbNotAvailable",
				"CWLDB0566E: Nelze se připojit k databázi."},
		{"DbConnectionValidator.invalidParams",
				"CWLDB0568E: Parametry databáze nejsou platné pro ověření připojení k databázi."},
		{"DbConnectionValidator.invalidUserPwd",
				"CWLDB0567E: Uživatel nebo heslo nejsou platné."},
		{"Validator.MSSQLSERVER_Embedded.deprecation",
				"CWLDB0592I: Ovladač JDBC WebSphere Application Server Connect je zamítnutý."},
		{"Validator.dbAlreadyConfigured",
				"CWLDB0569E: Konfigurace databáze pro server WebSphere Process Server nebyla provedena. Důvod: parametr dbAlreadyConfigured byl chybně nastaven nebo byl již nakonfigurován."},
		{"Validator.dbCommonForME.dbType",
				"CWLDB0575E: Konfigurace strojů systému zpráv nepodporuje \"{0}\" jako své datové úložiště."},
		{"Validator.dbCreateNew",
				"CWLDB0557E: Typ databáze \"{0}\" nepodporuje vytvoření nové databáze."},
		{"Validator.dbCreateNew.derby",
				"CWLDB0570E: Typ databáze \"{0}\" nepodporuje možnost \"použít existující databázi\" při vytváření profilu."},
		{"Validator.dbDelayConfig.noExecuteForNonISeries",
				"CWLDB0589E: Aby bylo možné provést databázové skripty pro databázi iSeries, musí profil existovat v systému iSeries."},
		{"Validator.dbDriverType",
				"CWLDB0560E: Typ ovladače pro databázi \"{0}\" není podporován."},
		{"Validator.dbDriverType.dbType",
				"CWLDB0573E: Typ ovladače \"{1}\" pro typ databáze \"{0}\" nepodporuje vytvoření nové databáze během vytváření profilu."},
		{"Validator.dbHostName",
				"CWLDB0562E: Název hostitele databáze \"{0}\" je neplatný."},
		{"Validator.dbHostName.noRemoteDBExecution",
				"CWLDB0590E: Vytvoření nové databáze na vzdáleném hostiteli není podporováno během vytváření profilu, pokud není zvolena prodleva provádění skriptů databáze."},
		{"Validator.dbHostName.noRemoteDBExecutionND",
				"CWLDB0591E: Vytvoření nové databáze na vzdáleném hostiteli není podporováno při vytváření profilu."},
		{"Validator.dbInstance",
				"CWLDB0563E: Název instance databáze je neplatný."},
		{"Validator.dbName",
				"CWLDB0561E: Název databáze \"{0}\" není platný."},
		{"Validator.dbName.maxLength",
				"CWLDB0572E: {0} s více než {1} znaky není podporován."},
		{"Validator.dbSchemaName",
				"CWLDB0594E: Parametr {0} je zamítnutý, nastavte buď dbSchemaName, nebo cdbSchemaName, nikoli však obojí."},
		{"Validator.dbType",
				"CWLDB0558E: Typ databáze \"{0}\" není podporován."},
		{"Validator.dbType.ND",
				"CWLDB0559E: Typ databáze \"{0}\" není podporován pro síťovou implementaci."},
		{"Validator.dbType.managed",
				"CWLDB0571E: Typ databáze \"{0}\" je nekonzistentní u typem databáze \"{1}\" profilu správce implementace."},
		{"Validator.fileNotFound",
				"CWLDB0556E: {0} \"{1}\" neobsahuje platné soubory ovladače databáze \"{2}\"."},
		{"Validator.fileStoreForME",
				"CWLDB0574E: Konfigurace strojů systému zpráv pro parametr fileStoreForME nepodporuje hodnotu \"{0}\" a pro parametr dbCommonForME nepodporuje hodnotu \"{1}\"."},
		{"Validator.hasSpace",
				"CWLDB0552E: {0} nesmí obsahovat mezeru."},
		{"Validator.invalidChars",
				"CWLDB0554E: \"{0}\" obsahuje jeden nebo více znaků, které nejsou platné."},
		{"Validator.invalidDir",
				"CWLDB0555E: {0} \"{1}\" neexistuje nebo není platný."},
		{"Validator.isNull",
				"CWLDB0551E: Parametr {0} nesmí být prázdný, ani nesmí mít hodnotu null."},
		{"Validator.notEmpty",
				"CWLDB0588E: {0} nelze nastavit, je-li pro Oracle nastaveno heslo dbPassword."},
		{"Validator.notNumeric",
				"CWLDB0553E: \"{0}\" obsahuje jeden nebo více znaků, které nejsou číselné."},
		{"cdbSchemaName.help",
				"CWLDB0593I: Název schématu obecné databáze"},
		{"dbAlreadyConfigured.help",
				"CWLDB0547I: Příznak konfigurace databáze serveru Websphere Process Server pro WESB k rozšíření WPS"},
		{"dbAppMePassword.help",
				"CWLDB0583I: Heslo k databázi Oracle pro objekty databáze SCA SYS ME"},
		{"dbAppMeUserId.help",
				"CWLDB0582I: Schéma databáze Oracle nebo jméno uživatele pro objekty databáze SCA APP ME"},
		{"dbCeiMePassword.help",
				"CWLDB0585I: Heslo k databázi Oracle pro objekty databáze CEI ME"},
		{"dbCeiMeUserId.help",
				"CWLDB0584I: Schéma databáze Oracle nebo jméno uživatele pro objekty databáze CEI ME"},
		{"dbCeiPassword.help",
				"CWLDB0587I: Heslo k databázi Oracle pro objekty databáze CEI"},
		{"dbCeiUserId.help",
				"CWLDB0586I: Schéma databáze Oracle nebo jméno uživatele pro objekty databáze CEI"},
		{"dbCommonForME.help",
				"CWLDB0549I: Příznak, který označuje, zda by stroje systému zpráv měly používat společnou databázi pro datové úložiště."},
		{"dbCommonPassword.help",
				"CWLDB0579I: Heslo k databázi Oracle pro objekty obecné databáze"},
		{"dbCommonUserId.help",
				"CWLDB0578I: Schéma databáze Oracle nebo jméno uživatele pro objekty obecné databáze"},
		{"dbConnectionLocation.help",
				"CWLDB0545I: Název umístění databáze"},
		{"dbCreateNew.help",
				"CWLDB0532I: Zda se má vytvořit nová databáze."},
		{"dbDelayConfig.help",
				"CWLDB0533I: Zpozdit vytvoření tabulky a vložení?"},
		{"dbDriverType.help",
				"CWLDB0535I: Typ ovladače pro databázi"},
		{"dbHostName.help",
				"CWLDB0539I: Název hostitele databázového serveru"},
		{"dbInstance.help",
				"CWLDB0542I: Název instance databáze"},
		{"dbJDBCClasspath.help",
				"CWLDB0543I: Umístění souborů ovladače JDBC"},
		{"dbLocation.help",
				"CWLDB0541I: Umístění instalace databáze"},
		{"dbName.help",
				"CWLDB0536I: Název databáze"},
		{"dbPassword.help",
				"CWLDB0538I: Heslo k databázi"},
		{"dbSchemaName.help",
				"CWLDB0544I: Název schématu databáze"},
		{"dbSchemaNameValidator.deprecation",
				"ZAMÍTNUTÍ: Parametr \"dbSchemaName\" je zamítnutý, použijte \"cdbSchemaName\"."},
		{"dbServerPort.help",
				"CWLDB0540I: Port databázového serveru"},
		{"dbStorageGroup.help",
				"CWLDB0546I: Název skupiny úložišť databáze"},
		{"dbSysMePassword.help",
				"CWLDB0581I: Heslo k databázi Oracle pro objekty databáze SCA SYS ME"},
		{"dbSysMeUserId.help",
				"CWLDB0580I: Schéma databáze Oracle nebo jméno uživatele pro objekty databáze SCA SYS ME"},
		{"dbSysPassword.help",
				"CWLDB0577I: Heslo sysdba k databázi Oracle"},
		{"dbSysUserId.help",
				"CWLDB0576I: Uživatel sysdba databáze Oracle"},
		{"dbType.help",
				"CWLDB0534I: Typ databázového produktu"},
		{"dbUserId.help",
				"CWLDB0537I: Jméno uživatele databáze"},
		{"fileStoreForME.help",
				"CWLDB0550I: Příznak, který označuje, zda by stroje systému zpráv měly používat soubory pro úložiště souborů."}
	};
}
