// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor.utils.java): visits the artifacts a snippet names (by namespace and name); false stops the visit.
package com.ibm.wbit.refactor.utils.java;

public abstract class ReferenceVisitor {

	public abstract boolean visit(String targetNamespace, String name, ReferenceVisitorInfo info);
}
