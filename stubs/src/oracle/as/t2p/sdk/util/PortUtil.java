// Stand-in for the cloning framework SDK's port helper: a port is free when a socket can bind it.
package oracle.as.t2p.sdk.util;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

public class PortUtil {
    public PortUtil(File home) {
    }

    /** A null address tests the port on every local address. */
    public boolean isPortAvailable(InetAddress address, int port) {
        try (ServerSocket socket = new ServerSocket()) {
            socket.setReuseAddress(false);
            socket.bind(new InetSocketAddress(address, port));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
