/*
 * Holds the French wording for the profile catalog, mapping each string key to a summary label, a
 * parameter help text, a template description or a validator message. ResourceBundle.getBundle
 * loads it for a French locale because of the _fr suffix. ListResourceBundle then reads the pairs
 * through getContents, which returns the static resources table. A key missing here resolves
 * through the parent bundle of the same base name instead. The key set matches the Spanish and
 * Hungarian classes, so a key renamed in one place must be renamed in all three to keep lookups
 * consistent across locales.
 */
package com.ibm.bpe.profile.catalog;

import java.util.ListResourceBundle;

/**
 * Patterns use indexed placeholders {0} to {2}. Where arguments are substituted, each apostrophe
 * is written twice because MessageFormat reads a lone one as a quote. For example,
 * ProfileSummary.configureBPC with argument "true" formats as "Création d'un exemple de
 * configuration de Process Choreographer : true". In federateLaterSOAValidator.cannotBeFalse,
 * \''false\'' prints as 'false' around the literal word, and only {0} is replaced. Inside a Java
 * string literal \' and ' are the same character, so the backslashes change nothing in the stored
 * text.
 */
public class BPCProfilePIINonMessages_fr extends ListResourceBundle {

    /**
     * ListResourceBundle invokes this lazily, on the first lookup of a key or of the key set. It
     * caches the pairs in a map of its own, so the array is read once per bundle instance. Each
     * row needs a String in column 0 and a non-null value in column 1; otherwise loading throws
     * NullPointerException. Row order does not matter for lookup, because entries are matched by
     * their exact, case-sensitive key.
     */
    public Object[][] getContents() {
        // The shared static array is returned directly on each call rather than copied, so every
        // caller of getContents sees the same rows.
        return resources;
    }

    // @formatter:off

    private static final Object[][] resources = { 

    {"ProfileSummary.configureBPC",
        "Création d\'\'un exemple de configuration de Process Choreographer" +
        " : {0}" },

    {"ProfileSummary.configureBPCDBProperties",
        "Propriétés d\'\'installation de la base de données de configuration" +
        " exemple : {0}" },

    {"ProfileSummary.dbCommonForME",
        "Utilisation d\'\'une base de données commune pour le moteur de" +
        " messagerie : {0}" },
        
    {"ProfileSummary.dbCommonForMEProperties",
        "Propriétés d\'\'installation de la base de données commune :" +
        " {0}" },
        
    {"ProfileSummary.diskspace",
        "Espace disque requis : {0} Mo" },
        
    {"ProfileSummary.no",
        "Non" },
        
    {"ProfileSummary.template",
        "Modèle de profil utilisé : {0}" },
        
    {"ProfileSummary.user",
        "ID utilisateur de l\'\'ensemble de la configuration de la sécurité" +
        " : {0}" },

    {"ProfileSummary.yes",
        "Oui" },
                 
    {"baseValidator.exactlyOneParameterRequired",
        "L\'\'un des paramètres {0} et {1} et un seul doit être défini." },
               
    {"baseValidator.parameterMustNotBeNull",
        "Le paramètre {0} ne doit pas être associé à la valeur \''null\''." },   
       
    {"bpc.longDescription",
        "Business Process Choreographer est un moteur de flux d\'entreprise" +
        " qui prend en charge des processus métier et des tâches manuelles en" +
        " environnement WebSphere Process Server. Vous pouvez visualiser ici" +
        " des modèles de profil pour cet environnement de produit." },
            
    {"bpc.shortDescription",
        "Business Process Choreographer" },
            
    {"cell.bpc.longDescription",
        "Business Process Choreographer est un moteur de flux d\'entreprise" +
        " qui prend en charge des processus métier et des tâches manuelles en" +
        " environnement WebSphere Process Server. Vous pouvez visualiser ici" +
        " des modèles de profil pour cet environnement de produit." },
            
    {"cell.bpc.shortDescription",
        "Cellule Business Process Choreographer" },

    {"configBPCValidator.canOnlyBeSetForDefaultProfile",
        "La configuration Business Process Choreographer ne peut pas être" +
        " créée dans un profil \''{0}\''."},

    {"configBPCValidator.cannotBeSetForMigration",
        "La configuration Business Process Choreographer ne peut pas être" +
        " créée dans un profil cible de migration."},

    {"configBPCValidator.cannotBeSetWithoutSecurity",
        "La configuration Business Process Choreographer ne peut pas être" +
        " créée car la sécurité d\'administration est désactivée."},

    {"configureBPC.help",
        "Entrez true pour indiquer que l\'exemple de configuration" +
        " Business Process Choreographer doit être créé." },

    {"dbBPCMEValidator.missingParameter",
        "Le paramètre {0} doit également être défini lorsque {1} est" +
        " défini." },

    {"dbBPCMePassword.help",
        "Mot de passe correspondant à l\'ID utilisateur défini par" +
        " \'dbBPCMeUserId\'." },

    {"dbBPCMeUserId.help",
        "ID utilisateur Oracle pour le schéma de base de données du moteur" +
        " de messagerie Business Process Choreographer." },

    {"dbPasswordValidator.missingPasswordParameter",
        "Le paramètre {0} ou le paramètre {1} doivent être définis lors de" +
        " la création d\'\'une configuration Business Process Choreographer" +
        " avec une base de données de moteur de messagerie \''{2}\''." },
                    
    {"default.bpc.longDescription",
        "Business Process Choreographer est un moteur de flux d\'entreprise" +
        " qui prend en charge des processus métier et des tâches manuelles en" +
        " environnement WebSphere Process Server. Vous pouvez visualiser ici" +
        " des modèles de profil pour cet environnement de produit." },

    {"default.bpc.shortDescription",
        "Business Process Choreographer autonome" },
            
    {"federateLaterBPC.help",
        "Entrez true pour indiquer que la fédération du noeud sera" +
        " effectuée plus tard. N\'indiquez pas ce paramètre avec" +
        " -augment." },
            
    {"federateLaterSOACore.help",
        "N\'indiquez pas ce paramètre pour ce modèle. Il est utilisé pas" +
        " défaut." },
            
    {"federateLaterSOAValidator.cannotBeFalse",
        "{0} ne peut prendre la valeur \''false\''." },

    {"managed.bpc.longDescription",
        "Business Process Choreographer est un moteur de flux d\'entreprise" +
        " qui prend en charge des processus métier et des tâches manuelles en" +
        " environnement WebSphere Process Server. Vous pouvez visualiser ici" +
        " des modèles de profil pour cet environnement de produit." },
            
    {"managed.bpc.shortDescription",
        "Business Process Choreographer personnalisé" },
        
    {"management.bpc.longDescription",
        "Business Process Choreographer est un moteur de flux d\'entreprise" +
        " qui prend en charge des processus métier et des tâches manuelles en" +
        " environnement WebSphere Process Server. Vous pouvez visualiser ici" +
        " des modèles de profil pour cet environnement de produit." },
            
    {"management.bpc.shortDescription",
        "Gestionnaire de déploiement de Business Process Choreographer" },

    {"managementValidator.cannotBeRegistered",
        "Business Process Choreographer ne prend pas en charge les profils" +
        " qui sont enregistrés auprès d\'un agent d\'administration ou d\'un" +
        " gestionnaire de travaux."},

    {"profileCreationOnlyValidator.cannotBeSetDuringAugmentation",
        "La valeur de {0} ne peut pas être définie lors de" +
        " l\'\'augmentation d\'\'un profil existant." },
        
    {"requiredForDB2Validator.missingParameter",
        "Le paramètre {0} doit être défini lorsque {1} a la valeur" +
        " \''{2}\''." },
            
    {"serverTypeValidator.unsupportedProfileType",
        "Business Process Choreographer ne prend pas en charge les profils" +
        " \''{0}\''." }
    };

    // @formatter:on

}
