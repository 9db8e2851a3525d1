/*
 * Finds the generated implementation class for a mediation Java snippet, extracts the body of its
 * mediate method and packages it into JavaActivityEditorContext objects for a Java snippet editor.
 * resolveSnippetImplementationFile looks the type up through the project's Java model and fills a
 * ClassInfo with the JEM class, the JEM method and the JDT method. extractMethodSource then parses
 * the compilation unit into a JLS2 AST and finds the method's declaration. It records the trimmed
 * body text with its absolute offset, end and first line.
 * createJavaActivityEditorContext(ClassInfo, EObject) turns that ClassInfo into a context whose
 * offset and length cover the body, plus parameters, exceptions, result type and imports. The
 * other helpers build contexts straight from supplied code, format source text or pull import
 * names out of text.
 */
package com.ibm.wbit.mediation.ui.commands.java;

import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.activity.ui.context.Parameter;
import com.ibm.wbit.activity.ui.context.Result;
import com.ibm.wbit.java.core.util.JEMUtilities;
import com.ibm.wbit.jsnippet.ui.ASTHelper;
import com.ibm.wbit.mediation.ui.MediationUIPlugin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IImportDeclaration;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.ISourceRange;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.core.ToolFactory;
import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.ASTParser;
import org.eclipse.jdt.core.dom.Block;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.TypeDeclaration;
import org.eclipse.jdt.core.formatter.CodeFormatter;
import org.eclipse.jem.java.JavaClass;
import org.eclipse.jem.java.JavaHelpers;
import org.eclipse.jem.java.JavaParameter;
import org.eclipse.jem.java.Method;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.util.Assert;
import org.eclipse.text.edits.TextEdit;
import org.eclipse.xsd.XSDTypeDefinition;

public class MediationJavaHelper {

	
    public static final String copyright = "Licensed Material - Property of Examplesoft " +
    " 5724-I66 (C) Copyright Examplesoft Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government " +
    "Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Examplesoft Corp.".intern();
	
	/**
	 * Holds the JEM model class, workspace file and JDT type for one resolved implementation
	 * class; the resolve methods fill these fields and any of them can stay null.
	 */
	public static class ClassBaseInfo {
		public JavaClass clazz; 
		public IFile     file;
		public IType     type;
	}
	
	public static class ClassInfo extends ClassBaseInfo {
		public Method method;
		public IMethod rawMethod;
		public ICompilationUnit workingCopy;
		public String   methodSource;
		public int      methodStart;
		public int      methodStartLineNo;
		public int      methodEnd;
		/**
		 * The -1 values mean the body has not been located, and the empty methodSource lets
		 * createJavaActivityEditorContext still set code when extraction stops early.
		 */
		public ClassInfo() {
			methodStart = methodEnd = -1;
			methodStartLineNo = -1;
			methodSource = ""; //$NON-NLS-1$
		}
		
		/**
		 * Checks only the five references, not the offsets, so a valid ClassInfo can still carry
		 * -1 body positions.
		 */
		public boolean isValid() {
			return (clazz != null && method != null && rawMethod != null && type != null && file != null);
		}
	}

	private static final String DEFAULT_CUSTOM_JAVA_PACKAGE = "sca.component.mediation.java.impl"; //$NON-NLS-1$
	private static final String DEFAULT_CUSTOM_JAVA_FILENAME = "sca/component/mediation/java/impl"; //$NON-NLS-1$

	public static final String CUSTOM_JAVA_METHOD = "mediate"; //$NON-NLS-1$
    public static final String CUSTOM_JAVA_SNIPPET_CODE_BEGIN = "// DO NOT REMOVE -- Java Snippet --BEGIN--"; //$NON-NLS-1$
    public static final String CUSTOM_JAVA_SNIPPET_CODE_END = "// DO NOT REMOVE -- Java Snippet --END--"; //$NON-NLS-1$
    
	/**
	 * namespace is ignored and the class always sits in the fixed package, e.g. pmName "Foo" gives
	 * "sca.component.mediation.java.impl.Foo".
	 */
	public static String getJavaImplementationClassName(String pmName, String namespace) {
		return DEFAULT_CUSTOM_JAVA_PACKAGE + "." + pmName; //$NON-NLS-1$
	}

	/**
	 * Slash-separated form of the same package with no extension, e.g. "Foo" gives
	 * "sca/component/mediation/java/impl/Foo".
	 */
	public static String getJavaImplementationFileBaseName(String pmName, String namespace) {
		
		return DEFAULT_CUSTOM_JAVA_FILENAME + "/" + pmName; //$NON-NLS-1$
	}

	public static String getJavaSnippetImplementationFileBaseName(IPath typePath) {
		return typePath.toString(); 
	}

	public static String getJavaSnippetImplementationClassName(String pmName, String namespace) {
		return getJavaImplementationClassName(pmName, namespace);
	}

	/**
	 * Returns null when the type is not found or has no project-relative path; otherwise type,
	 * clazz and file are all set.
	 */
	public static ClassBaseInfo resolveComponentImplementationFile(IProject project,
			String className) throws JavaModelException {
				
		ClassBaseInfo info = new ClassBaseInfo();
		
		// find the impl class
		IJavaProject jproject = JavaCore.create(project);
		// findType resolves a fully qualified name through the project's classpath.
		info.type = jproject.findType(className);

		if (info.type != null) {
			info.clazz = JEMUtilities.INSTANCE.getJavaClass(info.type, project);
			IPath classPath = info.type.getResource().getProjectRelativePath();

			if (classPath != null) {
				info.file = project.getFile(classPath);
				return info;
			}
		}
		return null;
	}

	/**
	 * Returns null at the first failed step: no type, no file, no JEM method named mediate, or no
	 * JDT method named mediate. On success the body fields are set only if extractMethodSource
	 * gets through all its checks.
	 */
	public static ClassInfo resolveSnippetImplementationFile(IProject project,
			String className) throws JavaModelException {

		ClassInfo info = new ClassInfo();
	
		// find the impl class
		IJavaProject jproject = JavaCore.create(project);
		info.type = jproject.findType(className);
			
		if (info.type == null) {
			return null;
		}
				
		IPath classPath = info.type.getResource().getProjectRelativePath();
		if (classPath != null) {
			info.file = project.getFile(classPath);
		}

		if (info.file == null) {
			return null;
		}
		
		if (info.type != null) {
			// Here the JEM class is looked up from the file, whereas
			// resolveComponentImplementationFile looks it up from the type.
			info.clazz = JEMUtilities.INSTANCE.getJavaClass(info.file,project);
			
			info.method = findJavaSnippetMethod(project, info.clazz);
			
    		// The type's compilation unit is kept so that createJavaActivityEditorContext can copy
    		// its import declarations.
    		info.workingCopy = info.type.getCompilationUnit();
			
    		if (info.method == null) {
				return null;
			}

			if (info.type != null) {
				IMethod[] methods = info.type.getMethods();
				
				// The first method named mediate is kept in rawMethod;
				// with no such method rawMethod stays null and the lookup fails below.
				for (int i = 0; i < methods.length; i++) {
					if (methods[i].getElementName().equals(CUSTOM_JAVA_METHOD)) {
						info.rawMethod = methods[i];
						break;
					}
				}
			}
			
			
			if (info.rawMethod == null) {
				return null;
			}
				
			extractMethodSource(info);
				
		} else {
			return null;
		}
		return info;
	}

	/**
	 * Leaves the -1 and empty defaults in place when the method has no source, when no matching
	 * declaration is found in the AST or when the declaration has no body.
	 */
	private static void extractMethodSource(ClassInfo info) throws JavaModelException {
		
		if (info.rawMethod.getSource() == null) {
			return;
		}		
				
		// Parses the whole compilation unit from its current source, so the offsets found below
		// are absolute positions in that unit.
		CompilationUnit compilationUnit = getCompilationUnit(info.rawMethod);
		Block b = getBody(compilationUnit, info.rawMethod);
		
		if (b == null) {
			return;
		}		
		
		SourceInfo sinfo = getBodyRangeWithoutParanthesis(info.rawMethod, b);
		if (sinfo == null) {
			return;
		}
		info.methodStart = sinfo.offset;
		info.methodEnd = sinfo.offset+ sinfo.length;
		info.methodSource = sinfo.bodyText;
		// lineNumber maps the absolute body offset to a line in the parsed unit.
		info.methodStartLineNo = compilationUnit.lineNumber(info.methodStart);
	}

	/**
	 * Returns the first method named mediate in the order getMethods gives; later overloads are
	 * never returned. Assert fails on a null argument.
	 */
	public static Method findJavaSnippetMethod(IProject project, JavaClass javaClass) {
		Assert.isNotNull(javaClass);
		Assert.isNotNull(project);
		
		Iterator it = javaClass.getMethods().iterator();
		while (it.hasNext()) {
			Method m = (Method) it.next();
			if (m.getName().equals(CUSTOM_JAVA_METHOD)) {
				return m;
			}
		}

		return null;
	}
	
	  /**
	   * Uses simple type names and always writes the name mediate whatever m is called, e.g.
	   * "DataObject mediate(DataObject input, String name)".
	   */
	  public static String getMethodSignatureWithParamNamesAndReturnType(
			  Method m) {
		  StringBuffer buf = new StringBuffer();
		  if (m.isVoid()){
			  buf.append("void ");
		  }else{
			  buf.append(m.getReturnType().getSimpleName()+" ");
		  }
		  buf.append(CUSTOM_JAVA_METHOD);
		  buf.append('(');
		  List parms = m.getParameters();
		  for (int i=0; i < parms.size(); i++) {
			  
			  JavaParameter curParm = (JavaParameter)parms.get(i);
	        if (i > 0) {
	          buf.append(", "); //$NON-NLS-1$
	        }
	        buf.append(curParm.getJavaType().getSimpleName()+" ");
	        buf.append(curParm.getName());
		  	}
		  buf.append(")");
	    return buf.toString();
	  }

	/**
	 * Assert fails unless info is valid. Offset and length span the trimmed body, e.g. methodStart
	 * 120 and methodEnd 180 give length 60; if extraction stopped early they are -1 and 0.
	 */
	public static JavaActivityEditorContext createJavaActivityEditorContext(ClassInfo info, EObject clientObject) throws JavaModelException {
		
		Assert.isNotNull(info);
		Assert.isTrue(info.isValid());
		
		JavaActivityEditorContext context = new MediationJavaPMContext();
				
		context.setClientFile(info.file);
		context.setClientUseType("customCode"); //$NON-NLS-1$
		context.setOffset(info.methodStart);
		context.setLength(info.methodEnd - info.methodStart);
		
		{
			List params = info.method.getParameters();
			List paramObjs = new java.util.ArrayList();
			for (int i = 0; i < params.size(); i++) {
				JavaParameter param = (JavaParameter)params.get(i);
				// Parameter types are passed by qualified name here, unlike the simple names in
				// the signature string.
				paramObjs.add(new Parameter(param.getName(), param.getJavaType().getQualifiedName()));
			}
			context.setParameters((Parameter[])paramObjs.toArray(new Parameter[paramObjs.size()]));
		}
		
		{
			List exceptions = info.method.getJavaExceptions();
			List exceptionObjs = new java.util.ArrayList();
			for (int i = 0; i < exceptions.size(); i++) {
				JavaClass exception = (JavaClass)exceptions.get(i);
				exceptionObjs.add(new com.ibm.wbit.activity.ui.context.Exception(exception.getQualifiedName()));
			}
			context.setExceptions((com.ibm.wbit.activity.ui.context.Exception[])exceptionObjs.toArray(new com.ibm.wbit.activity.ui.context.Exception[exceptionObjs.size()]));
		}
		
		// A void method gets no result on the context.
		if (!info.method.isVoid()) {
			JavaHelpers returnType = info.method.getReturnType();
			Result result = new Result(null, returnType.getQualifiedName());
			context.setResult(result);
		}
		
		{
			// Import element names look like "java.util.List" or "java.util.*" and are passed to
			// the editor unchanged.
			IImportDeclaration[] imports = info.workingCopy.getImports();
			String[] importsStrs = new String[imports.length];
			for (int i = 0; i < imports.length; i++) {
				importsStrs[i] = imports[i].getElementName();
			}
			context.setImports(importsStrs);
		}
		context.setClientObject(clientObject);
		// The JEM model's source block is preferred; the AST-extracted body text is used only when
		// the model has none.
		org.eclipse.jem.java.Block block = info.method.getSource();	
		if (block == null) {
			context.setCode(info.methodSource);
		} else if (block != null) {
			context.setCode(block.getSource());
		}	
		
		return context;
	}
	
	/**
	 * Sets no parameters, result, exceptions, offset or length; only the file, client object,
	 * imports and code.
	 */
	public static JavaActivityEditorContext createJavaContext(IFile file, EObject clientObject, String text, String[] imports) {
		JavaActivityEditorContext context = new JavaActivityEditorContext();
		context.setClientFile(file);
		context.setClientObject(clientObject);
		context.setClientUseType("customCode"); //$NON-NLS-1$
		context.setImports(imports);
		context.setCode(text);
		return context;
	}
	
	/**
	 * No file or client object is attached, only the use type and code.
	 */
	public static JavaActivityEditorContext createEmptyJavaContext(String text) {
		JavaActivityEditorContext context = new JavaActivityEditorContext();
		context.setClientUseType("customCode"); //$NON-NLS-1$
		context.setCode(text);
		return context;
	}

    /**
     * Parses the method's compilation unit and returns the body of the matching declaration, or
     * null when none matches.
     */
    public static Block getBody(IMethod method) throws JavaModelException {
        return getBody(getCompilationUnit(method), method);
    }


    
    private static Block getBody(CompilationUnit compilationUnit, IMethod method) throws JavaModelException {
        MethodDeclaration declaration=findMethodDeclaration(compilationUnit, method);
        if(declaration == null) {
            return null;
        }
        return declaration.getBody();
    }
    
    /**
     * Create an AST for the compilation unit of the given method
     */
    private static CompilationUnit getCompilationUnit(IMethod method) throws JavaModelException {
        // The parser reads the method's ICompilationUnit source, and createAST(null) runs with no
        // progress monitor.
        ASTParser p= ASTParser.newParser(AST.JLS2);
        p.setSource(method.getCompilationUnit());
        return (CompilationUnit) p.createAST(null);
    }
    
    /**
     * Get the source code of the method's compilation unit within the given range
     */
    
    public static String getBodyCode(IMethod method, ISourceRange range) throws JavaModelException {       
        // A null range gives an empty string; otherwise the raw buffer text from offset to offset
        // plus length is returned, e.g. offset 10 and length 5 give characters 10 to 14.
        if (range == null) return ""; //$NON-NLS-1$

        String code = method.getCompilationUnit().getBuffer().getContents().substring(range.getOffset(), range.getOffset()+ range.getLength());        
        return code;
    }

    /**
     * Get the body code of a method given its body block,
     * ommit first and last paranthesis 
     */
    public static SourceInfo getBodyRangeWithoutParanthesis(IMethod method, Block block) throws JavaModelException {       
   
    	// The block's start is at its "{" and its length includes the "}", so a block at 100 with
    	// length 20 gives start 101 and length 18.
    	int start = block.getStartPosition() + 1;
    	int length = block.getLength() - 2; // remove first "{" and last "}"
     	
		String code = method.getCompilationUnit().getBuffer().getContents().substring(start,start + length);
		int startIndex = 0;
		// start moves forward once for each leading whitespace character so the offset lands on
		// the first real character, e.g. "\n  x=1;\n" moves it by 3.
		for (; startIndex < code.length(); startIndex++) {
			if (!Character.isWhitespace(code.charAt(startIndex)))
				break;
			start++;
		}
		// trim also drops trailing whitespace, and length becomes that of the trimmed text, so
		// "x=1;" gives length 4.
		code = code.trim();
		length = code.length();
		SourceInfo info = new SourceInfo();
		info.bodyText = code;
		info.offset = start;
		info.length = length;
		
        return info;
    }
    
    /**
     * Only package-member types are searched, along with their member types through
     * findMethodDeclarationInClass; other nested type declarations are not searched.
     */
    private static MethodDeclaration findMethodDeclaration(CompilationUnit cu, IMethod method) throws JavaModelException{ 
        List types = cu.types();
        for (Iterator i = types.iterator(); i.hasNext();) {
            TypeDeclaration type = (TypeDeclaration) i.next();
            if (type.isPackageMemberTypeDeclaration()) {
            	MethodDeclaration methodDeclaration = findMethodDeclarationInClass(type, method);
                if (methodDeclaration != null){
                    return methodDeclaration;
                }
            }
        }
        return null;
    }
    
    private static MethodDeclaration findMethodDeclarationInClass(TypeDeclaration type, IMethod method) throws JavaModelException{
        MethodDeclaration[] methodDecls= type.getMethods();
        String name= method.getElementName();
        for (int i= 0; i < methodDecls.length; i++) {
            MethodDeclaration curr= methodDecls[i];
            // A name match alone is not enough: the declaration's position must also pass
            // isSourceInRange against the JDT method's source range, which separates overloads
            // sharing the name.
            if (curr.getName().getFullyQualifiedName().equals(name) && isSourceInRange(curr, method.getSourceRange())) 
                return curr;
        }
        
        // The search recurses into member types only after none of this type's own methods
        // matched.
        TypeDeclaration[] innerTypes = type.getTypes();
        for (int i = 0; i < innerTypes.length; i++) {
            if (innerTypes[i].isMemberTypeDeclaration()) {
            	MethodDeclaration decls = findMethodDeclarationInClass(innerTypes[i], method);
                if(decls != null) {
                    return decls;
                }
            }
        }
        return null;
    }
    
    /**
     * True when the range starts at or before the node and its length is at least the node's, e.g.
     * range (50, 40) against a node at 52 with length 30 gives true.
     */
    private static boolean isSourceInRange(ASTNode node, ISourceRange srcRange){
        if (srcRange.getOffset() <= node.getStartPosition() && 
                srcRange.getLength() >= node.getLength())
            return true;
        return false;
    }
    
    /**
     * Formats the text as a whole compilation unit with no explicit formatter options. If the
     * formatter returns no edit, the text comes back unchanged; a failure while applying the edit
     * is logged and the document text at that point is returned.
     */
    public static String formatCode(String source) {

		Document doc = new Document(source);
		CodeFormatter codeFormatter = ToolFactory.createCodeFormatter(null);
		TextEdit edit = codeFormatter.format(CodeFormatter.K_COMPILATION_UNIT,
				source, 0, source.length(), 0, null);
		if (edit != null) {
			try {
				edit.apply(doc);
			} catch (Exception e) {
				MediationUIPlugin.logError(e, e.getLocalizedMessage());
			}
		}
		
		return doc.get();
	}
    
   /**
    * offset and length are absolute positions in the compilation unit's buffer, and bodyText is
    * the trimmed body between the braces.
    */
   public static class SourceInfo {
	String bodyText;
	int offset;
	int length;
   }

  // context with a DataObject input parameter and a DataObject result
    public static JavaActivityEditorContext createJavaActivityEditorContext(
            IFile file, EObject clientObject,String code,String useType) {
        // Unlike the ClassInfo-based overload, this one sets no offset, length, exceptions or
        // imports, and the use type is chosen by the caller.
        JavaActivityEditorContext jaec = new JavaActivityEditorContext();
        jaec.setClientObject(clientObject);
        jaec.setClientUseType(useType);
        jaec.setCode(code);
        jaec.setClientFile(file);
        jaec.setParameters(new Parameter[]{new Parameter("input",
                "commonj.sdo.DataObject")});
        jaec
                .setResult(new Result(null, "commonj.sdo.DataObject"));
        return jaec;
    }

  /**
   * A non-null XSD type replaces the generic DataObject parameter or result with one carrying that
   * type definition and its name. The result is named "result" only in that case; otherwise its
   * name is null.
   */
  public static JavaActivityEditorContext createJavaActivityEditorContext(
        IFile file, EObject clientObject, String code,
        final XSDTypeDefinition inputType, final XSDTypeDefinition outputType, String useType) {
  JavaActivityEditorContext jaec = new JavaActivityEditorContext();
  jaec.setClientObject(clientObject);
  jaec.setClientUseType(useType);
  jaec.setCode(code);
  jaec.setClientFile(file);
  Parameter parm = new Parameter("input","commonj.sdo.DataObject");
  if  (inputType != null){
      String inputTypeName= inputType.getName();
      parm = new Parameter("input", inputType,inputTypeName,
              true,false);
  }
  jaec.setParameters(new Parameter[]{parm});
  Result ret =new Result(null, "commonj.sdo.DataObject");
  if (outputType != null){
      String outTypeName = outputType.getName();
      ret = new Result("result", outputType,outTypeName,
              true,false);	    
  }
  jaec.setResult(ret);
  return jaec;
}	  
  
    /**
     * After ASTHelper.removeWhitespaces, the text is split on ';' and each token starting with
     * "import" keeps what follows those six characters. With spaces gone, "import java.util.List;"
     * yields "java.util.List". Tokens that do not start with "import" are dropped.
     */
    public static String[] getImports(String inputText) {
  	 List imports = new ArrayList();
  	 String input = ASTHelper.removeWhitespaces(inputText);
  	 StringTokenizer tokenizer = new StringTokenizer(input, String.valueOf(';'));
  	 while (tokenizer.hasMoreTokens()) {
  		 String token = tokenizer.nextToken();
  		 if (token.startsWith("import")) {
  			  imports.add(token.substring(IMPORT_TEXT.length())); 
  		  } 
  	  }

  	 return (String[]) imports.toArray(new String[imports.size()]);
  }
  
  /**
   * Only its length is used, to cut the keyword off each import token.
   */
  private static final String IMPORT_TEXT = "import";
  
}
