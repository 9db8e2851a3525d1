/*
 * Supplies the French texts of the staff service messages as a ListResourceBundle, which
 * ResourceBundle.getBundle selects by the _fr suffix of the class name when a French locale is
 * requested. Each row pairs a lookup key with a text that opens with a message code. The same key
 * carries the same code in the Hebrew, Hungarian and Italian tables, so a logged message can be
 * matched across languages by that code. Keys are plain strings, so "staffsupport.configerror.{0}"
 * must be looked up with its braces as written; only the {0} and {1} inside the texts are
 * placeholders. A key absent here is searched for along the parent bundle chain.
 */
package com.ibm.task.staffsupport.resources;

import java.util.ListResourceBundle;

/**
 * This class contains the messages that are used for the Staff Plugin frame work.
 * 
 */
public class StaffSupportMessages_fr extends ListResourceBundle {
    /**
     * Returns the contents
     */
    public Object[][] getContents() {
        // ListResourceBundle calls this lazily on the first lookup and copies each row into its
        // lookup table, with index 0 as the key and index 1 as the text. A null key or text throws
        // NullPointerException at that point, and a repeated key keeps the later row. Apostrophes
        // follow MessageFormat quoting. Every text here with a placeholder writes them as '', as
        // in d''extension, which MessageFormat prints as one. Texts without a placeholder use a
        // plain apostrophe, as in d'activité. A text passed through MessageFormat that gains or
        // loses a placeholder needs its apostrophes changed to match.
        return resources;
    }

    /**
     * The messages for the staff service.
     */
    private static final Object[][] resources = {

            { "staffsupport.activity.log", "CWWBS0011I: Consultez le journal d'activité." },

            { "staffsupport.binding.info",
                      "CWWBS0016I: La configuration du répertoire des utilisateurs (module d''extension de personnel)"
                              + " \"{0}\" est liée à \"{1}\"." },

            { "staffsupport.configerror",
                      "CWWBS0005E: Une erreur s'est produite lors de la lecture des configurations de répertoire des utilisateurs"
                              + " intégrées (configuration du module d'extension de personnel)." },

            { "staffsupport.configerror.{0}",
                      "CWWBS0006E: Une erreur s''est produite lors de la configuration de répertoire des "
                              + "utilisateurs (configuration du module d''extension de personnel). \"{0}\" était en cours de traitement." },

            { "staffsupport.creation.error",
                      "CWWBS0007E: La configuration de répertoire des utilisateurs (configuration du module d''extension de"
                              + " personnel). \"{0}\" n''a pas été créée." },

            { "staffsupport.delete.with.config.error", "CWWBS0025E: Des configurations existent pour ce fournisseur." },

            { "staffsupport.deploystaffquery.error", "CWWBS0023E: Une erreur de transformation XSL s'est produite." },

            { "staffsupport.disabled",
                      "CWWBS0031W: Le service d'affectation de personnes (service de personnel) est désactivé "
                              + "en raison des erreurs précédentes." },

            { "staffsupport.error",
                      "CWWBS0014E: Une erreur s''est produite au niveau du service d''affectation de personnes "
                              + "(service de personnel) : \"{0}\"" },

            { "staffsupport.exception", "CWWBS0003E: Une exception inattendue s''est produite : \"{0}\"" },

            { "staffsupport.exception.trace", "CWWBS0009I: Informations sur la trace de l''exception : {0}" },

            { "staffsupport.filenotfound",
                      "CWWBS0029E: Une erreur liée à un fichier introuvable s''est produite : \"{0}\"." },

            { "staffsupport.hash.changed",
                      "CWWBS0027E: Le fichier JAR \"{0}\" du fournisseur de répertoire des utilisateurs "
                              + "(fournisseur du module d''extension de personnel) a été modifié." },

            { "staffsupport.info",
                      "CWWBS0015I: Informations du service d''affectation de personnes (service de personnel) : \"{0}\"" },

            { "staffsupport.initializing",
                      "CWWBS0000I: Le service d'affectation de personnes (service de personnel) est en cours d'initialisation." },

            { "staffsupport.mapping.error",
                      "CWWBS0022E: Une erreur de mappage s'est produite au niveau des critères d'affectation "
                              + "des utilisateurs (instruction de personnel)." },

            { "staffsupport.naming.error",
                      "CWWBS0008E: Le service d'affectation de personnes (service de personnel) n'a pas pu "
                              + "rechercher le répertoire des utilisateurs (module d'extension de personnel) "
                              + "via le service de noms." },

            { "staffsupport.naming.lookup.error", "CWWBS0010E: Le nom JNDI \"{0}\" est introuvable." },

            { "staffsupport.no.service.error",
                      "CWWBS0033E: Le service d''affectation de personnes (service de personnel) n''a pas pu "
                              + "résoudre le service {0}." },

            { "staffsupport.not.enabled",
                      "CWWBS0030I: Le service d'affectation de personnes (service de personnel) est désactivé." },

            { "staffsupport.plugin.file.error",
                      "CWWBS0020E: Une erreur liée à la configuration du répertoire des utilisateurs (module "
                              + "d''extension de personnel) \"{0}\" s''est produite." },

            { "staffsupport.resolvestaffquery.error",
                      "CWWBS0024E: Une erreur s'est produite lors de la résolution des utilisateurs "
                              + "(personnel)." },

            { "staffsupport.started.success",
                      "CWWBS0032I: Le service d'affectation de personnes (service de personnel) a démarré." },

            { "staffsupport.starting",
                      "CWWBS0001I: Le service d'affectation de personnes (service de personnel) est en cours de démarrage." },

            { "staffsupport.stopping",
                      "CWWBS0002I: Le service d'affectation de personnes (service de personnel) est en cours d'arrêt." },

            { "staffsupport.stylesheet.not.found", "CWWBS0017E: Le fichier de transformation\"{0}\" est introuvable." },

            { "staffsupport.transformer.config.error",
                      "CWWBS0018E: Une erreur s'est produite lors de l'application du fichier de"
                              + " transformation XSL." },

            { "staffsupport.transformer.error",
                      "CWWBS0019E: Une erreur s'est produite lors de l'application du fichier de"
                              + " transformation XSL." },

            { "staffsupport.unable.to.open.jar.file", "CWWBS0034E: Ouverture du fichier JAR {0} impossible." },

            { "staffsupport.unavailable",
                      "CWWBS0004E: Le service d'affectation de personnes (service de personnel) est indisponible." },

            { "staffsupport.unknowntype", "CWWBS0028E: Un type inconnu \"{0}\" a été détecté." } };

}
