/*
 * Czech localization of the same message table. When the requested locale has language cs,
 * ResourceBundle.getBundle picks this class and uses the base class as its parent, so any key
 * missing here falls back to the default text. Keys and message identifiers mirror the base table
 * one for one, and only the wording around them changes.
 */
package com.ibm.bpe.events.sop.exceptions;

import java.util.ListResourceBundle;

public class CEMSOPMessages_cs extends ListResourceBundle {

	/**
	 * Returns the static table directly; ListResourceBundle reads it once when the bundle is first
	 * queried, and a row with a null key or value makes that load fail with a
	 * NullPointerException.
	 */
	public Object [] [] getContents() {
		return resources;
	}

	/**
	 * Keep each key identical to the base table and keep the placeholders {0} and {1} in every
	 * translated string, because the caller supplies the same arguments whatever locale is chosen.
	 * A dropped placeholder silently loses the inserted detail, for example the nested exception's
	 * message.
	 */
	private static final Object [] [] resources = {
		{"no.jndi.context",
		"CWWBP0001E: Chyb\u00ed po\u010d\u00e1te\u010dn\u00ed kontext pro pojmenov\u00e1n\u00ed. Vyhled\u00e1v\u00e1n\u00ed nen\u00ed mo\u017en\u00e9. Dal\u0161\u00ed informace viz t\u00e9ma vno\u0159en\u00e1 v\u00fdjimka: {0}"},

		{"invalid.parameter",
		"CWWBP0002E: Hodnota parametru \"{0}\" nen\u00ed platn\u00e1: {1}"},

		// message insert would be the exception's message
		{"event.exception",
		"CWWBP0004E: Do\u0161lo k v\u00fdjimce p\u0159i odes\u00edl\u00e1n\u00ed ud\u00e1losti na emitor. Dal\u0161\u00ed informace viz t\u00e9ma vno\u0159en\u00e1 v\u00fdjimka: {0}"},
        
		// message insert would be the exception's message
		{"emitter.exception",
		"CWWBP0005E: Do\u0161lo k v\u00fdjimce p\u0159i z\u00edsk\u00e1v\u00e1n\u00ed emitoru. Dal\u0161\u00ed informace viz t\u00e9ma vno\u0159en\u00e1 v\u00fdjimka: {0}"},
		
		{"event.factory.incorrect",
		"CWWBP0006E: Objekt p\u0159idru\u017een\u00fd k tov\u00e1rn\u011b ud\u00e1lost\u00ed vyhled\u00e1v\u00e1n\u00ed JNDI je chybn\u00fd. Dal\u0161\u00ed informace viz t\u00e9ma vno\u0159en\u00e1 v\u00fdjimka: {0}"},
        
        {"event.factory.no.value",
        "CWWBP0010E: Objekt p\u0159idru\u017een\u00fd k tov\u00e1rn\u011b ud\u00e1lost\u00ed vyhled\u00e1v\u00e1n\u00ed rozhran\u00ed JNDI m\u00e1 hodnotu null."},
        
		{"emitter.factory.no.value",
		"CWWBP0007E: Objekt p\u0159idru\u017een\u00fd k tov\u00e1rn\u011b emitor\u016f vyhled\u00e1v\u00e1n\u00ed JNDI m\u00e1 hodnotu null."},

		{"emitter.factory.incorrect",
		"CWWBP0008E: Chybn\u00fd objekt p\u0159idru\u017een\u00fd k tov\u00e1rn\u011b emitor\u016f vyhled\u00e1v\u00e1n\u00ed JNDI. Dal\u0161\u00ed informace viz t\u00e9ma vno\u0159en\u00e1 v\u00fdjimka: {0}"},
        
		{"emitter.factory.exception",
		"CWWBP0009E: Do\u0161lo k v\u00fdjimce p\u0159i z\u00edsk\u00e1v\u00e1n\u00ed tov\u00e1rny emitor\u016f. Dal\u0161\u00ed informace viz t\u00e9ma vno\u0159en\u00e1 v\u00fdjimka: {0}"},
        
        {"event.factory.exception",
        "CWWBP0011E: Do\u0161lo k v\u00fdjimce p\u0159i z\u00edsk\u00e1v\u00e1n\u00ed tov\u00e1rny ud\u00e1lost\u00ed. Dal\u0161\u00ed informace viz t\u00e9ma vno\u0159en\u00e1 v\u00fdjimka: {0}"},
        
        {"event.service.unknown",
        "CWWBP0012E: Nelze ur\u010dit, zda je spu\u0161t\u011bna slu\u017eba ud\u00e1lost\u00ed. The event service is considered to be running if an event factory can be obtained using JNDI. Objekt p\u0159idru\u017een\u00fd k tov\u00e1rn\u011b ud\u00e1lost\u00ed vyhled\u00e1v\u00e1n\u00ed JNDI je chybn\u00fd. Dal\u0161\u00ed informace viz t\u00e9ma vno\u0159en\u00e1 v\u00fdjimka: {0}"},
        
        {"event.do.not.call",
        "CWWBP0013I: Slu\u017eba emitov\u00e1n\u00ed ud\u00e1lost\u00ed je zak\u00e1z\u00e1na.  Nen\u00ed t\u0159eba volat modul plug-in pozorovatele stavu slu\u017eby ud\u00e1lost\u00ed."}

	};
}
