// Stand-in for the map framework's error reporting: it writes the message to standard error.
package rma.util;

import java.awt.Component;

public class RMAIO
{
    public static void postError(Component parent, String message)
    {
        System.err.println("Error: " + message);
    }
}
