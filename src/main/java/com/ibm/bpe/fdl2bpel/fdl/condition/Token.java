package com.ibm.bpe.fdl2bpel.fdl.condition;

/**
 * A token of a condition or of a quoted data structure member name. Quoted strings carry their
 * text without the quotes.
 */
public class Token
{
    /** The kind, one of the constants of Parser. */
    public int kind;
    public int beginLine;
    public int beginColumn;
    public String image;
    /** The following token of the input. */
    public Token next;

    public String toString()
    {
        return image;
    }
}
