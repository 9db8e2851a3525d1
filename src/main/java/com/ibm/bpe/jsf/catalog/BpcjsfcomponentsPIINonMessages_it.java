/*
 * Italian texts for the component keys, listed in the same order as the sibling bundles.
 * getContents exposes the static resources table to ListResourceBundle, whose getString then
 * resolves each key to one of these strings. Texts such as FOOTER.CURRENT_PAGE, FOOTER.ITEMS_FOUND
 * and the column header and section title entries carry numbered {0} and {1} slots, and the
 * component supplying the arguments fills those slots.
 */
package com.ibm.bpe.jsf.catalog;

import java.util.ListResourceBundle;

/**
 * Localized texts of the JSF components.
 */
public class BpcjsfcomponentsPIINonMessages_it extends ListResourceBundle
{

    /**
     * <p>
     * Returns the contents of this <code>ResourceBundle</code>.
     * </p>
     * 
     * @return the contents of this <code>ResourceBundle</code>.
     */
    public Object[][] getContents()
    {
        // Returns the static array directly, so the base class builds its lookup map from this
        // exact table. Any null key or value makes that build throw NullPointerException. With
        // MessageFormat, FOOTER.CURRENT_PAGE and the arguments 2 and 5 give "Pagina 2 di 5".
        // COLUMNHEADER.COLUMN.ASCSORTED with the argument Nome gives "Colonna 'Nome' ordinata in
        // ordine crescente", because each doubled quote prints as a single quote.
        return resources;
    }

    // --------------------------------------------------------------------
    // Messages
    // --------------------------------------------------------------------
    private static final Object[][] resources = {{"COLUMNHEADER.COLUMN.ASCSORTED", "Colonna ''{0}'' ordinata in ordine crescente"},{"COLUMNHEADER.COLUMN.DESCSORTED", "Colonna ''{0}'' ordinata in ordine decrescente"},{"COLUMNHEADER.COLUMN.NOTSORTED", "Colonna ''{0}'' non ordinata"},{"COLUMNHEADER.SELECT.ALL", "Selezionare tutti gli elementi nell'elenco."},{"EMPTY_LIST", "Nessun oggetto trovato"},{"FOOTER.ALL", "Tutti"},{"FOOTER.CURRENT_PAGE", "Pagina {0} di {1}"},{"FOOTER.GOTO", "Pagina Vai a"},{"FOOTER.GOTO.NEXT", "Vai alla pagina successiva"},{"FOOTER.GOTO.PREVIOUS", "Vai alla pagina precedente"},{"FOOTER.ITEMS_FOUND", "Oggetti trovati: {0}"},{"FOOTER.ITEMS_PER_PAGE", "Elementi per pagina:"},{"FOOTER.ITEMS_SELECTED", "Elementi selezionati: "},{"LISTCOMPONENT.ERROR.MESSAGE", "Numero di messaggi: {0}"},{"MESSAGE_COMPONENT.ADD", "Aggiungi"},{"MESSAGE_COMPONENT.CANCEL", "Annulla"},{"MESSAGE_COMPONENT.CONFIRM", "Conferma"},{"MESSAGE_COMPONENT.EDIT_SOURCE", "Edita origine"},{"MESSAGE_COMPONENT.ELEMENT_SET", "L'elemento è impostato"},{"MESSAGE_COMPONENT.ELEMENT_UNSET", "L'elemento non è impostato"},{"MESSAGE_COMPONENT.INSERT", "Inserisci"},{"MESSAGE_COMPONENT.REMOVE", "Rimuovi"},{"MESSAGE_COMPONENT.RENDERING.ACTIONS", "Azioni:"},{"MESSAGE_COMPONENT.RENDERING.NO_DATA", "Dati non disponibili"},{"MESSAGE_COMPONENT.RESET", "Reimposta"},{"MESSAGE_COMPONENT.SDO_VIEW", "Vista modulo"},{"MESSAGE_COMPONENT.SET", "Imposta"},{"MESSAGE_COMPONENT.SOURCE_VIEW", "Vista origine"},{"MESSAGE_COMPONENT.SOURCE_VIEW_RECOMMENDATION", "Utilizzare Visualizza origine per questa proprietà"},{"MESSAGE_COMPONENT.TYPE_HINT", "Tipo: {0}"},{"MESSAGE_COMPONENT.UNSET", "Annulla impostazione"},{"MESSAGE_COMPONENT.VALIDATE", "Convalida"},{"MESSAGE_COMPONENT.VIEW_SDO", "Indietro"},{"MESSAGE_COMPONENT.VIEW_SOURCE", "Visualizza origine"},{"SECTION.TITLE.COLLAPSE", "Fare clic o premere Invio per ridurre la sezione ''{0}''"},{"SECTION.TITLE.EXPAND", "Fare clic o premere Invio per espandere la sezione ''{0}''"}};
}
