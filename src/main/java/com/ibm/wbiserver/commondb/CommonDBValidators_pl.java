/*
 * Supplies the texts for the common database validators under the pl locale suffix, so
 * java.util.ResourceBundle.getBundle picks this class when the base name ends in
 * CommonDBValidators and the requested locale is Polish. A lookup by key through getString or
 * getObject reaches getContents, and the ListResourceBundle base class copies those pairs into its
 * own map. A key not listed here goes on to the parent bundle, if one is set. Keys starting with
 * Validator or DbConnectionValidator hold error texts, and keys ending in .help hold short
 * parameter descriptions. Numbered placeholders such as {0} stay as they are until the caller
 * formats the text with arguments.
 */
package com.ibm.wbiserver.commondb;

import java.util.ListResourceBundle;

/**
 * Each row of the table is a two-element pair, key first and message second, which is the shape
 * ListResourceBundle expects. A null key or value makes the first lookup throw
 * NullPointerException, and if a key were listed twice the later value would win. Placeholder
 * numbers go by argument position. For Validator.dbName.maxLength, the arguments "MYDB" and 8 put
 * MYDB in {0} and the limit 8 in {1}. Validator.fileNotFound needs three arguments, while
 * Validator.dbInstance takes none.
 */
public class CommonDBValidators_pl extends ListResourceBundle {

	/*
	 *  (non-Javadoc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() {
		return resources;
	}
	/** Language resources */
	private static final Object[][] resources = { 
		{"Validator.isNull",								"CWLDB0551E: Parametr {0} nie może być pusty ani mieć wartości NULL."},
		{"Validator.notEmpty",							"CWLDB0588E: Nie można ustawić parametru {0}, gdy dla bazy danych Oracle jest ustawione hasło dbPassword."},
		{"Validator.hasSpace",							"CWLDB0552E: Argument {0} nie może zawierać spacji."},
		{"Validator.notNumeric",						"CWLDB0553E: Parametr {0} zawiera co najmniej jeden znak nieliczbowy."},
		{"Validator.invalidChars",							"CWLDB0554E: Parametr {0} zawiera co najmniej jeden niepoprawny znak."},
		{"Validator.invalidDir",							"CWLDB0555E: Katalog {0} {1} nie istnieje lub jest niepoprawny."},
		{"Validator.fileNotFound",						"CWLDB0556E: Katalog {0} {1} nie zawiera poprawnych plików sterowników bazy danych {2}."},
		{"Validator.dbCreateNew",							"CWLDB0557E: Baza danych typu {0} nie obsługuje tworzenia nowej bazy danych."},
		{"Validator.dbCreateNew.derby",					"CWLDB0570E: Typ bazy danych {0} nie obsługuje opcji użycia istniejącej bazy danych podczas tworzenia profilu."},
		{"Validator.dbType",								"CWLDB0558E: Typ bazy danych {0} nie jest obsługiwany."},
		{"Validator.dbType.ND",							"CWLDB0559E: Typ bazy danych {0} nie jest obsługiwany we wdrożeniu sieciowym."},
		{"Validator.dbType.managed",						"CWLDB0571E: Typ bazy danych {0} jest niespójny z typem bazy danych {1} profilu menedżera wdrażania."},
		{"Validator.dbDriverType",						"CWLDB0560E: Typ sterownika bazy danych {0} nie jest obsługiwany."},
		{"Validator.dbDriverType.dbType",					"CWLDB0573E: Typ sterownika {1} dla typu bazy danych {0} nie obsługuje tworzenia nowej bazy danych podczas tworzenia profilu."},
		{"Validator.dbName",								"CWLDB0561E: Nazwa bazy danych {0} nie jest poprawna."},
		{"Validator.dbName.maxLength",						"CWLDB0572E: Nazwa {0} zawierająca większą liczbę znaków niż {1} nie jest obsługiwana."},
		{"Validator.dbHostName",							"CWLDB0562E: Nazwa hosta bazy danych {0} jest niepoprawna."},
		{"Validator.dbInstance",							"CWLDB0563E: Nazwa instancji bazy danych nie jest poprawna."},
		{"DbConnectionValidator.classNotFound",			"CWLDB0564E: Nie znaleziono sterownika interfejsu JDBC."},
		{"DbConnectionValidator.dbNotAvailable",			"CWLDB0566E: Nie można nawiązać połączenia z bazą danych."},
		{"DbConnectionValidator.invalidUserPwd",			"CWLDB0567E: Hasło lub nazwa użytkownika są niepoprawne."},	
		{"DbConnectionValidator.invalidParams",			"CWLDB0568E: Parametry bazy danych są niepoprawne przy sprawdzaniu poprawności połączenia z bazą danych."},
		{"DbConnectionValidator.dbExists",					"CWLDB0565E: Baza danych już istnieje."},
		{"dbAlreadyConfigured.help",						"CWLDB0547I: Flaga konfiguracji bazy danych produktu IBM Process Server dla operacji rozszerzenia z produktu WESB do produktu WPS"},
		{"Validator.dbAlreadyConfigured",					"CWLDB0569E: Konfiguracja bazy danych nie została wykonana dla produktu IBM Process Server. Przyczyną jest niepoprawne ustawienie parametru dbAlreadyConfigured lub fakt, że baza danych została już skonfigurowana wcześniej."},	
		{"dbCommonForME.help",							"CWLDB0549I: Flaga wskazująca, czy mechanizmy przesyłania komunikatów mają używać wspólnej bazy danych jako składnicy danych."},
		{"fileStoreForME.help",							"CWLDB0550I: Flaga wskazująca, czy mechanizmy przesyłania komunikatów mają używać plików jako magazynu plików."},
		{"Validator.fileStoreForME",						"CWLDB0574E: W konfiguracji mechanizmów przesyłania komunikatów nie jest obsługiwana wartość parametru fileStoreForME wynosząca {0} i równocześnie wartość parametru dbCommonForME wynosząca {1}."},
		{"Validator.dbCommonForME.dbType",					"CWLDB0575E: W konfiguracji mechanizmów przesyłania komunikatów baza danych {0} nie jest obsługiwana jako składnica danych."},
		{"dbName.help",									"CWLDB0536I: Nazwa bazy danych"},
		{"dbUserId.help",									"CWLDB0537I: Nazwa użytkownika bazy danych"},
		{"dbPassword.help",								"CWLDB0538I: Hasło bazy danych"},
		{"dbHostName.help",								"CWLDB0539I: Nazwa hosta serwera bazy danych"},
		{"dbServerPort.help",								"CWLDB0540I: Port serwera bazy danych"},
		{"dbLocation.help",								"CWLDB0541I: Położenie katalogu instalacyjnego bazy danych"},
		{"dbInstance.help",								"CWLDB0542I: Nazwa instancji bazy danych"},
		{"dbJDBCClasspath.help",							"CWLDB0543I: Położenie plików sterownika interfejsu JDBC"},
		{"dbSchemaName.help",								"CWLDB0544I: Nazwa schematu bazy danych"},
		{"dbConnectionLocation.help",						"CWLDB0545I: Nazwa położenia bazy danych"},
		{"dbStorageGroup.help",							"CWLDB0546I: Nazwa grupy pamięci masowej bazy danych"},		
		{"dbDelayConfig.help",							"CWLDB0533I: Czy działanie tworzenia i wstawiania tabeli powinno być opóźnione?"},		
		{"Validator.dbDelayConfig.noExecuteForNonISeries",	"CWLDB0589E: Profil musi istnieć w systemie iSeries, aby wykonywać skrypty bazy danych systemu iSeries."},
		{"dbCreateNew.help",								"CWLDB0532I: Czy utworzyć nową bazę danych"},
		{"dbDriverType.help",								"CWLDB0535I: Typ sterownika bazy danych"},
		{"dbType.help",									"CWLDB0534I: Typ produktu bazodanowego"},
		{"Validator.dbHostName.noRemoteDBExecution",		"CWLDB0590E: Tworzenie nowej bazy danych na ho\u015Bcie zdalnym nie jest obs\u0142ugiwane podczas tworzenia profilu, je\u015Bli nie wybrano op\u00F3\u017Anionego wykonywania skrypt\u00F3w bazy danych."},
		{"Validator.dbHostName.noRemoteDBExecutionND",		"CWLDB0591E: Tworzenie nowej bazy danych na ho\u015Bcie zdalnym nie jest obs\u0142ugiwane podczas tworzenia profilu."},
		{"dbSysUserId.help",								"CWLDB0576I: Użytkownik sysdba bazy danych Oracle"},
		{"dbSysPassword.help",								"CWLDB0577I: Hasło użytkownika sysdba bazy danych Oracle"},
		{"dbSysMeUserId.help",								"CWLDB0580I: Schemat lub nazwa użytkownika bazy danych Oracle dla obiektów bazy danych systemowego mechanizmu przesyłania komunikatów SCA"},
		{"dbSysMePassword.help",							"CWLDB0581I: Hasło bazy danych Oracle dla obiektów bazy danych systemowego mechanizmu przesyłania komunikatów SCA"},
		{"dbAppMeUserId.help",								"CWLDB0582I: Schemat lub nazwa użytkownika bazy danych Oracle dla obiektów bazy danych mechanizmu przesyłania komunikatów aplikacji SCA"},
		{"dbAppMePassword.help",							"CWLDB0583I: Hasło bazy danych Oracle dla obiektów bazy danych systemowego mechanizmu przesyłania komunikatów SCA"},
		{"dbCommonUserId.help",							"CWLDB0578I: Schemat lub nazwa użytkownika bazy danych Oracle dla obiektów wspólnej bazy danych"},
		{"dbCommonPassword.help",							"CWLDB0579I: Hasło bazy danych Oracle dla obiektów wspólnej bazy danych"},
		{"dbCeiUserId.help",								"CWLDB0586I: Schemat lub nazwa użytkownika bazy danych Oracle dla obiektów bazy danych infrastruktury CEI"},
		{"dbCeiPassword.help",								"CWLDB0587I: Hasło bazy danych Oracle dla obiektów bazy danych infrastruktury CEI"},
		{"dbCeiMeUserId.help",								"CWLDB0584I: Schemat lub nazwa użytkownika bazy danych Oracle dla obiektów bazy danych mechanizmu przesyłania komunikatów infrastruktury CEI"},
		{"dbCeiMePassword.help",							"CWLDB0585I: Hasło bazy danych Oracle dla obiektów bazy danych mechanizmu przesyłania komunikatów infrastruktury CEI"},
		{"Validator.MSSQLSERVER_Embedded.deprecation",	"CWLDB0592I: Sterownik JDBC WebSphere Application Server Connect jest nieaktualny." },
		{"cdbSchemaName.help",								"CWLDB0593I: Nazwa schematu wspólnej bazy danych"},
		{"Validator.dbSchemaName",						"CWLDB0594E: Parametr {0} jest nieaktualny, ustaw parametr dbSchemaName lub cdbSchemaName (ale nie oba z nich)."},		
		{"dbSchemaNameValidator.deprecation", 			"NIEAKTUALNE: Parametr dbSchemaName jest nieaktualny - zamiast niego użyj parametru cdbSchemaName."}};
	
}
