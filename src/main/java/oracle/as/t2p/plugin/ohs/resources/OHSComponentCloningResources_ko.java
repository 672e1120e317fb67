/*
 * Supplies Korean text for the OHS cloning messages as a ListResourceBundle. The contents table
 * pairs each message key with its localized string, and getContents hands that table to the
 * ResourceBundle machinery, which answers key lookups from it. Keys follow the pattern
 * CLONE-number-suffix. Errors come as ERR, CAUSE and ACTION entries sharing one number, while INFO
 * and TRC entries stand alone. Braced placeholders such as {0} and {1} stay unfilled here and are
 * substituted by whatever code formats the retrieved string.
 */
package oracle.as.t2p.plugin.ohs.resources;

import java.util.ListResourceBundle;

/**
 * The _ko suffix lets ResourceBundle.getBundle pick this class for a Korean locale when the base
 * name OHSComponentCloningResources is requested, so the class name and package must stay in step
 * with that base name.
 */
public class OHSComponentCloningResources_ko extends ListResourceBundle{

    /**
     * Each row is a two-element pair: ListResourceBundle reads row[0] as the String key and row[1]
     * as the value, and throws NullPointerException if either is null. Keys must match the keys
     * used by the calling code exactly, because a key absent here makes getString fail with
     * MissingResourceException unless a parent bundle supplies it. Placeholder indices are
     * positional, so CLONE-26117-INFO expects two arguments: the unusable port as {0} and the
     * newly assigned port as {1}. In CLONE-26138-INFO the directive goes in {0} and the path in
     * {1}.
     */
    public static final Object[][] contents = {

        /******************************************** Errors **********************************************/

        {"CLONE-26001-ERR", " OHS T2P 속성 파일이 부적합합니다." },
        {"CLONE-26001-CAUSE", " 속성 파일이 존재하지 않거나 속성 파일에 부적합한 입력이 있습니다." },
        {"CLONE-26001-ACTION", " 속성 파일 {0}에 적합한 항목이 있는지 확인하십시오." },
        {"CLONE-26002-ERR", " OHS 복제에 실패했습니다." },
        {"CLONE-26002-CAUSE", " OHS 생성에 실패했습니다." },
        {"CLONE-26002-ACTION", " 자세한 내용은 복제 로그 파일을 확인하십시오." },
        {"CLONE-26003-ERR", " 수신 호스트 및 포트를 검증하는 중 오류가 발생했습니다." },
        {"CLONE-26003-CAUSE", " 원인:\n{0}" },
        {"CLONE-26003-ACTION", " 제공된 수신 호스트 및 포트 값이 올바르고 해당 호스트에서 포트가 사용 가능한지 확인하십시오." },

        /******************************************* Info **************************************************/

        {"CLONE-26101-INFO", " \"{0}\" OHS 구성 요소가 도메인에서 구성됩니다." },
        {"CLONE-26102-INFO", " {0} 구성 요소에 대한 copyConfig 작업을 수행하는 중..." },
        {"CLONE-26103-INFO", " {0} 구성 요소에 대한 CopyConfig 작업이 완료되었습니다." },
        {"CLONE-26104-INFO", " 이동 계획에서 구성을 캡처하는 중..." },
        {"CLONE-26105-INFO", " 이동 계획에서 구성을 캡처했습니다." },
        {"CLONE-26106-INFO", " 구성 파일을 아카이브하는 중..." },
        {"CLONE-26107-INFO", " 구성 파일 아카이브를 완료했습니다." },
        {"CLONE-26108-INFO", " WebGate 구성을 캡처하는 중..." },
        {"CLONE-26110-INFO", " 구성 그룹 {0}의 구성 속성을 검증하는 중..." },
        {"CLONE-26111-INFO", " 구성 그룹 {0}의 구성 속성이 검증되어 업데이트되었습니다." },
        {"CLONE-26113-INFO", " 가상 포트 {0}이(가) 수신 포트 목록에 없습니다." },
        {"CLONE-26114-INFO", " 가상 포트를 {0}(으)로 설정하는 중입니다." },
        {"CLONE-26115-INFO", " 가상 포트가 새 수신 포트 목록에 없습니다. 이 가상 호스트 포트를 그대로 유지하는 중입니다." },
        {"CLONE-26116-INFO", " WebGate 특정 구성을 갱신하는 중..." },
        {"CLONE-26117-INFO", " {0} 포트를 사용할 수 없습니다. 새로운 포트 {1}을(를) 지정하는 중입니다." },
        {"CLONE-26118-INFO", " 있는 경우 {0} 파일의 아카이브가 시작됩니다." },
        {"CLONE-26119-INFO", " {0} 파일 아카이브가 완료되었습니다." },
        {"CLONE-26120-INFO", " 아카이브에서 {0} 파일 복원이 시작되었습니다." },
        {"CLONE-26121-INFO", " 아카이브에서 {0} 파일 복원을 완료했습니다." },
        {"CLONE-26122-INFO", " 인스턴스 위치, 구성 요소 이름 및 Oracle 홈을 업데이트하는 중..." },
        {"CLONE-26123-INFO", " 인스턴스 위치, 구성 요소 이름 및 Oracle 홈을 성공적으로 업데이트했습니다." },
        {"CLONE-26124-INFO", " 지시어 및 컨테이너를 업데이트하는 중..." },
        {"CLONE-26125-INFO", " 지시어 및 컨테이너가 성공적으로 업데이트되었습니다." },
        {"CLONE-26127-INFO", " 수신 및 가상 호스트 검증을 수행하는 중..." },
        {"CLONE-26128-INFO", " {0} 아래에 있는 모든 xml 파일을 업데이트하는 중..." },
        {"CLONE-26129-INFO", " {0} 아래에 있는 모든 xml 파일을 성공적으로 업데이트했습니다." },
        {"CLONE-26130-INFO", " 모든 구성 파일 업데이트 중..." },
        {"CLONE-26131-INFO", " 모든 구성 파일을 성공적으로 업데이트했습니다." },
        {"CLONE-26133-INFO", " 구성 파일 {0}이(가) 존재하지 않습니다. 파일 수정자를 실행할 수 없습니다." },
        {"CLONE-26134-INFO", " 소스 환경에서 구성 파일 {0}이(가) 인스턴스 홈 외부에 있습니다. 대상 환경에서 동일한 위치로 복원하려고 시도하는 중입니다." },
        {"CLONE-26135-INFO", " {0}에서 구성 파일을 복원하기 위해 시도했지만 이 경로는 존재합니다. 따라서 구성 파일이 다시 복원되지 않습니다." },
        {"CLONE-26136-INFO", " {0} 아래에 구성 파일을 추출하는 중..." },
        {"CLONE-26137-INFO", " 구성 파일 {0}이(가) 성공적으로 복원되었습니다." },
        {"CLONE-26138-INFO", " {1}에서 {0} 지시어를 복원하려고 시도했지만, 해당 경로가 존재합니다. 따라서 지시어가 다시 복원되지 않습니다." },
        {"CLONE-26139-INFO", " {0} 아래에 지시어 파일을 추출하는 중..." },
        {"CLONE-26143-INFO", " 존재하는 경우 PLSQL 데이터베이스 비밀번호를 난독화하는 중입니다." },
        {"CLONE-26144-INFO", " 구성 파일에 PLSQL 데이터베이스 비밀번호가 없습니다." },
        {"CLONE-26145-INFO", " PLSQL 데이터베이스 비밀번호의 난독화가 발생하지 않았습니다." },
        {"CLONE-26146-INFO", " 구성 파일 {0}이(가) 아카이브에서 복원되지 않았습니다. 난독화가 수행되지 않습니다." },
        {"CLONE-26147-INFO", " 구성 파일 {0}이(가) 존재하지 않습니다. 난독화가 수행되지 않습니다." },
        {"CLONE-26148-INFO","구성 파일 {0}의 비밀번호 필드를 업데이트하는 중입니다."},
        {"CLONE-26149-INFO", " {1} 파일에서 {0}에 대한 비밀번호를 검색할 수 없습니다." },
        {"CLONE-26150-INFO", " 구성 파일 {0}의 비밀번호 필드를 업데이트할 수 없습니다." },
        {"CLONE-26151-INFO", " 비밀번호 필드가 구성 파일 {0}에서 성공적으로 업데이트되었습니다." },
        {"CLONE-26152-INFO", " PLSQL 데이터베이스 비밀번호를 난독화하는 중..." },
        {"CLONE-26153-INFO", " PLSQL 데이터베이스 비밀번호가 성공적으로 난독화되었습니다." },
        {"CLONE-26154-INFO", " PLSQL 데이터베이스 비밀번호를 난독화할 수 없습니다." },
        {"CLONE-26155-INFO", " 구성 파일의 권한 설정을 복원하는 중..." },
        {"CLONE-26156-INFO", " 구성 파일의 권한 설정을 성공적으로 복원했습니다." },
        {"CLONE-26157-INFO", " 구성 파일의 권한 설정을 복원할 수 없습니다." },
        {"CLONE-26158-INFO", " 구성 파일 {0}의 비밀번호 필드를 업데이트할 수 없습니다." },
        {"CLONE-26159-INFO", " OHS 구성 요소 \"{0}\"에 대한 이동 계획을 검증하는 중..." },
        {"CLONE-26160-INFO", " 이동 계획에서 속성 이름은 {0}이고 해당 값이 비어 있습니다. 값은 비워 둘 수 없습니다." },
        {"CLONE-26161-INFO", " 이동 계획에서 속성 이름은 {0}이고 해당 값 {1}은(는) 적합한 정수가 아닙니다. 적합한 정수여야 합니다." },
        {"CLONE-26162-INFO", " 존재할 경우 oradav 구성 파일 업데이트 중..." },
        {"CLONE-26163-INFO", " oradav 구성 파일 업데이트 중..." },
        {"CLONE-26164-INFO", " oradav 비밀번호를 난독화하는 중..." },
        {"CLONE-26165-INFO", " Oradav 비밀번호가 성공적으로 난독화되었습니다." },
        {"CLONE-26166-INFO", " oradav 비밀번호를 난독화할 수 없습니다." },
        {"CLONE-26167-INFO", " Oradav 구성 파일이 성공적으로 업데이트되었습니다." },
        {"CLONE-26168-INFO", " oradav 구성 파일을 업데이트할 수 없습니다." },
        {"CLONE-26169-INFO", " 존재할 경우 webgate 설치 디렉토리 업데이트 중..." },
        {"CLONE-26170-INFO", " Webgate 설치 디렉토리가 구성 파일에서 성공적으로 업데이트되었습니다." },
        {"CLONE-26171-INFO", " 구성 그룹 {0}의 구성 속성을 검증하는 중..." },
        {"CLONE-26172-INFO", " 구성 그룹 {0}의 구성 속성이 검증되었습니다." },
        {"CLONE-26181-INFO", " {0} OHS 구성 요소가 이동 계획에 존재합니다." },
        {"CLONE-26182-INFO", " OHS 구성 요소 {0}에 대한 pasteConfig 실행이 시작됨..." },
        {"CLONE-26183-INFO", " OHS 구성 요소 {0}에 대한 pasteConfig 실행이 완료되었습니다." },
        {"CLONE-26201-INFO", " 도메인에서 구성된 OHS 구성 요소가 없습니다." },
        {"CLONE-26202-INFO", " \"{0}\" OHS 구성 요소가 도메인에서 구성됩니다." },
        {"CLONE-26203-INFO", " 구성 파일이 동기화되도록 관리 서버를 재시작 중..." },
        {"CLONE-26204-INFO", " 모든 OHS 구성 요소를 시작하는 중..." },
        {"CLONE-26205-INFO", " 소스 환경의 관리 서버를 대상으로 하는 다음 구성 요소 {0}을(를) 시작하여 대상 환경의 관리 서버를 대상으로 하도록 하는 중... " },
        {"CLONE-26206-INFO", " OHS 구성 요소 {0} 시작 중..." },
        {"CLONE-26207-INFO", " OHS 구성 요소 {0}이(가) 성공적으로 시작되었습니다." },

        /****************************************Diagnostic Messages **************************************/

        {"CLONE-26301-TRC", " OHS 구성 요소에 대한 OracleASComponent 객체를 작성하는 중..." },
        {"CLONE-26302-TRC", " OracleASComponent 객체가 성공적으로 생성되었습니다." },
        {"CLONE-26303-TRC", " OHS 구성 요소에 대해 OracleASComponentProperties 객체를 작성하는 중..." },
        {"CLONE-26304-TRC", " OracleASComponentProperties 객체가 성공적으로 생성되었습니다." },
        {"CLONE-26305-TRC", " pasteConfig 작업에 대한 OHS 매개변수: {0}." },
        {"CLONE-26306-TRC", " {0} 이동 계획을 인쇄하는 중..." },
        {"CLONE-26307-TRC", " 파일 수정자를 통해 구성 파일 {0}을(를) 업데이트하는 중..." }
    };

    /**
     * ListResourceBundle calls this on its first lookup to build its key-to-value map. The array
     * returned is the shared static contents table itself, so every row placed in contents becomes
     * visible through lookups on this bundle.
     */
    @Override
    public Object[][] getContents()
    {
        // Duplicate keys would raise no error: when the map is built, a later row with the same
        // key replaces the earlier one, so the first definition would be silently lost.
        return contents;
    }
}
