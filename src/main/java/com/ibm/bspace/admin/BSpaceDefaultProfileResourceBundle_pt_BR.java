/*
 * Supplies Brazilian Portuguese texts for a Business Space profile through ListResourceBundle. For
 * a request with locale pt_BR, getBundle tries this class first, then the _pt class, and then the
 * base-named bundle if one is present. A key absent here is therefore answered by the next bundle
 * in that chain. The .help keys describe configuration options, and the Default.* keys give the
 * profile's name and descriptions.
 */
package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

/**
 * This ListResourceBundle
 * contains translatable property names and 
 * descriptions used in a Business Space profile.
 */
public class BSpaceDefaultProfileResourceBundle_pt_BR extends ListResourceBundle {
    /**
     * The ListResourceBundle base class calls this to build its key map for this bundle. It
     * returns the same static array on every call rather than a fresh copy.
     */
    public Object[][] getContents() {
        // Because the array is shared, a caller that modifies a row changes what later loads of
        // this class in the same class loader see.
        return resources;
    }

    private static final Object[][] resources = {
    {"Default.longDescription","Um ambiente independente do Business Space desenvolvido com WebSphere para execu\u00e7\u00e3o de seus aplicativos corporativos.  Business Space desenvolvido com WebSphere \u00e9 gerenciado a partir de seu pr\u00f3prio console administrativo e funciona independentemente de todos os outros servidores."},
    {"Default.name","Business Space Desenvolvido com WebSphere"},
    {"Default.shortDescription","Business Space independente desenvolvido com WebSphere "},

    {"bspaceAlreadyConfigured.help", "A op\u00e7\u00e3o de configura\u00e7\u00e3o, se definida para true, indica que o WebSphere Business Space foi configurado anteriormente.  O valor padr\u00e3o \u00e9 true."},
    {"bspaceAlreadyDeployed.help", "A op\u00e7\u00e3o de configura\u00e7\u00e3o, se definida para true, indica que o WebSphere Business Space foi implementado anteriormente.  O valor padr\u00e3o \u00e9 false."},
    {"bspaceSchemaName.help", "Especifica o nome do esquema do WebSphere Business Space a ser usado durante a configura\u00e7\u00e3o do banco de dados.  Para obter a maioria dos tipos de banco de dados, o padr\u00e3o \u00e9 IBMBUSSP."},
    {"bspacedbDesign.help", "Especifica o caminho para o arquivo de design do banco de dados do WebSphere Business Space."},
    {"configureBSpace.help", "A op\u00e7\u00e3o de configura\u00e7\u00e3o, se definida para true, configurar\u00e1 o WebSphere Business Space.  O valor padr\u00e3o \u00e9 true."},
    {"dbConnectionLocation.help", "Especifica o local de conex\u00e3o do driver do produto de banco de dados com o qual o WebSphere Business Space ser\u00e1 configurado."},
    {"dbDelayConfig.help", "A op\u00e7\u00e3o de configura\u00e7\u00e3o, se definida para true, especifica atrasar a execu\u00e7\u00e3o dos scripts de banco de dados do WebSphere Business Space.  O padr\u00e3o \u00e9 falso."},
    {"dbDriverType.help", "Especifica o tipo de driver do produto de banco de dados com o qual o WebSphere Business Space ser\u00e1 configurado."},
    {"dbDriverVersion.help", "Especifica a vers\u00e3o do driver do produto de banco de dados com o qual o WebSphere Business Space ser\u00e1 configurado."},
    {"dbHostName.help", "Especifica o nome do host do produto de banco de dados com o qual o WebSphere Business Space ser\u00e1 configurado."},
    {"dbJDBCClasspath.help", "Especifica o caminho para o driver JDBC do produto de banco de dados com o qual o WebSphere Business Space ser\u00e1 configurado."},
    {"dbName.help", "Especifica o nome do banco de dados do WebSphere Business Space.  O padr\u00e3o \u00e9 BSPACE."},
    {"dbOutputScriptDir.help", "Especifica o local de diret\u00f3rio para gerar os scripts de banco de dados do WebSphere Business Space."},
    {"dbPassword.help", "Especifica a senha do banco de dados para o WebSphere Business Space."},
    {"dbServerPort.help", "Especifica a porta do servidor do produto de banco de dados com o qual o WebSphere Business Space ser\u00e1 configurado."},
    {"dbStorageGroup.help", "Especifica o grupo de armazenamento do produto de banco de dados com o qual o WebSphere Business Space ser\u00e1 configurado."},
    {"dbSubsystem.help", "Especifica o nome do subsistema do produto de banco de dados com o qual o WebSphere Business Space ser\u00e1 configurado."},
    {"dbSysPassword.help", "Especifica a senha do sistema do banco de dados para o WebSphere Business Space."},
    {"dbSysUserId.help", "Especifica o nome do usu\u00e1rio do sistema do banco de dados para o WebSphere Business Space."},
    {"dbType.help", "Especifica o produto de banco de dados para o WebSphere Business Space usar.  O padr\u00e3o \u00e9 Derby."},
    {"dbUserId.help", "Especifica o nome do usu\u00e1rio do banco de dados para o WebSphere Business Space."},
    {"webFormConfig.help", "A op\u00e7\u00e3o de configura\u00e7\u00e3o, se definida para true, configurar\u00e1 o WebSphere Business Space para uso com o IBM Forms Server."},
    {"webFormHTTP.help", "Especifica o caminho HTTP para o IBM Forms Server. " },
    {"webFormInstallRoot.help", "Especifica o local de instala\u00e7\u00e3o do IBM Forms Server."}
    };
}
