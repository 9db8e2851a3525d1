/*
 * Translates an operator index from 0 to 12 into the monitor expression operator token; for
 * example, 3 gives "div".
 */
package com.ibm.wbimonitor.migration.modelmerge.mappermodel;

/**
 * Map the index operator in the expressions to the corresponding operator
 * of the monitor models
 */
public class OperatorMapper {
	
	public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2007.";

	public static String getOperatorFromIndex(int index) {
		String operator = null;
		switch (index) {
		case 0:
			operator = "+";
			break;
		case 1:
			operator = "-";
			break;
		case 2:
			operator = "*";
			break;
		case 3:
			operator = "div";
			break;
		case 4:
			operator = "and";
			break;
		case 5:
			operator = "or";
			break;
		case 6:
			operator = "eq";
			break;
		case 7:
			operator = "ne";
			break;
		case 8:
			operator = "ne";
			break;
		case 9:
			operator = "gt";
			break;
		case 10:
			operator = "lt";
			break;
		case 11:
			operator = "ge";
			break;
		case 12:
			operator = "le";
			break;
		};
		// An index outside 0 to 12 matches no case and returns null, so callers must check for it.
		return operator;
	}
}
