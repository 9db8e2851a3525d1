/*
 * Checks every assign activity held by the problem factory and records, through that factory, a
 * problem for each rule one of its copies breaks. The static entry point builds one task per run.
 * validate() walks each assign and each of its copies, and setAssign and setCopy load the assign,
 * the copy and the resolved from and to references into instance fields that every later check
 * reads, so they must run before any check. The integer kind picks which checks run: syntax checks
 * first, then semantic checks only for copies that have both a from and a to. Semantic checks
 * match the from/to combination against allowed patterns, inspect variables, parts, properties and
 * queries, pass XPath work to the factory's XPath validation, and compare XML Schema types through
 * the static isAssignable overloads, whose AssignResult return codes drive the problem messages.
 */
package com.ibm.bpe.validation;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.BPELPlusUtilities;
import com.ibm.bpe.util.BPELUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.XSDJavaConverter;
import com.ibm.etools.wsdl.Definition;
import com.ibm.etools.wsdl.Message;
import com.ibm.etools.wsdl.Part;
import com.ibm.etools.wsdl.PortType;
import com.ibm.etools.wsdl.UnknownExtensibilityElement;
import com.ibm.etools.wsdl.impl.PartImpl;
import com.ibm.wbit.bpel.Assign;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.Copy;
import com.ibm.wbit.bpel.EndpointReferenceRole;
import com.ibm.wbit.bpel.Expression;
import com.ibm.wbit.bpel.From;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.Query;
import com.ibm.wbit.bpel.ServiceRef;
import com.ibm.wbit.bpel.To;
import com.ibm.wbit.bpel.Variable;
import com.ibm.wbit.bpel.proxy.BPELVariableProxy;
import com.ibm.wbit.bpel.proxy.MessageProxy;
import com.ibm.wbit.bpel.proxy.PartProxy;
import com.ibm.wbit.bpel.proxy.PartnerLinkProxy;
import com.ibm.wbit.bpel.proxy.PropertyProxy;
import com.ibm.wbit.bpel.proxy.RoleProxy;
import com.ibm.wbit.bpel.services.messageproperties.Property;
import com.ibm.wbit.bpel.services.messageproperties.PropertyAlias;
import com.ibm.wbit.bpel.services.partnerlinktype.Role;
import com.ibm.wbit.bpelpp.Literal;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Hashtable;

import javax.xml.namespace.QName;

import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.util.XSDUtil;

/**
 * This task is used to validate all available assign activities. Every found assign activity will be 
 * checked according exactly of the kind of validation, that is desired, depending on the configuration.
 */
public final class AssignValidationTask
{
   public static final String COPYRIGHT =           "\n\n(C) Copyright Sample Vendor 2004, 2006.\n\n";

   /**
    * Constructor of the validation task which does the validation of all the assign activities 
    * in the process model, which are stored in the <code>BPELValidationProblemFactory</code>.
    * Get all assign activities from the BPEL validation problem factory and validate the eclipse BPEL model.
    * @param vpFactory problem factory
    * @param kind kind of validation
    */
   private AssignValidationTask(BPELValidationProblemFactory vpFactory, int kind)
   {
      // Only validateBPEL constructs the task. The factory supplies the list of assign activities
      // and receives every problem, and kind selects the branch that validate() takes.
      this._vpFactory = vpFactory;
      this._kind = kind;
   }
   
   /**
    * Public method for the BPEL validation.
    * Create an AssignValidationTask and run it.
    * @param vpFactory problem factory
    * @param kind kind of validation (e.g. BPEL or Executable BPEL, ...)
    */
   public static void validateBPEL(BPELValidationProblemFactory vpFactory, int kind)
   {
      try {
          // Entry and exit are traced only when tracing is on. The finally block pairs the exit
          // trace with this entry even when validation throws.
          if (TraceLog.isTracing) { TraceLog.entry(new Integer(kind)); }
          
          // A new instance per call means the per-assign and per-copy fields filled during one run
          // never carry over into another run.
          AssignValidationTask validationTask = new AssignValidationTask(vpFactory, kind);
          validationTask.validate();
      }
      finally
      {
          if (TraceLog.isTracing) { TraceLog.exit(); }
      }
   }
   
   /**
    * Validate the "assign" activity.
    */
   private void validate()
   {
      // now validation can start
      if (_kind == 0) {

         // Kind 0 runs every stage: the assign-level syntax check, then for each copy the
         // copy-level syntax check and, when both sides exist, the extension semantic check. That
         // check falls back to the pure and then the basic rules when the from side is not an
         // extension literal. The list size is read from the factory again on every pass.
         for (int i = 0; i < _vpFactory.getAllAssignActivities().size(); i++) {
            Assign assign = (Assign)_vpFactory.getAllAssignActivities().get(i);
            // setAssign must run before any check, because every problem message takes _assignName
            // as an argument and the assign-level syntax check reads _assign.
            this.setAssign(assign);
          
            // execute the validations, which are only on assign level
            this.validateExecutableBPELExtensionsSyntactical();
            // validate the copies, which are children of the assign
            for (int o = 0; o < assign.getCopy().size(); o++) {
               // setCopy loads the copy, its 1-based number and all resolved from/to references
               // that the checks read, so the set-then-check order cannot be swapped.
               Copy copy = (Copy)assign.getCopy().get(o);
               this.setCopy(copy, o);
    	    
               // execute the validations, which are only on copy level (syntax)
               this.validateExecutableBPELExtensionsSyntacticalCopy();
             
               // shortcut of validation because of syntactical errors
               if (copy.getFrom() != null && copy.getTo() != null) {
                  // execute the validations, which are only on copy level (semantic)
                  this.validateExecutableBPELExtensionsSemantical();
               }
            }
         }

      } else if (_kind == 1) {
         for (int i = 0; i < _vpFactory.getAllAssignActivities().size(); i++) {
            // Kind 1 skips every syntax check and runs only the extension semantic check. A copy
            // that lacks a from or a to therefore gets no problem at all in this kind, because the
            // only report for a missing side comes from the syntax check.
            Assign assign = (Assign)_vpFactory.getAllAssignActivities().get(i);
            // The assign is still loaded because every semantic problem message carries the assign
            // name.
            this.setAssign(assign);
		          
            // validate the copies, which are children of the assign
            for (int o = 0; o < assign.getCopy().size(); o++) {
               Copy copy = (Copy)assign.getCopy().get(o);
               // Each copy is loaded before the null test below, so the semantic check always sees
               // the fields of the current copy.
               this.setCopy(copy, o);
		        
               // shortcut of validation because of syntactical errors
               if (copy.getFrom() != null && copy.getTo() != null) {
                  // execute the validations, which are only on copy level (semantic)
                  this.validateExecutableBPELExtensionsSemantical();
               }
            }
         }
	   
      } else if (_kind == 2) { 
         // Kind 2 runs the pure checks: assign-level and copy-level syntax, then the pure semantic
         // check, which never looks at extension literals. Any kind other than 0, 1 or 2 validates
         // nothing.
         for (int i = 0; i < _vpFactory.getAllAssignActivities().size(); i++) {
            Assign assign = (Assign)_vpFactory.getAllAssignActivities().get(i);
            // The assign must be set first, since the assign-level check reads _assign and
            // _assignName.
            this.setAssign(assign);
    	          
            // execute the validations, which are only on assign level
            this.validateExecutableBPELPureSyntactical();      
            // validate the copies, which are children of the assign
            for (int o = 0; o < assign.getCopy().size(); o++) {
               Copy copy = (Copy)assign.getCopy().get(o);
               // After setCopy, the copy-level syntax check reads _copy to report a missing from
               // or to before the semantic check is gated on the same two tests.
               this.setCopy(copy, o);
	      
               // execute the validations, which are only on copy level (syntax)
               this.validateExecutableBPELPureSyntacticalCopy();
	         
               // shortcut of validation because of syntactical errors
               if (copy.getFrom() != null && copy.getTo() != null) {
                  // execute the validations, which are only on copy level (semantic)
                  this.validateExecutableBPELPureSemantical();
               }
            }
         }
      }
   }
   
   /**
    * Validate the assign activity syntactical.
    */
   private void validateExecutableBPELExtensionsSyntactical()
   {
	   // Delegates to the pure check, which in turn delegates to the basic one, so kinds 0 and 2
	   // report the same assign-level syntax problem.
	   this.validateExecutableBPELPureSyntactical();  
   }

   /**
    * Validate the assign activity syntactical, but only for one Copy object.
    */
   private void validateExecutableBPELExtensionsSyntacticalCopy()
   {
	   // Same delegation chain as the assign-level check, ending in
	   // validateBPELBasicSyntacticalCopy, so kinds 0 and 2 share the copy-level syntax rules.
	   this.validateExecutableBPELPureSyntacticalCopy();  
   }

   /**
    * Validate the assign activity semantical, but only for one Copy object.
    */
   private void validateExecutableBPELExtensionsSemantical()
   {
	    // check from valid
        if (this.isValidExecuteableBPELExtensionsFrom()) {
        	// check to valid
            if ( !(this.isValidExecutableBPELPureTo() || this.isValidBPELBasicTo()) ) {
        	  // Reached when the from side holds only an extension literal but the to side matches
        	  // neither the query forms nor the basic forms. The problem is attached to the to
        	  // element.
        	  this._vpFactory.createProblem("Validation.BPEL2NotAllowedAssignToFound", 
        			                          new Object[] {this._assignName, this._copyNumber}, 
        			                          this._to, null, this._assignName);
            }
            else 
            if (  this._fromBpelVariable == null && this._fromPart == null && this._fromPartnerLink == null 
                      && this._fromEndpointReference == null && this._fromProperty == null 
                      && this._fromExpression == null && this._fromLiteral == null 
                      && this._fromLiteralUnknownExtensibilityElement == null && this._fromServiceRef == null 
                      && this._fromQuery == null && this._fromLiteralBPELPElement != null 
                      && this._toBpelVariable == null && this._toPart == null && this._toPartnerLink != null 
                      && this._toProperty == null && this._toQuery == null) {
            	// An extension literal copied into a partner link alone is rejected for the whole
            	// copy, and the problem points at the copy. The enclosing test already proved that
            	// the from side holds only the extension literal, so the from half of this
            	// condition is always true here and only the to half decides.
            	this._vpFactory.createProblem("Validation.BPELNotAllowedAssignCopyFound", 
                                            new Object[] {this._assignName, this._copyNumber}, 
                                            this._copy, null, this._assignName);
            }
            else if (this.validateToElement()) {
        	   // The literal's value is checked only when validateToElement reports no to-side
        	   // problem; otherwise the to-side problems already stand. The literal's declared
        	   // type drives the Java type used for conversion below.
        	   Object fromLiteralType = this._fromLiteralBPELPElement.getType();
        	   String javaType = null;
        	   // Empty name and namespace stand for a type that could not be read as a simple
        	   // type. The empty namespace then makes the code skip the Java type lookup below.
        	   String fromLiteralTypeName = "";
        	   String fromLiteralTypeNamespace = "";
        	   if (fromLiteralType != null) {
        	      // Only a simple type contributes its name and namespace. A non-simple type
        	      // leaves both empty and javaType null, so neither the lookup nor the wrong-type
        	      // problem below applies.
        	      if (fromLiteralType instanceof XSDSimpleTypeDefinition) {
           	        fromLiteralTypeName = ((XSDSimpleTypeDefinition)fromLiteralType).getName();
          	        fromLiteralTypeNamespace = ((XSDSimpleTypeDefinition)fromLiteralType).getTargetNamespace();
        	      }
        	   }
        	   else {
        		 // in case of "type" not defined, an attribute "string" will be used instead. 
        		 javaType = "java.lang.String";
        	   }
        	   // The QName is built even from empty strings, so one object serves the type lookup,
        	   // the problem arguments and the value conversion.
        	   QName fromLiteralXSDQName = new QName(fromLiteralTypeNamespace, fromLiteralTypeName);
        	   if ( !"".equals(fromLiteralTypeNamespace)) {
        	      // The type's QName is mapped to a Java class name under the
        	      // XSDJavaConverter.SDO11_8B_ISO8601 mapping. An empty namespace skips this,
        	      // leaving javaType at java.lang.String for an untyped literal and null for a
        	      // non-simple type.
        	      javaType = XSDJavaConverter.getSimpleJavaType4XSDType(fromLiteralXSDQName, XSDJavaConverter.SDO11_8B_ISO8601);
        	   }
               if (javaType == null) {
            	 if ( !"".equals(fromLiteralTypeNamespace)) {
            	       // A null Java type with a non-empty namespace means the converter knows no
            	       // Java type for the literal's declared type. The problem names that type's
            	       // namespace and local part and points at the literal's type attribute.
            	       this._vpFactory.createProblem("Validation.BPEL2WrongTypeOfLiteral", 
                              new Object[] {fromLiteralXSDQName.getNamespaceURI(), fromLiteralXSDQName.getLocalPart(), this._assignName, this._copyNumber}, 
                              this._fromLiteralBPELPElement, "type", this._assignName);                 
            	 }
               }
               else {
        		 // A missing value counts as the empty string. An untyped literal with no value
        		 // (javaType java.lang.String) therefore passes, while a typed literal whose Java
        		 // type is any other class gets BPEL2NoLiteralValueDefined.
        		 String fromLiteralValue = this._fromLiteralBPELPElement.getValue();
        		 if (fromLiteralValue == null) {
        			 fromLiteralValue ="";
        		 }
        		 if (fromLiteralValue.equals("") && !javaType.equals("java.lang.String")) {
        			 // in case of "value" for type "string" == no set value == empty string, 
        			 // thats OK, all other types with no value are wrong.
        			 this._vpFactory.createProblem("Validation.BPEL2NoLiteralValueDefined", 
    											new Object[] {this._assignName, this._copyNumber}, 
    											this._fromLiteralBPELPElement, null, this._assignName);        		
      		     }
      		     else {
      		    	 // test if literal value is valid for the defined xsd type of the Literal
				try {
      		             // The value string is converted to a Java object of the declared type. A
      		             // thrown exception and a result that is not Serializable both end in
      		             // BPEL2LiteralValueNotOfLiteralType, which names javaType.
      		             Object value = XSDJavaConverter.convertXSD2JavaType(fromLiteralXSDQName, XSDJavaConverter.SDO11_8B_ISO8601, fromLiteralValue);
				    if (value instanceof Serializable) {
				        // now check compatibility of from literal and type of "toPart"
				        Serializable outputSer = (Serializable)value; 
				        // The literal is compared with the to part only when the part is a
				        // resolved PartImpl. A PartProxy is what validateToElement reports as a
				        // part that was not found, so its type is not read.
				        if (this._toPart != null && this._toPart instanceof PartImpl && !(this._toPart instanceof PartProxy)) {
				            if (this._toPart.getTypeName() != null) {
				               // The to part's type name is mapped the same way as the literal's
				               // type. When both map to Java class names and the names differ, the
				               // copy gets BPEL2LiteralTypeAndPartTypeNotEqual. A part type with
				               // no mapping is not compared.
				               String mappedToPartJavaType = XSDJavaConverter.getSimpleJavaType4XSDType(this._toPart.getTypeName(), XSDJavaConverter.SDO11_8B_ISO8601);
				               if (mappedToPartJavaType != null) {
				                  if (!mappedToPartJavaType.equals(javaType)) {
							             this._vpFactory.createProblem("Validation.BPEL2LiteralTypeAndPartTypeNotEqual", 
                                           new Object[] {this._assignName, this._copyNumber}, 
                                           this._copy, null, this._assignName);
				                  }
				               }
				            }    		        		
				        }
				    }			  	  
					else {
				        // The conversion returned a value, but not a Serializable one, so the
				        // value is taken as not fitting its declared type.
				        this._vpFactory.createProblem("Validation.BPEL2LiteralValueNotOfLiteralType", 
                              new Object[] {javaType, this._assignName, this._copyNumber}, 
                              this._fromLiteralBPELPElement, null, this._assignName);
				    }

				}
      		        // if not: create BPEL validation error
				catch (Exception e) {
				        // Any exception from the conversion counts as the literal value not
				        // fitting its type, not as an internal error, so validation goes on with
				        // the next copy.
				        this._vpFactory.createProblem("Validation.BPEL2LiteralValueNotOfLiteralType", 
                          new Object[] {javaType, this._assignName, this._copyNumber}, 
                          this._fromLiteralBPELPElement, null, this._assignName);
				}
      		     } // else: end of else branch with "value+type" defined
      		   } // else: end of else branch "type" valid
            } // this.validateToElement()
        } // this.isValidExecuteableBPELExtensionsFrom()
		else {
		    // When the from side is not an extension literal, the copy is checked by the pure
		    // rules, which fall back to the basic rules when neither side uses a query.
		    this.validateExecutableBPELPureSemantical();
        } 
        
   }
   
   /**
    * Validate the assign activity syntactical.
    */
   private void validateExecutableBPELPureSyntactical()
   {
	   // The assign-level syntax rule is shared by all kinds that run syntax checks.
	   this.validateBPELBasicSyntactical();
   }
   
   /**
    * Validate the assign activity syntactical, but only for one Copy object.
    */
   private void validateExecutableBPELPureSyntacticalCopy()
   {
	 // The copy-level syntax rule is shared by kinds 0 and 2.
	 this.validateBPELBasicSyntacticalCopy();  
   }
   
   /**
    * Validate the assign activity semantical, but only for one Copy object.
    */
   private void validateExecutableBPELPureSemantical()
   {
	      // check from valid
        boolean isValidFrom = this.isValidExecutableBPELPureFrom();
        
        // The pure forms are the from/to forms that carry a query. Each flag is computed once and
        // reused by the branch tests below.
        boolean isValidTo = this.isValidExecutableBPELPureTo();
        
        // When neither side uses a query form, the copy is left entirely to the basic rules in the
        // else branch.
        if ( isValidFrom || isValidTo ) {

        	if ( isValidFrom && (!isValidTo) && (!this.isValidBPELBasicTo()) ) {
        	  // A query-form from with a to that matches neither a query form nor a basic form is
        	  // reported at the to element. Example: from is a variable with a query, to is a
        	  // property with no variable; pure-to and basic-to are both false, so the to is
        	  // rejected.
        	  this._vpFactory.createProblem("Validation.BPEL2NotAllowedAssignToFound", 
        			                          new Object[] {this._assignName, this._copyNumber}, 
        			                          this._to, null, this._assignName);
            } 
        	else if ( (!isValidFrom) && isValidTo && (!this.isValidBPELBasicFrom()) ) {
          	  // Mirror case: a query-form to with a from that matches no basic form either is
          	  // reported at the from element.
          	  this._vpFactory.createProblem("Validation.BPEL2NotAllowedAssignFromFound", 
        			                          new Object[] {this._assignName, this._copyNumber}, 
        			                          this._from, null, this._assignName);
        	}
        	else {
        		// now only check from/to element (variable, part, property, query, another from/to element does not exist)
                this.validateFromElement();
                // Both element checks run, and their results are not used. This branch also covers
                // a query form on one side with a basic form on the other, e.g. from a variable
                // with a query into a whole variable.
                this.validateToElement();
        	}
        }
        else {
        	// Neither side is in a query form, so the basic rules decide, including the type
        	// compatibility and literal value checks.
        	this.validateBPELBasicSemantical();
        }
        
   }
   
   /**
    * Validate the assign activity syntactical.
    */
   private void validateBPELBasicSyntactical()
   {
       // this means no copy for an assign at all, which is an error
       if (this._assign.getCopy() == null || this._assign.getCopy().size() == 0) {
    	   // An assign whose copy list is null or empty gets a single problem attached to the
    	   // assign itself.
    	   this._vpFactory.createProblem("Validation.BPEL2AssignNoCopy", 
                   new Object[] {_assignName}, 
                   this._assign, null, _assignName);
       }
   }
   
   /**
    * Validate the assign activity syntactical.
    */
   private void validateBPELBasicSyntacticalCopy()
   {
      // check from part exists
      if (this._copy.getFrom() == null) {
          // A copy with no from gets BPEL2AssignCopyNoFrom. The to check below still runs, so a
          // copy missing both sides gets two problems.
          this._vpFactory.createProblem("Validation.BPEL2AssignCopyNoFrom", 
                                        new Object[] {this._assignName, this._copyNumber}, 
                                        this._copy, null, this._assignName);              
      }
      else {
        // check the service reference of the from element
        if (this._copy.getFrom().getServiceRef() != null) {
          // A service reference needs both a reference scheme and a value. Each missing piece is
          // its own problem, so a reference with neither yields two problems on the same element.
          ServiceRef ref = this._copy.getFrom().getServiceRef();
          // check if reference scheme of the service reference is set
          if (ref.getReferenceScheme() == null) {
        	  // The missing-scheme problem is tied to the service-ref attribute of the reference.
        	  this._vpFactory.createProblem("Validation.BPEL2AssignServiceRefReferenceSchemeNotSet", 
                                          new Object[] {this._assignName, this._copyNumber}, 
                                          ref, "service-ref", this._assignName);
          }
          // check if value of the service reference is set
          if (ref.getValue() == null) {
        	  // A null value means the reference holds no content, reported on the reference
        	  // itself.
        	  this._vpFactory.createProblem("Validation.BPEL2AssignServiceRefIsEmpty", 
                                        new Object[] {this._assignName, this._copyNumber}, 
                                        ref, null, this._assignName);
          }
        }
      }
      // check to part exists
      if (this._copy.getTo() == null) {
          // The missing-to check runs whether or not the from side was present.
          this._vpFactory.createProblem("Validation.BPEL2AssignCopyNoTo", 
                                        new Object[] {this._assignName, this._copyNumber}, 
                                        this._copy, null, this._assignName);              
      }
   }
   
   /**
    * Validate the assign activity semantical (only for BPEL elements).
    */
   private void validateBPELBasicSemantical()
   {
      // Both basic flags are computed before any report, so a copy whose from and to are both
      // invalid gets both problems rather than only the first.
      boolean isValidFrom = this.isValidBPELBasicFrom();
      boolean isValidTo = this.isValidBPELBasicTo();

      // if not pure valid 
      if (!isValidFrom) {
    	  // The from side matches none of the eight basic from patterns, e.g. it carries a query
    	  // or an extension literal, or a variable together with an expression.
    	  this._vpFactory.createProblem("Validation.BPEL2NotAllowedAssignFromFound", 
                                        new Object[] {this._assignName, this._copyNumber}, 
                                        this._from, null, _assignName);       
      } 
      if (!isValidTo) {
    	  // The to side matches none of the four basic to patterns, e.g. a variable with a query,
    	  // or a property with no variable.
    	  this._vpFactory.createProblem("Validation.BPEL2NotAllowedAssignToFound", 
                                    new Object[] {this._assignName, this._copyNumber}, 
                                    this._to, null, _assignName);       
      } 
      // The remaining checks run only when both sides match a basic pattern.
      if (isValidFrom && isValidTo) {

        if (     this._fromBpelVariable == null && this._fromPart == null && this._fromPartnerLink == null 
                && this._fromEndpointReference == null && this._fromProperty == null 
                && this._fromExpression == null && this._fromLiteral != null 
                && this._fromLiteralUnknownExtensibilityElement == null && this._fromServiceRef == null 
                && this._fromQuery == null && this._fromLiteralBPELPElement == null 
                && this._toBpelVariable == null && this._toPart == null && this._toPartnerLink != null 
                && this._toProperty == null && this._toQuery == null) {
          // A plain string literal copied into a partner link alone is rejected for the whole
          // copy, matching the extension-literal rule in the extension semantic check.
          this._vpFactory.createProblem("Validation.BPELNotAllowedAssignCopyFound", 
                                        new Object[] {this._assignName, this._copyNumber}, 
                                        this._copy, null, this._assignName);
        }
        else {
        	// important: use bit operation here
        	if (this.validateFromElement() & this.validateToElement()) {
                // Reached only when both element checks passed. The single & above makes
                // validateToElement run even after validateFromElement fails, so problems on both
                // sides are reported; with && a bad from would hide to-side problems. Type
                // compatibility is checked only between two resolved BPELVariable objects; a
                // BPELVariableProxy has already been reported as not found.
                if (this._fromBpelVariable != null && this._toBpelVariable != null 
        	        && (this._fromBpelVariable instanceof BPELVariable) && (this._toBpelVariable instanceof BPELVariable)
        	        && !(this._fromBpelVariable instanceof BPELVariableProxy) && !(this._toBpelVariable instanceof BPELVariableProxy)) {
                	
        		  // With no part, query or property on either side, a whole variable is copied to
        		  // a whole variable. The from variable's kind (message, type or element, exactly
        		  // one set) picks the check, and a variable with more than one kind set gets
        		  // none.
        		  if (this._fromPart == null && this._fromQuery == null && this._fromProperty == null 
        			    && this._toPart == null && this._toQuery == null && this._toProperty == null )		  
        	      {
        	        // check if fromXType valid
        	        if ( this._fromBpelVariable.getMessageType() != null
        	        		 && this._fromBpelVariable.getType() == null
        	        		 && this._fromBpelVariable.getXSDElement() == null ) {
        	           // fromXType is MessageType   
        	           this.validateFromMessageTypedVariable();
        	        }
        	        else if ( this._fromBpelVariable.getMessageType() == null
                       		 && this._fromBpelVariable.getType() != null
                       		 && this._fromBpelVariable.getXSDElement() == null ) {
                       // fromXType is Type
        	           this.validateFromTypeTypedVariable();
                    }
        	        else if ( this._fromBpelVariable.getMessageType() == null
                       		 && this._fromBpelVariable.getType() == null
                       		 && this._fromBpelVariable.getXSDElement() != null ) {
                       // fromXType is Element
        	           this.validateFromElementTypedVariable();
                    }
        	      }
        		  else if (this._fromPart != null && this._fromQuery == null && this._fromProperty == null 
        			         && this._toPart != null && this._toQuery == null && this._toProperty == null ) {
        			  // Part to part: the two part types are compared only when both parts are
        			  // resolved; proxies were already reported as not found.
        			  if (!(this._fromPart instanceof PartProxy) && !(this._toPart instanceof PartProxy) ) {
        			   this.validateFromPartToPart();
        			  }
        		  }
        		  else if (this._fromPart != null && this._fromQuery == null && this._fromProperty == null 
        			         && this._toPart  == null && this._toQuery == null && this._toProperty == null ) {
        			  // Part to whole variable: skipped when the from part is unresolved.
        			  if (!(this._fromPart instanceof PartProxy)) {
        			    this.validateFromPartToVariable();
        			  }
        		  }
        		  else if (this._fromPart  == null && this._fromQuery == null && this._fromProperty == null 
        			         && this._toPart != null && this._toQuery == null && this._toProperty == null ) {
        			  // Whole variable to part: skipped when the to part is unresolved.
        			  if (!(this._toPart instanceof PartProxy)) {
        			    this.validateFromVariableToPart();
        			  }
        		  }
        	    }
                // now check for validity "literal to XSDType"
        		if (this._fromLiteral != null && this._toBpelVariable != null 
            	        && (this._toBpelVariable instanceof BPELVariable)
            	        && !(this._toBpelVariable instanceof BPELVariableProxy)) {
            
          		    // A literal copied into a variable is value-checked only when the variable is
          		    // declared by an XSD type alone, with no element and no message type. Element-
          		    // or message-typed targets are not checked here.
          		    if (this._toBpelVariable.getType() != null 
            		    && this._toBpelVariable.getXSDElement() == null 
            		    && this._toBpelVariable.getMessageType() == null) {
            		  
                        // Only a simple type can be reduced to an atomic base type, so complex
                        // declared types are skipped.
                        XSDTypeDefinition toXSDType = this._toBpelVariable.getType();
                        if (toXSDType instanceof XSDSimpleTypeDefinition) {
                            // A type without a container is skipped, because the reduction needs a
                            // type placed in a schema.
                            if (toXSDType.getContainer() != null) {
                            	// The declared type is reduced to its base in the XML Schema
                            	// namespace, e.g. a user type restricting xsd:int yields xsd:int,
                            	// and the list and union flags land on the to side of the result.
                            	AssignResult result = new AssignResult();
                                getCompareableSimpleType((XSDSimpleTypeDefinition) toXSDType, result, false);
                                toXSDType = result.getToBaseType();
                                // now test if result simple type is valid
    			  	      	if (toXSDType != null && !result.getToTypeIsListType() && !result.getToTypeIsUnionType()) {
    			               // Only an atomic base reaches the value check. A list, a union, or
    			               // a null base (an invalid or missing type in the chain) is skipped
    			               // by the test just above.
    			               String toTypeName = ((XSDSimpleTypeDefinition) toXSDType).getName();
    			               String toTypeTNS = ((XSDSimpleTypeDefinition) toXSDType).getTargetNamespace();
                               QName toTypeXSDQName = new QName(toTypeTNS, toTypeName);
                               String toTypeJavaType = null;
        	                  // The Java type lookup is skipped for an empty namespace, which
        	                  // leaves toTypeJavaType null and produces no problem.
        	                  if ( !"".equals(toTypeTNS)) {
        	                	  try {
                                    // Any exception from the lookup counts as no mapping instead
                                    // of stopping the validation.
                                    toTypeJavaType = XSDJavaConverter.getSimpleJavaType4XSDType(toTypeXSDQName, XSDJavaConverter.SDO11_8B_ISO8601);
        	                	  }
        	                	  catch (Exception e) { toTypeJavaType = null; }
        	                  }
                               // With no Java mapping for a base type in a non-empty namespace,
                               // the literal cannot be checked, and the type itself is reported.
                               if (toTypeJavaType == null) {
                                  if ( !"".equals(toTypeTNS)) {
                                     String toTypeNamespace = toTypeTNS;
                                     if (toTypeNamespace.equals("http://www.w3.org/2001/XMLSchema")) {
                                        // The XML Schema namespace is shortened to xsd in the
                                        // message, so a user sees xsd and the local part instead
                                        // of the full namespace URI.
                                        toTypeNamespace = "xsd";
                                     }
                                     this._vpFactory.createProblem("Validation.BPEL2WrongTypeOfLiteral", 
                                            new Object[] {toTypeNamespace, toTypeXSDQName.getLocalPart(), this._assignName, this._copyNumber}, 
                                            this._copy, null, this._assignName);
                                  }
                               }
                               else if (this._fromLiteral.trim().equals("") && !toTypeJavaType.equals("java.lang.String")) {
        			               // The literal is trimmed first, so whitespace alone counts as
        			               // empty. Empty is accepted only when the base type maps to
        			               // java.lang.String; for example, a blank literal into a
        			               // variable whose base maps to any other class gets
        			               // BPEL2NoLiteralValueDefined.
        			               this._vpFactory.createProblem("Validation.BPEL2NoLiteralValueDefined", 
        			                       new Object[] {this._assignName, this._copyNumber}, 
        			                       this._from, null, this._assignName);
                               }
                               else {
                            	    // test if literal value is valid for the defined xsd type of the Literal
                            		    try {
                                           // The trimmed literal is converted with the base type's
                                           // QName. A non-Serializable result and a thrown
                                           // exception both give
                                           // BPEL2LiteralValueNotOfLiteralType.
                                           Object value = XSDJavaConverter.convertXSD2JavaType(toTypeXSDQName, XSDJavaConverter.SDO11_8B_ISO8601, this._fromLiteral.trim());
                				           if (!(value instanceof Serializable)) {
                				            	// The type label is xsd:name for XML Schema types
                				            	// and namespace:name otherwise, e.g. xsd:int for an
                				            	// int base.
                				            	StringBuffer fromLiteralTypeName = new StringBuffer();
                					            if (toTypeTNS.equals("http://www.w3.org/2001/XMLSchema")) {
                					            	fromLiteralTypeName.append("xsd:");
                					            }
                					            else {
                					            	fromLiteralTypeName.append(toTypeTNS);
                					            	fromLiteralTypeName.append(":");
                					            }
                				            	fromLiteralTypeName.append(toTypeName);
                				            	this._vpFactory.createProblem("Validation.BPEL2LiteralValueNotOfLiteralType", 
             			                               new Object[] {fromLiteralTypeName.toString(), this._assignName, this._copyNumber}, 
             			                               this._from, null, this._assignName);
                				             }
                				            }
                				            catch (Exception e) {
                				            	// The same label is built again in the exception
                				            	// path, so both failure paths show identical text.
                				            	StringBuffer fromLiteralTypeName = new StringBuffer();
                				            	if (toTypeTNS.equals("http://www.w3.org/2001/XMLSchema")) {
                				            		fromLiteralTypeName.append("xsd:");
                				            	}
                				            	else {
                				            		fromLiteralTypeName.append(toTypeTNS);
                				            		fromLiteralTypeName.append(":");
                				            	}
            				            	   	fromLiteralTypeName.append(toTypeName); 
                 			                   	this._vpFactory.createProblem("Validation.BPEL2LiteralValueNotOfLiteralType", 
                 			                       new Object[] {fromLiteralTypeName.toString(), this._assignName, this._copyNumber}, 
                 			                       this._from, null, this._assignName);
                				            }
                               }
    			  	      	}
                            }
                        }
    		  	  	}
        		}

        		// check partnerlinks - equal PortType
        		if (this._fromPartnerLink != null && this._toPartnerLink != null 
            	        && !(this._toPartnerLink instanceof PartnerLinkProxy) && !(this._fromPartnerLink instanceof PartnerLinkProxy)) {
        	      // Partner-link to partner-link copies compare port types. Only resolved partner
        	      // links are checked, because proxies were reported by the element checks. The to
        	      // side always uses its partner role.
        	      Role toPart_Role = this._toPartnerLink.getPartnerRole();
                  Role fromPart_Role = null;

                  // 0 stands for the "myRole" endpoint reference
                  if (this._fromEndpointReference.getValue() == 0) {
                     // Endpoint reference value 0 takes the from link's my role, and any other
                     // value takes its partner role. A missing role of the chosen kind is reported
                     // and leaves fromPart_Role null, which skips the port type comparison.
                     fromPart_Role = this._fromPartnerLink.getMyRole();
                     if (fromPart_Role == null) {
                    	this._vpFactory.createProblem("Validation.BPEL2AssignFromPartnerLinkNoMyRole", 
                  			                      new Object[] {this._fromPartnerLink.getName() != null ? this._fromPartnerLink.getName() : "", 
                  			                		            this._assignName, this._copyNumber}, 
                  			                      this._from, "partnerLink", this._assignName);

                     }
                  }
                  else {
                	 // A non-zero endpoint reference value selects the partner role of the from
                	 // link.
                	 fromPart_Role = this._fromPartnerLink.getPartnerRole();
                     if (fromPart_Role == null) {
                    	this._vpFactory.createProblem("Validation.BPEL2AssignFromPartnerLinkNoPartnerRole", 
                  			                      new Object[] {this._fromPartnerLink.getName() != null ? this._fromPartnerLink.getName() : "", 
                  			                		            this._assignName, this._copyNumber}, 
                  			                      this._from, "partnerLink", this._assignName);
                     }
                  }

                  // Port types are compared by QName only when both roles are resolved. A mismatch
                  // gives one problem on the copy naming both roles and both partner links, with
                  // an empty string for any missing name.
                  if (fromPart_Role != null && toPart_Role != null && !(fromPart_Role instanceof RoleProxy) && !(toPart_Role instanceof RoleProxy)) {
                      if (!((PortType) fromPart_Role.getPortType().getName()).getQName().equals(
                    		((PortType) toPart_Role.getPortType().getName()).getQName()) ) 
                      {
                    	  this._vpFactory.createProblem("Validation.BPEL2NotEqualPortTypesUsed", 
                    			                      new Object[] {fromPart_Role.getName() != null ? fromPart_Role.getName() : "", 
                    			                    		        toPart_Role.getName() != null ? toPart_Role.getName() : "", 
                    			                    		        this._assignName, this._copyNumber,
                    			                    		        this._fromPartnerLink.getName() != null ? this._fromPartnerLink.getName() : "",
                    			                    		        this._toPartnerLink.getName() != null ? this._toPartnerLink.getName() : ""}, 
                    			                      this._copy, null, this._assignName);
                      }
                   }
        		}
        		
        	}
        }
      }
   }

   /**
    * Check if the underlying document is valid/correct for the Assign activity. 
    * Only correct assign activities (using BPEL elements) are allowed for using.
    * @return <code>boolean</code>
    */
   private boolean isValidBPELBasicFrom()
   {
       // allowed "from" types for BPEL Simple Profile === Lazy Search
	   if (this._fromBpelVariable != null 
	        && this._fromPart == null && this._fromPartnerLink == null 
            && this._fromEndpointReference == null && this._fromProperty == null 
            && this._fromExpression == null && this._fromLiteral == null 
            && this._fromLiteralUnknownExtensibilityElement == null && this._fromServiceRef == null 
            && this._fromQuery == null && this._fromLiteralBPELPElement == null          
           ||
           this._fromBpelVariable != null && this._fromPart != null 
           && this._fromPartnerLink == null && this._fromEndpointReference == null 
           && this._fromProperty == null && this._fromExpression == null 
           && this._fromLiteral == null && this._fromLiteralUnknownExtensibilityElement == null 
           && this._fromServiceRef == null && this._fromQuery == null 
           && this._fromLiteralBPELPElement == null          
           || 
           this._fromBpelVariable == null && this._fromPart == null 
           && this._fromPartnerLink != null && this._fromEndpointReference != null 
           && this._fromProperty == null && this._fromExpression == null 
           && this._fromLiteral == null && this._fromLiteralUnknownExtensibilityElement == null 
           && this._fromServiceRef == null && this._fromQuery == null 
           && this._fromLiteralBPELPElement == null          
           ||
           this._fromBpelVariable != null && this._fromPart == null 
           && this._fromPartnerLink == null && this._fromEndpointReference == null 
           && this._fromProperty != null && this._fromExpression == null 
           && this._fromLiteral == null && this._fromLiteralUnknownExtensibilityElement == null 
           && this._fromServiceRef == null && this._fromQuery == null && 
           this._fromLiteralBPELPElement == null          
           ||
           this._fromBpelVariable == null && this._fromPart == null 
           && this._fromPartnerLink == null && this._fromEndpointReference == null 
           && this._fromProperty == null && this._fromExpression != null 
           && this._fromLiteral == null && this._fromLiteralUnknownExtensibilityElement == null 
           && this._fromServiceRef == null && this._fromQuery == null 
           && this._fromLiteralBPELPElement == null          
           ||
           this._fromBpelVariable == null && this._fromPart == null 
           && this._fromPartnerLink == null && this._fromEndpointReference == null 
           && this._fromProperty == null && this._fromExpression == null 
           && this._fromLiteral != null && this._fromLiteralUnknownExtensibilityElement == null 
           && this._fromServiceRef == null && this._fromQuery == null 
           && this._fromLiteralBPELPElement == null          
           ||
           this._fromBpelVariable == null && this._fromPart == null 
           && this._fromPartnerLink == null && this._fromEndpointReference == null 
           && this._fromProperty == null && this._fromExpression == null 
           && this._fromLiteral == null && this._fromLiteralUnknownExtensibilityElement != null 
           && this._fromServiceRef == null && this._fromQuery == null 
           && this._fromLiteralBPELPElement == null          
           ||
           this._fromBpelVariable == null && this._fromPart == null 
           && this._fromPartnerLink == null && this._fromEndpointReference == null 
           && this._fromProperty == null && this._fromExpression == null 
           && this._fromLiteral == null && this._fromLiteralUnknownExtensibilityElement == null 
           && this._fromServiceRef != null && this._fromQuery == null 
           && this._fromLiteralBPELPElement == null          
     ) { return true; }
 	 else { return false; }
   }

   /**
    * Check if the underlying document is valid/correct for the Assign activity. 
    * Only correct assign activities (using BPEL elements) are allowed for using.
    * @return <code>boolean</code>
    */
   private boolean isValidExecutableBPELPureFrom()
   {
       // allowed "from" types for BPEL Simple Profile === Lazy Search
	   if (this._fromBpelVariable != null 
	        && this._fromPart == null && this._fromPartnerLink == null 
            && this._fromEndpointReference == null && this._fromProperty == null 
            && this._fromExpression == null && this._fromLiteral == null 
            && this._fromLiteralUnknownExtensibilityElement == null && this._fromServiceRef == null 
            && this._fromQuery != null && this._fromLiteralBPELPElement == null          
           ||
           this._fromBpelVariable != null && this._fromPart != null 
           && this._fromPartnerLink == null && this._fromEndpointReference == null 
           && this._fromProperty == null && this._fromExpression == null 
           && this._fromLiteral == null && this._fromLiteralUnknownExtensibilityElement == null 
           && this._fromServiceRef == null && this._fromQuery != null 
           && this._fromLiteralBPELPElement == null          
     ) { return true; }
 	 else { return false; }
   }

   /**
    * Check if the underlying document is valid/correct for the Assign activity. 
    * Only correct assign activities (using BPEL elements) are allowed for using.
    * @return <code>boolean</code>
    */
   private boolean isValidExecuteableBPELExtensionsFrom()
   {
       // allowed "from" types for BPEL Simple Profile === Lazy Search
	   if (this._fromBpelVariable == null 
	        && this._fromPart == null && this._fromPartnerLink == null 
            && this._fromEndpointReference == null && this._fromProperty == null 
            && this._fromExpression == null && this._fromLiteral == null 
            && this._fromLiteralUnknownExtensibilityElement == null && this._fromServiceRef == null 
            && this._fromQuery == null && this._fromLiteralBPELPElement != null          
     ) { return true; }
 	 else { return false; }
   }
   
   /**
    * Check if the underlying document is valid/correct for the Assign activity. 
    * Only correct assign activities (using BPEL elements) are allowed for using.
    * @return <code>boolean</code>
    */
   private boolean isValidBPELBasicTo()
   {
       // allowed "to" types for BPEL Simple Profile === Lazy Search
	   if (this._toBpelVariable != null && this._toPart == null 
            && this._toPartnerLink == null && this._toProperty == null 
            && this._toQuery == null          
           ||
           this._toBpelVariable != null && this._toPart != null 
           && this._toPartnerLink == null && this._toProperty == null 
           && this._toQuery == null          
           || 
           this._toBpelVariable == null && this._toPart == null 
           && this._toPartnerLink != null && this._toProperty == null 
           && this._toQuery == null          
           ||
           this._toBpelVariable != null && this._toPart == null 
           && this._toPartnerLink == null && this._toProperty != null 
           && this._toQuery == null     
     ) { return true; }
 	 else { return false; }
   }
 
   /**
    * Check if the underlying document is valid/correct for the Assign activity. 
    * Only correct assign activities (using BPEL elements) are allowed for using.
    * @return <code>boolean</code>
    */
   private boolean isValidExecutableBPELPureTo()
   {
       // allowed "to" types for BPEL Simple Profile === Lazy Search
	   if (this._toBpelVariable != null && this._toPart == null 
	       && this._toPartnerLink == null && this._toProperty == null 
	       && this._toQuery != null          
	       ||
	       this._toBpelVariable != null && this._toPart != null 
	       && this._toPartnerLink == null && this._toProperty == null 
	       && this._toQuery != null     
	 ) { return true; }
	 else { return false; }
   }
 
   /**
    * Validate the "From" element of the Copy activity.
    * @return true if no validation error occurred
    */ 
   private boolean validateFromElement()
   {
      // result starts true, and each check below can only clear it; every problem created in this
      // method also clears it, and the XPath checks can clear it through their own results.
      // Callers treat false as a from-side problem.
      boolean result = true;
      
      // use BPEL variable
      if (this._fromBpelVariable != null) {
    	  // A variable proxy is reported as not found on the variable attribute, and the part
    	  // check is then skipped, since it only runs for a resolved variable.
    	  if ( (this._fromBpelVariable instanceof BPELVariableProxy)) {
              result = false;
 	          this._vpFactory.createProblem("Validation.BPEL2AssignFromVariableNotFound", 
 		                                new Object[] { (this._fromBpelVariable.getName() != null ? this._fromBpelVariable.getName() : ""), this._assignName, this._copyNumber}, 
 		                                this._from, "variable", this._assignName);
    	  }
    	  else
          if ( this._fromPart != null && (this._fromPart instanceof PartProxy)) {
              // An unresolved part of a resolved variable is reported on the part attribute,
              // naming both the part and its variable.
              result = false;
    		  this._vpFactory.createProblem("Validation.BPEL2AssignFromPartNotFound", 
                    new Object[] { (this._fromPart.getName() != null ? this._fromPart.getName() : ""), this._assignName, this._copyNumber, (this._fromBpelVariable.getName() != null ? this._fromBpelVariable.getName() : "")}, 
                    this._from, "part", this._assignName);
    	  }
      }
      
      // use Partner Link
      if ( this._fromPartnerLink != null && (this._fromPartnerLink instanceof PartnerLinkProxy)) {
    	  // An unresolved partner link is reported whether or not other from references exist.
    	  result = false;
          this._vpFactory.createProblem("Validation.BPEL2AssignFromPartnerLinkNotFound", 
                    new Object[] { (this._fromPartnerLink.getName() != null ? this._fromPartnerLink.getName() : ""), this._assignName, this._copyNumber}, 
                    this._from, "partnerLink", this._assignName);
      }
      
      // use Query
      if ( this._fromQuery != null) {
      
         // validate decides whether the query goes to the XPath checker. Only an XPath 1.0 query
         // language qualifies, given either on the query or by the process default.
         boolean validate = false;

    	 if (this._fromQuery.getQueryLanguage() != null) {
    		// Any explicit language other than the XPath 1.0 URI is reported on the queryLanguage
    		// attribute and the XPath check is skipped.
    		if ("http://www.w3.org/TR/1999/REC-xpath-19991116".equals(this._fromQuery.getQueryLanguage())) {    			
    		   validate = true;
    		}
    		else {
  	          result = false;
  	          this._vpFactory.createProblem("Validation.BPEL2AssignFromQuLangNotSupported", 
    		        new Object[] { (this._fromQuery.getQueryLanguage()), "http://www.w3.org/TR/1999/REC-xpath-19991116", _assignName, _copyNumber}, 
    		        this._fromQuery, "queryLanguage", this._assignName);
    		}
    	 }
    	 else {
    	    // if no query language defined, fallback to default language definiton of the process
    		if (this._vpFactory.getIsProcessQueryLanguageXPath_1_0()) {
    			// With no language on the query, the process-level setting decides. If the process
    			// language is not XPath 1.0, the query is neither checked nor reported.
    			validate = true;
    		}
    	 }
     	 if (validate) {
            // The XPath checker's verdict is folded in with result ? lResult : result, which
            // equals result && lResult once lResult is computed, so an earlier failure is never
            // undone.
            boolean lResult = this._vpFactory.getXPathValidation().checkAssignFromQuery(this._fromQuery, this._assign, this._copyNumber);
            result = (result ? lResult : result);
     	 }         
      }

      // use Expression
      if ( this._fromExpression != null) {
    	 // The expression language comes from the expression itself, or else, for kinds 0 and 1,
    	 // from the process default. With kind 2 and no explicit language, nothing is validated or
    	 // reported.
    	 String expressionLanguage = this._fromExpression.getExpressionLanguage();
         boolean validate = false;
    	 
         if (expressionLanguage == null) {
        	 // only for executable BPEL
        	 if (this._kind == 0 || this._kind == 1) {
        	        // The process default replaces the missing expression language before it is
        	        // tested below.
        	        expressionLanguage = this._vpFactory.getProcess().getExpressionLanguage();
                    // The two process-level built-in and Java expression-language URIs are
                    // rejected for an expression that inherits them, and the message names XPath
                    // 1.0 as the supported language.
                    if ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/".equals(expressionLanguage) 
                    		|| "http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/".equals(expressionLanguage)) {
   		              result = false;
   		              this._vpFactory.createProblem("Validation.BPEL2AssignExprLangNotSupported", 
     		        		new Object[] { expressionLanguage, "http://www.w3.org/TR/1999/REC-xpath-19991116", this._assignName, this._copyNumber}, 
     		        		this._fromExpression, "expressionLanguage", this._assignName);
                    }
                    else
                    // if no expression language defined, fallback to default language definiton of the process
                    if (expressionLanguage == null || ("http://www.w3.org/TR/1999/REC-xpath-19991116".equals(expressionLanguage)) ) {
        		        // A still-null process language or XPath 1.0 sends the expression to the
        		        // XPath checker; any other process language is neither checked nor
        		        // reported. Example: expression language null and process language null
        		        // leads to validate true.
        		        validate = true;
        	        }
        	 }   		
         } 
         else {
    		if (("http://www.w3.org/TR/1999/REC-xpath-19991116".equals(expressionLanguage)) ){
    			// An explicit XPath 1.0 language is checked directly, whatever the kind.
    			validate = true;
    		}
    		else {
  		      // Any other explicit expression language is reported on the expressionLanguage
  		      // attribute and never checked.
  		      result = false;
  		      this._vpFactory.createProblem("Validation.BPEL2AssignExprLangNotSupported", 
     		        new Object[] { expressionLanguage, "http://www.w3.org/TR/1999/REC-xpath-19991116", this._assignName, this._copyNumber}, 
     		        this._fromExpression, "expressionLanguage", this._assignName);
     		}
    	 }
    	 if (validate) {
            // Same folding as for queries: a false XPath result clears result, but a true one
            // cannot restore it.
            boolean lResult = this._vpFactory.getXPathValidation().checkAssignFromExpression(this._fromExpression, this._assign, this._copyNumber);    	    
            result = (result ? lResult : result);
         }
      }

      // check from property exists
      if (this._fromBpelVariable != null && this._fromProperty != null) {
          // Properties can only be read from a message-typed variable. A variable typed by an XSD
          // type alone or an XSD element alone is reported on its variable attribute.
          Message varType = this._fromBpelVariable.getMessageType();
          // if variable is xsd-typed => not valid!
          if ( (varType == null && this._fromBpelVariable.getType() != null && this._fromBpelVariable.getXSDElement() == null) ||
               (varType == null && this._fromBpelVariable.getType() == null && this._fromBpelVariable.getXSDElement() != null) ) {
    	     result = false;
             String fromVariableName = (this._fromBpelVariable.getName() != null ? this._fromBpelVariable.getName() : "");
             this._vpFactory.createProblem("Validation.BPEL2AssignXSDVarWithProperty", 
                                           new Object[] { fromVariableName, this._assignName, this._copyNumber}, 
                                           this._from, "variable", this._assignName);           	  
          }
          else
          // no property alias check for other typed or unresolved message types
          if (this._fromBpelVariable.getType() != null || this._fromBpelVariable.getXSDElement() != null
                  || varType instanceof MessageProxy) {
        	 // Clearing varType turns off the alias lookup for a variable that has a type or
        	 // element set next to its message, and for an unresolved message (MessageProxy). The
        	 // property itself is still checked for existence below.
        	 varType = null;  
          }
          // A PropertyProxy is reported as not found using its QName's local part when available,
          // and no alias is looked up.
          if (this._fromProperty instanceof PropertyProxy) {
              result = false;
              String fromPropertyName = "";
              if ( ((PropertyProxy)this._fromProperty).getQName() != null && ((PropertyProxy)this._fromProperty).getQName().getLocalPart() != null) {
            	 fromPropertyName = ((PropertyProxy)this._fromProperty).getQName().getLocalPart();
              }
              this._vpFactory.createProblem("Validation.BPEL2AssignPropertyNotFound", 
                                            new Object[] { fromPropertyName, this._assignName, this._copyNumber}, 
                                            this._from, "property", this._assignName);           	  
          }
          else {
              if (varType != null) {
        	     // Property aliases for the variable's message are read from the process and keyed
        	     // as namespace:name of the property, e.g. property p in namespace urn:a is looked
        	     // up as urn:a:p. The namespace comes from the WSDL Definition containing the
        	     // property.
        	     Hashtable hash = BPELUtilities.readPropertyAliasesForMessage(this._vpFactory.getProcess(), varType.getQName());
        	     String propertyNS = ((Definition)this._fromProperty.eContainer()).getTargetNamespace();
        	     String propertyQName = propertyNS+":"+this._fromProperty.getName();
        	     // A single PropertyAlias value is checked further, a null entry means no alias,
        	     // and any other value is reported as multiple aliases.
        	     if (hash.get(propertyQName) instanceof PropertyAlias) {
        		   PropertyAlias propAlias = (PropertyAlias)hash.get(propertyQName);
                   // An alias that is itself an unresolved EMF proxy counts as not found.
                   if (propAlias.eIsProxy()) {
                      result = false;
                      String fromPropertyName = (this._fromProperty.getName() != null ? this._fromProperty.getName() : "");
                      String messageQName = "";
                      if ( varType.getQName() != null && varType.getQName().getLocalPart() != null) {
                    	  messageQName = varType.getQName().getLocalPart();
                      }
                      this._vpFactory.createProblem("Validation.BPEL2AssignPropertyAliasNotFound", 
                            new Object[] { fromPropertyName, messageQName, this._assignName, this._copyNumber}, 
                            this._from, null, this._assignName);           	  
                   }
                   else {
                       // The alias must name a message part, since the property is read from that
                       // part.
                       if (propAlias.getPart() == null) {
                          result = false;
                          String fromPropertyName = (this._fromProperty.getName() != null ? this._fromProperty.getName() : "");
                          String messageQName = "";
                          if ( varType.getQName() != null && varType.getQName().getLocalPart() != null) {
                        	  messageQName = varType.getQName().getLocalPart();
                          }
                          this._vpFactory.createProblem("Validation.BPEL2AssignPropertyAliasPartNotSet", 
                                new Object[] { fromPropertyName, messageQName, this._assignName, this._copyNumber}, 
                                this._from, null, this._assignName);           	  
                       }
                       else {
                    	  // The named part is looked up on the variable's message. A null or proxy
                    	  // part is reported as alias part not found in the else branch below.
                    	  javax.wsdl.Part part = varType.getPart(propAlias.getPart()); 
                          if (part != null && !(part instanceof PartProxy)) {
                        	 // An alias with a query gets the same query-language handling as a
                        	 // from query, and its XPath is checked in the context of the property
                        	 // and the message.
                        	 if (propAlias.getQuery() != null) {
                        	   // validate queryLanguage, ...
                        	   com.ibm.wbit.bpel.services.messageproperties.Query propAliasQuery = propAlias.getQuery();
                        	   boolean validate = false;
                        	   if (propAliasQuery.getQueryLanguage() != null) {
                        	      if ("http://www.w3.org/TR/1999/REC-xpath-19991116".equals(propAliasQuery.getQueryLanguage())) {
                        	         validate = true;
                        	      }
                        	      else {
                                     result = false;
                                     String messageQName = "";
                                     if ( varType.getQName() != null && varType.getQName().getLocalPart() != null) {
                               	       messageQName = varType.getQName().getLocalPart();
                                     }
                                     this._vpFactory.createProblem("Validation.BPEL2AssignPropertyAliasQLangNA", 
                                           new Object[] { propAliasQuery.getQueryLanguage(), "http://www.w3.org/TR/1999/REC-xpath-19991116", this._assignName, this._copyNumber, 
                                		              (this._fromProperty.getName() != null ? this._fromProperty.getName() : ""), messageQName}, 
                                           this._from, null, this._assignName);           	  
                        	      }
                        	   }
                        	   else {
                        	      // if no query language defined, fallback to default language definiton of the process
                        	      if (this._vpFactory.getIsProcessQueryLanguageXPath_1_0()) {
                        	         // As for plain queries, a missing alias query language defers
                        	         // to the process setting, and a non-XPath process language
                        	         // means neither check nor report.
                        	         validate = true;
                        	      }
                        	   }
                               if (validate) {
                            	// check validation of XPath query for this from propertyAlias     
                                String messageQName = "";
                                if ( varType.getQName() != null && varType.getQName().getLocalPart() != null) {
                              	   messageQName = varType.getQName().getLocalPart();
                                }
                                boolean lResult = this._vpFactory.getXPathValidation().checkAssignFromPropertyAliasQuery(
                               		 propAliasQuery, this._assign, this._copyNumber, 
                               		 (this._fromProperty.getName() != null ? this._fromProperty.getName() : ""),  
                               		 messageQName, this._from);  
                                 // The alias query's XPath result folds into result the same way
                                 // as the other XPath checks.
                                 result = (result ? lResult : result);
                              }
                        	}
                        	 else {
                           	  // Without an alias query the property value is the part itself, so
                           	  // the property's simple type and the part's type must share a
                           	  // primitive type. Only a property with a simple type is compared;
                           	  // any other property passes unchecked.
                           	  if (this._fromProperty.getType() != null && (this._fromProperty.getType() instanceof XSDSimpleTypeDefinition)) {
                           		 // Both sides are reduced to their XML Schema primitive before
                           		 // comparing. For example, types derived from xsd:int and from
                           		 // xsd:long both reduce to xsd:decimal in XML Schema, so they
                           		 // match.
                           		 XSDSimpleTypeDefinition propType = ((XSDSimpleTypeDefinition)this._fromProperty.getType()).getPrimitiveTypeDefinition();
                           		 if (propType != null) {
                           		    XSDSimpleTypeDefinition partType = null;
                           		    if (part instanceof PartImpl) {
                           			   PartImpl pImpl = (PartImpl)part; 
                           			   if ( (pImpl.getTypeDefinition() != null) && (pImpl.getTypeDefinition() instanceof XSDSimpleTypeDefinition) ) {
                           				  partType = ((XSDSimpleTypeDefinition)pImpl.getTypeDefinition()).getPrimitiveTypeDefinition();
                           			   }
                           		    }
                              		    // A part with no simple type definition (an element part,
                              		    // a complex type, or not a PartImpl) gets
                              		    // BPEL2AssignPartNotXMLSchemaSimpleType.
                              		    if (partType == null) {
                           			   // part does not point to a simpleType
                                           result = false;
                                           String messageQName = "";
                                           if ( varType.getQName() != null && varType.getQName().getLocalPart() != null) {
                                         	   messageQName = varType.getQName().getLocalPart();
                                           }
                                           this._vpFactory.createProblem("Validation.BPEL2AssignPartNotXMLSchemaSimpleType", 
                                                 new Object[] { (part.getName() != null ? part.getName() : ""), 
                                           	                          (this._fromProperty.getName() != null ? this._fromProperty.getName() : ""), 
                                                                      messageQName, 
                                                                      this._assignName, this._copyNumber}, 
                                                 this._from, null, this._assignName);           	                              			
                           		    }
                           		    else 
                           		    // compare both simple types for same - superTypes are not excluded!!!
                           		    if ( !propType.getName().equals(partType.getName()) || 
                           		    	  (propType.getTargetNamespace() == null && partType.getTargetNamespace() != null) ||
                           		    	  (propType.getTargetNamespace() != null && !propType.getTargetNamespace().equals(partType.getTargetNamespace())) 
                           		       ) 
                           		    {
                      			       // parts differ 
                                       result = false;
                                       // Reached when the primitive names differ or the namespaces
                                       // differ, where a null namespace matches only a null
                                       // namespace.
                                       String messageQName = "";
                                       if ( varType.getQName() != null && varType.getQName().getLocalPart() != null) {
                                     	   messageQName = varType.getQName().getLocalPart();
                                       }
                         		       this._vpFactory.createProblem("Validation.BPEL2AssignPartTypeMismatch", 
                                                    new Object[] { (part.getName() != null ? part.getName() : ""),
                                        	                           messageQName,
                                       	                              (this._fromProperty.getName() != null ? this._fromProperty.getName() : ""),  
                                       	                              this._assignName, this._copyNumber},	 
                                                    this._from, null, this._assignName);
                           		    }
                           		 }
                           	  }
                        	 }
                          }
                          else {
                		        // The part named by the alias is missing from the message or
                		        // unresolved, and the message names the part, the property and the
                		        // message.
                		        result = false;
                		        String partName = (propAlias.getPart() != null ? propAlias.getPart() : "");
                                String fromPropertyName = (this._fromProperty.getName() != null ? this._fromProperty.getName() : "");
                                String messageQName = "";
                                if ( varType.getQName() != null && varType.getQName().getLocalPart() != null) {
                              	   messageQName = varType.getQName().getLocalPart();
                                }
                                this._vpFactory.createProblem("Validation.BPEL2AssignPropertyAliasPartNotFound", 
                                      new Object[] { partName, fromPropertyName, messageQName, this._assignName, this._copyNumber}, 
                                      this._from, null, this._assignName);           	  
                		  }
                       }
          	       }
        	     }
        	     else 
        	     if (hash.get(propertyQName) == null) {
                     // no propertyAlias found for {property, message} to return the error
                     result = false;
                     // No alias exists for this property and message pair, so the property cannot
                     // be read from this variable.
                     String fromPropertyName = (this._fromProperty.getName() != null ? this._fromProperty.getName() : "");
                     String messageQName = "";
                     if ( varType.getQName() != null && varType.getQName().getLocalPart() != null) {
                   	   messageQName = varType.getQName().getLocalPart();
                     }
                     this._vpFactory.createProblem("Validation.BPEL2AssignPropertyAliasNotFound", 
                           new Object[] { fromPropertyName, messageQName, this._assignName, this._copyNumber}, 
                           this._from, null, this._assignName);           	  
                }
        	     else {
                    // Any non-null value that is not a single PropertyAlias is reported as
                    // multiple aliases for the property and message.
                    String fromPropertyName = (this._fromProperty.getName() != null ? this._fromProperty.getName() : "");
                    String messageQName = "";
                    if ( varType.getQName() != null && varType.getQName().getLocalPart() != null) {
                  	   messageQName = varType.getQName().getLocalPart();
                    }
                    result = false;
                    this._vpFactory.createProblem("Validation.BPEL2AssignMultiplePropertyAliasFound", 
                       new Object[] { fromPropertyName, messageQName, this._assignName, this._copyNumber}, 
                       this._from, null, this._assignName);	             	  
    	          }
	        }
          }
      }
      
      // True only if nothing in this method cleared the flag.
      return result;
   }

   /**
    * Validate the "To" element of the Assign activity.
    * @return true if no validation error occurred
    */ 
   private boolean validateToElement()
   {
	   // Mirror of validateFromElement for the to side, without expressions but with a
	   // partner-role rule. result starts true and each failing check clears it.
	   boolean result = true;

	   // use BPEL variable
      if (this._toBpelVariable != null) {
    	  // A variable proxy is reported as not found, and the part check runs only for a resolved
    	  // variable.
    	  if (this._toBpelVariable instanceof BPELVariableProxy) {
              result = false;
 	          this._vpFactory.createProblem("Validation.BPEL2AssignToVariableNotFound", 
 		                                new Object[] {(this._toBpelVariable.getName() != null ? this._toBpelVariable.getName() : ""), this._assignName, this._copyNumber}, 
 		                                this._to, "variable", this._assignName);
    	  }
    	  else
          if ( this._toPart != null && (this._toPart instanceof PartProxy)) {
              result = false;
    		  // The problem for an unresolved part of a resolved to variable names both the part
    		  // and the variable.
    		  this._vpFactory.createProblem("Validation.BPEL2AssignToPartNotFound", 
                    new Object[] { (this._toPart.getName() != null ? this._toPart.getName() : ""), this._assignName, this._copyNumber, (this._toBpelVariable.getName() != null ? this._toBpelVariable.getName() : "")}, 
                    this._to, "part", this._assignName);
    	  }
      }
      
	   // use Partner Link
	   if (this._toPartnerLink != null) {
	       // An unresolved to partner link is reported and its roles are not read.
	       if ( this._toPartnerLink instanceof PartnerLinkProxy) {
    	      result = false;
              this._vpFactory.createProblem("Validation.BPEL2AssignToPartnerLinkNotFound", 
                                            new Object[] { (this._toPartnerLink.getName() != null ? this._toPartnerLink.getName() : ""), this._assignName, this._copyNumber}, 
                                            this._to, "partnerLink", this._assignName);
	       }
	       else {
	    	 // A resolved partner link that receives a copy must have a partner role; a link with
	    	 // only my role is reported on the partnerLink attribute.
	    	 if ( (this._toPartnerLink).getPartnerRole() == null) {
		    	  result = false;
	              this._vpFactory.createProblem("Validation.BPEL2AssignToPartnerLinkNoPartnerRole", 
	                                        new Object[] { (this._toPartnerLink.getName() != null ? this._toPartnerLink.getName() : ""), this._assignName, this._copyNumber}, 
	                                        this._to, "partnerLink", this._assignName);
	    	 }

	       }
	   }

	   // use Query
	   if (this._toQuery != null) {

	         boolean validate = false;

	    	 // Same query-language rule as on the from side: an explicit XPath 1.0 language or the
	    	 // process default decides whether the XPath checker runs.
	    	 if (this._toQuery.getQueryLanguage() != null) {
	    		if ("http://www.w3.org/TR/1999/REC-xpath-19991116".equals(this._toQuery.getQueryLanguage())) {    			
	    		    validate = true;
	    		}
	    		else {
	  	          result = false;
	  	          // Any other explicit query language is reported on the to query's queryLanguage
	  	          // attribute.
	  	          this._vpFactory.createProblem("Validation.BPEL2AssignToQuLangNotSupported", 
	    		        new Object[] { (this._toQuery.getQueryLanguage()), "http://www.w3.org/TR/1999/REC-xpath-19991116", this._assignName, this._copyNumber}, 
	    		        this._toQuery, "queryLanguage", this._assignName);
	    		}
	    	 }
	    	 else {
	    	    // if no query language defined, fallback to default language definiton of the process
	    		if (this._vpFactory.getIsProcessQueryLanguageXPath_1_0()) {
	    			// With no language on the to query, the query is checked only when the process
	    			// default is XPath 1.0.
	    			validate = true;
	    		}
	    	 }
	     	 if (validate) {
	            boolean lResult = this._vpFactory.getXPathValidation().checkAssignToQuery(this._toQuery, this._assign, this._copyNumber);
	            // A false XPath result clears result; a true one leaves an earlier failure in
	            // place.
	            result = (result ? lResult : result);
	         }
	   }

	   // check to property exists
	   if (this._toBpelVariable != null && this._toProperty != null) {
	         // As on the from side, only a message-typed variable can carry a property; a variable
	         // typed by an XSD type or element alone is reported.
	         Message varType = this._toBpelVariable.getMessageType();
	         // if variable is xsd-typed => not valid!
	         if ( (varType == null && this._toBpelVariable.getType() != null && this._toBpelVariable.getXSDElement() == null) ||
	              (varType == null && this._toBpelVariable.getType() == null && this._toBpelVariable.getXSDElement() != null) ) {
	    	     result = false;
	             String toVariableName = (this._toBpelVariable.getName() != null ? this._toBpelVariable.getName() : "");
	             this._vpFactory.createProblem("Validation.BPEL2AssignXSDVarWithProperty", 
	                                           new Object[] { toVariableName, this._assignName, this._copyNumber}, 
	                                           this._to, "variable", this._assignName);           	  
	         }
	         else
	         // no property alias check for other typed or unresolved message types
	         if (this._toBpelVariable.getType() != null || this._toBpelVariable.getXSDElement() != null
	                 || varType instanceof MessageProxy) {
	        	  // Clearing varType turns off the alias lookup for mixed-typed variables and
	        	  // unresolved messages, while the property existence check below still runs.
	        	  varType = null;  
	         }
	          // An unresolved to property is reported by its QName local part, when it has one.
	          if (this._toProperty instanceof PropertyProxy) {
	              result = false;
	              String toPropertyName = "";
	              if ( ((PropertyProxy)this._toProperty).getQName() != null && ((PropertyProxy)this._toProperty).getQName().getLocalPart() != null) {
	            	  toPropertyName = ((PropertyProxy)this._toProperty).getQName().getLocalPart();
	              }
	              this._vpFactory.createProblem("Validation.BPEL2AssignPropertyNotFound", 
	                                            new Object[] { toPropertyName, this._assignName, this._copyNumber}, 
	                                            this._to, "property", this._assignName);           	  
	          }
	          else {
	              if (varType != null) {
	        	     // Aliases are keyed as namespace:name, with the namespace taken from the WSDL
	        	     // Definition that contains the property.
	        	     Hashtable hash = BPELUtilities.readPropertyAliasesForMessage(this._vpFactory.getProcess(), varType.getQName());
	        	     String propertyNS = ((Definition)this._toProperty.eContainer()).getTargetNamespace();
	        	     String propertyQName = propertyNS+":"+this._toProperty.getName();
	        	     // One PropertyAlias is checked further, null means none, and any other value
	        	     // is reported as multiple.
	        	     if (hash.get(propertyQName) instanceof PropertyAlias) {
	        		   PropertyAlias propAlias = (PropertyAlias)hash.get(propertyQName);
	                   // An alias that is an unresolved EMF proxy counts as not found.
	                   if (propAlias.eIsProxy()) {
	                      result = false;
	                      String toPropertyName = (this._toProperty.getName() != null ? this._toProperty.getName() : "");
	                      String messageQName = "";
	                      if ( varType.getQName() != null && varType.getQName().getLocalPart() != null) {
	                    	  messageQName = varType.getQName().getLocalPart();
	                      }
	                      this._vpFactory.createProblem("Validation.BPEL2AssignPropertyAliasNotFound", 
	                            new Object[] { toPropertyName, messageQName, this._assignName, this._copyNumber}, 
	                            this._to, null, this._assignName);           	  
	                   }
	                   else {
	                       // An alias with no part name cannot say where the property value lives.
	                       if (propAlias.getPart() == null) {
	                          result = false;
	                          String toPropertyName = (this._toProperty.getName() != null ? this._toProperty.getName() : "");
	                          String messageQName = "";
	                          if ( varType.getQName() != null && varType.getQName().getLocalPart() != null) {
	                        	  messageQName = varType.getQName().getLocalPart();
	                          }
	                          this._vpFactory.createProblem("Validation.BPEL2AssignPropertyAliasPartNotSet", 
	                                new Object[] { toPropertyName, messageQName, this._assignName, this._copyNumber}, 
	                                this._to, null, this._assignName);           	  
	                       }
	                       else {
	                    	  // The alias part is looked up on the target variable's message; a
	                    	  // null or proxy part falls through to the part-not-found report.
	                    	  javax.wsdl.Part part = varType.getPart(propAlias.getPart()); 
	                          if (part != null && !(part instanceof PartProxy)) {
	                        	 if (propAlias.getQuery() != null) {
	                        	   // validate queryLanguage, ...
	                        	   com.ibm.wbit.bpel.services.messageproperties.Query propAliasQuery = propAlias.getQuery();
	                        	   boolean validate = false;
	                        	   if (propAliasQuery.getQueryLanguage() != null) {
	                        	      if ("http://www.w3.org/TR/1999/REC-xpath-19991116".equals(propAliasQuery.getQueryLanguage())) {
	                        	         validate = true;
	                        	      }
	                        	      else {
	                                     result = false;
	                                     String messageQName = "";
	                                     if ( varType.getQName() != null && varType.getQName().getLocalPart() != null) {
	                               	       messageQName = varType.getQName().getLocalPart();
	                                     }
	                                     this._vpFactory.createProblem("Validation.BPEL2AssignPropertyAliasQLangNA", 
	                                           new Object[] { propAliasQuery.getQueryLanguage(), "http://www.w3.org/TR/1999/REC-xpath-19991116", this._assignName, this._copyNumber, 
	                                		              (this._toProperty.getName() != null ? this._toProperty.getName() : ""), messageQName}, 
	                                           this._to, null, this._assignName);           	  
	                        	      }
	                        	   }
	                        	   else {
	                        	      // if no query language defined, fallback to default language definiton of the process
	                        	      if (this._vpFactory.getIsProcessQueryLanguageXPath_1_0()) {
	                        	         validate = true;
	                        	      }
	                        	   }
	                               if (validate) {
	                               		// check validation of XPath query for this to propertyAlias     
	                                    String messageQName = "";
	                                    if ( varType.getQName() != null && varType.getQName().getLocalPart() != null) {
	                                  	   messageQName = varType.getQName().getLocalPart();
	                                    }
	                                    // The alias query is checked as a to-side query, with the
	                                    // property and message names for the message text.
	                                    boolean lResult = this._vpFactory.getXPathValidation().checkAssignToPropertyAliasQuery(
	                                   		 propAliasQuery, this._assign, this._copyNumber, 
	                                   		 (this._toProperty.getName() != null ? this._toProperty.getName() : ""),  
	                                   		 messageQName, this._to);  
	                                     result = (result ? lResult : result);
	                                 }
	                        	}
	                        	 else {
	                           	  // Without an alias query the property type and the part type
	                           	  // must share an XML Schema primitive type; non-simple property
	                           	  // types are not compared.
	                           	  if (this._toProperty.getType() != null && (this._toProperty.getType() instanceof XSDSimpleTypeDefinition)) {
	                           		 XSDSimpleTypeDefinition propType = ((XSDSimpleTypeDefinition)this._toProperty.getType()).getPrimitiveTypeDefinition();
	                           		 if (propType != null) {
	                           		    XSDSimpleTypeDefinition partType = null;
	                           		    if (part instanceof PartImpl) {
	                           			   PartImpl pImpl = (PartImpl)part; 
	                           			   if ( (pImpl.getTypeDefinition() != null) && (pImpl.getTypeDefinition() instanceof XSDSimpleTypeDefinition) ) {
	                           				  partType = ((XSDSimpleTypeDefinition)pImpl.getTypeDefinition()).getPrimitiveTypeDefinition();
	                           			   }
	                           		    }
	                              		    // A part without a simple type definition cannot hold
	                              		    // a simple property value.
	                              		    if (partType == null) {
	                           			   // part does not point to a simpleType
	                                           result = false;
	                                           String messageQName = "";
	                                           if ( varType.getQName() != null && varType.getQName().getLocalPart() != null) {
	                                         	   messageQName = varType.getQName().getLocalPart();
	                                           }
	                                           this._vpFactory.createProblem("Validation.BPEL2AssignPartNotXMLSchemaSimpleType", 
	                                                 new Object[] { (part.getName() != null ? part.getName() : ""), 
	                                           	                          (this._toProperty.getName() != null ? this._toProperty.getName() : ""), 
	                                                                      messageQName, 
	                                                                      this._assignName, this._copyNumber}, 
	                                                 this._to, null, this._assignName);           	                              			
	                           		    }
	                           		    else 
	                           		    // compare both simple types for same - superTypes are not excluded!!!
	                           		    if ( !propType.getName().equals(partType.getName()) || 
	                           		    	  (propType.getTargetNamespace() == null && partType.getTargetNamespace() != null) ||
	                           		    	  (propType.getTargetNamespace() != null && !propType.getTargetNamespace().equals(partType.getTargetNamespace())) 
	                           		       ) 
	                           		    {
	                      			       // parts differ 
	                                       result = false;
	                                       // Primitive names differ, or namespaces differ, with
	                                       // null matching only null.
	                                       String messageQName = "";
	                                       if ( varType.getQName() != null && varType.getQName().getLocalPart() != null) {
	                                     	   messageQName = varType.getQName().getLocalPart();
	                                       }
	                         		       this._vpFactory.createProblem("Validation.BPEL2AssignPartTypeMismatch", 
	                                                    new Object[] { (part.getName() != null ? part.getName() : ""),
	                                        	                           messageQName,
	                                       	                              (this._toProperty.getName() != null ? this._toProperty.getName() : ""),  
	                                       	                              this._assignName, this._copyNumber},	 
	                                                    this._to, null, this._assignName);
	                           		    }
	                           		 }
	                           	  }
	                        	 }
	                          }
	                          else {
	                		        // The alias names a part that the message lacks or that is
	                		        // unresolved.
	                		        result = false;
	                		        String partName = (propAlias.getPart() != null ? propAlias.getPart() : "");
	                                String toPropertyName = (this._toProperty.getName() != null ? this._toProperty.getName() : "");
	                                String messageQName = "";
	                                if ( varType.getQName() != null && varType.getQName().getLocalPart() != null) {
	                              	   messageQName = varType.getQName().getLocalPart();
	                                }
	                                this._vpFactory.createProblem("Validation.BPEL2AssignPropertyAliasPartNotFound", 
	                                      new Object[] { partName, toPropertyName, messageQName, this._assignName, this._copyNumber}, 
	                                      this._to, null, this._assignName);           	  
	                		  }
	                       }
	          	       }
	        	     }
	        	     else 
	        	     if (hash.get(propertyQName) == null) {
	                     // no propertyAlias found for {property, message} to return the error
	                     result = false;
	                     // No alias for this property and message pair.
	                     String toPropertyName = (this._toProperty.getName() != null ? this._toProperty.getName() : "");
	                     String messageQName = "";
	                     if ( varType.getQName() != null && varType.getQName().getLocalPart() != null) {
	                   	   messageQName = varType.getQName().getLocalPart();
	                     }
	                     this._vpFactory.createProblem("Validation.BPEL2AssignPropertyAliasNotFound", 
	                           new Object[] { toPropertyName, messageQName, this._assignName, this._copyNumber}, 
	                           this._to, null, this._assignName);           	  
	                }
	        	     else {
	                    // Any non-null value that is not a single PropertyAlias counts as several
	                    // aliases.
	                    String toPropertyName = (this._toProperty.getName() != null ? this._toProperty.getName() : "");
	                    String messageQName = "";
	                    if ( varType.getQName() != null && varType.getQName().getLocalPart() != null) {
	                  	   messageQName = varType.getQName().getLocalPart();
	                    }
	                    result = false;
	                    this._vpFactory.createProblem("Validation.BPEL2AssignMultiplePropertyAliasFound", 
	                       new Object[] { toPropertyName, messageQName, this._assignName, this._copyNumber}, 
	                       this._to, null, this._assignName);	             	  
	    	          }
	          }
	         }
	   }

	   // True only when no to-side check failed.
	   return result;
   }

   /**
    * Validate the "From" element of the Copy activity.<br>
    * Type of fromPart is Message-typed variable. 
    */
   private void validateFromMessageTypedVariable()
   {
    // The from variable is message-typed here, as the caller chose this method for that case. The
    // to variable's three type references decide which branch applies.
    Message fromMessage = (Message)this._fromBpelVariable.getMessageType();
    Message toMessage = (Message)this._toBpelVariable.getMessageType();
    XSDTypeDefinition toType = this._toBpelVariable.getType();
    XSDElementDeclaration toElement = this._toBpelVariable.getXSDElement();
    // check toXType
    if ( toMessage != null && toType == null && toElement == null) {
        // toXType is MessageType
        // check if MessageQName equal
        if (  !(fromMessage instanceof MessageProxy) && 
        	  !(toMessage instanceof MessageProxy) && 
        	  !fromMessage.getQName().equals(toMessage.getQName()) ) {
        	
        	// Message-to-message copies need equal message QNames; proxies on either side are not
        	// compared. The names in the message fall back to empty strings.
        	String fromMessageTypeName = "";
        	String toMessageTypeName = "";
        	if ( fromMessage.getQName() != null && fromMessage.getQName().getLocalPart() != null) {
        		fromMessageTypeName = fromMessage.getQName().getLocalPart();
        	}
        	if ( toMessage.getQName() != null && toMessage.getQName().getLocalPart() != null) {
        		toMessageTypeName = toMessage.getQName().getLocalPart();
        	}
	        this._vpFactory.createProblem("Validation.BPEL2AssignMessageTypeNotEqual", 
	                                           new Object[] {(this._fromBpelVariable.getName() != null ? this._fromBpelVariable.getName() : ""), 
	        	                                             (this._toBpelVariable.getName() != null ? this._toBpelVariable.getName() : ""), 
	        	                                             this._assignName, this._copyNumber, fromMessageTypeName, toMessageTypeName}, 
	                                           this._copy, null, this._assignName);  
    	}
    }
    else
    if ( toMessage == null 
    		 && (
    		      (toType != null && toElement == null)
    			  ||
    		      (toType == null && toElement != null)
    			)
       ) 
    {
    	// A message variable cannot be copied whole into a type- or element-typed variable. The
    	// target label is the type's name, or else the element's name.
    	String fromMessageTypeName = "";
    	String toTypeName = "";
    	if ( fromMessage.getQName() != null && fromMessage.getQName().getLocalPart() != null) {
    		fromMessageTypeName = fromMessage.getQName().getLocalPart();
    	}
    	if ( toType != null && toType.getName() != null) {
    		toTypeName = toType.getName();
    	}
        else
    	if ( toElement != null && toElement.getName() != null) {
    		toTypeName = toElement.getName();
    	}
        this._vpFactory.createProblem("Validation.BPEL2AssignFromMTVariableToOther", 
        	                                new Object[] { (this._fromBpelVariable.getName() != null ? this._fromBpelVariable.getName() : ""), 
        	                                		       (this._toBpelVariable.getName() != null ? this._toBpelVariable.getName() : ""), 
        	                                		       this._assignName, this._copyNumber, fromMessageTypeName, toTypeName}, 
                                            this._copy, null, this._assignName);    	
    }
   }
   
   /**
    * ValidateFrom element of the Copy activity.<br>
    * Type of fromPart is Simple-typed variable (&lt;xsd:schema&gt; type of a variable). 
    */
   private void validateFromTypeTypedVariable()
   {
     // A from type without a container is skipped entirely, and no problem is reported for it
     // here.
     XSDTypeDefinition fromXType = this._fromBpelVariable.getType();
     if (fromXType.getContainer() != null) {
       // check toXType
       Message toMessage = (Message)this._toBpelVariable.getMessageType();
       XSDTypeDefinition toType = this._toBpelVariable.getType();
       XSDElementDeclaration toElement = this._toBpelVariable.getXSDElement();
       // toXType is 'toSimpleType = XSD Type'
       if ( toMessage == null && toType != null && toElement == null)  {
         // toXType is Type    
         if (toType.getContainer() != null) {
           // call isAssignable
           AssignResult result = isAssignable(fromXType, toType);
           // When not assignable, return-code problems are reported first. The generic
           // type-not-equal problem is added only when both RCs are 0, as when both types resolve
           // but differ, e.g. xsd:string into xsd:int.
           if (!result.getIsAssignable()) {
             createTypeToTypeProblems(fromXType, toType, result);
         	// check if simple or complex toXType equal 
             if (result.getFromRC() == 0 && result.getToRC() == 0) {
               createFromVariableToVariableTypeNotEqualProblem(result.getFromBaseType(), result.getToBaseType(), result);
             }
           }	
         }
       }
       else
       if ( toType == null && toMessage != null && toElement == null) {
         // toXType is MessageType	
       	 String fromTypeName = "";
       	 // A type-typed variable cannot be copied whole into a message-typed variable. The message
       	 // shows the from type name and the target message's local part.
       	 String toMessageTypeName = "";
       	 if ( fromXType.getName() != null) {
       		fromTypeName = fromXType.getName();
       	 }
       	 if ( toMessage != null && toMessage.getQName() != null && toMessage.getQName().getLocalPart() != null) {
       		 toMessageTypeName = toMessage.getQName().getLocalPart();
       	 }
           this._vpFactory.createProblem("Validation.BPEL2AssignFromTTVariableToMT", 
        	                                new Object[] { (this._fromBpelVariable.getName() != null ? this._fromBpelVariable.getName() : ""), 
        	                                		       (this._toBpelVariable.getName() != null ? this._toBpelVariable.getName() : ""), 
        	                                		       this._assignName, this._copyNumber, fromTypeName, toMessageTypeName}, 
                                            this._copy, null, this._assignName);    	
         }
       else
       if ( toType == null && toMessage == null && toElement != null ) {
           // toXType is Element
           if (toElement.getContainer() != null) {
               // call isAssignable
               AssignResult result = isAssignable(fromXType, toElement);
               // Type into element: the element's named type is used for comparison, and RC 5
               // marks an element with no named type.
               if (!result.getIsAssignable()) {
            	 createTypeToElementProblems(fromXType, toElement, result);
            	 // check if simple or complex toXType equal 
                 if (result.getFromRC() == 0 && result.getToRC() == 0) {
                   createFromVariableToVariableTypeNotEqualProblem(result.getFromBaseType(), result.getToBaseType(), result);
                 }
               }	
           }
       }
      }
   }
   
   /**
    * ValidateFrom element of the Copy activity.<br>
    * Type of fromPart is Element-typed variable (&lt;xsd:schema&gt; element of a variable). 
    */
   private void validateFromElementTypedVariable()
   {
     // A from element without a container is skipped entirely, so no problem comes from this
     // method for it.
     XSDElementDeclaration fromElement =  this._fromBpelVariable.getXSDElement();
     if (fromElement.getContainer() != null) {
       // check toXType
       Message toMessage = (Message)this._toBpelVariable.getMessageType();
       XSDTypeDefinition toType = this._toBpelVariable.getType();
       XSDElementDeclaration toElement = this._toBpelVariable.getXSDElement();
       if ( toMessage == null && toType == null && toElement != null)  {
         // toXType is Element    
         if (toElement.getContainer() != null) {
           // call isAssignable
           AssignResult result = isAssignable(fromElement, toElement);
           if (!result.getIsAssignable()) {
        	   // RC 6 from the element/element comparison means the element QNames differ and one
        	   // of the elements has no named type, so only an element-not-equal problem is given
        	   // instead of the type problems.
        	   if (6 == result.getFromRC()) {
        		   String fromVariableName = "";
        		   String toVariableName = "";
        		   String fromElementQName = "";
        		   String toElementQName = "";
        		   if (this._fromBpelVariable.getName() != null) {
        			   fromVariableName = this._fromBpelVariable.getName();
        		   }
        		   if (this._toBpelVariable.getName() != null) {
         			   toVariableName = this._toBpelVariable.getName();
        		   }
        		   if ( fromElement.getName() != null) {
        			   fromElementQName = fromElement.getName();
        		   }
        		   if ( toElement.getName() != null) {
        			   toElementQName = toElement.getName();
        		   }
                   this._vpFactory.createProblem("Validation.BPEL2AssignVariableElementNotEqual", 
              	                                new Object[] { fromVariableName, toVariableName, this._assignName, this._copyNumber, fromElementQName, toElementQName}, 
                                                  this._copy, null, this._assignName);    	                              			  
        	   }  
        	   else {
        		 // Other failures go through the per-side RC reports; the generic type-not-equal
        		 // problem follows only when both RCs are 0.
        		 createElementToElementProblems(fromElement, toElement, result);
            	// now check if simple toXType equal 
                 if (result.getFromRC() == 0 && result.getToRC() == 0) {
                   createFromVariableToVariableTypeNotEqualProblem(result.getFromBaseType(), result.getToBaseType(), result);
                 }
            	}
           }	
         }
       }
       else
       if ( toElement == null && toMessage != null && toType == null) {
         // toXType is MessageType	
       	 String fromTypeName = "";
       	 // An element-typed variable cannot be copied whole into a message-typed variable. The
       	 // from label is the element's name.
       	 String toMessageTypeName = "";
       	 if ( this._fromBpelVariable.getXSDElement().getName() != null) {
       		fromTypeName = this._fromBpelVariable.getXSDElement().getName();
       	 }
       	 if ( toMessage != null && toMessage.getQName() != null && toMessage.getQName().getLocalPart() != null) {
       		 toMessageTypeName = toMessage.getQName().getLocalPart();
       	 }
           this._vpFactory.createProblem("Validation.BPEL2AssignFromETVariableToMT", 
        	                                new Object[] { (this._fromBpelVariable.getName() != null ? this._fromBpelVariable.getName() : ""), 
        	                                		       (this._toBpelVariable.getName() != null ? this._toBpelVariable.getName() : ""), 
        	                                		       this._assignName, this._copyNumber, fromTypeName, toMessageTypeName}, 
                                            this._copy, null, this._assignName);    	
         }
       else
       if ( toElement == null && toMessage == null && toType != null ) {
           // toXType is Type
           if (toType.getContainer() != null) {
               // call isAssignable
               AssignResult result = isAssignable(fromElement, toType);
               // Element into type: the element's named type is compared with the target type, and
               // RC 5 marks an element with no named type.
               if (!result.getIsAssignable()) {
            	 createElementToTypeProblems(fromElement, toType, result);
                 // now check if simple toXType equal 
                 if (result.getFromRC() == 0 && result.getToRC() == 0) {
                   createFromVariableToVariableTypeNotEqualProblem(result.getFromBaseType(), result.getToBaseType(), result);
                 }
               }	
           }
       }
      }
   }
   
   /**
    * Validate the "From" element of the Copy activity.<br>
    * Both from and to are parts of message-typed variables. 
    */
   private void validateFromPartToPart()
   {
	 // A part refers either to a type or to an element. Each side's reference is first checked for
	 // a container, and a null container is reported as the referenced type or element not found.
	 XSDTypeDefinition fromXType = this._fromPart.getTypeDefinition();
     XSDElementDeclaration fromElement = this._fromPart.getElementDeclaration();
     XSDTypeDefinition toXType = this._toPart.getTypeDefinition();
     XSDElementDeclaration toElement = this._toPart.getElementDeclaration();
     
	 // now check if part and its referenced type are valid
	 if (toXType != null && toElement == null) {
  	   // check toXType;	  
 	   if (toXType.getContainer() == null) {
         // The to part's referenced type is not in a schema, so it is reported on the to part
         // attribute.
         String toTypeName = (toXType.getName() != null ? toXType.getName() : "");
         String toVariableName = (this._toBpelVariable.getName() != null ? this._toBpelVariable.getName() : "");
         String toPartName = (this._toPart.getName() != null ? this._toPart.getName() : "");
         this._vpFactory.createProblem("Validation.BPEL2AssignRefTypeInPartNotFound", 
                                       new Object[] { toTypeName, this._assignName, this._copyNumber, toVariableName, toPartName}, 
                                       this._to, "part", this._assignName);           	  
	   }			    
	 }
	 else
     if (toXType == null && toElement != null) {
     	   // check toXType
     	   if (toElement.getContainer() == null) {
             // The to part's referenced element is not in a schema, so it is reported on the to
             // part attribute.
             String toElementName = (toElement.getName() != null ? toElement.getName() : "");
             String toVariableName = (this._toBpelVariable.getName() != null ? this._toBpelVariable.getName() : "");
             String toPartName = (this._toPart.getName() != null ? this._toPart.getName() : "");
             this._vpFactory.createProblem("Validation.BPEL2AssignRefElementInPartNotFound", 
                                           new Object[] { toElementName, this._assignName, this._copyNumber, toVariableName, toPartName}, 
                                           this._to, "part", this._assignName);
     	   }			    
     	} 

	 // now check if fromXType and toXType valid
     if (fromXType != null && fromElement == null) {
    	 // From side: a type without a container is reported. Otherwise it is compared with the to
    	 // side only when the to reference has a container, so a to reference already reported
    	 // above is not compared.
    	 if (fromXType.getContainer() == null) {
           String fromTypeName = (fromXType.getName() != null ? fromXType.getName() : "");
           String fromVariableName = (this._fromBpelVariable.getName() != null ? this._fromBpelVariable.getName() : "");
           String fromPartName = (this._fromPart.getName() != null ? this._fromPart.getName() : "");
           this._vpFactory.createProblem("Validation.BPEL2AssignRefTypeInPartNotFound", 
                                         new Object[] { fromTypeName, this._assignName, this._copyNumber, fromVariableName, fromPartName}, 
                                         this._from, "part", this._assignName);           	  
    	 }
    	 else 
           // check toXType
    	 if (toXType != null && toElement == null)  {
               if (toXType.getContainer() != null) {
                 // call isAssignable
                 AssignResult result = isAssignable(fromXType, toXType);
                 // A failed type-to-type comparison reports return codes first, then the
                 // part-to-part type-not-equal problem when both RCs are 0.
                 if (!result.getIsAssignable()) {
            	   createTypeToTypeProblems(fromXType, toXType, result);
            	   // now check if simple toXType equal 
                   if (result.getFromRC() == 0 && result.getToRC() == 0) {
                 	 createFromPartToPartTypeNotEqualProblem(result.getFromBaseType(), result.getToBaseType(), result);
                   }
                 }	
               }
    	  }
    	  else
    	  if ( toXType == null && toElement != null) {
    	       // check toSimpleType
    	       if (toElement.getContainer() != null) {
                   // call isAssignable
                   AssignResult result = isAssignable(fromXType, toElement);
                   // Type into element across parts: RC 5 means the element has no named type.
                   if (!result.getIsAssignable()) {
                 	 createTypeToElementProblems(fromXType, toElement, result);
                 	// now check if simple toXType equal 
                     if (result.getFromRC() == 0 && result.getToRC() == 0) {
                       createFromPartToPartTypeNotEqualProblem(result.getFromBaseType(), result.getToBaseType(), result);
                     }
                  }	
               }
         }
     }
     else
       if (fromXType == null && fromElement != null) {
          // From element without a container is reported, and no comparison follows.
          if (fromElement.getContainer() == null) {
             String fromElementName = (fromElement.getName() != null ? fromElement.getName() : "");
             String fromVariableName = (this._fromBpelVariable.getName() != null ? this._fromBpelVariable.getName() : "");
             String fromPartName = (this._fromPart.getName() != null ? this._fromPart.getName() : "");
             this._vpFactory.createProblem("Validation.BPEL2AssignRefElementInPartNotFound", 
                                           new Object[] { fromElementName, this._assignName, this._copyNumber, fromVariableName, fromPartName}, 
                                           this._from, "part", this._assignName);           	  
      	  }
          else 
        // check toXType
      	  if (toXType != null && toElement == null) {
                if (toXType.getContainer() != null) {
                   // call isAssignable
                   AssignResult result = isAssignable(fromElement, toXType);
                   // Element into type across parts reports per-side RCs, then the generic problem
                   // when both are 0.
                   if (!result.getIsAssignable()) {
               		 createElementToTypeProblems(fromElement, toXType, result);
              		// now check if simple toXType equal 
                    if (result.getFromRC() == 0 && result.getToRC() == 0) {
                      createFromPartToPartTypeNotEqualProblem(result.getFromBaseType(), result.getToBaseType(), result);
                    }
                  }	
                }
      	} 
      	else
      	if ( toXType == null && toElement != null) {
      	       // check toSimpleType
      	       if (toElement.getContainer() != null) {
                   // call isAssignable
                   AssignResult result = isAssignable(fromElement, toElement);
                   if (!result.getIsAssignable()) {
              		 // RC 6: differing element QNames with an element lacking a named type,
              		 // reported as element-not-equal between the two variables.
              		 if (6 == result.getFromRC()) {
                    	 String fromElementQName = "";
                		 String fromVariableName = "";
                		 String toVariableName = "";
                		 String toElementQName = "";
                		 if (this._fromBpelVariable.getName() != null) {
                			   fromVariableName = this._fromBpelVariable.getName();
                		 }
                		 if (this._toBpelVariable.getName() != null) {
                 			   toVariableName = this._toBpelVariable.getName();
                		 }
                		 if ( fromElement.getName() != null) {
                			   fromElementQName = fromElement.getName();
                		 }
                		 if ( toElement.getName() != null) {
                			   toElementQName = toElement.getName();
                		 }
                         this._vpFactory.createProblem("Validation.BPEL2AssignVariableElementNotEqual", 
                    	                               new Object[] {fromVariableName, toVariableName, this._assignName, this._copyNumber, fromElementQName, toElementQName}, 
                                                        this._copy, null, this._assignName);
             	   }  
             	   else {
                    	 createElementToElementProblems(fromElement, toElement, result);
            		     // now check if simple toXType equal 
                         if (result.getFromRC() == 0 && result.getToRC() == 0) {
                         	 createFromPartToPartTypeNotEqualProblem(result.getFromBaseType(), result.getToBaseType(), result);
                         }
                 	  }
                 }	
      	     }
      	} // end of else branch = element
    } // end of else branch = fromPart
	 
	 
	 // Every check in this method reports directly; nothing is returned.
	 return;
   }
   
   /**
    * Validate the "From" element of the Copy activity.<br>
    * From is a part, to is a variable. 
    */
   private void validateFromPartToVariable()
   {
       // The target variable's type and element decide the comparison; a message-typed target is
       // handled first.
       XSDTypeDefinition toSimpleType = this._toBpelVariable.getType();
       XSDElementDeclaration toElement = this._toBpelVariable.getXSDElement();
       // check if Message-typed variable as toPart
       if (this._toBpelVariable.getMessageType() != null) {
    	   // validate from part
    	   if (toSimpleType == null && toElement == null) {
 	 		  String fromPartName = (this._fromPart.getName() != null ? this._fromPart.getName() : "");
 	 		  String toVariableName = (this._toBpelVariable.getName() != null ? this._toBpelVariable.getName() : "");
		      // A part cannot be copied into a variable that has only a message type. A
		      // message-typed variable that also has a type or element gets neither this problem
		      // nor a comparison.
		      this._vpFactory.createProblem("Validation.BPEL2AssignXSDTypedPartToMTVar", 
			                                new Object[] {fromPartName, toVariableName, this._assignName, _copyNumber}, 
			                                this._copy, null, this._assignName);
    	   }
       }
       // validate either from part or variable
       else {
           // For a target that is not message-typed, the from part's own type or element is
           // compared with it.
           XSDTypeDefinition fromType = this._fromPart.getTypeDefinition();
           XSDElementDeclaration fromElement = this._fromPart.getElementDeclaration();

           // check if fromType of part is valid
           if (fromType != null && fromElement == null) {
        	  // The from part's type is not in a schema, so it is reported and no comparison is
        	  // made.
        	  if (fromType.getContainer() == null) {
                 String fromTypeName = (fromType.getName() != null ? fromType.getName() : "");
                 String fromVariableName = (this._fromBpelVariable.getName() != null ? this._fromBpelVariable.getName() : "");
                 String fromPartName = (this._fromPart.getName() != null ? this._fromPart.getName() : "");
                 this._vpFactory.createProblem("Validation.BPEL2AssignRefTypeInPartNotFound", 
                                               new Object[] { fromTypeName, this._assignName, this._copyNumber, fromVariableName, fromPartName}, 
                                               this._from, "part", this._assignName);           	  
              	}
              	else 
              	// validate toXType
               if (toSimpleType != null && toElement == null) {
                       if (toSimpleType.getContainer() != null) {
                           // call isAssignable
                           AssignResult result = isAssignable(fromType, toSimpleType);
                           // A failed comparison reports return codes, then the part-to-variable
                           // type-not-equal problem when both RCs are 0.
                           if (!result.getIsAssignable()) {
                         	  createTypeToTypeProblems(fromType, toSimpleType, result);
                         	  // now check if simple toXType equal 
                              if (result.getFromRC() == 0 && result.getToRC() == 0) {
                            	  createFromPartToVariableTypeNotEqualProblem(result.getFromBaseType(), result.getToBaseType(), result);
                              }
                          }	
                       }
              	}
              	else
                  if (toSimpleType == null && toElement != null) {
                      // validate toElement 
                      if (toElement.getContainer() != null) {
                          // call isAssignable
                          AssignResult result = isAssignable(fromType, toElement);
                          // Type into element: RC 5 marks a target element with no named type.
                          if (!result.getIsAssignable()) {
                        	  createTypeToElementProblems(fromType, toElement, result);
                        	  // now check if simple toXType equal 
                              if (result.getFromRC() == 0 && result.getToRC() == 0) {
                            	  createFromPartToVariableTypeNotEqualProblem(result.getFromBaseType(), result.getToBaseType(), result);
                              }
                          }	
                      }
                }
           }
           else
             if (fromType == null && fromElement != null) {
          	   // The from part's element is not in a schema, so it is reported and no comparison
          	   // is made.
          	   if (fromElement.getContainer() == null) {
					   String fromElementName = (fromElement.getName() != null ? fromElement.getName() : "");
					   String fromVariableName = (this._fromBpelVariable.getName() != null ? this._fromBpelVariable.getName() : "");
					   String fromPartName = (this._fromPart.getName() != null ? this._fromPart.getName() : "");
					   this._vpFactory.createProblem("Validation.BPEL2AssignRefElementInPartNotFound", 
			                                       new Object[] { fromElementName, this._assignName, this._copyNumber, fromVariableName, fromPartName}, 
			                                       this._from, "part", this._assignName);           	  
          	   }
          	   else 
        	   // validate toXType
        	   if (toSimpleType != null && toElement == null) {
                     if (toSimpleType.getContainer() != null) {
                         // call isAssignable
                         AssignResult result = isAssignable(fromElement, toSimpleType);
                         // Element into type: the part element's named type is compared with the
                         // variable's type.
                         if (!result.getIsAssignable()) {
                       	  createElementToTypeProblems(fromElement, toSimpleType, result);
                            // now check if simple toXType equal 
                            if (result.getFromRC() == 0 && result.getToRC() == 0) {
                          	  createFromPartToVariableTypeNotEqualProblem(result.getFromBaseType(), result.getToBaseType(), result);
                            }
                         }	
                     }
        	   }
        	   else
	           if (toSimpleType == null && toElement != null) {
	                // validate toXType  
	                if (toElement.getContainer() != null) {
		                // call isAssignable
		                AssignResult result = isAssignable(fromElement, toElement);
		                if (!result.getIsAssignable()) {
		                       // RC 6 is reported as element-not-equal between the variables, in
		                       // place of the type problems.
		                       if (6 == result.getFromRC()) {
		                           String fromVariableName = "";
		                    	   String toVariableName = "";
						   		   String fromElementQName = "";
						   		   String toElementQName = "";
						   		   if (this._fromBpelVariable.getName() != null) {
						   			   fromVariableName = this._fromBpelVariable.getName();
						   		   }
						   		   if (this._toBpelVariable.getName() != null) {
						    			   toVariableName = this._toBpelVariable.getName();
						   		   }
						   		   if ( fromElement.getName() != null) {
						   			   fromElementQName = fromElement.getName();
						   		   }
						   		   if ( toElement.getName() != null) {
						   			   toElementQName = toElement.getName();
						   		   }
		                           this._vpFactory.createProblem("Validation.BPEL2AssignVariableElementNotEqual", 
				   	                                new Object[] { fromVariableName, toVariableName, this._assignName, this._copyNumber, fromElementQName, toElementQName}, 
		                                            this._copy, null, this._assignName);    	                              			  
	                      }  
	                      else {
	                    	  createElementToElementProblems(fromElement, toElement, result);
	         				  // now check if simple toXType equal 
	         				  if (result.getFromRC() == 0 && result.getToRC() == 0) {
	         					  createFromPartToVariableTypeNotEqualProblem(result.getFromBaseType(), result.getToBaseType(), result);
	         				  }
	                      }
		                }
	                }
	          }
          }
       }
      return;
   }
      
   /**
    * Validate the "From" element of the Copy activity.<br>
    * From is a variable, to is a part. 
    */
   private void validateFromVariableToPart()
   {
      // Mirror of validateFromPartToVariable: the from variable's type references decide the
      // comparison with the to part.
      XSDTypeDefinition pFromType = this._fromBpelVariable.getType();
      XSDElementDeclaration pFromElement = this._fromBpelVariable.getXSDElement();
      // check if Message-typed variable as fromVariable
      if (this._fromBpelVariable.getMessageType() != null) {
	      // validate from variable
	      if (pFromType == null && pFromElement == null) {
	 		  String toPartName = (this._toPart.getName() != null ? this._toPart.getName() : "");
	          String fromVariableName = (this._fromBpelVariable.getName() != null ? this._fromBpelVariable.getName() : "");
	          // A message-typed variable with no type or element cannot be copied into a part.
	          this._vpFactory.createProblem("Validation.BPEL2AssignMTVarToXSDTypedPart", 
			                    new Object[] {fromVariableName, toPartName, this._assignName, _copyNumber}, 
			                    this._copy, null, this._assignName);
	        	}
      }
      else {
         // For a from variable that is not message-typed, the to part's type or element is
         // compared with it.
         XSDTypeDefinition pToType = this._toPart.getTypeDefinition();
         XSDElementDeclaration pToElement = this._toPart.getElementDeclaration();
         // check if toType of part is valid
         if (pToType != null && pToElement == null) {
           // The to part's type is not in a schema, so it is reported and no comparison is made.
           if (pToType.getContainer() == null) {
                String toTypeName = (pToType.getName() != null ? pToType.getName() : "");
                String toVariableName = (this._toBpelVariable.getName() != null ? this._toBpelVariable.getName() : "");
                String toPartName = (this._toPart.getName() != null ? this._toPart.getName() : "");
                this._vpFactory.createProblem("Validation.BPEL2AssignRefTypeInPartNotFound", 
                                              new Object[] { toTypeName, this._assignName, this._copyNumber, toVariableName, toPartName}, 
                                              this._to, "part", this._assignName);           	  
             	}
             	else 
             	// validate fromXType
              if (pFromType != null && pFromElement == null) {
                      if (pFromType.getContainer() != null) {
                          // call isAssignable
                          AssignResult result = isAssignable(pFromType, pToType);
                          // A failed comparison reports RCs, then the variable-to-part problem
                          // when both RCs are 0.
                          if (!result.getIsAssignable()) {
                        	  createTypeToTypeProblems(pFromType, pToType, result);
                        	  // now check if simple toXType equal 
                             if (result.getFromRC() == 0 && result.getToRC() == 0) {
                           	  createFromVariableToPartTypeNotEqualProblem(result.getFromBaseType(), result.getToBaseType(), result);
                             }
                         }	
                      }
             	}
             	else
                 if (pFromType == null && pFromElement != null && pFromElement.getContainer() != null) {
                      if (pFromElement.getContainer() != null) {
                          // call isAssignable
                          AssignResult result = isAssignable(pFromElement, pToType);
                          // Element variable into type part: the element's named type is compared,
                          // and RC 5 marks an anonymous element type.
                          if (!result.getIsAssignable()) {
                        	  createElementToTypeProblems(pFromElement, pToType, result);
                        	  // now check if simple toXType equal 
                              if (result.getFromRC() == 0 && result.getToRC() == 0) {
                            	  createFromVariableToPartTypeNotEqualProblem(result.getFromBaseType(), result.getToBaseType(), result);
                              }
                          }	
                      }
               }
         }
         else
           if (pToType == null && pToElement != null) {
             // The to part's element is not in a schema, so it is reported and no comparison is
             // made.
             if (pToElement.getContainer() == null) {
                  String toElementName = (pToElement.getName() != null ? pToElement.getName() : "");
                  String toVariableName = (this._toBpelVariable.getName() != null ? this._toBpelVariable.getName() : "");
                  String toPartName = (this._toPart.getName() != null ? this._toPart.getName() : "");
                  this._vpFactory.createProblem("Validation.BPEL2AssignRefElementInPartNotFound", 
                                                new Object[] { toElementName, this._assignName, this._copyNumber, toVariableName, toPartName}, 
                                                this._to, "part", this._assignName);           	  
               	}
               	else 
               	// validate fromXType
                if (pFromType != null && pFromElement == null) {
                        if (pFromType.getContainer() != null) {
                            // call isAssignable
                            AssignResult result = isAssignable(pFromType, pToElement);
                            // Type variable into element part: RC 5 marks a part element with no
                            // named type.
                            if (!result.getIsAssignable()) {
                            	createTypeToElementProblems(pFromType, pToElement, result);
                            	  // now check if simple toXType equal 
                                if (result.getFromRC() == 0 && result.getToRC() == 0) {
                              	  createFromVariableToPartTypeNotEqualProblem(result.getFromBaseType(), result.getToBaseType(), result);
                                }
                           }	
                        }
               	}
               	else
                if (pFromType == null && pFromElement != null && pFromElement.getContainer() != null) {
                   if (pFromElement.getContainer() != null) {
		                // call isAssignable
		                AssignResult result = isAssignable(pFromElement, pToElement);
		                if (!result.getIsAssignable()) {
		                       // RC 6 is reported as element-not-equal, naming both variables and
		                       // both elements.
		                       if (6 == result.getFromRC() ) {
		            	          String fromElementQName = "";
			  		              String toElementQName = "";
		                          String fromVariableName = "";
		                          String toVariableName = "";
		                          if (this._fromBpelVariable.getName() != null) {
		                  			   fromVariableName = this._fromBpelVariable.getName();
		                  		   }
		                  		   if (this._toBpelVariable.getName() != null) {
		                  		   	   toVariableName = this._toBpelVariable.getName();
		                  		   }
		                  		   if (pFromElement.getName() != null) {
		                  		       fromElementQName = pFromElement.getName();
		                  		   }
		                  		   if (pToElement.getName() != null) {
		                  		       toElementQName = pToElement.getName();
		                  		   }
		                          this._vpFactory.createProblem("Validation.BPEL2AssignVariableElementNotEqual", 
				                         new Object[] { fromVariableName, toVariableName, this._assignName, this._copyNumber, fromElementQName, toElementQName}, 
				                         this._copy, null, this._assignName);
	                      }  
	                      else {
	                    	  createElementToElementProblems(pFromElement, pToElement, result);
	         				  // now check if simple toXType equal 
	         				  if (result.getFromRC() == 0 && result.getToRC() == 0) {
	         					  createFromVariableToPartTypeNotEqualProblem(result.getFromBaseType(), result.getToBaseType(), result);
	         				  }
	                      }
		                }
           		    }
               }
         }
      }
   }
   
   /**
    * Output simpleTypeError ({@link #_vpFactory}.createProblem).<br>
    * Correct RC Error is expected, else no Error created!!! 
    * @param fromSimpleType
    * @param toSimpleType
    * @param result
    */
   private void createTypeToTypeProblems(XSDTypeDefinition fromSimpleType, XSDTypeDefinition toSimpleType, AssignResult result) {
       // 1 = type is not valid, 3 = type not found
       if (  (1 == result.getFromRC()) ) {
       	   // output error if fromSimpleType is invalid
           this._vpFactory.createProblem("Validation.BPEL2AssignRefTypeNotValid", 
			                    new Object[] {(fromSimpleType.getName() != null ? fromSimpleType.getName() : ""), this._assignName, this._copyNumber}, 
			                    this._from, "variable", this._assignName);                            
       }
       else
       if (  (3 == result.getFromRC()) ) {
      	   // output error if fromSimpleType is not found
           this._vpFactory.createProblem("Validation.BPEL2AssignRefTypeNotFound", 
                                  new Object[] {result.getFromNotFoundTypeName(), this._assignName, this._copyNumber, (fromSimpleType.getName() != null ? fromSimpleType.getName() : ""), result.getFromParentName()}, 
		                          this._from, "variable", this._assignName);                            
       }
       // output error if toSimpleType is invalid
       if (  (1 == result.getToRC()) ) {
            // The from and to sides are reported independently, so one call can add two problems.
            // Per side, RC 1 (invalid) takes precedence over RC 3 (not found), and any other RC
            // adds nothing.
            this._vpFactory.createProblem("Validation.BPEL2AssignRefTypeNotValid", 
			                  new Object[] {(toSimpleType.getName() != null ? toSimpleType.getName() : ""), this._assignName, this._copyNumber}, 
			                  this._to, "variable", this._assignName);           	  
       }
       else
       if  ( (3 == result.getToRC()) ) {
           // The not-found message names the missing type and the parent recorded while resolving
           // it. Example: to type myInt whose base myBase has no container reports myBase with
           // parent myInt.
           this._vpFactory.createProblem("Validation.BPEL2AssignRefTypeNotFound", 
                       new Object[] {result.getToNotFoundTypeName(), this._assignName, this._copyNumber, (toSimpleType.getName() != null ? toSimpleType.getName() : ""), result.getToParentName()}, 
                       this._to, "variable", this._assignName);           	  
       }
      return;
   }

   /**
    * Output simpleTypeError ({@link #_vpFactory}.createProblem).<br>
    * Correct RC Error is expected, else no Error created!!! 
    * @param fromType
    * @param toElement
    * @param result
    */
   private void createTypeToElementProblems(XSDTypeDefinition fromType, XSDElementDeclaration toElement, AssignResult result) {
       // 1 = type is not valid, 3 = type not found, 5 = variable type to element not equal
       if (  (1 == result.getFromRC()) ) {
       	   // output error if fromType is invalid
           this._vpFactory.createProblem("Validation.BPEL2AssignRefTypeNotValid", 
			                    new Object[] {(fromType.getName() != null ? fromType.getName() : ""), this._assignName, this._copyNumber}, 
			                    this._from, "variable", this._assignName);                            
       }
       else
       if (  (3 == result.getFromRC()) ) {
      	   // output error if fromType is not found
           this._vpFactory.createProblem("Validation.BPEL2AssignRefTypeNotFound", 
                                  new Object[] {result.getFromNotFoundTypeName(), this._assignName, this._copyNumber, (fromType.getName() != null ? fromType.getName() : ""), result.getFromParentName()}, 
		                          this._from, "variable", this._assignName);                            
       }
       // The target element's named type labels the RC 1 and RC 3 messages. RC 5, the case where
       // that type is null, does not use it.
       XSDTypeDefinition pToType = getElementType(toElement);
       if (  (1 == result.getToRC()) ) {
      	   // output error if type of toElement is invalid
           this._vpFactory.createProblem("Validation.BPEL2AssignRefTypeNotValid", 
			                  new Object[] {(pToType.getName() != null ? pToType.getName() : ""), this._assignName, this._copyNumber}, 
			                  this._to, "variable", this._assignName);           	  
       }
       else
       if  ( (3 == result.getToRC()) ) {
    	   // RC 3 with a to element set and no to base type comes from the element's own type
    	   // lacking a container, so the message names that type, the variable and the element.
    	   // Otherwise the missing type was found deeper in a simple type's base chain.
    	   if ( (result.getToBaseType() == null) && (result.getToBaseElement() != null) ) {
        	  // create error element 
        	  String elementQName = (pToType.getName() != null ? pToType.getName() : "");
        	  String variableQName = (this._toBpelVariable.getName() != null ? this._toBpelVariable.getName() : "");
        	  String elementName = (toElement.getName() != null ? toElement.getName() : "");
              this._vpFactory.createProblem("Validation.BPEL2AssignRefTypeInElementNotFound", 
            		                        new Object[] {elementQName, this._assignName, this._copyNumber, variableQName, elementName}, 
            		                        this._to, "variable", this._assignName);                            
    	   }
    	   else {
	           this._vpFactory.createProblem("Validation.BPEL2AssignRefTypeNotFound", 
                   new Object[] {result.getToNotFoundTypeName(), this._assignName, this._copyNumber, (pToType.getName() != null ? pToType.getName() : ""), result.getToParentName()}, 
                   this._to, "variable", this._assignName);           	                           	  
    	   }             
       }
       else 
       if  ( (5 == result.getToRC()) ) {
    	   // RC 5: the target element has no named type, so the whole type-to-element copy is
    	   // reported as not equal.
    	   String fromVariableName = (this._fromBpelVariable.getName() != null ? this._fromBpelVariable.getName() : "");
    	   String toVariableName = (this._toBpelVariable.getName() != null ? this._toBpelVariable.getName() : "");
    	   String fromTypeName = ((fromType.getName() != null) ? fromType.getName() : "");
    	   String toElementName = ((toElement.getName() != null) ? toElement.getName() : "");
           this._vpFactory.createProblem("Validation.BPEL2AssignVariableTypeToElementNotEqual", 
	                                          new Object[] { fromVariableName, toVariableName, this._assignName, this._copyNumber, fromTypeName, toElementName}, 
	                                          this._copy, null, this._assignName);       	  
       }
      return;
   }

   /**
    * Output simpleTypeError ({@link #_vpFactory}.createProblem).<br>
    * Correct RC Error is expected, else no Error created!!! 
    * @param fromElement
    * @param toType
    * @param result
    */
   private void createElementToTypeProblems(XSDElementDeclaration fromElement, XSDTypeDefinition toType, AssignResult result) {
	   // The from element's named type labels the RC 1 and RC 3 messages; RC 5 covers the case
	   // where it is null.
	   XSDTypeDefinition pFromType = getElementType(fromElement);
	   // 1 = type is not valid, 3 = type not found, 5 = variable element to type not equal
	   if (  (1 == result.getFromRC()) ) {
        	   // output error if type of fromElement is invalid
               this._vpFactory.createProblem("Validation.BPEL2AssignRefTypeNotValid", 
    			                    new Object[] {(pFromType.getName() != null ? pFromType.getName() : ""), this._assignName, this._copyNumber}, 
    			                    this._from, "variable", this._assignName);                            
      }
      else
      if (  (3 == result.getFromRC()) ) {
    	  // RC 3 with a from element and no from base type means the element's own type lacks a
    	  // container; otherwise a type further down the base chain is missing.
    	  if ( (result.getFromBaseElement() != null) && (result.getFromBaseType() == null) ) {
         	  // create error element 
         	  String elementQName = (pFromType.getName() != null ? pFromType.getName() : "");
         	  String variableQName = (this._fromBpelVariable.getName() != null ? this._fromBpelVariable.getName() : "");
         	  String elementName = (fromElement.getName() != null ? fromElement.getName() : "");
              this._vpFactory.createProblem("Validation.BPEL2AssignRefTypeInElementNotFound", 
                       new Object[] { elementQName, this._assignName, this._copyNumber, variableQName, elementName}, 
                       this._from, "variable", this._assignName);           	  
     	  }
    	  else {
              this._vpFactory.createProblem("Validation.BPEL2AssignRefTypeNotFound", 
                                     new Object[] {result.getFromNotFoundTypeName(), this._assignName, this._copyNumber, (pFromType.getName() != null ? pFromType.getName() : ""), result.getFromParentName()}, 
		                             this._from, "variable", this._assignName);                            
     	  }      
      }
      else
      if  ( (5 == result.getFromRC()) ) {
    	    // RC 5: the source element has no named type, reported for the whole copy.
    	    String fromVariableName = (this._fromBpelVariable.getName() != null ? this._fromBpelVariable.getName() : "");
    	    String toVariableName = (this._toBpelVariable.getName() != null ? this._toBpelVariable.getName() : "");
    	    String fromElementName = ((fromElement.getName() != null) ? fromElement.getName() : "");
    	    String toTypeName = ((toType.getName() != null) ? toType.getName() : "");
            this._vpFactory.createProblem("Validation.BPEL2AssignVariableElementToTypeNotEqual", 
 	                                          new Object[] { fromVariableName, toVariableName, this._assignName, this._copyNumber, fromElementName, toTypeName}, 
 	                                          this._copy, null, this._assignName);       	                                 	  
      }
      
      // The target type is reported independently of the source, with invalid taking precedence
      // over not found.
      if (  (1 == result.getToRC()) ) {
   	   // output error if toType is invalid
          this._vpFactory.createProblem("Validation.BPEL2AssignRefTypeNotValid", 
			                  new Object[] {(toType.getName() != null ? toType.getName() : ""), this._assignName, this._copyNumber}, 
			                  this._to, "variable", this._assignName);           	  
      }
      else
      if  ( (3 == result.getToRC()) ) {
          this._vpFactory.createProblem("Validation.BPEL2AssignRefTypeNotFound", 
                      new Object[] {result.getToNotFoundTypeName(), this._assignName, this._copyNumber, (toType.getName() != null ? toType.getName() : ""), result.getToParentName()}, 
                      this._to, "variable", this._assignName);           	                           	  
      }
      
      return;
   }

   /**
    * Output simpleTypeError ({@link #_vpFactory}.createProblem).<br>
    * Correct RC Error is expected, else no Error created!!! 
    * @param fromElement
    * @param toElement
    * @param result
    */
   private void createElementToElementProblems(XSDElementDeclaration fromElement, XSDElementDeclaration toElement, AssignResult result) {
	   // Both elements' named types label the messages. RC 6, which covers a null type, is handled
	   // by the callers before this method is reached.
	   XSDTypeDefinition pFromType = getElementType(fromElement);
	   XSDTypeDefinition pToType = getElementType(toElement);
	   
	   // 1 = type is not valid, 3 = type not found
	   if (  (1 == result.getFromRC()) ) {
        	   // output error if type of fromElement is invalid
               this._vpFactory.createProblem("Validation.BPEL2AssignRefTypeNotValid", 
    			                    new Object[] {(pFromType.getName() != null ? pFromType.getName() : ""), this._assignName, this._copyNumber}, 
    			                    this._from, "variable", this._assignName);                            
      }
      else
      if (  (3 == result.getFromRC()) ) {
    	  // RC 3 with a from element and no from base type comes from the element's type lacking a
    	  // container; otherwise from a type deeper in the chain.
    	  if ( (result.getFromBaseElement() != null) && (result.getFromBaseType() == null) ) {
         	  // create error element 
         	  String elementQName = (pFromType.getName() != null ? pFromType.getName() : "");
         	  String variableQName = (this._fromBpelVariable.getName() != null ? this._fromBpelVariable.getName() : "");
         	  String elementName = (fromElement.getName() != null ? fromElement.getName() : "");
              this._vpFactory.createProblem("Validation.BPEL2AssignRefTypeInElementNotFound", 
                       new Object[] { elementQName, this._assignName, this._copyNumber, variableQName, elementName}, 
                       this._from, "variable", this._assignName);           	  
     	  }
    	  else {
              this._vpFactory.createProblem("Validation.BPEL2AssignRefTypeNotFound", 
                                     new Object[] {result.getFromNotFoundTypeName(), this._assignName, this._copyNumber, (pFromType.getName() != null ? pFromType.getName() : ""), result.getFromParentName()}, 
		                             this._from, "variable", this._assignName);                            
     	  }      
      }
      
      // The to side is reported on its own, so a copy can get a from and a to problem together.
      if (  (1 == result.getToRC()) ) {
         	   // output error if type of toElement is invalid
             this._vpFactory.createProblem("Validation.BPEL2AssignRefTypeNotValid", 
      			                    new Object[] {(pToType.getName() != null ? pToType.getName() : ""), this._assignName, this._copyNumber}, 
      			                    this._to, "variable", this._assignName);           	  
      }
      else
      if  ( (3 == result.getToRC()) ) {
          // Same distinction for the to side: missing element type versus missing type further
          // down the chain.
          if ( (result.getToBaseType() == null) && (result.getToBaseElement() != null) ) {
             // create error element 
             String elementQName = (pToType.getName() != null ? pToType.getName() : "");
        	 String variableQName = (this._toBpelVariable.getName() != null ? this._toBpelVariable.getName() : "");
        	 String elementName = (toElement.getName() != null ? toElement.getName() : "");
             this._vpFactory.createProblem("Validation.BPEL2AssignRefTypeInElementNotFound", 
                      new Object[] { elementQName, this._assignName, this._copyNumber, variableQName, elementName}, 
                      this._to, "variable", this._assignName);           	  
          }
    	  else {
              this._vpFactory.createProblem("Validation.BPEL2AssignRefTypeNotFound", 
                          new Object[] {result.getToNotFoundTypeName(), this._assignName, this._copyNumber, (pToType.getName() != null ? pToType.getName() : ""), result.getToParentName()}, 
                          this._to, "variable", this._assignName);           	                           	  
          }             
      }
      return;
   }
   
   
   /**
    * Output simpleTypeError ({@link #_vpFactory}.createProblem).<br>
    * No Correct RC Error is expected, else no Error created!!!<br> 
    * @param fromType
    * @param toType
    * @param result
    */
   private void createFromVariableToVariableTypeNotEqualProblem(XSDTypeDefinition fromType, XSDTypeDefinition toType, AssignResult result)
   {
       String fromTypeName = "";
       String toTypeName = "";
       // When exactly one side is a list, that side is labelled with its list type's name instead
       // of the item base. Example: from myList (a list of xsd:int) into xsd:int reads myList
       // versus int.
       if ( result.getFromTypeIsListType() && !result.getToTypeIsListType()) {
    	   fromTypeName = result.getFromListTypeName();
       }
       else
       if (fromType.getName() != null) {
    	   fromTypeName = fromType.getName();
       }
       if ( result.getToTypeIsListType() && !result.getFromTypeIsListType()) {
    	   toTypeName = result.getToListTypeName();
       }
       else
       if (toType.getName() != null) {
    	   toTypeName = toType.getName();
       }
       // The problem names both variables and the two type labels, and is tied to the copy.
       this._vpFactory.createProblem("Validation.BPEL2AssignVariableTypeNotEqual", 
                                     new Object[] { (this._fromBpelVariable.getName() != null ? this._fromBpelVariable.getName() : ""), (this._toBpelVariable.getName() != null ? this._toBpelVariable.getName() : ""), this._assignName, this._copyNumber, fromTypeName, toTypeName}, 
                                     this._copy, null, this._assignName);       	  
      return;
   }

   /**
    * Output simpleTypeError ({@link #_vpFactory}.createProblem).<br>
    * No Correct RC Error is expected, else no Error created!!!<br> 
    * @param fromType
    * @param toType
    * @param result
    */
   private void createFromPartToVariableTypeNotEqualProblem(XSDTypeDefinition fromType, XSDTypeDefinition toType, AssignResult result)
   {
       String fromPartName = (this._fromPart.getName() != null ? this._fromPart.getName() : "");
       String toVariableName = (this._toBpelVariable.getName() != null ? this._toBpelVariable.getName() : "");
       String fromTypeName = "";
       String toTypeName = "";
       // Same list-labelling rule as for variable to variable: a list type is named only when the
       // other side is not a list.
       if ( result.getFromTypeIsListType() && !result.getToTypeIsListType()) {
    	   fromTypeName = result.getFromListTypeName();
       }
       else
       if (fromType.getName() != null) {
    	   fromTypeName = fromType.getName();
       }
       if ( result.getToTypeIsListType() && !result.getFromTypeIsListType()) {
    	   toTypeName = result.getToListTypeName();
       }
       else
       if (toType.getName() != null) {
    	   toTypeName = toType.getName();
       }

       // The part name replaces the from variable name in this message.
       this._vpFactory.createProblem("Validation.BPEL2AssignPartToVariableNotEqual", 
                                     new Object[] { fromPartName, toVariableName, this._assignName, this._copyNumber, fromTypeName, toTypeName}, 
                                     this._copy, null, this._assignName);       	  
      return;
   }

   /**
    * Output simpleTypeError ({@link #_vpFactory}.createProblem).<br>
    * No Correct RC Error is expected, else no Error created!!!<br> 
    * @param fromType
    * @param toType
    * @param result
    */
   private void createFromVariableToPartTypeNotEqualProblem(XSDTypeDefinition fromType, XSDTypeDefinition toType, AssignResult result)
   {
       String fromVariableName = (this._fromBpelVariable.getName() != null ? this._fromBpelVariable.getName() : "");
       String toPartName = (this._toPart.getName() != null ? this._toPart.getName() : "");
       String fromTypeName = "";
       String toTypeName = "";
       // List labelling as in the other type-not-equal messages.
       if ( result.getFromTypeIsListType() && !result.getToTypeIsListType()) {
    	   fromTypeName = result.getFromListTypeName();
       }
       else
       if (fromType.getName() != null) {
    	   fromTypeName = fromType.getName();
       }
       if ( result.getToTypeIsListType() && !result.getFromTypeIsListType()) {
    	   toTypeName = result.getToListTypeName();
       }
       else
       if (toType.getName() != null) {
    	   toTypeName = toType.getName();
       }

       // The part name replaces the to variable name in this message.
       this._vpFactory.createProblem("Validation.BPEL2AssignVariableToPartNotEqual", 
                                     new Object[] { fromVariableName, toPartName, this._assignName, this._copyNumber, fromTypeName, toTypeName}, 
                                     this._copy, null, this._assignName);       	  
      return;
   }

   /**
    * Output simpleTypeError ({@link #_vpFactory}.createProblem).<br>
    * No Correct RC Error is expected, else no Error created!!!<br> 
    * @param fromType
    * @param toType
    * @param result
    */
   private void createFromPartToPartTypeNotEqualProblem(XSDTypeDefinition fromType, XSDTypeDefinition toType, AssignResult result)
   {
       String fromPartName = (this._fromPart.getName() != null ? this._fromPart.getName() : "");
       String toPartName = (this._toPart.getName() != null ? this._toPart.getName() : "");
       String fromTypeName = "";
       String toTypeName = "";
       // List labelling applies to either part independently.
       if ( result.getFromTypeIsListType() && !result.getToTypeIsListType()) {
    	   fromTypeName = result.getFromListTypeName();
       }
       else
       if (fromType.getName() != null) {
    	   fromTypeName = fromType.getName();
       }
       if ( result.getToTypeIsListType() && !result.getFromTypeIsListType()) {
    	   toTypeName = result.getToListTypeName();
       }
       else
       if (toType.getName() != null) {
    	   toTypeName = toType.getName();
       }

       // Both part names appear in place of variable names.
       this._vpFactory.createProblem("Validation.BPEL2AssignPartToPartNotEqual", 
                                     new Object[] { fromPartName, toPartName, this._assignName, this._copyNumber, fromTypeName, toTypeName}, 
                                     this._copy, null, this._assignName);       	  
      return;
   }

   /**
    * Check if the "from" type is assignable to "to" type.<br>
    * Validation result=RC from {@link AssignResult} is used.<br>
	 * @param fromType
	 * @param toType
	 * @return the assign result
	 */
	public static AssignResult isAssignable(XSDTypeDefinition fromType, XSDTypeDefinition toType) {
	   // Both arguments must be non-null, as checked by Assert.precondition.
	   Assert.precondition(fromType != null, "fromType != null");
	   Assert.precondition(toType   != null, "toType != null");
	   
       // The code below only ever sets the flag to not assignable, never back to assignable. RCs
       // are set only on the simple/simple path, so complex mismatches leave both RCs at their
       // initial values, and callers then report the generic type-not-equal problem.
       AssignResult result = new AssignResult();	   
		  
		if (fromType instanceof XSDSimpleTypeDefinition) {
		   if (toType instanceof XSDSimpleTypeDefinition) {
           	// Simple into simple: resolves both to comparable bases and applies the list, union
           	// and QName constraints.
           	validateFromToSimpleType((XSDSimpleTypeDefinition) fromType, (XSDSimpleTypeDefinition) toType, result);  		      				   			
	       }
		   // simpleType (FROM) to ComplexType (TO) == OK if "anyType" used
		   else  { 
              // Simple into complex is allowed only for xsd:anyType (local name anyType in the XML
              // Schema namespace); anything else records both types for the message.
              if (!"anyType".equals(toType.getName()) || !"http://www.w3.org/2001/XMLSchema".equals(toType.getTargetNamespace())) {
				  result.setIsAssignable(false);
				  result.setFromBaseType(fromType);
				  result.setToBaseType(toType);
              }
           }
		}
		else 
		// ComplexType (FROM) == OK if "anyType" used or if FROM type QName == TO type QName.
        {
           // A complex from of xsd:anyType is accepted into any target type.
           if (!"anyType".equals(fromType.getName()) || !"http://www.w3.org/2001/XMLSchema".equals(fromType.getTargetNamespace())) {
        	  if (toType instanceof XSDSimpleTypeDefinition) {
				  // Complex into simple is never assignable.
				  result.setIsAssignable(false);
				  result.setFromBaseType(fromType);
				  result.setToBaseType(toType);
        	  }
        	  else {
                  // Complex into complex passes when the target is xsd:anyType or the QNames
                  // match. Derivation between complex types is not considered, so a derived type
                  // into its base type is rejected.
                  if (!"anyType".equals(toType.getName()) || !"http://www.w3.org/2001/XMLSchema".equals(toType.getTargetNamespace())) {
                	if (!isTypeQNameEqual(fromType, toType)) {
  				  	   result.setIsAssignable(false);
 				       result.setFromBaseType(fromType);
  				       result.setToBaseType(toType);
                	}
                  }
        	  }
           }
		}
		
	  return result;
	}

	/**
	 * Check if the "from" element is assignable to "to" type.<br>
	 * @param fromElement
	 * @param toType
	 * @return the assign result
	 */
	public static AssignResult isAssignable(XSDElementDeclaration fromElement, XSDTypeDefinition toType) {
	   // Both arguments must be non-null, as checked by Assert.precondition.
	   Assert.precondition(fromElement != null, "fromElement != null");
	   Assert.precondition(toType      != null, "toType != null");
	   
	   AssignResult result = new AssignResult();
		
	   // take the type of the element !!!
	   XSDTypeDefinition pFromType = getElementType(fromElement);
	   // An element with no named type (anonymous) gets RC 5, with the element recorded for the
	   // message.
	   if (pFromType == null)     	 {
		   result = new AssignResult();
		   result.setIsAssignable(false);
		   // 5 = variable element to type not equal
		   result.setFromRC(5);
		   // from... needed for error output in ValidationTask !!!
		   result.setFromBaseElement(fromElement);
		   result.setFromBaseType(toType);
	   }
	   else
	   if (pFromType.getContainer() == null) {
		   // The element's named type is not in a schema: RC 3 on the from side, with the element
		   // recorded so the message can name it.
		   result = new AssignResult();
		   result.setIsAssignable(false);
		   // 3 = type not found
		   result.setFromRC(3);
		   // from... needed for error output in ValidationTask !!!
		   result.setFromBaseElement(fromElement);
		   result.setToBaseType(toType);
	   }
	   else {
           // take the simpleType COMPARISON for inheritance in calling method 
           result = isAssignable(pFromType, toType);
	   }
		  
	   // Otherwise the result is the type-to-type comparison of the element's type with the target
	   // type.
	   return result;
	}

	/**
	 * Check if the "from" type is assignable to "to" element.<br>
	 * @param fromType
	 * @param toElement
	 * @return the assign result
	 */
	public static AssignResult isAssignable(XSDTypeDefinition fromType, XSDElementDeclaration toElement) {
	   // Both arguments must be non-null, as checked by Assert.precondition.
	   Assert.precondition(fromType != null, "fromType != null");
	   Assert.precondition(toElement != null,  "toElement != null");
	   
	   // Starts null because every branch below assigns a result.
	   AssignResult result = null;

	   // take the type of the element !!!
	   XSDTypeDefinition pToType = getElementType(toElement);
	   // A target element with no named type gets RC 5 on the to side.
	   if (pToType == null)     {
		   result = new AssignResult();
		   result.setIsAssignable(false);
		   // 5 = variable type to element not equal
		   result.setToRC(5);
		   // to... needed for error output in ValidationTask !!!
		   result.setFromBaseType(fromType);
		   result.setToBaseElement(toElement);
	   }
	   else
	   if (pToType.getContainer() == null) {
		   // The target element's type is not in a schema: RC 3 on the to side, with the element
		   // recorded.
		   result = new AssignResult();
		   result.setIsAssignable(false);
		   // 3 = type not found
		   result.setToRC(3);
		   // to... needed for error output in ValidationTask !!!
		   result.setFromBaseType(fromType);
		   result.setToBaseElement(toElement);
	   }
	   else {
           // take the simpleType COMPARISON for inheritance in calling method 
           result = isAssignable(fromType, pToType);
	   }
		  
	   // In the remaining case, the result comes from comparing the source type with the element's
	   // type.
	   return result;
	}

	/**
	 * Check if the "from" element is assignable to "to" element.<br>
	 * @param fromElement
	 * @param toElement
	 * @return the assign result
	 */
	public static AssignResult isAssignable(XSDElementDeclaration fromElement, XSDElementDeclaration toElement) {
	   // Both arguments must be non-null, as checked by Assert.precondition.
	   Assert.precondition(fromElement != null, "fromElement != null");
	   Assert.precondition(toElement   != null, "toElement != null");
	   
       // Elements with equal QNames are assignable without looking at their types, so this fresh
       // result is returned untouched.
       AssignResult result = new AssignResult();	   
		  
	   // take the type of the element !!!
	   // only COMPARISON possible (use QName) 
	   if ( !isElementQNameEqual(fromElement, toElement) ) {
		   // check if from/to different types
		   XSDTypeDefinition pFromType = getElementType(fromElement);
		   XSDTypeDefinition pToType = getElementType(toElement);
		   // 6 = variable element not equal
		   if (pFromType == null)     {
		      // Differing names with an anonymous source type: both sides get RC 6, which callers
		      // report as element-not-equal.
		      result.setIsAssignable(false);
		      result.setFromRC(6);
		      result.setToRC(6);
		      // fromto... needed for error output in ValidationTask !!!
		      result.setFromBaseElement(fromElement);
		      result.setToBaseElement(toElement);
		   }
		   else
		   if (pToType == null)     {
		      // Differing names with an anonymous target type also give RC 6 on both sides.
		      result.setIsAssignable(false);
		      result.setFromRC(6);
		      result.setToRC(6);
		      // fromto... needed for error output in ValidationTask !!!
		      result.setFromBaseElement(fromElement);
		      result.setToBaseElement(toElement);
		   }
		   else
		   if ( (pFromType.getContainer() != null) && (pToType.getContainer() != null) ) {
              // take the simpleType COMPARISON for inheritance in calling method 
              result = isAssignable(pFromType, pToType);
		   }
		   else {
		       // Only the side or sides whose type lacks a container get RC 3. Example: source
		       // type resolved and target type missing gives toRC 3 and leaves fromRC unchanged.
		       result.setIsAssignable(false);
		       // fromto... needed for error output in ValidationTask !!!
		       result.setFromBaseElement(fromElement);
		       result.setToBaseElement(toElement);
               // 3 = type not found
               if (pFromType.getContainer() == null) {
			      result.setFromRC(3);
               }
               if (pToType.getContainer() == null) {
			      result.setToRC(3);
               }
		   }
	   }
		  
	   return result;
	}
	
	/**
	 * Validate a simpleType from &lt;xsd:schema&gt;.<br>
	 * @param pFromSimpleType
	 * @param pToSimpleType
	 * @param result
	 */
	private static void validateFromToSimpleType(XSDSimpleTypeDefinition pFromSimpleType, XSDSimpleTypeDefinition pToSimpleType, AssignResult result) {
	   // All three arguments must be non-null, as checked by Assert.precondition.
	   Assert.precondition(pFromSimpleType != null, "pFromType != null");
	   Assert.precondition(pToSimpleType   != null, "pToType != null");
	   Assert.precondition(result          != null, "result != null");
	   
		// Working copies: fromType and toType become the resolved comparable bases, or null when a
		// side failed.
		XSDSimpleTypeDefinition fromType = pFromSimpleType;
        XSDSimpleTypeDefinition toType = pToSimpleType;
	    // check fromXType and toXType container (container == null means that the embedded schema definition is not valid)
		if ( fromType.getContainer() == null) {
		   // A top-level type outside any schema is RC 3, and its own name serves both as the
		   // missing type and as the parent in the message.
		   result.setIsAssignable(false);
		   // 3 = type not found
		   result.setFromRC(3);
		   // take the name for error output
		   result.setFromNotFoundTypeName((fromType.getName() != null ? fromType.getName() : ""));
		   result.setFromParentName((fromType.getName() != null ? fromType.getName() : ""));
		   fromType = null;
		}
		else {
            // Resolves the from side's base into the result, with list and union flags and any RC,
            // then reads the base back.
            getCompareableSimpleType(fromType, result, true);
            fromType = ((XSDSimpleTypeDefinition)result.getFromBaseType());
		}
		
		// The to side is resolved independently, so both sides can carry their own RC.
		if (toType.getContainer() == null) {
		   result.setIsAssignable(false);
		   // 3 = type not found
		   result.setToRC(3);
		   // take the name for error output
		   result.setToNotFoundTypeName((toType.getName() != null ? toType.getName() : ""));
		   result.setToParentName((toType.getName() != null ? toType.getName() : ""));
		   toType = null;
		}
		else {
		   getCompareableSimpleType(toType, result, false);
		   toType = ((XSDSimpleTypeDefinition)result.getToBaseType());
		}
		   
	    /********************************************************************************************/
	    /* CONSTRAINT 1 & 2: check toSimpleTypeTypeIsList = FALSE --> fromSimpleTypeTypeIsList == FALSE */
	    /********************************************************************************************/

	   /* -------------------- validate simpleType list ----------------------------- */
	   if ( (fromType != null && toType != null) ) {
	      // check CONSTRAINT 1 & 2
		  if ( (!result.getFromTypeIsListType() && result.getToTypeIsListType()) ||
		       (result.getFromTypeIsListType() && !result.getToTypeIsListType()) 
		     ) 
		  {
		      // A list on one side only fails here, before any QName comparison, e.g. a list of
		      // xsd:int into xsd:int.
		      result.setIsAssignable(false);
			  // because of illegal type, return result now 
			  return;		      
		  }
	   }
	    
       /********************************************************************************************/
	   /* CONSTRAINT 3 & 4: check toSimpleTypeTypeIsUnion = FALSE --> fromSimpleTypeTypeIsUnion == FALSE */
       /********************************************************************************************/
	   /* -------------------- validate simpleType union ----------------------------- */
	   if ( (fromType != null && toType != null) ) {
	      // check CONSTRAINT 3 & 4
		  if ( (!result.getFromTypeIsUnionType() && result.getToTypeIsUnionType()) ||
		       (result.getFromTypeIsUnionType() && !result.getToTypeIsUnionType()) 
		     ) 
		  {
		      // A union on one side only fails before the QName comparison.
		      result.setIsAssignable(false);
			  return;
		  }
	      // check CONSTRAINT 5
		  // compare superType of both and if equal variable is assignable from RC point of view
   		  if (!isTypeQNameEqual(fromType, toType)) {
   		     // With matching list and union flags, the base QNames decide. Two lists of xsd:int
   		     // pass because both bases are xsd:int. A union keeps the union type itself as its
   		     // base, so two unions pass only if they are the same named union.
   		     result.setIsAssignable(false);   			  	         
   		  }
	   }
	}
	
	   
	/**
	 * Returns the "real" simpleType behind the embedded simpleType, which can be used
	 * for comparison. The result is stored in the from or to side of the result object.
	 * @param type the simpleType to resolve
	 * @param result result object receiving base type, list/union flags and RC ('fromRC' or 'toRC')
	 * @param checkFromSimpleType true to fill the "from" side of the result, false for the "to" side
	 * @see AssignResult
	 */
	private static void getCompareableSimpleType(XSDSimpleTypeDefinition type, AssignResult result, boolean checkFromSimpleType) {
		// parameter field not to change here !!!
        XSDSimpleTypeDefinition pType = type;
		// Walks from the type towards the XML Schema namespace: a restriction steps to its base, a
		// list steps once to its item type, and a union stops the walk. Example: myList, a list of
		// myInt where myInt restricts xsd:int, sets the list flag and name and steps to myInt;
		// myInt steps to xsd:int and the loop ends, giving base xsd:int, list true, union false.
		boolean typeIsListType = false;
		boolean typeIsUnionType = false;
		// The list name stays empty unless a list is met, and callers use it only when exactly one
		// side is a list.
		String listTypeName = "";
		// check that we dont run into an endless loop because of endless recursive call !!!
		HashSet aRecursiveAddedObjects = new HashSet();
        // correct xsd type == simpleType, which is not of a schema
		while (!XSDUtil.isSchemaForSchemaNamespace(pType.getTargetNamespace())) {
			// check that we dont run into an endless loop because of endless recursive call !!!
			aRecursiveAddedObjects.add(pType);

			// parentTypeName remembers the type being left, so a next type without a container is
			// reported together with its parent.
			String parentTypeName = (pType.getName() != null ? pType.getName() : "");
			// take the simpleType of a list-simpleType					 
			if ( pType.getItemTypeDefinition() != null) {
				// check multiple list types
				if (typeIsListType) {
					// 2 list types in one embedded type structure
					typeIsListType = true;
					// use invalid type and return then!!! 
					setRCTypeisNotValid(result, checkFromSimpleType);
					// A second list in the chain, such as a list whose item type is again a list,
					// is invalid: RC 1 and a null base.
					pType = null;
					break;
				}

				// First list: its name is kept for messages, and the walk goes on with the item
				// type.
				typeIsListType = true;
				// remember name of this list type
			    listTypeName = (pType.getName() != null ? pType.getName() : "");
				// get the item type of this list simple type
    			pType = pType.getItemTypeDefinition();; 
			}
			else 
			// take the simpleType of an union-simpleType					 
			if ( (pType.getMemberTypeDefinitions() != null) && (pType.getMemberTypeDefinitions().size() > 0) ) {
				// check list and union types
				if (typeIsListType) {
					// 1 list and 1 union type in one embedded type structure
					typeIsListType = true;
					// use invalid type and return then!!! 
					setRCTypeisNotValid(result, checkFromSimpleType);
					// A list whose item type is a union is invalid: RC 1 and a null base.
					pType = null;
					break;
				}								
				// The union type itself becomes the base, and its member types are not inspected.
				typeIsUnionType = true;
				// we can break here, because we look at the union base type only one time!
				break;
			}
			else 
			// neither a list-simpleType nor an union-simpleType
			{
    			// A non-list, non-union type steps to its base type.
    			pType = pType.getBaseTypeDefinition();
    			if (pType == null) {
    				// A type with no base type cannot reach the XML Schema namespace, so it is
    				// marked invalid, and the null pType becomes the stored base.
    				setRCTypeisNotValid(result, checkFromSimpleType);
             		break;     				
    			}
            }

            // The visited set stops cycles. Example: A based on B based on A; when A comes around
            // again, the side gets RC 1 and a null base.
            if (aRecursiveAddedObjects.contains(pType)) {
                // endless recursive loop !!!
				setRCTypeisNotValid(result, checkFromSimpleType);
                // use invalid type and return then!!!
				pType = null;
				break;
			}
			
			// The next type is outside any schema: RC 3 for this side, naming the missing type and
			// the type that referred to it.
			if (pType.getContainer() == null) {
				// schema for embedded xsd type not found (3 = type not found)
			    if (checkFromSimpleType) {
			    	result.setFromRC(3);
			    	result.setFromNotFoundTypeName((pType.getName() != null ? pType.getName() : ""));
			    	result.setFromParentName(parentTypeName);
			    }
			   	else {
				   	result.setToRC(3);
				   	result.setToNotFoundTypeName((pType.getName() != null ? pType.getName() : ""));
				   	result.setToParentName(parentTypeName);
			   	}
			   	result.setIsAssignable(false);
			   	pType = null;
			   	break;
		   	}
		}

		// output the reference to the simpleType of which we want the atomic simpleType. So the embedded type
		// can be compared with another ref.
		// note that the union embedded type is the only exception.
		if (checkFromSimpleType) {
	        // The side's fields are always written, even on failure, so a null base tells callers
	        // that no comparable type was found.
	        result.setFromBaseType(pType);
	        result.setFromTypeIsListType(typeIsListType);	
	        result.setFromTypeIsUnionType(typeIsUnionType);
	        result.setFromListTypeName(listTypeName);
		}
		else {
			result.setToBaseType(pType);
		    result.setToTypeIsListType(typeIsListType);
		    result.setToTypeIsUnionType(typeIsUnionType);
		    result.setToListTypeName(listTypeName);
		}
		
		return;
	}

	/**
	 * Mark the from or to side of the result as "type is not valid" (RC 1).
	 * @param result
	 * @param checkFromSimpleType
	 */
	private static void setRCTypeisNotValid(AssignResult result, boolean checkFromSimpleType) {
		// RC 1 goes to the side being resolved, and the whole result becomes not assignable.
		if (checkFromSimpleType) {
		   result.setFromRC(1);
		}
		else {
		   result.setToRC(1);
		}
		result.setIsAssignable(false);
	}

	/**
	 * Compare the qName of two referenced xsdTypes (NS) in one schema or more schemas. 
	 * @param pFromType
	 * @param pToType
	 * @return true if name and target namespace are equal
	 */
	static boolean isTypeQNameEqual(XSDTypeDefinition pFromType, XSDTypeDefinition pToType) {
		Assert.precondition(pFromType != null, "pFromType != null");
		Assert.precondition(pToType   != null, "pToType != null");
		
		// A null from name never matches, even against a null to name, so two anonymous types
		// compare unequal. Namespaces match when both are null or both are equal strings, e.g. int
		// in the XML Schema namespace does not match int in another namespace.
		boolean result = false;
		
        String fromTypeName = pFromType.getName();
		if (fromTypeName != null) {
			String toTypeName = pToType.getName();
			if (fromTypeName.equals(toTypeName)) {
				String fromTypeTNS = pFromType.getTargetNamespace();
				String toTypeTNS   = pToType.getTargetNamespace();
				if (fromTypeTNS == null) {
					if (toTypeTNS == null) { 
                       result = true;
					}
				}
                else {
                	if (fromTypeTNS.equals(toTypeTNS)) {
                       result = true;
                	}
                }
			}							
		}
		// True only for equal non-null names and matching namespaces.
		return result;
	}

	/**
	 * Compare the qName of two element declarations.
	 * @param pFromElement
	 * @param pToElement
	 * @return true if name and target namespace are equal
	 */
	static boolean isElementQNameEqual(XSDElementDeclaration pFromElement, XSDElementDeclaration pToElement) {
		Assert.precondition(pFromElement != null, "pFromElement != null");
		Assert.precondition(pToElement   != null, "pToElement != null");
		
		// Same rules as isTypeQNameEqual: a null name never matches, and a null namespace matches
		// only a null namespace.
		boolean result = false;
		
        String fromElementName = pFromElement.getName();
		if (fromElementName != null) {
			String toElementName = pToElement.getName();
			if (fromElementName.equals(toElementName)) {
				String fromElementTNS = pFromElement.getTargetNamespace();
				String toElementTNS   = pToElement.getTargetNamespace();
				if (fromElementTNS == null) {
					if (toElementTNS == null) { 
                       result = true;
					}
				}
                else {
                	if (fromElementTNS.equals(toElementTNS)) {
                       result = true;
                	}
                }
			}							
		}
		// True only for equal non-null names and matching namespaces.
		return result;
	}

	/**
	 * Returns the named type of an element, or null for an anonymous type.
	 * @param element
	 * @return the type of the element
	 */
	private static XSDTypeDefinition getElementType(XSDElementDeclaration element) {
		Assert.precondition(element != null, "element != null");
		
		// An anonymous type gives null, which the isAssignable overloads turn into RC 5 or RC 6.
		XSDTypeDefinition result = null;
        if (element.getAnonymousTypeDefinition() == null) {
           result = element.getTypeDefinition();
           if (result == null) {
			  // An element reference with no type of its own takes the type of the element it
			  // resolves to.
			  XSDElementDeclaration refElement = element.getResolvedElementDeclaration();
			  result = refElement.getTypeDefinition();
           }
        }
        return result;
	}		
	
   /****************************************************************************************************/
   /****************************************************************************************************/
   /*********************** helper methods for Assign activity  ****************************************/
   /****************************************************************************************************/
   /****************************************************************************************************/
    
   /**
    * Set all references for BPEL syntax for a "Assign" BPEL activity (only BPEL) used during validation.
    * @param assign the "Assign" activity
    */
   private void setAssign(Assign assign)
   {
      this._assign = assign;
      // A null assign name becomes the empty string, because every problem message passes the name
      // as an argument.
      this._assignName = assign.getName() != null ? assign.getName() : "";
   }
   
   /**
    * Set all references for BPEL syntax for a "Copy" BPEL element (child of "Assign" BPEL activity) used during validation.
    * @param copy the "Copy" element
    * @param copyNumber the number of the copy activity in the assign activity
    */
   private void setCopy(Copy copy, int copyNumber)
   {
      this._copy = copy;
      // Copy numbers in messages are 1-based strings: index 0 becomes "1".
      this._copyNumber = Integer.toString(copyNumber + 1);

      // The from and to references are read only when that side exists; a missing side is left to
      // the syntax check.
      this._from = copy.getFrom();
      // only this part follows the null - step by step, because the BPEL element may not exists !!!
      if (this._from != null) {
         this._fromVariable = this._from.getVariable();
         if (this._fromVariable instanceof BPELVariable) {
            // Only a BPELVariable is kept in _fromBpelVariable. Any other Variable leaves it null,
            // which the pattern checks treat like having no variable.
            this._fromBpelVariable = (BPELVariable) this._fromVariable;
         } else {
        	 this._fromBpelVariable = null;
         }
         this._fromPart = this._from.getPart();
         this._fromPartnerLink = this._from.getPartnerLink();
         this._fromEndpointReference = this._from.getEndpointReference();
         this._fromProperty = this._from.getProperty();
         this._fromExpression = this._from.getExpression();
         this._fromLiteral = this._from.getLiteral();
         this._fromServiceRef = this._from.getServiceRef();
         this._fromQuery = this._from.getQuery();
         // The extension literal is looked up by BPELPlusUtilities on the from element, separately
         // from the plain string literal read above.
         this._fromLiteralBPELPElement = BPELPlusUtilities.getLiteralExtensibilityElement(this._from);
         this._fromLiteralUnknownExtensibilityElement = null;
         if ( (this._from.getEExtensibilityElements().size() == 1) &&  
        	   !(this._from.getEExtensibilityElements().get(0) instanceof Literal) ) 
         {
        	 // An unknown extensibility element is recorded only when it is the single
        	 // extensibility element and is not a Literal. With two or more, or with a Literal,
        	 // the field stays null.
        	 this._fromLiteralUnknownExtensibilityElement = (UnknownExtensibilityElement)this._from.getEExtensibilityElements().get(0);
         }
      }
      // The to side is loaded the same way, without expressions, literals or endpoint references,
      // which the to patterns never use.
      this._to = copy.getTo();
      // only this part follows the null - step by step, because the BPEL element may not exists !!!
      if (this._to != null) {
         this._toVariable = this._to.getVariable();
         if (this._toVariable instanceof BPELVariable) {
            // As on the from side, only a BPELVariable is kept, and any other Variable leaves the
            // field null.
            this._toBpelVariable = (BPELVariable) this._toVariable;
         } else {
             this._toBpelVariable = null;      	 
         }
         // The part, partner link, property and query are read straight from the to element; the
         // pattern checks decide which combinations are allowed.
         this._toPart = this._to.getPart();
         this._toPartnerLink = this._to.getPartnerLink();
         this._toProperty = this._to.getProperty();
         this._toQuery = this._to.getQuery();
      }
   }
   
   /** internal reference for the "Assign" BPEL activity during validation. */
   private Assign _assign = null;
   
   /** internal reference for the "Assign" name activity during validation. */
   private String _assignName = null;

   /** internal reference for the "Copy" element of the "Assign" BPEL activity during validation. */
   private com.ibm.wbit.bpel.Copy _copy = null;
   
   /** internal reference for the "Copy" number of the "Assign" BPEL activity during validation. */
   private String _copyNumber = null;

   /****************************************************************************************************/
   /****************************************************************************************************/
   /*********************** fields for "From" element of the Assign activity  **************************/
   /****************************************************************************************************/
   /****************************************************************************************************/
   
   /** private reference for the "From" element of the copy. */
   private From _from = null;
   
   /** private reference for the resolved "From" element, which is a variable. */
   private Variable _fromVariable = null;

   /** private reference for the resolved "From" element, which is an WBIT modified variable of BPEL (Use of XMLSchema data type). */
   private BPELVariable _fromBpelVariable = null;

   /** private reference for the resolved "From" element, which is a WSDL part. */
   private Part _fromPart = null;

   /** private reference for the resolved "From" element, which is a PartnerLink. */
   private PartnerLink _fromPartnerLink = null;

   /** private reference for the resolved "From" element, which is a EndpointReference. */
   private EndpointReferenceRole _fromEndpointReference = null;
   
   /** private reference for the resolved "From" element, which is a Property (WBI extension to 'vanilla' BPEL). */
   private Property _fromProperty = null;

   /** private reference for the resolved "From" element, which is an expression. */
   private Expression _fromExpression = null;

   /** private reference for the resolved "From" element, which is an literal String. */
   private String _fromLiteral = null;

   /** private reference for the resolved "From" element, which is used in context of receive, invoke, reply, ... */
   private ServiceRef _fromServiceRef = null;
   
   /** private reference for the resolved "From" element, which is a BPEL Query (WBI extension to 'vanilla' BPEL). */
   private Query _fromQuery = null;
   
   /** private reference for the resolved "From" element, which is a Literal for BPEL Plus (Executable BPEL). */
   private Literal _fromLiteralBPELPElement = null;
   
   /** private reference for the resolved "From" element, which is an unknown extensibility element. */
   private UnknownExtensibilityElement _fromLiteralUnknownExtensibilityElement = null;
   
   /****************************************************************************************************/
   /****************************************************************************************************/
   /*********************** fields for "To" element of the Assign activity  ****************************/
   /****************************************************************************************************/
   /****************************************************************************************************/

   /** private reference for the "To" element of the copy. */
   private To _to = null;
   
   /** private reference for the resolved "To" element, which is a variable. */
   private Variable _toVariable = null;

   /** private reference for the resolved "To" element, which is an WBIT modified variable of BPEL (Use of XMLSchema data type). */
   private BPELVariable _toBpelVariable = null;

   /** private reference for the resolved "To" element, which is a WSDL part. */
   private Part _toPart = null;

   /** private reference for the resolved "To" element, which is a PartnerLink. */
   private PartnerLink _toPartnerLink = null;

   /** private reference for the resolved "To" element, which is a Property (WBI extension to 'vanilla' BPEL). */
   private Property _toProperty = null;

   /** private reference for the resolved "To" element, which is a BPEL Query (WBI extension to 'vanilla' BPEL). */
   private Query _toQuery = null;
   
   /****************************************************************************************************/
   /****************************************************************************************************/
   /*********************** Validation over all assign and copy activities  ****************************/
   /****************************************************************************************************/
   /****************************************************************************************************/
   
   /** the validation problem factory instance to create validation problem markers */
   private BPELValidationProblemFactory _vpFactory;
   
   /** the kind of validation */
   private int _kind;
}
