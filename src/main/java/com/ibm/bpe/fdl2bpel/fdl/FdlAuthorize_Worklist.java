/*
 * Tree node that lets a visitor handle it through the visit overload for its type.
 */
package com.ibm.bpe.fdl2bpel.fdl;

/**
 * FDL syntax tree node Authorize_Worklist.
 */
public class FdlAuthorize_Worklist extends SimpleNode
{
    public Object jjtAccept(ParserVisitor visitor, Object data) throws ParseException
    {
        return visitor.visit(this, data);
    }
}
