/*
 * Supplies the Spanish strings for the default profile's name, its short and long descriptions and
 * the help texts for each parameter, under the same 27 keys as the unsuffixed bundle.
 * ResourceBundle.getBundle resolves Spanish locales such as es or es_MX to this class and links
 * the unsuffixed class as a parent, which is consulted only for keys missing here. When no bundle
 * exists for a requested locale, lookup tries the JVM default locale before the root. This table
 * can therefore also answer non-Spanish requests when the default locale is Spanish.
 */
package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

/**
 * Because the class extends ListResourceBundle, its strings live in compiled code rather than a
 * properties file, and it needs no members beyond the table and its accessor.
 */
public class BSpaceDefaultProfileResourceBundle_es extends ListResourceBundle {

    /**
     * ListResourceBundle invokes this lazily when the first lookup or key enumeration runs on this
     * instance; from then on, the map it builds answers every request.
     */
    public Object[][] getContents()
    {
        // No copy is made: the caller receives the static array itself.
        return contents;
    }

    /**
     * Accented characters such as ó, í and á are written directly in the source, so the file must
     * be compiled with the encoding it was saved in, or the values will hold mangled text. Values
     * that end in a space, such as the short description and the HTTP path help, keep that space
     * when returned. After the "Default." group, rows follow character-code order of key, which
     * only aids comparison with the other tables.
     */
    private static final Object[][] contents = new Object[][] {
        //Default
    	
        {"Default.longDescription", "Un entorno Business Space basado en la tecnología de WebSphere autónomo ejecuta las aplicaciones empresariales. Business Space basado en la tecnología de WebSphere se gestiona desde su propia consola administrativa y funciona de forma independiente de todos los otros servidores."},
        {"Default.name", "Business Space basado en la tecnología de WebSphere"},
        {"Default.shortDescription", "Business Space basado en la tecnología de WebSphere autónomo "},
    	
        {"bspaceAlreadyConfigured.help", "La opción de configuración, si está establecida en true, indica que WebSphere Business Space " +
        								 "se ha configurado anteriormente.  El valor predeterminado es true."},
        {"bspaceAlreadyDeployed.help", "La opción de configuración, si está establecida en true, indica que WebSphere Business Space " +
        							   "se ha desplegado anteriormente.  El valor predeterminado es false."},
        {"bspaceSchemaName.help",  "Especifica el nombre de esquema de WebSphere Business Space a utilizar durante la configuración de base de datos.  " + 
        						   "Para la mayoría de tipos de base de datos, el valor predeterminado es IBMBUSSP."},
        {"bspacedbDesign.help", "Especifica la vía de acceso al archivo de diseño de base de datos de WebSphere Business Space."},
        {"configureBSpace.help", "La opción de configuración, si está establecida en true, configurará WebSphere Business Space.  El valor predeterminado es true."},
        {"dbConnectionLocation.help", "Especifica la ubicación de conexión de controlador del producto de base de datos con en la que se configurará WebSphere Business Space."},
        {"dbDelayConfig.help", "La opción de configuración, si está establecida en true, especifica el retardo de la ejecución de los scripts de base de datos de " + 
        					   	 "WebSphere Business Space.  El valor predeterminado es false."},
        {"dbDriverType.help", "Especifica el tipo de controlador del producto de base de datos con en el que se configurará WebSphere Business Space."},
        {"dbDriverVersion.help", "Especifica la versión de controlador del producto de base de datos con en la que se configurará WebSphere Business Space."},
        {"dbHostName.help", "Especifica el nombre del host del producto de base de datos con en el que se configurará WebSphere Business Space."},
        {"dbJDBCClasspath.help", "Especifica la vía de acceso al controlador JDBC del producto de base de datos con en el que se configurará WebSphere Business Space."},
        {"dbName.help", "Especifica el nombre de la base de datos de WebSphere Business Space.  El valor predeterminado es BSPACE."},
        {"dbOutputScriptDir.help", "Especifica la ubicación del directorio para sacar los scripts de base de datos de WebSphere Business Space."},
        {"dbPassword.help", "Especifica la contraseña de base de datos de WebSphere Business Space."},
        {"dbServerPort.help", "Especifica el puerto del servidor del producto de base de datos con en el que se configurará WebSphere Business Space."},
        {"dbStorageGroup.help", "Especifica el grupo de almacenamiento del producto de base de datos con en el que se configurará WebSphere Business Space."},
        {"dbSubsystem.help", "Especifica el nombre del subsistema del producto de base de datos con en el que se configurará WebSphere Business Space."},
        {"dbSysPassword.help", "Especifica la contraseña del sistema de base de datos de WebSphere Business Space."},
        {"dbSysUserId.help", "Especifica el nombre de usuario de del sistema de base de datos de WebSphere Business Space."},
        {"dbType.help", "Especifica el producto de base de datos que va a utilizar WebSphere Business Space.  El valor predeterminado es Derby."},
        {"dbUserId.help", "Especifica el nombre de usuario de base de datos de WebSphere Business Space."},
   		{"webFormConfig.help", "La opción de configuración, si está establecida en true, configurará WebSphere Business Space para utilizarlo con IBM Forms Server."},
   		{"webFormHTTP.help", "Especifica la vía de acceso HTTP a IBM Forms Server. "},
   		{"webFormInstallRoot.help", "Especifica la ubicación de instalación de IBM Forms Server."},	
    };
}
