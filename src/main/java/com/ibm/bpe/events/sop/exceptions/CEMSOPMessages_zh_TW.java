/*
 * Supplies the Traditional Chinese (zh_TW) texts for event emission error and status messages as a
 * ListResourceBundle, which resource bundle lookup chooses for that locale.
 */
package com.ibm.bpe.events.sop.exceptions;

import java.util.ListResourceBundle;

public class CEMSOPMessages_zh_TW extends ListResourceBundle {

  /**
   * Each row pairs a key with its text; the text starts with a message code and may hold numbered
   * placeholders such as {0} for values the caller supplies.
   */
  private static final Object[][] resources = {
      {"emitter.exception", "CWWBP0005E: 取得發射器時發生異常狀況。如需相關資訊，請參閱巢狀異常狀況：{0}"},
      {"emitter.factory.exception", "CWWBP0009E: 取得發射器 Factory 時發生異常狀況。如需相關資訊，請參閱巢狀異常狀況：{0}"},
      {"emitter.factory.incorrect", "CWWBP0008E: 與發射器 Factory JNDI 查閱相關聯的物件不正確。如需相關資訊，"
          + "請參閱巢狀異常狀況：{0}"},
      {"emitter.factory.no.value", "CWWBP0007E: 與發射器 Factory JNDI 查閱相關聯的物件是空值。"},
      {"event.do.not.call", "CWWBP0013I: 已停用事件發射服務。不需要呼叫事件服務狀態觀察外掛程式。"},
      {"event.exception", "CWWBP0004E: 提交事件給發射器時發生異常狀況。如需相關資訊，請參閱巢狀異常狀況：" + "{0}"},
      {"event.factory.exception", "CWWBP0011E: 取得事件 Factory 時發生異常狀況。如需相關資訊，請參閱巢狀異常狀況：{0}"},
      {"event.factory.incorrect", "CWWBP0006E: 與事件 Factory JNDI 查閱相關聯的物件不正確。如需相關資訊，"
          + "請參閱巢狀異常狀況：{0}"},
      {"event.factory.no.value", "CWWBP0010E: 與事件 Factory JNDI 查閱相關聯的物件是空值。"},
      {"event.service.unknown", "CWWBP0012E: 無法判斷事件服務是否在執行。如果可以使用 JNDI 取得事件 Factory，"
          + "則事件服務會被視為正在執行中。與事件 Factory JNDI 查閱相關的物件不正確。如需相關資訊，" + "請參閱巢狀異常狀況：{0}"},
      {"invalid.parameter", "CWWBP0002E: 參數 \"{0}\" 的值無效：{1}"},
      {"no.jndi.context", "CWWBP0001E: 遺漏用來命名的起始環境定義。無法進行查閱。請參閱巢狀異常狀況以取得詳細資訊： " + "{0}"}};

  /**
   * Returns the shared array itself, not a copy.
   */
  public Object[][] getContents() {
    return resources;
  }
}
