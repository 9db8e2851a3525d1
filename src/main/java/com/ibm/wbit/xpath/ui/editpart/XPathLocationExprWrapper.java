/*
 * Lets an XPathLocationExpression be edited as text through CommonTextWrapper. The constructor
 * casts the same EObject into a field, while getXPathLocationExpr casts whatever the base class
 * returns from getEObject. The wrapper also carries a SchemaViewerAssistant that is set from
 * outside, which XPathLocationExprWrapperEditPart reads back as its inner assistant.
 */
package com.ibm.wbit.xpath.ui.editpart;

import com.ibm.wbit.visual.editor.common.CommonTextWrapper;
import com.ibm.wbit.xpath.model.XPathLocationExpression;
import com.ibm.wbit.xpath.ui.builder.SchemaViewerAssistant;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Visual model wrapping an XPathLocationExpression so that it can be edited
 * through the CommonTextEditPart.
 */
public class XPathLocationExprWrapper extends CommonTextWrapper
{
  public XPathLocationExprWrapper(EObject eObject,EStructuralFeature eFeature)
  {
    super(eObject,eFeature);
    // Throws ClassCastException when the wrapped object is not an XPathLocationExpression, so only
    // location expressions can be wrapped.
    locationExpr=(XPathLocationExpression) eObject;
  }
  
  public XPathLocationExpression getXPathLocationExpr()
  {
    return (XPathLocationExpression) this.getEObject();
  }
  
   private XPathLocationExpression locationExpr;
   
   public XPathLocationExpression getModellocationExpr(){
    return locationExpr;
  }

  /**
   * The view assistant 
   */
  private SchemaViewerAssistant viewerAssistant;
 /**
  * There is no null check, so a null assistant is stored and later returned as is.
  */
 public void setAssistant(SchemaViewerAssistant inAssistant){
    viewerAssistant=inAssistant;
 }
 
 public SchemaViewerAssistant getAssistant(){
    return viewerAssistant;
 }

  private static final String copyright=
    "Licensed Material - Property of Example "+
    " 5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. " +
    "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Example Corp.".intern();
}
