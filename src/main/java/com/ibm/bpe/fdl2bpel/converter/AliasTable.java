package com.ibm.bpe.fdl2bpel.converter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Manages aliasing of process variable names: each group of aliased names has one primary name.
 */

public class AliasTable {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n"; //$NON-NLS-1$

  /**
   * Every name in a group maps to its primary here, including the primary itself, so a null lookup
   * means the name was never joined.
   */
  private static HashMap aliasToPrimary; // key = alias element, value = primary element
  /**
   * Each primary's set also contains the primary, so a set of size 1 means no real alias.
   */
  private static HashMap primaryToAliases; // key = primary element, value(s) = aliases

  /**
   * Initializes aliasing.
   */
  public static void init() {
    // Must run before any join or lookup; both maps are static, so this also clears aliases left
    // from an earlier conversion.
    aliasToPrimary = new HashMap();
    primaryToAliases = new HashMap();
  }

  /**
   * Joins two variables so that their names are aliases of each other. The first variable becomes
   * the primary name and the second becomes the alias. If either variable is already an alias for
   * another primary variable, the two primary variables are joined so that one primary variable
   * becomes the alias of the other.
   */
  public static void joinVariableNames(String nameOfPrimaryXFDLVariable,
      String nameOfAliasedXFDLVariable) {
    // Joining a name with itself would add no alias, so it is ignored.
    if (nameOfPrimaryXFDLVariable.equals(nameOfAliasedXFDLVariable)) {
      return;
    }
    String primaryOfFirstVariable = (String) aliasToPrimary.get(nameOfPrimaryXFDLVariable);
    String primaryOfSecondVariable = (String) aliasToPrimary.get(nameOfAliasedXFDLVariable);
    String currentPrimary = null;
    String currentAlias = null;
    String joinedAlias = null;
    boolean primaryNotYetSet = false;
    // Four cases: both new makes a new group; only the second known adds the first to its group;
    // only the first known adds the second; both known in different groups merges the second group
    // into the first.
    if (primaryOfFirstVariable == null)
      if (primaryOfSecondVariable == null) {
        currentPrimary = nameOfPrimaryXFDLVariable;
        currentAlias = nameOfAliasedXFDLVariable;
        primaryNotYetSet = true;
      } else {
        currentPrimary = primaryOfSecondVariable;
        currentAlias = nameOfPrimaryXFDLVariable;
      }
    else {
      currentPrimary = primaryOfFirstVariable;
      if (primaryOfSecondVariable == null)
        currentAlias = nameOfAliasedXFDLVariable;
      else if (!primaryOfFirstVariable.equals(primaryOfSecondVariable))
        joinedAlias = primaryOfSecondVariable;
      else
        return;
    }
    // A new group records the primary as its own alias, which keeps getPrimaryName and isShared
    // consistent.
    if (primaryNotYetSet) {
      aliasToPrimary.put(currentPrimary, currentPrimary);
      Set set = new HashSet();
      set.add(currentPrimary);
      primaryToAliases.put(currentPrimary, set);
    }
    // A null currentAlias means two existing groups are merged: every member of the joined group,
    // including its old primary, is moved under currentPrimary.
    if (currentAlias == null) {
      Set primarySet = (Set) primaryToAliases.get(currentPrimary);
      Set aliasSet = (Set) primaryToAliases.get(joinedAlias);
      Iterator iter = aliasSet.iterator();
      String alias = null;
      while (iter.hasNext()) {
        alias = (String) iter.next();
        primarySet.add(alias);
        aliasToPrimary.put(alias, currentPrimary);
      }
      // The old primary is now an alias, so its group entry must go.
      primaryToAliases.remove(joinedAlias);
    } else {
      aliasToPrimary.put(currentAlias, currentPrimary);
      Set set = (Set) primaryToAliases.get(currentPrimary);
      set.add(currentAlias);
    }
  }

  /**
   * Returns the primary name of a variable, or the given name if it has no primary.
   * 
   * @param nameOfXFDLVariable
   * @return the primary name
   */
  public static String getPrimaryName(String nameOfXFDLVariable) {
    // A name never joined is its own primary.
    String primaryVariableName = (String) aliasToPrimary.get(nameOfXFDLVariable);
    if (primaryVariableName == null)
      return nameOfXFDLVariable;
    else
      return primaryVariableName;
  }

  /**
   * Returns "true" if two or more names are aliases of each other.
   * 
   * @param primaryVariableName
   * @return String The value of <code>isShared</code>: true or false
   */
  public static String isShared(String primaryVariableName) {
    Boolean isShared = null;
    String primaryName = (String) aliasToPrimary.get(primaryVariableName);
    if (primaryName == null)
      isShared = Boolean.FALSE;
    else {
      HashSet aliases = (HashSet) primaryToAliases.get(primaryName);
      if (aliases.size() > 1)
        isShared = Boolean.TRUE;
      else
        isShared = Boolean.FALSE;
    }
    return isShared.toString();
  }
}
