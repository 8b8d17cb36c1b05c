// Stand-in for the map framework's registry of layer list entries by glyph class.
package hec.map;

import java.util.HashMap;
import java.util.Map;

public class LayerSelectionFactory
{
    private static final Map<String, String> _classNames = new HashMap<>();

    public static void addMapping(String glyphClassName, String selectionClassName)
    {
        _classNames.put(glyphClassName, selectionClassName);
    }

    public static LayerSelection newLayerSelection(MapGlyph glyph)
    {
        String className = _classNames.get(glyph.getClass().getName());
        if (className == null)
            return new LayerSelection(glyph);
        try
        {
            return (LayerSelection) Class.forName(className).getConstructor(MapGlyph.class).newInstance(glyph);
        }
        catch (ReflectiveOperationException ex)
        {
            throw new IllegalStateException("Cannot make " + className, ex);
        }
    }
}
