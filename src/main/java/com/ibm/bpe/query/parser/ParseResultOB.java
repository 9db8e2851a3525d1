package com.ibm.bpe.query.parser;

import com.ibm.bpe.query.api.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of parsing (and validating) sort attributes: their parse tree, null if they do not parse,
 * and the messages of the parser and the validation.
 */
public class ParseResultOB {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  private ParseTreeOB _parseTree = null;
  private final List<Message> _messages = new ArrayList<Message>();

  public ParseTreeOB getParseTree() {
    return _parseTree;
  }

  /**
   * Only the parser sets the tree, and it leaves it null when the sort attributes do not parse.
   */
  void setParseTree(ParseTreeOB parseTree) {
    _parseTree = parseTree;
  }

  public void addMessage(String key, Object[] parameters) {
    _messages.add(new Message(key, parameters));
  }

  public List<Message> getMessages() {
    return _messages;
  }

  /**
   * Parser and validation messages share this list, so an error from either one counts.
   */
  public boolean hasErrors() {
    return Parser.hasSeverity(_messages, Message.ERROR);
  }

  public boolean hasWarnings() {
    return Parser.hasSeverity(_messages, Message.WARNING);
  }
}
