/*
 * Supplies the Taiwan Chinese texts for four observer exception messages as a ListResourceBundle,
 * selected through the _zh_TW class-name suffix.
 */
package com.ibm.bpe.observer.resources;

import java.util.ListResourceBundle;

public class bpcobserverwebPIIMessages_zh_TW extends ListResourceBundle{

    /**
     * Returns the shared static array; ListResourceBundle builds its lookup table from it.
     */
    public Object[][] getContents()
    {
        return resources;
    }
    
    /**
     * Rows are key/text pairs; keys missing here fall back to the _zh bundle.
     */
    private static final Object[][] resources = {
		{"observer.exception.EJBAuditLog", "CWWBO2502E: EJB 傳回審核日誌異常狀況。"},
		{"observer.exception.EJBRemote", "CWWBO2501E: EJB 傳回遠端 EJB 異常狀況。"},
		{"observer.exception.NoItemsFound", "CWWBO2500E: 找不到相符的項目。"},
		{"observer.exception.QueryFormat", "CWWBO2503E: 查詢結構不正確。"}

	};
}
