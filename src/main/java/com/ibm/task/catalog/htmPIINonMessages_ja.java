package com.ibm.task.catalog;

import java.util.ListResourceBundle;

/**
 * This class contains the translated display values for non-message information.
 * 
 */
public class htmPIINonMessages_ja extends ListResourceBundle {

  /** The contents. */
  private static final Object[][] resources = { { "ESCALATION.ACT_STATE.CLAIMED", "要求済み" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "ESCALATION.ACT_STATE.READY", "作動可能" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "ESCALATION.ACT_STATE.RUNNING", "実行中" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "ESCALATION.ACT_STATE.WAITING_FOR_SUBTASK", "サブタスクの待機中" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "ESCALATION.LEAST_EXPECTED_STATE.CLAIMED", "要求済み" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "ESCALATION.LEAST_EXPECTED_STATE.ENDED", "終了" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "ESCALATION.LEAST_EXPECTED_STATE.SUBTASKS_COMPLETED", "すべてのサブタスクが完了しました" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "ESCALATION.STATE.ESCALATED", "エスカレート済み" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "ESCALATION.STATE.INACTIVE", "非アクティブ" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "ESCALATION.STATE.SUPERFLUOUS", "過剰" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "ESCALATION.STATE.WAITING", "待機中" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.HIERARCHY.FOLLOWONTASK", "追加タスク" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.HIERARCHY.SUBTASK", "サブタスク" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.HIERARCHY.TOPLEVELTASK", "トップレベル・タスク" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.KIND.ADMINISTRATIVE", "管理" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.KIND.HUMAN", "コラボレーション (純粋なヒューマン)" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.KIND.ORIGINATING", "呼び出し (親)" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.KIND.PARTICIPATING", "予定 (参加)" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.KIND.WPC_STAFF_ACTIVITY", "スタッフ・アクティビティー (5.x)" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.STATE.CLAIMED", "要求済み" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.STATE.EXPIRED", "期限切れ" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.STATE.FAILED", "失敗" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.STATE.FINISHED", "終了" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.STATE.FORWARDED", "転送済み" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.STATE.INACTIVE", "非アクティブ" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.STATE.READY", "作動可能" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.STATE.RUNNING", "実行中" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.STATE.TERMINATED", "強制終了" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.WORKITEM.ADMINISTRATOR", "管理者" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.WORKITEM.EDITOR", "編集者" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.WORKITEM.ESCALATION_RECEIVER", "エスカレーション受信者" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.WORKITEM.ORIGINATOR", "オリジネーター" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.WORKITEM.OWNER", "所有者" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.WORKITEM.POTENTIAL_INSTANCE_CREATOR", "潜在的インスタンス作成者" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.WORKITEM.POTENTIAL_OWNER", "潜在的所有者" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.WORKITEM.POTENTIAL_STARTER", "潜在的なスターター" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.WORKITEM.READER", "読者" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.WORKITEM.STARTER", "スターター" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASKTEMPLATE.KIND.ADMINISTRATIVE", "管理" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASKTEMPLATE.KIND.HUMAN", "コラボレーション (純粋なヒューマン)" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASKTEMPLATE.KIND.ORIGINATING", "呼び出し (親)" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASKTEMPLATE.KIND.PARTICIPATING", "予定 (参加)" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASKTEMPLATE.STATE.STARTED", "開始" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASKTEMPLATE.STATE.STOPPED", "停止" } //$NON-NLS-1$ //$NON-NLS-2$
  };

  /**
   * Instantiates a new hTM pii non messages_ja.
   */
  public htmPIINonMessages_ja() {
  // No implementation.
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.ListResourceBundle#getContents()
   */
  @Override
  public Object[][] getContents() {
    // Returns the shared static array, not a new one. ListResourceBundle builds its key map from
    // these rows once, on the first lookup, so every row needs a non-null String key and a
    // non-null value. A repeated key would let the later row win. The texts are plain Unicode
    // literals, so the source file must be compiled with an encoding that keeps them intact. Keys
    // missing here are resolved from the parent bundle, so they must match the base bundle key for
    // key.
    return resources;
  }
}
