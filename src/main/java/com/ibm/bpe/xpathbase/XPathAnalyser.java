/*
 * Parses an XPath string with the JXPath parser and tree compiler, then walks the resulting
 * expression tree depth-first, calling the caller's visitor on every node it reaches. Each node
 * first receives the generic onExpression callback, then the callback for its kind (constant,
 * operation, path or variable reference), then a callback for its subkind where one applies. Only
 * after these are its children visited: operation arguments, an expression path's base and filter
 * predicates, then path steps with their predicates. The class keeps no state and all its methods
 * are static, so any results are gathered by the visitor itself across one traversal.
 */
package com.ibm.bpe.xpathbase;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import org.apache.commons.jxpath.ri.Parser;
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
import org.apache.commons.jxpath.ri.compiler.TreeCompiler;
import org.apache.commons.jxpath.ri.compiler.VariableReference;

/**
 * This class takes an XPath expression and traverses the expression by means of a visitor.
 * The visitor is provided by the caller and can be a customer implementation.
 */ 
public class XPathAnalyser {
  
  /** Constant for single point of change of the copyright. */ 
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor Ltd 2008.\n\n";

  /**
   * Returns null when the parser's result is not an Expression, so callers must check before
   * traversing. Exceptions thrown by the parser for malformed input are not caught here and reach
   * the caller.
   */
  public static Expression parseExpression(String expression) {
    if (TraceLog.isTracing) {
      TraceLog.entry(expression);
    }

    Expression exp = null;
    Object xpathObjectTree = Parser.parseExpression(expression, new TreeCompiler());
    // did we parse something as an expression?
    if ( xpathObjectTree instanceof Expression ) {
      exp = (Expression)xpathObjectTree;
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit(exp);
    }
    return exp;
  }
  
  /** 
  * Parse the specified XPath expression and allow the given visitor to be called
  * while traversing.
  * @param expression to be parsed
  * @param visitor to be called for the elements of the expression
  */ 
  public static void analyseExpression(String expression, XPathExpressionVisitor visitor) {
    if (TraceLog.isTracing) {
      TraceLog.entry(expression + " " + visitor);
    }
    Assert.precondition(expression != null && visitor != null, "(expression != null && visitor != null)");

	// A null parse result skips the traversal without calling the visitor at all. Passing it on
	// would trip the non-null precondition of the tree overload.
	Expression exp = parseExpression(expression);
	
    // get visitor pattern applied for the expression
	if (exp != null) {
      analyseExpression(exp, visitor);
	}
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /** 
  * Traverse the specified XPath expression tree and allow the given visitor to be called
  * while traversing. All entries are typed either a constant, an operation, a path or a variable reference.
  * @param expression JXPath expression tree
  * @param visitor to be called for the elements of the expression
  */
  public static void analyseExpression(Expression expression, XPathExpressionVisitor visitor) {
    if (TraceLog.isTracing) {
      TraceLog.entry(expression + " " + visitor);
    }
    Assert.precondition(expression != null && visitor != null, "(expression != null && visitor != null)");

    applyVisitorOnExpression(expression, visitor);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  
  private static void applyVisitorOnExpression(Expression expression,
      XPathExpressionVisitor visitor) {
    if (TraceLog.isTracing) {
      TraceLog.entry(expression + " " + visitor);
    }

    // Calling the generic callback before the kind-specific one means a visitor sees every node
    // first as a plain Expression and then again through its typed callback.
    visitor.onExpression(expression);

    if (expression instanceof Constant) {
      applyVisitorOnConstant((Constant) expression, visitor);
    } else if (expression instanceof Operation) {
      applyVisitorOnOperation((Operation) expression, visitor);
    } else if (expression instanceof Path) {
      applyVisitorOnPath((Path) expression, visitor);
    } else if (expression instanceof VariableReference) {
      applyVisitorOnVariableReference((VariableReference) expression, visitor);
    } else {
      // Any Expression type outside these four branches reaches this assertion instead of a
      // visitor callback.
      Assert.assertion(false, "invalid branch");
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  

  private static void applyVisitorOnConstant(Constant constant, XPathExpressionVisitor visitor) {
    if (TraceLog.isTracing) {
      TraceLog.entry(constant + " " + visitor);
    }
    
    // Constants are leaves, so no further nodes are visited below them.
    visitor.onConstant(constant);
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  

  private static void applyVisitorOnOperation(Operation operation, XPathExpressionVisitor visitor) {
    if (TraceLog.isTracing) {
      TraceLog.entry(operation + " " + visitor);
    }

    visitor.onOperation(operation);

    // An operation gets at most one subkind callback here. An operation of none of these three
    // types only receives onOperation before its arguments are walked.
    if (operation instanceof CoreOperation) {
      applyVisitorOnCoreOperation((CoreOperation) operation, visitor);
    } else if (operation instanceof CoreFunction) {
      applyVisitorOnCoreFunction((CoreFunction) operation, visitor);
    } else if (operation instanceof ExtensionFunction) {
      applyVisitorOnExtensionFunction((ExtensionFunction) operation, visitor);
    }

    // Arguments are visited after all of the operation's own callbacks. For "a + b" the order is
    // onExpression, onOperation and onCoreOperation for the sum, then the full callback sequence
    // for a, then for b.
    Expression[] arguments = operation.getArguments();
    // A null argument array is handled the same as an empty one, so the operation is treated as
    // having no children.
    if (arguments != null) {
      for (int i = 0; i < arguments.length; i++) {
        applyVisitorOnExpression(arguments[i], visitor);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  
  private static void applyVisitorOnCoreOperation(CoreOperation operation,
      XPathExpressionVisitor visitor) {
    if (TraceLog.isTracing) {
      TraceLog.entry(operation + " " + visitor);
    }
    
    visitor.onCoreOperation(operation);
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  

  private static void applyVisitorOnCoreFunction(CoreFunction function, XPathExpressionVisitor visitor) {
    if (TraceLog.isTracing) {
      TraceLog.entry(function + " " + visitor);
    }
    
    visitor.onCoreFunction(function);
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }    
  }
  

  private static void applyVisitorOnExtensionFunction(ExtensionFunction function,
      XPathExpressionVisitor visitor) {
    if (TraceLog.isTracing) {
      TraceLog.entry(function + " " + visitor);
    }
    
    visitor.onExtensionFunction(function);
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  

  private static void applyVisitorOnPath(Path path, XPathExpressionVisitor visitor) {
    if (TraceLog.isTracing) {
      TraceLog.entry(path + " " + visitor);
    }

    visitor.onPath(path);
    
    // A path gets at most one subkind callback; other Path types go straight on to their steps.
    if (path instanceof LocationPath) {
      applyVisitorOnLocationPath((LocationPath) path, visitor);
    } else if (path instanceof ExpressionPath) {
      applyVisitorOnExpressionPath((ExpressionPath) path, visitor);
    }
    
    // Steps come last. For an expression path such as $v[1]/a the order is the base $v, then its
    // filter predicate 1, and only then step a and that step's own predicates.
    Step[] steps = path.getSteps();
    for (int i = 0; i < steps.length; i++) {
      applyVisitorOnStep(steps[i], visitor);
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  

  private static void applyVisitorOnLocationPath(LocationPath locPath, XPathExpressionVisitor visitor) {
    if (TraceLog.isTracing) {
      TraceLog.entry(locPath + " " + visitor);
    }
    
    visitor.onLocationPath(locPath);
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  

  private static void applyVisitorOnExpressionPath(ExpressionPath expPath,
      XPathExpressionVisitor visitor) {
    if (TraceLog.isTracing) {
      TraceLog.entry(expPath + " " + visitor);
    }
    
    visitor.onExpressionPath(expPath);
    
    // The base expression is traversed recursively with the full callback sequence, so a variable
    // or function at the start of the path is reported like any other expression.
    applyVisitorOnExpression(expPath.getExpression(), visitor);

    // These are filter predicates applied to the base expression, kept apart from the predicates
    // attached to individual steps.
    Expression[] predicates = expPath.getPredicates();
    for (int i = 0; i < predicates.length; i++) {
      applyVisitorOnExpression(predicates[i], visitor);
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  private static void applyVisitorOnStep(Step step, XPathExpressionVisitor visitor) {
    if (TraceLog.isTracing) {
      TraceLog.entry(step + " " + visitor);
    }
    
    visitor.onStep(step);
    
    // Predicates are visited right after onStep, so within a multi-step path the nodes of each
    // predicate are reported between that step and the next one.
    Expression[] predicates = step.getPredicates();
    for (int i = 0; i < predicates.length; i++) {
      applyVisitorOnExpression(predicates[i], visitor);
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  private static void applyVisitorOnVariableReference(VariableReference variableReference, 
      XPathExpressionVisitor visitor) {
    if (TraceLog.isTracing) {
      TraceLog.entry(variableReference + " " + visitor);
    }

    // Variable references are leaves; the visitor gets the reference node itself and nothing below
    // it.
    visitor.onVariableReference(variableReference);
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

}
