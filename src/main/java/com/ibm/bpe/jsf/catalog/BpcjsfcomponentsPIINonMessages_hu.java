/*
 * Hungarian texts for the same component keys, in the same order as the other bundles shown here.
 * getContents hands the static resources table to ListResourceBundle, which maps each key to its
 * text for getString lookups. Placeholders keep their numbers even where Hungarian word order
 * moves them. In FOOTER.CURRENT_PAGE, for example, {0} and {1} lead the sentence instead of
 * following a word for page.
 */
package com.ibm.bpe.jsf.catalog;

import java.util.ListResourceBundle;

/**
 * Localized texts of the JSF components.
 */
public class BpcjsfcomponentsPIINonMessages_hu extends ListResourceBundle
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
        // Returns the shared array without copying it, and ListResourceBundle reads it once to
        // fill its map. Every key and value must be non-null, or that loading throws
        // NullPointerException. As a MessageFormat pattern, FOOTER.CURRENT_PAGE with the arguments
        // 2 and 5 gives "2 / 5 oldal". The doubled quotes around {0} in the column header texts
        // print the argument between single quotes, as in A(z) 'X' oszlop.
        return resources;
    }

    // --------------------------------------------------------------------
    // Messages
    // --------------------------------------------------------------------
    private static final Object[][] resources = {{"COLUMNHEADER.COLUMN.ASCSORTED", "A(z) ''{0}'' oszlop növekvő sorrendbe rendezve"},{"COLUMNHEADER.COLUMN.DESCSORTED", "A(z) ''{0}'' oszlop csökkenő sorrendbe rendezve"},{"COLUMNHEADER.COLUMN.NOTSORTED", "A(z) ''{0}'' oszlop nincs rendezve"},{"COLUMNHEADER.SELECT.ALL", "Jelöljön ki minden elemet a listában."},{"EMPTY_LIST", "Nem találhatók elemek"},{"FOOTER.ALL", "Mind"},{"FOOTER.CURRENT_PAGE", "{0} / {1} oldal"},{"FOOTER.GOTO", "Ugrás az adott oldalra"},{"FOOTER.GOTO.NEXT", "Ugrás a következő oldalra"},{"FOOTER.GOTO.PREVIOUS", "Ugrás az előző oldalra"},{"FOOTER.ITEMS_FOUND", "Talált elemek: {0}"},{"FOOTER.ITEMS_PER_PAGE", "Oldalankénti elemek:"},{"FOOTER.ITEMS_SELECTED", "Kiválasztott elemek: "},{"LISTCOMPONENT.ERROR.MESSAGE", "Üzenetek száma: {0}"},{"MESSAGE_COMPONENT.ADD", "Hozzáadás"},{"MESSAGE_COMPONENT.CANCEL", "Mégse"},{"MESSAGE_COMPONENT.CONFIRM", "Megerősítés"},{"MESSAGE_COMPONENT.EDIT_SOURCE", "Forrás módosítása"},{"MESSAGE_COMPONENT.ELEMENT_SET", "Az elem be van állítva"},{"MESSAGE_COMPONENT.ELEMENT_UNSET", "Az elem nincs beállítva"},{"MESSAGE_COMPONENT.INSERT", "Beszúrás"},{"MESSAGE_COMPONENT.REMOVE", "Eltávolítás"},{"MESSAGE_COMPONENT.RENDERING.ACTIONS", "Műveletek:"},{"MESSAGE_COMPONENT.RENDERING.NO_DATA", "Nincsenek rendelkezésre álló adatok"},{"MESSAGE_COMPONENT.RESET", "Visszaállítás"},{"MESSAGE_COMPONENT.SDO_VIEW", "Űrlap nézet"},{"MESSAGE_COMPONENT.SET", "Beállítás"},{"MESSAGE_COMPONENT.SOURCE_VIEW", "Forrás nézet"},{"MESSAGE_COMPONENT.SOURCE_VIEW_RECOMMENDATION", "A tulajdonsághoz használja a Forrásnézetet"},{"MESSAGE_COMPONENT.TYPE_HINT", "Típus: {0}"},{"MESSAGE_COMPONENT.UNSET", "Beállítás törlése"},{"MESSAGE_COMPONENT.VALIDATE", "Ellenőrzés"},{"MESSAGE_COMPONENT.VIEW_SDO", "Vissza"},{"MESSAGE_COMPONENT.VIEW_SOURCE", "Forrás megtekintése"},{"SECTION.TITLE.COLLAPSE", "Kattintson, vagy nyomja meg az Entert a(z) ''{0}'' szakasz összehúzásához."},{"SECTION.TITLE.EXPAND", "Kattintson, vagy nyomja meg az Entert a(z) ''{0}'' szakasz kibontásához."}};
}
