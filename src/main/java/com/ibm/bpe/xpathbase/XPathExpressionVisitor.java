/*
 * Declares one callback for each kind of node in a JXPath compiled expression tree, so code
 * walking a parsed XPath can react to each node by its type; the adapter class gives empty
 * versions of all eleven.
 */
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
 * Visitor for XPath expressions, with one callback per kind of parsed node.
 */
public interface XPathExpressionVisitor {

    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008.\n\n";
    
    /**
     * Expression is the JXPath base of Path, Operation, Constant and VariableReference, so one
     * node can fit this callback and a narrower one.
     */
    public void onExpression(Expression obj);
    public void onPath(Path obj);
    public void onExpressionPath(ExpressionPath obj);
    public void onCoreFunction(CoreFunction obj);
    public void onOperation(Operation obj);
    public void onCoreOperation(CoreOperation obj);
    public void onLocationPath(LocationPath obj);
    public void onExtensionFunction(ExtensionFunction obj);
    /**
     * In JXPath a Step is not an Expression; it is one part of a LocationPath.
     */
    public void onStep(Step obj);
    public void onVariableReference(VariableReference obj);
    public void onConstant(Constant obj);
    
}
