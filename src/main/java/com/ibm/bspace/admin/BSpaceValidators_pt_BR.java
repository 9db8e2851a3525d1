/*
 * Provides Brazilian Portuguese texts for the validator keys. ResourceBundle.getBundle tries this
 * class first for a pt_BR locale, and the plain Portuguese bundle is its parent in the lookup
 * chain.
 */
package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

public class BSpaceValidators_pt_BR extends ListResourceBundle {

    public Object[][] getContents() {
        return resources;
    }

    /**
     * All seven keys are defined here, so a lookup for a pt_BR locale never falls through to the
     * parent for these keys. The {0} in each text receives the value being reported, for example a
     * port number in BSPACE_DBSERVERPORT_INVALID.
     */
    private static final Object[][] resources = {
        { "BSPACE_DBSERVERPORT_INVALID", "A porta do servidor de banco de dados especificada {0} é inválida." },
        { "BSPACE_DBTYPE_NOT_SUPPORTED", "O tipo de banco de dados especificado {0} não é suportado." },
        {
         "BSPACE_DESIGN_FILE_ERROR",
         "Arquivo de design do banco de dados desconhecido {0}, o arquivo de design do banco de dados deve terminar com \".properties\", \".props\" ou \".dbDesign\"."
        },
        {
         "BSPACE_DESIGN_FILE_NOT_FOUND",
         "O arquivo de design do banco de dados especificado {0} não foi localizado ou não é um arquivo."
        },
        {
         "BSPACE_JDBCClassPath_INVALID",
         "O caminho de classe jdbc especificado {0} é inválido."
        },
        {
         "BSPACE_ON_WINDOWS_PATH_TOO_LONG",
         "O caminho a seguir no perfil excede a limitação de caminho de arquivo do Microsoft Windows de 260 bytes:\r\n  {0} \r\nPara evitar esse erro, é possível criar um perfil com um caminho mais curto ou escolher um cellName, nodeName ou serverName mais curto."
        },
        { "configureBSpace.help", "BCSB2000I: Escolher configurar o Business Space" }
    };
}
