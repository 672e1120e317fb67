// Stand-in for the cloning framework SDK: the class a plug-in extends for the paste phase.
// The host sets the source id (the archive's entry point) before it calls the plug-in.
package oracle.as.t2p.sdk.model.interfaces;

import oracle.as.t2p.sdk.model.bean.FMWT2PPasteBean;
import oracle.as.t2p.sdk.model.exception.FMWT2PPasteConfigException;
import oracle.as.t2p.sdk.util.T2PPluginLogger;

public abstract class FMWT2PPasteConfig {
    private final T2PPluginLogger pluginLogger = new T2PPluginLogger();
    private String actualSrcId;

    public abstract void doPasteConfigValidation(FMWT2PPasteBean pasteBean) throws FMWT2PPasteConfigException;

    public abstract void doPrePasteConfig(FMWT2PPasteBean pasteBean) throws FMWT2PPasteConfigException;

    public abstract void doPasteConfig(FMWT2PPasteBean pasteBean) throws FMWT2PPasteConfigException;

    public abstract void doPostPasteConfig(FMWT2PPasteBean pasteBean) throws FMWT2PPasteConfigException;

    public T2PPluginLogger getPluginLogger() {
        return pluginLogger;
    }

    public String getActualSrcId() {
        return actualSrcId;
    }

    public void setActualSrcId(String actualSrcId) {
        this.actualSrcId = actualSrcId;
    }
}
