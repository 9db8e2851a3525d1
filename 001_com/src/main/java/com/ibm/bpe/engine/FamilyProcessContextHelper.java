/*
 * Converts a FamilyProcessContext to and from the SCA FamilyProcessContextHeader, which holds
 * every value as a string. createFromSCAHeader parses each ID string with IdHelper.newOID and
 * casts it to the expected ID type, and getAsSCAHeader writes each ID with toString(). A header
 * made by getAsSCAHeader can be read back with createFromSCAHeader. Neither method keeps any
 * state.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.sca.headers.FamilyProcessContextHeader;
import com.ibm.bpe.sca.headers.HeadersFactory;

import java.text.ParseException;

public class FamilyProcessContextHelper {
  
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2008.\n\n";
  
  /**
   * Create a FamilyProcessContext from the given FamilyProcessContextHeader.
   * 
   * @param header the FamilyProcessContextHeader that should be used to create the FamilyProcessContext
   * @return the created FamilyProcessContext
   */
  public static FamilyProcessContext createFromSCAHeader(FamilyProcessContextHeader header) throws IdWrongFormatException, ParseException {
	  
	// The four hierarchy IDs are parsed without a null check, and each cast requires that the
	// string names an ID of the matching type; a mismatch fails with ClassCastException.
	PIID parentPIID = (PIID) IdHelper.newOID(header.getParentPIID());
    PIID topLevelPIID = (PIID) IdHelper.newOID(header.getTopLevelPIID());
    AIID parentAIID = (AIID) IdHelper.newOID(header.getParentAIID());
    PTID topLevelPTID = (PTID) IdHelper.newOID(header.getTopLevelPTID());
    // The counter travels as a decimal string, so "3" becomes 3; text that is not a number makes
    // Integer.valueOf throw an unchecked NumberFormatException.
    int invocationCounter = Integer.valueOf(header.getInvocationCounter()).intValue();
    
    // The activity template, event handler and fault scope IDs are optional and are parsed only
    // when present, so an absent header value stays null, as the constructor allows.
    String parentATID_string = header.getParentATID();
    ATID parentATID = null;
    if (parentATID_string != null)
    {
    	parentATID = (ATID) IdHelper.newOID(parentATID_string);
    }
    
    String parentEHIID_string = header.getParentEHIID();
    EHIID parentEHIID = null;
    if (parentEHIID_string != null)
    {
    	parentEHIID = (EHIID) IdHelper.newOID(parentEHIID_string);
    }

    String parentFEIID_string = header.getParentFEIID();
    FEIID parentFEIID = null;
    if (parentFEIID_string != null)
    {
    	parentFEIID = (FEIID) IdHelper.newOID(parentFEIID_string);
    }
    
    String targetProcessTemplateName = null;
    if( header.getTemplateName() != null ) {
        targetProcessTemplateName = header.getTemplateName();
    }
    
    UTCDate targetProcessTemplateValidFrom = null;
    // The date is read back from the XSD string that getAsSCAHeader writes with toXsdString.
    if( header.getValidFrom() != null ) {
        targetProcessTemplateValidFrom = new UTCDate(header.getValidFrom());
    }


    // The constructor's precondition still holds here: either all four hierarchy IDs are null, or
    // the parent PIID, top-level PIID and top-level PTID are all set.
    FamilyProcessContext context = new FamilyProcessContext( parentPIID, topLevelPIID,
                                                              parentAIID,parentATID,parentEHIID,parentFEIID,
                                                              topLevelPTID, invocationCounter,
                                                              targetProcessTemplateName,targetProcessTemplateValidFrom);

    return context;
  }
  
  /**
   * Write the given FamilyProcessContext as an SCA header.
   *
   * @param context the FamilyProcessContext that we need to save as a header
   * @return the FamilyProcessContextHeader that contain all information of the FamilyProcessContext
   */
  public static FamilyProcessContextHeader getAsSCAHeader(FamilyProcessContext context) {
    FamilyProcessContextHeader header = HeadersFactory.eINSTANCE.createFamilyProcessContextHeader();
    header.setInvocationCounter(String.valueOf(context.getInvocationCounter()));
    // These four getters are dereferenced directly, so the context must hold all four IDs; a
    // context for which isComplete() is true meets this.
    header.setParentAIID(context.getParentAIID().toString());
    header.setParentPIID(context.getParentPIID().toString());
    header.setTopLevelPIID(context.getTopLevelPIID().toString());
    header.setTopLevelPTID(context.getTopLevelPTID().toString());
    
    // A missing optional ID is written as an explicit null, so the header never carries a stale
    // value for that field.
    if (context.getParentATID() != null)
    {
        header.setParentATID(context.getParentATID().toString());	
    }
    else
    {
    	header.setParentATID(null);
    }
    
    if (context.getParentEHIID() != null)
    {
        header.setParentEHIID(context.getParentEHIID().toString());
    }
    else
    {
    	header.setParentEHIID(null);
    }
    
    if (context.getParentFEIID() != null)
    {
        header.setParentFEIID(context.getParentFEIID().toString());
    }
    else
    {
    	header.setParentFEIID(null);
    }
    
    // The template name and validFrom are set only when present; otherwise the header keeps
    // whatever the factory gave it.
    if( context.getTargetProcessTemplateName() != null ) {
        header.setTemplateName(context.getTargetProcessTemplateName());
    }
    
    if( context.getTargetProcessTemplateValidFrom() != null ) {
        header.setValidFrom( context.getTargetProcessTemplateValidFrom().toXsdString());
    }

    return header;
  }
  
}
