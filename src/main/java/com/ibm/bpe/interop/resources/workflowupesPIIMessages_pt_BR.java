package com.ibm.bpe.interop.resources;

import java.util.ListResourceBundle;

/**
 * Export list of messages
 *
 */
public class workflowupesPIIMessages_pt_BR extends ListResourceBundle {
    /**
     * Obtenha o conteúdo de recursos.
     */
    public Object[][] getContents() {
        // The only caller in the ordinary path is ListResourceBundle's lazy map loading. A
        // duplicate key in the table would leave only the last value with that key in the map.
        return resources;
    }

    /**
     * Mensagens de recursos
     */
    private static final Object[][] resources = {
            { "interop.exception.DeSerializer",
                    "CWWBM0006E: Ocorreu um erro durante a desserialização do SDO (Service Data Object) ''{0}''." },
            { "interop.exception.EmptyParameter",
                    "CWWBM0004E: Impossível geral uma mensagem XML do Fluxo de Trabalho MQ do WebSphere ''{0}'' válida. O parâmetro ''{1}'' é nulo ou está vazio." },
            { "interop.exception.InvalidContext",
                    "CWWBM0003E: Impossível gerar uma mensagem XML de Fluxo de Trabalho MQ do WebSphere válida. Os membros de dados MessageType, ProcTemplName e ActImplCorrelID não estão configurados corretamente." },
            { "interop.exception.InvalidSDOType",
                    "CWWBM0001E: O membro do objeto ''{0}'' do SDO (Service Data Object) ''{1}'' não foi localizado ou está vazio." },
            { "interop.exception.InvalidWMQWFMessageType",
                    "CWWBM0005E: O tipo de mensagem ''{0}'' não é um tipo de mensagem XML do Fluxo de Trabalho MQ do WebSphere válido ou ainda não é suportado." },
            { "interop.exception.InvalidXML",
                    "CWWBM0002E: A mensagem XML do Fluxo de Trabalho MQ do WebSphere contém um erro. O elemento XML necessário ''{0}'' não foi localizado, ou ele não é válido." },
            { "interop.exception.XMLConversion",
                    "CWWBM0000E: A conversão da mensagem XML de fluxo de trabalho MQ do WebSphere ''{0}'' para um SDO (Service Data Object) falhou. O conteúdo da tag XML ''{1}'' não é válida." } };
}
