/*
 * Holds the parameters, result, exceptions and activity variables that describe a Java activity's
 * editing context. The JavaContext variable list is kept as the activity variables followed by the
 * parameters. setParameters and setVariables both rebuild that list from the two fields, so it
 * stays consistent whichever is called first. The result and the exceptions do not affect it.
 * Getters replace a null array with a shared empty array.
 */
package com.ibm.wbit.activity.ui.context;

import com.ibm.wbit.jsnippet.ui.JavaContext;
import com.ibm.wbit.jsnippet.ui.JavaVariable;

import java.util.ArrayList;
import java.util.List;

public class JavaActivityEditorContext extends JavaContext {

	/*===================================================================================*
	 * Static fields
	 *===================================================================================*/

	protected static final Parameter[] EMPTY_PARAMETERS_ARRAY = new Parameter[0];
	/**
	 * Shared empty arrays let getters return a non-null value without allocating a new array on
	 * each call.
	 */
	protected static final Exception[] EMPTY_EXCEPTIONS_ARRAY = new Exception[0];
	protected static final Variable[] EMPTY_GLOBAL_VARIABLES_ARRAY = new Variable[0];
	protected static final JavaVariable[] EMPTY_JAVA_VARIABLES_ARRAY = new JavaVariable[0];

	/*===================================================================================*
	 * Instance fields
	 *===================================================================================*/

	protected Parameter[] parameters;
	protected Result result;
	protected Exception[] exceptions;
	protected JavaVariable[] activityVariables;

	/*===================================================================================*
	 * Instance methods
	 *===================================================================================*/

	public Exception[] getExceptions() {
		return exceptions == null ? EMPTY_EXCEPTIONS_ARRAY : exceptions;
	}

	public void setExceptions(Exception[] exceptions) {
		this.exceptions = exceptions;
		// no change to variables field
	}

	public Parameter[] getParameters() {
		return parameters == null ? EMPTY_PARAMETERS_ARRAY : parameters;
	}

	/**
	 * The variable list is rebuilt from the stored activity variables, so earlier setVariables
	 * calls are kept.
	 */
	public void setParameters(Parameter[] parameters) {
		this.parameters = parameters;
		// update variables field
		super.setVariables(combine(this.activityVariables, parameters));
	}

	public Result getResult() {
		return this.result;
	}

	public void setResult(Result result) {
		this.result = result;
		// no change to variables field
	}

	/**
	 * Keeps only those activity variables that are Variable instances, in their original order. It
	 * returns the shared empty array when there are none, or when every entry is another
	 * JavaVariable subtype.
	 */
	public Variable[] getGlobalVariables() {
		if (activityVariables == null || activityVariables.length == 0) {
			return EMPTY_GLOBAL_VARIABLES_ARRAY;
		}
		List list = new ArrayList();
		for (int i = 0; i < activityVariables.length; i++) {
			if (activityVariables[i] instanceof Variable) {
				list.add(activityVariables[i]);
			}
		}
		if (list.size() == 0) {
			return EMPTY_GLOBAL_VARIABLES_ARRAY;
		}
		return (Variable[]) list.toArray(new Variable[list.size()]);
	}

	/**
	 * Overrides the JavaContext setter: it stores the activity variables, then passes the
	 * superclass the combined list rather than the argument itself.
	 */
	public void setVariables(JavaVariable[] activityVariables) {
		this.activityVariables = activityVariables;
		// update variables field
		super.setVariables(combine(activityVariables, parameters));
	}

	/**
	 * Null arrays count as empty. With two activity variables and one parameter, the result has
	 * three entries with the parameter last.
	 */
	protected JavaVariable[] combine(JavaVariable[] activityVariables, JavaVariable[] parameters) {
		if (activityVariables == null) {
			activityVariables = EMPTY_JAVA_VARIABLES_ARRAY;
		}
		if (parameters == null) {
			parameters = EMPTY_JAVA_VARIABLES_ARRAY;
		}
		List list = new ArrayList();
		for (int i = 0; i < activityVariables.length; i++) {
			list.add(activityVariables[i]);
		}
		for (int i = 0; i < parameters.length; i++) {
			list.add(parameters[i]);
		}
		return (JavaVariable[]) list.toArray(new JavaVariable[list.size()]);
	}

}
