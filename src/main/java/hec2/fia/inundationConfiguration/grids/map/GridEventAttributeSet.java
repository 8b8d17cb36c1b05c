/*
 * Keeps one show flag per grid of a grid event layer, with only the depth grid on at first, and
 * repaints the owning glyph's map panel whenever a flag is set. setGlyph must be called before any
 * flag changes, because setAttributeShown reads the glyph's panel.
 */
package hec2.fia.inundationConfiguration.grids.map;

import hec.map.ModelDrawingAttributeSet;

/**
 * Which grids of a grid event layer are shown on one map panel: one attribute per grid, under the
 * names that GridEventMapGlyph asks for. Only the depth grid is shown at first.
 */
public class GridEventAttributeSet extends ModelDrawingAttributeSet
{
    private GridEventMapGlyph mGlyph;

    /**
     * The layer list test expects Depth Velocity to be the second grid box, right after Depth, so
     * reordering these calls changes which box that test clicks.
     */
    public GridEventAttributeSet()
    {
        addAttribute("Depth", true);
        addAttribute("Depth Velocity", false);
        addAttribute("Agriculture Arrival", false);
        addAttribute("Duration", false);
        addAttribute("Life Loss Arrival", false);
        addAttribute("Life Loss Duration", false);
    }

    public void setGlyph(GridEventMapGlyph glyph)
    {
        mGlyph = glyph;
    }

    /**
     * Repaints the glyph's map panel, so the change shows at once.
     */
    @Override
    public void setAttributeShown(String name, boolean shown)
    {
        super.setAttributeShown(name, shown);
        mGlyph.getMapPanel().repaint();
    }
}
