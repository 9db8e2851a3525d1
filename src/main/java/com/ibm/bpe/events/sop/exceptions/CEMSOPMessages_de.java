/*
 * German localization of the message table, selected by ResourceBundle.getBundle for locales whose
 * language is de, with lookups for absent keys passing to the default-locale class. Message
 * identifiers such as CWWBP0002E stay unchanged so that a message can be matched across languages.
 */
package com.ibm.bpe.events.sop.exceptions;

import java.util.ListResourceBundle;

public class CEMSOPMessages_de extends ListResourceBundle {

	/**
	 * Hands back the shared table; every call returns the same array, which ListResourceBundle
	 * turns into its lookup map on first use.
	 */
	public Object [] [] getContents() {
		return resources;
	}

	/**
	 * Rows follow the same order and keys as the base table. Order does not affect lookups, but
	 * each key must appear once. In invalid.parameter, {0} receives the parameter name and {1} the
	 * reason, so translations may reorder the words but must keep both indices.
	 */
	private static final Object [] [] resources = {
		{"no.jndi.context",
		"CWWBP0001E: Der Ausgangskontext f\u00fcr die Benennung fehlt. Es sind keine Lookup-Operationen m\u00f6glich. Suchen Sie in der verschachtelten Ausnahmebedingung nach weiteren Informationen: {0}"},

		{"invalid.parameter",
		"CWWBP0002E: Der Wert des Parameters \"{0}\" ist ung\u00fcltig: {1}"},

		// message insert would be the exception's message
		{"event.exception",
		"CWWBP0004E: Beim \u00dcbergeben des Ereignisses an den Emitter ist eine Ausnahmebedingung aufgetreten. Suchen Sie in der verschachtelten Ausnahmebedingung nach weiteren Informationen: {0}"},
		
		// message insert would be the exception's message
		{"emitter.exception",
		"CWWBP0005E: Beim Abrufen eines Emitters ist eine Ausnahmebedingung aufgetreten. Suchen Sie in der verschachtelten Ausnahmebedingung nach weiteren Informationen: {0}"},
		
		{"event.factory.incorrect",
		"CWWBP0006E: Das dem JNDI-Lookup der Ereignis-Factory zugeordnete Objekt ist ung\u00fcltig. Suchen Sie in der verschachtelten Ausnahmebedingung nach weiteren Informationen: {0}"},
		
        {"event.factory.no.value",
        "CWWBP0010E: Das dem JNDI-Lookup der Ereignis-Factory zugeordnete Objekt ist null."},                
        
		{"emitter.factory.no.value",
		"CWWBP0007E: Das dem JNDI-Lookup der Emitter-Factory zugeordnete Objekt ist null."},

		{"emitter.factory.incorrect",
		"CWWBP0008E: Das dem JNDI-Lookup der Emitter-Factory zugeordnete Objekt ist ung\u00fcltig. Suchen Sie in der verschachtelten Ausnahmebedingung nach weiteren Informationen: {0}"},
        
		{"emitter.factory.exception",
		"CWWBP0009E: Beim Abrufen einer Emitter-Factory ist eine Ausnahmebedingung aufgetreten. Suchen Sie in der verschachtelten Ausnahmebedingung nach weiteren Informationen: {0}"},
		
		{"event.factory.exception",
		"CWWBP0011E: Beim Abrufen einer Ereignisfactory ist eine Ausnahmebedingung aufgetreten. Suchen Sie in der verschachtelten Ausnahmebedingung nach weiteren Informationen: {0}"},
		
        {"event.service.unknown",
        "CWWBP0012E: Es kann nicht festgestellt werden, ob der Event Service aktiv ist. Der Event Service gilt als aktiv, wenn eine Ereignis-Factory \u00fcber JNDI abgerufen werden kann. Das dem JNDI-Lookup der Ereignis-Factory zugeordnete Objekt ist ung\u00fcltig. Suchen Sie in der verschachtelten Ausnahmebedingung nach weiteren Informationen: {0}"},
        
        {"event.do.not.call",
        "CWWBP0013I: Der Event Emission Service ist inaktiviert. Das Plug-in f\u00fcr Status\u00fcberwachungsfunktionen des Event Service muss nicht aufgerufen werden."}

	};
}
