package com.ibm.task.catalog;

import java.util.ListResourceBundle;

/**
 * This class contains the translated display values for non-message information.
 * 
 */
public class htmPIINonMessages_ko extends ListResourceBundle {

  /** The contents. */
  private static final Object[][] resources = { { "ESCALATION.ACT_STATE.CLAIMED", "청구됨" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "ESCALATION.ACT_STATE.READY", "준비" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "ESCALATION.ACT_STATE.RUNNING", "실행 중" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "ESCALATION.ACT_STATE.WAITING_FOR_SUBTASK", "서브타스크 대기 중" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "ESCALATION.LEAST_EXPECTED_STATE.CLAIMED", "청구됨" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "ESCALATION.LEAST_EXPECTED_STATE.ENDED", "종료됨" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "ESCALATION.LEAST_EXPECTED_STATE.SUBTASKS_COMPLETED", "서브타스크 모두 완료됨" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "ESCALATION.STATE.ESCALATED", "에스컬레이트됨" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "ESCALATION.STATE.INACTIVE", "비활성" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "ESCALATION.STATE.SUPERFLUOUS", "여분" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "ESCALATION.STATE.WAITING", "대기 중" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.HIERARCHY.FOLLOWONTASK", "후속 타스크" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.HIERARCHY.SUBTASK", "서브타스크" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.HIERARCHY.TOPLEVELTASK", "최상위 레벨 타스크" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.KIND.ADMINISTRATIVE", "관리" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.KIND.HUMAN", "협업(휴먼 전용)" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.KIND.ORIGINATING", "호출(시작)" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.KIND.PARTICIPATING", "수행할 작업(참여)" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.KIND.WPC_STAFF_ACTIVITY", "스태프 활동(5.x)" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.STATE.CLAIMED", "청구됨" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.STATE.EXPIRED", "만기됨" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.STATE.FAILED", "실패" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.STATE.FINISHED", "완료됨" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.STATE.FORWARDED", "전달됨" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.STATE.INACTIVE", "비활성" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.STATE.READY", "준비" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.STATE.RUNNING", "실행 중" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.STATE.TERMINATED", "종료됨" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.WORKITEM.ADMINISTRATOR", "관리자" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.WORKITEM.EDITOR", "편집자" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.WORKITEM.ESCALATION_RECEIVER", "에스컬레이션 수신자" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.WORKITEM.ORIGINATOR", "작성자" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.WORKITEM.OWNER", "소유자" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.WORKITEM.POTENTIAL_INSTANCE_CREATOR", "잠재적 인스턴스 작성자" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.WORKITEM.POTENTIAL_OWNER", "잠재적 소유자" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.WORKITEM.POTENTIAL_STARTER", "잠재적 시작자" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.WORKITEM.READER", "독자" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASK.WORKITEM.STARTER", "시작자" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASKTEMPLATE.KIND.ADMINISTRATIVE", "관리" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASKTEMPLATE.KIND.HUMAN", "협업(휴먼 전용)" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASKTEMPLATE.KIND.ORIGINATING", "호출(시작)" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASKTEMPLATE.KIND.PARTICIPATING", "수행할 작업(참여)" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASKTEMPLATE.STATE.STARTED", "시작됨" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TASKTEMPLATE.STATE.STOPPED", "중지됨" } //$NON-NLS-1$ //$NON-NLS-2$
  };

  /**
   * Instantiates a new hTM pii non messages_ko.
   */
  public htmPIINonMessages_ko() {
  // No implementation.
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.util.ListResourceBundle#getContents()
   */
  @Override
  public Object[][] getContents() {
    // Returns the shared static array on every call. ListResourceBundle copies its rows into a map
    // on first lookup; a null key or value makes that fail, and a duplicate key lets the later row
    // win. The Hangul texts are written directly, so the source encoding used at compile time must
    // preserve them. Identical texts appear under several keys, for example the ENDED and
    // TERMINATED states, and each row must be changed on its own. Missing keys fall back to the
    // parent bundle.
    return resources;
  }
}
