/*
 * Supplies French text for the configuration messages of Business Process Choreographer as a
 * java.util.ListResourceBundle, keyed by stable identifiers such as "exception.MissingParameter"
 * or "configuration.status.movingComponent". The _fr suffix on the class name lets
 * ResourceBundle.getBundle pick this class when it is asked for a French locale. The inherited
 * ListResourceBundle lookup calls getContents, which hands over the static resources table, and
 * answers getString and getObject from the pairs in it. Callers fill the numbered placeholders,
 * such as {0} for a component and {1} for a deployment target, with their own arguments.
 */
package com.ibm.bpe.config.resources;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle needs only getContents. The inherited code builds its key-to-value map from
 * that array on the first lookup and answers every later call from the map. A key that is not in
 * the table is then looked up in the parent bundle, if one is set. getString throws
 * MissingResourceException when no bundle in the chain has the key, so each key a caller uses must
 * appear here or in a parent.
 */
public class bpcConfigPIIMessages_fr extends ListResourceBundle {

  /**
   * Each call hands back the same static array, with no copy. Every row must hold exactly two
   * elements, a String key first and its message second. When the map is built, a null key or a
   * null value throws NullPointerException. If a key appears twice, the row loaded later replaces
   * the earlier one in the map.
   */
  public Object[][] getContents() {
    // The static field is already set when this runs, because static initializers finish when the
    // class loads, before any instance exists. It does not matter that the field is declared below
    // this method.
    return resources;
  }

  /**
   * Each value is a pattern in java.text.MessageFormat style. It starts with its own message ID,
   * for example CWWBZ0001E, so the ID is already in the text a caller receives. A doubled
   * apostrophe, as in L''application, comes out as one apostrophe when the pattern is formatted,
   * and {n} is replaced by argument n. For example, with arguments "X", "A" and "B",
   * "configuration.status.movingComponent" reads that component X is moving from target A to
   * target B. Rows are grouped by key prefix, but lookup goes through the map, so row order has no
   * effect on the result.
   */
  private static final Object[][] resources = {

  {"Configuration.BusConnectorAuthAliasUserEmpty","CWWBZ0065W: L''utilisateur de l''alias d''authentification {0} ne peut pas être ajouté au rôle de connecteur de bus du bus {1} car l''ID utilisateur est vide."},
  {"Configuration.MoveExplorer.CustomJSP","CWWBZ0067W: L''application Business Process Choreographer Explorer a été déplacée vers la cible de déploiement {0}. Mettez à jour les mappages cible pour les applications qui contiennent des pages JSP (JavaServer Pages) définies par l''utilisateur."},
  {"Configuration.MoveExplorer.ExplorerURL","CWWBZ0068W: L''application Business Process Choreographer Explorer a été déplacée vers la cible de déploiement {0}. Mettez à jour les paramètres d''URL Business Process Choreographer Explorer."},
  {"DB2Config.NoReoptimization","CWWBZ0056W: La nouvelle optimisation de DB2 (une seule fois) n'est pas activée."},
  {"PredefTasks.AlreadyInstalled","CWWBZ0062I: L''application d''entreprise {0}, qui contient les tâches prédéfinies, est déjà installée."},
  {"PredefTasks.CannotInstallNewEAR","CWWBZ0063W: Les tâches prédéfinies version {0} ne peuvent pas être installées sur un système d''exécution version {1}."},
  {"PredefTasks.CannotInstallOnOldRuntime","CWWBZ0064W: Un gestionnaire de déploiement version {0} ne peut pas installer les tâches prédéfinies sur un système d''exécution version {1}."},
  {"PredefTasks.EARNotFound","CWWBZ0055W: Aucun fichier EAR contenant les tâches prédéfinies a été trouvé avec le modèle {0}."},
  {"PredefTasks.EARUsed","CWWBZ0054I: Le fichier EAR suivant a été utilisé pour installer les tâches prédéfinies : {0}."},
  {"configuration.status.configuringComponent","CWWBZ0250I: Le composant {0} est en cours de configuration sur la cible de déploiement {1}."},
  {"configuration.status.configuringComponentSucessfully","CWWBZ0252I: Le composant {0} est configuré sur la cible de déploiement {1}."},
  {"configuration.status.creatingCEIResources","CWWBZ0259I: Les ressources d''infrastructure d''événement commune (CEI) sont en cours de création pour le composant {0} sur la cible de déploiement {1}."},
  {"configuration.status.creatingJMSResources","CWWBZ0257I: Les ressources JMS (Java Message Service) pour le composant {0} sont en cours de création."},
  {"configuration.status.creatingMailSession","CWWBZ0261I: La session de messagerie pour le composant {0} est en cours de création sur la cible de déploiement {1}."},
  {"configuration.status.generateDBScripts","CWWBZ0263I: Les scripts de base de données du composant {0} sont en cours de génération dans le  répertoire {1}."},
  {"configuration.status.movingComponent","CWWBZ0264I: Le composant {0} est en cours de déplacement de la cible de déploiement {1} vers la cible de déploiement {2}."},
  {"configuration.status.movingComponentSucessfully","CWWBZ0266I: Le composant {0} a été déplacé de la cible de déploiement {1} à la cible de déploiement {2}."},
  {"configuration.status.removingComponent","CWWBZ0253I: Le composant {0} est en cours de suppression de la cible de déploiement {1}."},
  {"configuration.status.removingComponentSucessfully","CWWBZ0255I: Le composant {0} a été supprimé de la cible de déploiement {1}."},
  {"configuration.status.restartServer","CWWBZ0256W: Vous devez redémarrer le serveur ou cluster {0} pour que vos modifications prennent effet."},
  {"exception.AppInstallationFailed","CWWBZ0002E: Impossible d''installer l''application ''{0}''. Messages : {1}"},
  {"exception.AppManagementFailed","CWWBZ0025E: Echec d''une opération de gestion pour l''application ''{0}''."},
  {"exception.AppManagementListenerFailed","CWWBZ0007E: Une erreur s''est produite lors de l''enregistrement ou du désenregistrement du programme d''écoute des notifications pour l''objet AppManagement ''{0}''."},
  {"exception.ApplicationAlreadyExistsOnTarget","CWWBZ0070E: Le déplacement du composant {0} de la cible de déploiement {1} vers la cible de déploiement {2} a échoué. L''application {3} existe déjà."},
  {"exception.ApplicationNotInstalledOnTarget","CWWBZ0066E: L''application {0} n''est pas installée sur la cible de déploiement {1}."},
  {"exception.AuthAliasNotValid","CWWBZ0034E: L''alias d''authentification ''{0}'' n''existe pas."},
  {"exception.BPCAlreadyConfigured","CWWBZ0021E: Business Process Choreographer est déjà configuré dans le gestionnaire de déploiement."},
  {"exception.BPCNotConfigured","CWWBZ0044E: Business Process Choreographer n''est pas configuré sur la cible de déploiement ''{0}''."},
  {"exception.BPCNotInstalled","CWWBZ0019E: Business Process Choreographer n'est pas installé dans le gestionnaire de déploiement."},
  {"exception.BPCServerClusterTemplateNotSupported","CWWBZ0030E: Le serveur ''{0}'' dans le noeud ''{1}'' est configuré pour Business Process Choreographer et ne peut être utilisé comme modèle pour le cluster ''{2}''."},
  {"exception.BPCWebServiceExportFailed","CWWBZ0042E: Une erreur est survenue lors de l''exportation des fichiers WSDL pour l''application ''{0}''."},
  {"exception.CeiNotConfigured","CWWBZ0015E: L''application CEI (Common Event Infrastructure) n''est pas configurée. Ressource ''{0}'' introuvable dans la portée ''{1}''."},
  {"exception.CleanupJobNotFound","CWWBZ0059E: Le travail de nettoyage ''{0}'' est introuvable sur la cible de déploiement ''{1}''."},
  {"exception.ClearAuthDataCacheFailed","CWWBZ0028E: Impossible d'effacer la mémoire cache des données d'authentification."},
  {"exception.CommandCreationFailed","CWWBZ0012E: Une erreur s''est produite lors de la création d''une instance de la commande d''administration ''{0}''."},
  {"exception.CommandExecutionFailed","CWWBZ0058E: Il s''est produit une erreur lors de l''exécution d''une instance de la commande d''administration ''{0}''."},
  {"exception.ConfiguringComponentFailed","CWWBZ0251E: La configuration du composant {0} sur la cible de déploiement {1}  a échoué. Motif : {2}."},
  {"exception.CreatingCEIResourcesFailed","CWWBZ0260E: La création des ressources d''infrastructure d''événement commune (CEI) pour le composant {0} sur la cible de déploiement {1} a échoué. Motif : {2}."},
  {"exception.CreatingJMSResourcesFailed","CWWBZ0258E: La création des ressources Java Message Service (JMS) pour le composant {0} a échoué. Motif : {1}."},
  {"exception.CreatingMailSessionFailed","CWWBZ0262E: La création de la session de messagerie pour le composant {0} sur la cible de déploiement {1}  a échoué. Motif : {2}."},
  {"exception.DataSourceInvalidScope","CWWBZ0032E: La portée ''{0}'' de la source de données ''{1}'' n''est pas valide pour Business Process Choreographer. Elle doit correspondre à ''{2}''."},
  {"exception.DataSourceJNDINameNotValid","CWWBZ0031E: Le nom JNDI ''{0}'' de la source de données ''{1}'' n''est pas valide pour Business Process Choreographer. Le nom JNDI doit correspondre à ''{2}''."},
  {"exception.DataSourceNotXAEnabled","CWWBZ0033E: La validation de la source de données ''{0}'' a échoué car elle n''est pas compatible avec XA."},
  {"exception.DatabaseNotRemotable","CWWBZ0020E: La base de données de Business Process Choreographer n''est pas accessible à partir de systèmes distants. Type de base de données : ''{0}''."},
  {"exception.DeploymentTargetNotUnique","CWWBZ0043E: L''application ''{0}'' est déployée sur plusieurs serveurs d''applications ou clusters."},
  {"exception.DevelopmentModeEnabled","CWWBZ0041E: Le mode de développement n''est pas pris en charge en environnement de déploiement réseau. Impossible de fédérer le serveur ''{0}'' sur le noeud ''{1}''."},
  {"exception.EventCollectorOperationModeMismatch","CWWBZ0078E: Impossible de se connecter à Business Process Choreographer en cours d''exécution en mode d''opération d''archivage sur la cible de déploiement ''{0}''."},
  {"exception.FlexibleManagementNotSupported","CWWBZ0074E: Impossible d''enregistrer le noeud ''{0}'' auprès d''un agent d''administration ou d''un gestionnaire de travaux."},
  {"exception.GenericError","CWWBZ0047E: Erreur de configuration : ''{0}''. Paramètres d''erreur : {1}."},
  {"exception.GenericInfo","CWWBZ0048I: Informations de configuration : ''{0}''. Paramètres d''information : {1}."},
  {"exception.GenericWarning","CWWBZ0049W: Avertissement lié à la configuration : ''{0}''. Paramètres d''avertissement : {1}."},
  {"exception.IncompatibleNodeversion","CWWBZ0072E: Impossible de créer un membre pour le cluster ''{0}'' sur le noeud ''{1}''. La version du noeud doit être ''{2}'' au moins. Version actuelle : ''{3}''."},
  {"exception.IncompatibleProfileType","CWWBZ0073E: Impossible de créer un serveur activé pour Business Process Choreographer sur le noeud ''{0}''."},
  {"exception.IncompatibleVersion","CWWBZ0018E: La version du gestionnaire de déploiement (''{0}'') est incompatible avec celle du serveur (''{1}'')."},
  {"exception.InvalidParameter","CWWBZ0013E: Le paramètre n''est pas valide : ''{0}''."},
  {"exception.InvalidParameterCombination","CWWBZ0038E: Impossible d''affecter la valeur ''{1}'' au paramètre {0} si la valeur ''{3}'' est associée au paramètre {2}."},
  {"exception.InvalidParameterValue","CWWBZ0267E: La valeur ''{0}'' n''est pas valide pour le paramètre {1}. Les valeurs autorisées sont {2}."},
  {"exception.InvalidSCABusMember","CWWBZ0077E: Le membre de bus du Business Process Choreographer n''existe pas à l''emplacement ''{0}'' de membre de bus de l''architecture SCA.\""},
  {"exception.MEDataSourceNotFound","CWWBZ0051E: La source de données du moteur de messagerie ''{0}'' portant le nom JNDI ''{1}'' est introuvable au niveau de la portée ''{2}''."},
  {"exception.MemberOfCluster","CWWBZ0014E: Le serveur ''{0}'' dans le noeud ''{1}'' est membre du cluster ''{2}'' et ne peut être utilisé comme cible pour cette commande d''administration."},
  {"exception.MissingAddNodeParameters","CWWBZ0017E: Il manque un ou plusieurs paramètres : ''{0}''."},
  {"exception.MissingParameter","CWWBZ0001E: Il manque un ou plusieurs paramètres obligatoires : ''{0}''."},
  {"exception.MissingResourceScopeParameter","CWWBZ0075E: Impossible de créer le cluster ''{0}''. La valeur du paramètre ''-resourcesScope'' de la commande ''createCluster'' ou ''createClusterMember'' n''est pas ''cluster''."},
  {"exception.MovingComponentFailed","CWWBZ0265E: Le composant {0} ne peut pas être déplacé de la cible de déploiement {1} vers la cible de déploiement {2}. Motif : {3}."},
  {"exception.MultipleBPCApplicationsFound","CWWBZ0045E: Plusieurs applications associées au masque ''{0}'' ont été trouvées sur la portée ''{1}'' : ''{2}''."},
  {"exception.MultipleBPCBusesFound","CWWBZ0026E: Plusieurs bus associés au masque ''{0}'' ont été trouvés dans la configuration : ''{1}''."},
  {"exception.MultipleConfigObjectsFound","CWWBZ0009E: Plusieurs objets de configuration ont été trouvés avec le même chemin de configuration ''{0}''."},
  {"exception.NoBPCBusFound","CWWBZ0027E: La configuration ne contient aucun bus associé au masque ''{0}''."},
  {"exception.NoClusterMembers","CWWBZ0071E: Le cluster ''{0}'' ne comporte pas de membre de cluster."},
  {"exception.NoConfigObjectsFound","CWWBZ0010E: Aucun objet de configuration n''a été trouvé avec le chemin de configuration ''{0}''."},
  {"exception.NoMEDataSourceForCluster","CWWBZ0046E: Aucune source de données n''a été fournie pour le moteur de messagerie du cluster ''{0}''."},
  {"exception.NotBPCEnabled","CWWBZ0035E: La cible de déploiement ''{0}'' n''est pas activée avec Business Process Choreographer."},
  {"exception.NotRemotableMEDataStore","CWWBZ0040E: Le moteur de messagerie ''{0}'' sur le serveur ou le cluster ''{1}'' utilise un magasin de données ou de fichiers non accessible à distance."},
  {"exception.NotRemotableMEMessageStore","CWWBZ0050E: Le moteur de messagerie ''{0}'' de la cible de déploiement ''{1}'' utilise ''{2}'' en tant qu''emplacement de stockage des messages, mais ce dernier n''est pas pris en charge au sein d''un environnement de déploiement réseau."},
  {"exception.NotificationServiceLookupFailed","CWWBZ0061E: Une erreur s''est produite lors de la recherche du bean géré NotificationService pour le processus ''{0}''."},
  {"exception.ObjectCreationFailed","CWWBZ0011E: Une erreur s''est produite lors de la création de l''objet de configuration ''{0}'' ayant le type ou le modèle ''{1}'' avec les attributs ''{2}'' sous l''objet de configuration ''{3}''."},
  {"exception.ObjectRemovalFailed","CWWBZ0022E: Une erreur s''est produite pendant la suppression de l''objet de configuration ''{0}'' du type, ou du modèle ''{1}'' avec les attributs ''{2}'' sous l''objet de configuration ''{3}''."},
  {"exception.OperationModeMismatch","CWWBZ0076E: Impossible de se connecter à Business Process Choreographer avec le mode d''opération ''{0}'' si le mode d''opération ''{1}'' est utilisé."},
  {"exception.ParameterCombinationNotValid","CWWBZ0016E: La combinaison de paramètres ''{0}'' indiquée n''est pas valide."},
  {"exception.ReadVersionFromEarFailed","CWWBZ0057E: La lecture de la version de l''application {0} à partir du fichier EAR {1} a échoué."},
  {"exception.RemovingComponentFailed","CWWBZ0254E: La suppression du composant {0} de la cible de déploiement {1} a échoué.  Motif : {2}."},
  {"exception.RetrievingAttributeFailed","CWWBZ0003E: Une erreur s''est produite lors de l''extraction de l''attribut ''{0}'' de l''objet ''{1}''."},
  {"exception.RetrievingObjectByPathFailed","CWWBZ0008E: Une erreur s''est produite lors de la résolution de l''objet de configuration sur la base du chemin de configuration ''{0}''."},
  {"exception.RetrievingObjectFailed","CWWBZ0004E: Une erreur s''est produite lors de l''extraction de l''objet de configuration ''{0}''."},
  {"exception.RetrievingObjectsByTypeFailed","CWWBZ0005E: Une erreur s''est produite lors de l''interrogation des données de configuration pour le type d''objet ''{0}'' dans la portée ''{1}''."},
  {"exception.RetrievingParentFailed","CWWBZ0006E: Une erreur s''est produite lors de l''interrogation du parent de l''objet ''{0}''."},
  {"exception.SCANotConfigured","CWWBZ0037E: L''architecture SCA (Service Component Architecture) n''est pas configurée sur la cible de déploiement ''{0}''."},
  {"exception.ScriptExecutionFailed","CWWBZ0039E: Echec de l''exécution du script ''{0}''. Pour plus d''informations, voir ''{1}''."},
  {"exception.StateObserverParameterCombinationNotValid","CWWBZ0036E: La combinaison de paramètres ''{0}'' indiquée n''est pas valide."},
  {"exception.TemplateNotFound","CWWBZ0024E: Le modèle ''{0}'' est introuvable."},
  {"exception.TemplateQueryFailed","CWWBZ0023E: Une erreur s''est produite pendant la requête de l''objet de modèle avec le type ''{0}'' et le nom ''{1}''."},
  {"exception.ValidatingConfigObjectTypeFailed","CWWBZ0060E: Une erreur s''est produite durant l''opération visant à vérifier si le type d''objet de configuration ''{0}'' est pris en charge."},

  {"explorerConfig.defaultRESTAPIURL","CWWBZ0052W: Business Process Choreographer Explorer {0} a été configuré pour utiliser l''URL {1} pour accéder à l''API REST (Representational State Transfer) du composant {2} de la cible de déploiement {3}. Vérifiez que cette adresse URL est correcte."},
  {"explorerConfig.defaultRESTAPIURL.cluster","CWWBZ0053W: Business Process Choreographer Explorer {0} a été configuré pour le composant {1} de la cible de déploiement {2}. L''URL permettant d''accéder à l''API REST (Representational State Transfer ) ne peut pas être définie automatiquement dans cet environnement. Vous devez définir cette URL manuellement."},

  {"importNode.updateVariablesOnDmgr","CWWBZ0029I: Un fournisseur JDBC vide pour Business Process Choreographer a été créé sur le gestionnaire de déploiement. Définissez les variables WebSphere appropriées sur le noeud du gestionnaire de déploiement."}
  };
}
