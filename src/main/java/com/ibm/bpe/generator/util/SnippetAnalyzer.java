package com.ibm.bpe.generator.util;

import com.ibm.bpe.util.Assert;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.StringTokenizer;

import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.ASTParser;
import org.eclipse.jdt.core.dom.Annotation;
import org.eclipse.jdt.core.dom.AnnotationTypeDeclaration;
import org.eclipse.jdt.core.dom.AnnotationTypeMemberDeclaration;
import org.eclipse.jdt.core.dom.AnonymousClassDeclaration;
import org.eclipse.jdt.core.dom.ArrayAccess;
import org.eclipse.jdt.core.dom.ArrayCreation;
import org.eclipse.jdt.core.dom.ArrayInitializer;
import org.eclipse.jdt.core.dom.AssertStatement;
import org.eclipse.jdt.core.dom.Assignment;
import org.eclipse.jdt.core.dom.Block;
import org.eclipse.jdt.core.dom.BodyDeclaration;
import org.eclipse.jdt.core.dom.BooleanLiteral;
import org.eclipse.jdt.core.dom.BreakStatement;
import org.eclipse.jdt.core.dom.CastExpression;
import org.eclipse.jdt.core.dom.CatchClause;
import org.eclipse.jdt.core.dom.CharacterLiteral;
import org.eclipse.jdt.core.dom.ClassInstanceCreation;
import org.eclipse.jdt.core.dom.Comment;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.ConditionalExpression;
import org.eclipse.jdt.core.dom.ConstructorInvocation;
import org.eclipse.jdt.core.dom.ContinueStatement;
import org.eclipse.jdt.core.dom.DoStatement;
import org.eclipse.jdt.core.dom.EmptyStatement;
import org.eclipse.jdt.core.dom.EnhancedForStatement;
import org.eclipse.jdt.core.dom.EnumConstantDeclaration;
import org.eclipse.jdt.core.dom.EnumDeclaration;
import org.eclipse.jdt.core.dom.Expression;
import org.eclipse.jdt.core.dom.ExpressionStatement;
import org.eclipse.jdt.core.dom.FieldAccess;
import org.eclipse.jdt.core.dom.FieldDeclaration;
import org.eclipse.jdt.core.dom.ForStatement;
import org.eclipse.jdt.core.dom.IfStatement;
import org.eclipse.jdt.core.dom.InfixExpression;
import org.eclipse.jdt.core.dom.Initializer;
import org.eclipse.jdt.core.dom.InstanceofExpression;
import org.eclipse.jdt.core.dom.LabeledStatement;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.MethodInvocation;
import org.eclipse.jdt.core.dom.Name;
import org.eclipse.jdt.core.dom.NullLiteral;
import org.eclipse.jdt.core.dom.NumberLiteral;
import org.eclipse.jdt.core.dom.ParenthesizedExpression;
import org.eclipse.jdt.core.dom.PostfixExpression;
import org.eclipse.jdt.core.dom.PrefixExpression;
import org.eclipse.jdt.core.dom.QualifiedName;
import org.eclipse.jdt.core.dom.ReturnStatement;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.SingleVariableDeclaration;
import org.eclipse.jdt.core.dom.Statement;
import org.eclipse.jdt.core.dom.StringLiteral;
import org.eclipse.jdt.core.dom.SuperConstructorInvocation;
import org.eclipse.jdt.core.dom.SuperFieldAccess;
import org.eclipse.jdt.core.dom.SuperMethodInvocation;
import org.eclipse.jdt.core.dom.SwitchCase;
import org.eclipse.jdt.core.dom.SwitchStatement;
import org.eclipse.jdt.core.dom.SynchronizedStatement;
import org.eclipse.jdt.core.dom.ThisExpression;
import org.eclipse.jdt.core.dom.ThrowStatement;
import org.eclipse.jdt.core.dom.TryStatement;
import org.eclipse.jdt.core.dom.TypeDeclaration;
import org.eclipse.jdt.core.dom.TypeDeclarationStatement;
import org.eclipse.jdt.core.dom.TypeLiteral;
import org.eclipse.jdt.core.dom.VariableDeclaration;
import org.eclipse.jdt.core.dom.VariableDeclarationExpression;
import org.eclipse.jdt.core.dom.VariableDeclarationStatement;
import org.eclipse.jdt.core.dom.WhileStatement;

/**
 * Analyzes snippets/scripts using the JDT.
 */
public class SnippetAnalyzer {
  public static final String COPYRIGHT =
    "\n\n(C) Copyright Example Vendor 2005, 2008.\n\n";
  static final String RO_IDENTIFIER = "@bpe.readOnlyVariables";   
  static final String RW_IDENTIFIER = "@bpe.readWriteVariables";
  static final String NAMES_IDENTIFIER = "names";
  
  /**
   * Main method used for testing.
   */
  public static void main(String[] args) {
    String snippetCode = 
      "// @bpe.readOnlyVariables names=\"   allo Du Da    \"\n" +
      "/**\n" +
      " * @bpe.readWriteVariables names=\"Hallo Du Da\"\n" +
      " */\n" +
      "/*\n" +
      " * @bpe.readWriteVariables names=\"X Y Z\"\n" +
      " */\n" +
      "a = 5;\n" +
      "this.a = 8;\n" +
      "InnerClass.this.b = 3;\n" +
      "OuterClass.InnerClass.this.a = 7;\n" +
      "a.c.OuterClass.InnerClass.this.b = 3;";
    ArrayList variableNames = new ArrayList();
    variableNames.add("a");
    variableNames.add("b");
    variableNames.add("c");
    Result res = process("a.b",
                         "OuterClass",
                         "InnerClass",
                         snippetCode,
                         "void",
                         variableNames);
    System.out.println("\nUsed Variables:");
    System.out.println(res.usedVariables);
    System.out.println("\nRO Variables:");
    System.out.println(res.roVariables);
    System.out.println("\nRW Variables:");
    System.out.println(res.rwVariables);
  }

  /**
   * Analyzes the snippet code and returns the used and the annotated
   * read-only/read-write variables.
   */
  public static Result process(String packageName,
                               String outerClassName,
                               String snippetClassName,
                               String snippetCode,
                               String returnType,
                               ArrayList instanceVariableNames) {
    Result res = new Result();
    res.returnFound = false;
    res.expressionParsed = false;
    res.usedVariables = new HashSet();
    CompilationUnit compilationUnit = null;

    // ----------------------------
    // Parse the generated java code
    // ----------------------------
    char[] codeForAnalyzing = snippetCode.toCharArray();
    ASTParser parser = ASTParser.newParser(AST.JLS3);
    parser.setSource(codeForAnalyzing);
    parser.setKind(ASTParser.K_EXPRESSION);
    ASTNode parsedTree = parser.createAST(null);
    if (parsedTree instanceof Expression) {
      //        
      // ----------------------------
      // The snippetCode is an expression --> no return statement allowed
      // ----------------------------
      //        
      res.expressionParsed = true;
      ProcessSnippetCodeContext context = new ProcessSnippetCodeContext();
      context.packageName = packageName;
      context.abstractBaseClassName = outerClassName;
      context.snippetInnerClassName = snippetClassName ;
      context.allAvailableVariables = instanceVariableNames;
      context.localAvailableVariables = instanceVariableNames;
      context.inSnippetMethod = true;
      processExpression((Expression) parsedTree, context, res);
      compilationUnit = (CompilationUnit) ((Expression) parsedTree).getRoot();
    } else {
      //
      // Rewrite as method
      //
      StringBuffer tempSource = new StringBuffer();
      tempSource.append("public class SomeClass {\n").append("  public ")
        .append(returnType).append(" tempMethod() {\n").append(snippetCode)
        .append("\n").append("  }\n").append("}\n");
      codeForAnalyzing = tempSource.toString().toCharArray();
      parser = ASTParser.newParser(AST.JLS3);
      parser.setSource(codeForAnalyzing);
      compilationUnit = (CompilationUnit) parser.createAST(null);
      List classTypes = compilationUnit.types();
      TypeDeclaration classDecl = (TypeDeclaration) classTypes.get(0);
      MethodDeclaration methodDeclaration = classDecl.getMethods()[0];
      Block body = methodDeclaration.getBody();
      //
      // Process snippet
      //
      ProcessSnippetCodeContext context = new ProcessSnippetCodeContext();
      context.packageName = packageName;
      context.abstractBaseClassName = outerClassName;
      context.snippetInnerClassName = snippetClassName ;
      context.allAvailableVariables = instanceVariableNames;
      context.localAvailableVariables = instanceVariableNames;
      context.inSnippetMethod = true;
      processStatement(body, context, res);
    }
    //
    // Now process all comments to find RO-, RW-annotations
    //
    res.roVariables = new HashSet();
    res.rwVariables = new HashSet();
    List commentList = compilationUnit.getCommentList();
    for (int i=0; i<commentList.size(); i++) {
      Comment comment = (Comment) commentList.get(i);
      String commentContent = new String(codeForAnalyzing, 
                                         comment.getStartPosition(), 
                                         comment.getLength());
      BufferedReader commentReader = new BufferedReader(new StringReader(commentContent));
      try {
        boolean streamEndReached = false;
        while (commentReader.ready() && !streamEndReached) {
          String line = commentReader.readLine();
          if (line != null) {
            parseCommentLineForTags(line, RW_IDENTIFIER, res.rwVariables); 
            parseCommentLineForTags(line, RO_IDENTIFIER, res.roVariables); 
          } else {
            streamEndReached = true;
          }
        }
      } catch (IOException ioe) {
        // ignore it here
        ioe.printStackTrace();
      }
    }
    return res;
  }
  
  /**
   * Creates the debugger method content for the specified snippet source.
   * @param source the snippet code for which the debugger method should be created
   * @return the complete code of the debugger method
   */
  public static String createDebuggerMethod(String source) {
    StringBuffer debuggerInfoMethod = new StringBuffer();
    debuggerInfoMethod.append("  /**\n");
    debuggerInfoMethod.append("   * @generated\n");
    debuggerInfoMethod.append("   */\n");
    debuggerInfoMethod.append("  public static Integer ").append("bpe_getLineDebuggerInfo").append("(String className, String methodName) {\n");
    
    //
    // Parse the source code into JDT DOM compilationUnit
    //    
    ASTParser parser = ASTParser.newParser(AST.JLS3);
    parser.setSource(source.toCharArray());
    CompilationUnit compilationUnit = (CompilationUnit) parser.createAST(null);
    List classTypes = compilationUnit.types();
    TypeDeclaration classDecl = (TypeDeclaration) classTypes.get(0);
    Assert.assertion(classDecl != null, "classDecl!=null");
    //
    // Go through all scripts
    //
    TypeDeclaration innerClasses[] = classDecl.getTypes();
    for (int i=0; i<innerClasses.length; i++) {
      String innerClassName = innerClasses[i].getName().getFullyQualifiedName();
      debuggerInfoMethod.append("    if (className.equals(\"").append(innerClassName).append("\")) {\n");
      //
      // Go through all methods (scripts) of this inner-Class 
      //
      MethodDeclaration methods[] = innerClasses[i].getMethods();
      for (int j=0; j<methods.length; j++) {
        SimpleName methodName = methods[j].getName();
        String methodNameIdentifier = methodName.getIdentifier();
        if (methodNameIdentifier.equals("execute") || 
            methodNameIdentifier.equals("evaluate")) {
          //
          // Get the methodname ans the lineNumber 
          //
          int position = methodName.getStartPosition(); 
          int lineNumber = compilationUnit.getLineNumber(position);
          //
          // Add code to check for this method 
          //
          debuggerInfoMethod.append("      if (methodName.equals(\"").append(methodNameIdentifier).append("\")) return new Integer(").append(lineNumber).append(");\n");
        }
      }
      debuggerInfoMethod.append("    }\n");
    }
    debuggerInfoMethod.append("    return null;\n");
    debuggerInfoMethod.append("  }\n");
    return debuggerInfoMethod.toString();
  }
  
  protected static void parseCommentLineForTags(String line, String identifier, HashSet resultSet) {
    //
    // Line should contain something like @bpe.readOnlyVariables names="a b c d"
    //
    int pos = line.indexOf(identifier);
    if (pos == -1 || line.length() <= pos + identifier.length() || line.charAt(pos+identifier.length()) != ' ') {
      //unknown tag
    } else {
      pos = line.indexOf(NAMES_IDENTIFIER, pos+identifier.length()+1);
      if (pos == -1 || line.length() <= pos + NAMES_IDENTIFIER.length() || !line.substring(pos+NAMES_IDENTIFIER.length()).startsWith("=\"")) {
        // only tag identifier found, but no variablenames
      } else {
        String variableList = line.substring(pos + NAMES_IDENTIFIER.length() + 2);
        pos = variableList.indexOf('"');
        if (pos != -1) {
          variableList = variableList.substring(0, pos).trim();
          StringTokenizer tokenizer = new StringTokenizer(variableList, " ");
          while (tokenizer.hasMoreTokens()) {
            String variableName = tokenizer.nextToken();
            resultSet.add(variableName);
          }
        }
      }
    }
  }
 
  /**
   * JDT visitor, processes one statement.
   */
  protected static void processStatement(Statement statement, ProcessSnippetCodeContext context, Result res) {
    if (statement == null) {
      return;
    }
    if (statement instanceof EmptyStatement) {
      // nothing to do
    } else if (statement instanceof BreakStatement) {
      // nothing to do
    } else if (statement instanceof ContinueStatement) {
      // nothing to do
    } else {
      Assert.assertion(!(statement instanceof TypeDeclarationStatement), "Unexpected within a method");
      if (statement instanceof Block) {
        ProcessSnippetCodeContext newContext = context.createCopy();
        //
        // Clone the local variables, so that we can remove the declared variables
        //
        newContext.localAvailableVariables = (ArrayList) context.localAvailableVariables.clone();
        List blockStatements = ((Block) statement).statements();
        for (int i=0; i<blockStatements.size(); i++) {
          processStatement((Statement) blockStatements.get(i), newContext, res);
        }
      } else if (statement instanceof ExpressionStatement) {
        Expression exp = ((ExpressionStatement) statement).getExpression();
        processExpression(exp, context, res);
      } else if (statement instanceof ReturnStatement) {
        if (context.inSnippetMethod) {
          // return statement  
          res.returnFound = true;
        }
        Expression exp = ((ReturnStatement) statement).getExpression();
        processExpression(exp, context, res);
      } else if (statement instanceof ForStatement) {
        Expression exp = null;
        ProcessSnippetCodeContext newContext = context.createCopy();
        //
        // Clone the local variables, so that we can remove the declared variables
        //
        newContext.localAvailableVariables = (ArrayList) context.localAvailableVariables.clone();
        List initializerExpressions = ((ForStatement) statement).initializers();
        for (int i=0; i<initializerExpressions.size(); i++) {
          exp = (Expression) initializerExpressions.get(i);
          processExpression(exp, newContext, res);
        }
        exp = ((ForStatement) statement).getExpression();
        processExpression(exp, newContext, res);
        List updaterExpressions = ((ForStatement) statement).updaters();
        for (int i=0; i<updaterExpressions.size(); i++) {
          exp = (Expression) updaterExpressions.get(i);
          processExpression(exp, newContext, res);
        }
        Statement stmt = ((ForStatement) statement).getBody();
        processStatement(stmt, newContext, res);
      } else if (statement instanceof EnhancedForStatement) {
        Expression exp = null;
        ProcessSnippetCodeContext newContext = context.createCopy();
        //
        // Clone the local variables, so that we can remove the declared variables
        //
        newContext.localAvailableVariables = (ArrayList) context.localAvailableVariables.clone();
        SingleVariableDeclaration svd = ((EnhancedForStatement) statement).getParameter();
        processVariableDeclaration(svd, newContext, res);
        exp = svd.getInitializer();
        processExpression(exp, newContext, res);
        exp = ((EnhancedForStatement) statement).getExpression();
        processExpression(exp, newContext, res);
        Statement stmt = ((EnhancedForStatement) statement).getBody();
        processStatement(stmt, newContext, res);
      } else if (statement instanceof WhileStatement) {
        Expression exp = ((WhileStatement) statement).getExpression();
        processExpression(exp, context, res);
        Statement stmt = ((WhileStatement) statement).getBody();
        processStatement(stmt, context, res);
      } else if (statement instanceof LabeledStatement) {
        Statement stmt = ((LabeledStatement) statement).getBody(); 
        processStatement(stmt, context, res);
      } else if (statement instanceof DoStatement) {
        Expression exp = ((DoStatement) statement).getExpression();
        processExpression(exp, context, res);
        Statement stmt = ((DoStatement) statement).getBody();
        processStatement(stmt, context, res);
      } else if (statement instanceof IfStatement) {
        Expression exp = ((IfStatement) statement).getExpression();
        processExpression(exp, context, res);
        Statement stmt = ((IfStatement) statement).getThenStatement();
        processStatement(stmt, context, res);
        // check else statement
        stmt = ((IfStatement) statement).getElseStatement();
        if (stmt != null) {
          processStatement(stmt, context, res);
        }
      } else if (statement instanceof SynchronizedStatement) {
        Expression exp = ((SynchronizedStatement) statement).getExpression();
        processExpression(exp, context, res);
        Statement stmt = ((SynchronizedStatement) statement).getBody();
        processStatement(stmt, context, res);
      } else if (statement instanceof SwitchStatement) {
        Expression exp = ((SwitchStatement) statement).getExpression();
        processExpression(exp, context, res);
        //
        // Process all statements, each SwitchCase will be processed => see below
        //
        List switchCaseList = ((SwitchStatement) statement).statements();
        for (int i=0; i<switchCaseList.size(); i++) {
          processStatement((Statement) switchCaseList.get(i), context, res);  
        }
      } else if (statement instanceof SwitchCase) {
        Expression exp = ((SwitchCase) statement).getExpression();
        if (exp != null) {
          processExpression(exp, context, res);
        } else {
          // default switch case => nothing to do
        }
      } else if (statement instanceof ThrowStatement) {
        Expression exp = ((ThrowStatement) statement).getExpression();
        processExpression(exp, context ,res);
      } else if (statement instanceof TryStatement) {
        //
        // Process all catch-clauses
        //
        List catchClauses = ((TryStatement) statement).catchClauses();
        for (int i=0; i<catchClauses.size(); i++) {
          //
          // Process each catch clause
          //
          ProcessSnippetCodeContext newContext = context.createCopy();
          //
          // Clone the local variables, so that we can remove the new exception variable
          //
          newContext.localAvailableVariables = (ArrayList) context.localAvailableVariables.clone();
          CatchClause clause = (CatchClause) catchClauses.get(i);
          SingleVariableDeclaration decl = clause.getException();
          processVariableDeclaration(decl, newContext, res);
          processStatement(clause.getBody(), newContext, res);
        }
        //
        // try-catch-finally are executed within the same context of local variables
        //
        // Process body
        //
        Statement stmt = ((TryStatement) statement).getBody();
        processStatement(stmt, context, res);
        //
        // Process finally
        //
        stmt = ((TryStatement) statement).getFinally();
        processStatement(stmt, context, res);
      } else if (statement instanceof ConstructorInvocation) {
        List expressions = ((ConstructorInvocation) statement).arguments();
        for (int i=0; i<expressions.size(); i++) {
          Expression exp = (Expression) expressions.get(i);
          processExpression(exp, context, res);
        } 
      } else if (statement instanceof SuperConstructorInvocation) {
        List expressions = ((SuperConstructorInvocation) statement).arguments();
        for (int i=0; i<expressions.size(); i++) {
          Expression exp = (Expression) expressions.get(i);
          processExpression(exp, context, res);
        } 
        Expression exp = ((SuperConstructorInvocation) statement).getExpression();
        if (exp != null) {
          processExpression(exp, context, res);
        } else {
          // nothing to do
        }
      } else if (statement instanceof AssertStatement) {
        Expression exp = ((AssertStatement) statement).getExpression();
        processExpression(exp, context, res);
        exp = ((AssertStatement) statement).getMessage();
        processExpression(exp, context, res);
      } else if (statement instanceof VariableDeclarationStatement) {
        List lst = ((VariableDeclarationStatement) statement).fragments();
        for (int i=0; i<lst.size(); i++) {
          VariableDeclaration vdecl = (VariableDeclaration) lst.get(i);
          processVariableDeclaration(vdecl, context, res);
        }
      } else {
        Assert.assertion(false, "unknown statement " + statement);
      }
    }
  }
  
  /**
   * JDT visitor, processes one expression.
   */
  protected static void processExpression(Expression expression, ProcessSnippetCodeContext context, Result res) {
    if (expression == null) {
      return;
    }
    //
    // All literals are checked before "Annotation"; they need no processing.
    //
    if (expression instanceof BooleanLiteral) {
      // nothing to do
    } else if (expression instanceof CharacterLiteral) {
      // nothing to do
    } else if (expression instanceof NullLiteral) {
      // nothing to do
    } else if (expression instanceof NumberLiteral) {
      // nothing to do
    } else if (expression instanceof StringLiteral) {
      // nothing to do
    } else if (expression instanceof TypeLiteral) {
      // nothing to do
    } else {
      Assert.assertion(!(expression instanceof Annotation), "Unsupported J2SE1.5 statement");
      if (expression instanceof ArrayAccess) {
        Expression exp = ((ArrayAccess) expression).getArray();
        processExpression(exp, context, res);
        exp = ((ArrayAccess) expression).getIndex();
        processExpression(exp, context, res);
      } else if (expression instanceof ArrayCreation) {
        List lst = ((ArrayCreation) expression).dimensions();
        for (int i=0; i<lst.size(); i++) {
          Expression exp = (Expression) lst.get(i);
          processExpression(exp, context, res);
        }
        ArrayInitializer init = ((ArrayCreation) expression).getInitializer();
        if (init != null) {
          processExpression(init, context, res);
        }
      } else if (expression instanceof ArrayInitializer) {
        List lst = ((ArrayInitializer) expression).expressions();
        for (int i=0; i<lst.size(); i++) {
          Expression exp = (Expression) lst.get(i);
          processExpression(exp, context, res);
        }
      } else if (expression instanceof SimpleName) {
        String variableName = ((SimpleName) expression).getIdentifier();
        //
        // Only add the variable, if it's not a local variable and if it's
        // available
        //
        if (context.localAvailableVariables.contains(variableName)) {
          res.usedVariables.add(variableName);
        }
      } else if (expression instanceof QualifiedName) {
        processExpression( ((QualifiedName) expression).getQualifier(), context, res);
      } else if (expression instanceof Assignment) {
        Expression exp = ((Assignment) expression).getLeftHandSide();
        processExpression(exp, context, res);
        exp = ((Assignment) expression).getRightHandSide();
        processExpression(exp, context, res);
      } else if (expression instanceof CastExpression) {
        Expression exp = ((CastExpression) expression).getExpression();
        processExpression(exp, context, res);
      } else if (expression instanceof ClassInstanceCreation) {
        List lst = ((ClassInstanceCreation) expression).arguments();
        for (int i=0; i<lst.size(); i++) {
          Expression exp = (Expression) lst.get(i);
          processExpression(exp, context, res);
        }
        Expression exp = ((ClassInstanceCreation) expression).getExpression();
        if (exp != null) {
          processExpression(exp, context, res);
        } else {
          // nothing to do
        }
        //
        // Anonymous class definition
        //
        AnonymousClassDeclaration classDecl = ((ClassInstanceCreation) expression).getAnonymousClassDeclaration();
        if (classDecl != null) {
          List bodyDecls = classDecl.bodyDeclarations();
          processBodyDeclarationListOfClassDef(bodyDecls, context, res);
        }
      } else if (expression instanceof ConditionalExpression) {
        Expression exp = ((ConditionalExpression) expression).getExpression();
        processExpression(exp, context, res);
        exp = ((ConditionalExpression) expression).getThenExpression();
        processExpression(exp, context, res);
        exp = ((ConditionalExpression) expression).getElseExpression();
        processExpression(exp, context, res);
      } else if (expression instanceof FieldAccess) {
        // handles also this.X expressions => see below
        FieldAccess fldAcc = (FieldAccess) expression;
        Expression exp = fldAcc.getExpression();
        if (exp instanceof ThisExpression) {
          // => this.xyz
          Name name = ((ThisExpression) exp).getQualifier();
          if (name == null) {
            //
            // only this.X expression => needs only to be processed if we are currently in a snippet
            //
            if (context.inSnippetMethod) {
              ProcessSnippetCodeContext newContext = context.createCopy();
              //
              // Process the field name with all available variables
              //
              newContext.localAvailableVariables = context.allAvailableVariables; 
              processExpression(fldAcc.getName(), newContext, res);
            }
          } else if (name.isSimpleName()) {
            if (((SimpleName)name).getIdentifier().equals(context.snippetInnerClassName)) {
              // => InnerClass.this (only inner class reference)
              ProcessSnippetCodeContext newContext = context.createCopy();
              //
              // Process the field name with all available variables
              //
              newContext.localAvailableVariables = context.allAvailableVariables;
              processExpression(fldAcc.getName(), newContext, res);
            } else {
              // unknown field access  
            }
          } else if (name.isQualifiedName()) {
            if (((QualifiedName)name).getName().getIdentifier().equals(context.snippetInnerClassName)) {
              Name qualifier = ((QualifiedName)name).getQualifier();
              //
              // The snippet only needs variables from the base class, if the prefix of the current
              // field access matches exactly the base class name:
              // or    OuterClass.InnerClass
              // or    package.OuterClass.InnerClass
              //

              if (qualifier.isSimpleName()) {
                if (((SimpleName)qualifier).getIdentifier().equals(context.abstractBaseClassName)) {
                  // => OuterClass.InnerClass.this (the expected outer-class reference)
                  ProcessSnippetCodeContext newContext = context.createCopy();
                  //
                  // Process the field name with all available variables
                  //
                  newContext.localAvailableVariables = context.allAvailableVariables;
                  processExpression(fldAcc.getName(), newContext, res);
                } else {
                  // unknown field access ... no need to process
                }
              } else {
                QualifiedName q = (QualifiedName) qualifier;
                if (q.getName().getIdentifier().equals(context.abstractBaseClassName) &&
                    q.getQualifier().getFullyQualifiedName().equals(context.packageName)) {
                  // => package.OuterClass.InnerClass.this
                  ProcessSnippetCodeContext newContext = context.createCopy();
                  //
                  // Process the field name with all available variables
                  //
                  newContext.localAvailableVariables = context.allAvailableVariables;
                  processExpression(fldAcc.getName(), newContext, res);
                } else {
                  // unknown field access ... no need to process
                }
              }
            } else {
              // unknown field access  
            }
          } else {
            Assert.assertion(false, "What is this? instanceof Name is true, but not SimpleName and not QualifiedName??? " +
                             name.getClass() + ": " + name);
          }
        } else {
          // process expression before the field access name
          processExpression(exp, context, res);
        }
      } else if (expression instanceof InfixExpression) {
        Expression exp = ((InfixExpression) expression).getLeftOperand();
        processExpression(exp, context, res);
        exp = ((InfixExpression) expression).getRightOperand();
        processExpression(exp, context, res);
        if (((InfixExpression) expression).hasExtendedOperands()) {
          List lst = ((InfixExpression) expression).extendedOperands();
          for (int i=0; i<lst.size(); i++) {
            exp = (Expression) lst.get(i);
            processExpression(exp, context, res);
          }
        }
      } else if (expression instanceof InstanceofExpression) {
        Expression exp = ((InstanceofExpression) expression).getLeftOperand();
        processExpression(exp, context, res);
      } else if (expression instanceof MethodInvocation) {
        List lst = ((MethodInvocation) expression).arguments();
        for (int i=0; i<lst.size(); i++) {
          Expression exp = (Expression) lst.get(i);
          processExpression(exp, context, res);
        }
        Expression exp = ((MethodInvocation) expression).getExpression();
        if (exp != null) {
          processExpression(exp, context, res);
        }
      } else if (expression instanceof ParenthesizedExpression) {
        Expression exp = ((ParenthesizedExpression) expression).getExpression();
        processExpression(exp, context, res);
      } else if (expression instanceof PostfixExpression) {
        Expression exp = ((PostfixExpression) expression).getOperand();
        processExpression(exp, context , res);
      } else if (expression instanceof PrefixExpression) {
        Expression exp = ((PrefixExpression) expression).getOperand();
        processExpression(exp, context, res);
      } else if (expression instanceof SuperFieldAccess) {
        // nothing to do
      } else if (expression instanceof SuperMethodInvocation) {
        List lst = ((SuperMethodInvocation) expression).arguments();
        for (int i=0; i<lst.size(); i++) {
          Expression exp = (Expression) lst.get(i);
          processExpression(exp, context, res);
        }
      } else if (expression instanceof ThisExpression) {
        // nothing to do
      } else if (expression instanceof VariableDeclarationExpression) {
        List lst = ((VariableDeclarationExpression) expression).fragments();
        for (int i=0; i<lst.size(); i++) {
          VariableDeclaration vdecl = (VariableDeclaration) lst.get(i);
          processVariableDeclaration(vdecl, context, res);
        }
      } else {
        Assert.assertion(false, "unknown expression " + expression);
      }
    }
  }

  protected static void processVariableDeclaration(VariableDeclaration decl,
                                                   ProcessSnippetCodeContext context,
                                                   Result res) {
    String variableName = decl.getName().getIdentifier();
    context.localAvailableVariables.remove(variableName);
    Expression exp = decl.getInitializer();
    processExpression(exp, context, res);
  }

  /**
   * Processes on BodyDeclaration, depending on its type, the appropiate action
   * is taken.
   */
  protected static void processBodyDeclaration(BodyDeclaration bodyDecl,
                                               ProcessSnippetCodeContext context,
                                               Result res) {
    Assert.assertion(!(bodyDecl instanceof EnumConstantDeclaration), "Unsupported J2SE1.5 statement");
    Assert.assertion(!(bodyDecl instanceof EnumDeclaration), "Unsupported J2SE1.5 statement");
    Assert.assertion(!(bodyDecl instanceof AnnotationTypeDeclaration), "Unsupported J2SE1.5 statement");
    Assert.assertion(!(bodyDecl instanceof AnnotationTypeMemberDeclaration), "Unsupported J2SE1.5 statement");
    Assert.assertion(!(bodyDecl instanceof FieldDeclaration), "Unexpected declaration");
    //
    // [1.]
    // Process method declarations
    //
    if (bodyDecl instanceof MethodDeclaration) {
      ProcessSnippetCodeContext newContext = context.createCopy();
      //
      // Clone the local variables, so that we dont have to manually remove the ones above
      //
      newContext.localAvailableVariables = (ArrayList) context.localAvailableVariables.clone();
      List lst = ((MethodDeclaration) bodyDecl).parameters();
      for (int i=0; i<lst.size(); i++) {
        SingleVariableDeclaration varDecl = (SingleVariableDeclaration) lst.get(i);
        processVariableDeclaration(varDecl, newContext, res);
      }
      Block body = ((MethodDeclaration) bodyDecl).getBody();
      processStatement(body, newContext, res);
    } else if (bodyDecl instanceof TypeDeclaration) {
      //
      // Member class declaration with processing of all the bodydeclarations
      //
      TypeDeclaration typeDecl = (TypeDeclaration) bodyDecl; 
      if (!typeDecl.isInterface()) {
        List bodyDecls = typeDecl.bodyDeclarations();
        processBodyDeclarationListOfClassDef(bodyDecls, context, res);
      }
    } else if (bodyDecl instanceof Initializer) {
      Block body = ((Initializer) bodyDecl).getBody();
      processStatement(body, context, res);
    } else {
      Assert.assertion(false, "unknown body declaration " + bodyDecl);
    }
  }
  
  protected static void processBodyDeclarationListOfClassDef(List bodyDecls, ProcessSnippetCodeContext context, Result res) {
    ProcessSnippetCodeContext newContext = context.createCopy();
    //
    // Clone the local variables, so that we dont have to manually remove the ones above
    //
    newContext.localAvailableVariables = (ArrayList) context.localAvailableVariables.clone();
    newContext.inSnippetMethod = false;
    //
    // First visit all FieldDeclarations
    //
    for (int i=0; i<bodyDecls.size(); i++) {
      BodyDeclaration bodyDecl = (BodyDeclaration) bodyDecls.get(i);
      if (bodyDecl instanceof FieldDeclaration) {
        List lst = ((FieldDeclaration) bodyDecl).fragments();
        for (int j=0; j<lst.size(); j++) {
          processVariableDeclaration((VariableDeclaration)lst.get(j), newContext, res);
        }
      }
    }
    //
    // Then visit all other bodyDeclarations
    //
    for (int i=0; i<bodyDecls.size(); i++) {
      BodyDeclaration bodyDecl = (BodyDeclaration) bodyDecls.get(i);
      if (!(bodyDecl instanceof FieldDeclaration)) {
        processBodyDeclaration(bodyDecl, newContext, res);
      } 
    }
  }

  /**
   * Helper class to hold context information through the recursive process methods.
   */
  static class ProcessSnippetCodeContext {
    public static final String COPYRIGHT =
      "\n\n(C) Copyright Example Vendor 2003, 2004.\n\n";
    String packageName;
    String abstractBaseClassName;    
    String snippetInnerClassName;
    ArrayList allAvailableVariables;
    ArrayList localAvailableVariables;
    boolean inSnippetMethod;

    ProcessSnippetCodeContext createCopy() {
      ProcessSnippetCodeContext newContext = new ProcessSnippetCodeContext();
      newContext.packageName = packageName;
      newContext.abstractBaseClassName = abstractBaseClassName;
      newContext.snippetInnerClassName = snippetInnerClassName;
      newContext.allAvailableVariables = allAvailableVariables;
      newContext.localAvailableVariables = localAvailableVariables;
      newContext.inSnippetMethod = inSnippetMethod;
      return newContext;
    }
  }

  /**
   * Contains the results of the SnippetAnalyzer.
   */
  public static class Result {
    public static final String COPYRIGHT =
      "\n\n(C) Copyright Example Vendor 2003, 2004.\n\n";
    // set of variable-names which are used within the snippet
    public HashSet usedVariables = null;
    // set of variable-names which are declared as read-only
    public HashSet roVariables = null;
    // set of variable-names which are declared as read-write
    public HashSet rwVariables = null;
    // snippet has been parsed as expression
    public boolean expressionParsed = false;
    // snippet contains return statement
    public boolean returnFound = false;
  }
}
