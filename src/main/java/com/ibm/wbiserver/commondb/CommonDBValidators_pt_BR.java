/*
 * Supplies Brazilian Portuguese text for the common database validator messages and help strings,
 * served through the standard Java resource bundle lookup. ResourceBundle.getBundle selects this
 * class from the _pt_BR suffix of its name when the requested locale is Portuguese with country
 * BR, then calls getContents once to build its key-to-text table. Each key pairs a validator check
 * or a parameter name with its localized text. Error texts carry a CWLDB number ending in E and
 * help texts one ending in I, and several texts hold {0}, {1} or {2} slots for a caller to fill.
 */
package com.ibm.wbiserver.commondb;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written; handleGetObject and
 * getKeys come from the superclass and answer from the table built out of the returned pairs. A
 * key not found here is passed on to whatever parent bundle getBundle chained in for a less
 * specific locale, so a missing entry yields other text rather than a failure here.
 */
public class CommonDBValidators_pt_BR extends ListResourceBundle {

	/**
	 * The superclass calls this lazily, on the first lookup through this bundle instance, and
	 * caches the result in its own map. Later calls to getString do not come back here, so the
	 * array is read only once per bundle instance.
	 */
	@Override
	public Object[][] getContents() {
		// Hands back the shared static array itself, not a copy, so every bundle instance reads
		// the same rows. Each row must be a two-element array of key and value. When the
		// superclass loads the table, a null key or a null value in any row makes it throw
		// NullPointerException.
		return resources;
	}

	private static final Object[][] resources = {
			
			{"Validator.dbSchemaName", "CWLDB0594E: {0}par\u00E2metro reprovado, configure dbSchemaName ou cdbSchemaName mas n\u00E3o ambos."},
			{"dbSchemaNameValidator.deprecation", "DEPRECATION: O par\u00E2metro \"dbSchemaName\" foi reprovado, use \"cdbSchemaName\"."},
			{"cdbSchemaName.help", "CWLDB0593I: O nome do esquema do banco de dados do Common"},
			{"Validator.MSSQLSERVER_Embedded.deprecation", "CWLDB0592I: O driver WebSphere Application Server Connect JDBC foi reprovado."},
			{"Validator.dbDelayConfig.noExecuteForNonISeries", "CWLDB0589E: O perfil deve existir em um sistema iSeries para executar os scripts de banco de dados para um banco de dados iSeries."},
			{"Validator.notEmpty", "CWLDB0588E: {0} n\u00E3o pode ser configurado quando dbPassword estiver configurado para oracle."},
			{"dbCeiUserId.help", "CWLDB0586I: O nome do usu\u00E1rio ou esquema de banco de dados Oracle para objetos do Banco de Dados CEI"},
			{"dbCeiPassword.help", "CWLDB0587I: A senha do banco de dados Oracle para objetos do Banco de Dados CEI"},
			{"dbCeiMeUserId.help", "CWLDB0584I: O nome do usu\u00E1rio ou esquema de banco de dados Oracle para objetos do Banco de Dados CEI ME"},
			{"dbCeiMePassword.help", "CWLDB0585I: A senha do banco de dados Oracle para objetos do Banco de Dados CEI ME"},
			{"dbSysMeUserId.help", "CWLDB0580I: O nome do usu\u00E1rio ou esquema de banco de dados Oracle para objetos do Banco de Dados SCA SYS ME"},
			{"dbSysMePassword.help", "CWLDB0581I: A senha do banco de dados Oracle para objetos do Banco de Dados SCA SYS ME"},
			{"dbAppMeUserId.help", "CWLDB0582I: O nome do usu\u00E1rio ou esquema de banco de dados Oracle para objetos do Banco de Dados SCA APP ME"},
			{"dbAppMePassword.help", "CWLDB0583I: A senha do banco de dados Oracle para objetos do Banco de Dados SCA SYS ME"},
			{"dbCommonUserId.help", "CWLDB0578I: O nome do usu\u00E1rio ou esquema de banco de dados Oracle para objetos do Banco de Dados Comum"},
			{"dbCommonPassword.help", "CWLDB0579I: A senha do banco de dados Oracle para objetos do Banco de Dados Comum"},
			{"dbSysUserId.help", "CWLDB0576I: O usu\u00E1rio sysdba do banco de dados Oracle"},
			{"dbSysPassword.help", "CWLDB0577I: A senha sysdba do banco de dados Oracle"},
			{"Validator.dbCommonForME.dbType", "CWLDB0575E: A configura\u00E7\u00E3o de Mecanismos do Sistema de Mensagens n\u00E3o suporta \"{0}\" como seu armaz\u00E9m de dados."},
			{"Validator.fileStoreForME", "CWLDB0574E: A configura\u00E7\u00E3o dos Mecanismos do Sistema de Mensagens n\u00E3o suporta o valor do par\u00E2metro fileStoreForME de \"{0}\" e o valor do par\u00E2metro dbCommonForME de \"{1}\"."},
			{"Validator.dbDriverType.dbType", "CWLDB0573E: O tipo de driver \"{1}\" para o tipo de banco de dados \"{0}\" n\u00E3o suporta a cria\u00E7\u00E3o de um novo banco de dados durante a cria\u00E7\u00E3o do perfil."},
			{"Validator.dbName.maxLength", "CWLDB0572E: {0} com mais de {1} caracteres n\u00E3o \u00E9 suportado."},
			{"Validator.dbType.managed", "CWLDB0571E: O tipo de banco de dados \"{0}\" est\u00E1 inconsistente com o tipo de banco de dados \"{1}\" do perfil de gerenciador de implementa\u00E7\u00E3o."},
			{"Validator.dbCreateNew.derby", "CWLDB0570E: O tipo de banco de dados \"{0}\" n\u00E3o suporta a op\u00E7\u00E3o \"utilizando um banco de dados existente\" ao criar um perfil."},
			{"Validator.dbAlreadyConfigured", "CWLDB0569E: Configura\u00E7\u00E3o do Banco de Dados n\u00E3o desempenhada para o Websphere Process Server. Porque o Par\u00E2metro dbAlreadyConfigured est\u00E1 configurado incorretamente ou ele j\u00E1 foi configurado."},
			{"DbConnectionValidator.invalidParams", "CWLDB0568E: Os par\u00E2metros de banco de dados n\u00E3o s\u00E3o v\u00E1lidos para validar a conex\u00E3o com o banco de dados."},
			{"DbConnectionValidator.invalidUserPwd", "CWLDB0567E: O usu\u00E1rio ou a senha n\u00E3o \u00E9 v\u00E1lido."},
			{"DbConnectionValidator.dbNotAvailable", "CWLDB0566E: N\u00E3o foi poss\u00EDvel conectar ao banco de dados."},
			{"DbConnectionValidator.dbExists", "CWLDB0565E: O banco de dados j\u00E1 existe."},
			{"DbConnectionValidator.classNotFound", "CWLDB0564E: O driver JDBC n\u00E3o foi localizado."},
			{"Validator.dbInstance", "CWLDB0563E: O nome da inst\u00E2ncia de banco de dados n\u00E3o \u00E9 v\u00E1lido."},
			{"Validator.dbHostName.noRemoteDBExecution", "CWLDB0590E: A cria\u00E7\u00E3o de um novo banco de dados em um host remoto n\u00E3o \u00E9 suportada durante a cria\u00E7\u00E3o de perfil quando a execu\u00E7\u00E3o do atraso dos scripts de banco de dados n\u00E3o estiver selecionada."},		
			{"Validator.dbHostName.noRemoteDBExecutionND", "CWLDB0591E: A cria\u00E7\u00E3o de um novo banco de dados em um host remoto n\u00E3o \u00E9 suportada durante a cria\u00E7\u00E3o de perfil."}, 			
			{"Validator.dbHostName", "CWLDB0562E: O nome do host do banco de dados \"{0}\" n\u00E3o \u00E9 v\u00E1lido."},
			{"Validator.dbName", "CWLDB0561E: O nome do banco de dados \"{0}\" n\u00E3o \u00E9 v\u00E1lido."},
			{"Validator.dbType.ND", "CWLDB0559E: O tipo de banco de dados \"{0}\" n\u00E3o \u00E9 suportado para a implementa\u00E7\u00E3o de rede."},
			{"Validator.dbDriverType", "CWLDB0560E: O tipo de driver de banco de dados \"{0}\" n\u00E3o \u00E9 suportado."},
			{"Validator.dbCreateNew", "CWLDB0557E: O tipo de banco de dados \"{0}\" n\u00E3o suporta a cria\u00E7\u00E3o de um novo banco de dados."},
			{"Validator.dbType", "CWLDB0558E: O tipo de banco de dados \"{0}\" n\u00E3o \u00E9 suportado."},
			{"Validator.invalidDir", "CWLDB0555E: {0}  \"{1}\" n\u00E3o existe ou n\u00E3o \u00E9 v\u00E1lido."},
			{"Validator.fileNotFound", "CWLDB0556E: {0} \"{1}\" n\u00E3o cont\u00E9m arquivos do driver do banco de dados v\u00E1lidos \"{2}\"."},
			{"Validator.notNumeric", "CWLDB0553E: \"{0}\" cont\u00E9m um ou mais caracteres que n\u00E3o s\u00E3o num\u00E9ricos."},
			{"Validator.hasSpace", "CWLDB0552E: {0} n\u00E3o deve conter um espa\u00E7o."},
			{"Validator.isNull", "CWLDB0551E: {0} n\u00E3o pode ser vazio ou nulo."},
			{"Validator.invalidChars", "CWLDB0554E: \"{0}\" cont\u00E9m um ou mais caracteres que n\u00E3o s\u00E3o v\u00E1lidos."},
			{"fileStoreForME.help", "CWLDB0550I: Sinalize para indicar se o Messaging Engines deveria usar arquivos para armazenagem de dados."},
			{"dbCommonForME.help", "CWLDB0549I: Sinalize para indicar se o Messaging Engines deveria usar um banco de dados comum para armazenagem de dados."},
			{"dbAlreadyConfigured.help", "CWLDB0547I: Sinalizador de configura\u00E7\u00E3o do banco de dados do Websphere Process Server para aumento de WESB para WPS"},
			{"dbStorageGroup.help", "CWLDB0546I: O nome do grupo de armazenamento do banco de dados"},
			{"dbConnectionLocation.help", "CWLDB0545I: O nome do local do banco de dados"},
			{"dbSchemaName.help", "CWLDB0544I: O nome do esquema do banco de dados"},
			{"dbJDBCClasspath.help", "CWLDB0543I: O local de arquivos do driver JDBC"},
			{"dbInstance.help", "CWLDB0542I: O nome da inst\u00E2ncia de banco de dados"},
			{"dbLocation.help", "CWLDB0541I: O local da instala\u00E7\u00E3o do banco de dados"},
			{"dbServerPort.help", "CWLDB0540I: A porta do servidor de banco de dados"},
			{"dbHostName.help", "CWLDB0539I: O nome do host do servidor de banco de dados"},			
			{"dbPassword.help", "CWLDB0538I: A senha do banco de dados"},
			{"dbUserId.help", "CWLDB0537I: O nome do usu\u00E1rio do banco de dados"},
			{"dbName.help", "CWLDB0536I: O nome do banco de dados"},			
			{"dbDriverType.help", "CWLDB0535I: O tipo de driver do banco de dados"},
			{"dbType.help", "CWLDB0534I: O tipo de produto de banco de dados"},
			{"dbDelayConfig.help", "CWLDB0533I: A cria\u00E7\u00E3o e a inser\u00E7\u00E3o da tabela devem ser atrasadas?"},
			{"dbCreateNew.help", "CWLDB0532I: Indica se um novo banco de dados deve ser criado"}
		};
}
