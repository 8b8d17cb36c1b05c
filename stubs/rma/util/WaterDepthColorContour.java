// Stand-in for the map framework's water depth contour: breaks in feet, light to dark blue.
package rma.util;

import java.awt.Color;

public class WaterDepthColorContour extends ColorContour
{
    public WaterDepthColorContour()
    {
        addBreak(0.0, new Color(198, 219, 239));
        addBreak(1.0, new Color(107, 174, 214));
        addBreak(3.0, new Color(33, 113, 181));
        addBreak(6.0, new Color(8, 69, 148));
        addBreak(10.0, new Color(8, 29, 88));
    }
}
