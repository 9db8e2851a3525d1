/*
 * Holds the label text for the pt_BR locale under the same "<setting>.description" keys, again as
 * a static table handed to the JDK's ListResourceBundle. When ResourceBundle.getBundle is asked
 * for pt_BR, it loads this class first and sets the "_pt" bundle as its parent. getString then
 * consults this table and goes up the chain only for a key missing here. Loading is lazy: the
 * first key request makes ListResourceBundle call getContents and index the rows into a map, after
 * which no code in this class runs again. The values contain accented characters written directly
 * in the source, so the file must be compiled with an encoding that matches how it is saved, or
 * the labels come out garbled.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

/**
 * The "_pt_BR" suffix in the class name is what ties this bundle to the locale. Renaming the class
 * or moving it to another package would detach it from the candidate names getBundle builds from
 * the base name. Lookups would then silently fall through to the parent bundles.
 */
public class WBICoreAboutThisProfileResourceBundle_pt_BR extends ListResourceBundle {

	/*
	 * The contents must be an array of pairs of keys and values.
	 */

	public Object[][] getContents() {
		// The same array is returned on every call. ListResourceBundle consults it only while
		// building its lookup map, so the order of rows has no effect on lookup speed or results.
		return resources;
	}

	/**
	 * The row layout matches the "_pt" bundle: key first, label second. A key must match the
	 * parent's spelling exactly, including case, or this row never overrides the parent text. For
	 * example, getString("profileName.description") on a pt_BR bundle returns "Nome do Perfil:"
	 * from this table without touching the parent. A key absent from every bundle in the chain
	 * makes getString throw MissingResourceException. A null key or value here would throw
	 * NullPointerException when the map is built.
	 */
	private static final Object[][] resources = {

	{ "adminPassword.description", "Senha de Segurança Administrativa:" },

	{ "adminUserName.description", "Nome do Usuário de Segurança Administrativa:" },

	{ "bspaceAlreadyConfigured.description", "Sinalizador interno, bspace db já configurado:" },

	{ "bspaceAlreadyDeployed.description", "Sinalizador interno, bspace db já implementado:" },

	{ "cbeServerName.description", "Nome do Servidor:" },

	{ "ceiAlreadyDeployed.description", "Sinalizador Interno, cei já implementado:" },

	{ "ceiBufferPool16K.description", "Conjunto de Buffer 16K:" },

	{ "ceiBufferPool4K.description", "Conjunto de Buffer 4K:" },

	{ "ceiBufferPool8K.description", "Conjunto de Buffer 8K:" },

	{ "ceiCacheSizeInMB.description", "Tamanho de Cache em MB:" },

	{ "ceiCollection.description", "Coleta:" },

	{ "ceiCreateLogin.description", "Criar login:" },

	{ "ceiDbAliasName.description", "Nome do banco de dados catalogado na máquina cliente do DB2:" },

	{ "ceiDbAlreadyConfigured.description", "Sinalizador interno, cei db já configurado:" },

	{ "ceiDbExecuteScripts.description", "Criar banco de dados para CEI:" },

	{ "ceiDbHostName.description", "Nome do host do banco de dados:" },

	{ "ceiDbInformixDir.description", "Diretório Informix do Banco de Dados:" },

	{ "ceiDbInstallDir.description", "Diretório de Instalação do Banco de Dados:" },

	{ "ceiDbName.description", "Nome do CEI DB:" },

	{ "ceiDbNodeName.description", "Nome do Nó de DB:" },

	{ "ceiDbPassword.description", "Senha de DB:" },

	{ "ceiDbPort.description", "Porta do Banco de Dados:" },

	{ "ceiDbProduct.description", "Produto do banco de dados a ser utilizado para CEI:" },

	{ "ceiDbServerName.description", "Nome do Servidor de Banco de Dados:" },

	{ "ceiDbSubSystemName.description", "Nome do subsistema DB2 z/OS:" },

	{ "ceiDbSysPassword.description", "Senha Sys do Banco de Dados:" },

	{ "ceiDbSysUser.description", "Usuário Sys do Banco de Dados:" },

	{ "ceiDbUser.description", "ID do Usuário DB:" },

	{ "ceiDiskSizeInMB.description", "Tamanho de Disco em MB:" },

	{ "ceiEventCatalogDBName.description", "Nome do Banco de Dados do Catálogo de Eventos:" },

	{ "ceiFindDeviceNumber.description", "Localizar número de dispositivo:" },

	{ "ceiInstancePrefix.description", "Prefixo da Instância:" },

	{ "ceiJdbcClassPath.description", "Caminho de classe JDBC para CEI:" },

	{ "ceiNativeJdbcClassPath.description", "Caminho de Classe JDBC Nativa:" },

	{ "ceiOracleHome.description", "Oracle Home:" },

	{ "ceiOutputScriptDir.description", "Diretório para saída de scripts de banco de dados:" },

	{ "ceiOverrideDataSource.description", "Sobrescrever origem de dados:" },

	{ "ceiSaPassword.description", "Senha do ID do usuário Sybase sa:" },

	{ "ceiSaUser.description", "ID do Usuário Sybase sa:" },

	{ "ceiServerName.description", "Nome do Servidor:" },

	{ "ceiStorageGroup.description", "Grupo de Armazenamento:" },

	{ "ceiToolboxJdbcClassPath.description", "Caminho de Classe JDBC da Caixa de Ferramentas:" },

	{ "cellName.description", "Nome da Célula:" },

	{ "configureBSpace.description", "Para configurar o BSpace:" },

	{ "dbAlreadyConfigured.description", "Sinalizador interno, common db já configurado:" },

	{ "dbCeiPassword.description", "Senha do Usuário do CEI:" },

	{ "dbCeiUserId.description", "ID do Usuário do CEI:" },

	{ "dbCommonPassword.description", "Senha do Usuário do CommonDB:" },

	{ "dbCommonUserId.description", "ID do Usuário do CommonDB:" },

	{ "dbConnectionLocation.description", "Local de Conexão com o Banco de Dados:" },

	{ "dbCreateNew.description", "Criar Novo Banco de Dados:" },

	{ "dbDelayConfig.description", "Atrasar Configuração do Banco de Dados:" },

	{ "dbDriverType.description", "Tipo de Driver do Banco de Dados:" },

	{ "dbHostName.description", "Nome do Host do Banco de Dados:" },

	{ "dbInstance.description", "Instância do Banco de Dados:" },

	{ "dbJDBCClasspath.description", "Caminho de Classe JDBC do Banco de Dados:" },

	{ "dbLocation.description", "Local do Banco de Dados:" },

	{ "dbName.description", "Nome do Banco de Dados:" },

	{ "dbOutputScriptDir.description", "Diretório para saída de scripts de banco de dados:" },

	{ "dbPassword.description", "Senha do Banco de Dados:" },

	{ "dbSchemaName.description", "Nome do Esquema do Banco de Dados:" },

	{ "dbServerPort.description", "Porta do Servidor do Banco de Dados:" },

	{ "dbStorageGroup.description", "Grupo de Armazenamento do Banco de Dados:" },

	{ "dbSysPassword.description", "Senha do Usuário do Sistema Oracle:" },

	{ "dbSysUserId.description", "ID do Usuário do Sistema Oracle:" },

	{ "dbType.description", "Tipo do Banco de Dados:" },

	{ "dbUserId.description", "ID de Usuário do Banco de Dados:" },

	{ "dmgrAdminPassword.description", "Senha do Usuário Administrativo do Gerenciador de Implementação:" },

	{ "dmgrAdminUserName.description", "ID do Usuário Administrativo do Gerenciador de Implementação:" },

	{ "dmgrHost.description", "Host Dmgr:" },

	{ "dmgrPort.description", "Porta Dmgr:" },

	{ "enableAdminSecurity.description", "Ativar segurança administrativa (recomendado):" },

	{ "federateLater.description", "Federar Posteriormente:" },

	{ "federateLaterSOACore.description", "Federar Posteriormente (SOACore):" },

	{ "nodeName.description", "Nome do Nó:" },

	{ "portsFile.description", "Nome do arquivo de Portas:" },

	{ "profileName.description", "Nome do Perfil:" },

	{ "profilePath.description", "Caminho de Perfis:" },

	{ "serverName.description", "Nome do Servidor:" },

	{ "soaCoreAugmentType.description", "Sinalizador Interno, tipo de aumento soacore:" },

	{ "winserviceAccountType.description", "Tipo de Conta de Serviço do Windows:" },

	{ "winserviceCheck.description", "Execute como Serviço do Windows:" },

	{ "winservicePassword.description", "Senha do Usuário de Serviço do Windows:" },

	{ "winserviceStartupType.description", "Tipo de Inicialização de Serviço do Windows:" },

	{ "winserviceUserName.description", "ID do Usuário de Serviço do Windows:" },

	};

}
