package unnamed;

import java.io.IOException;

/**
 * Thrown when a task may only be downloaded over a Wi-Fi network.
 */
public class WifiOnlyDownloadException extends IOException {

    public WifiOnlyDownloadException() {
        super("Only allows downloading this task on the wifi network type!");
    }
}
