/*
 * Accumulates XML text in a buffer that starts with a line separator and the query DOCTYPE;
 * setStackFormat begins a new line indented one space per depth level. stackDepth is static, so
 * every instance shares it, and reset on any instance zeroes it for all.
 */
package com.ibm.bpe.observer.model.query;

public class XMLConverter
{

	private static final String LINESEPARATOR = System.getProperty("line.separator");
	private StringBuffer xmlRep;
	private static int stackDepth = 0;


	public XMLConverter(){
		xmlRep = new StringBuffer(LINESEPARATOR+"<!DOCTYPE query SYSTEM \"QueryDefinition.dtd\">");

	}
	public void convertElement(StringBuffer element){
		xmlRep.append(element);
	}
	public void setStackFormat()
	{
		xmlRep.append(LINESEPARATOR);
		for (int i=0; i<stackDepth; i++){
			xmlRep.append(" ");
		}

	}
	public StringBuffer getXMLStream(){
		return xmlRep;

	}
	public void reset(){
		xmlRep = new StringBuffer(LINESEPARATOR+"<!DOCTYPE query SYSTEM \"QueryDefinition.dtd\">");
		stackDepth=0;

	}
	public void increaseStack(){
		stackDepth ++;
	}
	public void decreaseStack(){
		stackDepth --;

	}


}
