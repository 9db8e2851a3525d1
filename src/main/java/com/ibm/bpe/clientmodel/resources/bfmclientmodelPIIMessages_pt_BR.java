/*
 * Supplies the Brazilian Portuguese texts of the client model exception messages, keyed by the
 * same clientmodel.exception names and carrying the same CWWBU message codes as the other locale
 * tables. getContents gives ListResourceBundle the static resources array, which the base class
 * turns into a lookup map the first time a key is requested. Callers then format the returned
 * pattern with their own arguments. For locale pt_BR, ResourceBundle.getBundle tries this class
 * before the pt class and the base bundle, and a key absent here is looked up in those parents in
 * turn.
 */
package com.ibm.bpe.clientmodel.resources;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class by reflection from the base name plus the _pt_BR suffix. It therefore
 * needs a public no-argument constructor, which here is the implicit one, and must keep this exact
 * name and package.
 */
public class bfmclientmodelPIIMessages_pt_BR extends ListResourceBundle
{

  /**
   * ListResourceBundle reads the result while building its map, taking element 0 of each row as
   * the key and element 1 as the text. A null in either position makes the lookup throw
   * NullPointerException.
   */
  public Object[][] getContents()
  {
    // The static array itself goes back, not a copy, so every instance of this bundle shares it
    // and its rows should be treated as read-only.
    return resources; // return my private data
  }

  /**
   * Each row pairs a key with a pattern. When a pattern goes through java.text.MessageFormat, each
   * doubled quote around a placeholder yields one literal quote. For example, CWWBU0318E formatted
   * with x and y becomes O valor para 'x' é maior do que o valor para 'y'. followed by the
   * trailing space kept in the pattern. CWWBU0319E and CWWBU0304E also end with a space.
   * CWWBU0327E and CWWBU0322E put {0} and {1} without quotes, so those arguments appear bare.
   * Accented letters are written directly, so the source must be compiled with an encoding that
   * keeps them.
   */
  private static final Object[][] resources = 
    {
        {
            "clientmodel.exception.ActivityDoesNotExist", //$NON-NLS-1$
            "CWWBU0308W: A instância de atividade ''{0}'' não existe; ela pode ter sido excluída." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ActivityForEachCompletionCondition", //$NON-NLS-1$
            "CWWBU0316E: O parâmetro ''{0}'' é nulo, mas a atividade For Each especifica uma condição de conclusão." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ActivityForEachInvalidCounters", //$NON-NLS-1$
            "CWWBU0318E: O valor para ''{0}'' é maior do que o valor para ''{1}''. " //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ActivityForEachInvalidIterations", //$NON-NLS-1$
            "CWWBU0319E: O valor do ''{0}'' é maior do que o número de iterações que são definidos pelo ''{1}'' e ''{2}''. " //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ActivityForEachNoCompletionCondition", //$NON-NLS-1$
            "CWWBU0317E: O valor do parâmetro ''{0}'' é ''{1}'', mas a atividade For Each não especifica uma condição de conclusão." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ActivityInvalidAction", //$NON-NLS-1$
            "CWWBU0315E: A ação não é permitida para a atividade ''{0}''." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ActivityNoJumpTargets", //$NON-NLS-1$
            "CWWBU0314E: A atividade ''{0}'' não pode ir para outra atividade." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ActivityWrongKind", //$NON-NLS-1$
            "CWWBU0309E: O tipo ''{0}'' de atividade ''{1}'' não permite essa ação." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ActivityWrongState", //$NON-NLS-1$
            "CWWBU0310E: O estado ''{0}'' de atividade ''{1}'' não permite essa ação." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ActivityWrongStopReason", //$NON-NLS-1$
            "CWWBU0311E: O motivo de interrupção ''{0}'' da atividade interrompida ''{1}'' não permite essa ação." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ActivityWrongSubState", //$NON-NLS-1$
            "CWWBU0312E: O subestado ''{0}'' de atividade ''{1}'' não permite essa ação." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.BFMCommand", //$NON-NLS-1$
            "CWWBU0301E: Foi retornado um erro quando a função ''{0}'' foi chamada." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.BFMQuery", //$NON-NLS-1$
            "CWWBU0302E: Ocorreu um erro quando a consulta ''{0}'' foi executada." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.CorrelationPropertyEmpty", //$NON-NLS-1$
            "CWWBU0325E: A propriedade ''{0}'' não tem um valor." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.CorrelationSet", //$NON-NLS-1$
            "CWWBU0327E: O mecanismo do fluxo de trabalho relatou um erro ao executar {0} para o conjunto de correlações {1}." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.CorrelationSetEmpty", //$NON-NLS-1$
            "CWWBU0322E: O conjunto de correlações {0} não contém nenhuma propriedade." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.CorrelationSetValidationErrors", //$NON-NLS-1$
            "CWWBU0326E: Ocorreram erros de validação, o conjunto de correlações não foi inicializado." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.NoMessageTypeName", //$NON-NLS-1$
            "CWWBU0323E: Não foi possível obter o nome do tipo de mensagem da atividade ''{0}''." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.NoStartActivities", //$NON-NLS-1$
            "CWWBU0303E: O usuário deve estar autorizado a iniciar uma instância do processo para o modelo ''{0}''." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ProcessDoesNotExist", //$NON-NLS-1$
            "CWWBU0307W: A instância de processo ''{0}'' não existe; ela pode ter sido excluída." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ProcessInstanceCannotBeMigrated", //$NON-NLS-1$
            "CWWBU0328E: A instância de processo ''{0}'' não pode ser migrada para a versão de modelo de processo válido atualmente, porque ela já passou por mudanças críticas." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ProcessInstanceCannotBeMigratedToTarget", //$NON-NLS-1$
            "CWWBU0331E: A instância de processo ''{0}'' não pode ser migrada para a versão de modelo de processo ''{1}'', porque ela já passou por mudanças críticas." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ProcessInstanceMigrationTarget", //$NON-NLS-1$
            "CWWBU0320W: A instância de processo ''{0}'' do modelo ''{1}'', que é válida a partir de ''{2}'', já está no modelo de processo válido atualmente ou o modelo de processo válido atualmente não possui especificação de migração da instância de processo para este modelo de processo. Nenhuma migração é possível. " //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ProcessInstanceMigrationTargetCurrent", //$NON-NLS-1$
            "CWWBU0330W: A instância de processo ''{0}'' já está baseada na versão do modelo de processo ''{1}''." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ProcessState", //$NON-NLS-1$
            "CWWBU0329E: O estado da instância de processo ''{0}'' não permite esta ação." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ProcessTemplateDoesNotExist", //$NON-NLS-1$
            "CWWBU0304E: O modelo de processo ''{0}'' com uma data válida a partir de ''{1}'' não pôde ser localizado. " //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ProcessWrongKind", //$NON-NLS-1$
            "CWWBU0321E: A ação não está disponível para a instância de processo ''{0}'' porque a instância não é um processo de nível superior." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ProcessWrongState", //$NON-NLS-1$
            "CWWBU0313E: O estado ''{0}'' da instância de processo ''{1}'' não permite essa ação." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.SVGRepresentationNotAvailable", //$NON-NLS-1$
            "CWWBU0306E: Nenhuma representação SVG (Scalable Vector Graphics) está disponível para o modelo de processo ''{0}''." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.WrongStateForForceRetry", //$NON-NLS-1$
            "CWWBU0305E: O estado atual (''{0}'') da atividade não permite Restart." //$NON-NLS-1$
        }
    };

}
