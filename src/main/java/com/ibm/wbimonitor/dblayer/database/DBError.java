package com.ibm.wbimonitor.dblayer.database;

/**
 * Why the last statement was refused: code 0 names a table the catalog does not hold, code 1 a
 * column (metric) the table does not have; the description is that name.
 */
public class DBError {

    /**
     * The class defines only these two codes; getErrorCode returns one of them only when the
     * caller passed it in.
     */
    public static final int TABLE_NOT_FOUND = 0;
    public static final int COLUMN_NOT_FOUND = 1;

    private final int fCode;
    private final String fDescription;

    /**
     * The code is stored as given, and nothing here checks it against TABLE_NOT_FOUND or
     * COLUMN_NOT_FOUND.
     */
    public DBError(int code, String description) {
        fCode = code;
        fDescription = description;
    }

    public int getErrorCode() {
        return fCode;
    }

    public String getDescription() {
        return fDescription;
    }

    public String toString() {
        return "DBError[" + fCode + ", " + fDescription + "]";
    }
}
