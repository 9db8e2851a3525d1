package com.ibm.bpe.xpathbase;

import org.apache.commons.jxpath.ri.compiler.Constant;
import org.apache.commons.jxpath.ri.compiler.CoreFunction;
import org.apache.commons.jxpath.ri.compiler.CoreOperation;
import org.apache.commons.jxpath.ri.compiler.Expression;
import org.apache.commons.jxpath.ri.compiler.ExpressionPath;
import org.apache.commons.jxpath.ri.compiler.ExtensionFunction;
import org.apache.commons.jxpath.ri.compiler.LocationPath;
import org.apache.commons.jxpath.ri.compiler.Operation;
import org.apache.commons.jxpath.ri.compiler.Path;
import org.apache.commons.jxpath.ri.compiler.Step;
import org.apache.commons.jxpath.ri.compiler.VariableReference;

/**
 * Every callback here does nothing, so a subclass overrides only the node kinds it cares about and
 * silently ignores the rest.
 */
public class XPathExpressionVisitorAdapter implements XPathExpressionVisitor {

    /**
     * This repeats the interface constant and hides it, so both names give the same text.
     */
    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008.\n\n";

    /**
     * Overriding this and the more specific callbacks in one subclass can handle the same node
     * twice if the walker calls both.
     */
    public void onExpression(Expression obj) {
        // just an empty implementation (adapter)
    }

    public void onPath(Path obj) {
        // just an empty implementation (adapter)
    }

    public void onExpressionPath(ExpressionPath obj) {
        // just an empty implementation (adapter)
    }

    public void onCoreFunction(CoreFunction obj) {
        // just an empty implementation (adapter)
    }

    public void onOperation(Operation obj) {
        // just an empty implementation (adapter)
    }

    public void onCoreOperation(CoreOperation obj) {
        // just an empty implementation (adapter)
    }

    public void onLocationPath(LocationPath obj) {
        // just an empty implementation (adapter)
    }

    public void onExtensionFunction(ExtensionFunction obj) {
        // just an empty implementation (adapter)
    }

    public void onStep(Step obj) {
        // just an empty implementation (adapter)
    }

    public void onVariableReference(VariableReference obj) {
        // just an empty implementation (adapter)
    }

    /**
     * Any method added to the interface needs a no-op here as well, or this class and its
     * subclasses stop compiling.
     */
    public void onConstant(Constant obj) {
        // just an empty implementation (adapter)
    }

}
