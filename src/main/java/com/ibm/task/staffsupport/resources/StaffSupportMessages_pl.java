/*
 * Holds the pl-locale text for the staff support messages under the same 31 keys as the ko and pt
 * bundles, served through java.util.ListResourceBundle. getBundle chooses this class by its _pl
 * suffix, and the parent class loads the pairs from getContents into a map that callers read by
 * key. Each value starts with a CWWBS message ID and mixes plain ASCII with Unicode escapes for
 * the letters outside ASCII.
 */
package com.ibm.task.staffsupport.resources;

import java.util.ListResourceBundle;

/**
 * The class must stay public with a usable no-argument constructor, because
 * ResourceBundle.getBundle creates it reflectively. A key absent here is looked up in the parent
 * bundle of the chain. MissingResourceException is thrown only when no bundle in that chain has
 * the key.
 */
public class StaffSupportMessages_pl extends ListResourceBundle
{

	/**
	 * The array is read once, lazily, on the first lookup rather than at class load. A row whose
	 * key is not a String then throws ClassCastException, and a null in either column throws
	 * NullPointerException.
	 */
	public Object[][] getContents() {
		return resources;
	}

	/**
	 * Duplicate keys would not fail the load, because the later row silently replaces the earlier
	 * one in the parent's HashMap, so a new message needs a key not already in use. Placeholders
	 * are numbered by argument position. For example, staffsupport.binding.info needs two
	 * arguments, with the first filling {0} and the second {1}.
	 */
	private static final Object [][] resources = {
	
			{ "staffsupport.initializing",
					"CWWBS0000I: Us\u0142uga przypisania os\u00f3b (us\u0142uga personelu) jest inicjowana." } ,
			{ "staffsupport.starting",
					"CWWBS0001I: Us\u0142uga przypisania os\u00f3b (us\u0142uga personelu) jest uruchamiana." } ,
			{ "staffsupport.stopping",
					"CWWBS0002I: Us\u0142uga przypisania os\u00f3b (us\u0142uga personelu) jest zatrzymywana." } ,
			{ "staffsupport.exception",
					"CWWBS0003E: Wyst\u0105pi\u0142 nieoczekiwany wyj\u0105tek: \"{0}\"" } ,
			{ "staffsupport.unavailable",
					"CWWBS0004E: Us\u0142uga przypisania os\u00f3b (us\u0142uga personelu) jest niedost\u0119pna." } ,
			{ "staffsupport.configerror",
					"CWWBS0005E: Wyst\u0105pi\u0142 b\u0142\u0105d podczas odczytywania konfiguracji katalogu os\u00f3b (konfiguracji wtyczki personelu)." } ,
			{ "staffsupport.configerror.{0}",
					"CWWBS0006E: Wyst\u0105pi\u0142 b\u0142\u0105d podczas przetwarzania konfiguracji katalogu os\u00f3b (konfiguracji wtyczki personelu) \"{0}\"." } ,
			{ "staffsupport.creation.error",
					"CWWBS0007E: Konfiguracja katalogu os\u00f3b (konfiguracja wtyczki personelu) \"{0}\" nie zosta\u0142a utworzona." } ,
			{ "staffsupport.naming.error",
					"CWWBS0008E: Us\u0142uga przypisania os\u00f3b (us\u0142uga personelu) nie znalaz\u0142a konfiguracji katalogu os\u00f3b (wtyczki personelu) za pomoc\u0105 us\u0142ugi nazw." } ,
			{ "staffsupport.exception.trace",
					"CWWBS0009I: Informacje \u015bledzenia wyj\u0105tku: {0}" } ,
			{ "staffsupport.activity.log",
					"CWWBS0011I: Przejrzyj dziennik dzia\u0142a\u0144." } ,
			{ "staffsupport.naming.lookup.error",
					"CWWBS0010E: Nie znaleziono nazwy JNDI \"{0}\"." } ,
			{ "staffsupport.binding.info",
					"CWWBS0016I: Konfiguracja katalogu os\u00f3b (konfiguracja wtyczki personelu) \"{0}\" jest wi\u0105zana z elementem \"{1}\"." } ,
			{ "staffsupport.stylesheet.not.found",
					"CWWBS0017E: Nie znaleziono pliku transformacji XSL \"{0}\"." } ,
			{ "staffsupport.transformer.config.error",
					"CWWBS0018E: Wyst\u0105pi\u0142 b\u0142\u0105d podczas stosowania pliku transformacji XSL." } ,
			{ "staffsupport.transformer.error",
					"CWWBS0019E: Wyst\u0105pi\u0142 b\u0142\u0105d podczas stosowania pliku transformacji XSL." } ,
			{ "staffsupport.plugin.file.error",
					"CWWBS0020E: Wyst\u0105pi\u0142 b\u0142\u0105d konfiguracji katalogu os\u00f3b (wtyczki personelu) \"{0}\"." } ,
			{ "staffsupport.mapping.error",
					"CWWBS0022E: Wyst\u0105pi\u0142 b\u0142\u0105d odwzorowania kryteri\u00f3w przypisania os\u00f3b (komendy personelu)." } ,
			{ "staffsupport.deploystaffquery.error",
					"CWWBS0023E: Wyst\u0105pi\u0142 b\u0142\u0105d transformacji XSL." } ,
			{ "staffsupport.resolvestaffquery.error",
					"CWWBS0024E: Wyst\u0105pi\u0142 b\u0142\u0105d podczas przydzielania os\u00f3b (przydzielania personelu)." } ,
			{ "staffsupport.delete.with.config.error",
					"CWWBS0025E: Dla tego dostawcy istniej\u0105 konfiguracje." } ,
			{ "staffsupport.unknowntype",
					"CWWBS0028E: Napotkano nieznany typ \"{0}\"." } ,
			{ "staffsupport.hash.changed",
					"CWWBS0027E: Plik JAR dostawcy katalogu os\u00f3b (dostawcy wtyczki personelu) \"{0}\" zosta\u0142 zmieniony." } ,
			{ "staffsupport.filenotfound",
					"CWWBS0029E: Wyst\u0105pi\u0142 b\u0142\u0105d braku pliku: \"{0}\"." } ,
			{ "staffsupport.disabled",
					"CWWBS0031W: Us\u0142uga przypisania os\u00f3b (us\u0142uga personelu) jest wy\u0142\u0105czona z powodu wcze\u015bniejszych b\u0142\u0119d\u00f3w." } ,
			{ "staffsupport.not.enabled",
					"CWWBS0030I: Us\u0142uga przypisania os\u00f3b (us\u0142uga personelu) jest wy\u0142\u0105czona." } ,
			{ "staffsupport.started.success",
					"CWWBS0032I: Us\u0142uga przypisania os\u00f3b (us\u0142uga personelu) zosta\u0142a pomy\u015blnie uruchomiona." } ,
			{ "staffsupport.info",
					"CWWBS0015I: Informacja us\u0142ugi przypisania os\u00f3b (us\u0142ugi personelu): \"{0}\"" } ,
			{ "staffsupport.no.service.error",
					"CWWBS0033E: Us\u0142uga przypisania os\u00f3b (us\u0142uga personelu) nie mo\u017ce rozpozna\u0107 us\u0142ugi {0}." } ,
			{ "staffsupport.unable.to.open.jar.file",
					"CWWBS0034E: Nie mo\u017cna otworzy\u0107 pliku JAR {0}." } ,
			{ "staffsupport.error",
					"CWWBS0014E: Wyst\u0105pi\u0142 b\u0142\u0105d us\u0142ugi przypisania os\u00f3b (us\u0142ugi personelu): \"{0}\"" }
	};
}
