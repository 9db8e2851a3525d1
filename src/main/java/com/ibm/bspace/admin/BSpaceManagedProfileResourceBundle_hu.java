/*
 * Hungarian text for the Managed.* profile keys, matched through the _hu suffix when
 * ResourceBundle.getBundle resolves a Hungarian locale.
 */
package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

public class BSpaceManagedProfileResourceBundle_hu extends ListResourceBundle {

	/**
	 * Resources for the name and description of the Business Space powered by
	 * WebSphere custom profile.
	 */
	public Object[][] getContents() {
		// Called by ListResourceBundle to fill its lookup map; a duplicate key in the table would
		// leave only one of its values reachable.
		return resources;
	}

	static final private Object[][] resources = {
		{ "Managed.name", "WebSphere alapú Business Space egyéni profil" },
		{ "Managed.shortDescription", "WebSphere alapú Business Space egyéni profil" },
		{ "Managed.longDescription", "A WebSphere alapú Business Space törzs egyéni profil üres csomópontot tartalmaz, amely nem "
						+ "tartalmaz adminisztrációs konzolt vagy kiszolgálókat. Egyéni profil jellemző használata a "
						+ "csomópontok telepítéskezelőbe egyesítése érdekében. A csomópont egyesítése után a telepítéskezelő "
						+ "segítségével a csomóponton belül létrehozható egy kiszolgáló vagy kiszolgálófürt." }, };
}
