/*
 * Italian text for the Managed.* profile keys, picked by ResourceBundle.getBundle from the _it
 * suffix for Italian locales, falling back to the base bundle for any key not listed.
 */
package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

public class BSpaceManagedProfileResourceBundle_it extends ListResourceBundle {
	
	/**
	 * Resources for the name and description of the Business Space powered by
	 * WebSphere custom profile.
	 */
	public Object[][] getContents() {
		return resources;
	}

	/**
	 * Each piece of the long description but the last ends with a space, so concatenation keeps
	 * words apart.
	 */
	static final private Object[][] resources = {
		{ "Managed.name", "Profilo personalizzato Business Space con tecnologia WebSphere" },
		{ "Managed.shortDescription", "Profilo personalizzato Business Space con tecnologia WebSphere" },
		{ "Managed.longDescription", "Un profilo personalizzato Business Space con tecnologia WebSphere contiene un nodo vuoto, che "
						+ "non contiene una console di gestione o i server. L'utilizzo tipico di un profilo personalizzato "
						+ "è di associarne il nodo ad un gestore distribuzione. Una volta associato il nodo, utilizzare il "
						+ "gestore distribuzione per creare un server o un cluster di server all'interno del nodo." }, };
}
