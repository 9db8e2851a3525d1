/*
 * Supplies Brazilian Portuguese text for the data management activity's messages as a
 * ListResourceBundle whose contents are one static table of key and pattern pairs. Each key has
 * the form DMA000nn, and each value is a java.text.MessageFormat pattern that begins with a CWWBI
 * message id. Callers look up a pattern by key and then fill its numbered placeholders with their
 * own arguments. ResourceBundle.getBundle picks this class for the pt_BR locale because of the
 * _pt_BR suffix on the class name. The table is built once when the class initializes and nothing
 * here changes it afterwards.
 */
package com.ibm.bpe.customactivities.dma;

import java.util.ListResourceBundle;

/**
 * A ListResourceBundle subclass of the translated messages for the data
 * management activity.
 * 
 */
public class DMAMessages_pt_BR extends ListResourceBundle {

    /**
     * ListResourceBundle calls this when it first needs a key and copies the pairs into its own
     * lookup map, so later lookups do not call it again. Each inner array must hold a String key
     * followed by its value, and a null key or value in the table makes that loading step throw
     * NullPointerException. Keys not listed here, such as DMA00009 or DMA00103, fall through to
     * the parent bundle, and getString throws MissingResourceException when no bundle in the chain
     * has them.
     */
    public Object[][] getContents() {
        // Returns the static array itself, so every call hands out the same instance. The array is
        // a static final field set during class initialization, so it is already filled before any
        // instance method can run, even though it is declared below this method.
        return resources;
    }

    private static final Object[][] resources = {
            { "DMA00001",
                    "CWWBI0001E: Uma extens\u00E3o desconhecida de classe ''{0}'' foi encontrada: ''{1}.''" },
            { "DMA00002",
                    "CWWBI0002E: A por\u00E7\u00E3o INTO da instru\u00E7\u00E3o SELECT INTO/VALUES INTO n\u00E3o p\u00F4de ser exclu\u00EDda: ''{0}.''" },
            { "DMA00003",
                    "CWWBI0003E: O n\u00FAmero real de colunas (''{0}'') n\u00E3o corresponde ao n\u00FAmero de par\u00E2metros de sa\u00EDda (''{1}'') da instru\u00E7\u00E3o SELECT INTO: ''{2}.''" },
            { "DMA00004",
                    "CWWBI0004W: O resultado de uma instru\u00E7\u00E3o SELECT INTO ''{0}'' n\u00E3o cont\u00E9m linhas. Os par\u00E2metros de sa\u00EDda n\u00E3o ser\u00E3o preenchidos." },
            { "DMA00005",
                    "CWWBI0005E: O resultado de uma sele\u00E7\u00E3o completa escalar, instru\u00E7\u00E3o SELECT INTO ou VALUES INTO \u00E9 mais de uma linha. A instru\u00E7\u00E3o afetada \u00E9 ''{0}.''" },
            { "DMA00006",
                    "CWWBI0006W: Ocorreu uma exce\u00E7\u00E3o SQLException ao executar instru\u00E7\u00F5es de limpeza." },
            { "DMA00007",
                    "CWWBI0007W: Ocorreu uma exce\u00E7\u00E3o SQLException quando a conex\u00E3o com o banco de dados estava sendo fechada." },
            { "DMA00008",
                    "CWWBI0008E: Existem ''{0}'' pouqu\u00EDssimas refer\u00EAncias do conjunto de entrada especificadas." },
            { "DMA00010",
                    "CWWBI0010E: O nome JNDI da origem de dados de refer\u00EAncia do conjunto (''{0}'') n\u00E3o corresponde ao nome JNDI da origem de dados do snippet SQL (''{1}'')." },
            { "DMA00011",
                    "CWWBI0011E: Ocorreu uma exce\u00E7\u00E3o ao processar uma atividade. Uma falha ser\u00E1 emitida." },
            { "DMA00012",
                    "CWWBI0012E: Uma falha ser\u00E1 emitida (QName: ''{0}'', mensagem: ''{1}'', c\u00F3digo de erro SQL: ''{2}'', estado do SQL: ''{3}'')." },
            { "DMA00013",
                    "CWWBI0013E: Uma extens\u00E3o desconhecida foi localizada no conte\u00FAdo combinado de uma defini\u00E7\u00E3o de instru\u00E7\u00E3o SQL (entrada do mapa do recurso: ''{0}'', ''{1}'')." },
            { "DMA00014", "CWWBI0014E: Ocorreu um erro interno." },
            { "DMA00016",
                    "CWWBI0016E: As instru\u00E7\u00F5es SELECT INTO e VALUES INTO ''{0}'' devem ter pelo menos um par\u00E2metro de sa\u00EDda." },
            { "DMA00019",
                    "CWWBI0019I: As instru\u00E7\u00F5es de limpeza para a tabela ''{0}'' n\u00E3o foram executadas." },
            { "DMA00020",
                    "CWWBI0020W: A refer\u00EAncia do conjunto de resultados para a posi\u00E7\u00E3o ''{0}'' n\u00E3o pode ser localizada. Este conjunto de resultados est\u00E1 sendo ignorado." },
            { "DMA00021",
                    "CWWBI0021W: A extens\u00E3o do modelo com o espa\u00E7o de nomes ''{0}'' e xsi:type ''{1}'' n\u00E3o pode ser convertida em um nome de classe Java." },
            { "DMA00025",
                    "CWWBI0025E: A vari\u00E1vel ''{0}'' n\u00E3o cont\u00E9m uma refer\u00EAncia de conjunto v\u00E1lida." },
            { "DMA00026",
                    "CWWBI0026E: A atividade de gerenciamento de dados n\u00E3o ser\u00E1 processada porque ocorreu um erro ao iniciar o processo.  A mensagem de exce\u00E7\u00E3o \u00E9: ''{0}.''" },
            { "DMA00027",
                    "CWWBI0027E: O tipo de dados da vari\u00E1vel ''{0}'' na consulta ''{1}'' n\u00E3o pode ser deduzido." },
            { "DMA00028",
                    "CWWBI0028E: O valor da vari\u00E1vel ''{0}'' na consulta ''{1}'' n\u00E3o \u00E9 um tipo simples. O tipo real \u00E9 ''{2}.''" },
            { "DMA00029",
                    "CWWBI0029E: Ocorreu uma exce\u00E7\u00E3o ao iniciar a inst\u00E2ncia do processo. O processo n\u00E3o ser\u00E1 iniciado." },
            { "DMA00030",
                    "CWWBI0030W: Ocorreu uma exce\u00E7\u00E3o quando a instru\u00E7\u00E3o de limpeza da inst\u00E2ncia do processo ''{0}'' foi executada. A exce\u00E7\u00E3o ser\u00E1 ignorada." },
            { "DMA00031",
                    "CWWBI0031W: Ocorreu uma exce\u00E7\u00E3o ao abrir uma conex\u00E3o para a origem de dados utilizando o nome de JNDI ''{0}.'' A instru\u00E7\u00E3o de limpeza da inst\u00E2ncia do processo ''{1}'' ser\u00E1 ignorada. Um rastreio de pilha vir\u00E1 a seguir." },
            { "DMA00032",
                    "CWWBI0032E: Ocorreu uma exce\u00E7\u00E3o durante a instala\u00E7\u00E3o do modelo do processo." },
            { "DMA00033",
                    "CWWBI0033W: Ocorreu uma exce\u00E7\u00E3o ao desinstalar o modelo de processo. A exce\u00E7\u00E3o ser\u00E1 ignorada." },
            { "DMA00034",
                    "CWWBI0034E: O valor do par\u00E2metro SQL ''{0}'' na vari\u00E1vel ''{1}'' \u00E9 nulo." },
            { "DMA00036",
                    "CWWBI0036E: Uma refer\u00EAncia de conjunto com configura\u00E7\u00F5es de limpeza para ''Eliminar tabela no final da atividade'' n\u00E3o estava preparada na mesma atividade." },
            { "DMA00037",
                    "CWWBI0037E: Ocorreu uma exce\u00E7\u00E3o ao abrir o arquivo EAR (Enterprise Archive)." },
            { "DMA00038",
                    "CWWBI0038W: Ocorreu uma exce\u00E7\u00E3o ao processar uma opera\u00E7\u00E3o AtomicSQLSnippetSequence, a recupera\u00E7\u00E3o ser\u00E1 acionada." },
            { "DMA00039",
                    "CWWBI0039W: O valor do par\u00E2metro InvokeInformationService ''{0}'' \u00E9 nulo." },
            /*******************************************************************************
             * Messages with ids starting at 100. 
             ******************************************************************************/
            { "DMA00100",
                    "CWWBI0100E: O tipo de corpo SQL {0} desconhecido foi localizado." },
            { "DMA00101",
                    "CWWBI0101E: Uma extens\u00E3o desconhecida foi localizada no conte\u00FAdo combinado da defini\u00E7\u00E3o da instru\u00E7\u00E3o SQL (entrada do mapa do recurso: ''{0}'', ''{1}'')." },
            { "DMA00102",
                    "CWWBI0102E: A instru\u00E7\u00E3o SQL especificada est\u00E1 vazia." },
            { "DMA00104",
                    "CWWBI0104E: O atributo ''position'' n\u00E3o est\u00E1 presente em v\u00E1rias refer\u00EAncias do conjunto de resultados." },
            { "DMA00105",
                    "CWWBI0105E: A posi\u00E7\u00E3o negativa ''{0}'' n\u00E3o \u00E9 v\u00E1lida para uma refer\u00EAncia do conjunto de resultados." },
            { "DMA00106",
                    "CWWBI0106E: A posi\u00E7\u00E3o ''{0}'' da refer\u00EAncia do conjunto de resultados \u00E9 maior do que o n\u00FAmero de conjuntos de resultados reais menos 1 (''{1}'')." },
            { "DMA00107",
                    "CWWBI0107E: A refer\u00EAncia do conjunto de resultados cont\u00E9m uma posi\u00E7\u00E3o duplicada, ''{0}.''" },
            { "DMA00108",
                    "CWWBI0108E: N\u00E3o h\u00E1 a posi\u00E7\u00E3o ''{0}'' nas refer\u00EAncias do conjunto de resultados." },
            { "DMA00110",
                    "CWWBI0110E: Nenhuma vari\u00E1vel de origem de dados foi especificada." },
            { "DMA00111",
                    "CWWBI0111W: A especifica\u00E7\u00E3o da origem de dados cont\u00E9m um atributo vari\u00E1vel e uma defini\u00E7\u00E3o de origem de dados sequencial. A defini\u00E7\u00E3o sequencial ser\u00E1 utilizada." },
            { "DMA00113",
                    "CWWBI0113E: Uma nome de esquema pode ser fornecido apenas se o atributo ''Generate name'' estiver configurado como ''no''." },
            { "DMA00114",
                    "CWWBI0114E: Um nome de tabela pode ser fornecido apenas se o atributo ''Generate name'' estiver configurado como ''no.''" },
            { "DMA00115",
                    "CWWBI0115E: A especifica\u00E7\u00E3o da refer\u00EAncia do conjunto da instru\u00E7\u00E3o n\u00E3o cont\u00E9m um atributo vari\u00E1vel nem uma defini\u00E7\u00E3o de refer\u00EAncia de conjunto sequencial." },
            { "DMA00116",
                    "CWWBI0116W: A especifica\u00E7\u00E3o da refer\u00EAncia do conjunto cont\u00E9m um atributo vari\u00E1vel e uma defini\u00E7\u00E3o de refer\u00EAncia de conjunto sequencial. A defini\u00E7\u00E3o sequencial ser\u00E1 utilizada." },
            { "DMA00118",
                    "CWWBI0118E: O elemento de especifica\u00E7\u00E3o de par\u00E2metro deve conter um atributo de propriedade ou de consulta." },
            { "DMA00119",
                    "CWWBI0119E: A vari\u00E1vel especificada n\u00E3o existe: ''{0}.''" },
            { "DMA00121",
                    "CWWBI0121I: A valida\u00E7\u00E3o criou a seguinte mensagem informativa: ''{0}.''" },
            { "DMA00122",
                    "CWWBI0122W: Ocorreu um aviso de valida\u00E7\u00E3o: ''{0}.''" },
            { "DMA00123",
                    "CWWBI0123E: Ocorreu um erro de valida\u00E7\u00E3o: ''{0}.''" },
            { "DMA00124",
                    "CWWBI0124E: A vari\u00E1vel ''{0}'' possui o tipo incorreto (o tipo real \u00E9 '''{'{1}'}'{2}'', mas o tipo esperado \u00E9 '''{'{3}'}'{4}'')." },
            { "DMA00125",
                    "CWWBI0125E: O par\u00E2metro ''{0}'' da consulta para a atividade RetrieveSet pode ser apenas do tipo IN." },
            { "DMA00126",
                    "CWWBI0126E: A consulta da atividade RetrieveSet cont\u00E9m refer\u00EAncias de conjunto diferentes daquela na vari\u00E1vel ''{0}'' definida como a origem." },
            { "DMA00127",
                    "CWWBI0127E: Os atributos de prepara\u00E7\u00E3o e limpeza da refer\u00EAncia do conjunto de entrada ''{0}'' devem estar configurados como ''no''." },
            { "DMA00128",
                    "CWWBI0128E: O atributo de prepara\u00E7\u00E3o para a refer\u00EAncia do conjunto de resultados na posi\u00E7\u00E3o ''{0}'' est\u00E1 configurado como ''no'' mas o atributo de limpeza n\u00E3o est\u00E1." },
            { "DMA00129",
                    "CWWBI0129E: A instru\u00E7\u00E3o SQL parece ser uma instru\u00E7\u00E3o SELECT INTO ou VALUES INTO mas ela n\u00E3o possui par\u00E2metros de sa\u00EDda definidos." },
            { "DMA00130",
                    "CWWBI0130E: A atividade SQL possui um par\u00E2metro de sa\u00EDda mas a instru\u00E7\u00E3o n\u00E3o parece ser SELECT INTO, VALUES INTO ou CALL." },
            { "DMA00131",
                    "CWWBI0131E: A atividade SQL tem ''{0}'' refer\u00EAncias de conjuntos de resultados mas parecem n\u00E3o ser dos tipos de instru\u00E7\u00F5es ''{1}''." },
            { "DMA00132",
                    "CWWBI0132E: A vari\u00E1vel ''{0}'' est\u00E1 especificada no arquivo <processName>.ids mas n\u00E3o existe no processo." },
            { "DMA00133",
                    "CWWBI0133E: A Atividade de Servi\u00E7o da Informa\u00E7\u00E3o n\u00E3o \u00E9 suportada." },
    };
}
