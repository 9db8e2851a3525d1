package com.ibm.bpc.clientcore;

import com.ibm.bpe.client.BPCClientTrace;

/**
 * Here we manage information about a specific command. Can be used for displaying the command.
 */
public class CommandInfo implements XMLSerializable {

  /**
   * The line separator comes from the platform, so the XML output differs between operating
   * systems.
   */
  public final String eol = System.getProperty("line.separator");

  /**
   * the command id 
   */
  private String commandID;

  /**
   * Constructor
   * @param commandID -- The id
   */
  public CommandInfo(String commandID) {
    this.commandID = commandID;
  }

  /**
   * Get the command ID
   * @return The command ID
   */
  public String getCommandID() {
    return this.commandID;
  }

  /**
   * String form of CommandInfo
   * @return The command in String form
   */
  public String toString() {
    return "commandID=" + commandID;
  }

  /**
   * XML Serialization
   */
  public StringBuffer toXML(String entity) {

    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry();

    StringBuffer xml = new StringBuffer();
    String ident = "      ";

    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry("serialize CommandInfo id    : " + commandID);

    xml.append(ident + "<commandInfo id=\"" + commandID + "\" />" + this.eol);

    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit();

    return xml;
  }

  /**
   * Transforms XML node available as DOM (actually <commandInfo> element) into CommandInfo instance.
   * @param node -- DOM representation of <commandInfo> element
   * @return -- the parsed CommandInfo object
   */
  public static CommandInfo fromXML(org.w3c.dom.Node node) {

    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry();

    // A missing id attribute gives a CommandInfo whose id is whatever attributeOf returns for it,
    // and toXML writes that value back without escaping.
    String commandID = com.ibm.bpc.clientcore.util.ParserUtils.attributeOf(node, "id");

    CommandInfo ci = new CommandInfo(commandID);
    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit(ci);
    return ci;
  }

}
