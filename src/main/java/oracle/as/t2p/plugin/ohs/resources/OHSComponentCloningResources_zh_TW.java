/*
 * Supplies Traditional Chinese (Taiwan) text for the OHS cloning messages as a list resource
 * bundle that ResourceBundle.getBundle selects through the _zh_TW suffix on the class name. The
 * only data is one static table of key and text pairs. getContents hands that table to the
 * ListResourceBundle machinery, which turns it into a lookup map the first time any key is
 * requested. Later lookups by key are answered from that map. Keys missing here go up the parent
 * bundle chain, and if no bundle has them, getObject throws MissingResourceException.
 */
package oracle.as.t2p.plugin.ohs.resources;

import java.util.ListResourceBundle;

/**
 * Resources of the OHS plugin (used for cloning).
 */
public class OHSComponentCloningResources_zh_TW extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this when it first needs to answer a lookup. It reads each row as
     * key at index 0 and value at index 1 and stores them in a map, so a later row with the same
     * key would replace an earlier one. A null key or value would make that load throw
     * NullPointerException.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than building a new one on each call, so
        // every bundle instance reads from the same rows.
        return contents;
    }

    /**
     * Each row is a two-element pair of a message key and its localized text. Keys follow
     * CLONE-<number>-<kind>. ERR, CAUSE and ACTION rows sharing a number make up one error report,
     * for example 26001 is an invalid properties file whose action text names the file through
     * {0}. INFO rows report progress and results, and TRC rows hold trace detail. Numbers are not
     * contiguous (26108 is followed by 26110), so a missing number only means that key has no text
     * in this bundle. Different keys may carry the same text, as 26101 and 26202 do. Each value
     * keeps its leading space exactly as written. Placeholders such as {0} and {1} stay literal in
     * the returned string, and whoever reads the text must substitute them, for example 26117
     * takes the busy port as {0} and the new port as {1}. The escaped newline in the 26003 cause
     * text puts the supplied cause on its own line after the label.
     */
    public static final Object contents[][] =
        {
            { "CLONE-26001-ERR", " OHS T2P 特性檔無效." },
            { "CLONE-26001-CAUSE", " 可能是特性檔不存在或包含無效的輸入." },
            { "CLONE-26001-ACTION",
                    " 確定特性檔 {0} 內含有效的項目." },
            { "CLONE-26002-ERR", " OHS 複製失敗." },
            { "CLONE-26002-CAUSE", " OHS 建立失敗." },
            { "CLONE-26002-ACTION", " 查看複製日誌檔瞭解詳細資訊." },
            { "CLONE-26003-ERR",
                    " 驗證監聽主機和連接埠時發生錯誤." },
            { "CLONE-26003-CAUSE", " 原因:\n{0}" },
            { "CLONE-26003-ACTION",
                    " 確定所提供的監聽主機和連接埠的值正確, 且連接埠在對應的主機上可供使用." },

            { "CLONE-26101-INFO",
                    " 網域中已設定下列 OHS 元件: {0}." },
            { "CLONE-26102-INFO",
                    " 正在執行元件 {0} 的 copyConfig 作業..." },
            { "CLONE-26103-INFO",
                    " 元件 {0} 的 copyConfig 作業已完成." },
            { "CLONE-26104-INFO", " 正在擷取移動計劃中的組態..." },
            { "CLONE-26105-INFO",
                    " 已擷取移動計劃中的組態." },
            { "CLONE-26106-INFO", " 正在存檔組態檔..." },
            { "CLONE-26107-INFO", " 組態檔的存檔已完成." },
            { "CLONE-26108-INFO",
                    " 正在擷取 WebGate 組態 (如果有的話)..." },
            { "CLONE-26110-INFO",
                    " 正在驗證組態群組 {0} 的組態特性..." },
            { "CLONE-26111-INFO",
                    " 已驗證並更新組態群組 {0} 的組態特性." },
            { "CLONE-26113-INFO",
                    " 虛擬連接埠 {0} 不在監聽連接埠清單中." },
            { "CLONE-26114-INFO", " 將虛擬連接埠設為 {0}." },
            { "CLONE-26115-INFO",
                    " 虛擬連接埠不在新的監聽連接埠清單中. 保留目前的虛擬主機連接埠." },
            { "CLONE-26116-INFO",
                    " 正在更新 WebGate 特定的組態 (如果有的話)..." },
            { "CLONE-26117-INFO",
                    " 連接埠 {0} 無法供使用. 正在指派新的連接埠 {1}." },
            { "CLONE-26118-INFO",
                    " {0} 檔案的存檔已開始 (如果有的話)..." },
            { "CLONE-26119-INFO",
                    " {0} 檔案的存檔已完成." },
            { "CLONE-26120-INFO",
                    " 開始從存檔回復 {0} 檔案..." },
            { "CLONE-26121-INFO", " 從存檔回復 {0} 檔案已完成." },
            { "CLONE-26122-INFO",
                    " 正在更新執行處理位置、元件名稱以及 Oracle 本位目錄 ..." },
            { "CLONE-26123-INFO",
                    " 已順利更新執行處理位置、元件名稱以及 Oracle 本位目錄." },
            { "CLONE-26124-INFO", " 正在更新指令和容器..." },
            { "CLONE-26125-INFO", " 已順利更新指令和容器." },
            { "CLONE-26127-INFO",
                    " 正在執行監聽和 Virtualhost 的驗證..." },
            { "CLONE-26128-INFO",
                    " 正在更新 {0} 之下的所有 xml 檔案..." },
            { "CLONE-26129-INFO",
                    " 已順利更新 {0} 之下的所有 xml 檔案." },
            { "CLONE-26130-INFO", " 正在更新所有組態檔..." },
            { "CLONE-26131-INFO",
                    " 已順利更新所有組態檔." },
            { "CLONE-26133-INFO",
                    " 組態檔 {0} 不存在. 無法執行檔案修正程式." },
            { "CLONE-26134-INFO",
                    " 在來源環境中, 組態檔 {0} 位於執行處理本位目錄以外的位置. 在目標環境中, 嘗試回復到相同的位置." },
            { "CLONE-26135-INFO",
                    " 嘗試回復位於 {0} 的組態檔, 但此路徑已經存在. 因此, 將不會再次回復該組態檔." },
            { "CLONE-26136-INFO",
                    " 正在擷取 {0} 之下的組態檔..." },
            { "CLONE-26137-INFO",
                    " 已順利回復組態檔 {0}." },
            { "CLONE-26138-INFO",
                    " 嘗試將 {0} 指令回復於 {1}, 但此路徑已經存在. 因此, 將不會再次回復該指令." },
            { "CLONE-26139-INFO",
                    " 正在擷取 {0} 之下的指令檔..." },
            { "CLONE-26143-INFO",
                    " 正在將 PLSQL 資料庫密碼混淆編碼 (如果有的話)." },
            { "CLONE-26144-INFO",
                    " 沒有任何組態檔內含 PLSQL 資料庫密碼." },
            { "CLONE-26145-INFO",
                    " 未對 PLSQL 資料庫密碼執行混淆編碼." },
            { "CLONE-26146-INFO",
                    " 組態檔 {0} 未從存檔中回復. 將不會執行混淆編碼." },
            { "CLONE-26147-INFO",
                    " 組態檔 {0} 不存在. 將不會執行混淆編碼." },
            { "CLONE-26148-INFO",
                    " 正在更新組態檔 {0} 中的密碼欄位." },
            { "CLONE-26149-INFO",
                    " 無法從檔案 {1} 擷取 {0} 的密碼." },
            { "CLONE-26150-INFO",
                    " 無法更新組態檔 {0} 中的密碼欄位." },
            { "CLONE-26151-INFO",
                    " 已順利更新組態檔 {0} 中的密碼欄位." },
            { "CLONE-26152-INFO",
                    " 正在將 PLSQL 資料庫密碼混淆編碼..." },
            { "CLONE-26153-INFO",
                    " 已順利將 PLSQL 資料庫密碼混淆編碼." },
            { "CLONE-26154-INFO",
                    " 無法將 PLSQL 資料庫密碼混淆編碼." },
            { "CLONE-26155-INFO",
                    " 正在回復組態檔的權限..." },
            { "CLONE-26156-INFO",
                    " 已順利回復組態檔的權限." },
            { "CLONE-26157-INFO",
                    " 無法回復組態檔的權限." },
            { "CLONE-26158-INFO",
                    " 無法更新組態檔 {0} 中的密碼欄位." },
            { "CLONE-26159-INFO",
                    " 正在驗證 OHS 元件 \"{0}\" 的移動計劃..." },
            {
                    "CLONE-26160-INFO",
                    " 移動計劃中該特性的名稱為 {0}, 但它的值空白. 值不可空白." },
            { "CLONE-26161-INFO",
                    " 移動計劃中該特性的名稱為 {0}, 但它的值 {1} 不是有效的整數. 值必須是有效的整數." },

            { "CLONE-26162-INFO",
                    " 正在更新 oradav 組態檔 (如果有的話)..." },
            { "CLONE-26163-INFO",
                    " 正在更新 oradav 組態檔..." },
            { "CLONE-26164-INFO",
                    " 正在將 oradav 密碼混淆編碼..." },
            { "CLONE-26165-INFO",
                    " 已順利將 oradav 密碼混淆編碼." },
            { "CLONE-26166-INFO",
                    " 無法將 oradav 密碼混淆編碼." },
            { "CLONE-26167-INFO",
                    " 已順利更新 oradav 組態檔." },
            { "CLONE-26168-INFO",
                    " 無法更新 oradav 組態檔." },
            { "CLONE-26169-INFO",
                    " 正在更新 webgate 安裝目錄 (如果有的話)..." },
            { "CLONE-26170-INFO",
                    " 已順利更新組態檔中的 Webgate 安裝目錄." },
            { "CLONE-26171-INFO",
                    " 正在驗證組態群組 {0} 的組態特性..." },
            { "CLONE-26172-INFO",
                    " 已驗證組態群組 {0} 的組態特性." },
            { "CLONE-26181-INFO",
                    " 移動計劃中有下列 OHS 元件: {0}." },
            { "CLONE-26182-INFO",
                    " 正在開始執行 OHS 元件 {0} 的 pasteConfig..." },
            { "CLONE-26183-INFO",
                    " OHS 元件 {0} 的 pasteConfig 已執行完成." },
            { "CLONE-26201-INFO", " 網域中未設定 OHS 元件." },
            { "CLONE-26202-INFO",
                    " 網域中已設定下列 OHS 元件: {0}." },
            { "CLONE-26203-INFO",
                    " 正在重新啟動管理伺服器以讓組態檔同步..." },
            { "CLONE-26204-INFO", " 正在啟動所有 OHS 元件..." },
            { "CLONE-26205-INFO",
                    " 正在啟動下列元件 {0}, 因為這些元件在來源環境中是管理伺服器的目標, 而也預期這些元件在目標環境中是管理伺服器的目標..." },
            { "CLONE-26206-INFO", " 正在啟動 OHS 元件 {0}..." },
            { "CLONE-26207-INFO", " 已順利啟動 OHS 元件 {0}." },
            { "CLONE-26301-TRC",
                    " 正在建立 OHS 元件的 OracleASComponent 物件..." },
            { "CLONE-26302-TRC",
                    " 已順利建立 OracleASComponent 物件." },
            { "CLONE-26303-TRC",
                    " 正在建立 OHS 元件的 OracleASComponentProperties 物件..." },
            { "CLONE-26304-TRC",
                    " 已順利建立 OracleASComponentProperties 物件." },
            { "CLONE-26305-TRC",
                    " pasteConfig 作業的 OHS 參數為: {0}." },
            { "CLONE-26306-TRC", " 正在列印 {0} 移動計劃..." },
            { "CLONE-26307-TRC",
                    " 正在透過檔案修正程式更新組態檔 {0}..." }, };
}
