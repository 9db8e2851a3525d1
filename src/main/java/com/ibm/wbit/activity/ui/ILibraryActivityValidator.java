/*
 * Declares a single check of a library activity, given a problem list and a visitor.
 */
package com.ibm.wbit.activity.ui;

import com.ibm.wbit.activity.LibraryActivity;
import com.ibm.wbit.activity.codegen.ValidatorVisitor;

import java.util.List;

public interface ILibraryActivityValidator {

	public boolean validateActivity(LibraryActivity activity, List problems, ValidatorVisitor visitor);
}
