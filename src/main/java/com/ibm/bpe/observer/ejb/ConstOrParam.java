package com.ibm.bpe.observer.ejb;

import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.observer.ejb.exception.AuditLogEJBException;
import com.ibm.bpe.observer.model.beans.QueryConstants;
import com.ibm.bpe.observer.model.beans.ResultSetBean;
import com.ibm.bpe.observer.model.util.DBUtils;
import com.ibm.bpe.util.Base16;

import java.sql.Timestamp;
import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class represents a value. The value is either constant or is initialized/modified  by
 * the executing query.
 * For single values an array with only one element is used.
 *
 * For values of kind PARAMETER, the name of the parameter is stored in the "name" attribute
 * inherited from the "QueryTreeMember" object.
 */
public class ConstOrParam extends QueryTreeMember implements QueryConstants, DatabaseConstants {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2007.\n\n";
	
	

    private static final long serialVersionUID = 1L;
    /**
     * Dummy replacement of java.sql.Timestamp for the case that the current timestamp must be used.
     */
    class CurrentTimestamp {
    }

    /**
     * The value field of type "Object[]" can store all possible values:
     * - java.lang.String
     * - java.lang.Integer
     * - java.lang.Long
     * - java.sql.Timestamp
     */
    Object[] value = null;
    /**
     * Flag: If true, several constant values can be inserted.
     * By default only a single value is allowed.
     */
    boolean multipleValuesAllowed = false;

    /**
     * Constructor for constants.
     *
     * @param parent
     * @param value
     * @param majorType
     */
    ConstOrParam(QueryTreeMember parent, Object[] value, int majorType) {
        super(parent);
        this.value = value;
        dataType = new ResultSetBean.DataType(majorType);
    }

    /**
     * Constructor for parameter. Name should be initalized.
     *
     * @param parent
     * @param name
     * @param value
     * @param majorType
     */
    ConstOrParam(QueryTreeMember parent, String name, Object[] value, int majorType) {
        super(parent, name);
        this.value = value;
        dataType = new ResultSetBean.DataType(majorType);
    }

    /**
     * Constructor for values specified by XML.
     *
     * @param parent  The parent query node.
     * @param element The XML representation of this query element.
     * @throws AuditLogEJBException
     */
    ConstOrParam(QueryTreeMember parent, Element element) throws AuditLogEJBException {
        super(parent);
        ArrayList valueList = new ArrayList();
        String text = element.getAttribute("dataType");
        if (!text.equals("")) {
            dataType = new ResultSetBean.DataType(XMLToSQL.getId(text, ResultSetBean.majorDataTypeNames));
        }
        text = element.getAttribute("unit");
        // Major type 2 is a duration, which needs a unit
        if (text.equals("")) {
            if (dataType.getMajor() == 2) {
                throw new AuditLogEJBException("For a constant or parameter of type \"" + ResultSetBean.majorDataTypeNames[2]
                        + "\", the attribute \"unit\" must be specified.");
            }
        } else if (dataType.getMajor() == 2) {
            // The unit name is mapped to an interval id and kept as the minor type; other major
            // types ignore the unit attribute.
            dataType.setMinor(XMLToSQL.getId(text, INTERVAL_NAME));
        }
        text = element.getAttribute("name");
        if (!text.equals("")) {
            name = text;
        }
        text = element.getAttribute("multipleValues");
        // Only the exact text true enables multiple values; any other text keeps the default.
        if (!text.equals("") && text.equals("true")) {
            multipleValuesAllowed = true;
        }
        Navig navig = new Navig(element);
        Element child;
        while ((child = navig.getNextElement()) != null) {
            String elemName = child.getNodeName();
            if (elemName.equals("value")) {
                valueList.add(getValue(child, dataType.getMajor()));
            } else if (elemName.equals("currentTimestamp")) {
                // The current time is not taken here; the marker is resolved when the value is
                // written or computed, so it reflects query execution time.
                valueList.add(new CurrentTimestamp());
            }
        }
        if (valueList.size() > 0) {
            // Value is replaced only when at least one value or currentTimestamp child exists;
            // otherwise it keeps its earlier state, and a parameter without default stays null
            // until it is initialized.
            value = valueList.toArray(new Object[valueList.size()]);
            if (value.length > 1) {
                // More than one child value turns on multiple values even if the attribute was not
                // set.
                multipleValuesAllowed = true;
            }
        }
    }

    /**
     * In case of a parameter this method makes it possible to set the datatype for the first time.
     */
    void setDataType(ResultSetBean.DataType type) {
        dataType = type;
    }

    /**
     * Returns the first text child converted to the major type: 0 text as is, 1 Integer, 2 Long
     * count, 3 Timestamp; numbers and timestamps are trimmed, text is not. Returns null when no
     * text child exists or the type is unknown.
     */
    Object getValue(Element constElem, int majorType) throws AuditLogEJBException {
        NodeList nodes = constElem.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            if (node.getNodeType() == Node.TEXT_NODE) {
                String text = node.getNodeValue();

                // 0: text, 1: integer, 2: duration, 3: timestamp
                switch (majorType) {
                    case 0:
                        return text;
                    case 1:
                        return new Integer(text.trim());
                    case 2:
                        return new Long(text.trim());
                    case 3:
                        return Options.parseTimestamp(text.trim());
                }
            }
        }
        return null;
    }

    /**
     * Performs the given task on this value.
     *
     * @param action
     * @param param
     * @throws AuditLogEJBException
     */
    public Object visit(int action, QueryElement.BackendParam param) throws AuditLogEJBException {
        switch (action) {
            case TO_STRINGBUFFER:
            case FINAL_WHERE_TO_STRINGBUFFER:
            case TO_STRINGBUFFER_JOIN:
            case TO_STRINGBUFFER_FINAL:
            case TO_STRINGBUFFER_ZOS_CASE:
                toDBFormat(action, param.outputBuff, param);
                return null;
            // Only the first value is used here; a duration becomes a Duration with the minor type
            // as unit, and a current-timestamp marker is replaced by the timestamp from param.
            case COMPUTE_CONSTANT_VALUE:
                if (value == null) {
                    throw new AuditLogEJBException("The parameter with name \"" + name
                            + "\" has no default value and is not initialized.");
                }
                switch (dataType.getMajor()) {
                    case 2:
                        return new Duration(((Long) value[0]).longValue(), dataType.getMinor());
                    case 3:
                        if (value[0] instanceof ConstOrParam.CurrentTimestamp) {
                            return param.getCurrentTimestamp(null);
                        }
                }
                return value[0];
            case CAN_BE_PRELIMINARY_WHERE:
                // Constants never depend on columns, so they can always be part of the preliminary
                // WHERE.
                return Boolean.TRUE;
        }
        return null;
    }

    /**
     * Writes the value in database format to the given StringBuffer.
     *
     * @param action the task being performed
     * @param buffer String buffer where the coded value is written
     * @param param  used for getting the current timestamp; if null, a plain text form is written.
     * @throws AuditLogEJBException In case of formatting errors.
     *                              May occur if e.g. the value is null.
     */
    void toDBFormat(int action, StringBuffer buffer, QueryElement.BackendParam param) throws AuditLogEJBException {
        if (value == null) {
            throw new AuditLogEJBException("The parameter with name \"" + name
                    + "\" has no default value and is not initialized.");
        }
        for (int i = 0; i < value.length; i++) {
            // For the z/OS strategy each value becomes its own comparison joined by OR, e.g.
            // values a and b give lhs'a' OR lhs'b'; this path reads param and so needs it
            // non-null. Other actions write a comma-separated list.
            if (action == TO_STRINGBUFFER_ZOS_CASE) {
                if (i != 0) {
                    buffer.append(" " + OPERATOR_SQL_NAME[OR] + " ");
                }
                buffer.append(param.caseWorkaroundLeftHandSide);
            } else {
                if (i != 0) {
                    buffer.append(", ");
                }
            }
            switch (dataType.getMajor()) {
                case 2: // duration
                    if (param == null) {
                        // Without param the plain form count plus unit name is written; with param
                        // the duration is written as a number of seconds.
                        buffer.append(((Long) value[i]).toString() + " " + INTERVAL_NAME[dataType.getMinor()]);
                    } else {
                        buffer.append(Duration.toSeconds(((Long) value[i]).longValue(), dataType.getMinor()));
                    }
                    break;
                case 1: // integer
                    buffer.append(value[i]);
                    break;
                case 0: // text
                    switch (dataType.getMinor()) {
                        case 1: // id
                            try {
                                // An id is written as a hex binary literal: the binary prefix, the
                                // Base16 encoding of the id bytes and a closing quote.
                                buffer.append(XMLToSQL.getBinaryPrefix() + Base16.encode(DBUtils.convertIDtoByteArray((String) value[i])) + '\'');
                            } catch (IdWrongFormatException ie) {
                                AuditLogEJBException aee = new AuditLogEJBException();
                                aee.initCause(ie);
                                throw aee;
                            }
                            break;
                        case 0:
                            // Single quotes are doubled so that a quote inside the text cannot end
                            // the SQL string literal, e.g. O'Neil becomes 'O''Neil'.
                            buffer.append("'" + String.valueOf(value[i]).replace("'", "''") + "'");
                            break;
                        default:
                            throw new AuditLogEJBException("Invalid value " + dataType.getMinor());
                    }
                    break;
                case 3: // timestamp
                    java.sql.Timestamp ts;
                    if (value[i] instanceof CurrentTimestamp) {
                        if (param == null) {
                            // Without param the local system clock is used, so the printed time
                            // can differ from the time the query uses.
                            ts = new Timestamp(System.currentTimeMillis());
                        } else {
                            ts = param.getCurrentTimestamp(null);
                        }
                    } else {
                        ts = (Timestamp) value[i];
                    }
                    buffer.append(Options.asDBTimestamp(ts));
                    break;
                default:
                    throw new AuditLogEJBException();
            }
        }
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        try {
            // With a null param the plain text form is written; any exception is swallowed, so the
            // result may be partial or empty.
            this.toDBFormat(TO_STRINGBUFFER, sb, null);
        } catch (Throwable e) {
        }
        return sb.toString();
    }
}
