package com.ibm.bpe.generator.representation;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

public class BpelEntitySorter {
    public static final String COPYRIGHT =
        "\n\n" + //$NON-NLS-1$
          "(C) Copyright Example Vendor 2003, 2006.\n\n" ; //$NON-NLS-1$
    
    private ArrayList _javaConditionRepresentations = new ArrayList();
    private ArrayList _variableRepresentations = new ArrayList();
    private ArrayList _scriptActivityRepresentations = new ArrayList();
    private ProcessRepresentation _processRepresentation;
    
    // Following are the list to be used to generate date class
    private ArrayList _forRepresentations = new ArrayList();
    private ArrayList _untilRepresentations = new ArrayList();
    private ArrayList _repeatEveryRepresentations = new ArrayList();
    private ArrayList _forEachRepresentations = new ArrayList();

    /**
     * Contains mapping scriptRepresentation -> scopeRepresentation.
     */
    private Hashtable _scriptToScopeMapping = new Hashtable();
    
    /**
     * Contains mapping scopeRepresentation -> List with accessible variables (VariableRepresentations) for this scope.
     */
    private Hashtable _scopeToAccessibleVariablesMapping = new Hashtable();
    /**
     * Constructor for BpelEntitySorter
     */
    public BpelEntitySorter(com.ibm.wbit.bpel.Process process) 
    {
    	// Constructing the process representation builds the entire representation tree before
    	// sorting starts.
    	_processRepresentation = new ProcessRepresentation(process);
        sort();
    }
    
    /**
     * Buckets every representation of the subtree by type, then computes the script-to-scope and
     * scope-to-variables maps; the instanceof chain means each node lands in at most one list.
     */
    private void sort()
    {
        ArrayList reps = _processRepresentation.getSubtreeRepresentations();

        Iterator iter  = reps.iterator();
        while (iter.hasNext())
        {
            BPELEntityRepresentation rep = (BPELEntityRepresentation)iter.next();
            if (rep instanceof ScriptActivityRepresentation)
            {
                _scriptActivityRepresentations.add(rep);
            }
            else if (rep instanceof ConditionRepresentation)
            {
                ConditionRepresentation compRep = (ConditionRepresentation)rep;
                // Conditions in other expression languages are dropped, since only Java conditions
                // are collected.
                if (compRep.isJavaCondition())
                {
                    _javaConditionRepresentations.add(rep);
                }
            }
            else if (rep instanceof VariableRepresentation)
            {  
                _variableRepresentations.add(rep);
            }
            else if (rep instanceof ForRepresentation)
            {
                ForRepresentation forRep = (ForRepresentation)rep;
                if (forRep.isJavaExpression())
                    this._forRepresentations.add(forRep);
            }
            else if (rep instanceof UntilRepresentation)
            {
                UntilRepresentation untilRep = (UntilRepresentation)rep;
                if (untilRep.isJavaExpression())
                    this._untilRepresentations.add(untilRep);
            }        
            else if (rep instanceof RepeatEveryRepresentation)
            {
                RepeatEveryRepresentation reRep = (RepeatEveryRepresentation)rep;
                if (reRep.isJavaExpression())
                this._repeatEveryRepresentations.add(reRep);
            }  
            else if (rep instanceof ForEachRepresentation)
            {
                ForEachRepresentation forEachRep = (ForEachRepresentation)rep;
                // A ForEach is collected if any one of its three expressions is Java.
                if (forEachRep.isStartCounterJava() ||
                		forEachRep.isFinalCounterJava() ||
                		forEachRep.isBranchesCompletionConditionJava())
                this._forEachRepresentations.add(forEachRep);
            }  
        }
        
        findScriptsForScope(_processRepresentation, _processRepresentation);
        // Seeding with the process itself makes its own variables the first entry in the scope
        // map, with an empty parent list.
        findAccessibleVariablesForScope(_processRepresentation, _processRepresentation, new ArrayList());
    }
        
    /**
     * Convenience method for calculating the mapping between scripts (ScptRep, CondRep, etc) and scopes.
     * <p/>
     * Description:
     * The algorithm will maintain a "currentScope" object. At the beginning, this object will point to the process element.
     * The algorithm will traverse depth-first through all elements of the process.
     * <br/>
     * - If the currently visited element is a script it will remember currentScope representation and stop traversing this subtree.
     * <br/>
     * - If the elem. is a scope representation, catch representation or an onEventRep. then we keep traversing depth first for this elem, using the current element as currentScope for its subtree.
     * <p/>
     * @param scope the currently processed scope (scopeRep, processRep, catchRep, on event representation)
     * @param actRep the current activity representation
     */
    private void findScriptsForScope(Object scope, BPELEntityRepresentation actRep)
    {
		Iterator children = actRep.getChildRepresentations().iterator();
		while (children.hasNext())
		{
		    BPELEntityRepresentation next = (BPELEntityRepresentation)children.next();
		    if (next instanceof ScopeRepresentation ||
		        next instanceof CatchRepresentation ||
		        next instanceof OnEventRepresentation)
		    {
		        findScriptsForScope(next, next);
		    }
		    else if (next instanceof ScriptActivityRepresentation	||
		             next instanceof ConditionRepresentation 		||
		             next instanceof ForRepresentation				||
		             next instanceof UntilRepresentation			||
		             next instanceof RepeatEveryRepresentation      ) 			            
		    {
		        _scriptToScopeMapping.put(next, scope);
		    }
		    else if (next instanceof ForEachRepresentation)
		    {
		        // Unlike the other script kinds, a ForEach is both mapped and traversed, so nested
		        // scripts inside it map to the same enclosing scope.
		        _scriptToScopeMapping.put(next, scope);
		        findScriptsForScope(scope, next);
		    }
		    else 
		    {
		        findScriptsForScope(scope, next);
		    }
		}
    }


    /**
     * Convenience method for calculating which variables are accessible for a particular scope (recursively).
     * <p/>
     * Description:
     * The algorithm will calculate the visible variables for a certain scope based on:
     * a) the parent's (transitive closure) variables
     * b) its own activities' variables.
     * <br/>
     * The algorithm will traverse depth-first through the tree of ActivityRepresentations and will stop traversing whenever it finds a scope.
     * When the scope is the currently processed scope, then calculate its variables (union b) a), where "a" represents the variables of all its parent scopes) and put this in a mapping structure.
     * After calculating the new accessible variables for the scope, it will continue traversing this subtree for the elements that are NOT scopes. Whenever it encounters a scope, it will call recursively this method again.  
     * <br/>
     * For example: 
     * <li>
     * consider the scopes S1 ...S2(S3, S4), S5(S6 (S7), S8) where activity S1 is a child of process, S2 and S5 are siblings with child elems (S3 and S4 are children of S2, and S6 and S8 are children of S5). S6, also has a child (S7).
     * </li>
     * When calculating the variables accessible for S1, it will consult the variables of its parent ("X") (which would be all the local variables of process, in this example, we don't consider the global variables for the purpose of this example) and the local variables for all its other activities besides the scopes (depth-first traversing).
     * </li>
     * When calculating the variables accessible for S2, it will consult the local vars of S1 + parent's (process) vars.
     * </li>
     * The algorithm is similar for the rest of the scopes: they will consult the local variables of all its child-activities + the visible variables of its parent (context of method caller).
     * </li>   
     * @param scope the current context (scopeRep, processRep, catchRep, on event representation)
     * @param actRep activity which will be traversed
     * @param parentVars variables accesible for parent of current scope
     */
    private void findAccessibleVariablesForScope(Object scope, BPELEntityRepresentation actRep, List parentVars)
    {
        List visibleVars=null;
        
        if (scope==actRep) // scopeActivities's context: create representation var & put vars
        {
            visibleVars = new ArrayList();
            visibleVars.addAll(parentVars);
           
            // 1) get local variables
            List varReps=null;
            if (scope instanceof ProcessRepresentation) {
            	varReps = ((ProcessRepresentation)scope).getVariableRepresentations();
            } else if (scope instanceof ScopeRepresentation) {
            	varReps = ((ScopeRepresentation)scope).getVariableRepresentations();
            } else if (scope instanceof CatchRepresentation) {
                varReps = ((CatchRepresentation)scope).getVariableRepresentations();
            } else { // onEventRepresentation
            	// Any other scope object is assumed to be an OnEventRepresentation; another type
            	// here would throw ClassCastException.
            	varReps = ((OnEventRepresentation)scope).getVariableRepresentations();
            }
            
            // 2) merge with parent's
            Iterator varRepsIt = varReps.iterator();
            while (varRepsIt.hasNext()) { // does not matter that parent's var have a different context -> they compose
                VariableRepresentation nextVarRep = (VariableRepresentation)varRepsIt.next();
                // if the above vars contain "similar" (same name as a variable in localVars) vars, then remove similar var and put the currently processed one
                
                // remember that if the similar var is in the visible vars, then we must remove the var
                // if this variable exists (ie. exists a parent's var with the same name), then remove it
                int foundIndex=-1;
                // Name match replaces a parent variable, so a local "x" shadows an inherited "x";
                // the local one is appended at the end. Example: parent [a, x], local [x] gives
                // [a, x(local)].
                for (int cv=0; cv<visibleVars.size(); ++cv) {
                    VariableRepresentation cRep = (VariableRepresentation)visibleVars.get(cv);
                    if (cRep.getName().equals(nextVarRep.getName())) {
                        foundIndex=cv;
                        break;
                    }
                }
                
                if (foundIndex!=-1) {
                    visibleVars.remove(foundIndex);
                }
                
                visibleVars.add(nextVarRep);
            }
            
            _scopeToAccessibleVariablesMapping.put(scope, visibleVars);
        }
        else
        {
            visibleVars = parentVars; // parent's context
        }
        
        Iterator iter = actRep.getChildRepresentations().iterator();
        while (iter.hasNext())
        {
            BPELEntityRepresentation next = (BPELEntityRepresentation)iter.next();

            if (next instanceof ScopeRepresentation 	||
                next instanceof CatchRepresentation 	||
                next instanceof OnEventRepresentation) 
            {
                findAccessibleVariablesForScope(next, next, visibleVars);
            }
            else
            {
                findAccessibleVariablesForScope(scope, next, visibleVars);
            }
        }
    }
    
    public ArrayList getScriptActivityRepresentations()
    {
        return _scriptActivityRepresentations;
    }

    public ArrayList getVariableRepresentations()
    {
        return _variableRepresentations;
    }
    
    public ProcessRepresentation getProcessRepresentation()
    {
        return _processRepresentation;
    }
    
    public ArrayList getJavaConditionRepresentations()
    {
        return _javaConditionRepresentations;
    }
    
    public ArrayList getForRepresentations()
    {
        return _forRepresentations;
    }
    public ArrayList getRepeatEveryRepresentations()
    {
        return _repeatEveryRepresentations;
    }
    public ArrayList getUntilRepresentations()
    {
        return _untilRepresentations;
    }
    public ArrayList getForEachRepresentations()
    {
        return _forEachRepresentations;
    }

    public List getTopLevelVariableRepresentations() 
    {
    	return getVisibleVariableRepresentationsForScope(_processRepresentation);
    }

    /**
     * Returns null for an object that was never visited as a scope.
     */
    public List getVisibleVariableRepresentationsForScope(Object scope)
    {
    	return (List)_scopeToAccessibleVariablesMapping.get(scope);
    }

    /**
     * Returns null for a representation that was not found under any scope.
     */
    public Object getScopeRepresentationForScript(Object script)
    {
    	return _scriptToScopeMapping.get(script);
    }

}
