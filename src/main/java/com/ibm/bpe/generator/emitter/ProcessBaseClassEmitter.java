package com.ibm.bpe.generator.emitter;

import com.ibm.bpe.generator.NamingConvention;
import com.ibm.bpe.generator.representation.BpelEntitySorter;
import com.ibm.bpe.generator.representation.ConditionRepresentation;
import com.ibm.bpe.generator.representation.ForEachRepresentation;
import com.ibm.bpe.generator.representation.ForRepresentation;
import com.ibm.bpe.generator.representation.RepeatEveryRepresentation;
import com.ibm.bpe.generator.representation.ScriptActivityRepresentation;
import com.ibm.bpe.generator.representation.UntilRepresentation;
import com.ibm.wbit.bpelpp.JavaScriptActivity;

import java.util.Iterator;
import java.util.List;

public class ProcessBaseClassEmitter extends DeployCodeEmitter
{
  protected final String NL = System.getProperties().getProperty("line.separator");

  protected final String TEXT_1 = "/**" + NL + " * This class is used at runtime only." + NL + " * To compile java expressions from the bpel at build time use the abstract base class this class inherits from." + NL + " */" + NL + "package ";
  protected final String TEXT_2 = ";" + NL + "" + NL + "import com.ibm.bpe.util.Assert;" + NL + "import com.ibm.bpe.util.TraceLog;" + NL + "import com.ibm.bpe.util.TraceLogger;" + NL + "import com.ibm.bpe.framework.EngineCallbackB;" + NL + "" + NL + "public class ";
  protected final String TEXT_3 = " " + NL + "       extends ";
  protected final String TEXT_4 = " " + NL + "       implements java.io.Serializable" + NL + "{" + NL + "  final static long serialVersionUID = 1L;" + NL;
  protected final String TEXT_5 = "  " + NL + "  /**" + NL + "   * Dispatcher method for java snippets." + NL + "   * @param identifier - Identifier for the snippet" + NL + "   * @ecb - engine callback" + NL + "   * @generated" + NL + "   */" + NL + "  public void invokeSnippet(String identifier, EngineCallbackB ecb)" + NL + "    throws com.ibm.bpe.api.ProcessException" + NL + "  { " + NL + "    try {   " + NL + "      if (TraceLog.isTracing) TraceLog.entry();" + NL + "      if (TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG,\"Dispatching snippet \" + identifier );" + NL + "      com.ibm.bpe.framework.JavaSnippetExpression snippetInstance = null;" + NL + "      setEngineCallback(ecb);" + NL + "      String activityName = null;";
  protected final String TEXT_6 = NL + "      ";
  protected final String TEXT_7 = " (identifier.equals(\"";
  protected final String TEXT_8 = "\")) {" + NL + "        snippetInstance = new ";
  protected final String TEXT_9 = "(); ";
  protected final String TEXT_10 = NL + "        activityName = \"";
  protected final String TEXT_11 = "\";";
  protected final String TEXT_12 = NL + "      Assert.assertion(false, \"No snippet available (passed identifier \" + identifier + \")\");";
  protected final String TEXT_13 = NL + "      } else {" + NL + "        Assert.assertion(false, \"Invalid Snippet name \" + identifier); " + NL + "      }";
  protected final String TEXT_14 = NL + "      if (snippetInstance!=null) {" + NL + "        executeJavaSnippet(snippetInstance, activityName);" + NL + "      }" + NL + "    } finally {" + NL + "      if (TraceLog.isTracing) TraceLog.exit();" + NL + "    }" + NL + "  }";
  protected final String TEXT_15 = "  " + NL + "  /**" + NL + "   * @generated" + NL + "   */" + NL + "  public boolean evaluateCondition(String identifier, EngineCallbackB ecb) " + NL + "     throws com.ibm.bpe.api.ProcessException" + NL + "  {" + NL + "    boolean returnValue = false;" + NL + "    try {   " + NL + "      if (TraceLog.isTracing) TraceLog.entry();" + NL + "      if (TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, \"Dispatching condition \" + identifier);" + NL + "      com.ibm.bpe.framework.ConditionExpression conditionInstance = null;" + NL + "      setEngineCallback(ecb);" + NL + "      String conditionName = null;";
  protected final String TEXT_16 = NL + "      ";
  protected final String TEXT_17 = " (identifier.equals(\"";
  protected final String TEXT_18 = "\")) {" + NL + "        conditionInstance = new ";
  protected final String TEXT_19 = "();";
  protected final String TEXT_20 = NL + "        conditionName = \"";
  protected final String TEXT_21 = "\";";
  protected final String TEXT_22 = NL + "      Assert.assertion(false, \"No condition available (passed identifier \" + identifier + \")\");";
  protected final String TEXT_23 = NL + "      } else {" + NL + "        Assert.assertion(false, \"Invalid condition name \" + identifier); " + NL + "      }";
  protected final String TEXT_24 = NL + "      if (conditionInstance!=null) {" + NL + "        returnValue = evaluateJavaCondition(conditionInstance, conditionName);" + NL + "      }" + NL + "    } finally {" + NL + "      if (TraceLog.isTracing) TraceLog.exit();" + NL + "    }" + NL + "    return returnValue;" + NL + "  }";
  protected final String TEXT_25 = "  " + NL + "  /**" + NL + "   * @generated" + NL + "   */" + NL + "  public int evaluateForTimeoutExpression(String timeoutIdentifier, EngineCallbackB ecb) " + NL + "      throws com.ibm.bpe.api.ApplicationFaultException, " + NL + "             com.ibm.bpe.api.RuntimeFaultException, " + NL + "             com.ibm.bpe.api.StandardFaultException" + NL + "  {" + NL + "    int returnValue = 0;" + NL + "    try {   " + NL + "      if (TraceLog.isTracing) TraceLog.entry();" + NL + "      if (TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, \"Dispatching for timeout \" + timeoutIdentifier);" + NL + "      com.ibm.bpe.framework.TimeoutExpression timeoutInstance = null;" + NL + "      setEngineCallback(ecb);" + NL + "      String timeoutName = null;";
  protected final String TEXT_26 = NL + "      ";
  protected final String TEXT_27 = " (timeoutIdentifier.equals(\"";
  protected final String TEXT_28 = "\")) {" + NL + "        timeoutInstance = new ";
  protected final String TEXT_29 = "();";
  protected final String TEXT_30 = NL + "        timeoutName = \"";
  protected final String TEXT_31 = "\";";
  protected final String TEXT_32 = NL + "      Assert.assertion(false, \"No timeout available (passed identifier \" + timeoutIdentifier + \")\");";
  protected final String TEXT_33 = NL + "      } else {" + NL + "        Assert.assertion(false, \"Invalid for timeout name \" + timeoutIdentifier); " + NL + "      }";
  protected final String TEXT_34 = NL + "      if (timeoutInstance!=null) {" + NL + "        returnValue = evaluateJavaTimeout(timeoutInstance, timeoutName);" + NL + "      }" + NL + "    } finally {" + NL + "      if (TraceLog.isTracing) TraceLog.exit();" + NL + "    }" + NL + "    return returnValue;" + NL + "  }" + NL + "  /**" + NL + "   * @generated" + NL + "   */" + NL + "  public java.util.Calendar evaluateUntilTimeoutExpression(String timeoutIdentifier, EngineCallbackB ecb) " + NL + "      throws com.ibm.bpe.api.ApplicationFaultException, " + NL + "             com.ibm.bpe.api.RuntimeFaultException, " + NL + "             com.ibm.bpe.api.StandardFaultException" + NL + "  {" + NL + "    java.util.Calendar returnValue = null;" + NL + "    try {   " + NL + "      if (TraceLog.isTracing) TraceLog.entry();" + NL + "      if (TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, \"Dispatching until timeout \" + timeoutIdentifier);" + NL + "      com.ibm.bpe.framework.UntilExpression untilInstance = null;" + NL + "      setEngineCallback(ecb);" + NL + "      String untilName = null;";
  protected final String TEXT_35 = NL + "      ";
  protected final String TEXT_36 = " (timeoutIdentifier.equals(\"";
  protected final String TEXT_37 = "\")) {" + NL + "        untilInstance = new ";
  protected final String TEXT_38 = "();";
  protected final String TEXT_39 = NL + "        untilName = \"";
  protected final String TEXT_40 = "\";";
  protected final String TEXT_41 = NL + "      Assert.assertion(false, \"No until available (passed identifier \" + timeoutIdentifier + \")\");";
  protected final String TEXT_42 = NL + "      } else {" + NL + "        Assert.assertion(false, \"Invalid until timeout name \" + timeoutIdentifier); " + NL + "      }";
  protected final String TEXT_43 = NL + "      if (untilInstance!=null) {" + NL + "          returnValue = evaluateJavaUntil(untilInstance, untilName);" + NL + "      }" + NL + "    } finally {" + NL + "      if (TraceLog.isTracing) TraceLog.exit();" + NL + "    }" + NL + "    return returnValue;" + NL + "  }" + NL + "  /**" + NL + "   * @generated" + NL + "   */" + NL + "  public int evaluateRepeatEveryExpression(String repeatEveryIdentifier, EngineCallbackB ecb) " + NL + "      throws com.ibm.bpe.api.ApplicationFaultException, " + NL + "             com.ibm.bpe.api.RuntimeFaultException, " + NL + "             com.ibm.bpe.api.StandardFaultException" + NL + "  {" + NL + "    int returnValue = 0;" + NL + "    try {   " + NL + "      if (TraceLog.isTracing) TraceLog.entry();" + NL + "      if (TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, \"Dispatching for repeatEvery \" + repeatEveryIdentifier);" + NL + "      com.ibm.bpe.framework.RepeatEveryExpression repeatEveryInstance = null;" + NL + "      setEngineCallback(ecb);" + NL + "      String repeatEveryName = null;";
  protected final String TEXT_44 = NL + "      ";
  protected final String TEXT_45 = " (repeatEveryIdentifier.equals(\"";
  protected final String TEXT_46 = "\")) {" + NL + "        repeatEveryInstance = new ";
  protected final String TEXT_47 = "();";
  protected final String TEXT_48 = NL + "        repeatEveryName = \"";
  protected final String TEXT_49 = "\";";
  protected final String TEXT_50 = NL + "      Assert.assertion(false, \"No repeatEvery available (passed identifier \" + repeatEveryIdentifier + \")\");";
  protected final String TEXT_51 = NL + "      } else {" + NL + "        Assert.assertion(false, \"Invalid for repeatEvery name \" + repeatEveryIdentifier); " + NL + "      }";
  protected final String TEXT_52 = NL + "      if (repeatEveryInstance!=null) {" + NL + "        returnValue = evaluateRepeatEvery(repeatEveryInstance, repeatEveryName);" + NL + "      }" + NL + "    } finally {" + NL + "      if (TraceLog.isTracing) TraceLog.exit();" + NL + "    }" + NL + "    return returnValue;" + NL + "  }" + NL + "  /**" + NL + "   * @generated" + NL + "   */" + NL + "  public long evaluateForEachStartCounter(String forEachIdentifier, EngineCallbackB ecb) " + NL + "      throws com.ibm.bpe.api.ApplicationFaultException, " + NL + "             com.ibm.bpe.api.RuntimeFaultException, " + NL + "             com.ibm.bpe.api.StandardFaultException" + NL + "  {" + NL + "    long returnValue = 0;" + NL + "    try {   " + NL + "      if (TraceLog.isTracing) TraceLog.entry();" + NL + "      if (TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, \"Dispatching for forEach start counter \" + forEachIdentifier);" + NL + "      com.ibm.bpe.framework.ForEachExpression forEachInstance = null;" + NL + "      setEngineCallback(ecb);" + NL + "      String forEachName = null;";
  protected final String TEXT_53 = NL + "      ";
  protected final String TEXT_54 = " (forEachIdentifier.equals(\"";
  protected final String TEXT_55 = "\")) {" + NL + "        forEachInstance = new ";
  protected final String TEXT_56 = "();";
  protected final String TEXT_57 = NL + "        forEachName = \"";
  protected final String TEXT_58 = "\";";
  protected final String TEXT_59 = NL + "      Assert.assertion(false, \"No forEach start counter available (passed identifier \" + forEachIdentifier + \")\");";
  protected final String TEXT_60 = NL + "      } else {" + NL + "        Assert.assertion(false, \"Invalid for forEach start counter name \" + forEachIdentifier); " + NL + "      }";
  protected final String TEXT_61 = NL + "      if (forEachInstance!=null) {" + NL + "        returnValue = evaluateForEach(forEachInstance, forEachName);" + NL + "      }" + NL + "    } finally {" + NL + "      if (TraceLog.isTracing) TraceLog.exit();" + NL + "    }" + NL + "    return returnValue;" + NL + "  }" + NL + "  /**" + NL + "   * @generated" + NL + "   */" + NL + "  public long evaluateForEachFinalCounter(String forEachIdentifier, EngineCallbackB ecb) " + NL + "      throws com.ibm.bpe.api.ApplicationFaultException, " + NL + "             com.ibm.bpe.api.RuntimeFaultException, " + NL + "             com.ibm.bpe.api.StandardFaultException" + NL + "  {" + NL + "    long returnValue = 0;" + NL + "    try {   " + NL + "      if (TraceLog.isTracing) TraceLog.entry();" + NL + "      if (TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, \"Dispatching for forEach final counter \" + forEachIdentifier);" + NL + "      com.ibm.bpe.framework.ForEachExpression forEachInstance = null;" + NL + "      setEngineCallback(ecb);" + NL + "      String forEachName = null;";
  protected final String TEXT_62 = NL + "      ";
  protected final String TEXT_63 = " (forEachIdentifier.equals(\"";
  protected final String TEXT_64 = "\")) {" + NL + "        forEachInstance = new ";
  protected final String TEXT_65 = "();";
  protected final String TEXT_66 = NL + "        forEachName = \"";
  protected final String TEXT_67 = "\";";
  protected final String TEXT_68 = NL + "      Assert.assertion(false, \"No forEach final counter available (passed identifier \" + forEachIdentifier + \")\");";
  protected final String TEXT_69 = NL + "      } else {" + NL + "        Assert.assertion(false, \"Invalid for forEach final counter name \" + forEachIdentifier); " + NL + "      }";
  protected final String TEXT_70 = NL + "      if (forEachInstance!=null) {" + NL + "        returnValue = evaluateForEach(forEachInstance, forEachName);" + NL + "      }" + NL + "    } finally {" + NL + "      if (TraceLog.isTracing) TraceLog.exit();" + NL + "    }" + NL + "    return returnValue;" + NL + "  }" + NL + "  /**" + NL + "   * @generated" + NL + "   */" + NL + "  public long evaluateForEachBranchesCompletionCondition(String forEachIdentifier, EngineCallbackB ecb) " + NL + "      throws com.ibm.bpe.api.ApplicationFaultException, " + NL + "             com.ibm.bpe.api.RuntimeFaultException, " + NL + "             com.ibm.bpe.api.StandardFaultException" + NL + "  {" + NL + "    long returnValue = 0;" + NL + "    try {   " + NL + "      if (TraceLog.isTracing) TraceLog.entry();" + NL + "      if (TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, \"Dispatching for forEach branches completion condition \" + forEachIdentifier);" + NL + "      com.ibm.bpe.framework.ForEachExpression forEachInstance = null;" + NL + "      setEngineCallback(ecb);" + NL + "      String forEachName = null;";
  protected final String TEXT_71 = NL + "      ";
  protected final String TEXT_72 = " (forEachIdentifier.equals(\"";
  protected final String TEXT_73 = "\")) {" + NL + "        forEachInstance = new ";
  protected final String TEXT_74 = "();";
  protected final String TEXT_75 = NL + "        forEachName = \"";
  protected final String TEXT_76 = "\";";
  protected final String TEXT_77 = NL + "      Assert.assertion(false, \"No forEach branches completion condition available (passed identifier \" + forEachIdentifier + \")\");";
  protected final String TEXT_78 = NL + "      } else {" + NL + "        Assert.assertion(false, \"Invalid for forEach branches completion condition name \" + forEachIdentifier); " + NL + "      }";
  protected final String TEXT_79 = NL + "      if (forEachInstance!=null) {" + NL + "        returnValue = evaluateForEach(forEachInstance, forEachName);" + NL + "      }" + NL + "    } finally {" + NL + "      if (TraceLog.isTracing) TraceLog.exit();" + NL + "    }" + NL + "    return returnValue;" + NL + "  }" + NL + "}";
  protected final String TEXT_80 = NL;
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2003, 2006.\n\n";
  
  /* (non-Javadoc)
   * @see com.ibm.bpe.generator.emitter.DeployCodeEmitter#generate(java.lang.Object)
   */
  @Override
  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    ProcessBaseClassGeneratorAdapter adapter = (ProcessBaseClassGeneratorAdapter) argument;
    BpelEntitySorter input = (BpelEntitySorter) adapter.getEmitterInput();
		
		//
		// snippets
		//
		List jsas = input.getScriptActivityRepresentations();
		
		//
		// conditions
		//
		List jcas = input.getJavaConditionRepresentations();
		
		//
		// timeouts
		//
		List untils = input.getUntilRepresentations();
		List fors = input.getForRepresentations();
		List repeatEverys = input.getRepeatEveryRepresentations();

		//
		// forEachs
		//
		List forEaches = input.getForEachRepresentations();
		
		boolean first = true;
		String activityName;
		
    stringBuffer.append(TEXT_1);
    stringBuffer.append(adapter.getPackageName());
    stringBuffer.append(TEXT_2);
    stringBuffer.append(adapter.getClassName());
    stringBuffer.append(TEXT_3);
    stringBuffer.append(adapter.getBaseClassName());
    stringBuffer.append(TEXT_4);
    stringBuffer.append(TEXT_5);
    
    first = true;
		Iterator iter = jsas.iterator();
		while (iter.hasNext())
		{
			ScriptActivityRepresentation jsa2 = (ScriptActivityRepresentation)iter.next();
			activityName = jsa2.getName();
			
      stringBuffer.append(TEXT_6);
      stringBuffer.append(first ? "if" : "} else if");
      stringBuffer.append(" (identifier.equals(\"");
      stringBuffer.append(jsa2.getIdentifier());
      stringBuffer.append(TEXT_8);
      stringBuffer.append(NamingConvention.getSnippetClassName((JavaScriptActivity)jsa2.getRepresentedEntity()));
      stringBuffer.append("(); ");
      	      
      if (activityName != null )
      {
        stringBuffer.append(TEXT_10);
        stringBuffer.append(activityName);
        stringBuffer.append("\";");
      }
			first = false;
		}
		if (first) 
		{
			
      stringBuffer.append(TEXT_12);
      
		}
		else
		{
			
      stringBuffer.append(TEXT_13);
      
		}
		
    stringBuffer.append(TEXT_14);
    stringBuffer.append(TEXT_15);
    
    first = true;

		Iterator iter2 = jcas.iterator();
		while (iter2.hasNext())
		{
			ConditionRepresentation jca = (ConditionRepresentation)iter2.next();
			activityName = jca.getName();

      stringBuffer.append(TEXT_16);
      stringBuffer.append(first ? "if" : "} else if");
      stringBuffer.append(" (identifier.equals(\"");
      stringBuffer.append(jca.getIdentifier());
      stringBuffer.append(TEXT_18);
      stringBuffer.append(jca.getAbstractBaseClassClassName());
      stringBuffer.append("();");
      
      if (activityName != null )
      {
        stringBuffer.append(TEXT_20);
        stringBuffer.append(activityName);
        stringBuffer.append("\";");
      }
			first = false;
		}
		if (first) 
		{
			
      stringBuffer.append(TEXT_22);
      
		}
		else
		{
			
      stringBuffer.append(TEXT_23);
      
		}
    
    stringBuffer.append(TEXT_24);
    stringBuffer.append(TEXT_25);
    
    first = true;

		Iterator iter3 = fors.iterator();
		while (iter3.hasNext())
		{
			ForRepresentation select = (ForRepresentation)iter3.next();
			activityName = select.getName();
      
      stringBuffer.append(TEXT_26);
      stringBuffer.append(first ? "if" : "} else if");
      stringBuffer.append(" (timeoutIdentifier.equals(\"");
      stringBuffer.append(select.getIdentifier());
      stringBuffer.append(TEXT_28);
      stringBuffer.append(select.getAbstractBaseClassClassName());
      stringBuffer.append("();");
      if (activityName != null )
      {
        stringBuffer.append(TEXT_30);
        stringBuffer.append(activityName);
        stringBuffer.append("\";");
      }
			first = false;
		}
		if (first) 
		{
			
      stringBuffer.append(TEXT_32);
      
		}
		else
		{
			
      stringBuffer.append(TEXT_33);
      
		}
    
    stringBuffer.append(TEXT_34);
    
    first = true;

		Iterator iter4 = untils.iterator();
		while (iter4.hasNext())
		{
			UntilRepresentation select = (UntilRepresentation)iter4.next();
			activityName = select.getName();

      stringBuffer.append(TEXT_35);
      stringBuffer.append(first ? "if" : "} else if");
      stringBuffer.append(" (timeoutIdentifier.equals(\"");
      stringBuffer.append(select.getIdentifier());
      stringBuffer.append(TEXT_37);
      stringBuffer.append(select.getAbstractBaseClassClassName());
      stringBuffer.append("();");
      if (activityName != null )
      {
        stringBuffer.append(TEXT_39);
        stringBuffer.append(activityName);
        stringBuffer.append("\";");
      }
			first = false;
		}
		if (first) 
		{
			
      stringBuffer.append(TEXT_41);
      
		}
		else
		{
			
      stringBuffer.append(TEXT_42);
      
		}
    
    stringBuffer.append(TEXT_43);
    
    first = true;
    
		Iterator iter5 = repeatEverys.iterator();
		while (iter5.hasNext())
		{
			RepeatEveryRepresentation select = (RepeatEveryRepresentation)iter5.next();
			activityName = select.getName();

      stringBuffer.append(TEXT_44);
      stringBuffer.append(first ? "if" : "} else if");
      stringBuffer.append(" (repeatEveryIdentifier.equals(\"");
      stringBuffer.append(select.getIdentifier());
      stringBuffer.append(TEXT_46);
      stringBuffer.append(select.getAbstractBaseClassClassName());
      stringBuffer.append("();");
      if (activityName != null )
      {
        stringBuffer.append(TEXT_48);
        stringBuffer.append(activityName);
        stringBuffer.append("\";");
      }
			first = false;
		}
		if (first) 
		{
			
      stringBuffer.append(TEXT_50);
      
		}
		else
		{
			
      stringBuffer.append(TEXT_51);
      
		}
    
    stringBuffer.append(TEXT_52);

    first = true;
    
		Iterator iter6 = forEaches.iterator();
		while (iter6.hasNext())
		{
			ForEachRepresentation select = (ForEachRepresentation)iter6.next();
			//Don't generate for an Expression
			if (!select.isStartCounterJava()) continue;
			activityName = select.getStartCounterName();

      stringBuffer.append(TEXT_53);
      stringBuffer.append(first ? "if" : "} else if");
      stringBuffer.append(" (forEachIdentifier.equals(\"");
      stringBuffer.append(select.getIdentifier());
      stringBuffer.append(TEXT_55);
      stringBuffer.append(select.getStartCounterAbstractBaseClassClassName());
      stringBuffer.append("();");
      if (activityName != null )
      {
        stringBuffer.append(TEXT_57);
        stringBuffer.append(activityName);
        stringBuffer.append("\";");
      }
			first = false;
		}
		if (first) 
		{
			
      stringBuffer.append(TEXT_59);
      
		}
		else
		{
			
      stringBuffer.append(TEXT_60);
      
		}
    
    stringBuffer.append(TEXT_61);

    first = true;
    
    iter6 = forEaches.iterator();
		while (iter6.hasNext())
		{
			ForEachRepresentation select = (ForEachRepresentation)iter6.next();
			//Don't generate for an Expression
			if (!select.isFinalCounterJava()) continue;
			activityName = select.getName()+" (final counter)";

      stringBuffer.append(TEXT_62);
      stringBuffer.append(first ? "if" : "} else if");
      stringBuffer.append(" (forEachIdentifier.equals(\"");
      stringBuffer.append(select.getIdentifier());
      stringBuffer.append(TEXT_64);
      stringBuffer.append(select.getFinalCounterAbstractBaseClassClassName());
      stringBuffer.append("();");
      if (activityName != null )
      {
        stringBuffer.append(TEXT_66);
        stringBuffer.append(activityName);
        stringBuffer.append("\";");
      }
			first = false;
		}
		if (first) 
		{
			
      stringBuffer.append(TEXT_68);
      
		}
		else
		{
			
      stringBuffer.append(TEXT_69);
      
		}
    
    stringBuffer.append(TEXT_70);

    first = true;
    
    iter6 = forEaches.iterator();
		while (iter6.hasNext())
		{
			ForEachRepresentation select = (ForEachRepresentation)iter6.next();
			//Don't generate for an Expression
			if (!select.isBranchesCompletionConditionJava()) continue;
			activityName = select.getName()+" (branches completion condition)";

      stringBuffer.append(TEXT_71);
      stringBuffer.append(first ? "if" : "} else if");
      stringBuffer.append(" (forEachIdentifier.equals(\"");
      stringBuffer.append(select.getIdentifier());
      stringBuffer.append(TEXT_73);
      stringBuffer.append(select.getBranchesCompletionConditionAbstractBaseClassClassName());
      stringBuffer.append("();");
      if (activityName != null )
      {
        stringBuffer.append(TEXT_75);
        stringBuffer.append(activityName);
        stringBuffer.append("\";");
      }
			first = false;
		}
		if (first) 
		{
			
      stringBuffer.append(TEXT_77);
      
		}
		else
		{
			
      stringBuffer.append(TEXT_78);
      
		}
		
    stringBuffer.append(TEXT_79);
    stringBuffer.append(TEXT_80);
    return stringBuffer.toString();
  }
}
