package com.ibm.bpe.profile.catalog;

import java.util.ListResourceBundle;

public class BPCProfilePIINonMessages_pt_BR extends ListResourceBundle {

  /**
   * Called once by ListResourceBundle when the bundle is first used. Its contents are cached from
   * then on, so changes to the array after loading have no effect. The static array is returned
   * directly. A null key or value makes loading throw NullPointerException. A repeated key keeps
   * only its last row, with no error raised.
   */
  public Object[][] getContents() {
    return resources;
  }

  /**
   * Rows are {key, localized text}. The comment in each row names the option or situation the text
   * belongs to. Patterns with {n} are run through MessageFormat, so quotes around a placeholder
   * must stay doubled, as in ''{0}''. Otherwise the placeholder prints as literal text instead of
   * the argument. The validator keys must match the ones used in the other locale bundles exactly,
   * including their case.
   */
  private static final Object resources[][] = {
    {
      /* Help text for "-dbBPCMePassword" */
      "dbBPCMePassword.help",
      "A senha para o ID do usuário especificado pelo parâmetro \'dbBPCMeUserId\'."
    },

    {
      /* Help text for "-dbBPCMeUserId" */
      "dbBPCMeUserId.help",
      "O ID do usuário do Oracle para o esquema do banco de dados do mecanismo do sistema de mensagens do Business Process Choreographer."
    },

    {
      /* Help text for "-configureBPC" */
      "configureBPC.help",
      "Especifique verdadeiro para indicar que a configuração Sample do Business Process Choreographer deverá ser criada."
    },

    {
      /* Help text for "-federateLaterBPC" */
      "federateLaterBPC.help",
      "Especifique verdadeiro para indicar que a associação do nó será feita posteriormente. Quando utilizar -augment, n\u00e3o forneça este parâmetro."
    },

    {
      /* Help text for "-federateLaterSOACore" */
      "federateLaterSOACore.help",
      "Não forneça este parâmetro para este modelo. Ele é um padrão automático para este modelo."
    },

    {
      /* Short profile description for BPC template */
      "bpc.shortDescription",
      "Business Process Choreographer"
    },

    {
      /* Long profile description for BPC template */
      "bpc.longDescription",
      "O Business Process Choreographer é um mecanismo do fluxo de trabalho corporativo que suporta processos de negócios e tarefas manuais em um ambiente do WebSphere Process Server. Modelos de perfil para este ambiente de produto podem ser visualizados aqui."
    },

    {
      /* Short profile description for BPC Cell template */
      "cell.bpc.shortDescription",
      "Business Process Choreographer Cell"
    },

    {
      /* Long profile description for BPC Cell template */
      "cell.bpc.longDescription",
      "O Business Process Choreographer é um mecanismo do fluxo de trabalho corporativo que suporta processos de negócios e tarefas manuais em um ambiente do WebSphere Process Server. Modelos de perfil para este ambiente de produto podem ser visualizados aqui."
    },

    {
      /* Short profile description for BPC Custom template */
      "managed.bpc.shortDescription",
      "Business Process Choreographer Custom"
    },

    {
      /* Long profile description for BPC Custom template */
      "managed.bpc.longDescription",
      "O Business Process Choreographer é um mecanismo do fluxo de trabalho corporativo que suporta processos de negócios e tarefas manuais em um ambiente do WebSphere Process Server. Modelos de perfil para este ambiente de produto podem ser visualizados aqui."
    },

    {
      /* Short profile description for BPC Management template */
      "management.bpc.shortDescription",
      "Business Process Choreographer Deployment Manager"
    },

    {
      /* Long profile description for BPC Management template */
      "management.bpc.longDescription",
      "O Business Process Choreographer é um mecanismo do fluxo de trabalho corporativo que suporta processos de negócios e tarefas manuais em um ambiente do WebSphere Process Server. Modelos de perfil para este ambiente de produto podem ser visualizados aqui."
    },

    {
      /* Short profile description for BPC Stand-alone template */
      "default.bpc.shortDescription",
      "Business Process Choreographer Independente"
    },

    {
      /* Long profile description for BPC Stand-alone template */
      "default.bpc.longDescription",
      "O Business Process Choreographer é um mecanismo do fluxo de trabalho corporativo que suporta processos de negócios e tarefas manuais em um ambiente do WebSphere Process Server. Modelos de perfil para este ambiente de produto podem ser visualizados aqui."
    },

    {
      /* Validation message for the case that a parameter must not be null */
      "baseValidator.parameterMustNotBeNull",
      "O parâmetro {0} não deve ser \'\'nulo\'\'."
    },

    {
      /* Validation message for the case where either one of the parameters must be set */
      "baseValidator.exactlyOneParameterRequired",
      "Exatamente um dos parâmetros {0} e {1} deve ser configurado."
    },

    {
      /* Validation message for the case that a parameter cannot be set when augmenting a profile */
      "profileCreationOnlyValidator.cannotBeSetDuringAugmentation",
      "{0} não pode ser configurado quando estiver aumentando um perfil existente."
    },

    {
      /* Validation message for the case that BPC Sample configuration cannot be enabled */
      "configBPCValidator.canOnlyBeSetForDefaultProfile",
      "A configuração do Business Process Choreographer não pode ser criada em um perfil\'\'{0}\'\'."
    },

    {
      /* Validation message for the case that administrative security is disabled */
      "configBPCValidator.cannotBeSetWithoutSecurity",
      "A configuração do Business Process Choreographer não pôde ser criada porque a segurança administrativa foi desativada."
    },

    {
      /* Validation message for the case that BPC Sample configuration is not allowed for a migration target profile */
      "configBPCValidator.cannotBeSetForMigration",
      "A configuração do Business Process Choreographer não pode ser criada em um perfil de destino de migração."
    },

    {
      /* Validation message for the case that BPC cannot be registered with an admin agent or a job manager */
      "managementValidator.cannotBeRegistered",
      "O Business Process Choreographer não suporta perfis que foram registrados com um agente administrativo ou com um gerenciador de tarefa."
    },

    {
      /* Validation message for the case that a parameter must not be set to false */
      "federateLaterSOAValidator.cannotBeFalse",
      "{0} não pode ser configurado como \'\'false\'\'."
    },

    {
      /* Validation message for the case that the at least one password must be set */
      "dbPasswordValidator.missingPasswordParameter",
      "Ou o parâmetro {0} ou o parâmetro {1} deve ser definido quando se cria uma configuração do Business Process Choreographer com um banco de dados de mecanismo do sistema de mensagens \'\'{2}\'\'."
    },

    {
      /* Validation message for the case that a parameter must be set together with another one */
      "requiredForDB2Validator.missingParameter",
      "O parâmetro {0} deve ser configurado quando {1} é configurado para \'\'{2}\'\'."
    },

    {
      /* Validation message for the case that a template does not support the specified profile type */
      "serverTypeValidator.unsupportedProfileType",
      "O Business Process Choreographer não suporta perfis do \'\'{0}\'\'."
    },

    {
      /* Validation message for the case that a BPC ME database setting is invalid */
      "dbBPCMEValidator.missingParameter",
      "O parâmetro {0} também deverá ser configurado quando {1} estiver configurado."
    },

    // General Profile summary information

    {
      /* Profile summary information - configure BPC sample */
      "ProfileSummary.configureBPC",
      "Criar configuração de amostra do Process Choreographer: {0}"
    },

    {
      /* Profile summary information - use common database for messaging engine */
      "ProfileSummary.dbCommonForME",
      "Utilizar banco de dados comum para o mecanismo do sistema de mensagens: {0}"
    },

    {
      /* Profile summary information - common database setup properties */
      "ProfileSummary.dbCommonForMEProperties",
      "Propriedades de configuração do banco de dados comum: {0}"
    },

    {
      /* Profile summary information - sample configuration database setup properties */
      "ProfileSummary.configureBPCDBProperties",
      "Propriedades de configuração do banco de dados da configuração Sample: {0}"
    },

    {
      /* Profile summary information - profile template */
      "ProfileSummary.template",
      "Modelo de perfil utilizado: {0}"
    },
 
    {
      /* Profile summary information - disk space required */
      "ProfileSummary.diskspace",
      "Espaço necessário em disco: {0} MB"
    },
 
    {
      /* Profile summary information - user id */
      "ProfileSummary.user",
      "ID do usuário para todas as configurações de segurança: {0}"
    },

    {
      /* Profile summary messages - yes/no */
      "ProfileSummary.yes",
      "Sim"
    },
 
    {
      /* Profile summary messages - yes/no */
      "ProfileSummary.no",
      "Não"
    }

  };

}
