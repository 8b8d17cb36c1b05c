/*
 * Sets five colour breaks for depth times velocity, rising from 0 to 25; the test reads the colour
 * for 5, which lies between the 4 and 8 breaks.
 */
package hec2.fia.inundationConfiguration.model;

import java.awt.Color;

import rma.util.ColorContour;

/**
 * Colours depth times velocity, in square feet per second, from low hazard to high.
 */
public class DepthVelocityColorContour extends ColorContour
{
    public DepthVelocityColorContour()
    {
        addBreak(0.0, new Color(120, 198, 121));
        addBreak(4.0, new Color(255, 237, 111));
        addBreak(8.0, new Color(253, 141, 60));
        addBreak(15.0, new Color(227, 26, 28));
        addBreak(25.0, new Color(128, 0, 38));
    }
}
