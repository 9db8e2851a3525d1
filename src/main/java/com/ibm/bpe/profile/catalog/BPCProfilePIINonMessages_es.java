/*
 * Supplies the Spanish texts of the profile catalog: summary labels, parameter help, template
 * descriptions and validator messages, each under a string key. ResourceBundle.getBundle picks
 * this class for a Spanish locale from the _es suffix of its name. ListResourceBundle then obtains
 * the pairs by calling getContents, which returns the static resources table below. A key absent
 * here is looked up in the parent bundle with the same base name. The French and Hungarian classes
 * carry the same keys, so adding or renaming a key means changing all three, or the other locales
 * fall back to parent text.
 */
package com.ibm.bpe.profile.catalog;

import java.util.ListResourceBundle;

/**
 * Most values are patterns whose {0}, {1} and {2} are filled from arguments by index. In these
 * patterns an apostrophe is written twice, because MessageFormat reads a single one as the start
 * of quoted text. For example, \''{0}\'' in serverTypeValidator.unsupportedProfileType, with
 * argument "cell", formats as perfiles 'cell' and the argument is still substituted. Likewise
 * ProfileSummary.diskspace with argument "250" gives "Espacio de disco necesario: 250 MB". Plain
 * labels such as ProfileSummary.yes hold no placeholder and are returned as they stand.
 */
public class BPCProfilePIINonMessages_es extends ListResourceBundle {

    /**
     * ListResourceBundle calls this the first time the bundle is asked for a key or for its key
     * set. It copies the pairs into its own lookup map, so later getString calls do not read this
     * array again. Column 0 of each row must be a String key and column 1 the value; a null in
     * either makes that loading fail with NullPointerException. Row order has no effect on lookup,
     * since pairs are found by key.
     */
    public Object[][] getContents() {
        // Hands back the static array object itself on every call, not a copy, so this instance
        // and any other caller of getContents share the same rows.
        return resources;
    }

    // @formatter:off

    private static final Object[][] resources = { 

    {"ProfileSummary.configureBPC",
        "Crear configuración de ejemplo de Process Choreographer: {0}" },

    {"ProfileSummary.configureBPCDBProperties",
        "Propiedades de configuración de la base de datos de configuración" +
        " de ejemplo: {0}" },

    {"ProfileSummary.dbCommonForME",
        "Utilizar base de datos común para el motor de mensajería: {0}" },

    {"ProfileSummary.dbCommonForMEProperties",
        "Propiedades de configuración de la base de datos común: {0}" },
        
    {"ProfileSummary.diskspace",
        "Espacio de disco necesario: {0} MB" },
        
    {"ProfileSummary.no",
        "No" },
        
    {"ProfileSummary.template",
        "Plantilla de perfil utilizada: {0}" },
        
    {"ProfileSummary.user",
        "ID de usuario de toda la configuración de seguridad: {0}" },
        
    {"ProfileSummary.yes",
        "Sí" },        
    
    {"baseValidator.exactlyOneParameterRequired",
        "Debe establecerse sólo uno de los parámetros {0} y {1}." },
               
    {"baseValidator.parameterMustNotBeNull",
        "El parámetro {0} no debe ser \'\'null\'\'." },
        
    {"bpc.longDescription",
        "Business Process Choreographer es un motor de flujo de trabajo de" +
        " empresa que da soporte a procesos empresariales y tareas de usuario" +
        " en un entorno de WebSphere Process Server." +
        " Las plantillas de perfil de este entorno de producto se pueden ver" +
        " aquí." },
            
    {"bpc.shortDescription",
        "Business Process Choreographer" },

    {"cell.bpc.longDescription",
        "Business Process Choreographer es un motor de flujo de trabajo de" +
        " empresa que da soporte a procesos empresariales y tareas de usuario" +
        " en un entorno de WebSphere Process Server." +
        " Las plantillas de perfil de este entorno de producto se pueden ver" +
        " aquí." },
                        
    {"cell.bpc.shortDescription",
        "Célula de Business Process Choreographer" },

    {"configBPCValidator.canOnlyBeSetForDefaultProfile",
        "La configuración de Business Process Choreographer no se puede" +
        " crear en un perfil \''{0}\''." },

    {"configBPCValidator.cannotBeSetForMigration",
        "La configuración de Business Process Choreographer no se puede" +
        " crear en un perfil de destino de migración." },

    {"configBPCValidator.cannotBeSetWithoutSecurity",
        "No se ha podido crear la configuración de Business Process" +
        " Choreographer debido a que la seguridad administrativa estaba" +
        " inhabilitada." },

    {"configureBPC.help",
        "Especifique true para indicar que debe crearse la configuración" +
        " de ejemplo de Business Process Choreographer." },

    {"dbBPCMEValidator.missingParameter",
        "El parámetro {0} se debe establecer también cuando está" +
        " establecido {1}." },
    {"dbBPCMePassword.help",
        "Contraseña del ID de usuario especificado por el parámetro" +
        " 'dbBPCMeUserId'." },
            
    {"dbBPCMeUserId.help",
        "ID de usuario Oracle para el esquema de base de datos del motor de" +
        " mensajería de Business Process Choreographer." },

    {"dbPasswordValidator.missingPasswordParameter",
        "El parámetro {0} o el parámetro {1} se deben haber establecido al" +
        " crear una configuración de Business Process Choreographer con" +
        " una base de datos de motor de mensajería \''{2}\''." },
                
    {"default.bpc.longDescription",
        "Business Process Choreographer es un motor de flujo de trabajo de" +
        " empresa que da soporte a procesos empresariales y tareas de usuario" +
        " en un entorno de WebSphere Process Server." +
        " Las plantillas de perfil de este entorno de producto se pueden ver" +
        " aquí." },
            
    {"default.bpc.shortDescription",
        "Business Process Choreographer autónomo" },

    {"federateLaterBPC.help",
        "Especifique true para indicar que la federación del nodo se" +
        " realizará más adelante. Cuando utilice -augment, no proporcione" +
        " este parámetro." },
    {"federateLaterSOACore.help",
        "No proporcione este parámetro para esta plantilla." +
        " Automáticamente tomará el valor por omisión para esta plantilla." },
    {"federateLaterSOAValidator.cannotBeFalse",
        "{0} no se puede establecer en \''falso\''." },

    {"managed.bpc.longDescription",
        "Business Process Choreographer es un motor de flujo de trabajo de" +
        " empresa que da soporte a procesos empresariales y tareas de usuario" +
        " en un entorno de WebSphere Process Server." +
        " Las plantillas de perfil de este entorno de producto se pueden ver" +
        " aquí." },
            
    {"managed.bpc.shortDescription",
        "Business Process Choreographer personalizado" },
        
    {"management.bpc.longDescription",
        "Business Process Choreographer es un motor de flujo de trabajo de" +
        " empresa que da soporte a procesos empresariales y tareas de usuario" +
        " en un entorno de WebSphere Process Server." +
        " Las plantillas de perfil de este entorno de producto se pueden ver" +
        " aquí." },
            
    {"management.bpc.shortDescription",
        "Gestor de despliegue de Business Process Choreographer" },

    {"managementValidator.cannotBeRegistered",
        "Business Process Choreographer no admite los perfiles que se han" +
        " registrado con un agente administrativo o con un gestor de" +
        " trabajos." },

    {"profileCreationOnlyValidator.cannotBeSetDuringAugmentation",
        "{0} no se puede establecer cuando se aumenta un perfil existente." },

    {"requiredForDB2Validator.missingParameter",
        "El parámetro {0} debe establecerse cuando {1} se establece en" +
        " \''{2}\''." },

    {"serverTypeValidator.unsupportedProfileType",
        "Business Process Choreographer no admite los perfiles \''{0}\''." }
    };

    // @formatter:on

}
