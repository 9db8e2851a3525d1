// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): the object of Activity.
package com.ibm.wbit.activity.impl;

import org.eclipse.emf.common.util.EList;

import com.ibm.wbit.activity.*;
import com.ibm.wbit.activity.Exception;

public abstract class ActivityImpl extends ExecutableElementImpl implements Activity {
	public String getCategory() {
		return string("category");
	}

	public void setCategory(String value) {
		set("category", value);
	}

	public EList getParameters() {
		return list("parameters");
	}

	public Result getResult() {
		return (Result) get("result");
	}

	public void setResult(Result value) {
		set("result", value);
	}

	public EList getExceptions() {
		return list("exceptions");
	}
}
