package com.ibm.bpe.config.resources;

/**
 * The _pt_BR suffix on the class name is what lets ResourceBundle.getBundle select this bundle for
 * the pt_BR locale under the base name com.ibm.bpe.config.resources.bpcConfigPIIMessages. Lookups
 * match keys exactly, so "configuration.status.restartServer" and
 * "Configuration.BusConnectorAuthAliasUserEmpty" must be asked for with the same case. A key
 * absent from this table is passed on to any parent bundle the loader links to. If no bundle in
 * that chain has the key, getString throws MissingResourceException.
 */
public class bpcConfigPIIMessages_pt_BR extends java.util.ListResourceBundle
{

    /**
     * Return resources.
     *
     * @return java.lang.Object[][]
     */

    public Object[][] getContents() 
    {
        // Hands back the same static array on every call, without copying it. ListResourceBundle
        // calls this when it builds its lookup map and reads each row as a pair: the String key at
        // index 0 and its text at index 1. A null key or a null text in any row makes that loading
        // fail with a NullPointerException. For example, after loading, looking up
        // "exception.TemplateNotFound" returns the CWWBZ0024E text, which still holds its {0}
        // placeholder.
        return resources;
    }

    /**
     * Holds the resources.
     *
     * @type java.lang.Object[][]
     */

    private final static Object[][] resources =
    {
        {"Configuration.BusConnectorAuthAliasUserEmpty", "CWWBZ0065W: O usuário do alias de autenticação {0} não pode ser incluído à função de conector do barramento {1} porque o ID de usuário está vazio."},
        {"Configuration.MoveExplorer.CustomJSP", "CWWBZ0067W: O aplicativo Business Process Choreographer Explorer foi movido para o destino de implementação {0}. Atualize os mapeamentos de destino para os aplicativos que contenham páginas de JavaServer Pages (JSP) definidas pelo usuário."},
        {"Configuration.MoveExplorer.ExplorerURL", "CWWBZ0068W: O aplicativo Business Process Choreographer Explorer foi movido para o destino de implementação {0}. Atualizar as configurações da URL do Business Process Choreographer Explorer."},                
        {"DB2Config.NoReoptimization", "CWWBZ0056W: A nova otimização do DB2 (uma vez) não está ativada."},
        {"PredefTasks.AlreadyInstalled", "CWWBZ0062I: O aplicativo corporativo {0}, que contém as tarefas predefinidas, já está instalado."},
        {"PredefTasks.CannotInstallNewEAR", "CWWBZ0063W: As tarefas predefinidas da versão {0} não podem ser instaladas em um sistema de tempo de execução na versão {1}."},
        {"PredefTasks.CannotInstallOnOldRuntime", "CWWBZ0064W: Um gerenciador de implementação de versão {0} não pode instalar as tarefas predefinidas em um tempo de execução de versão {1}."},
        {"PredefTasks.EARNotFound", "CWWBZ0055W: Nenhum arquivo EAR (Enterprise Archive) contendo as tarefas predefinidas foi localizado utilizando o padrão {0}."},
        {"PredefTasks.EARUsed", "CWWBZ0054I: O seguinte arquivo EAR (Enterprise Archive) foi utilizado para instalar as tarefas predefinidas: {0}."},
        {"configuration.status.configuringComponent", "CWWBZ0250I: O componente {0} está sendo configurado no destino de implementação {1}."},
        {"configuration.status.configuringComponentSucessfully", "CWWBZ0252I: O componente {0} está configurado no destino de implementação {1}."},
        {"configuration.status.creatingCEIResources", "CWWBZ0259I: Os recursos do Common Event Infrastructure (CEI) estão sendo criados para o componente {0} no destino de implementação {1}."},
        {"configuration.status.creatingJMSResources", "CWWBZ0257I: Os recursos Java Message Service (JMS) para o componente {0} estão sendo criados."},
        {"configuration.status.creatingMailSession", "CWWBZ0261I: A sessão de correio do componente {0} está sendo criada no destino de implementação {1}."},
        {"configuration.status.generateDBScripts", "CWWBZ0263I: Os scripts de banco de dados {0} estão sendo gerados no diretório {1}  ."},
        {"configuration.status.movingComponent", "CWWBZ0264I: O componente {0} está sendo movido do destino de implementação {1} para o destino de implementação {2}."},
        {"configuration.status.movingComponentSucessfully", "CWWBZ0266I: O componente {0} foi movido do destino de implementação {1} para o destino de implementação {2}."},
        {"configuration.status.removingComponent", "CWWBZ0253I: O componente {0} está sendo removido do destino de implementação {1}."},
        {"configuration.status.removingComponentSucessfully", "CWWBZ0255I: O componente {0} foi removido do destino de implementação {1}."},
        {"configuration.status.restartServer", "CWWBZ0256W: É necessário reiniciar o servido ou cluster {0} para que as alterações tomem efeito."},
        {"exception.AppInstallationFailed", "CWWBZ0002E: A aplicação ''{0}'' não pôde ser instalada. Mensagens: {1}"},
        {"exception.AppManagementFailed", "CWWBZ0025E: Uma operação de gerenciamento de aplicativo para o aplicativo ''{0}'' falhou."},
        {"exception.AppManagementListenerFailed", "CWWBZ0007E: Ocorreu um erro durante o registro ou cancelamento de registro do listener de notificação para o objeto AppManagement ''{0}''."},
        {"exception.ApplicationAlreadyExistsOnTarget", "CWWBZ0070E: Falha ao mover o componente {0} do destino de implementação {1} para o destino de implementação {2}. O aplicativo {3} já existe."},
        {"exception.ApplicationNotInstalledOnTarget", "CWWBZ0066E: O aplicativo {0} não está instalado no destino de implementação {1}."},
        {"exception.AuthAliasNotValid", "CWWBZ0034E: O alias de autenticação ''{0}'' não existe."},
        {"exception.BPCAlreadyConfigured", "CWWBZ0021E: O Business Process Choreographer já está configurado no gerenciador de implementação."},
        {"exception.BPCNotConfigured", "CWWBZ0044E: O Business Process Choreographer não está configurado no destino de implementação ''{0}''."},
        {"exception.BPCNotInstalled", "CWWBZ0019E: O Business Process Choreographer não está instalado no gerenciador de implementação."},
        {"exception.BPCServerClusterTemplateNotSupported", "CWWBZ0030E: O servidor ''{0}'' no nó ''{1}'' está configurado para o Business Process Choreographer e não pode ser utilizado como um modelo para cluster ''{2}''."},
        {"exception.BPCWebServiceExportFailed", "CWWBZ0042E: Ocorreu um erro durante a exportação dos arquivos WSDL para o aplicativo ''{0}''."},
        {"exception.CeiNotConfigured", "CWWBZ0015E: O aplicativo CEI (Common Event Infrastructure) não está configurado. O recurso ''{0}'' não foi localizado no escopo ''{1}''."},
        {"exception.CleanupJobNotFound", "CWWBZ0059E: A tarefa de limpeza ''{0}'' não foi localizada no destino de implementação ''{1}''."},
        {"exception.ClearAuthDataCacheFailed", "CWWBZ0028E: O cache para os dados de autenticação não pode ser limpo."},
        {"exception.CommandCreationFailed", "CWWBZ0012E: Ocorreu um erro durante a criação de uma instância do comando administrativo ''{0}''."},
        {"exception.CommandExecutionFailed", "CWWBZ0058E: Ocorreu um erro durante a execução de uma instância do comando administrativo ''{0}''."},
        {"exception.ConfiguringComponentFailed", "CWWBZ0251E: A configuração do componente {0} no destino de implementação {1}  falhou. Motivo: {2}."},
        {"exception.CreatingCEIResourcesFailed", "CWWBZ0260E: A criação dos recursos do Common Event Infrastructure (CEI) para o componente {0} no destino de implementação {1} falhou. Motivo: {2}."},
        {"exception.CreatingJMSResourcesFailed", "CWWBZ0258E: A criação dos recursos Java Message Service (JMS) para o componente {0} falhou. Motivo: {1}."},
        {"exception.CreatingMailSessionFailed", "CWWBZ0262E: A criação da sessão de correio para o componente {0} no destino de implementação {1}   falhou. Motivo: {2}."},
        {"exception.DataSourceInvalidScope", "CWWBZ0032E: O escopo ''{0}'' da origem de dados ''{1}'' não é válido para o Business Process Choreographer. A origem de dados deve estar no escopo ''{2}''."},
        {"exception.DataSourceJNDINameNotValid", "CWWBZ0031E: O nome JNDI ''{0}'' da origem de dados ''{1}'' não é válido para o Business Process Choreographer. O nome JNDI deve ser ''{2}''."},
        {"exception.DataSourceNotXAEnabled", "CWWBZ0033E: A validação da origem de dados ''{0}'' falhou por não estar ativada para XA."},
        {"exception.DatabaseNotRemotable", "CWWBZ0020E: O banco de dados do Business Process Choreographer não pode ser acessado de sistemas remotos. Tipo de banco de dados: ''{0}''."},
        {"exception.DeploymentTargetNotUnique", "CWWBZ0043E: O aplicativo ''{0}'' é implementado para mais de um servidor de aplicativos ou cluster."},
        {"exception.DevelopmentModeEnabled", "CWWBZ0041E: O modo de desenvolvimento não é suportado em um ambiente do Network Deployment. Impossível federar servidor ''{0}'' no nó ''{1}''."},
        {"exception.EventCollectorOperationModeMismatch", "CWWBZ0078E: Não é possível conectar-se ao Business Process Choreographer em execução no modo de operação de archive no destino de implementação ''{0}''."},
        {"exception.FlexibleManagementNotSupported", "CWWBZ0074E: Não é possível registrar o nó ''{0}'' com um Agente Administrativo ou um Gerenciador de Tarefa."},
        {"exception.GenericError", "CWWBZ0047E: Erro de configuração: ''{0}''. Parâmetros de erro: {1}."},
        {"exception.GenericInfo", "CWWBZ0048I: Informação de configuração: ''{0}''. Parâmetros de informações: {1}."},
        {"exception.GenericWarning", "CWWBZ0049W: Aviso de configuração: ''{0}''. Parâmetros do aviso: {1}."},
        {"exception.IncompatibleNodeversion", "CWWBZ0072E: Não é possível criar um novo membro do cluster ''{0}'' no nó ''{1}''. A versão do nó deve ser pelo menos ''{2}''. Versão atual: ''{3}''."},
        {"exception.IncompatibleProfileType", "CWWBZ0073E: Não é possível criar um servidor ativado pelo Business Process Choreographer no nó ''{0}''."},
        {"exception.IncompatibleVersion", "CWWBZ0018E: A versão do gerenciador de implementação (''{0}'') é incompatível com a versão do servidor (''{1}'')."},
        {"exception.InvalidParameter", "CWWBZ0013E: O parâmetro não é válido: ''{0}''."},
        {"exception.InvalidParameterCombination", "CWWBZ0038E: O parâmetro {0} não pode ser configurado como ''{1}'' se o parâmetro {2} estiver configurado como ''{3}''."},
        {"exception.InvalidParameterValue", "CWWBZ0267E: O valor ''{0}'' não é válido para o parâmetro {1}. Os valores permitidos são {2}."},
        {"exception.InvalidSCABusMember", "CWWBZ0077E: O membro do barramento para o Business Process Choreographer não existe ainda no local do membro do barramento ''{0}'' do Service Component Architecture (SCA).\""},
        {"exception.MEDataSourceNotFound", "CWWBZ0051E: A origem de dados para o mecanismo do sistema de mensagens ''{0}'' com o nome de JNDI  ''{1}'' não foi localizada no escopo ''{2}''."},
        {"exception.MemberOfCluster", "CWWBZ0014E: O servidor ''{0}'' no nó ''{1}'' é um membro do cluster ''{2}'' e não pode ser utilizado como um destino para esse comando administrativo."},
        {"exception.MissingAddNodeParameters", "CWWBZ0017E: Está faltando um ou mais parâmetros: ''{0}''."},
        {"exception.MissingParameter", "CWWBZ0001E: Um ou mais parâmetros necessários estão ausentes: ''{0}''."},
        {"exception.MissingResourceScopeParameter", "CWWBZ0075E: Não é possível criar cluster ''{0}''. O valor do parâmetro ''-resourcesScope'' para o comando ''createCluster'' ou ''createClusterMember'' não é ''cluster''."},
        {"exception.MovingComponentFailed", "CWWBZ0265E: O componente {0} não pode ser movido do destino de implementação {1} para o destino de implementação {2}. Motivo: {3}."},
        {"exception.MultipleBPCApplicationsFound", "CWWBZ0045E: Foram encontrados vários aplicativos com o padrão ''{0}'' no escopo ''{1}'': ''{2}''."},
        {"exception.MultipleBPCBusesFound", "CWWBZ0026E: Múltiplos barramentos com o padrão ''{0}'' foram localizados na configuração: ''{1}''."},
        {"exception.MultipleConfigObjectsFound", "CWWBZ0009E: Diversos objetos de configuração foram localizados com o mesmo caminho de configuração ''{0}''."},
        {"exception.NoBPCBusFound", "CWWBZ0027E: A configuração não contém barramentos com o padrão ''{0}''."},
        {"exception.NoClusterMembers", "CWWBZ0071E: O cluster ''{0}'' não possui membros de cluster."},
        {"exception.NoConfigObjectsFound", "CWWBZ0010E: Nenhum objeto de configuração foi localizado com o caminho de configuração ''{0}''."},
        {"exception.NoMEDataSourceForCluster", "CWWBZ0046E: Uma origem de dados não foi fornecida para o mecanismo do sistema de mensagens no cluster ''{0}''."},
        {"exception.NotBPCEnabled", "CWWBZ0035E: O destino de implementação ''{0}'' não está ativado para o Business Process Choreographer."},
        {"exception.NotRemotableMEDataStore", "CWWBZ0040E: O mecanismo de mensagem ''{0}'' no servidor ou cluster ''{1}'' utiliza um armazenamento de dados ou de arquivos que não pode ser acessado remotamente."},
        {"exception.NotRemotableMEMessageStore", "CWWBZ0050E: O mecanismo do sistema de mensagens ''{0}'' no destino de implementação ''{1}'' está utilizando ''{2}'' como o armazenamento de mensagem, o que não é suportado em um ambiente de Implementação de Rede."},
        {"exception.NotificationServiceLookupFailed", "CWWBZ0061E: Ocorreu um erro ao consultar o MBean NotificationService para o processo ''{0}''."},
        {"exception.ObjectCreationFailed", "CWWBZ0011E: Ocorreu um erro durante a criação do objeto de configuração ''{0}'' do tipo ou modelo ''{1}'' com os atributos ''{2}'' sob o objeto de configuração ''{3}''."},
        {"exception.ObjectRemovalFailed", "CWWBZ0022E: Ocorreu um erro durante a remoção do objeto de configuração ''{0}'' do tipo, ou do modelo ''{1}'' com os atributos ''{2}'' sob o objeto de configuração ''{3}''."},
        {"exception.OperationModeMismatch", "CWWBZ0076E: Não é possível conectar-se ao Business Process Choreographer com o modo de operação ''{0}'' ao usar o modo de operação ''{1}''."},
        {"exception.ParameterCombinationNotValid", "CWWBZ0016E: A combinação especificada de parâmetros ''{0}'' não é válida."},
        {"exception.ReadVersionFromEarFailed", "CWWBZ0057E: Falha na leitura da versão do aplicativo {0} a partir do arquivo EAR (Enterprise Archive) {1}."},
        {"exception.RemovingComponentFailed", "CWWBZ0254E: A remoção do componente {0} do destino de implementação {1} falhou.  Motivo: {2}."},
        {"exception.RetrievingAttributeFailed", "CWWBZ0003E: Ocorreu um erro durante a recuperação do atributo ''{0}'' do objeto ''{1}''."},
        {"exception.RetrievingObjectByPathFailed", "CWWBZ0008E: Ocorreu um erro durante a resolução do objeto de configuração baseado no caminho de configuração ''{0}''."},
        {"exception.RetrievingObjectFailed", "CWWBZ0004E: Ocorreu um erro durante a recuperação do objeto de configuração: ''{0}''."},
        {"exception.RetrievingObjectsByTypeFailed", "CWWBZ0005E: Ocorreu um erro durante a consulta aos dados de configuração para o tipo de objeto ''{0}'' no escopo ''{1}''."},
        {"exception.RetrievingParentFailed", "CWWBZ0006E: Ocorreu um erro durante a consulta do pai do objeto ''{0}''."},
        {"exception.SCANotConfigured", "CWWBZ0037E: O SCA (Service Component Architecture) não está configurado no destino de implementação ''{0}''."},
        {"exception.ScriptExecutionFailed", "CWWBZ0039E: A execução do script ''{0}'' falhou. Consulte ''{1}'' para obter detalhes adicionais."},
        {"exception.StateObserverParameterCombinationNotValid", "CWWBZ0036E: A combinação especificada de parâmetros ''{0}'' não é válida."},
        {"exception.TemplateNotFound", "CWWBZ0024E: O modelo ''{0}'' não pode ser localizado."},
        {"exception.TemplateQueryFailed", "CWWBZ0023E: Ocorreu um erro durante a consulta do objeto de modelo com o tipo ''{0}'' e nome ''{1}''."},
        {"exception.ValidatingConfigObjectTypeFailed", "CWWBZ0060E: Ocorreu um erro ao verificar se o tipo do objeto de configuração ''{0}'' é suportado."},
        {"explorerConfig.defaultRESTAPIURL", "CWWBZ0052W: O Business Process Choreographer Explorer {0} foi configurado para utilizar a URL {1} para acessar a API REST (Representational State Transfer) do componente {2} no destino de implementação {3}. Verifique se esta URL está correta."},
        {"explorerConfig.defaultRESTAPIURL.cluster", "CWWBZ0053W: O Business Process Choreographer Explorer {0} foi configurado para o componente {1} no destino de implementação {2}. A URL para acessar a API REST (Representational State Transfer) não pode ser configurada automaticamente neste ambiente. Você deve configurar essa URL manualmente."},
        {"importNode.updateVariablesOnDmgr", "CWWBZ0029I: Um provedor JDBC para o Business Process Choreographer foi criado no gerenciador de implementação. Configure as variáveis WebSphere adequadas no nó do gerenciador de implementação."},
    };

} // end of class
