/*
 * Supplies Korean text for the event consumer's error, warning and notice messages as a
 * ListResourceBundle. ResourceBundle.getBundle finds this class by its _ko name suffix. On first
 * lookup, the base class reads the key-value pairs once and builds its own map from them; any key
 * not found here is then looked up in the parent bundle.
 */
package com.ibm.bpe.observer.eventconsumer.resources;

import java.util.ListResourceBundle;

/**
 * This is the Korean resources file.
 *
 */
public class eventconsumerPIIMessages_ko extends ListResourceBundle {

    /**
     * Returns the shared static table itself, not a copy, so every call hands back the same array.
     */
    public Object[][] getContents() {
        return resources;
    }

    /**
     * Each row pairs a lookup key with a message pattern. Through java.text.MessageFormat, the
     * doubled apostrophes in ''{0}'' print as single quotes around the first argument.
     */
    static final private Object[][] resources = {

    		{"eventconsumer.exception.NotificationHelperLookupFailed", "CWWBO0001E: ''{0}'' 공고 헬퍼의 찾아보기에 실패했습니다."},
    		{"eventconsumer.exception.DBConnectionFailed", "CWWBO0002E: ''{0}'' 데이터베이스로 연결하는 데 실패했습니다."},
    		{"eventconsumer.exception.DataSourceNotFound", "CWWBO0003E: 데이터 소스를 찾을 수 없습니다({0})."},
    		{"eventconsumer.exception.EventInsertFailed", "CWWBO0004E: 이벤트를 데이터베이스에 추가할 수 없습니다. 이벤트: ''{0}''."},
    		{"eventconsumer.exception.EventTypeNotSupported", "CWWBO0005W: 확장자 이름이 ''{0}''인 이벤트는 지원하지 않습니다."},
    		{"eventconsumer.exception.ErrorParsingTimestamp", "CWWBO0006W: ''{0}'' 리터럴을 시간소인으로 구문 분석할 수 없습니다. "},
    		{"eventconsumer.exception.ActionNotSupported", "CWWBO0007W: 이벤트의 갱신 또는 제거는 지원되지 않습니다."},
    		{"eventconsumer.exception.TransformationFailed", "CWWBO0008E: 이벤트 변환에 실패했습니다. 이벤트: ''{0}''"},
    		{"eventconsumer.exception.InsertFailed", "CWWBO0009E: ''{0}'' 데이터를 데이터베이스에 추가할 수 없습니다."},
    		{"eventconsumer.exception.SelectFailed", "CWWBO0010E: ''{0}'' 데이터를 데이터베이스에서 검색할 수 없습니다."},
    		{"eventconsumer.exception.UpdateFailed", "CWWBO0011E: 데이터베이스에서 데이터 갱신에 실패했습니다. 데이터: ''{0}''."},
    		{"eventconsumer.exception.EventSelectFailed", "CWWBO0012E: 데이터베이스에서 이벤트 검색에 실패했습니다. PIID: ''{0}''."},
    		{"eventconsumer.exception.TransformerNotificationFailed", "CWWBO0013E: 이벤트 변환기의 공고에 실패했습니다."},
    		{"eventconsumer.NoStartedEventFound", "CWWBO0014I: PIID ''{0}''의 프로세스 인스턴스에 대한 시작된 프로세스 이벤트를 찾을 수 없어 이벤트를 버립니다."},
			{"eventconsumer.TimestampCorrectionWarning", "CWWBO0015W: PIID ''{0}''의 프로세스 인스턴스에 대해 시간소인이 같은 이벤트가 천 개 이상 있어 이벤트를 버립니다."}

    		};
}
