/*
 * Builds a layer list entry that puts, under the base layer check box, one indented check box for
 * each attribute of a GridEventMapGlyph's attribute set. Each box starts in that attribute's
 * current state and writes every change straight back to the set.
 */
package hec2.fia.inundationConfiguration.grids.map;

import hec.map.LayerSelection;
import hec.map.MapGlyph;
import hec.map.ModelDrawingAttributeSet;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;

/**
 * The layer list entry of a grid event: beside the layer's own check box, one check box per grid
 * that shows or hides that grid.
 */
public class GridEventGlyphSelection extends LayerSelection
{
    public GridEventGlyphSelection(MapGlyph glyph)
    {
        super(glyph);
        // This cast means the entry works only for a GridEventMapGlyph; any other glyph throws
        // ClassCastException here.
        ModelDrawingAttributeSet attributeSet = ((GridEventMapGlyph) glyph).getAttributeSet();
        for (String name : attributeSet.getAttributeNames())
        {
            JCheckBox box = new JCheckBox(name, attributeSet.isAttributeShown(name));
            // The 20-pixel left inset sets the grid boxes apart from the layer box above them.
            box.setBorder(BorderFactory.createEmptyBorder(0, 20, 0, 0));
            // The box's state is read inside the listener, after the click has already toggled it.
            box.addActionListener(e -> attributeSet.setAttributeShown(name, box.isSelected()));
            add(box);
        }
    }
}
