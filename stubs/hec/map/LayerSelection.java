// Stand-in for the map framework's layer list entry: a check box that shows or hides one glyph.
package hec.map;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class LayerSelection extends JPanel
{
    public LayerSelection(MapGlyph glyph)
    {
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        JCheckBox layerBox = new JCheckBox(glyph.getMap().getName(), glyph.isShown());
        layerBox.addActionListener(e ->
        {
            glyph.setShown(layerBox.isSelected());
            glyph.getMapPanel().repaint();
        });
        add(layerBox);
    }
}
