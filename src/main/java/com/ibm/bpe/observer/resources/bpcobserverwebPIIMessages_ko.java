/*
 * Supplies the Korean ("ko" locale) texts for the four observer exception keys.
 */
package com.ibm.bpe.observer.resources;

import java.util.ListResourceBundle;

public class bpcobserverwebPIIMessages_ko extends ListResourceBundle {

    /**
     * Unlike most of the other bundles, the non-ASCII text is stored directly rather than as
     * Unicode escapes. The keys and message IDs match the base bundle.
     */
    private static final Object[][] resources =
    {
        { "observer.exception.EJBAuditLog", "CWWBO2502E: EJB에서 AuditLog 예외를 리턴했습니다." },
        { "observer.exception.EJBRemote", "CWWBO2501E: EJB에서 원격 EJB 예외를 리턴했습니다." },
        { "observer.exception.NoItemsFound", "CWWBO2500E: 일치하는 항목이 없습니다." },
        { "observer.exception.QueryFormat", "CWWBO2503E: 조회 구조가 잘못되었습니다." }
    };

    /**
     * ListResourceBundle reads this array for Korean lookups.
     */
    public Object[][] getContents()
    {
        return resources;
    }
}
