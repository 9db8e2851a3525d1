/*
 * Holds the German wording of the staff service messages as a ListResourceBundle, picked by
 * ResourceBundle.getBundle for German locales under this base name. Each row maps a dotted key to
 * a text that opens with a CWWBS code followed by the translated sentence. The code prefixes match
 * those in the other language bundles, so one entry carries the same identifier in every language.
 * getContents hands the static table to the base class, which performs all lookups.
 */
package com.ibm.task.staffsupport.resources;

import java.util.ListResourceBundle;

/**
 * The _de suffix is what ties this class to German locales; the package and base name must stay
 * identical to the sibling bundles or German lookups will not reach it.
 */
public class StaffSupportMessages_de extends ListResourceBundle {
	/**
	 * Each returned row is read as key at index 0 and value at index 1; if two rows shared a key,
	 * the later row would replace the earlier one in the base class's table, so every key here
	 * appears once.
	 */
	public Object[][] getContents() {
		return resources;
	}
	
	private static final Object[][] resources = {
            
		// Messages
		
		{"staffsupport.initializing", "CWWBS0000I: Der Personalzuordnungsservice (Staff Service) wird initialisiert."},
		{"staffsupport.starting", "CWWBS0001I: Der Personalzuordnungsservice (Staff Service) wird gestartet."},
		{"staffsupport.stopping", "CWWBS0002I: Der Personalzuordnungsservice (Staff Service) wird gestoppt."},
		{"staffsupport.exception", "CWWBS0003E: Es ist eine unerwartete Ausnahmebedingung aufgetreten: \"{0}\""},
		{"staffsupport.unavailable", "CWWBS0004E: Der Personalzuordnungsservice (Staff Service) ist nicht verfügbar."},
		{"staffsupport.configerror", "CWWBS0005E: Beim Lesen der Konfiguration des Personalverzeichnisses (Staff-Plug-in-Konfiguration) ist ein Fehler aufgetreten."},
		{"staffsupport.configerror.{0}", "CWWBS0006E: Beim Verarbeiten der Konfiguration des Personalverzeichnisses (Staff-Plug-in-Konfiguration) \"{0}\" ist ein Fehler aufgetreten."},
		{"staffsupport.creation.error", "CWWBS0007E: Die Personalverzeichniskonfiguration (Staff-Plug-in-Konfiguration) \"{0}\" wurde nicht erstellt."},
		{"staffsupport.naming.error", "CWWBS0008E: Der Personalzuordnungsservice (Staff Service) konnte die Personalverzeichniskonfiguration (Staff-Plug-in) nicht über den Namensservice abrufen."},
		{"staffsupport.exception.trace", "CWWBS0009I: Informationen aus Ausnahmebedingungstrace: {0}"},
		{"staffsupport.activity.log", "CWWBS0011I: Prüfen Sie das Aktivitätenprotokoll."},
		{"staffsupport.binding.info", "CWWBS0016I: Die Personalverzeichniskonfiguration (Staff-Plug-in-Konfiguration) \"{0}\" wird an \"{1}\" gebunden."},
		{"staffsupport.naming.lookup.error", "CWWBS0010E: Der JNDI-Name \"{0}\" wurde nicht gefunden."},
		{"staffsupport.stylesheet.not.found", "CWWBS0017E: Die XSL-Umsetzungsdatei \"{0}\" wurde nicht gefunden."},
		{"staffsupport.transformer.config.error", "CWWBS0018E: Beim Anwenden der XSL-Umsetzungsdatei ist ein Fehler aufgetreten."},
		{"staffsupport.transformer.error", "CWWBS0019E: Beim Anwenden der XSL-Umsetzungsdatei ist ein Fehler aufgetreten."},
		{"staffsupport.plugin.file.error", "CWWBS0020E: In der Personalverzeichniskonfiguration (Staff-Plug-in) ist der Fehler \"{0}\" aufgetreten."},
		{"staffsupport.mapping.error", "CWWBS0022E: Für ein Personalzuordnungskriterium (Staff-Verb) ist ein Zuordnungsfehler aufgetreten."},
		{"staffsupport.deploystaffquery.error", "CWWBS0023E: Bei der XSL-Umsetzung ist ein Fehler aufgetreten."},
		{"staffsupport.resolvestaffquery.error", "CWWBS0024E: Während der Personalauflösung (Staff-Auflösung) ist ein Fehler aufgetreten."},
		{"staffsupport.delete.with.config.error", "CWWBS0025E: Für diesen Provider sind Konfigurationen vorhanden."},
		{"staffsupport.hash.changed", "CWWBS0027E: Die JAR-Datei \"{0}\" des Personalverzeichnisproviders (Staff-Plug-in-Provider) wurde geändert."},
		{"staffsupport.unknowntype", "CWWBS0028E: Es wurde ein unbekannter Typ \"{0}\" festgestellt."},
		{"staffsupport.filenotfound", "CWWBS0029E: Ein Fehler trat auf, weil eine Datei nicht gefunden wurde: \"{0}\"."},
		{"staffsupport.not.enabled", "CWWBS0030I: Der Personalzuordnungsservice (Staff Service) ist inaktiviert."},
		{"staffsupport.disabled", "CWWBS0031W: Der Personalzuordnungsservice (Staff Service) ist aufgrund vorausgehender Fehler inaktiviert."},
		{"staffsupport.started.success", "CWWBS0032I: Der Personalzuordnungsservice (Staff Service) wurde erfolgreich gestartet."},
		{"staffsupport.no.service.error", "CWWBS0033E: Der Personalzuordnungsservice (Staff Service) konnte den Service {0} nicht auflösen."},
		{"staffsupport.unable.to.open.jar.file", "CWWBS0034E: Die JAR-Datei {0} konnte nicht geöffnet werden."},
	
		{"staffsupport.error", "CWWBS0014E: Im Personalzuordnungsservice (Staff Service) ist ein Fehler aufgetreten: \"{0}\""},
		{"staffsupport.info", "CWWBS0015I: Information zum Personalzuordnungsservice (Staff Service): \"{0}\""},
		
		
		};
}
