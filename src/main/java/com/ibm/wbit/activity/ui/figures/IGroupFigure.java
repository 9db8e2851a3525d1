/*
 * Gives callers the list of group figures tied to a figure.
 */
package com.ibm.wbit.activity.ui.figures;

import java.util.List;

public interface IGroupFigure {
	public List getGroupFigures();
}
