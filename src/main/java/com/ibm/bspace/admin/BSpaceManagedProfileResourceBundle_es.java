/*
 * Spanish text for the Managed.* profile keys, resolved by ResourceBundle.getBundle through the
 * _es class-name suffix for Spanish locales, with the base bundle as fallback for absent keys.
 */
package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

public class BSpaceManagedProfileResourceBundle_es extends ListResourceBundle {
		
	/**
	 * Resources for the name and description of the Business Space powered by
	 * WebSphere custom profile.
	 */
	public Object[][] getContents() {
		return resources;
	}

	/**
	 * Name and short description share the same string; the long description is one compile-time
	 * constant built from five concatenated literals.
	 */
	static final private Object[][] resources = {
		{ "Managed.name", "Perfil personalizado de Business Space basado en la tecnología de WebSphere" },
		{ "Managed.shortDescription", "Perfil personalizado de Business Space basado en la tecnología de WebSphere" },
		{ "Managed.longDescription", "Un perfil personalizado de núcleo de Business Space basado en la tecnología "
										+ "de WebSphere contiene un nodo vacío, que no contiene una consola administrativa "
										+ "ni servidores. El uso típico de un perfil personalizado es federar su nodo en un gestor "
										+ "de despliegue. Después de federar el nodo, utilice el gestor de despliegue para crear un "
										+ "servidor o un clúster de servidores en el nodo." }, };
}
