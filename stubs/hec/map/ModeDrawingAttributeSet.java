// Stand-in for the map framework's attribute sets of one mode, one set per name, kept once made.
package hec.map;

import java.util.HashMap;
import java.util.Map;

public class ModeDrawingAttributeSet
{
    private static final Map<String, ModeDrawingAttributeSet> _modes = new HashMap<>();
    private final Map<String, ModelDrawingAttributeSet> _sets = new HashMap<>();

    public static ModeDrawingAttributeSet getModeAttributeSet(String mode)
    {
        return _modes.computeIfAbsent(mode, m -> new ModeDrawingAttributeSet());
    }

    public ModelDrawingAttributeSet getModelAttributeSet(String name)
    {
        return _sets.computeIfAbsent(name, ModelDrawingAttributeSetFactory::newModelDrawingAttributeSet);
    }
}
