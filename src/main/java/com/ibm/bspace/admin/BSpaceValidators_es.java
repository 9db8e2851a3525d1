/*
 * Supplies Spanish validation messages under the base bundle's keys, selected by the _es suffix.
 */
package com.ibm.bspace.admin;

public class BSpaceValidators_es extends java.util.ListResourceBundle {

    /**
     * MessageFormat fills each {0} with the rejected value. If the port is passed as an Integer, a
     * Spanish locale groups its digits, so 70000 appears as 70.000 in BSPACE_DBSERVERPORT_INVALID.
     */
    private static final Object[][] resources = {
        {"BSPACE_DBTYPE_NOT_SUPPORTED",
         "El tipo de base de datos especificado {0} no está soportado."},
        {"BSPACE_DBSERVERPORT_INVALID",
         "El puerto del servidor de base de datos especificado {0} no es válido."},
        {"BSPACE_JDBCClassPath_INVALID", "La vía de acceso de clases jdbc especificada {0} no es válida."},
        {"BSPACE_DESIGN_FILE_ERROR", "Archivo de diseño de base de datos {0} desconocido, el archivo de diseño de base de datos debe terminar en \".properties\", \".props\" o \".dbDesign\"."},
        {"BSPACE_DESIGN_FILE_NOT_FOUND", "El archivo de diseño de base de datos especificado {0} no se encuentra o no es un archivo." },
        {"BSPACE_ON_WINDOWS_PATH_TOO_LONG", "La vía de acceso siguiente del perfil sobrepasa la limitación de vía de acceso de archivo de Mirosoft Windows de 260 bytes:\r\n {0} \r\nPara evitar este error, debe crear un perfil con una vía de acceso más corta o elegir un cellName, nodeName o un serverName más corto."},
	{"configureBSpace.help", "BCSB2000I: Elija configurar Business Space"},

   };

    /**
     * Returns the static array itself.
     */
    public Object[][] getContents() {
        return resources;
    }

}
