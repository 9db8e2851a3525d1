package com.ibm.bpe.customactivities.dma.plugin;

import com.ibm.bpe.customactivities.dma.DMAStatementValidatorBase;
import com.ibm.bpe.customactivities.dma.SetReferenceWithLifeCycle;
import com.ibm.bpe.customactivities.dma.contextimpl.DMAValidationFactoryImpl;
import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TCleanupValues;
import com.ibm.bpe.customactivities.dma.model.TInputSetReference;
import com.ibm.bpe.customactivities.dma.model.TParameter;
import com.ibm.bpe.customactivities.dma.model.TParameterKind;
import com.ibm.bpe.customactivities.dma.model.TPreparationValues;
import com.ibm.bpe.customactivities.dma.model.TResultSetReference;
import com.ibm.bpe.customactivities.dma.model.TSchemaName;
import com.ibm.bpe.customactivities.dma.model.TSchemaNameGenerate;
import com.ibm.bpe.customactivities.dma.model.TSetAddress;
import com.ibm.bpe.customactivities.dma.model.TSetReference;
import com.ibm.bpe.customactivities.dma.model.TSqlBody;
import com.ibm.bpe.customactivities.dma.model.TSqlSnippetStatement;
import com.ibm.bpe.customactivities.dma.model.TTableName;
import com.ibm.bpe.customactivities.dma.model.TTableNameGenerate;
import com.ibm.bpe.customactivities.dma.model.TUseDataSource;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * We use this class to implement the element specific validation methods 
 * we need for the DMA model elements.
 */
public class TSqlSnippetStatementValidator extends DMAStatementValidatorBase {
	
	public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2006, 2007..\n\n"; //$NON-NLS-1$

    private static String CLASSNAME = TSqlSnippetStatementValidator.class.getName();
	
	

	/**
	 *  Check this TSqlSnippetStatement element. Besides the schema checks, 
	 *  the following rules apply:
	 *  <ul> 
	 *  <li>The data source is specified by exactly one of the attributes "datasource" or "variable".</li>
	 *  <li>Input parameters either refer to a DMA variable or have an inline definition.</li>
	 *  <li>A result set reference either refers to a DMA variable or has an inline definition.</li>
	 *  <li>The positions of the result sets are specified by unique integers 0, 1, ..., N-1, 
	 *      where N is the number of result sets created by the SQL statement.</li>
	 *  <li>If there is just only one result set, the position attribute can also be omitted.</li>    
	 *  </ul>
	 */
	@Override
	public void validate() {
		String METHODNAME = "validate()";	//$NON-NLS-1$
		logger.entering(CLASSNAME, METHODNAME);	
		TSqlSnippetStatement tdmas = (TSqlSnippetStatement)statement;
		checkVariableOrInline(tdmas.getDataSource());
		List resultSetList = tdmas.getResultSetReference();
		// Positions are checked once for the whole list before each reference is checked on its
		// own.
		checkPositions(resultSetList);
		// Check each result set reference
        Iterator resultSets = resultSetList.iterator(); 
        while (resultSets.hasNext()){
        	TResultSetReference rsr = (TResultSetReference)resultSets.next();
        	checkVariableOrInline(rsr);
        	// check life cycle of a result set reference
        	checkLifecycleOfResultSetReference(rsr);
        }
        // resultSetList.size() is passed so the body's statement type can be compared with the
        // declared number of result sets.
        if (tdmas.getBody() != null) {
        	TSqlBody tStatementMixed = tdmas.getBody(); 
        	checkBody(tStatementMixed, resultSetList.size());
        }
	logger.exiting(CLASSNAME, METHODNAME);
	}
	
	private void checkLifecycleOfResultSetReference(TResultSetReference rsr) {
		SetReferenceWithLifeCycle sr = new SetReferenceWithLifeCycle(rsr);
		// A result set that is not prepared must not be cleaned up. Any cleanup value other than
		// NO then raises an error that reports the position, with a missing position shown as 0,
		// the same default that checkPositions uses.
		if (sr.getPreparation() == TPreparationValues.NO_LITERAL) {
			if (sr.getCleanup() != TCleanupValues.NO_LITERAL) {
				BigInteger pos = rsr.getPosition(); 
				if (pos == null) {
					pos = BigInteger.valueOf((long)0);
				}	
				addErrorMessage("DMA00128", pos);          //$NON-NLS-1$
			}
		}	
		
	}
	
	
	/**
	 *  Traverses the mixed content of this body element, checks the contained
	 *  parameters and input set references, and checks whether the statement
	 *  type fits the number of result sets.
	 *  @param body
	 *  @param resultSetListSize 
	 */
	 protected void checkBody(TSqlBody body, 
	                          int resultSetListSize) {
		//
		// We build up the concatenation of all strings inside this body element.
		// If it contains only whitespace, we add an error message.
		//
		boolean isEmpty = true;
		StringBuffer statementBuf = new StringBuffer();
	    boolean hasOutputParameter = false;
	    Iterator it = emfFacade.getMixedContent(body.getMixed());
		while (it.hasNext()) {
			Object fme = it.next();
			Object feature = emfFacade.getFeatureMapEntryEStructuralFeature(fme);
			Object val = emfFacade.getFeatureMapEntryValue(fme);
			//
			// First check, if we have plain text or a CDATA block
			//
			if (feature == emfFacade.getXMLTextFeature() ||
				feature == emfFacade.getXMLCDataFeature()) {
				String s = (String)val;
				// Whitespace-only text does not count as content, but it is still appended so the
				// joined statement keeps its spacing.
				if (!s.trim().equals("")) { //$NON-NLS-1$
					isEmpty = false;
				}
				statementBuf.append(s);
			} else if (feature == DmaPackage.eINSTANCE.getTSqlBody_Parameter()) {
	    		checkVariableOrInline((TParameter)val);
	    		if (((TParameter)val).getKind() == TParameterKind.OUT_LITERAL) {
	    			hasOutputParameter = true;	
	    		}
	    	}	
			else if (feature == DmaPackage.eINSTANCE.getTSqlBody_SetReference()) {
				TInputSetReference isr = (TInputSetReference)val;
				checkVariableOrInline(isr);
				checkPreparationAndCleanupOnInputSetReference(isr);
			} else {
				//
				// Any other element is not allowed inside the body.
				//
				addErrorMessage("DMA00101", val.getClass().getName()); //$NON-NLS-1$
			}
		}

		if (isEmpty) {
			addErrorMessage("DMA00102"); //$NON-NLS-1$
		}
		
		// check statement type
		String statementString = statementBuf.toString().trim().toLowerCase();
		
		// SELECT INTO and VALUES INTO write their values through output parameters, so such a
		// statement with no OUT parameter is suspicious.
		if ((isSelectInto(statementString) ||
			isValuesInto(statementString)) && !hasOutputParameter) {
			addWarningMessage("DMA00129");         //$NON-NLS-1$		
		}
		
		// Only INTO-style statements and CALL can fill an OUT parameter, so an OUT parameter on
		// any other statement gets a warning.
		if (hasOutputParameter &&
				!isSelectInto(statementString) &&
				!isValuesInto(statementString) &&
				!isCall(statementString)) {
				addWarningMessage("DMA00130");     //$NON-NLS-1$		
		}

		
		// The expected statement type follows from the number of result sets. Zero needs a
		// statement that returns no set, one needs a SELECT, and more than one can only come from
		// a CALL. A mismatch is only a warning.
		if (resultSetListSize == 0){
            if (!(isUpdate(statementString) || isCall(statementString) || 
            	  isSelectInto(statementString) || isValuesInto(statementString))) {
            	addWarningMessage("DMA00131", //$NON-NLS-1$
            			new Object[]{new Integer(resultSetListSize),"UPDATE INSERT DELETE CALL SELECT INTO VALUES INTO"} //$NON-NLS-1$
            	                     ); 
            }
		}
		else if (resultSetListSize == 1){
            if (!isSelect(statementString)) {
            	addWarningMessage("DMA00131",  //$NON-NLS-1$
            	     		new Object[]{new Integer(resultSetListSize),"SELECT"});  //$NON-NLS-1$
            }
		}
		else if (resultSetListSize > 1) {
            if (!isCall(statementString)) {
            	addWarningMessage("DMA00131", //$NON-NLS-1$
            			              new Object[]{new Integer(resultSetListSize),"CALL"});  //$NON-NLS-1$
            }
		}
	}
	
	 protected boolean isSelect(String statement){
		 return (isStatementType(statement,"select"));   //$NON-NLS-1$
	 }
	 
	 protected boolean isSelectInto(String statement){
		 return (isStatementType(statement,"select into"));   //$NON-NLS-1$
	 }

	 protected boolean isValuesInto(String statement){
		 return (isStatementType(statement,"values into"));   //$NON-NLS-1$
	 }

	 
	 protected boolean isUpdate(String statement){
		 return (isStatementType(statement,"update"));        //$NON-NLS-1$
	 }
	 
	 protected boolean isCall(String statement){
		 return (isStatementType(statement,"call"));          //$NON-NLS-1$
	 }
	 
	 /**
	  * Matching is by prefix or substring, not by parsing. Any statement starting with "select"
	  * counts as a plain SELECT. It also counts as SELECT INTO or VALUES INTO if "into" appears
	  * anywhere in it, so "select a from t where b = 'into'" matches both. A statement starting
	  * with "values" counts as VALUES INTO if "into" appears anywhere in it.
	  */
	 private boolean isStatementType(String statementString, String statementType){
		 boolean thisStatementType = false;
		 String statement = statementString.toLowerCase().trim();
         String type = statementType.toLowerCase().trim();
		 if (statement.startsWith("select")) {                //$NON-NLS-1$
		 	if (type.equals("select")) {						 //$NON-NLS-1$
		 		return true;
		 	}
		 	if ((type.equals("select into") ||                 //$NON-NLS-1$
		 		 type.equals("values into"))                          //$NON-NLS-1$
		 		 && statement.indexOf("into") > -1) {                    //$NON-NLS-1$
		 		 return true;
		 	}
		 } else {
		 	// INSERT and DELETE are grouped with UPDATE as the one "update" type, because none of
		 	// them returns a result set.
		 	if (type.equals("update") &&                     //$NON-NLS-1$
		 			(statement.startsWith("update") ||   //$NON-NLS-1$
		 			 statement.startsWith("insert") ||   //$NON-NLS-1$
		 			 statement.startsWith("delete"))) {         //$NON-NLS-1$
		 	    return true;
		    }			 
		 	// "call" is matched anywhere in the statement, not only at the start, so a non-SELECT
		 	// statement containing a column or table name with "call" in it also counts as a CALL.
		 	if (type.equals("call") && statement.indexOf("call") > -1) {       //$NON-NLS-1$ //$NON-NLS-2$
		 	    return true;
		 	}
		 	if (type.equals("values into") && statement.startsWith("values") &&   //$NON-NLS-1$ //$NON-NLS-2$
		 			statement.indexOf("into") > -1) {                    //$NON-NLS-1$
		 	    return true;
		 	}
		 }
		 return thisStatementType;
	 }
	 
	 
	 /**
	  *  Checks, whether the value of the position attributes of all result
	  *  set references satisfy the following rule: 
	  *  An integer m occurs exactly once in the list of position attributes iff
	  *  0 &lt;= m &lt;= N-1.
	  *  @param resultSetList a non-null List of TResultSetReference elements
	  */
	 private void checkPositions(List resultSetList) {
	  // An empty list gives a zero-length array, so no messages are produced.
	  int resultSetNum = resultSetList.size();
	  // positions[i] records whether position i has been claimed. With N references, each of
	  // 0..N-1 must be claimed exactly once. A duplicate both raises DMA00107 and leaves some
	  // other slot unclaimed, which then raises DMA00108.
	  boolean[] positions = new boolean[resultSetNum];
	  Arrays.fill(positions, false);

    	  Iterator it = resultSetList.iterator(); 
	   while (it.hasNext()){
	  	TResultSetReference rsr = (TResultSetReference)it.next();
	   	BigInteger bipos = rsr.getPosition();
	   	if (bipos == null) {
	   		//
	   		// In case we just have one result set, we handle the case of 
	   		// a missing position attribute as the position 0.
	   		//
	   		if (resultSetNum == 1) {
	   			// With a single result set, a missing position means 0. Two references where one
	   			// has no position and the other is at 0 cannot happen here, because the list size
	   			// is then 2.
	   			positions[0] = true;
	   		} else {
	   			addErrorMessage("DMA00104"); //$NON-NLS-1$
	   		}
	   	}
	   	else {
	   		// intValue keeps only the low 32 bits. For example, 2^32 + 1 becomes 1 and then passes
	   		// the range checks as position 1.
	   		int pos = bipos.intValue();
	   		if (pos < 0) {
	   			addErrorMessage("DMA00105", bipos);	 //$NON-NLS-1$
	   		}
	   		else if (pos >= resultSetNum) {
	   			addErrorMessage("DMA00106",	//$NON-NLS-1$
	   				new Object[]{bipos, new Integer(resultSetNum)});
	   		}
	   		else if (positions[pos]) {
	   			addErrorMessage("DMA00107", bipos); //$NON-NLS-1$
	   		}
	   		else {
	   			positions[pos] = true;
	   		}
	   	}
	  }
	  for (int i = 0; i < positions.length; i++) {
	  	if (!positions[i]) {
	  		addErrorMessage("DMA00108", new Integer(i)); //$NON-NLS-1$
	  	}
	  }
	 }
	 
	private void checkVariableOrInline(TUseDataSource uds) {
	    if( uds == null){
	      return;
	    }
	   String variable = uds.getVariable();
	   Object value = uds.getDataSource(); 
	   // Exactly one of variable or inline data source is expected. Neither is an error, while
	   // both is only a warning.
	   if( variable ==null && value == null){
	      addErrorMessage("DMA00110"); //$NON-NLS-1$
	   }
	   if( variable != null && value != null){
	      	addWarningMessage("DMA00111");	 //$NON-NLS-1$
	   }
	   String part = uds.getPart();
	   String query = uds.getQuery();
	   // Only the variable form is checked against the DMA data source type. An inline value is
	   // accepted as it is.
	   if( variable != null ){
	   	checkVariable(variable, part, null, query, 
					  DMAValidationFactoryImpl.getDMATypesURI(),
					  DMAValidationFactoryImpl.getDataSourceComplexTypeName());
	   }
	}
	
	private void checkSetReference(TSetReference setref) {
		if( setref == null){
			return;
		}
		 TSetAddress sa = setref.getSetAddress();
		 if( sa != null){
		 	TSchemaName sn = sa.getSchema();
		 	if( sn != null && sn.isSetGenerate()){
		 		TSchemaNameGenerate gen = sn.getGenerate();
			 	//
			 	// We may not have an non-empty value if we specify the generation of 
			 	// the schema name explicitly
			 	//
			 	if( gen == TSchemaNameGenerate.YES_LITERAL &&
			 	     !isEmptyString(sn.getName())) {
			     	addErrorMessage("DMA00113"); //$NON-NLS-1$
			 	}
			 }
		 	TTableName tn = sa.getTable();
			 if( tn != null && tn.isSetGenerate()){
		 		TTableNameGenerate gen = tn.getGenerate();
			 	//
			 	// We may not have an non-empty value if we specify the generation of 
			 	// the table name explicitly
			 	//
			 	if( gen == TTableNameGenerate.YES_LITERAL &&
			 	     !isEmptyString(tn.getName())) {
				    addErrorMessage("DMA00114"); //$NON-NLS-1$
			 	}
			 }
		 }
    }

	private void  checkVariableOrInline(TResultSetReference rsr) {
		if( rsr == null){
	      return;
	    }
	    String variable = rsr.getVariable();
		TSetReference value = rsr.getSetReference(); 
		checkSetReference(value);
	    // checkSetReference runs before the either-or test, so a broken inline address is reported
	    // even when a variable is also given. Having both is only info here, unlike the warning
	    // for data sources.
	    if( variable ==null && value == null ){
		      addErrorMessage("DMA00115"); //$NON-NLS-1$
		}
		if( variable != null && value != null){
		      	addInfoMessage("DMA00116");	 //$NON-NLS-1$
		}
		String part = rsr.getPart();
		String query = rsr.getQuery();
		if( variable != null ){
			checkVariable(variable, part, null, query, 
        				  DMAValidationFactoryImpl.getDMATypesURI(),
        				  DMAValidationFactoryImpl.getSetReferenceComplexTypeName());
		}
	   	
	}
	
	private void  checkVariableOrInline(TInputSetReference isr) {
		if( isr == null){
	      return;
	    }
	    String variable = isr.getVariable();
		TSetReference value = isr.getSetReference(); 
		checkSetReference(value);
	    if( variable ==null && value == null ){
		      addErrorMessage("DMA00115"); //$NON-NLS-1$
		}
		if( variable != null && value != null){
		      	addInfoMessage("DMA00116");	 //$NON-NLS-1$
		}
		String part = isr.getPart();
		String query = isr.getQuery();
		if( variable != null ){
			checkVariable(variable, part, null, query, 
        				  DMAValidationFactoryImpl.getDMATypesURI(),
        				  DMAValidationFactoryImpl.getSetReferenceComplexTypeName());
		}
	   	
	}
	

	private void  checkVariableOrInline(TParameter tParameter) {
		if( tParameter == null){
	      return;
	    }
	    String variable = tParameter.getVariable();
	    String query = tParameter.getQuery();
	   	Object property = tParameter.getProperty();
	   	// The error fires only when variable, property and query are all set together. Any two of
	   	// them pass this check.
	   	if( variable != null && property != null && query != null){
	   		addErrorMessage("DMA00118"); //$NON-NLS-1$
	   	}
	   	
	   	// This is called even when variable is null and with no expected type, so checkVariable
	   	// must tolerate a null variable.
	   	checkVariable(variable, tParameter.getPart(), null, query, null, null);
	}
	
	/**
	 * Null and whitespace-only strings both count as empty.
	 */
	private static boolean isEmptyString(String s) {
	    if (s == null) {
	    	return true;
	    }
	    return s.trim().equals(""); //$NON-NLS-1$
	}
	
}
