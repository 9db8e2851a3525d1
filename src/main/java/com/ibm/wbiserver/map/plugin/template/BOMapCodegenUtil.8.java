package com.ibm.wbiserver.map.plugin.template;

import com.ibm.wbiserver.map.plugin.logging.BOMapLoggingUtils;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;

public class BOMapCodegenUtil extends BOMapCodegenConsts {
	private IFile file;
	private IFile targetFile;
	ICompilationUnit unit;
	private String mapClassName;
	private String packageName = "";
	private BOMapDebugCodegen smapGenerator;
	private HashMap transformations = new HashMap();
	private static String className;
	private Logger logger = BOMapLoggingUtils.getLogger();

	public String generateExecuteMethod() {
		logger.entering(className, "generateExecuteMethod()");
		StringBuffer str = new StringBuffer();
		str.append(appendLine("// executeMethod", 1, 1));
		str.append(appendLine("public void executeMethod(String strMethodName,", 1, 1));
		str.append(appendLine("HashMap inputObjects,", 1, 3));
		str.append(appendLine("HashMap outputObjects,", 1, 3));
		str.append(appendLine("ExecutionContext execCtx) throws WBIMapFailureException {", 1, 3));
		str.append(appendLine("execContext = execCtx;", 1, 2));

		// The debug map records where executeMethod's body starts and ends in generated lines, so
		// this must be read after the opening lines are appended and before the body lines.
		smapGenerator.setExecMethodStart(smapGenerator.getCurrentLineNumber());
		// Both branches end with the same map call; temp variables are initialised first only when
		// temp BOs exist.
		if (tempBOs != null) {
			str.append(appendLine("initTempVariables();", 1, 2));
			str.append(appendLine("$" + mapClassName + "_map(inputObjects, outputObjects, execContext);", 1, 2));
		}
		else
			str.append(appendLine("$" + mapClassName + "_map(inputObjects, outputObjects, execContext);", 1, 2));

		str.append(appendLine("return;", 1, 2));
		smapGenerator.setExecMethodEnd(smapGenerator.getCurrentLineNumber());

		str.append(appendLine("}", 1, 1));

		str.append(appendLine("// executeMethod", 2, 1));
		str.append(appendLine("public void executeMethod(String strMethodName,", 1, 1));
		str.append(appendLine("DataObject inputObject,", 1, 3));
		str.append(appendLine("DataObject outputObject) throws WBIMapFailureException {", 1, 3));

		str.append(appendLine("HashMap inputObjects = new HashMap();", 1, 2));
		str.append(appendLine("HashMap outputObjects = new HashMap();", 1, 2));

		// Only the first input and output variable names are used, so the single-object overload
		// assumes each list holds at least one name; an empty or null list fails here.
		str.append(appendLine("inputObjects.put(\"" + (String) inBOVariableNames.get(0) + "\", inputObject);", 1, 2));
		// A null output object is left out of the map rather than stored, so the map method sees
		// no entry for it.
		str.append(appendLine("if (outputObject != null)", 1, 2));
		str.append(appendLine("outputObjects.put(\"" + (String) outBOVariableNames.get(0) + "\", outputObject);", 1, 3));

		if (tempBOs != null) {
			str.append(appendLine("initTempVariables();", 1, 2));		
		}
		str.append(appendLine("$" + mapClassName + "_map(inputObjects, outputObjects, null);", 1, 2));
		str.append(appendLine("return;", 1, 2));
		str.append(appendLine("}", 1, 1));

		// Adds one to the debug line counter after the method text; the text built here ends
		// without a trailing newline, which the next appended line supplies.
		smapGenerator.incLineCount(1);

		logger.exiting(className, "generateExecuteMethod()");
		return str.toString();
	}

	private List inBOVariableNames = null;
	private List outBOVariableNames = null;

	public String generateInitTempVarMethod() {
		logger.entering(className, "generateInitTempVarMethod()");

		StringBuffer buf = new StringBuffer();
		buf.append(appendLine("// initTempVariables", 1, 1));
		buf.append(appendLine("protected void initTempVariables() throws WBIMapFailureException {", 1, 1));

		// Each temp BO entry maps a variable name to a QName; the generated line creates the
		// instance from its namespace URI and local part.
		if (tempBOs != null) {
			Iterator it = tempBOs.keySet().iterator();
			while (it.hasNext()) {
				buf.append(appendLine("// create temp BO instance", 1, 2));
				String name = (String) it.next();
				Object qname = (Object) tempBOs.get(name);
				String uri = XMLTypeUtil.getQNameNamespaceURI(qname);
				String type = XMLTypeUtil.getQNameLocalPart(qname);
				String str = name + " = " + "bosBOFactory.create(\"" + uri + "\", \"" + type + "\");";
				buf.append(appendLine(str, 1, 2));
			}
		}

		else
			buf.append(appendLine("// no temp BO variables defined" , 1, 2));

		buf.append(appendLine("}", 1, 1));

		smapGenerator.incLineCount(1);
		logger.exiting(className, "generateInitTempVarMethod()");
		return buf.toString();
	}
	public String generateMapMethod() {
		logger.entering(className, "generateMapMethod()");

		StringBuffer str = new StringBuffer();
		str.append(appendLine("// " + mapClassName + "_map", 1, 1));
		str.append(appendLine("protected void " + mapClassName + "_map(", 1, 1));
		str.append(appendLine("HashMap inputObjects, ", 1, 3));
		str.append(appendLine("HashMap outputObjects, ", 1, 3));
		str.append(appendLine("ExecutionContext execContext) throws WBIMapFailureException {", 1, 3));

		smapGenerator.incLineCount(1);
		logger.exiting(className, "generateMapMethod()");
		return str.toString();
	}

	public String generateSMAP() {
		return smapGenerator.generateSMAP();
	}

	public HashMap generateCustomInnerClassSMAPs() {		
		return smapGenerator.generateCustomInnerClassSMAPs();
	}

	private String appendNewLine(int count) {
		return appendNewLine(count, true);
	}

	private String appendNewLine(int count, boolean countLines) {
		StringBuffer str = new StringBuffer();
		for (int i = 1; i <= count; i++)
			str.append(BOMapCodegenConsts.NEW_LINE);

		if (countLines)
			smapGenerator.incLineCount(count);

		return str.toString();
	}

	private String appendTab(int count) {
		StringBuffer str = new StringBuffer();
		for (int i = 1; i <= count; i++)
			str.append("\t");

		return str.toString();
	}

	private String appendLine(String line, int newLineCount, int tabCount) {
		return appendLine(line, newLineCount, tabCount, true);
	}

	/**
	 * When countLines is true, every newline emitted here advances the debug line counter. Text
	 * passed with false is not counted, so it must not land inside a region whose line numbers the
	 * debug map relies on.
	 */
	private String appendLine(String line, int newLineCount, int tabCount, boolean countLines) {
		StringBuffer str = new StringBuffer();
		str.append(appendNewLine(newLineCount, countLines));
		str.append(appendTab(tabCount));
		if (line != null)
			str.append(line);

		return str.toString();
	}

	/**
	 * Builds a banner comment of three lines; all newlines skip the debug line counter, so such
	 * banners must sit outside counted regions.
	 */
	private String appendComment(String methodName, int methodId) {
		StringBuffer str = new StringBuffer();
		str.append(appendNewLine(1, false));
		str.append("	" + "//");

		String text = "// method id " + methodId + ": Transformation method for " + methodName;
		str.append(appendLine(text, 1, 1, false));
		str.append(appendNewLine(1, false));
		str.append("	" + "//");
		return str.toString();

	}

	private String appendMethodDeclaration(String methodName) {
		StringBuffer str = new StringBuffer();
		String declaration = "protected void " + methodName + "(" + ")" + " throws Exception " + "{";
		str.append(appendLine(declaration, 1, 1, false));

		return str.toString();
	}

	private String appendMethodEnd() {
		StringBuffer str = new StringBuffer();
		str.append(appendLine("}", 1, 1, false));
		str.append(appendNewLine(1, false));
		return str.toString();
	}

	/**
	 * Reuses the compilation unit of an existing type with the map class name, otherwise creates
	 * an empty one in the first source root. Failures are printed and leave unit unchanged.
	 */
	public void buildCompilationUnit() {
		try {
			IResource resource = file;
			IJavaProject javaProject = JavaCore.create(resource.getProject());		
			IPackageFragmentRoot root = getSourcePackage(javaProject);
			
			IType type = javaProject.findType(mapClassName);
			if (type != null)
				unit = type.getCompilationUnit();  
			else {
				IPackageFragment pkgFragment = null;
				// packageName starts as "", so the non-null branch is taken unless it was set to
				// null; the empty string means the default package.
				if (packageName != null)
					pkgFragment = root.createPackageFragment(packageName, false, null);
					else
						pkgFragment = root.getPackageFragment("");
					unit = pkgFragment.createCompilationUnit(mapClassName + ".java", new String(), true, new NullProgressMonitor()); 
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the first source root, falling back to the root for the project's own resource, or
	 * null when the project is null or the lookup throws.
	 */
	protected static IPackageFragmentRoot getSourcePackage(IJavaProject javaProject) {
		if (javaProject != null) {
			try {
				IPackageFragmentRoot[] fragmentRoots = javaProject.getPackageFragmentRoots();
				for (int i = 0; i < fragmentRoots.length; i++) {
					if (fragmentRoots[i].getKind() == IPackageFragmentRoot.K_SOURCE) {
						return fragmentRoots[i];
					}
				}		
				return javaProject.getPackageFragmentRoot(javaProject.getCorrespondingResource());
			}
			catch(JavaModelException e) {
				System.out.println("Unable to find the source package");
			}	
		}
		return null;
	}

	/**
	 * Needs unit to have been set, normally by buildCompilationUnit.
	 */
	public IFile getTargetFile() {
		targetFile = ResourcesPlugin.getWorkspace().getRoot().getFile(unit.getPath());
		return targetFile;	
	}
	
	/**
	 * Escapes characters that are special in XML, plus CR, LF and backslash. A new buffer is made
	 * only once a character needs escaping, so input without such characters is returned as is.
	 * Example: a<b gives a&lt;b.
	 */
	private String normalize(String s)
	{
		if(s == null) return null;

		int len = s.length();
		StringBuffer buf = null;
		int lastIndex = 0;
		String entity = null;
		for(int i = 0; i<len; i++)
		{
			char ch = s.charAt(i);
			entity = getEntityFromChar(ch);

			if(entity != null)
			{
				if (buf == null)
				{
					buf = new StringBuffer();
				}

				// Copies the untouched run between the previous escape and this one.
				if(lastIndex < i)
				{
					buf.append(s.substring(lastIndex,i));
				}
				buf.append(entity);
				lastIndex = i + 1;
			}
		}

		if(buf != null && lastIndex < len)
		{
			buf.append(s.substring(lastIndex));
		}

		return buf == null ? s : buf.toString();
	}

	private String getEntityFromChar(char ch)
	{
		if(ch == '<') return "&lt;";
		if(ch == '>') return "&gt;";
		if(ch == '&') return "&amp;";
		if(ch == '"') return "&quot;";
		if(ch == '\'') return "&apos;";
		if(ch == '\r') return ENTITY_CR;
		if(ch == '\n') return ENTITY_NL;
		if(ch == '\\') return "\\\\";
		return null;
	}


	private static boolean isTopLevelDomainName(String name) {
		for (int i = 0; i < JavaPackageFromTNSUtils.reservedDomainNames.length; ++i) {
			if (name.equalsIgnoreCase(JavaPackageFromTNSUtils.reservedDomainNames[i]))
				return true;
		}
		for (int i = 0; i < JavaPackageFromTNSUtils.COUNTRYCODES.length; ++i) {
			if (name.equalsIgnoreCase(JavaPackageFromTNSUtils.COUNTRYCODES[i]))
				return true;
		}
		return false;
	}

	public static String generatePackageNameFromTNS(String tns) {

		String workingTNS = tns;

		// remove leading "http:" or "urn:", say
		if (workingTNS.startsWith("http:")) {
			workingTNS = workingTNS.substring(5, workingTNS.length());
		}
		else if (workingTNS.startsWith("urn:")) {
			workingTNS = workingTNS.substring(4, workingTNS.length());			
		}

		// remove trailing file type indicated by ".??" or ".???" or ".html", say
		int dotIndex = workingTNS.lastIndexOf('.');
		// Any final segment of two or three characters counts as a file type, so a namespace
		// ending in such a host label, such as .com, has it stripped too.
		if (dotIndex > 0) {
			String fileType = workingTNS.substring(dotIndex + 1, workingTNS.length());
			if (fileType.equals("html") || fileType.length() == 2 || fileType.length() == 3) {
				workingTNS = workingTNS.substring(0, dotIndex);
			}
		}
	
		// split remainder by '/' and ':' delimiters
		StringTokenizer st = new StringTokenizer(workingTNS,"/:");
		String [] words = new String [st.countTokens()]; 
		for (int i = 0; i < words.length; i++) {
			words [i] = st.nextToken();
		}

		// decode each word using the "UTF-8" scheme
		for (int i = 0; i < words.length; i++) {
			try {
				// A word that cannot be decoded is kept unchanged.
				words[i] = JavaPackageFromTNSUtils.decode(words[i], "UTF-8");
			} 
			catch (Exception e) {}			
		}
		
		// remove leading "www." in 1st word
		if (words[0].startsWith("www.")) {
			words[0] = words[0].substring(4, words[0].length());             
		}

		// split 1st word by '.', inverting the order
		st = new StringTokenizer(words[0],".");
		String [] reversedWords = new String [st.countTokens()];
		int index = 0; 
		// Fills the array from the end so that host parts come out in reverse order; index is not
		// read afterwards.
		for (int i = reversedWords.length - 1; i >= 0 ; i--) {
			reversedWords [i] = st.nextToken();
			index++;
		}

		// if the 1st word ends in a top-level domain name, replace it with its reversed parts
		if (isTopLevelDomainName(reversedWords[0])) {
			// The host takes the place of the first word, hence the minus one.
			String [] newWords = new String [reversedWords.length + words.length - 1];

			int i = 0;
			for (i = 0; i < reversedWords.length; i++) {
				newWords[i] = reversedWords[i];
			}
			index = i;
			for (i = 1; i < words.length; i++) {
				newWords[index] = words[i];
				index++;
			}

			words = null;
			words = newWords;
		}

		// lowercase each word
		for (int i = 0; i < words.length; i++) {				
			words [i] = words [i].toLowerCase();
		}

		// iterate over words to clean up: convert to valid Java identifier and escape Java keyword
		StringBuffer sb = new StringBuffer(80);			
		for (int i = 0; i < words.length; i++) {
			String word = words [i];

			// fix words that are not java identifiers (may start with digit rather than letter, have weird chars, etc.)
			if (!JavaPackageFromTNSUtils.isJavaIdentifier(word)) {
				word = JavaPackageFromTNSUtils.makeJavaIdentifier(word);
			}

			// check if Java keyword
			if (JavaPackageFromTNSUtils.isJavaKeyword(word)) {
				word = JavaPackageFromTNSUtils.makeNonJavaKeyword(word);
			}

			// check if it starts with a digit
			if (JavaPackageFromTNSUtils.startsWithDigit(word)) {
				word = JavaPackageFromTNSUtils.makeToStartWithNonDigit(word);
			}

			// append clean word
			sb.append(word);					

			// append separator, if needed
			if (i != words.length - 1) {
				sb.append('.');
			}
		}

		return sb.toString();
	}

	public void generateMonitoringDeclaration(StringBuffer str) {
		logger.entering(className, "generateMonitoringDeclaration(StringBuffer str)");
		str.append(appendLine("// BEGIN - MONITORING", 1, 1));
		str.append(appendLine("static EventSourceContext esc =  EventSourceContext.Factory.create(\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0:BusinessObjectMap\", " + "\"" + root.getTargetNamespace() + ":" + mapClassName + "\");", 1, 1));
		str.append(appendLine("static EventSource mapES = esc.getEventSource(\"MAP\", \"/\");", 1, 1));
		str.append(appendLine("static EventPoint mapEntry = mapES.getEventPoint(\"ENTRY\");", 1, 1));
		str.append(appendLine("static EventPoint mapExit = mapES.getEventPoint(\"EXIT\"); ", 1, 1));
        str.append(appendLine("static EventPoint mapAbort = mapES.getEventPoint(\"FAILURE\"); ", 1, 1));
		// Keys are sorted so the declarations come out in a stable order; they must be mutually
		// comparable or the sort throws.
		Vector v = new Vector(transformations.keySet());
		Collections.sort(v);
		Iterator keyIter = v.iterator();	
		while (keyIter.hasNext()) {
			PropertyMapImpl transformation = (PropertyMapImpl) transformations.get(keyIter.next());
			int id = transformation.getExecutionOrder().intValue();
			MethodLines mLines = new MethodLines(id);
			String transformName = "";
					
			// Any type outside 1 to 13 leaves the name empty, so the generated field names start
			// with ES, Entry, Exit and Abort only, and repeat for each such rule.
			int type = transformation.getMapType();
			switch (type) {
				case 1: 
					transformName = "move_" + mLines.getMethodId();
					break;
				case 2: 
					transformName = "join_" + mLines.getMethodId();
					break;
				case 3: 
					transformName = "split_" + mLines.getMethodId();
					break;
				case 4:
					transformName = "set_" + mLines.getMethodId();
					break;
				case 5:
					transformName = "custom_" + mLines.getMethodId();
					break;
				case 6:
					transformName = "submap_call_" + mLines.getMethodId();
					break;
				case 7:
					transformName = "rel_call_" + mLines.getMethodId();
					break;
				case 8:
					transformName = "cs_set_" + mLines.getMethodId();
					break;
				case 9:
					transformName = "es_set_" + mLines.getMethodId();
					break;
				case 10:
					transformName = "cs_move_" + mLines.getMethodId();
					break;
				case 11:
					transformName = "es_move_" + mLines.getMethodId();
					break;
				case 12:
					transformName = "custom_" + mLines.getMethodId();
				// Type 12 has no break, so it falls through into case 13; both yield the same
				// "custom_" name, so the result is unchanged.
				case 13:
					transformName = "custom_" + mLines.getMethodId();
					break;
				default:
					break;
			}
			
			str.append(appendLine("// Variable setting for " + transformName + " transformation rule", 1, 1));
			str.append(appendLine("static EventSource " + transformName + "ES = esc.getEventSource(\"Transformation\", \"/" + mLines.getMethodId() + "\");", 1, 1));
			str.append(appendLine("static EventPoint " + transformName + "Entry = " + transformName + "ES.getEventPoint(\"ENTRY\"); ", 1, 1));
			str.append(appendLine("static EventPoint " + transformName + "Exit = " + transformName + "ES.getEventPoint(\"EXIT\"); ", 1, 1));			
            str.append(appendLine("static EventPoint " + transformName + "Abort = " + transformName + "ES.getEventPoint(\"FAILURE\"); ", 1, 1));
		}
		logger.exiting(className, "generateMonitoringDeclaration(StringBuffer str)");
		str.append(appendLine("// END - MONITORING", 1, 1));      
	}

    private BusinessObjectMap root;

    private HashMap tempBOs = null;

}
