/*
 * Generates Java source text, as strings, for migrated collaboration templates: link and verb
 * conditions, receive-choice setup, template and scenario snippets, initialize, break, exception
 * and fault steps, and while-loop conditions. Most entry points parse a snippet with
 * JavaSnippetParser, then surround the parsed code with statements that read each variable it uses
 * out of a holder business object named "<holder>_var" and write it back afterwards. They often
 * also wrap the result in a try/catch that fills WICSFault and raises a fault. The static template
 * and scenario fields are shared state set by the entry points and read by getVarMap, addReads,
 * addDefinitionWrites and surroundWithTryCatch, so the results depend on which template and
 * scenario were set last. Any path reaching surroundWithTryCatch needs a template already set,
 * because the fault name is built from its original name.
 */
package com.ibm.wbiserver.migration.ics.cwt;

import com.ibm.wbiserver.migration.ics.Constants;
import com.ibm.wbiserver.migration.ics.cwt.models.InitializeStep;
import com.ibm.wbiserver.migration.ics.cwt.models.Property;
import com.ibm.wbiserver.migration.ics.cwt.models.Scenario;
import com.ibm.wbiserver.migration.ics.cwt.models.Template;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.parser.JavaSnippetParser;
import com.ibm.wbiserver.migration.ics.parser.SnippetInfo;
import com.ibm.wbiserver.migration.ics.utils.BOUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Holds only static members; each generator returns a source fragment that the caller places into
 * a generated method body.
 */
public class JavaFactory {
  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

  /**
   * Marker comment line emitted before and after the block of variable reads, so the generated
   * code shows where reads start and end.
   */
  public static final String READING_PRINT = "//****-----------------------" + Constants.NEWLINE;
  /**
   * Marker comment line emitted before and after the block of variable write-backs.
   */
  public static final String WRITING_PRINT = "//-----------------------****" + Constants.NEWLINE;
  /**
   * Name of the local boolean that the generated loop-condition bodies set and then return after
   * the try/catch.
   */
  public static final String RETURN_VAR = "toReturn";
  /**
   * Name of the boolean template variable assigned by the receive-choice code;
   * addTemplateVarsWithHelpers registers it so reads and writes can resolve it.
   */
  public static final String SYNC = "sync";
  /**
   * Prefix joined with a level string, e.g. level "2" gives "loopFirst2", the flag that lets a
   * while loop body run once before its condition counts.
   */
  public static final String LOOPFIRSTVAR = "loopFirst";
  public static final String LOOP_WHILEVAR = "loop";

  /**
   * Template whose variable maps and original name decide where variables are read from and
   * written to; replaced by most entry points.
   */
  private static Template template = null;
  /**
   * Scenario whose variable maps are searched after the template's; set by setScenario and by
   * several entry points.
   */
  private static Scenario scenario = null;

  /**
   * Builds a method body that returns true when the triggering object's verb equals any verb in
   * conditions. For ["Create", "Update"] it emits two lines that OR verb.equals("Create") and
   * verb.equals("Update") into useLink. A null or empty list leaves useLink false. Each verb is
   * placed inside a string literal as it is.
   */
  public static String createConditionJava(ArrayList conditions) {
    StringBuffer returnString = new StringBuffer();
    StringBuffer code = new StringBuffer();
    // Declared before the try block so that the final return, emitted after the catch, still has
    // useLink in scope.
    returnString.append("boolean useLink = false;").append(Constants.NEWLINE);

    // Wraps the triggering port's variable in a BusObj so the generated code can call getVerb on
    // it.
    code.append("BusObj triggeringBusObj = new BusObj(TriggeringPortBusObj_var);").append(Constants.NEWLINE);

    code.append("String verb = triggeringBusObj.getVerb();").append(Constants.NEWLINE);
    if (conditions != null) {
      String verb = null;
      for (Iterator i = conditions.iterator(); i.hasNext();) {
        verb = (String)i.next();
        code.append("useLink = useLink || verb.equals(\"").append(verb).append("\");").append(Constants.NEWLINE);
      }
    }
    // Non-collaboration exceptions are reported with type "JavaException" and no subtype or
    // description.
    String codeReturned = surroundWithTryCatch(code.toString(),"JavaException", null, null);
    returnString.append(codeReturned);
    returnString.append("return useLink;").append(Constants.NEWLINE);
    return returnString.toString();
  }
  
  
  /**
   * Sets both shared fields, then emits statements creating every holder business object the
   * template and its scenarios need, followed by the assignment of the sync flag. Holders are
   * created only for non-empty variable maps.
   */
  public static String createReceiveChoiceCode(Scenario scen, Template temp, boolean synchronous) throws MigrationException{
    scenario = scen;
    template = temp;
    StringBuffer js = new StringBuffer();
    
    //grab BOFactory for variable creations
    
    StringBuffer sb = new StringBuffer();
    // The factory lookup is kept apart and prepended only if at least one creation statement
    // follows.
    sb.append("BOFactory boFactory = (BOFactory)ServiceManager.INSTANCE.locateService(\"com/ibm/websphere/bo/BOFactory\");").append(Constants.NEWLINE);

    if (temp.getTemplateVars().isEmpty() == false) {
      // For original name "Order" this emits "this.Order_var =
      // boFactory.createByType(getVariableType("Order_var"));".
      js.append("this.").append(temp.getOriginalName()).append("_var = boFactory.createByType(getVariableType(\"").append(temp.getOriginalName()).append("_var\"));").append(Constants.NEWLINE);
    }
    if (temp.getTemplateFaultVars().isEmpty() == false) {
      js.append("this.").append("WICSFault").append(" = boFactory.createByType(getVariableType(\"").append("WICSFault").append("\"));").append(Constants.NEWLINE);
    }

    // Covers every scenario of the template, not only scen, so all scenario holders exist from the
    // start.
    for (Iterator i = temp.getScenarios().values().iterator(); i.hasNext();) {
      Scenario sce = (Scenario)i.next();
      if (sce.getScenarioVars().isEmpty() == false) {
        //this should only create initial values in receive choice
        js.append("this.").append(sce.getName()).append("_var = boFactory.createByType(getVariableType(\"").append(sce.getName()).append("_var\"));").append(Constants.NEWLINE);
      }
      if (sce.getScenarioBreakVars().isEmpty() == false) {
        //this should only create initial values in receive choice
        js.append("this.").append(sce.getName()).append("Break").append("_var = boFactory.createByType(getVariableType(\"").append(sce.getName()).append("Break").append("_var\"));").append(Constants.NEWLINE);
      }
      if (sce.getScenarioWhileVars().isEmpty() == false) {
        //this should only create initial values in receive choice
        js.append("this.").append(sce.getName()).append("While").append("_var = boFactory.createByType(getVariableType(\"").append(sce.getName()).append("While").append("_var\"));").append(Constants.NEWLINE);
      }
      if (sce.getScenarioExceptionVars().isEmpty() == false) {
        //this should only create initial values in receive choice
        js.append("this.").append(sce.getName()).append("Exception").append("_var = boFactory.createByType(getVariableType(\"").append(sce.getName()).append("Exception").append("_var\"));").append(Constants.NEWLINE);
      }
    }
    //the BOFactory is only needed when variables are created
    if (js.length() > 0 ) {
      // Inserted at position 0 so the boFactory declaration comes before every statement that uses
      // it.
      js.insert(0, sb.toString());
    }

    StringBuffer syncCode = new StringBuffer();
    // With synchronous true this produces "sync = true;". The read/write wrapper then reads and
    // persists sync through its holder when sync resolves to a registered variable.
    syncCode.append(Constants.NEWLINE).append(SYNC).append(" = ").append(synchronous).append(";").append(Constants.NEWLINE);
    js.append(surroundWithReadWrite(syncCode.toString()));

    // A null exception type falls back to "JavaException" inside surroundWithTryCatch.
    String code = surroundWithTryCatch(js.toString(), null, null, null);
    
    return code;
  }

  /**
   * Sets the template and the scenario registered under origname before the blank check, so the
   * shared state changes even when null is returned. A null or blank condition yields null.
   * Otherwise the condition text is pasted verbatim inside parentheses, its variables are read
   * before and written after, and the method body returns the resulting boolean.
   */
  public static String createLinkCondition(String condition, Template temp, String origname) throws MigrationException{
    template = temp;
    setScenario((Scenario)template.getScenarios().get(origname));
    if (condition == null || condition.trim().length() < 1) {
      return null;
    }
    StringBuffer returnString = new StringBuffer();
    // useLink lives outside the try so the trailing return compiles. If the condition throws, the
    // catch raises a fault instead of reaching the return.
    returnString.append("boolean useLink = false;").append(Constants.NEWLINE);
    StringBuffer sb = new StringBuffer();
    sb.append("useLink = (").append(condition).append(");").append(Constants.NEWLINE);
    String code = surroundWithReadWrite(sb.toString());
    
    code = surroundWithTryCatch(code,"JavaException", null, null);
    returnString.append(code);
    returnString.append("return useLink;").append(Constants.NEWLINE);
    return returnString.toString();
  }

  /**
   * Builds a condition that holds when this link's own condition is true and none of the other
   * entries in conditions is. For condition "a>1" and conditions ["a>1", "b"] the result is
   * "((a>1) && (!(b)))". For a null condition with ["x", "y"] it is "((!(x || y)))". conditions
   * must be non-null, and each entry must be non-null because equals is called on it.
   */
  public static String createOppositeLinkCondition( String condition, ArrayList conditions, Template temp, String origname) throws MigrationException{
    setTemplate(temp);
    setScenario((Scenario)temp.getScenarios().get(origname));

    StringBuffer sb = new StringBuffer("(");
    if (condition != null) {
      sb.append("(").append(condition).append(")");
    }
    StringBuffer temp2 = new StringBuffer();
    temp2.append("(!(");
    for (int i = 0; i < conditions.size(); i++) {
      String tmp = (String) conditions.get(i);
      // Entries equal to this link's own condition are left out of the negated part, including
      // repeated copies of it.
      if (tmp.equals(condition) == false) {
        //separate from a previously appended condition
        if (temp2.length() > 3) {
          temp2.append(" || ");
        }
        temp2.append(tmp);
      }
    }
    temp2.append("))");
    // "(!(" plus "))" is 5 characters, so this appends the negation only when at least one other
    // condition was added. With none, the result is just "((cond))", or "(true)" when condition is
    // null.
    if (temp2.length() > 5) {
      if (condition != null) {
        sb.append(" && ");
      }
      sb.append(temp2.toString());
    } else if (condition == null) {
      sb.append("true");
    }
    sb.append(")");
    // JavaFactory.template is the temp just stored by setTemplate, so the same template is passed
    // on.
    return createLinkCondition(sb.toString(), JavaFactory.template, origname);

  }

  /**
   * Registers the template's port names as business-object variables, parses the template snippet,
   * adds its imports and declarations to the template, and returns the snippet followed by
   * write-backs of every declaration, all inside a try/catch. A null or blank snippet still
   * registers the helper variables and then returns null.
   */
  public static String createTemplateCode(Template temp) throws MigrationException {
    template = temp;
    StringBuffer returnString = new StringBuffer();
    // Port names become BO variables, so later reads wrap them as BusObj and writes store their
    // business graph.
    template.addBoVars(template.getPorts().keySet());
    String code = template.getTemplateCode();

    if (code == null || code.trim().length() < 1) {
      addTemplateVarsWithHelpers(new HashMap());
      return null;
    }

    SnippetInfo s = JavaSnippetParser.parse(code, 2);
    template.getImports().addAll(s.getImports());
    // The clone keeps s's own definitions intact for the write-backs below. Declarations that
    // reuse a port name are removed so they are not also registered as template variables.
    HashMap defs = (HashMap)s.getDefinitions().clone();
    defs.keySet().removeAll(template.getBoVars());

    // Must run before addDefinitionWrites, which skips any declared name not yet found in a holder
    // map.
    addTemplateVarsWithHelpers(defs);


    String jCode = s.getCode();
    StringBuffer sj = new StringBuffer();

    sj.append(jCode).append(Constants.NEWLINE);
    // Uses the unfiltered definitions, so a declaration named like a port is written back through
    // the business-graph branch.
    sj.append(addDefinitionWrites(s.getDefinitions()));

    code = surroundWithTryCatch(sj.toString(),"JavaException", null, null);

    returnString.append(code);
    return returnString.toString();
  }
  
  /**
   * Registers the definitions as template variables, with three helpers that are registered even
   * when the snippet never declares them (or there is no snippet), so generated code can always
   * read and write them through the template holder.
   */
  private static void addTemplateVarsWithHelpers(HashMap defs) {
    // put replaces any type the snippet declared for these names, so the helper types always win.
    defs.put("currentExceptionMessage", "String");
    defs.put("currentException", "CollaborationException");
    defs.put(SYNC, "boolean");
    template.addTemplateVars(defs);
  }

  /**
   * Emits code that clears the triggering port's variable.
   */
  public static String createOtherwiseJava() {
    StringBuffer returnString = new StringBuffer();
    returnString.append("TriggeringPortBusObj_var = null;").append(Constants.NEWLINE);
    
    return returnString.toString();
  }

  /**
   * Sets the scenario, parses its snippet and registers the snippet's declarations as scenario
   * variables. The template field must already be set, because its variable maps are read here.
   * The result reads the template-side variables the snippet uses, runs the snippet, writes them
   * back, then writes back every declaration, all inside a try/catch.
   */
  public static String createScenarioCode(Scenario scen) throws MigrationException {
    setScenario(scen);
    StringBuffer returnString = new StringBuffer();
    // get the scenario code
    String code = scen.getScenarioCode();
    SnippetInfo s = JavaSnippetParser.parse(code, 3);
    // Registered before the reads and writes are generated, so the declarations resolve to this
    // scenario's holder.
    scen.addScenarioVars(s.getDefinitions());

    String jCode = s.getCode();

    // find readings and writings
    // create read and write bus objs
    // create normal java

    // always add in variables that are from this & templatevars
    HashSet scenarioDefs = s.getVariables();
    //grab with template variables
    HashSet templateVars = (HashSet)scenarioDefs.clone();
    HashSet tempVars = new HashSet();
    tempVars.addAll(template.getTemplateVars().keySet());
    tempVars.addAll(template.getTemplateFaultVars().keySet());
    tempVars.addAll(template.getBoVars());
    tempVars.add("proxy");
    tempVars.add("triggeringBusObj");
    // Only names held by the template, its fault variables or its ports, plus proxy and
    // triggeringBusObj, are read and written around the snippet.
    templateVars.retainAll(tempVars);

    //grab with scenario variables
    HashSet scenVars = (HashSet)scenarioDefs.clone();
    tempVars = getHashSetOfScenVariables(scen.getScenarioVars());
    scenVars.retainAll(tempVars);

    //grab with breakvars
    HashSet scenBreakVars = (HashSet)scenarioDefs.clone();
    tempVars = getHashSetOfScenVariables(scen.getScenarioBreakVars());
    scenBreakVars.retainAll(tempVars);

    //grab with whilevars
    HashSet scenWhileVars = (HashSet)scenarioDefs.clone();
    tempVars = getHashSetOfScenVariables(scen.getScenarioWhileVars());
    scenWhileVars.retainAll(tempVars);
    
    //grab with exceptionvars
    HashSet scenExceptionVars = (HashSet)scenarioDefs.clone();
    tempVars = getHashSetOfScenVariables(scen.getScenarioExceptionVars());
    scenExceptionVars.retainAll(tempVars);
    
    
    // sb collects creation statements for this scenario's holders only; sb2 prefixes them with the
    // factory lookup.
    StringBuffer sb = new StringBuffer();
    StringBuffer sb2 = new StringBuffer();
    sb2.append("BOFactory boFactory = (BOFactory)ServiceManager.INSTANCE.locateService(\"com/ibm/websphere/bo/BOFactory\");").append(Constants.NEWLINE);
    if (scen.getScenarioVars().isEmpty() == false) {
      sb.append("this.").append(scen.getName()).append("_var = boFactory.createByType(getVariableType(\"").append(scen.getName()).append("_var\"));").append(Constants.NEWLINE);
    }
    if (scen.getScenarioBreakVars().isEmpty() == false) {
      sb.append("this.").append(scen.getName() + "Break").append("_var = boFactory.createByType(getVariableType(\"").append(scen.getName()+ "Break").append("_var\"));").append(Constants.NEWLINE);
    }
    if (scen.getScenarioWhileVars().isEmpty() == false) {
      sb.append("this.").append(scen.getName() + "While").append("_var = boFactory.createByType(getVariableType(\"").append(scen.getName()+ "While").append("_var\"));").append(Constants.NEWLINE);
    }
    if (scen.getScenarioExceptionVars().isEmpty() == false) {
      sb.append("this.").append(scen.getName() + "Exception").append("_var = boFactory.createByType(getVariableType(\"").append(scen.getName()+ "Exception").append("_var\"));").append(Constants.NEWLINE);
    }
    sb2.append(sb.toString());

    // For a blank snippet, the result is only the holder creation code, or null when no holder is
    // needed.
    if (code == null || code.trim().length() < 1) {
      //check to see if any variables are needed to be created
      if (sb.length() > 0) {
        return sb2.toString();
      }
      return null;
    }

    // Starts a fresh buffer in the order reads, snippet, writes, declaration writes, so values are
    // loaded before use and stored after the snippet changes them.
    sb = new StringBuffer();
    sb.append(addReads(templateVars));
    sb.append(jCode).append(Constants.NEWLINE);
    sb.append(addWrites(templateVars));
    //add in all declarations back
    sb.append(addDefinitionWrites(s.getDefinitions()));
   
    jCode = surroundWithTryCatch(sb.toString(),"JavaException", null, null);

    returnString.append(jCode);
    return returnString.toString();
  }

  /**
   * Emits initialization code for every property of the step except those of specific type 2,
   * handled by createInitializeExceptionCode. The read/write wrapper then persists the assigned
   * names to their holders.
   */
  public static String getAllInitializeCode(InitializeStep istep, Scenario s) throws MigrationException{
    setScenario(s);
    ArrayList al = istep.getProperties();
    StringBuffer sb = new StringBuffer();
    
    Property p = null;
    for (int i = 0; i < al.size(); i++) {
      p = (Property)al.get(i);
      //exception variables are initialized separately
      if (p.getSpecificType() == 2) {
        continue;
      }
      sb.append(createInitCode(p));
    }
    String code = surroundWithReadWrite(sb.toString());
    return code;
  }

  /**
   * Counterpart of getAllInitializeCode that keeps only properties of specific type 2, resolving
   * names against the scenario already set.
   */
  public static String createInitializeExceptionCode(InitializeStep istep) throws MigrationException{
    setScenario(scenario);
    ArrayList al = istep.getProperties();
    StringBuffer sb = new StringBuffer();
    
    Property p = null;
    for (int i = 0; i < al.size(); i++) {
      p = (Property)al.get(i);
      if (p.getSpecificType() != 2) {
        continue;
      }
      sb.append(createInitCode(p));
    }
    String code = surroundWithReadWrite(sb.toString());
    return code;
  }

  /**
   * Copies the map's keys into a new set, so intersecting with it never changes the map.
   */
  private static HashSet getHashSetOfScenVariables (HashMap map) {
    HashSet scenVars = new HashSet ();
    for (Iterator i = map.keySet().iterator(); i.hasNext();) {
      scenVars.add( (String) i.next());
    }
    return scenVars;
  }


  /**
   * Turns one property into an assignment. A missing start value defaults to "0" for int and
   * "false" for boolean. Boolean values are lowercased, so "TRUE" becomes "true". A boolean of
   * specific type 0 gets a "break" prefix, e.g. id "2" gives "break2 = false;", matching the flag
   * name used by createBreakCode. A non-boolean of type 1 with start "5" and id "count" gives
   * "count = new Integer(5).intValue();". Any other combination yields an empty string.
   */
  public static String createInitCode(Property p) {
    String var = p.getType();
    String name = p.getId();
    String init = p.getStartValue();
    int type = p.getSpecificType();

    StringBuffer returnString = new StringBuffer();
    if (init == null && var.equals("int")) {
      init = "0";
    } else if (init == null && var.equals("boolean")) {
      init = "false";
    }
    if (var.equals("boolean")) {
      if (type == 0) {
        returnString.append("break");
      }
      returnString.append(name).append(" = ").append(init.toLowerCase()).append(";").append(Constants.NEWLINE);
    } else if (type == 1) {
      returnString.append(name).append(" = new Integer(" + init + ").intValue();").append(Constants.NEWLINE);
    }
    return returnString.toString();
  }

  /**
   * Parses a node snippet, surrounds it with reads and writes of every variable it uses, and wraps
   * the result in a try/catch. A null or blank snippet yields null. Names resolve against whatever
   * template and scenario are currently set.
   */
  public static String createNodeCode(String code) throws MigrationException {
    if (code == null || code.trim().length() < 1) {
      return null;
    }
    StringBuffer returnString = new StringBuffer();

    SnippetInfo s = JavaSnippetParser.parse(code, 4);
    HashSet nodeVars = s.getVariables();

    String jCode = s.getCode();
    StringBuffer sb = new StringBuffer();

    sb.append(addReads(nodeVars));
    sb.append(jCode).append(Constants.NEWLINE);
    sb.append(addWrites(nodeVars));

    code = surroundWithTryCatch(sb.toString(),"JavaException", null, null);

    returnString.append(code);
    return returnString.toString();
  }

  /**
   * Same read, snippet, write sequence as createNodeCode, but without the try/catch and without
   * marker lines.
   */
  public static String createTimeoutCode(String code) throws MigrationException {
    if (code == null || code.trim().length() < 1) {
      return null;
    }
    StringBuffer returnString = new StringBuffer();

    SnippetInfo s = JavaSnippetParser.parse(code, 4);
    HashSet nodeVars = s.getVariables();

    String jCode = s.getCode();
    StringBuffer sb = new StringBuffer();

    sb.append(addReads(nodeVars));
    sb.append(jCode).append(Constants.NEWLINE);
    sb.append(addWrites(nodeVars));
    
    returnString.append(sb.toString());
    return returnString.toString();
  }
  
  /**
   * For level "2" this emits "break2 = true;". The wrapper reads and writes break2 so the flag is
   * stored in its holder.
   */
  public static String createBreakCode(String level) throws MigrationException {
    scenario = scenario;
    StringBuffer sb = new StringBuffer(Constants.NEWLINE);
    sb.append("break" + level).append(" = true;");
    sb.append(Constants.NEWLINE);
    String code = surroundWithReadWrite(sb.toString());
    return code;
  }

  /**
   * Sets the flag formed from Scenario.EXCEPTION_VAR_STR followed by the level, and persists it
   * through the read/write wrapper.
   */
  public static String createExceptionStepCode(String level) throws MigrationException {
    StringBuffer sb = new StringBuffer();
    sb.append(Scenario.EXCEPTION_VAR_STR);
    sb.append(level).append(" = true;");
    sb.append(Constants.NEWLINE);
    String code = surroundWithReadWrite(sb.toString());
    return code;
  }
  
  /**
   * Emits an if/else-if chain that compares WICSFault's "type" field with each named exception and
   * sets the matching flag, built from EXCEPTION_VAR_STR, the exception name and the level. Null
   * entries are skipped. "AnyException" is moved to a final else, or made unconditional when it is
   * the only entry. For ["A", "AnyException", "B"] and level "1" the chain tests "A", then "B",
   * and the else sets the AnyException1 flag. Repeated "AnyException" entries produce one branch.
   */
  public static String createFaultStepCode(ArrayList exceptions, String level) throws MigrationException {
    boolean first = true;
    boolean anyException = false;
    StringBuffer sb = new StringBuffer();
    String excep = null;
    for (int i = 0; i < exceptions.size(); i++) {
      excep = (String)exceptions.get(i);
      if (excep == null) {
        continue;
      }
      //if exception is Any Exception, do that last
      if (excep.equals("AnyException")) {
        anyException = true;
        continue;
      }
      if (first == false) {
        // Every branch after the first starts with "else ", so at most one specific flag is set
        // per evaluation.
        sb.append("else ");
      } else {
        first = false;
      }
      sb.append("if (").append("WICSFault").append(".getString(\"type\").equals(\"").append(excep).append("\")) {").append(Constants.NEWLINE);
      sb.append(" " + Scenario.EXCEPTION_VAR_STR + excep + level).append(" = true;").append(Constants.NEWLINE);
      sb.append("}").append(Constants.NEWLINE);
    }
    if (anyException) {
      if (first == false) {
        sb.append("else {");
        sb.append(" " + Scenario.EXCEPTION_VAR_STR + "AnyException" + level).append(" = true;").append(Constants.NEWLINE);
        sb.append("}").append(Constants.NEWLINE);
      } else {
        sb.append(" " + Scenario.EXCEPTION_VAR_STR + "AnyException" + level).append(" = true;").append(Constants.NEWLINE);
      }
    }
    String code = surroundWithReadWrite(sb.toString());
    return code;
  }

  /*
   Surround code in a try catch block that fills the WICSFault variable
   and raises the fault.

   @param code to surround in the try catch block

   @return finished code surrounded in a try catch
  */
  private static String surroundWithTryCatch(String code, String exceptionType, String subtype, String description) {
    // A CollaborationException copies its own type, subtype and message into WICSFault. Any other
    // exception sets type to exceptionType, and subtype or description only when they are
    // non-null. Both paths then raise WICSFault. The fault's QName includes
    // template.getOriginalName(), so the template field must be set.
    StringBuffer sb = new StringBuffer("try {");
    sb.append(Constants.NEWLINE);
    sb.append(code).append(Constants.NEWLINE);
    if(exceptionType == null) exceptionType = "JavaException";
    sb.append("} catch(Exception e) {").append(Constants.NEWLINE);
    sb.append(" if (e instanceof CollaborationException) {").append(Constants.NEWLINE);
    sb.append("  CollaborationException ce = (CollaborationException)e;").append(Constants.NEWLINE);
   
    sb.append("  this.").append("WICSFault").append(".set(\"type\", ce.getType());").append(Constants.NEWLINE);
    sb.append("  this.").append("WICSFault").append(".set(\"subtype\", ce.getSubType());").append(Constants.NEWLINE);
    sb.append("  this.").append("WICSFault").append(".set(\"description\", ce.getMessage());").append(Constants.NEWLINE);
    
    sb.append(" } else {").append(Constants.NEWLINE);
    if (exceptionType != null) {
      sb.append("  this.").append("WICSFault").append(".set(\"type\", \"").append(exceptionType).append("\");").append(Constants.NEWLINE);
    }
    if (subtype != null) {
      sb.append("  this.").append("WICSFault").append(".set(\"subtype\", \"").append(subtype).append("\");").append(Constants.NEWLINE);
    }
    if (description != null) {
      sb.append("  this.").append("WICSFault").append(".set(\"description\", \"").append(description).append("\");").append(Constants.NEWLINE);
    }
  
    // The raiseFault call is emitted after both branches, so every caught exception ends in a
    // raised fault and none reaches code after the try.
    sb.append(" }").append(Constants.NEWLINE).append(Constants.NEWLINE);

    //call new raisefault
    sb.append(" raiseFault(new QName(\"").append("http://www.ibm.com/websphere/crossworlds/2002/CWTSchemas/").append(template.getOriginalName()).append("/interface/").append("\", \"").append("WICSFault").append("\"), \"").append("WICSFault").append("\");").append(Constants.NEWLINE);
    
    sb.append("}").append(Constants.NEWLINE);
    return sb.toString();
  }

  /**
  * Surround snippet with code reading and writing the variables it uses.
  **/
  private static String surroundWithReadWrite(String code) throws MigrationException {
    // The code is parsed again so its variables are known. If there are none, neither marker block
    // is emitted and only the parsed code is returned. getVarMap drops names of unknown type, so a
    // variable outside every holder map gets no read or write.
    StringBuffer returnString = new StringBuffer();
    SnippetInfo s = JavaSnippetParser.parse(code, 4);
    HashSet variables = s.getVariables();
    //add in declarations and variables seen in java
    String jCode = s.getCode();
    if (variables != null && variables.size() > 0) {
      returnString.append(READING_PRINT);
      returnString.append(addReads(variables));
      returnString.append(READING_PRINT).append(Constants.NEWLINE);
    }

    returnString.append(jCode).append(Constants.NEWLINE);

    if (variables != null && variables.size() > 0) {
      returnString.append(WRITING_PRINT);
      returnString.append(addWrites(variables));
      returnString.append(WRITING_PRINT);
    }
    return returnString.toString();
  }
  
  /**
   * Read-only variant: loads the variables before the code but never writes them back. It suits
   * code that only tests values.
   */
  private static String surroundWithRead(String code) throws MigrationException {
    StringBuffer returnString = new StringBuffer();
    SnippetInfo s = JavaSnippetParser.parse(code, 4);
    HashSet variables = s.getVariables();
    //add in declarations and variables seen in java
    String jCode = s.getCode();
    if (variables != null && variables.size() > 0) {
      returnString.append(READING_PRINT);
      returnString.append(addReads(variables));
      returnString.append(READING_PRINT).append(Constants.NEWLINE);
    }

    returnString.append(jCode).append(Constants.NEWLINE);
    return returnString.toString();
  }
  
  private static String surroundWithWrite(String code) throws MigrationException {
    // Write-only variant: the parsed code comes first, preceded by a newline, then the
    // marker-bracketed write-backs.
    StringBuffer returnString = new StringBuffer();
    SnippetInfo s = JavaSnippetParser.parse(code, 4);
    HashSet variables = s.getVariables();
    String jCode = s.getCode();

    returnString.append(Constants.NEWLINE).append(jCode).append(Constants.NEWLINE);

    if (variables != null && variables.size() > 0) {
      returnString.append(WRITING_PRINT);
      returnString.append(addWrites(variables));
      returnString.append(WRITING_PRINT);
    }
    return returnString.toString();
  }

  /**
   * For level "2" this emits "if (break2){ return false; }" after reading break2. No write-back is
   * needed because the flag is only tested.
   */
  public static String createBreakWhileCode(String level) throws MigrationException{
    StringBuffer returnString = new StringBuffer();
    returnString.append("if (").append("break" + level).append("){").append(Constants.NEWLINE).append(" return false;").append(Constants.NEWLINE).append("}").append(Constants.NEWLINE);
    String code = surroundWithRead(returnString.toString());
    return code;
  }
  
  /**
   * Counter-driven loop test. var and cond are joined with no space, so cond must begin with its
   * operator. For var "i", cond " < 10" and amount "2" it emits "if (i < 10){ i = (i) + 2;
   * toReturn = true; }". The counter therefore advances on each evaluation that returns true, and
   * the read/write wrapper persists it.
   */
  public static String createWhileLoopCondition(String var, String cond, String amount) throws MigrationException{
    StringBuffer returnString = new StringBuffer();
    StringBuffer sb = new StringBuffer();
    returnString.append("boolean ").append(RETURN_VAR).append(" = false;").append(Constants.NEWLINE);
    sb.append("if (").append(var).append(cond).append("){").append(Constants.NEWLINE);
    sb.append(incrementInt(var, amount));
    sb.append(" ").append(RETURN_VAR).append(" = true;").append(Constants.NEWLINE);
    sb.append("}").append(Constants.NEWLINE);
    String code = surroundWithReadWrite(sb.toString());
    code = surroundWithTryCatch(code,"JavaException", null, null);
    returnString.append(code);
    returnString.append(Constants.NEWLINE).append("return ").append(RETURN_VAR).append(";").append(Constants.NEWLINE);
    return returnString.toString();
  }

  /**
   * Gives do-while behaviour: while loopFirst<level> is still true, the test returns true without
   * regard to cond and clears the flag. Later evaluations return cond. For level "1" and cond "x >
   * 0", the first call returns true and sets loopFirst1 false.
   */
  public static String createWhileLoopCondition(String level, String cond ) throws MigrationException{

    StringBuffer returnString = new StringBuffer();
    StringBuffer sb = new StringBuffer();
    returnString.append("boolean ").append(RETURN_VAR).append(" = false;").append(Constants.NEWLINE);

    //check after while to see first, then check condition.
    sb.append("if (").append(LOOPFIRSTVAR + level).append(" || ").append(cond).append("){").append(Constants.NEWLINE);
    sb.append(" if (").append(LOOPFIRSTVAR + level).append("){").append(Constants.NEWLINE);
    sb.append("  ").append(LOOPFIRSTVAR + level).append(" = false;").append(Constants.NEWLINE);
    sb.append(" }").append(Constants.NEWLINE);
    sb.append(" ").append(RETURN_VAR).append(" = true;").append(Constants.NEWLINE);
    sb.append("}").append(Constants.NEWLINE);

    String code = surroundWithReadWrite(sb.toString());
    code = surroundWithTryCatch(code,"JavaException", null, null);
    returnString.append(code);

    returnString.append(Constants.NEWLINE).append("return ").append(RETURN_VAR).append(";").append(Constants.NEWLINE);
    return returnString.toString();
  }
  
  /**
   * Like the level-based createWhileLoopCondition, but the loop also stops once endSuccessFlag
   * holds true. endSuccessFlag must name a Boolean object, since booleanValue() is called on it,
   * such as one assigned by createInitial or createSuccess.
   */
  public static String createWhileLoopConditionWithEndSuccessFlag(String level, String cond, String endSuccessFlag) throws MigrationException{

    StringBuffer returnString = new StringBuffer();
    StringBuffer sb = new StringBuffer();
    returnString.append("boolean ").append(RETURN_VAR).append(" = false;").append(Constants.NEWLINE);
    
    //check after while to see first, then check condition.
    
    sb.append("if ((").append(endSuccessFlag).append(".booleanValue() == false) && (").append(LOOPFIRSTVAR + level).append(" || ").append(cond).append(")){").append(Constants.NEWLINE);
    sb.append(" if (").append(LOOPFIRSTVAR + level).append("){").append(Constants.NEWLINE);
    sb.append("  ").append(LOOPFIRSTVAR + level).append(" = false;").append(Constants.NEWLINE);
    sb.append(" }").append(Constants.NEWLINE);
    sb.append(" ").append(RETURN_VAR).append(" = true;").append(Constants.NEWLINE);
    sb.append("}").append(Constants.NEWLINE);
    
    
    String code = surroundWithReadWrite(sb.toString());
    code = surroundWithTryCatch(code,"JavaException", null, null);
    returnString.append(code);
    
    returnString.append(Constants.NEWLINE).append("return ").append(RETURN_VAR).append(";").append(Constants.NEWLINE);
    return returnString.toString();
  }
  
  /**
   * For "done" this emits "done = new Boolean(false);" with no read/write wrapping, so the
   * caller's surrounding code must persist it.
   */
  public static String createInitial(String var) throws MigrationException {
    StringBuffer sb = new StringBuffer();
    sb.append(var).append(" = new Boolean(false);");
    
    return sb.toString();
  }
  
  /**
   * Sets the named Boolean to true, the state that ends the loop generated by
   * createWhileLoopConditionWithEndSuccessFlag.
   */
  public static String createSuccess(String var) throws MigrationException {
    StringBuffer sb = new StringBuffer();
    sb.append(var).append(" = new Boolean(true);");
    
    return sb.toString();
  }

  /**
   * Builds a loop test that walks a business-object array one element per evaluation, storing the
   * element at pos in varName and advancing pos. The path is split at its first dot. For
   * "order.lines" the root is "order" and the rest goes through BOUtil.convertPath, giving tests
   * such as "order != null && order.getBusObjArray(<converted>) != null && pos < ...size()".
   * Without a dot, as in "items", the root itself is sized and indexed: "items != null && pos <
   * items.size()".
   */
  public static String createWhileThruObjectCondition(String path, String varName, String pos) throws MigrationException {
    StringBuffer returnString = new StringBuffer();
    StringBuffer sb = new StringBuffer();
    String pathName = null;
    String var = null;

    int i1 = path.indexOf('.');
    if (i1 == -1) {
      pathName = path;
    } else {
      pathName = path.substring(0, i1);
      var = BOUtil.convertPath(path.substring(i1+1));
    }
  
    sb.append("if (").append( pathName).append( " != null && ");
    if (var != null) {
     sb.append( pathName).append( ".getBusObjArray(\"").append( var).append( "\") != null && ");
    }
    
    sb.append( pos).append( " < ").append( pathName);
    
    if (var != null) {
     sb.append( ".getBusObjArray(\"").append( var).append( "\")");
    }
    
    sb.append( ".size()){").append( Constants.NEWLINE);
    sb.append( varName).append( " = ").append( pathName);
    if (var != null) {
      sb.append( ".getBusObjArray(\"").append( var).append( "\")");
    }
    
    sb.append( ".elementAt(").append( pos).append( ");").append( Constants.NEWLINE);
    // The increment sits inside the branch, so pos stops moving once the array is exhausted and
    // the test returns false.
    sb.append(incrementInt(pos, null));
    sb.append(" ").append(RETURN_VAR).append(" = true;").append(Constants.NEWLINE);
    sb.append("}").append(Constants.NEWLINE);

    returnString.append(Constants.NEWLINE).append("boolean ").append(RETURN_VAR).append(" = false;").append(Constants.NEWLINE);
    String code = surroundWithReadWrite(sb.toString());
    code = surroundWithTryCatch(code,"JavaException", null, null);
    
    returnString.append(code);
    
    returnString.append(Constants.NEWLINE).append("return ").append(RETURN_VAR).append(";").append(Constants.NEWLINE);
    return returnString.toString();

  }

  /**
   * A null amount means a step of 1, so ("i", null) yields "i = (i) + 1;". The counter is
   * parenthesized on the right-hand side.
   */
  private static String incrementInt(String counter, String amount ) {
     StringBuffer sb = new StringBuffer();
     if (amount == null) {
       amount = "1";
     }
     sb.append(counter).append( " = (").append( counter).append( ") + ").append( amount).append(";").append( Constants.NEWLINE);
     return sb.toString();
  }


  /**
   For each variable found in the code, create code writing it back
   into the variable holding it.
  **/
  private static String addWrites(HashSet variables)  {
    // Types the names through getVarMap first, so only names of known type are written back.
    return addDefinitionWrites(getVarMap(variables));
  }

  /**
   * Emits one store per entry, choosing the target holder in a fixed priority: template variables,
   * template fault variables, then the scenario's plain, break, while and exception variables. The
   * first match wins. Name and type come from two iterators advanced together, which pairs them
   * because both views of the same unmodified HashMap iterate in the same order.
   */
  private static String addDefinitionWrites(HashMap definitions)  {
    StringBuffer adds = new StringBuffer();
    Iterator i = definitions.keySet().iterator();
    Iterator j = definitions.values().iterator();
    String def = null;
    String name = null;
    String cwtPortOrType = null;

    while (i.hasNext()) {
      name = (String)i.next();
      def = (String)j.next();

      // The triggering object is stored back as its business graph, or as null when the generated
      // code set it to null.
      if ("triggeringBusObj".equals(name)) {
        adds.append("if (triggeringBusObj == null) { TriggeringPortBusObj_var = null;");
        adds.append(" } else { TriggeringPortBusObj_var = triggeringBusObj.getBusinessGraph(); }");
        adds.append(Constants.NEWLINE);
        continue;
      }
      // Port variables are stored back as their business graph, keeping null as null.
      if (template != null && template.getBoVars().contains(name)) {
        adds.append("if (").append (name).append(" == null) { ").append(name);
        adds.append("_var = null;").append(" } else { ").append(name);
        adds.append("_var = ").append(name).append(".getBusinessGraph(); }");
        adds.append(Constants.NEWLINE);
        continue;
      }
      cwtPortOrType = null;
      if (template != null && template.getTemplateVars().containsKey(name)) {
        //temporary template variables are read or written into the temporary variable
        cwtPortOrType = template.getOriginalName();
      } else if (template != null && template.getTemplateFaultVars().containsKey(name)) {
        //temporary fault variables are read or written into the temporary variable
        cwtPortOrType = template.getOriginalName();
      } else if (scenario != null && scenario.getScenarioVars().containsKey(name)) {
        //scenario variables are read and written from the scenario variable
        cwtPortOrType = scenario.getName();
      } else if (scenario != null && scenario.getScenarioBreakVars().containsKey(name)) {
        //scenario break variables are read and written from the scenario break variable
        cwtPortOrType = scenario.getName() + "Break";
      } else if (scenario != null && scenario.getScenarioWhileVars().containsKey(name)) {
        //scenario while loop variables are read and written from the scenario while variable
        cwtPortOrType = scenario.getName() + "While";
      } else if (scenario != null && scenario.getScenarioExceptionVars().containsKey(name)) {
        //scenario exception variables are read and written from the scenario exception variable
        cwtPortOrType = scenario.getName() + "Exception";
      }

      // Names in no holder map, such as proxy, produce no write-back.
      if (cwtPortOrType == null) {
        continue;
      }

    	// For a type in Constants.javaSimpleTypes the setter name is built by capitalizing its
    	// first letter. If def is "int" and the holder is "Order", this emits
    	// "Order_var.setInt("count", count);".
    	if (Constants.javaSimpleTypes.contains(def)) {
    	  adds.append(cwtPortOrType).append("_var.set").append(def.toUpperCase().charAt(0)).append(def.substring(1)).append("(\"").append(name).append("\", ").append(name).append(");").append(Constants.NEWLINE);
      } else if (def.equals("String") ) {
        adds.append(cwtPortOrType).append("_var.setString(\"").append(name).append("\", ").append(name).append(");").append(Constants.NEWLINE);
      } else {
    	  // Any other type is stored as a String field through BaseCollaboration.serialize;
    	  // addReads reverses this with deserialize and a cast.
    	  adds.append(cwtPortOrType).append("_var.setString(\"").append(name).append("\", BaseCollaboration.serialize(").append(name).append("));").append(Constants.NEWLINE);
     	}
    }
    return adds.toString();
  }

  /**
   * Maps each used name to its type and drops names that are not found. proxy and triggeringBusObj
   * map to their own names as markers, port variables map to "BusObj", and other names take the
   * type from the first map that holds them. The search order matches addReads and
   * addDefinitionWrites.
   */
  private static HashMap getVarMap(HashSet variables) {
    String def = null;
    HashMap map = new HashMap();
    String name = null;
    for (Iterator i = variables.iterator(); i.hasNext();) {
      name = (String)i.next();
      def = null;
      if ("proxy".equals(name)) {
        def = name;
      } else if ("triggeringBusObj".equals(name)) {
        def = name;
      } else if (template != null && template.getBoVars().contains(name)) {
        def = "BusObj";
      } else if (template != null && template.getTemplateVars() != null && template.getTemplateVars().containsKey(name)) {
        //temporary template variables are read or written into the temporary variable
        def = (String)template.getTemplateVars().get(name);
      } else if (template != null && template.getTemplateFaultVars() != null && template.getTemplateFaultVars().containsKey(name)) {
        //temporary fault variables are read or written into the temporary variable
        def = (String)template.getTemplateFaultVars().get(name);
      } else if (scenario != null && scenario.getScenarioVars() != null && scenario.getScenarioVars().containsKey(name)) {
        //scenario variables are read and written from the scenario variable
        def = (String)scenario.getScenarioVars().get(name);
      } else if (scenario != null && scenario.getScenarioBreakVars() != null && scenario.getScenarioBreakVars().containsKey(name)) {
        //scenario variables are read and written from the scenario variable
        def = (String)scenario.getScenarioBreakVars().get(name);
      } else if (scenario != null && scenario.getScenarioWhileVars() != null && scenario.getScenarioWhileVars().containsKey(name)) {
        //scenario variables are read and written from the scenario variable
        def = (String)scenario.getScenarioWhileVars().get(name);
      } else if (scenario != null && scenario.getScenarioExceptionVars() != null && scenario.getScenarioExceptionVars().containsKey(name)) {
        //scenario variables are read and written from the scenario variable
        def = (String)scenario.getScenarioExceptionVars().get(name);
      }
      //only variables with a known type are kept
      if (def != null) {
        map.put(name, def);
      }
    }
    return map;
  }

  /**
  * For each variable found in the code, create code reading it from
  * the variable holding it.
  **/
  private static String addReads(HashSet variables)  {
    // Emits a local declaration for each typed variable, initialized from its holder. template
    // must be set for any name. scenario is used only for names not held by the template, and
    // getVarMap has already kept only names found in some map, so such names come from a scenario
    // that was set.
    HashMap varsMap = getVarMap(variables);
    StringBuffer adds = new StringBuffer();
    Iterator i = varsMap.keySet().iterator();
    Iterator j = varsMap.values().iterator();
    String def = null;
    String name = null;
    String cwtPortOrType = null;

    while (i.hasNext()) {
      name = (String)i.next();
      def = (String)j.next();

      if ("proxy".equals(name)) {
        // proxy is never read from a holder. It is built fresh from processInstance() and the
        // template's original name, and addDefinitionWrites never stores it.
        adds.append("BaseCollaboration proxy = new BaseCollaboration(processInstance(), \"").append(template.getOriginalName()).append("\");");
        adds.append(Constants.NEWLINE);
        continue;
      }
      if ("triggeringBusObj".equals(name)) {
        // Rewraps the triggering port's variable as a BusObj, so writes to triggeringBusObj are
        // stored back by addDefinitionWrites.
        adds.append("BusObj triggeringBusObj = new BusObj(TriggeringPortBusObj_var);").append(Constants.NEWLINE);
        continue;
      }
      if (template.getBoVars().contains(name)) {
        // Port variables become BusObj locals wrapped around "<name>_var".
        adds.append("BusObj ").append(name).append(" = ");
        adds.append("new BusObj(").append(name).append("_var);").append(Constants.NEWLINE);
        continue;
      }
      cwtPortOrType = null;
      // Holder priority matches addDefinitionWrites, so each name is read from the same holder it
      // is later written to.
      if (template.getTemplateVars().containsKey(name)) {
        //temporary template variables are read or written into the temporary variable
        cwtPortOrType = template.getOriginalName();
      } else if (template.getTemplateFaultVars().containsKey(name)) {
        //temporary fault variables are read or written into the temporary variable
        cwtPortOrType = template.getOriginalName();
      } else if (scenario.getScenarioVars().containsKey(name)) {
        //scenario variables are read and written from the scenario variable
        cwtPortOrType = scenario.getName();
      } else if (scenario.getScenarioBreakVars().containsKey(name)) {
        //scenario break variables are read and written from the scenario break variable
        cwtPortOrType = scenario.getName() + "Break";
      } else if (scenario.getScenarioWhileVars().containsKey(name)) {
        //scenario while loop variables are read and written from the scenario while variable
        cwtPortOrType = scenario.getName() + "While";
      } else if (scenario.getScenarioExceptionVars().containsKey(name)) {
        //scenario exception variables are read and written from the scenario exception variable
        cwtPortOrType = scenario.getName() + "Exception";
      }

      if (cwtPortOrType == null) {
        continue;
      }

    	if (Constants.javaSimpleTypes.contains(def)) {
    	  // For def "int", holder "Order" and name "count" this emits "int count =
    	  // Order_var.getInt("count");".
    	  adds.append(def).append(" ").append(name).append(" = ");
    	  adds.append(cwtPortOrType).append("_var.get").append(def.toUpperCase().charAt(0));
    	  adds.append(def.substring(1)).append("(\"").append(name).append("\"");
    	  adds.append(");").append(Constants.NEWLINE);
      } else if (def.equals("String") ) {
        adds.append("String ").append(name).append(" = ");
        adds.append(cwtPortOrType).append("_var.getString(\"").append(name);
        adds.append("\"").append(");").append(Constants.NEWLINE);
      } else {
        // For a declared type Foo this emits "Foo x =
        // (Foo)BaseCollaboration.deserialize(Order_var.getString("x"));", undoing the serialize
        // used by the writes.
        adds.append(def).append(" ").append(name).append(" = (").append(def);
        adds.append(")BaseCollaboration.deserialize(").append(cwtPortOrType);
        adds.append("_var.getString(\"").append(name).append("\"));");
        adds.append(Constants.NEWLINE);

      }
    }
    return adds.toString();
  }

  /**
   * Replaces the scenario that later reads and writes resolve names against.
   */
  public static void setScenario(Scenario sc) {
    scenario = sc;
  }

  /**
   * Replaces the template used for variable lookup and for the fault name built by
   * surroundWithTryCatch.
   */
  public static void setTemplate(Template temp) {
    template = temp;
  }

}
