/*
 * Supplies the French texts for a set of client error and warning messages through the standard
 * java.util.ResourceBundle mechanism. ListResourceBundle drives the flow: on the first key lookup
 * it calls getContents once, loads each key/value pair into its own map, and answers later
 * getString or getObject calls from that map. Keys are dotted strings shared with the other
 * language classes in this package. Each value is a message pattern that starts with a message
 * identifier, followed by text with numbered placeholders. A key not found here is looked up in
 * the parent bundle that ResourceBundle.getBundle links in, if any.
 */
package com.ibm.bpc.clientcore.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class from its name: the base name plus the _fr suffix
 * selects it for a French locale. Renaming the class or moving the package therefore detaches
 * these texts from every lookup that uses that base name. getBundle also needs a public
 * no-argument constructor, which the implicit default constructor supplies; adding only a
 * constructor with parameters would stop getBundle from creating the bundle.
 */
public class bpcclientcorePIIMessages_fr extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this method; application code does not normally call it. It returns
	 * the shared static array itself rather than a copy. Each inner array is a pair whose first
	 * element is the key String and whose second is the message. A null key or value makes the
	 * library throw NullPointerException when it loads the pairs. If a key appeared twice, the
	 * later pair would replace the earlier one in the lookup map.
	 */
	public Object[][] getContents() {
		return resources;
	}

	/**
	 * Array marked private to prevent direct
	 * access by subclasses. The Java language does not
	 * consider the array implicitly protected.
	 */
	private static final Object[][] resources = { 
			{ "clientcore.exception.Query",
			"CWWBU0000E: Une erreur s''est produite durant le traitement de la requ\u00eate. Motif : ''{0}''." },
			{ "clientcore.exception.Communication",
			"CWWBU0001E: Une erreur de communication s''est produite suite \u00e0 l''appel de la fonction ''{0}''." },
			{ "clientcore.exception.PropertyNotFoundInContext",
			"CWWBU0002E: L''objet contextuel de la classe ''{0}'' transmis \u00e0 la commande ''{1}'' ne contient pas la propri\u00e9t\u00e9 ''{2}''." },
			{ "clientcore.exception.WrongTypeForCommand",
			"CWWBU0003E: L''objet sur lequel la commande ''{0}'' doit s''ex\u00e9cuter est de type ''{1}'' alors que le type ''{2}'' est attendu." },
			{ "clientcore.exception.ContextNotSet",
			"CWWBU0004E: La classe ''{0}'' ne contient pas de contexte." },
			{ "clientcore.exception.NoObjectsSelected",
			"CWWBU0005E: Aucun objet n'est s\u00e9lectionn\u00e9." },
			{ "clientcore.exception.InvalidTypeForQuery",
			"CWWBU0006E: Le type ''{0}'' n''est pas pris en charge par la classe de requ\u00eates ''{1}''." },
			{ "clientcore.exception.InvalidNumberOfObjectsSelected",
			"CWWBU0007E: L''impl\u00e9mentation de la commande attend au plus ''{0}'' \u00e9l\u00e9ments, mais il y en a ''{1}''." },
			{ "clientcore.exception.InvalidContext",
			"CWWBU0008E: Le contexte de la classe ''{0}'' ne correspond pas au type ''{1}'' attendu par la classe ''{2}''." },
			{ "clientcore.exception.ConnectionNotSet",
			"CWWBU0009E: La connexion \u00e0 l''API n''est pas d\u00e9finie dans la classe ''{0}''." },
			{ "clientcore.exception.PropertyNotSet",
			"CWWBU0010E: La propri\u00e9t\u00e9 ''{0}'' figurant dans l''objet de la classe ''{1}'' n''est pas d\u00e9finie." },
			{ "clientcore.exception.NotAuthorized",
			"CWWBU0011E: Une autorisation est obligatoire pour ex\u00e9cuter l'action demand\u00e9e." },
			{"clientcore.exception.GenericCommandBarMessage", "CWWBU0013E: {0}"},
			{ "clientcore.exception.GenericException", "CWWBU0014E: {0}" },
			{ "clientcore.exception.NoFaultsExist", "CWWBU0015E: Aucun mod\u00e8le d'erreur existant. " },
			{ "clientcore.exception.TooManyCustomPropertiesInQuery",
			"CWWBU0016E: Plus de 10 propri\u00e9t\u00e9s personnalis\u00e9es ont \u00e9t\u00e9 s\u00e9lectionn\u00e9es pour la requ\u00eate." },
			{ "clientcore.exception.NoSVGData",
			"CWWBU0017E: L'API Business Flow Manager n'a pas renvoy\u00e9 de donn\u00e9es SVG (Scalable Vector Graphics)." },
			{ "clientcore.exception.LockConflictDuringTerminate",
			"CWWBU0018E: Un conflit d'acc\u00e8s \u00e0 la base de donn\u00e9es s'est produit. Faites une nouvelle tentative." },
			{ "clientcore.exception.InvalidNumberInput",
			"CWWBU0019E: La valeur ''{0}'' n''a pas pu \u00eatre analys\u00e9e en tant que nombre. Utilisez le format suivant : ''{1}''." },
			{ "clientcore.exception.InvalidAttributeForQuery",
			"CWWBU0020W: Le nom d''attribut ''{0}'' n''est pas valide pour ''{1}''. Les noms valides sont ''{2}''." },
			{ "clientcore.exception.InvalidAttributeTypeForQuery",
			"CWWBU0021W: Le type ''{0}'' n''est pas valide pour l''attribut ''{1}'' de ''{2}''. Le type ''{3}'' est attendu." },
			{"clientcore.exception.DataObjectCreationFailure", "CWWBU0022E:  Echec de la cr\u00e9ation d''un objet de donn\u00e9es pour l''URI ''{0}'' et le type ''{1}''."},
			{"clientcore.exception.ElementCreationFailure", "CWWBU0023E:  L''\u00e9l\u00e9ment ''{0}'' n''a pas pu \u00eatre cr\u00e9\u00e9."},
			{ "clientcore.exception.TooManyQueryPropertiesInQuery",
			"CWWBU0024E: Plus de 10 propri\u00e9t\u00e9s de requ\u00eate ont \u00e9t\u00e9 s\u00e9lectionn\u00e9es pour la requ\u00eate."},
			{ "clientcore.exception.InvalidDateInput",
			"CWWBU0025E: La valeur ''{0}'' n''a pas pu \u00eatre analys\u00e9e en tant que date. Utilisez le format suivant : ''{1}''."},
			{ "clientcore.exception.InvalidDateTimeInput",
			"CWWBU0026E: La valeur ''{0}'' n''a pas pu \u00eatre analys\u00e9e en tant que date et heure. Utilisez le format suivant : ''{1}''. "},
			{ "clientcore.exception.InvalidTimeInput",
			"CWWBU0027E: La valeur ''{0}'' n''a pas pu \u00eatre analys\u00e9e en tant qu''heure. Utilisez le format suivant : ''{1}''. "},
			{ "clientcore.exception.InvalidQName",
			"CWWBU0028E: La valeur ''{0}'' n''a pas pu \u00eatre analys\u00e9e en tant que QName. Utilisez le format suivant : ''<espace de nom>#<partie locale>''. "},
			{"clientcore.exception.InvalidExpression", "CWWBU0029E: La valeur {0} n''est pas conforme \u00e0 l''expression r\u00e9guli\u00e8re {1} pour le type {2}."},
			{"clientcore.exception.WrongObjectKind", "CWWBU0030E: Le type ''{0}'' n''autorise pas cette action. Cette action n''est autoris\u00e9e que pour les types suivants : ({1})."},
			{"clientcore.exception.QueryPropertiesNotUnique", "CWWBU0031W: Les noms de propri\u00e9t\u00e9 de requ\u00eate suivants ne sont pas uniques dans l''instance de processus : {0} "},
			{"clientcore.exception.Service", "CWWBU0032E: La requ\u00eate de service signale l''erreur suivante : {0}"},
			{"clientcore.exception.NumberOutOfBounds", "CWWBU0033W: La valeur ''{0}'' ne peut pas \u00eatre repr\u00e9sent\u00e9e comme valeur du type {1}. La valeur a \u00e9t\u00e9 arrondie \u00e0 ''{2}''.  "},
			{"clientcore.exception.NumberOverflow", "CWWBU0034E: Seuls les entiers compris entre ''{0}'' et ''{1}'' sont autoris\u00e9s."},
			{"clientcore.exception.MissingParameter","CWWBU0035E: Le param\u00e8tre ''{0}'' est obligatoire."},
			{"clientcore.exception.MissingParameters","CWWBU0036E: Les param\u00e8tres ''{0}'' sont obligatoires."},
			{"clientcore.exception.QueryTableMissing","CWWBU0105E: La table de requ\u00eate {0} n''est pas disponible. "},
			{"clientcore.exception.QueryTableAttributeMissing","CWWBU0106E: L''''attribut {0} de la table de requ\u00eate {1} n''''est pas disponible."},	
			{"clientcore.exception.QueryTableAttributesMissing","CWWBU0107E: Les attributs {0} de la table de requ\u00eate {1} ne sont pas disponibles."},								
			{"clientcore.exception.QueryTableParameterMissing","CWWBU0108E: Un param\u00e8tre obligatoire pour la table de requ\u00eate {0} n''''est pas d\u00e9fini dans la d\u00e9finition de la vue."},	
			{"clientcore.exception.QueryTableParameterValueInvalid","CWWBU0140E: Le format d''''une valeur de param\u00e8tre pour la table de requ\u00eate {0} n''''est pas valide."},																
			{"clientcore.exception.EditQueryTableMissing","CWWBU0100E: La table de requ\u00eate {0} n''est pas disponible. "},
			{"clientcore.exception.EditQueryTableAttributeMissing","CWWBU0101W: L''attribut {0} de la table de requ\u00eate {1} n''est pas disponible. Il a \u00e9t\u00e9 supprim\u00e9 de la d\u00e9finition de la vue."},	
			{"clientcore.exception.EditQueryTableAttributesMissing","CWWBU0102W: Les attributs {0} de la table de requ\u00eate {1} ne sont pas disponibles. Ils ont \u00e9t\u00e9 supprim\u00e9s de la d\u00e9finition de la vue."},			
			{"clientcore.exception.PredefinedQueryTableMissing","CWWBU0120W: La table de requ\u00eate {0} n''''est pas disponible pour la vue pr\u00e9d\u00e9finie {1}. L''''API de requ\u00eate d''''EJB standard sera utilis\u00e9e \u00e0 la place."}
	};
	
}
