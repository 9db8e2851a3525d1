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

public class SnippetAnalyzer {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Company 2005, 2008.\n\n";
	
	static final String RO_IDENTIFIER = "@bpe.readOnlyVariables";
	static final String RW_IDENTIFIER = "@bpe.readWriteVariables";
	static final String NAMES_IDENTIFIER = "names";
	
	
	public static class Result {
		public static final String COPYRIGHT = "\n\n(C) Copyright Example Company 2003, 2004.\n\n";
		
		public HashSet usedVariables = null;
		public HashSet roVariables = null;
		public HashSet rwVariables = null;
		public boolean expressionParsed = false;
		public boolean returnFound = false;
	}

	
	
	//=====================
	//== Analyze samples ==
	//=====================

	/**
	 * Does the java code analysis for the snippet code.
	 */
	public static Result process( String packageName, 
	                              String abstractBaseClassName,
	                              String snippetInnerClassName,
	                              String snippetCode, 
	                              String expectedReturnType,
	                              ArrayList allAvailableVariables ) {
		Result result = new Result();
		result.returnFound = false;
		result.expressionParsed = false;
		result.usedVariables = new HashSet();
		
		ASTNode ast = null;
		char[] source = snippetCode.toCharArray();
		boolean processAsExpression = false;
		CompilationUnit root = null;

		// 1. Try to create a expression AST
		ASTParser parser = ASTParser.newParser( AST.JLS3 );
		parser.setSource( source );
		parser.setKind( ASTParser.K_EXPRESSION );
		ast = parser.createAST( null );
		if (ast instanceof Expression ) {
			processAsExpression = true;
		}

		if (processAsExpression) {
			result.expressionParsed = true;
			// 2a.Process this as expression
			
			// The context is a simple model for the necessary class context for this class
			ProcessSnippetCodeContext context = new ProcessSnippetCodeContext();
			context.packageName = packageName;
			context.abstractBaseClassName = abstractBaseClassName;
			context.snippetInnerClassName = snippetInnerClassName;
			context.allAvailableVariables = (ArrayList)allAvailableVariables;			
			context.localAvailableVariables = (ArrayList)allAvailableVariables; 
			context.inSnippetMethod = true;
			processExpression((Expression)ast, context, result);		

			root = (CompilationUnit) ast.getRoot();
		} 
		else {
			// 2b.Process this as block of statements. To create the correct AST,
			// we have to wrap the snippet code into a method of a class.

			StringBuffer b = new StringBuffer();
			b.append("public class SomeClass {\n" )
			  .append("  public ").append(expectedReturnType).append(" tempMethod() {\n" )
			  .append(snippetCode) 
			  	.append("\n")
 			  .append("  }\n")
			  .append("}\n");

			source = b.toString().toCharArray();

			parser = ASTParser.newParser( AST.JLS3 );
			parser.setSource( source );
			root = (CompilationUnit) parser.createAST( null );
			Block methodBlock = (
                            (TypeDeclaration)root.types()
                                .get(0)
                          ).getMethods()[0].getBody();

			// The context is a simple model for the necessary class context for this class
			ProcessSnippetCodeContext context = new ProcessSnippetCodeContext();
			context.packageName = packageName;
			context.abstractBaseClassName = abstractBaseClassName;
			context.snippetInnerClassName = snippetInnerClassName;
			context.allAvailableVariables = (ArrayList)allAvailableVariables;			
			context.localAvailableVariables = (ArrayList)allAvailableVariables; 
			context.inSnippetMethod = true;
			processStatement (methodBlock, context, result); // process block, but not ast from parser 
		}

		// initialize output containers
		result.roVariables = new HashSet();
		result.rwVariables = new HashSet();

		
		// Search for comments in the source code for determining RO/RW variables:
		// <pre>
		// [...]
		// /**
		//   * Avg: @bpe.readWriteVariables names="averageValue variable1"
		//   * @bpe.readOnlyVariables names="x y z"
		//   */
		// [...]
		//  a.b.c.d.e.f.doSomeStuff(x,y,z);
		// </pre>
		//
		List comments = root.getCommentList();
		for (int i = 0; i < comments.size(); i++) {
			Comment comment = (Comment)comments.get(i);
			String text = new String( source, comment.getStartPosition(), comment.getLength() );
			BufferedReader in = new BufferedReader(new StringReader(text));
			try {
				boolean stop = false;
				while( in.ready() && !stop ) {
					String line = in.readLine();
					if (line != null) {
						parseCommentLineForTags( line, RW_IDENTIFIER, result.rwVariables );
						parseCommentLineForTags( line, RO_IDENTIFIER, result.roVariables );
					}
					else {
						stop = true;
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * Returns the createDebuggerMethod code as java source.
	 */
	public static String createDebuggerMethod( String snippetSource ) {
		StringBuffer code = new StringBuffer();
		code.append( "  /**\n" );
		code.append( "   * @generated\n" );
		code.append( "   */\n" );
		code.append( "  public static Integer " )
			.append( "bpe_getLineDebuggerInfo" )
			.append( "(String className, String methodName) {\n" );

		ASTParser parser = ASTParser.newParser( AST.JLS3 );
		parser.setSource( snippetSource.toCharArray() );
		CompilationUnit root = (CompilationUnit) parser.createAST( null );
		
		// We want to process all inner classes, so start at the top level
		TypeDeclaration classDecl = (TypeDeclaration) root.types().get(0);

		Assert.assertion(classDecl != null, "classDecl!=null");

		TypeDeclaration[] innerClassDecls = classDecl.getTypes();
		for (int i = 0; i < innerClassDecls.length; i++) {
			TypeDeclaration innerClassDecl = innerClassDecls[i];
			String className = innerClassDecl.getName().getFullyQualifiedName();
			code.append("    if (className.equals(\"")
				.append(className).append("\")) {\n");
			
			MethodDeclaration[] methodDecls = innerClassDecl.getMethods();
			for (int j = 0; j < methodDecls.length; j++) {
				MethodDeclaration methodDecl = methodDecls[j];
				SimpleName methodNameNode = methodDecl.getName();
				String methodName = methodNameNode.getIdentifier();
				if (methodName.equals( "execute" ) ||
				    methodName.equals( "evaluate" )) {
				    int lineNumber = root.getLineNumber(methodNameNode.getStartPosition());
					code.append("      if (methodName.equals(\"")
						.append(methodName).append("\")) return new Integer(")
						.append(lineNumber).append(");\n");
				}
			}

			code.append("    }\n"); // if
		}
		
		code.append("    return null;\n")
			.append("  }\n"); // method
		
		return code.toString();
	}
	
	
	
	
	
	
	protected static void parseCommentLineForTags( String commentLine, String tag, HashSet outputVariables ) {
		int rw = commentLine.indexOf( tag );
		if (rw != -1 && commentLine.length() > rw + tag.length() && commentLine.charAt(rw + tag.length()) == ' ') {
			int namesIndex = commentLine.indexOf(NAMES_IDENTIFIER, rw + tag.length() + 1);
			if ( namesIndex != -1 && commentLine.length() > namesIndex + NAMES_IDENTIFIER.length() &&
			     commentLine.substring( namesIndex + NAMES_IDENTIFIER.length()).startsWith("=\"") ) { 
				String variableList = commentLine.substring( namesIndex + NAMES_IDENTIFIER.length() + 2 );
				int closingBrace = variableList.indexOf('\"');
				if (closingBrace != -1) {
					// here the list of names is found, separated by blanks
					String names = variableList.substring(0, closingBrace).trim();
					StringTokenizer st = new StringTokenizer( names, " " );
					while( st.hasMoreTokens() ) {
						outputVariables.add( st.nextToken() );
					}
				}
			}
		}
	}

	protected static void processStatement( Statement statement, 
	                                        ProcessSnippetCodeContext context,
	                                        Result result ) {
		if (statement == null) {
			return;
		}
				
		if (statement instanceof EmptyStatement) {
			return;
		}
		else if (statement instanceof BreakStatement) {
			return;
		}
		else if (statement instanceof ContinueStatement) {
			return;
		}
		else if (statement instanceof TypeDeclarationStatement) {
			Assert.assertion(false, "Unexpected within a method");
			Assert.assertion(false, "unknown statement " + statement);
		}
		else if (statement instanceof Block) {
			ProcessSnippetCodeContext copy = context.createCopy();
			// Note: we must copy a new copy of the current available variables,
			// as those will be modified with each created variable
			copy.localAvailableVariables = (ArrayList)context.localAvailableVariables.clone();
			List statements = ((Block)statement).statements();
			for (int i = 0; i < statements.size(); i++) {
				Statement subStatement = (Statement)statements.get(i);
				processStatement(subStatement, copy, result);
			}
		}
		else if (statement instanceof ExpressionStatement) {
			processExpression( ((ExpressionStatement)statement).getExpression(), context, result );
		}
		else if (statement instanceof ReturnStatement) {
			if (context.inSnippetMethod) {
				result.returnFound = true;
			}
			processExpression( ((ReturnStatement)statement).getExpression(), context, result );
		}
		else if (statement instanceof ForStatement) {
			ProcessSnippetCodeContext forContext = null;
			forContext = context.createCopy();
			forContext.localAvailableVariables = (ArrayList)context.localAvailableVariables.clone();
				
			List l = ((ForStatement)statement).initializers();
			for (int i = 0; i < l.size(); i++) {
				processExpression((Expression)l.get(i), forContext, result);
			}
			processExpression( ((ForStatement)statement).getExpression(), forContext, result );
			 
			l = ((ForStatement)statement).updaters();
			for (int i = 0; i < l.size(); i++) {
				processExpression((Expression)l.get(i), forContext, result);
			}

			processStatement( ((ForStatement)statement).getBody(), forContext, result );
		}
		else if (statement instanceof EnhancedForStatement) {
			ProcessSnippetCodeContext forContext = null;
			forContext = context.createCopy();
			forContext.localAvailableVariables = (ArrayList)context.localAvailableVariables.clone();

			SingleVariableDeclaration parameter = ((EnhancedForStatement)statement).getParameter();
			processVariableDeclaration(parameter, forContext, result);
			processExpression(parameter.getInitializer(), forContext, result);
			
			processExpression( ((EnhancedForStatement)statement).getExpression(), forContext, result );
			processStatement( ((EnhancedForStatement)statement).getBody(), forContext, result );
		}
		else if (statement instanceof WhileStatement) {
			processExpression( ((WhileStatement)statement).getExpression(), context, result );
			processStatement( ((WhileStatement)statement).getBody(), context, result );
		}
		else if (statement instanceof LabeledStatement) {
			processStatement( ((LabeledStatement)statement).getBody(), context, result );
		}
		else if (statement instanceof DoStatement) {
			processExpression( ((DoStatement)statement).getExpression(), context, result );
			processStatement( ((DoStatement)statement).getBody(), context, result );
		}
		else if (statement instanceof IfStatement) {
			processExpression( ((IfStatement)statement).getExpression(), context, result );
			processStatement( ((IfStatement)statement).getThenStatement(), context, result );
			Statement elseStatement = ((IfStatement)statement).getElseStatement();
			if (elseStatement != null) {
				processStatement(elseStatement, context, result );
			}
		}
		else if (statement instanceof SynchronizedStatement) {
			processExpression( ((SynchronizedStatement)statement).getExpression(), context, result );
			processStatement( ((SynchronizedStatement)statement).getBody(), context, result );
		}
		else if (statement instanceof SwitchStatement) {
			processExpression( ((SwitchStatement)statement).getExpression(), context, result );
			List l = ((SwitchStatement)statement).statements();
			for (int i = 0; i < l.size(); i++) {
				processStatement((Statement)l.get(i), context, result);
			}
		}
		else if (statement instanceof SwitchCase) {
			Expression expr = ((SwitchCase)statement).getExpression();
			if (expr != null) {
				processExpression( expr, context, result );
			}
		}
		else if (statement instanceof ThrowStatement) {
			processExpression( ((ThrowStatement)statement).getExpression(), context, result );
		}
		else if (statement instanceof TryStatement) {
			List l = ((TryStatement)statement).catchClauses();
			for (int i = 0; i < l.size(); i++) {
				ProcessSnippetCodeContext catchContext = context.createCopy();
				catchContext.localAvailableVariables = (ArrayList)context.localAvailableVariables.clone();			
				
				CatchClause cc = (CatchClause)l.get(i);
				processVariableDeclaration( cc.getException(), catchContext, result );
				processStatement(cc.getBody(), catchContext, result);
			}
			processStatement( ((TryStatement)statement).getBody(), context, result );
			processStatement( ((TryStatement)statement).getFinally(), context, result );
		}
		else if (statement instanceof ConstructorInvocation) {
			List l = ((ConstructorInvocation)statement).arguments();
			for (int i = 0; i < l.size(); i++) {
				processExpression((Expression)l.get(i), context, result);
			}
		}
		else if (statement instanceof SuperConstructorInvocation) {
			List l = ((SuperConstructorInvocation)statement).arguments();
			for (int i = 0; i < l.size(); i++) {
				processExpression((Expression)l.get(i), context, result);
			}
			Expression expr = ((SuperConstructorInvocation)statement).getExpression();
			if (expr != null) {
				processExpression( expr, context, result );
			}			
		}
		else if (statement instanceof AssertStatement) {
			processExpression( ((AssertStatement)statement).getExpression(), context, result );
			processExpression( ((AssertStatement)statement).getMessage(), context, result );
		}
		else if (statement instanceof VariableDeclarationStatement) {
			List fragments = ((VariableDeclarationStatement)statement).fragments();
			for (int i = 0; i < fragments.size(); i++) {
				processVariableDeclaration( (VariableDeclaration)fragments.get(i), context, result );
			}
		}
		else {
			Assert.assertion(false, "unknown statement " + statement);
		}
	}

	protected static void processExpression( Expression expression, 
	                                         ProcessSnippetCodeContext context,
	                                         Result result ) {
		if (expression == null) {
			return;
		}

		if (expression instanceof BooleanLiteral) {
			return;
		}
		else if (expression instanceof CharacterLiteral) {
			return;
		}
		else if (expression instanceof NullLiteral) {
			return;
		}
		else if (expression instanceof NumberLiteral) {
			return;
		}
		else if (expression instanceof StringLiteral) {
			return;
		}
		else if (expression instanceof TypeLiteral) {
			return;
		}
		else if (expression instanceof Annotation) {
			// these are J2SE 1.5 statements, not used
			Assert.assertion(false, "Unsupported J2SE1.5 statement");
			Assert.assertion(false, "unknown expression "+expression);
		}
		else if (expression instanceof ArrayAccess) {
			processExpression( ((ArrayAccess)expression).getArray(), context, result );
			processExpression( ((ArrayAccess)expression).getIndex(), context, result );
		}
		else if (expression instanceof ArrayCreation) {
			List dimensions = ((ArrayCreation)expression).dimensions();
			for (int i = 0; i < dimensions.size(); i++) {
				processExpression( (Expression)dimensions.get(i), context, result );
			}
			ArrayInitializer arrayInitializer = ((ArrayCreation)expression).getInitializer();
			if (arrayInitializer != null) {
				processExpression( arrayInitializer, context, result );
			}
		}
		else if (expression instanceof ArrayInitializer) {
			List expressions = ((ArrayInitializer)expression).expressions();
			for (int i = 0; i < expressions.size(); i++) {
				processExpression( (Expression)expressions.get(i), context, result );
			}
		}
		else if (expression instanceof VariableDeclarationExpression) {
			List fragments = ((VariableDeclarationExpression)expression).fragments();
			for (int i = 0; i < fragments.size(); i++) {
				processVariableDeclaration( (VariableDeclaration)fragments.get(i), context, result );
			}
		}
		else if (expression instanceof SimpleName) {
			String name = ((SimpleName)expression).getIdentifier();
			if (context.localAvailableVariables.contains(name)) {
				result.usedVariables.add(name);
			}
		}
		else if (expression instanceof QualifiedName) {
			processExpression( ((QualifiedName)expression).getQualifier(), context, result );
		}
		else if (expression instanceof Assignment) {
			Expression leftHandSide = ((Assignment)expression).getLeftHandSide();
			Expression rightHandSide = ((Assignment)expression).getRightHandSide();
			processExpression( leftHandSide, context, result );
			processExpression( rightHandSide, context, result );
		}
		else if (expression instanceof CastExpression) {
			processExpression( ((CastExpression)expression).getExpression(), context, result );
		}
		else if (expression instanceof ClassInstanceCreation) {
			List arguments = ((ClassInstanceCreation)expression).arguments();
			for (int i = 0; i < arguments.size(); i++) {
				processExpression((Expression)arguments.get(i), context, result);
			}
			
			Expression sub = ((ClassInstanceCreation)expression).getExpression();
			if (sub != null) {
				processExpression( sub, context, result );
			}
			
			// After constructor call, there might be a inner class definition 
			AnonymousClassDeclaration d = ((ClassInstanceCreation)expression).getAnonymousClassDeclaration();
			if (d != null) {
				processBodyDeclarationListOfClassDef(d.bodyDeclarations(), context, result);
			}
		}
		else if (expression instanceof ConditionalExpression) {
			processExpression( ((ConditionalExpression)expression).getExpression(), context, result );
			processExpression( ((ConditionalExpression)expression).getThenExpression(), context, result );
			processExpression( ((ConditionalExpression)expression).getElseExpression(), context, result );
		}
		else if (expression instanceof FieldAccess) {
			FieldAccess fieldAccess = (FieldAccess)expression;
			Expression e = fieldAccess.getExpression();
			if (e instanceof ThisExpression) {
				Name n = ((ThisExpression)e).getQualifier();
				if (n == null) {
					// either local variable or instance variable. If instance variable, this might be a dynamic or static instance
					if (context.inSnippetMethod) {
						// The context is a simple model for the necessary class context for this class
						ProcessSnippetCodeContext fieldAccessContext = null;
						fieldAccessContext = context.createCopy();
						// (this.)variable is allowed to use all available javacode instance variables
						fieldAccessContext.localAvailableVariables = context.allAvailableVariables;
						processExpression(fieldAccess.getName(), fieldAccessContext, result);
					}	
				}
				else {
					// Here we'll check a name qualifier, like "this.<name>" or "Class.this.<name>" or "a.b.Class.this.<name>"
					if (n.isSimpleName()) {
						// either "this.<name>" or "Class.this.<name>"
						if ( ((SimpleName)n).getIdentifier().equals( context.snippetInnerClassName ) ) {
							// Yes, this is a call on this instance variable
							// The context is a simple model for the necessary class context for this class
							ProcessSnippetCodeContext fieldAccessContext = null;
							fieldAccessContext = context.createCopy();
							// (Class.this.)variable is allowed to use all available javacode instance variables
							fieldAccessContext.localAvailableVariables = context.allAvailableVariables;
							processExpression(fieldAccess.getName(), fieldAccessContext, result);
						}
						// else ignore any other SimpleName qualifier
					}
					else if (n.isQualifiedName()) {
						// either "a.b.Class.this.<name>"
						// We do not analyze other containing qualifiers apart from the first one
						if ( ((QualifiedName)n).getName().getIdentifier().equals( context.snippetInnerClassName )) {
							n = ((QualifiedName)n).getQualifier();
							// n should be now a "Class.this" or "a.b.Class.this"
							if (n.isSimpleName()) {
								if ( ((SimpleName)n).getIdentifier().equals( context.abstractBaseClassName )) {
									// Yes, this is a call on this instance variable
									// The context is a simple model for the necessary class context for this class
									ProcessSnippetCodeContext fieldAccessContext = null;
									fieldAccessContext = context.createCopy();
									// (Class.this.)variable is allowed to use all available javacode instance variables
									fieldAccessContext.localAvailableVariables = context.allAvailableVariables;
									processExpression(fieldAccess.getName(), fieldAccessContext, result);
								}
								// else ignore, might be wrong innerClassName: users error!
							}
							else {
								QualifiedName possibleAbstractBaseClassName = (QualifiedName)n;
								if ( possibleAbstractBaseClassName.getName().getIdentifier().equals( context.abstractBaseClassName ) &&
									 possibleAbstractBaseClassName.getQualifier().getFullyQualifiedName().equals( context.packageName ) ) {
									// Yes, this is a call on this instance variable
									// The context is a simple model for the necessary class context for this class
									ProcessSnippetCodeContext fieldAccessContext = null;
									fieldAccessContext = context.createCopy();
									// (a.b.Class.this.)variable is allowed to use all available javacode instance variables
									fieldAccessContext.localAvailableVariables = context.allAvailableVariables;
									processExpression(fieldAccess.getName(), fieldAccessContext, result);
								}
								// else ignore, might be wrong innerClassName: users error!
							}
						}
						// else ignore any other qualified name qualifier
					}
					else {
						Assert.assertion(false, "What is this? instanceof Name is true, but not SimpleName and not QualifiedName??? " +
						                 n.getClass() +": " + n );
					}
				}
			}
			else {
				processExpression( e, context, result );
			}
			// intentionally we do not process the name expression here, as it might be an instance variable
		}
		else if (expression instanceof InfixExpression) {
			processExpression( ((InfixExpression)expression).getLeftOperand(), context, result );
			processExpression( ((InfixExpression)expression).getRightOperand(), context, result );
			if (((InfixExpression)expression).hasExtendedOperands()) {
				List extended = ((InfixExpression)expression).extendedOperands();
				for (int i = 0; i < extended.size(); i++) {
					processExpression((Expression)extended.get(i), context, result );
				}
			}
		}
		else if (expression instanceof InstanceofExpression) {
			processExpression( ((InstanceofExpression)expression).getLeftOperand(), context, result );
		}
		else if (expression instanceof MethodInvocation) {
			List arguments = ((MethodInvocation)expression).arguments();
			for (int i = 0; i < arguments.size(); i++) {
				processExpression((Expression)arguments.get(i), context, result);
			}
			Expression receiverExpr = ((MethodInvocation)expression).getExpression(); // null = unqualified call
			if (receiverExpr != null) {
				processExpression(receiverExpr, context, result);
			}	
		}
		else if (expression instanceof ParenthesizedExpression) {
			processExpression( ((ParenthesizedExpression)expression).getExpression(), context, result );
		}
		else if (expression instanceof PostfixExpression) {
			processExpression( ((PostfixExpression)expression).getOperand(), context, result );
		}
		else if (expression instanceof PrefixExpression) {
			processExpression( ((PrefixExpression)expression).getOperand(), context, result );
		}
		else if (expression instanceof SuperFieldAccess) {
			// only qualifiers, like a.b.super.x, which we can ignore
		}
		else if (expression instanceof SuperMethodInvocation) {
			// only qualifiers, like a.b.super.run(), which we can ignore
			List arguments = ((SuperMethodInvocation)expression).arguments();
			for (int i = 0; i < arguments.size(); i++) {
				processExpression((Expression)arguments.get(i), context, result);
			}
		}
		else if (expression instanceof ThisExpression) {
			// just a qualifier, ignore
		}
		else
			Assert.assertion(false, "unknown expression "+expression);
	}

	protected static void processVariableDeclaration( VariableDeclaration statement, 
	                                                  ProcessSnippetCodeContext context,
	                                                  Result result ) {
		String varName = statement.getName().getIdentifier();
		// A declared variable hides an available variable of the same name in the current scope
		context.localAvailableVariables.remove( varName );
		processExpression( statement.getInitializer(), context, result );
	}

	protected static void processBodyDeclaration( BodyDeclaration bodyDeclaration, 
	                                              ProcessSnippetCodeContext context,
	                                              Result result ) {
		if (bodyDeclaration instanceof EnumConstantDeclaration) {
			// these are J2SE 1.5 statements, not used
			Assert.assertion(false, "Unsupported J2SE1.5 statement");
			Assert.assertion(false, "unknown body declaration "+bodyDeclaration);
		}
		else if (bodyDeclaration instanceof EnumDeclaration) {
			// these are J2SE 1.5 statements, not used
			Assert.assertion(false, "Unsupported J2SE1.5 statement");
			Assert.assertion(false, "unknown body declaration "+bodyDeclaration);
		}
		else if (bodyDeclaration instanceof AnnotationTypeDeclaration) {
			// these are J2SE 1.5 statements, not used
			Assert.assertion(false, "Unsupported J2SE1.5 statement");
			Assert.assertion(false, "unknown body declaration "+bodyDeclaration);
		}
		else if (bodyDeclaration instanceof AnnotationTypeMemberDeclaration) {
			// these are J2SE 1.5 statements, not used
			Assert.assertion(false, "Unsupported J2SE1.5 statement");
			Assert.assertion(false, "unknown body declaration "+bodyDeclaration);
		}
		else if (bodyDeclaration instanceof FieldDeclaration) {
			// this should have been already processed, do ignore now the fields
			Assert.assertion(false, "Unexpected declaration");
			Assert.assertion(false, "unknown body declaration "+bodyDeclaration);
		}
		else if (bodyDeclaration instanceof MethodDeclaration) {
			ProcessSnippetCodeContext copy = context.createCopy();
			copy.localAvailableVariables = (ArrayList)context.localAvailableVariables.clone();		
			List arguments = ((MethodDeclaration)bodyDeclaration).parameters();
			for (int i = 0; i < arguments.size(); i++) {
				processVariableDeclaration( (SingleVariableDeclaration)arguments.get(i), copy, result );
			}
			Block b = ((MethodDeclaration)bodyDeclaration).getBody();
			processStatement( b, copy, result );
		}
		else if (bodyDeclaration instanceof TypeDeclaration) {
			TypeDeclaration typeDeclaration = (TypeDeclaration)bodyDeclaration;
			if (!typeDeclaration.isInterface()) {
				processBodyDeclarationListOfClassDef(typeDeclaration.bodyDeclarations(), context, result);
			}
		}
		else if (bodyDeclaration instanceof Initializer) {
			Block b = ((Initializer)bodyDeclaration).getBody();
			processStatement( b, context, result);
		}
		else {
			Assert.assertion(false, "unknown body declaration "+bodyDeclaration);
		}
	}
	
	protected static void processBodyDeclarationListOfClassDef( List bodyDeclarations,
	                                                            ProcessSnippetCodeContext context,
	                                                            Result result ) {
		ProcessSnippetCodeContext copy = context.createCopy();
		copy.localAvailableVariables = (ArrayList)context.localAvailableVariables.clone();
		copy.inSnippetMethod = false; // we are inside a nested class now
		// In the first round, process the field declarations, as they hide
		// available variables in all other members of the class
		for (int i = 0; i < bodyDeclarations.size(); i++) {
			BodyDeclaration decl = (BodyDeclaration)bodyDeclarations.get(i);
			if (decl instanceof FieldDeclaration) {
				List fieldDeclarationFragments = ((FieldDeclaration)decl).fragments();
				for (int j = 0; j < fieldDeclarationFragments.size(); j++) {
					VariableDeclaration vardecl = (VariableDeclaration)fieldDeclarationFragments.get(j); 
					processVariableDeclaration( vardecl, copy, result );
				}
			}
		}
		// in second round, all other element are processed inside the new context
		for (int i = 0; i < bodyDeclarations.size(); i++) {
			BodyDeclaration decl = (BodyDeclaration)bodyDeclarations.get(i);
			if ( !(decl instanceof FieldDeclaration) ) { // process all, except field declarations
				processBodyDeclaration(decl, copy, result);
			}
		}
	}
	
	// ---------------------------------------------------------------
	// INNER CLASS
	// ---------------------------------------------------------------

	/**
	 * Inner class for holding the Context while processing snippet code
	 */
	static class ProcessSnippetCodeContext  {
	
		public static final String COPYRIGHT = "\n\n(C) Copyright Example Company 2003, 2004.\n\n";
		
		String packageName;
		String abstractBaseClassName;
		String snippetInnerClassName;
	
		ArrayList allAvailableVariables;
		ArrayList localAvailableVariables;
		/** Tells if we are directly inside the snippet method (true) or inside a nested class declaration (false)*/ 
		boolean inSnippetMethod;
	    
		/**
		 * Creates a shallow copy.
		 */
	    ProcessSnippetCodeContext createCopy() {
	    	ProcessSnippetCodeContext context = new ProcessSnippetCodeContext();
	    	context.packageName = packageName;
	    	context.abstractBaseClassName = abstractBaseClassName;
	    	context.snippetInnerClassName = snippetInnerClassName;
	    	context.allAvailableVariables = allAvailableVariables;
	    	context.localAvailableVariables = localAvailableVariables;
	    	context.inSnippetMethod = inSnippetMethod;
	    	return context;
	    }
	    
	}  // ProcessSnippetCodeContext class

	/**
	 * Runs the analysis on a sample snippet and prints the results.
	 */
	public static void main( String[] args ) {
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

		// Build the memory mock-up of the environment to have a start
		ArrayList availableVariables = new ArrayList();
		availableVariables.add("a");
		availableVariables.add("b");
		availableVariables.add("c");

		Result result = SnippetAnalyzer.process( "a.b", "OuterClass", "InnerClass", snippetCode, "void", availableVariables );
		
		System.out.println("\nUsed Variables:");
		System.out.println(result.usedVariables);
		System.out.println("\nRO Variables:");
		System.out.println(result.roVariables);
		System.out.println("\nRW Variables:");
		System.out.println(result.rwVariables);
	}

}
