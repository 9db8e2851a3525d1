/*
 * Supplies the French texts for the data-management activity messages as a Java
 * ListResourceBundle, which ResourceBundle.getBundle picks by the _fr class-name suffix when a
 * French locale is asked for under this package's DMAMessages base name. The only behaviour is
 * getContents handing back one static table of rows, each pairing a DMA000nn lookup key with a
 * pattern that starts with its own CWWBI code. Once loaded, the bundle answers a key by searching
 * that table. A key not present, such as DMA00009 or DMA00015, is passed on to any parent bundle
 * in the lookup chain. If no bundle in the chain has it, getObject throws
 * MissingResourceException.
 */
package com.ibm.bpe.customactivities.dma;

import java.util.ListResourceBundle;

/**
 * Has to remain public and keep the implicit public no-argument constructor, since ResourceBundle
 * creates the class reflectively while resolving a French locale. Removing either makes that
 * lookup skip this class and fall back to a less specific bundle.
 */
public class DMAMessages_fr extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this method itself the first time the bundle is queried, not at
	 * construction, and copies every row into an internal map. The key column therefore has to be
	 * a non-null String and each value must be non-null, or loading fails. Keys here are unique,
	 * which matters because a repeated key would keep only the text of the row listed last.
	 */
	public Object[][] getContents() {
		// Returns the static array itself, not a copy. ListResourceBundle reads it once into its
		// own map, so changing an element after the first lookup has no effect on what later
		// lookups return. That map is built per bundle instance, so a new instance rereads the
		// array.
		return resources;
	}

	/**
	 * Patterns follow java.text.MessageFormat: a doubled apostrophe prints one apostrophe and {n}
	 * is replaced by argument n, but only when a caller formats the text. Read raw, the doubles
	 * remain. DMA00001 with A and B gives 'A' a été détectée : 'B.' with the period inside the
	 * quote. In DMA00124 the sequence '''{'{1}'}'{2}'' yields an apostrophe, a brace-quoted {1},
	 * then {2}, so N and T become '{N}T'. The CWWBI digits repeat the key's digits, and the last
	 * letter follows severity, as DMA00121, DMA00122 and DMA00123 show for information, warning
	 * and error.
	 */
	private static final Object[][] resources =
					{
					{ "DMA00001", "CWWBI0001E: Une extension inconnue de la classe ''{0}'' a été détectée : ''{1}.''" },
					{ "DMA00002", "CWWBI0002E: Impossible de supprimer la portion INTO de l''instruction SELECT INTO/VALUES INTO : ''{0}.''" },
					{ "DMA00003",
							"CWWBI0003E: Le nombre effectif de colonnes (''{0}'') ne correspond pas au nombre de paramètres de sortie (''{1}'') de l''instruction SELECT INTO : ''{2}.''" },
					{ "DMA00004",
							"CWWBI0004W: Le résultat d''une instruction SELECT INTO ''{0}'' ne contient aucune ligne. Les paramètres de sortie ne seront pas complétés." },
					{
							"DMA00005",
							"CWWBI0005E: Le résultat d''une instruction FULLSELECT scalaire, d''une instruction SELECT INTO ou d''une instruction VALUES INTO contient plusieurs lignes. L''instruction affectée est ''{0}''." },
					{
							"DMA00006",
							"CWWBI0006W: Une exception SQLException s''est produite durant l''exécution des instructions de nettoyage." },
					{ "DMA00007",
					"CWWBI0007W: Une exception SQLException s''est produite durant la fermeture des connexions à la base de données." },
					{ "DMA00008", "CWWBI0008E: ''{0}'' références d''ensembles d''entrées sous-spécifiées." },
					{
							"DMA00010",
							"CWWBI0010E: Le nom JNDI de la source de données de référence de l''ensemble (''{0}'') ne correspond pas au nom JNDI de la source de données du snippet SQL (''{1}'')." },
					{ "DMA00011", "CWWBI0011E: Une exception s''est produite lors du traitement d''une activité. Une erreur va être générée." },
					{ "DMA00012",
									"CWWBI0012E: Une erreur va être générée (QName : ''{0}'', message : ''{1}'', code d''erreur SQL : ''{2}'', état SQL : ''{3}'')." },
					{ "DMA00013",
									"CWWBI0013E: Une extension inconnue a été détectée dans le contenu mixte d''une définition d''instruction SQL (entrée de mappe de la fonction : ''{0}'', ''{1}'')." },
					{ "DMA00014", "CWWBI0014E: Une erreur interne s''est produite." },
					{ "DMA00016", "CWWBI0016E: L''instruction SELECT INTO et VALUES INTO ''{0}'' doit avoir au moins un paramètre de sortie." },
					{ "DMA00019", "CWWBI0019I: Les instructions de nettoyage de la table ''{0}'' n''ont pas été exécutées." },
					{ "DMA00020",
									"CWWBI0020W: Référence d''ensemble de résultats introuvable pour la position ''{0}''. Cette référence d''ensemble sera ignorée." },
					{
							"DMA00021",
							"CWWBI0021W: L''extension de modèle ayant ''{0}'' comme espace de nom et le xsi:type ''{1}'' ne peut pas être convertie en nom de classe Java." },
					{ "DMA00025", "CWWBI0025E: La variable ''{0}'' ne contient pas de référence d''ensemble valide." },
					{
							"DMA00026",
							"CWWBI0026E: L''activité de gestion des données ne sera pas traitée car une erreur s''est produite au début de la procédure.  Le message d''exception est le suivant : ''{0}''." },
					{ "DMA00027",
							"CWWBI0027E: Le type de données de la variable ''{0}'' au niveau de la requête ''{1}'' ne peut pas être déduit." },
					{ "DMA00028",
							"CWWBI0028E: La valeur de la variable ''{0}'' de la requête ''{1}'' n''est pas d''un type simple. Le type réel est ''{2}''." },
					{ "DMA00029",
							"CWWBI0029E: Une exception s''est produite lors du démarrage de l''instance de processus. Le processus métier ne sera pas exécuté." },
					{
							"DMA00030",
							"CWWBI0030W: Une exception est survenue pendant l''exécution de l''instruction de nettoyage d''instance de processus ''{0}''. Cette exception sera ignorée." },
					{
							"DMA00031",
							"CWWBI0031W: Une exception s''est produite lors de l''ouverture d''une connexion pour une source de données portant le nom JNDI ''{0}''. L''instruction ''{1}'' de nettoyage d''instance de processus sera ignorée. La trace de pile correspondante sera émise." },
					{ "DMA00032", "CWWBI0032E: Une exception s''est produite pendant l''installation du modèle de processus." },
					{ "DMA00033", "CWWBI0033W: Une exception s''est produite lors de la désinstallation du modèle de processus. Cette exception sera ignorée." },
					{ "DMA00034", "CWWBI0034E: La valeur du paramètre SQL ''{0}'' de la variable ''{1}'' est Null." },
					{
							"DMA00036",
							"CWWBI0036E: Une référence d''ensemble dont les paramètres de nettoyage sont ''Supprimer la table en fin d''activité'' n''a pas été préparée pour la même activité." },
					{
									"DMA00037",
									"CWWBI0037E: Une exception s''est produite lors de l''ouverture du fichier EAR (Enterprise Archive)." },
					{
									"DMA00038",
									"CWWBI0038W: Une exception s''est produite pendant le traitement d''une opération ''AtomicSQLSnippetSequence''. Une annulation va être déclenchée." },
					{ "DMA00039",
									"CWWBI0039W: La valeur du paramètre InvokeInformationService ''{0}'' est Null." },
					{ "DMA00100",
									"CWWBI0100E: Le type de corps SQL inconnu {0} a été trouvé." },
					{
									"DMA00101",
									"CWWBI0101E: Une extension inconnue a été détectée dans le contenu mixte de la définition d''instruction SQL (entrée de mappe de la fonction : ''{0}'', ''{1}'')." },
					{ "DMA00102",
									"CWWBI0102E: L''instruction SQL qui a été indiquée est vide." },
					{ "DMA00104",
									"CWWBI0104E: L''attribut ''position'' sur des références d''ensemble de résultats multiples est absent." },
					{ "DMA00105",
									"CWWBI0105E: La position négative ''{0}'' est non valide pour la référence d''ensemble de résultats." },
					{ "DMA00106",
									"CWWBI0106E: La position ''{0}'' de la référence d''ensemble de résultats est supérieure au nombre d''ensembles de résultats réels - 1 (''{1}'')." },
					{ "DMA00107",
									"CWWBI0107E: La référence d''ensemble de résultats contient une position en double : ''{0}.''" },
					{ "DMA00108",
									"CWWBI0108E: Il n''y a aucune position ''{0}'' dans les références d''ensemble de résultats." },
					{ "DMA00110",
									"CWWBI0110E: Aucune variable de source de données n''a été indiquée." },
					{
							"DMA00111",
							"CWWBI0111W: La spécification de source de données contient à la fois un attribut de variable et une définition de source de données en ligne. La définition en ligne sera utilisée." },
					{
									"DMA00113",
									"CWWBI0113E: Le nom de schéma ne peut être fourni que si l''attribut ''Generate name'' est défini sur la valeur ''no''." },
					{
									"DMA00114",
									"CWWBI0114E: Le nom de table ne peut être fourni que si l''attribut ''Generate name'' est défini sur la valeur ''no''." },
					{
							"DMA00115",
							"CWWBI0115E: La spécification de référence d''ensemble de l''instruction ne contient ni attribut de variable, ni définition de référence d''ensemble en ligne." },
					{
							"DMA00116",
							"CWWBI0116W: La spécification de référence d''ensemble contient à la fois un attribut de variable et une définition de référence d''ensemble en ligne. La définition en ligne sera utilisée." },
					{
							"DMA00118",
							"CWWBI0118E: L''élément de spécification du paramètre doit contenir soit un attribut de propriété, soit un nom de requête." },
					{ "DMA00119",
									"CWWBI0119E: La variable spécifiée n''existe pas : ''{0}.''" },
					{ "DMA00121",
									"CWWBI0121I: La validation a généré le message d''information suivant : ''{0}.''" },
					{ "DMA00122",
									"CWWBI0122W: Un avertissement a été généré lors de la validation : ''{0}.''" },
					{ "DMA00123",
									"CWWBI0123E: Une erreur de validation s''est produite : ''{0}.''" },
					{ "DMA00124",
									"CWWBI0124E: Le type de la variable ''{0}'' est erroné (le type constaté est '''{'{1}'}'{2}'', mais le type attendu est '''{'{3}'}'{4}'')." },
					{ "DMA00125",
									"CWWBI0125E: Le paramètre ''{0}'' de la requête pour l''activité RetrieveSet peut uniquement être de type IN." },
					{ "DMA00126",
									"CWWBI0126E: La requête de l''activité RetrieveSet contient d''autres références d''ensemble que celle contenue dans la variable ''{0}'' définie en tant que source." },
					{ "DMA00127",
									"CWWBI0127E: Les attributs de préparation et de nettoyage de la référence de l''ensemble d''entrée ''{0}'' doivent être définis sur ''no''." },
					{
							"DMA00128",
							"CWWBI0128E: L''attribut de préparation pour la référence d''ensemble de résultats à la position ''{0}'' est défini sur ''no'', mais l''attribut de nettoyage n''est pas configuré sur cette valeur." },
					{ "DMA00129",
									"CWWBI0129E: L''instruction SQL semble être SELECT INTO ou VALUES INTO, mais n''a pas de paramètres de sortie définis." },
					{ "DMA00130",
									"CWWBI0130E: L''activité SQL dispose d''un paramètre de sortie, mais l''instruction ne semble pas correspondre à SELECT INTO, VALUES INTO ou CALL." },
					{ "DMA00131",
									"CWWBI0131E: ''{0}'' références d''ensemble de résultats sont définies pour l''activité SQL, mais elle ne semble correspondre à aucun des types d''instruction ''{1}''." },
					{ "DMA00132",
									"CWWBI0132E: La variable ''{0}'' est définie dans le fichier <NomProcessus>.ids, mais elle est introuvable dans ce processus." },
					{ "DMA00133",
									"CWWBI0133E: L''activité de service d''information n''est pas prise en charge." },

					};
}
