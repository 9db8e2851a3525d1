package com.ibm.bpe.generator;

import com.ibm.bpe.generator.util.CodeGeneratorUtils;
import com.ibm.bpe.generator.util.CodeGeneratorUtilsLight;
import com.ibm.bpe.generator.util.JavaPackageFromNamespaceUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.UnicodeUtilities;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Case;
import com.ibm.wbit.bpel.Condition;
import com.ibm.wbit.bpel.CorrelationSet;
import com.ibm.wbit.bpel.EventHandler;
import com.ibm.wbit.bpel.Expression;
import com.ibm.wbit.bpel.ForEach;
import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpel.Link;
import com.ibm.wbit.bpel.OnAlarm;
import com.ibm.wbit.bpel.OnMessage;
import com.ibm.wbit.bpel.Pick;
import com.ibm.wbit.bpel.RepeatUntil;
import com.ibm.wbit.bpel.Scope;
import com.ibm.wbit.bpel.Source;
import com.ibm.wbit.bpel.Switch;
import com.ibm.wbit.bpel.Target;
import com.ibm.wbit.bpel.Wait;
import com.ibm.wbit.bpel.While;
import com.ibm.wbit.bpelpp.ExitCondition;
import com.ibm.wbit.bpelpp.Expiration;
import com.ibm.wbit.bpelpp.JavaScriptActivity;
import com.ibm.wbit.bpelpp.util.IdHelper;
import com.ibm.wbit.wpc.For;
import com.ibm.wbit.wpc.JoinCondition;
import com.ibm.wbit.wpc.Until;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.wsdl.ExtensibleElement;

/**
 * Categorizes artifacts and provides naming conventions and rules for how
 * these names are created.
 */
public class NamingConvention {
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2009.\n\n"; //$NON-NLS-1$

  public static final String COMPONENT_SEGMENT_SEPARATOR = "/";      //$NON-NLS-1$
  public static final String COMPONENT_SERVICE_SCHEME = "service";    //$NON-NLS-1$

  /* prefixes for snippet and condition method names */
  public static final String CONDITION_METHOD_PREFIX = "evaluate"; //$NON-NLS-1$
  public static final String SNIPPET_METHOD_PREFIX = "execute"; //$NON-NLS-1$

  public static final String REPEATEVERY_CLASS_PREFIX = "REE_"; //$NON-NLS-1$

  public static final String CONDITION_CLASS_PREFIX = "CE_"; //$NON-NLS-1$
  public static final String SNIPPET_CLASS_PREFIX = "JSE_"; //$NON-NLS-1$
  public static final String TIMEOUT_CLASS_PREFIX = "TE_"; //$NON-NLS-1$

  public static final String UNTIL_CLASS_PREFIX = "UE_"; //$NON-NLS-1$

  public static final String TRANSITION_FOR_LINK_PREFIX = "TFL_"; //$NON-NLS-1$
  public static final String FOREACH_STARTCOUNTER_PREFIX = "FESC_"; //$NON-NLS-1$
  public static final String FOREACH_FINALCOUNTER_PREFIX = "FEFC_"; //$NON-NLS-1$
  public static final String FOREACH_BRANCHESCOMPLETIONCONDITION_PREFIX = "FEBCC_"; //$NON-NLS-1$

  public static final String COMPONENT_SCHEME_SEP = "://";       //$NON-NLS-1$
  public static final String COMPONENT_EXTENSION = "component"; //$NON-NLS-1$

  public static final String IMPLICIT_CREATE_YES = "true"; //$NON-NLS-1$

  public static final String EJBPROJECT_SUFFIX = "EJB"; //$NON-NLS-1$

  // Module constants 
  public static final String WIRING_EXTENSION = "wiring"; //$NON-NLS-1$
  public static final String EJB_MODULE_NAME = "ejbModule"; //$NON-NLS-1$

  public static final String LONG_RUNNING = "longRunning"; //$NON-NLS-1$

  static final long serialVersionUID = 1L;

  /*************** EJB Entity Bean and Home ********************************/

  /**
   * The JNDI name under which the Entity home is registered.
   * @param process The annotated process
   */
  static public String getEntityBeanJNDIName(
    com.ibm.wbit.bpel.Process process,
    String defValidFromArg) {

    // Unlike getSessionBeanJNDIName, this method adds no '/' between the package path and the bean
    // name.
    return getPackageName(process).replace('.', '/')
      + getEntityBeanRemoteName(process, defValidFromArg);
  }

  static public String getPackageName(com.ibm.wbit.bpel.Process process) {
    String tns = process.getTargetNamespace();
    return JavaPackageFromNamespaceUtils.generate(
      UnicodeUtilities.urlDecode(tns));
  }

  /**
   * Returns the class name of the base class to be extended by the entity bean
   * @param process The annotated process
   * @return String 
   */
  public static String getBaseClassName(
    com.ibm.wbit.bpel.Process process) {
    String associatedEntityBeanName = getEntityBeanRemoteName(process);
    // The "ntityBase" suffix relies on the trailing 'E' of the remote name, giving a result like
    // "Order...EntityBase".
    return associatedEntityBeanName + "ntityBase"; //$NON-NLS-1$
  }

  /**
   * Returns the class name of the base class to be extended by the entity bean
   * @param process The annotated process
   * @param defValidFromArg default validFrom value if none could be computed.
   * @return String 
   */
  public static String getBaseClassName(
    com.ibm.wbit.bpel.Process process,
    String defValidFromArg) {

    String associatedEntityBeanName = getEntityBeanRemoteName(process, defValidFromArg);

    return associatedEntityBeanName + "ntityBase"; //$NON-NLS-1$
  }
  /**
   * Returns the class name of the local home interface of the entity bean.
   * @param process The annotated process
   * @param defValidFromArg default validFrom value if none could be computed.
  ***********************/
  public static String getEntityBeanLocalHomeName(
    com.ibm.wbit.bpel.Process process,
    String defValidFromArg) {

    String associatedEntityBeanName = getEntityBeanRemoteName(process, defValidFromArg);
    return associatedEntityBeanName + "LocalHome"; //$NON-NLS-1$
  }

  /***************** EJB session bean - Home, Bean ***********************/

  /**
   * Returns the class name of the remote home interface of the session bean to be generated.
   * @param process The annotated process.
   * @return The name of the remote home interface.
   */
  static public String getSessionBeanHomeName(com.ibm.wbit.bpel.Process process) {
    String associatedHomeName = getSessionBeanRemoteName(process) + "Home"; //$NON-NLS-1$
    return associatedHomeName;
  }

  /**
   * Returns the class name of the session bean to be generated.
   * @param process The annotated process
   * @return The name of the session bean class.
   */
  static public String getSessionBeanName(com.ibm.wbit.bpel.Process process) {
    String associatedBeanName = getSessionBeanRemoteName(process) + "Bean"; //$NON-NLS-1$
    return associatedBeanName;
  }

  /**
   * Returns the name of the remote EJB interface of the session bean to be generated.
   * @param process The annotated process
   * @return The name of the remote EJB interface.
   */
  static public String getSessionBeanRemoteName(com.ibm.wbit.bpel.Process process) {
    return CodeGeneratorUtilsLight.convertToCapitalizedJavaName(process.getName());
  }

  /**
   * Returns the name of the local EJB interface of the session bean to be generated.
   * @param process The annotated process
   * @return The name of the local EJB interface.
   */
  static public String getSessionBeanLocalName(com.ibm.wbit.bpel.Process process) {
    return getSessionBeanRemoteName(process) + "Local"; //$NON-NLS-1$
  }

  /******************* Java snippet ***************************************/

  /**
   * Returns the name of the method in the EJB class that will "contain" the
   * snippet code.
   * @param snippet The javascript snippet.
   * @return Name of the method
   */
  static public String getSnippetMethodName(JavaScriptActivity snippet) {
    // The loop walks up the containers until it reaches an Activity. If there is no Activity above
    // the snippet, eContainer() eventually returns null, and the loop never ends, because null is
    // never an instanceof Activity. The parent found by the loop is not used afterwards. The ID
    // comes from the direct container, which is cast to Invoke, so a container of any other type
    // throws a ClassCastException.
    EObject parentObject = snippet.eContainer();
    while (!(parentObject instanceof Activity)) {
      parentObject = parentObject.eContainer();
    }

    return getSnippetMethodName(
      CodeGeneratorUtilsLight.extractIdFromExtensibleElement(
        (Invoke) snippet.eContainer()));
  }

  static public String getSnippetMethodName(String id) {
    return SNIPPET_METHOD_PREFIX + "Snippet_" + id; //$NON-NLS-1$
  }

  /**
   * Returns the name of the class where the method is located.
   * @param snippet The snippet
   * @return The class name
   */
  static public String getSnippetClassName(JavaScriptActivity snippet) {
    // Works the same way as getSnippetMethodName. The walk up the containers needs an Activity
    // somewhere above the snippet, and the direct container must be an Invoke.
    EObject parentObject = snippet.eContainer();
    while (!(parentObject instanceof Activity)) {
      parentObject = parentObject.eContainer();
    }

    return getSnippetClassName(
      CodeGeneratorUtilsLight.extractIdFromExtensibleElement(
        (Invoke) snippet.eContainer()));
  }

  static public String getSnippetClassName(String id) {
    return SNIPPET_CLASS_PREFIX + buildIdForClassName(id);
  }

  /*************** Join Condition  ********************************/

  /**
   * Returns the method name of the join condition for an activity.
   * @param activity The activity.
   * @return The method name for the join condition
  /***********************************************/
  static public String getJoinConditionMethodName(Activity activity) {
    return getJoinConditionMethodName(CodeGeneratorUtilsLight.extractIdFromExtensibleElement(activity));
  }

  /**
   * Returns the name of the method that will contain the condition.
   * @param id The ID to be used in the method name.
   * @return The method name
   */
  static public String getJoinConditionMethodName(String id) {
    return CONDITION_METHOD_PREFIX + "JoinConditionForActivity_" + id; //$NON-NLS-1$
  }

  /**
   * Returns the class name of the join condition for an activity.
   * @param activity The activity
   * @return The name of the class
  /***********************************************/
  static public String getJoinConditionClassName(Activity activity) {
    return getJoinConditionClassName(
      CodeGeneratorUtilsLight.extractIdFromExtensibleElementForCondition(activity));
  }

  /**
   * Returns the class name of the join condition for an ID.
   * @param id An ID
   * @return Name of the class
   */
  static public String getJoinConditionClassName(String id) {
    return CONDITION_CLASS_PREFIX + "JFA_" + buildIdForClassName(id); //$NON-NLS-1$
  }

  /*************** Exit Condition  ********************************/

  /**
   * Returns the class name of the exit condition for an activity.
   * @param activity The activity.
   * @return The class name for the exit condition
  /***********************************************/
  static public String getExitConditionClassName(Activity activity) {
    return getExitConditionClassName(
      CodeGeneratorUtilsLight.extractIdFromExtensibleElement(activity));
  }

  /**
   * Returns the name of the class that will contain the condition.
   * @param id The ID to be used in the class name.
   * @return Name of the class
   */
  static private String getExitConditionClassName(String id) {
    return CONDITION_CLASS_PREFIX + "EFA_" + buildIdForClassName(id); //$NON-NLS-1$
  }

  /****** Custom Properties **************************************/

  static public String getCustomPropertyPrefix() {
    return "wpcCustomProperties"; //$NON-NLS-1$
  }

  /**
   * Returns the name of the ProcessTemplate
   * @param The process
   * @return The name of the process template
  /***********************************************/
  static public String getProcessTemplateName(com.ibm.wbit.bpel.Process process) {
    return process.getName();
  }

  /**
   * Returns the JNDI name of the BPECF connection factory.
  /***********************************************/
  static public String getBPECFJndiName() {
    return "jms/BPECF"; //$NON-NLS-1$
  }

  /**
   * Returns the default JNDI name of the QueueConnectionFactory. 
   * @return Default JMS Connection Factory JNDI name
   */
  static public String getBPECFCJndiName() {
    return "jms/BPECFC"; //$NON-NLS-1$
  }

  /**
   * Returns the JNDI name of the workmanager for navigation purposes.
  /***********************************************/
  static public String getBPENavWoMgrJndiName() {
    return "wm/BPENavigationWorkManager";
  }

  /**
   * Returns the resource-ref ID for the BPECFC connection factory.
  /***********************************************/
  static public String getBPECFCResourceRefID() {
    return "ResourceRef_1050478804003";
  }

  /**
   * Returns the JNDI name of the data source for the BPE database.
   * @return The JNDI name of the datasource
  /***********************************************/
  static public String getBPEDBJndiName() {
    return "jdbc/BPEDB"; //$NON-NLS-1$
  }

  /**
   * Returns the name of the method implementing the transition condition 
   * for a certain Link.
   * @param link The link.
   * @return Name of that method.
  /***********************************************/
  static public String getWpcTransitionConditionBaseClassMethodName(Link link) {
    // By now, we just have 1 source and 1 target per link anyway.
    EList linkSources = link.getSources();
    // Each link must have exactly one source and exactly one target. The assertions check this
    // before the first entry of each list is taken.
    Assert.assertion(linkSources.size() == 1, "sources.size() == 1"); //$NON-NLS-1$
    Source linkSource = (Source) linkSources.get(0);
    EList linkTargets = link.getTargets();
    Assert.assertion(linkTargets.size() == 1, "targets.size() == 1"); //$NON-NLS-1$
    Target linkTarget = (Target) linkTargets.get(0);
    Activity sourceActivity = linkSource.getActivity();
    Activity targetActivity = linkTarget.getActivity();
    return getWpcTransitionConditionBaseClassMethodName(
      CodeGeneratorUtilsLight.extractIdFromExtensibleElement(sourceActivity),
      CodeGeneratorUtilsLight.extractIdFromExtensibleElement(targetActivity));
  }

  /**
   * Returns the name of the method that contains the condition.
   * @param sourceId ID of the source activity
   * @param targetId ID of the target activity
   * @return The name of the method.
   */
  static public String getWpcTransitionConditionBaseClassMethodName(
    String sourceId,
    String targetId) {
    return CONDITION_METHOD_PREFIX + "TransitionConditionForLink_" + sourceId + "_" + targetId; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
  }

  static public String getTransitionConditionClassName(Link link) {
    //Check first for ID
    String id = CodeGeneratorUtilsLight.extractIdFromExtensibleElement(link);
    // A non-empty link ID takes precedence. Only when the link has no ID is the name built from
    // the IDs of the source and target activities.
    if (!id.equals("")) { //$NON-NLS-1$
      return CONDITION_CLASS_PREFIX + TRANSITION_FOR_LINK_PREFIX + buildIdForClassName(id);
    }
    // By now, we just have 1 source and 1 target per link anyway.
    EList linkSources = link.getSources();
    Assert.assertion(linkSources.size() == 1, "sources.size() == 1"); //$NON-NLS-1$
    Source linkSource = (Source) linkSources.get(0);
    EList linkTargets = link.getTargets();
    Assert.assertion(linkTargets.size() == 1, "targets.size() == 1"); //$NON-NLS-1$
    Target linkTarget = (Target) linkTargets.get(0);
    Activity sourceActivity = linkSource.getActivity();
    Activity targetActivity = linkTarget.getActivity();
    return getTransitionConditionClassName(
      CodeGeneratorUtilsLight.extractIdFromExtensibleElementForCondition(sourceActivity),
      CodeGeneratorUtilsLight.extractIdFromExtensibleElementForCondition(targetActivity));
  }

  /**
   * Returns the name of the class implementing the transition condition of 
   * a certain link for a certain pair of source and target activities.
   * @param sourceId ID of the activity that is the source of the link.
   * @param targetId ID of the activity that is the target of the link.
   * @return Name of that class.
   */
  static public String getTransitionConditionClassName(
    String sourceId,
    String targetId) {
    return CONDITION_CLASS_PREFIX
      + TRANSITION_FOR_LINK_PREFIX
      + buildIdForClassName(sourceId)
      + "_" //$NON-NLS-1$
      + buildIdForClassName(targetId);
  }

  /**
   *	Returns the JNDI name of the CMP data source.
   */
  static public String getCmpDbJndiName() {
    return "eis/jdbc/BPEDB_CMP";
  }

  /**
   * Returns the JNDI name of the session bean to be generated.
   * @param The process
   */
  static public String getSessionBeanJNDIName(com.ibm.wbit.bpel.Process process) {
    StringBuffer result = new StringBuffer();
    // The result is the package path with '/' as separator, then '/', then the session bean name,
    // then the normalized validFrom. This method has no fallback, so a process without a validFrom
    // makes the normalization throw.
    result.append(
      getPackageName(process).replace('.', '/')
        + "/"
        + //$NON-NLS-1$
    getSessionBeanRemoteName(process));

    result.append(
      getNormalizedValidFromString(CodeGeneratorUtilsLight.getValidFrom(process)));

    return result.toString();
  }

  /**
   * Returns the res-ref-name of a BPE runtime datasource.
   * @return The resource reference name.
   */
  static public String getBpeResourceRefName() {
    return "jdbc/BPEDB"; //$NON-NLS-1$
  }

  /**
   * Returns the name of the method in the Entity bean that will "contain" the
   * condition code of a while loop.
   * @param loop The while loop.
   * @return String 
   */
  static public String getWhileConditionMethodName(While loop) {
    return getWhileConditionMethodName(CodeGeneratorUtilsLight.extractIdFromExtensibleElement(loop));
  }

  static public String getWhileConditionMethodName(String id) {
    return CONDITION_METHOD_PREFIX + "ConditionForWhile_" + id; //$NON-NLS-1$
  }

  /**
   * Returns the name of the class implementing the while loop condition. 
   * @param loop The while loop.
   */
  static public String getWhileConditionClassName(While loop) {
    return getWhileConditionClassName(CodeGeneratorUtilsLight.extractIdFromExtensibleElement(loop));
  }

  static public String getWhileConditionClassName(String id) {
    return CONDITION_CLASS_PREFIX + "FW_" + buildIdForClassName(id); //$NON-NLS-1$
  }

  /**
   * Returns the name of the method in the Entity bean that will "contain" the
   * condition code of a repeat-until loop.
   * @param loop The repeat-until loop.
   */
  static public String getRepeatUntilConditionMethodName(RepeatUntil loop) {
    return getRepeatUntilConditionMethodName(CodeGeneratorUtilsLight.extractIdFromExtensibleElement(loop));
  }

  /**
   * Returns the name of the method in the Entity bean that contains the until condition.
   * @param id The id to be used in the method name.
   */
  static public String getRepeatUntilConditionMethodName(String id) {
    return CONDITION_METHOD_PREFIX + "ConditionForRepeatUntil_" + id; //$NON-NLS-1$
  }

  /**
   * Returns the name of the class implementing the repeat-until loop condition. 
   * @param loop The repeat-until loop.
   */
  static public String getRepeatUntilConditionClassName(RepeatUntil loop) {
    return getRepeatUntilConditionClassName(CodeGeneratorUtilsLight.extractIdFromExtensibleElement(loop));
  }

  /**
   * Returns the name of the class that contains the condition.
   * @param id The ID to be used in the class name. 
   */
  static public String getRepeatUntilConditionClassName(String id) {
    return CONDITION_CLASS_PREFIX + "FRU_" + buildIdForClassName(id); //$NON-NLS-1$
  }

  /**
   * Returns the class name of the remote interface of the entity bean.
   * @param process The process.
   */
  static public String getEntityBeanRemoteName(com.ibm.wbit.bpel.Process process) {
    return getEntityBeanRemoteName(
      process,
      CodeGeneratorUtils.getDefValidFromForEObject(process));
  }

  /**
   * Returns the class name of the remote interface of the entity bean.
   * @param process The annotated process.
   * @param defValidFromArg default value for the validFrom date if it can't be computed. 
   */
  static public String getEntityBeanRemoteName(
    com.ibm.wbit.bpel.Process process,
    String defValidFromArg) {

    // The remote name is built from three parts: the capitalized process name, the normalized
    // validFrom value, and the suffix "E". If the process has no validFrom, defValidFromArg is
    // used instead. For example the process "order" with validFrom "2009-01-01T12:00:00" gives
    // "Order20090101T120000E". If the result is not a valid Java identifier, it is rewritten with
    // makeJavaIdentifier. A null defValidFromArg, used when validFrom is missing, makes the
    // normalization throw.
    String processName = process.getName().trim();
    String validFrom = CodeGeneratorUtilsLight.getValidFrom(process);
    if (validFrom == null || validFrom.equals("")) { //$NON-NLS-1$
      validFrom = defValidFromArg;
    }

    StringBuffer entityBeanRemoteName =
      new StringBuffer(CodeGeneratorUtilsLight.convertToCapitalizedJavaName(processName));

    entityBeanRemoteName.append(getNormalizedValidFromString(validFrom));

    // Every name derived from the entity bean appends text that starts without an 'E', such as
    // "ntityBase" or "ntityAbstractBase". This trailing 'E' completes those words, so removing it
    // changes all of the derived class names.
    entityBeanRemoteName.append("E");
    String eName = entityBeanRemoteName.toString();
    if (!JavaPackageFromNamespaceUtils.isJavaIdentifier(eName)) {
      eName = JavaPackageFromNamespaceUtils.makeJavaIdentifier(eName);
    }

    return eName;
  }

  /**
   * Removes every ':' and '-' so a validFrom timestamp can form part of a Java name or a JNDI
   * name. For example "2009-01-01T12:00:00" becomes "20090101T120000". Every other character is
   * kept, and an empty input gives an empty result. A null input throws a NullPointerException.
   */
  static public String getNormalizedValidFromString(String validFrom) {
    StringBuffer normalizedValidFrom = new StringBuffer();

    for (int i = 0; i < validFrom.length(); i++) {
      char c = validFrom.charAt(i);
      if ((c != ':') && (c != '-')) {
        normalizedValidFrom.append(c);
      }
    }

    return normalizedValidFrom.toString();
  }

  /**
   * Reverses getNormalizedValidFromString by inserting the separators at fixed positions. The
   * input must be at least 16 characters long, or the last insert throws
   * StringIndexOutOfBoundsException. For example "20090101T120000" (15 characters) is too short,
   * while a 17-character value like "20090101T1200000" becomes "2009-01-01T12:00:00". Each insert
   * shifts the later characters, so the offsets 4, 7, 13 and 16 refer to the string after the
   * earlier inserts have been made.
   */
  static public String getDenormalizedValidFromString(String normalizedValidFrom) {
    StringBuffer validFrom = new StringBuffer(normalizedValidFrom);

    // restore the date and time separators
    validFrom.insert(4, '-');
    validFrom.insert(7, '-');
    validFrom.insert(13, ':');
    validFrom.insert(16, ':');

    return validFrom.toString();
  }

  static public String getInitCorrelationSetMethodName(CorrelationSet cs) {
    // For example, the correlation set "orderId" gives "initCorrelationSetOrderId", depending on
    // the capitalization that convertToCapitalizedJavaName applies.
    String csName = "initCorrelationSet" // method name for correlation set initialisation
    + CodeGeneratorUtilsLight.convertToCapitalizedJavaName(cs.getName());
    return csName;
  }

  /**
   * Returns the class name of the local home interface of the session bean. 
   * @param process The process.
  /***********************************************/
  static public String getSessionBeanLocalHomeName(com.ibm.wbit.bpel.Process process) {
    String associatedBeanName = getSessionBeanRemoteName(process) + "LocalHome";
    return associatedBeanName;
  }

  /**
   * Creates 
   * the name of the getter of the CMP field inside the BPE 
   * entity bean
   * for the correlation set.
   * 
   * @param String correlationSetName
   *        String propertyName
  /***********************************************/
  static public String getCorrelationSetPropertyCMPGetterName(String correlationSetName, String propertyName) {
    return "get"
      + CodeGeneratorUtilsLight.firstCharToUpperCase(
        getCorrelationSetPropertyCMPName(correlationSetName, propertyName));
  }

  /**
   * Creates 
   * the name of the setter of the CMP field inside the BPE 
   * entity bean
   * for the correlation set.
   * 
   * @param String correlationSetName
   *        String propertyName
  /***********************************************/
  static public Object getCorrelationSetPropertyCMPSetterName(String correlationSetName, String propertyName) {
    return "set"
      + CodeGeneratorUtilsLight.firstCharToUpperCase(
        getCorrelationSetPropertyCMPName(correlationSetName, propertyName));
  }

  static public String getCorrelationSetPropertyCMPName(String correlationSetName, String propertyName) {
    // The CMP field name is "correlationSet" + capitalized set name + "Property" + capitalized
    // property name. The getter and the setter capitalize the first character of this field name.
    return "correlationSet"
    + CodeGeneratorUtilsLight.convertToCapitalizedJavaName(correlationSetName)
      + "Property"
      + CodeGeneratorUtilsLight.convertToCapitalizedJavaName(propertyName);
  }

  /**
   * Returns the class name of the Abstract class of the entity bean.
   * @param process The process.
   */
  static public String getAbstractBaseClassName(com.ibm.wbit.bpel.Process process) {
    // The "ntityAbstractBase" suffix relies on the trailing 'E' of the remote name, giving
    // "...EntityAbstractBase".
    return getEntityBeanRemoteName(process) + "ntityAbstractBase";
  }

  static public String getAbstractBaseClassName(
    com.ibm.wbit.bpel.Process process,
    String defValidFromArg) {
    return getEntityBeanRemoteName(process, defValidFromArg) + "ntityAbstractBase";
  }

  /**
   * Return the ID of the JoinCondition associated to the Activity.
   * 
   * @param Activity
   * @return id
   */
  static public String getIdForJoinCondition(Activity activity) {
    return CodeGeneratorUtilsLight.extractIdFromExtensibleElementForCondition(activity);
  }

  static public String getIdForExitCondition(Activity activity) {
    // The "E_" prefix keeps exit-condition IDs apart from join-condition IDs for the same
    // activity.
    return "E_" + CodeGeneratorUtilsLight.extractIdFromExtensibleElement(activity);
  }

  static public String getExitConditionMethodName(Activity activity) {
    return getExitConditionMethodName(CodeGeneratorUtilsLight.extractIdFromExtensibleElement(activity));
  }

  private static String getExitConditionMethodName(String id) {
    return CONDITION_METHOD_PREFIX + "ExitConditionForActivity_" + id; //$NON-NLS-1$
  }

  /**
   * Return the ID of the Condition for a pair of source and target activities.
   * 
   * @param sourceActivity
   * @param targetActivity
   * @return id
   */
  static public String getIdForCondition(Activity sourceActivity, Activity targetActivity) {
    return CodeGeneratorUtilsLight.extractIdFromExtensibleElementForCondition(sourceActivity)
      + "_" //$NON-NLS-1$
      + CodeGeneratorUtilsLight.extractIdFromExtensibleElementForCondition(targetActivity);
  }

  static public String getIdForCondition(EObject condition) {
    Assert.assertion(
      !(condition instanceof JoinCondition),
      "!(condition instanceof JoinCondition)"); //$NON-NLS-1$
    Assert.assertion(
      !(condition instanceof ExitCondition),
      "!(condition instanceof ExitCondition)"); //$NON-NLS-1$
    // The ID depends on what contains the condition. A link source uses the link ID, or
    // "sourceId_targetId" when the link ID is empty or modeled. A while or repeat-until loop uses
    // "loopId_childId". A switch case uses "switchId_childId". Any other container returns null.
    // Join and exit conditions are rejected at the start, because they have their own ID methods.
    EObject parent = condition.eContainer();
    if (parent instanceof Source) {
      Source source = (Source) parent;
      Link link = source.getLink();
      String id = CodeGeneratorUtilsLight.extractIdFromExtensibleElementForCondition(link);
      // A non-empty link ID is used only when it is not a modeled ID. Otherwise the ID is built
      // from the activity IDs at both ends of the link.
      if (!"".equals(id) && !IdHelper.isModeledId(id)) {
        return id;
      } else {
        // By now, we just have 1 source and 1 target per link anyway.
        EList linkTargets = link.getTargets();
        Assert.assertion(linkTargets.size() == 1, "targets.size() == 1"); //$NON-NLS-1$
        Target linkTarget = (Target) linkTargets.get(0);
        Activity sourceActivity = source.getActivity();
        Activity targetActivity = linkTarget.getActivity();
        return CodeGeneratorUtilsLight.extractIdFromExtensibleElementForCondition(sourceActivity)
          + "_" //$NON-NLS-1$
          + CodeGeneratorUtilsLight.extractIdFromExtensibleElementForCondition(targetActivity);
      }
    } else {
      if (parent instanceof While || parent instanceof RepeatUntil) {
        Activity activity = (Activity) parent;
        Activity childActivity = null;
        // A while loop whose body is null falls back to "i0". The repeat-until branch always sets
        // a child, so it never reaches that fallback.
        if (activity instanceof While) {
          While loop = (While) activity;
          childActivity = loop.getActivity();
        } else if (activity instanceof RepeatUntil) {
          // a repeat-until loop uses its own ID in place of the child ID
          childActivity = activity;
        }
        String loopId = CodeGeneratorUtilsLight.extractIdFromExtensibleElementForCondition(activity);
        String childActivityId;
        if (childActivity != null) {
          childActivityId =
            CodeGeneratorUtilsLight.extractIdFromExtensibleElementForCondition(childActivity);
        } else {
          /* Empty loop bodies are possible - use i0 for the innermost activity */
          childActivityId = "i0"; //$NON-NLS-1$
        }
        return loopId + "_" + childActivityId; //$NON-NLS-1$
      } else if (parent instanceof Case) {
        Case ownCase = (Case) parent;
        Switch switch_ = (Switch) ownCase.eContainer();
        Activity childActivity = ownCase.getActivity();
        String switchId = CodeGeneratorUtilsLight.extractIdFromExtensibleElementForCondition(switch_);
        String childActivityId;
        if (childActivity != null) {
          childActivityId =
            CodeGeneratorUtilsLight.extractIdFromExtensibleElementForCondition(childActivity);

        } else { // case without child activity
          // the most unique ID we can get is the index of the case in the switch
          int index = switch_.getCases().indexOf(ownCase);
          childActivityId = "i" + index; //$NON-NLS-1$
        }
        return switchId + "_" + childActivityId; //$NON-NLS-1$

      } else {
        return null;
      }

    }
  }

  static public String getIdForJavaSnippet(JavaScriptActivity activity) {
    // The snippet's container must be an Invoke, or the cast throws a ClassCastException.
    return CodeGeneratorUtilsLight.extractIdFromExtensibleElement((Invoke) activity.eContainer());
  }

  static public String getIdForOnMessage(OnMessage onMessage) {
    Pick pick = (Pick) onMessage.eContainer();
    // The ID combines the pick ID with the position of the OnMessage among the pick's messages.
    // For example the second message of pick "p1" gets "p1_1". Reordering the messages therefore
    // renames the generated methods.
    int onAll = pick.getMessages().indexOf(onMessage);
    return CodeGeneratorUtilsLight.extractIdFromExtensibleElement(pick) + "_" + Integer.toString(onAll); //$NON-NLS-1$
  }

  static public String getOnMessageMethodName(OnMessage onMessage) {
    return getOnMessageMethodName(getIdForOnMessage(onMessage));
  }

  static public String getOnMessageMethodName(String id) {
    return CONDITION_METHOD_PREFIX + "OnMessage_" + id; //$NON-NLS-1$                   
  }

  static public String getIdForDeadline(Until until) {
    return getIdForDeadlineContainer(until.eContainer());
  }

  static public String getIdForDeadline(Expression deadline) {
    return getIdForDeadlineContainer(deadline.eContainer());
  }

  protected static String getIdForDeadlineContainer(EObject container) {
    if (container instanceof OnAlarm) {
      OnAlarm onAlarm = (OnAlarm) container;
      ExtensibleElement parent;
      int index;
      // An OnAlarm sits either in a Pick or in an event handler. The ID is the owner's ID plus the
      // alarm's position in its list. An event handler's owner is a Scope, or otherwise it must be
      // the Process, or the cast fails.
      if (onAlarm.eContainer() instanceof Pick) {
        // This is the case for pick
        Pick pick = (Pick) onAlarm.eContainer();
        parent = pick;
        index = pick.getAlarm().indexOf(onAlarm);
      } else {
        // This is the case for alarms in event handlers
        EventHandler eventHandler = (EventHandler) onAlarm.eContainer();
        EObject root = eventHandler.eContainer();
        if (root instanceof Scope) {
          parent = (Scope) root;
        } else {
          parent = (com.ibm.wbit.bpel.Process) eventHandler.eContainer();
        }
        index = eventHandler.getAlarm().indexOf(onAlarm);
      }
      return CodeGeneratorUtilsLight.extractIdFromExtensibleElement(parent)
        + "_" //$NON-NLS-1$
        + Integer.toString(index);
    }
    if (container instanceof Expiration) {
      Expiration expiration = (Expiration) container;
      return CodeGeneratorUtilsLight.extractIdFromExtensibleElement((Activity) expiration.eContainer());
    }
    if (container instanceof Wait) {
      Wait wait = (Wait) container;
      return CodeGeneratorUtilsLight.extractIdFromExtensibleElement(wait);
    }
    // Any container other than an OnAlarm, an Expiration or a Wait fails the assertion. If
    // assertions do not stop execution, the method returns null.
    Assert.assertion(false, "Invalid branch."); //$NON-NLS-1$
    return null;
  }

  static public String getDeadlineMethodName(Until until) {
    return getDeadlineMethodName(getIdForDeadline(until));
  }

  static public String getDeadlineMethodName(Expression deadline) {
    return getDeadlineMethodName(getIdForDeadline(deadline));
  }

  static public String getDeadlineMethodName(String id) {
    return CONDITION_METHOD_PREFIX + "Until_" + id; //$NON-NLS-1$
  }

  static public String getDeadlineClassName(Until until) {
    return getDeadlineClassName(getIdForDeadline(until));
  }

  static public String getDeadlineClassName(Expression deadline) {
    return getDeadlineClassName(getIdForDeadline(deadline));
  }

  static public String getDeadlineClassName(String id) {
    return UNTIL_CLASS_PREFIX + buildIdForClassName(id);
  }

  static public String getIdForDuration(For duration) {
    return getIdForDurationContainer(duration.eContainer());
  }

  static public String getIdForDuration(Expression expression) {
    return getIdForDurationContainer(expression.eContainer());
  }

  protected static String getIdForDurationContainer(EObject duration) {
    if (duration instanceof OnAlarm) {
      OnAlarm onAlarm = (OnAlarm) duration;
      ExtensibleElement parent = null;
      int index = 0;
      EObject parentObject = onAlarm.eContainer();
      if (parentObject instanceof Pick) {
        // This is the case for pick
        Pick pick = (Pick) parentObject;
        index = pick.getAlarm().indexOf(onAlarm);
        parent = pick;
      } else if (parentObject instanceof EventHandler) {
        // This is the case for alarms in event handlers
        EventHandler eventHandler = (EventHandler) parentObject;
        EObject root = eventHandler.eContainer();
        if (root instanceof Scope) {
          parent = (Scope) root;
        } else {
          parent = (com.ibm.wbit.bpel.Process) eventHandler.eContainer();
        }
        index = eventHandler.getAlarm().indexOf(onAlarm);
      } else {
        // After this assertion, parent stays null and index stays 0. The ID is then built from a
        // null element.
        Assert.assertion(false, "INVALID PATH"); //$NON-NLS-1$
      }
      return CodeGeneratorUtilsLight.extractIdFromExtensibleElement(parent)
        + "_" //$NON-NLS-1$
        + Integer.toString(index);
    }
    if (duration instanceof Expiration) {
      Expiration expiration = (Expiration) duration;
      return CodeGeneratorUtilsLight.extractIdFromExtensibleElement((Activity) expiration.eContainer());
    }
    if (duration instanceof Wait) {
      Wait wait = (Wait) duration;
      return CodeGeneratorUtilsLight.extractIdFromExtensibleElement(wait);
    }
    Assert.assertion(false, "Invalid branch."); //$NON-NLS-1$
    return null;
  }

  static public String getIdForRepeatEvery(Expression duration) {
    return getIdForRepeatEveryContainer(duration.eContainer());
  }

  protected static String getIdForRepeatEveryContainer(EObject duration) {
    OnAlarm onAlarm = null;
    ExtensibleElement parent = null;
    int index = 0;
    if (duration instanceof OnAlarm) {
      onAlarm = (OnAlarm) duration;
      EObject parentObject = onAlarm.eContainer();
      if (parentObject instanceof Pick) {
        // This is the case for pick
        Pick pick = (Pick) parentObject;
        index = pick.getAlarm().indexOf(onAlarm);
        parent = pick;
      } else if (parentObject instanceof EventHandler) {
        // This is the case for alarms in event handlers
        EventHandler eventHandler = (EventHandler) parentObject;
        EObject root = eventHandler.eContainer();
        if (root instanceof Scope) {
          parent = (Scope) root;
        } else {
          parent = (com.ibm.wbit.bpel.Process) eventHandler.eContainer();
        }
        index = eventHandler.getAlarm().indexOf(onAlarm);
      } else {
        // After this assertion, parent stays null. The ID is then built from a null element.
        Assert.assertion(false, "INVALID PATH"); //$NON-NLS-1$
      }
      return CodeGeneratorUtilsLight.extractIdFromExtensibleElement(parent)
        + "_" //$NON-NLS-1$
        + Integer.toString(index);
    } else {
      Assert.assertion(false, "Invalid branch."); //$NON-NLS-1$
      return null;
    }
  }

  static public String getDurationMethodName(Expression duration) {
    return getDurationMethodName(getIdForDuration(duration));
  }

  static public String getDurationMethodName(For duration) {
    return getDurationMethodName(getIdForDuration(duration));
  }

  static public String getDurationMethodName(String id) {
    return CONDITION_METHOD_PREFIX + "For_" + id; //$NON-NLS-1$
  }

  static public String getDurationClassName(For duration) {
    return getDurationClassName(getIdForDuration(duration));
  }

  static public String getDurationClassName(Expression duration) {
    return getDurationClassName(getIdForDuration(duration));
  }

  static public String getDurationClassName(String id) {
    return TIMEOUT_CLASS_PREFIX + buildIdForClassName(id);
  }

  static public String getRepeatEveryClassName(Expression duration) {
    return getRepeatEveryClassName(getIdForRepeatEvery(duration));
  }

  static public String getRepeatEveryClassName(String id) {
    return REPEATEVERY_CLASS_PREFIX + buildIdForClassName(id);
  }

  static public String getIdForForEach(ForEach forEach) {
    return CodeGeneratorUtilsLight.extractIdFromExtensibleElement(forEach);
  }

  static public String getForEachStartCounterClassName(ForEach activity) {
    return getForEachStartCounterClassName(getIdForForEach(activity));
  }

  static public String getForEachStartCounterClassName(String id) {
    return FOREACH_STARTCOUNTER_PREFIX + buildIdForClassName(id);
  }

  static public String getForEachFinalCounterClassName(ForEach activity) {
    return getForEachFinalCounterClassName(getIdForForEach(activity));
  }

  static public String getForEachFinalCounterClassName(String id) {
    return FOREACH_FINALCOUNTER_PREFIX + buildIdForClassName(id);
  }

  static public String getForEachBranchesCompletionConditionClassName(ForEach activity) {
    return getForEachBranchesCompletionConditionClassName(getIdForForEach(activity));
  }

  static public String getForEachBranchesCompletionConditionClassName(String id) {
    return FOREACH_BRANCHESCOMPLETIONCONDITION_PREFIX + buildIdForClassName(id);
  }

  /**
   * getDebuggerInfoMethodName returns the name of the getDebuggerInfo method 
   * which generates Debugger Info for the process.  
  /***********************************************/
  static public String getDebuggerInfoMethodName() {
    return "wpc_getDebuggerInfo";
  }

  /**
   * getCorrelationMetaInfIdentifier computes the string <code>identifier</code>
   * from a portType and an operation name.
   * @param portType  the portType QName
   * @param opName  the operation name
   * @return returns the String [<code>identifier</code>]
   */
  static public String getCorrelationMetaInfIdentifier(QName portType, String opName) {
    // Builds the identifier in the form QName.toString() + "#" + operation. For a namespaced port
    // type this gives "{ns}local#op".
    return portType.toString() + "#" + opName;
  }

  /**
   * Returns the method name of the case condition for an activity.
   * @param condition The case condition.
   * @return The method name for the case condition
  /***********************************************/
  static public String getCaseConditionMethodName(Condition condition) {
    return getCaseConditionMethodName(getIdForCondition(condition));
  }

  static public String getCaseConditionMethodName(String id) {
    return CONDITION_METHOD_PREFIX + "CaseCondition_" + id;
  }

  /**
   * Returns the class name of the case condition for an activity.
   * @param condition The case condition.
   * @return The class name for the case condition
  /***********************************************/
  static public String getCaseConditionClassName(Condition condition) {
    return getCaseConditionClassName(getIdForCondition(condition));
  }

  static public String getCaseConditionClassName(String id) {
    // The "C_" part sets case-condition class names apart from the other CE_ names, such as
    // "JFA_", "EFA_", "FW_", "FRU_" and "TFL_".
    return CONDITION_CLASS_PREFIX + "C_" + buildIdForClassName(id);
  }

  /**
   *	Builds the filename for the generated java source file.
   * 	 For nested classes it will use the parent class name
   *  e.g. for nested class "MyClass$NestedClass" the parent class "MyClass" will 
   *  be used, so the generated source file will be MyClass$NestedClass.jsrc.
   */
  static public String buildSrcFileName(String className, String nestedClassName) {
    String result = null;
    // Returns null when either argument is null. Otherwise it returns "Outer$Inner.jsrc".
    if (className != null && nestedClassName != null) {
      result = className + '$' + nestedClassName + ".jsrc"; 
    }
    return result;
  }
  
  /**
   * replaces the dash character with x.
   */
  private static String buildIdForClassName(String id) {
    // Replaces every '-' in the ID with 'x', one at a time, until none is left, so the ID can
    // appear in a Java class name. For example "a-b-c" gives "axbxc". An ID without a dash is
    // returned unchanged, and an empty ID stays empty. A null ID throws a NullPointerException.
    int nextIndex = -1;
    do {
      nextIndex = id.indexOf('-');
      if (nextIndex != -1) {
        id = id.substring(0, nextIndex) + "x" + id.substring(nextIndex + 1);
      }
    } while (nextIndex != -1);
    return id;
  }
}
