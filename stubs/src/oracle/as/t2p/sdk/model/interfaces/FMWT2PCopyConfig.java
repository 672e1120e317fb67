// Stand-in for the cloning framework SDK: the class a plug-in extends for the copy phase.
// The host sets the source id and the archive stream before it calls the plug-in.
package oracle.as.t2p.sdk.model.interfaces;

import java.util.List;
import java.util.jar.JarOutputStream;

import oracle.as.t2p.sdk.model.bean.FMWT2PCopyBean;
import oracle.as.t2p.sdk.model.exception.FMWT2PCopyConfigException;
import oracle.as.t2p.sdk.model.jaxb.moveplan.MovableComponent;
import oracle.as.t2p.sdk.util.T2PPluginLogger;

public abstract class FMWT2PCopyConfig {
    private final T2PPluginLogger pluginLogger = new T2PPluginLogger();
    private String actualSrcId;
    private JarOutputStream jarOutputStream;

    public abstract void doCopyConfigValidation(FMWT2PCopyBean copyBean) throws FMWT2PCopyConfigException;

    public abstract List<MovableComponent> doCopyConfig(FMWT2PCopyBean copyBean) throws FMWT2PCopyConfigException;

    public abstract void doPostCopyConfig(FMWT2PCopyBean copyBean) throws FMWT2PCopyConfigException;

    public T2PPluginLogger getPluginLogger() {
        return pluginLogger;
    }

    public String getActualSrcId() {
        return actualSrcId;
    }

    public void setActualSrcId(String actualSrcId) {
        this.actualSrcId = actualSrcId;
    }

    public JarOutputStream getJarOutputStream() {
        return jarOutputStream;
    }

    public void setJarOutputStream(JarOutputStream jarOutputStream) {
        this.jarOutputStream = jarOutputStream;
    }
}
