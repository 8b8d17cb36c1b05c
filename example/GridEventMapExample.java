/*
 * Builds one grid event from up to six command-line paths, wraps it in a GridEventMapObject and
 * adds a GridEventMapGlyph for it to a new MapPanel. Before any window opens, it prints the
 * event's extent and the map name behind each elevation glyph the layer hands on. It then builds
 * the frame on the Swing event thread, with the panel in the centre and the glyph's layer list
 * entry on the east side.
 */
import hec.map.ElevationGlyph;
import hec.map.LayerSelectionFactory;
import hec.map.MapGlyph;
import hec.map.MapPanel;

import hec2.fia.inundationConfiguration.grids.map.GridEventMapGlyph;
import hec2.fia.inundationConfiguration.grids.map.GridEventMapObject;
import hec2.fia.inundationConfiguration.grids.model.GridEvent;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Does the host's part: opens a map window with one grid event's layer and its layer list. The
 * arguments are the grid paths: depth, depth velocity, life-loss arrival, life-loss duration,
 * agriculture arrival, agriculture duration; a missing or empty one means no such grid.
 */
public class GridEventMapExample
{
    public static void main(String[] args)
    {
        // copyOf pads the array to six with null and drops any arguments past the sixth, so each
        // missing trailing argument becomes a null path; for example, two arguments set only depth
        // and depth velocity.
        String[] paths = Arrays.copyOf(args, 6);
        GridEvent event = new GridEvent();
        event.setInundationGridPath(paths[0]);
        event.setDepthVelocityGridPath(paths[1]);
        event.setLifeLossArrivalGridPath(paths[2]);
        event.setLifeLossDurationGridPath(paths[3]);
        event.setAgricultureArrivalGridPath(paths[4]);
        event.setAgricultureDurationGridPath(paths[5]);

        GridEventMapObject map = new GridEventMapObject(event);
        MapPanel panel = new MapPanel("Example map");
        GridEventMapGlyph glyph = new GridEventMapGlyph(panel, map);
        panel.addGlyph(glyph);

        System.out.println("Extent: " + map.getExtent());
        // Each elevation glyph is cast to MapGlyph to reach its map, so every glyph the layer
        // hands on must be a MapGlyph.
        for (ElevationGlyph elevationGlyph : glyph.getElevationGlyphs())
            System.out.println("Elevation glyph: " + ((MapGlyph) elevationGlyph).getMap().getName());

        SwingUtilities.invokeLater(() ->
        {
            JFrame frame = new JFrame(map.getName());
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            panel.setPreferredSize(new Dimension(500, 400));
            frame.add(panel, BorderLayout.CENTER);
            frame.add(LayerSelectionFactory.newLayerSelection(glyph), BorderLayout.EAST);
            frame.pack();
            frame.setVisible(true);
        });
    }
}
