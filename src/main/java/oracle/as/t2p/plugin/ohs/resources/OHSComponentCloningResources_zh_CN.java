/*
 * Supplies the simplified Chinese (zh_CN) text for the OHS cloning plugin's messages as a Java
 * resource bundle, keyed by identifiers such as CLONE-26001-ERR. Callers do not create it
 * directly: ResourceBundle.getBundle, given this class's base name and a zh_CN locale, loads the
 * class, calls getContents, and builds a key-to-message map from the rows. The numbered ranges
 * follow the section comments: 260xx errors each come as an ERR, CAUSE and ACTION triple sharing
 * one number, 261xx and 262xx report progress, and 263xx carry trace text. The only state is the
 * static table, and lookups do not depend on the order of its rows.
 */
package oracle.as.t2p.plugin.ohs.resources;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix on the class name is what getBundle matches against the requested locale, so
 * renaming the class or moving it to another package stops it from being found for that locale.
 * getBundle then falls back to a less specific candidate, or throws MissingResourceException when
 * no candidate exists. Because the class extends ListResourceBundle, getObject and getString
 * resolve a key through a map built from getContents. A key that is absent from this table is
 * passed on to the parent bundle that getBundle attached. Only if no bundle in that chain has the
 * key does the caller get MissingResourceException.
 */
public class OHSComponentCloningResources_zh_CN extends ListResourceBundle {
    public static final Object[][] contents = {

        // Clone properties file validation errors.
        { "CLONE-26001-ERR",
          " OHS T2P \u5c5e\u6027\u6587\u4ef6\u65e0\u6548\u3002" },
        { "CLONE-26001-CAUSE",
          " \u5c5e\u6027\u6587\u4ef6\u4e0d\u5b58\u5728\u6216\u5177\u6709\u65e0\u6548\u8f93\u5165\u3002" },
        { "CLONE-26001-ACTION",
          " \u786e\u4fdd\u5c5e\u6027\u6587\u4ef6{0}\u5177\u6709\u6709\u6548\u8f93\u5165\u3002" },

        // General clone errors.
        { "CLONE-26002-ERR",
          " OHS \u514b\u9686\u5931\u8d25\u3002" },
        { "CLONE-26002-CAUSE",
          " OHS \u521b\u5efa\u5931\u8d25\u3002" },
        { "CLONE-26002-ACTION",
          " \u6709\u5173\u8be6\u7ec6\u4fe1\u606f, \u8bf7\u67e5\u770b\u514b\u9686\u65e5\u5fd7\u6587\u4ef6\u3002" },

        // Validate listen host and port errors.
        { "CLONE-26003-ERR",
          " \u9a8c\u8bc1\u76d1\u542c\u4e3b\u673a\u548c\u7aef\u53e3\u65f6\u51fa\u9519\u3002" },
        { "CLONE-26003-CAUSE",
          " \u539f\u56e0\u662f:\n{0}" },
        { "CLONE-26003-ACTION",
          " \u8bf7\u786e\u4fdd\u63d0\u4f9b\u7684\u76d1\u542c\u4e3b\u673a\u548c\u7aef\u53e3\u503c\u6b63\u786e\u4e14\u76f8\u5e94\u4e3b\u673a\u4e0a\u7684\u7aef\u53e3\u662f\u7a7a\u95f2\u7aef\u53e3\u3002" },

        // Copy config.
        { "CLONE-26101-INFO",
          " \u5df2\u5728\u57df\u4e2d\u914d\u7f6e\u4ee5\u4e0b OHS \u7ec4\u4ef6: {0}\u3002" },
        { "CLONE-26102-INFO",
          " \u6b63\u5728\u5bf9\u7ec4\u4ef6{0}\u6267\u884c copyConfig \u64cd\u4f5c..." },
        { "CLONE-26103-INFO",
          " \u7ec4\u4ef6{0}\u7684 CopyConfig \u64cd\u4f5c\u5df2\u5b8c\u6210\u3002" },
        { "CLONE-26104-INFO",
          " \u6b63\u5728\u6355\u83b7\u79fb\u52a8\u8ba1\u5212\u4e2d\u7684\u914d\u7f6e..." },
        { "CLONE-26105-INFO",
          " \u5df2\u6355\u83b7\u79fb\u52a8\u8ba1\u5212\u4e2d\u7684\u914d\u7f6e\u3002" },
        { "CLONE-26106-INFO",
          " \u6b63\u5728\u5f52\u6863\u914d\u7f6e\u6587\u4ef6..." },
        { "CLONE-26107-INFO",
          " \u914d\u7f6e\u6587\u4ef6\u5f52\u6863\u5df2\u5b8c\u6210\u3002" },
        { "CLONE-26108-INFO",
          " \u6b63\u5728\u6355\u83b7 WebGate \u914d\u7f6e (\u5982\u679c\u6709)..." },
        { "CLONE-26110-INFO",
          " \u6b63\u5728\u9a8c\u8bc1\u914d\u7f6e\u7ec4 {0} \u7684\u914d\u7f6e\u5c5e\u6027..." },
        { "CLONE-26111-INFO",
          " \u5df2\u9a8c\u8bc1\u548c\u66f4\u65b0\u914d\u7f6e\u7ec4 {0} \u7684\u914d\u7f6e\u5c5e\u6027\u3002" },
        { "CLONE-26113-INFO",
          " \u865a\u62df\u7aef\u53e3{0}\u4e0d\u5728\u76d1\u542c\u7aef\u53e3\u5217\u8868\u4e2d\u3002" },
        { "CLONE-26114-INFO",
          " \u6b63\u5728\u5c06\u865a\u62df\u7aef\u53e3\u8bbe\u7f6e\u4e3a{0}\u3002" },
        { "CLONE-26115-INFO",
          " \u865a\u62df\u7aef\u53e3\u4e0d\u5728\u65b0\u76d1\u542c\u7aef\u53e3\u5217\u8868\u4e2d\u3002\u6309\u539f\u6837\u4fdd\u7559\u6b64\u865a\u62df\u4e3b\u673a\u7aef\u53e3\u3002" },
        { "CLONE-26116-INFO",
          " \u6b63\u5728\u66f4\u65b0 webgate \u7279\u5b9a\u914d\u7f6e (\u5982\u679c\u6709)..." },
        { "CLONE-26117-INFO",
          " \u7aef\u53e3 {0} \u4e0d\u662f\u7a7a\u95f2\u7aef\u53e3\u3002\u6b63\u5728\u5206\u914d\u65b0\u7aef\u53e3 {1}\u3002" },
        { "CLONE-26118-INFO",
          " {0}\u6587\u4ef6 (\u5982\u679c\u6709) \u5f52\u6863\u5df2\u5f00\u59cb..." },
        { "CLONE-26119-INFO",
          " {0}\u6587\u4ef6\u5f52\u6863\u5df2\u5b8c\u6210\u3002" },

        // Paste config.
        { "CLONE-26120-INFO",
          " \u5df2\u5f00\u59cb\u4ece\u6863\u6848\u8fd8\u539f{0}\u6587\u4ef6 ..." },
        { "CLONE-26121-INFO",
          " \u5df2\u5b8c\u6210\u4ece\u6863\u6848\u8fd8\u539f{0}\u6587\u4ef6\u3002" },
        { "CLONE-26122-INFO",
          " \u6b63\u5728\u66f4\u65b0\u5b9e\u4f8b\u4f4d\u7f6e, \u7ec4\u4ef6\u540d\u548c Oracle \u4e3b\u76ee\u5f55..." },
        { "CLONE-26123-INFO",
          " \u5df2\u6210\u529f\u66f4\u65b0\u5b9e\u4f8b\u4f4d\u7f6e, \u7ec4\u4ef6\u540d\u548c Oracle \u4e3b\u76ee\u5f55\u3002" },
        { "CLONE-26124-INFO",
          " \u6b63\u5728\u66f4\u65b0\u6307\u4ee4\u548c\u5bb9\u5668..." },
        { "CLONE-26125-INFO",
          " \u5df2\u6210\u529f\u66f4\u65b0\u6307\u4ee4\u548c\u5bb9\u5668\u3002" },
        { "CLONE-26127-INFO",
          " \u6b63\u5728\u9a8c\u8bc1\u76d1\u542c\u548c\u865a\u62df\u4e3b\u673a..." },
        { "CLONE-26128-INFO",
          " \u6b63\u5728\u66f4\u65b0{0}\u4e0b\u7684\u6240\u6709 xml \u6587\u4ef6..." },
        { "CLONE-26129-INFO",
          " \u5df2\u6210\u529f\u66f4\u65b0{0}\u4e0b\u7684\u6240\u6709 xml \u6587\u4ef6\u3002" },
        { "CLONE-26130-INFO",
          " \u6b63\u5728\u66f4\u65b0\u6240\u6709\u914d\u7f6e\u6587\u4ef6 ..." },
        { "CLONE-26131-INFO",
          " \u5df2\u6210\u529f\u66f4\u65b0\u6240\u6709\u914d\u7f6e\u6587\u4ef6\u3002" },
        { "CLONE-26133-INFO",
          " \u914d\u7f6e\u6587\u4ef6{0}\u4e0d\u5b58\u5728\u3002\u65e0\u6cd5\u8fd0\u884c\u6587\u4ef6\u4fee\u590d\u7a0b\u5e8f\u3002" },
        { "CLONE-26134-INFO",
          " \u5728\u6e90\u73af\u5883\u4e2d, \u914d\u7f6e\u6587\u4ef6{0}\u4f4d\u4e8e\u5b9e\u4f8b\u4e3b\u76ee\u5f55\u4e4b\u5916\u3002\u5728\u76ee\u6807\u73af\u5883\u4e2d, \u5c06\u5c1d\u8bd5\u8fd8\u539f\u4e3a\u76f8\u540c\u4f4d\u7f6e\u3002" },
        { "CLONE-26135-INFO",
          " \u5c1d\u8bd5\u5728{0}\u4e2d\u8fd8\u539f\u914d\u7f6e\u6587\u4ef6, \u4f46\u6b64\u8def\u5f84\u5df2\u5b58\u5728\u3002\u56e0\u6b64, \u5c06\u4e0d\u4f1a\u518d\u6b21\u8fd8\u539f\u914d\u7f6e\u6587\u4ef6\u3002" },
        { "CLONE-26136-INFO",
          " \u6b63\u5728\u63d0\u53d6{0}\u4e0b\u7684\u914d\u7f6e\u6587\u4ef6..." },
        { "CLONE-26137-INFO",
          " \u5df2\u6210\u529f\u8fd8\u539f\u914d\u7f6e\u6587\u4ef6{0}\u3002" },
        { "CLONE-26138-INFO",
          " \u5c1d\u8bd5\u5728 {1} \u4e2d\u8fd8\u539f {0} \u6307\u4ee4, \u4f46\u6b64\u8def\u5f84\u5df2\u5b58\u5728\u3002\u56e0\u6b64, \u5c06\u4e0d\u4f1a\u518d\u6b21\u8fd8\u539f\u6307\u4ee4\u3002" },
        { "CLONE-26139-INFO",
          " \u6b63\u5728\u63d0\u53d6{0}\u4e0b\u7684\u6307\u4ee4\u6587\u4ef6..." },

        { "CLONE-26143-INFO",
          " \u968f\u673a\u5316 PLSQL \u6570\u636e\u5e93\u53e3\u4ee4 (\u5982\u679c\u5b58\u5728)\u3002" },
        { "CLONE-26144-INFO",
          " \u6ca1\u6709\u4efb\u4f55\u914d\u7f6e\u6587\u4ef6\u5305\u542b PLSQL \u6570\u636e\u5e93\u53e3\u4ee4\u3002" },
        { "CLONE-26145-INFO",
          " \u672a\u968f\u673a\u5316 PLSQL \u6570\u636e\u5e93\u53e3\u4ee4\u3002" },
        { "CLONE-26146-INFO",
          " \u672a\u4ece\u6863\u6848\u8fd8\u539f\u914d\u7f6e\u6587\u4ef6{0}\u3002\u5c06\u4e0d\u4f1a\u6267\u884c\u968f\u673a\u5316\u3002" },
        { "CLONE-26147-INFO",
          " \u914d\u7f6e\u6587\u4ef6{0}\u4e0d\u5b58\u5728\u3002\u5c06\u4e0d\u4f1a\u6267\u884c\u968f\u673a\u5316\u3002" },
        { "CLONE-26148-INFO",
          " \u6b63\u5728\u66f4\u65b0\u914d\u7f6e\u6587\u4ef6{0}\u4e2d\u7684\u53e3\u4ee4\u5b57\u6bb5\u3002" },
        { "CLONE-26149-INFO",
          " \u65e0\u6cd5\u4ece\u6587\u4ef6{1}\u68c0\u7d22{0}\u7684\u53e3\u4ee4\u3002" },
        { "CLONE-26150-INFO",
          " \u65e0\u6cd5\u66f4\u65b0\u914d\u7f6e\u6587\u4ef6{0}\u4e2d\u7684\u53e3\u4ee4\u5b57\u6bb5\u3002" },
        { "CLONE-26151-INFO",
          " \u5df2\u6210\u529f\u66f4\u65b0\u914d\u7f6e\u6587\u4ef6{0}\u4e2d\u7684\u53e3\u4ee4\u5b57\u6bb5\u3002" },
        { "CLONE-26152-INFO",
          " \u6b63\u5728\u968f\u673a\u5316 PLSQL \u6570\u636e\u5e93\u53e3\u4ee4..." },
        { "CLONE-26153-INFO",
          " \u5df2\u6210\u529f\u968f\u673a\u5316 PLSQL \u6570\u636e\u5e93\u53e3\u4ee4\u3002" },
        { "CLONE-26154-INFO",
          " \u65e0\u6cd5\u968f\u673a\u5316 PLSQL \u6570\u636e\u5e93\u53e3\u4ee4\u3002" },
        { "CLONE-26155-INFO",
          " \u6b63\u5728\u8fd8\u539f\u914d\u7f6e\u6587\u4ef6\u7684\u6743\u9650..." },
        { "CLONE-26156-INFO",
          " \u5df2\u6210\u529f\u8fd8\u539f\u914d\u7f6e\u6587\u4ef6\u7684\u6743\u9650\u3002" },
        { "CLONE-26157-INFO",
          " \u65e0\u6cd5\u8fd8\u539f\u914d\u7f6e\u6587\u4ef6\u7684\u6743\u9650\u3002" },
        { "CLONE-26158-INFO",
          " \u65e0\u6cd5\u66f4\u65b0\u914d\u7f6e\u6587\u4ef6{0}\u4e2d\u7684\u53e3\u4ee4\u5b57\u6bb5\u3002" },
        { "CLONE-26159-INFO",
          " \u6b63\u5728\u9a8c\u8bc1 OHS \u7ec4\u4ef6 \"{0}\" \u7684\u79fb\u52a8\u8ba1\u5212..." },
        { "CLONE-26160-INFO",
          " \u5728\u79fb\u52a8\u8ba1\u5212\u4e2d, \u5c5e\u6027\u540d\u79f0\u4e3a{0}\u5e76\u4e14\u5176\u503c\u4e3a\u7a7a\u3002\u503c\u4e0d\u80fd\u4e3a\u7a7a\u3002" },
        { "CLONE-26161-INFO",
          " \u5728\u79fb\u52a8\u8ba1\u5212\u4e2d, \u5c5e\u6027\u540d\u79f0\u4e3a {0}, \u5e76\u4e14\u5176\u503c {1} \u4e0d\u662f\u6709\u6548\u6574\u6570\u3002\u8be5\u503c\u5e94\u4e3a\u6709\u6548\u6574\u6570\u3002" },

        { "CLONE-26162-INFO",
          " \u6b63\u5728\u66f4\u65b0 oradav \u914d\u7f6e\u6587\u4ef6 (\u5982\u679c\u5b58\u5728) ..." },
        { "CLONE-26163-INFO",
          " \u6b63\u5728\u66f4\u65b0 oradav \u914d\u7f6e\u6587\u4ef6 ..." },
        { "CLONE-26164-INFO",
          " \u6b63\u5728\u968f\u673a\u5316 oradav \u53e3\u4ee4..." },
        { "CLONE-26165-INFO",
          " \u5df2\u6210\u529f\u968f\u673a\u5316 Oradav \u53e3\u4ee4\u3002" },
        { "CLONE-26166-INFO",
          " \u65e0\u6cd5\u968f\u673a\u5316 oradav \u53e3\u4ee4\u3002" },
        { "CLONE-26167-INFO",
          " \u5df2\u6210\u529f\u66f4\u65b0 Oradav \u914d\u7f6e\u6587\u4ef6\u3002" },
        { "CLONE-26168-INFO",
          " \u65e0\u6cd5\u66f4\u65b0 oradav \u914d\u7f6e\u6587\u4ef6\u3002" },

        { "CLONE-26169-INFO",
          " \u6b63\u5728\u66f4\u65b0 webgate \u5b89\u88c5\u76ee\u5f55 (\u5982\u679c\u5b58\u5728) ..." },
        { "CLONE-26170-INFO",
          " \u5df2\u6210\u529f\u66f4\u65b0\u914d\u7f6e\u6587\u4ef6\u4e2d\u7684 Webgate \u5b89\u88c5\u76ee\u5f55\u3002" },
        { "CLONE-26171-INFO",
          " \u6b63\u5728\u9a8c\u8bc1\u914d\u7f6e\u7ec4 {0} \u7684\u914d\u7f6e\u5c5e\u6027..." },
        { "CLONE-26172-INFO",
          " \u5df2\u9a8c\u8bc1\u914d\u7f6e\u7ec4 {0} \u7684\u914d\u7f6e\u5c5e\u6027\u3002" },

        { "CLONE-26181-INFO",
          " \u4ee5\u4e0b OHS \u7ec4\u4ef6\u4f4d\u4e8e\u79fb\u52a8\u8ba1\u5212\u4e2d: {0}\u3002" },
        { "CLONE-26182-INFO",
          " \u5df2\u5f00\u59cb\u5bf9 OHS \u7ec4\u4ef6{0}\u6267\u884c pasteConfig..." },
        { "CLONE-26183-INFO",
          " \u5df2\u5b8c\u6210\u5bf9 OHS \u7ec4\u4ef6{0}\u6267\u884c pasteConfig\u3002" },

        // Restart Operations.
        { "CLONE-26201-INFO",
          " \u672a\u5728\u57df\u4e2d\u914d\u7f6e\u4efb\u4f55 OHS \u7ec4\u4ef6\u3002" },
        { "CLONE-26202-INFO",
          " \u5df2\u5728\u57df\u4e2d\u914d\u7f6e\u4ee5\u4e0b OHS \u7ec4\u4ef6: {0}\u3002" },
        { "CLONE-26203-INFO",
          " \u6b63\u5728\u91cd\u65b0\u542f\u52a8\u7ba1\u7406\u670d\u52a1\u5668, \u4ee5\u4f7f\u914d\u7f6e\u6587\u4ef6\u540c\u6b65..." },
        { "CLONE-26204-INFO",
          " \u6b63\u5728\u542f\u52a8\u6240\u6709 ohs \u7ec4\u4ef6..." },
        { "CLONE-26205-INFO",
          " \u6b63\u5728\u542f\u52a8\u4e0b\u5217\u7ec4\u4ef6{0}, \u56e0\u4e3a\u8fd9\u4e9b\u7ec4\u4ef6\u5728\u6e90\u73af\u5883\u4e2d\u5b9a\u4f4d\u5230\u7ba1\u7406\u670d\u52a1\u5668, \u5e76\u4e14\u5e94\u5728\u76ee\u6807\u73af\u5883\u4e2d\u5b9a\u4f4d\u5230\u7ba1\u7406\u670d\u52a1\u5668... " },
        { "CLONE-26206-INFO",
          " \u6b63\u5728\u542f\u52a8 OHS \u7ec4\u4ef6{0}..." },
        { "CLONE-26207-INFO",
          " \u5df2\u6210\u529f\u542f\u52a8 OHS \u7ec4\u4ef6{0}\u3002" },

        // Trace Messages.
        { "CLONE-26301-TRC",
          " \u6b63\u5728\u4e3a OHS \u7ec4\u4ef6\u6784\u5efa OracleASComponent \u5bf9\u8c61..." },
        { "CLONE-26302-TRC",
          " \u5df2\u6210\u529f\u521b\u5efa OracleASComponent \u5bf9\u8c61\u3002" },
        { "CLONE-26303-TRC",
          " \u6b63\u5728\u4e3a OHS \u7ec4\u4ef6\u6784\u5efa OracleASComponentProperties \u5bf9\u8c61 ..." },
        { "CLONE-26304-TRC",
          " \u5df2\u6210\u529f\u521b\u5efa OracleASComponentProperties \u5bf9\u8c61\u3002" },
        { "CLONE-26305-TRC",
          " pasteConfig \u64cd\u4f5c\u7684 OHS \u53c2\u6570\u662f: {0}\u3002" },
        { "CLONE-26306-TRC",
          " \u6b63\u5728\u8f93\u51fa{0}\u79fb\u52a8\u8ba1\u5212 ..." },
        { "CLONE-26307-TRC",
          " \u6b63\u5728\u901a\u8fc7\u6587\u4ef6\u4fee\u590d\u7a0b\u5e8f\u66f4\u65b0\u914d\u7f6e\u6587\u4ef6{0} ..." },
    };

    /**
     * Returns the contents.
     *
     * @return array of key/message pairs.
     */
    @Override
    public Object[][] getContents() {
        // ListResourceBundle calls this once, lazily on the first lookup or key-set request, and
        // builds its internal map from the returned rows. Returning the static table itself means
        // the bundle's contents are exactly the rows declared above. Any row added to the array
        // shows up in getKeys, so every entry must be a complete key-message pair.
        return(contents);
    }
}
