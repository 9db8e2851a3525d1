/*
 * Holds the French versions of the same validator error messages and parameter help lines, under
 * the same keys and in the same order as the Spanish bundle above. ResourceBundle.getBundle
 * selects this class through its _fr suffix for French locales. Each value keeps the message code
 * of the matching Spanish entry, so only the text after the code differs between languages.
 * Lookups go through ListResourceBundle. It loads the rows from getContents on first use and sends
 * keys missing here to any parent bundle that getBundle set.
 */
package com.ibm.wbiserver.commondb;

import java.util.ListResourceBundle;

/**
 * The name is formed from the shared base name and the locale suffix, and getBundle creates the
 * class by reflection through its implicit public no-argument constructor. Adding a message means
 * adding the same key to each locale bundle, or French users get the parent bundle's text instead.
 * Many values here double their apostrophes, as in n''est, which suits java.text.MessageFormat.
 * When a pattern passes through MessageFormat, '' prints one apostrophe and a lone ' starts a
 * quoted section. So "n''est pas pris en charge" with {0} set to DB2 prints « Le type de base de
 * données "DB2" n'est pas pris en charge ».
 */
public class CommonDBValidators_fr extends ListResourceBundle {

    /**
     * The first key lookup on this bundle calls this method, and ListResourceBundle copies the
     * result into a table it keeps for the bundle's lifetime. Every row must be a two-element
     * array with a String key first and a non-null value second. A null in either position makes
     * the load throw NullPointerException. A repeated key keeps only its last value. An empty
     * array is accepted and sends all lookups to the parent bundle. Edits to the array after that
     * first load never reach later getString calls.
     */
    public Object[][] getContents() {
        // Hands back the shared static array directly, not a copy, so all instances expose the
        // same rows. Every value is a String, so getString works for any key defined here. For a
        // key that is not defined here, handleGetObject returns null and getObject tries the
        // parent chain. The last row's trailing comma is allowed by Java's array initializer
        // syntax and creates no extra entry. Values whose text has no placeholders, such as the
        // dbSchemaNameValidator.deprecation entry, can be shown without any argument substitution.
        return resources;
    }

    /**
     * Array of key and value pairs. Retrieve values by passing a key to
     * method getObject().
     */
    private static final Object[][] resources = {

        {"DbConnectionValidator.classNotFound", "CWLDB0564E: Le pilote JDBC est introuvable."},
        {"DbConnectionValidator.dbExists", "CWLDB0565E: La base de données existe déjà."},
        {"DbConnectionValidator.dbNotAvailable", "CWLDB0566E: Connexion impossible à la base de données."},
        {"DbConnectionValidator.invalidParams", "CWLDB0568E: Les paramètres de base de données ne sont pas valides et ne permettent pas de valider la connexion."},
        {"DbConnectionValidator.invalidUserPwd", "CWLDB0567E: L'utilisateur ou le mot de passe est incorrect."},
        {"Validator.MSSQLSERVER_Embedded.deprecation", "CWLDB0592I: Le pilote JDBC Connect WebSphere Application Server est obsolète."},
        {"Validator.dbAlreadyConfigured", "CWLDB0569E: Configuration de la base de données non exécutée pour Websphere Process Server car le paramètre dbAlreadyConfigured est défini incorrectement ou a déjà été configuré."},
        {"Validator.dbCommonForME.dbType", "CWLDB0575E: La configuration des moteurs de messagerie ne prend pas en charge \"{0}\" comme magasin de données."},
        {"Validator.dbCreateNew", "CWLDB0557E: Le type de base de données \"{0}\" ne prend pas en charge la création d''une base de données."},
        {"Validator.dbCreateNew.derby", "CWLDB0570E: Le type de base de données \"{0}\" ne prend pas en charge l''option \"à l''aide d''une base de données existante\" lors de la création d''un profil."},
        {"Validator.dbDelayConfig.noExecuteForNonISeries", "CWLDB0589E: Le profil doit exister sur un système iSeries pour qu'il soit possible d'exécuter des scripts de base de données pour une base de données iSeries."},
        {"Validator.dbDriverType", "CWLDB0560E: Le type de pilote de base de données \"{0}\" n''est pas pris en charge."},
        {"Validator.dbDriverType.dbType", "CWLDB0573E: Le type de pilote \"{1}\" correspondant au type de base de données \"{0}\" ne prend pas en charge la création d''une nouvelle base de données pendant la création d''un profil."},
        {"Validator.dbHostName", "CWLDB0562E: Le nom d''hôte de base de données \"{0}\" n''est pas valide."},
        {"Validator.dbHostName.noRemoteDBExecution", "CWLDB0590E: La création d'une nouvelle base de données sur un hôte distant n'est pas prise en charge lors de la création du profil lorsque l'option Retarder l'exécution n'est pas définie pour les scripts de base de données."},
        {"Validator.dbHostName.noRemoteDBExecutionND", "CWLDB0591E: La création d'une nouvelle base de données sur un hôte distant n'est pas prise en charge lors de la création du profil."},
        {"Validator.dbInstance", "CWLDB0563E: Le nom d'instance de base de données n'est pas valide."},
        {"Validator.dbName", "CWLDB0561E: Le nom de base de données \"{0}\" n''est pas valide."},
        {"Validator.dbName.maxLength", "CWLDB0572E: {0} contenant plus de {1} chars n''est pas pris en charge."},
        {"Validator.dbSchemaName", "CWLDB0594E: Le paramètre {0} est déprécié, définissez soit dbSchemaName, soit cdbSchemaName, mais pas les deux à la fois."},
        {"Validator.dbType", "CWLDB0558E: Le type de base de données \"{0}\" n''est pas pris en charge."},
        {"Validator.dbType.ND", "CWLDB0559E: Le type de base de données \"{0}\" n''est pas pris en charge pour le déploiement réseau."},
        {"Validator.dbType.managed", "CWLDB0571E: Le type de base de données \"{0}\" n''est pas conforme au type de base de données \"{1}\" du profil du gestionnaire de déploiement."},
        {"Validator.fileNotFound", "CWLDB0556E: {0} \"{1}\" ne contient pas les fichiers de pilote de base de données corrects \"{2}\"."},
        {"Validator.fileStoreForME", "CWLDB0574E: La configuration des moteurs de messagerie ne peut pas prendre en charge à la fois la valeur \"{0}\" pour le paramètre fileStoreForME et la valeur \"{1}\" pour le paramètre dbCommonForME."},
        {"Validator.hasSpace", "CWLDB0552E: {0} ne doit contenir aucun espace."},
        {"Validator.invalidChars", "CWLDB0554E: \"{0}\" contient un ou plusieurs caractères non autorisés."},
        {"Validator.invalidDir", "CWLDB0555E: {0} \"{1}\" n''existe pas ou n''est pas correct."},
        {"Validator.isNull", "CWLDB0551E: {0} ne peut pas être vide ou nul."},
        {"Validator.notEmpty", "CWLDB0588E: {0} ne peut pas être défini lorsque dbPassword est défini pour Oracle."},
        {"Validator.notNumeric", "CWLDB0553E: \"{0}\" contient un ou plusieurs caractères non numériques."},
        {"cdbSchemaName.help", "CWLDB0593I: Le nom du schéma commun de base de données"},
        {"dbAlreadyConfigured.help", "CWLDB0547I: Indicateur de configuration de la base de données Websphere Process Server pour une extension de WESB vers WPS"},
        {"dbAppMePassword.help", "CWLDB0583I: Mot de passe de la base de données Oracle pour les objets de la base de données SCA SYS ME"},
        {"dbAppMeUserId.help", "CWLDB0582I: Le schéma ou nom d'utilisateur de la base de données Oracle pour les objets de la base de SCA APP ME"},
        {"dbCeiMePassword.help", "CWLDB0585I: Mot de passe de la base de données Oracle pour les objets de la base de données CEI ME"},
        {"dbCeiMeUserId.help", "CWLDB0584I: Le schéma ou nom d'utilisateur de la base de données Oracle pour les objets de la base de CEI ME"},
        {"dbCeiPassword.help", "CWLDB0587I: Mot de passe de la base de données Oracle pour les objets de la base de données CEI"},
        {"dbCeiUserId.help", "CWLDB0586I: Le schéma ou nom d'utilisateur de la base de données Oracle pour les objets de la base de CEI"},
        {"dbCommonForME.help", "CWLDB0549I: Activer pour indiquer si les moteurs de messagerie doivent utiliser la base de données commune pour le magasin de données."},
        {"dbCommonPassword.help", "CWLDB0579I: Mot de passe de la base de données Oracle pour les objets de la base de données commune"},
        {"dbCommonUserId.help", "CWLDB0578I: Le schéma ou nom d'utilisateur de la base de données Oracle pour les objets de la base de données commune"},
        {"dbConnectionLocation.help", "CWLDB0545I: Nom d'emplacement de la base de données"},
        {"dbCreateNew.help", "CWLDB0532I: Permet d'indiquer si une base de données doit être créée"},
        {"dbDelayConfig.help", "CWLDB0533I: La création et l'insertion de la table doivent-elles être différées ?"},
        {"dbDriverType.help", "CWLDB0535I: Type de pilote de base de données"},
        {"dbHostName.help", "CWLDB0539I: Nom d'hôte du serveur de base de données"},
        {"dbInstance.help", "CWLDB0542I: Nom de l'instance de la base de données"},
        {"dbJDBCClasspath.help", "CWLDB0543I: Emplacement des fichiers de pilote JDBC"},
        {"dbLocation.help", "CWLDB0541I: Emplacement d'installation de la base de données"},
        {"dbName.help", "CWLDB0536I: Nom de la base de données"},
        {"dbPassword.help", "CWLDB0538I: Mot de passe de la base de données"},
        {"dbSchemaName.help", "CWLDB0544I: Nom de schéma de la base de données"},
        {"dbSchemaNameValidator.deprecation", "DEPRECIATION : Le paramètre \"dbSchemaName\" est déprécié, utilisez plutôt \"cdbSchemaName\"."},
        {"dbServerPort.help", "CWLDB0540I: Port du serveur de base de données"},
        {"dbStorageGroup.help", "CWLDB0546I: Nom de groupe de stockage de la base de données"},
        {"dbSysMePassword.help", "CWLDB0581I: Mot de passe de la base de données Oracle pour les objets de la base de données SCA SYS ME"},
        {"dbSysMeUserId.help", "CWLDB0580I: Le schéma ou nom d'utilisateur de la base de données Oracle pour les objets de la base de SCA SYS ME"},
        {"dbSysPassword.help", "CWLDB0577I: Mot de passe sysdba de la base de données Oracle"},
        {"dbSysUserId.help", "CWLDB0576I: Utilisateur sysdba de la base de données Oracle"},
        {"dbType.help", "CWLDB0534I: Type de base de données"},
        {"dbUserId.help", "CWLDB0537I: Nom d'utilisateur de la base de données"},
        {"fileStoreForME.help", "CWLDB0550I: Activer pour indiquer si les moteurs de messagerie doivent utiliser des fichiers pour le magasin de fichiers."},
    };
}
