/*
 * Supplies the French text for a default profile: its display name, a short and a long
 * description, and one help string per configuration option, stored under the option name followed
 * by ".help". ResourceBundle.getBundle selects this class for a French locale by its _fr suffix
 * and asks getContents for the key/value table. ListResourceBundle turns that table into a map on
 * the first lookup. A key absent here is then sought in the parent bundle that getBundle chains
 * in, and getString throws MissingResourceException if no bundle in the chain has it.
 */
package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

/**
 * getBundle creates the bundle by reflection, so the class has to stay public and keep its
 * implicit no-argument constructor. getContents hands back the shared static array itself, not a
 * copy, on every call. The superclass reads it once per bundle instance and answers later lookups
 * from its own map.
 */
public class BSpaceDefaultProfileResourceBundle_fr extends
		ListResourceBundle {

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object getContents()[][] {
		return contents;
	}

	/**
	 * Each row is a two-element pair: a String key, which ListResourceBundle casts and so rejects
	 * with ClassCastException otherwise, and a value. A null in either slot makes the first lookup
	 * throw NullPointerException. Row order has no effect, and if a key appeared twice the later
	 * row would win. The accented letters are literal, so javac must read this file in the
	 * encoding it was saved in. The trailing comma after the last row is legal Java. Defaults
	 * quoted inside the help text, such as true or BSPACE, are only words, and nothing here
	 * applies them.
	 */
	private static final Object contents[][] = {
		{"Default.name", "Business Space powered by WebSphere"},
		{"Default.shortDescription", "Business Space autonome reposant sur WebSphere "},
		{"Default.longDescription", "Un Business Space autonome reposant sur l'environnement WebSphere exécute vos applications d'entreprise.  Le serveur est géré à partir de sa propre console d'administration et fonctionne indépendamment de tous les autres serveurs et gestionnaires de déploiement."},
		
		//Map the option names to help text
		{"configureBSpace.help","Si elle est définie sur true, l'option de configuration configure WebSphere Business Space.  La valeur par défaut est true."},
		{"bspaceAlreadyConfigured.help","Si elle est définie sur true, l'option de configuration indique que WebSphere Business Space a été configuré précédemment.  La valeur par défaut est true."},
		{"bspaceAlreadyDeployed.help","Si elle est définie sur true, l'option de configuration indique que WebSphere Business Space a été déployé précédemment.  La valeur par défaut est false."},		
		{"webFormConfig.help","Si elle est définie sur true, l'option de configuration configure WebSphere Business Space pour l'utilisation avec IBM Forms Server."},			
		{"webFormHTTP.help","Spécifie le chemin HTTP vers IBM Forms Server. "},
		{"webFormInstallRoot.help","Spécifie l'emplacement d'installation d'IBM Forms Server."},
		{"dbType.help","Spécifie le produit de base de données à utiliser avec WebSphere Business Space.  La valeur par défaut est Derby."},
		{"dbDelayConfig.help","Si elle est définie sur true, l'option de configuration retarde l'exécution des scripts de base de données WebSphere Business Space.  La valeur par défaut est false."},
		{"dbName.help","Spécifie le nom de la base de données WebSphere Business Space.  La valeur par défaut est BSPACE."},
		{"dbUserId.help","Spécifie le nom d'utilisateur de base de données associé à WebSphere Business Space."},
		{"dbPassword.help","Spécifie le mot de passe de base de données associé à WebSphere Business Space."},
		{"dbSysUserId.help","Spécifie le nom d'utilisateur système de base de données associé à WebSphere Business Space."},
		{"dbSysPassword.help","Spécifie le mot de passe système de base de données associé à WebSphere Business Space."},
		{"dbHostName.help","Spécifie le nom d'hôte du produit de base de données avec lequel WebSphere Business Space sera configuré."},
		{"dbServerPort.help","Spécifie le port serveur du produit de base de données avec lequel WebSphere Business Space sera configuré."},
		{"dbJDBCClasspath.help","Spécifie le chemin d'accès au pilote JDBC du produit de base de données avec lequel WebSphere Business Space sera configuré."},
		{"dbOutputScriptDir.help","Spécifie l'emplacement du répertoire de sortie des scripts de base de données WebSphere Business Space."},
		{"dbStorageGroup.help","Spécifie le groupe de stockage du produit de base de données avec lequel WebSphere Business Space sera configuré."},
		{"dbDriverType.help","Spécifie le type de pilote du produit de base de données avec lequel WebSphere Business Space sera configuré."},
		{"dbConnectionLocation.help","Spécifie l'emplacement de connexion du pilote du produit de base de données avec lequel WebSphere Business Space sera configuré."},
		{"dbDriverVersion.help","Spécifie la version de pilote du produit de base de données avec lequel WebSphere Business Space sera configuré."},
		{"dbSubsystem.help","Spécifie le nom du sous-système du produit de base de données avec lequel WebSphere Business Space sera configuré."},
		{"bspaceSchemaName.help","Spécifie le nom du schéma WebSphere Business Space à utiliser lors de la configuration de la base de données.  Pour la plupart des types de base de données, la valeur par défaut est IBMBUSSP."},
		{"bspacedbDesign.help","Spécifie le chemin d'accès au fichier de conception de la base de données WebSphere Business Space."},
	};
}
