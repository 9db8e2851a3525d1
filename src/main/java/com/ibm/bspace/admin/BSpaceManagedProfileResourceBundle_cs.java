/*
 * Czech text for the Managed.* profile keys, chosen by ResourceBundle.getBundle from the _cs
 * suffix for Czech locales; keys must match the base bundle's exactly, or lookups fall back to its
 * English text.
 */
package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

public class BSpaceManagedProfileResourceBundle_cs extends ListResourceBundle {

	/**
	 * Resources for the name and description of the Business Space powered by
	 * WebSphere custom profile.
	 */
	public Object[][] getContents() {
		// ListResourceBundle calls this once, lazily, to build its key lookup table.
		return resources;
	}

	private static final Object[][] resources = { 
		{ "Managed.name", "Prostor Business Space založený na platformě WebSphere - vlastní profil" },
		{ "Managed.shortDescription", "Prostor Business Space založený na platformě WebSphere - vlastní profil" },
		{ "Managed.longDescription", "Vlastní profil jádra prostoru Business Space založeného na platformě "
						+ "WebSphere obsahuje prázdný uzel, který neobsahuje administrativní konzolu ani servery. "
						+ "Typické použití vlastního profilu je sdružení jeho uzlu do správce implementace. Po sdružení "
						+ "uzlu použijte správce implementace k vytvoření serveru nebo klastru serverů v rámci uzlu." },} ;
}
