package com.ibm.bpe.query.parser;

import com.ibm.bpe.query.api.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of parsing (and validating) a condition: its parse tree, null if it does not parse,
 * and the messages of the parser and the validation.
 */
public class ParseResult {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  private ParseTree _parseTree = null;
  private final List<Message> _messages = new ArrayList<Message>();

  public ParseTree getParseTree() {
    return _parseTree;
  }

  /**
   * Only the parser sets the tree, and it leaves it null when the condition does not parse.
   */
  void setParseTree(ParseTree parseTree) {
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
