package com.ibm.bpe.api;

import java.io.Serializable;

/**
 * Holds data of an activity template
 */
public interface ActivityTemplateData extends Serializable
{
  static final String COPYRIGHT =
  "\n\n" +
    "(C) Copyright Example Vendor 2001, 2005.\n\n";

  /**
   * The values must stay identical to ActivityInstanceData's KIND constants, because instance
   * kinds are compared with template kinds.
   */
  static final int KIND_EMPTY =                      3;
  static final int KIND_THROW =                      25;
  static final int KIND_FLOW =                       38;
  static final int KIND_INVOKE_END =                 22;
  static final int KIND_INVOKE =                     21;
  static final int KIND_PICK =                       36;
  static final int KIND_STAFF =                      43;
  static final int KIND_SEQUENCE_END =               31;
  static final int KIND_WHILE =                      34;
  static final int KIND_PICK_END =                   37;
  static final int KIND_FLOW_END =                   39;
  static final int KIND_SWITCH_END =                 33;
  static final int KIND_SCRIPT =                     42;
  static final int KIND_REPLY =                      24;
  static final int KIND_SWITCH =                     32;
  static final int KIND_SEQUENCE =                   30;
  static final int KIND_WAIT =                       27;
  static final int KIND_WHILE_END =                  35;
  static final int KIND_RETHROW =                    46;
  static final int KIND_RECEIVE =                   23;
  static final int KIND_COMPENSATE =                 29;
  static final int KIND_SCOPE =                      40;
  static final int KIND_SCOPE_END =                  41;
  static final int KIND_TERMINATE =                  26;
  static final int KIND_CUSTOM =                     45;
  static final int KIND_ASSIGN =                     44;

  /**
   * Returns the unique activity template identifier 
   */
  ATID getID();

  String getDescription();

  String getDocumentation();

  /**
   * Gets the template identifier of the process template to which the
   * activity is associated.
   *
   * @return the template identifier of the process template to which the
   *         activity is associated.
   */
  PTID getProcessTemplateID();

  /**
   * Returns the execution kind of the activity that is defined by the activity template.
   *
   * @return the kind of the activity instance, an Integer value. Possible
   *         values are:
   *         <ul>
   *         <li><code>KIND_COMPENSATE</code></li>
   *         <li><code>KIND_EMPTY</code></li>
   *         <li><code>KIND_INVOKE_END</code></li>
   *         <li><code>KIND_INVOKE</code></li>
   *         <li><code>KIND_RECEIVE</code></li>
   *         <li><code>KIND_REPLY</code></li>
   *         <li><code>KIND_WAIT</code></li>
   *         <li><code>KIND_THROW</code></li>
   *         <li><code>KIND_SCRIPT</code></li>
   *         <li><code>KIND_FLOW</code></li>
   *         <li><code>KIND_FLOW_END</code></li>
   *         <li><code>KIND_WHILE</code></li>
   *         <li><code>KIND_WHILE_END</code></li>
   *         <li><code>KIND_PICK</code></li>
   *         <li><code>KIND_PICK_END</code></li>
   *         <li><code>KIND_SWITCH</code></li>
   *         <li><code>KIND_SWITCH_END</code></li>
   *         <li><code>KIND_SEQUENCE</code></li>
   *         <li><code>KIND_SEQUENCE_END</code></li>
   *         <li><code>KIND_TERMINATE</code></li>
   *         <li><code>KIND_RETHROW</code></li>
   *         <li><code>KIND_SCOPE</code></li>
   *         <li><code>KIND_SCOPE_END</code></li>
   *         <li><code>KIND_CUSTOM</code></li>
   *         <li><code>KIND_STAFF</code></li>
   *         <li><code>KIND_ASSIGN</code></li>
   *         </ul>
   */
  int getKind();

  String getName();

  String getDisplayName();

  /** The name of the activity's output message type, or null when it has none. */
  String getOutputMessageTypeName();

}
