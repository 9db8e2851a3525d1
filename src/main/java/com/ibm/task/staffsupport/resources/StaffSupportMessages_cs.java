/*
 * Supplies the Czech texts for the people assignment (staff) service's log and error messages as a
 * java.util.ListResourceBundle, so ResourceBundle.getBundle returns this class when a Czech locale
 * is requested under this base name. A caller looks a message up by its dotted key and gets back a
 * string that starts with a CWWBS identifier followed by the translated sentence, sometimes with
 * {0} or {1} slots for values the caller fills in. The only state is the static key/value table,
 * which the base class reads through getContents.
 */
package com.ibm.task.staffsupport.resources;

import java.util.ListResourceBundle;

/**
 * The class name must stay the base name plus the _cs suffix, because ResourceBundle finds locale
 * variants by that naming rule; renaming it hides these texts from Czech lookups.
 */
public class StaffSupportMessages_cs extends ListResourceBundle {
	/**
	 * ListResourceBundle calls this to build its key lookup table on first use, so each row must
	 * be a two-element pair of a String key and a non-null value; a null in either place makes
	 * that build fail with a NullPointerException.
	 */
	public Object[][] getContents() {
		// Returns the shared static array itself rather than a copy, so anything that writes into
		// the returned rows changes the table for every later caller.
		return resources;
	}
	
	private static final Object[][] resources = {
            
		// Messages
		
		{"staffsupport.initializing", "CWWBS0000I: Prob\u00edh\u00e1 inicializace slu\u017eby p\u0159i\u0159azen\u00ed osob (slu\u017eby person\u00e1lu)."},
		{"staffsupport.starting", "CWWBS0001I: Prob\u00edh\u00e1 spu\u0161t\u011bn\u00ed slu\u017eby p\u0159i\u0159azen\u00ed osob (slu\u017eby person\u00e1lu)."},
		{"staffsupport.stopping", "CWWBS0002I: Prob\u00edh\u00e1 zastaven\u00ed slu\u017eby p\u0159i\u0159azen\u00ed osob (slu\u017eby person\u00e1lu)."},
		{"staffsupport.exception", "CWWBS0003E: Do\u0161lo k neo\u010dek\u00e1van\u00e9 v\u00fdjimce: \"{0}\""},
		{"staffsupport.unavailable", "CWWBS0004E: Slu\u017eba p\u0159i\u0159azen\u00ed osob (slu\u017eba person\u00e1lu) je nedostupn\u00e1."},
		{"staffsupport.configerror", "CWWBS0005E: Do\u0161lo k chyb\u011b p\u0159i \u010dten\u00ed konfigurace adres\u00e1\u0159e osob (konfigurace modulu plug-in person\u00e1lu)."},
		{"staffsupport.configerror.{0}", "CWWBS0006E: Do\u0161lo k chyb\u011b p\u0159i zpracov\u00e1n\u00ed konfigurace adres\u00e1\u0159e osob (konfigurace modulu plug-in person\u00e1lu \"{0}\"."},
		{"staffsupport.creation.error", "CWWBS0007E: Konfigurace adres\u00e1\u0159e osob (konfigurace modulu plug-in person\u00e1lu) \"{0}\" nebyla vytvo\u0159ena."},
		{"staffsupport.naming.error", "CWWBS0008E: Slu\u017eba p\u0159i\u0159azen\u00ed osob (slu\u017eba person\u00e1lu) nemohla vyhledat konfiguraci adres\u00e1\u0159e osob (slu\u017eba person\u00e1lu) prost\u0159ednictv\u00edm pojmenovac\u00ed slu\u017eby."},
		{"staffsupport.exception.trace", "CWWBS0009I: Trasovac\u00ed informace o v\u00fdjimce: {0}"},
		{"staffsupport.activity.log", "CWWBS0011I: P\u0159ezkoumejte protokol aktivit."},
		{"staffsupport.binding.info", "CWWBS0016I: Vytv\u00e1\u0159\u00ed se vazba konfigurace adres\u00e1\u0159e osob (konfigurace modulu plug-in person\u00e1lu) \"{0}\" k \"{1}\"."},
		{"staffsupport.naming.lookup.error", "CWWBS0010E: N\u00e1zev rozhran\u00ed JNDI \"{0}\" nebyl nalezen."},
		{"staffsupport.stylesheet.not.found", "CWWBS0017E: Nebyl nalezen soubor transformace XSL \"{0}\"."},
		{"staffsupport.transformer.config.error", "CWWBS0018E: Do\u0161lo k chyb\u011b p\u0159i pou\u017eit\u00ed souboru transformace XSL."},
		{"staffsupport.transformer.error", "CWWBS0019E: Do\u0161lo k chyb\u011b p\u0159i pou\u017eit\u00ed souboru transformace XSL."},
		{"staffsupport.plugin.file.error", "CWWBS0020E: Do\u0161lo k chyb\u011b konfigurace adres\u00e1\u0159e osob (modul plug-in person\u00e1lu) \"{0}\"."},
		{"staffsupport.mapping.error", "CWWBS0022E: Do\u0161lo k chyb\u011b mapov\u00e1n\u00ed krit\u00e9ri\u00ed p\u0159i\u0159azen\u00ed osob (slova person\u00e1lu)."},
		{"staffsupport.deploystaffquery.error", "CWWBS0023E: Do\u0161lo k chyb\u011b transformace XSL."},
		{"staffsupport.resolvestaffquery.error", "CWWBS0024E: Do\u0161lo k chyb\u011b p\u0159i rozpozn\u00e1v\u00e1n\u00ed osob (rozpozn\u00e1n\u00ed person\u00e1lu)."},
		{"staffsupport.delete.with.config.error", "CWWBS0025E: Existuj\u00ed konfigurace pro tohoto poskytovatele."},
		{"staffsupport.hash.changed", "CWWBS0027E: Soubor JAR poskytovatele adres\u00e1\u0159e osob (poskytovatele modulu plug-in person\u00e1lu) \"{0}\" byl zm\u011bn\u011bn."},
		{"staffsupport.unknowntype", "CWWBS0028E: Byl zji\u0161t\u011bn nezn\u00e1m\u00fd typ \"{0}\"."},
		{"staffsupport.filenotfound", "CWWBS0029E: Do\u0161lo k chyb\u011b - soubor nenalezen: \"{0}\"."},
		{"staffsupport.not.enabled", "CWWBS0030I: Slu\u017eba p\u0159i\u0159azen\u00ed osob (slu\u017eba person\u00e1lu) je zak\u00e1zan\u00e1."},
		{"staffsupport.disabled", "CWWBS0031W: Slu\u017eba p\u0159i\u0159azen\u00ed osob (slu\u017eba person\u00e1lu) je vypnut\u00e1 kv\u016fli p\u0159edchoz\u00edm chyb\u00e1m."},
		{"staffsupport.started.success", "CWWBS0032I: Slu\u017eba p\u0159i\u0159azen\u00ed osob (slu\u017eba person\u00e1lu) byla \u00fasp\u011b\u0161n\u011b spu\u0161t\u011bna."},
		{"staffsupport.no.service.error", "CWWBS0033E: Slu\u017eba p\u0159i\u0159azen\u00ed osob (slu\u017eba person\u00e1lu) nem\u016f\u017ee vy\u0159e\u0161it slu\u017ebu {0}."},
		{"staffsupport.unable.to.open.jar.file", "CWWBS0034E: Soubor JAR {0} nelze otev\u0159\u00edt."},
	
		{"staffsupport.error", "CWWBS0014E: Do\u0161lo k chyb\u011b slu\u017eby p\u0159i\u0159azen\u00ed osob (slu\u017eby person\u00e1lu): \"{0}\""},
		{"staffsupport.info", "CWWBS0015I: Informace slu\u017eby p\u0159i\u0159azen\u00ed osob (slu\u017eby person\u00e1lu): \"{0}\""},
		
		
		};
}
