/*
 * Supplies Brazilian Portuguese texts for the client model's exception messages through the
 * standard ResourceBundle mechanism. The class holds one static table of key and message-pattern
 * pairs, and getContents hands that table to ListResourceBundle, which reads it the first time a
 * key is looked up and answers later lookups from the map it built. The keys are shared with the
 * Romanian bundle, so the same key gives each locale's wording of the same message, with the same
 * message identifier at its front.
 */
package com.ibm.bpe.clientmodel.resources;

import java.util.ListResourceBundle;

/**
 * This is PT_Br resource bundle containing messages for PII-Exceptions
 * 
 */

public class bfmclientmodelPIIMessages_pt_BR extends ListResourceBundle {

   /**
    * Called by ListResourceBundle rather than by application code; ResourceBundle.getBundle
    * chooses this class when the base name bfmclientmodelPIIMessages is requested for the pt_BR
    * locale. A key absent from this table falls through to whatever parent bundle getBundle links
    * in. A null key or null value in the table makes ListResourceBundle throw NullPointerException
    * while building its lookup map.
    */
   public Object[][] getContents() {
      // Returns the same static array on every call, with no copy, so its rows are the single
      // source for every key this bundle answers.
      return resources;
   }

   /**
    * Each row is a two-element pair: the lookup key first, then a pattern whose numbered
    * placeholders take arguments in MessageFormat style. Doubled single quotes are MessageFormat's
    * escape for one literal quote. If ActivityWrongState is formatted with "stopped" and "A1", the
    * text becomes O estado 'stopped' de atividade 'A1', with each argument in single quotes. Row
    * order does not affect lookup, but if a key were repeated, the later row would replace the
    * earlier one in the lookup map.
    */
   private static final Object[][] resources = { 

         { "clientmodel.exception.ActivityDoesNotExist",
               "CWWBU0308W: A instância de atividade ''{0}'' não existe; ela pode ter sido excluída." },
         { "clientmodel.exception.ActivityForEachCompletionCondition",
               "CWWBU0316E: O parâmetro ''{0}'' é nulo, mas a atividade For Each especifica uma condição de conclusão." },
         { "clientmodel.exception.ActivityForEachInvalidCounters",
               "CWWBU0318E: O valor para ''{0}'' é maior do que o valor para ''{1}''. " },
         { "clientmodel.exception.ActivityForEachInvalidIterations",
               "CWWBU0319E: O valor do ''{0}'' é maior do que o número de iterações que são definidos pelo ''{1}'' e ''{2}''. " },
         { "clientmodel.exception.ActivityForEachNoCompletionCondition",
               "CWWBU0317E: O valor do parâmetro ''{0}'' é ''{1}'', mas a atividade For Each não especifica uma condição de conclusão." },
         { "clientmodel.exception.ActivityInvalidAction",
               "CWWBU0315E: A ação não é permitida para a atividade ''{0}''." },
         { "clientmodel.exception.ActivityNoJumpTargets",
               "CWWBU0314E: A atividade ''{0}'' não pode ir para outra atividade." },
         { "clientmodel.exception.ActivityWrongKind",
               "CWWBU0309E: O tipo ''{0}'' de atividade ''{1}'' não permite essa ação." },
         { "clientmodel.exception.ActivityWrongState",
               "CWWBU0310E: O estado ''{0}'' de atividade ''{1}'' não permite essa ação." },
         { "clientmodel.exception.ActivityWrongStopReason",
               "CWWBU0311E: O motivo de interrupção ''{0}'' da atividade interrompida ''{1}'' não permite essa ação." },
         { "clientmodel.exception.ActivityWrongSubState",
               "CWWBU0312E: O subestado ''{0}'' de atividade ''{1}'' não permite essa ação." },
         { "clientmodel.exception.BFMCommand",
               "CWWBU0301E: Foi retornado um erro quando a função ''{0}'' foi chamada." },
         { "clientmodel.exception.BFMQuery",
               "CWWBU0302E: Ocorreu um erro quando a consulta ''{0}'' foi executada." },
         { "clientmodel.exception.CorrelationPropertyEmpty",
               "CWWBU0325E: A propriedade ''{0}'' não tem um valor." },
         { "clientmodel.exception.CorrelationSet",
               "CWWBU0327E: O mecanismo do fluxo de trabalho relatou um erro ao executar {0} para o conjunto de correlações {1}." },
         { "clientmodel.exception.CorrelationSetEmpty",
               "CWWBU0322E: O conjunto de correlações {0} não contém nenhuma propriedade." },
         { "clientmodel.exception.CorrelationSetValidationErrors",
               "CWWBU0326E: Ocorreram erros de validação, o conjunto de correlações não foi inicializado." },
         { "clientmodel.exception.NoMessageTypeName",
               "CWWBU0323E: Não foi possível obter o nome do tipo de mensagem da atividade ''{0}''." },
         { "clientmodel.exception.NoStartActivities",
               "CWWBU0303E: O usuário deve estar autorizado a iniciar uma instância do processo para o modelo ''{0}''." },
         { "clientmodel.exception.ProcessDoesNotExist",
               "CWWBU0307W: A instância de processo ''{0}'' não existe; ela pode ter sido excluída." },
         { "clientmodel.exception.ProcessInstanceMigrationTarget",
               "CWWBU0320W: A instância de processo ''{0}'' do modelo ''{1}'', que é válida a partir de ''{2}'', já está no modelo de processo válido atualmente ou o modelo de processo válido atualmente não possui especificação de migração da instância de processo para este modelo de processo. Nenhuma migração é possível. " },
         { "clientmodel.exception.ProcessTemplateDoesNotExist",
               "CWWBU0304E: O modelo de processo ''{0}'' com uma data válida a partir de ''{1}'' não pôde ser localizado. " },
         { "clientmodel.exception.ProcessWrongKind",
               "CWWBU0321E: A ação não está disponível para a instância de processo ''{0}'' porque a instância não é um processo de nível superior." },
         { "clientmodel.exception.ProcessWrongState",
               "CWWBU0313E: O estado ''{0}'' da instância de processo ''{1}'' não permite essa ação." },
         { "clientmodel.exception.SVGRepresentationNotAvailable",
               "CWWBU0306E: Nenhuma representação SVG (Scalable Vector Graphics) está disponível para o modelo de processo ''{0}''." },
         { "clientmodel.exception.WrongStateForForceRetry",
               "CWWBU0305E: O estado atual (''{0}'') da atividade não permite Restart." },};
}
