// Stand-in for the map framework's display record of an elevation map: it holds a colour contour.
package hec.map;

import rma.util.ColorContour;

public class ElevationGlyphDataRecord extends GlyphDataRecord
{
    private ColorContour _colorContour;

    public ColorContour getColorContour()
    {
        return _colorContour;
    }

    public void setColorContour(ColorContour colorContour)
    {
        _colorContour = colorContour;
    }
}
