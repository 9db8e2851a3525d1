/*
 * Represents a Java snippet activity, providing its code body with line breaks corrected, its
 * generated class name, its identifier, and the name of the Invoke that contains it.
 */
package com.ibm.bpe.generator.representation;

import com.ibm.bpe.generator.NamingConvention;
import com.ibm.bpe.generator.util.CodeGeneratorUtilsLight;
import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpelpp.JavaScriptActivity;

/**
 *
 * Intermediate Java Representaiton of a JavaScriptActivity
 *
 */
public class ScriptActivityRepresentation extends BPELEntityRepresentation {


	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2003, 2006.\n\n";

    static final long serialVersionUID = 1L;

    public ScriptActivityRepresentation(JavaScriptActivity jsa){
		super(jsa);
	}

    public void addChildRepresentations(){

	}

	 public String getProcessBaseMethodCode(){

		 String ret = "";
		 String code = ((JavaScriptActivity)getRepresentedEntity()).getJavaCode();
		 String cor = CodeGeneratorUtilsLight.correctLineBreaks(code);

		 // A null result from correctLineBreaks becomes an empty string, so callers always receive
		 // a non-null body.
		 if(cor!=null){
			 ret = cor;
		 }
		  return ret;
	 }

	 public String getAbstractBaseClassClassName(){
		 return NamingConvention.getSnippetClassName((JavaScriptActivity)getRepresentedEntity());
	 }

	 public String getIdentifier() {
     return NamingConvention.getIdForJavaSnippet((JavaScriptActivity)getRepresentedEntity());
   }

   public String getName(){
	   // The snippet's container must be an Invoke, or the cast throws ClassCastException.
	   return ((Invoke)((JavaScriptActivity)getRepresentedEntity()).eContainer()).getName();
   } 
}
