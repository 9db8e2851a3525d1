/*
 * Converts between FamilyProcessContext and FamilyProcessContextHeader, where every ID is held as
 * a string. createFromSCAHeader parses each ID string with IdHelper.newOID, casts the result to
 * the expected ID type and parses the counter. It then builds the context with the ten-argument
 * constructor, so that constructor's null-consistency precondition applies to the parsed values.
 * getAsSCAHeader does the reverse, using toString for IDs and toXsdString for the valid-from date.
 * The four core IDs are converted unconditionally, while the ATID, EHIID, FEIID, template name and
 * valid-from are carried only when present.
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

/**
 * This class is a factory of the <code>com.ibm.bpe.engine.FamilyProcessContext</code>
 * <br/>
 * It also converts the FamilyContext to and from a <code>FamilyProcessContextHeader</code>
 * (sca import header).
 */
public class FamilyProcessContextHelper {

  public static final String COPYRIGHT = "\n\n" +
      "(C) Copyright IBM Corporation 2007, 2008.\n\n";


  /**
   * Constructs a FamilyProcessContext from the given FamilyProcessContextHeader.
   * @param scaHeader sca import header to get the familyContext from.
   * @return FamilyProcessContext
   * @throws IdWrongFormatException if an id within the scaHeader is corrupted.
   * @throws ParseException valid From can not be parsed. 
   */
  public static FamilyProcessContext createFromSCAHeader(FamilyProcessContextHeader scaHeader) throws IdWrongFormatException, ParseException {

    // The four core IDs are parsed without a null check. Each cast throws ClassCastException if
    // newOID yields a different ID type, and IdWrongFormatException propagates for malformed
    // strings.
    PIID _parentPIID = (PIID) IdHelper.newOID(scaHeader.getParentPIID());
    PIID _topLevelPIID = (PIID) IdHelper.newOID(scaHeader.getTopLevelPIID());
    AIID _parentAIID = (AIID) IdHelper.newOID(scaHeader.getParentAIID());
    PTID _topLevelPTID = (PTID) IdHelper.newOID(scaHeader.getTopLevelPTID());
    // Integer.valueOf throws NumberFormatException for a non-numeric counter; for example, "3"
    // becomes 3 after auto-unboxing.
    int _invocationCounter = Integer.valueOf(scaHeader.getInvocationCounter());

    // Optional IDs stay null when the header omits them, which matches getAsSCAHeader writing null
    // for absent ones.
    String parentATIDAsString = scaHeader.getParentATID();
    ATID _parentATID = null;
    if (parentATIDAsString != null)
      _parentATID = (ATID) IdHelper.newOID(parentATIDAsString);
    String parentEHIIDAsString = scaHeader.getParentEHIID();
    EHIID _parentEHIID = null;
    if (parentEHIIDAsString != null)
      _parentEHIID = (EHIID) IdHelper.newOID(parentEHIIDAsString);
    String parentFEIIDAsString = scaHeader.getParentFEIID();
    FEIID _parentFEIID = null;
    if (parentFEIIDAsString != null)
      _parentFEIID = (FEIID) IdHelper.newOID(parentFEIIDAsString);

    String _targetProcessTemplateName = null;
    if (scaHeader.getTemplateName() != null)
      _targetProcessTemplateName = scaHeader.getTemplateName();
    // The valid-from string is parsed by the UTCDate constructor, the source of the declared
    // ParseException; getAsSCAHeader writes it with toXsdString.
    UTCDate _targetProcessTemplateValidFrom = null;
    if (scaHeader.getValidFrom() != null)
      _targetProcessTemplateValidFrom = new UTCDate(scaHeader.getValidFrom());

    // The constructor's precondition is checked here against the parsed IDs, so an inconsistent
    // mix of present and absent core IDs fails at this point rather than during parsing.
    FamilyProcessContext ctx = new FamilyProcessContext(
        _parentPIID, _topLevelPIID, _parentAIID, _parentATID, _parentEHIID, _parentFEIID, _topLevelPTID, _invocationCounter,
        _targetProcessTemplateName, _targetProcessTemplateValidFrom);
    return ctx;
  }


  /**
   * Transforms the given FamilyProcessContext into an FamilyProcessContextHeader
   * @param ctx context to transform
   * @return FamilyProcessContextHeader transformed context.
   */
  public static FamilyProcessContextHeader getAsSCAHeader(FamilyProcessContext ctx) {
    // The header object comes from the factory's shared instance, and its fields are then filled
    // one by one.
    HeadersFactory factory = HeadersFactory.eINSTANCE;
    FamilyProcessContextHeader scaFamilyContext = factory.createFamilyProcessContextHeader();
    // The counter is written as a decimal string, e.g. 3 becomes "3", which createFromSCAHeader
    // parses back with Integer.valueOf.
    scaFamilyContext.setInvocationCounter(String.valueOf(ctx.getInvocationCounter()));
    // toString is called on the parent AIID, parent PIID, top-level PIID and top-level PTID, so
    // the context must have all four set, that is, isComplete must hold.
    scaFamilyContext.setParentAIID(ctx.getParentAIID().toString());
    scaFamilyContext.setParentPIID(ctx.getParentPIID().toString());
    scaFamilyContext.setTopLevelPIID(ctx.getTopLevelPIID().toString());
    scaFamilyContext.setTopLevelPTID(ctx.getTopLevelPTID().toString());

    // Absent optional IDs are set to null explicitly rather than left untouched.
    if (ctx.getParentATID() != null)
      scaFamilyContext.setParentATID(ctx.getParentATID().toString());
    else
      scaFamilyContext.setParentATID(null);
    if (ctx.getParentEHIID() != null)
      scaFamilyContext.setParentEHIID(ctx.getParentEHIID().toString());
    else
      scaFamilyContext.setParentEHIID(null);
    if (ctx.getParentFEIID() != null)
      scaFamilyContext.setParentFEIID(ctx.getParentFEIID().toString());
    else
      scaFamilyContext.setParentFEIID(null);

    // The template fields are set only when present, so the header keeps its own value for any
    // that are absent.
    if (ctx.getTargetProcessTemplateName() != null) scaFamilyContext.setTemplateName(ctx.getTargetProcessTemplateName());
    if (ctx.getTargetProcessTemplateValidFrom() != null) scaFamilyContext.setValidFrom(ctx.getTargetProcessTemplateValidFrom().toXsdString());

    return scaFamilyContext;
  }

}
