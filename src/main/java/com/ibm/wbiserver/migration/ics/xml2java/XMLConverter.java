/*
 * Turns an XML snippet fragment, given as a string or a DOM node, into the text of a Java code
 * block. A translateXML overload checks its input, records the fragment type, and builds a
 * SnippetHandler from the fragment. getNewJavaCode then joins, inside a pair of braces, the
 * auto-constant declarations (string input only), the initialize code, the template-evaluated body
 * and the finalize code. All state is held in static fields, so each call overwrites what the
 * previous translation left behind. init may be called first to set a custom template directory;
 * otherwise the template handler is created lazily with a null URI.
 */
package com.ibm.wbiserver.migration.ics.xml2java;

import com.ibm.wbiserver.migration.ics.Constants;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.logging.Logger;
import com.ibm.wbiserver.migration.ics.utils.NLSUtil;
import com.ibm.wbiserver.migration.ics.xml2java.snippet.Snippet;
import com.ibm.wbiserver.migration.ics.xml2java.snippet.SnippetAutoConstant;
import com.ibm.wbiserver.migration.ics.xml2java.snippet.SnippetHandler;
import com.ibm.wbiserver.migration.ics.xml2java.template.Template;
import com.ibm.wbiserver.migration.ics.xml2java.template.TemplateHandler;
import com.ibm.wbiserver.migration.ics.xml2java.template.TemplateURIConstants;
import com.ibm.wbiserver.migration.ics.xml2java.typesConversion.TypesConversionHandler;

import java.util.ArrayList;
import java.util.logging.Level;

import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Node;

public class XMLConverter {
	
	
	/**
	*  Contains copyright statement
	*/

	public static final String COPYRIGHT =
	"(C) Copyright IBM Corporation 2004, 2006.";
	
	/**
	 * Built once when the class loads. If the TypesConversionHandler constructor throws a
	 * MigrationException, the message is only logged at FINER and the field stays null.
	 */
	public static TypesConversionHandler initializetypes=null;

	static {
		try{
			initializetypes=new TypesConversionHandler();
		} catch (MigrationException exp) {
			Logger.INSTANCE.logp(Level.FINER, XMLConverter.class.getName(), "XMLConverter", "xmlsnippet.typesconversion.dopriviledged", exp.getLocalizedMessage());
		}		
	}	

//----------------------------
// constants for java method
// in the code blocks.
//----------------------------	
	private static final String BEGIN_OF_RETURNCODE = "{" + Constants.NEWLINE;
	private static final String END_OF_RETURNCODE = Constants.NEWLINE + "}";
	/**
	 * addMeat splices TRY and ENDTRY around code that has already been generated: TRY opens a
	 * tab-indented try block and ENDTRY closes it.
	 */
	private static final String TRY = Constants.NEWLINE + "	try {" + Constants.NEWLINE;
	private static final String ENDTRY = Constants.NEWLINE + "	}" + Constants.NEWLINE;

	/**
	 * Stays null until init runs, either called directly or through the lazy call in
	 * getNewJavaCode.
	 */
	public static TemplateHandler templateHandler         = null;
	public static SnippetHandler shandler = null;
	
	/**
	 * Results of the latest translation that other code can read. The string overload of
	 * translateXML resets all four; addInitialize, addFinalize and addMeat overwrite the last
	 * three on both paths.
	 */
	public static ArrayList thisConstantList = new ArrayList();
	public static String thisMeat = "";
	public static ArrayList thisInitialize = null;
	public static ArrayList thisFinalize = null;
	/**
	 * Set by both translateXML overloads before the SnippetHandler is built, so anything run
	 * during parsing or evaluation can read the current fragment type through
	 * getGlobalFragmentType.
	 */
	public static int GLOBAL_FRAGMENT_TYPE;

	public static final int NONE               = 0;
	public static final int MAP                = 1;
	public static final int COLLABTEMPLATE     = 2;

	/**
	 * Replaces any existing template handler. A null URI is what the lazy path passes when no
	 * custom template directory was set.
	 */
	public static void init(URI uri){
		TemplateURIConstants.setCustomTemplateDir(uri);
		templateHandler = new TemplateHandler();
	}
  


	public static String translateXML(String xml_string, int fragment_type) throws MigrationException {
		
		Logger.INSTANCE.logp(Level.FINE, XMLConverter.class.getName(), "translateXML", "Entering the XMLConverter translateXML method");
		
		thisConstantList = new ArrayList();
		thisInitialize = new ArrayList();
		thisFinalize = new ArrayList();
		thisMeat = null;
		
		Logger.INSTANCE.logp(Level.FINE, XMLConverter.class.getName(), "translateXML", "Entering the XMLConverter translateXML(String, int) method");
	    
	    // A blank fragment such as "   " is rejected like a null one, with a localized message
	    // that is logged at SEVERE before it is thrown.
	    if ((xml_string == null) || (xml_string.trim().equals(""))) {
			String message = NLSUtil.getString("xmlsnippet.snippet.nullfragment");
			Logger.INSTANCE.logp(Level.SEVERE, XMLConverter.class.getName(), "translateXML", message);
			throw new MigrationException(message);
	    }
	    // Only NONE (0), MAP (1) and COLLABTEMPLATE (2) pass; for example, a fragment_type of 3
	    // makes all three comparisons true and is rejected.
	    if ( fragment_type != COLLABTEMPLATE &
			 fragment_type != MAP &
			 fragment_type != NONE ) {
			String message = NLSUtil.getString("xmlsnippet.snippet.invalidtype", new Object[] { Integer.toString(fragment_type) });
			Logger.INSTANCE.logp(Level.SEVERE, XMLConverter.class.getName(), "translateXML", message);
			throw new MigrationException(message);
	    }
	    setGlobalFragmentType(fragment_type);
	
	    shandler = new SnippetHandler( xml_string );
	
		Logger.INSTANCE.logp(Level.FINE, XMLConverter.class.getName(), "translateXML", "Exiting the XMLConverter translateXML method");
		
	    return getNewJavaCode( true );
	}



	public static String translateXML(Node node, int fragment_type) throws MigrationException {
		if ( node == null ) throw new MigrationException("xmlsnippet.snippet.nullfragment");
		if ((fragment_type != COLLABTEMPLATE &
			fragment_type != MAP &
			fragment_type != NONE) ) {
			throw new MigrationException("xmlsnippet.snippet.invalidtype");
		}
		setGlobalFragmentType(fragment_type);
		shandler = new SnippetHandler(node);
		// Passes false, so node input never emits constant declarations and leaves
		// thisConstantList untouched.
		return getNewJavaCode( false );
	}



	private static String getNewJavaCode(boolean constantGeneration) throws MigrationException{
	
		//create the template handler lazily if init was not called
		if ( templateHandler == null ) {
			init(null);
		}
	
		//create the return code
		StringBuffer buffer = new StringBuffer(BEGIN_OF_RETURNCODE);// begin of the method.
		// Constants come first because the initialize, body and finalize code that follows may
		// refer to their generated names, and Java needs a local declared before its use.
		if ( constantGeneration ) buffer.append(addConstants());	// constants
		buffer.append(addInitialize());   	/// initialization inline code
		buffer.append(addMeat()); 
		buffer.append(addFinalize());
		buffer.append(END_OF_RETURNCODE);
	
		return buffer.toString();
	}




	private static String addConstants() {
		//get the ArrayList of the constants
		ArrayList constants = shandler.getAutoConstants();
	
		StringBuffer autoconstants = new StringBuffer();
	
		for (int i=0; i<constants.size();i++) {
	   		SnippetAutoConstant asc = (SnippetAutoConstant)constants.get(i);
			// thisConstantList gains each constant only once, using SnippetAutoConstant.equals,
			// but every constant is still written to the output.
			if ( !thisConstantList.contains(asc) ) thisConstantList.add(asc);
	   		autoconstants.append( asc );
	   	}
	   	return autoconstants.toString();
	}
	
	/**
	 * Reads from the handler of the last translation, so it needs a prior translateXML call; until
	 * then shandler is null.
	 */
	public static ArrayList getConstants() {
		return shandler.getAutoConstants();
	}

	//Method to generate the auto initialize inline code.
	private static String addInitialize() {
		ArrayList inits = shandler.getInitialize();
		thisInitialize = inits;
	
		StringBuffer initialize = new StringBuffer();
	
		for (int i=0; i<inits.size();i++) {
			Object anInit = inits.get(i);
	    	initialize.append( anInit );
	   	}
	   	return initialize.toString();
	}
	
	//Method to generate the auto finalize inline code.
	private static String addFinalize() {
		ArrayList finals = shandler.getFinalize();
		thisFinalize = finals;
	
		StringBuffer finalize = new StringBuffer();
	
		for (int i=0; i<finals.size();i++) {
			Object aFinal = finals.get(i);
			finalize.append( aFinal );
	   	}
	   	return finalize.toString();
	}
	
	// Method to generate the java code
	private static String addMeat() throws MigrationException{
	
		StringBuffer businesscode = new StringBuffer();
		boolean tryOpen = false;
		
	
		//get the ArrayList of Snippets to Evaluate
		//All other nodes have already been evaluated and their return
		//values inserted into the ArrayList
		ArrayList toBeEval = shandler.getToEvaluate();
	
		for (int j=0; j<toBeEval.size();j++) {
			Object abit = toBeEval.get(j);
	    	if(abit instanceof Snippet ) {
				Snippet aSnippet = (Snippet)toBeEval.get(j);
				// The first error snippet that arrives after some code has been produced wraps
				// everything so far in one try block, and tryOpen stops this from happening twice.
				// For snippets A, B (error), C the result is try { A }, then B's code, then C's
				// code. An error snippet in first place opens nothing, because the buffer is still
				// empty.
				if ( aSnippet.getIsError() && businesscode.length() > 0 && tryOpen == false ) {
					businesscode.insert(0,TRY).append(ENDTRY);
					tryOpen = true;
				}
			
				// The snippet type selects the template, and each element of the template's code
				// list is evaluated against this snippet and appended in order.
				Template aTemplate = templateHandler.getTemplate(aSnippet.getType());
				
				ArrayList aTemplateCode = aTemplate.getCode();
				int templSize = aTemplateCode.size();
					
				EvaluateSnippetWithTemplateAndTypesConversion evaluator = new EvaluateSnippetWithTemplateAndTypesConversion (shandler, aSnippet,aTemplate);
					
				for (int k=0; k<templSize; k++) {
					Object val = aTemplateCode.get(k);
					String evaluated = evaluator.evaluate(val);
					businesscode.append(evaluated);
				}
			} else if ( abit instanceof SnippetAutoConstant ) {
				// Entries that are not Snippets were evaluated when the handler was built, so
				// their string form is copied into the body as it is.
				businesscode.append(toBeEval.get(j).toString());
			} else {
				businesscode.append(toBeEval.get(j).toString());
			}
		}
		thisMeat = businesscode.toString();
		return businesscode.toString();	
	}


	public static int getGlobalFragmentType() {
		return GLOBAL_FRAGMENT_TYPE;
	}

	public static void setGlobalFragmentType(int fragmentType) {
		GLOBAL_FRAGMENT_TYPE = fragmentType;
	}

}
