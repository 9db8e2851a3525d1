/*
 * French text for the Managed.* profile keys, loaded by ResourceBundle.getBundle for French
 * locales via the _fr suffix; keys must be spelled exactly as in the base bundle for the override
 * to apply.
 */
package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

public class BSpaceManagedProfileResourceBundle_fr extends ListResourceBundle {

	/**
	 * Resources for the name and description of the Business Space powered by
	 * WebSphere custom profile.
	 */
	public Object[][] getContents() {
		return resources;
	}

	/**
	 * Each literal piece of the long description but the last ends with a space, so the joined
	 * sentence keeps its word breaks.
	 */
	private static final Object[][] resources = {
		{ "Managed.name", "Business Space reposant sur un profil personnalisé WebSphere" },
		{ "Managed.shortDescription", "Business Space reposant sur un profil personnalisé WebSphere" },
		{ "Managed.longDescription", "Business Space reposant sur un profil personnalisé principal WebSphere contient un "
							+ "noeud vide ne contenant ni console d'administration ni serveur. Généralement, "
							+ "un profil personnalisé est utilisé pour fédérer son noeud dans un gestionnaire "
							+ "de déploiement. Après avoir fédéré le noeud, utilisez le gestionnaire de déploiement "
							+ "pour créer un serveur ou un cluster de serveurs dans le noeud." }, };
}
