/*
 * Supplies the French translations of the ICS repository migration tool's messages as a Java
 * resource bundle. The bundle covers map lookup, collaboration, XML, parser, file, jar and
 * command-line errors, progress messages, and the reposMigrate usage text. Each row of the static
 * table pairs a lookup key with its French text. Most texts begin with a CWWIC message code. Texts
 * with {n} placeholders are MessageFormat patterns: in them a doubled single quote stands for one
 * literal apostrophe, and {0, number, integer} prints the argument as a whole number using French
 * grouping. The standard ResourceBundle lookup selects this class for a French locale by its _fr
 * suffix; keys it lacks are looked up in the parent bundle.
 */
package com.ibm.wbiserver.migration.ics.logging;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass, this class only has to supply the key/value table; the base
 * class does lookup, caching and fallback to the parent bundle. Every row of the table must hold a
 * non-null String key and a non-null value, or loading the bundle fails with a
 * NullPointerException. If a key appears twice, the later row replaces the earlier one in the
 * lookup map.
 */
public class ICSMigrationPIIMessages_fr extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this method when it first needs the bundle's lookup map, and builds
	 * that map from the rows returned. It is not called again on each getString. Callers receive
	 * the raw rows; a key such as "file.write.failed" gives a pattern whose placeholders are
	 * filled in afterwards. For example, MessageFormat with arguments ("out.xml", "abc") yields:
	 * Echec d'écriture des données : "abc" dans le fichier "out.xml". Here {1} appears before {0}
	 * in the text, so argument order does not follow reading order.
	 */
	public Object[][] getContents() {
		// Returns the static array itself, not a copy, so every instance of this bundle shares the
		// same table object. The array is filled in by the class's static initializer, which
		// finishes before any instance exists, so its field being declared below this method does
		// not matter. Entries such as the reposMigrate.help usage text are single strings joined
		// with \n and \t and carry no placeholders. Entries such as xmlsnippet.snippet.outofbounds
		// expect three arguments, {0}, {1} and {2}, in the order the code that logs them passes
		// them.
		return resources;
	}

	/*---------------------------------------------------------------------------------------------
	 * Definitions
	 *--------------------------------------------------------------------------------------------*/
	private static final Object[][] resources = {
		{"cfg.map.missing", "CWWIC4000E: Impossible de localiser explicitement la mappe li\u00e9e : \"{0}\""},
		{"cfg.map.multiple", "CWWIC4002E: Aucune mappe implicite n''a \u00e9t\u00e9 s\u00e9lectionn\u00e9e pour la conversion de \"{0}\" en \"{1}\", car plusieurs mappes r\u00e9pondant aux crit\u00e8res ont \u00e9t\u00e9 trouv\u00e9es"},		
		{"cfg.map.multiple.output", "CWWIC4001E: Aucune mappe de sortie implicite n''a \u00e9t\u00e9 s\u00e9lectionn\u00e9e pour la conversion de \"{0}\", car plusieurs mappes r\u00e9pondant aux crit\u00e8res ont \u00e9t\u00e9 trouv\u00e9es"},
		{"cfg.map.not.found", "CWWIC4003W: Impossible de localiser la mappe implicite pour la conversion de \"{0}\". L''objet m\u00e9tier sera trait\u00e9 en fonction de sa prise en charge native par \"{1}\""},
		{"cwc.asyncin", "CWWIC2000E: La collaboration {0} est d\u00e9finie avec des ports de d\u00e9clenchement multiples et un jeu de corr\u00e9lation avec une op\u00e9ration ''Async In''.  La migration traite uniquement le cas ''Async In'' d''un port de d\u00e9clenchement unique."},
		{"cwc.referenced.collaboration.template.not.found", "CWWIC2001E: Collaboration : \"{0}\" - impossible de trouver le mod\u00e8le de collaboration r\u00e9f\u00e9renc\u00e9 : \"{1}\"."},
		{"cwt.comment.reply.sync", "R\u00e9ponse uniquement si les donn\u00e9es re\u00e7ues sont synchrones"},
		{"cwt.correlationset", "CWWIC3002E: Des jeux de corr\u00e9lation ont \u00e9t\u00e9 configur\u00e9s pour {0}, mais ils risquent de ne pas fonctionner comme souhait\u00e9."},
		{"cwt.step.init", "Code d'initialisation"},
		{"cwt.step.otherwise", "Autre code"},
		{"cwt.step.success", "Op\u00e9ration r\u00e9ussie"},
		{"cwt.triggeringports.null", "CWWIC3001E: Au moins un port de d\u00e9clenchement doit \u00eatre d\u00e9fini pour permettre la migration de cette entit\u00e9"},
		{"doc.serialize.failed", "CWWIC0004E: Echec de la s\u00e9rialisation du document XML"},
		{"doc.serialize.file.failed", "CWWIC0005E: Echec de la s\u00e9rialisation du document XML dans le fichier : \"{0}\""},
		{"file.write.failed", "CWWIC0003E: Echec d''\u00e9criture des donn\u00e9es : \"{1}\" dans le fichier \"{0}\""},
		{"invalid.arguments.input_and_output_required", "CWWIC0006E: Arguments requis manquants"},
		{"invalid.arguments.template_dir.missing_argument", "CWWIC0007E: L'indicateur \"-td\" est sp\u00e9cifi\u00e9 sans argument requis concernant le r\u00e9pertoire"},
		{"invalid.arguments.unknown_arg", "CWWIC0009E: Argument de ligne de commande inconnu : \"{0}\""},
		{"invalid.arguments.unknown_flag", "CWWIC0008E: Indicateur de ligne de commande inconnu : \"{0}\""},
		{"invalid.arguments.unknown_param", "CWWIC0010E: Param\u00e8tre d''assistant inconnu : \"{0}\""},
		{"java_parser.class", "CWWIC0303W: Aucune d\u00e9claration de classe n'est autoris\u00e9e dans les fragments personnalis\u00e9s."},
		{"java_parser.error.during.parsing", "CWWIC0301E: Erreurs d\u00e9tect\u00e9es lors de l''analyse syntaxique du code personnalis\u00e9 : {0}"},
		{"java_parser.exception.during.parsing", "CWWIC0300E: Exception lors de l''analyse syntaxique du code personnalis\u00e9 : {0}"},
		{"java_parser.final", "CWWIC0308W: Aucun modificateur \"final\" n'est autoris\u00e9 dans les snippets personnalis\u00e9s."},
		{"java_parser.initializer", "CWWIC0306W: Aucun initialiseur de type instance n'est autoris\u00e9 dans les snippets personnalis\u00e9s."},
		{"java_parser.interface", "CWWIC0302W: Aucune d\u00e9claration d'interface n'est autoris\u00e9e dans les fragments personnalis\u00e9s."},
		{"java_parser.method", "CWWIC0304W: Aucune d\u00e9claration de m\u00e9thode n'est autoris\u00e9e dans les fragments personnalis\u00e9s."},
		{"java_parser.static", "CWWIC0307W: Aucun modificateur \"static\" n'est autoris\u00e9 dans les snippets personnalis\u00e9s."},
		{"java_parser.static_initializer", "CWWIC0305W: Aucun initialiseur de type statique n'est autoris\u00e9 dans les fragments personnalis\u00e9s."},
		{"java_parser.transient", "CWWIC0309W: Aucun modificateur \"transient\" n'est autoris\u00e9 dans les snippets personnalis\u00e9s."},
		{"java_parser.volatile", "CWWIC0310W: Aucun modificateur \"volatile\" n'est autoris\u00e9 dans les snippets personnalis\u00e9s."},
		{"plugin.migration.lib_copy", "CWWIC0201I: Copie des artefacts dans la biblioth\u00e8que en cours"},
		{"plugin.migration.module_copy", "CWWIC0203I: Copie des artefacts vers le module : \"{0}\" en cours"},
		{"plugin.migration.module_create", "CWWIC0202I: Cr\u00e9ation du module : \"{0}\""},
		{"plugin.migration.start", "CWWIC0200I: Tentative de migration du r\u00e9f\u00e9rentiel ICS"},
		{"pool_deployer.jdbc_url.invalid", "CWWIC0400E: Format de l''adresse URL JDBC \"{0}\" non valide ou non reconnu"},
		{"reposMigrate.help", 
			"Syntaxe : reposMigrate [-options] <input repository> <r\u00e9pertoire sortie module>\n \n" +
			"o\u00f9 :\n" +
			"\n" +
				"\t<input repository>\n" +
				"\t\tD\u00e9signe le fichier jar d'entr\u00e9e\n" +
				"\t<r\u00e9pertoire sortie module>\n" +
				"\t\tD\u00e9signe le r\u00e9pertoire du fichier de sortie\n" +
				"\n" +
			"options comprend :\n" +
			"\n" +
				"\t-lv\n" +
				"\t\tD\u00e9finit le niveau de consignation sur verbose\n" +
				"\t-wi\n" +				
				"\t\tIgnore les erreurs de conversion Java (affiche seulement les avertissements)\n" +
				" \t-fh\n" +
				"\t\tArr\u00eate la migration au premier \u00e9chec\n" +
				"\t-es\n" +
				"\t\tActive le s\u00e9quen\u00e7age d'\u00e9v\u00e9nement pour tous les artefacts g\u00e9n\u00e9r\u00e9s\n" +
				" \t-ml\n" +
				"\t\tMaintient la structure de boucle lors de la migration des mod\u00e8les de collaboration\n" +
			  	"\t-td <r\u00e9pertoire mod\u00e8le>\n" +
			  	"\t\tD\u00e9signe le r\u00e9pertoire contenant les fichiers de mod\u00e8le personnalis\u00e9s"

	},
		{"reposMigrator.comleting_modules", "CWWIC0118I: G\u00e9n\u00e9ration des modules"},
		{"reposMigrator.complete", "CWWIC0119I: Migration termin\u00e9e"},
		{"reposMigrator.fileUtil.copy_directory.fail", "CWWIC0016E: Echec de la copie du r\u00e9pertoire \"{0}\" vers \"{1}\""},
		{"reposMigrator.fileUtil.copy_file.fail", "CWWIC0017E: Echec de la copie du fichier \"{0}\" vers \"{1}\""},
		{"reposMigrator.fileUtil.delete_directory.fail", "CWWIC0015E: Echec de la suppression du r\u00e9pertoire : \"{0}\""},
		{"reposMigrator.fileUtil.delete_file.fail", "CWWIC0014E: Echec de la suppression du fichier : \"{0}\""},
		{"reposMigrator.fileUtil.exists.fail", "CWWIC0012E: La v\u00e9rification de l''existence du r\u00e9pertoire \"{0}\" a \u00e9chou\u00e9."},
		{"reposMigrator.fileUtil.mkdirs.fail", "CWWIC0013E: Echec de la cr\u00e9ation du r\u00e9pertoire : \"{0}\""},
		{"reposMigrator.found.bo", "CWWIC0100I: Objet m\u00e9tier trouv\u00e9s : {0, number, integer}"},
		{"reposMigrator.found.collab", "CWWIC0104I: Objets de collaboration trouv\u00e9s : {0, number, integer}"},
		{"reposMigrator.found.conn", "CWWIC0105I: Connecteurs trouv\u00e9s : {0, number, integer}"},
		{"reposMigrator.found.dbconn", "CWWIC0106I: Connexions de base de donn\u00e9es trouv\u00e9es : {0, number, integer}"},
		{"reposMigrator.found.map", "CWWIC0102I: Mappes trouv\u00e9es : {0, number, integer}"},
		{"reposMigrator.found.rel", "CWWIC0101I: Relations trouv\u00e9es : {0, number, integer}"},
		{"reposMigrator.found.sch", "CWWIC0107I: Planifications trouv\u00e9es : {0, number, integer}"},
		{"reposMigrator.found.tmpl", "CWWIC0103I: Mod\u00e8les de collaboration trouv\u00e9s : {0, number, integer}"},
		{"reposMigrator.jarFile.no_artifacts_found", "CWWIC0022E: Aucun artefact n'a \u00e9t\u00e9 trouv\u00e9 dans le r\u00e9f\u00e9rentiel d'entr\u00e9e"},
		{"reposMigrator.jarFile.read_success", "CWWIC0021I: Le r\u00e9f\u00e9rentiel a \u00e9t\u00e9 lu correctement."},
		{"reposMigrator.jarFile.reading", "CWWIC0020I: Lecture du r\u00e9f\u00e9rentiel d''entr\u00e9e : \"{0}\""},
		{"reposMigrator.jarUtil.jar.fail", "CWWIC0019E: Echec du compactage du r\u00e9pertoire : \"{0}\" dans le fichier Jar : \"{1}\""},
		{"reposMigrator.jarUtil.unjar.fail", "CWWIC0018E: Echec du d\u00e9compactage du fichier Jar : \"{0}\" dans le r\u00e9pertoire : \"{1}\""},
		{"reposMigrator.migrate_failed", "CWWIC0117E: Echec de la migration : \"{0}\""},
		{"reposMigrator.migrate_success", "CWWIC0116I: Succ\u00e8s de la migration : \"{0}\""},
		{"reposMigrator.migrating.bo", "CWWIC0108I: Migration de l''objet m\u00e9tier {0, number, integer} de {1, number, integer} : \"{2}\""},
		{"reposMigrator.migrating.collab", "CWWIC0112I: Migration de l''objet de collaboration {0, number, integer} de {1, number, integer} : \"{2}\""},
		{"reposMigrator.migrating.conn", "CWWIC0113I: Migration du connecteur {0, number, integer} de {1, number, integer} : \"{2}\""},
		{"reposMigrator.migrating.dbconn", "CWWIC0114I: Migration de la connexion \u00e0 une base de donn\u00e9es {0, number, integer} de {1, number, integer} : \"{2}\""},
		{"reposMigrator.migrating.map", "CWWIC0110I: Migration de la mappe {0, number, integer} de {1, number, integer} : \"{2}\""},
		{"reposMigrator.migrating.rel", "CWWIC0109I: Migration de la relation {0, number, integer} de {1, number, integer} : \"{2}\""},
		{"reposMigrator.migrating.sch", "CWWIC0115I: Migration de Schedule {0, number, integer} de {1, number, integer} : \"{2}\""},
		{"reposMigrator.migrating.tmpl", "CWWIC0111I: Migration du mod\u00e8le de collaboration {0, number, integer} de {1, number, integer} : \"{2}\""},
		{"reposMigrator.unexpected_exception", "CWWIC0011E: Exception impr\u00e9vue : \"{0}\""},
		{"xml.parse.file.failed", "CWWIC0000E: Echec de l''analyse syntaxique XML depuis le fichier d''entr\u00e9e : \"{0}\""},
		{"xml.parse.stream.failed", "CWWIC0002E: Echec de l'analyse syntaxique XML depuis InputStream"},
		{"xml.parse.string.failed", "CWWIC0001E: Echec de l''analyse syntaxique XML : \"{0}\""},
		{"xmlsnippet.snippet.boattr.unknownattribute", "CWWIC1014E: BOAttr Objects ne contient pas l''attribut {0} recherch\u00e9"},
		{"xmlsnippet.snippet.cantfindconstant", "CWWIC1026E: Aucune constante portant le nom {0} n''a \u00e9t\u00e9 trouv\u00e9e.  {0} va \u00eatre renvoy\u00e9 en lieu et place de sa valeur."},
		{"xmlsnippet.snippet.cantfindconstanttype", "CWWIC1027E: Le type de constante r\u00e9f\u00e9renc\u00e9 par le param\u00e8tre {0} est introuvable.  Le type du param\u00e8tre va \u00eatre renvoy\u00e9."},
		{"xmlsnippet.snippet.documenterror", "CWWIC1012E: Aucun fragment XML structur\u00e9 {0} n''a \u00e9t\u00e9 trouv\u00e9"},
		{"xmlsnippet.snippet.embeddedfragment", "CWWIC1025E: Impossible de convertir le code XML de l''\u00e9diteur d''assemblage en code Java, en raison de l''erreur suivante : {0}"},
		{"xmlsnippet.snippet.invalidchildtype", "CWWIC1022E: Un enfant orphelin de type : {0} a \u00e9t\u00e9 trouv\u00e9"},
		{"xmlsnippet.snippet.invalidcwtype", "CWWIC1018E: Le type cwtype {0} est non valide.  Aucune \u00e9valuation ne sera effectu\u00e9e."},
		{"xmlsnippet.snippet.invalidobject", "CWWIC1015E: L''objet trouv\u00e9 est ind\u00e9fini.  Impossible d''\u00e9valuer l''objet de type {0}"},
		{"xmlsnippet.snippet.invalidtype", "CWWIC1017E: Le type xmlSnippet est non valide.  Le type de {0} est non valide."},
		{"xmlsnippet.snippet.missingparam", "CWWIC1013E: Aucun param\u00e8tre n''a \u00e9t\u00e9 trouv\u00e9 pour le Snippet {0} avec le nom {1}"},
		{"xmlsnippet.snippet.null", "CWWIC1020E: Le fragment transmis au constructeur 'EvaluateSnippetWithTemplateAndTypesConversion' vaut Null"},
		{"xmlsnippet.snippet.nullfragment", "CWWIC1016E: ,Le fragment xmlSnippet vaut Null ; cette valeur est non autoris\u00e9e."},
		{"xmlsnippet.snippet.nullnode", "CWWIC1021E: Le noeud transmis \u00e0 la m\u00e9thode 'SnippetHandler createSnippet' vaut Null"},
		{"xmlsnippet.snippet.nullvalue", "CWWIC1024E: Le param\u00e8tre de fragment {0} n''est associ\u00e9 \u00e0 aucune valeur. La position {0}[{1}] est donc non valide ; une cha\u00eene vide sera renvoy\u00e9e."},
		{"xmlsnippet.snippet.outofbounds", "CWWIC1023E: La position d''index en cours d''acc\u00e8s {0} est sup\u00e9rieure \u00e0 la taille Object[] {1}.  Renvoi de la valeur de {1} modulo {0} = {2}."},
		{"xmlsnippet.snippet.unknowncwtype", "CWWIC1019E: Aucune r\u00e8gle de conversion n''a \u00e9t\u00e9 trouv\u00e9e pour cwtype, {0}.  {0} sera renvoy\u00e9 sans \u00e9valuation suppl\u00e9mentaire."},
		{"xmlsnippet.template.documenterror", "CWWIC1001E: Echec de chargement du document XML standard_template {0}"},
		{"xmlsnippet.template.invaliddirectory", "CWWIC1003E: La sp\u00e9cification du r\u00e9pertoire de mod\u00e8le personnalis\u00e9 {0} a \u00e9chou\u00e9"},
		{"xmlsnippet.template.missing", "CWWIC1000E: Aucun mod\u00e8le portant le nom {0} n''a \u00e9t\u00e9 trouv\u00e9"},
		{"xmlsnippet.template.notemplates", "CWWIC1002E: Le document XML {0} ne contient aucun mod\u00e8le valide"},
		{"xmlsnippet.template.null", "CWWIC1004E: Le mod\u00e8le transmis au constructeur 'EvaluateSnippetWithTemplateAndTypesConversion' vaut Null"},
		{"xmlsnippet.template.templateoverride", "CWWIC1005E: Un mod\u00e8le portant le nom {0} existe d\u00e9j\u00e0.  Ce mod\u00e8le sera remplac\u00e9 par les nouvelles informations."},
		{"xmlsnippet.typesconversion.documenterror", "CWWIC1006E: Echec du chargement du document XML typesConversion {0} - {1}"},
		{"xmlsnippet.typesconversion.dopriviledged", "CWWIC1011E: Vous n''\u00eates pas titulaire des droits d''acc\u00e8s \u00e0 la ressource {0}"},
		{"xmlsnippet.typesconversion.invalidfromtype", "CWWIC1010E: La valeur ''fromType'' pour la m\u00e9thode''getValueAfterConversion'' est incorrecte : [{0}]"},
		{"xmlsnippet.typesconversion.invalidtotype", "CWWIC1009E: La valeur ''toType'' pour la m\u00e9thode''getValueAfterConversion'' est incorrecte : [{0}]"},
		{"xmlsnippet.typesconversion.nofromrule", "CWWIC1007E: Aucune r\u00e8gle de conversion de types n''a \u00e9t\u00e9 trouv\u00e9e pour fromType = {0}"},
		{"xmlsnippet.typesconversion.notorule", "CWWIC1008E: Aucune r\u00e8gle de conversion de types n''a \u00e9t\u00e9 trouv\u00e9e pour fromType = {0} vers toType = {1}"},
	};
}
