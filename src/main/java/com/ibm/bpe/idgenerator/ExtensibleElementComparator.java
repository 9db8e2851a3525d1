/*
 * Orders EMF model objects by a path string that holds each object's class name, and its index in
 * any list it sits in, from the root down, compared as plain strings. Objects that are
 * ExtensibleElements keep their computed path as an ActivityXPath extensibility element, so later
 * comparisons read it back instead of walking the containment chain again.
 */
package com.ibm.bpe.idgenerator;

import com.ibm.bpe.util.BPELPlusUtilities;
import com.ibm.wbit.wpcr.ActivityXPath;

import java.util.Comparator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.wst.wsdl.ExtensibilityElement;
import org.eclipse.wst.wsdl.ExtensibleElement;

public final class ExtensibleElementComparator<T> implements Comparator<T>
{

  /**
   * Delivers the complete copyright.
   */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright "
      + "Example Vendor "
      + "2001, 2010.\n\n";

  private static final String ACTIVITY_XPATH = "ActivityXPath";

  /**
   * Both arguments are cast to EObject, so T must be an EObject type. Objects that are equal
   * return 0 without building any path.
   */
  public int compare( T left, T right )
  {
    
    //trying to avoid the heavyweight computation of XPaths 
    //by comparing for the same objects
    if (left.equals(right))
      return 0;
    
    //crude caching of the XPath as an extension element on the objects
    //it has a chance of helping for objects that appear with extension elements
    String leftPath = null;
    if (left instanceof ExtensibleElement) {
      leftPath = getXPath((ExtensibleElement) left);
    }
      
    // On a cache miss the path is computed and attached, so the element gains one extensibility
    // element on its first comparison.
    if(leftPath == null) {
      leftPath = this.getExtensibleElementXPath((EObject) left);
      if (left instanceof ExtensibleElement) {
        addXPath((ExtensibleElement) left, leftPath);
      }
    }
    
    String rightPath = null;
    if (right instanceof ExtensibleElement) {
      rightPath = getXPath((ExtensibleElement) right);
    }
    
    if(rightPath == null) {
      rightPath = this.getExtensibleElementXPath((EObject) right);
      if (right instanceof ExtensibleElement) {
        addXPath((ExtensibleElement) right, rightPath);
      }
    }
    
    // Comparison is character by character, so "Invoke[10]/" sorts before "Invoke[2]/".
    return (leftPath.compareTo(rightPath));
  }

  /**
   * Holds no state, so any two instances are treated as equal.
   */
  public boolean equals( Object obj )
  {
    if (obj instanceof ExtensibleElementComparator)
      return true;
    return false;
  }

  /**
   * Walks from the object up to the root, putting each step in front. For example, Invoke at index
   * 2 in a Sequence inside a Process yields "Process/Sequence/Invoke[2]/". The root has no
   * containing feature, so it gets no index.
   */
  private String getExtensibleElementXPath( EObject eObj )
  {
    EObject pAct = null;
    String xPathStr = ""; //$NON-NLS-1$

    while (eObj != null) {
      pAct = eObj.eContainer();

      String actClassName = eObj.eClass().getName();
      EStructuralFeature feature = eObj.eContainingFeature();

      if (feature != null) {
        Object value = pAct.eGet(feature);

        if (value instanceof List) {
          actClassName += "[" + String.valueOf(((List) value).indexOf(eObj)) + "]"; //$NON-NLS-1$ //$NON-NLS-2$
        }
      }

      xPathStr = actClassName + "/" + xPathStr; //$NON-NLS-1$

      eObj = pAct;
    }

    return xPathStr;
  }

  /**
   * Returns the first ActivityXPath found, or null if there is none.
   */
  private String getXPath( ExtensibleElement ee )
  {
    EList extElements = ee.getEExtensibilityElements();

    for (int i = 0; i < extElements.size(); i++) {
      ExtensibilityElement extElement = (ExtensibilityElement) extElements.get(i);

      if (extElement instanceof ActivityXPath) {
        return ((ActivityXPath) extElement).getXPath();
      }
    }

    return null;
  }

  private void addXPath( ExtensibleElement ee, String xPath )
  {
    ActivityXPath anXPathExtElem = (ActivityXPath) BPELPlusUtilities.createObject( ACTIVITY_XPATH );
    anXPathExtElem.setXPath(xPath);
    ee.addExtensibilityElement(anXPathExtElem);

  }

}
