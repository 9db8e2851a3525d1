package com.ibm.bpe.jsf.catalog;

import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese bundle, chosen by the "_pt_BR" suffix before the "pt" bundle. Any key
 * missing here is looked up in the pt bundle and shows in English.
 */
public class BpcjsfcomponentsPIINonMessages_pt_BR extends ListResourceBundle {

  /**
   * Returns the shared static array itself, which ListResourceBundle reads once at load.
   */
  public Object[][] getContents() {
    return resources;
  }


  /**
   * Rows are {key, MessageFormat pattern} pairs. FOOTER.CURRENT_PAGE takes the current page as {0}
   * and the page count as {1}, so page 1 of 4 renders as "Página 1 de 4". Doubled quotes around
   * {0} print as single apostrophes.
   */
  private static final Object[][] resources = {
     // The message parameter {0} is a column header, for instance "Priority".
      {"COLUMNHEADER.COLUMN.ASCSORTED","Coluna ''{0}'' classificada em ordem crescente"},
      // The message parameter {0} is a column header, for instance "Priority".
      {"COLUMNHEADER.COLUMN.DESCSORTED","Coluna ''{0}'' classificada em ordem decrescente"},
      {"COLUMNHEADER.COLUMN.NOTSORTED","Coluna ''{0}'' n\u00e3o classificada"},
      {"COLUMNHEADER.SELECT.ALL","Selecione todos os itens na lista."},
      {"EMPTY_LIST","Nenhum item localizado"},
      {"FOOTER.ALL","Todas"},
      // The message parameter {0} is the current page, {1} is the page count, eg "page 1 of 4"
      {"FOOTER.CURRENT_PAGE","P\u00e1gina {0} de {1}"},
      {"FOOTER.GOTO","V\u00e1 para p\u00e1gina"},
      {"FOOTER.GOTO.NEXT","Ir para Pr\u00f3xima P\u00e1gina"},
      {"FOOTER.GOTO.PREVIOUS", "Ir para P\u00e1gina Anterior"},
      // The message parameter {0} is the amount of items found by search.
      {"FOOTER.ITEMS_FOUND","Itens encontrados: {0}"},
      {"FOOTER.ITEMS_PER_PAGE","Itens por p\u00e1gina:"},
      {"FOOTER.ITEMS_SELECTED","Itens selecionados: "},
      // The message parameter {0} is the amount of messages found by search.
      {"LISTCOMPONENT.ERROR.MESSAGE","N\u00famero de mensagens: {0}"},
      {"MESSAGE_COMPONENT.ADD","Incluir"},
      {"MESSAGE_COMPONENT.CANCEL", "Cancelar"},
      {"MESSAGE_COMPONENT.CONFIRM", "Confirmar"},
      {"MESSAGE_COMPONENT.EDIT_SOURCE", "Editar Origem"},
      {"MESSAGE_COMPONENT.ELEMENT_SET","O elemento est\u00e1 configurado"},
      {"MESSAGE_COMPONENT.ELEMENT_UNSET","O elemento n\u00e3o est\u00e1 configurado"},
      {"MESSAGE_COMPONENT.INSERT","Inserir"},
      {"MESSAGE_COMPONENT.REMOVE","Remover"},
      {"MESSAGE_COMPONENT.RENDERING.ACTIONS","A\u00e7\u00f5es:"},
      {"MESSAGE_COMPONENT.RENDERING.NO_DATA","Nenhum dado dispon\u00edvel"},
      {"MESSAGE_COMPONENT.RESET","Reconfigurar"},
      {"MESSAGE_COMPONENT.SDO_VIEW","Visualiza\u00e7\u00e3o de Formul\u00e1rio"},
      {"MESSAGE_COMPONENT.SET","Configurar"},
      {"MESSAGE_COMPONENT.SOURCE_VIEW","Visualiza\u00e7\u00e3o de Origem"},
      {"MESSAGE_COMPONENT.SOURCE_VIEW_RECOMMENDATION","Utilize a Visualiza\u00e7\u00e3o de Origem para esta propriedade"},
      {"MESSAGE_COMPONENT.TYPE_HINT","Tipo: {0}"},
      {"MESSAGE_COMPONENT.UNSET","Desconfigurar"},
      {"MESSAGE_COMPONENT.VALIDATE", "Validar"},
      {"MESSAGE_COMPONENT.VIEW_SDO", "Voltar"},
      {"MESSAGE_COMPONENT.VIEW_SOURCE", "Visualizar Origem"},
      // The message parameter {0} is the section title, for instance "General".
      {"SECTION.TITLE.COLLAPSE","Clique ou pressione Enter para reduzir a se\u00e7\u00e3o ''{0}''"},
      // The message parameter {0} is the section title, for instance "General".
      {"SECTION.TITLE.EXPAND","Clique ou pressione Enter para expandir a se\u00e7\u00e3o ''{0}''"},
    };
}
