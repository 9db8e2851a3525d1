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
import com.ibm.wbit.bpel.Process;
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
 *  This class contains all naming conventions used in BPEL to Java 
 *  generation.
 */

public class NamingConvention {	
	
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2001, 2009.\n\n";
	
	public static final String COMPONENT_SEGMENT_SEPARATOR = "/";
	public static final String COMPONENT_SERVICE_SCHEME = "service";
	
	public static final String CONDITION_METHOD_PREFIX = "evaluate";
	public static final String SNIPPET_METHOD_PREFIX = "execute";

	public static final String REPEATEVERY_CLASS_PREFIX = "REE_";	
	public static final String CONDITION_CLASS_PREFIX = "CE_";
	public static final String SNIPPET_CLASS_PREFIX = "JSE_";
	public static final String TIMEOUT_CLASS_PREFIX = "TE_";
	public static final String UNTIL_CLASS_PREFIX = "UE_";
    public static final String TRANSITION_FOR_LINK_PREFIX = "TFL_";
    
    // ForEach class prefixes
    public static final String FOREACH_STARTCOUNTER_PREFIX = "FESC_";
    public static final String FOREACH_FINALCOUNTER_PREFIX = "FEFC_";
    public static final String FOREACH_BRANCHESCOMPLETIONCONDITION_PREFIX = "FEBCC_";
    
    public static final String COMPONENT_SCHEME_SEP = "://";
    public static final String COMPONENT_EXTENSION = "component";	
	
	public static final String IMPLICIT_CREATE_YES = "true";
	
	public static final String EJBPROJECT_SUFFIX = "EJB";
	
	public static final String WIRING_EXTENSION = "wiring";
	
	public static final String EJB_MODULE_NAME = "ejbModule";
	
	public static final String LONG_RUNNING = "longRunning";
	
	static final long serialVersionUID = 1L;

	/**
	 * @return string represents the JNDI name of the entity bean
	 */
	public static String getEntityBeanJNDIName(Process process, String defValidFrom) {
		// No separator is added between the package path and the bean name, unlike in
		// getSessionBeanJNDIName.
		String entityBeanJNDIName = getPackageName(process).replace('.', '/') + getEntityBeanRemoteName(process, defValidFrom);
		return entityBeanJNDIName;
	}
	
	public static String getPackageName(Process process) {
		String tns = process.getTargetNamespace();
        
        // URL-decode the target namespace before deriving the package name from it
        tns = UnicodeUtilities.urlDecode(tns);
        
		String packageName = JavaPackageFromNamespaceUtils.generate(tns);
		return packageName;
	}
	
	/**
	 * @return String representing the base class name for the entity bean
	 */
	public static String getBaseClassName(Process process) {
		String baseClassName = getEntityBeanRemoteName(process) + "ntityBase"; //$NON-NLS-1$	
		return baseClassName;
	}
	/**
	 * Returns the base class name
	 */
	public static String getBaseClassName(Process process, String defaultValidFrom) {
		String baseClassName = getEntityBeanRemoteName(process, defaultValidFrom) + "ntityBase"; //$NON-NLS-1$	
		return baseClassName;
	}
	
	/**
	 * @return String representing the entity bean local home name
	 */
	public static String getEntityBeanLocalHomeName(Process process, String defaultValidFrom) {
		String entityBeanLocalHomeName = getEntityBeanRemoteName(process,defaultValidFrom) + "LocalHome";
		return entityBeanLocalHomeName;		
	}

	/**
	 * @return String representing the session bean home name for the given process
	 */
	public static String getSessionBeanHomeName(Process process) {
		String sessionBeanHomeName = getSessionBeanRemoteName(process) + "Home";
		return sessionBeanHomeName;
	}
	
	/**
	 * @return String representing the session bean name for the given process
	 */
	public static String getSessionBeanName(Process process) {
		String sessionBeanName = getSessionBeanRemoteName(process) + "Bean";
		return sessionBeanName;
	}
	

	public static String getSessionBeanRemoteName(Process process) {
		String sessionBeanRemoteName = CodeGeneratorUtilsLight.convertToCapitalizedJavaName(process.getName());
		return sessionBeanRemoteName;
	}
	
	public static String getSessionBeanLocalName(Process process) {
		String sessionBeanLocalName = getSessionBeanRemoteName(process) + "Local";
		return sessionBeanLocalName;
	}
	
	/**
	 * @return name of snippet method
	 * @param javaScriptActivity to build the name for
	 */
	public static String getSnippetMethodName(JavaScriptActivity javaScriptActivity) {
		EObject parent = javaScriptActivity.eContainer();
		// This walks up to the nearest enclosing Activity and throws NullPointerException if none
		// exists. The result is not used, because the id is taken from the direct container, which
		// must be an Invoke or the cast throws ClassCastException.
		while(!(parent instanceof Activity)) {
			parent = parent.eContainer();
		}
		Invoke activity = (Invoke)javaScriptActivity.eContainer();
		return getSnippetMethodName(CodeGeneratorUtilsLight.extractIdFromExtensibleElement(activity)); 
	}
	
	/**
	 * Return name of a snippet method.
	 */
	public static String getSnippetMethodName(String id) {
		return "executeSnippet_" + id;
	}

	/**
	 * @return name of snippet class
	 * @param javaScriptActivity to build the name for
	 */
	public static String getSnippetClassName(JavaScriptActivity javaScriptActivity) {
		EObject parent = javaScriptActivity.eContainer();
		// Same walk as in getSnippetMethodName. The name again comes from the direct container,
		// which must be an Invoke.
		while(!(parent instanceof Activity)) {
			parent = parent.eContainer();
		}
		Invoke activity = (Invoke)javaScriptActivity.eContainer();
		return getSnippetClassName(CodeGeneratorUtilsLight.extractIdFromExtensibleElement(activity)); 
	}

	/**
	 * Return name of snippet class or interface.
	 */
	public static String getSnippetClassName(String id) {
		return SNIPPET_CLASS_PREFIX + buildIdForClassName(id);
	}

	/**
	 * @return name of the joinCond method for
	 * @param activity the activity to build the name for
	 */
	public static String getJoinConditionMethodName(Activity activity) {
	    return getJoinConditionMethodName(CodeGeneratorUtilsLight.extractIdFromExtensibleElement(activity));
	}
	
	/**
	 * @return method name for the given join condition id
	 */
	public static String getJoinConditionMethodName(String id) {
	    return "evaluateJoinConditionForActivity_" + id; 
	}
	
	/**
	 * @return name of the joinCond java class for
     * @param activity the activity to build the name for
	 */
	public static String getJoinConditionClassName(Activity activity) {
	    return getJoinConditionClassName(CodeGeneratorUtilsLight.extractIdFromExtensibleElementForCondition(activity));
	}


	/**
	 * @return name of the joinCond java class for the given id
	 */
	public static String getJoinConditionClassName(String id) {
        // Join condition classes use "CE_JFA_", while exit condition classes use "CE_EFA_", so the
        // two don't collide for the same activity.
        return CONDITION_CLASS_PREFIX + "JFA_" + buildIdForClassName(id);  //$NON-NLS-1$
	}



    /**
     * @return name of the exitCond java class for
     * @param activity the activity to build the name for
     */
    public static String getExitConditionClassName(Activity activity) {
        return getExitConditionClassName(CodeGeneratorUtilsLight.extractIdFromExtensibleElement(activity));
    }


    /**
     * @return name of the exitCond java class for the given id
     */
    private static String getExitConditionClassName(String id) {
        return "CE_EFA_" + buildIdForClassName(id);  //$NON-NLS-1$
    }
    
    /**
     * Returns the custom property prefix
     */
    public static String getCustomPropertyPrefix(){
    	return "wpcCustomProperties"; //$NON-NLS-1$
    }

	/**
	 * Return a name for the process template of a given Process object.
	 * 
	 * @return name of the process template
	 */
	public static String getProcessTemplateName(Process process) {
		return process.getName();
	}

	public static String getBPECFJndiName() {
		return "jms/BPECF"; //$NON-NLS-1$
	}

	public static String getBPECFCJndiName() {
		return "jms/BPECFC"; //$NON-NLS-1$
	}

	public static String getBPENavWoMgrJndiName() {
		return "wm/BPENavigationWorkManager"; //$NON-NLS-1$
	}

	public static String getBPECFCResourceRefID() {
		return "ResourceRef_1050478804003"; //$NON-NLS-1$
	}

	public static String getBPEDBJndiName() {
		return "jdbc/BPEDB"; //$NON-NLS-1$
	}
	
	/**
	 * Convenience method that should be called whenever a transition condition class needs to be generated. 
	 *  
	 * @param link the link that this transition condition is for
	 */
	public static String getWpcTransitionConditionBaseClassMethodName(Link link) {
		EList sources = link.getSources();
		// This assertion holds the rule that a link has exactly one source and one target; both
		// are needed to build the name.
		Assert.assertion(sources.size() == 1, "sources.size() == 1"); //$NON-NLS-1$
		Source source = (Source)sources.get(0);
		EList targets = link.getTargets();
		Assert.assertion(targets.size() == 1, "targets.size() == 1"); //$NON-NLS-1$
		Target target = (Target)targets.get(0);
		Activity sourceActivity = source.getActivity();
		Activity targetActivity = target.getActivity();
		return getWpcTransitionConditionBaseClassMethodName(
		        CodeGeneratorUtilsLight.extractIdFromExtensibleElement(sourceActivity), 
		        CodeGeneratorUtilsLight.extractIdFromExtensibleElement(targetActivity));
	}
	
	public static String getWpcTransitionConditionBaseClassMethodName(String sourceId, String targetId) {
		return CONDITION_METHOD_PREFIX + "TransitionConditionForLink_" + sourceId + "_" + targetId;
	}

	/**
	 * Convenience method that should be called whenever a transition condition class needs to be generated. 
	 * 
	 * @param link the link that this transition condition is for
	 */
	public static String getTransitionConditionClassName(Link link) {
	    String identifier = CodeGeneratorUtilsLight.extractIdFromExtensibleElement(link);
	    // A link that has its own id is named by that id alone. Only when the id is empty is the
	    // name built from the source and target activity ids.
	    if (!identifier.equals("")) {  //$NON-NLS-1$
	        return CONDITION_CLASS_PREFIX + TRANSITION_FOR_LINK_PREFIX + buildIdForClassName(identifier);
	    }
		EList sources = link.getSources();
		Assert.assertion(sources.size() == 1, "sources.size() == 1"); //$NON-NLS-1$
		Source source = (Source)sources.get(0);
		EList targets = link.getTargets();
		Assert.assertion(targets.size() == 1, "targets.size() == 1"); //$NON-NLS-1$
		Target target = (Target)targets.get(0);
		Activity sourceActivity = source.getActivity();
		Activity targetActivity = target.getActivity();
		return getTransitionConditionClassName(
		        CodeGeneratorUtilsLight.extractIdFromExtensibleElementForCondition(sourceActivity), 
		        CodeGeneratorUtilsLight.extractIdFromExtensibleElementForCondition(targetActivity));		
	}
	
	/**
	 * @return name of the transition condition java class for the given source and target activities
	 */
	public static String getTransitionConditionClassName(String sourceId, String targetId) {
		return CONDITION_CLASS_PREFIX + TRANSITION_FOR_LINK_PREFIX + buildIdForClassName(sourceId) + "_" + buildIdForClassName(targetId);  //$NON-NLS-1$
	}
	
	/**
	 * @return <code>String</code> representing the JNDI name of the CMP datasource used by BPE
	 */
	public static String getCmpDbJndiName() {
		return "eis/jdbc/BPEDB_CMP";
	}
	
	/**
	 * @return <code>String</code> representing the JNDI of the BPE session bean
	 * @param process, for which the Java class is generated
	 */
	public static String getSessionBeanJNDIName(Process process) {
		StringBuffer sessionBeanJNDIName = new StringBuffer();
		// The JNDI name is the package path with '/' separators, then the bean name, then the
		// valid-from with ':' and '-' removed.
		sessionBeanJNDIName.append(getPackageName(process).replace('.', '/') + "/" + getSessionBeanRemoteName(process));
		
		String validFrom = CodeGeneratorUtilsLight.getValidFrom(process);
		
		sessionBeanJNDIName.append(getNormalizedValidFromString(validFrom));
		
		return sessionBeanJNDIName.toString();
	}
	
	/**
	 * @return the JNDI name of the BPE resource reference
	 */
	public static String getBpeResourceRefName() {
		return "jdbc/BPEDB";
	}
	
	/**
	 * Return the name of the method that evaluates the given activity's
	 * while-condition.
	 * @param w
	 * @return
	 */
	public static String getWhileConditionMethodName(While w) {
		return getWhileConditionMethodName(CodeGeneratorUtilsLight.extractIdFromExtensibleElement(w));
	}
	
	/**
	 * Return the name of the method that evaluates the while-condition for the given
	 * activity id. 
	 * 
	 * @param activityID
	 * @return
	 */
	public static String getWhileConditionMethodName(String activityID) {
		return CONDITION_METHOD_PREFIX + "ConditionForWhile_" + activityID;
	}
	
	/**
	 * Return the name of the java class representing the while-condition
	 * for the given while-activity.
	 * @param w
	 * @return
	 */
	public static String getWhileConditionClassName(While w) {
		return getWhileConditionClassName(CodeGeneratorUtilsLight.extractIdFromExtensibleElement(w));
	}
	
	/**
	 * Return the name of the java class representing the while-condition
	 * for the given while-activity specified by the given id
	 * @param activityID
	 * @return
	 */
	public static String getWhileConditionClassName(String activityID) {
		return CONDITION_CLASS_PREFIX + "FW_" + buildIdForClassName(activityID); //$NON-NLS-1$
	}

    /**
     * Creates the name of the method that evaluates the condition of the given repeat-until activity.
     */
	public static String getRepeatUntilConditionMethodName(RepeatUntil ru) {
		return getRepeatUntilConditionMethodName(CodeGeneratorUtilsLight.extractIdFromExtensibleElement(ru));
	}
	
	public static String getRepeatUntilConditionMethodName(String activityID) {
		return CONDITION_METHOD_PREFIX + "ConditionForRepeatUntil_" + activityID;
	}
	
	public static String getRepeatUntilConditionClassName(RepeatUntil ru) {
		return getRepeatUntilConditionClassName(CodeGeneratorUtilsLight.extractIdFromExtensibleElement(ru));
	}

	/**
	 * Creates the class name of the repeat-until condition.
	 */	
	public static String getRepeatUntilConditionClassName(String activityID) {
		return CONDITION_CLASS_PREFIX + "FRU_" + buildIdForClassName(activityID);  //$NON-NLS-1$
	}

	/**
	 * @return the remote interface name of the entitybean for the given process
	 */
	public static String getEntityBeanRemoteName(Process process) {
		String defValidFrom = CodeGeneratorUtils.getDefValidFromForEObject(process);
		return getEntityBeanRemoteName(process, defValidFrom);
	}
	
	/**
	 * @return the remote interface name of the entity bean for the given process
	 */
	public static String getEntityBeanRemoteName(Process process, String validFromDefault) {
		String processName = process.getName().trim();
		String validFrom = CodeGeneratorUtilsLight.getValidFrom(process);
		// A null or empty valid-from on the process falls back to the supplied default.
		if(validFrom == null || validFrom.equals("")) {  //$NON-NLS-1$
			validFrom = validFromDefault;
		}
	
		StringBuffer name = new StringBuffer(CodeGeneratorUtilsLight.convertToCapitalizedJavaName(processName));
		
		name.append(getNormalizedValidFromString(validFrom));
		
		// The "E" suffix ends the remote name, which is why the base class names append
		// "ntityBase" and "ntityAbstractBase" to form "...EntityBase" and "...EntityAbstractBase".
		String identifier = name.toString() + "E";
		
		// The name is rewritten only when it is not already a valid Java identifier.
		if(!JavaPackageFromNamespaceUtils.isJavaIdentifier(identifier)) {
			identifier = JavaPackageFromNamespaceUtils.makeJavaIdentifier(identifier);
		}
		
		return identifier;
	}
	
	/**
	 * The valid from conisists of ":" and "-" which are not allowed within java identifiers.
	 * The following method removes those characters.
	 */
	public static String getNormalizedValidFromString(String validFrom) {
		StringBuffer normValidFrom = new StringBuffer();
		
		for(int i=0; i<validFrom.length(); i++) {
			char c = validFrom.charAt(i);
			// Only ':' and '-' are dropped; every other character is kept, so
			// "2009-01-15T12:00:00" becomes "20090115T120000". An empty input gives an empty
			// result, and a null input throws NullPointerException.
			if((c!=':') && (c!='-')) {
				normValidFrom.append(c);
			}
		}
		
		return normValidFrom.toString();
	}
	
	/**
	 * Inverse to the method 'getNormalizedValidFromString'
	 * The string is expected in the following format:
	 * YYYYMMDDTHHMMSS
	 * The result string is of the following format:
	 * YYYY-MM-DDTHH:MM:SS
	 * 
	 */
	public static String getDenormalizedValidFromString(String normValidFrom) {
		StringBuffer validFrom = new StringBuffer(normValidFrom);
		
		// Inserts run left to right, so each index counts the characters already added. For
		// example "20090115T120000" becomes "2009-0115T120000", then "2009-01-15T120000", then
		// "2009-01-15T12:0000", and finally "2009-01-15T12:00:00". The input must be at least 15
		// characters long, or a later insert throws StringIndexOutOfBoundsException.
		validFrom.insert(4, '-');
		validFrom.insert(7, '-');
		validFrom.insert(13, ':');
		validFrom.insert(16, ':');
		
		return validFrom.toString();
	}
	
	
	
	/**
	 * Initialize a CorrelationSet
	 *
	 * @return the name of the method
	 */
	public static String getInitCorrelationSetMethodName(CorrelationSet correlationSet) {
		return "initCorrelationSet" + CodeGeneratorUtilsLight.convertToCapitalizedJavaName(correlationSet.getName());
	}
	/**
	 * @function getSessionBeanLocalHomeName
	 *
	 * @return String
	 * @param process
	 */
	public static String getSessionBeanLocalHomeName(Process process) {
		String sessionBeanLocalHomeName = getSessionBeanRemoteName(process) + "LocalHome";
		return sessionBeanLocalHomeName;
	}	
	
	
	/**
	 * @function getCorrelationSetPropertyCMPGetterName
	 *
	 * @return String
	 * @param correlationSetName
	 * @param propertyName
	 */
	public static String getCorrelationSetPropertyCMPGetterName(String correlationSetName, String propertyName) {
		String getterName = "get" + CodeGeneratorUtilsLight.firstCharToUpperCase(getCorrelationSetPropertyCMPName(correlationSetName, propertyName));		
		return getterName;
	}
	
		/**
	 * @function getCorrelationSetPropertyCMPSetterName
	 *
	 * @return String
	 * @param correlationSetName
	 * @param propertyName
	 */
	public static Object getCorrelationSetPropertyCMPSetterName(String correlationSetName, String propertyName) {
		String getterName = "set" + CodeGeneratorUtilsLight.firstCharToUpperCase(getCorrelationSetPropertyCMPName(correlationSetName, propertyName));		
		return getterName;
	}
	
	/**
	 * @function getCorrelationSetPropertyCMPName
	 *
	 * Constructs the name of a property field belonging to a correlation set inside an enity bean.
	 * 
	 * @return String
	 * @param correlationSetName
	 * @param propertyName
	 */
	public static String getCorrelationSetPropertyCMPName(String correlationSetName, String propertyName) {
		String correlationSetCMPName = "correlationSet" + CodeGeneratorUtilsLight.convertToCapitalizedJavaName(correlationSetName) 
								        	+ "Property" + CodeGeneratorUtilsLight.convertToCapitalizedJavaName(propertyName);	
		return correlationSetCMPName;
	}
	
	/**
	 * Returns the name of the abtract base class from which the entity bean class is derived. 
	 */
	public static String getAbstractBaseClassName(Process process) {
		String baseClassName = getEntityBeanRemoteName(process) + "ntityAbstractBase"; //$NON-NLS-1$	
		return baseClassName;
	}
	/**
	 * Returns the abstract base class name
	 */
	public static String getAbstractBaseClassName(Process process, String defaultValidFrom) {
		String baseClassName = getEntityBeanRemoteName(process, defaultValidFrom) + "ntityAbstractBase"; //$NON-NLS-1$	
		return baseClassName;
	}

    /**
     * Returns the extracted information about join condition
     */	
	public static String getIdForJoinCondition(Activity activity) {
	    String activityId = CodeGeneratorUtilsLight.extractIdFromExtensibleElementForCondition(activity);
	    return activityId;
	}
	public static String getIdForExitCondition(Activity activity) {
	    String activityId = CodeGeneratorUtilsLight.extractIdFromExtensibleElement(activity);
	    // The "E_" prefix keeps exit condition ids apart from join condition ids for the same
	    // activity.
	    return "E_" + activityId;
	}
	/**
	 * @return name of the exitcond method for
	 * @param activity the activity to build the name for
	 */
	public static String getExitConditionMethodName(Activity activity) {
	    return getExitConditionMethodName(CodeGeneratorUtilsLight.extractIdFromExtensibleElement(activity));
	}
	
	/**
	 * @return method name for the given exit condition id
	 */
	private static String getExitConditionMethodName(String id) {
	    return "evaluateExitConditionForActivity_" + id; 
	}
	
    /**
     * Returns the unique id for a condition between two activities.
     * @param sourceActivity Activity on which the condition is started.
     * @param targetActivity Activity on which the the condition ends.
     * @return String that contains the activity-id for the depoyed snippet code.
     */	
	public static String getIdForCondition(Activity sourceActivity, Activity targetActivity) {
	    String sourceActivityId = CodeGeneratorUtilsLight.extractIdFromExtensibleElementForCondition(sourceActivity);
	    String targetActivityId = CodeGeneratorUtilsLight.extractIdFromExtensibleElementForCondition(targetActivity);
	    // The source and target ids are joined by '_', the same way the transition condition names
	    // are built.
	    return sourceActivityId + "_" + targetActivityId;
	}
    /**
     * Returns the ID to be used to build condition names, e.g. to execute snippets for conditions.
     * 
     * @param condition for that the id has to be determined.
     */
	public static String getIdForCondition(EObject condition) {
        // Join and exit conditions are named through getIdForJoinCondition and
        // getIdForExitCondition, so they must not reach this method.
        Assert.assertion(!(condition instanceof JoinCondition), "!(condition instanceof JoinCondition)");  //$NON-NLS-1$
        Assert.assertion(!(condition instanceof ExitCondition), "!(condition instanceof ExitCondition)");  //$NON-NLS-1$
        
	    EObject parent = condition.eContainer();;

	    // Check if the condition is a transition condition of a link
	    if (parent instanceof Source)  {
	        Source source = (Source)parent;
	        Link link = source.getLink();
	        String identifier = CodeGeneratorUtilsLight.extractIdFromExtensibleElementForCondition(link);
			// A non-empty link id that IdHelper does not treat as modeled is used as it stands.
			// Otherwise the id is built from the source and target activities.
			if(!"".equals(identifier) && !IdHelper.isModeledId(identifier)) {
				return identifier;
			}
			
			EList targets = link.getTargets();
			// The id is built from exactly one target, so a link with any other number of targets
			// fails this assertion.
			Assert.assertion(targets.size() == 1, "targets.size() == 1"); //$NON-NLS-1$
			Target target = (Target)targets.get(0);
			Activity sourceActivity = source.getActivity();
			Activity targetActivity = target.getActivity();
	
	
	        return CodeGeneratorUtilsLight.extractIdFromExtensibleElementForCondition(sourceActivity) + "_" +
            CodeGeneratorUtilsLight.extractIdFromExtensibleElementForCondition(targetActivity);
	    }
	    // see if this is a while-condition
	    else if (parent instanceof While || parent instanceof RepeatUntil) {

	        Activity activity = null;
	        Activity parentActivity = (Activity)parent;
	        // For a While, the second part of the id comes from the loop body. For a RepeatUntil,
	        // the parent activity is used for both parts, giving "<id>_<id>".
	        if (parentActivity instanceof While) 
	            activity = ((While)parentActivity).getActivity(); 
	        else if (parentActivity instanceof RepeatUntil)
	            activity = parentActivity;
	        
            String firstId = CodeGeneratorUtilsLight.extractIdFromExtensibleElementForCondition(parentActivity);
            String secondId = null;
            if (activity != null)
                secondId = CodeGeneratorUtilsLight.extractIdFromExtensibleElementForCondition(activity);
            else {
                // This placeholder is used when a While has no body activity, so the result still
                // has two parts.
                secondId = "i0";
            } 
	        
	        return firstId + "_" + secondId;
		}
	    // case-condition
	    else if (parent instanceof Case) {
	        Case c = (Case)parent;
	        Switch sourceActivity = (Switch)c.eContainer();
	        Activity targetActivity = c.getActivity();
	        String firstId = CodeGeneratorUtilsLight.extractIdFromExtensibleElementForCondition(sourceActivity);
	        String secondId = null;
	        if (targetActivity != null) 
	            secondId = CodeGeneratorUtilsLight.extractIdFromExtensibleElementForCondition(targetActivity);
	        else {
	            int index = sourceActivity.getCases().indexOf(c);
	            secondId =  "i" + index;
	        }
	        return firstId + "_" + secondId;
	    }
	    else {
	        // Only transition, while, repeat-until and case conditions get an id; a condition
	        // under any other container gives null.
	        return null;
	    }
	}
	
    /**
     * Returns the unique id for a java snippet.
     * @param scriptActivity JavaScriptActivity for that the id has to be determined
     * @return id of the javaSnippet.
     */	
	public static String getIdForJavaSnippet(JavaScriptActivity scriptActivity) {
	    Invoke invoke = (Invoke)scriptActivity.eContainer();
	    String activityId = CodeGeneratorUtilsLight.extractIdFromExtensibleElement(invoke);
	    return activityId;
	}

    /**
     * Returns the unique id for a onMesage activity.
     * @param onMessage OnMessage for that the id has to be determined
     * @return id of the onMessage.
     */	
    public static String getIdForOnMessage(OnMessage onMessage) {
        Pick pick = (Pick)onMessage.eContainer();

        // The index is the OnMessage's position in its Pick, so the second message of pick "P1"
        // gives "P1_1".
        int i = pick.getMessages().indexOf(onMessage);
        String id = CodeGeneratorUtilsLight.extractIdFromExtensibleElement(pick);
        return id + "_" + Integer.toString(i); 
    }

    /**
     * Returns the method name for the given onMesage activity.
     * @param onMessage OnMessage for that the name has to be determined
     * @return name of the onMessage method.
     */  
    public static String getOnMessageMethodName(OnMessage onMessage) {
        return getOnMessageMethodName(getIdForOnMessage(onMessage));
    }

    /**
     * Returns the method name for the onMessage with the given id.
     * 
     * @param id as retrieved from method getIdForOnMessage
     * @return name of the onMessage method.
     */  
    public static String getOnMessageMethodName(String id) {
        return "evaluateOnMessage_" + id; 
    }
    

    public static String getIdForDeadline(Until until) {
        EObject container = until.eContainer();
        return getIdForDeadlineContainer(container);
    }
    public static String getIdForDeadline(Expression until) {
        EObject container = until.eContainer();
        return getIdForDeadlineContainer(container);
    }

	protected static String getIdForDeadlineContainer(EObject container) {
		if (container instanceof OnAlarm) {
            OnAlarm onAlarm = (OnAlarm)container;
            ExtensibleElement extElem = null;
            int i = 0;
            if (onAlarm.eContainer() instanceof Pick) {
                Pick pick = (Pick)onAlarm.eContainer();
                // The index is the alarm's position in the Pick or event handler, so the first
                // alarm of a pick "P1" gives "P1_0". Reordering the alarms changes the generated
                // names.
                i = pick.getAlarm().indexOf(onAlarm);
                extElem = pick;
            }
            else {	
                // An OnAlarm that is not under a Pick must be under an EventHandler, and that
                // handler must belong to a Scope or a Process; otherwise the casts throw
                // ClassCastException.
                EventHandler evtHdl = (EventHandler)onAlarm.eContainer();
                if (evtHdl.eContainer() instanceof Scope) {
                    Scope scope = (Scope)evtHdl.eContainer();
                    extElem = scope;
                }
                else {
                	Process process = (Process)evtHdl.eContainer();
                	extElem = process;
                }
				i = evtHdl.getAlarm().indexOf(onAlarm);
            }
            return CodeGeneratorUtilsLight.extractIdFromExtensibleElement(extElem) + "_" + Integer.toString(i);
		} else if(container instanceof Expiration) { // we need id from activity, which is waiting 
            Expiration e = (Expiration)container;
            Activity a = (Activity)e.eContainer();
			return CodeGeneratorUtilsLight.extractIdFromExtensibleElement(a);
        } else if (container instanceof Wait) { // we need the wait id
        	Wait wait = (Wait)container;
        	return CodeGeneratorUtilsLight.extractIdFromExtensibleElement(wait);
        }

		// Only OnAlarm, Expiration and Wait containers have a deadline id; any other container
		// fails the assertion and, if that returns, yields null.
		Assert.assertion(false, "Invalid branch."); //$NON-NLS-1$
		return null;
    }
      
    public static String getDeadlineMethodName(Until until) {
        return getDeadlineMethodName(getIdForDeadline(until));
    }
    public static String getDeadlineMethodName(Expression until) {
        return getDeadlineMethodName(getIdForDeadline(until));
    }
    
    public static String getDeadlineMethodName(String id) {
        return "evaluateUntil_" + id; 
    }

    public static String getDeadlineClassName(Until until) {
        return getDeadlineClassName(getIdForDeadline(until));
    }
    public static String getDeadlineClassName(Expression until) {
        return getDeadlineClassName(getIdForDeadline(until));
    }
    public static String getDeadlineClassName(String id) {
        return UNTIL_CLASS_PREFIX + buildIdForClassName(id);
    }
    
    public static String getIdForDuration(For f) {
        EObject container = f.eContainer();
        return getIdForDurationContainer(container);
    }
    
    public static String getIdForDuration(Expression f) {
        EObject container = f.eContainer();
        return getIdForDurationContainer(container);
    }

	protected static String getIdForDurationContainer(EObject container) {
		String idForDurationReturn = null;
		if (container instanceof OnAlarm) {
            OnAlarm onAlarm = (OnAlarm)container;

            int i = 0;
            Object parent = onAlarm.eContainer();
            if (parent instanceof Pick) {
                Pick pick = (Pick)parent;
                i = pick.getAlarm().indexOf(onAlarm);
                parent = pick;
            }
            else if (parent instanceof EventHandler) {
                EventHandler evtHdl = (EventHandler)parent;
                if (evtHdl.eContainer() instanceof Scope) {
                    Scope scope = (Scope)evtHdl.eContainer();
                    parent = scope;
                }
                else {
                	Process process = (Process)evtHdl.eContainer();
                	parent = process;
                }
                i = evtHdl.getAlarm().indexOf(onAlarm);
            }
            else {
                // If the assertion returns, parent is null, and the id is built from a null
                // element.
                Assert.assertion(false, "INVALID PATH");  //$NON-NLS-1$
                parent = null;
            }
			idForDurationReturn = CodeGeneratorUtilsLight.extractIdFromExtensibleElement((ExtensibleElement)parent) + "_" + Integer.toString(i);
		} else if(container instanceof Expiration) { // we need id from activity, which is waiting 
            Expiration e = (Expiration)container;
            Activity a = (Activity)e.eContainer();
			idForDurationReturn = CodeGeneratorUtilsLight.extractIdFromExtensibleElement(a);
        } else if (container instanceof Wait) { // we need the wait id
        	Wait wait = (Wait)container;
        	idForDurationReturn = CodeGeneratorUtilsLight.extractIdFromExtensibleElement(wait);
        } else 
            Assert.assertion(false, "Invalid branch."); //$NON-NLS-1$
		return idForDurationReturn;
	}
    
    public static String getIdForRepeatEvery(Expression f) {
        EObject container = f.eContainer();
        return getIdForRepeatEveryContainer(container);
    }

	protected static String getIdForRepeatEveryContainer(EObject container) {
		String idForDurationReturn;
		if (container instanceof OnAlarm) {
            OnAlarm onAlarm = (OnAlarm)container;

            Object parent = null;
            int i = 0;
            parent = onAlarm.eContainer();
            if (parent instanceof Pick) {
                Pick pick = (Pick)parent;
                i = pick.getAlarm().indexOf(onAlarm);
                parent = pick;
            }
            else if (parent instanceof EventHandler) {
                EventHandler evtHdl = (EventHandler)parent;
                if (evtHdl.eContainer() instanceof Scope) {
                    Scope scope = (Scope)evtHdl.eContainer();
                    parent = scope;
                }
                else {
                	Process process = (Process)evtHdl.eContainer();
                	parent = process;
                }
                i = evtHdl.getAlarm().indexOf(onAlarm);
            }
            else {
                Assert.assertion(false, "INVALID PATH");  //$NON-NLS-1$
                parent = null;
            }
			idForDurationReturn = CodeGeneratorUtilsLight.extractIdFromExtensibleElement((ExtensibleElement)parent) + "_" + Integer.toString(i);
		} else {
            Assert.assertion(false, "Invalid branch."); //$NON-NLS-1$
            idForDurationReturn = null;
        }
		return idForDurationReturn;
	}
    
    public static String getDurationMethodName(Expression f) {
        return getDurationMethodName(getIdForDuration(f));
    }
    public static String getDurationMethodName(For f) {
        return getDurationMethodName(getIdForDuration(f));
    }
    public static String getDurationMethodName(String id) {
        return "evaluateFor_" + id; //$NON-NLS-1$
    }

    public static String getDurationClassName(For f) {
        return getDurationClassName(getIdForDuration(f));
    }
    public static String getDurationClassName(Expression f) {
        return getDurationClassName(getIdForDuration(f));
    }

    public static String getDurationClassName(String id) {
        return TIMEOUT_CLASS_PREFIX + buildIdForClassName(id);  //$NON-NLS-1$
    }
    
    public static String getRepeatEveryClassName(Expression f) {
        return getRepeatEveryClassName(getIdForRepeatEvery(f));
    }
    public static String getRepeatEveryClassName(String id) {
        return REPEATEVERY_CLASS_PREFIX + buildIdForClassName(id);  //$NON-NLS-1$
    }
    
    public static String getIdForForEach(ForEach f) {
		return CodeGeneratorUtilsLight.extractIdFromExtensibleElement(f);
	}
    
    public static String getForEachStartCounterClassName(ForEach f) {
		return getForEachStartCounterClassName(getIdForForEach(f));
	}
    public static String getForEachStartCounterClassName(String id) {
		return FOREACH_STARTCOUNTER_PREFIX + buildIdForClassName(id);
	}
    
    
    public static String getForEachFinalCounterClassName(ForEach f) {
		return getForEachFinalCounterClassName(getIdForForEach(f));
	}
    public static String getForEachFinalCounterClassName(String id) {
    	return FOREACH_FINALCOUNTER_PREFIX + buildIdForClassName(id);
	}
    
    public static String getForEachBranchesCompletionConditionClassName(ForEach f) {
    	return getForEachBranchesCompletionConditionClassName(getIdForForEach(f));
	}
    public static String getForEachBranchesCompletionConditionClassName(String id) {
    	return FOREACH_BRANCHESCOMPLETIONCONDITION_PREFIX + buildIdForClassName(id);
	}
    
	public static String getDebuggerInfoMethodName() {
		return "wpc_getDebuggerInfo";
	}
	
	public static String getCorrelationMetaInfIdentifier(QName porttype, String operation) {
		// The key is the port type's QName string, then "#", then the operation name.
		return porttype.toString() + "#" + operation;
	}
    
    /**
     * Returns the method name for the case-condition.
     * @param condition
     */	
	public static String getCaseConditionMethodName(Condition condition) {
	    return getCaseConditionMethodName(getIdForCondition(condition));
	}
	    
    /**
     * Returns the method name for the case-condition.
     * @param id
     */ 
	public static String getCaseConditionMethodName(String id) {
	    return "evaluateCaseCondition_" + id; 
	}
	
    /**
     * Returns the class name for the case-condition.
     * @param condition
     */ 
	public static String getCaseConditionClassName(Condition condition) {
	    return getCaseConditionClassName(getIdForCondition(condition));
	}
	
    /**
     * Returns the class name for the case-condition.
     * @param id
     */ 
	public static String getCaseConditionClassName(String id) {
	    return CONDITION_CLASS_PREFIX + "C_" + buildIdForClassName(id); //$NON-NLS-1$ 
	}
    
	public static String buildSrcFileName(String className, String innerClassName)	
	{
		if (className != null && innerClassName != null)
		{
			// Gives a name like "Outer$Inner.jsrc". The result is null when either part is null.
			return className + '$' + innerClassName + ".jsrc"; //$NON-NLS-1$
		} else
			return null;
	}	
	
	// Replaces every '-' in the id by 'x' so that it can be used in a class name
	private static String buildIdForClassName(String id) {
		// The loop rescans from the start after each replacement until no '-' is left, so "a-b-c"
		// becomes "axbxc". An id without '-' comes back unchanged; a null id throws
		// NullPointerException.
		int pos = -1;
		do {
			pos = id.indexOf('-');
			if (pos != -1)
				id = id.substring(0, pos) + "x" + id.substring(pos + 1);  //$NON-NLS-1$
		} while (pos != -1);
		return id;
	}
	

}
