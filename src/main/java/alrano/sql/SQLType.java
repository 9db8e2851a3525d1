/*
 * Resolves an SQL type, given as a name or as a numeric code with an optional "(precision,scale)"
 * suffix, to a java.sql.Types-style int code. A static name-to-code table covers the standard
 * Types constants plus prefixed names with fixed codes. A second table caches one shared instance
 * per table name. getType() checks that cache case-insensitively and otherwise parses a new
 * instance. The is* helpers then classify the resolved code.
 */
package alrano.sql;

import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>There are two different ways SQL types can be specified:</p>
 * <ul>
 * <li>Numeric value (e.g. <code>-2</code>)</li>
 * <li>Java-style value (e.g. <code>LONGVARBINARY</code>)</li>
 * </ul>
 *
 * <p>A few helper methods are provided, such as {@link #isString()} when you just
 * want to know if a value is a string (for wrapping), etc.</p>
 *
 */
public class SQLType {

    /**
     * Keys are upper-case. Several names share one code, for example ORACLE_NVARCHAR and VARCHAR,
     * so the code alone cannot tell them apart; isOracleNString therefore also checks the name.
     */
    private static final Map<String, Integer> TYPE_VALUES = new HashMap<String, Integer>();
    private static final Map<String, SQLType> TYPES;
    static {
        TYPE_VALUES.put("ARRAY", Types.ARRAY);
        TYPE_VALUES.put("BIGINT", Types.BIGINT);
        TYPE_VALUES.put("BINARY", Types.BINARY);
        TYPE_VALUES.put("BIT", Types.BIT);
        TYPE_VALUES.put("BLOB", Types.BLOB);
        TYPE_VALUES.put("BOOLEAN", Types.BOOLEAN);
        TYPE_VALUES.put("CHAR", Types.CHAR);
        TYPE_VALUES.put("CLOB", Types.CLOB);
        TYPE_VALUES.put("DATALINK", Types.DATALINK);
        TYPE_VALUES.put("DATE", Types.DATE);
        TYPE_VALUES.put("DECIMAL", Types.DECIMAL);
        TYPE_VALUES.put("DISTINCT", Types.DISTINCT);
        TYPE_VALUES.put("DOUBLE", Types.DOUBLE);
        TYPE_VALUES.put("FLOAT", Types.FLOAT);
        TYPE_VALUES.put("INTEGER", Types.INTEGER);
        TYPE_VALUES.put("JAVA_OBJECT", Types.JAVA_OBJECT);
        TYPE_VALUES.put("LONGVARBINARY", Types.LONGVARBINARY);
        TYPE_VALUES.put("LONGVARCHAR", Types.LONGVARCHAR);
        TYPE_VALUES.put("NULL", Types.NULL);
        TYPE_VALUES.put("NUMERIC", Types.NUMERIC);
        TYPE_VALUES.put("OTHER", Types.OTHER);
        TYPE_VALUES.put("REAL", Types.REAL);
        TYPE_VALUES.put("REF", Types.REF);
        TYPE_VALUES.put("SMALLINT", Types.SMALLINT);
        TYPE_VALUES.put("STRUCT", Types.STRUCT);
        TYPE_VALUES.put("TIME", Types.TIME);
        TYPE_VALUES.put("TIMESTAMP", Types.TIMESTAMP);
        TYPE_VALUES.put("TINYINT", Types.TINYINT);
        TYPE_VALUES.put("VARBINARY", Types.VARBINARY);
        TYPE_VALUES.put("VARCHAR", Types.VARCHAR);

        // Not in default Java install
        TYPE_VALUES.put("ORACLE_TIMESTAMPNS", -100);
        TYPE_VALUES.put("ORACLE_TIMESTAMPTZ", -101);
        TYPE_VALUES.put("ORACLE_TIMESTAMPLTZ", -102);
        TYPE_VALUES.put("ORACLE_INTERVALYM", -103);
        TYPE_VALUES.put("ORACLE_INTERVALDS", -104);
        TYPE_VALUES.put("ORACLE_ROWID", -8);
        TYPE_VALUES.put("ORACLE_CURSOR", -10);
        TYPE_VALUES.put("ORACLE_BFILE", -13);
        TYPE_VALUES.put("ORACLE_OPAQUE", 2007);
        TYPE_VALUES.put("ORACLE_JAVA_STRUCT", 2008);
        TYPE_VALUES.put("ORACLE_PLSQL_INDEX_TABLE", -14);
        TYPE_VALUES.put("ORACLE_BINARY_FLOAT", 100);
        TYPE_VALUES.put("ORACLE_BINARY_DOUBLE", 101);

        // Driver-specific mappings
        TYPE_VALUES.put("ORACLE_FIXED_CHAR", 999);
        TYPE_VALUES.put("ORACLE_NUMBER", Types.NUMERIC);
        TYPE_VALUES.put("ORACLE_RAW", Types.BINARY);
        TYPE_VALUES.put("ORACLE_NCHAR", Types.CHAR);
        TYPE_VALUES.put("ORACLE_NVARCHAR", Types.VARCHAR);
        TYPE_VALUES.put("ORACLE_NVARCHAR2", Types.VARCHAR); // Same as ORACLE_NVARCHAR
        TYPE_VALUES.put("ORACLE_NCLOB", Types.CLOB);

        // DB2
        TYPE_VALUES.put("DB2_ROWID", 100);
        TYPE_VALUES.put("DB2_XML", 2009);

        // Must run after TYPE_VALUES is filled, because each SQLType constructor resolves its code
        // from that map. Each cached instance keeps the upper-case key as its name.
        TYPES = new HashMap<String, SQLType>();
        for (String name : TYPE_VALUES.keySet()) {
            TYPES.put(name, new SQLType(name));
        }
    }

    public static SQLType getType(String name) {
        if (null == name) {
            return null;
        }
        // getType("varchar") returns the cached VARCHAR instance, whose getName() is "VARCHAR".
        // getType("DECIMAL(10,2)") or getType("-2") misses the cache and builds a new instance,
        // which throws IllegalArgumentException if the name is neither in the table nor an
        // integer.
        SQLType type = TYPES.get(name.toUpperCase());
        if (null != type) {
            return type;
        }
        return new SQLType(name);
    }

    private String name;
    private int value;
    private Integer precision;
    private Integer scale;

    /**
     * Keeps the name as given and strips everything from the first '(' before the lookup. For
     * "DECIMAL(10,2)" the code is Types.DECIMAL and the remaining text is "10,2)". The part before
     * the comma gives precision 10, and "2)" is cut at ')' to give scale 2. With no comma the
     * single number becomes the scale, so "VARCHAR(50)" leaves precision null and sets scale 50.
     */
    public SQLType(String name) {
        if (null == name) {
            throw new NullPointerException("SQL type name was null");
        }
        this.name = name;
        String typeName = name.toUpperCase();
        // Precision and scale being specified for numeric values
        int extraPos = name.indexOf('(');
        if (extraPos != -1) {
            typeName = typeName.substring(0, extraPos);
        }
        // A table name takes priority; only an unknown name is read as a raw code such as "-2".
        // Anything else throws IllegalArgumentException.
        Integer parameterType = TYPE_VALUES.get(typeName);
        if (null != parameterType) {
            this.value = parameterType.intValue();
        } else {
            try {
                this.value = Integer.parseInt(typeName);
            } catch (NumberFormatException ex) {
                throw new IllegalArgumentException("Unknown parameter type: " + typeName);
            }
        }
        if (extraPos != -1) {
            String extra = name.substring(extraPos + 1);
            int pos = extra.indexOf(',');
            if (pos != -1) {
                try {
                    this.precision = Integer.parseInt(extra.substring(0, pos));
                } catch (NumberFormatException ex) {
                    throw new IllegalArgumentException("Unable to parse precision: " + extra.substring(0, pos));
                }
                extra = extra.substring(pos + 1);
            }
            pos = extra.indexOf(')');
            if (pos != -1) {
                extra = extra.substring(0, pos);
            }
            // The scale text must be a bare integer. In "(10, 2)" the scale text is " 2", so
            // parseInt fails and IllegalArgumentException is thrown. A missing ')' is tolerated
            // because the cut only happens when one is found.
            try {
                this.scale = Integer.parseInt(extra);
            } catch (NumberFormatException ex) {
                throw new IllegalArgumentException("Unable to parse scale: " + extra);
            }
        }
    }

    /**
     * Cached instances return the upper-case table key. Constructed instances return the text
     * exactly as passed, including its case and any "(p,s)" suffix.
     */
    public String getName() {
        return this.name;
    }

    public int getValue() {
        return this.value;
    }

    public Integer getPrecision() {
        return this.precision;
    }

    public Integer getScale() {
        return this.scale;
    }

    @Override
    public String toString() {
        // This is keeping the value as it was originally entered
        return this.name;
    }

    public boolean isNumeric() {
        // Classifies by code only, so any name that resolves to one of these codes counts. This
        // includes ORACLE_NUMBER through NUMERIC, and every table entry coded 100 or 101.
        return value == Types.BIT ||
        value == Types.BIGINT ||
        value == Types.DECIMAL ||
        value == Types.DOUBLE ||
        value == Types.FLOAT ||
        value == Types.INTEGER ||
        value == Types.NUMERIC ||
        value == Types.REAL ||
        value == Types.SMALLINT ||
        value == Types.TINYINT ||
        value == 100 || value == 101; // Oracle
    }

    public boolean isString() {
        // ORACLE_NCHAR, ORACLE_NVARCHAR, ORACLE_NVARCHAR2 and ORACLE_NCLOB pass here through their
        // CHAR, VARCHAR and CLOB codes.
        return value == Types.CHAR ||
        value == Types.VARCHAR ||
        value == Types.LONGVARCHAR ||
        value == Types.CLOB ||
        value == 999; // Oracle
    }

    public boolean isTimestamp() {
        // Reads the three ORACLE_TIMESTAMP* codes from the table on each call, so they always
        // match the table entries.
        return value == Types.TIMESTAMP ||
        value == TYPE_VALUES.get("ORACLE_TIMESTAMPNS").intValue() ||
        value == TYPE_VALUES.get("ORACLE_TIMESTAMPTZ").intValue() ||
        value == TYPE_VALUES.get("ORACLE_TIMESTAMPLTZ").intValue();
    }

    public boolean isOracleNString() {
        // Needs both a string code and an exact name match. It holds for instances from getType,
        // which carry upper-case names, but not for new SQLType("oracle_nchar") or a name with a
        // "(n)" suffix.
        return this.isString() && (
        "ORACLE_NCHAR".equals(this.getName()) ||
        "ORACLE_NVARCHAR".equals(this.getName()) ||
        "ORACLE_NVARCHAR2".equals(this.getName()) ||
        "ORACLE_NCLOB".equals(this.getName()));
    }

}
