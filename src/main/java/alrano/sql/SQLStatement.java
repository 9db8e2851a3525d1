/*
 * Holds one SQL text with its ordered parameter list and an optional row limit. A statement is
 * built either from a TWObject, through toStatement and toStatementList reading the properties
 * sql, parameters and maxRows, or in code through the add*Parameter helpers. The parameter list is
 * created lazily on the first add, so a statement may carry a null list until then. The
 * index-based accessors treat a null list as having no parameters, returning null, or IN for the
 * mode. Mode checks compare SQLParameterMode.getValue() codes, so INOUT counts as both input and
 * output. validate() rejects a null sql, null list entries and output parameters that have no
 * type.
 */
package alrano.sql;

import java.util.ArrayList;
import java.util.List;

import alrano.TWList;
import alrano.TWObject;

public class SQLStatement {

    private String sql;
    private List<SQLParameter> parameters;
    private Integer maxRows;

    /**
     * A maxRows of -1 is turned into null, so -1 and an absent value both mean no limit; any other
     * negative value is kept as it is. The casts expect sql to be a String, parameters a TWList
     * and maxRows an Integer; any other runtime type throws ClassCastException.
     */
    public static SQLStatement toStatement(TWObject statement) {
        if (null == statement) {
            return null;
        }
        String sql = (String) statement.getPropertyValue("sql");
        TWList parameters = (TWList) statement.getPropertyValue("parameters");
        Integer maxRows = (Integer) statement.getPropertyValue("maxRows");
        if (null != maxRows) {
            if (maxRows.intValue() == -1) {
                maxRows = null;
            }
        }
        return new SQLStatement(sql, SQLParameter.toParameterList(parameters), maxRows);
    }

    /**
     * Converts the entries in source order into a list pre-sized to the source size. A null entry
     * becomes a null statement, because toStatement returns null for it. A null source gives null,
     * not an empty list.
     */
    public static List<SQLStatement> toStatementList(TWList statements) {
        if (null == statements) {
            return null;
        }
        List<SQLStatement> list = new ArrayList<SQLStatement>(statements.getArraySize());
        for (int i = 0; i < statements.getArraySize(); ++i) {
            TWObject statement = (TWObject) statements.getArrayData(i);
            list.add(SQLStatement.toStatement(statement));
        }
        return list;
    }

    /**
     * Starts with a null parameter list and no row limit; addParameter creates the list on first
     * use.
     */
    public SQLStatement(String sql) {
        this(sql, null, null);
    }

    public SQLStatement(String sql, List<SQLParameter> parameters, Integer maxRows) {
        this.sql = sql;
        this.parameters = parameters;
        this.maxRows = maxRows;
    }

    public String getSql() {
        return this.sql;
    }

    public void setSql(String sql) {
        this.sql = sql;
    }

    public List<SQLParameter> getParameters() {
        return this.parameters;
    }

    public void setParameters(List<SQLParameter> parameters) {
        this.parameters = parameters;
    }

    public Integer getMaxRows() {
        return this.maxRows;
    }

    public void setMaxRows(Integer maxRows) {
        this.maxRows = maxRows;
    }

    /**
     * True only for a non-null limit of zero or more: 0 gives true, null gives false, and a
     * negative value set through setMaxRows gives false.
     */
    public boolean getHasMaxRows() {
        return null != this.maxRows && this.maxRows.intValue() >= 0;
    }

    /**
     * Untyped IN parameter: validate() accepts a null type for IN mode, and SQLValueHandler then
     * binds it with setObject without a type code.
     */
    public SQLParameter addInParameter(Object value) {
        return this.addParameter(value, null, SQLParameterMode.IN);
    }

    public SQLParameter addInParameter(Object value, SQLType type) {
        return this.addParameter(value, type, SQLParameterMode.IN);
    }

    /**
     * OUT parameters start with a null value, and the type is required because validate() rejects
     * OUT or INOUT parameters whose type is null.
     */
    public SQLParameter addOutParameter(SQLType type) {
        return this.addParameter(null, type, SQLParameterMode.OUT);
    }

    public SQLParameter addInOutParameter(Object value, SQLType type) {
        return this.addParameter(value, type, SQLParameterMode.INOUT);
    }

    /**
     * Appends to the end, so each parameter's position is its zero-based index in the list.
     * Creating the list here is what lets a statement built with null parameters accept additions.
     */
    public SQLParameter addParameter(Object value, SQLType type, SQLParameterMode mode) {
        SQLParameter parameter = new SQLParameter(value, type, mode);
        if (null == this.parameters) {
            this.parameters = new ArrayList<SQLParameter>();
        }
        this.parameters.add(parameter);
        return parameter;
    }

    // Mode values: 1 = IN, 2 = INOUT, 4 = OUT
    public boolean isInParameter(int i) {
        SQLParameterMode mode = this.getParameterMode(i);
        // INOUT (2) passes here and also in isOutParameter, so one parameter can be both bound and
        // read back.
        return mode.getValue() == 1 || mode.getValue() == 2;
    }

    public boolean isOutParameter(int i) {
        SQLParameterMode mode = this.getParameterMode(i);
        return mode.getValue() == 4 || mode.getValue() == 2;
    }

    public SQLParameter getParameter(int i) {
        // With a list present, an index outside its range throws from List.get rather than
        // returning null.
        return null != this.parameters ? this.parameters.get(i) : null;
    }

    public SQLParameterMode getParameterMode(int i) {
        SQLParameter parameter = this.getParameter(i);
        // With no list, the mode falls back to IN, so isInParameter is true and isOutParameter is
        // false for every index.
        return null != parameter ? parameter.getMode() : SQLParameterMode.IN;
    }

    public SQLType getParameterType(int i) {
        SQLParameter parameter = this.getParameter(i);
        return null != parameter ? parameter.getType() : null;
    }

    public Object getParameterValue(int i) {
        SQLParameter parameter = this.getParameter(i);
        return null != parameter ? parameter.getValue() : null;
    }

    /**
     * Requires an existing list and updates the value in place, keeping the type and mode. A null
     * slot is filled with a new SQLParameter built from the value alone.
     */
    public void setParameterValue(int i, Object value) {
        if (null == this.parameters) {
            throw new NullPointerException("parameters");
        }
        if (null == this.parameters || i > this.parameters.size()) {
            throw new IndexOutOfBoundsException();
        }
        SQLParameter parameter = this.parameters.get(i);
        if (null != parameter) {
            parameter.setValue(value);
        } else {
            parameter = new SQLParameter(value);
            this.parameters.set(i, parameter);
        }
    }

    public int getParameterCount() {
        return null != this.parameters ? this.parameters.size() : 0;
    }

    /**
     * Stops at the first OUT or INOUT parameter; a parameter with a null mode is skipped. getMode
     * is called on each entry, so entries must not be null.
     */
    public boolean getHasOutputParameters() {
        if (null != this.parameters) {
            for (SQLParameter parameter : this.parameters) {
                SQLParameterMode mode = parameter.getMode();
                if (mode != null) {
                    if (mode.getValue() == 4 || mode.getValue() == 2) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Throws on the first problem found, checking parameters in index order. A null sql gives
     * NullPointerException. A null entry, or an OUT/INOUT entry with no type, gives
     * IllegalArgumentException naming its index. An entry with a null mode is not treated as
     * output, so its type may be null.
     */
    public void validate() {
        if (null == this.sql) {
            throw new NullPointerException("sql");
        }
        if (null != this.parameters) {
            int count = this.getParameterCount();
            for (int i = 0; i < count; ++i) {
                SQLParameter parameter = this.parameters.get(i);
                if (null == parameter) {
                    throw new IllegalArgumentException("Parameter was not specified: " + i);
                }
                SQLType type = parameter.getType();
                SQLParameterMode mode = parameter.getMode();
                boolean isOutput = null != mode && (mode.getValue() == 4 || mode.getValue() == 2);
                if (isOutput && null == type) {
                    throw new IllegalArgumentException("No parameter type specified for OUT or INOUT parameter: " + i);
                }
            }
        }
    }

}
