// Stand-in for the OWL-S API's SwingUtils, which no registry serves: see README (stubs/).
package org.mindswap.utils;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;

public class SwingUtils {

    public static void centerFrame(Window window) {
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        window.setLocation((screen.width - window.getWidth()) / 2, (screen.height - window.getHeight()) / 2);
    }
}
