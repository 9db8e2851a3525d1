/*
 * Supplies Brazilian Portuguese message texts for the task, configuration, core engine, deployment
 * and validation messages, in the form of a Java resource bundle. The class extends
 * ListResourceBundle, so ResourceBundle.getBundle can select it for a pt_BR locale by the suffix
 * of its class name. The library then calls getContents, which returns the single static key/value
 * table declared below. Callers ask the bundle for a key such as Api.TaskDoesNotExist and get back
 * the matching Portuguese string. They then fill that string's numbered placeholders with their
 * own arguments.
 */
package com.ibm.task.catalog;

import java.util.ListResourceBundle;

/**
 * Only the getContents contract has to be met here, because ListResourceBundle does the rest. On
 * the first lookup, the library reads the returned pairs into an internal map, then answers
 * getString and getObject from that map. If a key has no entry in this table, the library checks
 * the parent bundles that getBundle linked in. If no bundle in that chain has the key, getString
 * throws MissingResourceException rather than returning null. For that reason, removing or
 * renaming a key here can turn a pt_BR lookup into an exception, unless a parent bundle also
 * defines that key.
 */
public class Messages_pt_BR extends ListResourceBundle {

  /**
   * ListResourceBundle requires every element of the returned array to be a two-element pair: a
   * String key in position 0 and the value in position 1. When the library builds its lookup map,
   * a null key or null value makes loading fail with a NullPointerException. If a key appears
   * twice, the map keeps whichever pair it inserted last, so the earlier text for that key can
   * never be returned. The library calls this method when it loads its map, not on every message
   * lookup.
   */
  public Object[][] getContents() {
    // Returns the static table itself, not a copy, so every call yields the same array reference.
    // This works because the class only needs to supply the pairs. The library builds its own
    // lookup map from them and does not go back to this array for later lookups.
    return resources;
  }

  /**
   * The table is filled in when the class is initialized. Because Java runs static initializers
   * before any instance method can execute, getContents never sees this field unset, even though
   * the method appears above the field in the source. Each pair maps a key, grouped by prefixes
   * such as Api., Configuration., Core., Deployment. and Validation., to a message whose text
   * starts with its own identifier and a colon. In most texts, placeholders appear as ''{0}''. If
   * a caller formats the text with java.text.MessageFormat, two single quotes print as one, so the
   * argument abc renders as 'abc'. Within each text, the placeholder numbers {0}, {1} and so on
   * are the positions of the caller's arguments.
   */
  private static final Object[][] resources = {

      // List of messages (brazilian portuguese version).

      { "Api.AdminAction",
          "CWTKA0030E: Ocorreu uma exceção durante a execução da operação administrativa ''{0}'' para o objeto ''{1}''." },

      { "Api.AdministeredObjectDoesNotExist", "CWTKA0029E: O objeto administrado ''{0}'' não existe." },

      { "Api.AdministratorCannotBeResolved", "CWTKA0033E: Um administrador não pode ser determinado para a tarefa ''{0}''." },

      { "Api.ApplicationComponentDoesNotExist", "CWTKA0056E: O componente do aplicativo ''{0}'' não existe." },

      { "Api.ApplicationVeto", "CWTKA0019E: O aplicativo pai não permite a ação solicitada." },

      { "Api.ArchiveUnsupportedOperation", "CWTKA0153E: O archive não suporta do método ''{0}''." },

      { "Api.BusinessCategoryAlreadyExists",
          "CWTKB0004E: Não é possível criar uma categoria de negócios com o nome ''{0}'' já que existe outra." },

      { "Api.BusinessCategoryDoesNotExist", "CWTKB0001E: A categoria de negócios ''{0}'' não existe." },

      { "Api.BusinessCategoryHasChildren",
          "CWTKB0008E: Não é possível excluir a categoria de negócios ''{0}'', pois ela ainda possui filhos." },

      { "Api.BusinessCategoryInUse",
          "CWTKB0005E: Não é possível executar a ação ''{0}'' na categoria de negócios ''{1}'' pois a categoria de negócios ainda está sendo usada pelas instâncias de tarefa." },

      { "Api.BusinessCategoryNotAuthorized",
          "CWTKB0002E: O usuário ''{0}'' não está autorizado a executar a ação solicitada ''{1}'' na categoria de negócios ''{2}''." },

      { "Api.BusinessCategoryNotEnabled", "CWTKA0151E: Recurso da categoria de negócios não está ativado." },

      { "Api.BusinessCategoryParentCircular",
          "CWTKB0006E: Não é possível definir categoria de negócios ''{0}'' como pai de categoria de negócios ''{1}'', pois isso causaria uma dependência circular." },

      { "Api.CannotAccessVMMService",
          "CWTKA0091E: Não é possível acessar o serviço Virtual Member Manager. Motivo: ''{0}''." },

      { "Api.CannotCreateWorkItem", "CWTKA0011E: Ocorreu um erro durante a criação de um item de trabalho." },

      { "Api.ChainIsCompleted",
          "CWTKA0118E: A ação solicitada (''{0}'') não pode ser aplicada na instância de tarefa ''{1}'' porque ela pertence a uma cadeia de tarefas concluída." },

      { "Api.ChainIsNotCompleted",
          "CWTKA0119E: A ação solicitada (''{0}'') não pode ser aplicada à instância de tarefa ''{1}'' porque ela pertence a uma cadeia de tarefas que não está completa." },

      { "Api.ChildTaskInstanceActive",
          "CWTKA0046E: O modelo de tarefas ''{0}'' tem uma instância de tarefa que não é uma tarefa de nível superior." },

      { "Api.Communication", "CWTKA0020E: Erro de comunicação." },

      { "Api.ConflictingTypes",
          "CWTKA0071E: Definições de tipos conflitantes para ''{0}''." },

      { "Api.ConflictingUpdate",
          "CWTKA0116E: As propriedades ''{0}'' e ''{1}'' não podem ser atualizadas ao mesmo tempo." },

      { "Api.CreateBusinessCategoryNotAuthorized",
          "CWTKB0003E: O usuário ''{0}'' não está autorizado a criar categorias de negócios." },

      { "Api.CreateWorkBasketNotAuthorized",
          "CWTKW0003E: O usuário ''{0}'' não está autorizado a criar cesta de trabalho." },

      { "Api.DataHandling", "CWTKA0016E: Ocorreu um erro durante a manipulação de dados." },

      { "Api.EscalationDoesNotExist",
          "CWTKA0026E: A escalação ''{0}'' não existe; ela pode ter sido excluída nesse meio tempo." },

      { "Api.EscalationIsFinished",
          "CWTKA0117E: A instância de escalação ''{0}'' está concluída; ela não permite a ação solicitada ''{1}''." },

      { "Api.EscalationNotAuthorized",
          "CWTKA0066E: O usuário ''{0}'' não tem permissão para executar a ação solicitada ''{1}'' na escalação ''{2}''." },

      { "Api.EscalationNotification",
          "CWTKA0140E: Ocorreu um erro ao executar a ação de notificação ''{0}'' para escalação ''{1}''." },

      { "Api.EscalationTemplateDoesNotExist",
          "CWTKA0027E: O modelo de escalação ''{0}'' não existe." },

      { "Api.EscalationTemplateNotAuthorized",
          "CWTKA0067E: O usuário ''{0}'' não tem permissão para executar a ação solicitada ''{1}'' no modelo de escalação ''{2}''." },

      { "Api.EverybodyWorkItem",
          "CWTKA0014E: Um item de trabalho designado para '\"Todos\"' não pode ser mantido." },

      { "Api.ExpirationNotSupported",
          "CWTKA0131E: A expiração não é suportada para a instância de tarefa ''{0}''." },

      { "Api.FaultMessageDefinitionDoesNotMatch",
          "CWTKA0081E: A definição de mensagem de falha da tarefa predecessora ''{0}'' não corresponde à definição de mensagem de falha da tarefa subsequente ''{1}''." },

      { "Api.FaultReply",
          "CWTKA0040E: A tarefa ''{0}'' chamou um serviço com o tipo de porta ''{1}'' e a operação ''{2}''. A chamada retornou a falha: ''{3}''." },

      { "Api.FollowOnTasksNotSupported",
          "CWTKA0077E: A instância de tarefa ''{0}'' não suporta tarefas subsequentes." },

      { "Api.GenericTask",
          "CWTKA0052E: Ocorreu uma exceção de tarefa ''{0}''. Parâmetros de informações: ''{1}''." },

      { "Api.GroupWorkItem",
          "CWTKA0100E: Um item de trabalho do grupo não deve ser criado ou excluído." },

      { "Api.HeadTaskIsInline",
          "CWTKA0130E: A ação solicitada ''{0}'' não pode ser aplicada à instância de tarefa ''{1}'' porque a tarefa principal na cadeia é uma tarefa sequencial." },

      { "Api.IdWrongFormat", "CWTKA0001E: O formato do ID ''{0}'' é inválido." },

      { "Api.IdWrongType", "CWTKA0002E: O tipo de ID ''{0}'' está incorreto." },

      { "Api.InheritedAccessRight",
          "CWTKA0057E: Um direito de acesso herdado não pode ser modificado." },

      { "Api.InvalidApplicationState",
          "CWTKA0055E: O aplicativo não permite a ação solicitada." },

      { "Api.InvalidAssignmentReason",
          "CWTKA0022E: Motivo da designação inválida." },

      { "Api.InvalidBusinessCategoryAssignmentReason",
          "CWTKB0007E: O motivo da atribuição ''{0}'' não é válido para categorias de negócios." },

      { "Api.InvalidDuration",
          "CWTKA0121E: A duração ''{0}'' não é válida para o planejamento." },

      { "Api.InvalidLength",
          "CWTKA0005E: O parâmetro ''{0}'' excede o comprimento máximo permitido ''{1}''. O comprimento atual é ''{2}''." },

      { "Api.InvalidNCNamePropertyValue",
          "CWTKA0150E: O valor ''{0}'' não é um NCName válido para a propriedade ''{1}''" },

      { "Api.InvalidParameter",
          "CWTKA0083E: O parâmetro ''{0}'' não é válido." },

      { "Api.InvalidPriorityValue",
          "CWTKA0136E: A prioridade ''{0}'' para a tarefa ''{1}'' não é válida." },

      { "Api.InvalidPropertyValue",
          "CWTKA0149E: O valor ''{0}'' não é válido para a propriedade ''{1}''" },

      { "Api.InvalidProtocol",
          "CWTKA0021E: O protocolo ''{0}'' não é suportado." },

      { "Api.InvalidQName", "CWTKA0018E: O formato do QName é inválido." },

      { "Api.InvalidStoredQueryParameters",
          "CWTKA0089E: Lista de parâmetros (''{2}'') para StoredQuery ''{0}'' e cláusula where ''{1}'' está inválida." },

      { "Api.InvalidWorkBasketAssignmentReason",
          "CWTKW0009E: O motivo da atribuição ''{0}'' não é válido para cestas de trabalho." },

      { "Api.IsAdHoc",
          "CWTKA0058E: Uma operação chamada não pode ser aplicada a tarefas ad hoc." },

      { "Api.IsAdministrativeTask",
          "CWTKA0129E: Uma operação chamada não pode ser aplicada a tarefas administrativas." },

      { "Api.IsChild",
          "CWTKA0109E: O tipo de instância de tarefa ''{0}'' da tarefa ''{1}'' tem autonomia filha, que não permite a ação solicitada ''{2}''." },

      { "Api.IsDistributionTarget",
          "CWTKW0007E: Não é possível executar a ação ''{0}'' na cesta de trabalho ''{1}'', já que a cesta de trabalho é um destino de distribuição para outras cestas de trabalho." },

      { "Api.IsInline",
          "CWTKA0059E: Uma operação chamada não pode ser aplicada a tarefas sequenciais." },

      { "Api.IsNotAdHoc",
          "CWTKA0043E: A operação chamada pode ser aplicada somente a tarefas ad hoc." },

      { "Api.IsNotDistributionTarget",
          "CWTKW0008E: A cesta de trabalho ''{0}'' não é um destino de distribuição para a cesta de trabalho de origem ''{1}''." },

      { "Api.IsNotInline",
          "CWTKA0060E: Uma operação chamada não pode ser aplicada a tarefas que não sejam tarefas sequenciais." },

      { "Api.IsNotTopLevelTask",
          "CWTKA0045E: A operação chamada pode ser aplicada somente a tarefas de nível superior." },

      { "Api.IsRoutingTask",
          "CWTKA0133E: Uma operação chamada ''{1}'' não pode ser aplicada à tarefa de roteamento paralelo ''{0}''." },

      { "Api.KeepOutputForCancelClaimNotSupported",
          "CWTKA0078E: a instância de tarefa ''{0}'' não suporta cancelClaim() e mantém os dados de saída." },

      { "Api.LastAdminWorkItem",
          "CWTKA0015E: O item de trabalho do último administrador não pode ser excluído." },

      { "Api.MandatoryParameterMissing",
          "CWTKA0122E: O parâmetro obrigatório ''{0}'' está ausente. A url inválida é: ''{1}''." },

      { "Api.MandatoryPropertyMissing",
          "CWTKA0159E: A propriedade obrigatória ''{0}'' está ausente no corpo da mensagem de solicitação." },

      { "Api.MessageDefinitionDoesNotMatch",
          "CWTKA0079E: A definição da mensagem da tarefa predecessora ''{0}'' não corresponde à definição da mensagem da tarefa subsequente ''{1}''." },

      { "Api.MethodNotApplicable", "CWTKA0008E: O método ''{0}'' não é aplicável." },

      { "Api.NotAuthorized", "CWTKA0012E: Não há autorização para a ação solicitada." },

      { "Api.ObjectDoesNotExist",
          "CWTKA0017E: O objeto ''{0}'' não existe; ele pode ter sido excluído nesse meio tempo." },

      { "Api.OutputMessageDefinitionDoesNotMatch",
          "CWTKA0080E: A definição da mensagem de saída da tarefa predecessora ''{0}'' não corresponde à definição da mensagem de saída da tarefa subsequente ''{1}''." },

      { "Api.ParallelRoutingTask",
          "CWTKA0137E: Um erro ocorreu durante a execução do roteamento paralelo." },

      { "Api.ParallelRoutingTaskCompletionFailed",
          "CWTKA0135E: A conclusão da tarefa de roteamento paralelo ''{0}'' falhou. Motivo: ''{1}''." },

      { "Api.ParallelRoutingTaskStartFailed",
          "CWTKA0134E: A inicialização da tarefa de roteamento paralelo ''{0}'' falhou. Motivo: ''{1}''." },

      { "Api.ParameterNull",
          "CWTKA0013E: O parâmetro obrigatório ''{0}'' não pode ser nulo em ''{1}''." },

      { "Api.ParentTaskIsSuspended",
          "CWTKA0073E: A instância da tarefa suspensa ''{0}'' não permite executar a ação ''{1}'' solicitada." },

      { "Api.PeopleQueryDoesNotExist",
          "CWTKA0154E: A consulta de pessoas ''{0}'' não existe." },

      { "Api.PeopleResolutionResultDoesNotExist",
          "CWTKA0155E: O resultado da resolução de pessoas ''{0}'' não existe." },

      { "Api.PropertyControlledByHeadTask",
          "CWTKA0120E: A propriedade ''{0}'' não está controlada pela instância de tarefa ''{1}'' porque ela é uma tarefa de continuidade." },

      { "Api.PropertyVeto",
          "CWTKA0041E: A propriedade ''{0}'' não pode ser atualizada." },

      { "Api.Query",
          "CWTKA0101E: Ocorreu um erro durante uma consulta: ''{0}''." },

      { "Api.QueryCannotJoin",
          "CWTKA0094E: Não é possível gerar a condição de junção entre ''{0}'' e ''{1}''." },

      { "Api.QueryHint",
          "CWTKA0102E: Ocorreu um erro ao processar a sugestão de consulta ''{0}''." },

      { "Api.QueryHintInvalid",
          "CWTKA0103E: A sugestão de consulta ''{0}'' não é válida." },

      { "Api.QueryHintScopeInvalid",
          "CWTKA0105E: O escopo da sugestão de consulta ''{0}'' não é válido." },

      { "Api.QueryHintValueInvalid",
          "CWTKA0104E: A sugestão de consulta ''{0}'' não é válida. O parâmetro de valor da consulta está faltando ou não é válido." },

      { "Api.QueryInteractionFilterWithMissingSourceAttribute",
          "CWTKA0160E:  O valor do filtro de interação ''{0}'' não pode ser utilizado para a consulta ''{1}''. Um atributo de origem necessário ''{2}'' não está definido." },

      { "Api.QueryInvalidOperand",
          "CWTKA0037E: Um operando incorreto ''{0}'' foi localizado na cláusula where." },

      { "Api.QueryInvalidTimestamp",
          "CWTKA0035E: Um registro de data e hora incorreto ''{0}'' foi localizado na cláusula where." },

      { "Api.QueryNameMissing",
          "CWTKA0157E: O nome da consulta não foi localizado na solicitação." },

      { "Api.QueryUndefinedParameter",
          "CWTKA0034E: O parâmetro referenciado ''{0}'' não possui um valor." },

      { "Api.QueryUnknownColumn",
          "CWTKA0038E: Propriedade da consulta desconhecida ''{0}''." },

      { "Api.QueryUnknownOperator",
          "CWTKA0036E: Um operador desconhecido ''{0}'' foi localizado na cláusula where." },

      { "Api.QueryUnknownTable",
          "CWTKA0039E: Nome da visualização de consulta desconhecido ''{0}''." },

      { "Api.RefreshTimeoutInvalid",
          "CWTKA0086E: O tempo limite de atualização ''{0}'' para a designação de pessoas (resultado da consulta de equipe) não é válido." },

      { "Api.RunningInstances",
          "CWTKA0044E: A operação chamada não pode ser aplicada porque as instâncias da tarefa ainda estão em execução." },

      { "Api.SCAServiceAccessFailure",
          "CWTKA0031E: O acesso ao serviço SCA foi mal-sucedido." },

      { "Api.SCAServiceResultError",
          "CWTKA0032E: Resultado do serviço SCA inválido." },

      { "Api.SchedulingEscalationFailed",
          "CWTKA0139E: O planejamento da escalação ''{0}'' falhou." },

      { "Api.SchedulingFailed",
          "CWTKA0138E: Ocorreu um erro durante o planejamento desse objeto." },

      { "Api.SenderAddressInvalid",
          "CWTKA0087E: O endereço do emissor de email ''{0}'' não é válido." },

      { "Api.ServiceNotUnique", "CWTKA0006E: O serviço não é exclusivo." },

      { "Api.SourceAttributeMissing",
          "CWTKA0161E:  O atributo de origem necessário ''{0}'' não está definido para a consulta ''{1}''." },

      { "Api.StaffServiceCannotAccessVMM",
          "CWTKA0096E: Não é possível acessar o serviço Virtual Member Manager. Motivo: ''{0}''." },

      { "Api.StaffServiceNestedGroupResolutionIsNotSupported",
          "CWTKA0108E: A propriedade do subgrupo solicitada ''{0}'' não é permitida." },

      { "Api.StaffServiceRuntime",
          "CWTKA0090E: Erro de acesso às informações sobre o usuário: ''{0}''" },

      { "Api.StaffServiceSubstitutionNotEnabled",
          "CWTKA0093E: O recurso de substituição não está atualmente ativado." },

      { "Api.StaffServiceVMMEntityAttributeNotAvailable",
          "CWTKA0095E: A entidade ''{0}'' do Virtual Member Manager não possui um atributo com o nome ''{1}'' de tipo ''{2}''." },

      { "Api.StaffServiceVMMEntityNameIsInvalid",
          "CWTKA0107E: O nome da entidade ''{0}'' é inválido. Motivo: ''{1}''." },

      { "Api.StaffServiceVMMEntityPropertyIsNotInSchema",
          "CWTKA0106E: A propriedade ''{0}'' de tipo ''{1}'' não é definida para o tipo de entidade de VMM (Virtual Member Manager) ''{2}''." },

      { "Api.StateObserver",
          "CWTKA0042E: Ocorreu um erro durante a chamada dos plug-ins do observador de estado: ''{0}'' / ''{1}''" },

      { "Api.StoredQueryNameNotUnique",
          "CWTKA0054E: O nome de consulta armazenada ''{0}'' não é exclusivo." },

      { "Api.SubTasksNotSupported",
          "CWTKA0076E: A instância da tarefa ''{0}'' não suporta subtarefas." },

      { "Api.SubstituteDoesNotExist",
          "CWTKA0098E: O usuário ''{0}'', especificado como substituto de ''{1}'', não existe." },

      { "Api.SubstitutionEndDateConflict",
          "CWTKA0128E: O sinalizador de ausência ou a data de início deve ser ativados para que a data de encerramento seja ativada." },

      { "Api.SubstitutionEndDateIsInThePast",
          "CWTKA0125E: A data de encerramento especificada para substabelecimento está no passado." },

      { "Api.SubstitutionEndDateIsNotAfterStartDate",
          "CWTKA0126E: A data de encerramento especificada para substabelecimento não é posterior a data de início." },

      { "Api.SubstitutionInvalidParameters",
          "CWTKA0123E: O conjunto de parâmetros especificados é inválido." },

      { "Api.SubstitutionNotAuthorized",
          "CWTKA0097E: O usuário ''{0}'' não tem permissão para executar a ação de substituição solicitada ''{1}'' para o usuário ''{2}''." },

      { "Api.SubstitutionStartDateConflict",
          "CWTKA0127E: O sinalizador de ausência e a data de início para o intervalo de ausência não podem ser ativados simultaneamente." },

      { "Api.SubstitutionStartDateIsInThePast",
          "CWTKA0124E: A data de início especificada para substabelecimento está no passado." },

      { "Api.TaskBusinessException",
          "CWTKA0053E: A falha ''{0}'' foi descoberta pela tarefa ''{1}''." },

      { "Api.TaskDelegationNotSupported",
          "CWTKA0049E: A delegação de tarefa não é suportada." },

      { "Api.TaskDoesNotExist",
          "CWTKA0024E: A tarefa ''{0}'' não existe; ela pode ter sido excluída nesse meio tempo." },

      { "Api.TaskExpired", "CWTKA0051E: A tarefa expirou." },

      { "Api.TaskHistoryNotEnabled",
          "CWTKA0111I: O recurso de histórico de tarefa não está ativado." },

      { "Api.TaskInstanceActive",
          "CWTKA0048E: O aplicativo ''{0}'' tem um modelo de tarefas com tarefas no estado de execução." },

      { "Api.TaskIsEscalated",
          "CWTKA0074E: A instância da tarefa escalada ''{0}'' não permite executar a ação ''{1}'' solicitada." },

      { "Api.TaskIsSuspended",
          "CWTKA0072E: A instância da tarefa suspensa ''{0}'' não permite executar a ação ''{1}'' solicitada." },

      { "Api.TaskIsWaitingForSubTask",
          "CWTKA0075E: A instância da tarefa ''{0}'' aguardando por subtarefas não permite executar a ação ''{1}'' solicitada." },

      { "Api.TaskMigrationAdhocNotSupported",
          "CWTKA0145E: A instância de tarefa ''{0}'' não pode ser migrada para o modelo especificado ''{1}''." },

      { "Api.TaskMigrationCriticalChangeNotSupported",
          "CWTKA0144E: A instância de tarefa especificada ''{0}'' não pode ser migrada para o modelo especificado ''{1}'' porque o atributo ''{2}'' foi alterado. - Valor antigo: ''{3}''                            - Novo valor: ''{4}''" },

      { "Api.TaskMigrationNotSupported",
          "CWTKA0141E: A instância de tarefa especificada ''{0}'' não pode ser migrada para o modelo especificado ''{1}''." },

      { "Api.TaskMigrationNotSupportedForStandalone",
          "CWTKA0142E: A instância de tarefa independente especificada ''{0}'' não pode ser migrada para o modelo especificado ''{1}''." },

      { "Api.TaskMigrationNotSupportedIfEnded",
          "CWTKA0143E: A instância de tarefa especificada ''{0}'' não pode ser migrada para o modelo especificado ''{1}'' porque está no estado ''{2}''. Apenas instâncias de tarefas em estados ''{3}'' podem ser migradas." },

      { "Api.TaskMigrationToAdhocNotSupported",
          "CWTKA0146E: A instância de tarefa baseada no modelo especificado ''{0}'' não pode ser migrada para uma tarefa ad hoc." },

      { "Api.TaskMigrationWithCriticalEscalationChangeNotSupported",
          "CWTKA0148E: A instância de tarefa especificada ''{0}'' não pode ser migrada para o modelo especificado ''{1}'' porque o atributo ''{3}'' da escalação denominada ''{2}'' foi alterado. - Valor antigo: ''{4}''                            - Novo valor: ''{5}''" },

      { "Api.TaskMigrationWithNewEscalationNameNotSupported",
          "CWTKA0147E: A instância de tarefa especificada ''{0}'' com nome de escalação ''{2}'' não pode ser migrada para o modelo especificado ''{1}''. O novo modelo de tarefa não contém um modelo de escalação correspondente ao nome ''{2}''." },

      { "Api.TaskModelNotAuthorized",
          "CWTKA0069E: O usuário ''{0}'' não tem permissão para executar a ação solicitada ''{1}'' no modelo de tarefas ''{2}''." },

      { "Api.TaskNotAuthorized",
          "CWTKA0068E: O usuário ''{0}'' não tem permissão para executar a ação solicitada ''{1}'' na tarefa ''{2}''." },

      { "Api.TaskNotInWorkBasket",
          "CWTKW0005E: Não é possível executar a ação ''{0}'' na tarefa ''{1}'', pois a tarefa não está em uma cesta de trabalho." },

      { "Api.TaskNotSuspended",
          "CWTKA0112E: Não é possível executar a ação solicitada (''{1}'') porque a instância de tarefa ''{0}'' não está suspensa." },

      { "Api.TaskTemplateDoesNotExist",
          "CWTKA0025E: O modelo da tarefa ''{0}'' não existe." },

      { "Api.TaskTemplateNotAuthorized",
          "CWTKA0070E: O usuário ''{0}'' não tem permissão para executar a ação solicitada ''{1}'' no modelo de tarefas ''{2}''." },

      { "Api.TaskTemplateNotStopped",
          "CWTKA0047E: O aplicativo ''{0}'' possui um modelo de tarefas que não está no estado parado." },

      { "Api.TaskTerminated", "CWTKA0050E: A tarefa foi encerrada." },

      { "Api.TaskTransferTargetNotAuthorized",
          "CWTKA0110E: A tarefa ''{0}'' não pode ser designada ao usuário ''{1}'' porque o usuário não possui um item de trabalho ''{2}''." },

      { "Api.TimeIntervalInvalid",
          "CWTKA0085E: O intervalo de tempo ''{0}'' não é válido para o calendário utilizado." },

      { "Api.URLInvalid", "CWTKA0088E: A URL ''{0}'' não é válida." },

      { "Api.UnexpectedFailure",
          "CWTKA0003E: Exceção inesperada durante a execução." },

      { "Api.UnknownAdminOperation",
          "CWTKA0028E: A operação administrativa ''{0}'' é desconhecida pelo componente de aplicativo administrado." },

      { "Api.UnknownProcessApp",
          "CWTKA0162E:  O seguinte nome do aplicativo de processo é desconhecido: ''{0}''." },

      { "Api.UnsupportedAcceptHeader",
          "CWTKA0156E: A solicitação não suporta nenhum dos tipos especificados no cabeçalho da solicitação aceito ''{0}''." },

      { "Api.UnsupportedParameterValue",
          "CWTKA0158E: O parâmetro ''{0}'' possui um valor não suportado igual a ''{1}''. Os valores suportados são: ''{2}''." },

      { "Api.UserDoesNotExist",
          "CWTKA0084E: O usuário ''{0}'' não existe." },

      { "Api.UserRegistry",
          "CWTKA0082E: O registro de usuário do WebSphere Application Server relatou uma exceção." },

      { "Api.VMMEntityAttributeNotAvailable",
          "CWTKA0092E: A entidade do Virtual Member Manager ''{0}'' não possui um atributo com o nome ''{1}'' de tipo ''{2}''." },

      { "Api.WorkBasketAlreadyExists",
          "CWTKW0004E: Não é possível criar uma cesta de trabalho como nome ''{0}'' pois já existe outra." },

      { "Api.WorkBasketDoesNotExist",
          "CWTKW0001E: A cesta de trabalho ''{0}'' não existe." },

      { "Api.WorkBasketNotAuthorized",
          "CWTKW0002E: O usuário ''{0}'' não está autorizado a executar a ação solicitada ''{1}'' na cesta de trabalho ''{2}''." },

      { "Api.WorkBasketNotEmpty",
          "CWTKW0006E: Não é possível executar a ação ''{0}'' na cesta de trabalho ''{1}'', pois a cesta de trabalho não está vazia." },

      { "Api.WorkBasketNotEnabled",
          "CWTKA0152E: O recurso da cesta de trabalho não está ativado." },

      { "Api.WorkItemDoesNotExist",
          "CWTKA0023E: O item de trabalho não existe." },

      { "Api.WorkItemNotFound",
          "CWTKA0099E: O item de trabalho para o usuário ''{0}'' e o objeto ''{1}'' com o motivo da designação ''{2}'' não foi localizado." },

      { "Api.WrongEscalationState",
          "CWTKA0061E: O estado da instância de escalação ''{0}'' da escalação ''{1}'' não permite a ação solicitada ''{2}''." },

      { "Api.WrongFaultMessageType",
          "CWTKA0115E: Os dados fornecidos não correspondem à definição da mensagem de falha da tarefa ''{0}'' (tipo de mensagem de falha esperado: ''{1}'', tipo de mensagem fornecido: ''{2}'')." },

      { "Api.WrongInputMessageType",
          "CWTKA0113E: Os dados fornecidos não correspondem à definição da mensagem de entrada da tarefa ''{0}'' (tipo de mensagem de entrada esperado: ''{1}'', tipo de mensagem fornecido: ''{2}'')." },

      { "Api.WrongKind", "CWTKA0009E: O objeto tem o tipo incorreto." },

      { "Api.WrongMessageType",
          "CWTKA0004E: Instância de mensagem incorreta transmitida para o tipo de mensagem ''{0}''." },

      { "Api.WrongOutputMessageType",
          "CWTKA0114E: Os dados fornecidos não correspondem à definição da mensagem de saída da tarefa ''{0}'' (tipo de mensagem de saída esperado: ''{1}'', tipo de mensagem fornecido: ''{2}'')." },

      { "Api.WrongState",
          "CWTKA0007E: O estado do objeto não permite a ação solicitada." },

      { "Api.WrongTaskKind",
          "CWTKA0064E: O tipo de instância de tarefa ''{0}'' da tarefa ''{1}'' não permite a ação solicitada ''{2}''." },

      { "Api.WrongTaskState",
          "CWTKA0062E: O estado da instância de tarefa ''{0}'' da tarefa ''{1}'' não permite a ação solicitada ''{2}''." },

      { "Api.WrongTaskTemplateKind",
          "CWTKA0065E: O tipo de modelo de tarefa ''{0}'' do modelo ''{1}'' não permite a ação solicitada ''{2}''." },

      { "Api.WrongTaskTemplateState",
          "CWTKA0063E: O estado do modelo de tarefa ''{0}'' do modelo ''{1}'' não permite a ação solicitada ''{2}''." },

      { "Api.XMLSchemaValidation",
          "CWTKA0132E: O documento XML não é válido. A mensagem original é: ''{0}''." },

      { "Configuration.CannotDeleteInstance",
          "CWTCO0032E: O serviço de limpeza encontrou um erro inesperado ao tentar excluir a instância de tarefa {0}. Motivo para a falha: {1}" },

      { "Configuration.CleanupServiceError",
          "CWTCO0033E: O seguinte erro inesperado ocorreu durante a execução do serviço de limpeza para instâncias de tarefa. Motivo para a falha: {0}" },

      { "Configuration.CleanupServiceNotAuthorized",
          "CWTCO0036E: O serviço de limpeza não pode ser processado porque não está sendo executado com privilégios de administrador do processo da tarefa." },

      { "Configuration.ConnectionNotFound",
          "CWTCO0001E: Não foi encontrada uma conexão de banco de dados para instalação do aplicativo Gerenciador de Tarefas Manuais." },

      { "Configuration.DataMigrationMissing",
          "CWTCO0037E: O contêiner não pode ser iniciado porque o esquema do banco de dados e a migração de dados não terminou ainda." },

      { "Configuration.DataSourceLookupError",
          "CWTCO0015E: Erro durante consulta da origem de dados {0} para o servidor ou cluster {1}." },

      { "Configuration.DmgrDeployTargetVersionMismatch",
          "CWTCO0019E: Os aplicativos de tarefas manuais que foram gerados utilizando a versão {0} não podem ser instalados em uma versão de destino de implementação {1}." },

      { "Configuration.DmgrInvalidDeployTarget",
          "CWTCO0018E: Tarefas manuais não podem ser instaladas no gerenciador de implementação de destino padrão." },

      { "Configuration.GroupWorkItemNotEnabledError",
          "CWTCO0028E: O aplicativo não pode ser instalado porque contém pelo menos uma tarefa manual que utiliza os critérios de designação de pessoas de ''Grupo''. Entretanto, os itens de trabalho do grupo não são ativados no destino de implementação {0}." },

      { "Configuration.HumanTaskManagerNotConfigured",
          "CWTCO0016I: O IBM Process Server não está configurado para executar aplicativos de tarefas manuais." },

      { "Configuration.HumanTaskManagerNotConfiguredError",
          "CWTCO0017E: O destino de implementação {0} não está configurado para executar aplicativos de tarefas manuais." },

      { "Configuration.InvalidArgument",
          "CWTCO0038E: O argumento transmitido à configuração não é válido; nome do argumento: {0}, valor: {1}." },

      { "Configuration.InvalidDeploymentTarget",
          "CWTCO0040E: Não é possível criar um processo a partir do modelo ''{0}''. O destino de implementação não está ativado para o Business Process Choreographer." },

      { "Configuration.InvalidMaxDuration",
          "CWTCO0034W: O valor especificado {0} para a duração máxima de uma execução de serviço de limpeza não é válido. O serviço de limpeza assumirá por padrão uma duração infinita." },

      { "Configuration.InvalidSliceValue",
          "CWTCO0035W: O valor especificado {0} para a fatia máxima de instâncias para exclusão durante a execução da tarefa de um serviço de limpeza não é válido. O serviço de limpeza assumirá por padrão um valor de fatia de 10." },

      { "Configuration.MissingEJB",
          "CWTCO0011E: Não foi possível localizar um EJB de sessão {0} para a tarefa manual." },

      { "Configuration.MissingServerConnection",
          "CWTCO0014E: O processo de administração não está conectado a um servidor de execução." },

      { "Configuration.MixedCellOperationsNotSupportedError",
          "CWTCO0027E: O aplicativo não pode ser instalado ou desinstalado pois estas operações não são suportadas em destinos de implementação com versões antigas. A versão do destino de implementação com o nome do nó {0} é {1}, que é anterior à versão do gerenciador de implementação {2}." },

      { "Configuration.NotStoppedTaskError",
          "CWTCO0005E: A tarefa manual {0} {1} {2} não foi interrompida. Pare-a antes de desinstalar o aplicativo." },

      { "Configuration.NotStoppedTemplateFound",
          "CWTCO0031W: O modelo de tarefa {0} - validFrom: {1} no espaço de nomes {2} foi detectado no estado iniciado durante a desinstalação." },

      { "Configuration.OperationModeNotSupportedError",
          "CWTCO0042E: O modo de operação ''{1}'' está configurado para o destino de implementação ''{0}''. O destino de implementação não pode executar aplicativos de tarefa manual." },

      { "Configuration.OverWriteTask",
          "CWTCO0013I: Sobrescrevendo a tarefa manual inválida {0} {1} {2} no banco de dados." },

      { "Configuration.PendingUpdatesError",
          "CWTCO0039E: O início do aplicativo de tarefa manual ''{0}'' falhou devido a atualizações de modelo de tarefa manual pendentes." },

      { "Configuration.SeveralSCAModulesError",
          "CWTCO0010E: O arquivo EAR contém mais de um módulo SCA, mas apenas um é suportado." },

      { "Configuration.TargetHasContainerConfiguredVerificationError",
          "CWTCO0030E: O seguinte erro inesperado ocorreu ao tentar a alteração na configuração solicitada: ''{0}''." },

      { "Configuration.TargetSupportsDmgrVersionVerificationError",
          "CWTCO0029E: O seguinte erro inesperado ocorreu ao tentar a alteração na configuração solicitada: ''{0}''." },

      { "Configuration.TaskAlreadyRegistered",
          "CWTCO0012E: A tarefa manual {0} {1} {2} já está registrada para o aplicativo {3}." },

      { "Configuration.TaskApplicationUninstalled",
          "CWTCO0003I: As tarefas manuais para o aplicativo {0} foram desinstaladas com êxito." },

      { "Configuration.TaskComponentConfigurationCompleted",
          "CWTCO0008I: As tarefas manuais de {0} foram configuradas com sucesso no repositório de configuração do WebSphere." },

      { "Configuration.TaskComponentConfigurationError",
          "CWTCO0009E: As tarefas manuais de {0} não podem ser configuradas no repositório de configuração do WebSphere." },

      { "Configuration.TaskComponentDatabaseUpdateCompleted",
          "CWTCO0007I: Concluída a atualização do banco de dados do Business Process Choreographer com tarefas manuais para o aplicativo {0}." },

      { "Configuration.TaskComponentUninstallError",
          "CWTCO0002E: Ocorreu um erro ao desinstalar as tarefas manuais para o aplicativo {0}." },

      { "Configuration.TaskRemovalError",
          "CWTCO0004E: Ocorreu um erro ao remover tarefas manuais do banco de dados: {0}." },

      { "Configuration.TaskWithInstancesError",
          "CWTCO0006E: A Tarefa Manual {0} {1} {2} possui instâncias. Remova as instâncias antes de desinstalar o aplicativo." },

      { "Configuration.UnableToAccessDBTables",
          "CWTCO0020E: Não é possível acessar as tabelas de banco de dados do Gerenciador de Tarefas Manuais." },

      { "Configuration.UnableToAccessTempFolder",
          "CWTCO0022E: Impossível acessar a pasta temporária." },

      { "Configuration.UnableToExtractEAR",
          "CWTCO0023E: Impossível extrair o arquivo EAR {0} para a pasta temporária {1}." },

      { "Configuration.UnableToReachArchiveMBean",
          "CWTCO0041E: Não é possível acessar o Bean de Gerenciamento do Business Process Choreographer Archive Manager." },

      { "Configuration.UnableToReachMBean",
          "CWTCO0021E: Não é possível acessar o bean de gerenciamento do Gerenciador de Tarefas Manuais." },

      { "Configuration.ZombieAutoDelete",
          "CWTCO0024W: Remoção do modelo de tarefa manual inválido {0} {1} , validFrom: {2} a partir do banco de dados do Business Process Choreographer." },

      { "Configuration.ZombieWithInstances",
          "CWTCO0025W: Modelo de Tarefa Manual inválido detectado {0} {1} , validFrom: {2} no banco de dados do Business Process Choreographer." },

      { "Configuration.unresolvableTELURI",
          "CWTCO0026E: Não é possível resolver a seção de implementação do componente de tarefa manual do componente: {0}." },

      { "Core.ActionVetoedByEventHandler",
          "CWTKE0035I: A ação {0} foi vetada." },

      { "Core.ApplicationDataNotFound",
          "CWTKE0042E: Mensagem EngineGetTypeError ao trabalhar em uma tarefa associada ao aplicativo ''{0}''." },

      { "Core.CannotLoadPlugin",
          "CWTKE0004E: Ocorreu um erro ao carregar um plug-in" },

      { "Core.CleanupMailDaemonCannotBeStarted",
          "CWTKE0026W: O daemon de limpeza de correio não pode ser iniciado." },

      { "Core.CleanupMailDaemonCannotBeStopped",
          "CWTKE0028W: O daemon de limpeza de correio não pode ser parado." },

      { "Core.CleanupMailDaemonCannotBeUpdated",
          "CWTKE0027W: O daemon de limpeza de correio não pode ser atualizado." },

      { "Core.CleanupMailDaemonNextRun",
          "CWTKE0030I: O Daemon de Limpeza de Correio será executado novamente em {0}" },

      { "Core.CleanupMailDaemonStopped",
          "CWTKE0029I: O daemon de limpeza de correio foi parado." },

      { "Core.CleanupWorkItemCanceled",
          "CWTKE0103I: A limpeza de item de trabalho atual foi cancelada." },

      { "Core.CleanupWorkItemDaemonCannotBeStarted",
          "CWTKE0090W: O daemon de limpeza do item de trabalho não pode ser iniciado." },

      { "Core.CleanupWorkItemDaemonCannotBeStopped",
          "CWTKE0091W: O daemon de limpeza do item de trabalho não pode ser interrompido." },

      { "Core.CleanupWorkItemDaemonNextRun",
          "CWTKE0093I: A próxima execução do daemon de limpeza do item de trabalho será em ''{0}''." },

      { "Core.CleanupWorkItemDaemonStopped",
          "CWTKE0092I: O daemon de limpeza do item de trabalho foi interrompido." },

      { "Core.CleanupWorkItemDuplicate",
          "CWTKE0094E: Uma operação de limpeza de item de trabalho já está em andamento, uma segunda operação não será iniciada." },

      { "Core.CleanupWorkItemManualStarted",
          "CWTKE0102I: Uma limpeza de item de trabalho foi iniciada manualmente." },

      { "Core.CleanupWorkItemStartedAndDaemonNextRun",
          "CWTKE0101I: Uma limpeza de item de trabalho foi iniciada, a próxima execução do daemon será em ''{0}''." },

      { "Core.CustomRuleBasedAuthorization",
          "CWTKE0082I: A autorização baseada em regra HTML está ativada e as regras customizadas ''{0}'' estão sendo usadas." },

      { "Core.CustomerSchedulerPluginUsed",
          "CWTKE0053I: Um plug-in do planejador customizado foi carregado para o Gerenciador de Tarefas Manuais." },

      { "Core.DefaultRuleBasedAuthorization",
          "CWTKE0081I: A autorização baseada em regra HTML e as regras padrão estão sendo usadas." },

      { "Core.DisableUsingDomainQualifiedUserNames",
          "CWTKE0070W: A configuração de segurança do Websphere para utilização de nomes de usuário qualificados de domínio deve estar desativada para o HTM (Gerenciador de Tarefas Manuais) funcionar adequadamente." },

      { "Core.EMailAddressesMissing",
          "CWTKE0050W: Os usuários a seguir não possuem endereço de email configurado: {0}" },

      { "Core.EnableSecurity",
          "CWTKE0051W: Não foi possível recuperar o registro do usuário de JNDI. Causa Possível: A segurança do aplicativo não está ativada para o WebSphere Application Server. A segurança do aplicativo deve ser ativada para processos com tarefas manuais." },

      { "Core.EscalationReceiverDoesNotExist",
          "CWTKE0043W: O(s) administrador(es) será(ão) o(s) receptor(es) de escalação da escalação {0}." },

      { "Core.EverybodyIsPotInstanceCreator",
          "CWTKE0047I: Todo mundo é um criador de instância potencial para a tarefa {0}. Geralmente, isso ocorre porque nenhum critério de atribuição de pessoas foi definido para os criadores de instâncias em potencial da tarefa, ou porque seu uso retorna um conjunto vazio de usuários." },

      { "Core.EverybodyIsPotentialOwner",
          "CWTKE0014I: Toda pessoa é um potencial proprietário da tarefa {0}." },

      { "Core.EverybodyIsPotentialStarter",
          "CWTKE0045I: Todo mundo é um iniciador potencial da tarefa {0}. Geralmente, isso ocorre porque nenhum critério de atribuição de pessoas foi definido para os iniciadores em potencial da tarefa, ou porque seu uso retorna um conjunto vazio de usuários." },

      { "Core.EverybodyWorkItemNotSupportedForParallelRouting",
          "CWTKE0077E: Não é possível usar everybody WorkItems para usuários em potencial da tarefa de roteamento paralelo {0}." },

      { "Core.GenericTask",
          "CWTKE0011E: Ocorreu a exceção de tarefa ''{0}''. Parâmetros de informações: {1}." },

      { "Core.GroupWIIsEnabled",
          "CWTKE0054I: O recurso do item de trabalho do grupo está ativado." },

      { "Core.GroupWIIsNotEnabled",
          "CWTKE0055I: O recurso do item de trabalho do grupo não está ativado." },

      { "Core.GroupWorkItemNotSupportedForParallelRouting",
          "CWTKE0078E: Não é possível usar group WorkItems para usuários em potencial da tarefa de roteamento paralelo {0}." },

      { "Core.GroupWorkItemsExist",
          "CWTKE0033W: O banco de dados contém itens de trabalho de grupo. Se você desativar o recurso de item de trabalho de grupo, os itens não funcionarão mais." },

      { "Core.HTMContextResolution",
          "CWTKE0071E: Ao avaliar uma variável do HTM (Gerenciador de Tarefas Manuais), ocorreu o seguinte problema: {0}" },

      { "Core.InvalidAddressesForMail",
          "CWTKE0024W: O email não pôde ser enviado aos endereços a seguir: {0}" },

      { "Core.InvalidDurationValueForDeletion",
          "CWTKE0037E: O \"Duration Until Deletion\" ({0}) para a tarefa {1} não é válido." },

      { "Core.InvalidDurationValueForResumes",
          "CWTKE0075E: A \"Duração até Retomada\" ({0}) para a tarefa {1} não é válida." },

      { "Core.InvalidFormatForValidFrom",
          "CWTKE0089E: A indicação validFrom recebida ''{0}'' tem um formato inválido." },

      { "Core.InvalidPluginImplementation",
          "CWTKE0041E: A classe de plug-in ''{0}'' não implementa a interface ''{1}''." },

      { "Core.InvalidSchedulerDuration",
          "CWTKE0038E: A duração ''{0}'' não é válida para o planejador." },

      { "Core.LoadingAuthorizationRulesFailed",
          "CWTKE0083E: Ocorreu um erro ao carregar o arquivo de autorização baseado em regra HTML ''{0}''." },

      { "Core.Mail",
          "CWTKE0002E: Ocorreu um erro ao configurar o ambiente de correio." },

      { "Core.MailComposition",
          "CWTKE0020E: Ocorreu um erro ao compor o email." },

      { "Core.MailFunctionWillBeDisabled",
          "CWTKE0012I: A função de correio do HTM (Gerenciador de Tarefas Manuais) será desativada." },

      { "Core.NameSpaceIsNull",
          "CWTKE0087E: Um espaço de nome necessário foi localizado como nulo." },

      { "Core.NoAddressesForMail",
          "CWTKE0023W: O email não pôde ser enviado porque nenhum destinatário de email pôde ser localizado." },

      { "Core.NoAdminUserWorkItem",
          "CWTKE0052W: Não é possível enviar emails de escalação para um ou mais administradores porque o item de trabalho do administrador não é do tipo usuário." },

      { "Core.OTaskServiceInvalidResult",
          "CWTKE0006I: O resultado do serviço SCA (Service Component Architecture) para a tarefa de chamada (tarefa de origem) é nulo ou vazio." },

      { "Core.OTaskServiceResultHasInvalidFaultMessageQName",
          "CWTKE0008I: O resultado do serviço SCA para a tarefa de chamada (tarefa de origem) contém um nome de fila de mensagem de falha inválido." },

      { "Core.OTaskServiceResultHasInvalidFaultMessageType",
          "CWTKE0009I: O resultado do serviço SCA para a tarefa de chamada (tarefa de origem) contém um tipo de mensagem de falha inválido." },

      { "Core.OTaskServiceResultHasInvalidOutputMessageType",
          "CWTKE0007I: O resultado do serviço SCA para a tarefa de chamada (tarefa de origem) contém um tipo de mensagem de saída inválido." },

      { "Core.OTaskServiceRuntimeExceptionReceived",
          "CWTKE0010I: Foi recebida uma exceção de tempo de execução para o serviço SCA e a tarefa de chamada (tarefa de origem)." },

      { "Core.OriginatorBecomesAdministrator",
          "CWTKE0044I: O originador se torna o administrador da tarefa {0}. Geralmente, isso ocorre porque nenhum critério de atribuição de pessoas foi definido para os administradores da tarefa, ou porque seu uso retorna um conjunto vazio de usuários." },

      { "Core.OriginatorBecomesPotStarter",
          "CWTKE0046I: O originador se torna um iniciador potencial da tarefa {0}. Geralmente, isso ocorre porque nenhum critério de atribuição de pessoas foi definido para os iniciadores em potencial da tarefa, ou porque seu uso retorna um conjunto vazio de usuários." },

      { "Core.ParallelRoutingCompletionAfterDurationFailed",
          "CWTKE0080W: Durante a execução da conclusão {1} para a tarefa {0}, o seguinte erro ocorreu: {2}" },

      { "Core.PeopleQuery",
          "CWTKE0095E: Ocorreu um erro com as consultas de pessoas." },

      { "Core.PeopleQueryEvaluation",
          "CWTKE0096E: Ocorreu um erro durante a avaliação de consulta de pessoas." },

      { "Core.PeopleResolution",
          "CWTKE0099E: Ocorreu um erro durante uma resolução de designação de pessoas." },

      { "Core.PeopleResolutionRefreshDaemonCannotBeStarted",
          "CWTKE0097W: O daemon da atualização da resolução de pessoas não pode ser iniciado." },

      { "Core.PeopleResourceResolution",
          "CWTKE0100E: Ocorreu um erro durante uma resolução de recurso de pessoas." },

      { "Core.PotentialOwnerDoesNotExist",
          "CWTKE0015W: O(s) administrador(es) é(são) o(s) proprietário(s) potencial(is) da tarefa {0}." },

      { "Core.PriorityCannotBeResolved",
          "CWTKE0040W: A definição de prioridade da tarefa ''{0}'' não pôde ser resolvida: {1}. A prioridade padrão é designada." },

      { "Core.ProcStarterBecomesAdmin",
          "CWTKE0048I: O iniciador do processo se torna o administrador do processo para o processo {0}. Geralmente, isso ocorre porque nenhuma tarefa de administração foi definida para o processo, ou porque nenhum critério de atribuição de pessoas foi definido para a tarefa de administração do processo, ou porque seu uso retorna um conjunto vazio de usuários." },

      { "Core.RefreshDaemonNextRun",
          "CWTKE0025I: O daemon de atualização de designação de pessoas (daemon de atualização de consultas de equipe) será executado da próxima vez em {0}" },

      { "Core.RefreshPeopleResolutionDuplicate",
          "CWTKE0098E: Não é possível iniciar uma atualização de consulta de pessoas enquanto outra está ativa." },

      { "Core.RefreshStaffQueryDaemonCannotBeStarted",
          "CWTKE0016W: O daemon de atualização de designação de pessoas (equipe) não pode ser iniciado." },

      { "Core.RefreshStaffQueryDaemonCannotBeStopped",
          "CWTKE0018W: O daemon de atualização de designação de pessoas (equipe) não pode ser parado." },

      { "Core.RefreshStaffQueryDaemonCannotBeUpdated",
          "CWTKE0017W: O daemon de atualização de designação de pessoas (equipe) não pode ser atualizado." },

      { "Core.RefreshStaffQueryDaemonStopped",
          "CWTKE0019I: O daemon de atualização da designação de pessoas (equipe) foi parado." },

      { "Core.RefreshStaffQueryDuplicate",
          "CWTKE0074E: Não é possível iniciar uma atualização de consulta de equipe enquanto outra está ativa." },

      { "Core.RefreshStaffQueryException",
          "CWTKE0021W: Não é possível atualizar a designação de pessoas (resultado da consulta de equipe) expirada." },

      { "Core.RefreshStaffQueryMessageStillRunning",
          "CWTKE0085I: Outra instância de RefreshStaffQueryMessage está atualizando consultas de equipe, esta mensagem pode ser ignorada." },

      { "Core.RefreshStaffQueryResult",
          "CWTKE0036I: O daemon de atualização de designação de pessoas (daemon de atualização de consultas de equipe) acionou {0} operações de atualização." },

      { "Core.RefreshStaffQuerySliceResult",
          "CWTKE0073I: O daemon de atualização de designação de pessoas (daemon de atualização de consultas de equipe) concluiu {0} de {1} operações de atualização." },

      { "Core.ResultAggregationButNoOutputMessageForParallelRouting",
          "CWTKE0079E: A agregação de resultado não é possível para a tarefa de roteamento paralelo {0}, porque não há mensagem de saída." },

      { "Core.RuleBasedAuthorizationNotUsed",
          "CWTKE0084I: A autorização baseada em regra HTM foi desativada, a autorização de estilo antigo será usada." },

      { "Core.Scheduler",
          "CWTKE0001E: Ocorreu um erro ao configurar o planejador." },

      { "Core.SchedulerWillBeDisabled",
          "CWTKE0013I: O planejador do HTM (Gerenciador de Tarefas Manuais) será desativado." },

      { "Core.SendingMail",
          "CWTKE0022E: Ocorreu um erro ao enviar o email. Motivo: {0} - Receptores: {1}" },

      { "Core.StaffDiagMsgIsEnabled",
          "CWTKE0057I: A saída de mensagens de diagnóstico de resolução de pessoas (equipe) está ativada." },

      { "Core.StaffResolution",
          "CWTKE0031E: Ocorreu um erro durante uma resolução da equipe." },

      { "Core.StaffResultPostProcessingPluginNotLoaded",
          "CWTKE0032E: A implementação de StaffQueryResultPostProcessorPlugin não pôde ser carregada." },

      { "Core.SubstitutionIsEnabled",
          "CWTKE0049I: A substituição de pessoas foi ativada com êxito. Certifique-se de que o repositório de VMM (Virtual Member Manager) que hospeda os atributos de substituição do usuário está disponível." },

      { "Core.SubstitutionIsNotEnabled",
          "CWTKE0056I: A substituição de pessoas não está ativada." },

      { "Core.TaskParentProcessContext",
          "CWTKE0072E: O contexto de processo pai não pode ser acessado." },

      { "Core.TemplateNameIsNull",
          "CWTKE0086E: Um nome de modelo necessário foi localizado como nulo." },

      { "Core.TooManySubTasksForParallelRouting",
          "CWTKE0076E: Há muitas subtarefas paralelas para a tarefa de roteamento {0}. No máximo, {1} subtarefas paralelas podem ser criadas, mas {2} usuários em potencial existem." },

      { "Core.VMMAccessGenericRuntime",
          "CWTKE0068E: Erro de acesso ao VMM (Virtual Member Manager): {0}" },

      { "Core.VMMAttributeAddedToSchema",
          "CWTKE0058I: O tipo de entidade de VMM (Virtual Member Manager) ''{0}'' foi aumentado pela propriedade ''{1}'' do tipo ''{2}''." },

      { "Core.VMMAttributeInvalidValue",
          "CWTKE0060E: O atributo ''{0}'' contém um valor inválido: ''{2}''. Os valores válidos são: {1}." },

      { "Core.VMMEntityAttributeCouldNotBeAddedToSchema",
          "CWTKE0066E: A propriedade ''{0}'' de tipo ''{1}'' não pode ser incluída no tipo de entidade de VMM (Virtual Member Manager) ''{2}''." },

      { "Core.VMMEntityAttributeCouldNotBeInitializedOrUpdated",
          "CWTKE0067E: As propriedades ''{0}'' não puderam ser modificadas para a entidade de VMM (Virtual Member Manager) ''{1}''." },

      { "Core.VMMEntityAttributeIsNotInSchema",
          "CWTKE0065E: A propriedade ''{0}'' de tipo ''{1}'' não é definida para o tipo de entidade de VMM (Virtual Member Manager) ''{2}''." },

      { "Core.VMMEntityAttributeNotAvailable",
          "CWTKE0064E: A entidade do Virtual Member Manager ''{0}'' não possui um atributo com o nome ''{1}'' de tipo ''{2}''." },

      { "Core.VMMEntityAttributeNotFound",
          "CWTKE0062W: A entidade de VMM (Virtual Member Manager) ''{0}'' não possui um atributo com o nome ''{1}'' e tipo ''{2}''." },

      { "Core.VMMEntityNotAvailable",
          "CWTKE0059E: A entidade de VMM (Virtual Member Manager) não pôde ser localizada, a mensagem de VMM recebida é ''{0}''." },

      { "Core.VMMIsNotConfigured",
          "CWTKE0069W: O Virtual Member Manager (Repositórios associados) não está configurado para a segurança do Websphere." },

      { "Core.VMMResultIsEmpty",
          "CWTKE0063W: A chamada de VMM (Virtual Member Manager) não retornou nenhuma entidade de resultado." },

      { "Core.VMMSearchExpressionNotApplicable",
          "CWTKE0061E: A expressão de procura de VMM (Virtual Member Manager) ''{0}'' não pôde ser aplicada, a mensagem de VMM recebida é ''{1}''." },

      { "Core.ValidFromIsNull",
          "CWTKE0088E: Uma indicação de validFrom necessária foi localizada como nula." },

      { "Core.VariablePointsToDataObject",
          "CWTKE0034W: A variável de contexto {0} aponta para uma instância de um DataObject. Ela deveria apontar para uma folha da instância DataObject." },

      { "Core.XPathCannotBeResolved",
          "CWTKE0039E: A expressão XPath ''{0}'' não pode ser resolvida. ''{1}'' é especificado como o nome da parte. Talvez você queira ''{2}''." },

      { "Deployment.DuplicateTaskModel",
          "CWTKD0000E: O modelo de tarefas com o nome ''{0}'', a data de validade ''{1}'' e o espaço de nomes ''{2}'' já existe." },

      { "Deployment.DuplicateTaskSnapshot",
          "CWTKD0005E: O modelo de tarefa com nome ''{0}'' e ID de captura instantânea ''{1}'' já existe." },

      { "Deployment.DuplicateTaskTargetNamespace",
          "CWTKD0006E: O modelo de tarefa com nome ''{0}'' e aplicativo de processo ou acrônimo de kit de ferramentas de nível superior ''{1}'' não pode ser implementado porque um outro modelo de tarefa com o mesmo nome e aplicativo de processo ou acrônimo do kit de ferramentas de nível superior, mas namespace de destino diferente, já existe. O espaço de nomes de destino atual é ''{2}''." },

      { "Deployment.EverybodyNotSupportedForParallelRouting",
          "CWTKD0003E: A implementação da tarefa de roteamento paralelo ''{0}'' falhou devido a critérios de designação de pessoas ''everybody'' (expressão de pesquisa de equipe) para proprietários em potencial." },

      { "Deployment.GroupNotSupportedForParallelRouting",
          "CWTKD0004E: A implementação da tarefa de roteamento paralelo ''{0}'' falhou devido a critérios de designação de pessoas de grupo (expressão de pesquisa de equipe) para proprietários em potencial." },

      { "Deployment.NobodyNotSupportedForParallelRouting",
          "CWTKD0002E: A implementação da tarefa de roteamento paralelo ''{0}'' falhou devido a critérios de designação de pessoas ''nobody'' (expressão de pesquisa de equipe) para proprietários em potencial." },

      { "Deployment.TaskStaff",
          "CWTKD0001E: A implementação da tarefa ''{0}'' falhou devido a critérios de designação de pessoas (expressão de pesquisa de equipe) incorretos: ''{1}''." },

      { "Validation.ContextAuthorizationForOwnerNotAllowed",
          "CWTKV0129E: A autorização de contexto para ''{1}'' deve ser ''none'' no modelo de tarefas ''{0}''." },

      { "Validation.TELATaskActivationStateWaitingForSubTaskMustNotBeSet",
          "CWTKV0204E: A tarefa administrativa no modelo de tarefas ''{0}'' contém o estado de ativação waitingForSubTask." },

      { "Validation.TELATaskAllowClaimWhenSuspendedMustBeNo",
          "CWTKV0202E: O atributo allowClaimWhenSuspended deve ter o valor ''no'' no modelo de tarefas ''{0}''." },

      { "Validation.TELATaskAutoClaimMustBeNo",
          "CWTKV0203E: O atributo autoClaim deve ter o valor ''no'' no modelo de tarefas ''{0}''." },

      { "Validation.TELATaskEscalationAtLeastExpectedStateWrong",
          "CWTKV0205E: O atLeastExpectedState ''{2}'' na escalação ''{1}'' não é válido para tarefas de administração no modelo de tarefas ''{0}''." },

      { "Validation.TELATaskSupportsFollowOnTaskMustBeNo",
          "CWTKV0206W: O atributo supportsFollowOnTask deve ter o valor ''no'' no modelo de tarefas ''{0}''." },

      { "Validation.TELATaskSupportsSubTaskMustBeNo",
          "CWTKV0201W: O atributo supportsSubTask deve ter o valor ''no'' no modelo de tarefas ''{0}''." },

      { "Validation.TELContactQueriesCategoryNotUnique",
          "CWTKV0102E: A categoria de consulta de contato ''{1}'' para o modelo de tarefas ''{0}'' não é exclusivo." },

      { "Validation.TELErrorReadingFile",
          "CWTKV0109E: O arquivo não pôde ser lido. Mensagem detalhada: ''{0}''." },

      { "Validation.TELEscalationCalendarValidationError",
          "CWTKV0144E: A entrada ''{2}'' definida na escalação ''{1}'' no modelo de tarefa ''{0}'' contém um valor inválido ''{3}'': ''{4}''" },

      { "Validation.TELEscalationCalendarValidationInformation",
          "CWTKV0146I: A validação de calendário relata as seguintes informações para o atributo ''{2}'' que está definido na escalação ''{1}'' do modelo de tarefas ''{0}'': ''{3}''." },

      { "Validation.TELEscalationCalendarValidationInvalidResult",
          "CWTKV0148E: O plug-in de validação do calendário relata um resultado inválido para o atributo ''{2}'' com o valor ''{3}'', que está definido na escalação ''{1}'' no modelo de tarefa ''{0}'': ''{4}''." },

      { "Validation.TELEscalationCalendarValidationWarning",
          "CWTKV0145W: A entrada ''{2}'' definida na escalação ''{1}'' no modelo de tarefa ''{0}'' contém um valor inválido ''{3}'': ''{4}''" },

      { "Validation.TELEscalationDefaultLocaleMissing",
          "CWTKV0106E: Os elementos ''{1}'' da escalação ''{0}'' não têm um atributo de código do idioma que corresponda ao atributo defaultLocale da tarefa." },

      { "Validation.TELEscalationDuplicateCustomPropertyName",
          "CWTKV0509E: O nome de propriedade customizada ''{0}'' já é utilizado. O nome pode ser usado apenas uma vez (escalação ''{1}'')." },

      { "Validation.TELEscalationInlineCustomPropertyNotAllowed",
          "CWTKV0510E: Propriedades sequenciais customizadas não são permitidas em nível de escalação." },

      { "Validation.TELEscalationLocaleIsNotUnique",
          "CWTKV0107E: Os atributos de código do idioma especificados para os elementos ''{1}'' da escalação ''{0}'' não são exclusivos." },

      { "Validation.TELExceptionCalendarValidationPlugin",
          "CWTKV0008E: Um plug-in validador de calendário retornou a seguinte exceção: {0}." },

      { "Validation.TELExceptionIsNotValid",
          "CWTKV0003I: A validação do modelo de tarefas ''{0}'' fez descobertas: {1} informações, {2} avisos, {3} erros: {4}" },

      { "Validation.TELExceptionLoadingPlugInForCalendarValidation",
          "CWTKV0007E: Ocorreu uma exceção quando o plug-in para o validador de calendário foi carregado. A exceção era ''{0}''." },

      { "Validation.TELGenericValidationError",
          "CWTKV0050E: Erro de validação da tarefa: ''{0}''. Parâmetros de erro: {1}." },

      { "Validation.TELGenericValidationInfo",
          "CWTKV0052I: Informação da validação de tarefa: ''{0}''. Parâmetros de informações: {1}." },

      { "Validation.TELGenericValidationWarning",
          "CWTKV0051W: Aviso de validação da tarefa: ''{0}''. Parâmetros do aviso: {1}." },

      { "Validation.TELHTaskEscalationAtLeastExpectedStateSequenceWrong",
          "CWTKV0304E: O atLeastExpectedState ''{2}'' na escalação ''{1}'' não é válido para tarefas de colaboração após o atLeastExpectedState ''{3}'' no modelo de tarefas ''{0}''." },

      { "Validation.TELHTaskEscalationAtLeastExpectedStateWrong",
          "CWTKV0303E: O atLeastExpectedState ''{2}'' na escalação ''{1}'' não é válido para tarefas de colaboração no modelo de tarefas ''{0}''." },

      { "Validation.TELHTaskInterfaceNotInternal",
          "CWTKV0302E: O tipo de interface não é 'internal'." },

      { "Validation.TELHTaskPotentialInstanceCreatorMissing",
          "CWTKV0301I: Um elemento criador de instância em potencial está ausente no modelo de tarefas ''{0}''." },

      { "Validation.TELHTaskPotentialOwnerMissing",
          "CWTKV0300I: Um elemento proprietário em potencial está ausente no modelo de tarefas ''{0}''." },

      { "Validation.TELInlineOTaskPotentialStarterNotEqualPotentialInstanceCreator",
          "CWTKV0408E: O iniciador em potencial ''{1}'' não é o mesmo que o criador da instância em potencial no modelo de tarefas ''{0}''." },

      { "Validation.TELInlineTaskBusinessRelevanceMustNotBeSet",
          "CWTKV0127E: O modelo de tarefas ''{0}'' contém um atributo businessRelevance com o valor ''yes'', que não é permitido para tarefas sequenciais." },

      { "Validation.TELInlineTaskCustomPropertyMustNotBeSet",
          "CWTKV0126W: O elemento customProperty no modelo de tarefas ''{0}'' não é permitido para tarefas sequenciais." },

      { "Validation.TELInlineTaskDurationUntilDeletedMustNotBeSet",
          "CWTKV0123E: O atributo durationUntilDeleted no modelo de tarefas ''{0}'' não é permitido para tarefas sequenciais." },

      { "Validation.TELInlineTaskDurationUntilExpiresMustNotBeSet",
          "CWTKV0124E: O atributo durationUntilExpires no modelo de tarefas ''{0}'' não é permitido para tarefas sequenciais." },

      { "Validation.TELInlineTaskValidFromMustNotBeSet",
          "CWTKV0125W: O atributo validFrom no modelo de tarefas ''{0}'' não é permitido para tarefas sequenciais. No IBM Integration Designer, tarefas sequenciais são tarefas definidas dentro do processo." },

      { "Validation.TELInterfaceIsMissing",
          "CWTKV0100E: O elemento interface está ausente." },

      { "Validation.TELInvalid",
          "CWTKV0006E: Não é possível carregar e validar o recurso TEL ''{0}''." },

      { "Validation.TELNotSupportedStaffResolutionRole",
          "CWTKV0101E: A tarefa manual ''{0}'' tem um tipo de tarefa que não suporta a função de designação de pessoas (equipe) ''{1}''." },

      { "Validation.TELOTaskActivationStateWaitingForSubTaskMustNotBeSet",
          "CWTKV0407E: A tarefa de chamada contém um estado de ativação waitingForSubTask no modelo de tarefas ''{0}''." },

      { "Validation.TELOTaskAllowClaimWhenSuspendedMustBeNo",
          "CWTKV0405E: O atributo allowClaimWhenSuspended deve ter o valor ''no'' no modelo de tarefas ''{0}''." },

      { "Validation.TELOTaskAutoClaimMustBeNo",
          "CWTKV0406E: O atributo autoClaim deve ter o valor ''no'' no modelo de tarefas ''{0}''." },

      { "Validation.TELOTaskEscalationAtLeastExpectedStateWrong",
          "CWTKV0409E: O atLeastExpectedState ''{2}'' na escalação ''{1}'' não é válido para tarefas de chamada no modelo de tarefas ''{0}''." },

      { "Validation.TELOTaskInterfaceNotOutbound",
          "CWTKV0402E: O tipo de interface não é ''outbound'' no modelo de tarefas ''{0}''." },

      { "Validation.TELOTaskPotentialInstanceCreatorMissing",
          "CWTKV0400I: Um elemento criador de instância em potencial está ausente no modelo de tarefas ''{0}''." },

      { "Validation.TELOTaskPotentialStarterMissing",
          "CWTKV0401I: Um elemento iniciador em potencial está ausente no modelo de tarefas ''{0}''." },

      { "Validation.TELOTaskSupportsFollowOnTaskMustBeNo",
          "CWTKV0413W: O atributo supportsFollowOnTask deve ter o valor ''no'' no modelo de tarefas ''{0}''." },

      { "Validation.TELOTaskSupportsSubTaskMustBeNo",
          "CWTKV0404W: O atributo supportsSubTask deve ter o valor ''no'' no modelo de tarefas ''{0}''." },

      { "Validation.TELPTaskEscalationAtLeastExpectedStateSequenceWrong",
          "CWTKV0506E: O atLeastExpectedState ''{2}'' na escalação ''{1}'' não é válido para tarefas a fazer após o atLeastExpectedState ''{3}'' no modelo de tarefas ''{0}''." },

      { "Validation.TELPTaskEscalationAtLeastExpectedStateWrong",
          "CWTKV0505E: O atLeastExpectedState ''{2}'' na escalação ''{1}'' não é válido para tarefas a fazer no modelo de tarefas ''{0}''." },

      { "Validation.TELPTaskInterfaceNotInbound",
          "CWTKV0500E: O tipo de interface não é ''inbound'' no modelo de tarefas ''{0}''." },

      { "Validation.TELPTaskPotentialOwnerMissing",
          "CWTKV0501I: Um elemento proprietário em potencial está ausente no modelo de tarefas ''{0}''." },

      { "Validation.TELSummaryIsNotValid",
          "CWTKV0002I: A validação do modelo de tarefas ''{0}'' fez descobertas: {1} informações, {2} avisos, {3} erros." },

      { "Validation.TELSummaryIsValid",
          "CWTKV0001I: A validação do modelo de tarefas ''{0}'' foi bem-sucedida: {1} informações, {2} avisos, {3} erros." },

      { "Validation.TELSyntacticalErrorFound",
          "CWTKV0004E: Um erro sintático foi localizado (linha: {0}, coluna: {1}): {2}" },

      { "Validation.TELSyntacticalWarningFound",
          "CWTKV0005W: Um aviso sintático foi localizado (linha: {0}, coluna: {1}): {2}" },

      { "Validation.TELTaskAttributeCalendarNameIsEmpty",
          "CWTKV0103E: A entrada calendarName deve ser especificada para o modelo de tarefas ''{0}'' se o atributo calendarJNDIName estiver configurado." },

      { "Validation.TELTaskAutonomyChild",
          "CWTKV0151E: O atributo autonomy não deve ter o valor ''child'' no modelo de tarefa ''{0}''." },

      { "Validation.TELTaskAutonomyOnInlineTask",
          "CWTKV0149W: O atributo autonomy não deve ser configurado no modelo de tarefa sequencial ''{0}''." },

      { "Validation.TELTaskAutonomyOnOneWayPTask",
          "CWTKV0150E: O atributo autonomy não deve ter o valor ''child'' no modelo de tarefa ''{0}''." },

      { "Validation.TELTaskCalendarValidationError",
          "CWTKV0141E: O atributo duration ''{1}'' definido no modelo de tarefa ''{0}'' contém um valor ''{2}'' inválido. A mensagem de validação do calendário é ''{3}''." },

      { "Validation.TELTaskCalendarValidationInformation",
          "CWTKV0143I: A validação de calendário relata as seguintes informações para o atributo ''{1}'' que está definido no modelo de tarefas ''{0}'': ''{2}''" },

      { "Validation.TELTaskCalendarValidationInvalidResult",
          "CWTKV0147E: O plug-in de validação do calendário relata um resultado inválido para o atributo ''{1}'' com o valor ''{2}'', que está definido no modelo de tarefa ''{0}'': ''{3}''." },

      { "Validation.TELTaskCalendarValidationWarning",
          "CWTKV0142W: O atributo duration ''{1}'' definido no modelo de tarefa ''{0}'' contém um valor ''{2}'' inválido. A mensagem de validação do calendário é ''{3}''." },

      { "Validation.TELTaskCustomClientSettingClientTypeNotUnique",
          "CWTKV0137E: O tipo de cliente ''{1}'' para customClientSetting não é exclusivo no modelo de tarefas ''{0}''." },

      { "Validation.TELTaskCustomSettingNameNotUnique",
          "CWTKV0138E: O nome ''{2}'' para customSetting no clientType ''{1}'' não é exclusivo no modelo de tarefa ''{0}''." },

      { "Validation.TELTaskDefaultLocaleMissing",
          "CWTKV0104E: Os elementos ''{1}'' da tarefa ''{0}'' não possuem uma entrada do código do idioma que corresponda à entrada defaultLocale da tarefa." },

      { "Validation.TELTaskDuplicateCustomPropertyName",
          "CWTKV0507E: O nome de propriedade customizada da tarefa ''{0}'' já foi utilizado. Forneça um nome exclusivo." },

      { "Validation.TELTaskDuplicateInlineCustomPropertyName",
          "CWTKV0508E: O nome de propriedade sequencial customizada da tarefa ''{0}'' já foi utilizado. Forneça um nome exclusivo." },

      { "Validation.TELTaskEmailLocaleNotUnique",
          "CWTKV0135E: O código de idioma ''{0}'' não é exclusivo no email ''{2}'' no modelo de tarefa ''{1}''." },

      { "Validation.TELTaskEmailMessageDefaultLocaleNotFound",
          "CWTKV0134E: Nenhum email foi localizado com um código de idioma igual ao código de idioma padrão da tarefa para a entrada de email ''{0}'' na escalação ''{2}'' no modelo de tarefa ''{1}''." },

      { "Validation.TELTaskEmailMessageNotSet",
          "CWTKV0133E: A entrada de email ''{0}'' na escalação ''{2}'' se refere a um email  que não é especificado no modelo de tarefa ''{1}''." },

      { "Validation.TELTaskEscalationActionEMailIsNotAllowed",
          "CWTKV0112E: A ação de escalação ''eMail'' não é permitida para o receptor de escalação ''ninguém'' ,''todos'' ou ''Grupo'' na escalação ''{1}'' da tarefa ''{0}''." },

      { "Validation.TELTaskEscalationActionMailWithoutEmailReceiver",
          "CWTKV0128E: O destinatário do email está ausente na escalação de ''{0}''." },

      { "Validation.TELTaskEscalationEmailActionNotSet",
          "CWTKV0132W: A entrada de e-mail ''{0}'' está especificada, mas a ação de escalação ''eMail'' não está definida na escalação ''{2}'' do modelo de tarefas ''{1}''." },

      { "Validation.TELTaskEscalationEmailNameNotSet",
          "CWTKV0131W: A ação de escalação ''eMail'' está definida, mas o atributo email não foi especificado na escalação ''{1}'' do modelo de tarefas ''{0}''." },

      { "Validation.TELTaskEscalationNameIsNotUnique",
          "CWTKV0108E: O nome da escalação ''{1}'' não é exclusivo para as escalações do modelo de tarefas ''{0}''." },

      { "Validation.TELTaskEventHandlerNameNotSet",
          "CWTKV0122E: O atributo eventHandlerName está ausente." },

      { "Validation.TELTaskImportLocationNotSet",
          "CWTKV0114E: O atributo location no elemento import está ausente." },

      { "Validation.TELTaskImportNamespaceNotSet",
          "CWTKV0115E: O atributo namespace no elemento import está ausente." },

      { "Validation.TELTaskInvalidParameterValue",
          "CWTKV0119E: O valor do parâmetro ''{0}'' não é permitido em tarefas independentes." },

      { "Validation.TELTaskLocaleIsNotUnique",
          "CWTKV0105E: Os atributos de código do idioma especificados para os elementos ''{1}'' da tarefa ''{0}'' não são exclusivos." },

      { "Validation.TELTaskNoImportSet",
          "CWTKV0113E: O elemento import está ausente." },

      { "Validation.TELTaskOperationNotFound",
          "CWTKV0118E: A operação ''{0}'' a qual a interface se refere está ausente." },

      { "Validation.TELTaskParallelCompletionWithDefault",
          "CWTKV0153W: A conclusão ''{0}'' indica o uso da construção de resultado padrão, mas também define uma construção de resultado no modelo de tarefa ''{1}''." },

      { "Validation.TELTaskParallelCompletionWithOutCondAndFor",
          "CWTKV0155E: A conclusão ''{0}'' deve definir uma condição ou uma duração no modelo de tarefa ''{1}''." },

      { "Validation.TELTaskParallelCompletionWithOutDefault",
          "CWTKV0154W: A conclusão ''{0}'' especifica o uso da construção de resultado padrão, mas nenhuma construção de resultado padrão está disponível no modelo de tarefa ''{1}''." },

      { "Validation.TELTaskParallelStateReadyClaimed",
          "CWTKV0152W: A escalação não será usada, porque o estado de ativação ''{1}'' foi atingido no modelo de tarefa ''{0}''." },

      { "Validation.TELTaskPortTypeNotFound",
          "CWTKV0117E: O portType ''{0}'' está ausente." },

      { "Validation.TELTaskPriorityDefinitionInvalid",
          "CWTKV0140E: O valor priorityDefinition ''{0}'' não é uma variável válida ou um inteiro maior ou igual a zero." },

      { "Validation.TELTaskStaffPluginWithoutEMailNotificationSupport",
          "CWTKV0120E: O tipo de notificação ''eMail'' não é suportado pela configuração de diretório de pessoas (configuração de plug-in de equipe) ''{0}'' selecionado (escalação ''{1}'', atributo escalationAction)." },

      { "Validation.TELTaskStaffPluginWithoutSubstitutionPolicy",
          "CWTKV0139E: A substitutionPolicy ''{0}'' não é suportada pela configuração de diretórios de pessoas (configuração de plug-in de equipe) ''{1}'' selecionada." },

      { "Validation.TELTaskWSDLFileNotFound",
          "CWTKV0116E: O arquivo do WDSL ''{0}'' não foi localizado." },

      { "Validation.TELTaskWrongNumberOfOperations",
          "CWTKV0111E: A interface do modelo da tarefa ''{0}'' possui um número incorreto de operações." },

      { "Validation.TELWrongNamespaceUsed",
          "CWTKV0110E: O espaço de nomes XML do documento não está definido para ''{0}''." },

      { "Validation.TaskSCDLExceptionIsNotValid",
          "CWTKS0003I: A validação do modelo de componente da tarefa ''{0}'' com descobertas: {1} informações, {2} avisos, {3} erros: {4}" },

      { "Validation.TaskSCDLGenericValidationError",
          "CWTKS0050E: Erro de validação do componente de tarefa: ''{0}''. Parâmetros de erro: {1}." },

      { "Validation.TaskSCDLGenericValidationInfo",
          "CWTKS0052I: Informações de validação do componente de tarefa: ''{0}''. Parâmetros de informações: {1}." },

      { "Validation.TaskSCDLGenericValidationWarning",
          "CWTKS0051W: Aviso de validação do componente de tarefa: ''{0}''. Parâmetros do aviso: {1}." },

      { "Validation.TaskSCDLIfAndRef",
          "CWTKS0100E: O arquivo do componente de tarefa ''{0}'' não deve conter interfaces e referências." },

      { "Validation.TaskSCDLIfHasMultiOPs",
          "CWTKS0103E: A interface no arquivo do componente de tarefa ''{0}'' contém mais de uma operação." },

      { "Validation.TaskSCDLIfMissing",
          "CWTKS0201E: A interface de entrada ''{2}'' especificada pelo arquivo de implementação da tarefa ''{1}'' não está especificada no arquivo do componente da tarefa ''{0}''." },

      { "Validation.TaskSCDLIfQualJoinASNotAllowedPTask",
          "CWTKS0124E: A interface ''{1}'' no arquivo do componente da tarefa ''{0}'' especifica o qualificador de interface JoinActivitySession apesar de não permitido em tarefas de a fazer." },

      { "Validation.TaskSCDLIfQualJoinTranMissing",
          "CWTKS0119E: A interface ''{1}'' no arquivo do componente da tarefa ''{0}'' não especifica o qualificador de interface JoinTransaction." },

      { "Validation.TaskSCDLIfQualJoinTranMustBeFalse",
          "CWTKS0120E: O qualificador JoinTransaction da interface ''{1}'' no arquivo do componente da tarefa ''{0}'' possui um valor incorreto." },

      { "Validation.TaskSCDLIfQualMultiOccurence",
          "CWTKS0107E: A interface ''{1}'' do arquivo do componente da tarefa ''{0}'' especifica o qualificador da interface ''{2}'' mais de uma vez." },

      { "Validation.TaskSCDLIfQualOpJoinASNotAllowedPTask",
          "CWTKS0125E: A operação ''{2}'' da interface ''{1}'' no arquivo do componente da tarefa ''{0}'' especifica o qualificador de interface JoinActivitySession apesar de não ser permitido em tarefas de a fazer." },

      { "Validation.TaskSCDLIfQualOpJoinTranMissing",
          "CWTKS0121E: A operação ''{2}'' da interface ''{1}'' no arquivo do componente de tarefa ''{0}'' tem o qualificador de interface JoinTransaction obrigatório ausente." },

      { "Validation.TaskSCDLIfQualOpJoinTranMustBeFalse",
          "CWTKS0122E: O qualificador JoinTransactionda operação ''{2}'' da interface ''{1}'' no arquivo do componente da tarefa ''{0}'' tem um valor incorreto." },

      { "Validation.TaskSCDLIfQualPreferredInteractstyleNotAsync",
          "CWTKS0106E: A interface ''{1}'' no arquivo do componente da tarefa ''{0}'' precisa do atributo preferredInteractionStyle com um valor ''async''." },

      { "Validation.TaskSCDLIfTELNoIf",
          "CWTKS0203E: O arquivo do componente da tarefa ''{0}'' especifica uma interface, mas o arquivo de implementação da tarefa ''{1}'' não especifica uma interface de entrada." },

      { "Validation.TaskSCDLImplQualASMissing",
          "CWTKS0117E: O arquivo do componente da tarefa ''{0}'' não especifica o qualificador de implementação ActivitySession obrigatório." },

      { "Validation.TaskSCDLImplQualASMustBeTrue",
          "CWTKS0118E: O arquivo do componentes da tarefa ''{0}'' não contém um qualificador de implementação ActivitySession com um valor ''true''." },

      { "Validation.TaskSCDLImplQualASNotAllowedInTran",
          "CWTKS0115E: O arquivo do componente da tarefa ''{0}'' especifica o qualificador de implementação ActivitySession apesar deve não ser permitido em tarefas que são executadas em uma transação." },

      { "Validation.TaskSCDLImplQualASNotAllowedPTask",
          "CWTKS0116E: O arquivo do componente da tarefa ''{0}'' especifica o qualificador de implementação ActivitySession apesar de não ser permitido em tarefas de a fazer." },

      { "Validation.TaskSCDLImplQualMissingTranOrAS",
          "CWTKS0110E: O arquivo do componente da tarefa ''{0}'' requer o qualificador de implementação Transaction ou ActivitySession." },

      { "Validation.TaskSCDLImplQualMultiOccurence",
          "CWTKS0109E: O arquivo do componente da tarefa ''{0}'' especifica o qualificador de implementação ''{1}'' mais de uma vez." },

      { "Validation.TaskSCDLImplQualTranGlobalMissing",
          "CWTKS0111E: O arquivo do componente da tarefa ''{0}'' deve conter o qualificador de implementação Transaction com um valor ''global''." },

      { "Validation.TaskSCDLImplQualTranLocalMissing",
          "CWTKS0113E: O arquivo do componente de tarefa ''{0}'' requer que o qualificador de implementação ''Transaction'' tenha o valor ''local'' e um limite de transação local ''activity session'' especificado." },

      { "Validation.TaskSCDLImplQualTranMustBeGlobal",
          "CWTKS0112E: O arquivo do componente da tarefa ''{0}'' deve conter o qualificador de implementação Transaction com um valor ''global''." },

      { "Validation.TaskSCDLImplQualTranMustBeLocal",
          "CWTKS0114E: O arquivo do componente de tarefa ''{0}'' requer que o qualificador de implementação ''Transaction'' tenha o valor ''local'' e um limite de transação local ''activity session'' especificado." },

      { "Validation.TaskSCDLImplementationDoesNotExist",
          "CWTKS0300E: O arquivo de implementação da tarefa ''{1}'' ao qual o arquivo do componente da tarefa ''{0}'' se refere não pode ser localizado." },

      { "Validation.TaskSCDLMultiIfs",
          "CWTKS0101E: O arquivo do componente de tarefa ''{0}'' contém mais de uma interface." },

      { "Validation.TaskSCDLMultiRefs",
          "CWTKS0102E: O arquivo do componente de tarefa ''{0}'' contém mais de uma referência." },

      { "Validation.TaskSCDLRefIfHasMultiOPs",
          "CWTKS0104E: A referência no arquivo do componente de tarefa ''{0}'' contém mais de uma operação." },

      { "Validation.TaskSCDLRefMissing",
          "CWTKS0200E: A interface de saída ''{2}'' especificada pelo arquivo de implementação da tarefa ''{1}'' não está especificada no arquivo do componente da tarefa ''{0}''." },

      { "Validation.TaskSCDLRefQualDeliverAsyncAtMustBeCommit",
          "CWTKS0127E: A referência ''{1}'' no arquivo do componente da tarefa ''{0}'' precisa do qualificador de referência ''Asynchronous Invocation'' com um valor ''commit''." },

      { "Validation.TaskSCDLRefQualMultiOccurence",
          "CWTKS0108E: A referência ''{1}'' do arquivo do componente da tarefa ''{0}'' especifica o qualificador de referência ''{2}'' mais de uma vez." },

      { "Validation.TaskSCDLRefQualSuspASNotAllowed",
          "CWTKS0126E: A referência ''{1}'' no arquivo do componente da tarefa ''{0}'' especifica o qualificador de referência SuspendActivitySession apesar de não permitido em tarefas executando em uma transação." },

      { "Validation.TaskSCDLRefQualSuspTranNotAllowed",
          "CWTKS0123E: A referência ''{1}'' no arquivo do componente da tarefa ''{0}'' especifica o qualificador de referência SuspendTransaction apesar de não permitido em tarefas executando em uma sessão de atividade." },

      { "Validation.TaskSCDLRefTELNoRef",
          "CWTKS0202E: O arquivo do componente da tarefa ''{0}'' especifica uma referência, mas o arquivo de implementação da tarefa ''{1}'' não especifica uma interface de saída." },

      { "Validation.TaskSCDLRefTooManyIfs",
          "CWTKS0105E: A referência no arquivo do componente de tarefa ''{0}'' contém mais de uma interface." },

      { "Validation.TaskSCDLSummaryIsNotValid",
          "CWTKS0002I: A validação do modelo de componente da tarefa ''{0}'' com descobertas: {1} informações, {2} avisos, {3} erros." },

      { "Validation.TaskSCDLSummaryIsValid",
          "CWTKS0001I: A validação do modelo de componente da tarefa ''{0}'' foi bem-sucedida: {1} informações, {2} avisos, {3} erros." }

  };
}
