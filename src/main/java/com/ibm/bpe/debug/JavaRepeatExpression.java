package com.ibm.bpe.debug;

import com.ibm.bpe.database.AlarmTemplateB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.framework.DebuggerInfo;
import com.ibm.bpe.generator.utils.NativeGeneratorUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbi.debug.JavaImpl;

/**
 * Debugger view of the Java repeat-every expression of an alarm template.
 */
public class JavaRepeatExpression implements JavaImpl { 
	
	  public static final String COPYRIGHT =
	  "\n\n(C) Copyright Example Vendor Inc. 2005, 2009.\n\n";
  	  
	  // The following set of methods implements a debugger 
      // interface to the reflective JavaImpl object. These 
	  // methods have to provide additrional information to 
	  // enrich the set of debugging information available. 
	  // For example, providing a meaningful type identifier 
	  // should be possible in case of for a repeat every expression.
	  // In addition, this provides the capability to locate the 
	  // generated Java code for this repeat every expression.


	  public String getLanguage() {
		    // determine expression language
		    return "Java";
	  }


	  /**
	   * per the JavaImpl interface specs, debuggers use this to determine the type
	   * of an expression
	   * @return the expression type identifier as a string
	   */
	  public String getType() {
		    // determine expression type
		    return "Repeat condition";
	  }


	  /**
	   * getClassName returns the name of the inner class of the process base class
	   * to which a process template in particular repeat every expression is mapped.
	   * @see com.ibm.wbi.debug.JavaImpl#getClassName()
	   */
	  public String getClassName() {
		    // get debuggerInfo and return the class

		    // only trace details if tracing is switched on
		    if (TraceLog.isTracing) {TraceLog.entry();}

		    // processTemplate is dereferenced directly below as well as inside setDebuggerInfo.
		    Assert.precondition(processTemplate != null,
		                           "processTemplate != null");


		    // read or set member "debuggerInfo"

		    setDebuggerInfo();

		    // determine class name

		    String answer =
		      NativeGeneratorUtils.getNativeAbstractProcessBaseClassName(
		                                             processTemplate.getPTID(),
		                                             true)
		      + "$"
		      + debuggerInfo.getInnerClassName();

		    // only trace details if tracing is switched on
		    if (TraceLog.isTracing) {TraceLog.exit(answer);}
		    return answer;
	  }
	  
	  /**
	   * getMehodName returns the name of the method in the inner class of the 
	   * process base class to which a process template's repeat every
	   * expression is mapped.
	   * @see com.ibm.wbi.debug.JavaImpl#getMethodName()
	   */
	  public String getMethodName() {
		    // get debuggerInfo and return the method

		    // only trace details if tracing is switched on
		    if (TraceLog.isTracing) {TraceLog.entry();}

		    // when creating Debugger information
		    // alarmTemplate has to be there... 
            Assert.precondition(alarmTemplate != null,
                      "alarmTemplate != null");  
		    
		    // read or set member "debuggerInfo"

		    setDebuggerInfo();

		    String answer = debuggerInfo.getMethodName();

		    // only trace details if tracing is switched on
		    if (TraceLog.isTracing) {TraceLog.exit(answer);}
		    return answer;
	  }
	  

	  public Integer getLineNumber() {
		    // get debuggerInfo and return the line number

		    // only trace details if tracing is switched on
		    if (TraceLog.isTracing) {TraceLog.entry();}
		      
		    setDebuggerInfo();

		    Integer answer = debuggerInfo.getLineNumber();

		    // only trace details if tracing is switched on
		    if (TraceLog.isTracing) {TraceLog.exit(answer);}
		    return answer;
	  }
	    

	  private ProcessTemplateB processTemplate = null;
	  private AlarmTemplateB alarmTemplate = null;

	  // initially set debugger information to not available
	  private DebuggerInfo debuggerInfo = null;

	  /**
	   * set debugger information
	   */
	  private void setDebuggerInfo() {
	      // Execute the Process Base Generator to retrieve the line number mapping
	      // information available for the class for a given process template and
	      // set "debuggerInfo" accordingly.

		  // first debugger information is (re)generated when it does not exist
		  // currently
		  if (debuggerInfo == null) {
			  // set up method name to be called
			  final String METAMETHODNAME = "bpe_getRepeatEveryExpressionDebuggerInfo";

			  Assert.precondition(processTemplate != null,
					  				   "processTemplate != null");
	    	
			  Assert.precondition(alarmTemplate != null,
					  			   "alarmTemplate != null");
			  
			  // The repeat expression name of the alarm is the id handed to the metamethod.
			  String id = alarmTemplate.getRepeatExpName();
			  // invoke the metamethod gererting the debugger information for 
			  // this alarm template
			  debuggerInfo =
				  JavaLineNumberReader.getDebuggerInfo(processTemplate,
						  								METAMETHODNAME,
						  								id,
						  								null);
			  // check postcondition validity
			  Assert.postcondition(debuggerInfo != null,
					  				   "debuggerInfo != null");
		  }
	  }
	  
	  /**
	   * Protected constructor.
	   */
	  protected JavaRepeatExpression(ProcessTemplateB processTemplate, AlarmTemplateB alarmTemplate) {

		  this.processTemplate = processTemplate;
		  this.alarmTemplate = alarmTemplate;
	  }
}
