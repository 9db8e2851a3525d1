/*
 * Supplies the French text for the data management messages as a ListResourceBundle. A single
 * static table pairs each key with a message pattern, and getContents passes it to ResourceBundle,
 * which builds its lookup map from it on first use. ResourceBundle.getBundle picks this class for
 * French locales by the _fr suffix on the base name. Any key missing here falls through to the
 * parent bundle in the chain it builds. The table carries the same keys as the Spanish bundle, so
 * both locales resolve the same set of message identifiers. The class holds no other state and
 * needs no particular call order.
 */
package com.ibm.bpe.customactivities.dma;

import java.util.ListResourceBundle;

/**  
 * Contains the French messages for Data Management.
 */
public class DMAMessages_fr extends ListResourceBundle {

	/**
	 * Invoked by ListResourceBundle when it first needs a key. It copies the rows into a map keyed
	 * by the String in column zero. A null in either column would stop that load with a
	 * NullPointerException, and a duplicated key would leave only its last row reachable. Later
	 * getString calls are answered from the map without returning here.
	 */
	public Object[][] getContents() {
		// Hands back the one static array on every call. It is complete once the class has been
		// initialized, which happens before any instance exists to call this method.
		return resources;
	}

	private static final Object[][] resources = {
		{ "DMA00001", "CWWBI0001E: Une extension inconnue de la classe ''{0}'' a \u00E9t\u00E9 d\u00E9tect\u00E9e : ''{1}.''" },
        { "DMA00002", "CWWBI0002E: Impossible de supprimer la portion INTO de l''instruction SELECT INTO/VALUES INTO : ''{0}.''" }, 
        { "DMA00003", "CWWBI0003E: Le nombre effectif de colonnes (''{0}'') ne correspond pas au nombre de param\u00E8tres de sortie (''{1}'') de l''instruction SELECT INTO : ''{2}.''" }, 
        { "DMA00004", "CWWBI0004W: Le r\u00E9sultat d''une instruction SELECT INTO ''{0}'' ne contient aucune ligne. Les param\u00E8tres de sortie ne seront pas compl\u00E9t\u00E9s." }, 
        { "DMA00005", "CWWBI0005E: Le r\u00E9sultat d''une instruction FULLSELECT scalaire, d''une instruction SELECT INTO ou d''une instruction VALUES INTO contient plusieurs lignes. L''instruction affect\u00E9e est ''{0}''." },        
        { "DMA00006", "CWWBI0006W: Une exception SQLException s''est produite durant l''ex\u00E9cution des instructions de nettoyage." }, 
        { "DMA00007", "CWWBI0007W: Une exception SQLException s''est produite durant la fermeture des connexions \u00E0 la base de donn\u00E9es." }, 
        { "DMA00008", "CWWBI0008E: ''{0}'' r\u00E9f\u00E9rences d''ensembles d''entr\u00E9es sous-sp\u00E9cifi\u00E9es." }, 
        { "DMA00010", "CWWBI0010E: Le nom JNDI de la source de donn\u00E9es de r\u00E9f\u00E9rence de l''ensemble (''{0}'') ne correspond pas au nom JNDI de la source de donn\u00E9es du snippet SQL (''{1}'')." }, 
        { "DMA00011", "CWWBI0011E: Une exception s''est produite lors du traitement d''une activit\u00E9. Une erreur va \u00EAtre g\u00E9n\u00E9r\u00E9e." },
        { "DMA00012", "CWWBI0012E: Une erreur va \u00EAtre g\u00E9n\u00E9r\u00E9e (QName : ''{0}'', message : ''{1}'', code d''erreur SQL : ''{2}'', \u00E9tat SQL : ''{3}'')." }, 
        { "DMA00013", "CWWBI0013E: Une extension inconnue a \u00E9t\u00E9 d\u00E9tect\u00E9e dans le contenu mixte d''une d\u00E9finition d''instruction SQL (entr\u00E9e de mappe de la fonction : ''{0}'', ''{1}'')." }, 
        { "DMA00014", "CWWBI0014E: Une erreur interne s''est produite." }, 
        { "DMA00016", "CWWBI0016E: L''instruction SELECT INTO et VALUES INTO ''{0}'' doit avoir au moins un param\u00E8tre de sortie." }, 
        { "DMA00019", "CWWBI0019I: Les instructions de nettoyage de la table ''{0}'' n''ont pas \u00E9t\u00E9 ex\u00E9cut\u00E9es." }, 
        { "DMA00020", "CWWBI0020W: R\u00E9f\u00E9rence d''ensemble de r\u00E9sultats introuvable pour la position ''{0}''. Cette r\u00E9f\u00E9rence d''ensemble sera ignor\u00E9e." },        
        { "DMA00021", "CWWBI0021W: L''extension de mod\u00E8le ayant ''{0}'' comme espace de nom et le xsi:type ''{1}'' ne peut pas \u00EAtre convertie en nom de classe Java." }, 
        { "DMA00025", "CWWBI0025E: La variable ''{0}'' ne contient pas de r\u00E9f\u00E9rence d''ensemble valide." }, 
        { "DMA00026", "CWWBI0026E: L''activit\u00E9 de gestion des donn\u00E9es ne sera pas trait\u00E9e car une erreur s''est produite au d\u00E9but de la proc\u00E9dure.  Le message d''exception est le suivant : ''{0}''." }, 
        { "DMA00027", "CWWBI0027E: Le type de donn\u00E9es de la variable ''{0}'' au niveau de la requ\u00EAte ''{1}'' ne peut pas \u00EAtre d\u00E9duit." }, 
        { "DMA00028", "CWWBI0028E: La valeur de la variable ''{0}'' de la requ\u00EAte ''{1}'' n''est pas d''un type simple. Le type r\u00E9el est ''{2}''." }, 
        { "DMA00029", "CWWBI0029E: Une exception s''est produite lors du d\u00E9marrage de l''instance de processus. Le processus m\u00E9tier ne sera pas ex\u00E9cut\u00E9." }, 
        { "DMA00030", "CWWBI0030W: Une exception est survenue pendant l''ex\u00E9cution de l''instruction de nettoyage d''instance de processus ''{0}''. Cette exception sera ignor\u00E9e." }, 
        { "DMA00031", "CWWBI0031W: Une exception s''est produite lors de l''ouverture d''une connexion pour une source de donn\u00E9es portant le nom JNDI ''{0}''. L''instruction ''{1}'' de nettoyage d''instance de processus sera ignor\u00E9e. La trace de pile correspondante sera \u00E9mise." }, 
        { "DMA00032", "CWWBI0032E: Une exception s''est produite pendant l''installation du mod\u00E8le de processus." }, 
        { "DMA00033", "CWWBI0033W: Une exception s''est produite lors de la d\u00E9sinstallation du mod\u00E8le de processus. Cette exception sera ignor\u00E9e." }, 
        { "DMA00034", "CWWBI0034E: La valeur du param\u00E8tre SQL ''{0}'' de la variable ''{1}'' est Null." },
        { "DMA00036", "CWWBI0036E: Une r\u00E9f\u00E9rence d''ensemble dont les param\u00E8tres de nettoyage sont ''Supprimer la table en fin d''activit\u00E9'' n''a pas \u00E9t\u00E9 pr\u00E9par\u00E9e pour la m\u00EAme activit\u00E9." },
        { "DMA00037", "CWWBI0037E: Une exception s''est produite lors de l''ouverture du fichier EAR (Enterprise Archive)." },
        { "DMA00038", "CWWBI0038W: Une exception s''est produite pendant le traitement d''une op\u00E9ration ''AtomicSQLSnippetSequence''. Une annulation va \u00EAtre d\u00E9clench\u00E9e." }, 
        { "DMA00039", "CWWBI0039W: La valeur du param\u00E8tre InvokeInformationService ''{0}'' est Null." },  
        { "DMA00100", "CWWBI0100E: Le type de corps SQL inconnu {0} a \u00E9t\u00E9 trouv\u00E9." }, 
        { "DMA00101", "CWWBI0101E: Une extension inconnue a \u00E9t\u00E9 d\u00E9tect\u00E9e dans le contenu mixte de la d\u00E9finition d''instruction SQL (entr\u00E9e de mappe de la fonction : ''{0}'', ''{1}'')." }, 
        { "DMA00102", "CWWBI0102E: L''instruction SQL qui a \u00E9t\u00E9 indiqu\u00E9e est vide." }, 
        { "DMA00104", "CWWBI0104E: L''attribut ''position'' sur des r\u00E9f\u00E9rences d''ensemble de r\u00E9sultats multiples est absent." }, 
        { "DMA00105", "CWWBI0105E: La position n\u00E9gative ''{0}'' est non valide pour la r\u00E9f\u00E9rence d''ensemble de r\u00E9sultats." }, 
        { "DMA00106", "CWWBI0106E: La position ''{0}'' de la r\u00E9f\u00E9rence d''ensemble de r\u00E9sultats est sup\u00E9rieure au nombre d''ensembles de r\u00E9sultats r\u00E9els - 1 (''{1}'')." }, 
        { "DMA00107", "CWWBI0107E: La r\u00E9f\u00E9rence d''ensemble de r\u00E9sultats contient une position en double : ''{0}.''" }, 
        { "DMA00108", "CWWBI0108E: Il n''y a aucune position ''{0}'' dans les r\u00E9f\u00E9rences d''ensemble de r\u00E9sultats." }, 
        { "DMA00110", "CWWBI0110E: Aucune variable de source de donn\u00E9es n''a \u00E9t\u00E9 indiqu\u00E9e." }, 
        { "DMA00111", "CWWBI0111W: La sp\u00E9cification de source de donn\u00E9es contient \u00E0 la fois un attribut de variable et une d\u00E9finition de source de donn\u00E9es en ligne. La d\u00E9finition en ligne sera utilis\u00E9e." }, 
        { "DMA00113", "CWWBI0113E: Le nom de sch\u00E9ma ne peut \u00EAtre fourni que si l''attribut ''Generate name'' est d\u00E9fini sur la valeur ''no''." }, 
        { "DMA00114", "CWWBI0114E: Le nom de table ne peut \u00EAtre fourni que si l''attribut ''Generate name'' est d\u00E9fini sur la valeur ''no''." }, 
        { "DMA00115", "CWWBI0115E: La sp\u00E9cification de r\u00E9f\u00E9rence d''ensemble de l''instruction ne contient ni attribut de variable, ni d\u00E9finition de r\u00E9f\u00E9rence d''ensemble en ligne." }, 
        { "DMA00116", "CWWBI0116W: La sp\u00E9cification de r\u00E9f\u00E9rence d''ensemble contient \u00E0 la fois un attribut de variable et une d\u00E9finition de r\u00E9f\u00E9rence d''ensemble en ligne. La d\u00E9finition en ligne sera utilis\u00E9e." }, 
        { "DMA00118", "CWWBI0118E: L''\u00E9l\u00E9ment de sp\u00E9cification du param\u00E8tre doit contenir soit un attribut de propri\u00E9t\u00E9, soit un nom de requ\u00EAte." }, 
        { "DMA00119", "CWWBI0119E: La variable sp\u00E9cifi\u00E9e n''existe pas : ''{0}.''" },
        { "DMA00121", "CWWBI0121I: La validation a g\u00E9n\u00E9r\u00E9 le message d''information suivant : ''{0}.''" }, 
        { "DMA00122", "CWWBI0122W: Un avertissement a \u00E9t\u00E9 g\u00E9n\u00E9r\u00E9 lors de la validation : ''{0}.''" }, 
        { "DMA00123", "CWWBI0123E: Une erreur de validation s''est produite : ''{0}.''" }, 
        { "DMA00124", "CWWBI0124E: Le type de la variable ''{0}'' est erron\u00E9 (le type constat\u00E9 est '''{'{1}'}'{2}'', mais le type attendu est '''{'{3}'}'{4}'')." }, 
        { "DMA00125", "CWWBI0125E: Le param\u00E8tre ''{0}'' de la requ\u00EAte pour l''activit\u00E9 RetrieveSet peut uniquement \u00EAtre de type IN." }, 
        { "DMA00126", "CWWBI0126E: La requ\u00EAte de l''activit\u00E9 RetrieveSet contient d''autres r\u00E9f\u00E9rences d''ensemble que celle contenue dans la variable ''{0}'' d\u00E9finie en tant que source." },
        { "DMA00127", "CWWBI0127E: Les attributs de pr\u00E9paration et de nettoyage de la r\u00E9f\u00E9rence de l''ensemble d''entr\u00E9e ''{0}'' doivent \u00EAtre d\u00E9finis sur ''no''." }, 
        { "DMA00128", "CWWBI0128E: L''attribut de pr\u00E9paration pour la r\u00E9f\u00E9rence d''ensemble de r\u00E9sultats \u00E0 la position ''{0}'' est d\u00E9fini sur ''no'', mais l''attribut de nettoyage n''est pas configur\u00E9 sur cette valeur." }, 
        { "DMA00129", "CWWBI0129E: L''instruction SQL semble \u00EAtre SELECT INTO ou VALUES INTO, mais n''a pas de param\u00E8tres de sortie d\u00E9finis." }, 
        { "DMA00130", "CWWBI0130E: L''activit\u00E9 SQL dispose d''un param\u00E8tre de sortie, mais l''instruction ne semble pas correspondre \u00E0 SELECT INTO, VALUES INTO ou CALL." }, 
        { "DMA00131", "CWWBI0131E: ''{0}'' r\u00E9f\u00E9rences d''ensemble de r\u00E9sultats sont d\u00E9finies pour l''activit\u00E9 SQL, mais elle ne semble correspondre \u00E0 aucun des types d''instruction ''{1}''." }, 
        { "DMA00132", "CWWBI0132E: La variable ''{0}'' est d\u00E9finie dans le fichier <NomProcessus>.ids, mais elle est introuvable dans ce processus." }, 
        { "DMA00133", "CWWBI0133E: L''activit\u00E9 du service d''information n''est pas prise en charge." } 
	};
}
