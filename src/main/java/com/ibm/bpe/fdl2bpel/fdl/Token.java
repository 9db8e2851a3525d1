package com.ibm.bpe.fdl2bpel.fdl;

/**
 * A token of the FDL input. String literals carry their text without the quotes.
 */
public class Token
{
    /** The kind, one of the ParserConstants. */
    public int kind;
    public int beginLine;
    public int beginColumn;
    public int endLine;
    public int endColumn;
    public String image;
    /** The following token of the input, null until it is read. */
    public Token next;

    public String toString()
    {
        return image;
    }
}
