// Stand-in for the map framework's colour contour: value breaks, each with a colour.
package rma.util;

import java.awt.Color;
import java.util.Map;
import java.util.TreeMap;

public class ColorContour
{
    private final TreeMap<Double, Color> _breaks = new TreeMap<>();

    public void addBreak(double value, Color color)
    {
        _breaks.put(value, color);
    }

    /**
     * The colour of the highest break at or below the value, or null below the first break.
     */
    public Color getColor(double value)
    {
        Map.Entry<Double, Color> entry = _breaks.floorEntry(value);
        return entry == null ? null : entry.getValue();
    }
}
