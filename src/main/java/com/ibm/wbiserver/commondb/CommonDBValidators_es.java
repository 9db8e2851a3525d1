/*
 * Supplies the Spanish text for the database configuration validators: error messages for failed
 * checks and help lines for each configuration parameter, all looked up by a string key. The class
 * is never called directly; java.util.ResourceBundle.getBundle picks it by its _es suffix when the
 * requested locale is Spanish. ListResourceBundle then calls getContents once, copies the pairs
 * into its own lookup table, and answers getString or getObject from that table. Keys absent here
 * go to the parent bundle, if getBundle set one, and end in MissingResourceException when no
 * bundle has them.
 */
package com.ibm.wbiserver.commondb;

import java.util.ListResourceBundle;

/**
 * The class name must stay the base name plus the locale suffix, with the public no-argument
 * constructor that Java supplies by default, because getBundle builds the name and creates the
 * class by reflection. Message text may change freely, but keys are contracts with the code that
 * looks them up. Renaming a key here alone makes Spanish lookups fall back to the parent bundle or
 * fail. A value holding {0} or {1} expects arguments in that position. For example,
 * Validator.dbName.maxLength formatted with the arguments dbName and 30 reads "dbName con más de
 * 30 caracteres no está soportado."
 */
public class CommonDBValidators_es extends ListResourceBundle {

    /**
     * ListResourceBundle calls this the first time any key is requested and reads the result into
     * its lookup table. Each row must be a two-element array holding a String key and then a
     * non-null value. A null key or value makes that load throw NullPointerException. When two
     * rows share a key, the later row's value replaces the earlier one in the table. An empty
     * array is valid, and every lookup then goes to the parent bundle. Because the table is built
     * only once, changes made to the array after the first lookup do not affect what the bundle
     * returns.
     */
    public Object[][] getContents() {
        // Returns the one static array itself rather than a copy, so every call and every instance
        // of this class sees the same rows. All values are Strings, so getString can cast them
        // without a ClassCastException. The trailing comma after the last row is legal in a Java
        // array initializer and adds no empty row. Each value begins with its message code, such
        // as CWLDB0558E for Validator.dbType. The Spanish text after that code is what a user
        // sees, with placeholders filled in by whatever formats the message.
        return resources;
    }

    /**
     * Array of key and value pairs. Retrieve values by passing a key to
     * method getObject().
     */
    private static final Object[][] resources = {

        {"DbConnectionValidator.classNotFound", "CWLDB0564E: No se ha encontrado el controlador JDBC."},
        {"DbConnectionValidator.dbExists", "CWLDB0565E: Ya existe la base de datos."},
        {"DbConnectionValidator.dbNotAvailable", "CWLDB0566E: No se puede conectar con la base de datos."},
        {"DbConnectionValidator.invalidParams", "CWLDB0568E: Los parámetros de base de datos no son válidos para validar la conexión de base de datos."},
        {"DbConnectionValidator.invalidUserPwd", "CWLDB0567E: El usuario o la contraseña no son válidos."},
        {"Validator.MSSQLSERVER_Embedded.deprecation", "CWLDB0592I: El controlador JDBC de WebSphere Application Server Connect está en desuso."},
        {"Validator.dbAlreadyConfigured", "CWLDB0569E: La configuración de la base de datos no se ha realizado para WebSphere Process Server. Debido a que el parámetro  dbAlreadyConfigured se ha establecido incorrectamente o a que ya se ha configurado."},
        {"Validator.dbCommonForME.dbType", "CWLDB0575E: La configuración de los motores de mensajería no da soporte a \"{0}\" como su almacén de datos."},
        {"Validator.dbCreateNew", "CWLDB0557E: El tipo de base de datos \"{0}\" no soporta la creación de una nueva base de datos."},
        {"Validator.dbCreateNew.derby", "CWLDB0570E: El tipo de base de datos \"{0}\" no soporta la opción \"utilizar una base de datos existente\" cuando se crea un perfil."},
        {"Validator.dbDelayConfig.noExecuteForNonISeries", "CWLDB0589E: El perfil debe existir en un sistema iSeries para poder ejecutar los scripts de base de datos en una base de datos iSeries."},
        {"Validator.dbDriverType", "CWLDB0560E: No se admite el tipo de controlador de bases de datos \"{0}\"."},
        {"Validator.dbDriverType.dbType", "CWLDB0573E: El tipo de controlador \"{1}\" para la base de datos \"{0}\" no admite la creación de una nueva base de datos durante la creación del perfil."},
        {"Validator.dbHostName", "CWLDB0562E: El nombre de sistema principal de base de datos \"{0}\" no es válido."},
        {"Validator.dbHostName.noRemoteDBExecution", "CWLDB0590E: La creación de una nueva base de datos en un sistema principal remoto no está soportada durante la creación de perfiles cuando no se selecciona la ejecución de retardo de los scripts de base de datos."},
        {"Validator.dbHostName.noRemoteDBExecutionND", "CWLDB0591E: La creación de una nueva base de datos en un sistema principal remoto no está soportada durante la creación de perfiles."},
        {"Validator.dbInstance", "CWLDB0563E: El nombre de la instancia de base de datos no es válido."},
        {"Validator.dbName", "CWLDB0561E: El nombre de base de datos \"{0}\" no es válido."},
        {"Validator.dbName.maxLength", "CWLDB0572E: {0} con más de {1} caracteres no está soportado."},
        {"Validator.dbSchemaName", "CWLDB0594E: Parámetro {0} en desuso, defina dbSchemaName o cdbSchemaName, pero no ambos."},
        {"Validator.dbType", "CWLDB0558E: El tipo de base de datos \"{0}\" no está soportado."},
        {"Validator.dbType.ND", "CWLDB0559E: El tipo de base de datos \"{0}\" no está soportado para el despliegue de red."},
        {"Validator.dbType.managed", "CWLDB0571E: El tipo de base de datos \"{0}\" no es coherente con el tipo de base de datos \"{1}\" del perfil del gestor de despliegue."},
        {"Validator.fileNotFound", "CWLDB0556E: {0} \"{1}\" no contiene archivos de controlador de base de datos válidos \"{2}\"."},
        {"Validator.fileStoreForME", "CWLDB0574E: La configuración de los motores de mensajería (ME) no dan soporte al mismo tiempo al valor \"{0}\" del parámetro fileStoreForME y al valor \"{1}\" del parámetro dbCommonForME."},
        {"Validator.hasSpace", "CWLDB0552E: {0} no debe contener espacios."},
        {"Validator.invalidChars", "CWLDB0554E: \"{0}\" contiene uno o más caracteres que no son válidos."},
        {"Validator.invalidDir", "CWLDB0555E: {0}  \"{1}\" no existe o no es válido."},
        {"Validator.isNull", "CWLDB0551E: {0}  no puede estar vacío ni ser nulo."},
        {"Validator.notEmpty", "CWLDB0588E: {0} no puede establecerse cuando se ha establecido dbPassword para oracle."},
        {"Validator.notNumeric", "CWLDB0553E: \"{0}\" contiene uno o varios caracteres que no son numéricos."},
        {"cdbSchemaName.help", "CWLDB0593I: El nombre del esquema de base de datos común"},
        {"dbAlreadyConfigured.help", "CWLDB0547I: Distintivo de configuración de base de datos de WebSphere Process Server para aumento de WESB a WPS"},
        {"dbAppMePassword.help", "CWLDB0583I: La contraseña de la base de datos Oracle de los objetos de base de datos SCA SYS ME"},
        {"dbAppMeUserId.help", "CWLDB0582I: El nombre de usuario o el esquema de la base de datos Oracle de los objetos de base de datos SCA APP ME"},
        {"dbCeiMePassword.help", "CWLDB0585I: La contraseña de la base de datos Oracle de los objetos de base de datos CEI ME"},
        {"dbCeiMeUserId.help", "CWLDB0584I: El nombre de usuario o el esquema de la base de datos Oracle de los objetos de base de datos CEI ME"},
        {"dbCeiPassword.help", "CWLDB0587I: La contraseña de la base de datos Oracle de los objetos de base de datos CEI"},
        {"dbCeiUserId.help", "CWLDB0586I: El nombre de usuario o el esquema de la base de datos Oracle de los objetos de base de datos CEI"},
        {"dbCommonForME.help", "CWLDB0549I: Distintivo que indica si los motores de mensajería (ME) deben utilizar la base de datos común como almacén de datos."},
        {"dbCommonPassword.help", "CWLDB0579I: La contraseña de la base de datos Oracle de los objetos de base de datos común"},
        {"dbCommonUserId.help", "CWLDB0578I: El nombre de usuario o el esquema de la base de datos Oracle de los objetos de base de datos común"},
        {"dbConnectionLocation.help", "CWLDB0545I: Nombre de la ubicación de la base de datos"},
        {"dbCreateNew.help", "CWLDB0532I: Determina si se va a crear una nueva base de datos"},
        {"dbDelayConfig.help", "CWLDB0533I: ¿Se debe retardar la creación e inserción de la tabla?"},
        {"dbDriverType.help", "CWLDB0535I: Tipo de controlador de bases de datos"},
        {"dbHostName.help", "CWLDB0539I: Nombre de sistema principal del servidor de bases de datos"},
        {"dbInstance.help", "CWLDB0542I: Nombre de la instancia de base de datos"},
        {"dbJDBCClasspath.help", "CWLDB0543I: Ubicación de los archivos del controlador JDBC"},
        {"dbLocation.help", "CWLDB0541I: Ubicación de la instalación de base de datos"},
        {"dbName.help", "CWLDB0536I: Tipo de base de datos"},
        {"dbPassword.help", "CWLDB0538I: Contraseña de la base de datos"},
        {"dbSchemaName.help", "CWLDB0544I: Nombre del esquema de base de datos"},
        {"dbSchemaNameValidator.deprecation", "EN DESUSO: el parámetro \"dbSchemaName\" está en desuso, utilice \"cdbSchemaName\"."},
        {"dbServerPort.help", "CWLDB0540I: Puerto del servidor de bases de datos"},
        {"dbStorageGroup.help", "CWLDB0546I: Nombre del grupo de almacenamiento de la base de datos"},
        {"dbSysMePassword.help", "CWLDB0581I: La contraseña de la base de datos Oracle de los objetos de base de datos SCA SYS ME"},
        {"dbSysMeUserId.help", "CWLDB0580I: El nombre de usuario o el esquema de la base de datos Oracle de los objetos de base de datos SCA SYS ME"},
        {"dbSysPassword.help", "CWLDB0577I: La contraseña sysdba de la base de datos Oracle"},
        {"dbSysUserId.help", "CWLDB0576I: El usuario sysdba de la base de datos Oracle"},
        {"dbType.help", "CWLDB0534I: Tipo de producto de base de datos"},
        {"dbUserId.help", "CWLDB0537I: Nombre de usuario de la base de datos"},
        {"fileStoreForME.help", "CWLDB0550I: Distintivo que indica si los motores de mensajería (ME) deben utilizar archivos como almacenes de datos."},
    };
}
