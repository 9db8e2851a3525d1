/*
 * Supplies the Chinese texts for four observer exception messages as a ListResourceBundle,
 * selected through the _zh class-name suffix.
 */
package com.ibm.bpe.observer.resources;

import java.util.ListResourceBundle;

public class bpcobserverwebPIIMessages_zh extends ListResourceBundle{

    /**
     * Returns the shared static array; ListResourceBundle builds its lookup table from it.
     */
    public Object[][] getContents()
    {
        return resources;
    }
    
    /**
     * Rows are key/text pairs; keys missing here are looked up in the parent bundle.
     */
    private static final Object[][] resources = {
		{"observer.exception.EJBAuditLog", "CWWBO2502E: EJB 返回了 AuditLog 异常。"},
		{"observer.exception.EJBRemote", "CWWBO2501E: EJB 返回了远程 EJB 异常。"},
		{"observer.exception.NoItemsFound", "CWWBO2500E: 找不到匹配项。"},
		{"observer.exception.QueryFormat", "CWWBO2503E: 查询结构不正确。"}
		
	};
}
