package com.ibm.bpe.observer.ejb;

import com.ibm.bpe.observer.ejb.exception.AuditLogEJBException;
import com.ibm.bpe.observer.model.beans.ActivityEvent;
import com.ibm.bpe.observer.model.beans.ActivityKind;
import com.ibm.bpe.observer.model.beans.ActivityState;
import com.ibm.bpe.observer.model.beans.ProcessEvent;
import com.ibm.bpe.observer.model.beans.ProcessState;
import com.ibm.bpe.observer.model.beans.QueryConstants;
import com.ibm.bpe.observer.model.beans.ResultSetBean;

import java.sql.Timestamp;
import java.util.ArrayList;

import org.w3c.dom.Element;

/**
 * An operator node of the query tree.
 */
public class Operator extends QueryTreeMember implements
		QueryConstants, DatabaseConstants, Cloneable {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2006, 2007.\n\n";

    /**
     * <code>serialVersionUID</code> SerialVersionUID for this class.
     */
    private static final long serialVersionUID = 1L;

    int nameId;

	QueryTreeMember[] operand = null;

	/**
	 * Create an operator from a list of operands.
	 * 
	 * @param qtm
	 *            The parent of this tree member.
	 * 
	 * @param nameId
	 *            The ID for the name of the operator.
	 * 
	 * @param operandAL
	 *            The operands - a list of QueryTreeMembers.
	 * @throws AuditLogEJBException
	 *             Creation failed
	 */
	Operator(QueryTreeMember qtm, int nameId, ArrayList operandAL)
	        throws AuditLogEJBException {
		super(qtm);
		this.nameId = nameId;
		operand = (QueryTreeMember[]) operandAL
		        .toArray(new QueryTreeMember[operandAL.size()]);
		setResultingDataTypeInformation();
	}

	/**
	 * Create an operator from an xQuery operator.
	 * 
	 * @param qtm
	 *            The parent of this tree member.
	 * 
	 * @param e
	 *            The Element for the operator.
	 * 
	 * @param pp
	 *            The parsing parameters.
	 * 
	 * @param usedTables
	 *            The tables used by the query.
	 * 
	 * @throws AuditLogEJBException
	 *             Creation failed
	 */
	Operator(QueryTreeMember qtm, Element e, XMLToSQL.ParsingParam pp,
	        QueryElement.TablesUsed usedTables) throws
	        AuditLogEJBException {
		super(qtm);
		queryElement = pp.queryElement;
		/*
		 * Determine the operator's name.
		 */
		String str = e.getAttribute("name");
		// If the name attribute is missing or empty, nameId keeps its default of 0.
		if (!str.equals("")) {
			nameId = XMLToSQL.getId(str, OPERATOR_XML_NAME);
		}
		/*
		 * Determine the operands - add them as QueryTreeMembers to
		 * operandAL.
		 */
		ArrayList operandAL = new ArrayList();
		QueryElement.Column lastCol = null;
		Navig n = new Navig(e);
		Element operandE;
		while (null != (operandE = n.getNextElement())) {
			str = operandE.getNodeName();
			if (str.equals("column")) {
				// Only the last column met is kept, so the enumeration conversion below follows
				// the last column operand in document order.
				operandAL.add(lastCol = queryElement.getOrCreateColumn(
				        this, operandE, pp, null, usedTables));
			} else if (str.equals("columnFunction")) {
				operandAL.add(queryElement.new ColumnFunction(this,
				        operandE, pp, usedTables));
			} else if (str.equals("constant")) {
				operandAL.add(new ConstOrParam(this, operandE));
			} else if (str.equals("operator")) {
				operandAL.add(new Operator(this, operandE, pp,
				        usedTables));
			} else if (str.equals("paramRef")) {
				// Element names that none of these branches handle are skipped without an error.
				operandAL.add(queryElement.parameterListFromQuery
				        .get(operandE));
			}
		}
		operand = (QueryTreeMember[]) operandAL
		        .toArray(new QueryTreeMember[operandAL.size()]);
		/*
		 * Convert strings to integers if they represent enumeration values.
		 */
		if (lastCol != null) {
			switch (lastCol.nameId) {
			case 1:
			case 3:
			case 6:
			case 15:
			case 18:
				for (int i = 0; i < operand.length; i++) {
					if (operand[i] instanceof ConstOrParam) {
						ConstOrParam qp = (ConstOrParam) operand[i];
						if (qp.getDataType().getMajor() == 0) {
							for (int ii = 0; ii < qp.value.length; ii++) {
								int newValue;
								switch (lastCol.nameId) {
								case 1:
									newValue = ActivityEvent.asInt((String) qp.value[ii]);
									break;
								case 3:
									newValue = ActivityKind.asInt((String)  qp.value[ii]);
									break;
								case 6:
									newValue = ActivityState.asInt((String)  qp.value[ii]);
									break;
								case 15:
									newValue = ProcessEvent.asInt((String)  qp.value[ii]);
									break;
								case 18:
									newValue = ProcessState.asInt((String)  qp.value[ii]);
									break;
								default:
									throw new AuditLogEJBException();
								}
								qp.value[ii] = new Integer(newValue);
							}
							// The data type is cloned so that changing this constant's type does
							// not change the shared COL_DATA_TYPE entry.
							qp.setDataType((ResultSetBean.DataType) COL_DATA_TYPE[lastCol.nameId].clone());
						}
					}
				}
				break;
			default:
				break;
			}
		}
		setResultingDataTypeInformation();
	}

	/**
	 * Perform the checks for the operator. Also set "dataType".
	 * 
	 * @throws AuditLogEJBException
	 *             Checks failed
	 */
	void setResultingDataTypeInformation() throws
	        AuditLogEJBException {
		/*
		 * Determine the minimum and maximum number of operands.
		 */
		int minNumOfOperands = -1;
		int maxNumOfOperands = -1;
		boolean noMultipleValuesAtLeft = true;
		switch (nameId) {
		case 0:
		case 1:
		case 9:
		case 16:
			/*
			 * Do not perform the test on the first operand.
			 */
			noMultipleValuesAtLeft = false;
			break;
		case 2:
		case 3:
		case 18:
			/*
			 * At least two operands.
			 */
			minNumOfOperands = 2;
			break;
		case 4:
		case 5:
			/*
			 * Exactly one operand.
			 */
			minNumOfOperands = 1;
			maxNumOfOperands = 1;
			break;
		case 6:
		case 7:
		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
		case 15:
		case 17:
			minNumOfOperands = 2;
			maxNumOfOperands = 2;
			break;
		case 8:
			minNumOfOperands = 1;
			break;
		default:
			break;
		}
		// Note: The case with minNumOfOperands == maxNumOfOperands
		// is a special case. Its check is also included in the "else" part.
		if ((minNumOfOperands != -1) && (minNumOfOperands == maxNumOfOperands)) {
			if ((operand.length < minNumOfOperands)
			        || (operand.length > maxNumOfOperands)) {
				throw new AuditLogEJBException("The operator \""
				        + OPERATOR_XML_NAME[nameId]
				        + "\" must have " + minNumOfOperands
				        + " operands. Instead it has " + operand.length
				        + " operands");
			}
		} else {
			if ((minNumOfOperands != -1) && (maxNumOfOperands == -1)) {
				if (operand.length < minNumOfOperands) {
					throw new AuditLogEJBException("The operator \""
					        + OPERATOR_XML_NAME[nameId]
					        + "\" must have at least " + minNumOfOperands
					        + " operands. Instead it has " + operand.length
					        + " operands");
				}
			}
		}
		/*
		 * Make sure that the first operand is not multi-valued if this is required.
		 */
		if ((noMultipleValuesAtLeft == true) && (operand.length > 0)
		        && (operand[0] instanceof ConstOrParam)
		        && (((ConstOrParam) operand[0]).multipleValuesAllowed)) {
			throw new AuditLogEJBException("For the operator \""
			        + OPERATOR_XML_NAME[nameId]
			        + "\", the first operand cannot be multi-valued.");
		}
		/*
		 * Prohibit the usage of multi-valued objects in operands after the first operand.
		 */
		if (maxNumOfOperands != -1) {
				for (int i = 1; i < operand.length; i++) {
					if ((operand[i] instanceof ConstOrParam)
					        && (((ConstOrParam) operand[i]).multipleValuesAllowed)) {
						throw new AuditLogEJBException("For the operator \""
						        + OPERATOR_XML_NAME[nameId]
						        + "\", the operand at position "
						        + (i + 1) + " cannot be multi-valued.");
					}
				}
		}
		/*
		 * Determine whether symbolic string operands have to be treated as IDs.
		 */
		boolean convertSymStrToId = false;
		switch (nameId) {
		case 0:
		case 1:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
		case 12:
		case 13:
		case 14:
		case 15:
		case 16:
		case 17:
		case 18:
			break;
		case 2:
		case 3:
		case 10:
		case 11:
			convertSymStrToId = true;
			break;
		default:
			throw new AuditLogEJBException("Unknown operator of type "
			        + nameId);
		}
		// For operators 2, 3, 10 and 11, if any operand is a symbolic string ID (major 0, minor
		// 1), every operand is set to minor 1. This changes the operands' own DataType objects.
		if (convertSymStrToId == true) {
			/*
			 * If one operand is a symbolic string ID, all operands are treated as IDs.
			 */
			boolean idOperandPresent = false;
			for (int i = 0; i < operand.length; i++) {
				ResultSetBean.DataType dt = ((operand[i]).getDataType());
				if ((dt.getMajor() == 0)
				        && (dt.getMinor() == 1)) {
					idOperandPresent = true;
				}
			}
			if (idOperandPresent) {
				for (int i = 0; i < operand.length; i++) {
					operand[i].getDataType().setMinor(1);
				}
			}
		}
		ResultSetBean.DataType dataType = null;
		switch (nameId) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
		case 15:
			dataType = new ResultSetBean.DataType(4);
			break;
		case 6:
		case 7:
			/*
			 * Both operands must be symbolic strings that are not IDs.
			 */
			if ((operand[0].getDataType().getMajor() == 0)
			        && (operand[1].getDataType().getMajor() == 0)) {
				if (operand[0].getDataType().getMinor() != 0) {
					throw new AuditLogEJBException("With an operator \""
					        + OPERATOR_XML_NAME[nameId]
					        + "\", the first operand must not be an ID value.");
				}
				if (operand[1].getDataType().getMinor() != 0) {
					throw new AuditLogEJBException("With an operator \""
					        + OPERATOR_XML_NAME[nameId]
					        + "\", the second operand must not be an ID value.");
				}
				dataType = new ResultSetBean.DataType(4);
				break;
			}
			throw new AuditLogEJBException("With an operator \""
			        + OPERATOR_XML_NAME[nameId]
			        + "\", an operand of type \""
			        + majorDataTypeNames[operand[0].getDataType().getMajor()]
			        + "\" is compared with an operand of type \""
			        + majorDataTypeNames[operand[1].getDataType().getMajor()]
			        + "\". This is not allowed as both operands must be of type \""
			        + majorDataTypeNames[0] + "\".");
		case 8:
		case 9: {
			int countDuration = 0;
			int countInt = 0;
			int countTimestamp = 0;
			for (int i = 0; i < operand.length; i++) {
				switch (operand[i].getDataType().getMajor()) {
				case 1:
					countInt++;
					break;
				case 2:
					countDuration++;
					break;
				case 3:
					countTimestamp++;
					break;
				default:
					throw new AuditLogEJBException("A "
					        + OPERATOR_XML_NAME[nameId]
					        + " with a data type "
					        + majorDataTypeNames[operand[i].getDataType()
					                .getMajor()] + " is not allowed");
				}
			}
			if (countInt > 0) {
				if ((countDuration > 0) || (countTimestamp > 0)) {
					throw new AuditLogEJBException("With a "
					        + OPERATOR_XML_NAME[nameId]
					        + " operator, integer operands cannot be used"
					        + " together with timestamp or duration operands.");
				}
				dataType = new ResultSetBean.DataType(1);
			} else {
				// Without integer operands, the timestamp count decides the result: 0 gives a
				// duration with the first operand's minor type, 1 gives a timestamp, and 2 or more
				// are allowed only for subtraction, giving a duration with minor type 1. For
				// example, timestamp - timestamp gives a duration.
				switch (countTimestamp) {
				case 0:
					dataType = new ResultSetBean.DataType(2,
					        operand[0].getDataType().getMinor());
					break;
				case 1:
					// A single timestamp under nameId 8 would be its negation, so it is rejected.
					if ((nameId == 8) && (operand.length == 1)) {
						throw new AuditLogEJBException(
						        "A negative timestamp is not allowed.");
					}
					dataType = new ResultSetBean.DataType(3);
					break;
				default: // 2
					/*
					 * When the subtract operator is used, then the result is an interval and therefore a duration.
					 */
					if (nameId == 8) {
						dataType = new ResultSetBean.DataType(2, 1);
					} else {
						throw new AuditLogEJBException("With a "
						        + OPERATOR_XML_NAME[nameId]
						        + " operator, only one operand can be a"
						        + " timestamp.");
					}
					break;
				}
			}
			break;
		}
		case 16: {
			/*
			 * Integers and at most one duration are allowed.
			 */
			int countDuration = 0;
			int countInt = 0;
			ResultSetBean.DataType durationType = null;
			for (int i = 0; i < operand.length; i++) {
				switch (operand[i].getDataType().getMajor()) {
				case 1:
					countInt++;
					break;
				case 2:
					countDuration++;
					durationType = operand[i].getDataType();
					break;
				default:
					throw new AuditLogEJBException("A "
					        + OPERATOR_XML_NAME[nameId]
					        + " with a data type "
					        + majorDataTypeNames[operand[i].getDataType()
					                .getMajor()] + " is not allowed");
				}
			}
			switch (countDuration) {
			case 0:
				dataType = new ResultSetBean.DataType(1);
				break;
			case 1:
				// durationType cannot be null here, because exactly one duration was counted.
				dataType = new ResultSetBean.DataType(2,
				        durationType.getMinor());
				break;
			default:
				throw new AuditLogEJBException("With a "
				        + OPERATOR_XML_NAME[nameId]
				        + " operator, only one operand can be a duration.");
			}
			break;
		}
		case 17: {
			/*
			 * On the left-hand side only an integer or a duration is allowed.
			 */
			switch (operand[0].getDataType().getMajor()) {
			case 1:
				/*
				 * In the right-hand side also only an integer is allowed. The result is integer.
				 */
				dataType = operand[0].getDataType();
				if (operand[1].getDataType().getMajor() == 1) {
					/*
					 * Test is passed.
					 */
				} else {
					throw new AuditLogEJBException("On the"
					        + " right-hand side of a divide operator an operand"
					        + " of type "
					        + majorDataTypeNames[operand[1].getDataType()
					                .getMajor()] + " is not allowed");
				}
				break;
			case 2:
				/*
				 * In the right-hand side only an integer is allowed. The result is a duration.
				 */
				dataType = operand[0].getDataType();
				if (operand[1].getDataType().getMajor() == 1) {
					/*
					 * Test is passed.
					 */
				} else {
					throw new AuditLogEJBException("On the"
					        + " right-hand side of a divide operator an operand"
					        + " of type "
					        + majorDataTypeNames[operand[1].getDataType()
					                .getMajor()] + " is not allowed");
				}
				break;
			default:
				throw new AuditLogEJBException("On the left-hand side of a"
				        + " divide operator an operand of type " +
				        majorDataTypeNames[operand[0].getDataType()
				                .getMajor()] + " is not allowed");
			}
			break;
		}
		case 18:
			/*
			 * The result has the type of the first operand.
			 */
			dataType = operand[0].getDataType();
			break;
		default:
			throw new AuditLogEJBException("Unknown operator of type "
			        + nameId);
		}
		this.dataType = dataType;
	}

	/**
	 * A visitor for the visitor pattern.
	 * 
	 * @param mode
	 *            This determines the action of the visitor.
	 * 
	 * @param bp
	 *            The backend parameters needed by the action.
	 * 
	 * @return An object relevant to the mode, or <code>null</code>.
	 * 
	 * @throws AuditLogEJBException
	 *             An error occurred.
	 */
	public Object visit(int mode, QueryElement.BackendParam bp)
	        throws AuditLogEJBException {
		switch (mode) {
		case 11:
			switch (nameId) {
			case 0:
				/*
				 * It is allowed to have deeper levels of "and"s.
				 */
				for (int i = 0; i < operand.length; i++) {
					operand[i].visit(mode, bp);
				}
				return null;
			case 2:
			case 10: {
				/*
				 * Check if a single column is compared with a single value.
				 */
				if (operand.length != 2) {
					return null;
				}
				QueryElement.Column col = null;
				ConstOrParam val = null;
				if ((operand[0] instanceof QueryElement.Column)
				        && (operand[1] instanceof ConstOrParam)) {
					col = (QueryElement.Column) operand[0];
					val = (ConstOrParam) operand[1];
				} else {
					if ((operand[1] instanceof QueryElement.Column)
					        && (operand[0] instanceof ConstOrParam)) {
						col = (QueryElement.Column) operand[1];
						val = (ConstOrParam) operand[0];
					} else {
						return null;
					}
				}
				if (val == null) {
					return null;
				}
				if (val.value.length != 1) {
					return null;
				}
				if (col.nameId == -1) {
					return null;
				}
				// A single column compared with a single value lets the column-dependency set drop
				// that column. Operators with another shape, multi-valued constants, and columns
				// with nameId -1 are left as they are.
				bp.columnDeps.buildNotNeededColSet(col.nameId);
				bp.columnDeps.excludeSingleColumn(col.nameId);
				return null;
			}
			default:
				return null;
			}
		case 13:
			for (int i = 0; i < operand.length; i++) {
				operand[i].visit(mode, bp);
			}
			break;
		case 9:
			// Mode 9 is true only when every operand is true; it stops at the first operand that
			// returns Boolean.FALSE.
			if (nameId == -1) {
				throw new AuditLogEJBException(
				        "Operator is invalid");
			}
			for (int i = 0; i < operand.length; i++) {
				if (operand[i].visit(mode, bp) == Boolean.FALSE) {
					return Boolean.FALSE;
				}
			}
			return Boolean.TRUE;
		// Mode 10 splits the tree using mode 9 on each operand. If every operand is true, a clone
		// is returned and this operator is marked invalid with nameId -1. If only some are true
		// and this is nameId 0, the true ones move into a new nameId 0 operator and this one keeps
		// the rest. If none are true, or the mix occurs on any other operator, null is returned
		// and nothing changes.
		case 10: {
			/*
			 * Split off the operands that evaluate to true.
			 */
			Operator result = null;
			boolean allTrue = true;
			boolean noneTrue = true;
			boolean[] evaluated = new boolean[operand.length];
			for (int i = 0; i < operand.length; i++) {
				// The cast expects each operand to return a Boolean for mode 9, and unboxing it
				// fails with a NullPointerException if an operand returns null.
				evaluated[i] = (Boolean) operand[i].visit(9, bp);
				if (evaluated[i]) {
					noneTrue = false;
				} else {
					allTrue = false;
				}
			}
			if (noneTrue == false) {
				if (allTrue) {
					/*
					 * The whole operator is moved; this one becomes invalid.
					 */
					result = (Operator) clone();
					// Marking the operator invalid makes modes 0/12/19/21/23, 3 and 9 throw on it
					// from now on.
					nameId = -1;
				} else if (nameId == 0) {
					ArrayList trueOperands = new ArrayList();
					ArrayList otherOperands = new ArrayList();
					for (int i = 0; i < operand.length; i++) {
						if (evaluated[i]) {
							trueOperands.add(operand[i]);
						} else {
							otherOperands.add(operand[i]);
						}
					}
					operand = (QueryTreeMember[]) otherOperands
					        .toArray(new QueryTreeMember[otherOperands.size()]);
					switch (trueOperands.size()) {
					case 0:
						throw new AuditLogEJBException();
					case 1: {
						Operator single = (Operator) trueOperands.get(0);
						break;
					}
					default:
						break;
					}
					// Creating the new operator runs the operand-count and type checks again on
					// the operands that were moved.
					result = new Operator(this, 0, trueOperands);
				}
			}
			return result;
		}
		case 3:
			if (nameId == -1) {
				throw new AuditLogEJBException(
				        "Operator is invalid");
			}
			// Mode 3 evaluates the operator to a value. Timestamp plus or minus duration gives a
			// Timestamp, timestamp minus timestamp gives a Duration, and duration plus or minus
			// duration uses Duration.add or Duration.subtract.
			switch (dataType.getMajor()) {
			case 2:
				break;
			case 3:
				Timestamp ts;
				switch (nameId) {
				case 8:
				case 9:
					if (operand.length != 2) {
						throw new AuditLogEJBException();
					}
					if ((operand[0].getDataType().getMajor() == 3)
					        && (operand[1].getDataType().getMajor() == 2)) {
						ts = (Timestamp) operand[0].visit(mode, bp);
						Duration d = (Duration) operand[1].visit(mode, bp);
						// The duration is added or subtracted with its own unit by Duration.add or
						// Duration.subtract.
						if (nameId == 9) {
							/*
							 * Modify the timestamp value by adding the duration.
							 */
							return Duration.add(ts, d);
						}
						/*
						 * Modify the timestamp value by subtracting the duration.
						 */
						return Duration.subtract(ts, d);
					}
					throw new AuditLogEJBException();
				default:
					break;
				}
				break;
			default:
				throw new AuditLogEJBException("Unknown type "
				        + majorDataTypeNames[dataType.getMajor()]);
			}
			switch (nameId) {
			case 8:
			case 9: {
				if (operand.length != 2) {
					throw new AuditLogEJBException();
				}
				if ((operand[0].getDataType().getMajor() == 3)
				        && (operand[1].getDataType().getMajor() == 3)) {
					Timestamp lhs = (Timestamp) operand[0].visit(mode, bp);
					Timestamp rhs = (Timestamp) operand[1].visit(mode, bp);
					if (nameId == 9) {
						throw new AuditLogEJBException(
						        "The addition of two timestamps is"
						                + " not allowed. The values are: "
						                + Options.TimestampAsString(lhs)
						                + ", "
						                + Options.TimestampAsString(rhs) + ".");
					}
					// The difference between the two timestamps is their getTime() values
					// subtracted, for example 5000 - 2000 gives a Duration of 3000.
					return new Duration(lhs.getTime() - rhs.getTime(), 0);
				}
				if ((operand[0].getDataType().getMajor() == 2)
				        && (operand[1].getDataType().getMajor() == 2)) {
					Duration lhs = (Duration) operand[0].visit(mode, bp);
					Duration rhs = (Duration) operand[1].visit(mode, bp);
					if (nameId == 9) {
						return Duration.add(lhs, rhs);
					}
					return Duration.subtract(lhs, rhs);
				}
				throw new AuditLogEJBException();
			}
			default:
				throw new AuditLogEJBException("Unknown operand "
				        + OPERATOR_XML_NAME[nameId]);
			}
		case 0:
		case 12:
		case 19:
		case 21:
		case 23:
			if (nameId == -1) {
				throw new AuditLogEJBException(
				        "Operator is invalid");
			}
			/*
			 * Special handling for one operand.
			 */
			if (operand.length == 1) {
				// With a single operand, 0 and 1 output only the operand, 4 and 5 put their SQL
				// name after it, and 8 and 9 put it in front, for example a leading minus sign.
				switch (nameId) {
				case 0:
				case 1:
					/*
					 * Ignore these operators.
					 */
					break;
				case 4:
				case 5:
					/*
					 * The operator follows its operand.
					 */
					operand[0].visit(mode, bp);
					bp.outputBuff.append(new StringBuffer().append(" ")
					        .append(OPERATOR_SQL_NAME[nameId]).toString());
					return null;
				case 8:
				case 9:
					bp.outputBuff.append(new StringBuffer().append(
					        OPERATOR_SQL_NAME[nameId]).toString());
					break;
				default:
					throw new AuditLogEJBException("Operator "
					        + OPERATOR_XML_NAME[nameId]
					        + " is not allowed with only one operator.");
				}
				operand[0].visit(mode, bp);
				break;
			}
			if ((operand.length > 1)
			        && ((nameId == 4) || (nameId == 5))) {
				throw new AuditLogEJBException("Operator "
				        + OPERATOR_XML_NAME[nameId]
				        + " is not allowed with more than one operator.");
			}
			/*
			 * Special handling for two operands.
			 */
			if (operand.length > 2) {
				switch (nameId) {
				case 6:
				case 7:
				case 10:
				case 11:
				case 12:
				case 13:
				case 14:
				case 15:
					throw new AuditLogEJBException(
					        "Operator "
					                + OPERATOR_XML_NAME[nameId]
					                + " is not allowed with more than two operators.");
				}
			} // (operand.length > 2)
			// With two or more operands, a timestamp minus a timestamp is written as an INTERVALIN
			// call with the operands swapped, so the right operand comes first and the left
			// second; the schema prefix is left out only for database type 3.
			if ((operand[0].getDataType().getMajor() == 3)
			        && (operand[1].getDataType().getMajor() == 3)
			        && (nameId == 8)) {
				if (XMLToSQL.getDatabaseType() == 3) {
					bp.outputBuff.append("INTERVALIN(2, ");
				} else {
					bp.outputBuff.append(new StringBuffer().append(
					        XMLToSQL.getSchemaName()).append(
					        "INTERVALIN(2, ").toString());
				}
				operand[1].visit(mode, bp);
				bp.outputBuff.append(" , ");
				operand[0].visit(mode, bp);
				bp.outputBuff.append(")");
			} else {
				boolean caseWorkaround = false;
				// For IN and NOT IN in mode 23, the left operand is rendered into a cloned
				// BackendParam with its own buffer, and that text is handed to the right operand
				// through caseWorkaroundLeftHandSide; the field is reset to null afterwards so
				// later operands do not see it.
				if ((mode == 23)
				        && ((nameId == 2) || (nameId == 3))) {
					caseWorkaround = true;
					/*
					 * Augment the BackendParam with the information about the left hand operand.
					 */
					QueryElement.BackendParam newBp = (QueryElement.BackendParam) bp.clone();
					newBp.outputBuff = new StringBuffer();
					operand[0].visit(mode, newBp);
					newBp.outputBuff
					        .append(new StringBuffer()
					                .append(" ")
					                .append(
					                        nameId == 2 ? OPERATOR_SQL_NAME[10]
					                                : OPERATOR_SQL_NAME[11])
					                .append(" ").toString());
					bp.caseWorkaroundLeftHandSide = newBp.outputBuff.toString();
					/*
					 * Wrap the QueryTreeMember which is used at position 1.
					 */
					bp.outputBuff.append("(");
					operand[1].visit(mode, bp);
					bp.outputBuff.append(")");
					bp.caseWorkaroundLeftHandSide = null;
				}
				if (caseWorkaround == false) {
					// Output shape: an opening bracket before the first operand, the SQL operator
					// name before the second, and between the rest commas for nameId 2, 3 and 18
					// or the SQL operator name otherwise. For nameId 18 the name
					// goes in front, as a function call: name(a, b, c). IN and NOT IN get an extra
					// bracket pair around the value list, for example (a IN (b, c)).
					for (int i = 0; i < operand.length; i++) {
						if (i == 0) {
							if (nameId == 18) {
								bp.outputBuff
								        .append(OPERATOR_SQL_NAME[nameId]);
							}
							bp.outputBuff.append("(");
						} else if ((i == 1) && (nameId != 18)) {
							bp.outputBuff.append(new StringBuffer().append(" ")
							        .append(OPERATOR_SQL_NAME[nameId]).toString());
							/*
							 * Add the brackets only for IN and NOT IN.
							 */
							if ((nameId != 2) && (nameId != 3)) {
								bp.outputBuff.append(" ");
							} else {
								bp.outputBuff.append("(");
							}
						} else if ((nameId == 18) || (nameId == 2) || (nameId == 3)) {
							bp.outputBuff.append(", ");
						} else {
							bp.outputBuff.append(new StringBuffer().append(" ")
							        .append(OPERATOR_SQL_NAME[nameId]).append(" ").toString());
						}
						operand[i].visit(mode, bp);
						if (i == (operand.length - 1)) {
							if ((nameId == 2)
							        || (nameId == 3)) {
								bp.outputBuff.append(")");
							}
							bp.outputBuff.append(")");
						}
					} // for.
				} // caseWorkaround.
		}
			break;
		default:
			break;
		}
		return null;
	}

	/**
	 * Clone an operator.
	 * 
	 * @return A clone of the operator.
	 * 
	 */
	public Object clone() {
		try {
			Operator rc = (Operator) super.clone();
			// The operand array is copied so that the clone can replace or reorder its operands
			// without affecting this operator; the operand objects themselves are still shared.
			rc.operand = operand.clone();
			return rc;
		} catch (CloneNotSupportedException e) {
			UnsupportedOperationException e2 = new UnsupportedOperationException();
			e2.initCause(e);
			throw e2;
		}
	}
}
