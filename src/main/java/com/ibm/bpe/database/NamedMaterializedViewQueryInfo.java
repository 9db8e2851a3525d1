/*
 * Pairs a query description kept by QueryTableInfo with two view descriptors fixed at
 * construction, and callers pick one of them through one of its two getters.
 */
package com.ibm.bpe.database;

final class NamedMaterializedViewQueryInfo extends QueryTableInfo
{

    public static final String COPYRIGHT =
            "\n\n(C) Copyright Acme Software 2008.\n\n";

    private final NamedMaterializedViewInfo _info1;

    private final NamedMaterializedViewInfo _info2;

    /**
     * info1 and info2 are stored as given, with no null check, and may be the same object.
     */
    NamedMaterializedViewQueryInfo(String queryName, String tableBName,
            short queryId, NamedMaterializedViewInfo info1,
            NamedMaterializedViewInfo info2)
    {
        super(queryName, tableBName, queryId);
        _info1 = info1;
        _info2 = info2;
    }

    final NamedMaterializedViewInfo getNamedMaterializedViewInfo4Query()
    {
        return _info1;
    }

    final NamedMaterializedViewInfo getNamedMaterializedViewInfo4QueryAll()
    {
        return _info2;
    }
}
