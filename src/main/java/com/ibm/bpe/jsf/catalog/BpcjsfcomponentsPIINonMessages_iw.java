/*
 * Hebrew texts for the same component keys, in the same order as the other bundles. getContents
 * gives the static resources table to ListResourceBundle, and its getString resolves a key to the
 * matching string. The texts run right to left, but the {0} and {1} slots and the doubled quotes
 * around {0} follow the same pattern syntax as in the other locales.
 */
package com.ibm.bpe.jsf.catalog;

import java.util.ListResourceBundle;

/**
 * Localized texts of the JSF components.
 */
public class BpcjsfcomponentsPIINonMessages_iw extends ListResourceBundle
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
        // Returns the shared array, which ListResourceBundle turns into its lookup map. That step
        // throws NullPointerException if any key or value is null. With MessageFormat,
        // FOOTER.ITEMS_FOUND and the argument 12 puts 12 where {0} stands. FOOTER.ITEMS_SELECTED
        // ends with a space and has no slot, and FOOTER.ITEMS_PER_PAGE has no trailing colon,
        // unlike the same keys in the other bundles.
        return resources;
    }

    // --------------------------------------------------------------------
    // Messages
    // --------------------------------------------------------------------
    private static final Object[][] resources = {{"COLUMNHEADER.COLUMN.ASCSORTED", "העמודה ''{0}'' ממוינת בסדר עולה"},{"COLUMNHEADER.COLUMN.DESCSORTED", "העמודה ''{0}'' ממוינת בסדר יורד"},{"COLUMNHEADER.COLUMN.NOTSORTED", "העמודה ''{0}'' אינה ממוינת"},{"COLUMNHEADER.SELECT.ALL", "בחירת כל הפריטים ברשימה."},{"EMPTY_LIST", "לא נמצאו פריטים"},{"FOOTER.ALL", "הכל"},{"FOOTER.CURRENT_PAGE", "דף {0} מתוך {1}"},{"FOOTER.GOTO", "מעבר לדף"},{"FOOTER.GOTO.NEXT", "מעבר לדף הבא"},{"FOOTER.GOTO.PREVIOUS", "מעבר לדף הקודם"},{"FOOTER.ITEMS_FOUND", "פריטים שנמצאו: {0}"},{"FOOTER.ITEMS_PER_PAGE", "פריטים בדף"},{"FOOTER.ITEMS_SELECTED", "פריטים שנבחרו: "},{"LISTCOMPONENT.ERROR.MESSAGE", "מספר הההודעות: {0}"},{"MESSAGE_COMPONENT.ADD", "הוספה"},{"MESSAGE_COMPONENT.CANCEL", "ביטול"},{"MESSAGE_COMPONENT.CONFIRM", "אישור"},{"MESSAGE_COMPONENT.EDIT_SOURCE", "עריכת מקור"},{"MESSAGE_COMPONENT.ELEMENT_SET", "המרכיב מוגדר"},{"MESSAGE_COMPONENT.ELEMENT_UNSET", "המרכיב אינו מוגדר"},{"MESSAGE_COMPONENT.INSERT", "הכנסה"},{"MESSAGE_COMPONENT.REMOVE", "סילוק"},{"MESSAGE_COMPONENT.RENDERING.ACTIONS", "פעולות:"},{"MESSAGE_COMPONENT.RENDERING.NO_DATA", "אין נתונים זמינים"},{"MESSAGE_COMPONENT.RESET", "איפוס"},{"MESSAGE_COMPONENT.SDO_VIEW", "תצוגת טופס"},{"MESSAGE_COMPONENT.SET", "הגדרה"},{"MESSAGE_COMPONENT.SOURCE_VIEW", "תצוגת מקור"},{"MESSAGE_COMPONENT.SOURCE_VIEW_RECOMMENDATION", "השתמשו בתצוגת המקור עבור תכונה זו"},{"MESSAGE_COMPONENT.TYPE_HINT", "סוג: {0}"},{"MESSAGE_COMPONENT.UNSET", "ביטול הגדרה"},{"MESSAGE_COMPONENT.VALIDATE", "אימות"},{"MESSAGE_COMPONENT.VIEW_SDO", "אחורה"},{"MESSAGE_COMPONENT.VIEW_SOURCE", "הצגת מקור"},{"SECTION.TITLE.COLLAPSE", "לחצו עם העכבר או לחצו על Enter כדי לכווץ את החלק ''{0}''"},{"SECTION.TITLE.EXPAND", "לחצו עם העכבר או לחצו על מקש Enter כדי להרחיב את החלק ''{0}''"}};
}
