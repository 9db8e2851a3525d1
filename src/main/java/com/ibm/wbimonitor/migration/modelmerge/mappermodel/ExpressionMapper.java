package com.ibm.wbimonitor.migration.modelmerge.mappermodel;

import com.ibm.wbimonitor.migration.modelmerge.metamodel.BinaryOperator;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.ConstantOperand;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.DBMetric;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.DataField;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.EnvironmentVariable;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.Equation;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.Function;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.FunctionOperand;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.IsValidFunction;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.Operand;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.ProcessTemplate;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.UnaryOperator;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.Variable;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.performance.BusinessMeasure;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;

/**
 * Holds state across calls (expressionType, invalidCause, used environment variables), so one
 * instance should not be shared by concurrent mappings.
 */
public class ExpressionMapper {
	
	/**
	 * For internal use only. 
	 */
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007."; //$NON-NLS-1$
	
	// list of the not supported business measures	
	private List BMsWithNotSupportedExpression = new ArrayList(10);
	
	// type name of the main operand of the equation being mapped
	private String expressionType;

	// Holds the cause of the last unsupported operand found, or null.
	private String invalidCause = null;
	
	// Set of the environment variables referenced by the mapped expressions.
	private HashSet usedEnvVariables = new HashSet();



    /**
     * Only the first process of the package and its first process element are used; a measure
     * whose expression is null is always put in the not-supported list.
     */
    public void testExpressionMapping(com.ibm.wbimonitor.migration.modelmerge.metamodel.Package pkg)
    {


        ProcessTemplate localProcess = pkg.getProcess(0);
        Enumeration keysEnum = localProcess.getPerformanceModel().getMeasuresList();
        while (keysEnum.hasMoreElements()) {
            BusinessMeasure bm = (BusinessMeasure) keysEnum.nextElement();
            Equation ex = bm.getExpression();
            Equation cond = bm.getCondition();
       
            boolean mappedExpression = false;
            // The condition starts as supported, so a measure with no condition is judged only by
            // its expression.
            boolean mappedCondition = true;

            if (ex != null){
              mappedExpression = isSupportedExpression(ex);	
            } 
            if (cond != null){	
            	mappedCondition = isSupportedExpression(cond);
            } 
            if ((!mappedExpression) || (!mappedCondition)){
            	BMsWithNotSupportedExpression.add(bm);
            } 
            else {
            	if (ex != null){
            	   mapEquation (ex, localProcess.getProcessElement(0).getName(), null, null, true);	
            	}
            	if (cond != null){
             	   mapEquation (cond, localProcess.getProcessElement(0).getName(), null, null, false);	
             	}
            }
        }
    }

	
	/**
	 * 
	 * @param equation
	 *            The Equation of a Business Measure (Expression or Condition),
	 *            as in the TCSP object model.
	 * @param buildingBlock
	 * @return The Equation of a Business Measure (Expression or Condition),
	 *         as in the MON 6.1 XPath form.
	 */
	public String mapEquation(Equation equation, String buildingBlock,
			String elementName, String namespace, boolean isExpression) {

		// Stays empty when both buildingBlock and elementName are null, since neither branch below
		// runs.
		String mappedEquation = new String();

		// Get all operands; the first one is the main operand.
		Operand allOps[] = getAllOperands(equation);
		// Constant formatting reads this field, so it must be set before concatenateOperands runs;
		// Date, Time and DateTime types convert every non-string constant to a duration.
		expressionType = allOps[0].getType().getName();

		// buildingBlock takes precedence over elementName, and the boolean passed selects
		// building-block or element path rules.
		if (buildingBlock != null) {
			mappedEquation = concatenateOperands(mappedEquation, allOps[0],
					buildingBlock, namespace, true, isExpression);
		} else if (elementName != null) {
			mappedEquation = concatenateOperands(mappedEquation, allOps[0],
					elementName, namespace, false, isExpression);
		}
		return mappedEquation;
	}

	public static String getOriginalExpression(Equation equation) {

		String originalEquation = new String();

		// Get all operands; the first one is the main operand.
		Operand allOps[] = getAllOperands(equation);

		originalEquation = concatenateOriginalOperands(originalEquation,
				allOps[0]);
			
		return originalEquation;
	}

	/**
	 * Concatenates the operands of the Equation.
	 * 
	 * @param intermEq
	 *            The already mapped part of the expression.
	 * @param operandElement
	 *            The operand to be mapped.
	 * @param blockName
	 *            The name of the building block or element in which the
	 *            Business Measure was defined.
	 * @return The XPath expression of the Expression or Condition of the
	 *         Business Measure.
	 */
	private String concatenateOperands(String intermEq, Operand operandElement,
			String blockName, String blkOutputNamespace, boolean buildingBlock,
			boolean isExpression) {

		// A null return from any nested call propagates as the text "null" through concat or +, or
		// throws in concat; callers should check isSupportedExpression first.
		String intermediateEQ = intermEq;

		if (operandElement instanceof ConstantOperand) {
			if (operandElement.getType().getName().equals(
					"String")) { //$NON-NLS-1$
				intermediateEQ = intermediateEQ
						.concat("\""
								+ ((ConstantOperand) operandElement).getValue());
				intermediateEQ = intermediateEQ + "\" ";
			} else {
				// In a Date, Time or DateTime equation every non-string constant, elsewhere only a
				// constant of type Duration, is read as milliseconds and converted to a duration.
				if (expressionType.equals("Date") //$NON-NLS-1$
						|| expressionType.equals("Time") //$NON-NLS-1$
						|| expressionType
								.equals("DateTime") //$NON-NLS-1$
						|| operandElement.getType().getName()
								.equals("Duration")) { //$NON-NLS-1$
					String modifiedOperand = getMon61DateTimeFormatedValue(((ConstantOperand) operandElement)
							.getValue());
					intermediateEQ = intermediateEQ.concat(modifiedOperand);
					intermediateEQ = intermediateEQ + " ";
				} else {
					intermediateEQ = intermediateEQ
							.concat(((ConstantOperand) operandElement)
									.getValue());
					intermediateEQ = intermediateEQ + " ";
				}
			}
		} else if (operandElement instanceof UnaryOperator) {
			// fnType 0 is the Not operator.
			Operand opes[] = ((UnaryOperator) operandElement).getOperands();

			// Only the Not operator (fnType 0) can be mapped; any other unary operator records a
			// cause and returns null.
			if (((UnaryOperator) operandElement).getFnType() == 0) {
				intermediateEQ = intermediateEQ.concat("fn:not(");
				intermediateEQ = concatenateOperands(intermediateEQ, opes[0],
						blockName, blkOutputNamespace, buildingBlock,
						isExpression);
				intermediateEQ = intermediateEQ.concat(")");
			} else {
				invalidCause = Messages.getString("ExpressionMapper.3") + operandElement.getName(); //$NON-NLS-1$
				return null;
			}
		} else if (operandElement instanceof BinaryOperator) {
			Operand opes[] = ((BinaryOperator) operandElement).getOperands();
			// Operators with more than two operands return null here without setting invalidCause.
			if (opes.length > 2) {
				return null;
			}
			intermediateEQ = concatenateOperands(intermediateEQ, opes[0],
					blockName, blkOutputNamespace, buildingBlock, isExpression);
			intermediateEQ += " ";
			int op = ((BinaryOperator) operandElement).getFnType();
			intermediateEQ = intermediateEQ.concat(OperatorMapper
					.getOperatorFromIndex(op));
			intermediateEQ += " ";

			intermediateEQ = concatenateOperands(intermediateEQ, opes[1],
					blockName, blkOutputNamespace, buildingBlock, isExpression);
			intermediateEQ += " ";
		} else if (operandElement instanceof Function) {
			Function fx = (Function) operandElement;
			String operation = fx.getOperationName(fx.getFnType());

			// These functions have no mapping; the same list is rejected in isSupportedOperand, so
			// the two must be kept in step.
			if (operation.equals("OrgUnit") || operation.equals("Manager") || operation.equals("Role") || operation.equals("IsValid")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				invalidCause = Messages.getString("ExpressionMapper.11") + operation; //$NON-NLS-1$
				return null;
			}

			Operand opes[] = ((Function) operandElement).getOperands();
			// Here If requires exactly three operands, while isSupportedOperand accepts up to
			// three.
			if (operation.equals("If")) {// xx?aa:bb == if (xx) then aa else
											// bb //$NON-NLS-1$
				if (opes.length != 3) {
					invalidCause = Messages.getString("ExpressionMapper.13") + operation; //$NON-NLS-1$
					return null;
				}
				intermediateEQ = concatenateOperands(concatenateOperands(intermediateEQ + " ( " //$NON-NLS-1$
						+ "if(", opes[0], blockName, blkOutputNamespace, //$NON-NLS-1$
						buildingBlock, isExpression)
						.concat(") then "), opes[1], blockName, blkOutputNamespace, //$NON-NLS-1$
						buildingBlock, isExpression)
						.concat(" else "); //$NON-NLS-1$

				intermediateEQ = concatenateOperands(intermediateEQ, opes[2],
						blockName, blkOutputNamespace, buildingBlock,
						isExpression);
				intermediateEQ += " ) ";//$NON-NLS-1$
			} else if (operation.equals("Frac")) { //$NON-NLS-1$

                String mappedString = concatenateOperands("",opes[0], blockName, blkOutputNamespace, buildingBlock,isExpression);
                // Frac is built from the operand's mapped text repeated six times, so the operand
                // is inserted textually rather than evaluated once.
                intermediateEQ = intermediateEQ + " ( if(" + mappedString + " gt 0) then " + mappedString + " - integer(" + mappedString + ") else " + mappedString + " - integer(" + mappedString + ") ) ";

			} else if (operation.equals("Max")) { //$NON-NLS-1$

                String mappedString0 = concatenateOperands("",opes[0], blockName, blkOutputNamespace, buildingBlock,isExpression);
                String mappedString1 = concatenateOperands("",opes[1], blockName, blkOutputNamespace, buildingBlock,isExpression);

                // Max and Min read opes[1] without a length check, so a single-operand call
                // throws.
                intermediateEQ = intermediateEQ + " ( if(" + mappedString0 + " gt " + mappedString1 + ") then " + mappedString0 + " else " + mappedString1 + ") ";

			} else if (operation.equals("Min")) { //$NON-NLS-1$

                String mappedString0 = concatenateOperands("",opes[0], blockName, blkOutputNamespace, buildingBlock,isExpression);
                String mappedString1 = concatenateOperands("",opes[1], blockName, blkOutputNamespace, buildingBlock,isExpression);

                intermediateEQ = intermediateEQ + " ( if(" + mappedString0 + " lt " + mappedString1 + ") then " + mappedString0 + " else " + mappedString1 + ") ";

			} else if (operation.equals("StrToInt")) { //$NON-NLS-1$

                String mappedString = concatenateOperands("",opes[0], blockName, blkOutputNamespace, buildingBlock,isExpression);

                intermediateEQ = intermediateEQ + "integer(" + mappedString + ") ";

			} else if (operation.equals("Abs")) { //$NON-NLS-1$

                intermediateEQ = concatenateOperands(intermediateEQ + "( fn:abs(", opes[0], blockName,
						blkOutputNamespace, buildingBlock, isExpression)
							.concat(") ) ");


			} else if (operation.equals("Int")) { //$NON-NLS-1$

                String mappedString = concatenateOperands("",opes[0], blockName, blkOutputNamespace, buildingBlock,isExpression);

                intermediateEQ = intermediateEQ + "integer(" + mappedString + ") ";

			}
		} else if (operandElement instanceof EnvironmentVariable) {
			String envVarName = ((EnvironmentVariable) operandElement).getName();

			if (envVarName.equals("PROCESS_COST") //$NON-NLS-1$
					|| envVarName.equals("ACTIVITY_COST")) { //$NON-NLS-1$
				invalidCause = Messages.getString("ExpressionMapper.48") + envVarName; //$NON-NLS-1$
				return null;
			} else {
				if (envVarName.equals("ACTIVITY_USER_ID")) { //$NON-NLS-1$
					
					intermediateEQ = intermediateEQ.concat(
                                blockName + "/" + "RUNNING" //$NON-NLS-1$ //$NON-NLS-2$
                                    + "_EMPLOYEE_NAME "); //$NON-NLS-1$
				} else {
					if (envVarName.equals("CURRENT_TIME")) { //$NON-NLS-1$
							intermediateEQ = intermediateEQ.concat("fn:current-dateTime() "); //$NON-NLS-1$
					} else {
						if (envVarName.equals("ITERATION_COUNT")) { //$NON-NLS-1$
							if (isExpression) {
								intermediateEQ = intermediateEQ.concat(blockName + "/" + "ITERATION_COUNT"); //$NON-NLS-1$ //$NON-NLS-2$
							}
							else {
								intermediateEQ = intermediateEQ.concat("ITERATION_COUNT"); //$NON-NLS-1$
							}
						} else {
							if (envVarName.equals("EVENT_TIME")) { //$NON-NLS-1$
								if (isExpression) {
									// #EVENT_NAME# is a placeholder left in the output to be
									// replaced later with the event name.
									intermediateEQ = intermediateEQ.concat(blockName + "/" + "#EVENT_NAME#" + "/EventPointData/wmqwf:EventCreation"); //$NON-NLS-1$ //$NON-NLS-2$
								}
								else {
									intermediateEQ = intermediateEQ.concat("#EVENT_NAME#" + "/EventPointData/wmqwf:EventCreation"); //$NON-NLS-1$ //$NON-NLS-2$
								}
							} else {
								if (envVarName.equals("ACTIVITY_NAME") //$NON-NLS-1$
										|| envVarName.equals("CURRENT_ACT_NAME")) { //$NON-NLS-1$
									if (isExpression) {
										intermediateEQ = intermediateEQ.concat(blockName + "/" + "#EVENT_NAME#" + "/EventPointData/wmqwf:ActivityName"); //$NON-NLS-1$ //$NON-NLS-2$
									}
									else {
										intermediateEQ = intermediateEQ.concat("#EVENT_NAME#" + "/EventPointData/wmqwf:ActivityName"); //$NON-NLS-1$ //$NON-NLS-2$
									}
								} else {
									if (envVarName.equals("ACTIVITY_ELAPSED_DURATION")) { //$NON-NLS-1$
										if (isExpression) {
											intermediateEQ = intermediateEQ
													.concat(blockName + "/" + blkOutputNamespace + "_" + "Elapsed_Duration"); //$NON-NLS-1$ //$NON-NLS-2$
										}
										else {
											intermediateEQ = intermediateEQ
												.concat(blockName + "_" + "Elapsed_Duration"); //$NON-NLS-1$ //$NON-NLS-2$
										}
									} else {
										if (envVarName.equals("ACTIVITY_WORKING_DURATION")) { //$NON-NLS-1$
											if (isExpression) {
												intermediateEQ = intermediateEQ
													.concat(blockName + "/" + blkOutputNamespace + "_" + "Working_Duration"); //$NON-NLS-1$ //$NON-NLS-2$
											}
											else {
												intermediateEQ = intermediateEQ
													.concat(blockName + "_" + "Working_Duration"); //$NON-NLS-1$ //$NON-NLS-2$
											}
										} else {
											if (envVarName.equals("ACTIVITY_STATE")) { //$NON-NLS-1$
												if (isExpression) {
													intermediateEQ = intermediateEQ.concat(blockName
														+ "/" + blkOutputNamespace + "_" + "State"); //$NON-NLS-1$ //$NON-NLS-2$
												}
												else {
													intermediateEQ = intermediateEQ.concat(blockName + "_" + "State"); //$NON-NLS-1$ //$NON-NLS-2$
												}
											} else {
												if (envVarName.equals("PROCESS_ELAPSED_DURATION")) { //$NON-NLS-1$
													intermediateEQ = intermediateEQ.concat(blockName + "_" + "Elapsed_Duration"); //$NON-NLS-1$ //$NON-NLS-2$
												} else {
													if (envVarName
															.equals("PROCESS_WORKING_DURATION")) { //$NON-NLS-1$
														intermediateEQ = intermediateEQ.concat(blockName + "_" + "Working_Duration"); //$NON-NLS-1$ //$NON-NLS-2$
													} else {
														if (envVarName
																.equals("PROCESS_STATE")) { //$NON-NLS-1$
															intermediateEQ = intermediateEQ.concat(blockName + "_" + "State"); //$NON-NLS-1$ //$NON-NLS-2$
														} else {
															// remember the environment variable
															// for the caller
															usedEnvVariables.add(envVarName);
                                                            if( !buildingBlock && (blockName != null) && isExpression) {
                                                                intermediateEQ = intermediateEQ.concat(blockName + "/" + envVarName);
                                                            }
															else
															    intermediateEQ = intermediateEQ.concat(envVarName);
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}

		} else if (operandElement instanceof Variable || operandElement instanceof BusinessMeasure) {
			// The cast is to BusinessMeasure even when the check passed on Variable, so a Variable
			// that is not a BusinessMeasure throws ClassCastException.
			String name = ((BusinessMeasure)operandElement).getName();

			if (isExpression || buildingBlock) {
				intermediateEQ = intermediateEQ.concat(name);				
			}
			else
				intermediateEQ = intermediateEQ.concat("../"+name);

		} else if (operandElement instanceof IsValidFunction) {
			invalidCause = Messages.getString("ExpressionMapper.54") + operandElement.getName(); //$NON-NLS-1$
			return null;
		} else if (operandElement instanceof DataField) {
			DataField dataField = (DataField) operandElement;
			// Dots in the member path become slashes, then every level but the last is given a
			// wmqwf: prefix; for example "a.b.c" becomes
			// "#EVENT_NAME#/ApplicationData/wmqwf:a/wmqwf:b/wmqwf:c".
			String fullPath = dataField.getStruct().getMemberName(dataField.getIndex()).replace('.', '/');
			/* Modify the full path of the DataField elements, according
			 * to the naming convention of the Data Prefixed elements part-prefix */
			String[] memberNames =  fullPath.split("/");
			String modifiedFullPath = null;

			String levelName = "";

			if (memberNames.length > 1) {

				for (int i=0;i<memberNames.length;i++) {				
					if (i == (memberNames.length - 1))
						levelName = levelName.concat(memberNames[i]);
					else
						levelName = levelName.concat(memberNames[i]+"/wmqwf:");
				} 
				modifiedFullPath = "#EVENT_NAME#" + "/ApplicationData/wmqwf:"+ levelName;
			}
			else {
	
				String name = memberNames[0];		
				modifiedFullPath = "#EVENT_NAME#" + "/ApplicationData/wmqwf:"+name;
			}
			if (!buildingBlock && (blockName != null) && isExpression)
				intermediateEQ = intermediateEQ.concat(blockName + "/" + modifiedFullPath);
			else
				intermediateEQ = intermediateEQ.concat(modifiedFullPath);
		
		if (isExpression) {
				// The #TYPECAST# marker goes in front of everything accumulated so far, not just
				// this data field, and it is only added for expressions.
				intermediateEQ = "#TYPECAST#" + intermediateEQ;
			}
		} else if (operandElement instanceof DBMetric) {
			invalidCause = Messages.getString("ExpressionMapper.63") + operandElement.getName(); //$NON-NLS-1$
			return null;
		}
		return intermediateEQ;

	}
	

	public boolean isSupportedExpression(Equation equation) {

		// Every operand in the tree is checked, and the first failure stops the loop, leaving its
		// cause in invalidCause.
		Operand[] allOps = getAllOperands(equation);

		for (int i = 0; i < allOps.length; i++) {
			if (!isSupportedOperand(allOps[i]))
				return false;	
		}
		
		return true;
	}


    /**
	 * If an operandElement of an Equation contains a non-supported function an invalidCause will be generated.  
	 */

 private boolean isSupportedOperand(Operand operandElement) {
		
		if (operandElement instanceof UnaryOperator) {
			Operand opes[] = ((UnaryOperator) operandElement).getOperands();
				// This checks only the first operand and ignores the fnType, so a unary operator
				// other than Not passes here but fails in concatenateOperands.
				return isSupportedOperand(opes[0]);			
		} else if (operandElement instanceof BinaryOperator) {
			Operand opes[] = ((BinaryOperator) operandElement).getOperands();
			if (opes.length > 2) {
				invalidCause = Messages.getString("ExpressionMapper.64"); //$NON-NLS-1$
				return false;
			}
			if (isSupportedOperand(opes[0]))
			    return isSupportedOperand(opes[1]);
			else
				return false;
		} else if (operandElement instanceof Function) {
			Function fx = (Function) operandElement;
			String operation = fx.getOperationName(fx.getFnType());

			if (operation.equals("OrgUnit") || operation.equals("Manager") || operation.equals("Role") || operation.equals("IsValid")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				invalidCause = Messages.getString("ExpressionMapper.11") + operation; //$NON-NLS-1$
				return false;
			}
			
			Operand opes[] = ((Function) operandElement).getOperands();
			
			if (operation.equals("If")) {// xx?aa:bb == if (xx) then aa else
											// bb //$NON-NLS-1$
				
				if (opes.length > 3) {
					invalidCause = Messages.getString("ExpressionMapper.64"); //$NON-NLS-1$
					return false;
				}
				else {
					for (int i = 0; i < opes.length; i++) {
						if (!isSupportedOperand(opes[i]))	
							return false;						
					}
				}
			}
			// After the If check this rechecks only the first operand, and for a function with no
			// operands it throws.
			return isSupportedOperand(opes[0]);
			
		} else if (operandElement instanceof EnvironmentVariable) {
			String envVarName = ((EnvironmentVariable) operandElement).getName();
			if (envVarName.equals("PROCESS_COST") //$NON-NLS-1$
			|| envVarName.equals("ACTIVITY_COST")) { //$NON-NLS-1$
			invalidCause = Messages.getString("ExpressionMapper.48") + envVarName; //$NON-NLS-1$
			return false;
			}
		} else if (operandElement instanceof IsValidFunction) {
			invalidCause = Messages.getString("ExpressionMapper.54") + operandElement.getName(); //$NON-NLS-1$
			return false;
		} else if (operandElement instanceof DBMetric) {
			invalidCause = Messages.getString("ExpressionMapper.63") + operandElement.getName(); //$NON-NLS-1$
			return false;
		}
		// Constants, variables, data fields and unmatched environment variables count as
		// supported.
		return true;
		
	}
	
	/**
	 * 
	 * @param expression
	 * @return All the operands of the given Equation.
	 */
	private static Operand[] getAllOperands(Equation expression) {
		Vector allOperands = new Vector();
		getAllOperands(expression.getMainOperand(), allOperands);
		Operand ret[] = new Operand[allOperands.size()];
		allOperands.copyInto(ret);
		return ret;

	}

	/**
	 * Gets all the operands of the given Equation and puts them into the given
	 * vector.
	 * 
	 * @param operand
	 *            An operand of the equation
	 * @param operands
	 *            The vector to put the operands
	 */
	private static void getAllOperands(Operand operand, Vector operands) {
		// Null operands, including a null main operand, are skipped, so the result can be empty
		// and callers that read element 0 then throw.
		if (null == operand) {
			return;
		}
		// Pre-order traversal, so the main operand always comes first when present.
		operands.addElement(operand);

		if (operand instanceof FunctionOperand) {
			Operand ch[] = ((FunctionOperand) operand).getOperands();
			for (int i = 0; i < ch.length; i++) {
				getAllOperands(ch[i], operands);
			}
		} else if (operand instanceof IsValidFunction) {
			getAllOperands(((IsValidFunction) operand).getOperand(), operands);
		}
	}

	/**
	 * Concatenates the ORIGINAL operands of the Equation.
	 * 
	 * @param intermediateEQ
	 * @param operandElement
	 * @return The string representation of the Expression or Condition of the
	 *         Business Measure.
	 */
	private static String concatenateOriginalOperands(String intermediateEQ,
			Operand operandElement) {
		if (operandElement instanceof ConstantOperand) {
			if (operandElement.getType().getName().equals(
					"String")) { //$NON-NLS-1$
				intermediateEQ = intermediateEQ
						.concat("\""
								+ ((ConstantOperand) operandElement).getValue());
				intermediateEQ = intermediateEQ + "\" ";
			} else {
				intermediateEQ = intermediateEQ
						.concat(((ConstantOperand) operandElement).getValue());
				intermediateEQ = intermediateEQ + " ";
			}
		} else if (operandElement instanceof UnaryOperator) {
			// fnType 0 is the Not operator.
			Operand opes[] = ((UnaryOperator) operandElement).getOperands();

			if (((UnaryOperator) operandElement).getFnType() == 0) {
				intermediateEQ = intermediateEQ.concat("Not(");
				intermediateEQ = concatenateOriginalOperands(intermediateEQ,
						opes[0]);
				intermediateEQ = intermediateEQ.concat(")");
			}
		} else if (operandElement instanceof BinaryOperator) {
			Operand opes[] = ((BinaryOperator) operandElement).getOperands();
			if (opes.length > 2) {
				// Returns null for an operator with more than two operands, which callers then
				// concatenate as "null".
				return null;
			}
			intermediateEQ = concatenateOriginalOperands(intermediateEQ,
					opes[0]);
			intermediateEQ += " ";
			int op = ((BinaryOperator) operandElement).getFnType();
			intermediateEQ = intermediateEQ.concat(OperatorMapper
					.getOperatorFromIndex(op));
			intermediateEQ += " ";

			intermediateEQ = concatenateOriginalOperands(intermediateEQ,
					opes[1]);
			intermediateEQ += " ";
		} else if (operandElement instanceof Function) {
			Function fx = (Function) operandElement;
			String operation = fx.getOperationName(fx.getFnType());

			Operand opes[] = ((Function) operandElement).getOperands();
			if (operation.equals("If")) {// xx?aa:bb == if (xx) then aa else
											// bb //$NON-NLS-1$
				intermediateEQ = concatenateOriginalOperands(
						intermediateEQ + " ( " //$NON-NLS-1$
								+ "if(", opes[0]).concat(" , "); //$NON-NLS-1$
				intermediateEQ = concatenateOriginalOperands(intermediateEQ,
						opes[1])
						.concat(" , ");
				intermediateEQ = concatenateOriginalOperands(intermediateEQ,
						opes[2]);
				intermediateEQ += " ) ";//$NON-NLS-1$
			} else if (operation.equals("Abs")) { //$NON-NLS-1$
				intermediateEQ = concatenateOriginalOperands(
						intermediateEQ + " ( Abs(", opes[0]).concat(") ");

			} else if (operation.equals("Frac")) { //$NON-NLS-1$
				String mappedString = concatenateOriginalOperands("",
						opes[0]);
				// Frac and Max leave their opening "(" unclosed in the original text; only one ")"
				// follows.
				intermediateEQ = intermediateEQ + " ( Frac(" + mappedString
						+ ")";

			} else if (operation.equals("Max")) { //$NON-NLS-1$

				String mappedString0 = concatenateOriginalOperands("",
						opes[0]);
				String mappedString1 = concatenateOriginalOperands("",
						opes[1]);

				intermediateEQ = intermediateEQ + " ( Max(" + mappedString0 + " , "
						+ mappedString1 + ")";

			} else if (operation.equals("Min")) { //$NON-NLS-1$

				String mappedString0 = concatenateOriginalOperands("",
						opes[0]);
				String mappedString1 = concatenateOriginalOperands("",
						opes[1]);

				intermediateEQ = intermediateEQ + " ( Min(" + mappedString0 + " , "
				+ mappedString1 + ") ";

				
			} else if (operation.equals("StrToInt")) { //$NON-NLS-1$

				String mappedString = concatenateOriginalOperands("",
						opes[0]);

				intermediateEQ = intermediateEQ + " StrToInt(" + mappedString + ") ";

			} else if (operation.equals("Int")) { //$NON-NLS-1$

				String mappedString = concatenateOriginalOperands("",
						opes[0]);

				intermediateEQ = intermediateEQ + "Int(" + mappedString + ") ";

			}
		} else if (operandElement instanceof EnvironmentVariable) {
			intermediateEQ = intermediateEQ
					.concat(((EnvironmentVariable) operandElement).getName());
		} else if (operandElement instanceof Variable || operandElement instanceof BusinessMeasure) {
			String varName = ((BusinessMeasure)operandElement).getName();
			intermediateEQ = intermediateEQ.concat(varName);
		} else if (operandElement instanceof IsValidFunction) {
			intermediateEQ = intermediateEQ.concat("IsValid(");

			intermediateEQ = concatenateOriginalOperands(intermediateEQ,
					((IsValidFunction) operandElement).getOperand());
			intermediateEQ = intermediateEQ + ")";
		} else if (operandElement instanceof DataField) {
			DataField dataField = (DataField) operandElement;
			String memberName = dataField.getStruct().getMemberName(
					dataField.getIndex());
			intermediateEQ = intermediateEQ + memberName;
		} else if (operandElement instanceof DBMetric) {
			// DB metrics contribute nothing to the original text.
			intermediateEQ = intermediateEQ + "";//$NON-NLS-1$

		}
		return intermediateEQ;
	}
	
	/**
	 * Transforms a constant duration given in milliseconds to a mon61 dayTimeDuration.
	 * 
	 * @param value
	 * 
	 * @return The modified <code> value </code> .
	 */
	private String getMon61DateTimeFormatedValue(String value) {
		// The value is parsed as milliseconds; a non-numeric string throws NumberFormatException.
		double newValue = new Double(value);

		//Translate the date value for MON 61, from milliseconds to MON 61 format.
		
		int numOfDays = (int) (newValue / (24 * 60 * 60 * 1000.0));
		
		newValue = newValue % (24 * 60 * 60 * 1000.0);
		int numOfHours = (int) (newValue / (60 * 60 * 1000.0));
		
		newValue = newValue % (60 * 60 * 1000.0);
		int numOfMinutes = (int) (newValue / (60 * 1000.0));
		
		newValue = newValue % (60 * 1000.0);
		int numOfSeconds = (int) (newValue / 1000.0);
		
		// Milliseconds are zero padded to three digits, so 5 ms appears as ".005S".
		int milliseconds = (int) (newValue % 1000.0);

		return ("dayTimeDuration(\'P" + numOfDays + "DT" + numOfHours + "H" + numOfMinutes + "M" + numOfSeconds + "." + String.format("%03d", milliseconds) + "S\')");
	}
	// get Not Mapped Expressions
	public List getBMsWithNotSupportedExpression() {
		// Returns the live list; it grows over repeated testExpressionMapping calls.
		return BMsWithNotSupportedExpression;
	}
	
	/**
	 * 
	 * @return A HashSet with all the environment variables used in the mapped expressions. 
	 */
	public HashSet getUsedEnvVariables() {
		return usedEnvVariables;
	}

	/**
	 * 
	 * @return The cause of the invalidity of a BM, along with its name. 
	 * (If there is no cause specified, it returns null). 
	 */
	public String getInvalidCause() {
		// This is never reset, so it can still hold the cause from an earlier failed check.
		return invalidCause;
	}

	
}
