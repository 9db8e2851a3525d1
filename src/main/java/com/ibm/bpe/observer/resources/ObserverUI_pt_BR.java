/*
 * Supplies the Brazilian Portuguese text for the observer's user interface as a Java
 * ListResourceBundle, so the pt_BR locale is chosen by the class name's suffix rather than by any
 * code here. Callers look texts up through the standard ResourceBundle API by string key; for
 * example, getString("ACTION.APPLY") on this bundle yields "Aplicar". The only state is the static
 * key/value table, which getContents hands to the library, and the library turns it into its own
 * lookup map. Keys missing here fall back to whatever parent bundle the ResourceBundle lookup
 * links in.
 */
package com.ibm.bpe.observer.resources;

import java.util.ListResourceBundle;

/**
 * Define string resources for Business Process Choreographer Observer.
 */
public class ObserverUI_pt_BR extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this when it first needs a key and builds its lookup map from the
   * returned rows, so lookup cost does not depend on how long the table is. Each row must have a
   * String key and a non-null value. A null in either slot makes that load throw
   * NullPointerException, and a non-String key makes it fail with a cast error. If a key appears
   * twice, the later row replaces the earlier one in the map. Keys are case-sensitive, so
   * "ACTIVITIES.INSTANCES.LIST.TAB.Failed" is not found when asked for in all capitals.
   */
  public Object[][] getContents()
  {
    // The static array is returned itself, with no copy, so every instance of this bundle shares
    // one table. The library reads it while building the lookup, so a caller that changes rows
    // afterwards does not change any map that has already been built.
    return resources;
  }

  /**
   * Each inner array is one {key, value} pair: index 0 is the lookup key and index 1 is the
   * translated text. Rows are grouped by screen and roughly sorted by key, but order has no effect
   * on lookup. Several values hold numbered placeholders such as {0} and {1}, for example "O
   * resultado está limitado a {0} entradas." A translation must keep the same placeholder numbers
   * or the caller's arguments land in the wrong place. The final modifier fixes only the array
   * reference, not its rows. The delimiter values "-", ";" and ":" are ordinary entries and can be
   * changed for the locale like any other text.
   */
  static final private Object[][] resources = {
    // -- Action labels ----------------------------------------------------------------------------------
    {"ACTION.APPLY"                   , "Aplicar"},
    {"ACTION.CONTINUE_WITH_ALL"       , "Continuar com todos"},
    {"ACTION.CONTINUE_WITH_SELECTED"  , "Continuar com os selecionados"},
    {"ACTION.HOME"                    , "Origem"},
    {"ACTION.INSTANCES_BY_STATE"      , "Captura Instantânea de Instâncias"},    
    {"ACTION.RESET"                   , "Reconfigurar"},
    {"ACTION.RETURN.ACTIVITIES"       , "<<Atividades"},
    {"ACTION.RETURN.ACTIVITY.TEMPLATES" , "<<Modelos da Atividade"},    
    {"ACTION.RETURN.HUMAN"            , "<<Usuários"},
    {"ACTION.RETURN.INSTANCES_BY_STATE", "<<Captura instantânea de instâncias"},    
    {"ACTION.RETURN.PROCESS.TEMPLATES"  , "<<Modelos do Processo"},
    {"ACTION.SEARCH"                  , "Enviar"},

    // -- Activities by period graph ---------------------------------------------------------------------------
    {"ACTIVITES.GRAPH.BY.PERIOD.LABEL.XAXIS", "Hora de Início:"},
    {"ACTIVITIES.GRAPH.BY.PERIOD.ACTION.REFRESH", "Atualizar"},
    {"ACTIVITIES.GRAPH.BY.PERIOD.HELP", "Esta página exibe uma estatística do número de instâncias da atividade em determinados períodos de tempo."},
    {"ACTIVITIES.GRAPH.BY.PERIOD.RETURN.ACTIVITIES", "<<Modelos da Atividade"},
    {"ACTIVITIES.GRAPH.BY.PERIOD.TITLE", "Instâncias da Atividade Agrupadas por intervalo de tempo"},

    // -- Activity instances snap shot graph -------------------------------------------------------------------
    {"ACTIVITIES.GRAPH.BY.STATE.HELP", "Esta página exibe uma estatística do número de instâncias da atividade em determinados estados."},
    {"ACTIVITIES.GRAPH.BY.STATE.REFRESH", "Atualizar"},
    {"ACTIVITIES.GRAPH.BY.STATE.RETURN.ACTIVITIES", "<<Modelos da Atividade"},
    {"ACTIVITIES.GRAPH.BY.STATE.TITLE", "Captura Instantânea da Instância da Atividade"},
    
    {"ACTIVITIES.GRAPH.LABEL.YAXIS", "Atividades"},

    // -- Activity instance details ----------------------------------------------------------------------------
    {"ACTIVITIES.INSTANCE.DETAIL.ACTION.REFRESH", "Atualizar"},
    {"ACTIVITIES.INSTANCE.DETAIL.ACTION.STATES", "Estados"},
    {"ACTIVITIES.INSTANCE.DETAIL.COMPLETED", "Concluído:"},
    {"ACTIVITIES.INSTANCE.DETAIL.EVENT_CODE", "Código do Evento"},
    {"ACTIVITIES.INSTANCE.DETAIL.IHELP", "Esta página exibe informações sobre uma única instância da atividade"},
    {"ACTIVITIES.INSTANCE.DETAIL.INSTANCE_NAME", "Nome ou ID da Instância:"},
    {"ACTIVITIES.INSTANCE.DETAIL.LIST.EVENT_NAME", "Nome do Evento"},
    {"ACTIVITIES.INSTANCE.DETAIL.STARTED", "Iniciado:"},
    {"ACTIVITIES.INSTANCE.DETAIL.STATE", "Estado:"},
    {"ACTIVITIES.INSTANCE.DETAIL.TEMPLATE_NAME", "Nome do Modelo:"},
    {"ACTIVITIES.INSTANCE.DETAIL.TIMESTAMP", "Data e hora"},
    {"ACTIVITIES.INSTANCE.DETAIL.TITLE", "Detalhes da Instância da Atividade"},
    {"ACTIVITIES.INSTANCE.DETAIL.WORK_TIME", "Tempo de Trabalho em segundos:"},

    // -- Activity instance list -------------------------------------------------------------------------------
    {"ACTIVITIES.INSTANCES.LIST.ACTION.ACTIVITIES", "<<Modelos da Atividade"},
    {"ACTIVITIES.INSTANCES.LIST.ACTION.REFRESH", "Atualizar"},
    {"ACTIVITIES.INSTANCES.LIST.EVENTS", "eventos"},
    {"ACTIVITIES.INSTANCES.LIST.IHELP", "Esta página exibe informações sobre instâncias da atividade agrupadas pelo seu evento mais recente. A lista é classificada pelo registro de data e hora dos eventos mais antigos de uma instância."},
    {"ACTIVITIES.INSTANCES.LIST.INSTANCE_NAME", "Nome ou ID da Instância"},
    {"ACTIVITIES.INSTANCES.LIST.TAB.COMPLETED", "Concluído"},
    {"ACTIVITIES.INSTANCES.LIST.TAB.Failed", "Falha"},
    {"ACTIVITIES.INSTANCES.LIST.TAB.STARTED", "Iniciado"},
    {"ACTIVITIES.INSTANCES.LIST.TAB.TERMINATED", "Finalizado"},
    {"ACTIVITIES.INSTANCES.LIST.TEMPLATE_NAME", "Nome do Modelo"},
    {"ACTIVITIES.INSTANCES.LIST.TITLE", "Instâncias de Atividade"},
    
    // -- Activitiy list ---------------------------------------------------------------------------------------
    {"ACTIVITIES.LIST.ACTION.CRITERIA", "Critérios"},
    {"ACTIVITIES.LIST.ACTION.INSTANCES_BY_STATE", "Captura Instantânea de Instâncias"},
    {"ACTIVITIES.LIST.ACTIVE", "ativas"},
    {"ACTIVITIES.LIST.ACTIVITY_NAME", "Nome ou ID da Atividade"},
    {"ACTIVITIES.LIST.AVG_DURATION", "duração média em segundos"},
    {"ACTIVITIES.LIST.GRAPH.HELP", "Esta página exibe uma lista de modelos de atividade de acordo com os critérios de procura."},
    {"ACTIVITIES.LIST.GRAPH.TITLE", "Selecionar Modelos de Atividade"},
    {"ACTIVITIES.LIST.HELP.DURATION", "Duração de um intervalo de tempo:"},
    {"ACTIVITIES.LIST.HELP.NUMBER.ACTIVITIES", "Número de Modelos de Atividade localizados:"},
    {"ACTIVITIES.LIST.HELP.NUMBER.PERIODS", "Número de intervalos de tempo:"},
    {"ACTIVITIES.LIST.HELP.RANKING", "Classificar:"},
    {"ACTIVITIES.LIST.HELP.SEARCH.CRITERIA", "Critérios de Procura:"},
    {"ACTIVITIES.LIST.HELP.SEL.STATES", "Estado Selecionado:"},
    {"ACTIVITIES.LIST.HELP.SKIPPED", "Atividades ignoradas:"},
    {"ACTIVITIES.LIST.HELP.START.DATE", "Data de início:"},
    {"ACTIVITIES.LIST.HELP.TIME.FRAME", "Quadro de horário:"},
    {"ACTIVITIES.LIST.HELP.TOTAL", "Total máx.:"},    
    {"ACTIVITIES.LIST.IHELP",   "Esta página exibe uma lista de modelos de atividade de acordo com os critérios de procura."},
    {"ACTIVITIES.LIST.INSTANCES", "instâncias"},
    {"ACTIVITIES.LIST.TITLE", "Modelos de Atividade"},

    // -- Activity event type labels ---------------------------------------------------------------------------
    {"ACTIVITY.EVENT.CLAIM.CANCELED","Indenização cancelada"},
    {"ACTIVITY.EVENT.COMPLETED"     ,"Concluído"},
    {"ACTIVITY.EVENT.FORCE.COMPLETED",  "Conclusão forçada"},
    {"ACTIVITY.EVENT.FORCE.RETRIED" ,"Nova tentativa"},
    {"ACTIVITY.EVENT.STARTED"       ,"Iniciado"},

    // -- Activity state type lables ---------------------------------------------------------------------------
    {"ACTIVITY.STATE.CLAIMED"         ,"Recuperado"},
    {"ACTIVITY.STATE.ESCALATED"       ,"Escalado"},
    {"ACTIVITY.STATE.EXPIRED"         ,"Expirado"},
    {"ACTIVITY.STATE.FAILED"          ,"Falha"},
    {"ACTIVITY.STATE.FAILING"         ,"Falhando"},
    {"ACTIVITY.STATE.FINISHED"        ,"Concluído"},
    {"ACTIVITY.STATE.INACTIVE"         ,"Inativo"},
    {"ACTIVITY.STATE.PROCESSING.UNDO" ,"Processando Cancelamento"},
    {"ACTIVITY.STATE.READY"           ,"Pronto"},
    {"ACTIVITY.STATE.RUNNING"         ,"Executando"},
    {"ACTIVITY.STATE.SKIPPED"         ,"Omitido"},
    {"ACTIVITY.STATE.STARTED"         ,"Iniciado"},
    {"ACTIVITY.STATE.STOPPED"         ,"Interrompido"},
    {"ACTIVITY.STATE.TERMINATED"      ,"Finalizado"},
    {"ACTIVITY.STATE.TERMINATING"     ,"Finalizando"},
    {"ACTIVITY.STATE.UNKNOWN"         ,"Desconhecido"},
    {"ACTIVITY.STATE.WAITING"         ,"Aguardando"},

    // === Activity table elemnet lables
    {"ACTIVITY_COLUMNS"               ,"Colunas"}, 

    
    // -- Dynamic report labels --------------------------------------------------------------------------------
    {"AGGREGATE_COLUMNS", "Agregadas"},
    {"AVAILABLE.ACTIONS", "Ações Disponíveis"},
    {"BUTTON.REFRESH" ,"Atualizar"},

    // -- Dynamic activity report 
    {"DYNAMIC.ACTIVITY.KIND.EVENT.DESCRIPTION", "As atividades de documentos e suas propriedades para um período de relatório especificado, por exemplo, todas as atividades que falharam nos últimos três meses."},
    {"DYNAMIC.ACTIVITY.KIND.IHELP", "Selecione o tipo de relatório que deseja criar."},
    {"DYNAMIC.ACTIVITY.KIND.STATE.DESCRIPTION", "As atividades de documentos e suas propriedades para uma data e hora especificada, por exemplo, o estado da atividade CheckOrder ao meio-dia da última quarta-feira."},
    {"DYNAMIC.ACTIVITY.KIND.TITLE", "Selecionar Tipo de Relatório"},

    // -- Dynamic date selection -------------------------------------------------------------------------------
    {"DYNAMIC.DATE.DATE", "Data:"},
    {"DYNAMIC.DATE.DATE.PATTERN", "(aaaa-mm-dd)"},
    {"DYNAMIC.DATE.ENDDATE", "Data de encerramento"},
    {"DYNAMIC.DATE.PARAMETER", "Utilize essas configurações como um parâmetro"},
    {"DYNAMIC.DATE.PERIODLENGTH", "Duração de um intervalo de tempo"},
    {"DYNAMIC.DATE.PERIODS", "Número de intervalos de tempo"},
    {"DYNAMIC.DATE.STARTDATE", "Data de início"},
    {"DYNAMIC.DATE.THRESHOLD", "Limite"},
    {"DYNAMIC.DATE.TIME", "Hora:"},
    {"DYNAMIC.DATE.TIME.PATTERN", "(hh:mm:ss)"},
    {"DYNAMIC.EVENT.ACTIVITY.SCHEDULE.CURRENT", "Relatório sobre todas as atividades até agora"},
    {"DYNAMIC.EVENT.ACTIVITY.SCHEDULE.MULTI", "Relatório sobre atividades de acordo com um ciclo de relatório"},
    {"DYNAMIC.EVENT.ACTIVITY.SCHEDULE.SINGLE", "Relatório sobre atividades em um período especificado"},

    // -- Definitions for date selection 
    {"DYNAMIC.EVENT.CURRENT.EXPLANATION", "Data e hora de início do período"},
    {"DYNAMIC.EVENT.CURRENT.IHELP", "Especifique a data de início do período. A data de encerramento será a data atual."},
    {"DYNAMIC.EVENT.CURRENT.TITLE", "Especificar Data e Hora"},
    {"DYNAMIC.EVENT.DATE.END.EXPLANATION", "Data e hora de encerramento do período"},
    {"DYNAMIC.EVENT.DATE.IHELP", "Especifique as datas de início e de encerramento do período."},
    {"DYNAMIC.EVENT.DATE.START.EXPLANATION", "Data e hora de início do período"},
    {"DYNAMIC.EVENT.DATE.TITLE", "Especificar Data e Hora"},
    {"DYNAMIC.EVENT.MULTI.END.EXPLANATION", "Data e hora de encerramento para o ciclo do relatório"},
    {"DYNAMIC.EVENT.MULTI.END.INTERVALS.EXPLANATION", "Número de intervalos de tempo antes da data de encerramento"},
    {"DYNAMIC.EVENT.MULTI.IHELP", "Especifique informações para o ciclo do relatório."},
    {"DYNAMIC.EVENT.MULTI.INTERVAL.LABEL", "Número:"},
    {"DYNAMIC.EVENT.MULTI.LENGTH.EXPLANATION", "Duração de um intervalo de tempo"},
    {"DYNAMIC.EVENT.MULTI.LENGTH.LABEL", "Extensão:"},
    {"DYNAMIC.EVENT.MULTI.START.EXPLANATION", "Data e hora de início para o ciclo do relatório"},
    {"DYNAMIC.EVENT.MULTI.START.INTERVALS.EXPLANATION", "Número de intervalos de tempo após a data de início"},
    {"DYNAMIC.EVENT.MULTI.TITLE", "Especificar Data e Hora"},
    {"DYNAMIC.EVENT.PERIOD.ENDPERIOD", "Especifique a data de encerramento e o número de períodos antes da data de encerramento"},
    {"DYNAMIC.EVENT.PERIOD.IHELP", "Especifique informações para o ciclo do relatório. "},
    {"DYNAMIC.EVENT.PERIOD.STARTEND", "Especifique a data de início e de encerramento"},
    {"DYNAMIC.EVENT.PERIOD.STARTPERIOD", "Especifique a data de início e o número de períodos após a data de início"},
    {"DYNAMIC.EVENT.PERIOD.TITLE", "Especificar Data e Hora"},
    {"DYNAMIC.EVENT.PROCESS.SCHEDULE.CURRENT", "Relatório sobre todos os processos até agora"},
    {"DYNAMIC.EVENT.PROCESS.SCHEDULE.MULTI", "Relatório sobre processos de acordo com um ciclo de relatório"},
    {"DYNAMIC.EVENT.PROCESS.SCHEDULE.SINGLE", "Relatório sobre os processos em um período especificado"},

    // -- Dynamic report schedule ------------------------------------------------------------------------------
    {"DYNAMIC.EVENT.SCHEDULE.IHELP", "Especifique o tipo de período do relatório."},
    {"DYNAMIC.EVENT.SCHEDULE.TITLE", "Selecionar Tipo de Período"},
    {"DYNAMIC.EXECUTE.IHELP", "Alguns atributos de relatório são modificáveis. Aceite os valores dos parâmetros ou informe novos valores."},
    {"DYNAMIC.EXECUTE.PARAMETER", "Parâmetro"},
    {"DYNAMIC.EXECUTE.PARAMETERS", "Parâmetros do relatório modificáveis pelo usuário"},
    {"DYNAMIC.EXECUTE.TITLE", "Executar Relatório"},
    {"DYNAMIC.FILTER.ACTION", "Ação"},
    {"DYNAMIC.FILTER.COLUMN", "Nome do Atributo"},

    // -- Filter definition elements
    {"DYNAMIC.FILTER.EXPRESSION", "Condição"},
    {"DYNAMIC.FILTER.IHELP", "Especifique condições para filtrar o conteúdo do relatório. Estas condições refinam o conteúdo para ajudar a tornar seu relatório mais específico, por exemplo, você pode restringir a hora do evento a uma data e hora específicas."},
    {"DYNAMIC.FILTER.PARAMETER", "Parâmetro"},
    {"DYNAMIC.FILTER.TITLE", "Filtrar Conteúdo"},
    {"DYNAMIC.FILTER.VALUE", "Valor"},

    // -- Dynamic type definition
    {"DYNAMIC.KIND.EVENT.LABEL", "Relatório do Período"},
    {"DYNAMIC.KIND.STATE.LABEL", "Relatório de Captura Instantânea"},

    // -- Dynamic process report
    {"DYNAMIC.PROCESS.KIND.EVENT.DESCRIPTION", "Os processos de documentos e suas propriedades para um período de relatório especificado, por exemplo, todos os processos que iniciaram nos últimos três meses."},
    {"DYNAMIC.PROCESS.KIND.IHELP", "Selecione o tipo de relatório que deseja criar."},
    {"DYNAMIC.PROCESS.KIND.STATE.DESCRIPTION", "Os processos de documentos e suas propriedades para uma data e hora especificada, por exemplo, o estado do processo Order ao meio-dia na última quarta-feira."},
    {"DYNAMIC.PROCESS.KIND.TITLE", "Selecionar Tipo de Relatório"},

    // -- Dynamic result 
    {"DYNAMIC.RESULT.IHELP", "Esta página mostra o resultado de um relatório definido pelo usuário."},
    {"DYNAMIC.RESULT.TITLE", "Resultado do Relatório"},
    
    {"DYNAMIC.SAVE.EXPLANATION", "Digite o nome do relatório"},
    {"DYNAMIC.SAVE.LABEL", "Nome do relatório:"},
    {"DYNAMIC.SEARCH.BUTTON.ADD", "Incluir"},
    {"DYNAMIC.SEARCH.BUTTON.BACK", "Voltar"},
    {"DYNAMIC.SEARCH.BUTTON.CANCEL", "Cancelar"},
    {"DYNAMIC.SEARCH.BUTTON.CONTINUE", "Continuar"},
    {"DYNAMIC.SEARCH.BUTTON.EDIT", "Editar"},
    {"DYNAMIC.SEARCH.BUTTON.EXECUTE", "Executar"},
    {"DYNAMIC.SEARCH.BUTTON.FINISH", "Concluir"},
    {"DYNAMIC.SEARCH.BUTTON.NEXT", "Avançar"},
    {"DYNAMIC.SEARCH.BUTTON.SAVE", "Salvar"},
    {"DYNAMIC.SEARCH.BUTTON.SAVE_REPORT", "Salvar relatório..."},
    {"DYNAMIC.SEARCH.EDIT.TITLE", "Criar um Relatório"},

    // -- Query type labels in navigation bar ------------------------------------------------------------------
    {"DYNAMIC.SEARCH.KIND.ACTIVITY.EVENT.REPORT", "Relatório de Período da Atividade:"},
    {"DYNAMIC.SEARCH.KIND.ACTIVITY.REPORT", "Relatório de Atividades:"},
    {"DYNAMIC.SEARCH.KIND.ACTIVITY.STATE.REPORT", "Relatório de Captura Instantânea da Atividade:"},
    {"DYNAMIC.SEARCH.KIND.PROCESS.EVENT.REPORT", "Relatório de Período do Processo:"},
    {"DYNAMIC.SEARCH.KIND.PROCESS.REPORT", "Relatório do Processo:"},
    {"DYNAMIC.SEARCH.KIND.PROCESS.STATE.REPORT", "Relatório de Captura Instantânea do Processo:"},

    // -- Dynamic report title
    {"DYNAMIC.SEARCH.TITLE", "Relatório Dinâmico"},

    //  -- Select for report -----------------------------------------------------------------------------------
    {"DYNAMIC.SELECT.ACTION", "Ação"},
    {"DYNAMIC.SELECT.ATTRIBUTE", "Nome do Atributo"},
    {"DYNAMIC.SELECT.IHELP", "Selecione as informações a serem incluídas no relatório, por exemplo, nome do modelo do processo ou hora do evento. Estas informações aparecem como colunas em seu relatório."},
    {"DYNAMIC.SELECT.PARAMETER", "Utilize o limite como um parâmetro"},
    {"DYNAMIC.SELECT.SORT", "Ordenar"},
    {"DYNAMIC.SELECT.THRESHOLD", "Limite:"},
    {"DYNAMIC.SELECT.THRESHOLD.EXPLANATION", "Número de resultados mostrados"},
    {"DYNAMIC.SELECT.TITLE", "Especificar Conteúdo do Relatório"},
    {"DYNAMIC.SELECT.TYPE", "Tipo"},
    
    //  -- Select snapshot date ---------------------------------------------------------------------------------
    {"DYNAMIC.STATE.DATE.EXPLANATION", "Data e hora"},
    {"DYNAMIC.STATE.DATE.IHELP", "Especifique a data e hora para relatar o estado."},
    {"DYNAMIC.STATE.DATE.TITLE", "Especificar Configurações de Captura Instantânea"},

    //  -- Snapshot dates
    {"DYNAMIC.STATE.MULTI.END.EXPLANATION", "Data e hora de encerramento para o ciclo do relatório"},
    {"DYNAMIC.STATE.MULTI.END.INTERVALS.EXPLANATION", "Número de capturas instantâneas antes da data de encerramento"},
    {"DYNAMIC.STATE.MULTI.IHELP", "Especifique informações para o ciclo do relatório."},
    {"DYNAMIC.STATE.MULTI.INTERVAL.LABEL", "Número:"},
    {"DYNAMIC.STATE.MULTI.LENGTH.EXPLANATION", "Tempo entre capturas instantâneas"},
    {"DYNAMIC.STATE.MULTI.LENGTH.LABEL", "Extensão:"},
    {"DYNAMIC.STATE.MULTI.START.EXPLANATION", "Data e hora de início para o ciclo do relatório"},
    {"DYNAMIC.STATE.MULTI.START.INTERVALS.EXPLANATION", "Número de capturas instantâneas após a data de início"},
    {"DYNAMIC.STATE.MULTI.TITLE", "Especificar Data e Hora"},
    {"DYNAMIC.STATE.PERIOD.ENDPERIOD", "Especifique a data de encerramento e o número de capturas instantâneas antes da data de encerramento"},
    {"DYNAMIC.STATE.PERIOD.IHELP", "Especifique informações para o ciclo do relatório."},
    {"DYNAMIC.STATE.PERIOD.STARTEND", "Especifique a data de início e de encerramento"},
    {"DYNAMIC.STATE.PERIOD.STARTPERIOD", "Especifique a data de início e o número de capturas instantâneas após a data de início"},
    {"DYNAMIC.STATE.PERIOD.TITLE", "Especificar Configurações de Captura Instantânea"},

    //  -- select snapshot schedule ----------------------------------------------------------------------------
    {"DYNAMIC.STATE.SCHEDULE.CURRENT", "Realizar uma captura instantânea agora"},
    {"DYNAMIC.STATE.SCHEDULE.IHELP", "Especifique quando você deseja realizar a captura instantânea."},
    {"DYNAMIC.STATE.SCHEDULE.MULTI", "Realizar capturas instantâneas repetidas de acordo com um ciclo de relatório"},
    {"DYNAMIC.STATE.SCHEDULE.SINGLE", "Realizar uma captura instantânea em uma data e hora específicas"},
    {"DYNAMIC.STATE.SCHEDULE.TITLE", "Selecionar Tipo de Captura Instantânea"},

    // -- Summary 
    {"DYNAMIC.SUMMARY.ACTIVITIES.EVENTS", "Você deseja relatar atributos de instâncias da atividade em um período."},
    {"DYNAMIC.SUMMARY.ACTIVITIES.STATES", "Você deseja relatar uma captura instantânea em instâncias da atividade."},
    {"DYNAMIC.SUMMARY.ATTRIBUTES", "O relatório contém os seguintes atributos:"},
    {"DYNAMIC.SUMMARY.EVENT.CURRENT", "O relatório contém informações para as instâncias qualificadas até a data e hora atuais. O relatório incluirá os eventos desde {0}."},
    {"DYNAMIC.SUMMARY.EVENT.MULTI", "O relatório contém informações para repetir períodos do relatório."},
    {"DYNAMIC.SUMMARY.EVENT.MULTI.END", "O ciclo do relatório finaliza em {0}."},
    {"DYNAMIC.SUMMARY.EVENT.MULTI.INTERVALS", "O ciclo do relatório possui {0} intervalos de tempo."},
    {"DYNAMIC.SUMMARY.EVENT.MULTI.LENGTH", "O tempo de cada intervalo de tempo é {0} {1}."},
    {"DYNAMIC.SUMMARY.EVENT.MULTI.START", "O ciclo do relatório se inicia em {0}."},
    {"DYNAMIC.SUMMARY.EVENT.ONCE", "O relatório contém informações para as instâncias qualificadas de {0} a {1}."},
    {"DYNAMIC.SUMMARY.FILTERS", "As seguintes configurações de filtro se aplicam ao relatório:"},
    {"DYNAMIC.SUMMARY.GENERAL", "Configurações"},
    {"DYNAMIC.SUMMARY.IHELP", "Esta página resume a definição do relatório."},
    {"DYNAMIC.SUMMARY.MODIFY.DATES", "Modifique as configurações de data e do ciclo de seu relatório."},
    {"DYNAMIC.SUMMARY.MODIFY.FILTER", "Modifique as configurações de filtros."},
    {"DYNAMIC.SUMMARY.MODIFY.SELECT", "Modifique o conteúdo do resultado."},
    {"DYNAMIC.SUMMARY.NAME", "Nome do relatório:"},
    {"DYNAMIC.SUMMARY.PROCESSES.EVENTS", "Você deseja relatar atributos de instâncias do processo em um período."},
    {"DYNAMIC.SUMMARY.PROCESSES.STATES", "Você deseja relatar uma captura instantânea nas instâncias do processo."},
    {"DYNAMIC.SUMMARY.SAVE", "Salvar este relatório"},
    {"DYNAMIC.SUMMARY.STATE.CURRENT", "O relatório contém as informações atuais para as instâncias qualificadas."},
    {"DYNAMIC.SUMMARY.STATE.MULTI", "O relatório contém capturas instantâneas de repetição das instâncias qualificadas."},
    {"DYNAMIC.SUMMARY.STATE.MULTI.END", "O ciclo do relatório finaliza em {0}."},
    {"DYNAMIC.SUMMARY.STATE.MULTI.INTERVALS", "O ciclo do relatório possui {0} capturas instantâneas."},
    {"DYNAMIC.SUMMARY.STATE.MULTI.LENGTH", "O tempo entre cada captura instantânea é {0} {1}."},
    {"DYNAMIC.SUMMARY.STATE.MULTI.START", "O ciclo do relatório se inicia em {0}."},
    {"DYNAMIC.SUMMARY.STATE.ONCE", "O relatório contém informações para as instâncias qualificadas em {0}."},
    {"DYNAMIC.SUMMARY.THRESHOLD", "O resultado está limitado a {0} entradas."},
    {"DYNAMIC.SUMMARY.THRESHOLD.UNLIMITED", "O número de entradas resultantes é ilimitado."},
    {"DYNAMIC.SUMMARY.TITLE", "Resumo"},

    // -- interval units ---------------------------------------------------------------------------------------
    {"DYNAMIC.UNIT.DAYS", "dias"},
    {"DYNAMIC.UNIT.HOURS", "horas"},
    {"DYNAMIC.UNIT.MINUTES", "minutos"},
    {"DYNAMIC.UNIT.MONTHS", "meses"},
    {"DYNAMIC.UNIT.SECONDS", "segundos"},
    {"DYNAMIC.UNIT.YEARS", "anos"},

    // -- Error key labels -------------------------------------------------------------------------------------
    {"ERROR.ALL.EXCEPTION.STACKS", "Rastreio de Pilha de Exceção Concluído"},
    {"ERROR.ALL.EXCEPTIONS", "Todas as Mensagens de Erro de Exceção"},
    {"ERROR.CLASS", "Classe de Erro"},
    {"ERROR.CONTACT.ADMINISTRATOR", "Entre em contato com seu administrador do sistema."},
    {"ERROR.ENGLISH.ONLY", "(apenas em inglês)."},
    {"ERROR.EXCEPTION.KEY", "Chave de Exceção"},
    {"ERROR.EXCEPTION.MESSAGE", "Mensagem de Erro de Exceção"},
    {"ERROR.EXCEPTION.STACK", "Rastreio de Pilha de Exceção"},
    {"ERROR.MESSAGE", "Mensagem de Erro"},
    {"ERROR.NO.MESSAGE", "Sem Mensagem de Erro"},
    {"ERROR.OCCURED", "Ocorreu um erro"},
    {"ERROR.PAGE.EXPIRED", "A página expirou."},
    {"ERROR.TIMESTAMP", "Data e hora"},
    {"ERROR.TITLE", "Erro"},
    {"ERROR.TITLE.UNHANDLED", "Erro Não Tratado"},
    {"ERROR.TITLE.UNHANDLED.ARGS", "Erro Não Tratado {0} {1}"},
    {"ERROR.USERID", "ID do Usuário"},
 
    // -- Activity event filter elements 
    {"FILTER.ACTIVITY.EVENT.ALL", "Todos os Eventos"},
    {"FILTER.ACTIVITY.EVENT.CLAIMED", "Recuperado"},
    {"FILTER.ACTIVITY.EVENT.CLAIM_CANCELED", "Indenização cancelada"},
    {"FILTER.ACTIVITY.EVENT.COMPLETED", "Concluído"},
    {"FILTER.ACTIVITY.EVENT.EXPIRED", "Expirado"},
    {"FILTER.ACTIVITY.EVENT.FAILED", "Falha"},
    {"FILTER.ACTIVITY.EVENT.FAILING", "Falhando"},
    {"FILTER.ACTIVITY.EVENT.FORCE_COMPLETED", "Conclusão forçada"},
    {"FILTER.ACTIVITY.EVENT.FORCE_RETRIED", "Nova tentativa de forçar"},
    {"FILTER.ACTIVITY.EVENT.MESSAGE_RECEIVED", "Mensagem recebida"},
    {"FILTER.ACTIVITY.EVENT.READY", "Pronto"},
    {"FILTER.ACTIVITY.EVENT.SKIPPED", "Omitido"},
    {"FILTER.ACTIVITY.EVENT.STARTED", "Iniciado"},
    {"FILTER.ACTIVITY.EVENT.STOPPED", "Interrompido"},
    {"FILTER.ACTIVITY.EVENT.TERMINATED", "Finalizado"},
    {"FILTER.ACTIVITY.EVENT.TERMINATING", "Finalizando"},
    {"FILTER.ACTIVITY.EVENTT.STARTED", "Iniciado"},
    {"FILTER.ACTIVITY.KIND.ASSIGN", "Assign"},
    {"FILTER.ACTIVITY.KIND.ATOMIC_SQL_SNIPPET_SEQUENCE", "AtomicSQLSnippetSequence"},
    {"FILTER.ACTIVITY.KIND.COMPENSATE", "Compensate"},
    {"FILTER.ACTIVITY.KIND.CUSTOM", "Custom"},
    {"FILTER.ACTIVITY.KIND.EMPTY", "Empty"},
    {"FILTER.ACTIVITY.KIND.FLOW", "Flow"},
    {"FILTER.ACTIVITY.KIND.FLOW_END", "FlowEnd"},
    {"FILTER.ACTIVITY.KIND.FOR_EACH_PARALLEL", "ForEachParallel"},
    {"FILTER.ACTIVITY.KIND.FOR_EACH_SERIAL", "ForEachSerial"},
    {"FILTER.ACTIVITY.KIND.INVOKE", "Invoke"},
    {"FILTER.ACTIVITY.KIND.INVOKE_END", "InvokeEnd"},
    {"FILTER.ACTIVITY.KIND.INVOKE_INFORMATION_SERVICE", "InvokeInformationService"},
    {"FILTER.ACTIVITY.KIND.PICK", "Pick"},
    {"FILTER.ACTIVITY.KIND.PICK_END", "PickEnd"},
    {"FILTER.ACTIVITY.KIND.RECEIVE", "Receive"},
    {"FILTER.ACTIVITY.KIND.REPLY", "Reply"},
    {"FILTER.ACTIVITY.KIND.RETHROW", "Rethrow"},
    {"FILTER.ACTIVITY.KIND.RETRIEVE_SET", "RetrieveSet"},
    {"FILTER.ACTIVITY.KIND.SCOPE", "Scope"},
    {"FILTER.ACTIVITY.KIND.SCOPE_END", "ScopeEnd"},
    {"FILTER.ACTIVITY.KIND.SCRIPT", "Script"},
    {"FILTER.ACTIVITY.KIND.SEQUENCE", "Sequence"},
    {"FILTER.ACTIVITY.KIND.SEQUENCE_END", "SequenceEnd"},
    {"FILTER.ACTIVITY.KIND.SQL_SNIPPET", "SQLSnippet"},
    {"FILTER.ACTIVITY.KIND.STAFF", "Staff"},
    {"FILTER.ACTIVITY.KIND.SWITCH", "Switch"},
    {"FILTER.ACTIVITY.KIND.SWITCH_END", "SwitchEnd"},
    {"FILTER.ACTIVITY.KIND.TERMINATE", "Terminate"},
    {"FILTER.ACTIVITY.KIND.THROW", "Throw"},
    {"FILTER.ACTIVITY.KIND.WAIT", "Wait"},
    {"FILTER.ACTIVITY.KIND.WHILE", "While"},
    {"FILTER.ACTIVITY.KIND.WHILE_END", "WhileEnd"},

    // -- Activity state filter elements 
    {"FILTER.ACTIVITY.STATE.ALL", "Todos os Estados"},
    {"FILTER.ACTIVITY.STATE.CLAIMED", "Recuperado"},
    {"FILTER.ACTIVITY.STATE.EXPIRED", "Expirado"},
    {"FILTER.ACTIVITY.STATE.FAILED", "Falha"},
    {"FILTER.ACTIVITY.STATE.FAILING", "Falhando"},
    {"FILTER.ACTIVITY.STATE.FINISHED", "Concluído"},
    {"FILTER.ACTIVITY.STATE.INACTIVE", "Inativo"},
    {"FILTER.ACTIVITY.STATE.PROCESSING_UNDO", "Processando cancelamento "},
    {"FILTER.ACTIVITY.STATE.READY", "Pronto"},
    {"FILTER.ACTIVITY.STATE.RUNNING", "Executando"},
    {"FILTER.ACTIVITY.STATE.SKIPPED", "Omitido"},
    {"FILTER.ACTIVITY.STATE.STOPPED", "Interrompido"},
    {"FILTER.ACTIVITY.STATE.TERMINATED", "Finalizado"},
    {"FILTER.ACTIVITY.STATE.TERMINATING", "Finalizando"},
    {"FILTER.ACTIVITY.STATE.WAITING", "Aguardando"},

    // -- Column names -----------------------------------------------------------------------------------------
    {"FILTER.COLUMN.ACT_COMPLETED", "Atividade concluída"},
    {"FILTER.COLUMN.ACT_EVENT", "Evento da atividade"},
    {"FILTER.COLUMN.ACT_EVENT_CNT", "Contagem de evento da atividade"},
    {"FILTER.COLUMN.ACT_KIND", "Tipo de atividade"},
    {"FILTER.COLUMN.ACT_LAST_USER", "Último nome do usuário da atividade"},
    {"FILTER.COLUMN.ACT_NAME", "Nome da atividade"},
    {"FILTER.COLUMN.ACT_STARTED", "Atividade iniciada"},
    {"FILTER.COLUMN.ACT_STATE", "Estado da atividade"},
    {"FILTER.COLUMN.AIID", "ID da instância da atividade"},
    {"FILTER.COLUMN.ATID", "ID do modelo da atividade"},
    {"FILTER.COLUMN.AVG_DUR_ACT", "Média de duração das atividades (ID do modelo de atividade)"},
    {"FILTER.COLUMN.AVG_DUR_ACT_SECONDARY", "Média de duração das atividades (duração)"},
    {"FILTER.COLUMN.AVG_DUR_PRC", "Média de duração dos processos (nome ou ID do modelo de processo) "},
    {"FILTER.COLUMN.AVG_DUR_PRC_SECONDARY", "Média de duração dos processos (duração)"},
    {"FILTER.COLUMN.EVENT_TIME", "Hora do evento"},
    {"FILTER.COLUMN.EXCEPTION_TEXT", "Texto da Exceção"},
    {"FILTER.COLUMN.NR_ACT_EVENT", "Número de eventos da atividade (eventos)"},
    {"FILTER.COLUMN.NR_ACT_EVENT_SECONDARY", "Número de eventos da atividade (números)"},
    {"FILTER.COLUMN.NR_ACT_IN_STATE", "Número de atividades no estado (estados)"},
    {"FILTER.COLUMN.NR_ACT_IN_STATE_SECONDARY", "Número de atividades no estado (números)"},
    {"FILTER.COLUMN.NR_PRC_EVENT", "Número de eventos do processo (eventos)"},
    {"FILTER.COLUMN.NR_PRC_EVENT_SECONDARY", "Número de eventos do processo (números)"},
    {"FILTER.COLUMN.NR_PRC_IN_STATE", "Número de processos no estado (estados)"},
    {"FILTER.COLUMN.NR_PRC_IN_STATE_SECONDARY", "Número de processos no estado (números)"},
    {"FILTER.COLUMN.PIID", "ID da instância do processo"},
    {"FILTER.COLUMN.PRC_ACT_CNT", "Contagem de atividade do processo"},
    {"FILTER.COLUMN.PRC_ACT_EVENT_CNT", "Contagem de eventos da atividade do processo"},
    {"FILTER.COLUMN.PRC_COMPLETED", "Processo concluído"},
    {"FILTER.COLUMN.PRC_DELETED", "Hora de exclusão do processo"},
    {"FILTER.COLUMN.PRC_EVENT", "Evento do processo"},
    {"FILTER.COLUMN.PRC_EVENT_CNT", "Contagem de eventos do processo"},
    {"FILTER.COLUMN.PRC_LAST_USER", "Último nome do usuário do processo"},
    {"FILTER.COLUMN.PRC_STARTED", "Processo iniciado"},
    {"FILTER.COLUMN.PRC_STATE", "Estado do processo                  "},
    {"FILTER.COLUMN.PRC_TEMPL_NAME", "Nome do modelo de processo"},
    {"FILTER.COLUMN.PRC_WORK_TIME", "Hora de funcionamento do processo"},
    {"FILTER.COLUMN.PRINCIPAL", "Principal"},
    {"FILTER.COLUMN.PTID", "ID do modelo do processo"},
    {"FILTER.COLUMN.SELECT.AVG_DUR_ACT", "Média de duração das atividades"},
    {"FILTER.COLUMN.SELECT.AVG_DUR_PRC", "Média de duração dos processos"},
    {"FILTER.COLUMN.SELECT.NR_ACT_EVENT", "Número de eventos da atividade"},
    {"FILTER.COLUMN.SELECT.NR_ACT_IN_STATE", "Número de atividades no estado"},
    {"FILTER.COLUMN.SELECT.NR_PRC_EVENT", "Número de eventos do processo"},
    {"FILTER.COLUMN.SELECT.NR_PRC_IN_STATE", "Número de processos no estado"},
    {"FILTER.COLUMN.TIMESLICE_EVENT", "Número de intervalo de tempo"},
    {"FILTER.COLUMN.TIMESLICE_STATE", "Número da captura instantânea"},
    {"FILTER.COLUMN.USER_NAME", "Nome do Usuário"},
    {"FILTER.COLUMN.VALID_FROM", "Válido a partir de"},

    // -- Filter element labels --------------------------------------------------------------------------------
    {"FILTER.DATE", "Data:"},
    {"FILTER.DURATION", "Duração:"},
    {"FILTER.ERROR.EMPTY.VALUE", "Digitar um valor para o filtro"},

    // -- Logical signs used within the filter definitions 
    {"FILTER.OPERATOR.EQUAL", "igual"},
    {"FILTER.OPERATOR.GREATER", "maior"},
    {"FILTER.OPERATOR.GREATEREQUAL", "maior igual"},
    {"FILTER.OPERATOR.IN", "dentro"},
    {"FILTER.OPERATOR.ISNOTNULL", "é não nulo"},
    {"FILTER.OPERATOR.ISNULL", "é nulo"},
    {"FILTER.OPERATOR.LIKE", "como"},    
    {"FILTER.OPERATOR.NOTEQUAL", "não igual"},
    {"FILTER.OPERATOR.NOTIN", "não dentro"},    
    {"FILTER.OPERATOR.NOTLIKE", "não como"},
    {"FILTER.OPERATOR.SMALLER", "menor"},
    {"FILTER.OPERATOR.SMALLEREQUAL", "menor igual"},

    // -- Process event filter elements 
    {"FILTER.PROCESS.EVENT.ALL", "Todos os Eventos"},
    {"FILTER.PROCESS.EVENT.COMPENSATED", "Compensado"},
    {"FILTER.PROCESS.EVENT.COMPENSATING", "Compensando"},
    {"FILTER.PROCESS.EVENT.COMPENSATION_FAILED", "Falha na compensação"},
    {"FILTER.PROCESS.EVENT.COMPLETED", "Concluído"},
    {"FILTER.PROCESS.EVENT.DELETED", "Excluído"},
    {"FILTER.PROCESS.EVENT.FAILED", "Falha"},
    {"FILTER.PROCESS.EVENT.FAILING", "Falhando"},
    {"FILTER.PROCESS.EVENT.RESTARTED", "Reiniciado"},
    {"FILTER.PROCESS.EVENT.RESUMED", "Retomado"},
    {"FILTER.PROCESS.EVENT.STARTED", "Iniciado"},
    {"FILTER.PROCESS.EVENT.SUSPENDED", "Suspenso"},
    {"FILTER.PROCESS.EVENT.TERMINATED", "Finalizado"},
    {"FILTER.PROCESS.EVENT.TERMINATING", "Finalizando"},

    // -- Process state filter elements
    {"FILTER.PROCESS.STATE.ALL", "Todos os Estados"},
    {"FILTER.PROCESS.STATE.COMPENSATED", "Compensado"},
    {"FILTER.PROCESS.STATE.COMPENSATING", "Compensando"},
    {"FILTER.PROCESS.STATE.COMPENSATION_FAILED", "Falha na compensação"},    
    {"FILTER.PROCESS.STATE.DELETED", "Excluído"},
    {"FILTER.PROCESS.STATE.FAILED", "Falha"},
    {"FILTER.PROCESS.STATE.FAILING", "Falhando"},
    {"FILTER.PROCESS.STATE.FINISHED", "Concluído"},
    {"FILTER.PROCESS.STATE.INDOUBT", "Entrada"},
    {"FILTER.PROCESS.STATE.READY", "Pronto"},
    {"FILTER.PROCESS.STATE.RUNNING", "Executando"},
    {"FILTER.PROCESS.STATE.SUSPENDED", "Suspenso"},
    {"FILTER.PROCESS.STATE.TERMINATED", "Finalizado"},
    {"FILTER.PROCESS.STATE.TERMINATING", "Finalizando"},
    
    // -- units of time ----------------------------------------------------------------------------------------
    {"FILTER.TIME", "Hora:"},

    //---------------------------------------------------------------------------------------------
    // -- Help texts
    {"HELP", "Ajuda"},
    {"HELP.NO.RESULTS.FOUND", "Não existem entradas do banco de dados localizadas com os critérios de procura selecionados"},
    {"HELP.NOT_IMPLEMENTED", "Este recurso não está contido nesta versão do Business Process Choreographer Observer"},
    {"HELP.ON.ERROR", "Procurar por informações adicionais."},
    {"HELP.TITLE", "Ajuda"},

    // -- Dynamic help system
    {"HELPDISPATCHER.INFOCENTER", "Para obter informações adicionais sobre o Business Process Choreographer Observer, visite a "},
    {"HELPDISPATCHER.INFOCENTERLINK", "Centro de Informações"},
    {"HELPDISPATCHER.NAVIGATORHELP", "Para obter informações gerais sobre o uso do Business Process Choreographer Observer, veja o"},
    {"HELPDISPATCHER.NAVIGATORLINK", "página Ajuda do Navegador"},
    {"HELPDISPATCHER.ONLINEHELP", "Para obter mais informações sobre a página atual clique no ícone de ajuda"},   

    // -- Help texts for pages -------------------------------------------------------------------------
    {"HELPDISPATCHER.TITLE", "Ajuda"},
    {"IHELP.ERROR.DETAILS", "Esta página mostra os detalhes de um erro que ocorreu."},
    {"IHELP.PROCESS.INSTANCE.LIST", "Esta página exibe informações sobre instâncias do processo agrupadas pelo seu evento mais recente. A lista é classificada pelo registro de data e hora do evento mais antigo de uma instância."},
    {"IHELP.PROCESS.TEMPLATES.LIST", "Esta página exibe uma lista de modelos de processos de acordo com os critérios de procura"},
    {"IHELP.SEARCH.PROCESS.TEMPLATES", "Utilize esta página para definir os critérios de procura para o relatório selecionado"},
    {"IHELP.UNHANDLED.ERROR.DETAILS", "Esta página mostra os detalhes de um erro não tratado que ocorreu. Pressione o botão para continuar trabalhando."},    
    
    // -- Interval names --------------------------------------------------------------------------------
    {"INTERVAL_DAY", "dias"},
    {"INTERVAL_HOUR", "horas"},
    {"INTERVAL_MILLISECOND", "milissegundos"},
    {"INTERVAL_MINUTE", "minutos"},
    {"INTERVAL_MONTH", "meses"},
    {"INTERVAL_QUARTER", "trimestres"},
    {"INTERVAL_SECOND", "segundos"},
    {"INTERVAL_WEEK", "semanas"},
    {"INTERVAL_YEAR", "anos"},

    // Lables for the loging mask -------------------------------------------------------------------
    {"LOGIN.BUTTON", "Login"},
    {"LOGIN.ERROR", "Seu ID do usuário e senha não correspondem"},
    {"LOGIN.HEAD.TEXT", "Bem-vindo, digite suas informações."},
    {"LOGIN.NOCOOKIES", "Ativar suporte a cookies em seu navegador"},
    {"LOGIN.PASSWORD", "Senha:"},
    {"LOGIN.TEXT", "A página que você selecionou está disponível apenas para usuários registrados. Digite seu nome do usuário e senha e clique em Login."},
    {"LOGIN.TITLE", "Login do Business Process Choreographer Observer"},
    {"LOGIN.USERID", "ID do Usuário:"},
    {"LOGOUT", "Encerrar Sessão"},
    
    // -- Labels for the navigation tree in the Web Page ------------------------------------------------
    {"NAVIGATION.GRAPHS", "Gráficos"},
    {"NAVIGATION.GRAPHS.ACTIVITIES.BY_PERIOD", "Atividades por período"},
    {"NAVIGATION.GRAPHS.ACTIVITIES.BY_STATE", "Captura instantânea da atividade"},
    {"NAVIGATION.GRAPHS.PROCESSES.BY_PERIOD", "Processos por período"},
    {"NAVIGATION.GRAPHS.PROCESSES.BY_STATE", "Captura instantânea do processo"},    
    {"NAVIGATION.LISTS", "Listas"},
    {"NAVIGATION.LISTS.ACTIVITIES", "Atividades"},
    {"NAVIGATION.LISTS.HUMAN", "Usuários"},
    {"NAVIGATION.LISTS.PROCESSES", "Processos"},
    {"NAVIGATION.MENU.CLOSEPOPUP", "Fechar menu pop-up"},
    {"NAVIGATION.MENU.COPY", "Copiar o relatório"},
    {"NAVIGATION.MENU.DELETE", "Excluir o relatório"},
    {"NAVIGATION.MENU.MODIFY", "Modificar o relatório"},
    {"NAVIGATION.MENU.MOVEDOWN", "Mover o relatório para baixo"},
    {"NAVIGATION.MENU.MOVEUP", "Mover o relatório para cima"},
    {"NAVIGATION.MENU.SEARCH", "Novo relatório"},
    {"NAVIGATION.MENU.SHOWPOPUP", "Mostrar menu pop-up"},
    {"NAVIGATION.OVERVIEW", "Visão Geral"},
    {"NAVIGATION.STATISTICS", "Bem-Vindo"},    
    {"NAVIGATION.USERQUERIES", "Listas Definidas pelo Usuário"},
    {"NAVIGATION.USERQUERIES.ACTIVITIES", "Relatórios de Atividades"},
    {"NAVIGATION.USERQUERIES.NEWQUERY", "Criar Novo Relatório"},    
    {"NAVIGATION.USERQUERIES.PROCESSES", "Relatórios do Processo"},

    // -- Process event labels ---------------------------------------------------------------------------------
    {"PROCESS.EVENT.COMPLETED", "Concluído"},
    {"PROCESS.EVENT.RESTARTED", "Reiniciado"},
    {"PROCESS.EVENT.RESUMED", "Retomado"},
    {"PROCESS.EVENT.STARTED", "Iniciado"},    

    // -- Process instance details labels ----------------------------------------------------------------------
    {"PROCESS.INSTANCE.DETAIL.COMPLETED", "Concluído:"},
    {"PROCESS.INSTANCE.DETAIL.ELAPSED_TIME", "Tempo Decorrido em segundos:"},
    {"PROCESS.INSTANCE.DETAIL.HELP.NUMBER.ACTIVITIES", "Número de Atividades localizadas"},
    {"PROCESS.INSTANCE.DETAIL.IHELP", "Esta página exibe informações sobre uma única instância do processo"},    
    {"PROCESS.INSTANCE.DETAIL.INSTANCE_NAME", "Nome ou ID da Instância:"},
    {"PROCESS.INSTANCE.DETAIL.LIST.ACTIVITY_NAME", "Nome ou ID da Atividade"},
    {"PROCESS.INSTANCE.DETAIL.LIST.EVENTS", "eventos"},
    {"PROCESS.INSTANCE.DETAIL.LIST.STATE", "estado"},
    {"PROCESS.INSTANCE.DETAIL.LIST.TIMESTAMP", "Data e hora"},
    {"PROCESS.INSTANCE.DETAIL.LIST.TITLE", "Lista de Atividades"},
    {"PROCESS.INSTANCE.DETAIL.PI.LIST.EVENT", "Evento"},
    {"PROCESS.INSTANCE.DETAIL.PI.LIST.TIMESTAMP", "Data e hora"},    
    {"PROCESS.INSTANCE.DETAIL.PI.LIST.TITLE", "Eventos de Processo"},    
    {"PROCESS.INSTANCE.DETAIL.REFRESH", "Atualizar"},
    {"PROCESS.INSTANCE.DETAIL.STARTED", "Iniciado:"},
    {"PROCESS.INSTANCE.DETAIL.STATE", "Estado:"},
    {"PROCESS.INSTANCE.DETAIL.TAB.ACTIVITY", "Atividade"},
    {"PROCESS.INSTANCE.DETAIL.TAB.LINK", "Link"},    
    {"PROCESS.INSTANCE.DETAIL.TAB.OTHER", "Outras"},
    {"PROCESS.INSTANCE.DETAIL.TAB.SCOPE", "Scope"},
    {"PROCESS.INSTANCE.DETAIL.TAB.VARIABLE", "Variável"},    
    {"PROCESS.INSTANCE.DETAIL.TEMPLATE_NAME", "Nome do Modelo do Processo:"},
    {"PROCESS.INSTANCE.DETAIL.TITLE", "Detalhes da Instância do Processo"},
    {"PROCESS.INSTANCE.DETAIL.VALID_FROM", "Válido a partir de:"},    
    {"PROCESS.INSTANCE.DETAIL.WORK_TIME", "Tempo de Trabalho em segundos:"},    

    // -- Process instance list labels -------------------------------------------------------------------------
    {"PROCESS.INSTANCES.LIST.ACTIVE", "ativas"},
    {"PROCESS.INSTANCES.LIST.ACTIVITIES", "atividades"},
    {"PROCESS.INSTANCES.LIST.EVENTS", "eventos"},
    {"PROCESS.INSTANCES.LIST.INSTANCE_NAME", "ID da Instância"},
    {"PROCESS.INSTANCES.LIST.TEMPLATE_NAME", "Nome do Modelo"},    
    {"PROCESS.INSTANCES.LIST.VALID_FROM", "Válido a partir de"},
    {"PROCESS.INSTANCES.REFRESH", "Atualizar"},

    // -- Process instance state labels ------------------------------------------------------------------------
    {"PROCESS.INSTANCES.STATE.COMPENSATED", "Compensado"},
    {"PROCESS.INSTANCES.STATE.COMPENSATING", "Compensando"},
    {"PROCESS.INSTANCES.STATE.COMPLETED", "Concluído"},
    {"PROCESS.INSTANCES.STATE.FAILED", "Falha"},
    {"PROCESS.INSTANCES.STATE.RESUMED", "Retomado"},
    {"PROCESS.INSTANCES.STATE.STARTED", "Iniciado"},
    {"PROCESS.INSTANCES.STATE.SUSPENDED", "Suspenso"},
    {"PROCESS.INSTANCES.STATE.TERMINATED", "Finalizado"},

    // -- Process state lables ---------------------------------------------------------------------------------
    {"PROCESS.STATE.COMPENSATED", "Compensado"},
    {"PROCESS.STATE.COMPENSATING", "Compensando"},
    {"PROCESS.STATE.COMPENSATION.FAILED", "Falha na Compensação"},
    {"PROCESS.STATE.DELETED", "Excluído"},
    {"PROCESS.STATE.FAILED", "Falha"},
    {"PROCESS.STATE.FAILING", "Falhando"},
    {"PROCESS.STATE.FINISHED", "Concluído"},
    {"PROCESS.STATE.INDOUBT", "Pendente"},
    {"PROCESS.STATE.READY", "Pronto"},
    {"PROCESS.STATE.RUNNING", "Executando"},
    {"PROCESS.STATE.SUSPENDED", "Suspenso"},
    {"PROCESS.STATE.SUSPENDING", "Suspendendo"},
    {"PROCESS.STATE.TERMINATED", "Finalizado"},
    {"PROCESS.STATE.TERMINATING", "Finalizando"},

    // -- Process list graph labels ---------------------------------------------------------------------
    {"PROCESS.TEMPLATES.GRAPH.BY.PERIOD.HELP", "Esta página exibe uma estatística do número de instâncias do processo em determinados períodos de tempo."},
    {"PROCESS.TEMPLATES.GRAPH.BY.PERIOD.LABEL.XAXIS", "Hora de Início:"},
    {"PROCESS.TEMPLATES.GRAPH.BY.PERIOD.REFRESH", "Atualizar"},
    {"PROCESS.TEMPLATES.GRAPH.BY.PERIOD.RETURN.PROCESS.TEMPLATES", "<<Modelos do Processo"},        
    {"PROCESS.TEMPLATES.GRAPH.BY.PERIOD.TITLE", "Instâncias do Processo Agrupadas por intervalo de tempo"},

    // -- Process snapshot labels ----------------------------------------------------------------------
    {"PROCESS.TEMPLATES.GRAPH.BY.STATE.HELP", "Esta página exibe uma estatística do número de instâncias do processo em determinados estados."},
    {"PROCESS.TEMPLATES.GRAPH.BY.STATE.REFRESH", "Atualizar"},
    {"PROCESS.TEMPLATES.GRAPH.BY.STATE.RETURN.PROCESS.TEMPLATES", "<<Modelos do Processo"},
    {"PROCESS.TEMPLATES.GRAPH.BY.STATE.TITLE", "Captura Instantânea da Instância do Processo"},
    
    {"PROCESS.TEMPLATES.GRAPH.LABEL.YAXIS", "Processos"},

    // -- Process list labels --------------------------------------------------------------------------
    {"PROCESS.TEMPLATES.LIST.AVG_DURATION", "duração média em segundos"},
    {"PROCESS.TEMPLATES.LIST.GRAPH.HELP", "Esta página exibe uma lista de modelos de processos de acordo com os critérios de procura."},
    {"PROCESS.TEMPLATES.LIST.GRAPH.TITLE", "Selecionar Modelos de Processos"},
    {"PROCESS.TEMPLATES.LIST.HELP.DURATION", "Duração de um intervalo de tempo:"},
    {"PROCESS.TEMPLATES.LIST.HELP.NUMBER.PERIODS", "Número de intervalos de tempo:"},    
    {"PROCESS.TEMPLATES.LIST.HELP.NUMBER.TEMPLATES", "Número de Modelos de Processos localizados:"},    
    {"PROCESS.TEMPLATES.LIST.HELP.RANKING", "Classificar:"},
    {"PROCESS.TEMPLATES.LIST.HELP.SEARCH.CRITERIA", "Critérios de Procura:"},
    {"PROCESS.TEMPLATES.LIST.HELP.SEL.STATES", "Estado Selecionado:"},
    {"PROCESS.TEMPLATES.LIST.HELP.SKIPPED", "Modelos ignorados:"},
    {"PROCESS.TEMPLATES.LIST.HELP.START.DATE", "Data de início:"},
    {"PROCESS.TEMPLATES.LIST.HELP.TIME.FRAME", "Quadro de horário:"},
    {"PROCESS.TEMPLATES.LIST.HELP.TOTAL", "Total máx.:"},    
    {"PROCESS.TEMPLATES.LIST.INSTANCES.ENDED", "instâncias encerradas"},
    {"PROCESS.TEMPLATES.LIST.INSTANCES.EXIST", "instâncias"},
    {"PROCESS.TEMPLATES.LIST.INSTANCES.STARTED", "instâncias iniciadas"},
    {"PROCESS.TEMPLATES.LIST.TEMPLATE_NAME", "Nome do Modelo"},
    {"PROCESS.TEMPLATES.LIST.VALID_FROM", "Válido a partir de"},    
    
    // === Process table element lables
    {"PROCESS_COLUMNS", "Colunas"},
    
    // -- Action labels ------------------------------------------------------------------------
    {"SEARCH", "Procurar"},
    {"SEARCH.CONTINUE", "Continuar"},
    {"SEARCH.CRITERIA", "<<Critérios"},
    
    // -- elements of a date search
    {"SEARCH.DATE.DELIMITER", "-"},
    
    // -- duration units  
    {"SEARCH.DURATION.DAY", "dia"},
    {"SEARCH.DURATION.HOUR", "hora"},
    {"SEARCH.DURATION.MONTH", "mês"},
    {"SEARCH.DURATION.UNIT.LABEL", "Duração de um intervalo de tempo:"},
    {"SEARCH.DURATION.YEAR", "ano"},
    
    {"SEARCH.FOCUS.STATES.LABEL", "Foco no estado:"},
    {"SEARCH.FROM.LABEL", "De:"},    
    
    // --- units of time on calendar
    {"SEARCH.MONTH.APRIL", "Abril"},
    {"SEARCH.MONTH.AUGUST", "Agosto"},
    {"SEARCH.MONTH.DECEMBER", "Dezembro"},
    {"SEARCH.MONTH.FEBRUARY", "Fevereiro"},
    {"SEARCH.MONTH.JANUARY", "Janeiro"},
    {"SEARCH.MONTH.JULY", "Julho"},
    {"SEARCH.MONTH.JUNE", "Junho"},
    {"SEARCH.MONTH.MARCH", "Março"},
    {"SEARCH.MONTH.MAY", "Maio"},
    {"SEARCH.MONTH.NOVEMBER", "Novembro"},
    {"SEARCH.MONTH.OCTOBER", "Outubro"},
    {"SEARCH.MONTH.SEPTEMBER", "Setembro"},

    // -- Search number values  
    {"SEARCH.NUMBER.PERIODS.LABEL", "Número de intervalos de tempo:"},

    // -- Search select results
    {"SEARCH.NUMBER.RESULTS.LABEL", "Número de resultados mostrados:"},
    {"SEARCH.NUMBER.SKIPPED.RESULTS.LABEL", "Número de resultados ignorados:"},
    {"SEARCH.ORDER.LABEL", "Classificar:"},
    {"SEARCH.PERIOD.INTERVAL.DAY", "dia"},
    {"SEARCH.PERIOD.INTERVAL.HOUR", "hora"},
    {"SEARCH.PERIOD.INTERVAL.MONTH", "30 dias"},
    {"SEARCH.PERIOD.INTERVAL.YEAR", "365 dias"},

    // -- Accouncements on the search pages 
    {"SEARCH.REFINE.LABEL", "Refinar os Critérios de Procura"},
    {"SEARCH.RESULT.ORDER.FIRST", "crescente"},
    {"SEARCH.RESULT.ORDER.LAST", "decrescente"},
    
    // -- delimiters for search texts              
    {"SEARCH.TEXT.DELIMITER", ";"},
    
    // -- Time delimiters for search 
    {"SEARCH.TIME.DELIMITER", ":"},
    {"SEARCH.TO.LABEL", "Para:"},

    // -- Sort order definitions 
    {"SELECT.SORT.ASCENDING", "Crescente"},
    {"SELECT.SORT.DESCENDING", "Decrescente"},
    {"SELECT.SORT.NOSORT", "Sem Classificação"},    
    
    // -- Staff activity instance details labels
    {"STAFF.ACTIVITY..INSTANCE.DETAIL.LIST.EVENT_NAME", "Nome do Evento"},    
    {"STAFF.ACTIVITY.INSTANCE.DETAIL.ACTION.REFRESH", "Atualizar"},
    {"STAFF.ACTIVITY.INSTANCE.DETAIL.ACTION.STATES", "Estados"},
    {"STAFF.ACTIVITY.INSTANCE.DETAIL.CLAIMED", "Indenizado:"},
    {"STAFF.ACTIVITY.INSTANCE.DETAIL.COMPLETED", "Concluído:"},    
    {"STAFF.ACTIVITY.INSTANCE.DETAIL.EVENT_CODE", "Código do Evento"},    
    {"STAFF.ACTIVITY.INSTANCE.DETAIL.IDLE_TIME", "Tempo Inativo:"},
    {"STAFF.ACTIVITY.INSTANCE.DETAIL.IHELP", "Esta página exibe informações sobre uma instância da atividade de um usuário"},
    {"STAFF.ACTIVITY.INSTANCE.DETAIL.INSTANCE_NAME", "Nome ou ID da Instância:"},    
    {"STAFF.ACTIVITY.INSTANCE.DETAIL.READY", "Pronto:"},    
    {"STAFF.ACTIVITY.INSTANCE.DETAIL.STATE", "Estado:"},
    {"STAFF.ACTIVITY.INSTANCE.DETAIL.TEMPLATE_NAME", "Nome do Modelo:"},    
    {"STAFF.ACTIVITY.INSTANCE.DETAIL.TIMESTAMP", "Data e hora"},    
    {"STAFF.ACTIVITY.INSTANCE.DETAIL.TITLE", "Detalhes da Instância da Atividade do Usuário"},    
    {"STAFF.ACTIVITY.INSTANCE.DETAIL.USER_NAME", "Nome de Usuário:"},        
    {"STAFF.ACTIVITY.INSTANCE.DETAIL.WORK_TIME", "Tempo de Trabalho em segundos:"},
    
    // -- Staff instance labels
    {"STAFF.ACTIVITY.INSTANCES.IHELP", "Esta página exibe informações sobre instâncias da atividade agrupadas pelo seu evento mais recente. A lista é classificada pelo registro de data e hora dos eventos mais antigos de uma instância."},    
    {"STAFF.ACTIVITY.INSTANCES.LIST.ACTION.HUMANS", "<<Usuários"},
    {"STAFF.ACTIVITY.INSTANCES.LIST.ACTION.REFRESH", "Atualizar"},
    {"STAFF.ACTIVITY.INSTANCES.LIST.EVENTS", "eventos"},
    {"STAFF.ACTIVITY.INSTANCES.LIST.INSTANCE_NAME", "Nome ou ID da Instância"},
    {"STAFF.ACTIVITY.INSTANCES.LIST.TEMPLATE_NAME", "Nome do Modelo"},    
    {"STAFF.ACTIVITY.INSTANCES.LIST.USER_NAME", "Usuário"},

    
    {"STAFF.ACTIVITY.INSTANCES.TAB.CLAIMED", "Recuperado"},
    // Claim canceled
    {"STAFF.ACTIVITY.INSTANCES.TAB.CLAIM_CANCELED", "Indenização cancelada"},
    {"STAFF.ACTIVITY.INSTANCES.TAB.COMPLETED", "Concluído"},    
    {"STAFF.ACTIVITY.INSTANCES.TAB.FINISHED", "Concluído"},    
    {"STAFF.ACTIVITY.INSTANCES.TAB.READY", "Pronto"},    
    {"STAFF.ACTIVITY.INSTANCES.TITLE", "Instâncias da Atividade dos Usuários"},
    
    // -- Staff list lables   
    {"STAFF.LIST.ACTION.ACTIVITIES_BY_STATE", "Captura Instantânea da Atividade"},
    {"STAFF.LIST.ACTION.CRITERIA", "Critérios"},
    {"STAFF.LIST.ACTIVE", "ativas"},
    {"STAFF.LIST.ACTIVITIES", "atividades"},
    {"STAFF.LIST.AVG_DURATION", "duração média em segundos"},    
    {"STAFF.LIST.HELP.NUMBER.USERS", "Número de usuários localizados:"},
    {"STAFF.LIST.HELP.RANKING", "Classificar:"},
    {"STAFF.LIST.HELP.SEARCH.CRITERIA", "Critérios de Procura:"},
    {"STAFF.LIST.HELP.SKIPPED", "Atividades ignoradas:"},
    {"STAFF.LIST.HELP.TIME.FRAME", "Quadro de horário:"},
    {"STAFF.LIST.HELP.TOTAL", "Total máx.:"},           
    {"STAFF.LIST.IHELP", "Esta página exibe uma lista de usuários de acordo com os critérios de procura."},
    {"STAFF.LIST.TITLE", "Usuários"},                
    {"STAFF.LIST.USER_NAME", "Nome do Usuário"},
    
    // ---------------------------------------------------------------------------------------------
    // T e x t   L a b l e s   ---------------------------------------------------------------------
    {"STATISTICS.FROM_DATE", "De"},
    // -- help pages ---------------------------------------------------------------------------
    {"STATISTICS.HELP", "Esta página mostra os dados disponíveis para listas, gráficos e relatórios"},
    
    // -- sections sub title ---------------------------------------------------------------------------
    {"STATISTICS.TITLE", "Bem-Vindo"},
    {"STATISTICS.TOTAL_ACTIVITIES", "Número total de modelos de atividade"},
    {"STATISTICS.TOTAL_EVENTS", "Número total de eventos"},
    {"STATISTICS.TOTAL_PROCESSES", "Número total de modelos de processo"},
    {"STATISTICS.TOTAL_USERS", "Número total de usuários"},
    {"STATISTICS.TO_DATE", "Para"},
    {"TASK.STATE.CLAIM.CANCELED", "Indenização cancelada"},
    {"TASK.STATE.CLAIMED", "Recuperado"},
    {"TASK.STATE.EXPIRED", "Expirado"},
    {"TASK.STATE.FAILED", "Falha"},
    {"TASK.STATE.FAILING", "Falhando"},
    {"TASK.STATE.FINISHED", "Concluído"},
    {"TASK.STATE.PROCESSING.UNDO", "Processando Cancelamento"},
    {"TASK.STATE.READY", "Pronto"},
    {"TASK.STATE.RUNNING", "Executando"},
    {"TASK.STATE.SKIPPED", "Omitido"},
    {"TASK.STATE.STOPPED", "Interrompido"},
    {"TASK.STATE.TERMINATED", "Finalizado"},
    {"TASK.STATE.TERMINATING", "Finalizando"},
    {"TASK.STATE.WAITING", "Aguardando"},
    
    // -- page titles
    {"TITLE.NO.RESULTS.FOUND", "Nenhum resultado foi encontrado"},
    {"TITLE.NOT_IMPLEMENTED", "Não implementada"},
    {"TITLE.OBSERVER", "WebSphere Business Process Choreographer Observer"},
    {"TITLE.PROCESS.INSTANCE.LIST", "Instâncias de Processos"},
    {"TITLE.PROCESS.TEMPLATES.LIST", "Modelos de Processos"},
    {"TITLE.SEARCH.PROCESS.TEMPLATES", "Critérios de Pesquisa"},    

    // -- data types in filter definitions -------------------------------------------------------------------------
    {"TYPE.BYTES", "Bytes"},    
    {"TYPE.DURATION", "Duração"},    
    {"TYPE.INTEGER", "Inteiro"},    
    {"TYPE.STRING", "Cadeia"},    
    {"TYPE.TIMESTAMP", "Data e hora"},
    
    // -- validation messages
    {"VALIDATION.MESSAGE.INVALID.DATE", "O horário especificado não é válido. A data de encerramento deve ser após a data de início."},
    {"VALIDATION.MESSAGE.INVALID.INTEGER", "Especifique um valor inteiro válido."},    
    {"VALIDATION.MESSAGE.INVALID.THRESHOLD", "O valor do limite não é válido. Use -1 ou um valor maior que 0."},
    {"VALIDATION.MESSAGE.WRONG.DATE.FORMAT", "O formato de data/hora da procura especificada contém caracteres inválidos."},    
    
    {"WELCOME", "Bem-Vindo"}    
    };
}
