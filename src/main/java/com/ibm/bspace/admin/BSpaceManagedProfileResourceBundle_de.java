/*
 * German text for the Managed.* profile keys, picked by the _de class-name suffix when
 * ResourceBundle.getBundle resolves a German locale; a key missing here is looked up in the base
 * bundle instead.
 */
package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

public class BSpaceManagedProfileResourceBundle_de extends ListResourceBundle {
	
	/**
	 * Resources for the name and description of the Business Space powered by
	 * WebSphere custom profile.
	 */
	public Object[][] getContents() {
		return resources;
	}

	/**
	 * Rows are key/value pairs; the trailing comma after the last row is legal Java and adds no
	 * entry.
	 */
	static final private Object[][] resources = {
		{ "Managed.name", "Benutzerdefiniertes Business Space powered by WebSphere-Profil" },
		{ "Managed.shortDescription", "Benutzerdefiniertes Business Space powered by WebSphere-Profil" },
		{ "Managed.longDescription", "Ein benutzerdefiniertes Business Space powered by WebSphere-Kernprofil enthält "
							+ "einen leeren Knoten, der weder eine Administrationskonsole noch einen Server enthält. "
							+ "In der Regel wird der Knoten eines angepassten Profils in einen Deployment Manager eingebunden. "
							+ "Nach dem Einbinden des Knotens können Sie mit dem Deployment Manager einen Server oder ein "
							+ "Server-Cluster innerhalb des Knotens erstellen." },};
}
